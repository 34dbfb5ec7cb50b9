// Stand-in for the QN scale SDK core (not served here): the registration applied from a valid file (none here, so APP_ID stays unset).
package sdk.ble.core.util;

import com.qn.device.bean.FileData;

public class AppConstants {
    public static String APP_ID;
    public static long LAST_UPDATE_TIME;

    public static void applyFileData(FileData fileData) {
        APP_ID = fileData.getAppId();
        LAST_UPDATE_TIME = fileData.getUpdateTimeStamp();
    }
}
