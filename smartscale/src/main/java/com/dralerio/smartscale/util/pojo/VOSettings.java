/*
 * Holds one settings entry as three ints, id, image and title, plus a showNavigate flag, read and
 * changed only through its getters and setters.
 */
package com.dralerio.smartscale.util.pojo;

public class VOSettings {
    int id;
    int image;
    int title;
    boolean showNavigate;

    /**
     * Leaves id, image and title at 0 and showNavigate false until the setters are called.
     */
    public VOSettings() {

    }

    public VOSettings(int id, int image, int title, boolean showNavigate) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.showNavigate = showNavigate;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getTitle() {
        return title;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public boolean isShowNavigate() {
        return showNavigate;
    }

    public void setShowNavigate(boolean showNavigate) {
        this.showNavigate = showNavigate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
