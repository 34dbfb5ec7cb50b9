/*
 * Holds one food's details as Gson reads them: each field takes the JSON key named in its
 * annotation, and each getter returns the stored text unchanged. Nothing is converted or checked
 * here, and a key missing from the JSON leaves its field null.
 */
package com.dralerio.smartscale.dite.Response;

import com.google.gson.annotations.SerializedName;

/**
 * One food's details (the "data" of DIETGetFoodDetails). Amounts are per serving and arrive as text;
 * ActivityFoodInfo parses them.
 */
public class GetFoodDetailsDATA {

    @SerializedName("ndb_no")
    private String ndbNo;
    @SerializedName("product_name")
    private String productName;
    /**
     * The serving size and its unit come as separate keys, so a caller needs both to show a
     * quantity.
     */
    @SerializedName("serving_size")
    private String servingSize;
    @SerializedName("serving_size_uom")
    private String servingSizeUom;
    /**
     * Only a household unit is read; there is no household amount field.
     */
    @SerializedName("household_serving_size_uom")
    private String householdServingSizeUom;
    /**
     * A value that is not numeric is accepted here and only fails where a caller parses it.
     */
    @SerializedName("energy")
    private String energy;
    @SerializedName("protein")
    private String protein;
    @SerializedName("carbohydrates")
    private String carbohydrates;
    @SerializedName("fibre")
    private String fibre;
    @SerializedName("fats")
    private String fats;

    public String getNdbNo() {
        return ndbNo;
    }

    public String getProductName() {
        return productName;
    }

    public String getServingSize() {
        return servingSize;
    }

    public String getServingSizeUom() {
        return servingSizeUom;
    }

    public String getHouseholdServingSizeUom() {
        return householdServingSizeUom;
    }

    public String getEnergy() {
        return energy;
    }

    public String getProtein() {
        return protein;
    }

    public String getCarbohydrates() {
        return carbohydrates;
    }

    public String getFibre() {
        return fibre;
    }

    public String getFats() {
        return fats;
    }
}
