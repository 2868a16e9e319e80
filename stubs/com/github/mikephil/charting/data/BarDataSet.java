// Stand-in for com.github.mikephil.charting.data.BarDataSet of MPAndroidChart 2.x (not served
// here): keeps the bars, their label, colours and value text size.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarDataSet {
    private final List<BarEntry> mYVals;
    private final String mLabel;
    private List<Integer> mColors = new ArrayList<>();
    private float mValueTextSize = 17f;

    public BarDataSet(List<BarEntry> yVals, String label) {
        mYVals = yVals;
        mLabel = label;
    }

    public void setColors(int[] colors) {
        mColors = new ArrayList<>();
        for (int color : colors) {
            mColors.add(color);
        }
    }

    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public BarEntry getEntryForXIndex(int xIndex) {
        for (BarEntry entry : mYVals) {
            if (entry.getXIndex() == xIndex) {
                return entry;
            }
        }
        return null;
    }

    public String getLabel() {
        return mLabel;
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }
}
