/*
 * Holds one user's body measurements as plain strings: a timestamp, a user id and twelve girth
 * readings, with the left and right limbs kept in separate fields. Values go in through the
 * constructor or the setters and come out through the getters or the public fields. Nothing is
 * parsed, checked or converted, so any text, empty string or null is stored exactly as given.
 */
package com.dralerio.actofitengage.bodymeasure.modal_apiresponse;

public class Modal_Singleuserdata {


    /**
     * Kept as a string, unlike the numeric timestamp in ResGetMeasreData.ResultallUserData, so
     * comparing or sorting needs parsing first. Text order matches numeric order only when the
     * strings have equal length, for example "999" sorts after "1000".
     */
    public String timestamp;
    public String user_id;
    public String bicep_left;
    public String bicep_right;
    public String calves_left;
    public String calves_right;
    public String chest;
    public String forearm_left;
    public String forearm_right;
    public String hips;
    public String neck;
    public String thighs_left;
    public String thighs_right;
    public String waist;

    /**
     * Every parameter is a String and each is assigned purely by position, so swapping two
     * arguments, such as bicep_left and bicep_right, still compiles and stores each value in the
     * other field. The order is timestamp, user_id, then the measurements in alphabetical order of
     * field name.
     */
    public Modal_Singleuserdata(String timestamp, String user_id, String bicep_left, String bicep_right, String calves_left, String calves_right, String chest, String forearm_left, String forearm_right, String hips, String neck, String thighs_left, String thighs_right, String waist) {
        this.timestamp = timestamp;
        this.user_id = user_id;
        this.bicep_left = bicep_left;
        this.bicep_right = bicep_right;
        this.calves_left = calves_left;
        this.calves_right = calves_right;
        this.chest = chest;
        this.forearm_left = forearm_left;
        this.forearm_right = forearm_right;
        this.hips = hips;
        this.neck = neck;
        this.thighs_left = thighs_left;
        this.thighs_right = thighs_right;
        this.waist = waist;
    }

    /**
     * The getters and setters read and write the same public fields, so a change made through
     * either path is seen by the other.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }


    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBicep_left() {
        return bicep_left;
    }

    public void setBicep_left(String bicep_left) {
        this.bicep_left = bicep_left;
    }

    public String getBicep_right() {
        return bicep_right;
    }

    public void setBicep_right(String bicep_right) {
        this.bicep_right = bicep_right;
    }

    public String getCalves_left() {
        return calves_left;
    }

    public void setCalves_left(String calves_left) {
        this.calves_left = calves_left;
    }

    public String getCalves_right() {
        return calves_right;
    }

    public void setCalves_right(String calves_right) {
        this.calves_right = calves_right;
    }

    public String getChest() {
        return chest;
    }

    public void setChest(String chest) {
        this.chest = chest;
    }

    public String getForearm_left() {
        return forearm_left;
    }

    public void setForearm_left(String forearm_left) {
        this.forearm_left = forearm_left;
    }

    public String getForearm_right() {
        return forearm_right;
    }

    public void setForearm_right(String forearm_right) {
        this.forearm_right = forearm_right;
    }

    public String getHips() {
        return hips;
    }

    public void setHips(String hips) {
        this.hips = hips;
    }

    public String getNeck() {
        return neck;
    }

    public void setNeck(String neck) {
        this.neck = neck;
    }

    public String getThighs_left() {
        return thighs_left;
    }

    public void setThighs_left(String thighs_left) {
        this.thighs_left = thighs_left;
    }

    public String getThighs_right() {
        return thighs_right;
    }

    public void setThighs_right(String thighs_right) {
        this.thighs_right = thighs_right;
    }

    public String getWaist() {
        return waist;
    }

    public void setWaist(String waist) {
        this.waist = waist;
    }
}
