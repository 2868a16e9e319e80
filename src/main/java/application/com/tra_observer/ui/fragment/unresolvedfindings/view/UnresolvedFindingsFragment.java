/*
 * Shows the unresolved-findings screen: filter spinners for hospital, building and inspector above
 * a list of findings, plus a bottom bar with home and camera buttons. Setup depends on the stored
 * roles. Hospital admins and admin inspectors pick a hospital first, while other users are tied to
 * their stored client hospital, whose inspectors and buildings load at once. The presenter returns
 * the choices through the view methods, each of which fills a spinner and listens for selections.
 * Each building or inspector selection asks the presenter for findings using the current building,
 * inspector and hospital.
 */
package application.com.tra_observer.ui.fragment.unresolvedfindings.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.buildings.BuildingResponse;
import application.com.tra_observer.api.model.inspector.InspectorResponse;
import application.com.tra_observer.api.model.unresolvedfindings.response.UnresolvedDataResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentUnresolvedFindingsBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;
import application.com.tra_observer.ui.fragment.unresolvedfindings.adapter.UnresolvedFindingsAdapter;
import application.com.tra_observer.ui.fragment.unresolvedfindings.presenter.UnresolvedFindingsPresenter;
import application.com.tra_observer.util.BottomBarClickActions;
import application.com.tra_observer.util.Utils;

import com.annimon.stream.Stream;

import java.util.List;

import javax.inject.Inject;

public class UnresolvedFindingsFragment extends CoreFragment<UnresolvedFindingsPresenter, FragmentUnresolvedFindingsBinding> implements UnresolvedFindingsView, AdapterView.OnItemSelectedListener {

    @Inject
    PreferencesManager preferencesManager;

    /**
     * These lists back the spinners, so a selected position maps back to its item.
     */
    private List<BuildingResponse> buildings;
    private List<InspectorResponse> inspectors;
    private List<BaseUuidModel> hospitals;
    private String hospitalUuid;
    /**
     * Stays null until the buildings spinner reports a selection, and the "All Buildings" entry
     * sets it to an empty string.
     */
    private String buildingUuid;
    /**
     * Defaults to 0 until an inspector is chosen, and is sent with every findings request.
     */
    private int inspectorId;

