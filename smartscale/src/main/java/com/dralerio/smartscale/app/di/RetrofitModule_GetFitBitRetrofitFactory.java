/*
 * Adapts RetrofitModule.getFitBitRetrofit to a Dagger Factory of Retrofit. Each get() asks the
 * stored OkHttpClient provider for a client at call time, not at construction, and passes it to
 * the static getFitBitRetrofit, which runs the module method.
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
public final class RetrofitModule_GetFitBitRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_GetFitBitRetrofitFactory(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return getFitBitRetrofit(module, clientProvider.get());
  }

  public static RetrofitModule_GetFitBitRetrofitFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_GetFitBitRetrofitFactory(module, clientProvider);
  }

  public static Retrofit getFitBitRetrofit(RetrofitModule instance, OkHttpClient client) {
    // Callers that already hold the module and a client can use this without a factory instance; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(instance.getFitBitRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
