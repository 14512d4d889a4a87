// Stand-in for MPAndroidChart (not served here): a y axis: its grid lines, custom minimum and
// maximum with their values, and the range between them.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {
    public boolean drawGridLines = true;
    public boolean customAxisMin;
    public boolean customAxisMax;
    public float axisMaximum;
    public float axisMinimum;
    /**
     * Never derived here; the library sets it to the maximum minus the minimum.
     */
    public float axisRange;
}
