// Stand-in for com.github.mikephil.charting.data.BarEntry, one bar's value, which the charts
// screens use: no package of MPAndroidChart is among the build's dependencies (pom.xml).
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }
}
