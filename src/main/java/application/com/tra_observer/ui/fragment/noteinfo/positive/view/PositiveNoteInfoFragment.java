/*
 * Shows and saves one positive note. The question, category, inspection type and date come from
 * the shared Constants.bundle, while departments, zones and floor levels are requested from the
 * presenter and come back through the view callbacks. A note opened from the list is loaded with
 * getPositiveNote and filled in by setFields; a new one starts with one finding. The staff button
 * and the bottom bar leave the screen through saveNote, which adds or edits the note and gives the
 * presenter a flag telling it where to go next. The attachments list is shared with the adapter
 * and sent with every save.
 */
package application.com.tra_observer.ui.fragment.noteinfo.positive.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Spinner;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.attachments.response.AttachmentResponse;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.note.request.DropDownRequest;
import application.com.tra_observer.api.model.note.request.NoteRequest;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.databinding.NoteInfoBaseTableBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentFragment;
import application.com.tra_observer.ui.fragment.noteinfo.NoteInfoFragment;
import application.com.tra_observer.ui.fragment.noteinfo.negative.adapter.DropDownAdapter;
import application.com.tra_observer.ui.fragment.noteinfo.positive.adapter.PositiveAttachmentsAdapter;
import application.com.tra_observer.ui.fragment.noteinfo.positive.presenter.PositiveNoteInfoPresenter;
import application.com.tra_observer.ui.fragment.recognition.view.RecognitionFragment;
import application.com.tra_observer.util.BottomBarClickActions;
import application.com.tra_observer.util.DateConverter;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen of one positive note: the inspection's table and the attachments; the negative fields are
 * hidden.
 */
