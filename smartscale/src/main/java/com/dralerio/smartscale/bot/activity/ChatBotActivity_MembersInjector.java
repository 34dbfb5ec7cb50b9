/*
 * Fills ChatBotActivity's injected DAO field. create wraps a BotMessageDao provider, and
 * injectMembers pulls a DAO from it at call time and passes it to the static setter. The field
 * stays null until injectMembers has run.
 */
package com.dralerio.smartscale.bot.activity;

import com.dralerio.smartscale.app.db.chat_bot.BotMessageDao;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ChatBotActivity's injected DAO field; the static helper writes a DAO the caller already
 * holds straight into the package-private field.
 */
public final class ChatBotActivity_MembersInjector implements MembersInjector<ChatBotActivity> {
  private final Provider<BotMessageDao> botMessageDaoProvider;

  public ChatBotActivity_MembersInjector(Provider<BotMessageDao> botMessageDaoProvider) {
    this.botMessageDaoProvider = botMessageDaoProvider;
  }

  public static MembersInjector<ChatBotActivity> create(
      Provider<BotMessageDao> botMessageDaoProvider) {
    return new ChatBotActivity_MembersInjector(botMessageDaoProvider);
  }

  @Override
  public void injectMembers(ChatBotActivity instance) {
    injectBotMessageDao(instance, botMessageDaoProvider.get());
  }

  public static void injectBotMessageDao(ChatBotActivity instance, BotMessageDao botMessageDao) {
    // The field is package-private, so direct assignment works only from the activity's own
    // package.
    instance.botMessageDao = botMessageDao;
  }
}
