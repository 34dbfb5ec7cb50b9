package com.dralerio.smartscale.dite.Response;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of AddMealData_Diet: the server id of the saved meal, which becomes the local row's food id.
 */
public class AddMealData {

    @SerializedName("_id")
    private String id;

    public String getId() {
        return id;
    }
}
