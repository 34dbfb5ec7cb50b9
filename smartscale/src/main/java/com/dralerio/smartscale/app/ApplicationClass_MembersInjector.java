/*
 * Hands ApplicationClass its SharedPreferences from a Dagger provider, taking a fresh get() on
 * every injectMembers call.
 */
package com.dralerio.smartscale.app;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected SharedPreferences on the ApplicationClass, drawing a value from the provider on
 * each injection.
 */
public final class ApplicationClass_MembersInjector implements MembersInjector<ApplicationClass> {
  private final Provider<SharedPreferences> spfAppProvider;

  public ApplicationClass_MembersInjector(Provider<SharedPreferences> spfAppProvider) {
    this.spfAppProvider = spfAppProvider;
  }

  /**
   * Factory used by the generated component; it only wraps the provider.
   */
  public static MembersInjector<ApplicationClass> create(
      Provider<SharedPreferences> spfAppProvider) {
    return new ApplicationClass_MembersInjector(spfAppProvider);
  }

  @Override
  public void injectMembers(ApplicationClass instance) {
    // The value is fetched at injection time, not when the injector is built.
    injectSpfApp(instance, spfAppProvider.get());
  }

  /**
   * Writes the package-private field directly, so it must run before onCreate reads spfApp.
   */
  public static void injectSpfApp(ApplicationClass instance, SharedPreferences spfApp) {
    instance.spfApp = spfApp;
  }
}
