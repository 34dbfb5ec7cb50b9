/*
 * Fills eight dependency fields of a HomeViewModel from eight providers. Each provider is stored
 * at construction, and nothing is fetched until injectMembers runs. injectMembers then calls get()
 * on each provider in a fixed order and hands each result to a static setter. The setter writes
 * the matching field directly, so those HomeViewModel fields must stay non-private and visible
 * within this package. The static setters can also be called one at a time to set or replace a
 * single field, for example in a test.
 */
package com.dralerio.smartscale.home;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiDiteCrm;
import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.api.FitbitApiInterface;
import com.dralerio.smartscale.app.api.NectorApiInterface;
import com.dralerio.smartscale.app.db.body_measurements.MeasurementsDao;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.user.UserDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeViewModel_MembersInjector implements MembersInjector<HomeViewModel> {
  /**
   * Each field keeps the provider rather than the value, so the dependency is obtained only at
   * injection time and not when this injector is built.
   */
  private final Provider<SharedPreferences> spfAppProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<FitbitApiInterface> fitbitApiInterfaceProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<ScaleDataDao> scaleDataDaoProvider;

  private final Provider<NectorApiInterface> nectorApiInterfaceProvider;

  private final Provider<ApiDiteCrm> apiDiteCrmProvider;

  private final Provider<MeasurementsDao> measurementsDaoProvider;

  /**
   * Parameter order is the contract shared with create, and it must line up with the field each
   * provider is meant to fill; swapping two providers of the same type would compile yet fill the
   * wrong field.
   */
  public HomeViewModel_MembersInjector(Provider<SharedPreferences> spfAppProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<FitbitApiInterface> fitbitApiInterfaceProvider, Provider<UserDAO> userDAOProvider,
      Provider<ScaleDataDao> scaleDataDaoProvider,
      Provider<NectorApiInterface> nectorApiInterfaceProvider,
      Provider<ApiDiteCrm> apiDiteCrmProvider,
      Provider<MeasurementsDao> measurementsDaoProvider) {
    this.spfAppProvider = spfAppProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.fitbitApiInterfaceProvider = fitbitApiInterfaceProvider;
    this.userDAOProvider = userDAOProvider;
    this.scaleDataDaoProvider = scaleDataDaoProvider;
    this.nectorApiInterfaceProvider = nectorApiInterfaceProvider;
    this.apiDiteCrmProvider = apiDiteCrmProvider;
    this.measurementsDaoProvider = measurementsDaoProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor, returning the injector
   * through its MembersInjector interface.
   */
  public static MembersInjector<HomeViewModel> create(Provider<SharedPreferences> spfAppProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<FitbitApiInterface> fitbitApiInterfaceProvider, Provider<UserDAO> userDAOProvider,
      Provider<ScaleDataDao> scaleDataDaoProvider,
      Provider<NectorApiInterface> nectorApiInterfaceProvider,
      Provider<ApiDiteCrm> apiDiteCrmProvider,
      Provider<MeasurementsDao> measurementsDaoProvider) {
    return new HomeViewModel_MembersInjector(spfAppProvider, apiInterfaceProvider, fitbitApiInterfaceProvider, userDAOProvider, scaleDataDaoProvider, nectorApiInterfaceProvider, apiDiteCrmProvider, measurementsDaoProvider);
  }

  /**
   * Calls get() once per provider per injection, so a provider that yields fresh objects gives
   * each HomeViewModel its own instance. No null check is made here, so whatever a provider
   * returns, including null, ends up in the field.
   */
  @Override
  public void injectMembers(HomeViewModel instance) {
    injectSpfApp(instance, spfAppProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectFitbitApiInterface(instance, fitbitApiInterfaceProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
    injectScaleDataDao(instance, scaleDataDaoProvider.get());
    injectNectorApiInterface(instance, nectorApiInterfaceProvider.get());
    injectApiDiteCrm(instance, apiDiteCrmProvider.get());
    injectMeasurementsDao(instance, measurementsDaoProvider.get());
  }

  /**
   * The setters assign the field directly without calling any HomeViewModel method, so no logic in
   * the view model runs when a dependency arrives.
   */
  public static void injectSpfApp(HomeViewModel instance, SharedPreferences spfApp) {
    instance.spfApp = spfApp;
  }

  public static void injectApiInterface(HomeViewModel instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectFitbitApiInterface(HomeViewModel instance,
      FitbitApiInterface fitbitApiInterface) {
    instance.fitbitApiInterface = fitbitApiInterface;
  }

  public static void injectUserDAO(HomeViewModel instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }

  public static void injectScaleDataDao(HomeViewModel instance, ScaleDataDao scaleDataDao) {
    instance.scaleDataDao = scaleDataDao;
  }

  public static void injectNectorApiInterface(HomeViewModel instance,
      NectorApiInterface nectorApiInterface) {
    instance.nectorApiInterface = nectorApiInterface;
  }

  public static void injectApiDiteCrm(HomeViewModel instance, ApiDiteCrm apiDiteCrm) {
    instance.apiDiteCrm = apiDiteCrm;
  }

  public static void injectMeasurementsDao(HomeViewModel instance,
      MeasurementsDao measurementsDao) {
    instance.measurementsDao = measurementsDao;
  }
}
