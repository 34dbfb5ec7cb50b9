package com.dralerio.actofitengage.api_response;

/**
 * Reply of /upload_device_data?/: code 1 once the readings are saved.
 */
public class Res_UploadSSdata {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
