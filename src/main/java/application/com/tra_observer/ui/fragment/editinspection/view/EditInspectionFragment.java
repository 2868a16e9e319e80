/*
 * Lists inspections of one type, taken from the "inspection_type_id" argument, filtered by a
 * hospital dropdown and a building dropdown. onViewCreated sets up the adapter and bottom bar.
 * Depending on role, it then shows the hospital dropdown and loads hospitals, or hides it, takes
 * the hospital uuid from preferences and loads all buildings. Picking a hospital loads its
 * buildings; picking a building builds a filter string and asks for inspections for the current
 * hospitalUuid, which then fill the adapter. A delete tap stores the row position, asks the
 * presenter to delete, and removes the row when the presenter calls getActualList.
 */
package application.com.tra_observer.ui.fragment.editinspection.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.buildings.BuildingResponse;
import application.com.tra_observer.api.model.inspections.response.InspectionsResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentEditInspectionBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.editinspection.adapter.EditInspectionsAdapter;
import application.com.tra_observer.ui.fragment.editinspection.presenter.EditInspectionPresenter;
import application.com.tra_observer.util.BottomBarClickActions;
import application.com.tra_observer.util.Utils;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

public class EditInspectionFragment extends CoreFragment<EditInspectionPresenter, FragmentEditInspectionBinding>
        implements EditInspectionView, EditInspectionsAdapter.DeleteInspectionClick {
    @Inject
    PreferencesManager preferencesManager;

    /**
     * Read in onCreate from the arguments, so the fragment must be created with an arguments
     * bundle holding this key.
     */
    private int inspectionTypeId;
    /**
     * Position of the most recent delete tap, held until the presenter reports success through
     * getActualList.
     */
    private int position;
    private EditInspectionsAdapter rvAdapter;
    /**
     * Reused for every building selection and cleared right after each request, so each filter
     * starts from empty.
     */
    private StringBuilder filterBuilder = new StringBuilder();
    /**
     * Empty until a hospital is selected or, for roles without the dropdown, until the client uuid
     * is loaded from preferences.
     */
    private String hospitalUuid = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inspectionTypeId = getArguments().getInt("inspection_type_id");
    }

    @Override
    public void onResume() {
        super.onResume();
        final ActionBar actionBar = ((SelectedActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.recent_inspections));
            actionBar.setSubtitle(null);
        }
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    private void setupAdapter() {
        // The role check decides whether cards show inspector names.
        rvAdapter = new EditInspectionsAdapter(getActivity(), presenter.checkRoles(), this);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setItemAnimator(new DefaultItemAnimator());
        binding.rv.setAdapter(rvAdapter);
    }

    @Override
    public void setInspectionList(InspectionsResponse response) {
        rvAdapter.setList(response);
    }

    @Override
    public void setBuildings(List<BuildingResponse> buildings) {
        ArrayAdapter<String> buildingsAdapter = new ArrayAdapter<>(getContext(), R.layout.item_dropdown_black_text,
                Stream.of(buildings)
                        .map(BaseUuidModel::getName)
                        .toList());
        // "All projects" sits at index 0, so spinner positions are one ahead of the buildings
        // list; the selection listener works by name, not by position.
        buildingsAdapter.insert(getString(R.string.all_projects), 0);
        buildingsAdapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);
        getDataBinding().buildingsSpinner.setAdapter(buildingsAdapter);
    }

    @Override
    public void showErrorToast() {
        showMessage("Requires a special permission");
    }

    @Override
    public void getActualList() {
        rvAdapter.removeInspection(position);
    }

    @Override
    public void setHospitals(final List<BaseUuidModel> hospitals) {
        // There is no "all" entry here, so a spinner position maps straight to an index in
        // hospitals.
        final ArrayAdapter<String> hospitalsAdapter = new ArrayAdapter<>(getContext(),
                R.layout.item_dropdown_black_text,
                Stream.of(hospitals)
                        .map(BaseUuidModel::getName)
                        .toList());
        hospitalsAdapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);
        binding.hospitalsSpinner.setAdapter(hospitalsAdapter);
        binding.hospitalsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                hospitalUuid = hospitals.get(position).getUuid();
                presenter.getBuildings(hospitalUuid);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // With no hospitals nothing can be selected, so all buildings are loaded instead.
        if (hospitals.isEmpty())
            presenter.getBuildings();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupAdapter();
        initBottomBar();
        hideHospitalsDropDown();
        performBuildingSelection();
    }

    /**
     * Only HOSPITAL_ADMIN and HOSPITAL_ADMIN_INSPECTOR get the hospital dropdown; every other
     * role, MANAGER included, is tied to the stored client uuid.
     */
    private void hideHospitalsDropDown() {
        final List<Constants.UserRoles> userRoles = Utils.getRolesFromString(preferencesManager.loadRoles());
        if (userRoles.contains(Constants.UserRoles.HOSPITAL_ADMIN)
                || userRoles.contains(Constants.UserRoles.HOSPITAL_ADMIN_INSPECTOR)) {
            binding.hospitalLayout.setVisibility(View.VISIBLE);
            presenter.getHospitals();
        } else {
            binding.hospitalLayout.setVisibility(View.GONE);
            hospitalUuid = preferencesManager.loadClientUuid();
            presenter.getBuildings();
        }
    }

    private void performBuildingSelection() {
        binding.buildingsSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String buildingName = binding.buildingsSpinner.getSelectedItem().toString();
                // Also stores the chosen building name under "project_name" in the shared bundle.
                Constants.bundle.putString("project_name", buildingName);
                // Example: with inspectionTypeId 3 and "All projects" chosen, the filter is
                // InspectionType.Value~eq~'3'.
                if (buildingName.equals(getString(R.string.all_projects))) {
                    filterBuilder.append("InspectionType.Value~eq~'").append(inspectionTypeId).append("'");
                    presenter.getInspectionForEdit(filterBuilder.toString(), hospitalUuid);
                    filterBuilder.setLength(0);
                } else {
                    // Example: with type 3 and a building named A'B, the single quote is doubled
                    // and the filter becomes
                    // InspectionType.Value~eq~'3'~and~Building.Name~eq~'A''B'.
                    filterBuilder.append("InspectionType.Value~eq~'").append(inspectionTypeId).append("'")
                            .append("~and~Building.Name~eq~'")
                            .append(buildingName.replace("'", "''")).append("'");
                    presenter.getInspectionForEdit(filterBuilder.toString(), hospitalUuid);
                    filterBuilder.setLength(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void initBottomBar() {
        BottomBarClickActions bottomBarActions = new BottomBarClickActions(getActivity());
        final ImageButton cameraButton = getDataBinding().bottomBar.ivTakePhoto;
        final ImageButton homeButton = getDataBinding().bottomBar.ivHome;
        // Each bottom-bar button gets its selector drawable before its click action is attached.
        bottomBarActions.initElement(cameraButton, getResources().getDrawable(R.drawable.bar_new_photo_selector));
        bottomBarActions.initElement(homeButton, getResources().getDrawable(R.drawable.bar_home_selector));
        homeButton.setOnClickListener(v -> bottomBarActions.goHome());
        cameraButton.setOnClickListener(v -> bottomBarActions.openCamera());
    }

    @Override
    public void performLogin() {
        // Called by the presenter after a 401, using the login and password saved in preferences.
        presenter.login(preferencesManager.getUserLogin(), preferencesManager.getUserPassword());
    }

    @Override
    public void onDeleteInspectionClick(int position, String inspectionUuid) {
        this.position = position;
        presenter.deleteInspection(inspectionUuid);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_edit_inspection;
    }
}
