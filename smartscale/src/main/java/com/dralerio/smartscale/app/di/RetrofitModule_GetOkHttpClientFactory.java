/*
 * Adapts RetrofitModule.getOkHttpClient to a Dagger Factory. create keeps the module and two
 * providers, one for the logging interceptor and one for the RequestInterceptor. Each get()
 * resolves both interceptors and hands them to the static getOkHttpClient, which asks the module
 * to assemble the client and rejects a null.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.api.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger factory for the OkHttpClient binding of RetrofitModule; unscoped, so every get() builds a new one.
 */
public final class RetrofitModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<RequestInterceptor> requestInterceptorProvider;

  public RetrofitModule_GetOkHttpClientFactory(RetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<RequestInterceptor> requestInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.requestInterceptorProvider = requestInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors are fetched before the module runs, the logging one first, so an exception
    // from either provider stops the client from being built.
    return getOkHttpClient(module, loggingInterceptorProvider.get(), requestInterceptorProvider.get());
  }

  public static RetrofitModule_GetOkHttpClientFactory create(RetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider, Provider<RequestInterceptor> requestInterceptorProvider) {
    return new RetrofitModule_GetOkHttpClientFactory(module, loggingInterceptorProvider, requestInterceptorProvider);
  }

  public static OkHttpClient getOkHttpClient(RetrofitModule instance, HttpLoggingInterceptor loggingInterceptor, RequestInterceptor requestInterceptor) {
    // Usable directly by a caller with both interceptors in hand; a null client throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getOkHttpClient(loggingInterceptor, requestInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
