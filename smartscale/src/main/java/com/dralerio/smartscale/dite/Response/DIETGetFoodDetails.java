/*
 * Holds a response body that Gson can fill from JSON: an integer under the "code" key and a
 * GetFoodDetailsDATA object under "data", each with a plain getter and setter.
 */
package com.dralerio.smartscale.dite.Response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DIETGetFoodDetails {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("data")
    @Expose
    private GetFoodDetailsDATA data;


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public GetFoodDetailsDATA getData() {
        return data;
    }

    public void setData(GetFoodDetailsDATA data) {
        this.data = data;
    }
}
