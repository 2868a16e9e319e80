/*
 * Edits the recognition action of a positive note. The arguments say which note it is and whether
 * a recognition already exists. If one exists, the presenter loads it into loadRecognition, which
 * fills the employee names, the 18 reason flags and the description before the lists are built;
 * otherwise the lists start from empty defaults. The list adapters write edits straight into the
 * employees and reasons arrays through the two callbacks, and buildRequest reads those arrays by
 * fixed index when saving. The report item passes the same note and flag on to the report screen.
 */
package application.com.tra_observer.ui.fragment.recognition.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.recognition.request.RecognitionRequest;
import application.com.tra_observer.api.model.recognition.response.RecognitionResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentRecognitionBinding;
import application.com.tra_observer.ui.fragment.recognition.adapter.PositiveFindingDetailsAdapter;
import application.com.tra_observer.ui.fragment.recognition.adapter.ReasonForRecognitionAdapter;
import application.com.tra_observer.ui.fragment.recognition.adapter.RecognitionEmployeeInputAdapter;
import application.com.tra_observer.ui.fragment.recognition.presenter.RecognitionPresenter;
import application.com.tra_observer.ui.fragment.reports.views.RecognitionReportFragment;
import application.com.tra_observer.util.BottomBarClickActions;
import application.com.tra_observer.util.DateConverter;

import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Recognition action of a positive note: the finding details, the people involved, the reasons
 * and a description. Rows are matched to the arrays below by their position in the label arrays.
 */
