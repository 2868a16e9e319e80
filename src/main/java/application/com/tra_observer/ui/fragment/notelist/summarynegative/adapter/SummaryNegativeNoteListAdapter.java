/*
 * Shows negative notes as cards in a RecyclerView, each bound through a data-binding item layout
 * held in a BindingHolder. The owner passes an OnNoteClickListener at construction and later hands
 * over the notes through setList, which redraws every row. On a card click, the adapter first
 * writes the note's question, category and UUID into the shared Constants.bundle and only then
 * calls the listener, so the next screen can read those values.
 */
package application.com.tra_observer.ui.fragment.notelist.summarynegative.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemSummaryNegativeNoteListBinding;
import application.com.tra_observer.util.DateConverter;

import java.util.ArrayList;
import java.util.List;

public class SummaryNegativeNoteListAdapter extends RecyclerView.Adapter<BindingHolder<ItemSummaryNegativeNoteListBinding>> {

    private OnNoteClickListener clickListener;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setList is called; setList keeps
     * the caller's list object itself rather than a copy.
     */
    private List<NoteResponse> negativeNotes;

    public SummaryNegativeNoteListAdapter(OnNoteClickListener listener) {
        this.clickListener = listener;
        this.negativeNotes = new ArrayList<>();
    }

    @NonNull
    @Override
    public BindingHolder<ItemSummaryNegativeNoteListBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemSummaryNegativeNoteListBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_summary_negative_note_list,
                parent, false);

        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<ItemSummaryNegativeNoteListBinding> holder, int position) {

        // Builds a header such as "<date> - <building name>", with the created time formatted by
        // DateConverter.
        NoteResponse note = negativeNotes.get(position);
        StringBuilder headerBuilder = new StringBuilder();
        headerBuilder.append(DateConverter.getSimpleDateString(note.getCreatedTime()));
        headerBuilder.append(" - ");
        headerBuilder.append(note.getBuilding().getName());
        holder.binding.header.setText(headerBuilder);

        // Department text is cleared when there is no department or its name is empty, because a
        // recycled holder would otherwise keep the previous row's text.
        BaseUuidModel noteDepartment = note.getDepartment();
        if (noteDepartment != null && !noteDepartment.getName().isEmpty()) {
            holder.binding.department.setText(noteDepartment.getName());
        } else {
            holder.binding.department.setText("");
        }
        holder.binding.category.setText(note.getCategory().getName());
        holder.binding.question.setText(note.getQuestion().getText());

        // Visibility is set in both branches for the same reason: a recycled row that was hidden
        // for an empty description must be shown again for a note that has text.
        String description = note.getDescription();
        if (description != null && !description.isEmpty()) {
            holder.binding.descriptionWrapper.setVisibility(View.VISIBLE);
            holder.binding.description.setText(description);
        } else {
            holder.binding.descriptionWrapper.setVisibility(View.GONE);
        }
        // The bundle keys are written before the callback, so a listener that opens another screen
        // finds them already set; each later click overwrites the same keys.
        holder.binding.cv.setOnClickListener(v -> {
            Constants.bundle.putString("question_name", note.getQuestion().getText());
            Constants.bundle.putInt("question_id", note.getQuestion().getId());
            Constants.bundle.putString("category_name", note.getCategory().getName());
            Constants.bundle.putString("note_uuid", note.getUUID());
            clickListener.onNoteClicked(note);
        });
    }

    @Override
    public int getItemCount() {
        return negativeNotes.size();
    }

    public void setList(List<NoteResponse> negativeNotes) {
        this.negativeNotes = negativeNotes;
        notifyDataSetChanged();
    }

    public interface OnNoteClickListener {
        void onNoteClicked(NoteResponse note);
    }
}
