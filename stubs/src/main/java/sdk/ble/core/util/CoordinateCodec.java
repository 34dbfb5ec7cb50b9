// Stand-in for the QN scale SDK core (not served here): checks and normalises a latitude/longitude string.
package sdk.ble.core.util;

public class CoordinateCodec {
    public static boolean isValid(String value) {
        if (value == null) return false;
        try {
            double d = Double.parseDouble(value.trim());
            return d >= -180 && d <= 180;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Six decimals, dot separated. */
    public static String normalize(String value) {
        return String.format(java.util.Locale.US, "%.6f", Double.parseDouble(value.trim()));
    }
}
