// Stand-in for com.github.mikephil.charting.listener.OnChartValueSelectedListener, told of a tapped
// bar, which the charts screens use: no package of MPAndroidChart is among the build's dependencies
// (pom.xml).
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, int dataSetIndex, Highlight h);

    void onNothingSelected();
}
