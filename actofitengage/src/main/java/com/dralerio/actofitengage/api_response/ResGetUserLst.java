package com.dralerio.actofitengage.api_response;

import java.util.List;

/**
 * Reply of /get_user_list/: status 1 with every user of the account (parent and children) in
 * result.
 */
public class ResGetUserLst {
    private int status;
    private String message;
    private List<Result_GetAlluser> result;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Result_GetAlluser> getResult() {
        return result;
    }
}
