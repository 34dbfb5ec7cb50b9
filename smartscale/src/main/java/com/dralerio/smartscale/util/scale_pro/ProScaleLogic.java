/*
 * Turns scale events from the device library into app values: a readable connection message, and a
 * ScaleDataEntity built from one ICWeightData reading for the selected user. The productName
 * string steers the conversion: "pro" gives device type 1 and derives segment muscle kilograms
 * from segment percentages and overall muscle mass, any other name gives type 3 and reads those
 * kilograms from the extended data, and "max" also copies body type. Both rounding helpers print a
 * number to two decimals with an English locale and parse it back.
 */
package com.dralerio.smartscale.util.scale_pro;

import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.util.Utils;
import com.google.gson.Gson;

import in.zalbezo.actodevicemanager.model.data.ICWeightData;
import in.zalbezo.actodevicemanager.model.data.ICWeightExtData;
import in.zalbezo.actodevicemanager.model.device.ICDevice;
import in.zalbezo.actodevicemanager.model.other.ICConstant;

import java.util.Locale;

public class ProScaleLogic {

    /**
     * Only the Connected state gives "Connected" followed by the device's MAC string; every other
     * state, including null, gives "Disconnected".
     */
    public static String getConnectionState(ICDevice device, ICConstant.ICDeviceConnectState connectState) {
        String connectMessage;
        String macAddress = device.getMacAddr();
        if (connectState == ICConstant.ICDeviceConnectState.ICDeviceConnectStateConnected) {
            connectMessage = "Connected " + macAddress;
        } else {
            connectMessage = "Disconnected " + macAddress;
        }
        return connectMessage;
    }

