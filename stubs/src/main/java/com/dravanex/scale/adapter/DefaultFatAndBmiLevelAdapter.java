// Stand-in for the vendor scale BLE library (not served here): default grades (1 low, 2 normal, 3 high, 4 very high).
package com.dravanex.scale.adapter;

import com.dravanex.scale.model.BleScaleData;

public class DefaultFatAndBmiLevelAdapter implements FatAndBmiLevelAdapter {
    @Override
    public int getBodyfatLevel(BleScaleData data) {
        double f = data.getBodyfat();
        return f < 10 ? 1 : f < 21 ? 2 : f < 26 ? 3 : 4;
    }

    @Override
    public int getBmiLevel(BleScaleData data) {
        double b = data.getBmi();
        return b < 18.5 ? 1 : b < 25 ? 2 : b < 30 ? 3 : 4;
    }
}
