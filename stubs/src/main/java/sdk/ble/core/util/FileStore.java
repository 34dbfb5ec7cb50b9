// Stand-in for the QN scale SDK core's registration-file store (not served here).
// The licence check stays in force: no registration file is read or kept, so every lookup is refused.
package sdk.ble.core.util;

import android.content.Context;

import java.io.File;

public class FileStore {
    public static String getDataFilePath(Context context) {
        return new File(context.getFilesDir(), "qn_registration.dat").getAbsolutePath();
    }

    public static boolean fileExists(Context context, String path) {
        return false;
    }

    public static String readFileContent(Context context, String path) {
        return null;
    }

    public static boolean hasLocalData(Context context) {
        return false;
    }

    public static boolean saveFile(Context context, String content) {
        return false;
    }
}
