/*
 * Shows the main-menu cards, one per InspectionTypesResponse, and sets each card's click action by
 * matching the entry's name. Assigned inspections and unresolved findings open their own screens
 * and show a count in the title. The "Trends" entry opens charts in a pager activity. Every other
 * entry stores its name and id in the shared Constants.bundle and opens a dialog that offers a new
 * inspection or editing recent ones. The list and the counts come from setters, and each setter
 * redraws the whole list.
 */
package application.com.tra_observer.ui.fragment.mainmenu.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.InspectionTypesResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemMainMenuBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.activity.ViewPagerActivity;
import application.com.tra_observer.ui.fragment.assignedinspections.view.AssignedInspectionFragment;
import application.com.tra_observer.ui.fragment.charts.main.view.ChartsFragment;
import application.com.tra_observer.ui.fragment.editinspection.view.EditInspectionFragment;
import application.com.tra_observer.ui.fragment.newinspection.view.NewInspectionFragment;
import application.com.tra_observer.ui.fragment.unresolvedfindings.view.UnresolvedFindingsFragment;

import java.util.ArrayList;
import java.util.List;

public class MainMenuAdapter extends RecyclerView.Adapter<BindingHolder<ItemMainMenuBinding>> {

    /**
     * The list starts empty, so getItemCount returns 0 until setList is called.
     */
    private List<InspectionTypesResponse> inspectionTypes = new ArrayList<>();
    private Context context;
    private int unresolvedCount;
    private int assignedInspectionCount;

    public MainMenuAdapter(Context context) {
        this.context = context;
    }

    @Override
    public BindingHolder<ItemMainMenuBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMainMenuBinding itemMainMenuBinding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main_menu, parent, false);
        return new BindingHolder<>(itemMainMenuBinding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<ItemMainMenuBinding> holder, final int position) {
        // The plain name is set first, then overwritten for the two entries that show a count.
        holder.binding.title.setText(inspectionTypes.get(position).getName());
        if (inspectionTypes.get(position).getName().equals(context.getString(R.string.assigned_inspection))) {
            // The count is appended in brackets with no space: for example, 3 assigned inspections
            // gives the title followed by "(3)".
            holder.binding.title.setText(context.getString(R.string.assigned_inspection) + "(" + assignedInspectionCount + ")");
            holder.binding.cardView.setOnClickListener(view -> SelectedActivity.startActivityWithFragment(
                    context, AssignedInspectionFragment.class.getName(), new Bundle(),
                    context.getString(R.string.assigned_inspection),
                    null
            ));
        }

        // This entry is matched against a fixed string rather than a string resource, and its card
        // keeps the plain name as its title.
        if (inspectionTypes.get(position).getName().equals("Trends")) {
            holder.binding.cardView.setOnClickListener(view -> ViewPagerActivity.startActivityWithFragment(
                    context, ChartsFragment.class.getName(), new Bundle(),
                    context.getResources().getString(R.string.trends),
                    null
            ));
        }
        if (inspectionTypes.get(position).getName().equals(context.getString(R.string.title_unresolved_findings))) {
            holder.binding.title.setText(context.getString(R.string.title_unresolved_findings) + "(" + unresolvedCount + ")");
            holder.binding.cardView.setOnClickListener(view -> SelectedActivity.startActivityWithFragment(
                    context, UnresolvedFindingsFragment.class.getName(),
                    context.getString(R.string.title_unresolved_findings)
            ));
        }
        // This is the fallback for names that match none of the three cases above. Because holders
        // are recycled, setting a listener in every case replaces one left over from a card's
        // previous position.
        if (!inspectionTypes.get(position).getName().equals("Trends") &&
                !inspectionTypes.get(position).getName().equals(context.getString(R.string.title_unresolved_findings)) &&
                !inspectionTypes.get(position).getName().equals(context.getString(R.string.assigned_inspection))) {
            holder.binding.cardView.setOnClickListener(view -> {
                // The entry is read from the list at click time. The keys go into a static bundle
                // that the dialog later passes on, so the last card clicked decides what the next
                // screen receives.
                Constants.bundle.putString("inspection_list", inspectionTypes.get(position).getName());
                Constants.bundle.putInt("inspection_type_id", inspectionTypes.get(position).getId());
                Constants.bundle.putBoolean("is_from_assigned_inspection", false);
                new ItemActionDialog(context).show();
            });
        }
    }

    @Override
    public int getItemCount() {
        return inspectionTypes.size();
    }

    /**
     * The adapter keeps the given list itself rather than a copy, so later changes to that list
     * show up on the next bind.
     */
    public void setList(List<InspectionTypesResponse> inspectionTypes) {
        this.inspectionTypes = inspectionTypes;
        notifyDataSetChanged();
    }

    public void setUnresolvedCount(int unresolvedCount) {
        this.unresolvedCount = unresolvedCount;
        notifyDataSetChanged();
    }

    public void setAssignedInspectionCount(int assignedInspectionCount) {
        this.assignedInspectionCount = assignedInspectionCount;
        notifyDataSetChanged();
    }


    private class ItemActionDialog extends AlertDialog implements View.OnClickListener {
        /**
         * The field initializer runs after super(context), so getContext() already returns the
         * dialog's context at this point.
         */
        private View dialogView = View.inflate(getContext(), R.layout.main_menu_action_dialog, null);

        ItemActionDialog(Context context) {
            super(context);
            this.setView(dialogView);
            dialogView.findViewById(R.id.new_inspection_btn).setOnClickListener(this);
            dialogView.findViewById(R.id.edit_inspection_btn).setOnClickListener(this);
            dialogView.findViewById(R.id.cancel_btn).setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.new_inspection_btn:
                    // Both actions set this flag to false on the shared bundle before starting
                    // their screen, so the screen receives false even if an earlier use of the
                    // bundle set it to true.
                    Constants.bundle.putBoolean("is_from_unresolved_findings", false);
                    SelectedActivity.startActivityWithFragment(context, NewInspectionFragment.class.getName(), Constants.bundle,
                            context.getResources().getString(R.string.title_activity_new_inspection),
                            null);
                    break;
                case R.id.edit_inspection_btn:
                    Constants.bundle.putBoolean("is_from_unresolved_findings", false);
                    SelectedActivity.startActivityWithFragment(context, EditInspectionFragment.class.getName(), Constants.bundle, context.getResources().getString(R.string.recent_inspections),
                            null);
                    break;
                case R.id.cancel_btn:
                    break;
            }
            // Every button, including cancel, ends by closing the dialog.
            this.cancel();
        }
    }

}
