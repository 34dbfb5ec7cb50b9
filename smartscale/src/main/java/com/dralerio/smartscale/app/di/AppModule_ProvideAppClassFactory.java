/*
 * Supplies the ApplicationClass held by an AppModule. get delegates to the static provideAppClass,
 * which calls the module's method each time and keeps no cached instance.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.ApplicationClass;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppClassFactory implements Factory<ApplicationClass> {
  private final AppModule module;

  public AppModule_ProvideAppClassFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApplicationClass get() {
    return provideAppClass(module);
  }

  public static AppModule_ProvideAppClassFactory create(AppModule module) {
    return new AppModule_ProvideAppClassFactory(module);
  }

  /**
   * Fails with the quoted message instead of returning null when the module yields null.
   */
  public static ApplicationClass provideAppClass(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideAppClass(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
