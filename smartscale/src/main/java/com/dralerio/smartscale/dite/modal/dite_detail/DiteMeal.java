/*
 * Gson fills each field from the JSON key in its annotation, and the getters return the values
 * unchanged; there are no setters, so the values are fixed once read.
 */
package com.dralerio.smartscale.dite.modal.dite_detail;

import com.google.gson.annotations.SerializedName;

/**
 * One food of a diet plan's meal (an entry of a ProgramDatum meal list).
 */
public class DiteMeal {

    @SerializedName("_id")
    private String id;
    /**
     * A primitive int, so a missing ndb_id reads as 0 rather than null.
     */
    @SerializedName("ndb_id")
    private int ndbId;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("serving")
    private String serving;
    @SerializedName("calories")
    private String calories;
    /**
     * The JSON key is spelled "protiens" while the Java name is proteins; changing the annotation
     * value would stop this field from being read.
     */
    @SerializedName("protiens")
    private String proteins;
    @SerializedName("carbs")
    private String carbs;
    @SerializedName("fats")
    private String fats;
    @SerializedName("fibre")
    private String fibre;

    public String getId() {
        return id;
    }

    public int getNdbId() {
        return ndbId;
    }

    public String getItemName() {
        return itemName;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getServing() {
        return serving;
    }

    public String getCalories() {
        return calories;
    }

    public String getProteins() {
        return proteins;
    }

    public String getCarbs() {
        return carbs;
    }

    public String getFats() {
        return fats;
    }

    public String getFibre() {
        return fibre;
    }
}
