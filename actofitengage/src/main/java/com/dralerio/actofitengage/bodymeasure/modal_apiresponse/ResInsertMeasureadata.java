/*
 * Carries the code and message of the reply to inserting measurement data, as parsed by Gson.
 */
package com.dralerio.actofitengage.bodymeasure.modal_apiresponse;

import com.google.gson.annotations.SerializedName;

public class ResInsertMeasureadata {

    /**
     * The JSON key is code, but the field and its accessors are named Status.
     */
    @SerializedName("code")
    public Integer Status;

    @SerializedName("message")
    public String message;

    public ResInsertMeasureadata(Integer status, String message) {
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
