/*
 * Edits the accountability action attached to one negative note. onViewCreated shows the finding
 * details from the shared Constants.bundle, then either asks the presenter for the stored
 * accountability or builds the input lists at once; showAccountability copies a loaded response
 * into the employees, reasons and numberAndType arrays before building the lists. The adapters
 * report every edit through the callback methods, which write into those arrays by position, and
 * buildRequest reads them back by fixed index when save is pressed. The arrays are the only state
 * the lists and the request share, so their indexes must stay in step with the label arrays.
 */
package application.com.tra_observer.ui.fragment.accountability.view;

import android.os.Bundle;
import android.support.annotation.ArrayRes;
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
import application.com.tra_observer.api.model.accountability.AccountabilityRequest;
import application.com.tra_observer.api.model.accountability.AccountabilityResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentAccountabilityBinding;
import application.com.tra_observer.ui.fragment.accountability.adapter.EmployeeInputAdapter;
import application.com.tra_observer.ui.fragment.accountability.adapter.FindingsReasonAdapter;
import application.com.tra_observer.ui.fragment.accountability.adapter.NegativeFindingDetailsAdapter;
import application.com.tra_observer.ui.fragment.accountability.adapter.NumberAndTypeAdapter;
import application.com.tra_observer.ui.fragment.accountability.adaptercallback.EmployeeInputCallBack;
import application.com.tra_observer.ui.fragment.accountability.adaptercallback.FindingReasonClickAction;
import application.com.tra_observer.ui.fragment.accountability.adaptercallback.NumberAndTypeClickAction;
import application.com.tra_observer.ui.fragment.accountability.presenter.AccountabilityPresenter;
import application.com.tra_observer.ui.fragment.reports.views.AccountabilityReportFragment;
import application.com.tra_observer.util.BottomBarClickActions;
import application.com.tra_observer.util.DateConverter;

import java.util.LinkedHashMap;
import java.util.UUID;

/**
 * Accountability action of a negative note: the finding details, the people involved, the reasons,
 * the number and type of action and a description. Rows are matched to the arrays below by their
 * position in the label arrays.
 */
