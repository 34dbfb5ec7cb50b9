package com.dralerio.actofitengage.api_response;

/**
 * Reply of /delete-user/: status 1 once the user is deleted.
 */
public class ResDeleteUser {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
