/*
 * Sets the two injected fields of an ActivitySearchFood from Dagger providers: the API interface
 * used for server searches and the DAO of saved searches. injectMembers reads each provider once
 * and passes the value to a static setter. The setters can also be called one at a time.
 */
package com.dralerio.smartscale.dite;

import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.FSearchDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitySearchFood_MembersInjector implements MembersInjector<ActivitySearchFood> {
  private final Provider<ApiInterfaceDite> apiInterfaceProvider;

  private final Provider<FSearchDao> fSearchDaoProvider;

  public ActivitySearchFood_MembersInjector(Provider<ApiInterfaceDite> apiInterfaceProvider,
      Provider<FSearchDao> fSearchDaoProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.fSearchDaoProvider = fSearchDaoProvider;
  }

  public static MembersInjector<ActivitySearchFood> create(
      Provider<ApiInterfaceDite> apiInterfaceProvider, Provider<FSearchDao> fSearchDaoProvider) {
    return new ActivitySearchFood_MembersInjector(apiInterfaceProvider, fSearchDaoProvider);
  }

  @Override
  public void injectMembers(ActivitySearchFood instance) {
    // Both fields must be set before the activity's onCreate goes on to query the DAO or to run a
    // search.
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectFSearchDao(instance, fSearchDaoProvider.get());
  }

  public static void injectApiInterface(ActivitySearchFood instance,
      ApiInterfaceDite apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectFSearchDao(ActivitySearchFood instance, FSearchDao fSearchDao) {
    instance.fSearchDao = fSearchDao;
  }
}
