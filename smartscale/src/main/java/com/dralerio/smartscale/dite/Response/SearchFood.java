package com.dralerio.smartscale.dite.Response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of searchFood: the foods whose names match the query.
 */
public class SearchFood {

    @SerializedName("data")
    private List<searchedFoodData> data;

    public List<searchedFoodData> getData() {
        return data;
    }
}
