package com.dralerio.actofitengage.api_response;

/**
 * Reply of /add-child-user/: status 1 with the new user as the server saved it (gender 1 male, 2
 * female).
 */
public class ResSendUserData {
    private int status;
    private String message;
    private Result result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        public int id;
        public String name;
        public Integer gender;
        public String email;
        public String dob;
        public String height;
    }
}
