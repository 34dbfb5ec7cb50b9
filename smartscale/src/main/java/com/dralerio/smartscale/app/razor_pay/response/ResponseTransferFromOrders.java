package com.dralerio.smartscale.app.razor_pay.response;

import com.google.gson.annotations.SerializedName;

/**
 * The order the payment server created; its id opens the checkout.
 */
public class ResponseTransferFromOrders {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
