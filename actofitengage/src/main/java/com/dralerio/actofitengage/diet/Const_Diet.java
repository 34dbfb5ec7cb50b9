/*
 * These meal names serve as both screen titles and SharedPreferences keys, so changing one orphans
 * the stored reminder flags.
 */
package com.dralerio.actofitengage.diet;

public interface Const_Diet {
    String POSITIONS="POSITIONS";

    String ALL_MEALS = "All Meals";
    String BREAK_FAST = "Breakfast";
    String MORNING_SNACK = "Morning Snack";
    String LUNCH = "Lunch";
    String EVENING_SNACK = "Evening Snack";
    String DINNER = "Dinner";

}
