package application.com.tra_observer.ui.fragment.noteinfo.positive.view;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentNoteInfoBinding;
import application.com.tra_observer.databinding.NoteInfoBaseTableBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentFragment;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.noteinfo.negative.adapter.DropDownAdapter;
import application.com.tra_observer.ui.fragment.noteinfo.positive.adapter.PositiveAttachmentsAdapter;
import application.com.tra_observer.ui.fragment.noteinfo.positive.presenter.PositiveNoteInfoPresenter;
import application.com.tra_observer.ui.fragment.recognition.view.RecognitionFragment;
import application.com.tra_observer.ui.fragment.subquestions.view.SubQuestionFragment;
import application.com.tra_observer.ui.listener.BackPressedListener;
import application.com.tra_observer.util.BottomBarClickActions;
import application.com.tra_observer.util.DateConverter;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

/**
 * Screen of one positive note: the inspection's table and the attachments; the negative fields are
 * hidden.
 */
public class PositiveNoteInfoFragment extends CoreFragment<PositiveNoteInfoPresenter, FragmentNoteInfoBinding>
        implements PositiveNoteInfoView, PositiveAttachmentsAdapter.ClickAction, BackPressedListener {

    @Inject
    PreferencesManager preferencesManager;

    @Inject
    Picasso picasso;

    private PositiveAttachmentsAdapter adapter;
    private List<AttachmentResponse> attachments = new ArrayList<>();
    private NoteResponse note;
    private List<BaseUuidModel> departments = new ArrayList<>();
    private List<ZoneModel> zones = new ArrayList<>();
    private List<BaseIdModel> floors = new ArrayList<>();
    private MediaPlayer player;
    private int removedPosition;
    private String noteUUID;
    private String inspectionUUID;
    private String hospitalUUID;
    private String buildingUUID;
    private int questionId;
    private boolean isNoteExist;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_info;
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A note opened from a list keeps its uuid; a new one gets its uuid here, once per screen.
        isNoteExist = getArguments().getBoolean("is_from_note_list");
        noteUUID = isNoteExist ? getArguments().getString("note_uuid") : UUID.randomUUID().toString();
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        hospitalUUID = Constants.bundle.getString("hospital_uuid");
        buildingUUID = Constants.bundle.getString("building_uuid");
        questionId = Constants.bundle.getInt("question_id");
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

        presenter.startCheck(inspectionUUID, hospitalUUID, questionId);
        presenter.getDepartments(buildingUUID);
        presenter.getZones(buildingUUID);
        presenter.getFloorLevels(buildingUUID);
        if (isNoteExist) presenter.getPositiveNote(noteUUID);
        else binding.table.numberOfFindingsInput.setText("1");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.note_info_menu, menu);
        menu.findItem(R.id.send_alert).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete_note) {
            if (isNoteExist) presenter.deleteNote(noteUUID);
            else onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Saves the note and lets the presenter go on by the flag: 1 back, 2 categories, 3 main menu,
     * 4 sub-questions.
     */
    private void saveNote(int flag) {
        presenter.setScreenNavigationFlag(flag);
        if (isNoteExist) presenter.editNoteWithBck(createRequest());
        else presenter.addNoteWithBack(questionId, createRequest());
        isNoteExist = true;
    }

    private NoteRequest createRequest() {
        NoteInfoBaseTableBinding table = binding.table;
        NoteRequest request = new NoteRequest();
        request.setUUID(noteUUID);
        request.setInspectionUUID(inspectionUUID);
        request.setCreatedTime(note != null ? note.getCreatedTime() : DateConverter.getCurrentApiDate());
        request.setLocation(table.locationInput.getText().toString());
        request.setDescription(table.descriptionInput.getText().toString());
        request.setRoom(table.tvRoomValue.getText().toString());
        request.setEmployeeName(table.tvEmployeeNameValue.getText().toString());
        String count = table.numberOfFindingsInput.getText().toString();
        request.setNumberOfFindings(count.isEmpty() ? 1 : Integer.valueOf(count));
        request.setDepartment(dropDown(departments, table.spDepartments));
        request.setZone(dropDown(zones, table.spZone));
        request.setFloorLevel(dropDown(floors, table.spFloorLevel));
        request.setResponses(note != null ? note.getResponses() : new ArrayList<>());
        request.setAttachments(attachments);
        return request;
    }

    private DropDownRequest dropDown(List<? extends BaseIdModel> list, Spinner spinner) {
        DropDownRequest request = new DropDownRequest();
        int position = spinner.getSelectedItemPosition();
        if (position >= 0 && position < list.size()) request.setId(list.get(position).getId());
        return request;
    }

    private void initAttachments() {
        adapter = new PositiveAttachmentsAdapter(this);
        adapter.setList(attachments);
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rv.setAdapter(adapter);
        binding.playBtn.setOnClickListener(v -> {
            if (player != null) player.start();
        });
        binding.btnPause.setOnClickListener(v -> {
            if (player != null && player.isPlaying()) player.pause();
        });
    }

    private void initBottomBar() {
        BottomBarClickActions bottomBar = new BottomBarClickActions(getActivity());
        bottomBar.initElement(binding.bottomBar.ivList, R.drawable.bar_list_selector, v -> saveNote(2));
        bottomBar.initElement(binding.bottomBar.ivHome, R.drawable.bar_home_selector, v -> saveNote(3));
        bottomBar.initElement(binding.bottomBar.ivTakePhoto, R.drawable.bar_new_photo_selector, v -> openAttachmentScreen());
        bottomBar.initElement(binding.bottomBar.ivPlusMinus, R.drawable.bar_plus_minus_selector, v -> bottomBar.openSummary());
    }

    // A new note is saved first, without leaving, so the attachments have a note to belong to.
    private void openAttachmentScreen() {
        if (isNoteExist) presenter.editNote(createRequest());
        else presenter.addNote(questionId, createRequest());
        isNoteExist = true;
        Bundle bundle = new Bundle();
        bundle.putString("note_uuid", noteUUID);
        bundle.putBoolean("is_positive", true);
        bundle.putBoolean("is_note_exist", true);
        bundle.putBoolean("is_recognition_exist", presenter.checkForRecognitionExist(attachments));
        bundle.putParcelable("Department", getSelectedDepartment());
        Fragment fragment = Fragment.instantiate(getActivity(), AttachmentFragment.class.getName(), bundle);
        ((BaseActivity) getActivity()).replaceFragment(fragment, R.id.selected_container,
                getString(R.string.attachments), null, true);
    }

    private BaseUuidModel getSelectedDepartment() {
        int position = binding.table.spDepartments.getSelectedItemPosition();
        return position >= 0 && position < departments.size() ? departments.get(position) : null;
    }

    private void setList(Spinner spinner, List<String> names) {
        spinner.setAdapter(new DropDownAdapter(getActivity(), names));
    }

    private void selectByName(Spinner spinner, String name) {
        if (spinner.getAdapter() != null && name != null)
            spinner.setSelection(presenter.getSpinnerPositionByName(spinner, name));
    }

    // Selects the note's department, zone and floor, or for a new note those of the inspection.
    private void selectLocation() {
        NoteInfoBaseTableBinding table = binding.table;
        if (note != null) {
            if (note.getDepartment() != null) selectByName(table.spDepartments, note.getDepartment().getName());
            if (note.getZone() != null) selectByName(table.spZone, note.getZone().getName());
            if (note.getFloorLevel() != null) selectByName(table.spFloorLevel, note.getFloorLevel().getName());
        } else {
            BaseUuidModel department = Constants.bundle.getParcelable("Department");
            BaseIdModel zone = Constants.bundle.getParcelable("Zone");
            BaseIdModel floor = Constants.bundle.getParcelable("FloorLevel");
            if (department != null) selectByName(table.spDepartments, department.getName());
            if (zone != null) selectByName(table.spZone, zone.getName());
            if (floor != null) selectByName(table.spFloorLevel, floor.getName());
        }
    }

    @Override
    public void getActualList() {
        presenter.getPositiveNote(noteUUID);
    }

    @Override
    public void setAttachmentList(NoteResponse actualList) {
        attachments = actualList.getAttachments() != null ? actualList.getAttachments() : new ArrayList<>();
        adapter.setList(attachments);
    }

    @Override
    public void removeAttachment() {
        adapter.removeAttachment(removedPosition);
    }

    @Override
    public void setFields(NoteResponse actualList) {
        note = actualList;
        NoteInfoBaseTableBinding table = binding.table;
        table.locationInput.setText(note.getLocation());
        table.descriptionInput.setText(note.getDescription());
        table.tvRoomValue.setText(note.getRoom());
        table.tvEmployeeNameValue.setText(note.getEmployeeName());
        table.numberOfFindingsInput.setText(String.valueOf(note.getNumberOfFindings()));
        if (note.getCategory() != null) table.tvCategoryValue.setText(note.getCategory().getName());
        if (note.getQuestion() != null) table.tvQuestionValue.setText(note.getQuestion().getText());
        selectLocation();
    }

    @Override
    public void setFloorLevel(List<BaseIdModel> floorLevels) {
        floors = floorLevels;
        setList(binding.table.spFloorLevel, presenter.getNamesIDForDropDown(floorLevels));
        selectLocation();
    }

    @Override
    public void setZones(List<ZoneModel> standardList) {
        zones = standardList;
        setList(binding.table.spZone, presenter.getNamesZoneForDropDown(standardList));
        selectLocation();
    }

    @Override
    public void setDepartments(List<BaseUuidModel> items) {
        departments = items;
        setList(binding.table.spDepartments, presenter.getNamesUuidFroDropDown(items));
        selectLocation();
    }

    @Override
    public void setStaffKnowledgeFlag(boolean staffKnowledge) {
        binding.staff.setVisibility(staffKnowledge ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clickAttachment(int position, String link, int attachmentType, String uuid, String filename) {
        binding.accountabilityContainer.setVisibility(View.VISIBLE);
        binding.imageView.setVisibility(attachmentType == 3 ? View.VISIBLE : View.GONE);
        binding.videoView.setVisibility(attachmentType == 4 ? View.VISIBLE : View.GONE);
        binding.audioPlayerWrapper.setVisibility(attachmentType == 2 ? View.VISIBLE : View.GONE);
        binding.tvLoadingTextWrapper.setVisibility(View.GONE);
        switch (attachmentType) {
            case 2:
                try {
                    if (player != null) player.release();
                    player = new MediaPlayer();
                    player.setDataSource(link);
                    player.prepareAsync();
                } catch (IOException e) {
                    showError(e);
                }
                break;
            case 3:
                picasso.load(link).into(binding.imageView);
                break;
            case 4:
                binding.tvLoadingTextWrapper.setVisibility(View.VISIBLE);
                binding.videoView.setOnPreparedListener(mp -> binding.tvLoadingTextWrapper.setVisibility(View.GONE));
                binding.videoView.setVideoURI(Uri.parse(link));
                binding.videoView.start();
                break;
            case 5:
                Bundle bundle = new Bundle();
                bundle.putString("note_uuid", noteUUID);
                bundle.putBoolean("is_note_exist", true);
                bundle.putBoolean("is_recognition_exist", true);
                bundle.putParcelable("Department", getSelectedDepartment());
                Fragment fragment = Fragment.instantiate(getActivity(), RecognitionFragment.class.getName(), bundle);
                ((BaseActivity) getActivity()).replaceFragment(fragment, R.id.selected_container,
                        getString(R.string.add_recognition_title), null, true);
                break;
            case 9:
                presenter.downloadDocument(link, uuid, filename);
                break;
        }
    }

    @Override
    public void deleteAttachment(int position, String uuid, int attachmentType, String filename) {
        removedPosition = position;
        if (attachmentType == 5) {
            presenter.deleteRecognition(uuid);
        } else {
            presenter.deleteAttachment(uuid);
            presenter.deleteLocalSavedFile(new File(new File(getContext().getFilesDir(), uuid), filename).getPath());
        }
    }

    @Override
    public void openCategories() {
        Fragment fragment = Fragment.instantiate(getActivity(), CategoriesFragment.class.getName(), Constants.bundle);
        ((BaseActivity) getActivity()).replaceFragment(fragment, R.id.selected_container,
                getString(R.string.title_activity_categories), null, true);
    }

    @Override
    public void goToMainMenu() {
        new BottomBarClickActions(getActivity()).goHome();
    }

    // Back saves the note first; the presenter then leaves through onBackPressed.
    @Override
    public boolean onCustomBackPressed() {
        saveNote(1);
        return true;
    }

    @Override
    public void onBackPressed() {
        ((SelectedActivity) getActivity()).standardBackPressed();
    }

    @Override
    public void openSubQuestionsScreen() {
        Bundle bundle = new Bundle();
        bundle.putString("hospital_uuid", hospitalUUID);
        bundle.putString("note_uuid", noteUUID);
        bundle.putInt("question_id", questionId);
        Fragment fragment = Fragment.instantiate(getActivity(), SubQuestionFragment.class.getName(), bundle);
        ((BaseActivity) getActivity()).replaceFragment(fragment, R.id.selected_container,
                getString(R.string.note_staff_knowledge), null, true);
    }

    @Override
    public void performLogin() {
        // Logs in again with the stored login and password after a 401 response.
        presenter.login(preferencesManager.getUserLogin(), preferencesManager.getUserPassword());
    }
}
