/*
 * Sets the three injected fields of an ActivityFoodInfo from Dagger providers. injectMembers takes
 * one value from each provider and passes it to a static setter in a fixed order: the meals DAO,
 * then the API interface, then the shared preferences. Each static setter can also be called alone
 * to set one field, for example in a test.
 */
package com.dralerio.smartscale.dite;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityFoodInfo_MembersInjector implements MembersInjector<ActivityFoodInfo> {
  private final Provider<MealsDao> mealsDaoProvider;

  private final Provider<ApiInterfaceDite> apiInterfacenewProvider;

  private final Provider<SharedPreferences> spfUserProvider;

  public ActivityFoodInfo_MembersInjector(Provider<MealsDao> mealsDaoProvider,
      Provider<ApiInterfaceDite> apiInterfacenewProvider,
      Provider<SharedPreferences> spfUserProvider) {
    this.mealsDaoProvider = mealsDaoProvider;
    this.apiInterfacenewProvider = apiInterfacenewProvider;
    this.spfUserProvider = spfUserProvider;
  }

  public static MembersInjector<ActivityFoodInfo> create(Provider<MealsDao> mealsDaoProvider,
      Provider<ApiInterfaceDite> apiInterfacenewProvider,
      Provider<SharedPreferences> spfUserProvider) {
    return new ActivityFoodInfo_MembersInjector(mealsDaoProvider, apiInterfacenewProvider, spfUserProvider);
  }

  @Override
  public void injectMembers(ActivityFoodInfo instance) {
    // Each get call may return a new or a shared instance, depending on how the provider is
    // scoped. The instance receives whatever the provider returns at this moment.
    injectMealsDao(instance, mealsDaoProvider.get());
    injectApiInterfacenew(instance, apiInterfacenewProvider.get());
    injectSpfUser(instance, spfUserProvider.get());
  }

  public static void injectMealsDao(ActivityFoodInfo instance, MealsDao mealsDao) {
    instance.mealsDao = mealsDao;
  }

  public static void injectApiInterfacenew(ActivityFoodInfo instance,
      ApiInterfaceDite apiInterfacenew) {
    instance.apiInterfacenew = apiInterfacenew;
  }

  public static void injectSpfUser(ActivityFoodInfo instance, SharedPreferences spfUser) {
    instance.spfUser = spfUser;
  }
}
