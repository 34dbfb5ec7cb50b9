/*
 * Grades one ScaleDataEntity against a MetricScaleLimitsForUser, turning each metric into a
 * ComparisonVO that pairs a position between 0 and 1 with a drawable for the band the value falls
 * in. All work happens in the constructor, which fills the public fields once; the private helpers
 * differ only in how many bands they use and which drawable each band shows. A separate mapping
 * turns the entity's body type code into a physique drawable.
 */
package com.dralerio.smartscale.util.smartscale;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;

public class ComparisonLogic {

    public ComparisonVO weightVO;
    public ComparisonVO bmiVO;
    public ComparisonVO bodyFatVO;
    public ComparisonVO subFatVO;
    public ComparisonVO visFatVO;
    public ComparisonVO skeletalVO;
    public ComparisonVO muscleMassVO;
    public ComparisonVO boneMassVO;
    public ComparisonVO proteinVO;
    public ComparisonVO metaAgeVO;
    public ComparisonVO bmrVO;


    public ComparisonVO bodyWaterVo;
    public int physiqueSrc;
    public int fatFreeSrc;

    /**
     * Each helper needs a limits array long enough for its bands: two values for the three-band
     * helpers, three for getForFour and four for getForFive; a shorter array throws.
     */
    public ComparisonLogic(ScaleDataEntity scaleDataEntity, MetricScaleLimitsForUser scaleLimits) {

        weightVO = getForFive(scaleDataEntity.getWeightInKg(), scaleLimits.weightArray);
        bmiVO = getForThreeLSH(scaleDataEntity.getBmi(), scaleLimits.bmiArray);
        bodyFatVO = getForFour(scaleDataEntity.getBodyFat(), scaleLimits.bodyFatArray);
        subFatVO = getForThreeLSH(scaleDataEntity.getSubcutaneousFat(), scaleLimits.subFatArray);
        visFatVO = getForThreeSHSH(scaleDataEntity.getVisceralFat(), scaleLimits.visFatArray);
        bodyWaterVo = getForThreeLSA(scaleDataEntity.getWaterLevel(), scaleLimits.bodyWaterArray);
        skeletalVO = getForThreeLSH(scaleDataEntity.getSkeletalMuscle(), scaleLimits.skeletalMuscleArray);
        muscleMassVO = getForThreeLSA(scaleDataEntity.getMuscleMassInKg(), scaleLimits.muscleMassArray);
        boneMassVO = getForThreeLSH(scaleDataEntity.getBoneMassKg(), scaleLimits.boneMassArray);
        proteinVO = getForThreeLSA(scaleDataEntity.getProtein(), scaleLimits.proteinArray);
        bmrVO = getForTwoBMR(scaleDataEntity.getBmr(), scaleLimits.bmr);
        // Metabolic age is compared with the user's actual age, widened from int to float.
        metaAgeVO = getForTwoMetaAge(scaleDataEntity.getMetabolicAge(), scaleLimits.age);

        physiqueSrc = getPhysique(scaleDataEntity.getBodyType());

        // Fat-free status reuses the body fat band's drawable, so this must stay after bodyFatVO
        // is assigned.
        fatFreeSrc = bodyFatVO.imageResource;
    }


    /**
     * At or below the limit counts as not standard, e.g. a BMR of 1600 against a limit of 1687.2
     * gives 0.25 with not_standard.
     */
    private ComparisonVO getForTwoBMR(float value, float limitValue) {
        if (value <= limitValue) {
            return new ComparisonVO(0.25f, R.drawable.not_standard);
        } else {
            return new ComparisonVO(0.75f, R.drawable.standard);
        }
    }

    /**
     * The reverse of the BMR check: a metabolic age at or under the real age is standard.
     */
    private ComparisonVO getForTwoMetaAge(float value, float limitValue) {
        if (value <= limitValue) {
            return new ComparisonVO(0.25f, R.drawable.standard);
        } else {
            return new ComparisonVO(0.75f, R.drawable.not_standard);
        }
    }

