/*
 * Sets the four @Inject fields of a MeasurementsViewModel from Dagger providers. The constructor,
 * or create, stores one provider per dependency. injectMembers then takes a value from each
 * provider and assigns it through the static inject methods, in this order: shared preferences,
 * user DAO, measurements DAO, API interface. Each static method can also set its single field on
 * its own.
 */
package com.dralerio.smartscale.measurements;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.db.body_measurements.MeasurementsDao;
import com.dralerio.smartscale.app.db.user.UserDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeasurementsViewModel_MembersInjector implements MembersInjector<MeasurementsViewModel> {
  /**
   * Providers are held instead of values, so each injectMembers call asks them again. Whether that
   * returns a shared or a new object depends on each provider's binding.
   */
  private final Provider<SharedPreferences> spfAppProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<MeasurementsDao> measurementsDaoProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  public MeasurementsViewModel_MembersInjector(Provider<SharedPreferences> spfAppProvider,
      Provider<UserDAO> userDAOProvider, Provider<MeasurementsDao> measurementsDaoProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    this.spfAppProvider = spfAppProvider;
    this.userDAOProvider = userDAOProvider;
    this.measurementsDaoProvider = measurementsDaoProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
  }

  /**
   * Factory that only calls the constructor and hands the injector back as the MembersInjector
   * interface.
   */
  public static MembersInjector<MeasurementsViewModel> create(
      Provider<SharedPreferences> spfAppProvider, Provider<UserDAO> userDAOProvider,
      Provider<MeasurementsDao> measurementsDaoProvider,
      Provider<ApiInterface> apiInterfaceProvider) {
    return new MeasurementsViewModel_MembersInjector(spfAppProvider, userDAOProvider, measurementsDaoProvider, apiInterfaceProvider);
  }

  @Override
  public void injectMembers(MeasurementsViewModel instance) {
    injectSpfApp(instance, spfAppProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
    injectMeasurementsDao(instance, measurementsDaoProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
  }

  public static void injectSpfApp(MeasurementsViewModel instance, SharedPreferences spfApp) {
    instance.spfApp = spfApp;
  }

  public static void injectUserDAO(MeasurementsViewModel instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }

  public static void injectMeasurementsDao(MeasurementsViewModel instance,
      MeasurementsDao measurementsDao) {
    instance.measurementsDao = measurementsDao;
  }

  public static void injectApiInterface(MeasurementsViewModel instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }
}
