/*
 * Fills the dependency fields of a ProfileViewModel for Dagger. The seven Provider fields are
 * fixed at construction. Each injectMembers call takes one value from every provider and passes it
 * to a matching static setter, which assigns the field directly. The setters can also be called
 * alone to set a single field. Because they write the fields with no access methods, those
 * ProfileViewModel fields must stay non-private and keep these names and types.
 */
package com.dralerio.smartscale.profile;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.api.NectorApiInterface;
import com.dralerio.smartscale.app.db.RoomDBHelper;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.user.UserDAO;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileViewModel_MembersInjector implements MembersInjector<ProfileViewModel> {
  /**
   * There is one provider per injected field. All are final and set only in the constructor, so an
   * injector instance always draws from the same sources.
   */
  private final Provider<SharedPreferences> spfAppProvider;

  private final Provider<RoomDBHelper> roomDBHelperProvider;

  private final Provider<UserDAO> userDAOProvider;

  private final Provider<ApiInterface> apiInterfaceProvider;

  /**
   * Supplies a Retrofit.Builder, and the crmApiInterface field is typed to take that builder
   * itself, so no API interface is built here.
   */
  private final Provider<Retrofit.Builder> crmApiInterfaceProvider;

  private final Provider<ScaleDataDao> scaleDataDaoProvider;

  private final Provider<NectorApiInterface> nectorApiInterfaceProvider;

  public ProfileViewModel_MembersInjector(Provider<SharedPreferences> spfAppProvider,
      Provider<RoomDBHelper> roomDBHelperProvider, Provider<UserDAO> userDAOProvider,
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<Retrofit.Builder> crmApiInterfaceProvider,
      Provider<ScaleDataDao> scaleDataDaoProvider,
      Provider<NectorApiInterface> nectorApiInterfaceProvider) {
    this.spfAppProvider = spfAppProvider;
    this.roomDBHelperProvider = roomDBHelperProvider;
    this.userDAOProvider = userDAOProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.crmApiInterfaceProvider = crmApiInterfaceProvider;
    this.scaleDataDaoProvider = scaleDataDaoProvider;
    this.nectorApiInterfaceProvider = nectorApiInterfaceProvider;
  }

  /**
   * Static factory that only forwards to the constructor, with the arguments in the same order.
   * Every provider has a distinct type, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<ProfileViewModel> create(
      Provider<SharedPreferences> spfAppProvider, Provider<RoomDBHelper> roomDBHelperProvider,
      Provider<UserDAO> userDAOProvider, Provider<ApiInterface> apiInterfaceProvider,
      Provider<Retrofit.Builder> crmApiInterfaceProvider,
      Provider<ScaleDataDao> scaleDataDaoProvider,
      Provider<NectorApiInterface> nectorApiInterfaceProvider) {
    return new ProfileViewModel_MembersInjector(spfAppProvider, roomDBHelperProvider, userDAOProvider, apiInterfaceProvider, crmApiInterfaceProvider, scaleDataDaoProvider, nectorApiInterfaceProvider);
  }

  @Override
  public void injectMembers(ProfileViewModel instance) {
    // get() is called once per provider on every injection, so whether two view models share an
    // instance depends on each provider and not on this class. Fields are set in this fixed order,
    // and if any provider throws, the fields after it stay unset.
    injectSpfApp(instance, spfAppProvider.get());
    injectRoomDBHelper(instance, roomDBHelperProvider.get());
    injectUserDAO(instance, userDAOProvider.get());
    injectApiInterface(instance, apiInterfaceProvider.get());
    injectCrmApiInterface(instance, crmApiInterfaceProvider.get());
    injectScaleDataDao(instance, scaleDataDaoProvider.get());
    injectNectorApiInterface(instance, nectorApiInterfaceProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument is stored as it is.
   */
  public static void injectSpfApp(ProfileViewModel instance, SharedPreferences spfApp) {
    instance.spfApp = spfApp;
  }

  public static void injectRoomDBHelper(ProfileViewModel instance, RoomDBHelper roomDBHelper) {
    instance.roomDBHelper = roomDBHelper;
  }

  public static void injectUserDAO(ProfileViewModel instance, UserDAO userDAO) {
    instance.userDAO = userDAO;
  }

  public static void injectApiInterface(ProfileViewModel instance, ApiInterface apiInterface) {
    instance.apiInterface = apiInterface;
  }

  public static void injectCrmApiInterface(ProfileViewModel instance,
      Retrofit.Builder crmApiInterface) {
    instance.crmApiInterface = crmApiInterface;
  }

  public static void injectScaleDataDao(ProfileViewModel instance, ScaleDataDao scaleDataDao) {
    instance.scaleDataDao = scaleDataDao;
  }

  public static void injectNectorApiInterface(ProfileViewModel instance,
      NectorApiInterface nectorApiInterface) {
    instance.nectorApiInterface = nectorApiInterface;
  }
}
