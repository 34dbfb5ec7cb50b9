/* Stand-in for the older QN scale SDK (not served here): one finished measurement. */
package com.yolanda.health.qnblesdk.out;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class QNScaleData {
    private final QNUser qnUser;
    private final Date measureTime;
    private final List<QNScaleItemData> items;

    public QNScaleData(QNUser qnUser, Date measureTime, List<QNScaleItemData> items) {
        this.qnUser = qnUser;
        this.measureTime = measureTime;
        this.items = new ArrayList<>(items);
    }

    public QNUser getQnUser() {
        return qnUser;
    }

    public Date getMeasureTime() {
        return measureTime;
    }

    public List<QNScaleItemData> getAllItem() {
        return new ArrayList<>(items);
    }
}
