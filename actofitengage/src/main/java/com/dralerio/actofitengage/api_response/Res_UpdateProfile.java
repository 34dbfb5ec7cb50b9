package com.dralerio.actofitengage.api_response;

/**
 * Reply of /update-profile/: status 1 with the profile as the server saved it (genders 1 male, 2
 * female).
 */
public class Res_UpdateProfile {
    private int status;
    private String message;
    public Result result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public static class Result {
        public String name;
        public String email;
        public String dob;
        public String height;
        public Integer genders;
    }
}
