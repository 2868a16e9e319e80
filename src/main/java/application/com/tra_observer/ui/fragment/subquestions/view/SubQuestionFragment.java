/*
 * Shows a note's sub-questions in an expandable list and sends the chosen ones back through the
 * presenter. When the view is created, it reads the note, hospital and question identifiers from
 * its arguments and asks the presenter to load data. The presenter answers through
 * setQuestionsLis, which builds the adapter. Pressing the done menu item collects the selected
 * entries from that adapter and passes them to the presenter. showNotesList returns to the
 * previous screen through the hosting activity.
 */
package application.com.tra_observer.ui.fragment.subquestions.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.subquestion.SubQuestions;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentSubquestionsBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.subquestions.adapters.ExpandableQuestionsAdapter;
import application.com.tra_observer.ui.fragment.subquestions.presenter.SubQuestionPresenter;

import java.util.ArrayList;
import java.util.List;

public class SubQuestionFragment extends CoreFragment<SubQuestionPresenter,FragmentSubquestionsBinding> implements
        SubQuestionView {

    /**
     * Null until setQuestionsLis runs, so updateNote checks it before reading the selection.
     */
    private ExpandableQuestionsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subquestions;
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    /**
     * Casts the host to SelectedActivity, so this callback only works inside that activity; any
     * other host makes the cast throw.
     */
    @Override
    public void showNotesList() {
        ((SelectedActivity) requireActivity()).standardBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar bar = ((BaseActivity)requireActivity()).getSupportActionBar();
        if (bar != null) {
            // Clears any subtitle left by an earlier screen each time this fragment becomes
            // visible.
            bar.setSubtitle(null);
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without this, onCreateOptionsMenu is not called and the done item never appears.
        setHasOptionsMenu(true);

        String hospital_uuid = getArguments().getString("hospital_uuid");
        String note_uuid = getArguments().getString("note_uuid");
        // getInt yields 0 when the key is absent.
        int question_id = getArguments().getInt("question_id");

        presenter.loadScreenData(note_uuid, hospital_uuid, question_id);

    }

    @Override
    public void setQuestionsLis(List<SubQuestions> subQuestions) {

        // Each call builds a new adapter, so a second load discards whatever was selected in the
        // first list.
        adapter = new ExpandableQuestionsAdapter(getActivity(), subQuestions);
        // setting list adapter
        binding.expandableContacts.setAdapter(adapter);

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.staff_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.done) {
            updateNote();
        }
        return super.onOptionsItemSelected(item);
    }

    private void updateNote() {
        List<Integer> subQuestions = new ArrayList<>();
        if (adapter != null) {
            // If no list has been loaded yet, the presenter receives an empty list instead.
            subQuestions = adapter.getSelectedQuestions();
        }
        presenter.updateNote(subQuestions);
    }

}
