/*
 * Request body for creating a wallet, serialized by Gson under the snake_case names given in
 * SerializedName. Without setters, a request carries the preset currency id and zero available and
 * reserve amounts. lead_id stays null until setLead_id is called.
 */
package com.dralerio.smartscale.nactus.request;

import com.google.gson.annotations.SerializedName;

public class CreatWalletRequest {

    @SerializedName("lead_id")
    private String lead_id;

    /**
     * Default currency id, sent unless setCurrency_id replaces it.
     */
    @SerializedName("currency_id")
    private String currency_id = "3cebd624-ea7e-4609-bc11-e73d133abef2";

    /**
     * Both balances start at zero; they are ints, so they hold whole units only.
     */
    @SerializedName("available")
    private int available = 0;

    @SerializedName("reserve")
    private int reserve = 0;

    public String getLead_id() {
        return lead_id;
    }

    public void setLead_id(String lead_id) {
        this.lead_id = lead_id;
    }

    public String getCurrency_id() {
        return currency_id;
    }

    public void setCurrency_id(String currency_id) {
        this.currency_id = currency_id;
    }

    public int getAvailable() {
        return available;
    }

    public void setAvailable(int available) {
        this.available = available;
    }

    public int getReserve() {
        return reserve;
    }

    public void setReserve(int reserve) {
        this.reserve = reserve;
    }
}
