package com.dralerio.smartscale.biosense;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.dralerio.smartscale.app.ApplicationClass;

/**
 * Activity-scoped view model of the biosense screens (glucometer); they keep their state in
 * BLeService, so it holds nothing yet.
 */
public class BiosenseViewModel extends AndroidViewModel {

    public BiosenseViewModel(@NonNull Application application) {
        super(application);
        ((ApplicationClass) application).getAppComponent().inject(this);
    }
}
