/*
 * Adapts RoomModule.provideRoomDBHelper to a Factory: get() calls the static helper, which reads
 * the module's database and rejects null. Only the module is stored here, so each get() calls the
 * module again.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.db.RoomDBHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideRoomDBHelperFactory implements Factory<RoomDBHelper> {
  private final RoomModule module;

  public RoomModule_ProvideRoomDBHelperFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public RoomDBHelper get() {
    return provideRoomDBHelper(module);
  }

  public static RoomModule_ProvideRoomDBHelperFactory create(RoomModule module) {
    return new RoomModule_ProvideRoomDBHelperFactory(module);
  }

  public static RoomDBHelper provideRoomDBHelper(RoomModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than injecting null.
    return Preconditions.checkNotNull(instance.provideRoomDBHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
