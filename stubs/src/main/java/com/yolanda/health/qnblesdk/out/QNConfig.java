/*
 * Stand-in for the older QN scale SDK (not served here): scan and connect settings, kept in the
 * app's preferences by save().
 */
package com.yolanda.health.qnblesdk.out;

import android.content.Context;
import android.content.SharedPreferences;

import com.yolanda.health.qnblesdk.constant.CheckStatus;
import com.yolanda.health.qnblesdk.listener.QNResultCallback;

public class QNConfig {
    private final SharedPreferences prefs;
    private boolean allowDuplicates;
    private int duration;
    private long scanOutTime;
    private long connectOutTime;
    private int unit;
    private boolean onlyScreenOn;

    QNConfig(Context context) {
        prefs = context.getSharedPreferences("qn_config", Context.MODE_PRIVATE);
        allowDuplicates = prefs.getBoolean("allowDuplicates", false);
        duration = prefs.getInt("duration", 0);
        scanOutTime = prefs.getLong("scanOutTime", 0);
        connectOutTime = prefs.getLong("connectOutTime", 0);
        unit = prefs.getInt("unit", 0);
        onlyScreenOn = prefs.getBoolean("onlyScreenOn", false);
    }

    public void setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setScanOutTime(long scanOutTime) {
        this.scanOutTime = scanOutTime;
    }

    public void setConnectOutTime(long connectOutTime) {
        this.connectOutTime = connectOutTime;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setOnlyScreenOn(boolean onlyScreenOn) {
        this.onlyScreenOn = onlyScreenOn;
    }

    public void save(QNResultCallback callback) {
        prefs.edit().putBoolean("allowDuplicates", allowDuplicates).putInt("duration", duration)
                .putLong("scanOutTime", scanOutTime).putLong("connectOutTime", connectOutTime)
                .putInt("unit", unit).putBoolean("onlyScreenOn", onlyScreenOn).apply();
        if (callback != null) {
            callback.onResult(CheckStatus.OK.getCode(), CheckStatus.OK.getMsg());
        }
    }
}
