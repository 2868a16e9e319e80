// Stand-in for com.github.mikephil.charting.charts.HorizontalBarChart, the bar chart, which the
// charts screens use: no package of MPAndroidChart is among the build's dependencies (pom.xml). A
// plain View: nothing is drawn. It keeps the data it is given, and a tap (or highlightValue)
// selects the bar at that x index and tells the OnChartValueSelectedListener, which
// CategoriesChartsFragment listens to.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class HorizontalBarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private BarData mData;
    private boolean mTouchEnabled = true;
    private OnChartValueSelectedListener mSelectionListener;

    public HorizontalBarChart(Context context) {
        super(context);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public BarData getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        invalidate();
    }

    public void setDescription(String desc) {
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /**
     * Selects the entry at xIndex of the data set at dataSetIndex and tells the listener; an index
     * out of range selects nothing.
     */
    public void highlightValue(int xIndex, int dataSetIndex) {
        BarEntry entry = null;
        if (mData != null && dataSetIndex >= 0 && dataSetIndex < mData.getDataSetCount()) {
            entry = mData.getDataSetByIndex(dataSetIndex).getEntryForXIndex(xIndex);
        }
        if (mSelectionListener == null) {
            return;
        }
        if (entry == null) {
            mSelectionListener.onNothingSelected();
        } else {
            mSelectionListener.onValueSelected(entry, dataSetIndex, new Highlight(xIndex, dataSetIndex));
        }
    }

    /** A tap selects the bar in whose row it falls: x index 0 is the bottom row. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getXValCount() == 0 || getHeight() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float rowHeight = (float) getHeight() / mData.getXValCount();
            highlightValue((int) ((getHeight() - event.getY()) / rowHeight), 0);
        }
        return true;
    }
}
