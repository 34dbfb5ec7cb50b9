/*
 * Holds measurement state for one user, chosen with setCurrentUserId. That call loads the user
 * row, publishes it through userEntityMutableLiveData and, if a row is found, copies server
 * measurements into the local table. Screens read stored rows through getLiveMeasurementsForUser,
 * add a reading with addNewMeasurements, and remove readings with deleteMultiple. setDates
 * compares two dates and posts the result to comparisonMutableLiveData; those dates and the user
 * name also feed getComparisonHeader. The Rx chains subscribe on Schedulers.io and deliver results
 * on the main thread.
 */
package com.dralerio.smartscale.measurements;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralerio.smartscale.R;
import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.api.ApiInterface;
import com.dralerio.smartscale.app.db.body_measurements.MeasurementsDao;
import com.dralerio.smartscale.app.db.body_measurements.MeasurementsEntity;
import com.dralerio.smartscale.app.db.user.UserDAO;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.measurements.analytics.BodyMeasurementGroup;
import com.dralerio.smartscale.measurements.compare.CompareMeasurementLogic;
import com.dralerio.smartscale.measurements.compare.CompareMeasurementsVO;
import com.dralerio.smartscale.util.retrofit.ResponseGetBodyMeasurements;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

import timber.log.Timber;

public class MeasurementsViewModel extends AndroidViewModel {

  @Inject
  SharedPreferences spfApp;

  /**
   * currentUserId is read by the DAO and API calls below, so setCurrentUserId must run before
   * them. userName is filled only when a user row is found.
   */
  private String userName, currentUserId;
  @Inject
  UserDAO userDAO;
  @Inject
  MeasurementsDao measurementsDao;
  @Inject
  ApiInterface apiInterface;
  /**
   * Last user row loaded by setCurrentUserId.
   */
  private UserEntity userEntity;
  private MutableLiveData<UserEntity> userEntityMutableLiveData = new MutableLiveData<>();
  private MutableLiveData<List<CompareMeasurementsVO>> comparisonMutableLiveData = new MutableLiveData<>();

  /**
   * Read as milliseconds since the epoch when getComparisonHeader wraps them in Date.
   */
  public long currentDate, previousDate;

  public MeasurementsViewModel(Application application) {
    super(application);
    ((ApplicationClass) application).getAppComponent().inject(this);
  }

  public String getCurrentUserId() {
    return currentUserId;
  }

