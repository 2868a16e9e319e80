/*
 * Screen listing the negative notes of the current inspection, built on CoreFragment with an
 * injected presenter. onCreate takes the inspection UUID from the shared Constants.bundle and
 * gives it to the presenter. onViewCreated then creates the adapter, wires the bottom bar and
 * starts loading, and the presenter calls back into setNoteList with the result. A tapped card
 * opens NegativeNoteInfoFragment in the activity's selected container.
 */
package application.com.tra_observer.ui.fragment.notelist.summarynegative.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentNoteListBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;
import application.com.tra_observer.ui.fragment.notelist.summarynegative.adapter.SummaryNegativeNoteListAdapter;
import application.com.tra_observer.ui.fragment.notelist.summarynegative.presenter.SummaryNegativeNoteListPresenter;
import application.com.tra_observer.util.BottomBarClickActions;

import java.util.List;

public class SummaryNegativeNoteListFragment
        extends CoreFragment<SummaryNegativeNoteListPresenter, FragmentNoteListBinding>
        implements SummaryNegativeNoteListView, SummaryNegativeNoteListAdapter.OnNoteClickListener {

    private SummaryNegativeNoteListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_note_list;
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Read from the shared static bundle rather than from this fragment's arguments, so it
        // holds whatever value the screen that last stored this key put there.
        String inspectionUuid = Constants.bundle.getString("inspection_uuid");

        presenter.onScreenDataLoaded(inspectionUuid);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Disable the options menu on this screen
        setHasOptionsMenu(false);

        // The adapter is created before loadNoteList, so it is already in place when the request
        // finishes and setNoteList is called.
        initListAdapter();
        initBottomBar();
        presenter.loadNoteList();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Assumes the host activity is a SelectedActivity. The title is set again on every resume,
        // so it comes back after another screen has changed it.
        ActionBar actionBar = ((SelectedActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) actionBar.setTitle(getString(R.string.negative_findings_title));
    }

    @Override
    public void setNoteList(List<NoteResponse> noteList) {
        adapter.setList(noteList);
    }

    @Override
    public void onNoteClicked(NoteResponse note) {

        // Passes the note UUID and a flag marking that the details screen was opened from this
        // list.
        Bundle args = new Bundle();
        args.putString("note_uuid", note.getUUID());
        args.putBoolean("is_from_note_list", true);

        Fragment fragment = Fragment.instantiate(getActivity(),
                NegativeNoteInfoFragment.class.getName(), args);

        ((BaseActivity) getActivity()).replaceFragment(fragment, R.id.selected_container,
                getString(R.string.negative_note), "", true);
    }

    private void initListAdapter() {
        adapter = new SummaryNegativeNoteListAdapter(this);
        // A LinearLayoutManager with its default vertical orientation lays out one card per row.
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
    }

    private void initBottomBar() {

        // Each bottom-bar icon gets its selector drawable and a click action delegated to
        // BottomBarClickActions: home, camera or summary.
        BottomBarClickActions barClickActions = new BottomBarClickActions(getActivity());

        barClickActions.initElement(binding.bottomBar.ivHome,
                R.drawable.bar_home_selector,
                view -> barClickActions.goHome());

        barClickActions.initElement(binding.bottomBar.ivTakePhoto,
                R.drawable.bar_new_photo_selector,
                view -> barClickActions.openCamera());

        barClickActions.initElement(binding.bottomBar.ivPlusMinus,
                R.drawable.bar_plus_minus_selector,
                view -> barClickActions.openSummary());
    }
}
