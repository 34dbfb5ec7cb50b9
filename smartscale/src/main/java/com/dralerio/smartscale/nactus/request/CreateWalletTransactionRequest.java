/*
 * Gson maps this object to and from JSON by the @SerializedName keys, not by the Java field names,
 * so fields and accessors can be renamed without changing the keys sent. Fields start unset:
 * amount as 0, the strings as null.
 */
package com.dralerio.smartscale.nactus.request;

import com.google.gson.annotations.SerializedName;

/**
 * A credit to a rewards wallet.
 */
public class CreateWalletTransactionRequest {
    /**
     * An int, so only whole amounts can be sent.
     */
    @SerializedName("amount")
    private int amount;
    @SerializedName("wallet_id")
    private String wallet_id;
    @SerializedName("hash")
    private String hash;
    @SerializedName("remarks")
    private String remarks;

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getWallet_id() {
        return wallet_id;
    }

    public void setWallet_id(String wallet_id) {
        this.wallet_id = wallet_id;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

}
