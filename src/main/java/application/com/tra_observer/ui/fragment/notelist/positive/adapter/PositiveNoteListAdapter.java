/*
 * Shows a list of notes as RecyclerView rows, each with the note's created date and description,
 * and opens a detail fragment when a row is tapped. Rows are inflated through data binding and
 * wrapped in a BindingHolder. onBindViewHolder fills a row and attaches a click listener that
 * writes the note's UUID and a flag into the adapter's Bundle, then asks the hosting BaseActivity
 * to show PositiveNoteInfoFragment. setList and addItemToList both replace the backing list and
 * redraw every row.
 */
package application.com.tra_observer.ui.fragment.notelist.positive.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemNoteListBinding;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoFragment;
import application.com.tra_observer.util.DateConverter;

import java.util.List;

public class PositiveNoteListAdapter extends RecyclerView.Adapter<BindingHolder<ItemNoteListBinding>> {
    private List<NoteResponse> positiveNotes;
    private Context context;
    /**
     * One Bundle is created in the constructor and reused by every row's click listener; each
     * click overwrites its two keys before the Bundle is passed to the new fragment.
     */
    private Bundle bundle;

    public PositiveNoteListAdapter(List<NoteResponse> positiveNotes, Context context) {
        this.context = context;
        this.positiveNotes = positiveNotes;
        bundle = new Bundle();
    }

    @Override
    @NonNull
    public BindingHolder<ItemNoteListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        ItemNoteListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_note_list, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<ItemNoteListBinding> holder, int position) {
        holder.binding.modifiedDate.setText(DateConverter.getSimpleDateString(positiveNotes.get(position).getCreatedTime()));
        String description = positiveNotes.get(position).getDescription();
        // A null description clears the view's current text, so a recycled row does not keep
        // an earlier note's text.
        if (description != null) {
            holder.binding.description.setText(description);
        } else {
            holder.binding.description.setText("");
        }
        holder.binding.cv.setOnClickListener(view -> {
            bundle.putString("note_uuid", positiveNotes.get(position).getUUID());
            bundle.putBoolean("is_from_note_list", true);
            Fragment fragment = Fragment.instantiate(context, PositiveNoteInfoFragment.class.getName(), bundle);
            ((BaseActivity) context).replaceFragment(fragment, R.id.selected_container, context.getString(R.string.positive_note), null, true);
        });
    }

    @Override
    public int getItemCount() {
        return positiveNotes.size();
    }

    public void setList(List<NoteResponse> positiveNotes) {
        this.positiveNotes = positiveNotes;
        notifyDataSetChanged();
    }

    /**
     * Behaves the same as setList: the list is swapped and every row rebinds. Callers can
     * therefore pass the same list instance after appending to it, as the fragment's
     * updateNoteList does.
     */
    public void addItemToList(List<NoteResponse> positiveNotes) {
        this.positiveNotes = positiveNotes;
        this.notifyDataSetChanged();
    }
}
