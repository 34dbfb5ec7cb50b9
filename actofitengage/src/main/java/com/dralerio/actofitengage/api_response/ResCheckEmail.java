package com.dralerio.actofitengage.api_response;

/**
 * Reply of /search_by_email/: status 1 when a user already has the email.
 */
public class ResCheckEmail {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
