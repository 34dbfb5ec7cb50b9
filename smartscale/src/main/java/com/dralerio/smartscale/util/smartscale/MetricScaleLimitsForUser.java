/*
 * Builds reference limits for one user from gender, age, height and a weight passed in, for
 * ComparisonLogic to grade a measurement against. The constructor copies the user's attributes
 * first, derives a standard weight from them, then fills each boundary array and a BMR figure; the
 * weight array and BMR read standardWeight, so that order is required. Each array holds ascending
 * band boundaries: two values for three-band metrics, three for body fat and four for weight. Some
 * limits depend on gender alone, others also on height, age or the passed weight.
 */
package com.dralerio.smartscale.util.smartscale;

import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.util.Utils;

public class MetricScaleLimitsForUser {

    /**
     * The weight passed to the constructor, not one from the user record; only the bone mass bands
     * read it.
     */
    private float weight;
    public boolean isMale;
    public int age;
    private float height;

    private float standardWeight;
    public float[] weightArray;
    public float[] bmiArray;
    public float[] bodyFatArray;
    public float[] subFatArray;
    public float[] visFatArray;
    public float[] bodyWaterArray;
    public float[] skeletalMuscleArray;
    public float[] muscleMassArray;
    public float[] boneMassArray;
    public float[] proteinArray;
    public float bmr;

    public MetricScaleLimitsForUser(UserEntity userEntity, float weight) {
        this.weight = weight;
        // Only an exact, case-sensitive "male" counts as male; every other value gets the female
        // limits.
        this.isMale = userEntity.getUserGender().equals("male");
        this.age = userEntity.getAge();
        this.height = userEntity.getUserHeight();

        // Must be computed before getWeightArray and getBMR, which both read standardWeight.
        standardWeight = getStandardWeight();


        weightArray = getWeightArray();
        bmiArray = getBMIArray();
        bodyFatArray = getBodyFatArray();
        subFatArray = getSubFatArray();
        visFatArray = getVisFatArray();
        bodyWaterArray = getBodyWaterArray();
        skeletalMuscleArray = getSkeletalMuscleArray();
        muscleMassArray = getMuscleMassArray();
        boneMassArray = getBoneMassArray();
        proteinArray = getProteinArray();
        bmr = getBMR();
    }

    /**
     * Ages 12 and under use a linear rule for either gender, e.g. age 8 gives 8 * 2 + 10 = 26.
     */
    private float getStandardWeight() {
        if (age <= 12) {
            return ((age * 2) + 10);
        }
        if (isMale) {
            // For example a height of 175 gives a man 0.74 * 95 = 70.3, and a height of 160 gives
            // a woman 0.45 * (236.8 - 110) = 57.06.
            return (0.74f * (height - 80));
        } else {
            return (0.45f * ((1.48f * height) - 110));
        }
    }

    private float getStandardMetabolism() { //SMRs method

        if (isMale) {
            if (isInRangeIncluding(18, 29, age)) {
                return 24.0f;
            } else if (isInRangeIncluding(30, 49, age)) {
                return 22.3f;
            } else if (isInRangeIncluding(50, 69, age)) {
                return 21.5f;
            } else if (age >= 70) {
                return 21.5f;
            } else
                return 25.0f;

        } else {

            if (isInRangeIncluding(18, 29, age)) {
                return 23.6f;
            } else if (isInRangeIncluding(30, 49, age)) {
                return 21.7f;
            } else if (isInRangeIncluding(50, 69, age)) {
                return 20.7f;
            } else if (age >= 70) {
                return 20.7f;
            } else
                return 24.0f;

        }
    }

    /**
     * Boundaries sit at 80, 90, 110 and 120 % of standardWeight, each passed through
     * Utils.kgToLbs; for 70.3 that is 56.24, 63.27, 77.33 and 84.36 before the call.
     */
    private float[] getWeightArray() {
        float weightArray[] = new float[4];
        weightArray[0] = Utils.kgToLbs(0.8f * standardWeight);
        weightArray[1] = Utils.kgToLbs(0.9f * standardWeight);
        weightArray[2] = Utils.kgToLbs(1.1f * standardWeight);
        weightArray[3] = Utils.kgToLbs(1.2f * standardWeight);
        return weightArray;
    }

