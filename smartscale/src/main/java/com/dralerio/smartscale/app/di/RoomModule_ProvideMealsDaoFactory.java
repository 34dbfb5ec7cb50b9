/*
 * Turns RoomModule.provideMealsDao into a Factory: get() goes through the static helper, which
 * queries the module and refuses null. Nothing is cached, so each get() asks the module anew.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.db.dite.DB.MealsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideMealsDaoFactory implements Factory<MealsDao> {
  private final RoomModule module;

  public RoomModule_ProvideMealsDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public MealsDao get() {
    return provideMealsDao(module);
  }

  public static RoomModule_ProvideMealsDaoFactory create(RoomModule module) {
    return new RoomModule_ProvideMealsDaoFactory(module);
  }

  public static MealsDao provideMealsDao(RoomModule instance) {
    // Null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMealsDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
