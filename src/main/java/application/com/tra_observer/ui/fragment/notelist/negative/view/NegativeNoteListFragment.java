/*
 * Screen listing the negative notes for one question of an inspection, with an add-note menu
 * action and a bottom navigation bar. Once the view exists, it reads the question id and
 * inspection UUID, takes the default risk level from its arguments and asks the presenter to load.
 * The presenter answers with setNoteList for a load or updateNoteList after an add. The action bar
 * title is reset on each resume, and performLogin logs in again with stored credentials when the
 * presenter reports an expired session.
 */
package application.com.tra_observer.ui.fragment.notelist.negative.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentNoteListBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.notelist.negative.adapter.NegativeNoteListAdapter;
import application.com.tra_observer.ui.fragment.notelist.negative.presenter.NegativeNoteListPresenter;
import application.com.tra_observer.util.BottomBarClickActions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NegativeNoteListFragment extends CoreFragment<NegativeNoteListPresenter, FragmentNoteListBinding> implements NegativeNoteListView {
    private NegativeNoteListAdapter adapter;
    private int questionId;
    private List<NoteResponse> noteList;
    private String inspectionUUID;
    private BaseIdModel defaultRiskLevel;

    @Inject
    PreferencesManager preferencesManager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_list;
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        initBottomBar();
        // These two values come from the static Constants.bundle, not from this fragment's
        // arguments, so that bundle must be filled before this screen is shown.
        questionId = Constants.bundle.getInt("question_id");
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        defaultRiskLevel = getArguments().getParcelable("default_risk_level");
        presenter.getNegativeNoteList(inspectionUUID, questionId);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = ((SelectedActivity) getActivity()).getSupportActionBar();
        String title = getArguments().getString("note_list_title");
        String subtitle = getArguments().getString("question_name");
        if (actionBar != null) {
            // If note_list_title is "Negative", the bar shows "Negative notes".
            actionBar.setTitle(title + " notes");
            actionBar.setSubtitle(subtitle);
        }
    }

    @Override
    public void setNoteList(List<NoteResponse> noteList) {
        this.noteList = noteList;
        // Each load builds a new adapter around the same list object kept in noteList, so a later
        // add on noteList is visible to the adapter.
        adapter = new NegativeNoteListAdapter(noteList, defaultRiskLevel, getActivity());
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setList(noteList);
    }

    @Override
    public void updateNoteList(NoteResponse addNote) {
        // If a note arrives before the first load has returned, an empty list and adapter are set
        // up first so the add below has somewhere to go. Any list given to setNoteList must accept
        // add.
        if (noteList == null || adapter == null) setNoteList(new ArrayList<>());
        noteList.add(addNote);
        adapter.addItemToList(noteList);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.note_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The add action does not consume the event; the super call's result is returned for every
        // item.
        if (id == R.id.add_note) presenter.addNegativeNote(inspectionUUID, questionId);
        return super.onOptionsItemSelected(item);
    }

    private void initBottomBar() {
        BottomBarClickActions bottomBar = new BottomBarClickActions(getActivity());
        ImageButton home = getDataBinding().bottomBar.ivHome;
        ImageButton newPhoto = getDataBinding().bottomBar.ivTakePhoto;
        ImageButton summary = getDataBinding().bottomBar.ivPlusMinus;
        ImageButton list = getDataBinding().bottomBar.ivList;
        bottomBar.initElement(list, getResources().getDrawable(R.drawable.bar_list_selector));
        bottomBar.initElement(home, getResources().getDrawable(R.drawable.bar_home_selector));
        bottomBar.initElement(newPhoto, getResources().getDrawable(R.drawable.bar_new_photo_selector));
        bottomBar.initElement(summary, getResources().getDrawable(R.drawable.bar_plus_minus_selector));

        // BottomBarClickActions handles home, summary and camera, while the list button only steps
        // back through the activity.
        home.setOnClickListener(v -> bottomBar.goHome());
        summary.setOnClickListener(v -> bottomBar.openSummary());
        newPhoto.setOnClickListener(v -> bottomBar.openCamera());
        list.setOnClickListener(v -> {
            // Go back two screens
            getActivity().onBackPressed();
            getActivity().onBackPressed();
        });
    }

    @Override
    public void performLogin() {
        getPresenter().login(preferencesManager.getUserLogin(), preferencesManager.getUserPassword());
    }
}
