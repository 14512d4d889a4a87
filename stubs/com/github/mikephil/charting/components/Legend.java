// Stand-in for MPAndroidChart (not served here): the chart's legend and its form.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public LegendForm form = LegendForm.SQUARE;

    public enum LegendForm {
        /**
         * Only two forms here; the library's LegendForm also has NONE, EMPTY, DEFAULT and CIRCLE.
         */
        SQUARE, LINE
    }
}
