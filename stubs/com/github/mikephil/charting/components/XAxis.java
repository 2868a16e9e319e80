// Stand-in for com.github.mikephil.charting.components.XAxis of MPAndroidChart 2.x (not served
// here).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition pos) {
    }
}
