// Stand-in for MPAndroidChart's LineChart (not served here): a plain view that keeps its
// components, touch settings and the data it is given, and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import d.c.b.a.d.g_2;

public class LineChart extends View {
    public final d.c.b.a.c.c description = new d.c.b.a.c.c();
    public final d.c.b.a.c.e_2 legend = new d.c.b.a.c.e_2();
    public final d.c.b.a.c.h xAxis = new d.c.b.a.c.h();
    public final d.c.b.a.c.i axisLeft = new d.c.b.a.c.i();
    public final d.c.b.a.c.i axisRight = new d.c.b.a.c.i();
    public boolean touchEnabled = true, dragEnabled = true, scaleEnabled = true, pinchZoom, drawBorders;
    public g_2 data;

    public LineChart(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public d.c.b.a.c.c getDescription() {
        return description;
    }

    public d.c.b.a.c.e_2 getLegend() {
        return legend;
    }

    public d.c.b.a.c.h getXAxis() {
        return xAxis;
    }

    public d.c.b.a.c.i getAxisLeft() {
        return axisLeft;
    }

    public d.c.b.a.c.i getAxisRight() {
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

    public void setData(g_2 data) {
        this.data = data;
    }
}
