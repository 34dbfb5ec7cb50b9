/*
 * Maps one day's diet record from JSON. It carries a date string, a calorie total, a water total
 * and seven lists of ModalMeal, one for each meal slot: breakfast, morning snack, lunch, evening
 * snack, dinner, pre-workout and post-workout. Gson matches each field to the snake_case key named
 * in its @SerializedName, and @Expose only matters when the Gson instance excludes fields without
 * it. The getters return the stored lists themselves, so a caller that changes a returned list
 * also changes this object.
 */
package com.dralerio.smartscale.dite.Response;

import com.dralerio.smartscale.dite.modal.ModalMeal;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TodaysMD {

    @SerializedName("diet_date")
    @Expose
    private String dietDate;
    /**
     * Starts null and stays null when the JSON omits the key or sends null, so callers must check
     * it before iterating. The same holds for every meal list in this class.
     */
    @SerializedName("morning_snack")
    @Expose
    private List<ModalMeal> morningSnack = null;
    /**
     * Boxed Double, so a missing "total_calories" key leaves it null, and unboxing it into a
     * double would then throw NullPointerException.
     */
    @SerializedName("total_calories")
    @Expose
    private Double totalCalories;
    @SerializedName("breakfast_meal")
    @Expose
    private List<ModalMeal> breakfastMeal = null;
    @SerializedName("lunch_meal")
    @Expose
    private List<ModalMeal> lunchMeal = null;
    @SerializedName("evening_snack")
    @Expose
    private List<ModalMeal> eveningSnack = null;
    @SerializedName("dinner_meal")
    @Expose
    private List<ModalMeal> dinnerMeal = null;
    /**
     * Primitive int, so a missing "total_water" key leaves 0, and an absent value can't be told
     * apart from a real zero.
     */
    @SerializedName("total_water")
    @Expose
    private int totalWater;
    /**
     * Filled from the "pre_workout" key. The field and its accessors use the name preEorkout, so
     * the Java name and the JSON key differ.
     */
    @SerializedName("pre_workout")
    @Expose
    private List<ModalMeal> preEorkout = null;
    @SerializedName("post_workout")
    @Expose
    private List<ModalMeal> postWorkout = null;

    @Override
    public String toString() {
        // Builds a debug string by concatenation. Null fields print as the text "null", and each
        // list prints through its own toString.
        return "TodaysMD{" +
                "dietDate='" + dietDate + '\'' +
                ", morningSnack=" + morningSnack +
                ", totalCalories=" + totalCalories +
                ", breakfastMeal=" + breakfastMeal +
                ", lunchMeal=" + lunchMeal +
                ", eveningSnack=" + eveningSnack +
                ", dinnerMeal=" + dinnerMeal +
                ", eveningSnack=" + eveningSnack +
                ", dinnerMeal=" + dinnerMeal +
                ", totalWater=" + totalWater +
                '}';
    }

    public String getDietDate() {
        return dietDate;
    }

    public void setDietDate(String dietDate) {
        this.dietDate = dietDate;
    }

    public List<ModalMeal> getMorningSnack() {
        return morningSnack;
    }

    public void setMorningSnack(List<ModalMeal> morningSnack) {
        this.morningSnack = morningSnack;
    }

    public Double getTotalCalories() {
        return totalCalories;
    }

    public void setTotalCalories(Double totalCalories) {
        this.totalCalories = totalCalories;
    }

    public List<ModalMeal> getBreakfastMeal() {
        return breakfastMeal;
    }

    public void setBreakfastMeal(List<ModalMeal> breakfastMeal) {
        this.breakfastMeal = breakfastMeal;
    }

    public List<ModalMeal> getLunchMeal() {
        return lunchMeal;
    }

    public void setLunchMeal(List<ModalMeal> lunchMeal) {
        this.lunchMeal = lunchMeal;
    }

    public List<ModalMeal> getEveningSnack() {
        return eveningSnack;
    }

    public void setEveningSnack(List<ModalMeal> eveningSnack) {
        this.eveningSnack = eveningSnack;
    }

    public List<ModalMeal> getDinnerMeal() {
        return dinnerMeal;
    }

    public void setDinnerMeal(List<ModalMeal> dinnerMeal) {
        this.dinnerMeal = dinnerMeal;
    }

    public int getTotalWater() {
        return totalWater;
    }

    public void setTotalWater(int totalWater) {
        this.totalWater = totalWater;
    }

    public List<ModalMeal> getPreEorkout() {
        return preEorkout;
    }

    public void setPreEorkout(List<ModalMeal> preEorkout) {
        this.preEorkout = preEorkout;
    }

    public List<ModalMeal> getPostWorkout() {
        return postWorkout;
    }

    public void setPostWorkout(List<ModalMeal> postWorkout) {
        this.postWorkout = postWorkout;
    }
}
