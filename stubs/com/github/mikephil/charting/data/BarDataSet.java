// Stand-in for com.github.mikephil.charting.data.BarDataSet, the bars of a chart, which the charts
// screens use: no package of MPAndroidChart is among the build's dependencies (pom.xml).
// It keeps the bars; colours and text size are taken, not kept, since nothing is drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> mYVals;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mYVals = yVals;
    }

    public void setColors(int[] colors) {
    }

    public void setValueTextSize(float size) {
    }

    public BarEntry getEntryForXIndex(int xIndex) {
        for (BarEntry entry : mYVals) {
            if (entry.getXIndex() == xIndex) {
                return entry;
            }
        }
        return null;
    }
}
