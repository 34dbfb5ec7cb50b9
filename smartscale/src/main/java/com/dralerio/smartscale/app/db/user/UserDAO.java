package com.dralerio.smartscale.app.db.user;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

@Dao
public interface UserDAO {
    /**
     * @return Returns all the table entries
     */
    @Query("SELECT * FROM members")
    List<UserEntity> getAllEntries();

    @Insert
    long bulkInsert(UserEntity users);

    /**
     * Inserts a new user entry in the device database
     *
     * @param strip Entry of the user to add into the database
     * @return Returns the row id of the newly added entry
     */
    @Insert(onConflict = OnConflictStrategy.FAIL)
    long insert(UserEntity strip);

    @Delete
    void delete(UserEntity... strips);

    /**
     * Matches on the contact (email or mobile number) the member was saved with.
     */
    @Query("SELECT * FROM members WHERE email = :contact")
    UserEntity getUserByContact(String contact);

    @Query("SELECT * FROM members WHERE _id = :mongoId")
    UserEntity getUserByMongoId(String mongoId);

    /**
     * Changes only the profile_photo column; an _id that matches no row updates nothing and
     * raises no error.
     */
    @Query("UPDATE members SET profile_photo = :profilePic WHERE _id = :mongoId")
    void updateProfilePic(String mongoId,String profilePic);


    @Query("SELECT * FROM members WHERE _id = :mongoId")
    LiveData<UserEntity> getUserByMongoIdLive(String mongoId);



    /**
     * Returns the number of rows changed, which is 0 when no row has this _id.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    int update(UserEntity userObj);

    /**
     * Room re-emits the list each time the users table changes, for as long as the Flowable is
     * subscribed.
     */
    @Query("SELECT * FROM members WHERE parent_id= :parentId")
    Flowable<List<UserEntity>> getLiveUsers(String parentId);

    @Query("SELECT * FROM members")
    Single<List<UserEntity>> getLiveAllEntries();

    /**
     * An empty array gives NOT IN (), which SQLite accepts as true for every row, so all rows come
     * back.
     */
    @Query("SELECT * FROM members WHERE _id NOT IN (:currentUserIds)")
    List<UserEntity> getAllEntriesNotIn(String[] currentUserIds);



    @Query("SELECT * FROM members")
    LiveData<List<UserEntity>> getLiveAllEntriesLive();


    /**
     * The term is wrapped in % on both sides, so any substring of name matches; % or _ inside
     * the query act as wildcards.
     */
    @Query("SELECT * FROM members WHERE name LIKE '%' || :query || '%'")
    Flowable<List<UserEntity>> getUsersLike(String query);

}
