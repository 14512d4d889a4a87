// Stand-in for MPAndroidChart's LineChart (not served here): a plain view that keeps its
// components, touch settings and the data it is given, and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    public final Description description = new Description();
    public final Legend legend = new Legend();
    public final XAxis xAxis = new XAxis();
    public final YAxis axisLeft = new YAxis();
    public final YAxis axisRight = new YAxis();
    public boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, drawBorders;
    public LineData data;

    /**
     * Only the two-argument constructor exists here; the library's LineChart also has constructors
     * that take a context alone or a style attribute.
     */
    public LineChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * Only stores the data; the library's setData also recomputes axis ranges and offsets from it.
     * Here axisRange and the axis minimum and maximum keep whatever values were set by hand.
     */
    public void setData(LineData data) {
        this.data = data;
    }
}
