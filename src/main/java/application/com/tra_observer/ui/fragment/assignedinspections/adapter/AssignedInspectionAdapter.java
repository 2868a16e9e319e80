/*
 * Shows assigned inspections as data-bound rows. Each row has a title made of the building name
 * and due date, and a description built line by line from status, inspection type, categories and
 * department. Tapping a row or its description first copies the item's identifiers into the static
 * Constants.bundle. For status "Open" it then shows ItemActionDialog, and for "InProgress" it
 * opens InspectionInfoFragment through SelectedActivity. Any other status only fills the bundle.
 * Both paths pass that same bundle on, so it holds the values of the last item tapped. The whole
 * list is swapped at once through setInspectionList.
 */
package application.com.tra_observer.ui.fragment.assignedinspections.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.BaseModel;
import application.com.tra_observer.api.model.assignedinspection.AssignedInspectionResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemAssignedInspectionBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.inspectioninfo.view.InspectionInfoFragment;
import application.com.tra_observer.ui.fragment.newinspection.view.NewInspectionFragment;
import application.com.tra_observer.util.DateConverter;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one ItemAssignedInspectionBinding per row through the shared BindingHolder type.
 */
public class AssignedInspectionAdapter extends RecyclerView.Adapter<BindingHolder<ItemAssignedInspectionBinding>> {

    /**
     * Starts empty so getItemCount returns 0 before data arrives. setInspectionList replaces the
     * reference with the caller's list rather than copying it.
     */
    private List<AssignedInspectionResponse> inspectionResponses;
    /**
     * Used only to show ItemActionDialog for "Open" items.
     */
    private FragmentManager manager;

    /**
     * Used to read string resources and to start SelectedActivity. The fragment passes its
     * activity here.
     */
    private Context context;

    public AssignedInspectionAdapter(Context context, FragmentManager manager) {
        this.manager = manager;
        this.context = context;
        inspectionResponses = new ArrayList<>();
    }

