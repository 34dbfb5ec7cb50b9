/*
 * Gson fills code, message and the data list of UserEntity. A reply without data makes getData
 * return null, not an empty list.
 */
package com.dralerio.smartscale.util.retrofit;

import com.dralerio.smartscale.app.db.user.UserEntity;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The members an account holds; code 1 means the list is valid.
 */
public class ResponseGetChildUserList {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<UserEntity> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<UserEntity> getData() {
        return data;
    }
}