public class PositiveNoteInfoFragment extends NoteInfoFragment<PositiveNoteInfoPresenter>
        implements PositiveNoteInfoView, PositiveAttachmentsAdapter.ClickAction {

    /**
     * Supplies the stored login and password that performLogin sends.
     */
    @Inject
    PreferencesManager preferencesManager;

    /**
     * Passed to showAttachment whenever an attachment row is clicked.
     */
    @Inject
    Picasso picasso;

    private PositiveAttachmentsAdapter adapter;
    /**
     * This same list object is given to the adapter and to every save request; setAttachmentList
     * replaces it with the loaded list and hands the new one to the adapter.
     */
    private List<AttachmentResponse> attachments = new ArrayList<>();
    /**
     * The loaded note, or null for a new one; createRequest takes the creation time and responses
     * from it when present.
     */
    private NoteResponse note;
    /**
     * True once the note exists, so saves edit instead of add and the delete item goes to the
     * presenter.
     */
    private boolean isNoteExist;

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A note opened from the note list already exists; any other entry starts a new note.
        isNoteExist = isFromNoteList;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        binding.contentContainer.setVisibility(View.GONE);
        binding.table.tvQuestionValue.setText(Constants.bundle.getString("question_name"));
        binding.table.tvCategoryValue.setText(Constants.bundle.getString("category_name"));
        binding.table.tvInspectionTypeValue.setText(Constants.bundle.getString("inspection_list"));
        binding.table.tvInspectionDateValue.setText(Constants.bundle.getString("created_time"));
        binding.staff.setOnClickListener(v -> saveNote(4));
        initAttachments();
        initBottomBar();

        // Results come back through setDepartments, setZones and setFloorLevel rather than as
        // return values.
        presenter.startCheck(inspectionUUID, hospitalUUID, questionId);
        presenter.getDepartments(buildingUUID);
        presenter.getZones(buildingUUID);
        presenter.getFloorLevels(buildingUUID);
        // For an existing note the location listeners are attached only in setFields, after its
        // saved location is selected; a new note gets them now, along with a default of one
        // finding.
        if (isNoteExist) presenter.getPositiveNote(noteUUID);
        else {
            binding.table.numberOfFindingsInput.setText("1");
            setLocationListeners();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.note_info_menu, menu);
        // Hides the send_alert item of the shared note menu on this screen.
        menu.findItem(R.id.send_alert).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_note) {
            // A note not yet saved has nothing to delete, so the screen is just closed.
            if (isNoteExist) presenter.deleteNote(noteUUID);
            else onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the note and lets the presenter go on by the flag: 1 back, 2 categories, 3 main menu,
     * 4 sub-questions, 5 attachments.
     */
    @Override
    protected void saveNote(int flag) {
        // The flag is stored in the presenter before the request is sent, so it is already there
        // when the presenter acts on the result.
        presenter.setScreenNavigationFlag(flag);
        if (isNoteExist) presenter.editNoteWithBck(createRequest());
        else presenter.addNoteWithBack(questionId, createRequest());
        // Set right after the request is issued, so a second save edits the note instead of adding
        // it again.
        isNoteExist = true;
    }

    private NoteRequest createRequest() {
        NoteInfoBaseTableBinding table = binding.table;
        NoteRequest request = new NoteRequest();
        request.setUUID(noteUUID);
        request.setInspectionUUID(inspectionUUID);
        // A loaded note keeps its original creation time; a new one gets the current time in API
        // format.
        request.setCreatedTime(note != null ? note.getCreatedTime() : DateConverter.getCurrentApiDate());
        request.setLocation(table.locationInput.getText().toString());
        request.setDescription(table.descriptionInput.getText().toString());
        request.setRoom(table.tvRoomValue.getText().toString());
        request.setEmployeeName(table.tvEmployeeNameValue.getText().toString());
        String count = table.numberOfFindingsInput.getText().toString();
        // An empty field counts as one finding, e.g. "" gives 1 and "3" gives 3.
        request.setNumberOfFindings(count.isEmpty() ? 1 : Integer.valueOf(count));
        request.setDepartment(dropDown(departments, table.spDepartments));
        request.setZone(dropDown(zones, table.spZone));
        request.setFloorLevel(dropDown(floors, table.spFloorLevel));
        // A loaded note's responses are sent back unchanged; a new note sends an empty list.
        request.setResponses(note != null ? note.getResponses() : new ArrayList<>());
        request.setAttachments(attachments);
        return request;
    }

    /**
     * Turns the spinner's selected position into the id of the item at that index, e.g. position 2
     * of a three-item list gives the third item's id. With nothing selected (position -1), or a
     * list shorter than the spinner, the request keeps no id.
     */
    private DropDownRequest dropDown(List<? extends BaseIdModel> list, Spinner spinner) {
        DropDownRequest request = new DropDownRequest();
        int position = spinner.getSelectedItemPosition();
        if (position >= 0 && position < list.size()) request.setId(list.get(position).getId());
        return request;
    }

    private void initAttachments() {
        adapter = new PositiveAttachmentsAdapter(this);
        // The adapter gets the attachments list itself, not a copy made here.
        adapter.setList(attachments);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);
        initPlayerButtons();
    }

    private void initBottomBar() {
        BottomBarClickActions bottomBar = new BottomBarClickActions(getActivity());
        // List, home and photo buttons save before leaving; only the plus-minus button opens the
        // summary without saving.
        bottomBar.initElement(binding.bottomBar.ivList, R.drawable.bar_list_selector, v -> saveNote(2));
        bottomBar.initElement(binding.bottomBar.ivHome, R.drawable.bar_home_selector, v -> saveNote(3));
        bottomBar.initElement(binding.bottomBar.ivTakePhoto, R.drawable.bar_new_photo_selector, v -> saveNote(5));
        bottomBar.initElement(binding.bottomBar.ivPlusMinus, R.drawable.bar_plus_minus_selector, v -> bottomBar.openSummary());
    }

    // Opened once the note is saved, so the attachments have a note to belong to.
    @Override
    public void openAttachmentScreen() {
        // The presenter's check over the current attachments becomes the flag passed to
        // getNoteBundle, and is_positive marks the note type for the attachment screen.
        Bundle bundle = getNoteBundle(presenter.checkForRecognitionExist(attachments));
        bundle.putBoolean("is_positive", true);
        openScreen(AttachmentFragment.class, bundle, R.string.attachments);
    }

    private void setList(Spinner spinner, List<String> names) {
        spinner.setAdapter(new DropDownAdapter(getActivity(), names));
    }

    @Override
    protected void getZones(int departmentId) {
        presenter.getZones(departmentId);
    }

    @Override
    protected void getDepartments(int zoneId) {
        presenter.getDepartments(zoneId);
    }

    @Override
    protected int getSpinnerPositionByName(Spinner spinner, String name) {
        return presenter.getSpinnerPositionByName(spinner, name);
    }

    @Override
    public void getActualList() {
        presenter.getPositiveNote(noteUUID);
    }

    @Override
    public void setAttachmentList(NoteResponse noteResponse) {
        // A missing attachments list becomes an empty one, so later saves and adapter calls never
        // get null.
        attachments = noteResponse.getAttachments() != null ? noteResponse.getAttachments() : new ArrayList<>();
        adapter.setList(attachments);
    }

    @Override
    public void removeAttachment() {
        // removedPosition was stored by deleteAttachment before the delete request, so this
        // removes that row.
        adapter.removeAttachment(removedPosition);
    }

    @Override
    public void setFields(NoteResponse noteResponse) {
        // Stored before the fields are filled, so the list callbacks and createRequest see the
        // loaded note.
        note = noteResponse;
        setTableFields(note);
        selectLocation(note);
        setLocationListeners();
    }

    @Override
    public void setFloorLevel(List<BaseIdModel> floorLevels) {
        // dropDown reads ids from floors by spinner position, so the spinner names are built from
        // this same list in the same order.
        floors = floorLevels;
        setList(binding.table.spFloorLevel, presenter.getNamesIDForDropDown(floorLevels));
        // selectLocation runs again because the floor spinner is only now filled; for a new note,
        // note is still null here.
        selectLocation(note);
    }

    @Override
    public void setZones(List<ZoneModel> zoneList) {
        showZones(zoneList, presenter.getNamesZoneForDropDown(zoneList), note);
    }

    @Override
    public void setDepartments(List<BaseUuidModel> items) {
        showDepartments(items, presenter.getNamesUuidFroDropDown(items), note);
    }

    @Override
    public void clickAttachment(int position, String link, int attachmentType, String uuid, String filename) {
        // Every click first shows the attachment; type 5 also opens the recognition screen and
        // type 9 also downloads the document.
        showAttachment(picasso, attachmentType, link);
        if (attachmentType == 5)
            openScreen(RecognitionFragment.class, getNoteBundle(true), R.string.add_recognition_title);
        else if (attachmentType == 9)
            presenter.downloadDocument(link, uuid, filename);
    }

    @Override
    public void deleteAttachment(int position, String uuid, int attachmentType, String filename) {
        // Kept for removeAttachment, which later removes that row from the adapter.
        removedPosition = position;
        // Type 5 goes through the recognition delete; every other type is deleted as an attachment
        // and its local copy removed.
        if (attachmentType == 5) {
            presenter.deleteRecognition(uuid);
        } else {
            presenter.deleteAttachment(uuid);
            // The local copy lives at files/uuid/filename, the folder layout that FileUtils
            // creates.
            presenter.deleteLocalSavedFile(new File(new File(getContext().getFilesDir(), uuid), filename).getPath());
        }
    }

    @Override
    public void goToMainMenu() {
        new BottomBarClickActions(getActivity()).goHome();
    }

    @Override
    public void performLogin() {
        // Logs in again with the stored login and password after a 401 response.
        presenter.login(preferencesManager.getUserLogin(), preferencesManager.getUserPassword());
    }
}
