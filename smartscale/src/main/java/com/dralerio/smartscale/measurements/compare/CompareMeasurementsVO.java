package com.dralerio.smartscale.measurements.compare;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One row of the measurement comparison: which body part (type, as in BodyMeasurementGroup, and its
 * name), the current and previous values, their difference and the arrow drawable for it.
 */
public class CompareMeasurementsVO {

    private int type;
    @StringRes
    private int name;
    private float currentValue;
    private float previousValue;
    private float difference;
    @DrawableRes
    private int arrow;

    public void setType(int type) {
        this.type = type;
    }

    public int getName() {
        return name;
    }

    public void setName(@StringRes int name) {
        this.name = name;
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
    }

    public float getPreviousValue() {
        return previousValue;
    }

    public void setPreviousValue(float previousValue) {
        this.previousValue = previousValue;
    }

    public float getDifference() {
        return difference;
    }

    public void setDifference(float difference) {
        this.difference = difference;
    }

    public int getArrow() {
        return arrow;
    }

    public void setArrow(@DrawableRes int arrow) {
        this.arrow = arrow;
    }
}
