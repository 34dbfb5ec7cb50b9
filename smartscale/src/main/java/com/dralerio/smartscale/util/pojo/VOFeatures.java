/*
 * Holds one feature entry: an int type, an int title and two flags, basic and business, all set
 * together by the constructor and changeable through plain getters and setters.
 */
package com.dralerio.smartscale.util.pojo;

public class VOFeatures {

    int type;
    int featureTitle;
    boolean basic;
    boolean business;

    /**
     * The title parameter fills featureTitle; with no no-arg constructor, every instance must
     * supply all four values.
     */
    public VOFeatures(int type, int title,boolean basic,boolean business) {
        this.type = type;
        this.featureTitle = title;
        this.basic = basic;
        this.business = business;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFeatureTitle() {
        return featureTitle;
    }

    public void setFeatureTitle(int featureTitle) {
        this.featureTitle = featureTitle;
    }

    public boolean isBasic() {
        return basic;
    }

    public void setBasic(boolean basic) {
        this.basic = basic;
    }

    public boolean isBusiness() {
        return business;
    }

    public void setBusiness(boolean business) {
        this.business = business;
    }
}
