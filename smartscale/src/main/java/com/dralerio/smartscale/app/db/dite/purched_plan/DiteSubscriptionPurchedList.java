package com.dralerio.smartscale.app.db.dite.purched_plan;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The diet plans a user has bought.
 */
public class DiteSubscriptionPurchedList {
    @SerializedName("data")
    private List<Object> data;

    public List<Object> getData() {
        return data;
    }
}
