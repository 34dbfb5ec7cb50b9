/*
 * Turns two body measurement records into the fourteen comparison rows shown by
 * CompareMeasurementAdapter. For each body part, getDifference reads the value from both records
 * and subtracts previous from current. Each row stores both values, the difference and an arrow
 * drawable chosen by getArrow. Rows are added in a fixed order with types 1 to 14, from neck down
 * to right calf, and each carries a string resource id for its label.
 */
package com.dralerio.smartscale.measurements.compare;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.db.body_measurements.MeasurementsEntity;

import java.util.ArrayList;
import java.util.List;

public class CompareMeasurementLogic {


    /**
     * Both records must be non-null, since every field is read from each. A new list is built on
     * each call and always holds exactly fourteen rows in the order below.
     */
    public static List<CompareMeasurementsVO> getDifference(MeasurementsEntity currentMeasure, MeasurementsEntity previousMeasure) {

        List<CompareMeasurementsVO> list = new ArrayList<>();

        // Every block follows the same pattern: type number, label, current and previous value,
        // difference, then arrow.
        CompareMeasurementsVO neck = new CompareMeasurementsVO();
        neck.setType(1);
        neck.setName(R.string.neck);
        neck.setCurrentValue(currentMeasure.getNeck());
        neck.setPreviousValue(previousMeasure.getNeck());
        // Example: a current neck of 38.5 against a previous 37.0 gives a diff of 1.5 and the up
        // arrow. 36.0 against 37.0 gives -1.0 and the down arrow.
        float diff = currentMeasure.getNeck() - previousMeasure.getNeck();
        neck.setDifference(diff);
        neck.setArrow(getArrow(diff));
        list.add(neck);

        CompareMeasurementsVO shoulder = new CompareMeasurementsVO();
        shoulder.setType(2);
        shoulder.setName(R.string.shoulder);
        shoulder.setCurrentValue(currentMeasure.getShoulder());
        shoulder.setPreviousValue(previousMeasure.getShoulder());
        // diff is reused for each body part and is overwritten before it is read again.
        diff = currentMeasure.getShoulder() - previousMeasure.getShoulder();
        shoulder.setDifference(diff);
        shoulder.setArrow(getArrow(diff));
        list.add(shoulder);

        CompareMeasurementsVO chest = new CompareMeasurementsVO();
        chest.setType(3);
        chest.setName(R.string.chest);
        chest.setCurrentValue(currentMeasure.getChest());
        chest.setPreviousValue(previousMeasure.getChest());
        diff = currentMeasure.getChest() - previousMeasure.getChest();
        chest.setDifference(diff);
        chest.setArrow(getArrow(diff));
        list.add(chest);

        // Left and right sides get separate rows: biceps are types 4 and 5, forearms 6 and 7.
        CompareMeasurementsVO bicepLeft = new CompareMeasurementsVO();
        bicepLeft.setType(4);
        bicepLeft.setName(R.string.bicep_left);
        bicepLeft.setCurrentValue(currentMeasure.getBicepsLeft());
        bicepLeft.setPreviousValue(previousMeasure.getBicepsLeft());
        diff = currentMeasure.getBicepsLeft() - previousMeasure.getBicepsLeft();
        bicepLeft.setDifference(diff);
        bicepLeft.setArrow(getArrow(diff));
        list.add(bicepLeft);

        CompareMeasurementsVO bicepRight = new CompareMeasurementsVO();
        bicepRight.setType(5);
        bicepRight.setName(R.string.bicep_right);
        bicepRight.setCurrentValue(currentMeasure.getBicepsRight());
        bicepRight.setPreviousValue(previousMeasure.getBicepsRight());
        diff = currentMeasure.getBicepsRight() - previousMeasure.getBicepsRight();
        bicepRight.setDifference(diff);
        bicepRight.setArrow(getArrow(diff));
        list.add(bicepRight);

        CompareMeasurementsVO forearmLeft = new CompareMeasurementsVO();
        forearmLeft.setType(6);
        forearmLeft.setName(R.string.forearm_left);
        forearmLeft.setCurrentValue(currentMeasure.getForearmsLeft());
        forearmLeft.setPreviousValue(previousMeasure.getForearmsLeft());
        diff = currentMeasure.getForearmsLeft() - previousMeasure.getForearmsLeft();
        forearmLeft.setDifference(diff);
        forearmLeft.setArrow(getArrow(diff));
        list.add(forearmLeft);

        CompareMeasurementsVO forearmRight = new CompareMeasurementsVO();
        forearmRight.setType(7);
        forearmRight.setName(R.string.forearm_right);
        forearmRight.setCurrentValue(currentMeasure.getForearmRight());
        forearmRight.setPreviousValue(previousMeasure.getForearmRight());
        diff = currentMeasure.getForearmRight() - previousMeasure.getForearmRight();
        forearmRight.setDifference(diff);
        forearmRight.setArrow(getArrow(diff));
        list.add(forearmRight);

        // Abdomen, waist and hips are single rows, types 8 to 10.
        CompareMeasurementsVO abdomen = new CompareMeasurementsVO();
        abdomen.setType(8);
        abdomen.setName(R.string.abdomen);
        abdomen.setCurrentValue(currentMeasure.getAbdomen());
        abdomen.setPreviousValue(previousMeasure.getAbdomen());
        diff = currentMeasure.getAbdomen() - previousMeasure.getAbdomen();
        abdomen.setDifference(diff);
        abdomen.setArrow(getArrow(diff));
        list.add(abdomen);

        CompareMeasurementsVO waist = new CompareMeasurementsVO();
        waist.setType(9);
        waist.setName(R.string.waist);
        waist.setCurrentValue(currentMeasure.getWaist());
        waist.setPreviousValue(previousMeasure.getWaist());
        diff = currentMeasure.getWaist() - previousMeasure.getWaist();
        waist.setDifference(diff);
        waist.setArrow(getArrow(diff));
        list.add(waist);

        CompareMeasurementsVO hips = new CompareMeasurementsVO();
        hips.setType(10);
        hips.setName(R.string.hips);
        hips.setCurrentValue(currentMeasure.getHips());
        hips.setPreviousValue(previousMeasure.getHips());
        diff = currentMeasure.getHips() - previousMeasure.getHips();
        hips.setDifference(diff);
        hips.setArrow(getArrow(diff));
        list.add(hips);

        // Thighs are types 11 and 12, and calves 13 and 14.
        CompareMeasurementsVO thighsLeft = new CompareMeasurementsVO();
        thighsLeft.setType(11);
        thighsLeft.setName(R.string.thigh_left);
        thighsLeft.setCurrentValue(currentMeasure.getThighsLeft());
        thighsLeft.setPreviousValue(previousMeasure.getThighsLeft());
        diff = currentMeasure.getThighsLeft() - previousMeasure.getThighsLeft();
        thighsLeft.setDifference(diff);
        thighsLeft.setArrow(getArrow(diff));
        list.add(thighsLeft);

        CompareMeasurementsVO thighsRight = new CompareMeasurementsVO();
        thighsRight.setType(12);
        thighsRight.setName(R.string.thigh_right);
        thighsRight.setCurrentValue(currentMeasure.getThighsRight());
        thighsRight.setPreviousValue(previousMeasure.getThighsRight());
        diff = currentMeasure.getThighsRight() - previousMeasure.getThighsRight();
        thighsRight.setDifference(diff);
        thighsRight.setArrow(getArrow(diff));
        list.add(thighsRight);

        CompareMeasurementsVO calvesLeft = new CompareMeasurementsVO();
        calvesLeft.setType(13);
        calvesLeft.setName(R.string.calf_left);
        calvesLeft.setCurrentValue(currentMeasure.getCalvesLeft());
        calvesLeft.setPreviousValue(previousMeasure.getCalvesLeft());
        diff = currentMeasure.getCalvesLeft() - previousMeasure.getCalvesLeft();
        calvesLeft.setDifference(diff);
        calvesLeft.setArrow(getArrow(diff));
        list.add(calvesLeft);

        CompareMeasurementsVO calvesRight = new CompareMeasurementsVO();
        calvesRight.setType(14);
        calvesRight.setName(R.string.calf_right);
        calvesRight.setCurrentValue(currentMeasure.getCalvesRight());
        calvesRight.setPreviousValue(previousMeasure.getCalvesRight());
        diff = currentMeasure.getCalvesRight() - previousMeasure.getCalvesRight();
        calvesRight.setDifference(diff);
        calvesRight.setArrow(getArrow(diff));
        list.add(calvesRight);
        // The order of addition is the display order; the adapter shows rows at list index plus
        // one without sorting.
        return list;
    }

    /**
     * Picks the icon from the sign of the difference: exactly zero gives the equal icon, a
     * positive value the up arrow, and anything else the down arrow. The comparison is exact, so a
     * tiny float remainder such as 0.0000001 shows an up arrow. NaN fails both tests and falls
     * through to the down arrow.
     */
    private static int getArrow(float x) {
        if (x == 0) {
            return R.drawable.equal_black;
        } else if (x > 0) {
            return R.drawable.arrow_up_black;
        } else {
            return R.drawable.arrow_down_black;
        }
    }
}
