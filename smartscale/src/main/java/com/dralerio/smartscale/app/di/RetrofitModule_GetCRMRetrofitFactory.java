/*
 * Adapts RetrofitModule.getCRMRetrofit to a Dagger Factory of Retrofit.Builder. The module and an
 * OkHttpClient provider are stored once. Each get() pulls a client and passes it, with the module,
 * to the static getCRMRetrofit, which runs the module method and refuses a null result.
 */
package com.dralerio.smartscale.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Dagger factory for the Retrofit.Builder binding of RetrofitModule; unscoped, so every get() builds a new one.
 */
public final class RetrofitModule_GetCRMRetrofitFactory implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_GetCRMRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    return getCRMRetrofit(module, clientProvider.get());
  }

  public static RetrofitModule_GetCRMRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_GetCRMRetrofitFactory(module, clientProvider);
  }

  public static Retrofit.Builder getCRMRetrofit(RetrofitModule instance, OkHttpClient client) {
    // A null from the module throws NullPointerException carrying this message, so it never
    // reaches the place being injected.
    return Preconditions.checkNotNull(instance.getCRMRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
