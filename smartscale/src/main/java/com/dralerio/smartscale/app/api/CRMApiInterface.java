package com.dralerio.smartscale.app.api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * A business owner's own CRM (its base URL is stored per account): one enquiry per new member;
 * the reply is plain text.
 */
public interface CRMApiInterface {

    @POST("enquiry")
    Call<String> crmEnquiry(@Body Map<String, Object> info);
}
