/*
 * Fills the five injected fields of a DiteViewModel from Dagger providers. injectMembers asks each
 * provider for a value on every call and writes it directly into the view model's package-visible
 * field, which is why those fields cannot be private. Each static inject method sets just one
 * field, so a single dependency can be assigned on its own. The view model's constructor triggers
 * this through the application's component.
 */
package com.dralerio.smartscale.dite;

import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.TrainorDiteDao;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.user.UserDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiteViewModel_MembersInjector implements MembersInjector<DiteViewModel> {
  private final Provider<ApiInterfaceDite> apiInterfaceDiteProvider;

  private final Provider<TrainorDiteDao> trainorDiteDaoProvider;

  private final Provider<MealsDao> mealsDaoProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<ScaleDataDao> scaleDataDaoProvider;

  public DiteViewModel_MembersInjector(Provider<ApiInterfaceDite> apiInterfaceDiteProvider,
      Provider<TrainorDiteDao> trainorDiteDaoProvider, Provider<MealsDao> mealsDaoProvider,
      Provider<UserDAO> userDAOProvider, Provider<ScaleDataDao> scaleDataDaoProvider) {
    this.apiInterfaceDiteProvider = apiInterfaceDiteProvider;
    this.trainorDiteDaoProvider = trainorDiteDaoProvider;
    this.mealsDaoProvider = mealsDaoProvider;
    this.userDAOProvider = userDAOProvider;
    this.scaleDataDaoProvider = scaleDataDaoProvider;
  }

  /**
   * Static factory that does nothing but pass the five providers to the constructor, in the same
   * order.
   */
  public static MembersInjector<DiteViewModel> create(
      Provider<ApiInterfaceDite> apiInterfaceDiteProvider,
      Provider<TrainorDiteDao> trainorDiteDaoProvider, Provider<MealsDao> mealsDaoProvider,
      Provider<UserDAO> userDAOProvider, Provider<ScaleDataDao> scaleDataDaoProvider) {
    return new DiteViewModel_MembersInjector(apiInterfaceDiteProvider, trainorDiteDaoProvider, mealsDaoProvider, userDAOProvider, scaleDataDaoProvider);
  }

  @Override
  public void injectMembers(DiteViewModel instance) {
    // Providers are asked in this fixed order; if one throws, the fields assigned before it stay
    // set and the ones after it remain null.
    injectApiInterfaceDite(instance, apiInterfaceDiteProvider.get());
    injectTrainorDiteDao(instance, trainorDiteDaoProvider.get());
    injectMealsDao(instance, mealsDaoProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
    injectScaleDataDao(instance, scaleDataDaoProvider.get());
  }

  /**
   * Writes one value straight into the field, with no null check, overwriting whatever it held
   * before.
   */
  public static void injectApiInterfaceDite(DiteViewModel instance,
      ApiInterfaceDite apiInterfaceDite) {
    instance.apiInterfaceDite = apiInterfaceDite;
  }

  public static void injectTrainorDiteDao(DiteViewModel instance, TrainorDiteDao trainorDiteDao) {
    instance.trainorDiteDao = trainorDiteDao;
  }

  public static void injectMealsDao(DiteViewModel instance, MealsDao mealsDao) {
    instance.mealsDao = mealsDao;
  }

  public static void injectUserDAO(DiteViewModel instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }

  public static void injectScaleDataDao(DiteViewModel instance, ScaleDataDao scaleDataDao) {
    instance.scaleDataDao = scaleDataDao;
  }
}
