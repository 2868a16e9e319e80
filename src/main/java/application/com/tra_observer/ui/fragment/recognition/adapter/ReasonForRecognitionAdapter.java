/*
 * Lists each reason from a map of names to checked states as a row with a name and a checkbox.
 * Check changes are passed to the caller as row positions through ClickActionCallBack. The adapter
 * only reads the map, so the callback's owner must update it for later binds to show new states.
 */
package application.com.tra_observer.ui.fragment.recognition.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemNoteActionCheckBinding;

import java.util.ArrayList;
import java.util.Map;

public class ReasonForRecognitionAdapter extends RecyclerView.Adapter<BindingHolder<ItemNoteActionCheckBinding>> {

    private Map<String, Boolean> findingReason;

    private ClickActionCallBack clickActionCallBack;


    /**
     * Receives the adapter position and the new checked state, not the map key.
     */
    public interface ClickActionCallBack {

        void onClickAction(int position, boolean isChecked);
    }

    public ReasonForRecognitionAdapter(Map<String, Boolean> findingReason, ClickActionCallBack clickActionCallBack) {
        this.clickActionCallBack = clickActionCallBack;
        this.findingReason = findingReason;
    }

    @Override
    public BindingHolder<ItemNoteActionCheckBinding> onCreateViewHolder(ViewGroup parent, int itemType) {
        ItemNoteActionCheckBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_note_action_check, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<ItemNoteActionCheckBinding> holder, int position) {
        // The listener is set before setChecked. A recycled checkbox therefore drops the previous
        // row's listener before its state changes. Any change caused by the setChecked below is
        // reported for this row.
        holder.binding.check.setOnCheckedChangeListener((buttonView, isChecked) -> clickActionCallBack.onClickAction(position, isChecked));
        String key = new ArrayList<>(findingReason.keySet()).get(position);
        holder.binding.itemName.setText(key);
        // Each map value must be non-null, because it is unboxed to a primitive boolean here.
        holder.binding.check.setChecked(findingReason.get(key));
    }

    @Override
    public int getItemCount() {
        return findingReason.size();
    }

}
