// Stand-in for MPAndroidChart (not served here): the chart's description and its text.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    /**
     * Starts empty here; the library's default text is "Description Label".
     */
    public String text = "";
}