    /**
     * The BMI boundaries are fixed at 18.5 and 25 whatever the user's gender or age.
     */
    private float[] getBMIArray() {
        float bmiArray[] = new float[2];
        bmiArray[0] = 18.5f;
        bmiArray[1] = 25f;
        return bmiArray;
    }

    /**
     * Three boundaries give the four body fat bands; only gender changes them.
     */
    private float[] getBodyFatArray() {
        float bodyFatArray[] = new float[3];
        if (isMale) {
            bodyFatArray[0] = 11;
            bodyFatArray[1] = 22;
            bodyFatArray[2] = 26;
        } else {
            bodyFatArray[0] = 21;
            bodyFatArray[1] = 31;
            bodyFatArray[2] = 36;
        }

        return bodyFatArray;
    }

    private float[] getSubFatArray() {
        float subFatArray[] = new float[2];
        if (isMale) {
            subFatArray[0] = 8.6f;
            subFatArray[1] = 16.7f;
        } else {
            subFatArray[0] = 18.5f;
            subFatArray[1] = 26.7f;
        }

        return subFatArray;
    }

    /**
     * Visceral fat uses one pair of boundaries for everyone.
     */
    private float[] getVisFatArray() {
        float visFatArray[] = new float[2];
        visFatArray[0] = 10;
        visFatArray[1] = 14;
        return visFatArray;
    }

    private float[] getBodyWaterArray() {
        float bodyWaterArray[] = new float[2];
        if (isMale) {
            bodyWaterArray[0] = 55;
            bodyWaterArray[1] = 65;
        } else {
            bodyWaterArray[0] = 45;
            bodyWaterArray[1] = 60;
        }
        return bodyWaterArray;
    }

    private float[] getSkeletalMuscleArray() {
        float skeletalMuscleArray[] = new float[2];
        if (isMale) {
            skeletalMuscleArray[0] = 49;
            skeletalMuscleArray[1] = 59;
        } else {
            skeletalMuscleArray[0] = 40;
            skeletalMuscleArray[1] = 50;
        }
        return skeletalMuscleArray;
    }

    /**
     * Height bands are inclusive in the middle, so a man of 170 gets the middle pair and 170.5 the
     * top one; for women the middle band spans 150 to 160.
     */
    private float[] getMuscleMassArray() {
        float muscleMassArray[] = new float[2];
        if (isMale) {
            if (height < 160) {
                muscleMassArray[0] = Utils.kgToLbs(38.5f);
                muscleMassArray[1] = Utils.kgToLbs(46.5f);

            } else if (isInRangeIncluding(160, 170, height)) {
                muscleMassArray[0] = Utils.kgToLbs(44f);
                muscleMassArray[1] = Utils.kgToLbs(52.4f);
            } else { //more than 170
                muscleMassArray[0] = Utils.kgToLbs(49.4f);
                muscleMassArray[1] = Utils.kgToLbs(59.4f);
            }

        } else {
            if (height < 150) {
                muscleMassArray[0] = Utils.kgToLbs(29.1f);
                muscleMassArray[1] = Utils.kgToLbs(34.7f);

            } else if (isInRangeIncluding(150, 160, height)) {
                muscleMassArray[0] = Utils.kgToLbs(32.9f);
                muscleMassArray[1] = Utils.kgToLbs(37.5f);
            } else {
                muscleMassArray[0] = Utils.kgToLbs(36.5f);
                muscleMassArray[1] = Utils.kgToLbs(42.5f);
            }
        }

        return muscleMassArray;
    }

