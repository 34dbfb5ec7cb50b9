/*
 * Holds one body-composition measurement from a scale. Gson maps each field to the JSON key in its
 * @SerializedName, while the two transient fields stay out of JSON. Besides the plain accessors,
 * the class formats values for display with English number and date formats, and passes mass
 * values through Utils.kgToLbs. The per-segment kg getters build their result from whole-body
 * values together with the stored kg field. getHealthScore can write healthScore into the
 * instance, so the field's value depends on whether that getter ran first.
 */
package com.dralerio.smartscale.app.db.ssdata;

import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.smartscale.ScaleDataVO;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Mutable record with public getters and setters. Every field is package-private, so code in this
 * package can also set fields directly, which Gson does when it deserializes.
 */
public class ScaleDataEntity {

    /**
     * Record key under the JSON name "_id". It is left null until it is set or deserialized.
     */
    @SerializedName("_id")
    String id;
    /**
     * Epoch milliseconds, because logsFormatDateTime hands this value straight to new Date(long).
     */
    @SerializedName("timestamp")
    long measureTime;
    @SerializedName("device_id")
    String deviceMac;
    @SerializedName("device_type")
    int deviceType;
    @SerializedName("user_id")
    String userID;
    /**
     * Raw whole-body weight. Every display path reads it through getWeightInKg, which returns
     * Utils.kgToLbs(weight) and not the raw value.
     */
    @SerializedName("weight")
    float weight;
    @SerializedName("bmi")
    float bmi;
    /**
     * bodyFat is also an input to each segment fat-kg getter and to the health-score fallback.
     */
    @SerializedName("body_fat")
    float bodyFat;
    @SerializedName("subcutaneous_fat")
    float subcutaneousFat;
    @SerializedName("visceral_fat")
    float visceralFat;
    @SerializedName("body_water")
    float waterLevel;
    @SerializedName("skeletal_muscle")
    float skeletalMuscle;
    //unit kg
    @SerializedName("bone_mass")
    float boneMass;
    @SerializedName("bmr")
    float bmr;
    @SerializedName("physique")
    float bodyType;
    @SerializedName("protein")
    float protein;
    //unit kg
    @SerializedName("fat_free_weight")
    float fatFreeWeight;

    //unit kg
    @SerializedName("muscle_mass")
    float muscleMass;

    @SerializedName("metabolic_age")
    float metabolicAge;
    @SerializedName("health_score")
    float healthScore;


    /**
     * Segment fat values, one per limb plus trunk. Each one feeds the matching fat-kg getter
     * below. The explicit 0f on rightArmFat equals the default every other float field already
     * has.
     */
    @SerializedName("left_arm_fat")
    float leftArmFat;
    @SerializedName("right_arm_fat")
    float rightArmFat=0f;
    @SerializedName("left_leg_fat")
    float leftLegFat;
    @SerializedName("right_leg_fat")
    float rightLegFat;
    @SerializedName("trunk_fat")
    float bodyTrunkFat;

    /**
     * Segment muscle values. Each one feeds the matching muscle-kg getter together with
     * muscleMass.
     */
    @SerializedName("left_arm_muscle_mass")
    float leftArmMuscle;
    @SerializedName("right_arm_muscle_mass")
    float rightArmMuscle;
    @SerializedName("left_leg_muscle_mass")
    float leftLegMuscle;
    @SerializedName("right_leg_muscle_mass")
    float rightLegMuscle;
    @SerializedName("trunk_muscle_mass")
    float bodyTrunkMuscle;
		

    /**
     * Stored segment fat masses. The getters never return these directly. Each is handed to
     * Utils.getTwoBasePercentValueIfZero together with weight, bodyFat and the segment field.
     */
    @SerializedName("left_arm_fat_kg")
    float leftArmFatKg;
    @SerializedName("right_arm_fat_kg")
    float rightArmFatKg=0f;
    @SerializedName("left_leg_fat_kg")
    float leftLegFatKg;
    @SerializedName("right_leg_fat_kg")
    float rightLegFatKg;
    @SerializedName("trunk_fat_kg")
    float bodyTrunkFatKg;

