// Stand-in for the QN scale SDK core's request-time cache (not served here): keeps the last server request time per app id in preferences.
package sdk.ble.core.util;

import android.content.Context;
import android.content.SharedPreferences;

public class CacheStore {
    private static CacheStore instance;
    private final SharedPreferences prefs;

    private CacheStore(Context context) {
        prefs = context.getSharedPreferences("qn_sdk_cache", Context.MODE_PRIVATE);
    }

    public static synchronized CacheStore getInstance(Context context) {
        if (instance == null) instance = new CacheStore(context);
        return instance;
    }

    public long getLastRequestTime(String appId, long defValue) {
        return prefs.getLong("last_request_" + appId, defValue);
    }

    public void setLastRequestTime(String appId, long time) {
        prefs.edit().putLong("last_request_" + appId, time).apply();
    }
}
