/*
 * Binds FactoryViewModel as the ViewModelProvider.Factory implementation, so every injection of
 * that factory type receives a FactoryViewModel.
 */
package com.dralerio.smartscale.app.di;

import androidx.lifecycle.ViewModelProvider;

import com.dralerio.smartscale.app.viewmodel.FactoryViewModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ViewModelModule {

    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(FactoryViewModel factoryViewModel);
}
