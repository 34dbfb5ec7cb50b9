/*
 * Retrofit calls that post a lead, a wallet and a wallet transaction as request bodies; the paths
 * lack a leading slash, so they resolve under the base URL's own path.
 */
package com.dralerio.smartscale.app.api;

import com.dralerio.smartscale.nactus.request.CreatWalletRequest;
import com.dralerio.smartscale.nactus.request.CreateWalletTransactionRequest;
import com.dralerio.smartscale.nactus.request.create_lead.CreateLeadRequest;
import com.dralerio.smartscale.nactus.request.create_lead.create_lead_responce.CreateLeadResponce;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NectorApiInterface
{
    @POST("v2/merchant/leads")
    Call<CreateLeadResponce> createLeadRequest(@Body CreateLeadRequest object);

    /**
     * Each of the three calls, this one included, decodes its reply as CreateLeadResponce.
     */
    @POST("v2/merchant/wallets")
    Call<CreateLeadResponce> createLeadWelletRequest(@Body CreatWalletRequest object);

    @POST("v2/merchant/wallettransactions")
    Call<CreateLeadResponce> createWalletTransaction(@Body CreateWalletTransactionRequest object);
}
