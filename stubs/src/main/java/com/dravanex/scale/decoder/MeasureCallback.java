// Stand-in for the vendor scale BLE library (not served here): what a scale decoder reports while measuring.
package com.dravanex.scale.decoder;

import com.dravanex.scale.model.ScaleMeasuredBean;

import java.util.List;

public interface MeasureCallback {
    void onGetData(ScaleMeasuredBean bean);

    void onGetRealTimeWeight(double weight, double unitOrHeartRate);

    void onGetStoreData(List<ScaleMeasuredBean> beans);

    void onMeasureStateChange(int state);

    default void onWifiConfigSuccess() {}
}
