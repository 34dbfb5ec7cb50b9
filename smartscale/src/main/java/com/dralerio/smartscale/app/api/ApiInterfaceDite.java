/*
 * Declares the diet server's Retrofit endpoints, all returning a Call for the caller to execute or
 * enqueue. Meal writes pair a query map with a JsonObject body. The meal delete needs a body,
 * which Retrofit's @DELETE does not allow, so it is declared through @HTTP with hasBody set. Reads
 * use a path id or a query map whose values are sent in their string form.
 */
package com.dralerio.smartscale.app.api;

import com.dralerio.smartscale.dite.Response.AddMealData;
import com.dralerio.smartscale.dite.Response.DIETGetFoodDetails;
import com.dralerio.smartscale.dite.Response.SearchFood;
import com.dralerio.smartscale.dite.Response.TodaysMealData;
import com.dralerio.smartscale.dite.modal.dite_detail.DitedetailResponce;
import com.dralerio.smartscale.dite.modal.trainer_assigned.TrainerAssignedResponce;
import com.google.gson.JsonObject;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The diet server: food search and details, the day's meals, water, and trainer-assigned plans.
 */
public interface ApiInterfaceDite {

    /**
     * Search terms and paging come entirely from the caller's map.
     */
    @GET("foods/search")
    Call<SearchFood> searchFood(@QueryMap Map<String, Object> params);

    @GET("foods/{id}")
    Call<DIETGetFoodDetails> getFoodDetails(@Path("id") String id);

    /** Query: meal_type; body: the meal and the day's new total_calories. */
    @POST("meals")
    Call<AddMealData> AddMealData_Diet(@QueryMap Map<String, String> query, @Body JsonObject meal);

    /**
     * Same query and body shape as AddMealData_Diet; the reply body is returned raw.
     */
    @PUT("meals")
    Call<ResponseBody> UpdateMeal(@QueryMap Map<String, String> query, @Body JsonObject meal);

    /** Body: _id, meal_type, firebase_id, diet_date, total_calories (callers pass String or Object values). */
    @HTTP(method = "DELETE", path = "meals", hasBody = true)
    Call<ResponseBody> DeleteMeal_Diet(@Body Map param);

    /**
     * Each map entry becomes a query parameter.
     */
    @GET("meals/today")
    Call<TodaysMealData> getTodaysMeal(@QueryMap Map<String, Object> params);

    @POST("water")
    Call<ResponseBody> updateWaterValue(@Body Map<String, Object> params);

    @GET("programs/assigned/{user_id}")
    Call<TrainerAssignedResponce> getTrainerAssignedDitePlan(@Path("user_id") String userId);

    @GET("programs/{program_id}")
    Call<DitedetailResponce> getDitePlan(@Path("program_id") String programId);
}
