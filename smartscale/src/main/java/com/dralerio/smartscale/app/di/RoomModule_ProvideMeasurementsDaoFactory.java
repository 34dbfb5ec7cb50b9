/*
 * Exposes RoomModule.provideMeasurementsDao through Dagger's Factory interface: get() delegates to
 * the static helper, which calls the module and rejects a null result. The factory keeps only the
 * module reference, so every get() calls the module method again.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.db.body_measurements.MeasurementsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideMeasurementsDaoFactory implements Factory<MeasurementsDao> {
  private final RoomModule module;

  public RoomModule_ProvideMeasurementsDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public MeasurementsDao get() {
    return provideMeasurementsDao(module);
  }

  public static RoomModule_ProvideMeasurementsDaoFactory create(RoomModule module) {
    return new RoomModule_ProvideMeasurementsDaoFactory(module);
  }

  public static MeasurementsDao provideMeasurementsDao(RoomModule instance) {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, stopping null from being injected.
    return Preconditions.checkNotNull(instance.provideMeasurementsDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
