package com.dralerio.actofitengage.api_response;

/**
 * Reply of /delete-log-data/: status 1 once the reading is deleted.
 */
public class Res_DeleteLog {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
