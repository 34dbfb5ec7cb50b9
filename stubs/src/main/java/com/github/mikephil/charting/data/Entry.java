/*
 * Stand-in for MPAndroidChart's data point (the library is not served here), in both forms the
 * apps call: new Entry(x, y) (3.x, both floats) and new Entry(value, xIndex) (2.x, an int index).
 * Either way it is the point (x, y).
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** 2.x form: the value, then its x index. */
    public Entry(float value, int xIndex) {
        this.x = xIndex;
        this.y = value;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
