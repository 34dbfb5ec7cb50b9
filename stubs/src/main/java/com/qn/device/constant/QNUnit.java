// Stand-in for the QN scale SDK (not served here): weight unit indexes used by QNConfig.setUnit.
package com.qn.device.constant;

public interface QNUnit {
    int WEIGHT_UNIT_KG = 0;
    int WEIGHT_UNIT_LB = 1;
    int WEIGHT_UNIT_JIN = 2;
    int WEIGHT_UNIT_ST = 3;
}
