/*
 * Declares the reads and writes on the measurements table, keyed by user id and timestamp. It
 * offers an insert that replaces a clashing row, two deletes, and reads that return one user's
 * rows newest first, either once or as LiveData that refreshes when the table changes.
 */
package com.dralerio.smartscale.app.db.body_measurements;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface MeasurementsDao {

    /**
     * If the new row clashes with an existing one, the old row is replaced instead of the insert
     * failing. The returned long is the row id of the row written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(MeasurementsEntity mEntryEntity);


    @Delete
    void delete(MeasurementsEntity mood);

    @Query("DELETE FROM measurements WHERE user_id =? " +
            " AND timestamp =? ")
    void delete(String userId, long timeStamp);


    @Query("SELECT * FROM measurements WHERE user_id =? " +
            " ORDER BY timestamp DESC ")
    LiveData<List<MeasurementsEntity>> getLiveMeasurementsForUser(String userId);

    @Query("SELECT * FROM measurements WHERE user_id =? " +
            " ORDER BY timestamp DESC ")
    List<MeasurementsEntity> getMeasurementsForUser(String userId);


    /**
     * Sorting newest first and then taking LIMIT 1 leaves only the latest row. The LiveData holds
     * null when the user has no rows.
     */
    @Query("SELECT * FROM measurements WHERE user_id =? " +
            " ORDER BY timestamp DESC" +
            " LIMIT 1")
    LiveData<MeasurementsEntity> getLastMeasurementsForUser(String userId);


    @Query("SELECT * FROM measurements WHERE user_id =? " +
            " AND timestamp =? ")
    MeasurementsEntity getDataForDate(String userId, long timeStamp);

}
