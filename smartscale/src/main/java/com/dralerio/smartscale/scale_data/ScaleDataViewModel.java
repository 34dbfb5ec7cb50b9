/*
 * Holds the state for the screens that show a user's scale readings: the selected user, the
 * timestamps used to mark calendar days, one day's readings, and a comparison between two
 * readings. Each loader runs its DAO or network work on the io scheduler, moves to the main
 * thread, and publishes through a MutableLiveData that the UI observes. Loader failures are
 * logged, and nothing is posted. The constructor injects the DAOs, the preferences and the API
 * client before any loader can run. setUserID should run before getScaleDataForDate, because the
 * day query and the age lookup both read userID.
 */
package com.dralerio.smartscale.scale_data;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.LongSparseArray;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.db.user.UserDAO;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.scale_data.adapter.ShareDataVo;
import com.dralerio.smartscale.util.scale_qn.QnLogic;
import com.dralerio.smartscale.util.smartscale.MetricScaleLimitsForUser;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class ScaleDataViewModel extends AndroidViewModel {
    /**
     * Difference rows between two readings, posted only by getDateComparison.
     */
    private MutableLiveData<List<ShareDataVo>> comparisonShare = new MutableLiveData<>();
    /**
     * Timestamps of all of a user's readings for the calendar; getAllScaleDataForUser resets this
     * to an empty list before each reload.
     */
    private MutableLiveData<List<Long>> calenderEvents = new MutableLiveData<>();
    private MutableLiveData<UserEntity> mutableUserEntity = new MutableLiveData<>();
    /**
     * Measure times of the two readings last compared, written by getDateComparison on the io
     * thread before its list is posted.
     */
    public long currentDate;
    public long previousDate;
    private UserEntity userEntity;
    private String userID;
    public static final int DURATION_WEEK = 1;
    public static final int DURATION_MONTH = 2;
    public static final int DURATION_ALL_TIME = 3;

    private int age;
    @Inject
    SharedPreferences spfApp;
    @Inject
    UserDAO userDAO;
    @Inject
    ScaleDataDao scaleDataDao;
    @Inject
    ApiInterface apiInterface;

    public String getUserID() {
        return userID;
    }

    /**
     * The user lookup runs asynchronously, so userID is set at once while userEntity and age stay
     * at their old values until onSuccess runs.
     */
    public void setUserID(String userId) {
        // Looks the user up with getUserByMongoId off the main thread; the observer disposes its
        // own subscription after a result or an error.
        Single.fromCallable(() -> userDAO.getUserByMongoId(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<UserEntity>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull UserEntity userEntity) {
                        // Age is cached here alongside the selected user.
                        age = userEntity.getAge();
                        ScaleDataViewModel.this.userEntity = userEntity;
                        // postValue hands the update to the main loop, so observers see it only
                        // after the fields above are already set.
                        mutableUserEntity.postValue(userEntity);
                        disposable.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                        disposable.dispose();
                    }
                });
        // Assigned without waiting for the lookup, so getUserID returns the new id at once, even
        // if the lookup later fails.
        this.userID = userId;
    }

    public UserEntity getUserEntity() {
        return userEntity;
    }

    /**
     * Flags read from the app's shared preferences; each reads false when its key has never been
     * written.
     */
    public boolean isBusinessTier() {
        return spfApp.getBoolean("is_business", false);
    }

    public boolean isAllowed() {
        return spfApp.getBoolean("allow_session", false);
    }

    /**
     * Returns null when no banner path has been stored.
     */
    public String getBannerFilePath() {
        return spfApp.getString("banner_path", null);
    }

    public ScaleDataViewModel(Application application) {
        super(application);
        ((ApplicationClass) application).getAppComponent().inject(this);
    }

    public MutableLiveData<UserEntity> getLiveUserEntity() {
        return mutableUserEntity;
    }

    public MutableLiveData<List<ShareDataVo>> getComparisonShare() {
        return comparisonShare;
    }

    // Always get the comparison between last two readings
    public void getLastTwoDataComparison(String userId, long currDate) {
        // With two rows the second row is the baseline; with one row that same row is used, so
        // both sides of the comparison can be one reading; with none, get(0) throws and onError
        // logs it. getDateComparison starts its own async chain, so this Completable completes
        // once that chain is subscribed, not when the comparison is posted.
        Completable.fromAction(() -> {
            List<ScaleDataEntity> lastTwoData = scaleDataDao.getLastTwoReadings(userId, currDate);

            ScaleDataEntity previousData;
            if (lastTwoData.size() == 2) previousData = lastTwoData.get(1);
            else previousData = lastTwoData.get(0);
            getDateComparison(userId, currDate, previousData.getMeasureTime());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable=d;
                    }

                    @Override
                    public void onComplete() {
                        disposable.dispose();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        disposable.dispose();
                        Timber.e(e);
                    }
                });
    }

    /**
     * Fills currentDate and previousDate from the loaded readings and posts the difference list.
     * Any failure, such as no reading at a timestamp, is logged and nothing is posted.
     */
    public void getDateComparison(String userId, long currDate, long prevDate) {
        // Loads the user and both readings, builds the limits for the current weight, and lets
        // QnLogic turn the pair into display rows using the user's age.
        Single.fromCallable(() -> {
            UserEntity currentUser = userDAO.getUserByMongoId(userId);
            ScaleDataEntity currentData = scaleDataDao.getDataByTimeStamp(currDate);
            MetricScaleLimitsForUser currentScaleData = new MetricScaleLimitsForUser(currentUser, currentData.getWeightInKg());
            ScaleDataEntity previousData = scaleDataDao.getDataByTimeStamp(prevDate);
            List<ShareDataVo> list = QnLogic.getDifferenceList(currentScaleData, currentData, previousData, currentUser.getAge());
            // Set before the list is returned, so by the time comparisonShare delivers the rows,
            // currentDate and previousDate already match them.
            currentDate = currentData.getMeasureTime();
            previousDate = previousData.getMeasureTime();
            return list;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ShareDataVo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<ShareDataVo> shareDataVos) {
                        comparisonShare.postValue(shareDataVos);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                    }
                });
    }

    /**
     * For each checked timestamp the server record is deleted first, then the local row. A failing
     * call throws and stops the loop, so earlier items stay deleted and later ones are kept. A
     * non-success HTTP response also throws, so that local row is kept.
     */
    public Completable deleteSelectedData(LongSparseArray<Boolean> checkedMap) {
        // Nothing runs until the caller subscribes, and the caller receives the completion or the
        // error.
        return Completable.fromAction(() -> {
            for (int i = 0; i < checkedMap.size(); i++) {
                long timestamp = checkedMap.keyAt(i);
                Timber.d("Deleting: %d", timestamp);
                ScaleDataEntity data = scaleDataDao.getDataByTimeStamp(timestamp);
                // execute() makes the HTTP call synchronously, which this code can do only because
                // it runs on the io scheduler.
                if (!apiInterface.deleteScaleData(data.getId()).execute().isSuccessful()) {
                    throw new IllegalStateException("Delete failed for " + timestamp);
                }
                scaleDataDao.delete(data);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public MutableLiveData<List<Long>> getCalenderEvents() {
        return calenderEvents;
    }

    /**
     * postValue lets this be called from any thread; if several values are posted before the main
     * loop runs, only the latest is delivered.
     */
    public void setCalenderEvents(List<Long> calenderEvents) {
        this.calenderEvents.postValue(calenderEvents);
    }

    public void getAllScaleDataForUser(UserEntity userEntity) {
        Single.fromCallable(() -> {
            // The calendar is cleared before the query so the previous marks vanish while loading;
            // if the query fails, the list stays empty.
            calenderEvents.postValue(new ArrayList<>());
            return scaleDataDao.getAllTimeStampsForUser(userEntity.getUserId());
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<List<Long>>() {
            private Disposable disposable;

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposable = d;
            }

            @Override
            public void onSuccess(@NonNull List<Long> measureTimeLongs) {
                setCalenderEvents(measureTimeLongs);
                disposable.dispose();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Timber.e(e);
                disposable.dispose();
            }
        });
    }

    private MutableLiveData<List<ScaleDataEntity>> mutableScaleDataList = new MutableLiveData<>();

    public MutableLiveData<List<ScaleDataEntity>> getMutableScaleDataList() {
        return mutableScaleDataList;
    }

    /**
     * Builds a local-time window from midnight of the given date to the next midnight and loads that
     * day's readings for the current userID. Milliseconds are reset too, so the window starts
     * exactly at midnight.
     */
    public void getScaleDataForDate(Date date) {
        Single.fromCallable(() -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // Example: a date at 14:37:12.450 gives strtTime at 00:00:00.000 that day and endTime
            // at 00:00:00.000 the next day.
            long strtTime = calendar.getTimeInMillis();
            // Adding one calendar day keeps the window correct on a daylight-saving change day.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            long endTime = calendar.getTimeInMillis();
            List<ScaleDataEntity> dayData = scaleDataDao.getAllDataForADay(getUserID(), strtTime, endTime);
            List<ScaleDataEntity> newDataList = new ArrayList<>();
            UserEntity dayUser = userDAO.getUserByMongoId(getUserID());
            // A missing user falls back to age 0 instead of failing the whole day.
            int userAge = dayUser != null ? dayUser.getAge() : 0;
            for (ScaleDataEntity dataEntity : dayData) {
                // Each reading gets its display rows attached here, off the main thread, so the
                // adapter only reads them.
                dataEntity.setScaleDataVOArrayList(QnLogic.getScaleDataArrayList(dataEntity, userAge));
                newDataList.add(dataEntity);
            }
            return newDataList;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<ScaleDataEntity>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onSuccess(@NonNull List<ScaleDataEntity> scaleDataEntities) {
                        mutableScaleDataList.postValue(scaleDataEntities);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Timber.e(e);
                        disposable.dispose();
                    }
                });
    }


}
