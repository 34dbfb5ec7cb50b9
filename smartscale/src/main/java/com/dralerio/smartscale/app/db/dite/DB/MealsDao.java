/*
 * Declares meal storage: inserting, updating and deleting MealsENTITY rows, calorie totals and day
 * or week counts per user, and lookups by id, food id or timestamp. Methods that return LiveData
 * give observable results, and the others return values directly.
 */
package com.dralerio.smartscale.app.db.dite.DB;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface MealsDao {

    long insert(MealsENTITY mealsEntity);

    double getTotalCalories(long gmt_timestamp, String userId);

    List<MealsENTITY> getMealsTodaysData(long gmt_timestamp);

    LiveData<List<MealsENTITY>> getMealsTodaysLiveData(long gmt_timestamp, String userId);

    LiveData<String> getWaterLive(long gmt_timestamp, String userId);

    void delete(MealsENTITY mealsEntity);

    /**
     * Varargs, so several rows can be updated in one call.
     */
    void update(MealsENTITY... mealsEntity);

    void deleteMealsData(String date, String meal_type);

    List<MealsENTITY> getMealsData();

    LiveData<List<MealsENTITY>> getLiveMealsData();

    MealsENTITY getMealsDataById(String id);

    MealsENTITY getDataByFoodID(String ndbID);

    LiveData<Integer> getTotalDay(String userId);

    LiveData<Integer> getTotalWeek(String userId);

    LiveData<List<MealsENTITY>> getLastFiveDays(long lastEntryDate);

    LiveData<List<MealsENTITY>> getProgramMealsTodaysLiveData(String userId, int fromDate, int toDate);

    long getLastEntryDate();
}
