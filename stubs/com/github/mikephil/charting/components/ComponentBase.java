// Stand-in for MPAndroidChart (not served here): the base of chart components, with its enabled
// flag and text colour.
package com.github.mikephil.charting.components;

/**
 * Offers public fields and no setters here; the library's ComponentBase offers setEnabled and
 * setTextColor.
 */
public class ComponentBase {
    public boolean enabled = true;
    public int textColor = 0xFF000000;
}
