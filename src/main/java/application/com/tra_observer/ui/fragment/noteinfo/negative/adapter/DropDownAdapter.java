/*
 * Backs a spinner with a list of strings, each drawn in the blue-text dropdown item layout; the
 * item count comes from the list reference kept here.
 */
package application.com.tra_observer.ui.fragment.noteinfo.negative.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.SpinnerAdapter;

import application.com.tra_observer.R;

import java.util.List;

public class DropDownAdapter extends ArrayAdapter<String> implements SpinnerAdapter {
    private List<String> data;

    public DropDownAdapter(Context context, List<String> data) {
        super(context, R.layout.item_dropdown_blue_text, data);

        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }
}
