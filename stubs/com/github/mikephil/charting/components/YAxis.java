// Stand-in for com.github.mikephil.charting.components.YAxis of MPAndroidChart 2.x (not served
// here).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
