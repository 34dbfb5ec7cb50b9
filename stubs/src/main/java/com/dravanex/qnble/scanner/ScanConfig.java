// Stand-in for the vendor scale BLE library (not served here): scan settings (duration, filter on QN scales).
package com.dravanex.qnble.scanner;

public class ScanConfig {
    private final int durationMs;
    private final boolean onlyScales;

    private ScanConfig(Builder b) {
        durationMs = b.durationMs;
        onlyScales = b.onlyScales;
    }

    public static Builder builder() { return new Builder(); }

    public int getDurationMs() { return durationMs; }

    public boolean isOnlyScales() { return onlyScales; }

    public static class Builder {
        private int durationMs;
        private boolean onlyScales = true;

        public Builder duration(int ms) { durationMs = ms; return this; }

        public Builder onlyScales(boolean only) { onlyScales = only; return this; }

        public ScanConfig build() { return new ScanConfig(this); }
    }
}
