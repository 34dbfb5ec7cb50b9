/*
 * Sets BotFragment's injected DAO field for the dependency-injection component. Each injectMembers
 * call asks the provider for a BotMessageDao and writes it straight into the package-private
 * field. The static helper does the same assignment with a DAO the caller already holds.
 */
package com.dralerio.smartscale.bot;

import com.dralerio.smartscale.app.db.chat_bot.BotMessageDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BotFragment_MembersInjector implements MembersInjector<BotFragment> {
  private final Provider<BotMessageDao> botMessageDaoProvider;

  public BotFragment_MembersInjector(Provider<BotMessageDao> botMessageDaoProvider) {
    this.botMessageDaoProvider = botMessageDaoProvider;
  }

  public static MembersInjector<BotFragment> create(
      Provider<BotMessageDao> botMessageDaoProvider) {
    return new BotFragment_MembersInjector(botMessageDaoProvider);
  }

  @Override
  public void injectMembers(BotFragment instance) {
    injectBotMessageDao(instance, botMessageDaoProvider.get());
  }

  public static void injectBotMessageDao(BotFragment instance, BotMessageDao botMessageDao) {
    instance.botMessageDao = botMessageDao;
  }
}
