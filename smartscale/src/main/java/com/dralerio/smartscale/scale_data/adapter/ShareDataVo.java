/*
 * Carries one comparison parameter for CompareParamsAdapter: a type code, a string resource id for
 * the name, an icon resource id, raw current and previous values, the display text, a difference,
 * a standard range text, and a segmental flag with its data string. Two helpers derive fields from
 * others, so call order matters: setAutoDiff needs the current and previous values set first, and
 * setStandardValueAuto needs the difference set first.
 */
package com.dralerio.smartscale.scale_data.adapter;

import com.dralerio.smartscale.util.Utils;

public class ShareDataVo {

    private int type;
    /**
     * A string resource id; the adapter passes it to TextView.setText(int).
     */
    private int name;
    /**
     * -1 makes the adapter hide the icon while keeping its space.
     */
    private int valueImageResource;
    private float currentValue;
    private String currentDisplayValue;
    private float previousValue;
    private float diffValue;
    private String standardValue;
    /**
     * Rows are plain unless setSegmantal(true) is called.
     */
    private boolean isSegmantal = false;
    private String segmentalData;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getValueImageResource() {
        return valueImageResource;
    }

    public void setValueImageResource(int valueImageResource) {
        this.valueImageResource = valueImageResource;
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
    }

    public String getCurrentDisplayValue() {
        return currentDisplayValue;
    }

    public void setCurrentDisplayValue(String currentDisplayValue) {
        this.currentDisplayValue = currentDisplayValue;
    }

    public float getPreviousValue() {
        return previousValue;
    }

    public void setPreviousValue(float previousValue) {
        this.previousValue = previousValue;
    }

    public float getDiffValue() {
        return diffValue;
    }

    public void setDiffValue(float diffValue) {
        this.diffValue = diffValue;
    }

    /**
     * Current minus previous: 70.5 now and 72.0 before gives -1.5, which the adapter shows with a
     * down arrow.
     */
    public void setAutoDiff(){
        this.diffValue = currentValue - previousValue;
    }

    public String getStandardValue() {
        return standardValue;
    }

    public void setStandardValue(String standardValue) {
        this.standardValue = standardValue;
    }

    public boolean isSegmantal() {
        return isSegmantal;
    }

    public String getSegmentalData() {
        return segmentalData;
    }

    public void setSegmentalData(String segmentalData) {
        this.segmentalData = segmentalData;
    }

    public void setSegmantal(boolean segmantal) {
        isSegmantal = segmantal;
    }

    /**
     * Stores the current difference, formatted by Utils.decimalFormat2, as the standard text, so
     * the "Standard Range" column shows that difference.
     */
    public void setStandardValueAuto() {
        standardValue = Utils.decimalFormat2(diffValue);
    }
}
