/*
 * Dagger module that builds the HTTP stack: one OkHttp client with a request interceptor and basic
 * logging, and one Retrofit per backend, each turned into its service interface. Most Retrofit
 * instances come from builder(), which adds RxJava2 call adapting and Gson conversion. The several
 * Retrofit bindings of the same type are told apart by @Named. None of the providers is scoped, so
 * each injection builds new objects.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiDiteCrm;
import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.api.ApiRazorPay;
import com.dralerio.smartscale.app.api.FitbitApiInterface;
import com.dralerio.smartscale.app.api.NectorApiInterface;
import com.dralerio.smartscale.app.api.RequestInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Network bindings. Base URLs are read from the app's resources (res/values/config.xml), so they
 * are settings and not part of the code.
 */
@Module
public class RetrofitModule {

    /**
     * Resolves a string resource through the application instance, so any provider that calls it
     * needs ApplicationClass.getInstance() to return a usable instance by the time of injection.
     */
    private static String url(int resId) {
        return ApplicationClass.getInstance().getString(resId);
    }

    /**
     * Retrofit requires the base URL to end with "/", so each resource value must as well. The
     * RxJava2 adapter lets service methods return types such as Single or Observable.
     */
    private static Retrofit.Builder builder(String baseUrl, OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    @Provides
    HttpLoggingInterceptor getHttpLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BASIC logs each request line and the response status and size, but no headers or bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return interceptor;
    }

    @Provides
    RequestInterceptor provideRequestInterceptor() {
        return new RequestInterceptor();
    }

    @Provides
    OkHttpClient getOkHttpClient(HttpLoggingInterceptor loggingInterceptor, RequestInterceptor requestInterceptor) {
        // Application interceptors run in the order they are added, so the logger sees each
        // request after RequestInterceptor has handled it.
        return new OkHttpClient.Builder()
                .addInterceptor(requestInterceptor)
                .addInterceptor(loggingInterceptor)
                .build();
    }

    /**
     * The qualifier pairs this instance with getApiInterface's parameter; the razorpay and fitbit
     * bindings use names of their own.
     */
    @Provides
    @Named("retrofit")
    Retrofit getRetrofit(OkHttpClient client) {
        return builder(url(R.string.base_url), client).build();
    }

    @Provides
    ApiInterface getApiInterface(@Named("retrofit") Retrofit retrofit) {
        return retrofit.create(ApiInterface.class);
    }

    @Provides
    @Named("razorpay")
    Retrofit getRazorPayRetrofit(OkHttpClient client) {
        return builder(url(R.string.base_url_razorpay), client).build();
    }

    @Provides
    ApiRazorPay getApiRazorPay(@Named("razorpay") Retrofit retrofit) {
        return retrofit.create(ApiRazorPay.class);
    }

    @Provides
    @Named("fitbit")
    Retrofit getFitBitRetrofit(OkHttpClient client) {
        return builder(url(R.string.base_url_fitbit), client).build();
    }

    @Provides
    FitbitApiInterface getFitBitApiInterface(@Named("fitbit") Retrofit retrofit) {
        return retrofit.create(FitbitApiInterface.class);
    }

    @Provides
    ApiDiteCrm getRetrofitDiteCrm(OkHttpClient client) {
        // Built and turned into the service in one step, so no Retrofit binding exists for this
        // host.
        return builder(url(R.string.base_url_dite_crm), client).build().create(ApiDiteCrm.class);
    }

    /**
     * Left without a base URL: the caller adds the CRM URL it stored before building. Replies are
     * plain text.
     */
    @Provides
    @Named("crm")
    Retrofit.Builder getCRMRetrofit(OkHttpClient client) {
        // Converters are tried in the order added: Scalars takes String bodies first and Gson
        // handles the rest. Unlike builder(), no RxJava2 call adapter is added.
        return new Retrofit.Builder()
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
    }

    @Provides
    ApiInterfaceDite getRetrofitDite(OkHttpClient client) {
        return builder(url(R.string.base_url_dite), client).build().create(ApiInterfaceDite.class);
    }

    /** Builds its own client, so it shares nothing with the other APIs. */
    @Provides
    NectorApiInterface getRetrofitNector() {
        // Calls the module's own provider methods directly instead of taking injected parameters.
        return builder(url(R.string.base_url_nector), getOkHttpClient(getHttpLoggingInterceptor(), provideRequestInterceptor()))
                .build().create(NectorApiInterface.class);
    }
}
