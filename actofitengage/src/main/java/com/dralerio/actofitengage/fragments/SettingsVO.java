package com.dralerio.actofitengage.fragments;

/**
 * One row of the settings list: the id Frag_Setting dispatches on, its label, the page it opens
 * (null for rows that open a screen) and its icon.
 */
public class SettingsVO {
    private final int id;
    private final String name;
    private final String url;
    private final int imgId;

    public SettingsVO(int id, String name, String url, int imgId) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.imgId = imgId;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public int getImgId() {
        return imgId;
    }
}
