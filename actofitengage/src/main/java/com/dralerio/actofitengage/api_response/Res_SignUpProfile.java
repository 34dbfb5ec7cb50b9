package com.dralerio.actofitengage.api_response;

/**
 * Reply of /sign-up/: status 1 once the parent profile is saved.
 */
public class Res_SignUpProfile {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
