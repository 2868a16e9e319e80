/*
 * Binds a map of employee names to entered text into an editable list, one row per map entry, and
 * reports each edit back through EmployeeInputCallBack with the row position. Row order is the
 * HashMap's key iteration order, rebuilt on every bind, so a position only identifies an entry if
 * the receiver walks the same map the same way. Each row keeps its current TextWatcher in the
 * input's tag, so a recycled row can drop the previous watcher before a new one is attached.
 */
package application.com.tra_observer.ui.fragment.accountability.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import application.com.tra_observer.R;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.ItemEmployeeTableBinding;
import application.com.tra_observer.ui.fragment.accountability.adaptercallback.EmployeeInputCallBack;

import java.util.ArrayList;
import java.util.HashMap;

public class EmployeeInputAdapter extends RecyclerView.Adapter<BindingHolder<ItemEmployeeTableBinding>> {
    private EmployeeInputCallBack employeeClickAction;
    private HashMap<String, String> employees;

    public EmployeeInputAdapter(HashMap<String, String> employees, EmployeeInputCallBack employeeClickAction) {
        this.employeeClickAction = employeeClickAction;
        this.employees = employees;
    }

    @Override
    public BindingHolder<ItemEmployeeTableBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemEmployeeTableBinding employeeTableBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_employee_table, parent, false);
        return new BindingHolder<>(employeeTableBinding);
    }


    @Override
    public void onBindViewHolder(BindingHolder<ItemEmployeeTableBinding> holder, final int position) {

        // The tag holds the watcher from this view's last bind; removing it stops a recycled row
        // from still reporting edits under its old position.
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
                employeeClickAction.onInputClickAction(position, input);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        holder.binding.responsibleInput.addTextChangedListener(watcher);
        // The watcher is attached before the setText below, so binding a row also fires
        // onInputClickAction with the stored value.
        holder.binding.responsibleInput.setTag(watcher);

        //set data to views
        String key = new ArrayList<>(employees.keySet()).get(position);
        holder.binding.itemName.setText(key);
        holder.binding.responsibleInput.setText(employees.get(key));

    }


    @Override
    public int getItemCount() {
        return employees.size();
    }

    /**
     * Swaps in the whole map and redraws every row; the old map is no longer read.
     */
    public void setList(HashMap<String, String> employees) {
        this.employees = employees;
        notifyDataSetChanged();
    }

}