public class RecognitionFragment extends CoreFragment<RecognitionPresenter, FragmentRecognitionBinding>
        implements RecognitionView, RecognitionEmployeeInputAdapter.InputCallBack, ReasonForRecognitionAdapter.ClickActionCallBack {

    /**
     * Constants.bundle keys shown as the finding details, in the order of
     * R.array.action_note_detail_labels.
     */
    private static final String[] DETAIL_KEYS = {"project_name", "category_name", "question_name", "created_time"};

    /**
     * The positive note this recognition belongs to, read from the note_uuid argument.
     */
    private String noteUUID;
    private boolean isRecognitionExist;
    /**
     * Null until loadRecognition runs; after that it supplies the UUID and attachment UUID for
     * saving and the UUID for deleting.
     */
    private RecognitionResponse recognition;
    /**
     * Four names in the order employee, supervisor, second employee, project manager; a new
     * recognition starts with nulls.
     */
    private String[] employees = new String[4];
    /**
     * Eighteen reason flags, in the order buildRequest maps them; all false for a new recognition.
     */
    private boolean[] reasons = new boolean[18];

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recognition;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noteUUID = getArguments().getString("note_uuid");
        isRecognitionExist = getArguments().getBoolean("is_recognition_exist");

        String[] labels = getResources().getStringArray(R.array.action_note_detail_labels);
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        // Label i is paired with DETAIL_KEYS[i], so the label array may hold at most four entries;
        // the LinkedHashMap keeps label order, and two equal labels would merge into one row.
        for (int i = 0; i < labels.length; i++) {
            details.put(labels[i], Constants.bundle.getString(DETAIL_KEYS[i]));
        }
        binding.rvNoteActionLabels.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvNoteActionLabels.setAdapter(new PositiveFindingDetailsAdapter(details));

        // The lists are built only once their data is known: right away for a new recognition, or
        // from loadRecognition after the load.
        if (isRecognitionExist) presenter.getRecognition(noteUUID);
        else showLists();
        initBottomBar();
    }

    @Override
    public void loadRecognition(RecognitionResponse response) {
        recognition = response;
        // Both arrays are rebuilt in the order buildRequest reads them, e.g. employees[0] is the
        // employee name and reasons[17] is the sharps flag.
        employees = new String[]{response.getEmployeeName(), response.getSupervisorName(),
                response.getSecondEmployeeName(), response.getProjectManagerName()};
        reasons = new boolean[]{response.isProperPlanningForSafety(), response.isAlertedSiteSupervisionToUnsafeCondition(),
                response.isConsistentlyAttendsSafetyMeetings(), response.isTimelySubmittalOfRequiredDeliverables(),
                response.isWorkAreaCleanliness(), response.isConsistentPPECompliance(),
                response.isProperExecutionOfSafeWorkPlan(), response.isConsistentlyConductsSafetyInspections(),
                response.isActiveParticipationInSafetyCommittee(), response.isNotableHighHazardPlanningEfforts(),
                response.isStorageOfMaterials(), response.isMentorsNewWorkers(), response.isOtherReasonForRecognition(),
                response.isNotableHighUseOfSafetyTopicsInHuddles(), response.isGreatPerformanceInSafePatientHandling(),
                response.isGreatPerformanceInSlipTripAndFalls(), response.isGreatPerformanceInErgonomics(),
                response.isGreatPerformanceInSharpsBBFE()};
        binding.descriptionInput.setText(response.getAdditionalDescription());
        showLists();
    }

    private void showLists() {
        String[] employeeLabels = getResources().getStringArray(R.array.action_employee_labels);
        LinkedHashMap<String, String> employeeMap = new LinkedHashMap<>();
        // Labels are paired with values by index, so the employee labels may number at most four
        // and the reason labels at most eighteen.
        for (int i = 0; i < employeeLabels.length; i++) employeeMap.put(employeeLabels[i], employees[i]);
        binding.rvEmployee.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvEmployee.setAdapter(new RecognitionEmployeeInputAdapter(employeeMap, this));

        String[] reasonLabels = getResources().getStringArray(R.array.recognition_reasons);
        LinkedHashMap<String, Boolean> reasonMap = new LinkedHashMap<>();
        for (int i = 0; i < reasonLabels.length; i++) reasonMap.put(reasonLabels[i], reasons[i]);
        binding.rvReasonForAction.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvReasonForAction.setAdapter(new ReasonForRecognitionAdapter(reasonMap, this));
    }

    @Override
    public void onEmployeeClick(int position, String input) {
        // The adapter row position is the index into employees, so an edit lands in the slot
        // buildRequest sends.
        employees[position] = input;
    }

    @Override
    public void onClickAction(int position, boolean isChecked) {
        // Likewise, the checkbox row position indexes reasons.
        reasons[position] = isChecked;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_btn) {
            // Saving always goes through editRecognition, including when no recognition was
            // loaded.
            presenter.editRecognition(buildRequest());
            return true;
        } else if (item.getItemId() == R.id.send_report) {
            openReport();
            return true;
        } else if (item.getItemId() == R.id.delete_action) {
            // Only a loaded recognition has a uuid to delete.
            if (recognition != null) presenter.deleteRecognition(recognition.getUUID());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private RecognitionRequest buildRequest() {
        RecognitionRequest request = new RecognitionRequest();
        // Without a loaded recognition, each call makes a new random UUID.
        request.setUUID(recognition != null ? recognition.getUUID() : UUID.randomUUID().toString());
        // The attachment UUID is known only for a loaded recognition; otherwise it stays unset.
        if (recognition != null) request.setAttachmentUUID(recognition.getAttachmentUUID());
        request.setPositiveNoteUUID(noteUUID);
        request.setEmployeeName(employees[0]);
        request.setSupervisorName(employees[1]);
        request.setSecondEmployeeName(employees[2]);
        request.setProjectManagerName(employees[3]);
        request.setProperPlanningForSafety(reasons[0]);
        request.setAlertedSiteSupervisionToUnsafeCondition(reasons[1]);
        request.setConsistentlyAttendsSafetyMeetings(reasons[2]);
        request.setTimelySubmittalOfRequiredDeliverables(reasons[3]);
        request.setWorkAreaCleanliness(reasons[4]);
        request.setConsistentPPECompliance(reasons[5]);
        request.setProperExecutionOfSafeWorkPlan(reasons[6]);
        request.setConsistentlyConductsSafetyInspections(reasons[7]);
        request.setActiveParticipationInSafetyCommittee(reasons[8]);
        request.setNotableHighHazardPlanningEfforts(reasons[9]);
        request.setStorageOfMaterials(reasons[10]);
        request.setMentorsNewWorkers(reasons[11]);
        request.setOtherReasonForRecognition(reasons[12]);
        request.setNotableHighUseOfSafetyTopicsInHuddles(reasons[13]);
        request.setGreatPerformanceInSafePatientHandling(reasons[14]);
        request.setGreatPerformanceInSlipTripAndFalls(reasons[15]);
        request.setGreatPerformanceInErgonomics(reasons[16]);
        request.setGreatPerformanceInSharpsBBFE(reasons[17]);
        request.setAdditionalDescription(binding.descriptionInput.getText().toString());
        // The modified time is always the moment of this save.
        request.setModifiedTime(DateConverter.getCurrentApiDate());
        return request;
    }

    /**
     * Opens the report, which creates the recognition first when none exists yet.
     */
    private void openReport() {
        // The report gets the same note UUID and existence flag, plus the Department argument
        // passed through unchanged.
        Bundle bundle = new Bundle();
        bundle.putString("note_uuid", noteUUID);
        bundle.putBoolean("is_recognition_exist", isRecognitionExist);
        bundle.putParcelable("Department", getArguments().getParcelable("Department"));
        Fragment fragment = Fragment.instantiate(getActivity(), RecognitionReportFragment.class.getName(), bundle);
        ((BaseActivity) getActivity()).replaceFragment(fragment, R.id.selected_container,
                getString(R.string.topic_recognition_report), null, true);
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to the activity, without saving.
        getActivity().onBackPressed();
    }

    private void initBottomBar() {
        BottomBarClickActions bottomBarClickActions = new BottomBarClickActions(getActivity());

        ImageButton btnTakePhoto = binding.bottomBar.ivTakePhoto;
        ImageButton btnHome = binding.bottomBar.ivHome;

        // Only the photo and home buttons are wired here, and neither saves the recognition first.
        bottomBarClickActions.initElement(btnTakePhoto, R.drawable.bar_new_photo_selector, view -> bottomBarClickActions.openCamera());
        bottomBarClickActions.initElement(btnHome, R.drawable.bar_home_selector, view -> bottomBarClickActions.goHome());
    }
}
