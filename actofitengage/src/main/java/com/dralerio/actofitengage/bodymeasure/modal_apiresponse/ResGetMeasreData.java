/*
 * Describes the JSON reply listing a user's stored body measurements, which Gson fills in through
 * the SerializedName annotations: an integer code, a message text and a userData array whose
 * entries become ResultallUserData objects. Each entry carries a long timestamp and fourteen boxed
 * Float measurements, adding abdomen and shoulder to the set in Modal_Singleuserdata. Both classes
 * are plain holders with public fields and accessors, and callers read the parsed values with no
 * conversion step.
 */
package com.dralerio.actofitengage.bodymeasure.modal_apiresponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResGetMeasreData {


    /**
     * Boxed Integer, so a reply without a code key leaves it null rather than 0. Comparing it with
     * == against an int unboxes it and throws NullPointerException when it is null.
     */
    @SerializedName("code")
    public Integer code;

    @SerializedName("message")
    public String message;

    /**
     * The JSON key is userData while the field is UserData, and Gson matches on the annotation
     * value, so renaming the field is harmless but changing the annotation string stops the list
     * from parsing. When the key is missing the list is null, not empty, so loops over getUserData
     * need a null check.
     */
    @SerializedName("userData")
    public List<ResultallUserData>  UserData;

    public ResGetMeasreData(Integer code, String message, List<ResultallUserData> userData) {
        this.code = code;
        this.message = message;
        // Needs no this prefix because the field name starts with a capital letter and so differs
        // from the parameter.
        UserData = userData;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ResultallUserData> getUserData() {
        return UserData;
    }

    public void setUserData(List<ResultallUserData> userData) {
        UserData = userData;
    }




    /**
     * Declared static so Gson can create entries without an enclosing ResGetMeasreData instance.
     * Gson builds it even though it has no no-argument constructor, and in that case this
     * constructor does not run, so each field holds only what the JSON supplies.
     */
    public static class ResultallUserData {


        /**
         * Primitive long, so an entry without a timestamp key parses as 0 rather than null, which
         * cannot be told apart from a real value of 0.
         */
        @SerializedName("timestamp")
        public long timestamp;

        /**
         * Each measurement is a boxed Float, so a key absent from an entry stays null. Using it
         * where a float is expected, for example in arithmetic, unboxes it and throws
         * NullPointerException.
         */
        @SerializedName("abdomen")
        public Float abdomen;

        @SerializedName("shoulder")
        public Float shoulder;

        @SerializedName("bicep_left")
        public Float bicep_left;

        @SerializedName("bicep_right")
        public Float bicep_right;

        @SerializedName("calves_left")
        public Float calves_left;

        @SerializedName("calves_right")
        public Float calves_right;

        @SerializedName("chest")
        public Float chest;

        @SerializedName("forearm_left")
        public Float forearm_left;

        @SerializedName("forearm_right")
        public Float forearm_right;

        @SerializedName("hips")
        public Float hips;

        @SerializedName("neck")
        public Float neck;

        @SerializedName("thighs_left")
        public Float thighs_left;

        @SerializedName("thighs_right")
        public Float thighs_right;

        @SerializedName("waist")
        public Float waist;

        /**
         * Parameter order is timestamp, abdomen, shoulder, then the alphabetical sequence of the
         * fields below. All but the first are Float, so misordered arguments compile without
         * error.
         */
        public ResultallUserData(long timestamp, Float abdomen, Float shoulder, Float bicep_left, Float bicep_right, Float calves_left, Float calves_right, Float chest, Float forearm_left, Float forearm_right, Float hips, Float neck, Float thighs_left, Float thighs_right, Float waist) {
            this.timestamp = timestamp;
            this.abdomen = abdomen;
            this.shoulder = shoulder;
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

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public Float getAbdomen() {
            return abdomen;
        }

        public void setAbdomen(Float abdomen) {
            this.abdomen = abdomen;
        }

        public Float getShoulder() {
            return shoulder;
        }

        public void setShoulder(Float shoulder) {
            this.shoulder = shoulder;
        }

        public Float getBicep_left() {
            return bicep_left;
        }

        public void setBicep_left(Float bicep_left) {
            this.bicep_left = bicep_left;
        }

        public Float getBicep_right() {
            return bicep_right;
        }

        public void setBicep_right(Float bicep_right) {
            this.bicep_right = bicep_right;
        }

        public Float getCalves_left() {
            return calves_left;
        }

        public void setCalves_left(Float calves_left) {
            this.calves_left = calves_left;
        }

        public Float getCalves_right() {
            return calves_right;
        }

        public void setCalves_right(Float calves_right) {
            this.calves_right = calves_right;
        }

        public Float getChest() {
            return chest;
        }

        public void setChest(Float chest) {
            this.chest = chest;
        }

        public Float getForearm_left() {
            return forearm_left;
        }

        public void setForearm_left(Float forearm_left) {
            this.forearm_left = forearm_left;
        }

        public Float getForearm_right() {
            return forearm_right;
        }

        public void setForearm_right(Float forearm_right) {
            this.forearm_right = forearm_right;
        }

        public Float getHips() {
            return hips;
        }

        public void setHips(Float hips) {
            this.hips = hips;
        }

        public Float getNeck() {
            return neck;
        }

        public void setNeck(Float neck) {
            this.neck = neck;
        }

        public Float getThighs_left() {
            return thighs_left;
        }

        public void setThighs_left(Float thighs_left) {
            this.thighs_left = thighs_left;
        }

        public Float getThighs_right() {
            return thighs_right;
        }

        public void setThighs_right(Float thighs_right) {
            this.thighs_right = thighs_right;
        }

        public Float getWaist() {
            return waist;
        }

        public void setWaist(Float waist) {
            this.waist = waist;
        }
    }




}