    /**
     * Bands use the constructor's weight: a man of exactly 75 gets the middle pair and 75.5 the
     * top; for women the middle spans 45 to 60.
     */
    private float[] getBoneMassArray() {
        float boneMassArray[] = new float[2];

        if (isMale) {
            if (weight < 60) {
                boneMassArray[0] = Utils.kgToLbs(2.3f);
                boneMassArray[1] = Utils.kgToLbs(2.7f);
            } else if (isInRangeIncluding(60, 75, weight)) {
                boneMassArray[0] = Utils.kgToLbs(2.7f);
                boneMassArray[1] = Utils.kgToLbs(3.1f);
            } else {
                boneMassArray[0] = Utils.kgToLbs(3.0f);
                boneMassArray[1] = Utils.kgToLbs(3.4f);
            }
        } else {
            if (weight < 45) {
                boneMassArray[0] = Utils.kgToLbs(1.6f);
                boneMassArray[1] = Utils.kgToLbs(2.0f);
            } else if (isInRangeIncluding(45, 60, weight)) {
                boneMassArray[0] = Utils.kgToLbs(2.0f);
                boneMassArray[1] = Utils.kgToLbs(2.4f);
            } else {
                boneMassArray[0] = Utils.kgToLbs(2.3f);
                boneMassArray[1] = Utils.kgToLbs(2.7f);
            }
        }

        return boneMassArray;
    }

    /**
     * Protein boundaries depend only on gender.
     */
    private float[] getProteinArray() {
        float proteinArray[] = new float[2];
        if (isMale) {
            proteinArray[0] = 16;
            proteinArray[1] = 18;
        } else {
            proteinArray[0] = 14;
            proteinArray[1] = 16;
        }
        return proteinArray;
    }

    /**
     * Multiplies standardWeight by an age and gender factor; the first matching range wins, so age
     * 12 takes the 10 to 12 factor and age 15 the 12 to 15 one. A 25-year-old man with
     * standardWeight 70.3 gets 24.0 * 70.3 = 1687.2.
     */
    public float getBMR(){
        if(isMale){
            if (isInRangeIncluding(10, 12, age)) {
               return 33.8f * standardWeight;
            } else if (isInRangeIncluding(12, 15, age)) {
                return 28.9f * standardWeight;
            } else if (isInRangeIncluding(15, 18, age)) {
                return 25.8f * standardWeight;
            } else if (isInRangeIncluding(18, 29, age)) {
                return 24.0f * standardWeight;
            } else if (isInRangeIncluding(30, 49, age)) {
                return 22.3f * standardWeight;
            } else if (isInRangeIncluding(50, 69, age)) {
                return 21.5f * standardWeight;
            } else if (age >= 70) {
                return 21.5f * standardWeight;
            }

        }else {
            if (isInRangeIncluding(10, 12, age)) {
                return 28.7f * standardWeight;
            } else if (isInRangeIncluding(12, 15, age)) {
                return 25.6f * standardWeight;
            } else if (isInRangeIncluding(15, 18, age)) {
                return 24.0f * standardWeight;

            } else if (isInRangeIncluding(10, 12, age)) {
                return 24.0f * standardWeight;
            } else if (isInRangeIncluding(12, 15, age)) {
                return 24.0f * standardWeight;
            } else if (isInRangeIncluding(15, 18, age)) {
                return 24.0f * standardWeight;

            } else if (isInRangeIncluding(18, 29, age)) {
                return 23.6f * standardWeight;
            } else if (isInRangeIncluding(30, 49, age)) {
                return 21.7f * standardWeight;
            } else if (isInRangeIncluding(50, 69, age)) {
                return 20.7f * standardWeight;
            } else if (age >= 70) {
                return 20.7f * standardWeight;
            }
        }
        // Reached only for ages below 10, which have no factor, so the BMR limit is 0.
        return 0.0f;
    }

    /**
     * Inclusive at both ends, which is why boundary values such as age 12 match the earlier range.
     */
    private boolean isInRangeIncluding(float lower, float higher, float value) {
        return value >= lower && value <= higher;
    }

}
