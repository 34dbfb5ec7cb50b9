// Stand-in for the QN scale SDK (not served here): phone Bluetooth state; QNBleApi reports its ordinal.
package com.qn.device.constant;

public enum QNBLEState {
    Unknown, Resetting, Unsupported, Unauthiorized, PoweredOff, PoweredOn
}
