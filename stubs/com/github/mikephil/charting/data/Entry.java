// Stand-in for com.github.mikephil.charting.data.Entry, a value at an x index, which the charts
// screens use: no package of MPAndroidChart is among the build's dependencies (pom.xml).
package com.github.mikephil.charting.data;

public class Entry {
    private final float mVal;
    private final int mXIndex;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public float getVal() {
        return mVal;
    }
}
