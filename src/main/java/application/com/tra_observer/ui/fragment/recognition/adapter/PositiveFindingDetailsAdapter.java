/*
 * Shows each entry of a string-to-string map as one label and value row in a RecyclerView, using
 * the item_note_action_text layout. Row order follows the map's key iteration order, which is read
 * again on every bind, and setList swaps in a new map and redraws all rows.
 */
package application.com.tra_observer.ui.fragment.recognition.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemNoteActionTextBinding;

import java.util.ArrayList;
import java.util.Map;

public class PositiveFindingDetailsAdapter extends RecyclerView.Adapter<BindingHolder<ItemNoteActionTextBinding>> {
    private Map<String, String> findingDetails;


    public PositiveFindingDetailsAdapter(Map<String, String> findingDetails) {
        this.findingDetails = findingDetails;
    }

    @Override
    public BindingHolder<ItemNoteActionTextBinding> onCreateViewHolder(ViewGroup parent, int itemType) {
        ItemNoteActionTextBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_note_action_text, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<ItemNoteActionTextBinding> holder, int position) {
        // Position N takes the Nth key in iteration order. For example, keys {a, b} put b at
        // position 1. The key set is copied into a new list on every bind.
        String key = new ArrayList<>(findingDetails.keySet()).get(position);
        holder.binding.label.setText(key);
        holder.binding.value.setText(findingDetails.get(key));
    }

    @Override
    public int getItemCount() {
        return findingDetails.size();
    }

    public void setList(Map<String, String> list) {
        this.findingDetails = list;
        // A full refresh is used because a replaced map gives no per-row change information.
        notifyDataSetChanged();
    }

}
