package com.dralerio.smartscale.nactus.request.create_lead.create_lead_responce;

import com.google.gson.annotations.SerializedName;

/**
 * The lead or wallet the rewards server created.
 */
public class Item {
    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
