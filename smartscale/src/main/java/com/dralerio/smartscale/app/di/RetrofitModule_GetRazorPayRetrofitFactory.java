/*
 * Exposes RetrofitModule.getRazorPayRetrofit as a Dagger Factory of Retrofit. get() draws an
 * OkHttpClient from the stored provider on each call and passes it with the module to the static
 * getRazorPayRetrofit, which invokes the module method and turns a null into an exception.
 */
package com.dralerio.smartscale.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for the Retrofit binding of RetrofitModule; unscoped, so every get() builds a new one.
 */
public final class RetrofitModule_GetRazorPayRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_GetRazorPayRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return getRazorPayRetrofit(module, clientProvider.get());
  }

  public static RetrofitModule_GetRazorPayRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_GetRazorPayRetrofitFactory(module, clientProvider);
  }

  public static Retrofit getRazorPayRetrofit(RetrofitModule instance, OkHttpClient client) {
    // A null Retrofit from the module fails here with NullPointerException rather than later at
    // first use.
    return Preconditions.checkNotNull(instance.getRazorPayRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
