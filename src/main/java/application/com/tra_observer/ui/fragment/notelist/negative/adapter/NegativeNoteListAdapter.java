/*
 * Shows negative notes in a RecyclerView, binding each note's description and formatted creation
 * date into an item_note_list row. Tapping a row's card opens a NegativeNoteInfoFragment for that
 * note in selected_container. The adapter holds the caller's list by reference, so setList and
 * addItemToList both swap the reference and redraw every row.
 */
package application.com.tra_observer.ui.fragment.notelist.negative.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemNoteListBinding;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;
import application.com.tra_observer.util.DateConverter;

import java.util.List;

public class NegativeNoteListAdapter extends RecyclerView.Adapter<BindingHolder<ItemNoteListBinding>> {

    private List<NoteResponse> negativeNotes;
    private BaseIdModel defaultRiskLevel;
    private Context context;
    /**
     * One Bundle is created per adapter and reused by every row click, and each click overwrites
     * the same three keys.
     */
    private Bundle bundle;

    public NegativeNoteListAdapter(List<NoteResponse> negativeNotes, BaseIdModel defaultRiskLevel, Context context) {
        this.negativeNotes = negativeNotes;
        this.defaultRiskLevel = defaultRiskLevel;
        this.context = context;
        bundle = new Bundle();
    }

    @NonNull
    @Override
    public BindingHolder<ItemNoteListBinding> onCreateViewHolder(@NonNull  ViewGroup parent, int viewType) {
        ItemNoteListBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_note_list, parent, false);
        return new BindingHolder<>(dataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull  BindingHolder<ItemNoteListBinding> holder, int position) {
        holder.binding.description.setText(negativeNotes.get(position).getDescription());
        holder.binding.modifiedDate.setText(DateConverter.getSimpleDateString(negativeNotes.get(position).getCreatedTime()));
        // The click looks up the note by the position captured at bind time, in whichever list the
        // adapter holds when the click fires.
        holder.binding.cv.setOnClickListener(i -> {
            bundle.putParcelable("default_risk_level", defaultRiskLevel);
            bundle.putString("note_uuid", negativeNotes.get(position).getUUID());
            bundle.putBoolean("is_from_note_list", true);
            // The shared bundle becomes the new fragment's arguments. The context must be a
            // BaseActivity, or the cast in the next statement throws.
            Fragment fragment = Fragment.instantiate(context, NegativeNoteInfoFragment.class.getName(), bundle);
            ((BaseActivity)context).replaceFragment(fragment, R.id.selected_container, context.getString(R.string.negative_note), null, true);
        });
    }

    @Override
    public int getItemCount() {
        return negativeNotes.size();
    }

    public void setList(List<NoteResponse> noteList) {
        this.negativeNotes = noteList;
        notifyDataSetChanged();
    }

    /**
     * Behaves exactly like setList: it replaces the list rather than appending to it, so the
     * caller passes the full list that already contains the new note.
     */
    public void addItemToList(List<NoteResponse> noteList) {
        this.negativeNotes = noteList;
        notifyDataSetChanged();
    }
}
