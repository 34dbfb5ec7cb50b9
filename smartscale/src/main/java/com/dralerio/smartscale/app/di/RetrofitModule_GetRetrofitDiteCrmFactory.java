/*
 * Wraps RetrofitModule.getRetrofitDiteCrm as a Dagger Factory of ApiDiteCrm. The module takes an
 * OkHttpClient directly and returns the API interface. Each get() requests that client from the
 * stored provider and passes it on through the static getRetrofitDiteCrm, which rejects a null
 * result.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.api.ApiDiteCrm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the ApiDiteCrm binding of RetrofitModule; unscoped, so every get() builds a new one.
 */
public final class RetrofitModule_GetRetrofitDiteCrmFactory implements Factory<ApiDiteCrm> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_GetRetrofitDiteCrmFactory(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiDiteCrm get() {
    return getRetrofitDiteCrm(module, clientProvider.get());
  }

  public static RetrofitModule_GetRetrofitDiteCrmFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_GetRetrofitDiteCrmFactory(module, clientProvider);
  }

  public static ApiDiteCrm getRetrofitDiteCrm(RetrofitModule instance, OkHttpClient client) {
    // The static form needs no factory instance, only the module and a client; a null interface
    // throws NullPointerException.
    return Preconditions.checkNotNull(instance.getRetrofitDiteCrm(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
