/*
 * Shows inspections as cards in a RecyclerView, each with the building name, optionally the
 * inspector name, the department, the positive and negative finding counts and the created date.
 * Tapping a card writes that inspection's details into the shared Constants.bundle and asks the
 * hosting BaseActivity to swap in an InspectionInfoFragment built from that bundle. Tapping remove
 * hands the row position and uuid to the DeleteInspectionClick callback. In EditInspectionFragment
 * that callback deletes on the server and later calls removeInspection. The list starts empty and
 * is replaced as a whole by setList.
 */
package application.com.tra_observer.ui.fragment.editinspection.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.inspections.response.InspectionResponse;
import application.com.tra_observer.api.model.inspections.response.InspectionsResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemEditInspectionBinding;
import application.com.tra_observer.ui.fragment.inspectioninfo.view.InspectionInfoFragment;
import application.com.tra_observer.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

public class EditInspectionsAdapter extends RecyclerView.Adapter<BindingHolder<ItemEditInspectionBinding>> {
    /**
     * Empty until setList runs, so getItemCount is 0 before the first load; afterwards it holds
     * whatever getData returned, and removeInspection edits that list in place.
     */
    private List<InspectionResponse> list;
    /**
     * Set from the presenter's role check; when true each card title gets " - " and the inspector
     * name appended.
     */
    private boolean shouldShowInspectorName;
    /**
     * Card clicks cast this to BaseActivity to replace fragments, so it has to be a BaseActivity.
     */
    private Context context;
    /**
     * Refreshed from Constants.bundle on every bind, so the click handler and putDataIntoBundle
     * pass on the title read by the latest bind.
     */
    private String appBarTitle;

    private DeleteInspectionClick deleteInspectionClick;

    public EditInspectionsAdapter(Context context, boolean shouldShowInspectorName,
                                  DeleteInspectionClick deleteInspectionClick) {
        this.shouldShowInspectorName = shouldShowInspectorName;
        this.deleteInspectionClick = deleteInspectionClick;
        this.context = context;
        list = new ArrayList<>();
    }

    @Override
    public BindingHolder<ItemEditInspectionBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        ItemEditInspectionBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_edit_inspection, parent, false);
        return new BindingHolder<>(itemBinding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<ItemEditInspectionBinding> holder, int position) {
        final ItemEditInspectionBinding binding = holder.binding;
        final InspectionResponse item = list.get(position);

        // Example: building "Block A" with the inspector shown becomes "Block A - " followed by
        // the inspector's name; without it, just "Block A".
        StringBuilder inspectionBuilder = new StringBuilder();
        inspectionBuilder.append(item.getBuilding().getName());
        if (shouldShowInspectorName)
            inspectionBuilder.append(" - ").append(item.getInspector().name);
        final BaseUuidModel department = item.getDepartment();
        // The department row is hidden both when there is no department and when its name is
        // empty, so a blank label never takes up space.
        if (department != null && !department.getName().isEmpty()) {
            binding.department.setText(department.getName());
            binding.department.setVisibility(View.VISIBLE);
        } else {
            binding.department.setVisibility(View.GONE);
        }
        binding.positiveCount.setText(String.valueOf(item.getPositiveFindings()));
        binding.negativeCount.setText(String.valueOf(item.getNegativeFindings()));
        binding.modifiedDate.setText(DateConverter.getSimpleDateString(item.getCreatedTime()));
        binding.inspectionTypeTv.setText(inspectionBuilder);
        appBarTitle = Constants.bundle.getString("inspection_list");
        // The bundle must be filled before Fragment.instantiate, because instantiate hands that
        // same bundle to the new fragment as its arguments.
        binding.cv.setOnClickListener(v -> {
            putDataIntoBundle(item);
            Fragment infoFragment = Fragment.instantiate(context, InspectionInfoFragment.class.getName(),
                    Constants.bundle);
            ((BaseActivity) context).replaceFragment(infoFragment, R.id.selected_container, appBarTitle,
                    null, true);
        });
        // position is the one passed to this bind, and the callback stores it so the row can be
        // removed after the server confirms.
        binding.removeBtn.setOnClickListener(v -> deleteInspectionClick.onDeleteInspectionClick(position,
                item.getUuid()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the whole list and redraws every row; there is no merge with earlier data.
     */
    public void setList(InspectionsResponse inspections) {
        this.list = inspections.getData();
        notifyDataSetChanged();
    }

    /**
     * Removes the row in memory only; the server delete has already succeeded by the time the
     * fragment calls this.
     */
    public void removeInspection(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Overwrites these keys in the static shared bundle, so any value from a previously tapped
     * inspection is replaced; the info screen reads them under exactly these key names.
     */
    private void putDataIntoBundle(InspectionResponse item) {
        Constants.bundle.putString("title", appBarTitle);
        Constants.bundle.putString("edit_data", item.getReviewedWith());
        Constants.bundle.putString("created_time", DateConverter.getSimpleDateString(item.getCreatedTime()));
        Constants.bundle.putString("modified_time", DateConverter.getSimpleDateString(item.getModifiedTime()));
        Constants.bundle.putString("positive_findings", String.valueOf(item.getPositiveFindings()));
        Constants.bundle.putString("negative_findings", String.valueOf(item.getNegativeFindings()));
        Constants.bundle.putString("project_name", item.getBuilding().getName());
        Constants.bundle.putString("building_uuid", item.getBuilding().getUuid());
        Constants.bundle.putString("hospital_uuid", item.getHospital().getUuid());
        Constants.bundle.putString("inspection_uuid", item.getUuid());
        Constants.bundle.putParcelable("Department", item.getDepartment());
        Constants.bundle.putParcelable("Zone", item.getZone());
        Constants.bundle.putParcelable("FloorLevel", item.getFloorLevel());
    }

    /**
     * Implemented by EditInspectionFragment, which sends the uuid to the presenter and keeps the
     * position for removeInspection.
     */
    public interface DeleteInspectionClick {
        void onDeleteInspectionClick(int position, String uuid);
    }
}
