/*
 * Renders a checkbox list from a map of labels to checked flags, where the sixth row (position 5)
 * also shows a day-count text field prefilled from numberOfDays. Check changes go to
 * onNumberAndTypeClick and text edits in that field go to onFineAndSuspensionClick, both with the
 * row position. Rows follow the map's key iteration order, so which label carries the text field
 * depends on that order. numberOfDays is fixed at construction; setList replaces only the map.
 */
package application.com.tra_observer.ui.fragment.accountability.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemNoteActionCheckBinding;
import application.com.tra_observer.ui.fragment.accountability.adaptercallback.NumberAndTypeClickAction;

import java.util.ArrayList;
import java.util.Map;

public class NumberAndTypeAdapter extends RecyclerView.Adapter<BindingHolder<ItemNoteActionCheckBinding>> {
    private NumberAndTypeClickAction clickAction;
    private String numberOfDays;
    private Map<String, Boolean> numberAndType;
    /**
     * Used only to resolve the text-field label string.
     */
    private Context context;

    public NumberAndTypeAdapter(Map<String, Boolean> numberAndType, String numberOfDays, NumberAndTypeClickAction clickAction, Context context) {
        this.numberOfDays = numberOfDays;
        this.context = context;
        this.clickAction = clickAction;
        this.numberAndType = numberAndType;
    }

    @Override
    public BindingHolder<ItemNoteActionCheckBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNoteActionCheckBinding noteActionCheckBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_note_action_check, parent, false);
        return new BindingHolder<>(noteActionCheckBinding);
    }


    @Override
    public void onBindViewHolder(BindingHolder<ItemNoteActionCheckBinding> holder, final int position) {
        // Set before the setChecked below, so binding a recycled checkbox whose state differs also
        // reports this position.
        holder.binding.check.setOnCheckedChangeListener((compoundButton, checked) -> {
            clickAction.onNumberAndTypeClick(position, checked);
        });

        // Only position 5 gets the day-count input. Other positions hide it.
        if (position == 5) {
            holder.binding.inputValue.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    String input = s.toString();
                    clickAction.onFineAndSuspensionClick(position, input);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            // inputData is shown here and hidden in the else branch on every bind, because a
            // recycled row may previously have been position 5.
            holder.binding.inputData.setVisibility(View.VISIBLE);
            holder.binding.inputLabel.setText(context.getString(R.string.accountability_number_of_days));
            // The watcher is already attached, so this setText also sends numberOfDays back
            // through onFineAndSuspensionClick with position 5.
            holder.binding.inputValue.setText(numberOfDays);
        } else {
            holder.binding.inputData.setVisibility(View.GONE);
        }

        //set data to views
        String key = new ArrayList<>(numberAndType.keySet()).get(position);
        holder.binding.itemName.setText(key);
        // Every map value must be non-null, since it is unboxed here.
        holder.binding.check.setChecked(numberAndType.get(key));

    }


    @Override
    public int getItemCount() {
        return numberAndType.size();
    }

    /**
     * Replaces the row data and redraws all rows; the day count still comes from the constructor.
     */
    public void setList(Map<String, Boolean> numberAndType) {
        this.numberAndType = numberAndType;
        notifyDataSetChanged();
    }
}
