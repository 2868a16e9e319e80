package application.com.tra_observer.ui.fragment.recognition.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemNoteActionTextBinding;

import java.util.Iterator;
import java.util.Map;

/**
 * Shows each entry of a string map as a label and value row. The row count is the map size.
 */
public class PositiveFindingDetailsAdapter extends RecyclerView.Adapter<BindingHolder<ItemNoteActionTextBinding>> {
    private Map<String, String> findingDetails;

    /**
     * A single key iterator is shared across all binds. Each bind restarts it and walks to the row's key.
     */
    private Iterator iterator;

    public PositiveFindingDetailsAdapter(Map<String, String> findingDetails) {
        this.findingDetails = findingDetails;
        iterator = findingDetails.keySet().iterator();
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
        // Binds at most one key per call. The iterator restarts from the first key and walks to the
        // key at this position.
        iterator = findingDetails.keySet().iterator();
        for (int i = 0; i <= position; i++) {
            if (iterator.hasNext()) {
                String key = (String) iterator.next();
                if (i == position) {
                    holder.binding.label.setText(key);
                    holder.binding.value.setText(findingDetails.get(key));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return findingDetails.size();
    }

    /**
     * Replaces the map and redraws every row. The row count follows the new map's size.
     */
    public void setList(Map<String, String> list) {
        this.findingDetails = list;
        iterator = list.keySet().iterator();
        notifyDataSetChanged();
    }

}
