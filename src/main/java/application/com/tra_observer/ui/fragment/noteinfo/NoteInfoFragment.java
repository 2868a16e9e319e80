/*
 * Base for the negative and positive note screens. onCreate fixes the note's uuid and copies the
 * inspection, hospital, building and question from the shared Constants.bundle; subclasses then
 * fill the department and zone spinners through showDepartments and showZones, whose listeners ask
 * the subclass to narrow the other list. showAttachment with the player buttons plays one
 * attachment, and the player is released on pause. Every way out goes through openScreen into the
 * selected container, and back first saves the note with flag 1, leaving the exit itself to
 * onBackPressed.
 */
package application.com.tra_observer.ui.fragment.noteinfo;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.Spinner;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentNoteInfoBinding;
import application.com.tra_observer.databinding.NoteInfoBaseTableBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.noteinfo.negative.adapter.DropDownAdapter;
import application.com.tra_observer.ui.fragment.noteinfo.negative.adapter.OnItemSelectedListener;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.subquestions.view.SubQuestionFragment;
import application.com.tra_observer.ui.listener.BackPressedListener;

import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * What the negative and the positive note screens share: the note's place in the inspection, its
 * department, zone and floor, the attachment viewer and the ways out.
 */
public abstract class NoteInfoFragment<P extends CorePresenter> extends CoreFragment<P, FragmentNoteInfoBinding>
        implements BackPressedListener {

    /**
     * Backing lists for the spinners, indexed like the spinner positions; they start empty, and an
     * empty list keeps the other spinner's listener from asking for a filter.
     */
    protected List<BaseUuidModel> departments = new ArrayList<>();
    protected List<ZoneModel> zones = new ArrayList<>();
    protected List<BaseIdModel> floors = new ArrayList<>();
    protected int removedPosition;
    protected String noteUUID;
    protected String inspectionUUID;
    protected String hospitalUUID;
    protected String buildingUUID;
    /**
     * Read with getInt, so it is 0 when the shared bundle holds no question.
     */
    protected int questionId;
    protected boolean isFromNoteList;
    /**
     * Non-null only between showing an audio attachment and the next onPause.
     */
    private MediaPlayer player;
    /**
     * Captured from the action bar on the first resume and restored on every later one.
     */
    private CharSequence title;
    private CharSequence subtitle;
    /**
     * Ids of the last department and zone handled by the listeners; both start at 0, so a first
     * choice whose id is 0 counts as unchanged and filters nothing.
     */
    private int departmentId;
    private int zoneId;

    /**
     * Saves the note and lets the presenter go on by the flag; 1 goes back.
     */
    protected abstract void saveNote(int flag);

    /**
     * Must return a valid position of the name in the spinner's adapter, since selectByName hands
     * it straight to setSelection.
     */
    protected abstract int getSpinnerPositionByName(Spinner spinner, String name);

    // The presenter's filters of the loaded lists: the zones of a department, the departments of a zone.
    protected abstract void getZones(int departmentId);

    protected abstract void getDepartments(int zoneId);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_info;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A note opened from a list keeps its uuid; a new one gets its uuid here and keeps it when recreated.
        isFromNoteList = getArguments().getBoolean("is_from_note_list");
        noteUUID = isFromNoteList ? getArguments().getString("note_uuid") : UUID.randomUUID().toString();
        if (!isFromNoteList && savedInstanceState != null && savedInstanceState.containsKey("note_uuid"))
            noteUUID = savedInstanceState.getString("note_uuid");
        // Read from the shared bundle filled by earlier screens; any string missing there is null.
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        hospitalUUID = Constants.bundle.getString("hospital_uuid");
        buildingUUID = Constants.bundle.getString("building_uuid");
        questionId = Constants.bundle.getInt("question_id");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with onCreate: a new note gets this uuid back instead of a new one, so a recreated
        // screen keeps saving to the same note.
        outState.putString("note_uuid", noteUUID);
    }

    // The opener titles the screen; the screens opened from here retitle the bar, so the title is
    // set again when this one shows again.
    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        if (actionBar == null) return;
        // Only the first resume reads the bar; later resumes put back that first title and
        // subtitle.
        if (title == null) {
            title = actionBar.getTitle();
            subtitle = actionBar.getSubtitle();
        }
        actionBar.setTitle(title);
        actionBar.setSubtitle(subtitle);
    }

    @Override
    public void onPause() {
        super.onPause();
        // After release the play and pause buttons do nothing until another audio attachment is
        // shown.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    protected void initPlayerButtons() {
        binding.playBtn.setOnClickListener(v -> {
            if (player != null) player.start();
        });
        binding.btnPause.setOnClickListener(v -> {
            if (player != null && player.isPlaying()) player.pause();
        });
    }

    // Shows an audio (2), image (3) or video (4) attachment in the viewer.
    protected void showAttachment(Picasso picasso, int attachmentType, String link) {
        binding.accountabilityContainer.setVisibility(View.VISIBLE);
        // All three viewers are set at once, so only the one for this type shows; any other type
        // hides all three and leaves just the container visible.
        binding.imageView.setVisibility(attachmentType == 3 ? View.VISIBLE : View.GONE);
        binding.videoView.setVisibility(attachmentType == 4 ? View.VISIBLE : View.GONE);
        binding.audioPlayerWrapper.setVisibility(attachmentType == 2 ? View.VISIBLE : View.GONE);
        binding.tvLoadingTextWrapper.setVisibility(View.GONE);
        switch (attachmentType) {
            case 2:
                try {
                    // Any earlier player is released first, so at most one player is held at a
                    // time.
                    if (player != null) player.release();
                    player = new MediaPlayer();
                    player.setDataSource(link);
                    // Preparation runs in the background; nothing here starts playback, only the
                    // play button does.
                    player.prepareAsync();
                } catch (IOException e) {
                    // A data source failure goes to the view's error display, and the new player
                    // object stays assigned.
                    showError(e);
                }
                break;
            case 3:
                picasso.load(link).into(binding.imageView);
                break;
            case 4:
                // The loading text stays visible until the video view reports that it is prepared.
                binding.tvLoadingTextWrapper.setVisibility(View.VISIBLE);
                binding.videoView.setOnPreparedListener(mp -> binding.tvLoadingTextWrapper.setVisibility(View.GONE));
                binding.videoView.setVideoURI(Uri.parse(link));
                binding.videoView.start();
                break;
        }
    }

    private void selectByName(Spinner spinner, String name) {
        // Does nothing until the spinner has an adapter and a name is given, so calls made before
        // a list loads are skipped.
        if (spinner.getAdapter() != null && name != null)
            spinner.setSelection(getSpinnerPositionByName(spinner, name));
    }

    // Selects the note's department, zone and floor, or for a new note (null) those of the inspection.
    protected void selectLocation(NoteResponse note) {
        NoteInfoBaseTableBinding table = binding.table;
        // A saved note selects its own values one by one, skipping any field it lacks.
        if (note != null) {
            if (note.getDepartment() != null) selectByName(table.spDepartments, note.getDepartment().getName());
            if (note.getZone() != null) selectByName(table.spZone, note.getZone().getName());
            if (note.getFloorLevel() != null) selectByName(table.spFloorLevel, note.getFloorLevel().getName());
        } else {
            // A new note takes the Department, Zone and FloorLevel parcelables from the shared
            // bundle, skipping any that are absent.
            BaseUuidModel department = Constants.bundle.getParcelable("Department");
            BaseIdModel zone = Constants.bundle.getParcelable("Zone");
            BaseIdModel floor = Constants.bundle.getParcelable("FloorLevel");
            if (department != null) selectByName(table.spDepartments, department.getName());
            if (zone != null) selectByName(table.spZone, zone.getName());
            if (floor != null) selectByName(table.spFloorLevel, floor.getName());
        }
    }

    // Department and zone narrow each other, as on the new inspection screen: a choice that
    // changes one reloads the other, once both lists have come.
    protected void setLocationListeners() {
        binding.table.spDepartments.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // Choosing the current department again does nothing, so a reload that restores
                // the same choice does not filter again.
                if (departments.get(position).getId() == departmentId) return;
                departmentId = departments.get(position).getId();
                // Subclass hook, called before the zone filter; the default does nothing.
                onDepartmentSelected(position);
                // Zones are filtered only once the zone list has loaded.
                if (!zones.isEmpty()) getZones(departmentId);
            }
        });
        binding.table.spZone.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                if (zones.get(position).getId() == zoneId) return;
                zoneId = zones.get(position).getId();
                // Departments are filtered only once the department list has loaded.
                if (!departments.isEmpty()) getDepartments(zoneId);
            }
        });
    }

    /**
     * Empty by default; subclasses override it to react to a new department.
     */
    protected void onDepartmentSelected(int position) {
    }

    // A list reloaded by the other one's choice keeps its own choice; a first load selects the
    // note's or the inspection's.
    protected void showDepartments(List<BaseUuidModel> departments, List<String> names, NoteResponse note) {
        // The current name is read before the new adapter replaces the old one.
        Object selected = binding.table.spDepartments.getSelectedItem();
        this.departments = departments;
        binding.table.spDepartments.setAdapter(new DropDownAdapter(getActivity(), names));
        // The cast requires the adapter's items to be the name strings. selectLocation sets all
        // three spinners, skipping those without an adapter yet, so a first load also reapplies
        // the already loaded ones.
        if (selected != null) selectByName(binding.table.spDepartments, (String) selected);
        else selectLocation(note);
    }

    protected void showZones(List<ZoneModel> zones, List<String> names, NoteResponse note) {
        // Mirrors showDepartments for the zone spinner.
        Object selected = binding.table.spZone.getSelectedItem();
        this.zones = zones;
        binding.table.spZone.setAdapter(new DropDownAdapter(getActivity(), names));
        if (selected != null) selectByName(binding.table.spZone, (String) selected);
        else selectLocation(note);
    }

    // Fills the table with the saved note's fields.
    protected void setTableFields(NoteResponse note) {
        NoteInfoBaseTableBinding table = binding.table;
        table.locationInput.setText(note.getLocation());
        table.descriptionInput.setText(note.getDescription());
        table.tvRoomValue.setText(note.getRoom());
        table.tvEmployeeNameValue.setText(note.getEmployeeName());
        // The number is always shown, 0 included.
        table.numberOfFindingsInput.setText(String.valueOf(note.getNumberOfFindings()));
        if (note.getCategory() != null) table.tvCategoryValue.setText(note.getCategory().getName());
        if (note.getQuestion() != null) table.tvQuestionValue.setText(note.getQuestion().getText());
    }

    protected BaseUuidModel getSelectedDepartment() {
        int position = binding.table.spDepartments.getSelectedItemPosition();
        // getSelectedItemPosition gives -1 when nothing is selected; that and any position past
        // the list give null.
        return position >= 0 && position < departments.size() ? departments.get(position) : null;
    }

    // The bundle of a screen that works on this note's attachments.
    protected Bundle getNoteBundle(boolean isRecognitionExist) {
        Bundle bundle = new Bundle();
        bundle.putString("note_uuid", noteUUID);
        // is_note_exist is always true here; is_recognition_exist comes from the caller.
        bundle.putBoolean("is_note_exist", true);
        bundle.putBoolean("is_recognition_exist", isRecognitionExist);
        // Null when no department is selected.
        bundle.putParcelable("Department", getSelectedDepartment());
        return bundle;
    }

    /**
     * The class name and bundle go to Fragment.instantiate, and the new screen replaces this one
     * in R.id.selected_container under the given title.
     */
    protected void openScreen(Class<? extends Fragment> screen, Bundle bundle, int titleId) {
        Fragment fragment = Fragment.instantiate(getActivity(), screen.getName(), bundle);
        ((BaseActivity) getActivity()).replaceFragment(fragment, R.id.selected_container,
                getString(titleId), null, true);
    }

    public void setStaffKnowledgeFlag(boolean isVisible) {
        binding.staff.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void openSubQuestionsScreen() {
        Bundle bundle = new Bundle();
        // The sub-question screen gets its own bundle with just the hospital, the note and the
        // question, not the shared one.
        bundle.putString("hospital_uuid", hospitalUUID);
        bundle.putString("note_uuid", noteUUID);
        bundle.putInt("question_id", questionId);
        openScreen(SubQuestionFragment.class, bundle, R.string.note_staff_knowledge);
    }

    public void openCategories() {
        // Unlike openSubQuestionsScreen, the categories screen gets the shared Constants.bundle.
        openScreen(CategoriesFragment.class, Constants.bundle, R.string.title_activity_categories);
    }

    // Back saves the note first; the presenter then leaves through onBackPressed.
    @Override
    public boolean onCustomBackPressed() {
        // Flag 1 is the value that, per saveNote, lets the presenter go back once the note is
        // saved.
        saveNote(1);
        return true;
    }

    public void onBackPressed() {
        ((SelectedActivity) getActivity()).standardBackPressed();
    }
}
