/*
 * A mutable record of one body-composition reading. It holds thirteen Double measures, three
 * strings (physique, user id, health score) and two long times. Both constructors leave timestamp
 * and createdAt at 0, so callers set them through setters afterwards. The Double fields start at
 * 0.0, but the full constructor and the setters accept null, and unboxing a null Double later
 * throws NullPointerException. toString prints every field, which helps when checking a reading in
 * logs.
 */
package com.dralerio.actofitengage.smartscal.model;

public class SS_Parameter {
    /**
     * The 0.0 defaults only apply to the no-argument constructor. The full constructor overwrites
     * all thirteen measures with whatever it is given, null included.
     */
    Double weight = 0.0;
    Double bmi=0.0;
    Double bodyfat=0.0;
    Double fatfreeweight=0.0;
    Double subfat=0.0;
    Double visfat=0.0;
    Double bodywater=0.0;
    Double skemuscle=0.0;
    Double musmass=0.0;
    Double bonemass=0.0;
    Double protine=0.0;
    Double bmr=0.0;
    Double metaage=0.0;
    /**
     * These three strings have no default, so they are null until a constructor argument or setter
     * supplies them.
     */
    String physique;
    String userid;
    String helthscore;

    /**
     * The two times are stored independently and nothing here keeps them consistent. Both read 0
     * until set.
     */
    long timestamp;
    long createdAt;

/**
 * Strings are printed inside single quotes and Doubles through their own toString. An unset
 * physique shows as physique='null' and a default weight as weight=0.0.
 */
@Override
    public String toString() {
        return "SS_Parameter{" +
                "weight=" + weight +
                ", bmi=" + bmi +
                ", bodyfat=" + bodyfat +
                ", fatfreeweight=" + fatfreeweight +
                ", subfat=" + subfat +
                ", visfat=" + visfat +
                ", bodywater=" + bodywater +
                ", skemuscle=" + skemuscle +
                ", musmass=" + musmass +
                ", bonemass=" + bonemass +
                ", protine=" + protine +
                ", bmr=" + bmr +
                ", metaage=" + metaage +
                ", physique='" + physique + '\'' +
                ", userid='" + userid + '\'' +
                ", helthscore='" + helthscore + '\'' +
                ", timestamp=" + timestamp +
                ", createdAt=" + createdAt +
                '}';
    }

    /**
     * All thirteen measures are Double, so swapping two of them still compiles and silently stores
     * values in the wrong fields. The order is weight, bmi, bodyfat, fatfreeweight, subfat,
     * visfat, bodywater, skemuscle, musmass, bonemass, protine, bmr, metaage, then physique,
     * userid, helthscore.
     */
    public SS_Parameter(Double weight, Double bmi, Double bodyfat, Double fatfreeweight, Double subfat, Double visfat, Double bodywater, Double skemuscle, Double musmass, Double bonemass, Double protine, Double bmr, Double metaage, String physique,String userid,String helthscore) {
        this.weight = weight;
        this.bmi = bmi;
        this.bodyfat = bodyfat;
        this.fatfreeweight = fatfreeweight;
        this.subfat = subfat;
        this.visfat = visfat;
        this.bodywater = bodywater;
        this.skemuscle = skemuscle;
        this.musmass = musmass;
        this.bonemass = bonemass;
        this.protine = protine;
        this.bmr = bmr;
        this.metaage = metaage;
        this.physique = physique;
        this.userid=userid;
        this.helthscore=helthscore;
    }

    /**
     * Gives every measure 0.0, the strings null and both times 0. The fields are then filled
     * through setters.
     */
    public SS_Parameter() {
    }

    /**
     * The health score is kept as a String, not a number, so it is never range-checked here.
     */
    public String getHelthscore() {
        return helthscore;
    }

    public void setHelthscore(String helthscore) {
        this.helthscore = helthscore;
    }

    /**
     * timestamp is not set by either constructor, so this returns 0 unless setTimestamp was
     * called.
     */
    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Returns the boxed value as stored, which can be null if null was passed in.
     */
    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getBmi() {
        return bmi;
    }

    public void setBmi(Double bmi) {
        this.bmi = bmi;
    }

    public Double getBodyfat() {
        return bodyfat;
    }

    public void setBodyfat(Double bodyfat) {
        this.bodyfat = bodyfat;
    }

    public Double getFatfreeweight() {
        return fatfreeweight;
    }

    public void setFatfreeweight(Double fatfreeweight) {
        this.fatfreeweight = fatfreeweight;
    }

    public Double getSubfat() {
        return subfat;
    }

    public void setSubfat(Double subfat) {
        this.subfat = subfat;
    }

    public Double getVisfat() {
        return visfat;
    }

    public void setVisfat(Double visfat) {
        this.visfat = visfat;
    }

    public Double getBodywater() {
        return bodywater;
    }

    public void setBodywater(Double bodywater) {
        this.bodywater = bodywater;
    }

    public Double getSkemuscle() {
        return skemuscle;
    }

    public void setSkemuscle(Double skemuscle) {
        this.skemuscle = skemuscle;
    }

    public Double getMusmass() {
        return musmass;
    }

    public void setMusmass(Double musmass) {
        this.musmass = musmass;
    }

    public Double getBonemass() {
        return bonemass;
    }

    public void setBonemass(Double bonemass) {
        this.bonemass = bonemass;
    }

    public Double getProtine() {
        return protine;
    }

    public void setProtine(Double protine) {
        this.protine = protine;
    }

    public Double getBmr() {
        return bmr;
    }

    public void setBmr(Double bmr) {
        this.bmr = bmr;
    }

    public Double getMetaage() {
        return metaage;
    }

    public void setMetaage(Double metaage) {
        this.metaage = metaage;
    }

    public String getPhysique() {
        return physique;
    }

    public void setPhysique(String physique) {
        this.physique = physique;
    }

    /**
     * createdAt is separate from timestamp, and each setter changes only its own field.
     */
    public long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }
}
