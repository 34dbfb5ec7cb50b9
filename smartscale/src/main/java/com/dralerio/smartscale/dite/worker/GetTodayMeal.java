/*
 * Downloads the meals logged for one day and stores them as local meal rows. The day defaults to
 * local midnight today unless "key_start_date_of_day" is given, and the user comes from
 * "parent_id". Each meal category from the response goes through addList into addMealDataInDB
 * under its own category label. The day's water total is stored as one extra row in the same
 * table. An exception is printed and the worker asks for a retry; otherwise it reports success.
 */
package com.dralerio.smartscale.dite.worker;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.DB.MealsENTITY;
import com.dralerio.smartscale.dite.Response.TodaysMealData;
import com.dralerio.smartscale.dite.modal.ModalMeal;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class GetTodayMeal extends Worker {

    /**
     * These fields are set by the application component in the constructor, so they are ready
     * before doWork.
     */
    @Inject
    ApiInterfaceDite apiInterfacenew;
    @Inject
    MealsDao mealsDao;
    @Inject
    SharedPreferences spfUser;
    Context context;


    public GetTodayMeal(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
        ((ApplicationClass) context).getAppComponent().inject(this);
    }

    @Override
    public Result doWork() {

        Data inputData = getInputData();
        String user_id = inputData.getString("parent_id");

        // Sets today's date to 00:00:00.000 in the device time zone. This is only the fallback
        // when the input holds no start time.
        Calendar timeOfSelectedDate = Calendar.getInstance();
        timeOfSelectedDate.set(Calendar.HOUR_OF_DAY, 0);
        timeOfSelectedDate.set(Calendar.MINUTE, 0);
        timeOfSelectedDate.set(Calendar.SECOND, 0);
        timeOfSelectedDate.set(Calendar.MILLISECOND, 0);
        long selectedStartTime = inputData.getLong("key_start_date_of_day", timeOfSelectedDate.getTimeInMillis());

        // The same millisecond value is sent as diet_date and stored as each row's date, so local
        // rows line up with the server day.
        Map<String, Object> param = new HashMap<>();
        param.put("diet_date", selectedStartTime);
        param.put("user_id", user_id);
        try {
            Call<TodaysMealData> call = apiInterfacenew.getTodaysMeal(param);
            Response<TodaysMealData> response = call.execute();
            // An unsuccessful response stores nothing. A null body or null data throws, is caught
            // below, and also stores nothing.
            if (response != null && response.isSuccessful()) {
                TodaysMealData data = response.body();

                addList(data.getData().getBreakfastMeal(), selectedStartTime, "BreakFast", user_id);
                addList(data.getData().getMorningSnack(), selectedStartTime, "Morning Snack", user_id);
                addList(data.getData().getLunchMeal(), selectedStartTime, "Lunch", user_id);
                addList(data.getData().getEveningSnack(), selectedStartTime, "Evening Snack", user_id);
                addList(data.getData().getDinnerMeal(), selectedStartTime, "Dinner", user_id);
                addList(data.getData().getPreEorkout(), selectedStartTime, "pre_workout", user_id);
                addList(data.getData().getPostWorkout(), selectedStartTime, "post_workout", user_id);
                // Water is saved after the meals, as a row with category and item name "water".
                addWaterInList(data.getData().getTotalWater(), selectedStartTime, "water", user_id);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return Result.retry();
        }

        return Result.success();
    }

    /**
     * Saves the water total as a meal-shaped row with zero nutrients and serving "ml". The food id
     * is the date as text, so the id is the same for every water row of that day.
     */
    private void addWaterInList(int totalWater, long selectedDate, String selected_cat, String user_id) {
        MealsENTITY mealsENTITY = new MealsENTITY();
        mealsENTITY.setFood_id(selectedDate + "");
        mealsENTITY.setNdb_id(0);
        mealsENTITY.setDate(selectedDate);
        mealsENTITY.setSelected_cat(selected_cat);
        mealsENTITY.setItem_name(selected_cat);
        mealsENTITY.setQuantity(totalWater + "");
        mealsENTITY.setServing("ml");
        mealsENTITY.setCalories(0 + "");
        mealsENTITY.setProtien(0 + "");
        mealsENTITY.setCarbs(0 + "");
        mealsENTITY.setFats(0 + "");
        mealsENTITY.setFiber(0 + "");
        mealsENTITY.setUserId(user_id);

        mealsDao.insert(mealsENTITY);
    }

    /**
     * A null category list is skipped. An empty list simply adds nothing.
     */
    private void addList(List<ModalMeal> mealList, long selectedDate, String selected_cat, String user_id) {
        if (mealList != null) {
            for (ModalMeal modalMeal : mealList) {
                addMealDataInDB(modalMeal, selectedDate, selected_cat, user_id);
            }
        }
    }

    /**
     * Copies one downloaded meal into a row tagged with the calendar date and user id, with
     * numbers stored as strings.
     */
    private void addMealDataInDB(ModalMeal modalMeal, long selectedDate, String selected_cat, String user_id) {

        MealsENTITY mealsENTITY = new MealsENTITY();
        mealsENTITY.setFood_id(modalMeal.getId());
        mealsENTITY.setNdb_id(modalMeal.getNdbid());
        mealsENTITY.setDate(selectedDate);
        mealsENTITY.setSelected_cat(selected_cat);
        mealsENTITY.setItem_name(modalMeal.getItem_name());
        mealsENTITY.setQuantity(modalMeal.getQuantity() + "");
        mealsENTITY.setServing(modalMeal.getServing());
        mealsENTITY.setCalories(modalMeal.getCalories() + "");
        mealsENTITY.setProtien(modalMeal.getProtiens() + "");
        mealsENTITY.setCarbs(modalMeal.getCarbs() + "");
        mealsENTITY.setFats(modalMeal.getFats() + "");
        mealsENTITY.setFiber(modalMeal.getFiber() + "");
        mealsENTITY.setUserId(user_id);

        Timber.d("MealsEntity : %s", mealsENTITY);

        mealsDao.insert(mealsENTITY);
    }


}
