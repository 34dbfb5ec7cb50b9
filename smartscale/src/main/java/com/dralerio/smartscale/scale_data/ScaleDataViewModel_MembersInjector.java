/*
 * Fills ScaleDataViewModel's four @Inject fields from providers. It keeps one provider for each
 * dependency. On injectMembers it asks each provider for a value and assigns it through the
 * matching static method. Those methods write the view model's package-private fields directly,
 * which is why this class sits in the same package.
 */
package com.dralerio.smartscale.scale_data;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.user.UserDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScaleDataViewModel_MembersInjector implements MembersInjector<ScaleDataViewModel> {
  private final Provider<SharedPreferences> spfAppProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<ScaleDataDao> scaleDataDaoProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public ScaleDataViewModel_MembersInjector(Provider<SharedPreferences> spfAppProvider,
      Provider<UserDAO> userDAOProvider, Provider<ScaleDataDao> scaleDataDaoProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.spfAppProvider = spfAppProvider;
    this.userDAOProvider = userDAOProvider;
    this.scaleDataDaoProvider = scaleDataDaoProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ScaleDataViewModel> create(
      Provider<SharedPreferences> spfAppProvider, Provider<UserDAO> userDAOProvider,
      Provider<ScaleDataDao> scaleDataDaoProvider, Provider<ApiInterface> apiInterfaceProvider) {
    return new ScaleDataViewModel_MembersInjector(spfAppProvider, userDAOProvider,
        scaleDataDaoProvider, apiInterfaceProvider);
  }

  @Override
  public void injectMembers(ScaleDataViewModel instance) {
    // Each call asks the providers again, so whether instances are shared depends on how each
    // provider is scoped; the fields are set in this fixed order.
    injectSpfApp(instance, spfAppProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
    injectScaleDataDao(instance, scaleDataDaoProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectSpfApp(ScaleDataViewModel instance, SharedPreferences spfApp) {
    instance.spfApp = spfApp;
  }

  public static void injectUserDAO(ScaleDataViewModel instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }

  public static void injectScaleDataDao(ScaleDataViewModel instance, ScaleDataDao scaleDataDao) {
    instance.scaleDataDao = scaleDataDao;
  }

  public static void injectApiInterface(ScaleDataViewModel instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
