/*
 * Adapts RoomModule.provideBotMessageDao to Dagger's Factory: get() calls the static helper, which
 * asks the module and rejects null. No instance is cached here, so each get() calls the module
 * again.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.db.chat_bot.BotMessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomModule_ProvideBotMessageDaoFactory implements Factory<BotMessageDao> {
  private final RoomModule module;

  public RoomModule_ProvideBotMessageDaoFactory(RoomModule module) {
    this.module = module;
  }

  @Override
  public BotMessageDao get() {
    return provideBotMessageDao(module);
  }

  public static RoomModule_ProvideBotMessageDaoFactory create(RoomModule module) {
    return new RoomModule_ProvideBotMessageDaoFactory(module);
  }

  public static BotMessageDao provideBotMessageDao(RoomModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNull(instance.provideBotMessageDao(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
