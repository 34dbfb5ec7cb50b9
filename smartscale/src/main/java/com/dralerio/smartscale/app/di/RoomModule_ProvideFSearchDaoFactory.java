/*
 * Wraps RoomModule.provideFSearchDao as a Factory: get() forwards to the static helper, which
 * calls the module method and fails on null. The factory stores nothing besides the module, so
 * every get() repeats the call.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.db.dite.DB.FSearchDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideFSearchDaoFactory implements Factory<FSearchDao> {
  private final RoomModule module;

  public RoomModule_ProvideFSearchDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public FSearchDao get() {
    return provideFSearchDao(module);
  }

  public static RoomModule_ProvideFSearchDaoFactory create(RoomModule module) {
    return new RoomModule_ProvideFSearchDaoFactory(module);
  }

  public static FSearchDao provideFSearchDao(RoomModule instance) {
    // A null from the module raises a NullPointerException carrying this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideFSearchDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
