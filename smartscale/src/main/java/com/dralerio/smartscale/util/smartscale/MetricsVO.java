/*
 * Holds three int values, type, image and title, which are set together by the three-argument
 * constructor and read back through getters; nothing changes them afterwards.
 */
package com.dralerio.smartscale.util.smartscale;

public class MetricsVO {
    private int type;
    private int image;
    private int title;


    /**
     * Leaves all three fields at zero, and no setter exists to fill them later.
     */
    public MetricsVO() {
    }

    public MetricsVO(int type, int image, int title) {
        this.type = type;
        this.image = image;
        this.title = title;
    }

    @Override
    public String toString() {
        return "MetricsVO{" +
                "type=" + type +
                ", image=" + image +
                ", title=" + title +
                '}';
    }

    public int getType() {
        return type;
    }

    public int getImage() {
        return image;
    }

    public int getTitle() {
        return title;
    }
}
