/*
 * Turns the stored scale measurements of one user into chart points for a single chosen metric,
 * and builds the tooltip text for a tapped point. setUserID stores the id and loads the user
 * record into LiveData, and getAllData loads every measurement up to now and derives a subset with
 * at most one record per calendar month. setDuration and setMetricsVO each start a rebuild that
 * picks one of the two lists, reads the chosen metric from each record, and publishes the entries
 * together with matching timestamps. Loading and rebuilding both run on RxJava's single-threaded
 * scheduler, so they execute in the order they were called. getHighLight then reads the unit,
 * number format and timestamps left by the last rebuild.
 */
package com.dralerio.smartscale.scale_data.analytics;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.dralerio.smartscale.app.ApplicationClass;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataDao;
import com.dralerio.smartscale.app.db.ssdata.ScaleDataEntity;
import com.dralerio.smartscale.app.db.user.UserDAO;
import com.dralerio.smartscale.app.db.user.UserEntity;
import com.dralerio.smartscale.util.smartscale.MetricsVO;
import com.github.mikephil.charting.data.Entry;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Keeps the loaded lists between calls. The constants below are metric type codes 16 to 25, which
 * getGraphEntries maps to the per-limb and trunk readings.
 */
public class AnalyticsViewModel extends AndroidViewModel {

  /*Body composition*/
  public static final int LEFT_HAND_FAT = 16;
  public static final int RIGHT_HAND_FAT = 17;
  public static final int LEFT_LAG_FAT = 18;
  public static final int RIGHT_LAG_FAT = 19;
  public static final int LEFT_HAND_MUSCLE = 20;
  public static final int RIGHT_HAND_MUSCLE = 21;
  public static final int LEFT_LAG_MUSCLE = 22;
  public static final int RIGHT_LAG_MUSCLE = 23;
  public static final int TRUNK_FAT = 24;
  public static final int TRUNK_MUSCLE = 25;

  /**
   * Both DAOs are set by the members injector in the second file, and the constructor requests
   * that injection before it returns.
   */
  @Inject UserDAO userDAO;
  @Inject ScaleDataDao scaleDataDao;

  private MetricsVO metricsVO;
  private String userID;
  /**
   * Set by each rebuild for the chosen metric and appended to the value text in getHighLight.
   */
  private String unit;
  private MutableLiveData<UserEntity> mutableUserEntity = new MutableLiveData<>();
  private MutableLiveData<List<Entry>> mutableGraphEntries = new MutableLiveData<>();
  /**
   * A String.format pattern chosen per metric during a rebuild: two decimals by default, one for
   * visceral fat, none for BMR, body type and metabolic age.
   */
  private String decimalsFormat;
  /**
   * A value of 3 makes getGraphEntries use the monthly list, and any other value makes it use
   * every record.
   */
  private int DURATION;

  /**
   * Replaced, not appended to, when a rebuild succeeds; position x-1 holds the measure time of the
   * entry whose x value is x.
   */
  private List<Long> timeStampList = new ArrayList<>();

  /**
   * analyticsAllData holds every record returned up to load time, and analyticsYearData holds at
   * most one record per calendar month taken from it.
   */
  private List<ScaleDataEntity> analyticsAllData = new ArrayList<>();
  private List<ScaleDataEntity> analyticsYearData = new ArrayList<>();


  public AnalyticsViewModel(@NonNull Application application) {
    super(application);
    ((ApplicationClass) application).getAppComponent().inject(this);
  }

  public String getUserID() {
    return userID;
  }

  /**
   * The field is assigned at once, while the user record arrives later on the main thread;
   * getAllData reads this field, so the id has to be set before loading.
   */
  public void setUserID(String userID) {
    Single.fromCallable(() -> userDAO.getUserByMongoId(userID)).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver<UserEntity>() {
      Disposable disposable;
      @Override public void onSubscribe(Disposable d) {
        disposable = d;
      }

      @Override public void onSuccess(UserEntity userEntity) {
        mutableUserEntity.postValue(userEntity);
        disposable.dispose();
      }

      @Override public void onError(Throwable e) {
        Timber.e(e);
        disposable.dispose();
      }
    });

