/*
 * Holds one food entry of a meal as a plain bean with paired getters and setters and no logic.
 * Nutrients, quantity and serving stay strings, so any arithmetic is left to the reader of the
 * entry. Most fields are reference types that stay null until set, while ndb_id and date are
 * primitives that default to 0.
 */
package com.dralerio.smartscale.app.db.dite.DB;

/**
 * One food entry of a meal, a row of diet_meals; nutrient values are kept as text as the diet
 * server sends them.
 */
public class MealsENTITY {
    private String food_id;
    /**
     * A primitive int, so an entry never given one reads 0, not null.
     */
    private int ndb_id;
    /**
     * Stored as a long number; nothing here fixes its unit.
     */
    private long date;
    /**
     * The category is kept as text.
     */
    private String selected_cat;
    private String item_name;
    private String quantity;
    private String serving;
    private String calories;
    /**
     * The field and accessor names keep this spelling, so callers must use getProtien and
     * setProtien.
     */
    private String protien;
    private String carbs;
    private String fats;
    private String fiber;
    /**
     * programId, day and week tie an entry to a trainer-assigned plan and may be null for entries
     * that belong to none.
     */
    private String programId;
    /**
     * Integer rather than int, so an entry without a plan day returns null, and unboxing it into
     * an int would throw.
     */
    private Integer day;
    private Integer week;
    private String userId;

    public String getFood_id() { return food_id; }
    public void setFood_id(String food_id) { this.food_id = food_id; }
    public int getNdb_id() { return ndb_id; }
    public void setNdb_id(int ndb_id) { this.ndb_id = ndb_id; }
    public long getDate() { return date; }
    public void setDate(long date) { this.date = date; }
    public String getSelected_cat() { return selected_cat; }
    public void setSelected_cat(String selected_cat) { this.selected_cat = selected_cat; }
    public String getItem_name() { return item_name; }
    public void setItem_name(String item_name) { this.item_name = item_name; }
    public String getQuantity() { return quantity; }
    public void setQuantity(String quantity) { this.quantity = quantity; }
    public String getServing() { return serving; }
    public void setServing(String serving) { this.serving = serving; }
    public String getCalories() { return calories; }
    public void setCalories(String calories) { this.calories = calories; }
    public String getProtien() { return protien; }
    public void setProtien(String protien) { this.protien = protien; }
    public String getCarbs() { return carbs; }
    public void setCarbs(String carbs) { this.carbs = carbs; }
    public String getFats() { return fats; }
    public void setFats(String fats) { this.fats = fats; }
    public String getFiber() { return fiber; }
    public void setFiber(String fiber) { this.fiber = fiber; }
    public String getProgramId() { return programId; }
    public void setProgramId(String programId) { this.programId = programId; }
    public Integer getDay() { return day; }
    public void setDay(Integer day) { this.day = day; }
    public Integer getWeek() { return week; }
    public void setWeek(Integer week) { this.week = week; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
}
