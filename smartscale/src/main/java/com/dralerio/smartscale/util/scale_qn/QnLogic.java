/*
 * Turns a QN scale reading into a ScaleDataEntity and builds the display, comparison and
 * metric-picker lists for that entity. getSmartScaleEntity copies the scale's item values into the
 * entity and derives fat free weight and muscle mass from them.
 * getDifferenceBetweenScaleDataEntity and getDifferenceList then pair that entity with an earlier
 * reading, while getScaleDataArrayList and getMetricsList list metrics for a single reading. Each
 * list tags its entries with the same integer metric types that getColumnName maps to column
 * names, and the scaleVersion argument, checked against AGE_KIDS and AGE_TEENS, sets how many
 * metrics appear. Every member is static, and no state is kept apart from the three constants.
 */
package com.dralerio.smartscale.util.scale_qn;

import android.util.Log;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.home.MemberDataFragment;
import com.dralerio.smartscale.scale_data.adapter.ShareDataVo;
import com.dralerio.smartscale.util.Utils;
import com.dralerio.smartscale.util.scale_pro.ProScaleLogic;
import com.dralerio.smartscale.util.smartscale.ComparisonLogic;
import com.dralerio.smartscale.util.smartscale.MetricScaleLimitsForUser;
import com.dralerio.smartscale.util.smartscale.MetricsVO;
import com.dralerio.smartscale.util.smartscale.ScaleDataVO;
import com.google.gson.Gson;
import com.qn.device.out.QNBleDevice;
import com.qn.device.out.QNScaleData;
import com.qn.device.out.QNScaleItemData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Static helpers with no instance state, so callers use the class methods directly and nothing
 * here needs a particular call order.
 */
public class QnLogic {
    /**
     * Threshold for the first extra metric group: a scaleVersion above this value adds fat free
     * weight, subcutaneous fat, body water and BMR (BMR placement differs per list).
     */
    public static final int AGE_KIDS = 9;
    /**
     * Threshold for the full metric group, checked only inside the AGE_KIDS branch. Since both
     * thresholds are 9, a scaleVersion of 10 or more reaches every block, and 9 or less stops
     * after body fat.
     */
    public static final int AGE_TEENS = 9;
    /**
     * Factor applied to the scale's body fat and subcutaneous fat percentages, and divided by 100
     * inside the fat free weight formula, so stored fat values are 88 percent of what the scale
     * reports.
     */
    private static final float MINUS_PERCENT = 0.88f;

    /**
     * Builds an entity from one reading in a single pass over the item list, then derives the two
     * mass values that need more than one item. Item order does not matter, because the derived
     * values are computed only after the loop has seen every item.
     */
    public static ScaleDataEntity getSmartScaleEntity(QNBleDevice qnBleDevice, QNScaleData qnScaleData, boolean isAthlete) {
        Date date = qnScaleData.getMeasureTime();
        ScaleDataEntity smartScaleEntity = new ScaleDataEntity();
        // Device type is 0 for a normal reading and 2 when isAthlete is true; no other value is
        // set here.
        int deviceType = 0;
        if (isAthlete) {
            deviceType = 2;
        }
        smartScaleEntity.setDeviceType(deviceType);
        // Measure time is stored as epoch milliseconds taken from the reading's Date.
        smartScaleEntity.setMeasureTime(date.getTime());
        smartScaleEntity.setDeviceMac(qnBleDevice.getMac());
        // The athlete flag stored on the entity comes from the QN user attached to the reading,
        // not from the isAthlete argument, so the two can disagree.
        smartScaleEntity.setIsAthlete(qnScaleData.getQnUser().getAthleteType());
        // Each item holds a numeric type code and a double value; the switch below decides which
        // entity field it fills.
        List<QNScaleItemData> qnItemDataList = qnScaleData.getAllItem();
        float bodyFatPercent = 0.0f;
        // Serialises the whole item list with Gson into the debug log on every reading.
        Log.d("getSmartScaleEntity", "--" + new Gson().toJson(qnItemDataList));
        for (QNScaleItemData item : qnItemDataList) {
            // Item values arrive as doubles and are narrowed to float, the type the entity setters
            // take.
            float content = (float) item.getValue();
            // A repeated type code overwrites the earlier value. Codes 12 and 13 and any code not
            // listed reach the default case and are dropped.
            switch (item.getType()) {
                case 1:
                    smartScaleEntity.setWeight(content);
                    break;
                case 2:
                    smartScaleEntity.setBmi(content);
                    break;
                case 3:
                    // raw value is kept for the fat free weight calculation below
                    bodyFatPercent = content;
                    // Stored body fat is scaled and formatted: a raw 25 becomes 25 × 0.88 = 22
                    // before formatting.
                    smartScaleEntity.setBodyFat(Utils.getFormattedValue(content * MINUS_PERCENT));
                    break;
                case 4:
                    // Subcutaneous fat is scaled by the same 0.88 factor as body fat; no raw copy
                    // of it is kept.
                    smartScaleEntity.setSubcutaneousFat(Utils.getFormattedValue(content * MINUS_PERCENT));
                    break;
                case 5:
                    smartScaleEntity.setVisceralFat(content);
                    break;
                case 6:
                    smartScaleEntity.setWaterLevel(content);
                    break;
                case 7:
                    smartScaleEntity.setSkeletalMuscle(content);
                    break;
                case 8:
                    smartScaleEntity.setBoneMass(content);
                    break;
                case 9:
                    smartScaleEntity.setBmr(content);
                    break;
                case 10:
                    smartScaleEntity.setBodyType(content);
                    break;
                case 11:
                    smartScaleEntity.setProtein(content);
                    break;
                case 14:
                    smartScaleEntity.setMetabolicAge(content);
                    break;
                case 15:
                    smartScaleEntity.setHealthScore(content);
                    break;
                // Unhandled item types are ignored without error.
                default:
            }
        }
        // Uses the raw body fat, so the 0.88 factor is applied once: weight 70 and raw fat 25 give
        // 70 × (1 − 25 × 0.0088) = 70 × 0.78 = 54.6. With no type 3 item, bodyFatPercent stays 0
        // and fat free weight equals weight.
        float fatFreeWeight = smartScaleEntity.getWeight() * (1 - bodyFatPercent * (MINUS_PERCENT / 100));
        float formattedFatFreeWeight = Utils.getFormattedValue(fatFreeWeight);
        smartScaleEntity.setFatFreeWeight(formattedFatFreeWeight);
        // Muscle mass subtracts bone mass from the unformatted fat free weight. With the 54.6
        // example and a bone mass of 2.8, it stores 51.8 after formatting.
        smartScaleEntity.setMuscleMass(Utils.getFormattedValue(fatFreeWeight - smartScaleEntity.getBoneMass()));
        return smartScaleEntity;
    }


