package com.dralerio.smartscale.share;

/**
 * The person another app asks to measure (ShareActivity's extras): id, height in cm, gender,
 * date of birth as dd-MM-yyyy, and whether an athlete.
 */
public class ShareUserEntity {

    private final String id;
    private final int height;
    private final String gender;
    private final String dob;
    private final boolean isAth;

    public ShareUserEntity(String id, int height, String gender, String dob, boolean isAth) {
        this.id = id;
        this.height = height;
        this.gender = gender;
        this.dob = dob;
        this.isAth = isAth;
    }

    public String getId() {
        return id;
    }

    public int getHeight() {
        return height;
    }

    public String getGender() {
        return gender;
    }

    public String getDob() {
        return dob;
    }

    public boolean getIsAth() {
        return isAth;
    }

    @Override
    public String toString() {
        return "ShareUserEntity{id='" + id + "', height=" + height + ", gender='" + gender + "', dob='" + dob + "', isAth=" + isAth + '}';
    }
}
