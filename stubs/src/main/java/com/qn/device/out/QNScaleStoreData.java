// Stand-in for the QN scale SDK (not served here): a measurement stored on the scale; generateScaleData
// turns it into QNScaleData (weight, and BMI from the user's height).
package com.qn.device.out;

import java.io.Serializable;
import java.util.Date;

public class QNScaleStoreData implements Serializable {
    private QNUser user;
    private double weight;
    private int resistance50;
    private int resistance500;
    private int heartRate;
    private QNBleDevice bleDevice;
    private Date measureTime = new Date();

    public void setUser(QNUser user) { this.user = user; }

    public QNUser getUser() { return user; }

    public void setWeight(double weight) { this.weight = weight; }

    public double getWeight() { return weight; }

    public void setResistance50(int r) { this.resistance50 = r; }

    public void setResistance500(int r) { this.resistance500 = r; }

    public void setHeartRate(int heartRate) { this.heartRate = heartRate; }

    public void setBleDevice(QNBleDevice device) { this.bleDevice = device; }

    public QNBleDevice getBleDevice() { return bleDevice; }

    public Date getMeasureTime() { return measureTime; }

    public QNScaleData generateScaleData() {
        QNScaleData data = new QNScaleData();
        data.setQnUser(user);
        data.setMeasureTime(measureTime);
        data.setItem(1, weight, "weight");
        if (user != null && user.getHeight() > 0) {
            double m = user.getHeight() / 100.0;
            data.setItem(2, Math.round(weight / (m * m) * 10) / 10.0, "BMI");
        }
        return data;
    }
}
