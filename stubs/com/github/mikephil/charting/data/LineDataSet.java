// Stand-in for MPAndroidChart (not served here): a line data set: its entries and label, value
// text colours, line colours, fill alpha and line width.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {
    public final List<Entry> entries;
    public final String label;
    public List<Integer> valueColors;
    /**
     * Starts empty here; the library's data set begins with one default colour.
     */
    public final List<Integer> colors = new ArrayList<>();
    public int fillAlpha = 85;
    /**
     * Starts at 1 here; the library's default line width is 2.5.
     */
    public float lineWidth = 1f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }
}