public class AccountabilityFragment extends CoreFragment<AccountabilityPresenter, FragmentAccountabilityBinding>
        implements AccountabilityView, EmployeeInputCallBack, FindingReasonClickAction, NumberAndTypeClickAction {

    /**
     * Constants.bundle keys shown as the finding details, in the order of
     * R.array.action_note_detail_labels.
     */
    private static final String[] DETAIL_KEYS = {"project_name", "category_name", "question_name", "created_time"};

    /**
     * Sent as the request's negative note uuid and forwarded to the report screen.
     */
    private String noteUUID;
    /**
     * Decides between loading the stored accountability and starting empty, and is forwarded
     * unchanged to the report screen.
     */
    private boolean isAccountabilityExist;
    /**
     * Null until showAccountability runs; once set, it supplies the uuid, attachment uuid and fine
     * amount kept on save, and it is what makes delete do anything.
     */
    private AccountabilityResponse accountability;
    /**
     * Employee, supervisor, second employee and project manager at indexes 0 to 3, in the order of
     * R.array.action_employee_labels; each is null until typed or loaded.
     */
    private String[] employees = new String[4];
    /**
     * Nine flags in the order of R.array.accountability_reasons; all false for a new
     * accountability.
     */
    private boolean[] reasons = new boolean[9];
    /**
     * Eleven flags in the order of R.array.accountability_action_types; index 5 is the suspension
     * and index 8 the fine.
     */
    private boolean[] numberAndType = new boolean[11];
    /**
     * One day count for the whole list: onFineAndSuspensionClick overwrites it whichever row
     * reports, and buildRequest sends it as the suspension's number of days.
     */
    private String numberOfDays;

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_accountability;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the save, report and delete items
        // never appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        noteUUID = getArguments().getString("note_uuid");
        // AttachmentFragment passes the flag under the same key for accountability and recognition.
        isAccountabilityExist = getArguments().getBoolean("is_recognition_exist");

        // Labels and DETAIL_KEYS are paired by index, so the label array must not be longer than
        // the four keys or the loop throws; a key absent from Constants.bundle gives a null value.
        // The LinkedHashMap keeps the label order for the adapter.
        String[] labels = getResources().getStringArray(R.array.action_note_detail_labels);
        LinkedHashMap<String, String> details = new LinkedHashMap<>();
        for (int i = 0; i < labels.length; i++) {
            details.put(labels[i], Constants.bundle.getString(DETAIL_KEYS[i]));
        }
        binding.rvNoteActionLabels.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvNoteActionLabels.setAdapter(new NegativeFindingDetailsAdapter(details));

        // For a new accountability the lists are built at once from the default arrays; for an
        // existing one they are built only when showAccountability has replaced the arrays with
        // the loaded values.
        if (isAccountabilityExist) presenter.getAccountability(noteUUID);
        else showLists();
        initBottomBar();
    }

    @Override
    public void showAccountability(AccountabilityResponse response) {
        accountability = response;
        // The arrays are replaced rather than written into, so their lengths now come from these
        // literals: 4, 9 and 11, which match the highest indexes buildRequest reads (3, 8 and 10).
        employees = new String[]{response.getEmployeeName(), response.getSupervisorName(),
                response.getSecondEmployeeName(), response.getProjectManagerName()};
        reasons = new boolean[]{response.isFailureToCorrectUnsafeCondition(), response.isConsistentlyExhibitsUnsafeBehavior(),
                response.isPoorAttendanceAtSafetyMeetings(), response.isFailureToSubmitRequiredDeliverables(),
                response.isFailureToComplyWithSafetyRequirements(), response.isFailureToConductRequiredInspections(),
                response.isLackOfParticipationInSafetyCommittee(), response.isCreatedUnsafeConditionForOtherTrades(), response.isOtherReasonForAccountability()};
        numberAndType = new boolean[]{response.isFirstAction(), response.isSecondAction(), response.isThirdAction(),
                response.isOtherReasonForAction(), response.isWrittenWarning(), response.isSuspension(),
                response.isRemovalFromProject(), response.isCorrectiveActionMeetingWithPrincipals(), response.isFine(),
                response.isOtherTypeOfAction(), response.isReferralToHumanResources()};
        numberOfDays = response.getSuspensionNumberOfDays();
        // The description has no field of its own; buildRequest reads it back from this input.
        binding.descriptionInput.setText(response.getAdditionalDescription());
        showLists();
    }

    private void showLists() {
        // Fresh adapters are made on every call from the current arrays, each with this fragment
        // as its callback, so row edits land back in the same arrays.
        binding.rvEmployee.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvEmployee.setAdapter(new EmployeeInputAdapter(toMap(R.array.action_employee_labels, employees), this));
        binding.rvReasonForAction.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvReasonForAction.setAdapter(new FindingsReasonAdapter(toMap(R.array.accountability_reasons, reasons), this));
        binding.rvNumberAndType.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Row 5 of the number and type list is the suspension, which shows the number of days.
        binding.rvNumberAndType.setAdapter(new NumberAndTypeAdapter(toMap(R.array.accountability_action_types, numberAndType),
                numberOfDays, this, getActivity()));
    }

    /**
     * Pairs labels[i] with values[i] in label order, for example the four employee labels with
     * employees[0] to employees[3]. A label array longer than values throws
     * ArrayIndexOutOfBoundsException, and a repeated label overwrites the earlier entry, which
     * drops a row and shifts the later adapter positions away from the array indexes.
     */
    private LinkedHashMap<String, String> toMap(@ArrayRes int labelsId, String[] values) {
        String[] labels = getResources().getStringArray(labelsId);
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < labels.length; i++) map.put(labels[i], values[i]);
        return map;
    }

    /**
     * Same pairing for checkbox flags, boxing each boolean; the reason list maps its nine labels
     * to reasons[0] to reasons[8].
     */
    private LinkedHashMap<String, Boolean> toMap(@ArrayRes int labelsId, boolean[] values) {
        String[] labels = getResources().getStringArray(labelsId);
        LinkedHashMap<String, Boolean> map = new LinkedHashMap<>();
        for (int i = 0; i < labels.length; i++) map.put(labels[i], values[i]);
        return map;
    }

    @Override
    public void onInputClickAction(int position, String item) {
        // The position equals the array index only because toMap kept the label order; with a name
        // typed in row 1, employees[1] becomes the supervisor name sent on save.
        employees[position] = item;
    }

    @Override
    public void onFindingReasonClick(int position, boolean check) {
        // Unchecking writes false back, so the array always holds the latest state of each
        // checkbox.
        reasons[position] = check;
    }

    @Override
    public void onNumberAndTypeClick(int position, boolean check) {
        numberAndType[position] = check;
    }

    @Override
    public void onFineAndSuspensionClick(int position, String numberOf) {
        // The position is not used: whichever row reports, its text becomes the single
        // numberOfDays value.
        numberOfDays = numberOf;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.action_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save_btn) {
            // New and loaded accountabilities both go through the same edit call; only the uuid
            // chosen in buildRequest tells them apart.
            presenter.editAccountability(buildRequest());
            return true;
        } else if (item.getItemId() == R.id.send_report) {
            openReport();
            return true;
        } else if (item.getItemId() == R.id.delete_action) {
            // Only a loaded accountability has a uuid to delete.
            if (accountability != null) presenter.deleteAccountability(accountability.getUUID());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private AccountabilityRequest buildRequest() {
        AccountabilityRequest request = new AccountabilityRequest();
        // A loaded accountability keeps its uuid; otherwise each call draws a new random one,
        // since accountability stays null on this screen after a save.
        request.setUUID(accountability != null ? accountability.getUUID() : UUID.randomUUID().toString());
        if (accountability != null) {
            // Attachment uuid and fine amount have no inputs here, so they are carried over from
            // the loaded response and left unset for a new accountability.
            request.setAttachmentUUID(accountability.getAttachmentUUID());
            request.setFineAmount(accountability.getFineAmount());
        }
        request.setNegativeNoteUUID(noteUUID);
        // The indexes below must match the field arrays and the order used in showAccountability:
        // employees 0 to 3, reasons 0 to 8, numberAndType 0 to 10.
        request.setEmployeeName(employees[0]);
        request.setSupervisorName(employees[1]);
        request.setSecondEmployeeName(employees[2]);
        request.setProjectManagerName(employees[3]);
        request.setFailureToCorrectUnsafeCondition(reasons[0]);
        request.setConsistentlyExhibitsUnsafeBehavior(reasons[1]);
        request.setPoorAttendanceAtSafetyMeetings(reasons[2]);
        request.setFailureToSubmitRequiredDeliverables(reasons[3]);
        request.setFailureToComplyWithSafetyRequirements(reasons[4]);
        request.setFailureToConductRequiredInspections(reasons[5]);
        request.setLackOfParticipationInSafetyCommittee(reasons[6]);
        request.setCreatedUnsafeConditionForOtherTrades(reasons[7]);
        request.setOtherReasonForAccountability(reasons[8]);
        request.setFirstAction(numberAndType[0]);
        request.setSecondAction(numberAndType[1]);
        request.setThirdAction(numberAndType[2]);
        request.setOtherReasonForAction(numberAndType[3]);
        request.setWrittenWarning(numberAndType[4]);
        request.setSuspension(numberAndType[5]);
        // The day count is sent next to the suspension flag even when that flag is false.
        request.setSuspensionNumberOfDays(numberOfDays);
        request.setRemovalFromProject(numberAndType[6]);
        request.setCorrectiveActionMeetingWithPrincipals(numberAndType[7]);
        request.setFine(numberAndType[8]);
        request.setOtherTypeOfAction(numberAndType[9]);
        request.setReferralToHumanResources(numberAndType[10]);
        request.setAdditionalDescription(binding.descriptionInput.getText().toString());
        // Stamped when the request is built, so the modified time is the moment of saving, not of
        // the last edit.
        request.setModifiedTime(DateConverter.getCurrentApiDate());
        return request;
    }

    /**
     * Opens the report, which creates the accountability first when none exists yet.
     */
    private void openReport() {
        Bundle bundle = new Bundle();
        bundle.putString("note_uuid", noteUUID);
        bundle.putBoolean("is_recognition_exist", isAccountabilityExist);
        // A Department missing from this screen's arguments is passed on as null.
        bundle.putParcelable("Department", getArguments().getParcelable("Department"));
        Fragment fragment = Fragment.instantiate(getActivity(), AccountabilityReportFragment.class.getName(), bundle);
        ((BaseActivity) getActivity()).replaceFragment(fragment, R.id.selected_container,
                getString(R.string.topic_accountability_report), null, true);
    }

    @Override
    public void onBackPressed() {
        // Hands back handling to the activity, so the usual back behaviour applies.
        getActivity().onBackPressed();
    }

    private void initBottomBar() {
        // One BottomBarClickActions bound to this activity serves both buttons: the photo button
        // opens the camera and the home button goes home.
        BottomBarClickActions bottomBarClickActions = new BottomBarClickActions(getActivity());

        ImageButton btnTakePhoto = binding.bottomBar.ivTakePhoto;
        ImageButton btnHome = binding.bottomBar.ivHome;

        bottomBarClickActions.initElement(btnTakePhoto, R.drawable.bar_new_photo_selector, view -> bottomBarClickActions.openCamera());
        bottomBarClickActions.initElement(btnHome, R.drawable.bar_home_selector, view -> bottomBarClickActions.goHome());
    }
}
