package com.dralerio.smartscale.app.api;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers every API request carries before passing it on.
 */
public class RequestInterceptor implements Interceptor {

    /**
     * Called by RequestInterceptor_MembersInjector on each injection; there is nothing to set up.
     */
    @Inject
    public void RequestInterceptor() {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
