/*
 * Stand-in for the older QN scale SDK (not served here): one metric of a measurement (type 1
 * weight, 2 BMI, 3 body fat ... 15 health score, as the app reads them).
 */
package com.yolanda.health.qnblesdk.out;

public class QNScaleItemData {
    private final int type;
    private final String name;
    private final double value;

    public QNScaleItemData(int type, String name, double value) {
        this.type = type;
        this.name = name;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public double getValue() {
        return value;
    }
}