    /**
     * Stored segment muscle masses. Each getter passes one of them to
     * Utils.getSingleBasePercentValueIfZero together with muscleMass and the segment field.
     */
    @SerializedName("left_arm_muscle_mass_kg")
    float leftArmMuscleKg;
    @SerializedName("right_arm_muscle_mass_kg")
    float rightArmMuscleKg;
    @SerializedName("left_leg_muscle_mass_kg")
    float leftLegMuscleKg;
    @SerializedName("right_leg_muscle_mass_kg")
    float rightLegMuscleKg;
    @SerializedName("trunk_muscle_mass_kg")
    float bodyTrunkMuscleKg;

    /**
     * Transient, so Gson neither writes nor reads it. It keeps its value only within this object
     * and is 0 after deserialization.
     */
    private transient int isAthlete;

	/**
	 * Also transient and therefore null after deserialization. toString then prints "null" for it.
	 */
	private transient ArrayList<ScaleDataVO> scaleDataVOArrayList;

    /**
     * Prints raw fields, including healthScore exactly as stored. The lazily computed health score
     * therefore appears here only after getHealthScore has run.
     */
    @Override
    public String toString() {
        return "ScaleDataEntity{" +
                "measureTime=" + measureTime +
                ", id='" + id + '\'' +
                ", deviceMac='" + deviceMac + '\'' +
                ", deviceType=" + deviceType +
                ", userID='" + userID + '\'' +
                ", weight=" + weight +
                ", bmi=" + bmi +
                ", bodyFat=" + bodyFat +
                ", subcutaneousFat=" + subcutaneousFat +
                ", visceralFat=" + visceralFat +
                ", waterLevel=" + waterLevel +
                ", skeletalMuscle=" + skeletalMuscle +
                ", boneMass=" + boneMass +
                ", bmr=" + bmr +
                ", bodyType=" + bodyType +
                ", protein=" + protein +
                ", fatFreeWeight=" + fatFreeWeight +
                ", muscleMass=" + muscleMass +
                ", metabolicAge=" + metabolicAge +
                ", healthScore=" + healthScore +
                ", bodyTrunkFat=" + bodyTrunkFat +
                ", leftArmFat=" + leftArmFat +
                ", rightArmFat=" + rightArmFat +
                ", leftLegFat=" + leftLegFat +
                ", rightLegFat=" + rightLegFat +
                ", bodyTrunkMuscle=" + bodyTrunkMuscle +
                ", leftArmMuscle=" + leftArmMuscle +
                ", rightArmMuscle=" + rightArmMuscle +
                ", leftLegMuscle=" + leftLegMuscle +
                ", rightLegMuscle=" + rightLegMuscle +
                ", bodyTrunkFatKg=" + bodyTrunkFatKg +
                ", leftArmFatKg=" + leftArmFatKg +
                ", rightArmFatKg=" + rightArmFatKg +
                ", leftLegFatKg=" + leftLegFatKg +
                ", rightLegFatKg=" + rightLegFatKg +
                ", bodyTrunkMuscleKg=" + bodyTrunkMuscleKg +
                ", leftArmMuscleKg=" + leftArmMuscleKg +
                ", rightArmMuscleKg=" + rightArmMuscleKg +
                ", leftLegMuscleKg=" + leftLegMuscleKg +
                ", rightLegMuscleKg=" + rightLegMuscleKg +
                ", scaleDataVOArrayList=" + scaleDataVOArrayList +
                ", isAthlete=" + isAthlete +
                '}';
    }

    /**
     * Locale.ENGLISH keeps a dot as the decimal separator on every device, so 72.456 becomes
     * "72.46". The unit label comes from ApplicationClass and not from this record.
     */
    public String formattedWeight() {
        return String.format(Locale.ENGLISH, "%.2f", getWeightInKg()) + " " + ApplicationClass.getGetWeightUnit();
    }

    public String formattedBMI() {
        return String.format(Locale.ENGLISH, "%.2f", bmi);
    }

