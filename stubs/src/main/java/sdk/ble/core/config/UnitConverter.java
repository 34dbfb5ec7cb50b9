// Stand-in for the QN scale SDK core (not served here): QNUnit index (0 kg, 1 lb, 2 jin, 3 st) to the scale's unit byte.
package sdk.ble.core.config;

public class UnitConverter {
    public static int toScaleUnit(int qnUnit) {
        switch (qnUnit) {
            case 1: return 0x02;
            case 2: return 0x04;
            case 3: return 0x08;
            default: return 0x01;
        }
    }
}
