/*
 * Wraps RoomModule.provideSSDataDao as a Dagger Factory: get() forwards to the static helper,
 * which calls the module and fails on a null result. Nothing is cached, so every get() repeats the
 * module call.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideSSDataDaoFactory implements Factory<ScaleDataDao> {
  private final RoomModule module;

  public RoomModule_ProvideSSDataDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public ScaleDataDao get() {
    return provideSSDataDao(module);
  }

  public static RoomModule_ProvideSSDataDaoFactory create(RoomModule module) {
    return new RoomModule_ProvideSSDataDaoFactory(module);
  }

  public static ScaleDataDao provideSSDataDao(RoomModule instance) {
    // A null return makes checkNotNull throw a NullPointerException with this message, so null is
    // never injected.
    return Preconditions.checkNotNull(instance.provideSSDataDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
