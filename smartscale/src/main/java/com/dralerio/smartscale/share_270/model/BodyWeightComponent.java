package com.dralerio.smartscale.share_270.model;

/**
 * One row of the report's body weight composition: title and value (HTML), and an optional
 * description.
 */
public class BodyWeightComponent {

    String title, discription, value;

    public BodyWeightComponent(String title, String discription, String value) {
        this.title = title;
        this.discription = discription;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getDiscription() {
        return discription;
    }

    public String getValue() {
        return value;
    }
}
