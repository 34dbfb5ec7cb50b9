// Stand-in for the QN scale SDK (not served here): one finished measurement (user, time, indicator items).
package com.qn.device.out;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QNScaleData implements Serializable {
    private QNUser qnUser;
    private Date measureTime;
    private final List<QNScaleItemData> items = new ArrayList<>();

    public QNUser getQnUser() { return qnUser; }

    public void setQnUser(QNUser user) { this.qnUser = user; }

    public Date getMeasureTime() { return measureTime; }

    public void setMeasureTime(Date time) { this.measureTime = time; }

    public List<QNScaleItemData> getAllItem() { return items; }

    /** Replaces an item of the same type. */
    public void setItem(int type, double value, String name) {
        for (QNScaleItemData d : items) {
            if (d.getType() == type) {
                d.setValue(value);
                return;
            }
        }
        items.add(new QNScaleItemData(type, value, name));
    }

    public QNScaleItemData getItem(int type) {
        for (QNScaleItemData d : items) if (d.getType() == type) return d;
        return null;
    }

    public double getItemValue(int type) {
        QNScaleItemData d = getItem(type);
        return d == null ? 0 : d.getValue();
    }
}
