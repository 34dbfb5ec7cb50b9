/*
 * Stand-in for the older QN scale SDK (not served here): a weight the scale kept while no phone was
 * connected. It becomes a measurement once a user is attached; without the vendor's body
 * composition formulas only weight and BMI (from the user's height) come out of it.
 */
package com.yolanda.health.qnblesdk.out;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QNScaleStoreData {
    private double weight;
    private Date measureTime = new Date();
    private QNUser user;

    public QNScaleStoreData() {
    }

    QNScaleStoreData(double weight, Date measureTime) {
        this.weight = weight;
        this.measureTime = measureTime;
    }

    public void setUser(QNUser user) {
        this.user = user;
    }

    /** The measurement for the attached user, or null while no user is attached. */
    public QNScaleData generateScaleData() {
        if (user == null) {
            return null;
        }
        List<QNScaleItemData> items = new ArrayList<>();
        items.add(new QNScaleItemData(1, "weight", weight));
        double metres = user.getHeight() / 100.0;
        items.add(new QNScaleItemData(2, "BMI", Math.round(weight / (metres * metres) * 10) / 10.0));
        return new QNScaleData(user, measureTime, items);
    }
}