    @Override
    public @NonNull
    BindingHolder<ItemAssignedInspectionBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ItemAssignedInspectionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                , R.layout.item_assigned_inspection, parent, false);
        return new BindingHolder<>(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BindingHolder<ItemAssignedInspectionBinding> holder, int i) {
        ItemAssignedInspectionBinding binding = holder.binding;
        // i is the adapter position, which indexes straight into the current list.
        AssignedInspectionResponse response = inspectionResponses.get(i);
        // For example, building "Block A" yields "Block A - Due " followed by the string
        // DateConverter makes from the range's end date.
        binding.title.setText(response.getBuilding().getName() + " - Due " +
                DateConverter.getDueDateString(response.getDateRange().getEndDate()));

        // recycled holders keep the previous item's text
        binding.description.setText("");
        // The status line is always written first, so the later optional lines can simply append
        // after it.
        binding.description.append(context.getString(R.string.status_with_double_point) + " "
                + response.getStatus() + "\n");
        if (response.getInspectionType() != null) {
            binding.description.append(context.getString(R.string.inspection_type_with_double_point) + " " +
                    response.getInspectionType().getName() + "\n");
        }
        // Each category is appended with ", " and the last two characters are then cut, so "A, B,
        // " becomes "A, B"; the block then ends its line like the others.
        if (response.getCategories() != null && !response.getCategories().isEmpty()) {
            // The non-empty check guarantees at least one ", " is appended, so cutting two
            // characters below never reaches into this label.
            binding.description.append(context.getString(R.string.category_with_double_point) + " ");
            for (BaseModel model : response.getCategories()) {
                binding.description.append(model.getName() + ", ");
            }
            binding.description.setText(binding.description.getText().subSequence(0,
                    binding.description.getText().length() - 2));
            binding.description.append("\n");
        }
        // Department is the last optional line and ends with a newline like the others.
        if (response.getDepartment() != null) {
            binding.description.append(context.getString(R.string.department) + " " +
                    response.getDepartment().getName() + "\n");
        }
        // The listener captures this bind's response, so a recycled holder gets a new listener on
        // rebind. initBundle must run before the dialog or activity starts, because both hand over
        // Constants.bundle.
        binding.getRoot().setOnClickListener(v -> {
            initBundle(response);
            // The comparison is exact and case-sensitive. The presenter already drops "Undefined"
            // and "Completed", so only other unexpected statuses fall through with nothing shown.
            if (response.getStatus().equals("Open")) {
                ItemActionDialog dialog = new ItemActionDialog();
                dialog.show(manager, "dialog");
            } else if (response.getStatus().equals("InProgress")) {
                // An "InProgress" item may lack an inspection type; the title is then left empty,
                // matching the null check used in initBundle.
                SelectedActivity.startActivityWithFragment(context,
                        InspectionInfoFragment.class.getName(),
                        Constants.bundle, response.getInspectionType() != null
                                ? response.getInspectionType().getName() : "", null);
            }
        });
        // The same handler is set on the description so a tap on the text acts like a tap on the
        // row.
        binding.description.setOnClickListener(v -> {
            initBundle(response);
            if (response.getStatus().equals("Open")) {
                ItemActionDialog dialog = new ItemActionDialog();
                dialog.show(manager, "dialog");
            } else if (response.getStatus().equals("InProgress")) {
                SelectedActivity.startActivityWithFragment(context,
                        InspectionInfoFragment.class.getName(),
                        Constants.bundle, response.getInspectionType() != null
                                ? response.getInspectionType().getName() : "", null);
            }
        });

    }

    @Override
    public int getItemCount() {
        return inspectionResponses.size();
    }

    /**
     * Every row is redrawn because notifyDataSetChanged does no diffing.
     */
    public void setInspectionList(List<AssignedInspectionResponse> inspectionResponses) {
        this.inspectionResponses = inspectionResponses;
        notifyDataSetChanged();
    }

    /**
     * Writes a key only when its source is non-null. The bundle is never cleared here, so a key
     * this item lacks keeps the value from an earlier tap until the fragment's onResume installs a
     * new Bundle.
     */
    private void initBundle(AssignedInspectionResponse response){
        if (response.getInspectionType() != null) {
            Constants.bundle.putString("inspection_list", response.getInspectionType().getName());
        }
        if (response.getInspectionUUID() != null) {
            Constants.bundle.putString("inspection_uuid", response.getInspectionUUID());
        }

        // Always set, unlike the optional keys around it.
        Constants.bundle.putBoolean("is_from_assigned_inspection", true);
        if (response.getInspectionType() != null) {
            Constants.bundle.putInt("inspection_type_id", response.getInspectionType().getId());
        }
        if (response.getBuilding() != null){
            Constants.bundle.putString("building_uuid", response.getBuilding().getUuid());
        }
        if (response.getDepartment() != null){
            Constants.bundle.putString("Department", response.getDepartment().getUuid());
        }
        if (response.getHospital() != null){
            Constants.bundle.putString("hospital_uuid", response.getHospital().getUuid());
        }
        // Category ids keep their list order. Ids 3 and 7 give [3, 7], and an empty, non-null list
        // still stores an empty ArrayList.
        if (response.getCategories() != null){
            ArrayList<Integer> categories = new ArrayList<>();
            Stream.of(response.getCategories())
                    .map(BaseModel::getId)
                    .forEach(categories::add);
            Constants.bundle.putIntegerArrayList("assigned_categories", categories);
        }
    }

    /**
     * Static nested DialogFragment, so the framework can recreate it without an adapter reference.
     * It reads Constants.bundle only when a button is clicked.
     */
    public static class ItemActionDialog extends DialogFragment implements View.OnClickListener {

        @NonNull
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // Null root because the AlertDialog supplies the parent for the inflated view.
            View view = getActivity().getLayoutInflater().inflate(R.layout.assigned_inspection_item_dialog, null);
            view.findViewById(R.id.new_inspection_btn).setOnClickListener(this);
            view.findViewById(R.id.cancel_btn).setOnClickListener(this);
            builder.setView(view);
            return builder.create();
        }

        @Override
        public void onClick(View v) {
            // Only the new-inspection button starts a screen. The cancel button just reaches
            // dismiss below.
            if (v.getId() == R.id.new_inspection_btn) {
                SelectedActivity.startActivityWithFragment(getActivity(), NewInspectionFragment.class.getName(),
                        Constants.bundle, getActivity().getString(R.string.title_activity_new_inspection), null);
            }
            dismiss();
        }
    }
}
