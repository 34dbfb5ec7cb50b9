// Stand-in for the vendor scale BLE library (not served here): one decoded scale reading (weight in kg, impedances, body values).
package com.dravanex.scale.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * Holds one reading as mutable fields with unchecked setters, and crosses a Parcel as a single
 * Gson JSON string. clone is Object.clone, so copies share the same measureTime Date.
 * calcSpecialtyBodyData rounds weight over height in metres squared to one decimal, and does so
 * only when the user is non-null with height above 0; otherwise the old bmi stays. For weight 70
 * and height 175, 70 / 3.0625 = 22.857, which becomes 22.9. It then always sets lbm to weight ×
 * (100 − bodyfat) / 100, so bodyfat 20 gives 56.
 */
public class BleScaleData implements Parcelable, Cloneable {
    private double weight;
    private double bmi;
    private double bodyfat;
    private double subfat;
    private int visfat;
    private double water;
    private double muscle;
    private double muscleMass;
    private double bone;
    private int bmr;
    private int bodyShape;
    private double protein;
    private double lbm;
    private int bodyAge;
    private double score;
    private int heartRate;
    private double heartIndex;
    private int resistance50;
    private int resistance500;
    private int trueResistance50;
    private int trueResistance500;
    private int method;
    private java.util.Date measureTime;
    private String mac;
    private boolean hasMeasured;
    private double leftWeight;
    private boolean pregnantWoman;
    private double resistanceLF20;
    private double resistanceLF100;
    private double resistanceRF20;
    private double resistanceRF100;
    private double resistanceLH20;
    private double resistanceLH100;
    private double resistanceRH20;
    private double resistanceRH100;
    private double resistanceT20;
    private double resistanceT100;

    public BleScaleData() {
    }

    public double getWeight() { return weight; }

    public void setWeight(double weight) { this.weight = weight; }

    public double getBmi() { return bmi; }

    public void setBmi(double bmi) { this.bmi = bmi; }

    public double getBodyfat() { return bodyfat; }

    public void setBodyfat(double bodyfat) { this.bodyfat = bodyfat; }

    public double getSubfat() { return subfat; }

    public void setSubfat(double subfat) { this.subfat = subfat; }

    public int getVisfat() { return visfat; }

    public void setVisfat(int visfat) { this.visfat = visfat; }

    public double getWater() { return water; }

    public void setWater(double water) { this.water = water; }

    public double getMuscle() { return muscle; }

    public void setMuscle(double muscle) { this.muscle = muscle; }

    public double getMuscleMass() { return muscleMass; }

    public void setMuscleMass(double muscleMass) { this.muscleMass = muscleMass; }

    public double getBone() { return bone; }

    public void setBone(double bone) { this.bone = bone; }

    public int getBmr() { return bmr; }

    public void setBmr(int bmr) { this.bmr = bmr; }

    public int getBodyShape() { return bodyShape; }

    public void setBodyShape(int bodyShape) { this.bodyShape = bodyShape; }

    public double getProtein() { return protein; }

    public void setProtein(double protein) { this.protein = protein; }

    public double getLbm() { return lbm; }

    public void setLbm(double lbm) { this.lbm = lbm; }

    public int getBodyAge() { return bodyAge; }

    public void setBodyAge(int bodyAge) { this.bodyAge = bodyAge; }

    public double getScore() { return score; }

    public void setScore(double score) { this.score = score; }

    public int getHeartRate() { return heartRate; }

    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }

    public double getHeartIndex() { return heartIndex; }

    public void setHeartIndex(double heartIndex) { this.heartIndex = heartIndex; }

    public int getResistance50() { return resistance50; }

    public void setResistance50(int resistance50) { this.resistance50 = resistance50; }

    public int getResistance500() { return resistance500; }

    public void setResistance500(int resistance500) { this.resistance500 = resistance500; }

    public int getTrueResistance50() { return trueResistance50; }

    public void setTrueResistance50(int trueResistance50) { this.trueResistance50 = trueResistance50; }

    public int getTrueResistance500() { return trueResistance500; }

    public void setTrueResistance500(int trueResistance500) { this.trueResistance500 = trueResistance500; }

    public int getMethod() { return method; }

    public void setMethod(int method) { this.method = method; }

    public java.util.Date getMeasureTime() { return measureTime; }

    public void setMeasureTime(java.util.Date measureTime) { this.measureTime = measureTime; }

    public String getMac() { return mac; }

    public void setMac(String mac) { this.mac = mac; }

    public boolean isHasMeasured() { return hasMeasured; }

    public void setHasMeasured(boolean hasMeasured) { this.hasMeasured = hasMeasured; }

    public double getLeftWeight() { return leftWeight; }

    public void setLeftWeight(double leftWeight) { this.leftWeight = leftWeight; }

    public boolean isPregnantWoman() { return pregnantWoman; }

    public void setPregnantWoman(boolean pregnantWoman) { this.pregnantWoman = pregnantWoman; }

    public double getResistanceLF20() { return resistanceLF20; }

    public void setResistanceLF20(double resistanceLF20) { this.resistanceLF20 = resistanceLF20; }

    public double getResistanceLF100() { return resistanceLF100; }

    public void setResistanceLF100(double resistanceLF100) { this.resistanceLF100 = resistanceLF100; }

    public double getResistanceRF20() { return resistanceRF20; }

    public void setResistanceRF20(double resistanceRF20) { this.resistanceRF20 = resistanceRF20; }

    public double getResistanceRF100() { return resistanceRF100; }

    public void setResistanceRF100(double resistanceRF100) { this.resistanceRF100 = resistanceRF100; }

    public double getResistanceLH20() { return resistanceLH20; }

    public void setResistanceLH20(double resistanceLH20) { this.resistanceLH20 = resistanceLH20; }

    public double getResistanceLH100() { return resistanceLH100; }

    public void setResistanceLH100(double resistanceLH100) { this.resistanceLH100 = resistanceLH100; }

    public double getResistanceRH20() { return resistanceRH20; }

    public void setResistanceRH20(double resistanceRH20) { this.resistanceRH20 = resistanceRH20; }

    public double getResistanceRH100() { return resistanceRH100; }

    public void setResistanceRH100(double resistanceRH100) { this.resistanceRH100 = resistanceRH100; }

    public double getResistanceT20() { return resistanceT20; }

    public void setResistanceT20(double resistanceT20) { this.resistanceT20 = resistanceT20; }

    public double getResistanceT100() { return resistanceT100; }

    public void setResistanceT100(double resistanceT100) { this.resistanceT100 = resistanceT100; }

    /** Carried in intents as one JSON value. */
    @Override
    public void writeToParcel(Parcel dest, int flags) { dest.writeString(new Gson().toJson(this)); }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<BleScaleData> CREATOR = new Creator<BleScaleData>() {
        @Override
        public BleScaleData createFromParcel(Parcel in) { return new Gson().fromJson(in.readString(), BleScaleData.class); }

        @Override
        public BleScaleData[] newArray(int size) { return new BleScaleData[size]; }
    };

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Recomputes the values that follow from weight and the user's height (BMI, lean body mass). */
    public void calcSpecialtyBodyData(BleUser user) {
        if (user != null && user.getHeight() > 0) {
            double m = user.getHeight() / 100.0;
            bmi = Math.round(weight / (m * m) * 10) / 10.0;
        }
        lbm = weight * (100 - bodyfat) / 100;
    }
}
