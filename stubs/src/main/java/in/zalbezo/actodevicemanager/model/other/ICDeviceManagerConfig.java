// Stand-in for the pro-scale device manager SDK (not served here): settings for ICDeviceManager.initMgrWithConfig.
package in.zalbezo.actodevicemanager.model.other;

import android.content.Context;

public class ICDeviceManagerConfig {
    public Context context;
}
