/*
 * Shows and edits one negative note, and saves it through the presenter before any other screen
 * opens. onViewCreated asks the presenter for the inspection, config, location lists and either
 * contacts or drop-downs, and the presenter answers through the NegativeNoteView callbacks that
 * fill the spinners and fields. Before every save, prepareNegativeRequest reads the widgets back
 * into the presenter's request, using the stored note, drop-downs and location lists to turn
 * spinner positions into ids. saveNote then checks the required fields that setRequiredFieldsIds
 * marked. It either returns unchanged or sends an add or an edit, tagged with a flag that chooses
 * the next screen.
 */
package application.com.tra_observer.ui.fragment.noteinfo.negative.view;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.BaseModel;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.contractor.ContactsResponse;
import application.com.tra_observer.api.model.inspections.response.InspectionResponse;
import application.com.tra_observer.api.model.note.request.NoteRequest;
import application.com.tra_observer.api.model.note.response.DropDownsForNegativeNoteResponse;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.constants.RequiredFieldsNames;
import application.com.tra_observer.databinding.NoteInfoBaseContentBinding;
import application.com.tra_observer.databinding.NoteInfoBaseTableBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.accountability.view.AccountabilityFragment;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentFragment;
import application.com.tra_observer.ui.fragment.noteinfo.NoteInfoFragment;
import application.com.tra_observer.ui.fragment.noteinfo.negative.adapter.DropDownAdapter;
import application.com.tra_observer.ui.fragment.noteinfo.negative.adapter.NegativeAttachmentsAdapter;
import application.com.tra_observer.ui.fragment.noteinfo.negative.adapter.OnItemSelectedListener;
import application.com.tra_observer.ui.fragment.noteinfo.negative.presenter.NegativeNotePresenter;
import application.com.tra_observer.ui.fragment.reports.views.NegativeAlertFragment;
import application.com.tra_observer.util.BottomBarClickActions;
import application.com.tra_observer.util.DateConverter;
import application.com.tra_observer.util.customviews.requiredfields.RequiredField;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen of one negative note: the inspection's table, the negative drop-downs, contacts, dates,
 * work order and attachments. The note is saved before any screen it leads to is opened.
 */
