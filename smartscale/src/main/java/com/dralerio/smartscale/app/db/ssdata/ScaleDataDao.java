/*
 * Declares queries over scale readings stored as ScaleDataEntity rows: insert, delete by entity,
 * mongo id or timestamp, and lookups per user, by timestamp or by time range. Results come as
 * plain lists or entities, as observable LiveData, or as paging DataSource factories keyed by
 * Integer.
 */
package com.dralerio.smartscale.app.db.ssdata;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.sqlite.db.SimpleSQLiteQuery;

import java.util.List;

public interface ScaleDataDao {

    long insert(ScaleDataEntity scaleDataEntity);

    void delete(ScaleDataEntity scaleDataEntity);

    DataSource.Factory<Integer, ScaleDataEntity> getPagedAllDataForUser(String userId);

    List<ScaleDataEntity> getAllDataForUser(String userId);

    LiveData<List<ScaleDataEntity>> getAllLiveDataForUser(String userId);

    ScaleDataEntity getLastReadingFor(String user_id);

    ScaleDataEntity getDataByMongoID(String mongoId);

    List<Long> getAllTimeStampsForUser(String userId);

    void delete(String mongoId);

    void delete(long timestamp);

    /**
     * Takes a SimpleSQLiteQuery built by the caller instead of fixed SQL, so the caller chooses
     * the columns and filters, and each result is read as a Float.
     */
    List<Float> getAnalyticsData(SimpleSQLiteQuery query);

    ScaleDataEntity getDataByTimeStamp(long gmtDate);

    LiveData<List<ScaleDataEntity>> getLastTwoReadings(String user_id);

    ScaleDataEntity getScaleDataBefore(String user_id, long gmt_date);

    LiveData<Integer> getCount();

    LiveData<Integer> getReadingsCount(String userId);

    LiveData<ScaleDataEntity> getLastEntry(String user_id);

    List<ScaleDataEntity> getAllDataForADay(String user_id, long oldDate, long newDate);

    /**
     * An overload of the LiveData version above that takes a gmtDate and returns a plain list.
     */
    List<ScaleDataEntity> getLastTwoReadings(String userId, long gmtDate);

    LiveData<ScaleDataEntity> getLiveScaleData(long gmtDate);

    DataSource.Factory<Integer, ScaleDataEntity> getAllData();
}
