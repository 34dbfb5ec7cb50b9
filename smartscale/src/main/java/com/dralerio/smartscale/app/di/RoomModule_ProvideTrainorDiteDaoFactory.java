/*
 * Presents RoomModule.provideTrainorDiteDao as a Factory: get() passes through the static helper,
 * which calls the module method and rejects null. The factory holds only the module, so each get()
 * calls the module again.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.db.dite.TrainorDiteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideTrainorDiteDaoFactory implements Factory<TrainorDiteDao> {
  private final RoomModule module;

  public RoomModule_ProvideTrainorDiteDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public TrainorDiteDao get() {
    return provideTrainorDiteDao(module);
  }

  public static RoomModule_ProvideTrainorDiteDaoFactory create(RoomModule module) {
    return new RoomModule_ProvideTrainorDiteDaoFactory(module);
  }

  public static TrainorDiteDao provideTrainorDiteDao(RoomModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module yields
    // null, keeping null out of injection sites.
    return Preconditions.checkNotNull(instance.provideTrainorDiteDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
