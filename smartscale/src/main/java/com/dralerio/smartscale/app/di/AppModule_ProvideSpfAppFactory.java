/*
 * Supplies the SharedPreferences from an AppModule. The factory itself caches nothing, so each get
 * calls the module again, and any reuse across calls depends on whoever holds the factory.
 */
package com.dralerio.smartscale.app.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSpfAppFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  public AppModule_ProvideSpfAppFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSpfApp(module);
  }

  public static AppModule_ProvideSpfAppFactory create(AppModule module) {
    return new AppModule_ProvideSpfAppFactory(module);
  }

  /**
   * A null from provideSpfApp fails here with the quoted message.
   */
  public static SharedPreferences provideSpfApp(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideSpfApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
