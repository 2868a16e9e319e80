// Stand-in for com.github.mikephil.charting.components.AxisBase (with ComponentBase) of
// MPAndroidChart 2.x (not served here): takes the axis settings a chart is given; since no axis is
// drawn, none of them is kept.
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
