/*
 * Dagger members injector for StartTrialWorker that fills its preferences and API fields from two
 * Providers. The constructor and the static create factory only store the providers. Each
 * injectMembers call takes one instance from each, preferences first. The static inject methods
 * assign the package-private fields directly, so they also work without an injector.
 */
package com.dralerio.smartscale.app.workers;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartTrialWorker_MembersInjector
    implements MembersInjector<StartTrialWorker> {
  private final Provider<SharedPreferences> spfAppProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public StartTrialWorker_MembersInjector(Provider<SharedPreferences> spfAppProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.spfAppProvider = spfAppProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<StartTrialWorker> create(
      Provider<SharedPreferences> spfAppProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new StartTrialWorker_MembersInjector(spfAppProvider, apiInterfaceProvider);
  }

  @Override
  public void injectMembers(StartTrialWorker instance) {
    injectSpfApp(instance, spfAppProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectSpfApp(StartTrialWorker instance, SharedPreferences spfApp) {
    instance.spfApp = spfApp;
  }

  public static void injectApiInterface(StartTrialWorker instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
