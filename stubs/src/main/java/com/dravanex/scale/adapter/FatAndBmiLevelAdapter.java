// Stand-in for the vendor scale BLE library (not served here): grades body fat and BMI for the scale display.
package com.dravanex.scale.adapter;

import com.dravanex.scale.model.BleScaleData;

public interface FatAndBmiLevelAdapter {
    int getBodyfatLevel(BleScaleData data);

    int getBmiLevel(BleScaleData data);
}