    this.userID = userID;
  }

  public MutableLiveData<UserEntity> getUserEntity() {
    return mutableUserEntity;
  }

  MutableLiveData<List<Entry>> getMutableGraphEntries() {
    return mutableGraphEntries;
  }

  public List<Long> getTimeStampList() {
    return timeStampList;
  }

  /**
   * Rebuilds the entries at once from whatever lists are loaded at that moment.
   */
  void setDuration(int DURATION) {
    this.DURATION = DURATION;
    getGraphEntries();
  }

  /**
   * A null metric makes the rebuild publish an empty list.
   */
  public void setMetricsVO(MetricsVO metricsVO) {
    this.metricsVO = metricsVO;
    getGraphEntries();
  }

  /**
   * The lists are cleared and reloaded on the single scheduler, where getGraphEntries also runs,
   * so a rebuild sees either the data from before the load or the fully loaded data.
   */
  void getAllData() {
    // Fixes the upper time bound on the calling thread, before the background work starts.
    long currentCalTimeInMillis = Calendar.getInstance().getTimeInMillis();
    Completable.fromAction(() -> {
      analyticsAllData.clear();
      analyticsYearData.clear();
      analyticsAllData = scaleDataDao.getAllDataForADay(userID, 0L, currentCalTimeInMillis);
      if(analyticsAllData.size()>0) {
        // Reversed so that the month scan below starts from the other end of the DAO's ordering.
        Collections.reverse(analyticsAllData);

        Calendar yearCal = Calendar.getInstance();
        yearCal.setTimeInMillis(analyticsAllData.get(0).getMeasureTime());

        // Month index as year * 12 + month, so that month 11 of year 5 (71) and month 0 of year 6
        // (72) stay consecutive across the year boundary.
        int CurrentMonth = yearCal.get(Calendar.YEAR) * 12 + yearCal.get(Calendar.MONTH);


        // Picks one record per month. The first record is always kept, since its month equals
        // CurrentMonth. After each keep, CurrentMonth moves to the month before the kept record's
        // month, so later records are kept only when their month index is at or below it. The
        // test compares year * 12 + month values, so the year counts too.
        for (ScaleDataEntity scaleDataEntity : analyticsAllData) {
          yearCal.setTimeInMillis(scaleDataEntity.getMeasureTime());

          int matchedMonth = yearCal.get(Calendar.YEAR) * 12 + yearCal.get(Calendar.MONTH);

          Timber.d("MeasureTime: %s", scaleDataEntity.logsFormatDateTime(false));

          // Worked example with month indexes 100, 100, 99, 97: the first record is kept and
          // CurrentMonth becomes 99; the second (100) is skipped; the third is kept and
          // CurrentMonth becomes 98; the fourth (97) is kept. This gives one record per month, the
          // first one met in each.
          if (matchedMonth <= CurrentMonth) {

            Timber.e(
                "CurrentMonth: %d, Matched Month: %d ===> %s ",
                CurrentMonth,
                matchedMonth, scaleDataEntity.logsFormatDateTime(false)
            );

            // yearCal still holds this record's time, so stepping back one month gives the month
            // before the kept record.
            yearCal.add(Calendar.MONTH, -1);
            CurrentMonth = yearCal.get(Calendar.YEAR) * 12 + yearCal.get(Calendar.MONTH);
            Timber.d("Next Month: %d", CurrentMonth);
            analyticsYearData.add(scaleDataEntity);

          }
        }

        // The two reverses put both lists back in the DAO's original order, so the monthly subset
        // runs in the same direction as the full list.
        Collections.reverse(analyticsYearData);
        Collections.reverse(analyticsAllData);


      }
      Timber.d("Year data: %d", analyticsYearData.size());
    }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new CompletableObserver() {
          Disposable disposable;

          @Override public void onSubscribe(Disposable d) {
            disposable = d;
          }

          // Loading publishes nothing itself; the chart changes only when a later setDuration or
          // setMetricsVO call runs a rebuild after this load.
          @Override public void onComplete() {
            disposable.dispose();
          }

          @Override public void onError(Throwable e) {
            Timber.e(e);
            disposable.dispose();
          }
        });

  }

  /**
   * Returns nothing; its result reaches the chart only through mutableGraphEntries and
   * timeStampList.
   */
  private void getGraphEntries() {

    // Builds the entries on the single scheduler. The chart receives them through
    // mutableGraphEntries, together with the matching timeStampList.
    List<Long> timeStamps = new ArrayList<>();
    // The callable also fills the local timeStamps list, which is handed over only in onSuccess,
    // so a rebuild that fails leaves the previous timestamps in place.
    Single.fromCallable(() -> {
      List<Entry> entries = new ArrayList<>();
      if (metricsVO == null) {
        return entries;
      }

      List<ScaleDataEntity> entityList;

      if (DURATION == 3) {
        entityList = analyticsYearData;

      } else {
        entityList = analyticsAllData;
      }

      // With no records, an empty entry list is published together with an empty timestamp list.
      int size = entityList.size();

      if (size == 0) {
        return entries;
      }

      Timber.d("Graph Entries Size: %d", entityList.size());

      // Filled from the selected list on every rebuild, so index x-1 matches the entry with x
      // value x. Skipping entries in the segment cases below leaves gaps in x but does not shift
      // this list.
        for(ScaleDataEntity entity :entityList) {
          timeStamps.add(entity.getMeasureTime());
        }

      decimalsFormat = "%.2f";
      // Type codes 2 to 15 each map to one stored reading, and any other code falls through to
      // body weight. X values start at 1, so an entry at x=i comes from the record at i-1.
      switch (metricsVO.getType()) {
        case 2:
          unit = "";
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getBmi()));
          }
          break;
        case 3:
          unit = "%";
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getBodyFat()));
          }
          break;
        case 4:
          unit = "%";
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getSubcutaneousFat()));
          }
          break;
        case 5:
          decimalsFormat = "%.1f";
          unit = "";
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getVisceralFat()));
          }
          break;
        case 6:
          unit = "%";
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getWaterLevel()));
          }
          break;
        case 7:
          unit = "%";
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getSkeletalMuscle()));
          }
          break;
        case 8:
          // Weight-based metrics take their unit label from ApplicationClass, while the plotted
          // value comes from the kilogram getter.
          unit = ApplicationClass.getGetWeightUnit();
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getBoneMassKg()));
          }
          break;
        case 9:
          decimalsFormat = "%.0f";
          unit = "Kcal";
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getBmr()));
          }
          break;
        case 10:
          decimalsFormat = "%.0f";
          unit = "";
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getBodyType()));
          }
          break;
        case 11:
          unit = "%";
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getProtein()));
          }
          break;
        case 12:
          unit = ApplicationClass.getGetWeightUnit();
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getFatFreeWeightInKg()));
          }
          break;
        case 13:
          unit = ApplicationClass.getGetWeightUnit();
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getMuscleMassInKg()));
          }
          break;
        case 14:
          decimalsFormat = "%.0f";
          unit = "Yrs";
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getMetabolicAge()));
          }
          break;
        case 15:
          unit = "";
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getHealthScore()));
          }
          break;

        // The segment cases skip records whose fat reading for that segment is 0, so for example
        // records with readings 0, 12.5, 13.0 give entries only at x=2 and x=3.
        case LEFT_HAND_FAT:
          unit = "";
          for (int i = 1; i < (size + 1); i++) {
            if(entityList.get(i-1).getLeftArmFat()!=0)

            entries.add(new Entry(i, entityList.get(i-1).getLeftArmFat()));
          }
          break;

        case RIGHT_HAND_FAT:
          unit = "";
          for (int i = 1; i < (size + 1); i++) {
            if(entityList.get(i-1).getRightArmFat()!=0)
            entries.add(new Entry(i, entityList.get(i - 1).getRightArmFat()));
          }
          break;
        case LEFT_LAG_FAT:
          unit = "";
          for (int i = 1; i < (size + 1); i++) {
            if(entityList.get(i-1).getLeftLegFat()!=0)
            entries.add(new Entry(i, entityList.get(i - 1).getLeftLegFat()));
          }
          break;
        case RIGHT_LAG_FAT:
          unit = "";
          for (int i = 1; i < (size + 1); i++) {
            if(entityList.get(i-1).getRightLegFat()!=0)
            entries.add(new Entry(i, entityList.get(i - 1).getRightLegFat()));
          }
          break;
        case LEFT_HAND_MUSCLE:
          unit = "";
          for (int i = 1; i < (size + 1); i++) {
            if (entityList.get(i - 1).getLeftArmFat() != 0) {
              // Device type 1 records plot the muscle reading from the kilogram getter, and all
              // other records use the plain getter.
              if (entityList.get(i - 1).getDeviceType() == 1) {
                entries.add(new Entry(i, entityList.get(i - 1).getLeftArmMuscleKg()));
              } else {
                entries.add(new Entry(i, entityList.get(i - 1).getLeftArmMuscle()));
              }

            }
          }
          break;
        case RIGHT_HAND_MUSCLE:
          unit = "";
          for (int i = 1; i < (size + 1); i++) {
            if(entityList.get(i-1).getRightArmFat()!=0) {
              if(entityList.get(i-1).getDeviceType()==1){
                entries.add(new Entry(i, entityList.get(i-1).getRightArmMuscleKg()));
              }else {
                entries.add(new Entry(i, entityList.get(i-1).getRightArmMuscle()));
              }
            }
          }
          break;
        case LEFT_LAG_MUSCLE:
          unit = "";
          for (int i = 1; i < (size + 1); i++) {
            if(entityList.get(i-1).getLeftLegFat()!=0) {
              if(entityList.get(i-1).getDeviceType()==1){
                entries.add(new Entry(i, entityList.get(i-1).getLeftLegMuscleKg()));
              }else {
                entries.add(new Entry(i, entityList.get(i-1).getLeftLegMuscle()));
              }

            }
          }
          break;
        case RIGHT_LAG_MUSCLE:
          unit = "";
          for (int i = 1; i < (size + 1); i++) {
            if(entityList.get(i-1).getRightLegFat()!=0) {
              if(entityList.get(i-1).getDeviceType()==1){
                entries.add(new Entry(i, entityList.get(i-1).getRightLegMuscleKg()));
              }else {
                entries.add(new Entry(i, entityList.get(i-1).getRightLegMuscle()));
              }
            }
          }
          break;
          case TRUNK_FAT:
          unit = "";
          for (int i = 1; i < (size + 1); i++) {
            if(entityList.get(i-1).getLeftLegFat()!=0) {
              entries.add(new Entry(i, entityList.get(i - 1).getBodyTrunkFat()));
            }
          }
          break;
        case TRUNK_MUSCLE:
          unit = "";
          for (int i = 1; i < (size + 1); i++) {
            if(entityList.get(i-1).getRightLegFat()!=0) {
              if(entityList.get(i-1).getDeviceType()==1){
                entries.add(new Entry(i, entityList.get(i-1).getBodyTrunkMuscleKg()));
              }else {
                entries.add(new Entry(i, entityList.get(i-1).getBodyTrunkMuscle()));
              }
            }
          }
          break;

        // Also covers type codes 0 and 1 and any code above 25.
        default:
          unit = ApplicationClass.getGetWeightUnit();
          for (int i = 1; i < size + 1; i++) {
            entries.add(new Entry(i, entityList.get(i - 1).getWeightInKg()));
          }
          break;

      }

      return entries;
    }).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new SingleObserver<List<Entry>>() {
          Disposable disposable;

          @Override public void onSubscribe(Disposable d) {
            disposable = d;
          }

          @Override public void onSuccess(List<Entry> entries) {
            // The timestamps are swapped in on the main thread just before the entries are set, so
            // an observer reading getTimeStampList sees the list that matches the entries.
            timeStampList = timeStamps;
            mutableGraphEntries.setValue(entries);
            disposable.dispose();
          }

          @Override public void onError(Throwable e) {
            Timber.e(e);
            disposable.dispose();
          }
        });
  }

  /**
   * Expects an entry from the last published list: x=3 reads timeStampList.get(2). An x outside 1
   * to the list size throws IndexOutOfBoundsException.
   */
  public String getHighLight(Entry value) {

    String TAG = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(
        new Date(getTimeStampList().get((int) value.getX() - 1))
    );

    // Uses the format and unit of the last rebuild, so a y value of 23.456 with "%.2f" and "%"
    // gives "23.46%" under the date line.
    TAG += "\n" + String.format(Locale.ENGLISH, decimalsFormat, value.getY()) + unit;
    return TAG;

  }
}
