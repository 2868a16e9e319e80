// Stand-in for com.github.mikephil.charting.charts.HorizontalBarChart, the bar chart, which the
// charts screens use: no package of MPAndroidChart is among the build's dependencies (pom.xml).
// A plain View with the plainest drawing of its data: one row per x label (x index 0 at the
// bottom), each with its label, a solid bar in its data set's colour whose length is in proportion
// to its value (the largest value filling the room), and the value as text. No axes, legend,
// grid, description or animation: their settings are taken and not kept. A tap (or
// highlightValue) selects the bar of that row and calls the OnChartValueSelectedListener, which
// CategoriesChartsFragment listens to.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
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
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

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

    /**
     * After clearing, nothing is drawn, whereas MPAndroidChart writes its no-data text in the
     * middle of the view.
     */
    public void clear() {
        mData = null;
        invalidate();
    }

    /**
     * The description is dropped, whereas MPAndroidChart draws it in a corner of the chart.
     */
    public void setDescription(String desc) {
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * This only redraws at once, whereas the library grows the bars along the value axis over the
     * given milliseconds.
     */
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
        // No selection is kept, so no bar is ever drawn highlighted as the library draws it.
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
        // Only taps are read here, with none of the library's dragging, pinch zoom or double-tap
        // zoom.
        if (!mTouchEnabled || mData == null || mData.getXValCount() == 0 || getHeight() == 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float rowHeight = (float) getHeight() / mData.getXValCount();
            highlightValue((int) ((getHeight() - event.getY()) / rowHeight), 0);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mData == null ? 0 : mData.getXValCount();
        if (count == 0) {
            return;
        }
        BarDataSet set = mData.getDataSetByIndex(0);
        float dp = getResources().getDisplayMetrics().density;
        mPaint.setTextSize(14 * dp);
        float max = 0, labelWidth = 0, valueWidth = 0;
        for (int i = 0; i < count; i++) {
            BarEntry entry = set.getEntryForXIndex(i);
            labelWidth = Math.max(labelWidth, mPaint.measureText(mData.getXVals().get(i)));
            if (entry != null) {
                max = Math.max(max, entry.getVal());
                valueWidth = Math.max(valueWidth, mPaint.measureText(String.valueOf(entry.getVal())));
            }
        }
        float left = labelWidth + 16 * dp;
        float room = getWidth() - left - valueWidth - 16 * dp;
        float rowHeight = (float) getHeight() / count;
        float half = Math.min(rowHeight * 0.3f, 16 * dp);
        for (int i = 0; i < count; i++) {
            BarEntry entry = set.getEntryForXIndex(i);
            float centre = getHeight() - (i + 0.5f) * rowHeight;
            float baseline = centre - (mPaint.ascent() + mPaint.descent()) / 2;
            mPaint.setColor(Color.DKGRAY);
            canvas.drawText(mData.getXVals().get(i), 8 * dp, baseline, mPaint);
            if (entry != null) {
                float right = left + (max > 0 ? room * entry.getVal() / max : 0);
                canvas.drawText(String.valueOf(entry.getVal()), right + 8 * dp, baseline, mPaint);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(left, centre - half, right, centre + half, mPaint);
            }
        }
    }
}
