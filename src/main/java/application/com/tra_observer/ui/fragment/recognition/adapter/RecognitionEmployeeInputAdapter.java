/*
 * Lists employees as rows, each showing a map key as its name and an editable field filled with
 * that key's value. Every text change in a field goes to InputCallBack with the row's position and
 * its full current text. The TextWatcher for each field is kept in the view's tag, so a rebind can
 * find and remove it. setList replaces the map and redraws every row.
 */
package application.com.tra_observer.ui.fragment.recognition.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemEmployeeTableBinding;

import java.util.ArrayList;
import java.util.Map;

public class RecognitionEmployeeInputAdapter extends RecyclerView.Adapter<BindingHolder<ItemEmployeeTableBinding>> {


    /**
     * Maps each name shown on a row to the text its input field starts with. Row order comes from
     * key iteration order.
     */
    private Map<String, String> employees;


    private InputCallBack inputCallBack;


    public interface InputCallBack {

        /**
         * Called on each text change with the field's whole current text, not only on clicks.
         */
        void onEmployeeClick(int position, String input);
    }

    public RecognitionEmployeeInputAdapter(Map<String, String> employees, InputCallBack inputCallBack) {
        this.inputCallBack = inputCallBack;
        this.employees = employees;
    }

    @Override
    public BindingHolder<ItemEmployeeTableBinding> onCreateViewHolder(ViewGroup parent, int itemType) {
        ItemEmployeeTableBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_employee_table, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<ItemEmployeeTableBinding> holder, int position) {
        // This replaces the watcher from the previous bind, so a recycled field reports only to
        // its current position.
        Object oldWatcher = holder.binding.responsibleInput.getTag();
        if (oldWatcher instanceof TextWatcher) {
            holder.binding.responsibleInput.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String input = s.toString();
                // The watcher is added before setText below. Filling a row with its stored value
                // therefore also calls back with that value. The callback fires once per edit, for
                // example once per typed character.
                inputCallBack.onEmployeeClick(position, input);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        holder.binding.responsibleInput.addTextChangedListener(watcher);
        // Keeping the watcher in the tag lets the next bind of this recycled view find it and
        // remove it.
        holder.binding.responsibleInput.setTag(watcher);
        // Position N takes the Nth key in iteration order, in a list rebuilt on every bind.
        String key = new ArrayList<>(employees.keySet()).get(position);
        holder.binding.itemName.setText(key);
        holder.binding.responsibleInput.setText(employees.get(key));

    }

    @Override
    public int getItemCount() {
        return employees.size();
    }

    public void setList(Map<String, String> employees) {
        this.employees = employees;
        notifyDataSetChanged();
    }
}
