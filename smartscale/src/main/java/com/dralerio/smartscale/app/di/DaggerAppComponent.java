/*
 * Wires the app's shared objects into screens, view models and background workers by Dagger field
 * injection. A builder takes three modules and builds the component; `initialize` wraps the
 * preferences and each Room-backed DAO in a caching provider, so every injected target of one
 * component shares one instance of each. Network clients are not cached here: each per-target
 * helper rebuilds the OkHttp client and Retrofit chain through the `RetrofitModule` factories.
 * Each public `inject` overload forwards to a private helper that sets the target's fields in a
 * fixed order. The target must pass through its `inject` overload before it reads any injected
 * field.
 */
package com.dralerio.smartscale.app.di;

import android.content.SharedPreferences;

import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.ApplicationClass_MembersInjector;
import com.dralerio.smartscale.app.api.ApiDiteCrm;
import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.api.ApiRazorPay;
import com.dralerio.smartscale.app.api.FitbitApiInterface;
import com.dralerio.smartscale.app.db.RoomDBHelper;
import com.dralerio.smartscale.app.db.body_measurements.MeasurementsDao;
import com.dralerio.smartscale.app.db.chat_bot.BotMessageDao;
import com.dralerio.smartscale.app.db.dite.DB.FSearchDao;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.TrainorDiteDao;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.user.UserDAO;
import com.dralerio.smartscale.app.workers.ReminderWorker;
import com.dralerio.smartscale.app.workers.ReminderWorker_MembersInjector;
import com.dralerio.smartscale.app.workers.SetLockedDeviceWorker;
import com.dralerio.smartscale.app.workers.SetLockedDeviceWorker_MembersInjector;
import com.dralerio.smartscale.app.workers.StartTrialWorker;
import com.dralerio.smartscale.app.workers.StartTrialWorker_MembersInjector;
import com.dralerio.smartscale.app.workers.SubscriptionCheckWorker;
import com.dralerio.smartscale.app.workers.SubscriptionCheckWorker_MembersInjector;
import com.dralerio.smartscale.biosense.BiosenseViewModel;
import com.dralerio.smartscale.bot.BotFragment;
import com.dralerio.smartscale.bot.BotFragment_MembersInjector;
import com.dralerio.smartscale.bot.activity.ChatBotActivity;
import com.dralerio.smartscale.bot.activity.ChatBotActivity_MembersInjector;
import com.dralerio.smartscale.dite.ActivityFoodInfo;
import com.dralerio.smartscale.dite.ActivityFoodInfo_MembersInjector;
import com.dralerio.smartscale.dite.ActivitySearchFood;
import com.dralerio.smartscale.dite.ActivitySearchFood_MembersInjector;
import com.dralerio.smartscale.dite.DietHomeFragment;
import com.dralerio.smartscale.dite.DietHomeFragment_MembersInjector;
import com.dralerio.smartscale.dite.DiteViewModel;
import com.dralerio.smartscale.dite.DiteViewModel_MembersInjector;
import com.dralerio.smartscale.dite.worker.GetDiteWorker;
import com.dralerio.smartscale.dite.worker.GetDiteWorker_MembersInjector;
import com.dralerio.smartscale.dite.worker.GetTodayMeal;
import com.dralerio.smartscale.dite.worker.GetTodayMeal_MembersInjector;
import com.dralerio.smartscale.dite.worker.UploadWaterValue;
import com.dralerio.smartscale.dite.worker.UploadWaterValue_MembersInjector;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.home.HomeViewModel_MembersInjector;
import com.dralerio.smartscale.home.MemberListFragment;
import com.dralerio.smartscale.home.MemberListFragment_MembersInjector;
import com.dralerio.smartscale.intro.IntroViewModel;
import com.dralerio.smartscale.intro.IntroViewModel_MembersInjector;
import com.dralerio.smartscale.measurements.MeasurementsViewModel;
import com.dralerio.smartscale.measurements.MeasurementsViewModel_MembersInjector;
import com.dralerio.smartscale.profile.ProfileViewModel;
import com.dralerio.smartscale.profile.ProfileViewModel_MembersInjector;
import com.dralerio.smartscale.scale_data.ScaleDataViewModel;
import com.dralerio.smartscale.scale_data.ScaleDataViewModel_MembersInjector;
import com.dralerio.smartscale.scale_data.analytics.AnalyticsViewModel;
import com.dralerio.smartscale.scale_data.analytics.AnalyticsViewModel_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Shared entry point for field injection; create it only through `builder()`, because the
 * constructor is private.
 */
