/*
 * Supplies the application object under several types, plus its context and the shared preference
 * store, and pulls in the ViewModelModule bindings.
 */
package com.dralerio.smartscale.app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dralerio.smartscale.app.ApplicationClass;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(includes= ViewModelModule.class)
public class AppModule{
    private final ApplicationClass application;

    public AppModule(ApplicationClass application) {
        this.application = application;
    }

    @Provides
    Context provideContext(){
        return application.getApplicationContext();
    }

    @Provides
    ApplicationClass provideAppClass(){
        return application;
    }

    @Provides
    Application provideAppModule(){
        return application;
    }

    @Provides
    @Singleton
    SharedPreferences provideSpfApp(){
         // Singleton scope opens the private "spf_app" file once per component.
         return application.getSharedPreferences("spf_app",Context.MODE_PRIVATE);
    }
}
