// Stand-in for com.github.mikephil.charting.data.BarEntry of MPAndroidChart 2.x (not served here).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
