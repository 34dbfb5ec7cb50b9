/*
 * Reads and writes member records in the members table through Room, serving one-shot calls,
 * LiveData and RxJava streams. Writes go through adapters built once in the constructor. bindUser
 * fills the 18 columns in the COLUMNS order shared by both inserts and the update, and
 * inTransaction wraps each adapter call so a failure rolls it back. Reads acquire a pooled
 * RoomSQLiteQuery, often through byId, and pass it to queryUsers, which maps rows with readUsers.
 * One-shot reads release the statement at once; the LiveData and Flowable reads keep it and run it
 * again whenever the members table changes.
 */
package com.dralerio.smartscale.app.db.user;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Room implementation of UserDAO over the members table; every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDAO_Impl implements UserDAO {
  // Column list used by both INSERT statements. Its order is the order of bindUser's indexes 1 to
  // 18, so a column added here must be bound at the matching index.
  private static final String COLUMNS = "`_id`,`email`,`name`,`gender`,`height`,`weight`,`profile_photo`,`date_of_birth`,`height_feet`,`height_inch`,`is_athlete`,`last_updated`,`created_at`,`created_at_mongo`,`parent_id`,`weight_unit`,`user_domain`,`token`";

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity;

  // Used by insert(). For a one-row INSERT, both FAIL and ABORT throw on a conflict such as a
  // duplicate _id, and inTransaction then rolls the call back.
  private final EntityInsertionAdapter<UserEntity> __insertionAdapterOfUserEntity_1;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __deletionAdapterOfUserEntity;

  private final EntityDeletionOrUpdateAdapter<UserEntity> __updateAdapterOfUserEntity;

  // Shared compiled single-column UPDATE. acquire hands out the cached statement, or a fresh one
  // while the cached one is in use.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProfilePic;

  public UserDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // bulkInsert has the default strategy (ABORT), insert asks for FAIL.
    this.__insertionAdapterOfUserEntity = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders, one for each name in COLUMNS.
        return "INSERT OR ABORT INTO `members` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        bindUser(stmt, value);
      }
    };
    this.__insertionAdapterOfUserEntity_1 = new EntityInsertionAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR FAIL INTO `members` (" + COLUMNS + ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        bindUser(stmt, value);
      }
    };
    this.__deletionAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `members` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        // A null user id binds NULL, which matches no row, so that entity deletes nothing.
        bindString(stmt, 1, value.getUserId());
      }
    };
    // Every column is rewritten from the entity, keyed by its _id (bound last, as the 19th value).
    this.__updateAdapterOfUserEntity = new EntityDeletionOrUpdateAdapter<UserEntity>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a constraint conflict, such as changing _id to one already stored, skips the
        // row silently. update() then returns 0 instead of throwing.
        return "UPDATE OR IGNORE `members` SET `_id` = ?,`email` = ?,`name` = ?,`gender` = ?,`height` = ?,`weight` = ?,`profile_photo` = ?,`date_of_birth` = ?,`height_feet` = ?,`height_inch` = ?,`is_athlete` = ?,`last_updated` = ?,`created_at` = ?,`created_at_mongo` = ?,`parent_id` = ?,`weight_unit` = ?,`user_domain` = ?,`token` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserEntity value) {
        bindUser(stmt, value);
        bindString(stmt, 19, value.getUserId());
      }
    };
    this.__preparedStmtOfUpdateProfilePic = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Takes the photo at index 1 and the row key at index 2; updateProfilePic binds them in
        // that order.
        return "UPDATE members SET profile_photo = ? WHERE _id = ?";
      }
    };
  }

  // Routes null to bindNull, so bindString is only ever given a real string.
  private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  // Numeric fields are bound with bindLong and bindDouble without a null check, unlike the text
  // fields. is_athlete is stored as 1 for true and 0 for false.
  private static void bindUser(SupportSQLiteStatement stmt, UserEntity value) {
    bindString(stmt, 1, value.getUserId());
    bindString(stmt, 2, value.getEmail());
    bindString(stmt, 3, value.getUserName());
    bindString(stmt, 4, value.getUserGender());
    stmt.bindLong(5, value.getUserHeight());
    stmt.bindDouble(6, value.getUserWeight());
    bindString(stmt, 7, value.getProfilePic());
    bindString(stmt, 8, value.getUserDob());
    stmt.bindLong(9, value.getHeightFeet());
    stmt.bindLong(10, value.getHeightInch());
    stmt.bindLong(11, value.isAthlete() ? 1 : 0);
    stmt.bindLong(12, value.getLastUpdated());
    stmt.bindLong(13, value.getDateAdded());
    bindString(stmt, 14, value.getCreatedAtMongo());
    bindString(stmt, 15, value.getParentId());
    bindString(stmt, 16, value.getWeight_unit());
    bindString(stmt, 17, value.getUserDomain());
    bindString(stmt, 18, value.getToken());
  }

  /** Reads every row of the cursor into entities; an empty result gives an empty list. */
  private static List<UserEntity> readUsers(Cursor _cursor) {
    // Indexes are resolved once per cursor. getColumnIndexOrThrow throws if the query did not
    // select a column, which is why every caller here selects *.
    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfUserGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfUserHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
    final int _cursorIndexOfUserWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
    final int _cursorIndexOfProfilePic = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_photo");
    final int _cursorIndexOfUserDob = CursorUtil.getColumnIndexOrThrow(_cursor, "date_of_birth");
    final int _cursorIndexOfHeightFeet = CursorUtil.getColumnIndexOrThrow(_cursor, "height_feet");
    final int _cursorIndexOfHeightInch = CursorUtil.getColumnIndexOrThrow(_cursor, "height_inch");
    final int _cursorIndexOfIsAthlete = CursorUtil.getColumnIndexOrThrow(_cursor, "is_athlete");
    final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
    final int _cursorIndexOfDateAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
    final int _cursorIndexOfCreatedAtMongo = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at_mongo");
    final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_id");
    final int _cursorIndexOfWeightUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "weight_unit");
    final int _cursorIndexOfUserDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "user_domain");
    final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
    final List<UserEntity> _result = new ArrayList<UserEntity>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final UserEntity _item = new UserEntity();
      _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
      _item.setEmail(_cursor.getString(_cursorIndexOfEmail));
      _item.setUserName(_cursor.getString(_cursorIndexOfUserName));
      _item.setUserGender(_cursor.getString(_cursorIndexOfUserGender));
      _item.setUserHeight(_cursor.getInt(_cursorIndexOfUserHeight));
      _item.setUserWeight(_cursor.getFloat(_cursorIndexOfUserWeight));
      _item.setProfilePic(_cursor.getString(_cursorIndexOfProfilePic));
      _item.setUserDob(_cursor.getString(_cursorIndexOfUserDob));
      _item.setHeightFeet(_cursor.getInt(_cursorIndexOfHeightFeet));
      _item.setHeightInch(_cursor.getInt(_cursorIndexOfHeightInch));
      // Any non-zero value reads as true, matching the 1 or 0 that bindUser writes.
      _item.setAthlete(_cursor.getInt(_cursorIndexOfIsAthlete) != 0);
      _item.setLastUpdated(_cursor.getLong(_cursorIndexOfLastUpdated));
      _item.setDateAdded(_cursor.getLong(_cursorIndexOfDateAdded));
      _item.setCreatedAtMongo(_cursor.getString(_cursorIndexOfCreatedAtMongo));
      _item.setParentId(_cursor.getString(_cursorIndexOfParentId));
      _item.setWeight_unit(_cursor.getString(_cursorIndexOfWeightUnit));
      _item.setUserDomain(_cursor.getString(_cursorIndexOfUserDomain));
      _item.setToken(_cursor.getString(_cursorIndexOfToken));
      _result.add(_item);
    }
    return _result;
  }

  /** Runs the query once and closes the cursor; the statement is released unless kept for reuse. */
  private List<UserEntity> queryUsers(RoomSQLiteQuery _statement, boolean release) {
    // The caller's bindings stay on _statement. The cursor is closed in finally before the
    // optional release, so a failing read still frees both.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readUsers(_cursor);
    } finally {
      _cursor.close();
      if (release) {
        _statement.release();
      }
    }
  }

  // Used for every one-argument query here, whether the value is an _id, an email, a parent_id or
  // a LIKE term. A null value binds NULL, which matches no row in an `=` test.
  private static RoomSQLiteQuery byId(String _sql, String mongoId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (mongoId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, mongoId);
    }
    return _statement;
  }

  /**
   * Emits the query's result at once and again each time the members table changes, until
   * disposed; queries run on the io scheduler.
   */
  private Flowable<List<UserEntity>> createFlowable(final RoomSQLiteQuery _statement) {
    // Each subscriber gets its own observer, and the table set in each signal is ignored: it only
    // triggers a new query. With LATEST, signals that arrive faster than queries finish collapse
    // to the newest, so a burst of writes causes fewer reads. The map step runs on the io
    // scheduler with release false because the same statement serves every signal.
    return Flowable.<Set<String>>create(emitter -> {
      final InvalidationTracker.Observer _observer = new InvalidationTracker.Observer("members") {
        @Override
        public void onInvalidated(Set<String> tables) {
          emitter.onNext(tables);
        }
      };
      __db.getInvalidationTracker().addObserver(_observer);
      // Disposing the subscription removes the observer, so the tracker stops signalling an
      // emitter nobody listens to.
      emitter.setCancellable(() -> __db.getInvalidationTracker().removeObserver(_observer));
      // This empty set is the first signal, so subscribers get the current rows without waiting
      // for a change.
      emitter.onNext(Collections.<String>emptySet());
    }, BackpressureStrategy.LATEST).observeOn(Schedulers.io()).map(tables -> queryUsers(_statement, false));
  }

  // Runs body in one transaction: success commits, and any exception makes endTransaction roll
  // back. Unchecked exceptions pass through unchanged, while checked ones are wrapped in
  // RuntimeException because the DAO methods declare none.
  private <T> T inTransaction(Callable<T> body) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      T _result = body.call();
      __db.setTransactionSuccessful();
      return _result;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      throw new RuntimeException(e);
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long bulkInsert(final UserEntity users) {
    // Returns the rowid from insertAndReturnId; a conflict throws instead of returning an id.
    return inTransaction(() -> __insertionAdapterOfUserEntity.insertAndReturnId(users));
  }

  @Override
  public long insert(final UserEntity strip) {
    return inTransaction(() -> __insertionAdapterOfUserEntity_1.insertAndReturnId(strip));
  }

  @Override
  public void delete(final UserEntity... strips) {
    // handleMultiple's int count only satisfies the Callable and is dropped.
    inTransaction(() -> __deletionAdapterOfUserEntity.handleMultiple(strips));
  }

  @Override
  public int update(final UserEntity userObj) {
    // Returns the number of rows changed: 1 when the _id is stored, 0 when it is not or the row
    // was ignored.
    return inTransaction(() -> __updateAdapterOfUserEntity.handle(userObj));
  }

  @Override
  public void updateProfilePic(final String mongoId, final String profilePic) {
    __db.assertNotSuspendingTransaction();
    // Both values are bound before the transaction. The statement is released only after
    // endTransaction, so it is never handed out in the middle of a write.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfilePic.acquire();
    bindString(_stmt, 1, profilePic);
    bindString(_stmt, 2, mongoId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateProfilePic.release(_stmt);
    }
  }

  @Override
  public List<UserEntity> getAllEntries() {
    __db.assertNotSuspendingTransaction();
    // The pooled statement is released by queryUsers as soon as the rows are read.
    return queryUsers(RoomSQLiteQuery.acquire("SELECT * FROM members", 0), true);
  }

  @Override
  public UserEntity getUserByContact(final String contact) {
    __db.assertNotSuspendingTransaction();
    final List<UserEntity> _list = queryUsers(byId("SELECT * FROM members WHERE email = ?", contact), true);
    // When several rows share the email, only the first is returned; no match gives null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public UserEntity getUserByMongoId(final String mongoId) {
    __db.assertNotSuspendingTransaction();
    final List<UserEntity> _list = queryUsers(byId("SELECT * FROM members WHERE _id = ?", mongoId), true);
    // No match, including a null mongoId, gives null.
    return _list.isEmpty() ? null : _list.get(0);
  }

  @Override
  public LiveData<UserEntity> getUserByMongoIdLive(final String mongoId) {
    final RoomSQLiteQuery _statement = byId("SELECT * FROM members WHERE _id = ?", mongoId);
    // Runs again on every members change while observed. The LiveData carries null once the user
    // row is gone.
    return __db.getInvalidationTracker().createLiveData(new String[] {"members"}, false, new Callable<UserEntity>() {
      @Override
      public UserEntity call() throws Exception {
        final List<UserEntity> _list = queryUsers(_statement, false);
        return _list.isEmpty() ? null : _list.get(0);
      }

      @Override
      protected void finalize() {
        // Every run shares this statement, so it is released only when the callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<UserEntity>> getLiveUsers(final String parentId) {
    // Emits the members whose parent_id equals parentId, first at once and then after every
    // members change.
    return createFlowable(byId("SELECT * FROM members WHERE parent_id= ?", parentId));
  }

  @Override
  public Single<List<UserEntity>> getLiveAllEntries() {
    // The query is acquired inside the callable, so each subscription runs and releases a fresh
    // one, and nothing runs until something subscribes.
    return Single.fromCallable(() -> queryUsers(RoomSQLiteQuery.acquire("SELECT * FROM members", 0), true));
  }

  @Override
  public List<UserEntity> getAllEntriesNotIn(final String[] currentUserIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM members WHERE _id NOT IN (");
    final int _inputSize = currentUserIds.length;
    // Adds one comma-separated ? per id, so two ids give `NOT IN (?,?)`.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The argument count must equal the number of placeholders added above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    for (String _item : currentUserIds) {
      // A null id binds NULL. NOT IN with a NULL in its list is never true, so the whole result is
      // then empty.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    return queryUsers(_statement, true);
  }

  @Override
  public LiveData<List<UserEntity>> getLiveAllEntriesLive() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM members", 0);
    // Keeps the statement until the callable is finalized, like getUserByMongoIdLive, but returns
    // every row.
    return __db.getInvalidationTracker().createLiveData(new String[] {"members"}, false, new Callable<List<UserEntity>>() {
      @Override
      public List<UserEntity> call() throws Exception {
        return queryUsers(_statement, false);
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<List<UserEntity>> getUsersLike(final String query) {
    // The term is wrapped as `%term%`, so "an" matches any name containing it. A % or _ inside the
    // term also acts as a wildcard, and a null term makes the pattern NULL, so no row matches.
    return createFlowable(byId("SELECT * FROM members WHERE name LIKE '%' || ? || '%'", query));
  }
}
