package com.dralerio.smartscale.app.api;

import com.dralerio.smartscale.app.db.dite.purched_plan.DiteSubscriptionPurchedList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The diet CRM: which diet plans a user has bought.
 */
public interface ApiDiteCrm {

    @GET("subscriptions/{user_id}")
    Call<DiteSubscriptionPurchedList> checkSubscription(@Path("user_id") String userId);
}
