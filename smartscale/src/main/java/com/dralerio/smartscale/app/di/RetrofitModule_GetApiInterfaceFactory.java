/*
 * Dagger factory that turns the module's getApiInterface method into a Provider<ApiInterface>.
 * Each get() takes a Retrofit from the injected provider and passes it to the module.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.api.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the ApiInterface binding of RetrofitModule; unscoped, so every get() builds a new one.
 */
public final class RetrofitModule_GetApiInterfaceFactory implements Factory<ApiInterface> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_GetApiInterfaceFactory(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiInterface get() {
    // Asks the Retrofit provider on each call; going by the module's parameter, that provider is
    // the @Named("retrofit") binding.
    return getApiInterface(module, retrofitProvider.get());
  }

  /**
   * Static entry that component code uses to build the factory.
   */
  public static RetrofitModule_GetApiInterfaceFactory create(RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_GetApiInterfaceFactory(module, retrofitProvider);
  }

  public static ApiInterface getApiInterface(RetrofitModule instance, Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.getApiInterface(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
