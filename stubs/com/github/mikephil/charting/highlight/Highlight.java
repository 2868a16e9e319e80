// Stand-in for com.github.mikephil.charting.highlight.Highlight, the entry of a data set that is
// selected, which the charts screens use: no package of MPAndroidChart is among the build's
// dependencies (pom.xml).
package com.github.mikephil.charting.highlight;

public class Highlight {

    /**
     * Neither index is kept, unlike the library's Highlight, which keeps both.
     */
    public Highlight(int x, int dataSet) {
    }
}
