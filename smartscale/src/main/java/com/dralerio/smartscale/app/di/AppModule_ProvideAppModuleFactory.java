/*
 * Supplies the module's application as the plain Application type. get and create wrap the static
 * provideAppModule, so callers can use it with or without a factory object.
 */
package com.dralerio.smartscale.app.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppModuleFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideAppModuleFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideAppModule(module);
  }

  public static AppModule_ProvideAppModuleFactory create(AppModule module) {
    return new AppModule_ProvideAppModuleFactory(module);
  }

  /**
   * A null from the module fails here with the given message.
   */
  public static Application provideAppModule(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppModule(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
