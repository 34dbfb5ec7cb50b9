/*
 * Holds the data access objects the diet screens read from and exposes their results as LiveData
 * for the user and day the caller sets. Its dependencies come from the application's component
 * during construction. getWater, userEntityLiveData, getLastReading and updateWater read the
 * stored userID and currentStartOfDay at call time, so setUserID and setCurrentStartOfDay must run
 * first.
 */
package com.dralerio.smartscale.dite;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiInterfaceDite;
import com.dralerio.smartscale.app.db.dite.DB.MealsDao;
import com.dralerio.smartscale.app.db.dite.TrainorDiteDao;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.db.user.UserDAO;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.app.workers.WorkCreator;
import com.dralerio.smartscale.dite.modal.trainer_assigned.TrainerAssignedProgram;

import java.util.List;

import javax.inject.Inject;

public class DiteViewModel  extends AndroidViewModel {

    @Inject
    ApiInterfaceDite apiInterfaceDite;

    @Inject
    TrainorDiteDao trainorDiteDao;

    @Inject
    MealsDao mealsDao;

    @Inject
    ScaleDataDao scaleDataDao;

    @Inject
    UserDAO userDAO;

    private String userID;
    long currentStartOfDay;

    WorkCreator workCreator;

    public DiteViewModel(Application application) {
        super(application);
        ((ApplicationClass) application).getAppComponent().inject(this);
        workCreator = new WorkCreator();
    }


    /**
     * Unlike the other getters, this one takes the user id as an argument and ignores the stored
     * userID.
     */
    public LiveData<List<TrainerAssignedProgram>>getDiteProgramList(String uesrId){return trainorDiteDao.getAllDAtaLive(uesrId);}

    public void setCurrentStartOfDay(long currentStartOfDay) {
        this.currentStartOfDay = currentStartOfDay;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public LiveData<String> getWater(){return mealsDao.getWaterLive(currentStartOfDay, userID);}

    public LiveData<UserEntity> userEntityLiveData(){return userDAO.getUserByMongoIdLive(userID);}

    public LiveData<ScaleDataEntity> getLastReading(){return scaleDataDao.getLastEntry(userID);}

    /**
     * The update goes through a new WorkCreator, not the workCreator field, and uses the stored
     * day start and user, so water is written against whatever day was last set.
     */
    public void updateWater(FragmentActivity activity, int waterValue) {
        new WorkCreator().updateWaterValue(activity, waterValue, currentStartOfDay, userID);
    }
}