    /**
     * Basal metabolic rate from the weight, using a factor by gender and age group; 0 below 18 years.
     */
    public static float getBMR(UserEntity userEntity, float currentWeight) {
        // Starts at 0, so any age under 18 leaves the factor unapplied and the result is 0.
        float bmr = 0;
        float age = userEntity.getAge();
        // Gender is matched exactly against "male". Any other string, including another letter
        // case, takes the female factors, and a null gender throws a NullPointerException.
        if (userEntity.getUserGender().equals("male")) {
            // Each branch multiplies weight by one factor: a 35-year-old male at 80 kg gets 80 ×
            // 22.3 = 1784. At 70 and over, the 50 to 69 factor is kept.
            if (Utils.isInRangeIncluding(18, 29, age))
                bmr = currentWeight * 24f;
            else if (Utils.isInRangeIncluding(30, 49, age))
                bmr = currentWeight * 22.3f;
            else if (Utils.isInRangeIncluding(50, 69, age))
                bmr = currentWeight * 21.5f;
            else if (age >= 70)
                bmr = currentWeight * 21.5f;
        } else {
            // Female factors follow the same age bands: a 25-year-old at 60 kg gets 60 × 23.6 =
            // 1416.
            if (Utils.isInRangeIncluding(18, 29, age))
                bmr = currentWeight * 23.6f;
            else if (Utils.isInRangeIncluding(30, 49, age))
                bmr = currentWeight * 21.7f;
            else if (Utils.isInRangeIncluding(50, 69, age))
                bmr = currentWeight * 20.7f;
            else if (age >= 70)
                bmr = currentWeight * 20.7f;
        }
        // The weight is used as given; no unit conversion happens here.
        return bmr;
    }


    /**
     * Will return the per-metric difference of current minus previous data, with the previous measure time.
     */
    public static ScaleDataEntity getDifferenceBetweenScaleDataEntity(ScaleDataEntity currentScaleDataEntity
            , ScaleDataEntity previousScaleDataEntity) {
        // Only the per-metric difference fields and the measure time are set. Device type, MAC
        // address and the segment fat and muscle values stay at the entity's defaults.
        ScaleDataEntity scaleDataEntityDiff = new ScaleDataEntity();
        scaleDataEntityDiff.setMeasureTime(previousScaleDataEntity.getMeasureTime());
        // Each diff is current minus previous, so a loss gives a negative value: 72.0 then 70.5
        // gives −1.5.
        scaleDataEntityDiff.setWeight(currentScaleDataEntity.getWeight() - previousScaleDataEntity.getWeight());
        scaleDataEntityDiff.setBodyFat(currentScaleDataEntity.getBodyFat() - previousScaleDataEntity.getBodyFat());
        scaleDataEntityDiff.setBmi(currentScaleDataEntity.getBmi() - previousScaleDataEntity.getBmi());
        scaleDataEntityDiff.setBodyType(currentScaleDataEntity.getBodyType() - previousScaleDataEntity.getBodyType());
        scaleDataEntityDiff.setSubcutaneousFat(currentScaleDataEntity.getSubcutaneousFat() - previousScaleDataEntity.getSubcutaneousFat());
        scaleDataEntityDiff.setVisceralFat(currentScaleDataEntity.getVisceralFat() - previousScaleDataEntity.getVisceralFat());
        scaleDataEntityDiff.setWaterLevel(currentScaleDataEntity.getWaterLevel() - previousScaleDataEntity.getWaterLevel());
        scaleDataEntityDiff.setFatFreeWeight(currentScaleDataEntity.getFatFreeWeight() - previousScaleDataEntity.getFatFreeWeight());
        scaleDataEntityDiff.setSkeletalMuscle(currentScaleDataEntity.getSkeletalMuscle() - previousScaleDataEntity.getSkeletalMuscle());
        scaleDataEntityDiff.setMuscleMass(currentScaleDataEntity.getMuscleMass() - previousScaleDataEntity.getMuscleMass());
        scaleDataEntityDiff.setBoneMass(currentScaleDataEntity.getBoneMass() - previousScaleDataEntity.getBoneMass());
        scaleDataEntityDiff.setProtein(currentScaleDataEntity.getProtein() - previousScaleDataEntity.getProtein());
        scaleDataEntityDiff.setBmr(currentScaleDataEntity.getBmr() - previousScaleDataEntity.getBmr());
        scaleDataEntityDiff.setMetabolicAge(currentScaleDataEntity.getMetabolicAge() - previousScaleDataEntity.getMetabolicAge());
        scaleDataEntityDiff.setHealthScore(currentScaleDataEntity.getHealthScore() - previousScaleDataEntity.getHealthScore());
        // Neither input is changed, so callers can reuse both entities afterwards.
        return scaleDataEntityDiff;
    }

