package com.dralerio.smartscale.util.retrofit;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an email sign-in; code 1 means signed in, and data.user is the account.
 */
public class ResponseSignIn {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("user")
        private User user;

        public User getUser() {
            return user;
        }
    }

    /** The signed-in account; uid is its sign-in id, which becomes the owner uid. */
    public static class User {
        @SerializedName("uid")
        private String uid;
        @SerializedName("email")
        private String email;
        @SerializedName("displayName")
        private String displayName;

        public String getUid() {
            return uid;
        }

        public String getEmail() {
            return email;
        }

        public String getDisplayName() {
            return displayName;
        }
    }
}
