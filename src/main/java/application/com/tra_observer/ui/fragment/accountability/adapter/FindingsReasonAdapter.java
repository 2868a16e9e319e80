/*
 * Shows a checkbox list built from a map of reason labels to checked flags and forwards every
 * check change to FindingReasonClickAction with the row position. Position n is the n-th key in
 * the map's iteration order, rebuilt from keySet on each bind. The adapter reads the map but never
 * writes to it, so a change only survives rebinding if the receiver updates the map's values.
 */
package application.com.tra_observer.ui.fragment.accountability.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemNoteActionCheckBinding;
import application.com.tra_observer.ui.fragment.accountability.adaptercallback.FindingReasonClickAction;

import java.util.ArrayList;
import java.util.Map;

public class FindingsReasonAdapter extends RecyclerView.Adapter<BindingHolder<ItemNoteActionCheckBinding>> {

    private FindingReasonClickAction clickAction;
    private Map<String, Boolean> findingsReasons;
    private SparseBooleanArray booleanArray;

    public FindingsReasonAdapter(Map<String, Boolean> findingsReasons, FindingReasonClickAction clickAction) {
        this.clickAction = clickAction;
        this.findingsReasons = findingsReasons;
        booleanArray = new SparseBooleanArray();
    }

    @Override
    public BindingHolder<ItemNoteActionCheckBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNoteActionCheckBinding noteActionCheckBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_note_action_check, parent, false);
        return new BindingHolder<>(noteActionCheckBinding);
    }


    @Override
    public void onBindViewHolder(BindingHolder<ItemNoteActionCheckBinding> holder, final int position) {

        // Replacing the listener on each bind leaves one listener per checkbox; because it is set
        // before setChecked, a recycled box whose state flips also reports this position.
        holder.binding.check.setOnCheckedChangeListener((compoundButton, checked) -> {
            clickAction.onFindingReasonClick(position, checked);

        });

        //set data to views
        String key = new ArrayList<>(findingsReasons.keySet()).get(position);
        holder.binding.itemName.setText(key);
        // The map value is unboxed here, so every key needs a non-null Boolean.
        holder.binding.check.setChecked(findingsReasons.get(key));

    }


    public SparseBooleanArray getBooleanArray() {
        return booleanArray;
    }

    @Override
    public int getItemCount() {
        return findingsReasons.size();
    }
}
