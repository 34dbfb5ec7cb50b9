// Stand-in for the vendor scale BLE library (not served here): holds the current ScanConfig.
package com.dravanex.qnble.scanner;

public class ScanConfigManager {
    private static final ScanConfigManager INSTANCE = new ScanConfigManager();
    private ScanConfig config = ScanConfig.builder().build();

    public static ScanConfigManager getInstance() { return INSTANCE; }

    public ScanConfig getConfig() { return config; }

    public void setConfig(ScanConfig config) { this.config = config; }
}