    /**
     * Will return a list of metrics which can be used for diff and comparison.
     * Segment values are only added when both current and previous data have a left arm fat value.
     */

    public static List<ShareDataVo> getDifferenceList(MetricScaleLimitsForUser userDataComparisonStandardVO
            , ScaleDataEntity currentScaleDataEntity, ScaleDataEntity previousScaleDataEntity, int scaleVersion) {
        // Entries are added in display order, not type order: weight, BMI and body fat first, then
        // the version-gated groups, with health score last.
        List<ShareDataVo> shareDataVoList = new ArrayList<>();
        // The diff entity supplies setDiffValue for the whole-body metrics. The segment entries
        // further down cannot use it because the diff entity carries no segment values.
        ScaleDataEntity scaleDataEntityDiff = getDifferenceBetweenScaleDataEntity(currentScaleDataEntity, previousScaleDataEntity);
        // ComparisonLogic is built from the current entity and the user's limits. Its per-metric
        // objects and resource fields supply the status image for each entry.
        ComparisonLogic comparisonLogic = new ComparisonLogic(currentScaleDataEntity, userDataComparisonStandardVO);
        // The unit label is read once from the application setting and appended to every mass
        // display string.
        String unitString = " " + ApplicationClass.getGetWeightUnit();


        ShareDataVo shareDataVo1 = new ShareDataVo();
        shareDataVo1.setType(1);
        shareDataVo1.setName(R.string.weight);
        shareDataVo1.setCurrentValue(currentScaleDataEntity.getWeightInKg());
        // The display text joins the value with the unit label, for example "70.5 kg" when the
        // setting holds "kg".
        shareDataVo1.setCurrentDisplayValue(currentScaleDataEntity.getWeightInKg() + unitString);
        shareDataVo1.setPreviousValue(previousScaleDataEntity.getWeightInKg());
        shareDataVo1.setDiffValue(scaleDataEntityDiff.getWeightInKg());
        shareDataVo1.setValueImageResource(comparisonLogic.weightVO.getImageResource());
        // The weight range reads elements 1 and 2 of weightArray, while the other two-sided ranges
        // read elements 0 and 1. Each range is rendered as "low-" and a line break followed by
        // "high".
        shareDataVo1.setStandardValue(Utils.getFormattedValue(userDataComparisonStandardVO.weightArray[1]) + "-\n" + Utils.getFormattedValue(userDataComparisonStandardVO.weightArray[2]));
        shareDataVoList.add(shareDataVo1);

        ShareDataVo shareDataVo2 = new ShareDataVo();
        shareDataVo2.setType(2);
        shareDataVo2.setName(R.string.bmi);
        shareDataVo2.setCurrentValue(currentScaleDataEntity.getBmi());
        shareDataVo2.setCurrentDisplayValue(currentScaleDataEntity.getBmi() + "");
        shareDataVo2.setPreviousValue(previousScaleDataEntity.getBmi());
        shareDataVo2.setDiffValue(scaleDataEntityDiff.getBmi());
        shareDataVo2.setValueImageResource(comparisonLogic.bmiVO.getImageResource());
        shareDataVo2.setStandardValue(Utils.getFormattedValue(userDataComparisonStandardVO.bmiArray[0]) + "-\n" + Utils.getFormattedValue(userDataComparisonStandardVO.bmiArray[1]));
        shareDataVoList.add(shareDataVo2);

        ShareDataVo shareDataVo3 = new ShareDataVo();
        shareDataVo3.setType(3);
        shareDataVo3.setName(R.string.body_fat);
        shareDataVo3.setCurrentValue(currentScaleDataEntity.getBodyFat());
        shareDataVo3.setCurrentDisplayValue(currentScaleDataEntity.getBodyFat() + "%");
        shareDataVo3.setPreviousValue(previousScaleDataEntity.getBodyFat());
        shareDataVo3.setDiffValue(scaleDataEntityDiff.getBodyFat());
        shareDataVo3.setValueImageResource(comparisonLogic.bodyFatVO.getImageResource());
        shareDataVo3.setStandardValue(Utils.getFormattedValue(userDataComparisonStandardVO.bodyFatArray[0]) + "-\n" + Utils.getFormattedValue(userDataComparisonStandardVO.bodyFatArray[1]));
        shareDataVoList.add(shareDataVo3);

        // Everything below needs scaleVersion above 9. Version 9 or lower returns just the three
        // entries above.
        if (scaleVersion > AGE_KIDS) {

            ShareDataVo shareDataVo12 = new ShareDataVo();
            shareDataVo12.setType(12);
            shareDataVo12.setName(R.string.fat_free);
            shareDataVo12.setCurrentValue(currentScaleDataEntity.getFatFreeWeightInKg());
            // The numeric current value is the stored fat free weight. The display text instead
            // comes from MemberDataFragment.calculateFatFreeWeight, fed with the stored fat free
            // weight, weight and body fat, and formatted by decimalFormat2.
            shareDataVo12.setCurrentDisplayValue(Utils.decimalFormat2(MemberDataFragment.calculateFatFreeWeight(currentScaleDataEntity.getFatFreeWeightInKg(), currentScaleDataEntity.getWeightInKg(), currentScaleDataEntity.getBodyFat())) + unitString);
            shareDataVo12.setPreviousValue(previousScaleDataEntity.getFatFreeWeightInKg());
            shareDataVo12.setDiffValue(scaleDataEntityDiff.getFatFreeWeightInKg());
            // Fat free weight has no limit range, so its image comes from a plain resource field
            // on ComparisonLogic and its standard text is "N/A".
            shareDataVo12.setValueImageResource(comparisonLogic.fatFreeSrc);
            shareDataVo12.setStandardValue("N/A");
            shareDataVoList.add(shareDataVo12);

            ShareDataVo shareDataVo4 = new ShareDataVo();
            shareDataVo4.setType(4);
            shareDataVo4.setName(R.string.subcutaneous);
            shareDataVo4.setCurrentValue(currentScaleDataEntity.getSubcutaneousFat());
            shareDataVo4.setCurrentDisplayValue(currentScaleDataEntity.getSubcutaneousFat() + "%");
            shareDataVo4.setPreviousValue(previousScaleDataEntity.getSubcutaneousFat());
            shareDataVo4.setDiffValue(scaleDataEntityDiff.getSubcutaneousFat());
            shareDataVo4.setValueImageResource(comparisonLogic.subFatVO.getImageResource());
            shareDataVo4.setStandardValue(Utils.getFormattedValue(userDataComparisonStandardVO.subFatArray[0]) + "-\n" + Utils.getFormattedValue(userDataComparisonStandardVO.subFatArray[1]));
            shareDataVoList.add(shareDataVo4);

            ShareDataVo shareDataVo6 = new ShareDataVo();
            shareDataVo6.setType(6);
            shareDataVo6.setName(R.string.body_water);
            shareDataVo6.setCurrentValue(currentScaleDataEntity.getWaterLevel());
            shareDataVo6.setCurrentDisplayValue(currentScaleDataEntity.getWaterLevel() + "%");
            shareDataVo6.setPreviousValue(previousScaleDataEntity.getWaterLevel());
            shareDataVo6.setDiffValue(scaleDataEntityDiff.getWaterLevel());
            shareDataVo6.setValueImageResource(comparisonLogic.bodyWaterVo.getImageResource());
            shareDataVo6.setStandardValue(Utils.getFormattedValue(userDataComparisonStandardVO.bodyWaterArray[0]) + "-\n" + Utils.getFormattedValue(userDataComparisonStandardVO.bodyWaterArray[1]));
            shareDataVoList.add(shareDataVo6);

            ShareDataVo shareDataVo9 = new ShareDataVo();
            shareDataVo9.setType(9);
            shareDataVo9.setName(R.string.bmr);
            shareDataVo9.setCurrentValue(currentScaleDataEntity.getBmr());
            // The int cast truncates the BMR for display: 1784.9 shows as "1784 kcal", while the
            // numeric current value keeps the fraction.
            shareDataVo9.setCurrentDisplayValue((int) currentScaleDataEntity.getBmr() + " kcal");
            shareDataVo9.setPreviousValue(previousScaleDataEntity.getBmr());
            shareDataVo9.setDiffValue(scaleDataEntityDiff.getBmr());
            shareDataVo9.setValueImageResource(comparisonLogic.bmrVO.getImageResource());
            // BMR and metabolic age have one-sided standards, a single bound with ">" or "<",
            // unlike the ranged metrics above.
            shareDataVo9.setStandardValue(">" + Utils.getFormattedValue(userDataComparisonStandardVO.bmr));
            shareDataVoList.add(shareDataVo9);

            // Checked again against AGE_TEENS. With both thresholds at 9, this branch runs
            // whenever the outer one does.
            if (scaleVersion > AGE_TEENS) {

                ShareDataVo shareDataVo10 = new ShareDataVo();
                shareDataVo10.setType(10);
                shareDataVo10.setName(R.string.physique);
                shareDataVo10.setCurrentValue(currentScaleDataEntity.getBodyType());
                // The physique text depends on device type, because getPhysique uses a different
                // code table for device type 3.
                shareDataVo10.setCurrentDisplayValue(getPhysique(currentScaleDataEntity.getBodyType(), currentScaleDataEntity.getDeviceType()));
                shareDataVo10.setPreviousValue(previousScaleDataEntity.getBodyType());
                shareDataVo10.setDiffValue(scaleDataEntityDiff.getBodyType());
                shareDataVo10.setValueImageResource(comparisonLogic.physiqueSrc);
                // Physique has no standard value, and neither does health score below.
                shareDataVoList.add(shareDataVo10);

                ShareDataVo shareDataVo5 = new ShareDataVo();
                shareDataVo5.setType(5);
                shareDataVo5.setName(R.string.visceral);
                shareDataVo5.setCurrentValue(currentScaleDataEntity.getVisceralFat());
                shareDataVo5.setCurrentDisplayValue(currentScaleDataEntity.getVisceralFat() + "");
                shareDataVo5.setPreviousValue(previousScaleDataEntity.getVisceralFat());
                shareDataVo5.setDiffValue(scaleDataEntityDiff.getVisceralFat());
                shareDataVo5.setValueImageResource(comparisonLogic.visFatVO.getImageResource());
                // Visceral fat shows only an upper bound, taken from element 0 of visFatArray.
                shareDataVo5.setStandardValue("<" + Utils.getFormattedValue(userDataComparisonStandardVO.visFatArray[0]));
                shareDataVoList.add(shareDataVo5);

                ShareDataVo shareDataVo7 = new ShareDataVo();
                shareDataVo7.setType(7);
                shareDataVo7.setName(R.string.skeletal_muscle);
                shareDataVo7.setCurrentValue(currentScaleDataEntity.getSkeletalMuscle());
                shareDataVo7.setCurrentDisplayValue(currentScaleDataEntity.getSkeletalMuscle() + "%");
                shareDataVo7.setPreviousValue(previousScaleDataEntity.getSkeletalMuscle());
                shareDataVo7.setDiffValue(scaleDataEntityDiff.getSkeletalMuscle());
                shareDataVo7.setValueImageResource(comparisonLogic.skeletalVO.getImageResource());
                shareDataVo7.setStandardValue(Utils.getFormattedValue(userDataComparisonStandardVO.skeletalMuscleArray[0]) + "-\n" + Utils.getFormattedValue(userDataComparisonStandardVO.skeletalMuscleArray[1]));
                shareDataVoList.add(shareDataVo7);


                // Muscle mass is left out for device type 3. getSmartScaleEntity never sets that
                // type, so those entities are created by other code.
                if (currentScaleDataEntity.getDeviceType() != 3) {
                    ShareDataVo shareDataVo13 = new ShareDataVo();
                    shareDataVo13.setType(13);
                    shareDataVo13.setName(R.string.muscle_mass);
                    shareDataVo13.setCurrentValue(currentScaleDataEntity.getMuscleMassInKg());
                    shareDataVo13.setCurrentDisplayValue(currentScaleDataEntity.getMuscleMassInKg() + unitString);
                    shareDataVo13.setPreviousValue(previousScaleDataEntity.getMuscleMassInKg());
                    shareDataVo13.setDiffValue(scaleDataEntityDiff.getMuscleMassInKg());
                    shareDataVo13.setValueImageResource(comparisonLogic.muscleMassVO.getImageResource());
                    shareDataVo13.setStandardValue(Utils.getFormattedValue(userDataComparisonStandardVO.muscleMassArray[0]) + "-\n" + Utils.getFormattedValue(userDataComparisonStandardVO.muscleMassArray[1]));
                    shareDataVoList.add(shareDataVo13);
                }


                ShareDataVo shareDataVo8 = new ShareDataVo();
                shareDataVo8.setType(8);
                shareDataVo8.setName(R.string.bone_mass);
                shareDataVo8.setCurrentValue(currentScaleDataEntity.getBoneMassKg());
                shareDataVo8.setCurrentDisplayValue(currentScaleDataEntity.getBoneMassKg() + unitString);
                shareDataVo8.setPreviousValue(previousScaleDataEntity.getBoneMassKg());
                shareDataVo8.setDiffValue(scaleDataEntityDiff.getBoneMassKg());
                shareDataVo8.setValueImageResource(comparisonLogic.boneMassVO.getImageResource());
                shareDataVo8.setStandardValue(Utils.getFormattedValue(userDataComparisonStandardVO.boneMassArray[0]) + "-\n" + Utils.getFormattedValue(userDataComparisonStandardVO.boneMassArray[1]));
                shareDataVoList.add(shareDataVo8);


                ShareDataVo shareDataVo11 = new ShareDataVo();
                shareDataVo11.setType(11);
                shareDataVo11.setName(R.string.protein);
                shareDataVo11.setCurrentValue(currentScaleDataEntity.getProtein());
                shareDataVo11.setCurrentDisplayValue(currentScaleDataEntity.getProtein() + "%");
                shareDataVo11.setPreviousValue(previousScaleDataEntity.getProtein());
                shareDataVo11.setDiffValue(scaleDataEntityDiff.getProtein());
                shareDataVo11.setValueImageResource(comparisonLogic.proteinVO.getImageResource());
                shareDataVo11.setStandardValue(Utils.getFormattedValue(userDataComparisonStandardVO.proteinArray[0]) + "-\n" + Utils.getFormattedValue(userDataComparisonStandardVO.proteinArray[1]));
                shareDataVoList.add(shareDataVo11);

                ShareDataVo shareDataVo14 = new ShareDataVo();
                shareDataVo14.setType(14);
                shareDataVo14.setName(R.string.metabolic_age);
                shareDataVo14.setCurrentValue(currentScaleDataEntity.getMetabolicAge());
                shareDataVo14.setCurrentDisplayValue((int) currentScaleDataEntity.getMetabolicAge() + " yrs");
                shareDataVo14.setPreviousValue(previousScaleDataEntity.getMetabolicAge());
                shareDataVo14.setDiffValue(scaleDataEntityDiff.getMetabolicAge());
                shareDataVo14.setValueImageResource(comparisonLogic.metaAgeVO.getImageResource());
                shareDataVo14.setStandardValue("<" + Utils.getFormattedValue(userDataComparisonStandardVO.age));
                shareDataVoList.add(shareDataVo14);


                // Only left arm fat is checked; the other nine segment values are added even when
                // they are 0 in either reading.
                if (currentScaleDataEntity.getLeftArmFat() != 0 && previousScaleDataEntity.getLeftArmFat() != 0) {

                    ShareDataVo shareDataVo16 = new ShareDataVo();
                    shareDataVo16.setType(16);
                    shareDataVo16.setName(R.string.left_hand_fat);
                    shareDataVo16.setCurrentValue(currentScaleDataEntity.getLeftArmFat());
                    shareDataVo16.setCurrentDisplayValue(Utils.decimalFormat2(currentScaleDataEntity.getLeftArmFat()) + "%");
                    shareDataVo16.setPreviousValue(previousScaleDataEntity.getLeftArmFat());
                    // The diff entity has no segment values, so setAutoDiff is called here instead
                    // of setDiffValue, after both the current and previous values are set.
                    shareDataVo16.setAutoDiff();
                    // Segment entries pass −1 as the image resource because they have no
                    // comparison status; health score does the same.
                    shareDataVo16.setValueImageResource(-1);
                    shareDataVo16.setStandardValue("N/A");
                    shareDataVoList.add(shareDataVo16);

                    ShareDataVo shareDataVo17 = new ShareDataVo();
                    shareDataVo17.setType(17);
                    shareDataVo17.setName(R.string.right_hand_fat);
                    shareDataVo17.setCurrentValue(currentScaleDataEntity.getRightArmFat());
                    shareDataVo17.setCurrentDisplayValue(Utils.decimalFormat2(currentScaleDataEntity.getRightArmFat()) + "%");
                    shareDataVo17.setPreviousValue(previousScaleDataEntity.getRightArmFat());
                    shareDataVo17.setAutoDiff();
                    shareDataVo17.setValueImageResource(-1);
                    shareDataVo17.setStandardValue("N/A");
                    shareDataVoList.add(shareDataVo17);

                    ShareDataVo shareDataVo18 = new ShareDataVo();
                    shareDataVo18.setType(18);
                    shareDataVo18.setName(R.string.left_leg_fat);
                    shareDataVo18.setCurrentValue(currentScaleDataEntity.getLeftLegFat());
                    shareDataVo18.setCurrentDisplayValue(Utils.decimalFormat2(currentScaleDataEntity.getLeftLegFat()) + "%");
                    shareDataVo18.setPreviousValue(previousScaleDataEntity.getLeftLegFat());
                    shareDataVo18.setAutoDiff();
                    shareDataVo18.setValueImageResource(-1);
                    shareDataVo18.setStandardValue("N/A");
                    shareDataVoList.add(shareDataVo18);

                    ShareDataVo shareDataVo19 = new ShareDataVo();
                    shareDataVo19.setType(19);
                    shareDataVo19.setName(R.string.right_leg_fat);
                    shareDataVo19.setCurrentValue(currentScaleDataEntity.getRightLegFat());
                    shareDataVo19.setCurrentDisplayValue(Utils.decimalFormat2(currentScaleDataEntity.getRightLegFat()) + "%");
                    shareDataVo19.setPreviousValue(previousScaleDataEntity.getRightLegFat());
                    shareDataVo19.setAutoDiff();
                    shareDataVo19.setValueImageResource(-1);
                    shareDataVo19.setStandardValue("N/A");
                    shareDataVoList.add(shareDataVo19);

                    ShareDataVo shareDataVo20 = new ShareDataVo();
                    shareDataVo20.setType(20);
                    shareDataVo20.setName(R.string.left_hand_muscle);
                    // Segment muscle entries store the raw muscle value as the current value but
                    // build the display text from the Kg getter with the unit label.
                    shareDataVo20.setCurrentValue(currentScaleDataEntity.getLeftArmMuscle());
                    shareDataVo20.setCurrentDisplayValue(Utils.decimalFormat2(currentScaleDataEntity.getLeftArmMuscleKg()) + unitString);
                    shareDataVo20.setPreviousValue(previousScaleDataEntity.getLeftArmMuscle());
                    shareDataVo20.setAutoDiff();
                    shareDataVo20.setValueImageResource(-1);
                    shareDataVo20.setStandardValue("N/A");
                    shareDataVoList.add(shareDataVo20);

                    ShareDataVo shareDataVo21 = new ShareDataVo();
                    shareDataVo21.setType(21);
                    shareDataVo21.setName(R.string.right_hand_muscle);
                    shareDataVo21.setCurrentValue(currentScaleDataEntity.getRightArmMuscle());
                    shareDataVo21.setCurrentDisplayValue(Utils.decimalFormat2(currentScaleDataEntity.getRightArmMuscleKg()) + unitString);
                    shareDataVo21.setPreviousValue(previousScaleDataEntity.getRightArmMuscle());
                    shareDataVo21.setAutoDiff();
                    shareDataVo21.setValueImageResource(-1);
                    shareDataVo21.setStandardValue("N/A");
                    shareDataVoList.add(shareDataVo21);

                    ShareDataVo shareDataVo22 = new ShareDataVo();
                    shareDataVo22.setType(22);
                    shareDataVo22.setName(R.string.left_leg_muscle);
                    shareDataVo22.setCurrentValue(currentScaleDataEntity.getLeftLegMuscle());
                    shareDataVo22.setCurrentDisplayValue(Utils.decimalFormat2(currentScaleDataEntity.getLeftLegMuscleKg()) + unitString);
                    shareDataVo22.setPreviousValue(previousScaleDataEntity.getLeftLegMuscle());
                    shareDataVo22.setAutoDiff();
                    shareDataVo22.setValueImageResource(-1);
                    shareDataVo22.setStandardValue("N/A");
                    shareDataVoList.add(shareDataVo22);

                    ShareDataVo shareDataVo23 = new ShareDataVo();
                    shareDataVo23.setType(23);
                    shareDataVo23.setName(R.string.right_leg_muscle);
                    shareDataVo23.setCurrentValue(currentScaleDataEntity.getRightLegMuscle());
                    shareDataVo23.setCurrentDisplayValue(Utils.decimalFormat2(currentScaleDataEntity.getRightLegMuscleKg()) + unitString);
                    shareDataVo23.setPreviousValue(previousScaleDataEntity.getRightLegMuscle());
                    shareDataVo23.setAutoDiff();
                    shareDataVo23.setValueImageResource(-1);
                    shareDataVo23.setStandardValue("N/A");
                    shareDataVoList.add(shareDataVo23);

                    ShareDataVo shareDataVo24 = new ShareDataVo();
                    shareDataVo24.setType(24);
                    shareDataVo24.setName(R.string.trunk_fat);
                    shareDataVo24.setCurrentValue(currentScaleDataEntity.getBodyTrunkFat());
                    shareDataVo24.setCurrentDisplayValue(Utils.decimalFormat2(currentScaleDataEntity.getBodyTrunkFat()) + "%");
                    shareDataVo24.setPreviousValue(previousScaleDataEntity.getBodyTrunkFat());
                    shareDataVo24.setAutoDiff();
                    shareDataVo24.setValueImageResource(-1);
                    shareDataVo24.setStandardValue("N/A");
                    shareDataVoList.add(shareDataVo24);

                    ShareDataVo shareDataVo25 = new ShareDataVo();
                    shareDataVo25.setType(25);
                    shareDataVo25.setName(R.string.trunk_muscle);
                    shareDataVo25.setCurrentValue(currentScaleDataEntity.getBodyTrunkMuscle());
                    shareDataVo25.setCurrentDisplayValue(Utils.decimalFormat2(currentScaleDataEntity.getBodyTrunkMuscleKg()) + unitString);
                    shareDataVo25.setPreviousValue(previousScaleDataEntity.getBodyTrunkMuscle());
                    shareDataVo25.setAutoDiff();
                    shareDataVo25.setValueImageResource(-1);
                    shareDataVo25.setStandardValue("N/A");
                    shareDataVoList.add(shareDataVo25);
                }

                // Health score is added for every version above the thresholds, whatever the
                // segment data; its display uses decimalFormat2.
                ShareDataVo shareDataVo15 = new ShareDataVo();
                shareDataVo15.setType(15);
                shareDataVo15.setName(R.string.health_score);
                shareDataVo15.setCurrentValue(currentScaleDataEntity.getHealthScore());
                shareDataVo15.setCurrentDisplayValue(Utils.decimalFormat2(currentScaleDataEntity.getHealthScore()) + "");
                shareDataVo15.setPreviousValue(previousScaleDataEntity.getHealthScore());
                shareDataVo15.setDiffValue(scaleDataEntityDiff.getHealthScore());
                shareDataVo15.setValueImageResource(-1);
                shareDataVoList.add(shareDataVo15);

            }

        }

        if (currentScaleDataEntity.getRightArmFat() != 0) {


        }


        // The list is new on every call, so callers may change it freely.
        return shareDataVoList;
    }

