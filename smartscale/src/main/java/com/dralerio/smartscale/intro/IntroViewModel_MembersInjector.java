/*
 * Fills the four injected fields of an IntroViewModel from Dagger providers. create or the
 * constructor keeps the providers. Each injectMembers call then calls get() on every provider and
 * assigns spfApp, apiInterface, apiRazorPay and userDAO in that order. The static inject methods
 * each write one field directly, which works because those fields are not private and this class
 * shares their package.
 */
package com.dralerio.smartscale.intro;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.api.ApiRazorPay;
import com.dralerio.smartscale.app.db.user.UserDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroViewModel_MembersInjector
    implements MembersInjector<IntroViewModel> {
  private final Provider<SharedPreferences> spfAppProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<ApiRazorPay> apiRazorPayProvider;

  private final Provider<UserDAO> userDAOProvider;

  public IntroViewModel_MembersInjector(Provider<SharedPreferences> spfAppProvider,
      Provider<ApiInterface> apiInterfaceProvider, Provider<ApiRazorPay> apiRazorPayProvider,
      Provider<UserDAO> userDAOProvider) {
    this.spfAppProvider = spfAppProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.apiRazorPayProvider = apiRazorPayProvider;
    this.userDAOProvider = userDAOProvider;
  }

  public static MembersInjector<IntroViewModel> create(
      Provider<SharedPreferences> spfAppProvider, Provider<ApiInterface> apiInterfaceProvider,
      Provider<ApiRazorPay> apiRazorPayProvider, Provider<UserDAO> userDAOProvider) {
    return new IntroViewModel_MembersInjector(spfAppProvider, apiInterfaceProvider, apiRazorPayProvider, userDAOProvider);
  }

  @Override
  public void injectMembers(IntroViewModel instance) {
    // get() is called at injection time, so whether the same objects are shared between view
    // models is decided by the providers, not here.
    injectSpfApp(instance, spfAppProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectApiRazorPay(instance, apiRazorPayProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
  }

  /**
   * A plain field write with no null check; a null argument is stored as it is.
   */
  public static void injectSpfApp(IntroViewModel instance, SharedPreferences spfApp) {
    instance.spfApp = spfApp;
  }

  public static void injectApiInterface(IntroViewModel instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectApiRazorPay(IntroViewModel instance, ApiRazorPay apiRazorPay) {
    instance.apiRazorPay = apiRazorPay;
  }

  public static void injectUserDAO(IntroViewModel instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }
}
