/*
 * Adapts RoomModule.provideUserDAO to a Factory: get() calls the static helper, which asks the
 * module and rejects null. No instance is cached, so every get() calls the module.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.db.user.UserDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideUserDAOFactory implements Factory<UserDAO> {
  private final RoomModule module;

  public RoomModule_ProvideUserDAOFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public UserDAO get() {
    return provideUserDAO(module);
  }

  public static RoomModule_ProvideUserDAOFactory create(RoomModule module) {
    return new RoomModule_ProvideUserDAOFactory(module);
  }

  public static UserDAO provideUserDAO(RoomModule instance) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
