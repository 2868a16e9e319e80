/*
 * Settings screen that lets the user pick a text scale with a SeekBar and previews it on a label.
 * The scale is read from the default SharedPreferences in onCreate, defaulting to 1. It is kept in
 * scaleValue while the user drags and written back with apply in onPause.
 */
package application.com.tra_observer.ui.fragment.preference;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import application.com.tra_observer.R;

public class PreferenceFragment extends Fragment implements SeekBar.OnSeekBarChangeListener {

    private SharedPreferences sPrefs;

    private float scaleValue;
    private TextView tv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        sPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        scaleValue = sPrefs.getFloat(getString(R.string.text_scale_key), 1);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_settings, null);

        tv = (TextView) view.findViewById(R.id.tv);
        tv.setText(getString(R.string.text_scale_title) + " " + Math.round(scaleValue * 10f) / 10f + "x");
        tv.setScaleX(scaleValue);
        tv.setScaleY(scaleValue);

        SeekBar seekBar = (SeekBar) view.findViewById(R.id.seek_bar);
        seekBar.setOnSeekBarChangeListener(this);
        // Inverse of the mapping in onProgressChanged. The int cast truncates, so a stored 1.234
        // gives progress 73, which maps back to 1.23 if onProgressChanged recomputes the scale.
        seekBar.setProgress((int) ((scaleValue -  0.5f) * 100f));

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_main, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPause() {

        super.onPause();

        // The scale is saved only here, so values picked by dragging reach the preferences when
        // the fragment pauses.
        sPrefs.edit().putFloat(getString(R.string.text_scale_key), scaleValue).apply();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress 0 gives 0.5. Progress 75 gives 1.25, which the label rounds to
        // Math.round(12.5f) / 10f = 1.3x, while the view is scaled by the exact 1.25.
        scaleValue = (progress / 100f) + 0.5f;
        tv.setText(getString(R.string.text_scale_title) + " " + Math.round(scaleValue * 10f) / 10f + "x");
        tv.setScaleX(scaleValue);
        tv.setScaleY(scaleValue);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
