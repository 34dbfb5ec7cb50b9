/*
 * Request codes 10101 to 10106 are all distinct, so each returned result can be matched to the
 * request that started it.
 */
package com.dralerio.smartscale.util.constants;

public interface Requests {
    int REQUEST_CODE_LOCATION = 10101;
    int REQUEST_ENABLE_BT = 10102;
    int REQUEST_SIGN_IN = 10103;
    int REQUEST_GALLERY = 10104;
    int REQUEST_ENABLE_LOCATION = 10105;
    int REQUEST_IMAGE_CAPTURE = 10106;
}