    /*Scale data vo list of display values for the given scale version*/
    public static ArrayList<ScaleDataVO> getScaleDataArrayList(ScaleDataEntity currentScaleDataEntity, int scaleVersion) {
        // Builds display rows from type, name string and text for one reading only. Unlike
        // getDifferenceList, it holds no previous values, standards or images.
        ArrayList<ScaleDataVO> scaleDataVOList = new ArrayList<>();
        String unitString = " " + ApplicationClass.getGetWeightUnit();

        scaleDataVOList.add(new ScaleDataVO(1, R.string.weight, currentScaleDataEntity.getWeightInKg() + unitString));
        scaleDataVOList.add(new ScaleDataVO(2, R.string.bmi, currentScaleDataEntity.getBmi() + ""));
        scaleDataVOList.add(new ScaleDataVO(3, R.string.body_fat, currentScaleDataEntity.getBodyFat() + "%"));
        // BMR is shown for every scale version here, while getDifferenceList and getMetricsList
        // add it only above AGE_KIDS.
        scaleDataVOList.add(new ScaleDataVO(9, R.string.bmr, (int) currentScaleDataEntity.getBmr() + " kcal"));

        // Same version gates as getDifferenceList: version 9 or lower shows weight, BMI, body fat
        // and BMR only.
        if (scaleVersion > AGE_KIDS) {
            scaleDataVOList.add(new ScaleDataVO(12, R.string.fat_free, currentScaleDataEntity.getFatFreeWeightInKg() + unitString));
            scaleDataVOList.add(new ScaleDataVO(4, R.string.subcutaneous, currentScaleDataEntity.getSubcutaneousFat() + "%"));
            scaleDataVOList.add(new ScaleDataVO(6, R.string.body_water, currentScaleDataEntity.getWaterLevel() + "%"));

            if (scaleVersion > AGE_TEENS) {
                scaleDataVOList.add(new ScaleDataVO(10, R.string.physique, getPhysique(currentScaleDataEntity.getBodyType(), currentScaleDataEntity.getDeviceType())));
                scaleDataVOList.add(new ScaleDataVO(5, R.string.visceral, currentScaleDataEntity.getVisceralFat() + ""));
                scaleDataVOList.add(new ScaleDataVO(7, R.string.skeletal_muscle, currentScaleDataEntity.getSkeletalMuscle() + "%"));
                // Skips muscle mass for device type 3, matching getDifferenceList. The braceless
                // if governs only the next add.
                if (currentScaleDataEntity.getDeviceType() != 3)
                    scaleDataVOList.add(new ScaleDataVO(13, R.string.muscle_mass, currentScaleDataEntity.getMuscleMassInKg() + unitString));

                scaleDataVOList.add(new ScaleDataVO(8, R.string.bone_mass, currentScaleDataEntity.getBoneMassKg() + unitString));
                scaleDataVOList.add(new ScaleDataVO(11, R.string.protein, currentScaleDataEntity.getProtein() + "%"));
                scaleDataVOList.add(new ScaleDataVO(14, R.string.metabolic_age, (int) currentScaleDataEntity.getMetabolicAge() + " yrs"));
                // Health score is formatted through ProScaleLogic.getTwoDesimal here, while
                // getDifferenceList uses Utils.decimalFormat2.
                scaleDataVOList.add(new ScaleDataVO(15, R.string.health_score, ProScaleLogic.getTwoDesimal(currentScaleDataEntity.getHealthScore()) + ""));
            }
        }
        // No segment rows are produced here, whatever values the entity holds.
        return scaleDataVOList;
    }


