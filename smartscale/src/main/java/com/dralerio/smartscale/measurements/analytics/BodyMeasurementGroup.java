/*
 * Read-only holder for one selectable body measurement group: an int type key that the analytics
 * adapter compares against its selection, plus the image and name resource ids it renders.
 */
package com.dralerio.smartscale.measurements.analytics;

public class BodyMeasurementGroup {

    private int type;
    private int image;
    private int name;

    public BodyMeasurementGroup(int type, int image, int name) {
        this.type = type;
        this.image = image;
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public int getImage() {
        return image;
    }

    public int getName() {
        return name;
    }
}
