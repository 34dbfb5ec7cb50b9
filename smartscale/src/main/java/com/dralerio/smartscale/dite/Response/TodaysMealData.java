package com.dralerio.smartscale.dite.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of getTodaysMeal: the meals and water logged on one day.
 */
public class TodaysMealData {

    @SerializedName("data")
    private TodaysMD data;

    public TodaysMD getData() {
        return data;
    }
}
