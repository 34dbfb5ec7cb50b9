/*
 * Holds one user's body measurements taken at one moment, with fields mapped to JSON keys through
 * Gson's SerializedName annotations. It contains the user id, a millisecond timestamp and fourteen
 * float girth values, each read and written through plain getters and setters with no checks.
 * logsFormatDateTime turns the timestamp into readable English text, and toString prints every
 * field.
 */
package com.dralerio.smartscale.app.db.body_measurements;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MeasurementsEntity {
    /**
     * Gson matches JSON by the annotated key, not the field name, so renaming a field is safe but
     * changing a key breaks parsing of existing data.
     */
    @SerializedName("timestamp")
    private long timeStamp;
    @SerializedName("user_id")
    private String userId;
    /**
     * The JSON key is singular ("bicep_left") while the field is plural; the calves, forearm and
     * thighs pairs also differ, so match keys exactly when adding fields.
     */
    @SerializedName("bicep_left")
    private float bicepsLeft;
    @SerializedName("bicep_right")
    private float bicepsRight;
    @SerializedName("calves_left")
    private float calvesLeft;
    @SerializedName("calves_right")
    private float calvesRight;
    @SerializedName("chest")
    private float chest;
    /**
     * Left forearm is stored as forearmsLeft but the right one as forearmRight; the getters and
     * setters keep those same spellings.
     */
    @SerializedName("forearm_left")
    private float forearmsLeft;
    @SerializedName("forearm_right")
    private float forearmRight;
    @SerializedName("abdomen")
    private float abdomen;
    @SerializedName("hips")
    private float hips;
    @SerializedName("neck")
    private float neck;
    @SerializedName("shoulder")
    private float shoulder;
    @SerializedName("thighs_left")
    private float thighsLeft;
    @SerializedName("thighs_right")
    private float thighsRight;
    @SerializedName("waist")
    private float waist;

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order; the floats print in Java's default float
        // form, such as 32.5 or 0.0.
        return "MeasurementsEntity{" +
                "timeStamp=" + timeStamp +
                ", userId='" + userId + '\'' +
                ", bicepsLeft=" + bicepsLeft +
                ", bicepsRight=" + bicepsRight +
                ", calvesLeft=" + calvesLeft +
                ", calvesRight=" + calvesRight +
                ", chest=" + chest +
                ", forearmsLeft=" + forearmsLeft +
                ", forearmRight=" + forearmRight +
                ", abdomen=" + abdomen +
                ", hips=" + hips +
                ", neck=" + neck +
                ", shoulder=" + shoulder +
                ", thighsLeft=" + thighsLeft +
                ", thighsRight=" + thighsRight +
                ", waist=" + waist +
                '}';
    }
    /**
     * Builds a new formatter on every call, using English day and month names and the device's
     * default time zone. With a timestamp of 0 in a UTC zone, the 24-hour pattern gives "Thu Jan
     * 01 1970 24:00:00", because kk counts hours 1 to 24 so midnight prints as 24; the 12-hour
     * pattern gives "Thu Jan 01 1970 12:00:00 AM".
     */
    public String logsFormatDateTime(boolean is24HourFormat) {
        SimpleDateFormat dateFormatter;
        if (is24HourFormat) {
            dateFormatter = new SimpleDateFormat("EEE MMM dd yyyy kk:mm:ss", Locale.ENGLISH);
        } else {
            dateFormatter = new SimpleDateFormat("EEE MMM dd yyyy hh:mm:ss a", Locale.ENGLISH);
        }
        // Date takes milliseconds since the epoch, so timeStamp must be in milliseconds, not
        // seconds.
        Date date = new Date(timeStamp);
        return dateFormatter.format(date);
    }
    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public float getBicepsLeft() {
        return bicepsLeft;
    }

    public void setBicepsLeft(float bicepsLeft) {
        this.bicepsLeft = bicepsLeft;
    }

    public float getBicepsRight() {
        return bicepsRight;
    }

    public void setBicepsRight(float bicepsRight) {
        this.bicepsRight = bicepsRight;
    }

    public float getCalvesLeft() {
        return calvesLeft;
    }

    public void setCalvesLeft(float calvesLeft) {
        this.calvesLeft = calvesLeft;
    }

    public float getCalvesRight() {
        return calvesRight;
    }

    public void setCalvesRight(float calvesRight) {
        this.calvesRight = calvesRight;
    }

    public float getChest() {
        return chest;
    }

    public void setChest(float chest) {
        this.chest = chest;
    }

    public float getForearmsLeft() {
        return forearmsLeft;
    }

    public void setForearmsLeft(float forearmsLeft) {
        this.forearmsLeft = forearmsLeft;
    }

    public float getForearmRight() {
        return forearmRight;
    }

    public void setForearmRight(float forearmRight) {
        this.forearmRight = forearmRight;
    }

    public float getAbdomen() {
        return abdomen;
    }

    public void setAbdomen(float abdomen) {
        this.abdomen = abdomen;
    }

    public float getHips() {
        return hips;
    }

    public void setHips(float hips) {
        this.hips = hips;
    }

    public float getNeck() {
        return neck;
    }

    public void setNeck(float neck) {
        this.neck = neck;
    }

    public float getThighsLeft() {
        return thighsLeft;
    }

    public void setThighsLeft(float thighsLeft) {
        this.thighsLeft = thighsLeft;
    }

    public float getThighsRight() {
        return thighsRight;
    }

    public void setThighsRight(float thighsRight) {
        this.thighsRight = thighsRight;
    }

    public float getWaist() {
        return waist;
    }

    public void setWaist(float waist) {
        this.waist = waist;
    }

    public float getShoulder() {
        return shoulder;
    }

    public void setShoulder(float shoulder) {
        this.shoulder = shoulder;
    }

    /**
     * May be null if the JSON has no "user_id" key.
     */
    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
