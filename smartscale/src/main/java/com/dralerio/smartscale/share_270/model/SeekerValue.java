/*
 * Holds one labelled value for a seek control: a display text, a value kept as a String, an
 * optional titleDis, and a float range of 0 to 100. The range has no getters or setters, so it
 * only appears in toString.
 */
package com.dralerio.smartscale.share_270.model;

public class SeekerValue {

    String text, value, titleDis;

    float min = 0.0f, max = 100f;

    public SeekerValue(String text, String value) {
        this.text = text;
        this.min = 0;
        this.max = 100;
        this.value = value;
    }

    /**
     * Same as the two-argument form, but also sets titleDis, which the other constructor leaves
     * null.
     */
    public SeekerValue(String text, String value, String titleDis) {
        this.text = text;
        this.titleDis = titleDis;
        this.min = 0;
        this.max = 100;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTitleDis() {
        return titleDis;
    }

    public void setTitleDis(String titleDis) {
        this.titleDis = titleDis;
    }

    @Override
    public String toString() {
        return "SeekerValue{" +
                "text='" + text + '\'' +
                ", titleDis='" + titleDis + '\'' +
                ", min=" + min +
                ", max=" + max +
                ", value=" + value +
                '}';
    }
}