    /**
     * With BMI limits 18.5 and 25, a value of 25 is standard because the range is inclusive, and
     * 25.1 is high.
     */
    private ComparisonVO getForThreeLSH(float value, float[] limits) {
        if (value < limits[0]) {
            return new ComparisonVO(0.15f, R.drawable.low);
        } else if (isInRangeIncluding(limits[0], limits[1], value)) {
            return new ComparisonVO(0.5f, R.drawable.standard);
        } else {
            return new ComparisonVO(0.85f, R.drawable.high);
        }
    }

    /**
     * Here the lowest band is standard and the middle one high, e.g. visceral fat 12 against 10
     * and 14 gives 0.5 with the high drawable.
     */
    private ComparisonVO getForThreeSHSH(float value, float[] limits) {
        if (value < limits[0]) {
            return new ComparisonVO(0.15f, R.drawable.standard);
        } else if (isInRangeIncluding(limits[0], limits[1], value)) {
            return new ComparisonVO(0.5f, R.drawable.high);
        } else {
            return new ComparisonVO(0.85f, R.drawable.exceeded);
        }
    }

    private ComparisonVO getForThreeLSA(float value, float[] limits) {
        if (value < limits[0]) {
            return new ComparisonVO(0.15f, R.drawable.low);
        } else if (isInRangeIncluding(limits[0], limits[1], value)) {
            return new ComparisonVO(0.5f, R.drawable.standard);
        } else {
            return new ComparisonVO(0.85f, R.drawable.adequate);
        }
    }

    /**
     * Positions are the midpoints of quarters; with male limits 11, 22 and 26, body fat 22 is
     * standard, 24 high and 26.1 exceeded.
     */
    private ComparisonVO getForFour(float value, float[] limits) {
        if (value < limits[0]) {
            return new ComparisonVO(0.125f, R.drawable.low);
        } else if (isInRangeIncluding(limits[0], limits[1], value)) {
            return new ComparisonVO(0.375f, R.drawable.standard);
        } else if (isInRangeIncluding(limits[1], limits[2], value)) {
            return new ComparisonVO(0.625f, R.drawable.high);
        } else
            return new ComparisonVO(0.875f, R.drawable.exceeded);
    }

    /**
     * Positions 0.1 to 0.9 are the midpoints of fifths; a value equal to a boundary lands in the
     * lower band because the checks run in ascending order.
     */
    private ComparisonVO getForFive(float value, float[] limits) {

        if (value < limits[0]) {
            return new ComparisonVO(0.1f, R.drawable.seriously_low);
        } else if (isInRangeIncluding(limits[0], limits[1], value)) {
            return new ComparisonVO(0.3f, R.drawable.low);
        } else if (isInRangeIncluding(limits[1], limits[2], value)) {
            return new ComparisonVO(0.5f, R.drawable.standard);
        } else if (isInRangeIncluding(limits[2], limits[3], value)) {
            return new ComparisonVO(0.7f, R.drawable.high);
        } else
            return new ComparisonVO(0.9f, R.drawable.exceeded);

    }

    /**
     * Inclusive at both ends; a NaN value fails every check and so lands in the last band of each
     * helper.
     */
    private boolean isInRangeIncluding(float lower, float higher, float value) {
        return value >= lower && value <= higher;
    }

    /**
     * Codes are compared by exact float equality; 0, 3, 5 and any other code not listed fall to
     * lean.
     */
    public int getPhysique(float bodyType) {
        if (bodyType == 1.0f || bodyType == 2.0f || bodyType == 6.0f || bodyType == 7.0f) {
            return R.drawable.overweight;

        } else if (bodyType == 4.0f || bodyType == 8.0f || bodyType == 9.0f || bodyType == 10.0f) {
            return R.drawable.standard;

        } else {
            return R.drawable.lean;
        }
    }
}
