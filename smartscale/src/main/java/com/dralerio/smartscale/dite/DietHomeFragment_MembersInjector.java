/*
 * Sets four injected fields of a DietHomeFragment from Dagger providers: the diet API interface,
 * the user SharedPreferences, the meals DAO and the TrainorDiteDao. injectMembers takes one value
 * from each provider in that fixed order and passes it to a static setter. Any field can also be
 * set alone through its setter. The fragment can use these fields only after injection has run.
 */
package com.dralerio.smartscale.dite;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.TrainorDiteDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DietHomeFragment_MembersInjector implements MembersInjector<DietHomeFragment> {
  private final Provider<ApiInterfaceDite> apiInterfaceProvider;

  private final Provider<SharedPreferences> spfUserProvider;

  private final Provider<MealsDao> mealsDaoProvider;

  private final Provider<TrainorDiteDao> diteDaoProvider;

  /**
   * The providers are stored and not read here. No dependency is created until injectMembers runs.
   */
  public DietHomeFragment_MembersInjector(Provider<ApiInterfaceDite> apiInterfaceProvider,
      Provider<SharedPreferences> spfUserProvider, Provider<MealsDao> mealsDaoProvider,
      Provider<TrainorDiteDao> diteDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.spfUserProvider = spfUserProvider;
    this.mealsDaoProvider = mealsDaoProvider;
    this.diteDaoProvider = diteDaoProvider;
  }

  public static MembersInjector<DietHomeFragment> create(
      Provider<ApiInterfaceDite> apiInterfaceProvider,
      Provider<SharedPreferences> spfUserProvider, Provider<MealsDao> mealsDaoProvider,
      Provider<TrainorDiteDao> diteDaoProvider) {
    return new DietHomeFragment_MembersInjector(apiInterfaceProvider, spfUserProvider, mealsDaoProvider, diteDaoProvider);
  }

  @Override
  public void injectMembers(DietHomeFragment instance) {
    // Each call reads each provider again, so injecting the same fragment twice replaces its
    // fields with whatever the providers return at that point.
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectSpfUser(instance, spfUserProvider.get());
    injectMealsDao(instance, mealsDaoProvider.get());
    injectDiteDao(instance, diteDaoProvider.get());
  }

  public static void injectApiInterface(DietHomeFragment instance, ApiInterfaceDite apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectSpfUser(DietHomeFragment instance, SharedPreferences spfUser) {
    instance.spfUser = spfUser;
  }

  public static void injectMealsDao(DietHomeFragment instance, MealsDao mealsDao) {
    instance.mealsDao = mealsDao;
  }

  public static void injectDiteDao(DietHomeFragment instance, TrainorDiteDao diteDao) {
    instance.diteDao = diteDao;
  }
}
