/*
 * Adapts RetrofitModule.provideRequestInterceptor to a Dagger Factory with no dependencies. get()
 * forwards to the static helper, which calls the module method and throws NullPointerException on
 * null; the OkHttpClient factory draws its interceptor through a provider of this type.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.api.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the RequestInterceptor binding of RetrofitModule; unscoped, so every get() builds a new one.
 */
public final class RetrofitModule_ProvideRequestInterceptorFactory implements Factory<RequestInterceptor> {
  /**
   * The only state; the same module instance serves every get().
   */
  private final RetrofitModule module;

  public RetrofitModule_ProvideRequestInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public RequestInterceptor get() {
    return provideRequestInterceptor(module);
  }

  public static RetrofitModule_ProvideRequestInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideRequestInterceptorFactory(module);
  }

  public static RequestInterceptor provideRequestInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.provideRequestInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
