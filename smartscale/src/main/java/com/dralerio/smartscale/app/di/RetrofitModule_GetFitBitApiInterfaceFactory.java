/*
 * Turns RetrofitModule.getFitBitApiInterface into a Dagger Factory. It keeps the module and a
 * Retrofit provider. Each get() fetches a Retrofit instance and hands it to the static
 * getFitBitApiInterface, which asks the module to build the FitbitApiInterface from it and rejects
 * a null result.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.api.FitbitApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the FitbitApiInterface binding of RetrofitModule; unscoped, so every get() builds a new one.
 */
public final class RetrofitModule_GetFitBitApiInterfaceFactory implements Factory<FitbitApiInterface> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_GetFitBitApiInterfaceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FitbitApiInterface get() {
    // Which Retrofit arrives here depends on how retrofitProvider was wired when create was
    // called; it is fetched anew on every call.
    return getFitBitApiInterface(module, retrofitProvider.get());
  }

  public static RetrofitModule_GetFitBitApiInterfaceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_GetFitBitApiInterfaceFactory(module, retrofitProvider);
  }

  public static FitbitApiInterface getFitBitApiInterface(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.getFitBitApiInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
