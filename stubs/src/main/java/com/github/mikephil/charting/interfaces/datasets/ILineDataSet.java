/*
 * Stand-in for MPAndroidChart's line data set interface (the library is not served here): the
 * settings callers change through it, its range, and drawing itself into the chart's plot area.
 */
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Canvas;
import android.graphics.RectF;


public interface ILineDataSet {
    void setDrawValues(boolean enabled);

    void setValueTextColor(int color);

    void setValueTextSize(float size);

    int getEntryCount();

    float getXMin();

    float getXMax();

    float getYMin();

    float getYMax();

    /** Draws the entries, x from xFrom..xTo and y from yMin..yMax mapped onto area. */
    void draw(Canvas canvas, RectF area, float xFrom, float xTo, float yMin, float yMax, float density);
}
