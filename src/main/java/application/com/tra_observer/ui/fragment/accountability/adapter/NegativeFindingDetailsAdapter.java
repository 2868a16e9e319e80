/*
 * Lists read-only label and value pairs from a string map, one row per entry, with row n showing
 * the n-th key in the map's iteration order and its value. There are no callbacks; setList
 * replaces the map and triggers a full redraw.
 */
package application.com.tra_observer.ui.fragment.accountability.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemNoteActionTextBinding;

import java.util.ArrayList;
import java.util.Map;

public class NegativeFindingDetailsAdapter extends RecyclerView.Adapter<BindingHolder<ItemNoteActionTextBinding>> {
    private Map<String, String> findingDetails;
    private Context context;

    public NegativeFindingDetailsAdapter(Map<String, String> findingDetails) {
        this.findingDetails = findingDetails;
    }

    @Override
    public BindingHolder<ItemNoteActionTextBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNoteActionTextBinding noteActionTextBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_note_action_text, parent, false);
        return new BindingHolder<>(noteActionTextBinding);
    }


    @Override
    public void onBindViewHolder(BindingHolder<ItemNoteActionTextBinding> holder, final int position) {
        //set data to views
        String key = new ArrayList<>(findingDetails.keySet()).get(position);
        // The key list is rebuilt from keySet on every bind, so an entry's row follows the map's
        // own ordering and can move if the map changes.
        holder.binding.label.setText(key);
        holder.binding.value.setText(findingDetails.get(key));

    }


    @Override
    public int getItemCount() {
        return findingDetails.size();
    }

    /**
     * Takes a new map reference; later binds read only from it.
     */
    public void setList(Map<String, String> findingDetails) {
        this.findingDetails = findingDetails;
        notifyDataSetChanged();
    }
}
