package com.dralerio.smartscale.nactus.request.create_lead.create_lead_responce;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of the rewards server to a lead, wallet or transaction request.
 */
public class CreateLeadResponce {
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }
}