@SuppressWarnings("java:S6539")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoized by `DoubleCheck` in `initialize`. Every target that asks for preferences gets the
   * same `SharedPreferences` object from this component, including fields injected under other
   * names such as `spfUser`.
   */
  private Provider<SharedPreferences> provideSpfAppProvider;

  /**
   * Cached per component like the other DAO providers, so `IntroViewModel`, `HomeViewModel`,
   * `ProfileViewModel` and every other user-DAO consumer share one `UserDAO` instance.
   */
  private Provider<UserDAO> provideUserDAOProvider;

  private Provider<ScaleDataDao> provideSSDataDaoProvider;

  private Provider<MeasurementsDao> provideMeasurementsDaoProvider;

  /**
   * Cached separately from the DAO providers. It is injected only into `ProfileViewModel`.
   */
  private Provider<RoomDBHelper> provideRoomDBHelperProvider;

  private Provider<BotMessageDao> provideBotMessageDaoProvider;

  private Provider<TrainorDiteDao> provideTrainorDiteDaoProvider;

  private Provider<MealsDao> provideMealsDaoProvider;

  private Provider<FSearchDao> provideFSearchDaoProvider;

  /**
   * Kept as a field, unlike the app and room modules, because the network helpers below call its
   * factories again on every injection, long after construction has ended.
   */
  private final RetrofitModule retrofitModule;

  /**
   * The constructor stores the Retrofit module before `initialize` runs. `initialize` itself
   * touches only the app and room modules, so no network object is created at build time.
   */
  private DaggerAppComponent(AppModule appModuleParam, RoomModule roomModuleParam,
      RetrofitModule retrofitModuleParam) {
    this.retrofitModule = retrofitModuleParam;
    initialize(appModuleParam, roomModuleParam, retrofitModuleParam);
  }

  /**
   * Start of the only creation path. Supply the app and room modules before calling `build()`, or
   * it throws.
   */
  public static DaggerAppComponent.Builder builder() {
    return new DaggerAppComponent.Builder();
  }

  /**
   * Builds a fresh client on each call. It first asks the module for a logging interceptor and a
   * request interceptor, then passes both to the client factory. This component keeps no copy, so
   * two API getters in one injection invoke these factories twice.
   */
  private OkHttpClient getOkHttpClient() {
    return RetrofitModule_GetOkHttpClientFactory.getOkHttpClient(retrofitModule, RetrofitModule_GetHttpLoggingInterceptorFactory.getHttpLoggingInterceptor(retrofitModule), RetrofitModule_ProvideRequestInterceptorFactory.provideRequestInterceptor(retrofitModule));
  }

  /**
   * Base Retrofit for `ApiInterface`, built over a newly requested OkHttp client on every call.
   */
  private Retrofit getNamedRetrofit() {
    return RetrofitModule_GetRetrofitFactory.getRetrofit(retrofitModule, getOkHttpClient());
  }

  private ApiInterface getApiInterface() {
    return RetrofitModule_GetApiInterfaceFactory.getApiInterface(retrofitModule, getNamedRetrofit());
  }

  /**
   * Separate Retrofit instance over its own client call, feeding only `getApiRazorPay`.
   */
  private Retrofit getNamedRetrofit2() {
    return RetrofitModule_GetRazorPayRetrofitFactory.getRazorPayRetrofit(retrofitModule, getOkHttpClient());
  }

  private ApiRazorPay getApiRazorPay() {
    return RetrofitModule_GetApiRazorPayFactory.getApiRazorPay(retrofitModule, getNamedRetrofit2());
  }

  /**
   * Third Retrofit variant, used only by `getFitbitApiInterface`.
   */
  private Retrofit getNamedRetrofit3() {
    return RetrofitModule_GetFitBitRetrofitFactory.getFitBitRetrofit(retrofitModule, getOkHttpClient());
  }

  private FitbitApiInterface getFitbitApiInterface() {
    return RetrofitModule_GetFitBitApiInterfaceFactory.getFitBitApiInterface(retrofitModule, getNamedRetrofit3());
  }

  /**
   * Unlike the three pairs above, the module factory receives the client directly and returns the
   * API. No Retrofit step is visible in this component.
   */
  private ApiDiteCrm getApiDiteCrm() {
    return RetrofitModule_GetRetrofitDiteCrmFactory.getRetrofitDiteCrm(retrofitModule, getOkHttpClient());
  }

  /**
   * Returns a `Retrofit.Builder`, not a built API. `ProfileViewModel` receives this builder in its
   * `crmApiInterface` field.
   */
  private Retrofit.Builder getNamedRetrofitBuilder() {
    return RetrofitModule_GetCRMRetrofitFactory.getCRMRetrofit(retrofitModule, getOkHttpClient());
  }

  /**
   * Every diet-related target gets its diet API through this helper. Each call requests one new
   * OkHttp client.
   */
  private ApiInterfaceDite getApiInterfaceDite() {
    return RetrofitModule_GetRetrofitDiteFactory.getRetrofitDite(retrofitModule, getOkHttpClient());
  }

  /**
   * Only wraps factories in `DoubleCheck`, so no preferences or database object exists yet. The
   * first `get()` on a provider builds the value, and later calls return that same object. The
   * nine assignments do not depend on each other, so their order carries no meaning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final RoomModule roomModuleParam,
      final RetrofitModule retrofitModuleParam) {
    this.provideSpfAppProvider = DoubleCheck.provider(AppModule_ProvideSpfAppFactory.create(appModuleParam));
    this.provideUserDAOProvider = DoubleCheck.provider(RoomModule_ProvideUserDAOFactory.create(roomModuleParam));
    this.provideSSDataDaoProvider = DoubleCheck.provider(RoomModule_ProvideSSDataDaoFactory.create(roomModuleParam));
    this.provideMeasurementsDaoProvider = DoubleCheck.provider(RoomModule_ProvideMeasurementsDaoFactory.create(roomModuleParam));
    this.provideRoomDBHelperProvider = DoubleCheck.provider(RoomModule_ProvideRoomDBHelperFactory.create(roomModuleParam));
    this.provideBotMessageDaoProvider = DoubleCheck.provider(RoomModule_ProvideBotMessageDaoFactory.create(roomModuleParam));
    this.provideTrainorDiteDaoProvider = DoubleCheck.provider(RoomModule_ProvideTrainorDiteDaoFactory.create(roomModuleParam));
    this.provideMealsDaoProvider = DoubleCheck.provider(RoomModule_ProvideMealsDaoFactory.create(roomModuleParam));
    this.provideFSearchDaoProvider = DoubleCheck.provider(RoomModule_ProvideFSearchDaoFactory.create(roomModuleParam));
  }

  /**
   * Gives the application object its preferences field. The app must call this before that field
   * is read.
   */
  @Override
  public void inject(ApplicationClass app) {
    injectApplicationClass(app);
  }

  @Override
  public void inject(BiosenseViewModel biosenseViewModel) {

  }

  @Override
  public void inject(IntroViewModel introViewModel) {
    injectIntroViewModel(introViewModel);
  }

  /**
   * This injection asks for three network APIs (`ApiInterface`, Fitbit and the CRM variant), so it
   * triggers three OkHttp client factory calls. The Nector API is obtained from the module without
   * a client from this component.
   */
  @Override
  public void inject(HomeViewModel homeViewModel) {
    injectHomeViewModel(homeViewModel);
  }

  @Override
  public void inject(ProfileViewModel profileViewModel) {
    injectProfileViewModel(profileViewModel);
  }

  @Override
  public void inject(ScaleDataViewModel scaleDataViewModel) {
    injectScaleDataViewModel(scaleDataViewModel);
  }

  @Override
  public void inject(AnalyticsViewModel analyticsViewModel) {
    injectAnalyticsViewModel(analyticsViewModel);
  }

  @Override
  public void inject(MeasurementsViewModel measurementsViewModel) {
    injectMeasurementsViewModel(measurementsViewModel);
  }

  @Override
  public void inject(SubscriptionCheckWorker subscriptionCheckWorker) {
    injectSubscriptionCheckWorker(subscriptionCheckWorker);
  }

  @Override
  public void inject(SetLockedDeviceWorker setLockedDeviceWorker) {
    injectSetLockedDeviceWorker(setLockedDeviceWorker);
  }

  @Override
  public void inject(StartTrialWorker startTrialWorker) {
    injectStartTrialWorker(startTrialWorker);
  }

  @Override
  public void inject(ReminderWorker reminderWorker) {
    injectReminderWorker(reminderWorker);
  }

  @Override
  public void inject(BotFragment botFragment) {
    injectBotFragment(botFragment);
  }

  @Override
  public void inject(ChatBotActivity chatBotActivity) {
    injectChatBotActivity(chatBotActivity);
  }

  @Override
  public void inject(MemberListFragment memberListFragment) {
    injectMemberListFragment(memberListFragment);
  }

  @Override
  public void inject(DiteViewModel diteViewModel) {
    injectDiteViewModel(diteViewModel);
  }

  @Override
  public void inject(GetDiteWorker getDiteWorker) {
    injectGetDiteWorker(getDiteWorker);
  }

  @Override
  public void inject(ActivitySearchFood activitySearchFood) {
    injectActivitySearchFood(activitySearchFood);
  }

  @Override
  public void inject(ActivityFoodInfo activityFoodInfo) {
    injectActivityFoodInfo(activityFoodInfo);
  }

  @Override
  public void inject(DietHomeFragment dietHomeFragment) {
    injectDietHomeFragment(dietHomeFragment);
  }

  @Override
  public void inject(UploadWaterValue uploadWaterValue) {
    injectUploadWaterValue(uploadWaterValue);
  }

  @Override
  public void inject(GetTodayMeal getTodayMeal) {
    injectGetTodayMeal(getTodayMeal);
  }

  /**
   * Private helpers return the instance they filled, but the public overloads ignore it. The
   * effect lives only in the target's fields.
   */
  private ApplicationClass injectApplicationClass(ApplicationClass instance) {
    ApplicationClass_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    return instance;
  }

  /**
   * Fields are set in this order. Each cached provider's first `get()` may create the shared
   * preferences object or DAO at this point.
   */
  private IntroViewModel injectIntroViewModel(IntroViewModel instance) {
    IntroViewModel_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    IntroViewModel_MembersInjector.injectApiInterface(instance, getApiInterface());
    IntroViewModel_MembersInjector.injectApiRazorPay(instance, getApiRazorPay());
    IntroViewModel_MembersInjector.injectUserDAO(instance, provideUserDAOProvider.get());
    return instance;
  }

  /**
   * Trace of one call: `getApiInterface`, `getFitbitApiInterface` and `getApiDiteCrm` each reach
   * `getOkHttpClient`, giving three client builds. The two DAOs come from cached providers and
   * match those held by other targets.
   */
  private HomeViewModel injectHomeViewModel(HomeViewModel instance) {
    HomeViewModel_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    HomeViewModel_MembersInjector.injectApiInterface(instance, getApiInterface());
    HomeViewModel_MembersInjector.injectFitbitApiInterface(instance, getFitbitApiInterface());
    HomeViewModel_MembersInjector.injectUserDAO(instance, provideUserDAOProvider.get());
    HomeViewModel_MembersInjector.injectScaleDataDao(instance, provideSSDataDaoProvider.get());
    // Calls the module's Nector factory with no client argument from this component. A new result
    // is requested on each injection.
    HomeViewModel_MembersInjector.injectNectorApiInterface(instance, RetrofitModule_GetRetrofitNectorFactory.getRetrofitNector(retrofitModule));
    HomeViewModel_MembersInjector.injectApiDiteCrm(instance, getApiDiteCrm());
    HomeViewModel_MembersInjector.injectMeasurementsDao(instance, provideMeasurementsDaoProvider.get());
    return instance;
  }

  /**
   * Two client builds occur here, one through `getApiInterface` and one through
   * `getNamedRetrofitBuilder`. `ProfileViewModel` is the only target that receives `RoomDBHelper`.
   */
  private ProfileViewModel injectProfileViewModel(ProfileViewModel instance) {
    ProfileViewModel_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    ProfileViewModel_MembersInjector.injectRoomDBHelper(instance, provideRoomDBHelperProvider.get());
    ProfileViewModel_MembersInjector.injectUserDAO(instance, provideUserDAOProvider.get());
    ProfileViewModel_MembersInjector.injectApiInterface(instance, getApiInterface());
    ProfileViewModel_MembersInjector.injectCrmApiInterface(instance, getNamedRetrofitBuilder());
    ProfileViewModel_MembersInjector.injectScaleDataDao(instance, provideSSDataDaoProvider.get());
    ProfileViewModel_MembersInjector.injectNectorApiInterface(instance, RetrofitModule_GetRetrofitNectorFactory.getRetrofitNector(retrofitModule));
    return instance;
  }

  /**
   * Mixes three cached local sources with one freshly built `ApiInterface`.
   */
  private ScaleDataViewModel injectScaleDataViewModel(ScaleDataViewModel instance) {
    ScaleDataViewModel_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    ScaleDataViewModel_MembersInjector.injectUserDAO(instance, provideUserDAOProvider.get());
    ScaleDataViewModel_MembersInjector.injectScaleDataDao(instance, provideSSDataDaoProvider.get());
    ScaleDataViewModel_MembersInjector.injectApiInterface(instance, getApiInterface());
    return instance;
  }

  /**
   * Needs no network or preferences. Both DAOs are the component-wide cached instances.
   */
  private AnalyticsViewModel injectAnalyticsViewModel(AnalyticsViewModel instance) {
    AnalyticsViewModel_MembersInjector.injectUserDAO(instance, provideUserDAOProvider.get());
    AnalyticsViewModel_MembersInjector.injectScaleDataDao(instance, provideSSDataDaoProvider.get());
    return instance;
  }

  private MeasurementsViewModel injectMeasurementsViewModel(MeasurementsViewModel instance) {
    MeasurementsViewModel_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    MeasurementsViewModel_MembersInjector.injectUserDAO(instance, provideUserDAOProvider.get());
    MeasurementsViewModel_MembersInjector.injectMeasurementsDao(instance, provideMeasurementsDaoProvider.get());
    MeasurementsViewModel_MembersInjector.injectApiInterface(instance, getApiInterface());
    return instance;
  }

  /**
   * The three workers below it get the same pair: shared preferences plus a new `ApiInterface`,
   * each with its own OkHttp client.
   */
  private SubscriptionCheckWorker injectSubscriptionCheckWorker(SubscriptionCheckWorker instance) {
    SubscriptionCheckWorker_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    SubscriptionCheckWorker_MembersInjector.injectApiInterface(instance, getApiInterface());
    return instance;
  }

  private SetLockedDeviceWorker injectSetLockedDeviceWorker(SetLockedDeviceWorker instance) {
    SetLockedDeviceWorker_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    SetLockedDeviceWorker_MembersInjector.injectApiInterface(instance, getApiInterface());
    return instance;
  }

  private StartTrialWorker injectStartTrialWorker(StartTrialWorker instance) {
    StartTrialWorker_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    StartTrialWorker_MembersInjector.injectApiInterface(instance, getApiInterface());
    return instance;
  }

  /**
   * Receives preferences only, so building this worker creates no network client.
   */
  private ReminderWorker injectReminderWorker(ReminderWorker instance) {
    ReminderWorker_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    return instance;
  }

  /**
   * `BotFragment` and `ChatBotActivity` share one cached `BotMessageDao`, so writes from either go
   * through the same DAO object.
   */
  private BotFragment injectBotFragment(BotFragment instance) {
    BotFragment_MembersInjector.injectBotMessageDao(instance, provideBotMessageDaoProvider.get());
    return instance;
  }

  private ChatBotActivity injectChatBotActivity(ChatBotActivity instance) {
    ChatBotActivity_MembersInjector.injectBotMessageDao(instance, provideBotMessageDaoProvider.get());
    return instance;
  }

  private MemberListFragment injectMemberListFragment(MemberListFragment instance) {
    MemberListFragment_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    return instance;
  }

  /**
   * The diet API is rebuilt for each view model injected. The three DAOs and the user DAO are the
   * shared cached instances.
   */
  private DiteViewModel injectDiteViewModel(DiteViewModel instance) {
    DiteViewModel_MembersInjector.injectApiInterfaceDite(instance, getApiInterfaceDite());
    DiteViewModel_MembersInjector.injectTrainorDiteDao(instance, provideTrainorDiteDaoProvider.get());
    DiteViewModel_MembersInjector.injectMealsDao(instance, provideMealsDaoProvider.get());
    DiteViewModel_MembersInjector.injectUserDAO(instance, provideUserDAOProvider.get());
    DiteViewModel_MembersInjector.injectScaleDataDao(instance, provideSSDataDaoProvider.get());
    return instance;
  }

  /**
   * The module's diet API is injected under the field name `trainerPortalAPIInterface`. The
   * trainer diet DAO goes into the field `diteDao`.
   */
  private GetDiteWorker injectGetDiteWorker(GetDiteWorker instance) {
    GetDiteWorker_MembersInjector.injectDiteDao(instance, provideTrainorDiteDaoProvider.get());
    GetDiteWorker_MembersInjector.injectTrainerPortalAPIInterface(instance, getApiInterfaceDite());
    GetDiteWorker_MembersInjector.injectSpfApp(instance, provideSpfAppProvider.get());
    GetDiteWorker_MembersInjector.injectMealsDao(instance, provideMealsDaoProvider.get());
    return instance;
  }

  /**
   * Only target wired to `FSearchDao`. Its `apiInterface` field holds the diet API, not the base
   * `ApiInterface`.
   */
  private ActivitySearchFood injectActivitySearchFood(ActivitySearchFood instance) {
    ActivitySearchFood_MembersInjector.injectApiInterface(instance, getApiInterfaceDite());
    ActivitySearchFood_MembersInjector.injectFSearchDao(instance, provideFSearchDaoProvider.get());
    return instance;
  }

  /**
   * The preferences go into a field named `spfUser`, yet they are the same cached object other
   * targets receive as `spfApp`.
   */
  private ActivityFoodInfo injectActivityFoodInfo(ActivityFoodInfo instance) {
    ActivityFoodInfo_MembersInjector.injectMealsDao(instance, provideMealsDaoProvider.get());
    ActivityFoodInfo_MembersInjector.injectApiInterfacenew(instance, getApiInterfaceDite());
    ActivityFoodInfo_MembersInjector.injectSpfUser(instance, provideSpfAppProvider.get());
    return instance;
  }

  /**
   * Combines the diet API with both meal and trainer diet DAOs, matching the set `GetDiteWorker`
   * receives minus nothing but ordering.
   */
  private DietHomeFragment injectDietHomeFragment(DietHomeFragment instance) {
    DietHomeFragment_MembersInjector.injectApiInterface(instance, getApiInterfaceDite());
    DietHomeFragment_MembersInjector.injectSpfUser(instance, provideSpfAppProvider.get());
    DietHomeFragment_MembersInjector.injectMealsDao(instance, provideMealsDaoProvider.get());
    DietHomeFragment_MembersInjector.injectDiteDao(instance, provideTrainorDiteDaoProvider.get());
    return instance;
  }

  /**
   * Same three dependencies as `injectGetTodayMeal`: one new diet API plus the cached meals DAO
   * and preferences.
   */
  private UploadWaterValue injectUploadWaterValue(UploadWaterValue instance) {
    UploadWaterValue_MembersInjector.injectApiInterface(instance, getApiInterfaceDite());
    UploadWaterValue_MembersInjector.injectMealsDao(instance, provideMealsDaoProvider.get());
    UploadWaterValue_MembersInjector.injectSpfUser(instance, provideSpfAppProvider.get());
    return instance;
  }

  private GetTodayMeal injectGetTodayMeal(GetTodayMeal instance) {
    GetTodayMeal_MembersInjector.injectApiInterfacenew(instance, getApiInterfaceDite());
    GetTodayMeal_MembersInjector.injectMealsDao(instance, provideMealsDaoProvider.get());
    GetTodayMeal_MembersInjector.injectSpfUser(instance, provideSpfAppProvider.get());
    return instance;
  }

  /**
   * Collects modules before construction. Calling each setter again replaces the earlier module.
   */
  public static final class Builder {
    private AppModule appModule;

    private RoomModule roomModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }

    /**
     * `checkNotNull` throws `NullPointerException` on null, so a null module is rejected here
     * rather than at `build()`.
     */
    public DaggerAppComponent.Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public DaggerAppComponent.Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public DaggerAppComponent.Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * A missing app or room module makes `checkBuilderRequirement` throw `IllegalStateException`
     * naming the module class. The Retrofit module is optional and defaults to a no-argument
     * instance, stored back on the builder.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(roomModule, RoomModule.class);
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // Each `build()` call makes a separate component with its own caches. Two components built
      // from the same builder therefore do not share DAO or preference instances from their
      // providers.
      return new DaggerAppComponent(appModule, roomModule, retrofitModule);
    }
  }
}
