// Stand-in for com.github.mikephil.charting.components.YAxis, a chart's y axis, which the charts
// screens use: no package of MPAndroidChart is among the build's dependencies (pom.xml).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
