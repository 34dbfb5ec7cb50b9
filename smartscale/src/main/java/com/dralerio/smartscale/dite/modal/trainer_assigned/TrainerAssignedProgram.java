/*
 * A mutable holder for one assigned program: Gson fills the fields from the JSON keys named in the
 * annotations, and the setters let the same fields be filled one at a time. The numeric fields are
 * Integer rather than int, so a key the server leaves out stays null instead of becoming 0. Every
 * field except program_note has both a getter and a setter.
 */
package com.dralerio.smartscale.dite.modal.trainer_assigned;

import com.google.gson.annotations.SerializedName;

/**
 * A diet program a trainer assigned to a user: parsed from the diet server and kept as a row of
 * dite_trainer, keyed by the server "_id".
 */
public class TrainerAssignedProgram {
    @SerializedName("banner") private String banner;
    @SerializedName("_id") private String id;
    @SerializedName("firebase_id") private String firebaseId;
    @SerializedName("program_id") private String programId;
    /**
     * type, level and goal are kept as received and are not checked against any range here.
     */
    @SerializedName("type") private Integer type;
    @SerializedName("level") private Integer level;
    @SerializedName("subname") private String subname;
    @SerializedName("goal") private Integer goal;
    @SerializedName("description") private String description;
    /**
     * Passing getCalories or getDuration where an int is expected unboxes the value and throws
     * NullPointerException when the key was absent.
     */
    @SerializedName("calories") private Integer calories;
    @SerializedName("duration") private Integer duration;
    @SerializedName("created_by") private Integer createdBy;
    /**
     * The timestamps stay as the server's text; nothing here parses or compares them.
     */
    @SerializedName("createdAt") private String createdAt;
    @SerializedName("updatedAt") private String updatedAt;
    @SerializedName("user_id") private String userId;
    /** From the server only: dite_trainer has no column for it, so a stored program has none. */
    @SerializedName("program_note") private String program_note;

    public String getBanner() { return banner; }
    public void setBanner(String banner) { this.banner = banner; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getFirebaseId() { return firebaseId; }
    public void setFirebaseId(String firebaseId) { this.firebaseId = firebaseId; }
    public String getProgramId() { return programId; }
    public void setProgramId(String programId) { this.programId = programId; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public Integer getLevel() { return level; }
    public void setLevel(Integer level) { this.level = level; }
    public String getSubname() { return subname; }
    public void setSubname(String subname) { this.subname = subname; }
    public Integer getGoal() { return goal; }
    public void setGoal(Integer goal) { this.goal = goal; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    public Integer getCalories() { return calories; }
    public void setCalories(Integer calories) { this.calories = calories; }
    public Integer getDuration() { return duration; }
    public void setDuration(Integer duration) { this.duration = duration; }
    public Integer getCreatedBy() { return createdBy; }
    public void setCreatedBy(Integer createdBy) { this.createdBy = createdBy; }
    public String getCreatedAt() { return createdAt; }
    public void setCreatedAt(String createdAt) { this.createdAt = createdAt; }
    public String getUpdatedAt() { return updatedAt; }
    public void setUpdatedAt(String updatedAt) { this.updatedAt = updatedAt; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    /**
     * There is no setter, so program_note can only be filled when Gson reads it from JSON.
     */
    public String getProgram_note() { return program_note; }
}
