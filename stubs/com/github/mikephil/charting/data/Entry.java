// Stand-in for MPAndroidChart (not served here): a chart entry at x, y.
package com.github.mikephil.charting.data;

/**
 * Fields are final here; the library's Entry lets x and y change through setters.
 */
public class Entry {
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
