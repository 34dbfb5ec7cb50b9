// Stand-in for the QN scale SDK core's registration server request (not served here).
// The licence check stays in force: there is no licence server, so every fetch is refused.
package sdk.ble.core.util;

import java.io.IOException;

public class RemoteFetcher {
    public static String fetch(String appId) throws IOException {
        throw new IOException("no registration server for app id " + appId);
    }
}
