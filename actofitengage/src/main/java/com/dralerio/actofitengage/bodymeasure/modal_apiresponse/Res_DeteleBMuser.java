/*
 * Carries the code and message of the reply to deleting a user's measurement entry;
 * Wroker_deleteBodyMeasure receives it and logs both values.
 */
package com.dralerio.actofitengage.bodymeasure.modal_apiresponse;

import com.google.gson.annotations.SerializedName;

public class Res_DeteleBMuser {



    /**
     * Filled from the JSON key code and read back through getStatus.
     */
    @SerializedName("code")
    public Integer Status;

    @SerializedName("message")
    public String message;

    public Res_DeteleBMuser(Integer status, String message) {
        Status = status;
        this.message = message;
    }

    public Integer getStatus() {
        return Status;
    }

    public void setStatus(Integer status) {
        Status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