    /**
     * Lists the metrics a user can pick, each as type code, icon and name. The type codes match
     * those in getDifferenceList and getColumnName.
     */
    public static List<MetricsVO> getMetricsList(int scaleVersion) {
        // Version gating follows the same thresholds as the other lists, but muscle mass is not
        // filtered by device type here.
        List<MetricsVO> metricsVOList = new ArrayList<>();

        //type,logo,Name
        metricsVOList.add(new MetricsVO(1, R.drawable.weight, R.string.weight));
        // Entries are added in a fixed order, which is the order the metric list shows.
        metricsVOList.add(new MetricsVO(2, R.drawable.bmi, R.string.bmi));
        metricsVOList.add(new MetricsVO(3, R.drawable.body_fat, R.string.body_fat));

        // Above version 9, fat free weight, subcutaneous fat, body water and BMR join the list.
        // Physique (type 10) is never added here.
        if (scaleVersion > AGE_KIDS) {
            metricsVOList.add(new MetricsVO(12, R.drawable.fat_free_weight, R.string.fat_free));
            metricsVOList.add(new MetricsVO(4, R.drawable.subcutaneous_fat, R.string.subcutaneous));
            metricsVOList.add(new MetricsVO(6, R.drawable.body_water, R.string.body_water));
            metricsVOList.add(new MetricsVO(9, R.drawable.bmr, R.string.bmr));

            if (scaleVersion > AGE_TEENS) {
                metricsVOList.add(new MetricsVO(5, R.drawable.visceral_fat, R.string.visceral));
                metricsVOList.add(new MetricsVO(7, R.drawable.skeletal_muscle, R.string.skeletal_muscle));
                // Muscle mass is listed for any version above the thresholds because no entity is
                // passed in to check its device type.
                metricsVOList.add(new MetricsVO(13, R.drawable.muscle_mass, R.string.muscle_mass));
                metricsVOList.add(new MetricsVO(8, R.drawable.bone_mass, R.string.bone_mass));
                metricsVOList.add(new MetricsVO(11, R.drawable.protein, R.string.protein));
                metricsVOList.add(new MetricsVO(14, R.drawable.metabolic_age, R.string.metabolic_age));
                metricsVOList.add(new MetricsVO(15, R.drawable.health_score, R.string.health_score));
            }
        }

        return metricsVOList;
    }