    @Override
    public void onResume() {
        super.onResume();
        // Casts the host to SelectedActivity, so this fragment expects to run inside that
        // activity.
        ActionBar actionBar = ((SelectedActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_unresolved_findings));
            actionBar.setSubtitle(null);
        }
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_unresolved_findings;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideHospitalsDropDown();
        initBottomBar();
    }

    private void hideHospitalsDropDown() {
        List<Constants.UserRoles> roles = Utils.getRolesFromString(preferencesManager.loadRoles());

        // Only these two roles see the hospital picker. The hospitals result then drives the rest
        // through setHospitals and the spinner selection.
        if (roles.contains(Constants.UserRoles.HOSPITAL_ADMIN) || roles.contains(Constants.UserRoles.HOSPITAL_ADMIN_INSPECTOR)) {
            binding.hospitalLayout.setVisibility(View.VISIBLE);
            presenter.getHospitals();
        } else {
            // Without the picker, the hospital is the stored client uuid, and buildings load with
            // no hospital filter.
            hospitalUuid = preferencesManager.loadClientUuid();
            binding.hospitalLayout.setVisibility(View.GONE);
            presenter.getInspectors(hospitalUuid);
            presenter.getBuildings();
        }
    }

    @Override
    public void setHospitals(List<BaseUuidModel> hospitals) {
        this.hospitals = hospitals;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_dropdown_black_text,
                Stream.of(hospitals)
                        .map(BaseUuidModel::getName)
                        .toList());
        adapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);
        binding.hospitalsSpinner.setAdapter(adapter);
        // A spinner reports its initial selection once it is laid out, so this listener also fires
        // for the first hospital and loads its buildings and inspectors.
        binding.hospitalsSpinner.setOnItemSelectedListener(this);

        // With no hospitals nothing can be selected, so buildings are loaded unfiltered instead.
        if (hospitals.isEmpty()) getPresenter().getBuildings();
    }

    @Override
    public void setBuildings(List<BuildingResponse> buildings) {
        this.buildings = buildings;

        // This adapter sets no separate drop-down layout, so the closed spinner and its drop-down
        // both use blue text. The hospital spinner uses black text for its closed view.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_dropdown_blue_text,
                Stream.of(buildings)
                        .map(BuildingResponse::getName)
                        .toList());
        binding.buildingsSpinner.setAdapter(adapter);
        binding.buildingsSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void setInspectors(List<InspectorResponse> inspectors) {
        this.inspectors = inspectors;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_dropdown_blue_text,
                Stream.of(inspectors)
                        .map(inspectorResponse -> inspectorResponse.name)
                        .toList());
        binding.inspectorsSpinner.setAdapter(adapter);
        binding.inspectorsSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void setUnresolvedFindings(List<UnresolvedDataResponse> unresolvedDataResponses) {
        // Each result gets a new adapter and a new click subscription, which replace the list
        // shown before.
        UnresolvedFindingsAdapter adapter = new UnresolvedFindingsAdapter();
        adapter.setUnresolvedFindings(unresolvedDataResponses);
        // Taps go straight to the presenter, which fills the bundle and calls back
        // showNegativeNoteScreen.
        adapter.onItemClick().subscribe(presenter::onFindingClick);

        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);
    }

    @Override
    public void showNegativeNoteScreen(Bundle bundle) {
        // Adds keys to the bundle the presenter filled. The hospital uuid is the chosen one, or
        // the stored client uuid when there is no picker.
        bundle.putBoolean("is_from_unresolved_findings", true);
        bundle.putBoolean("is_from_note_list", true);
        bundle.putString("hospital_uuid", hospitalUuid);
        // The note screen takes the place of this fragment in the activity's selected_container.
        Fragment questionDetailsFragment = Fragment.instantiate(getActivity(), NegativeNoteInfoFragment.class.getName(), bundle);
        ((BaseActivity) getActivity()).replaceFragment(questionDetailsFragment, R.id.selected_container, getString(R.string.label_negative_note), null, true);
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // All three spinners share this listener, so the view id tells which filter changed.
        switch (adapterView.getId()) {
            case R.id.hospitals_spinner:
                hospitalUuid = hospitals.get(position).getUuid();
                // A new hospital reloads both the building and the inspector lists for that
                // hospital.
                presenter.getBuildings(hospitalUuid);
                presenter.getInspectors(hospitalUuid);
                break;
            case R.id.buildings_spinner:
                // position 0 is the "All Buildings" entry
                if (position != 0) {
                    buildingUuid = buildings.get(position).getUuid();
                    presenter.getUnresolvedFindings(buildingUuid, inspectorId, hospitalUuid);
                } else {
                    // An empty string is sent in place of the placeholder's uuid.
                    buildingUuid = "";
                    presenter.getUnresolvedFindings(buildingUuid, inspectorId, hospitalUuid);
                }
                break;
            case R.id.inspectors_spinner:
                // The "All Inspectors" entry carries the default id of a new InspectorResponse.
                // The personal entry carries the stored user id.
                inspectorId = inspectors.get(position).id;
                presenter.getUnresolvedFindings(buildingUuid, inspectorId, hospitalUuid);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    private void initBottomBar() {
        // Both buttons get their selector drawables through BottomBarClickActions, and then use it
        // to go home or open the camera.
        BottomBarClickActions bottomBarClickActions = new BottomBarClickActions(getActivity());

        ImageButton btnTakePhoto = getDataBinding().bottomBar.ivTakePhoto;
        ImageButton btnHome = getDataBinding().bottomBar.ivHome;

        bottomBarClickActions.initElement(btnTakePhoto, getResources().getDrawable(R.drawable.bar_new_photo_selector));
        bottomBarClickActions.initElement(btnHome, getResources().getDrawable(R.drawable.bar_home_selector));

        btnHome.setOnClickListener(view -> bottomBarClickActions.goHome());
        btnTakePhoto.setOnClickListener(view -> bottomBarClickActions.openCamera());
    }
}
