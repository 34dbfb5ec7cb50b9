// Stand-in for the vendor scale BLE library (not served here): WSP helpers (weight resolution, user profile).
package com.dravanex.scale.wsp.utils;

import com.dravanex.scale.model.BleUser;
import com.dravanex.scale.wsp.model.send.UserInfo;

public class WspUtils {
    /** kg per raw step for the scale's resolution code (this stand-in's table); 0 = unknown code. */
    public static double transWeightKGRatio(int ratioCode) {
        switch (ratioCode) {
            case 1: return 0.1;
            case 2: return 0.01;
            case 3: return 0.05;
            case 4: return 0.005;
            default: return 0;
        }
    }

    public static double decodeWeight(int raw, double ratio) {
        return Math.round(raw * ratio * 100) / 100.0;
    }

    public static boolean isLatOrLong(String value) {
        if (value == null) return false;
        try {
            double d = Double.parseDouble(value);
            return d >= -180 && d <= 180;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static UserInfo transBleUserToUserInfo(BleUser user) {
        UserInfo info = new UserInfo();
        info.setUserIndex(user.getUserIndex());
        info.setKey(user.getUserKey());
        info.setGender(user.getGender());
        info.setHeight(user.getHeight());
        info.setDate(user.getBirthday());
        info.setAge(user.calcAge());
        info.setAlgorithm(user.getAlgorithm());
        info.setSportLevel(user.getAthleteType());
        return info;
    }
}
