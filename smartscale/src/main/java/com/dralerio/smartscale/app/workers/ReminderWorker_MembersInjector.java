/*
 * Dagger members injector that sets ReminderWorker's spfApp field from a Provider, asking it for
 * an instance on each injectMembers call. The static injectSpfApp writes the package-private field
 * directly, which needs this class in the worker's package.
 */
package com.dralerio.smartscale.app.workers;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReminderWorker_MembersInjector
    implements MembersInjector<ReminderWorker> {
  private final Provider<SharedPreferences> spfAppProvider;

  public ReminderWorker_MembersInjector(Provider<SharedPreferences> spfAppProvider) {
    this.spfAppProvider = spfAppProvider;
  }

  public static MembersInjector<ReminderWorker> create(
      Provider<SharedPreferences> spfAppProvider) {
    return new ReminderWorker_MembersInjector(spfAppProvider);
  }

  @Override
  public void injectMembers(ReminderWorker instance) {
    injectSpfApp(instance, spfAppProvider.get());
  }

  public static void injectSpfApp(ReminderWorker instance, SharedPreferences spfApp) {
    instance.spfApp = spfApp;
  }
}
