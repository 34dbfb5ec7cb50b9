/*
 * Retrofit calls that post weight and body-fat log entries for one Fitbit user.
 */
package com.dralerio.smartscale.app.api;

import com.dralerio.smartscale.util.retrofit.ResponseFitbitFat;
import com.dralerio.smartscale.util.retrofit.ResponseFitbitWeight;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface FitbitApiInterface
{
    /**
     * The leading slash resolves from the host root; userId fills {user_id}, token goes verbatim
     * into the Authorization header, and each map entry becomes a query parameter.
     */
    @POST("/1/user/{user_id}/body/log/weight.json")
    Call<ResponseFitbitWeight> postBodyWeight(@Path("user_id") String userId, @Header("Authorization") String token,@QueryMap HashMap<String, Object> param);
    @POST("/1/user/{user_id}/body/log/fat.json")
    Call<ResponseFitbitFat> postBodyFat(@Path("user_id") String userId, @Header("Authorization") String token,@QueryMap HashMap<String, Object> param);
}
