/*
 * Dagger members injector for SubscriptionCheckWorker that sets its shared preferences and API
 * fields from two Providers. Construction, directly or through the static create factory, only
 * keeps the providers. Every injectMembers call fetches a fresh instance from each provider,
 * preferences before API. The static inject methods write the package-private fields directly and
 * can be used without an injector.
 */
package com.dralerio.smartscale.app.workers;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionCheckWorker_MembersInjector
    implements MembersInjector<SubscriptionCheckWorker> {
  private final Provider<SharedPreferences> spfAppProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public SubscriptionCheckWorker_MembersInjector(Provider<SharedPreferences> spfAppProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.spfAppProvider = spfAppProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<SubscriptionCheckWorker> create(
      Provider<SharedPreferences> spfAppProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new SubscriptionCheckWorker_MembersInjector(spfAppProvider, apiInterfaceProvider);
  }

  @Override
  public void injectMembers(SubscriptionCheckWorker instance) {
    injectSpfApp(instance, spfAppProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectSpfApp(SubscriptionCheckWorker instance, SharedPreferences spfApp) {
    instance.spfApp = spfApp;
  }

  public static void injectApiInterface(SubscriptionCheckWorker instance,
      ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
