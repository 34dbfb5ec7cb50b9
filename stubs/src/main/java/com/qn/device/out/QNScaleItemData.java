// Stand-in for the QN scale SDK (not served here): one measured indicator (type 1 weight, 2 BMI, 3 body fat,
// 4 subcutaneous fat, 5 visceral fat, 6 water, 7 skeletal muscle, 8 bone mass, 9 BMR, 10 body type, 11 protein,
// 12 lean body weight, 13 muscle mass, 14 metabolic age, 15 score).
package com.qn.device.out;

import java.io.Serializable;

public class QNScaleItemData implements Serializable {
    private int type;
    private double value;
    private String name;

    public QNScaleItemData() {
    }

    public QNScaleItemData(int type, double value, String name) {
        this.type = type;
        this.value = value;
        this.name = name;
    }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public double getValue() { return value; }

    public void setValue(double value) { this.value = value; }

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }
}