public class NegativeNoteInfoFragment extends NoteInfoFragment<NegativeNotePresenter>
        implements NegativeNoteView, NegativeAttachmentsAdapter.ClickAction {

    /**
     * Filled by inject(); read for the contacts-as-responsible setting, which switches both the
     * loading order and how the responsible pickers are read.
     */
    @Inject
    PreferencesManager preferencesManager;

    /**
     * Passed to showAttachment when an attachment is tapped.
     */
    @Inject
    Picasso picasso;

    /**
     * Holds the note's attachments; its list goes into every request and is checked when photos
     * are required.
     */
    private NegativeAttachmentsAdapter adapter;
    /**
     * Null until setDropDowns; while null, every drop-down id in the request is 0.
     */
    private DropDownsForNegativeNoteResponse dropDowns;
    /**
     * The loaded note, or null for a new one; its department, zone and floor are the fallback ids
     * while those lists are still empty.
     */
    private NoteResponse note;
    /**
     * Empty until the config arrives, so until then validation checks no required field.
     */
    private List<RequiredFieldsNames> requiredFields = new ArrayList<>();
    /**
     * Null until setInitialNoteRequest runs; while null, equals in saveNote fails, so a back press
     * saves instead of leaving directly.
     */
    private NoteRequest initialRequest;
    /**
     * Starts at the current moment, so a new note shows today until a date is picked; pickDate and
     * setViewElements change this same object, and it goes into the request as is.
     */
    private Calendar dueDate = Calendar.getInstance();
    /**
     * Same as dueDate, for the corrected date.
     */
    private Calendar correctedDate = Calendar.getInstance();
    /**
     * Read once from the arguments and handed to the presenter's startCheck.
     */
    private boolean isFromUnresolvedFindings;

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Taken from the fragment arguments, not from the shared bundle, so clearing the shared
        // flags below does not change it.
        isFromUnresolvedFindings = getArguments().getBoolean("is_from_unresolved_findings");
        // Unresolved findings hand the shared bundle in; their flags must not reach a later new note.
        Constants.bundle.remove("is_from_note_list");
        Constants.bundle.remove("is_from_unresolved_findings");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The base class sets up binding and the ids used below (inspectionUUID, noteUUID and
        // others), so it has to run first.
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);

        // A passed risk level is applied directly; without one the presenter loads the question
        // instead.
        BaseIdModel defaultRiskLevel = getArguments().getParcelable("default_risk_level");
        // Tells the presenter the ids and whether the note already exists, before any of the loads
        // below.
        presenter.startCheck(inspectionUUID, hospitalUUID, questionId, buildingUUID,
                isFromUnresolvedFindings, isNoteSaved(), noteUUID);
        if (defaultRiskLevel != null) presenter.setDefaultRiskLevel(defaultRiskLevel);
        else presenter.getQuestion();

        binding.table.tvQuestionValue.setText(Constants.bundle.getString("question_name"));
        binding.table.tvCategoryValue.setText(Constants.bundle.getString("category_name"));
        // Both buttons save first; flags 6 and 7 make the presenter open sub-questions or the work
        // order after the save succeeds.
        binding.staff.setOnClickListener(v -> saveNote(6));
        binding.content.workOrderButton.setOnClickListener(v -> saveNote(7));
        initAttachments();
        initBottomBar();

        // These loads run in parallel; the note itself is asked for later through getNegativeNote.
        presenter.getInspection(inspectionUUID);
        presenter.getConfig();
        presenter.getDepartments();
        presenter.getZones();
        presenter.getFloorLevels();
        // With contacts as responsible people the contacts come first, then the drop-downs and the
        // note (see setBuildingContacts).
        if (preferencesManager.isContactInResponsible()) presenter.getBuildingContacts();
        else presenter.getDropDowns();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Adds the send-alert and delete actions from note_info_menu.
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.note_info_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Sending an alert saves first with flag 4, so the alert screen opens only for a valid,
        // stored note; delete goes straight to the presenter.
        if (item.getItemId() == R.id.send_alert) saveNote(4);
        else if (item.getItemId() == R.id.delete_note) presenter.deleteNote();
        return super.onOptionsItemSelected(item);
    }

    private boolean isNoteSaved() {
        // A note opened from the list, or one created earlier in this flow, is edited; anything
        // else is added.
        return isFromNoteList || Constants.bundle.getBoolean("is_note_created");
    }

    /**
     * Saves the form and lets the presenter go on by the flag: 1 back, 2 categories, 3 home,
     * 4 alert, 5 attachments, 6 sub-questions, 7 work order.
     */
    @Override
    protected void saveNote(int flag) {
        // Must come before getRequest, because it rebuilds the request from the widgets.
        prepareNegativeRequest();
        NoteRequest request = presenter.getRequest();
        // Photos can only be added once the note is saved, so the way to the attachments skips them.
        if (!(flag == 5 ? request.isValidWithoutAttachments(requiredFields) : request.isValid(requiredFields))) {
            markRequiredFields();
            showMessage(getString(R.string.note_required_fields_message));
            return;
        }
        // Back press on a saved note whose request still equals the snapshot from
        // setInitialNoteRequest leaves without a network call. A changed field, or a missing
        // snapshot, still saves.
        if (flag == 1 && isNoteSaved() && request.equals(initialRequest)) {
            onBackPressed();
            return;
        }
        // The flag is kept so that the presenter, once the add or edit succeeds, knows where to go
        // next.
        presenter.setScreenNavigationFlag(flag);
        if (isNoteSaved()) presenter.editNote();
        else presenter.addNote();
    }

    private void initAttachments() {
        // The fragment is the adapter's ClickAction, so taps and deletes come back to
        // clickAttachment and deleteAttachment.
        adapter = new NegativeAttachmentsAdapter(this);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);
        initPlayerButtons();
    }

    private void initBottomBar() {
        BottomBarClickActions bottomBar = new BottomBarClickActions(getActivity());
        // List, home and camera all save with their flag before they navigate; the plus-minus
        // button opens the summary without saving.
        bottomBar.initElement(binding.bottomBar.ivList, R.drawable.bar_list_selector, v -> saveNote(2));
        bottomBar.initElement(binding.bottomBar.ivHome, R.drawable.bar_home_selector, v -> saveNote(3));
        bottomBar.initElement(binding.bottomBar.ivTakePhoto, R.drawable.bar_new_photo_selector, v -> saveNote(5));
        bottomBar.initElement(binding.bottomBar.ivPlusMinus, R.drawable.bar_plus_minus_selector, v -> bottomBar.openSummary());
    }

    @Override
    public void setDropDownListeners() {
        NoteInfoBaseContentBinding content = binding.content;
        // Switching corrected swaps the visible field set, and with it the responsible picker that
        // showOtherContact watches.
        content.swCorrected.setOnCheckedChangeListener((button, isChecked) -> showCorrectedFields(isChecked));
        content.btnDueDateSet.setOnClickListener(v -> pickDate(dueDate, content.tvDueDateSet));
        content.btnCorrectedDateSet.setOnClickListener(v -> pickDate(correctedDate, content.tvCorrectedDateSet));
        // One listener serves both responsible pickers; the position is ignored, because
        // showOtherContact reads the visible picker itself.
        OnItemSelectedListener otherListener = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                showOtherContact();
            }
        };
        content.assignedToSpinner.setOnItemSelectedListener(otherListener);
        content.correctedBySpinner.setOnItemSelectedListener(otherListener);
        // Location spinners get their listeners from the base class.
        setLocationListeners();
    }

    @Override
    protected void onDepartmentSelected(int position) {
        // Only in contacts mode, and only for positions above 0, does a department load its own
        // contacts; position 0 loads nothing.
        if (preferencesManager.isContactInResponsible() && position > 0)
            presenter.getDepartmentContacts(departments.get(position).getUuid());
    }

    @Override
    protected void getZones(int departmentId) {
        // Called by the base class when the department picks a narrower zone list.
        presenter.getZones(departmentId);
    }

    @Override
    protected void getDepartments(int zoneId) {
        // Called by the base class when the zone picks a narrower department list.
        presenter.getDepartments(zoneId);
    }

    private void pickDate(Calendar calendar, TextView dateView) {
        // The listener changes the Calendar it was given, which is the dueDate or correctedDate
        // field, so the pick reaches the next request. Both DatePicker and Calendar count months
        // from 0, so the month passes through unchanged.
        new DatePickerDialog(getActivity(), (picker, year, month, day) -> {
            calendar.set(year, month, day);
            dateView.setText(DateConverter.getDueDateString(DateConverter.convertToAPIFormat(calendar.getTime())));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Corrected shows action taken, corrected date and corrected by; not corrected shows action
     * required, due date and assigned to. The two sets never show together.
     */
    private void showCorrectedFields(boolean isCorrected) {
        NoteInfoBaseContentBinding content = binding.content;
        content.spActionRequiredWrapper.setVisibility(isCorrected ? View.GONE : View.VISIBLE);
        content.etDueDateWrapper.setVisibility(isCorrected ? View.GONE : View.VISIBLE);
        content.spAssignedToWrapper.setVisibility(isCorrected ? View.GONE : View.VISIBLE);
        content.spActionTakenWrapper.setVisibility(isCorrected ? View.VISIBLE : View.GONE);
        content.etCorrectedDate.setVisibility(isCorrected ? View.VISIBLE : View.GONE);
        content.spCorrectedByWrapper.setVisibility(isCorrected ? View.VISIBLE : View.GONE);
        // The visible responsible picker has just changed, so the "Other" name field is checked
        // again.
        showOtherContact();
    }

    // The typed contact name is shown while the visible responsible picker stands on "Other".
    private void showOtherContact() {
        NoteInfoBaseContentBinding content = binding.content;
        // Both pickers share one otherContactEditText, so only the picker currently shown decides.
        Spinner spinner = content.swCorrected.isChecked() ? content.correctedBySpinner : content.assignedToSpinner;
        // The match is against the localized "Other" string, so the drop-down entry must be that
        // same resource text.
        boolean isOther = spinner.getSelectedItem() != null && spinner.getSelectedItem().equals(getString(R.string.other));
        content.etOtherContactWrapper.setVisibility(isOther ? View.VISIBLE : View.GONE);
    }

    private void setList(Spinner spinner, List<String> names, int position) {
        // A fresh adapter on every call, so a reloaded list replaces the old one.
        spinner.setAdapter(new DropDownAdapter(getActivity(), names));
        // A position outside the list, such as -1 when nothing was saved, sets nothing, and the
        // spinner stays on the new adapter's default item.
        if (position >= 0 && position < names.size()) spinner.setSelection(position);
    }

    @Override
    protected int getSpinnerPositionByName(Spinner spinner, String name) {
        return presenter.getSpinnerPositionByName(spinner, name);
    }

    @Override
    public void setViewElements(NoteResponse note) {
        // Stored so that location lists arriving later can select the note's department, zone and
        // floor.
        this.note = note;
        setTableFields(note);
        NoteInfoBaseContentBinding content = binding.content;
        content.swCorrected.setChecked(note.isCorrected());
        content.cbUnsafeCondition.setChecked(note.isUnsafeCondition());
        // Dates are applied to the Calendars before showDates, so the labels and the later request
        // show the note's dates, not today.
        if (note.getDueDate() != null) dueDate.setTime(DateConverter.getDateFromStr(note.getDueDate()));
        if (note.getCorrectedDate() != null) correctedDate.setTime(DateConverter.getDateFromStr(note.getCorrectedDate()));
        showDates();
        // Called directly as well, because setChecked fires the switch listener only when the
        // state changes.
        showCorrectedFields(note.isCorrected());
        content.setIsWorkOrderSent(note.getWorkOrder() != null);
        if (note.getWorkOrder() != null)
            content.workOrderText.setText(getString(R.string.note_work_order_sent, note.getWorkOrder().getNumber()));
        // Works on whichever location lists have already arrived; each list callback repeats it
        // for its own list.
        selectLocation(note);
    }

    @Override
    public void setDefaultViewElements() {
        // A new note starts with one finding, not corrected, and both dates set to today.
        binding.table.numberOfFindingsInput.setText("1");
        binding.content.swCorrected.setChecked(false);
        showDates();
        showCorrectedFields(false);
        selectLocation(note);
    }

    private void showDates() {
        // Both labels are shown even while only one is visible, so switching corrected never shows
        // an empty date.
        binding.content.tvDueDateSet.setText(DateConverter.getDueDateString(DateConverter.convertToAPIFormat(dueDate.getTime())));
        binding.content.tvCorrectedDateSet.setText(DateConverter.getDueDateString(DateConverter.convertToAPIFormat(correctedDate.getTime())));
    }

    @Override
    public void setupInspectionFields(InspectionResponse inspection) {
        // The inspection type is optional; without it the label keeps its layout text.
        if (inspection.getInspectionType() != null)
            binding.table.tvInspectionTypeValue.setText(inspection.getInspectionType().getName());
        binding.table.tvInspectionDateValue.setText(DateConverter.getSimpleDateString(inspection.getCreatedTime()));
    }

    @Override
    public void setBuildingContacts(List<ContactsResponse> contacts) {
        // Contacts come before the drop-downs in contacts mode; their arrival is the signal to
        // load the drop-downs. The lists for the pickers are read from the presenter when a
        // request is built.
        presenter.getDropDowns();
    }

    @Override
    public void setDepartments(List<BaseUuidModel> departments) {
        // Passes the note so the base class can select its department once the list is shown.
        showDepartments(departments, presenter.getNamesUuidForDropDown(departments), note);
    }

    @Override
    public void setZones(List<ZoneModel> zones) {
        showZones(zones, presenter.getNamesZoneForDropDown(zones), note);
    }

    @Override
    public void setFloorLevel(List<BaseIdModel> floors) {
        // Stored before the spinner fills, because selectedId and selectLocation read this field.
        this.floors = floors;
        // Position 0 first; selectLocation then moves to the note's floor if there is one.
        setList(binding.table.spFloorLevel, presenter.getNamesIDForDropDown(floors), 0);
        selectLocation(note);
    }

    @Override
    public void setRiskLevelList(List<String> riskLevelList, int position, int defaultRiskLevelId) {
        // The position comes from the presenter; out-of-range values leave the default entry.
        setList(binding.content.riskLevelSpinner, riskLevelList, position);
    }

    @Override
    public void setBehaviorBasedFactorList(List<String> behaviorBasedFactorList, int currentPosition) {
        setList(binding.content.behaviorBasedFactorSpinner, behaviorBasedFactorList, currentPosition);
    }

    @Override
    public void setActionRequiredList(List<String> actionRequiredList, int currentPosition) {
        setList(binding.content.actionsRequiredSpinner, actionRequiredList, currentPosition);
    }

    @Override
    public void setActionTakenList(List<String> actionTakenList, int currentPosition) {
        setList(binding.content.actionsTakenSpinner, actionTakenList, currentPosition);
    }

    @Override
    public void setAssignedToList(List<String> assignedToList, int currentPosition, String assignedValue) {
        setList(binding.content.assignedToSpinner, assignedToList, currentPosition);
        // Only a non-empty typed name overwrites the shared other-contact field.
        if (assignedValue != null && !assignedValue.isEmpty()) binding.content.otherContactEditText.setText(assignedValue);
    }

    @Override
    public void setCorrectedByList(List<String> correctedByList, int currentPosition, String correctedValue) {
        // Both lists write into the same field, so when both carry a name, the one applied later
        // stays.
        setList(binding.content.correctedBySpinner, correctedByList, currentPosition);
        if (correctedValue != null && !correctedValue.isEmpty()) binding.content.otherContactEditText.setText(correctedValue);
    }

    /**
     * Field ids of the note field config: 1 description, 2 location, 3 action required / action
     * taken, 4 risk level, 5 assigned to / corrected by, 6 photo attachments.
     */
    @Override
    public void setRequiredFieldsIds(List<Double> ids) {
        // Rebuilt from nothing on each config, so the list matches only the latest ids.
        requiredFields = new ArrayList<>();
        for (Double id : ids) {
            // Ids come as Double and are cut with intValue: 5.0 gives 5, which adds ASSIGNED_TO
            // and CORRECTED_BY. So [1.0, 5.0] gives DESCRIPTION, ASSIGNED_TO, CORRECTED_BY.
            requiredFields.addAll(getRequiredFieldNames(id.intValue()));
        }
        for (RequiredFieldsNames name : requiredFields) {
            getRequiredField(name).setIsRequired(true);
        }
        // Colors the fields at once, before any save is tried.
        markRequiredFields();
    }

    private List<RequiredFieldsNames> getRequiredFieldNames(int id) {
        switch (id) {
            case 1:
                return Arrays.asList(RequiredFieldsNames.DESCRIPTION);
            case 2:
                return Arrays.asList(RequiredFieldsNames.LOCATION);
            case 3:
                return Arrays.asList(RequiredFieldsNames.ACTION_REQUIRED, RequiredFieldsNames.ACTION_TAKEN);
            case 4:
                return Arrays.asList(RequiredFieldsNames.RISK_LEVEL);
            case 5:
                return Arrays.asList(RequiredFieldsNames.ASSIGNED_TO, RequiredFieldsNames.CORRECTED_BY);
            case 6:
                return Arrays.asList(RequiredFieldsNames.PHOTO_ATTACHMENTS);
            default:
                // Unknown ids add no field.
                return new ArrayList<>();
        }
    }

    private RequiredField getRequiredField(RequiredFieldsNames name) {
        switch (name) {
            case DESCRIPTION:
                return binding.table.descriptionInput;
            case LOCATION:
                return binding.table.locationInput;
            case ACTION_REQUIRED:
                return binding.content.actionsRequiredSpinner;
            case ACTION_TAKEN:
                return binding.content.actionsTakenSpinner;
            case RISK_LEVEL:
                return binding.content.riskLevelSpinner;
            case ASSIGNED_TO:
                return binding.content.assignedToSpinner;
            case CORRECTED_BY:
                return binding.content.correctedBySpinner;
            case PHOTO_ATTACHMENTS:
                // Photo attachments are checked through the list view, which is a RequiredField
                // like the inputs.
                return binding.rv;
            default:
                return null;
        }
    }

    /**
     * Run after a failed check too, so the required fields show their marking again.
     */
    private void markRequiredFields() {
        for (RequiredFieldsNames name : requiredFields) {
            getRequiredField(name).setColorForRequired();
        }
    }

    @Override
    public void getActualList() {
        // Lets the presenter reload the drop-downs through the view, for example after a contact
        // change.
        presenter.getDropDowns();
    }

    @Override
    public void getNegativeNote() {
        // The presenter asks for the note through the view once it is ready; the result comes back
        // in setViewElements.
        presenter.getNote();
    }

    @Override
    public void setInitialNoteRequest() {
        // Builds the request exactly as saveNote will, so an untouched form gives an equal
        // request.
        prepareNegativeRequest();
        // The clone is the baseline that saveNote compares against on a back press.
        initialRequest = (NoteRequest) presenter.getRequest().clone();
    }

    // A list that has not come yet selects nothing, so the note keeps its own entry until it comes.
    private int selectedId(List<? extends BaseIdModel> list, Spinner spinner, int savedId) {
        if (list.isEmpty()) return savedId;
        int position = spinner.getSelectedItemPosition();
        // Maps spinner position to list id. With three departments and position 2, the third
        // department's id is used; a position outside the list gives 0.
        return position >= 0 && position < list.size() ? list.get(position).getId() : 0;
    }

    private int selectedDropDownId(List<BaseModel> list, Spinner spinner) {
        int position = spinner.getSelectedItemPosition();
        // Gives 0 when the list is null or no valid item is selected, so an empty drop-down sends
        // id 0.
        return list != null && position >= 0 && position < list.size() ? list.get(position).getId() : 0;
    }

    @Override
    public void prepareNegativeRequest() {
        NoteInfoBaseTableBinding table = binding.table;
        NoteInfoBaseContentBinding content = binding.content;
        // One typed name serves both pickers; getResponsible uses it only where that picker stands
        // on "Other".
        String otherName = content.otherContactEditText.getText().toString();
        Responsible assignedTo = getResponsible(content.assignedToSpinner,
                presenter.getAssignedToContacts(), presenter.getAssignedToResponsibleTitles(), otherName);
        Responsible correctedBy = getResponsible(content.correctedBySpinner,
                presenter.getCorrectedByContacts(), presenter.getCorrectedByResponsibleTitles(), otherName);
        // Every widget is read here into the presenter's request, which getRequest then returns.
        presenter.createRequestBody(
                selectedId(departments, table.spDepartments, note != null && note.getDepartment() != null ? note.getDepartment().getId() : 0),
                selectedId(zones, table.spZone, note != null && note.getZone() != null ? note.getZone().getId() : 0),
                selectedId(floors, table.spFloorLevel, note != null && note.getFloorLevel() != null ? note.getFloorLevel().getId() : 0),
                assignedTo.id, assignedTo.contactType, assignedTo.uuid, assignedTo.name,
                correctedBy.id, correctedBy.uuid, correctedBy.contactType, correctedBy.name,
                dropDowns != null ? selectedDropDownId(dropDowns.getActionsTaken(), content.actionsTakenSpinner) : 0,
                dropDowns != null ? selectedDropDownId(dropDowns.getActionsRequired(), content.actionsRequiredSpinner) : 0,
                dropDowns != null ? selectedDropDownId(dropDowns.getBehaviorBasedFactors(), content.behaviorBasedFactorSpinner) : 0,
                dropDowns != null ? selectedDropDownId(dropDowns.getRiskLevels(), content.riskLevelSpinner) : 0,
                table.locationInput.getText().toString(),
                table.descriptionInput.getText().toString(),
                content.swCorrected.isChecked(),
                table.numberOfFindingsInput.getText().toString(),
                preferencesManager.isContactInResponsible(),
                null,
                null,
                dueDate,
                correctedDate,
                table.tvRoomValue.getText().toString(),
                table.tvEmployeeNameValue.getText().toString(),
                adapter.getAttachments());
    }

    /**
     * The person picked in a responsible drop-down: a contact, a responsible title, or "Other"
     * with a typed name (the custom contact type).
     */
    private static class Responsible {
        /**
         * Stays 0 when nothing valid is picked or when "Other" is chosen.
         */
        int id;
        String uuid;
        /**
         * Null outside contacts mode; in contacts mode it holds either the contact's own type or
         * the custom-type ordinal as text.
         */
        String contactType;
        String name;
    }

    private Responsible getResponsible(Spinner spinner, List<ContactsResponse> contacts,
                                       List<BaseModel> titles, String otherName) {
        Responsible responsible = new Responsible();
        int position = spinner.getSelectedItemPosition();
        // In contacts mode the picker lists contacts plus "Other"; otherwise it lists responsible
        // titles, and only their id is sent.
        if (preferencesManager.isContactInResponsible()) {
            if (spinner.getSelectedItem() != null && spinner.getSelectedItem().equals(getString(R.string.other))) {
                // "Other" has no contact entry, so it is sent as the custom type with the typed
                // name and no id or uuid.
                responsible.contactType = String.valueOf(Constants.ContactType.CustomType.ordinal());
                responsible.name = otherName;
            } else if (position >= 0 && position < contacts.size()) {
                ContactsResponse contact = contacts.get(position);
                responsible.id = contact.getId();
                responsible.uuid = contact.getUuid();
                responsible.contactType = contact.getContactType();
            }
        } else if (position >= 0 && position < titles.size()) {
            responsible.id = titles.get(position).getId();
        }
        // Never null; an empty Responsible means nobody was picked.
        return responsible;
    }

    @Override
    public void setAttachmentsList(NoteResponse note) {
        // A note without attachments gets an empty list, so the adapter and the photo check never
        // see null.
        adapter.setList(note.getAttachments() != null ? note.getAttachments() : new ArrayList<>());
    }

    @Override
    public void setDropDowns(DropDownsForNegativeNoteResponse dropDowns) {
        // Kept so that prepareNegativeRequest can turn spinner positions back into the drop-downs'
        // ids.
        this.dropDowns = dropDowns;
    }

    @Override
    public void showWorkOrderFeature(boolean isEnabled, boolean isFieldRequired) {
        // The work order part is shown only when the feature is on and the field is required.
        binding.content.setIsWorkOrderFeatureAvailable(isEnabled && isFieldRequired);
    }

    @Override
    public void clickAttachment(int position, String link, int attachmentType, String uuid, String filename) {
        // Every tap first goes to showAttachment; types 5 and 9 then also open the accountability
        // screen or start a download.
        showAttachment(picasso, attachmentType, link);
        if (attachmentType == 5)
            openScreen(AccountabilityFragment.class, getNoteBundle(true), R.string.add_accountability_title);
        else if (attachmentType == 9)
            presenter.downloadDocument(link, uuid, filename);
    }

    @Override
    public void deleteAttachment(int position, String uuid, int attachmentType, String filename) {
        // Kept until the presenter confirms the delete through removeAttachment; only one delete
        // can be pending at a time.
        removedPosition = position;
        if (attachmentType == 5) {
            // Type 5 goes through the accountability delete, with no local file to remove.
            presenter.deleteAccountability(uuid);
        } else {
            presenter.deleteAttachment(uuid);
            // The local copy sits under the app files directory, in a folder named by the
            // attachment uuid, holding the file name.
            presenter.deleteLocalSavedFile(new File(new File(getContext().getFilesDir(), uuid), filename).getPath());
        }
    }

    @Override
    public void removeAttachment() {
        // Uses the position stored by the last deleteAttachment call.
        adapter.removeAttachment(removedPosition);
    }

    @Override
    public void openAttachmentScreen() {
        // The bundle records whether an accountability attachment already exists among the current
        // ones.
        Bundle bundle = getNoteBundle(presenter.checkForAccountabilityExist(adapter.getAttachments()));
        // Marks the attachment screen as coming from a negative note.
        bundle.putBoolean("is_positive", false);
        openScreen(AttachmentFragment.class, bundle, R.string.attachments);
    }

    @Override
    public void openEmailReport() {
        Bundle bundle = new Bundle();
        bundle.putString("note_uuid", noteUUID);
        // The alert screen gets the note and the department currently picked on this screen.
        bundle.putParcelable("Department", getSelectedDepartment());
        openScreen(NegativeAlertFragment.class, bundle, R.string.send_note_alert);
    }

    @Override
    public void openHome() {
        // Reached after a save with flag 3 succeeds.
        new BottomBarClickActions(getActivity()).goHome();
    }

    @Override
    public String getResourceString(int resId) {
        // Lets the presenter read localized strings, such as the "Other" entry, through the view.
        return getString(resId);
    }
}
