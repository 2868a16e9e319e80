/*
 * Shows the inspection named by the arguments and lets the user change who it was reviewed with.
 * onViewCreated asks the presenter to load it, and showInspection fills the labels, wires the edit
 * dialog and copies the project name and times into the shared Constants.bundle. The dialog's OK
 * goes to the presenter, which saves and calls showInspection again with the reloaded inspection.
 * The menu's start item opens the categories, and performLogin answers the presenter's 401
 * handling with the stored credentials.
 */
package application.com.tra_observer.ui.fragment.inspectioninfo.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.inspections.response.InspectionResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentInspectionInfoBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.inspectioninfo.presenter.InspectionInfoPresenter;
import application.com.tra_observer.util.BottomBarClickActions;
import application.com.tra_observer.util.DateConverter;

import javax.inject.Inject;

/**
 * Shows one inspection, whose uuid comes in the arguments as "inspection_uuid". A tap on the
 * "reviewed with" value edits it; the menu goes on to the inspection's categories.
 */
public class InspectionInfoFragment extends CoreFragment<InspectionInfoPresenter, FragmentInspectionInfoBinding>
        implements InspectionInfoView {

    @Inject
    PreferencesManager preferencesManager;

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed for onCreateOptionsMenu to be called, so the start item appears.
        setHasOptionsMenu(true);
        initBottomBar();
        // The uuid is read from the arguments under "inspection_uuid"; an absent key gives null.
        presenter.getInspection(getArguments().getString("inspection_uuid"));
    }

    @Override
    public void showInspection(InspectionResponse inspection) {
        // Each time is formatted once and used both for the labels and for the shared bundle.
        String createdTime = DateConverter.getSimpleDateString(inspection.getCreatedTime());
        String modifiedTime = DateConverter.getSimpleDateString(inspection.getModifiedTime());
        binding.tvProjectNameValue.setText(inspection.getBuilding().getName());
        // Only the department is null-checked; the building and the inspector must be present in
        // every response.
        binding.tvDepartmentValue.setText(inspection.getDepartment() != null ? inspection.getDepartment().getName() : "");
        binding.tvReviewedWithValue.setText(inspection.getReviewedWith());
        binding.tvCreatedByValue.setText(inspection.getInspector().name);
        binding.tvCreatedValue.setText(createdTime);
        binding.tvModifiedValue.setText(modifiedTime);
        // The counts fill the placeholders of the string resources.
        binding.tvPositiveFindings.setText(getString(R.string.info_positive_findings, inspection.getPositiveFindings()));
        binding.tvNegativeFindings.setText(getString(R.string.info_negative_findings, inspection.getNegativeFindings()));
        // Set again on every show, so after a save and reload the dialog opens with the newly
        // stored text.
        binding.tvReviewedWithValue.setOnClickListener(v -> showReviewedWithDialog(inspection.getReviewedWith()));

        // The summary and report screens read these from the shared bundle.
        Constants.bundle.putString("project_name", inspection.getBuilding().getName());
        // AccountabilityFragment reads created_time and project_name from this bundle as finding
        // details.
        Constants.bundle.putString("created_time", createdTime);
        Constants.bundle.putString("modified_time", modifiedTime);
    }

    private void showReviewedWithDialog(String reviewedWith) {
        // The dialog edits a plain EditText prefilled with the current text; Cancel closes it
        // without calling the presenter.
        EditText input = new EditText(requireActivity());
        input.setText(reviewedWith);
        new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.info_reviewed_with_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        presenter.editReviewedWith(input.getText().toString()))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.inspection_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.btn_start) {
            // The categories screen receives the shared Constants.bundle as its arguments,
            // including the values showInspection put there.
            Fragment fragment = instantiate(getActivity(), CategoriesFragment.class.getName(), Constants.bundle);
            ((BaseActivity) requireActivity()).replaceFragment(fragment, R.id.selected_container, getString(R.string.title_activity_categories), null, true);
        }
        return super.onOptionsItemSelected(item);
    }

    private void initBottomBar() {
        BottomBarClickActions actions = new BottomBarClickActions(getActivity());
        ImageButton btPhoto = binding.bottomBar.ivTakePhoto;
        ImageButton btHome = binding.bottomBar.ivHome;

        // Icons are set here first and the click listeners attached separately below.
        actions.initElement(btPhoto, getResources().getDrawable(R.drawable.bar_new_photo_selector));
        actions.initElement(btHome, getResources().getDrawable(R.drawable.bar_home_selector));

        btHome.setOnClickListener(v -> actions.goHome());
        btPhoto.setOnClickListener(v -> actions.openCamera());
    }

    @Override
    public void performLogin() {
        // Logs in again with the stored login and password; a successful login makes the presenter
        // show the main menu.
        presenter.login(preferencesManager.getUserLogin(), preferencesManager.getUserPassword());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_info;
    }
}
