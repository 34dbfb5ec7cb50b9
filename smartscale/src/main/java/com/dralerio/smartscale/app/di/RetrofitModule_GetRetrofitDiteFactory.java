/*
 * Adapts RetrofitModule.getRetrofitDite to a Dagger Factory of ApiInterfaceDite. Like the CRM
 * variant, it goes straight from an OkHttpClient to the API interface. get() pulls the client from
 * its provider on every call and routes it through the static getRetrofitDite, which refuses a
 * null.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.api.ApiInterfaceDite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Dagger factory for the ApiInterfaceDite binding of RetrofitModule; unscoped, so every get() builds a new one.
 */
public final class RetrofitModule_GetRetrofitDiteFactory implements Factory<ApiInterfaceDite> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  public RetrofitModule_GetRetrofitDiteFactory(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public ApiInterfaceDite get() {
    // The client is resolved here, at call time, so the provider is consulted only when the
    // interface is requested.
    return getRetrofitDite(module, clientProvider.get());
  }

  public static RetrofitModule_GetRetrofitDiteFactory create(RetrofitModule module, Provider<OkHttpClient> clientProvider) {
    return new RetrofitModule_GetRetrofitDiteFactory(module, clientProvider);
  }

  public static ApiInterfaceDite getRetrofitDite(RetrofitModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(instance.getRetrofitDite(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
