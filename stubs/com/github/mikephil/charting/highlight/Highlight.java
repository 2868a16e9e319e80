// Stand-in for com.github.mikephil.charting.highlight.Highlight of MPAndroidChart 2.x (not served
// here): which entry of which data set is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {

    public Highlight(int x, int dataSet) {
    }
}
