// Stand-in for com.github.mikephil.charting.data.BarDataSet, the bars of a chart, which the charts
// screens use: no package of MPAndroidChart is among the build's dependencies (pom.xml).
// It keeps the bars and their colours (repeated in turn); the text size is taken, not kept.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> mYVals;
    private int[] mColors = {Color.GRAY};

    /**
     * The label is dropped, whereas the library keeps it for the legend.
     */
    public BarDataSet(List<BarEntry> yVals, String label) {
        mYVals = yVals;
    }

    public void setColors(int[] colors) {
        mColors = colors;
    }

    public int getColor(int index) {
        return mColors[index % mColors.length];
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
