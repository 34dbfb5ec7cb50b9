/*
 * Implements Dagger's MembersInjector for AnalyticsViewModel by writing a UserDAO and a
 * ScaleDataDao into its package-visible fields. Each injectMembers call takes one instance from
 * each provider. The static inject methods set a single field directly from an instance the caller
 * already holds.
 */
package com.dralerio.smartscale.scale_data.analytics;

import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.user.UserDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsViewModel_MembersInjector
    implements MembersInjector<AnalyticsViewModel> {
  private final Provider<UserDAO> userDAOProvider;

  private final Provider<ScaleDataDao> scaleDataDaoProvider;

  public AnalyticsViewModel_MembersInjector(Provider<UserDAO> userDAOProvider,
      Provider<ScaleDataDao> scaleDataDaoProvider) {
    this.userDAOProvider = userDAOProvider;
    this.scaleDataDaoProvider = scaleDataDaoProvider;
  }

  public static MembersInjector<AnalyticsViewModel> create(Provider<UserDAO> userDAOProvider,
      Provider<ScaleDataDao> scaleDataDaoProvider) {
    return new AnalyticsViewModel_MembersInjector(userDAOProvider, scaleDataDaoProvider);
  }

  @Override
  public void injectMembers(AnalyticsViewModel instance) {
    // The user DAO is fetched and assigned before the scale data DAO; nothing here is cached, so
    // each call asks both providers again.
    injectUserDAO(instance, userDAOProvider.get());
    injectScaleDataDao(instance, scaleDataDaoProvider.get());
  }

  public static void injectUserDAO(AnalyticsViewModel instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }

  public static void injectScaleDataDao(AnalyticsViewModel instance, ScaleDataDao scaleDataDao) {
    instance.scaleDataDao = scaleDataDao;
  }
}
