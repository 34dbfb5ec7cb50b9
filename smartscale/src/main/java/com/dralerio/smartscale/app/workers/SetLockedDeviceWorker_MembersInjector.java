/*
 * Dagger members injector for SetLockedDeviceWorker that fills its preferences and API fields from
 * two Providers. The constructor and the static create factory only keep the providers. Each
 * injectMembers call asks each provider for an instance, preferences first, and hands them to the
 * static inject methods. Those methods assign the package-private fields directly and can also be
 * called on their own.
 */
package com.dralerio.smartscale.app.workers;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetLockedDeviceWorker_MembersInjector
    implements MembersInjector<SetLockedDeviceWorker> {
  private final Provider<SharedPreferences> spfAppProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public SetLockedDeviceWorker_MembersInjector(
      Provider<SharedPreferences> spfAppProvider, Provider<ApiInterface> apiInterfaceProvider) {
    this.spfAppProvider = spfAppProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  public static MembersInjector<SetLockedDeviceWorker> create(
      Provider<SharedPreferences> spfAppProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new SetLockedDeviceWorker_MembersInjector(spfAppProvider, apiInterfaceProvider);
  }

  @Override
  public void injectMembers(SetLockedDeviceWorker instance) {
    injectSpfApp(instance, spfAppProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectSpfApp(SetLockedDeviceWorker instance, SharedPreferences spfApp) {
    instance.spfApp = spfApp;
  }

  public static void injectApiInterface(SetLockedDeviceWorker instance,
      ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
