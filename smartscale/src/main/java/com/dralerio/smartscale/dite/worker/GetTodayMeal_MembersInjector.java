/*
 * Fills the three injected fields of a GetTodayMeal: API interface, meals dao and user
 * preferences. injectMembers pulls one value from each provider per call and assigns it directly.
 * The static helpers set one field each. Direct assignment works because the worker's fields are
 * package-visible and both classes are in the same package.
 */
package com.dralerio.smartscale.dite.worker;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTodayMeal_MembersInjector implements MembersInjector<GetTodayMeal> {
  /**
   * Providers are stored rather than their values, so each injection gets whatever get() yields at
   * that moment.
   */
  private final Provider<ApiInterfaceDite> apiInterfacenewProvider;

  private final Provider<MealsDao> mealsDaoProvider;

  private final Provider<SharedPreferences> spfUserProvider;

  public GetTodayMeal_MembersInjector(Provider<ApiInterfaceDite> apiInterfacenewProvider,
      Provider<MealsDao> mealsDaoProvider, Provider<SharedPreferences> spfUserProvider) {
    this.apiInterfacenewProvider = apiInterfacenewProvider;
    this.mealsDaoProvider = mealsDaoProvider;
    this.spfUserProvider = spfUserProvider;
  }

  /**
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<GetTodayMeal> create(
      Provider<ApiInterfaceDite> apiInterfacenewProvider, Provider<MealsDao> mealsDaoProvider,
      Provider<SharedPreferences> spfUserProvider) {
    return new GetTodayMeal_MembersInjector(apiInterfacenewProvider, mealsDaoProvider, spfUserProvider);
  }

  @Override
  public void injectMembers(GetTodayMeal instance) {
    injectApiInterfacenew(instance, apiInterfacenewProvider.get());
    injectMealsDao(instance, mealsDaoProvider.get());
    injectSpfUser(instance, spfUserProvider.get());
  }

  /**
   * Sets only the API field and leaves the other fields as they are.
   */
  public static void injectApiInterfacenew(GetTodayMeal instance,
      ApiInterfaceDite apiInterfacenew) {
    instance.apiInterfacenew = apiInterfacenew;
  }

  public static void injectMealsDao(GetTodayMeal instance, MealsDao mealsDao) {
    instance.mealsDao = mealsDao;
  }

  public static void injectSpfUser(GetTodayMeal instance, SharedPreferences spfUser) {
    instance.spfUser = spfUser;
  }
}
