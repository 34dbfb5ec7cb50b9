/*
 * Sends a day's water total to the server, then mirrors it into the local meals table. The user
 * id, ml total and day start time come from the worker input. The local water row is written only
 * after the server accepts the update. IO failures are printed, and the worker asks to be
 * retried.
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

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class UploadWaterValue extends Worker {

    @Inject
    ApiInterfaceDite apiInterface;
    @Inject
    MealsDao mealsDao;
    @Inject
    SharedPreferences spfUser;

    /**
     * Holds the user id from the latest doWork call. It is also passed on as the stored row's user
     * id.
     */
    String fId;

    public UploadWaterValue(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        ((ApplicationClass) context).getAppComponent().inject(this);
    }

    @Override
    public Result doWork() {
        Data inputData = getInputData();
        fId = inputData.getString("parent_id");
        // A missing "water_value" is sent as 0 ml, and a missing "selected_date_start_time" as 0.
        int waterValue = inputData.getInt("water_value", 0);
        long selectedDate = inputData.getLong("selected_date_start_time", 0);

        Map<String, Object> param = new HashMap<>();
        param.put("total_water", waterValue);
        param.put("diet_date", selectedDate);
        param.put("user_id", fId);

        try {
            Call<ResponseBody> call = apiInterface.updateWaterValue(param);
            // Only IOException is caught. Any other exception thrown by the call leaves doWork
            // without returning success.
            Response<ResponseBody> response = call.execute();
            if (response != null && response.isSuccessful()) {
                // The local row is written only on success, so a rejected upload leaves the local
                // table unchanged.
                addWaterInList(waterValue, selectedDate, "water", fId);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return Result.retry();
        }

        return Result.success();
    }

    /**
     * Builds the same water row shape as GetTodayMeal: the date as text for the food id, "ml" as
     * the serving, and zero nutrients.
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


}
