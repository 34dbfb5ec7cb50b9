/*
 * Describes one member row of the Room table "members" that also travels as JSON through Gson, so
 * each field carries both a column name and a serialized key. Most keys match their column, except
 * createdAt, which lands in created_at_mongo. The _id value is the non-null primary key and is
 * never generated locally, so it must come from JSON or from setUserId before the row is stored.
 * Getters and setters are plain field accessors, and a few methods derive display values from the
 * stored fields.
 */
package com.dralerio.smartscale.app.db.user;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.dralerio.smartscale.util.Utils;
import com.google.gson.annotations.SerializedName;

@Entity(tableName = "members")
public class UserEntity {

    /**
     * Primary key with autoGenerate false, so two entries with the same _id collide on insert
     * instead of each getting a fresh id.
     */
    @NonNull
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "_id")
    @SerializedName("_id")
    private String userId;

    @ColumnInfo(name = "email")
    @SerializedName("email")
    private String email;

    @ColumnInfo(name = "name")
    @SerializedName("name")
    private String userName;

    @ColumnInfo(name = "gender")
    @SerializedName("gender")
    private String userGender;

    /**
     * Height is held both as this single number and as the separate feet and inch fields below. No
     * code here converts between them, so each setter changes only its own field.
     */
    @ColumnInfo(name = "height")
    @SerializedName("height")
    private int userHeight;

    @ColumnInfo(name = "weight")
    @SerializedName("weight")
    private float userWeight;

    @ColumnInfo(name = "profile_photo")
    @SerializedName("profile_photo")
    private String profilePic;

    @ColumnInfo(name = "date_of_birth")
    @SerializedName("date_of_birth")
    private String userDob;

    @ColumnInfo(name = "height_feet")
    @SerializedName("height_feet")
    private int heightFeet;
    @ColumnInfo(name = "height_inch")
    @SerializedName("height_inch")
    private int heightInch;

    @ColumnInfo(name = "is_athlete")
    @SerializedName("is_athlete")
    private boolean isAthlete;

    /**
     * Marked transient, so Gson neither writes it to JSON nor reads it from JSON; its value comes
     * from setLastUpdated.
     */
    @ColumnInfo(name = "last_updated")
    private transient long lastUpdated;

    /**
     * Also transient, like lastUpdated, so the JSON createdAt key fills createdAtMongo instead of
     * this field.
     */
    @ColumnInfo(name = "created_at")
    private transient long dateAdded;

    @ColumnInfo(name = "created_at_mongo")
    @SerializedName("createdAt")
    private String createdAtMongo;

    @ColumnInfo(name = "parent_id")
    @SerializedName("parent_id")
    private String parentId;


    /**
     * Defaults to "KG" when an entity is built with the no-argument constructor, and Gson keeps
     * that default when a payload has no weight_unit key.
     */
    @ColumnInfo(name = "weight_unit")
    @SerializedName("weight_unit")
    private String weight_unit="KG";



    /**
     * Starts with a fixed domain string, which Gson keeps when the user_domain key is absent and
     * overwrites when the key is present, null included.
     */
    @ColumnInfo(name = "user_domain")
    @SerializedName("user_domain")
    private String userDomain="dralerio";

    @Override
    public String toString() {
        // Leaves out createdAtMongo, dateAdded and token, so those values never show in this text.
        return "UserEntity{" +
                "userId='" + userId + '\'' +
                ", email='" + email + '\'' +
                ", userName='" + userName + '\'' +
                ", userGender='" + userGender + '\'' +
                ", userHeight=" + userHeight +
                ", userWeight=" + userWeight +
                ", profilePic='" + profilePic + '\'' +
                ", userDob='" + userDob + '\'' +
                ", heightFeet=" + heightFeet +
                ", heightInch=" + heightInch +
                ", isAthlete=" + isAthlete +
                ", lastUpdated=" + lastUpdated +
                ", parentId='" + parentId + '\'' +
                ", weight_unit='" + weight_unit + '\'' +
                ", userDomain='" + userDomain + '\'' +
                '}';
    }


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Passes the stored email to Utils.showPartialEmail and returns its result unchanged; the
     * masking rule lives there.
     */
    public String showPartialEmail(){
        return Utils.showPartialEmail(email);
    }

    public String getUserGender() {
        return userGender;
    }

    public void setUserGender(String userGender) {
        this.userGender = userGender;
    }

    public int getUserHeight() {
        return userHeight;
    }

    public void setUserHeight(int userHeight) {
        this.userHeight = userHeight;
    }

    public int getHeightFeet() {
        return heightFeet;
    }

    public void setHeightFeet(int heightFeet) {
        this.heightFeet = heightFeet;
    }

    public int getHeightInch() {
        return heightInch;
    }

    public void setHeightInch(int heightInch) {
        this.heightInch = heightInch;
    }

    public float getUserWeight() {
        return userWeight;
    }

    public void setUserWeight(float userWeight) {
        this.userWeight = userWeight;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public void setProfilePic(String profilePic) {
        this.profilePic = profilePic;
    }

    public String getUserDob() {
        return userDob;
    }

    public void setUserDob(String userDob) {
        this.userDob = userDob;
    }

    /**
     * Age is recomputed from the stored date-of-birth string on every call through Utils.getAge,
     * and nothing is cached here.
     */
    public int getAge() {
        return Utils.getAge(userDob);
    }


    /**
     * Maps the athlete flag to one of two fixed labels; for example, true gives "Athlete mode on".
     */
    public String getBodyType() {
        if (isAthlete){
            return "Athlete mode on";
        }else {
            return "Athlete mode off";
        }

    }

    public boolean isAthlete() {
        return isAthlete;
    }

    public void setAthlete(boolean athlete) {
        isAthlete = athlete;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public String getCreatedAtMongo() {
        return createdAtMongo;
    }

    public void setCreatedAtMongo(String createdAtMongo) {
        this.createdAtMongo = createdAtMongo;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }


    public String getUserDomain() {
        return userDomain;
    }

    public void setUserDomain(String userDomain) {
        this.userDomain = userDomain;
    }


    public String getWeight_unit() {
        return weight_unit;
    }

    public void setWeight_unit(String weight_unit) {
        this.weight_unit = weight_unit;
    }

    /**
     * Column and JSON key for the token. Room and Gson handle it like the fields above, since
     * field order does not matter to either.
     */
    @ColumnInfo(name = "token")
    @SerializedName("token")
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
