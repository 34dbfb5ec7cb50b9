// Stand-in for the QN scale SDK core (not served here): formats a kg weight in a scale unit (see UnitConverter).
package sdk.ble.core.util;

import java.util.Locale;

public class WeightFormatter {
    public static String format(double weightKg, int scaleUnit) {
        switch (scaleUnit) {
            case 0x02: return String.format(Locale.US, "%.1f", weightKg * 2.2046226);
            case 0x04: return String.format(Locale.US, "%.1f", weightKg * 2);
            case 0x08: {
                double lb = weightKg * 2.2046226;
                int st = (int) (lb / 14);
                return String.format(Locale.US, "%d:%.1f", st, lb - st * 14);
            }
            default: return String.format(Locale.US, "%.2f", weightKg);
        }
    }
}
