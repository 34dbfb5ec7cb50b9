/*
 * Holds one reading as the server returns it, with every value as a String. The class has no
 * setters or constructor, so its fields are filled only by reflection, as a JSON converter does.
 * Their snake_case names must match the response keys exactly, and a missing key leaves its getter
 * returning null.
 */
package com.dralerio.actofitengage.api_response;

/**
 * One reading kept by the server, with the keys Worker_SSdata uploads plus the server's id and the
 * device; the values stay text, as they are stored in tbl_sshare.
 */
public class MeasureDataList {
    private String id;
    private String user_id;
    /**
     * The time of the reading, kept as the server's text; nothing here parses it.
     */
    private String timestamp;
    private String weight;
    private String bmi;
    private String body_fat;
    /**
     * physique stays text like the other values; nothing here turns it into a number or a label.
     */
    private String physique;
    private String fat_free_weight;
    private String subcutaneous_fat;
    private String visceral_fat;
    private String body_water;
    private String skeletal_muscle;
    private String muscle_mass;
    private String bone_mass;
    private String protein;
    private String bmr;
    private String metabolic_age;
    private String health_score;
    private String device_name;
    private String device_id;

    public String getId() {
        return id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getWeight() {
        return weight;
    }

    public String getBmi() {
        return bmi;
    }

    public String getBody_fat() {
        return body_fat;
    }

    public String getPhysique() {
        return physique;
    }

    public String getFat_free_weight() {
        return fat_free_weight;
    }

    public String getSubcutaneous_fat() {
        return subcutaneous_fat;
    }

    public String getVisceral_fat() {
        return visceral_fat;
    }

    public String getBody_water() {
        return body_water;
    }

    public String getSkeletal_muscle() {
        return skeletal_muscle;
    }

    public String getMuscle_mass() {
        return muscle_mass;
    }

    public String getBone_mass() {
        return bone_mass;
    }

    public String getProtein() {
        return protein;
    }

    public String getBmr() {
        return bmr;
    }

    public String getMetabolic_age() {
        return metabolic_age;
    }

    public String getHealth_score() {
        return health_score;
    }

    public String getDevice_name() {
        return device_name;
    }

    public String getDevice_id() {
        return device_id;
    }
}
