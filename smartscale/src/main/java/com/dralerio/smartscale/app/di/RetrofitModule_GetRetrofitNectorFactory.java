/*
 * Wraps RetrofitModule.getRetrofitNector as a Dagger Factory. The module method takes no
 * arguments, so unlike the Retrofit bindings next to it, this factory depends on nothing else in
 * the graph. get() just calls the static helper with the stored module.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.api.NectorApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the NectorApiInterface binding of RetrofitModule; unscoped, so every get() builds a new one.
 */
public final class RetrofitModule_GetRetrofitNectorFactory implements Factory<NectorApiInterface> {
  private final RetrofitModule module;

  public RetrofitModule_GetRetrofitNectorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public NectorApiInterface get() {
    return getRetrofitNector(module);
  }

  public static RetrofitModule_GetRetrofitNectorFactory create(RetrofitModule module) {
    return new RetrofitModule_GetRetrofitNectorFactory(module);
  }

  public static NectorApiInterface getRetrofitNector(RetrofitModule instance) {
    // A null interface throws NullPointerException here.
    return Preconditions.checkNotNull(instance.getRetrofitNector(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
