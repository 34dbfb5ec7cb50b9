/*
 * Fills the three injected fields of an UploadWaterValue from providers. injectMembers fetches one
 * value from each provider and assigns it straight to the worker's package-visible field. Each
 * static method sets a single field, so a field can be set without the others.
 */
package com.dralerio.smartscale.dite.worker;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadWaterValue_MembersInjector implements MembersInjector<UploadWaterValue> {
  /**
   * Each provider is held and asked for its value only when injectMembers runs.
   */
  private final Provider<ApiInterfaceDite> apiInterfaceProvider;

  private final Provider<MealsDao> mealsDaoProvider;

  private final Provider<SharedPreferences> spfUserProvider;

  public UploadWaterValue_MembersInjector(Provider<ApiInterfaceDite> apiInterfaceProvider,
      Provider<MealsDao> mealsDaoProvider, Provider<SharedPreferences> spfUserProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.mealsDaoProvider = mealsDaoProvider;
    this.spfUserProvider = spfUserProvider;
  }

  /**
   * Static factory that takes the providers in constructor order: API, meals dao, preferences.
   */
  public static MembersInjector<UploadWaterValue> create(
      Provider<ApiInterfaceDite> apiInterfaceProvider, Provider<MealsDao> mealsDaoProvider,
      Provider<SharedPreferences> spfUserProvider) {
    return new UploadWaterValue_MembersInjector(apiInterfaceProvider, mealsDaoProvider, spfUserProvider);
  }

  @Override
  public void injectMembers(UploadWaterValue instance) {
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectMealsDao(instance, mealsDaoProvider.get());
    injectSpfUser(instance, spfUserProvider.get());
  }

  /**
   * Sets only the API field of the given instance.
   */
  public static void injectApiInterface(UploadWaterValue instance, ApiInterfaceDite apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectMealsDao(UploadWaterValue instance, MealsDao mealsDao) {
    instance.mealsDao = mealsDao;
  }

  public static void injectSpfUser(UploadWaterValue instance, SharedPreferences spfUser) {
    instance.spfUser = spfUser;
  }
}