    public static ScaleDataEntity proToScaleDataEntity(ICDevice device, ICWeightData data, UserEntity selectedUserEntity, String productName) {
        try {
            // Readings that are not stabilized, have imp 0 or lack extData skip the body and
            // return null, so callers must check for null.
            if (data.isStabilized && data.imp != 0 && data.extData != null) {

                Gson gson = new Gson();
                gson.toJson(data);

                ScaleDataEntity scaleDataEntity = new ScaleDataEntity();

                // A null productName throws here, and the catch below turns that into a null
                // result.
                if (productName.equals("pro")) {
                    scaleDataEntity.setDeviceType(1);
                } else {
                    scaleDataEntity.setDeviceType(3);
                }


                scaleDataEntity.setUserID(selectedUserEntity.getUserId());
                scaleDataEntity.setIsAthlete(selectedUserEntity.isAthlete() ? 1 : 0);
                scaleDataEntity.setDeviceMac(device.getMacAddr());
                // The measure time is the phone clock at conversion, not a time sent by the scale.
                scaleDataEntity.setMeasureTime(System.currentTimeMillis());

                scaleDataEntity.setWeight((float) data.weight_kg);
                scaleDataEntity.setBmi((float) data.bmi);
                scaleDataEntity.setBmr(data.bmr);
                scaleDataEntity.setBodyFat((float) data.bodyFatPercent);


                // Fat-free weight is weight times the non-fat share, e.g. 80 kg at 25 % fat gives
                // 80 * 75 / 100 = 60.00.
                double fatFreeWeight = ((data.weight_kg) * (100 - data.bodyFatPercent)) / 100;
                // Formatting with Locale.ENGLISH keeps a dot as decimal separator, which
                // Float.parseFloat needs; a comma from another locale would throw.
                float fatFreeWeight2 = Float.parseFloat(String.format(Locale.ENGLISH, "%.2f", fatFreeWeight));
                scaleDataEntity.setFatFreeWeight(fatFreeWeight2);
                scaleDataEntity.setBoneMass((float) data.boneMass);



                // Muscle mass comes from the percentage, e.g. 40 % of 80 kg is 32; the health
                // score and the pro segment branch below reuse this value.
                float muscleMass = ((float) data.musclePercent * (float) data.weight_kg) / 100;
                scaleDataEntity.setMuscleMass(muscleMass);


                scaleDataEntity.setWaterLevel((float) data.moisturePercent);
                scaleDataEntity.setProtein((float) data.proteinPercent);

                scaleDataEntity.setVisceralFat((float) data.visceralFat);
                scaleDataEntity.setSkeletalMuscle((float) data.smPercent);
                scaleDataEntity.setSubcutaneousFat((float) data.subcutaneousFatPercent);
                scaleDataEntity.setMetabolicAge((float) data.physicalAge);

                // When bodyScore is 0, a score is computed instead from body fat, muscleMass and
                // the BMI stored above, so setBmi must run before this line.
                if(data.bodyScore == 0){
                    float healthScore = Utils.calculateHalthScore(data.bodyFatPercent, muscleMass,scaleDataEntity.getBmi());
                    scaleDataEntity.setHealthScore(healthScore);
                }else {
                    scaleDataEntity.setHealthScore((float) data.bodyScore);
                }

                ICWeightExtData extData = data.getExtData();
                scaleDataEntity.setBodyTrunkFat(getTwoDesimal((float) extData.all_body));
                scaleDataEntity.setLeftArmFat(getTwoDesimal((float) extData.left_arm));
                scaleDataEntity.setRightArmFat(getTwoDesimal((float) extData.right_arm));
                scaleDataEntity.setLeftLegFat(getTwoDesimal((float) extData.left_leg));
                scaleDataEntity.setRightLegFat(getTwoDesimal((float) extData.right_leg));

                scaleDataEntity.setBodyTrunkMuscle(getTwoDesimal((float) extData.all_body_muscle));
                scaleDataEntity.setLeftArmMuscle(getTwoDesimal((float) extData.left_arm_muscle));
                scaleDataEntity.setRightArmMuscle(getTwoDesimal((float) extData.right_arm_muscle));
                scaleDataEntity.setLeftLegMuscle(getTwoDesimal((float) extData.left_leg_muscle));
                scaleDataEntity.setRightLegMuscle(getTwoDesimal((float) extData.right_leg_muscle));

                scaleDataEntity.setBodyTrunkFatKg(getTwoDesimal((float) extData.all_body_kg));
                scaleDataEntity.setLeftArmFatKg(getTwoDesimal((float) extData.left_arm_kg));
                scaleDataEntity.setRightArmFatKg(getTwoDesimal((float) extData.right_arm_kg));
                scaleDataEntity.setLeftLegFatKg(getTwoDesimal((float) extData.left_leg_kg));
                scaleDataEntity.setRightLegFatKg(getTwoDesimal((float) extData.right_leg_kg));

                // Non-pro devices supply segment muscle kilograms directly in extData.
                if (!productName.equals("pro")) {
                    scaleDataEntity.setBodyTrunkMuscleKg(getTwoDesimal((float) extData.all_body_muscle_kg));
                    scaleDataEntity.setLeftArmMuscleKg(getTwoDesimal((float) extData.left_arm_muscle_kg));
                    scaleDataEntity.setRightArmMuscleKg(getTwoDesimal((float) extData.right_arm_muscle_kg));
                    scaleDataEntity.setLeftLegMuscleKg(getTwoDesimal((float) extData.left_leg_muscle_kg));
                    scaleDataEntity.setRightLegMuscleKg(getTwoDesimal((float) extData.right_leg_muscle_kg));
                } else {

                    // Pro treats each segment muscle value as a percentage of muscleMass, e.g. 45
                    // with 32 kg gives 45 * 32 / 100 = 14.40.
                    scaleDataEntity.setBodyTrunkMuscleKg(getTwoDesimal(((float) extData.all_body_muscle * muscleMass) / 100));
                    scaleDataEntity.setLeftArmMuscleKg(getTwoDesimal(((float) extData.left_arm_muscle * muscleMass) / 100));
                    scaleDataEntity.setRightArmMuscleKg(getTwoDesimal(((float) extData.right_arm_muscle * muscleMass) / 100));
                    scaleDataEntity.setLeftLegMuscleKg(getTwoDesimal(((float) extData.left_leg_muscle * muscleMass) / 100));
                    scaleDataEntity.setRightLegMuscleKg(getTwoDesimal(((float) extData.right_leg_muscle * muscleMass) / 100));
                }

                // Only "max" copies bodyType; every other product leaves it unset here.
                if(productName.equals("max")){
                    scaleDataEntity.setBodyType(data.bodyType);
                }


                return scaleDataEntity;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Rounds half up to two decimals through text, e.g. 3.14159 becomes 3.14; if parsing fails the
     * unrounded value is returned.
     */
    public static float getTwoDesimal(float value) {

        try {
            return Float.parseFloat(String.format(Locale.ENGLISH, "%.2f", value));
        } catch (Exception e) {
            e.printStackTrace();
            return value;
        }
    }

    /**
     * Same two-decimal rounding for doubles, e.g. 68.1234 becomes 68.12, but with no catch, so a
     * parse failure reaches the caller.
     */
    public static double getProWeight(double weight){
        return Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", weight));
    }
}
