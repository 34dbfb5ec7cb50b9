/*
 * Stand-in for MPAndroidChart's legend (the library is not served here): the chart draws each
 * data set's label and colour while it is enabled.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
