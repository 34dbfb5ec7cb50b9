/*
 * Declares the application-wide dependency graph, built from AppModule, RoomModule and
 * RetrofitModule and scoped @Singleton, so singleton bindings live once per component instance.
 * Each inject overload fills the @Inject fields and methods of the object passed in, covering view
 * models, workers, fragments, activities and the application class. The component must be built
 * with an AppModule instance, since that module takes the application in its constructor. Each
 * target must call inject itself before using its fields.
 */
package com.dralerio.smartscale.app.di;

import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.workers.ReminderWorker;
import com.dralerio.smartscale.app.workers.SetLockedDeviceWorker;
import com.dralerio.smartscale.app.workers.StartTrialWorker;
import com.dralerio.smartscale.app.workers.SubscriptionCheckWorker;
import com.dralerio.smartscale.biosense.BiosenseViewModel;
import com.dralerio.smartscale.bot.BotFragment;
import com.dralerio.smartscale.bot.activity.ChatBotActivity;
import com.dralerio.smartscale.dite.ActivityFoodInfo;
import com.dralerio.smartscale.dite.ActivitySearchFood;
import com.dralerio.smartscale.dite.DietHomeFragment;
import com.dralerio.smartscale.dite.DiteViewModel;
import com.dralerio.smartscale.dite.worker.GetDiteWorker;
import com.dralerio.smartscale.dite.worker.GetTodayMeal;
import com.dralerio.smartscale.dite.worker.UploadWaterValue;
import com.dralerio.smartscale.home.HomeViewModel;
import com.dralerio.smartscale.home.MemberListFragment;
import com.dralerio.smartscale.intro.IntroViewModel;
import com.dralerio.smartscale.measurements.MeasurementsViewModel;
import com.dralerio.smartscale.profile.ProfileViewModel;
import com.dralerio.smartscale.scale_data.ScaleDataViewModel;
import com.dralerio.smartscale.scale_data.analytics.AnalyticsViewModel;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, RoomModule.class, RetrofitModule.class})
public interface AppComponent {
    // Overloads resolve by the declared parameter type, so a subclass passed here only gets the
    // members of that type and its supertypes. A new injected class needs its own overload.
    void inject(IntroViewModel obj);
    void inject(ScaleDataViewModel obj);
    void inject(DiteViewModel obj);
    void inject(HomeViewModel obj);
    void inject(MeasurementsViewModel obj);
    void inject(GetDiteWorker obj);
    void inject(GetTodayMeal obj);
    void inject(UploadWaterValue obj);
    void inject(BiosenseViewModel obj);
    void inject(ActivitySearchFood obj);
    void inject(ActivityFoodInfo obj);
    void inject(ReminderWorker obj);
    void inject(SubscriptionCheckWorker obj);
    void inject(StartTrialWorker obj);
    void inject(SetLockedDeviceWorker obj);
    void inject(DietHomeFragment obj);
    void inject(BotFragment obj);
    void inject(ChatBotActivity obj);
    void inject(MemberListFragment obj);
    void inject(ApplicationClass obj);
    void inject(AnalyticsViewModel obj);
    void inject(ProfileViewModel obj);


}
