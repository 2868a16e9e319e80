// Stand-in for com.borax12.materialdaterangepicker.date.DatePickerDialog, the date-range picker
// that ChartFiltersFragment opens: no package of that picker is among the build's dependencies
// (pom.xml). A dialog with a start and an end DatePicker that hands the range picked to its
// OnDateSetListener when OK is pressed.
package com.borax12.materialdaterangepicker.date;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class DatePickerDialog extends DialogFragment {

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth,
                int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }

    private OnDateSetListener mCallBack;
    private int mYear;
    private int mMonth;
    private int mDay;

    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year,
            int monthOfYear, int dayOfMonth) {
        DatePickerDialog ret = new DatePickerDialog();
        ret.mCallBack = callBack;
        ret.mYear = year;
        ret.mMonth = monthOfYear;
        ret.mDay = dayOfMonth;
        return ret;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Two stock DatePickers stacked in a scroll view take the place of the library's start and
        // end tabs, and no minimum or maximum date can be set.
        final DatePicker start = new DatePicker(getActivity());
        final DatePicker end = new DatePicker(getActivity());
        start.updateDate(mYear, mMonth, mDay);
        end.updateDate(mYear, mMonth, mDay);
        LinearLayout pickers = new LinearLayout(getActivity());
        pickers.setOrientation(LinearLayout.VERTICAL);
        pickers.addView(start);
        pickers.addView(end);
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(pickers);
        return new AlertDialog.Builder(getActivity())
                .setView(scroll)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (mCallBack != null) {
                        mCallBack.onDateSet(this, start.getYear(), start.getMonth(), start.getDayOfMonth(),
                                end.getYear(), end.getMonth(), end.getDayOfMonth());
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
