/*
 * Dagger factory that binds ApiRazorPay. get() fetches a Retrofit from the injected provider, the
 * @Named("razorpay") binding going by the module's parameter, and hands it to the module.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.api.ApiRazorPay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the ApiRazorPay binding of RetrofitModule; unscoped, so every get() builds a new one.
 */
public final class RetrofitModule_GetApiRazorPayFactory implements Factory<ApiRazorPay> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_GetApiRazorPayFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiRazorPay get() {
    // The provider is called again on every get(), so no Retrofit is cached here.
    return getApiRazorPay(module, retrofitProvider.get());
  }

  /**
   * Static entry that component code uses to build the factory.
   */
  public static RetrofitModule_GetApiRazorPayFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_GetApiRazorPayFactory(module, retrofitProvider);
  }

  public static ApiRazorPay getApiRazorPay(RetrofitModule instance, Retrofit retrofit) {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getApiRazorPay(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