    /**
     * Maps a metric type code to a column name; for example, 12 gives "fat_free_weight".
     */
    public static String getColumnName(int type) {
        String columnName;
        // The cases are matched by value, so their order does not matter; case 13 sitting before 9
        // changes nothing.
        switch (type) {
            case 2:
                columnName = "bmi";
                break;
            case 3:
                columnName = "body_fat";
                break;
            case 4:
                columnName = "subcutaneous_fat";
                break;
            case 5:
                columnName = "visceral_fat";
                break;
            case 6:
                columnName = "body_water";
                break;
            case 7:
                columnName = "skeletal_muscle";
                break;
            case 8:
                columnName = "bone_mass";
                break;
            case 13:
                columnName = "muscle_mass";
                break;
            case 9:
                columnName = "bmr";
                break;
            case 10:
                columnName = "physique";
                break;
            case 11:
                columnName = "protein";
                break;
            case 12:
                columnName = "fat_free_weight";
                break;
            case 14:
                columnName = "metabolic_age";
                break;
            case 15:
                columnName = "health_score";
                break;
            // Type 1 has no case of its own and reaches the default "weight", as do unknown codes
            // and the segment types 16 to 25.
            default:
                columnName = "weight";
                break;
        }
        return columnName;
    }

    /**
     * Turns a stored physique code into a label. Device type 3 uses one code table and every other
     * device type uses a second one.
     */
    public static String getPhysique(double physiqueValue, int deviceType) {
        String physique;
        // Device type 3 codes run from 0 to 7; every other device type uses 1 to 10. The same code
        // can therefore give different labels, for example 2 gives "Obese" for device type 3 but
        // "Under Exercised" otherwise.
        if (deviceType == 3) {
            // The double is truncated toward zero before matching, so 4.9 is read as 4 and −0.5 as
            // 0.
            switch ((int) physiqueValue) {
                case 0:
                    physique = "Potential Overweight";
                    break;
                case 1:
                    physique = "Overweight";
                    break;
                case 2:
                    physique = "Obese";
                    break;
                case 3:
                    physique = "Under exercised";
                    break;
                case 4:
                    physique = "Strong muscular";
                    break;
                case 5:
                    physique = "Thin";
                    break;
                case 6:
                    physique = "Thin Muscular";
                    break;
                case 7:
                    physique = "Athlete";
                    break;
                default:
                    physique = "N/A";
                    break;
            }


        } else {
            // In this table 0 is not a valid code, so a zero physique value gives "N/A".
            switch ((int) physiqueValue) {
                case 1:
                    physique = "Potential Overweight";
                    break;
                case 2:
                    physique = "Under Exercised";
                    break;
                case 3:
                    physique = "Thin";
                    break;
                case 4:
                    physique = "Standard";
                    break;
                case 5:
                    physique = "Thin Muscular";
                    break;
                case 6:
                    physique = "Obese";
                    break;
                case 7:
                    physique = "Overweight";
                    break;
                case 8:
                    physique = "Standard Muscular";
                    break;
                case 9:
                    physique = "Strong Muscular";
                    break;
                case 10:
                    physique = "Strong Body";
                    break;
                // Codes outside the table, including those above 10, fall back to "N/A" instead of
                // throwing.
                default:
                    physique = "N/A";
                    break;
            }
        }

        return physique;
    }


    /**
     * Turns a scale connection or measuring state code into a status label for display.
     */
    public static String qnOnScaleStateChange(int i) {
        // Each listed case returns at once, so there is no fall-through between cases.
        switch (i) {
            case 1: {
                return "Connected";
            }
            case 2: {
                return "Connecting";
            }
            case 0: {
                return "Disconnected";
            }
            case 3: {
                return "Disconnecting";
            }
            case 5: {
                return "Measuring";
            }
            case 6: {
                return "Measuring Weight";
            }
            case 7: {
                return "Measuring Bio-Impedance";
            }
            case 8: {
                return "Measuring Heart Rate";
            }
        }
        // Code 4, negative codes and any other unlisted value all show "Wait..".
        return "Wait..";
    }


}
