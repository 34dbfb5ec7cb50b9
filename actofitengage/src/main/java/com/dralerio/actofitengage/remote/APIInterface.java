/*
 * Declares the Retrofit endpoints the app calls. They cover user listing and child-user management
 * keyed by fcm_id, readings retrieval and log deletion, device data upload, email lookup, sign-up,
 * profile picture upload, body-measurement calls on a separate host, and Fitbit weight and
 * body-fat logging. Each method returns an unexecuted Call, so nothing is sent until the caller
 * runs execute or enqueue. Paths starting with a slash resolve against the base URL's host and
 * replace any path it has. Absolute URLs ignore the base URL entirely. In form-encoded methods
 * each @Field value becomes a body field, and Retrofit omits a field whose value is null.
 */
package com.dralerio.actofitengage.remote;

import com.dralerio.actofitengage.api_response.ResCheckEmail;
import com.dralerio.actofitengage.api_response.ResDeleteUser;
import com.dralerio.actofitengage.api_response.ResGetUserLst;
import com.dralerio.actofitengage.api_response.ResSendUserData;
import com.dralerio.actofitengage.api_response.Res_DeleteLog;
import com.dralerio.actofitengage.api_response.Res_FitBitSendBodyFat;
import com.dralerio.actofitengage.api_response.Res_FitBitSendWeight;
import com.dralerio.actofitengage.api_response.Res_GetMeasureData;
import com.dralerio.actofitengage.api_response.Res_SignUpProfile;
import com.dralerio.actofitengage.api_response.Res_UpdateProfile;
import com.dralerio.actofitengage.api_response.Res_UploadSSdata;
import com.dralerio.actofitengage.bodymeasure.modal_apiresponse.ResGetMeasreData;
import com.dralerio.actofitengage.bodymeasure.modal_apiresponse.ResInsertMeasureadata;
import com.dralerio.actofitengage.bodymeasure.modal_apiresponse.Res_DeteleBMuser;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Main interface. It contains all the API calls.
 */
public interface APIInterface {


    /**
     * Sends only the fcm_id field; the response body is converted into ResGetUserLst by the
     * converter the Retrofit instance was built with.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/get_user_list/")
    Call<ResGetUserLst> getUser(@Field("fcm_id") String fcm_id);


    /**
     * Takes the same seven form fields, in the same parameter order, as UpdateUser below. Only the
     * path and response type differ, so calling one in place of the other still compiles.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/add-child-user/")
    Call<ResSendUserData> insertUser(@Field("fcm_id") String fcm_id,
                                     @Field("name") String name,
                                     @Field("gender") String gender,
                                     @Field("dob") String dob, @Field("height") String height,
                                     @Field("user_id") String user_id, @Field("email") String email);


    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/update-profile/")
    Call<Res_UpdateProfile> UpdateUser(@Field("fcm_id") String fcm_id,
                                       @Field("name") String name,
                                       @Field("gender") String gender,
                                       @Field("dob") String dob, @Field("height") String height,
                                       @Field("user_id") String user_id, @Field("email") String email);


    /**
     * Names the user to delete by both fcm_id and user_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/delete-user/")
    Call<ResDeleteUser> deleteUser(@Field("fcm_id") String fcm_id,
            @Field("user_id") String user_id);
    /**
     * Targets the default base URL with fcm_id and user_id. getMeasuredata further down differs
     * only by letter case, sends user_id alone and goes to the separate measurement host.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/get_user_readings/")
    Call<Res_GetMeasureData> getMeasureData( @Field("fcm_id") String fcm_id,
            @Field("user_id") String user_id);


    /**
     * Takes log_id and user_id and, unlike the user calls above, no fcm_id.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/delete-log-data/")
    Call<Res_DeleteLog> deletelog_calender(@Field("log_id") String log_id,
                                           @Field("user_id") String user_id);




    /**
     * user_data is sent as one string field, so any structured payload has to be serialized by the
     * caller before this call.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/upload_device_data?/")
    Call<Res_UploadSSdata> uploaddata(@Field("user_id") String user_id,
                                      @Field("user_data") String user_data);




    /**
     * The form field is named email_id even though the Java method only checks an email.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/search_by_email/")
    Call<ResCheckEmail> chkemail(@Field("email_id") String email_id) ;



    /**
     * Sends user_uid rather than user_id and adds height_unit beside height; unlike the child-user
     * calls there is no fcm_id or email field.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/sign-up/")
    Call<Res_SignUpProfile> insertSignUpUser(@Field("name") String name,
                                     @Field("dob") String dob,
                                     @Field("gender") String gender,
                                     @Field("user_uid") String user_uid,
                                     @Field("height_unit") String height_unit,
                                     @Field("height") String height);

    /**
     * Uploads a single prebuilt MultipartBody.Part whose field name, filename and media type the
     * caller sets when creating it. There is no Content-Type annotation because Retrofit writes
     * the multipart type with its boundary itself.
     */
    @Multipart
    @POST("/upload_profile_pic")
    Call<ResponseBody> updateProfilePic(@Part MultipartBody.Part file);

    /**
     * Uses an absolute URL, so this goes to the measurement host whatever the base URL is. The
     * field is camel-case userData, unlike user_data in uploaddata.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("http://measure-api.example:8006/api/measurements/upload_user_body_measurements")
    Call<ResInsertMeasureadata> insertMeasureData(@Field("user_id") String user_id,
                                   @Field("userData") String userData);

    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("http://measure-api.example:8006/api/measurements/get_user_body_measurements")
    Call<ResGetMeasreData> getMeasuredata(@Field("user_id") String user_id);



    /**
     * Identifies the record by user_id plus a timestamp string sent exactly as the caller formats
     * it.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("http://measure-api.example:8006/api/measurements/delete_user_record")
    Call<Res_DeteleBMuser> deleteBodymeasuremData(@Field("user_id") String user_id,
                                                    @Field("timestamp") String timestamp);

    /**
     * The Java parameter names don't match the form fields: the value in user_id is sent as weight
     * and the one in timestamp as date. The last argument fills the {userid} path segment. The
     * Authorization value is sent verbatim, so the caller must include any scheme prefix.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("https://api.fitbit.com/1/user/{userid}/body/log/weight.json?")
    Call<Res_FitBitSendWeight> sendWeight_Fitbit(@Header("Authorization") String api_key,
                                                 @Field("weight") String user_id,
                                                 @Field("date") String timestamp,
                                                 @Field("time") String time,
                                                 @Path("userid") String userid);

    /**
     * Same mismatch as the weight call: the parameter named user_id carries the fat value and
     * timestamp carries the date.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("https://api.fitbit.com/1/user/{userid}/body/log/fat.json?")
    Call<Res_FitBitSendBodyFat> sendBodyFat_Fitbit(@Header("Authorization") String api_key,
                                                 @Field("fat") String user_id,
                                                 @Field("date") String timestamp,
                                                 @Field("time") String time,
                                                 @Path("userid") String userid);


}
