// Stand-in for the vendor scale SDK's decryption of registration files and hmac strings (not served here).
// The licence check stays in force: this stand-in holds no key and decodes nothing, so every input is refused.
package com.kitnew.ble.utils;

public class EncryptUtils {
    /** Always null: no registration file or hmac can be decoded here. */
    public static String decrypt(String data) {
        return null;
    }
}
