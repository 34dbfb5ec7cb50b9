/*
 * Stand-in for CleverTap 3.x's missing-setup exception (not served here).
 */
package com.clevertap.android.sdk.exceptions;

public class CleverTapMetaDataNotFoundException extends Exception {
    public CleverTapMetaDataNotFoundException(String message) {
        super(message);
    }
}