  /**
   * The id is stored at once, so later calls use it right away. The user row and the sync it
   * triggers arrive later, asynchronously.
   */
  public void setCurrentUserId(String currentUserId) {
    this.currentUserId = currentUserId;
    Timber.d("Current User Id: %s", currentUserId);
    // The DAO lookup runs on an io thread. onSuccess and onError then run on the main thread,
    // where userEntity and userName are written.
    Single.fromCallable(() -> userDAO.getUserByMongoId(this.currentUserId))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<UserEntity>() {
          Disposable disposable;

          @Override
          public void onSubscribe(Disposable d) {
            disposable = d;
          }

          @Override
          public void onSuccess(UserEntity userEntity) {
            MeasurementsViewModel.this.userEntity = userEntity;
            // The server sync starts only after a user row is found for the id.
            if (MeasurementsViewModel.this.userEntity != null) {
              MeasurementsViewModel.this.userName = MeasurementsViewModel.this.userEntity.getUserName();
              checkScaleData();
            }
            MeasurementsViewModel.this.userEntityMutableLiveData.postValue(MeasurementsViewModel.this.userEntity);
            // Releases the subscription after its single result. disposable is already set because
            // onSubscribe is called before onSuccess or onError.
            disposable.dispose();
          }

          @Override
          public void onError(Throwable e) {
            // A failed lookup also posts null, so observers still receive a value when the lookup
            // ends in an error.
            MeasurementsViewModel.this.userEntityMutableLiveData.postValue(null);
            disposable.dispose();
          }
        });
  }

  public UserEntity getUserEntity() {
    return userEntity;
  }

  public MutableLiveData<UserEntity> getUserEntityMutableLiveData() {
    return userEntityMutableLiveData;
  }

  private void checkScaleData() {
    // The id is copied before the action runs, so fetched rows keep this user's id even if
    // setCurrentUserId changes the field meanwhile.
    final String userId = currentUserId;
    Completable.fromAction(() -> {
      List<MeasurementsEntity> latest = measurementsDao.getMeasurementsForUser(userId);
      // With no local rows, 0 is sent as lastTimeStamp. Otherwise the first row's timestamp is
      // sent: for rows stamped 500 then 300, the request carries 500.
      long lastTimeStamp = 0;
      if (latest.size() > 0)
        lastTimeStamp = latest.get(0).getTimeStamp();
      // execute() blocks, which is acceptable here because the action runs on Schedulers.io. A
      // thrown network error ends in onError and is logged.
      Response<ResponseGetBodyMeasurements> response = apiInterface.
          getBodyMeasurements(userId, lastTimeStamp).execute();
      // A non-2xx response or a null body inserts nothing and still completes normally.
      if (response.isSuccessful()) {
        ResponseGetBodyMeasurements measurements = response.body();
        if (measurements != null) {
          for (MeasurementsEntity loop : measurements.getUserData()) {
            // Each server row is stamped with the id this sync started for before insert, so the
            // rows match the per-user queries.
            loop.setUserId(userId);
            measurementsDao.insert(loop);
          }
        }
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        new CompletableObserver() {
          Disposable disposable;

          @Override
          public void onSubscribe(Disposable d) {
            disposable = d;
          }

          @Override
          public void onComplete() {
            disposable.dispose();
          }

          @Override
          public void onError(Throwable e) {
            Timber.e(e);
            disposable.dispose();
          }
        }
    );
  }

  /**
   * Builds the entity at call time, using the current id, but nothing runs until the returned
   * Single is subscribed. The server upload happens first, and the row is inserted locally only
   * after a successful response, so a failed upload leaves the local table unchanged.
   */
  public Single<ResponseBody> addNewMeasurements(long timeStamp, float neck, float shoulder, float chest,
                                                 float bicepsLeft, float bicepsRight,
                                                 float forearmsLeft, float forearmRight, float abdomen,
                                                 float waist, float hips,
                                                 float thighsLeft, float thighsRight,
                                                 float calvesLeft, float calvesRight) {
    MeasurementsEntity measurementsEntity = new MeasurementsEntity();
    measurementsEntity.setUserId(currentUserId);
    measurementsEntity.setTimeStamp(timeStamp);
    measurementsEntity.setNeck(neck);
    measurementsEntity.setShoulder(shoulder);
    measurementsEntity.setChest(chest);
    measurementsEntity.setBicepsLeft(bicepsLeft);
    measurementsEntity.setBicepsRight(bicepsRight);
    measurementsEntity.setForearmsLeft(forearmsLeft);
    measurementsEntity.setForearmRight(forearmRight);
    measurementsEntity.setAbdomen(abdomen);
    measurementsEntity.setWaist(waist);
    measurementsEntity.setHips(hips);
    measurementsEntity.setThighsLeft(thighsLeft);
    measurementsEntity.setThighsRight(thighsRight);
    measurementsEntity.setCalvesLeft(calvesLeft);
    measurementsEntity.setCalvesRight(calvesRight);
    return Single.fromCallable(() -> {
      Response<ResponseBody> response = apiInterface.addMeasurements(measurementsEntity).execute();
      if (response.isSuccessful()) {
        measurementsDao.insert(measurementsEntity);
        return response.body();
      }
      return null;
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * The query is bound to the id at the moment of the call. After a later setCurrentUserId, call
   * this again to follow the new user.
   */
  public LiveData<List<MeasurementsEntity>> getLiveMeasurementsForUser() {
    return measurementsDao.getLiveMeasurementsForUser(currentUserId);
  }

  public void setDuration(int duration) {

  }

  public void deleteMultiple(List<Long> checked) {
    // Starts one separate Completable per timestamp, so the deletes may run concurrently and
    // finish in any order. A failure on one timestamp does not stop the others, and an empty list
    // does nothing.
    for (long loop : checked)
      Completable.fromAction(() -> {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", currentUserId);
        params.put("timestamp", loop);
        // The local row is deleted only when the server reports success, so a rejected request
        // keeps it on the device.
        if (apiInterface.deleteMeasurements(params).execute().isSuccessful())
          measurementsDao.delete(currentUserId, loop);
      }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
          new CompletableObserver() {
            Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
              disposable = d;
            }

            @Override
            public void onComplete() {
              // This is logged once per timestamp, not once per batch.
              Timber.d("Multiple Readings Deleted");
              disposable.dispose();
            }

            @Override
            public void onError(Throwable e) {
              Timber.e(e);
              disposable.dispose();
            }
          }
      );
  }

  /**
   * Both ends are inclusive: isInRange(5, 5, 10) and isInRange(10, 5, 10) are true, while
   * isInRange(10.5f, 5, 10) is false.
   */
  public boolean isInRange(float value, float start, float end) {
    return value >= start && value <= end;
  }

  /**
   * Builds a new list on each call with ids 1 to 14. They follow the same order as the measurement
   * parameters of addNewMeasurements, each paired with its drawable and label.
   */
  public List<BodyMeasurementGroup> getBodyList() {
    List<BodyMeasurementGroup> list = new ArrayList<>();
    list.add(new BodyMeasurementGroup(1, R.drawable.neck, R.string.neck));
    list.add(new BodyMeasurementGroup(2, R.drawable.shoulder, R.string.shoulder));
    list.add(new BodyMeasurementGroup(3, R.drawable.chest, R.string.chest));
    list.add(new BodyMeasurementGroup(4, R.drawable.bicep_left, R.string.bicep_left));
    list.add(new BodyMeasurementGroup(5, R.drawable.bicep_right, R.string.bicep_right));
    list.add(new BodyMeasurementGroup(6, R.drawable.forearm_left, R.string.forearm_left));
    list.add(new BodyMeasurementGroup(7, R.drawable.forearm_right, R.string.forearm_right));
    list.add(new BodyMeasurementGroup(8, R.drawable.abdomen, R.string.abdomen));
    list.add(new BodyMeasurementGroup(9, R.drawable.waist, R.string.waist));
    list.add(new BodyMeasurementGroup(10, R.drawable.hips, R.string.hips));
    list.add(new BodyMeasurementGroup(11, R.drawable.thigh_left, R.string.thigh_left));
    list.add(new BodyMeasurementGroup(12, R.drawable.thigh_right, R.string.thigh_right));
    list.add(new BodyMeasurementGroup(13, R.drawable.calf_left, R.string.calf_left));
    list.add(new BodyMeasurementGroup(14, R.drawable.calf_right, R.string.calf_right));
    return list;
  }

  public String[] getComparisonHeader() {
    // Uses Locale.ENGLISH so the short month name does not follow the device language. The pattern
    // gives a two-digit day, a short month and a two-digit year.
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yy", Locale.ENGLISH);
    String date1 = simpleDateFormat.format(new Date(currentDate));
    String date2 = simpleDateFormat.format(new Date(previousDate));
    String bannerPath = spfApp.getString("banner_path", null);
    // The order is user name, current date, previous date, banner path. The name is null if no
    // user row was found, and the banner path is null if it was never stored.
    return new String[]{userName, date1, date2, bannerPath};
  }

  public MutableLiveData<List<CompareMeasurementsVO>> getComparisonMutableLiveData() {
    return comparisonMutableLiveData;
  }

  /**
   * Both timestamps are stored first, so getComparisonHeader labels the same dates the comparison
   * uses. The two DAO reads and getDifference then run on an io thread, with the current date's
   * data passed first.
   */
  public void setDates(long date1, long date2) {
    currentDate = date1;
    previousDate = date2;
    Single.fromCallable(() -> CompareMeasurementLogic.getDifference(
        measurementsDao.getDataForDate(currentUserId, currentDate),
        measurementsDao.getDataForDate(currentUserId, previousDate)
    )).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        new SingleObserver<List<CompareMeasurementsVO>>() {
          Disposable disposable;

          @Override
          public void onSubscribe(Disposable d) {
            disposable = d;
          }

          @Override
          public void onSuccess(List<CompareMeasurementsVO> compareMeasurementsVOS) {
            comparisonMutableLiveData.postValue(compareMeasurementsVOS);
            disposable.dispose();
          }

          @Override
          public void onError(Throwable e) {
            // Nothing is posted on error, so observers keep the last comparison they received.
            Timber.e(e);
            disposable.dispose();
          }
        });
  }
}
