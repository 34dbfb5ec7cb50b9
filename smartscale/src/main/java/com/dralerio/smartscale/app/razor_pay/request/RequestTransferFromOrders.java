package com.dralerio.smartscale.app.razor_pay.request;

import com.google.gson.annotations.SerializedName;

/**
 * Order to create on the payment server; amount in the smallest currency unit.
 */
public class RequestTransferFromOrders {
    @SerializedName("amount")
    private int amount;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

}
