/*
 * Declares the Retrofit endpoints of the app's own server, each path relative to a base URL set
 * where the Retrofit instance is built. There are three styles. Sign-in, sign-up and reset return
 * Single of the rxjava2 adapter's Result, which delivers HTTP and network errors as values instead
 * of failing the Single. OTP calls return a plain Single, which errors on failure. All others
 * return a Call that the caller must execute or enqueue and whose failures arrive through
 * Retrofit's callback.
 */
package com.dralerio.smartscale.app.api;

import com.dralerio.smartscale.app.db.body_measurements.MeasurementsEntity;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.util.retrofit.DefaultResponse;
import com.dralerio.smartscale.util.retrofit.ResponseAddUpdateUser;
import com.dralerio.smartscale.util.retrofit.ResponseAnalytics;
import com.dralerio.smartscale.util.retrofit.ResponseCSVFile;
import com.dralerio.smartscale.util.retrofit.ResponseDeleteScaleData;
import com.dralerio.smartscale.util.retrofit.ResponseGetBodyMeasurements;
import com.dralerio.smartscale.util.retrofit.ResponseGetChildUserList;
import com.dralerio.smartscale.util.retrofit.ResponseGetOTP;
import com.dralerio.smartscale.util.retrofit.ResponseGetUserSSData;
import com.dralerio.smartscale.util.retrofit.ResponsePostScaleData;
import com.dralerio.smartscale.util.retrofit.ResponseProfilePic;
import com.dralerio.smartscale.util.retrofit.ResponseResetPassword;
import com.dralerio.smartscale.util.retrofit.ResponseSignIn;
import com.dralerio.smartscale.util.retrofit.ResponseSignUp;
import com.dralerio.smartscale.util.retrofit.ResponseSubscription;
import com.dralerio.smartscale.util.retrofit.ResponseUserProfile;
import com.dralerio.smartscale.util.retrofit.ResponseVerifyOTP;
import com.dralerio.smartscale.util.retrofit.post.EmailBody;
import com.jakewharton.retrofit2.adapter.rxjava2.Result;

import io.reactivex.Single;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The app's own server: account, members, scale readings, body measurements and subscription.
 */
public interface ApiInterface {

    /**
     * The request map is sent as the JSON body; its keys are whatever the caller puts in.
     */
    @POST("auth/signin")
    Single<Result<ResponseSignIn>> signInWithEmailAndPassword(@Body Map<String, String> request);

    @POST("auth/signup")
    Single<Result<ResponseSignUp>> signUpWithEmail(@Body Map<String, String> request);

    @POST("auth/reset-password")
    Single<Result<ResponseResetPassword>> requestResetPassword(@Body Map<String, String> request);

    /** Looks the profile up by "email" (and "firebase_id" when given). */
    @POST("users/profile")
    Call<ResponseUserProfile> getUserProfile(@Body Map<String, String> request);

    /**
     * parent_id is placed in the path, so it is URL-encoded by Retrofit.
     */
    @GET("users/{parent_id}/members")
    Call<ResponseGetChildUserList> getChildUserList(@Path("parent_id") String parentId);

    /**
     * One POST serves both adding and updating; the UserEntity body decides which.
     */
    @POST("users")
    Call<ResponseAddUpdateUser> addUpdateUser(@Body UserEntity user);

    /**
     * Sent as multipart: user_id as a text part built by the caller as a RequestBody, and the
     * photo as a ready-made file part.
     */
    @Multipart
    @POST("users/profile-photo")
    Call<ResponseProfilePic> uploadDP(@Part("user_id") RequestBody userId, @Part MultipartBody.Part photo);

    @GET("otp")
    Single<ResponseGetOTP> getOTP(@Query("contact") String contact);

    /**
     * Despite being a POST, contact, session_id and otp all travel as query parameters with no
     * body.
     */
    @POST("otp/verify")
    Single<ResponseVerifyOTP> verifyOTP(@Query("contact") String contact, @Query("session_id") String sessionId, @Query("otp") String otp);

    @POST("scale-data")
    Call<ResponsePostScaleData> postScaleData(@Body ScaleDataEntity data);

    /** Readings of the user taken after last_updated. */
    @GET("scale-data")
    Call<ResponseGetUserSSData> getUserSSData(@Query("user_id") String userId, @Query("last_updated") long lastUpdated);

    /**
     * Deletes by the server's own id (mongoId), not by the local row id.
     */
    @DELETE("scale-data/{id}")
    Call<ResponseDeleteScaleData> deleteScaleData(@Path("id") String mongoId);

    @GET("scale-data/csv")
    Call<ResponseCSVFile> getCSVData(@Query("user_id") String userId);

    @POST("email")
    Call<ResponseBody> sendEmail(@Body EmailBody emailBody);

    /** Where the value stands among all users' values of that metric. */
    @GET("analytics")
    Call<ResponseAnalytics> getAnalytics(@Query("type") String type, @Query("value") float value);

    @POST("measurements")
    Call<ResponseBody> addMeasurements(@Body MeasurementsEntity measurements);

    /**
     * Each map entry becomes a query parameter, using the value's string form.
     */
    @DELETE("measurements")
    Call<ResponseBody> deleteMeasurements(@QueryMap Map<String, Object> params);

    /**
     * Incremental fetch like getUserSSData: only measurements after last_updated.
     */
    @GET("measurements")
    Call<ResponseGetBodyMeasurements> getBodyMeasurements(@Query("user_id") String userId, @Query("last_updated") long lastUpdated);

    @POST("subscription/trial")
    Call<DefaultResponse> startTrial(@Body Map<String, Object> request);

    @GET("subscription")
    Call<ResponseSubscription> checkSubscription(@Query("email") String email);

    /**
     * Sends the map as a JSON body; the keys are chosen by the caller.
     */
    @POST("subscription/lock-device")
    Call<DefaultResponse> lockMacAddress(@Body Map<String, String> request);
}