    /**
     * Reads the raw field with no conversion. For example, bodyFat 21.5 gives "21.50%".
     */
    public String formattedBodyFat() {
        return String.format(Locale.ENGLISH, "%.2f", bodyFat) + "%";
    }

    public String formattedSSM() {
        return String.format(Locale.ENGLISH, "%.2f", skeletalMuscle) + "%";
    }

    /**
     * Same conversion as formattedWeight, but the unit is appended with no space. For example,
     * 30.1 gives "30.10" followed directly by the unit text.
     */
    public String formattedMuscleMass() {
        return String.format(Locale.ENGLISH, "%.2f", getMuscleMassInKg()) + ApplicationClass.getGetWeightUnit();
    }

    /**
     * Reads the field directly and does not call getHealthScore. The lazy fallback is therefore
     * skipped, and a stored 0 yields "0.0". String.valueOf(float) also keeps at least one decimal,
     * so 85 prints as "85.0".
     */
    public String formattedHealthScore() {
        return String.valueOf(healthScore);
    }

    public String logsFormatDateTime(boolean is24Hour) {
        // In SimpleDateFormat, "kk" counts hours 1 to 24, so a reading at midnight shows "24".
        // "hh" with "a" counts 1 to 12 and adds an AM or PM marker.
        String strDateFormat = is24Hour ? "EEE MMM dd yyyy kk:mm:ss" : "EEE MMM dd yyyy hh:mm:ss a";
        SimpleDateFormat sdf = new SimpleDateFormat(strDateFormat, Locale.ENGLISH);
        // Uses the default time zone of the JVM. The same measureTime therefore prints differently
        // on devices set to different zones.
        return sdf.format(new Date(measureTime));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getMeasureTime() {
        return measureTime;
    }

    public void setMeasureTime(long measureTime) {
        this.measureTime = measureTime;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    /**
     * All the "InKg" and "Kg" getters return the value after Utils.kgToLbs. The raw stored value
     * is only available from the plain getter, here getWeight.
     */
    public float getWeightInKg() {
        return Utils.kgToLbs(weight);
    }

    public float getWeight() {
        return weight;
    }

    public void setWeight(float weight) {
        this.weight = weight;
    }

    public float getBmi() {
        return bmi;
    }

    public void setBmi(float bmi) {
        this.bmi = bmi;
    }

    public float getBodyFat() {
        return bodyFat;
    }

    public void setBodyFat(float bodyFat) {
        this.bodyFat = bodyFat;
    }

    public float getSubcutaneousFat() {
        return subcutaneousFat;
    }

    public void setSubcutaneousFat(float subcutaneousFat) {
        this.subcutaneousFat = subcutaneousFat;
    }

    public float getVisceralFat() {
        return visceralFat;
    }

    public void setVisceralFat(float visceralFat) {
        this.visceralFat = visceralFat;
    }

    public float getWaterLevel() {
        return waterLevel;
    }

    public void setWaterLevel(float waterLevel) {
        this.waterLevel = waterLevel;
    }

    public float getSkeletalMuscle() {
        return skeletalMuscle;
    }

    public void setSkeletalMuscle(float skeletalMuscle) {
        this.skeletalMuscle = skeletalMuscle;
    }

    /**
     * Converts the stored bone mass the same way getWeightInKg converts weight.
     */
    public float getBoneMassKg() {
        return Utils.kgToLbs(boneMass);
    }

    public float getBoneMass() {
        return boneMass;
    }

    public void setBoneMass(float boneMass) {
        this.boneMass = boneMass;
    }

    public float getBmr() {
        return bmr;
    }

    public void setBmr(float bmr) {
        this.bmr = bmr;
    }

    public float getBodyType() {
        return bodyType;
    }

    public void setBodyType(float bodyType) {
        this.bodyType = bodyType;
    }

    public float getProtein() {
        return protein;
    }

    public void setProtein(float protein) {
        this.protein = protein;
    }

    public float getFatFreeWeight() {
        return fatFreeWeight;
    }

    /**
     * Converts the stored fatFreeWeight through Utils.kgToLbs.
     */
    public float getFatFreeWeightInKg() {
        return Utils.kgToLbs(fatFreeWeight);
    }

    public void setFatFreeWeight(float fatFreeWeight) {
        this.fatFreeWeight = fatFreeWeight;
    }

    public float getMuscleMass() {
        return muscleMass;
    }

    /**
     * formattedMuscleMass uses this getter, so the displayed muscle mass is the converted value
     * and not the raw field.
     */
    public float getMuscleMassInKg() {
        return Utils.kgToLbs(muscleMass);
    }

    public void setMuscleMass(float muscleMass) {
        this.muscleMass = muscleMass;
    }

    public float getMetabolicAge() {
        return metabolicAge;
    }

    public void setMetabolicAge(float metabolicAge) {
        this.metabolicAge = metabolicAge;
    }

    /**
     * Lazy fallback that writes to the field. It computes only when the stored score is exactly 0
     * and all three inputs are non-zero, and from then on it returns the cached result. If any
     * input is 0, the 0 is returned unchanged. Later setBodyFat, setMuscleMass or setBmi calls do
     * not refresh an already computed score.
     */
    public float getHealthScore() {
        if (healthScore == 0 && bodyFat != 0 && muscleMass != 0 && bmi != 0)
            healthScore = Utils.calculateHalthScore(bodyFat, muscleMass, bmi);
        return healthScore;
    }

    public void setHealthScore(float healthScore) {
        this.healthScore = healthScore;
    }





    public float getLeftArmFat() {
        return leftArmFat;
    }

    public void setLeftArmFat(float leftArmFat) {
        this.leftArmFat = leftArmFat;
    }

    public float getRightArmFat() {
        return rightArmFat;
    }

    public void setRightArmFat(float rightArmFat) {
        this.rightArmFat = rightArmFat;
    }

    public float getLeftLegFat() {
        return leftLegFat;
    }

    public void setLeftLegFat(float leftLegFat) {
        this.leftLegFat = leftLegFat;
    }

    public float getRightLegFat() {
        return rightLegFat;
    }

    public void setRightLegFat(float rightLegFat) {
        this.rightLegFat = rightLegFat;
    }

    public float getLeftArmMuscle() {
        return leftArmMuscle;
    }

    public void setLeftArmMuscle(float leftArmMuscle) {
        this.leftArmMuscle = leftArmMuscle;
    }

    public float getRightArmMuscle() {
        return rightArmMuscle;
    }

    public void setRightArmMuscle(float rightArmMuscle) {
        this.rightArmMuscle = rightArmMuscle;
    }

    public float getLeftLegMuscle() {
        return leftLegMuscle;
    }

    public void setLeftLegMuscle(float leftLegMuscle) {
        this.leftLegMuscle = leftLegMuscle;
    }

    public float getRightLegMuscle() {
        return rightLegMuscle;
    }

    public void setRightLegMuscle(float rightLegMuscle) {
        this.rightLegMuscle = rightLegMuscle;
    }


    public float getBodyTrunkFat() {
        return bodyTrunkFat;
    }

    public void setBodyTrunkFat(float bodyTrunkFat) {
        this.bodyTrunkFat = bodyTrunkFat;
    }

    public float getBodyTrunkMuscle() {
        return bodyTrunkMuscle;
    }

    public void setBodyTrunkMuscle(float bodyTrunkMuscle) {
        this.bodyTrunkMuscle = bodyTrunkMuscle;
    }

    public int getIsAthlete() {
        return isAthlete;
    }

    public void setIsAthlete(int isAthlete) {
        this.isAthlete = isAthlete;
    }

    public ArrayList<ScaleDataVO> getScaleDataVOArrayList() {
        return scaleDataVOArrayList;
    }

    public void setScaleDataVOArrayList(ArrayList<ScaleDataVO> scaleDataVOArrayList) {
        this.scaleDataVOArrayList = scaleDataVOArrayList;
    }


    public float getBodyTrunkFatKg() {
        // Result is Utils.kgToLbs applied to what Utils.getTwoBasePercentValueIfZero returns for
        // weight, bodyFat, bodyTrunkFat and the stored bodyTrunkFatKg. The other four fat-kg
        // getters follow the same pattern with their own segment fields.
        return Utils.kgToLbs(Utils.getTwoBasePercentValueIfZero(weight,bodyFat,bodyTrunkFat,bodyTrunkFatKg));
    }

    /**
     * Stores the raw value only. getBodyTrunkFatKg still routes it through both Utils calls, so
     * reading it back need not return the same number.
     */
    public void setBodyTrunkFatKg(float bodyTrunkFatKg) {
        this.bodyTrunkFatKg = bodyTrunkFatKg;
    }

    public float getLeftArmFatKg() {
        return Utils.kgToLbs(Utils.getTwoBasePercentValueIfZero(weight,bodyFat,leftArmFat,leftArmFatKg));
    }

    public void setLeftArmFatKg(float leftArmFatKg) {
        this.leftArmFatKg = leftArmFatKg;
    }

    public float getRightArmFatKg() {
        return Utils.kgToLbs(Utils.getTwoBasePercentValueIfZero(weight,bodyFat,rightArmFat,rightArmFatKg));
    }

    public void setRightArmFatKg(float rightArmFatKg) {
        this.rightArmFatKg = rightArmFatKg;
    }

    public float getLeftLegFatKg() {
        return Utils.kgToLbs(Utils.getTwoBasePercentValueIfZero(weight,bodyFat,leftLegFat,leftLegFatKg));
    }

    public void setLeftLegFatKg(float leftLegFatKg) {
        this.leftLegFatKg = leftLegFatKg;
    }

    public float getRightLegFatKg() {
        return Utils.kgToLbs(Utils.getTwoBasePercentValueIfZero(weight,bodyFat,rightLegFat,rightLegFatKg));
    }

    public void setRightLegFatKg(float rightLegFatKg) {
        this.rightLegFatKg = rightLegFatKg;
    }

    public float getBodyTrunkMuscleKg() {
        // Muscle segments use the single-base helper with muscleMass, while the fat segments use
        // the two-base helper with weight and bodyFat. The helper's result is then converted with
        // Utils.kgToLbs, as for fat.
        return Utils.kgToLbs(Utils.getSingleBasePercentValueIfZero(muscleMass,bodyTrunkMuscle,bodyTrunkMuscleKg));
    }

    public void setBodyTrunkMuscleKg(float bodyTrunkMuscleKg) {
        this.bodyTrunkMuscleKg = bodyTrunkMuscleKg;
    }

    public float getLeftArmMuscleKg() {
        return Utils.kgToLbs(Utils.getSingleBasePercentValueIfZero(muscleMass,leftArmMuscle,leftArmMuscleKg));
    }

    public void setLeftArmMuscleKg(float leftArmMuscleKg) {
        this.leftArmMuscleKg = leftArmMuscleKg;
    }

    public float getRightArmMuscleKg() {
        return Utils.kgToLbs(Utils.getSingleBasePercentValueIfZero(muscleMass,rightArmMuscle,rightArmMuscleKg));
    }

    public void setRightArmMuscleKg(float rightArmMuscleKg) {
        this.rightArmMuscleKg = rightArmMuscleKg;
    }

    public float getLeftLegMuscleKg() {
        return Utils.kgToLbs(Utils.getSingleBasePercentValueIfZero(muscleMass,leftLegMuscle,leftLegMuscleKg));
    }

    public void setLeftLegMuscleKg(float leftLegMuscleKg) {
        this.leftLegMuscleKg = leftLegMuscleKg;
    }

    public float getRightLegMuscleKg() {
        // Last of the five muscle-kg getters. It follows the same single-base pattern with
        // rightLegMuscle and rightLegMuscleKg.
        return Utils.kgToLbs(Utils.getSingleBasePercentValueIfZero(muscleMass,rightLegMuscle,rightLegMuscleKg));
    }

    /**
     * As with the other kg setters, the stored value is read back only through the Utils calls in
     * the matching getter.
     */
    public void setRightLegMuscleKg(float rightLegMuscleKg) {
        this.rightLegMuscleKg = rightLegMuscleKg;
    }
}
