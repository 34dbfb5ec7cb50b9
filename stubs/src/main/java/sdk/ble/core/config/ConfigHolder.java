// Stand-in for the QN scale SDK core (not served here): holds the SDK's QNConfig.
package sdk.ble.core.config;

import com.qn.device.out.QNConfig;

public class ConfigHolder {
    private static final ConfigHolder INSTANCE = new ConfigHolder();
    private QNConfig config;

    public static ConfigHolder getInstance() { return INSTANCE; }

    public QNConfig getConfig() { return config; }

    public void setConfig(QNConfig config) { this.config = config; }
}
