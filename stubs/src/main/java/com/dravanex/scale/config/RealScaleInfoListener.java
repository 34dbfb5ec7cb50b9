// Stand-in for the vendor scale BLE library (not served here): hears the connected scale's unit and versions.
package com.dravanex.scale.config;

import com.dravanex.scale.model.ScaleInfo;

public interface RealScaleInfoListener {
    void onScaleInfo(ScaleInfo scaleInfo);
}
