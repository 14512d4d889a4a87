// Stand-in for MPAndroidChart (not served here): a line data set's type.
package com.github.mikephil.charting.interfaces.datasets;

/**
 * Declares no methods here, unlike the library's ILineDataSet.
 */
public interface ILineDataSet {
}
