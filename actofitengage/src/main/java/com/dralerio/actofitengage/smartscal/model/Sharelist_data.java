/*
 * A row of reading data in which every measure is held as a String, alongside a date string and a
 * long time. There are two constructors. One takes seventeen values and leaves helthscore null,
 * and the other appends helthscore as an eighteenth value. The no-argument constructor leaves
 * everything null and timestemp at 0. The field order differs from SS_Parameter: physique comes
 * right after bodyfat, and some names differ (musclemass, protein). Copying between the two
 * classes by position therefore puts values in the wrong fields. No parsing or validation happens
 * here, so any text, empty or null, is kept as given.
 */
package com.dralerio.actofitengage.smartscal.model;

public class Sharelist_data {

    /**
     * The fields are package-private, so classes in the same package can read or change them
     * directly without the accessors.
     */
    String userid;
    String weight;
    String bmi;
    String bodyfat;
    String physique;
    String fatfreeweight;
    String subfat;
    String visfat;
    String bodywater;
    String skemuscle;
    String musclemass;
    String bonemass;
    String protein;
    String bmr;
    String metaage;
    /**
     * dates and timestemp are set independently, and nothing here checks that they describe the
     * same moment.
     */
    String dates;
    long timestemp;
    /**
     * This is the only field the 17-argument constructor does not assign, so it stays null there.
     */
    String helthscore;
    /**
     * Every measure is a String, so a misordered argument still compiles. The order is userid,
     * weight, bmi, bodyfat, physique, fatfreeweight, subfat, visfat, bodywater, skemuscle,
     * musclemass, bonemass, protein, bmr, metaage, dates, then timestemp.
     */
    public Sharelist_data(String userid, String weight, String bmi, String bodyfat, String physique, String fatfreeweight, String subfat, String visfat, String bodywater, String skemuscle, String musclemass, String bonemass, String protein, String bmr, String metaage, String dates, long timestemp) {
        this.userid = userid;
        this.weight = weight;
        this.bmi = bmi;
        this.bodyfat = bodyfat;
        this.physique = physique;
        this.fatfreeweight = fatfreeweight;
        this.subfat = subfat;
        this.visfat = visfat;
        this.bodywater = bodywater;
        this.skemuscle = skemuscle;
        this.musclemass = musclemass;
        this.bonemass = bonemass;
        this.protein = protein;
        this.bmr = bmr;
        this.metaage = metaage;
        this.dates = dates;
        this.timestemp = timestemp;
    }

    /**
     * Identical to the 17-argument constructor except that it also assigns helthscore. Any change
     * to one assignment list should be matched in the other.
     */
    public Sharelist_data(String userid, String weight, String bmi, String bodyfat, String physique, String fatfreeweight, String subfat, String visfat, String bodywater, String skemuscle, String musclemass, String bonemass, String protein, String bmr, String metaage, String dates, long timestemp,String helthscore) {
        this.userid = userid;
        this.weight = weight;
        this.bmi = bmi;
        this.bodyfat = bodyfat;
        this.physique = physique;
        this.fatfreeweight = fatfreeweight;
        this.subfat = subfat;
        this.visfat = visfat;
        this.bodywater = bodywater;
        this.skemuscle = skemuscle;
        this.musclemass = musclemass;
        this.bonemass = bonemass;
        this.protein = protein;
        this.bmr = bmr;
        this.metaage = metaage;
        this.dates = dates;
        this.timestemp = timestemp;
        this.helthscore=helthscore;
    }

    /**
     * All String fields start as null and timestemp as 0, so every getter returns null until its
     * setter runs.
     */
    public Sharelist_data() {
    }

    /**
     * Returns null for objects built with the 17-argument constructor unless setHelthscore was
     * called.
     */
    public String getHelthscore() {
        return helthscore;
    }

    public void setHelthscore(String helthscore) {
        this.helthscore = helthscore;
    }

    /**
     * The time is a primitive long, so it reads 0 rather than null when never set.
     */
    public long getTimestemp() {
        return timestemp;
    }

    public void setTimestemp(long timestemp) {
        this.timestemp = timestemp;
    }

    /**
     * The date is kept as free text, and no format is imposed here.
     */
    public String getDates() {
        return dates;
    }

    public void setDates(String dates) {
        this.dates = dates;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    /**
     * Returns the weight exactly as stored. Callers that need a number must parse it and handle
     * null or non-numeric text.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getBmi() {
        return bmi;
    }

    public void setBmi(String bmi) {
        this.bmi = bmi;
    }

    public String getBodyfat() {
        return bodyfat;
    }

    public void setBodyfat(String bodyfat) {
        this.bodyfat = bodyfat;
    }

    public String getPhysique() {
        return physique;
    }

    public void setPhysique(String physique) {
        this.physique = physique;
    }

    public String getFatfreeweight() {
        return fatfreeweight;
    }

    public void setFatfreeweight(String fatfreeweight) {
        this.fatfreeweight = fatfreeweight;
    }

    public String getSubfat() {
        return subfat;
    }

    public void setSubfat(String subfat) {
        this.subfat = subfat;
    }

    public String getVisfat() {
        return visfat;
    }

    public void setVisfat(String visfat) {
        this.visfat = visfat;
    }

    public String getBodywater() {
        return bodywater;
    }

    public void setBodywater(String bodywater) {
        this.bodywater = bodywater;
    }

    public String getSkemuscle() {
        return skemuscle;
    }

    public void setSkemuscle(String skemuscle) {
        this.skemuscle = skemuscle;
    }

    public String getMusclemass() {
        return musclemass;
    }

    public void setMusclemass(String musclemass) {
        this.musclemass = musclemass;
    }

    public String getBonemass() {
        return bonemass;
    }

    public void setBonemass(String bonemass) {
        this.bonemass = bonemass;
    }

    /**
     * Note the spelling "protein" here, where SS_Parameter uses "protine". Code that maps between
     * the two must pair these by name, not by identical spelling.
     */
    public String getProtein() {
        return protein;
    }

    public void setProtein(String protein) {
        this.protein = protein;
    }

    public String getBmr() {
        return bmr;
    }

    public void setBmr(String bmr) {
        this.bmr = bmr;
    }

    /**
     * The last measure in the constructor order, placed just before dates and timestemp.
     */
    public String getMetaage() {
        return metaage;
    }

    public void setMetaage(String metaage) {
        this.metaage = metaage;
    }

}
