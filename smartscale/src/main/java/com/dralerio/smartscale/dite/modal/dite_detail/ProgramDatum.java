/*
 * Gson builds this through the implicit no-arg constructor, so the list initializers run before
 * any JSON is read and a category key that is missing keeps its empty list. day and week are
 * primitives and stay 0 when their keys are missing.
 */
package com.dralerio.smartscale.dite.modal.dite_detail;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One day of one week of a diet plan, with its meals by category. An absent category is an empty list.
 */
public class ProgramDatum {

    @SerializedName("day")
    private int day;
    @SerializedName("week")
    private int week;
    /**
     * Each getter returns the list itself, not a copy, so a caller that adds or removes entries
     * changes this object.
     */
    @SerializedName("breakfast_meal")
    private List<DiteMeal> breakfastMeal = new ArrayList<>();
    @SerializedName("morning_snack")
    private List<DiteMeal> morningSnack = new ArrayList<>();
    @SerializedName("lunch_meal")
    private List<DiteMeal> lunchMeal = new ArrayList<>();
    @SerializedName("evening_snack")
    private List<DiteMeal> eveningSnack = new ArrayList<>();
    @SerializedName("dinner_meal")
    private List<DiteMeal> dinnerMeal = new ArrayList<>();
    /**
     * The two workout lists keep underscores in both their Java and JSON names, and their getters
     * follow that spelling.
     */
    @SerializedName("pre_workout")
    private List<DiteMeal> pre_workout = new ArrayList<>();
    @SerializedName("post_workout")
    private List<DiteMeal> post_workout = new ArrayList<>();

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    public List<DiteMeal> getBreakfastMeal() {
        return breakfastMeal;
    }

    public List<DiteMeal> getMorningSnack() {
        return morningSnack;
    }

    public List<DiteMeal> getLunchMeal() {
        return lunchMeal;
    }

    public List<DiteMeal> getEveningSnack() {
        return eveningSnack;
    }

    public List<DiteMeal> getDinnerMeal() {
        return dinnerMeal;
    }

    public List<DiteMeal> getPre_workout() {
        return pre_workout;
    }

    public List<DiteMeal> getPost_workout() {
        return post_workout;
    }
}
