package com.dralerio.smartscale.dite.modal;

import com.google.gson.annotations.SerializedName;

/**
 * One logged food: an entry of a meal list in getTodaysMeal's answer, or a local meal row shown in
 * the daily log. Amounts are kept as text, as the meal rows store them.
 */
public class ModalMeal {

    @SerializedName("_id")
    private String id;
    @SerializedName("ndb_id")
    private int ndbid;
    @SerializedName("item_name")
    private String item_name;
    @SerializedName("calories")
    private String calories;
    @SerializedName("quantity")
    private String quantity;
    @SerializedName("serving")
    private String serving;
    @SerializedName("protiens")
    private String protiens;
    @SerializedName("carbs")
    private String carbs;
    @SerializedName("fats")
    private String fats;
    @SerializedName("fibre")
    private String fiber;

    public ModalMeal(String id, int ndbid, String item_name, String calories, String quantity, String serving) {
        this.id = id;
        this.ndbid = ndbid;
        this.item_name = item_name;
        this.calories = calories;
        this.quantity = quantity;
        this.serving = serving;
    }

    public String getId() {
        return id;
    }

    public int getNdbid() {
        return ndbid;
    }

    public String getItem_name() {
        return item_name;
    }

    public String getCalories() {
        return calories;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getServing() {
        return serving;
    }

    public String getProtiens() {
        return protiens;
    }

    public String getCarbs() {
        return carbs;
    }

    public String getFats() {
        return fats;
    }

    public String getFiber() {
        return fiber;
    }
}
