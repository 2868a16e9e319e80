/*
 * Adapts Android's item-selected callback so subclasses implement only onItemSelected(int), which
 * receives the chosen position. The nothing-selected callback does nothing.
 */
package application.com.tra_observer.ui.fragment.noteinfo.negative.adapter;

import android.view.View;
import android.widget.AdapterView;

public abstract class OnItemSelectedListener implements AdapterView.OnItemSelectedListener {

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        onItemSelected(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public abstract void onItemSelected(int position);
}
