// Stand-in for com.github.mikephil.charting.components.XAxis, a chart's x axis, which the charts
// screens use: no package of MPAndroidChart is among the build's dependencies (pom.xml).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    /**
     * Only BOTTOM of the library's positions exists here.
     */
    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition pos) {
    }
}
