/*
 * Screen listing the positive notes for one inspection question, with an add-note menu item and a
 * bottom navigation bar. onViewCreated reads the question id and inspection UUID and asks the
 * presenter for the list. The presenter answers through setPositiveNotes, which builds the
 * adapter, and through updateNoteList, which appends a just-created note. onResume sets the action
 * bar title and subtitle from the fragment arguments. On a 401 the presenter calls performLogin,
 * which replays the stored credentials through the presenter.
 */
package application.com.tra_observer.ui.fragment.notelist.positive.view;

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
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentNoteListBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.notelist.positive.adapter.PositiveNoteListAdapter;
import application.com.tra_observer.ui.fragment.notelist.positive.presenter.PositiveNoteListPresenter;
import application.com.tra_observer.util.BottomBarClickActions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PositiveNoteListFragment extends CoreFragment<PositiveNoteListPresenter, FragmentNoteListBinding> implements PositiveNoteListView {
    private String inspectionUUID;
    /**
     * This is the same list instance the adapter holds, so appending to it in updateNoteList
     * changes what the adapter shows.
     */
    private List<NoteResponse> noteList;
    private int questionId;
    private PositiveNoteListAdapter adapter;
    /**
     * Package-private so that PositiveNoteListFragment_MembersInjector in the same package can
     * assign it directly.
     */
    @Inject
    PreferencesManager preferencesManager;

    @Override
    protected void inject() {
        // The application component fills both the presenter and preferencesManager fields through
        // the members injector.
        App.getInstance().getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the add-note item never
        // appears.
        setHasOptionsMenu(true);
        initBottomBar();
        // Both values come from the static Constants.bundle, not from getArguments, so they must
        // be stored there before this view is created.
        questionId = Constants.bundle.getInt("question_id");
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        presenter.getPositiveNoteList(inspectionUUID, questionId);
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = ((SelectedActivity) getActivity()).getSupportActionBar();
        // getArguments must be non-null here, or this line throws. A title "X" is shown as "X
        // notes".
        String listTitle = getArguments().getString("note_list_title");
        String question = getArguments().getString("question_name");
        if (actionBar != null) {
            actionBar.setTitle(listTitle + " notes");
            actionBar.setSubtitle(question);
        }
    }

    @Override
    public void setPositiveNotes(List<NoteResponse> noteList) {
        this.noteList = noteList;
        // A new adapter and layout manager are set on every call, so a reload rebuilds the
        // RecyclerView rather than updating existing rows.
        adapter = new PositiveNoteListAdapter(noteList, getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getDataBinding().list.setLayoutManager(layoutManager);
        getDataBinding().list.setAdapter(adapter);
        // Hands the adapter the same list it received in its constructor and triggers a full
        // redraw.
        adapter.setList(noteList);
    }

    @Override
    public void updateNoteList(NoteResponse note) {
        // This mutates the list passed to setPositiveNotes, starting an empty one if no list has
        // been loaded yet; it fails if that list cannot be modified.
        if (noteList == null) {
            setPositiveNotes(new ArrayList<>());
        }
        noteList.add(note);
        adapter.addItemToList(noteList);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.note_list_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add_note) {
            // The add item only starts the request; the row appears when the presenter calls
            // updateNoteList after the server accepts the note.
            presenter.addPositiveNote(inspectionUUID, questionId);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each of the four bar buttons gets its selector drawable through initElement. Home, summary
     * and camera delegate to BottomBarClickActions, and the list button navigates back.
     */
    private void initBottomBar() {
        BottomBarClickActions clickActions = new BottomBarClickActions(getActivity());
        ImageButton home = getDataBinding().bottomBar.ivHome;
        ImageButton camera = getDataBinding().bottomBar.ivTakePhoto;
        ImageButton summary = getDataBinding().bottomBar.ivPlusMinus;
        ImageButton list = getDataBinding().bottomBar.ivList;
        clickActions.initElement(list, getResources().getDrawable(R.drawable.bar_list_selector));
        clickActions.initElement(home, getResources().getDrawable(R.drawable.bar_home_selector));
        clickActions.initElement(camera, getResources().getDrawable(R.drawable.bar_new_photo_selector));
        clickActions.initElement(summary, getResources().getDrawable(R.drawable.bar_plus_minus_selector));
        home.setOnClickListener(v -> {
            clickActions.goHome();
        });
        summary.setOnClickListener(v -> {
            clickActions.openSummary();
        });

        camera.setOnClickListener(v -> {
            clickActions.openCamera();
        });
        list.setOnClickListener(v -> {
            // onBackPressed is called twice, so the list button returns two screens back.
            getActivity().onBackPressed();
            getActivity().onBackPressed();
        });
    }

    @Override
    public void performLogin() {
        // After a successful login the presenter calls showMainMenu; it does not retry the request
        // that failed with 401.
        getPresenter().login(preferencesManager.getUserLogin(), preferencesManager.getUserPassword());
    }
}
