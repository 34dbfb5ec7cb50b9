/*
 * Fills the injected fields of a GetDiteWorker from four providers. injectMembers asks each
 * provider for a value once per call and assigns it to the matching field. The static per-field
 * methods let a single field be set alone. Direct assignment works because the worker's fields are
 * package-visible and this class shares its package.
 */
package com.dralerio.smartscale.dite.worker;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.TrainorDiteDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDiteWorker_MembersInjector implements MembersInjector<GetDiteWorker> {
  /**
   * Each provider is kept rather than its value, so every injectMembers call gets a fresh get()
   * result.
   */
  private final Provider<TrainorDiteDao> diteDaoProvider;

  private final Provider<ApiInterfaceDite> trainerPortalAPIInterfaceProvider;

  private final Provider<SharedPreferences> spfAppProvider;

  private final Provider<MealsDao> mealsDaoProvider;

  public GetDiteWorker_MembersInjector(Provider<TrainorDiteDao> diteDaoProvider,
      Provider<ApiInterfaceDite> trainerPortalAPIInterfaceProvider,
      Provider<SharedPreferences> spfAppProvider, Provider<MealsDao> mealsDaoProvider) {
    this.diteDaoProvider = diteDaoProvider;
    this.trainerPortalAPIInterfaceProvider = trainerPortalAPIInterfaceProvider;
    this.spfAppProvider = spfAppProvider;
    this.mealsDaoProvider = mealsDaoProvider;
  }

  /**
   * Static factory with the same argument order as the constructor: dao, API, preferences, meals
   * dao.
   */
  public static MembersInjector<GetDiteWorker> create(
      Provider<TrainorDiteDao> diteDaoProvider,
      Provider<ApiInterfaceDite> trainerPortalAPIInterfaceProvider,
      Provider<SharedPreferences> spfAppProvider, Provider<MealsDao> mealsDaoProvider) {
    return new GetDiteWorker_MembersInjector(diteDaoProvider, trainerPortalAPIInterfaceProvider, spfAppProvider, mealsDaoProvider);
  }

  @Override
  public void injectMembers(GetDiteWorker instance) {
    injectDiteDao(instance, diteDaoProvider.get());
    injectTrainerPortalAPIInterface(instance, trainerPortalAPIInterfaceProvider.get());
    injectSpfApp(instance, spfAppProvider.get());
    injectMealsDao(instance, mealsDaoProvider.get());
  }

  public static void injectDiteDao(GetDiteWorker instance, TrainorDiteDao diteDao) {
    instance.diteDao = diteDao;
  }

  public static void injectTrainerPortalAPIInterface(GetDiteWorker instance,
      ApiInterfaceDite trainerPortalAPIInterface) {
    instance.trainerPortalAPIInterface = trainerPortalAPIInterface;
  }

  public static void injectSpfApp(GetDiteWorker instance, SharedPreferences spfApp) {
    instance.spfApp = spfApp;
  }

  public static void injectMealsDao(GetDiteWorker instance, MealsDao mealsDao) {
    instance.mealsDao = mealsDao;
  }
}
