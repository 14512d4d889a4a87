// Stand-in for MPAndroidChart (not served here): the chart's x axis.
package com.github.mikephil.charting.components;

/**
 * Extends ComponentBase directly, without the axis settings of the library's AxisBase.
 */
public class XAxis extends ComponentBase {
}
