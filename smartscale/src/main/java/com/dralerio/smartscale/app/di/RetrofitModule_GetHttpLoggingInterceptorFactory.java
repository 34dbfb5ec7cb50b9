/*
 * Wraps RetrofitModule.getHttpLoggingInterceptor as a Dagger Factory that needs no other binding:
 * get() forwards straight to the static helper, which calls the module method and throws
 * NullPointerException if it returns null.
 */
package com.dralerio.smartscale.app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the HttpLoggingInterceptor binding of RetrofitModule; unscoped, so every get() builds a new one.
 */
public final class RetrofitModule_GetHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  /**
   * The only state; the same module instance serves every get().
   */
  private final RetrofitModule module;

  public RetrofitModule_GetHttpLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return getHttpLoggingInterceptor(module);
  }

  public static RetrofitModule_GetHttpLoggingInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_GetHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor getHttpLoggingInterceptor(RetrofitModule instance) {
    return Preconditions.checkNotNull(instance.getHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
