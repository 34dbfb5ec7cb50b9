/*
 * Declares the payment server's one endpoint, which creates the order a checkout then pays.
 */
package com.dralerio.smartscale.app.api;

import com.dralerio.smartscale.app.razor_pay.request.RequestTransferFromOrders;
import com.dralerio.smartscale.app.razor_pay.response.ResponseTransferFromOrders;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The payment server: creates the order a checkout pays.
 */
public interface ApiRazorPay {

    /**
     * The request object is serialised as the JSON body.
     */
    @POST("orders")
    Call<ResponseTransferFromOrders> getTransferFromOrder(@Body RequestTransferFromOrders order);
}
