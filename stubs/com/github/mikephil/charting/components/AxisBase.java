// Stand-in for com.github.mikephil.charting.components.AxisBase, the base of a chart's axes, which
// the charts screens use: no package of MPAndroidChart is among the build's dependencies (pom.xml).
// It takes the axis settings a chart is given; since no axis is drawn, none of them is kept.
package com.github.mikephil.charting.components;

public abstract class AxisBase {

    public void setEnabled(boolean enabled) {
    }

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setTextSize(float size) {
    }
}
