/*
 * Stores and reads friend invites in a Room database. Writes go through a reusable insertion
 * adapter and two prepared UPDATE statements. Reads return either flat FriendInvite objects or
 * VIMFriendInvite objects carrying the sending and receiving VIMUser. The VIMFriendInvite readers
 * first collect the distinct fromUserId and toUserId values, then call
 * __fetchRelationshipUsersAsVIMUser, which fills each user's VIMFriend and OnlineUser through the
 * other two fetch helpers, so one query runs per level instead of one per row. Every write, and
 * both readers that attach users, run inside a transaction on the shared __db, and the two
 * LiveData readers recompute whenever a table they read changes.
 */
package quanemex.dao3;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.user.FriendInvite;
import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.VIMFriend;
import com.melvabex.sdk.api.user.VIMFriendInvite;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Implements FriendInviteDao by pairing each interface method with SQL over the FriendInvite
 * table. Its only state is the database handle and three reusable statement holders, all built
 * once in the constructor.
 */
public final class FriendInviteDao2 implements FriendInviteDao {
  /**
   * Database that every query, statement and transaction here goes through; the fetch helpers also
   * read the User, Friend and OnlineUser tables through it.
   */
  public final RoomDatabase __db;

  /**
   * Turns a FriendInvite into one INSERT OR REPLACE row; insert(list) runs the bound statement
   * once for each element.
   */
  public final EntityInsertionAdapter<FriendInvite> __insertionAdapterOfFriendInvite;

  /**
   * Holds the compiled UPDATE for one sender/receiver pair, reused across calls between acquire()
   * and release().
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateAnswerStatus;

  /**
   * Holds the compiled UPDATE that rewrites every answerStatus 0 row to 3; it takes no arguments.
   */
  public final SharedSQLiteStatement __preparedStmtOfExpireUnhandledInvites;

  /**
   * Only builds the statement holders and runs no SQL; each createQuery() is called when its
   * statement is first needed.
   */
  public FriendInviteDao2(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFriendInvite = new EntityInsertionAdapter<FriendInvite>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets SQLite pick a new row id when id is
        // the table's integer primary key. OR REPLACE deletes any row that clashes on a unique key
        // before inserting, so writing an invite with an existing id overwrites that row instead
        // of failing.
        return "INSERT OR REPLACE INTO `FriendInvite` (`id`,`fromUserId`,`toUserId`,`detail`,`answerStatus`,`createTime`,`extension`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final FriendInvite value) {
        // Placeholder positions follow the column list in createQuery(): 1 id, 2 fromUserId, 3
        // toUserId, 4 detail, 5 answerStatus, 6 createTime, 7 extension.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getFromUserId());
        stmt.bindLong(3, value.getToUserId());
        // Only the String fields can be null, and they are bound as SQL NULL because bindString
        // rejects null; the numeric getters return primitives and are bound directly.
        if (value.getDetail() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDetail());
        }
        stmt.bindLong(5, value.getAnswerStatus());
        stmt.bindLong(6, value.getCreateTime());
        if (value.getExtension() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExtension());
        }
      }
    };
    this.__preparedStmtOfUpdateAnswerStatus = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE FriendInvite SET answerStatus = ? WHERE fromUserId == ? AND toUserId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfExpireUnhandledInvites = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE FriendInvite SET answerStatus = 3 WHERE answerStatus == 0";
        return _query;
      }
    };
  }

  /**
   * Inserts the whole list in one transaction. If any row throws, endTransaction() runs without
   * setTransactionSuccessful(), and the rows already inserted from this list are rolled back. An
   * empty list opens and commits an empty transaction.
   */
  @Override
  public void insertFriendInvites(final List<FriendInvite> friendInvite) {
    // Rejects a call made from within a Room suspending transaction before any SQL runs.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFriendInvite.insert(friendInvite);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the invite for one fromUserId/toUserId pair, or null when none matches. If several
   * rows match, only the first one the cursor returns is used. No transaction is opened because a
   * single query runs.
   */
  @Override
  public FriendInvite getFriendInvite(final int fromUserId, final int toUserId) {
    final String _sql = "SELECT * FROM FriendInvite WHERE fromUserId == ? AND toUserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toUserId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the row is read; getColumnIndexOrThrow
      // throws if the result lacks one of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
      final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
      final FriendInvite _result;
      if (_cursor.moveToFirst()) {
        _result = new FriendInvite();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpFromUserId;
        _tmpFromUserId = _cursor.getInt(_cursorIndexOfFromUserId);
        _result.setFromUserId(_tmpFromUserId);
        final int _tmpToUserId;
        _tmpToUserId = _cursor.getInt(_cursorIndexOfToUserId);
        _result.setToUserId(_tmpToUserId);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _result.setAnswerStatus(_tmpAnswerStatus);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpExtension;
        if (_cursor.isNull(_cursorIndexOfExtension)) {
          _tmpExtension = null;
        } else {
          _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
        }
        _result.setExtension(_tmpExtension);
      } else {
        // An empty cursor yields null rather than an empty object, so callers must null-check the
        // result.
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query both run even when reading a column
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Performs the same lookup as getFriendInvite but also attaches both users. Example: a row with
   * fromUserId 5 and toUserId 9 leads to one User lookup for key 5 and one for key 9. If no User
   * row has userId 9, toUser is left null.
   */
  @Override
  public VIMFriendInvite getVimFriendInvite(final int fromUserId, final int toUserId) {
    final String _sql = "SELECT * FROM FriendInvite WHERE fromUserId == ? AND toUserId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, fromUserId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, toUserId);
    __db.assertNotSuspendingTransaction();
    // The invite query and the User, Friend and OnlineUser lookups it triggers all run between
    // beginTransaction() and endTransaction().
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
        final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
        final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
        final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
        // Two maps keyed by user id start with null values. Putting the same key twice keeps one
        // entry, so each distinct id is fetched only once.
        final LongSparseArray<VIMUser> _collectionFromUser = new LongSparseArray<VIMUser>();
        final LongSparseArray<VIMUser> _collectionToUser = new LongSparseArray<VIMUser>();
        while (_cursor.moveToNext()) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_cursorIndexOfFromUserId);
          _collectionFromUser.put(_tmpKey, null);
          final long _tmpKey_1;
          _tmpKey_1 = _cursor.getLong(_cursorIndexOfToUserId);
          _collectionToUser.put(_tmpKey_1, null);
        }
        // Rewinds the cursor, which the key-collecting loop left past the last row.
        _cursor.moveToPosition(-1);
        // Both fetches fill their maps in place before any invite is built, so the later get()
        // calls only read from memory.
        __fetchRelationshipUsersAsVIMUser(_collectionFromUser);
        __fetchRelationshipUsersAsVIMUser(_collectionToUser);
        final VIMFriendInvite _result;
        // Only the first matching row becomes the result, although the key loop above collected
        // ids from every matching row.
        if (_cursor.moveToFirst()) {
          final VIMUser _tmpFromUserRelation;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfFromUserId);
          _tmpFromUserRelation = _collectionFromUser.get(_tmpKey_2);
          final VIMUser _tmpToUserRelation;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfToUserId);
          _tmpToUserRelation = _collectionToUser.get(_tmpKey_3);
          _result = new VIMFriendInvite();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpFromUserId;
          _tmpFromUserId = _cursor.getInt(_cursorIndexOfFromUserId);
          _result.setFromUserId(_tmpFromUserId);
          final int _tmpToUserId;
          _tmpToUserId = _cursor.getInt(_cursorIndexOfToUserId);
          _result.setToUserId(_tmpToUserId);
          final String _tmpDetail;
          if (_cursor.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null;
          } else {
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
          }
          _result.setDetail(_tmpDetail);
          final int _tmpAnswerStatus;
          _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
          _result.setAnswerStatus(_tmpAnswerStatus);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _result.setCreateTime(_tmpCreateTime);
          final String _tmpExtension;
          if (_cursor.isNull(_cursorIndexOfExtension)) {
            _tmpExtension = null;
          } else {
            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
          }
          _result.setExtension(_tmpExtension);
          _result.setFromUser(_tmpFromUserRelation);
          _result.setToUser(_tmpToUserRelation);
        } else {
          _result = null;
        }
        // setTransactionSuccessful() runs only after the invite and both users are read. An
        // exception skips it and falls through to endTransaction().
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Sets answerStatus on every row for this sender/receiver pair, which can be more than one row.
   * When no row matches, the table is left unchanged.
   */
  @Override
  public void updateAnswerStatus(final int fromUserId, final int toUserId, final int answerStatus) {
    __db.assertNotSuspendingTransaction();
    // The statement is passed to release() in the outer finally, which runs whether or not
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAnswerStatus.acquire();
    int _argIndex = 1;
    // answerStatus is bound first because the SET placeholder comes before the two WHERE
    // placeholders in the query.
    _stmt.bindLong(_argIndex, answerStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, fromUserId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, toUserId);
    try {
      // The update and its commit share one transaction. If executeUpdateDelete() throws,
      // setTransactionSuccessful() is skipped and nothing is committed.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAnswerStatus.release(_stmt);
    }
  }

  /**
   * Emits the number of rows with answerStatus 0 and recomputes after any write to FriendInvite,
   * such as insertFriendInvites, updateAnswerStatus or expireUnhandledInvites. Example: rows with
   * statuses 0, 1, 0 give 2; after expireUnhandledInvites they give 0.
   */
  @Override
  public LiveData<Integer> loadUnHandleFriendInviteCount() {
    final String _sql = "SELECT COUNT(*) FROM FriendInvite WHERE answerStatus == 0";
    // The query object lives as long as the LiveData and is reused by each call(); it goes back to
    // the pool only in finalize().
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // false means call() runs without a surrounding transaction, which is enough for a single
    // COUNT query.
    return __db.getInvalidationTracker().createLiveData(new String[] {"FriendInvite"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        // Each recompute opens a new cursor over the same bound query and reads the count from
        // column 0, the only column the query returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits all invites, newest createTime first, each with fromUser and toUser attached. The table
   * list includes Friend, OnlineUser and User because the nested fetches read them, so a change to
   * a user's friend or online record also recomputes the list.
   */
  @Override
  public LiveData<List<VIMFriendInvite>> loadAllFriendInvitesLive() {
    final String _sql = "SELECT * FROM FriendInvite ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"Friend","OnlineUser","User","FriendInvite"}, true, new Callable<List<VIMFriendInvite>>() {
      @Override
      @Nullable
      public List<VIMFriendInvite> call() throws Exception {
        // The explicit transaction keeps the invite query and the nested user, friend and online
        // lookups reading one consistent state of the database.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFromUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "fromUserId");
            final int _cursorIndexOfToUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "toUserId");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
            final LongSparseArray<VIMUser> _collectionFromUser = new LongSparseArray<VIMUser>();
            final LongSparseArray<VIMUser> _collectionToUser = new LongSparseArray<VIMUser>();
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfFromUserId);
              _collectionFromUser.put(_tmpKey, null);
              final long _tmpKey_1;
              _tmpKey_1 = _cursor.getLong(_cursorIndexOfToUserId);
              _collectionToUser.put(_tmpKey_1, null);
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipUsersAsVIMUser(_collectionFromUser);
            __fetchRelationshipUsersAsVIMUser(_collectionToUser);
            // The list is sized to the row count so it does not grow while being filled; an empty
            // table gives an empty list, not null.
            final List<VIMFriendInvite> _result = new ArrayList<VIMFriendInvite>(_cursor.getCount());
            // Each row is matched to its users by id in the filled maps, so two invites from the
            // same sender share one VIMUser instance.
            while (_cursor.moveToNext()) {
              final VIMFriendInvite _item;
              final VIMUser _tmpFromUserRelation;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfFromUserId);
              _tmpFromUserRelation = _collectionFromUser.get(_tmpKey_2);
              final VIMUser _tmpToUserRelation;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfToUserId);
              _tmpToUserRelation = _collectionToUser.get(_tmpKey_3);
              _item = new VIMFriendInvite();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpFromUserId;
              _tmpFromUserId = _cursor.getInt(_cursorIndexOfFromUserId);
              _item.setFromUserId(_tmpFromUserId);
              final int _tmpToUserId;
              _tmpToUserId = _cursor.getInt(_cursorIndexOfToUserId);
              _item.setToUserId(_tmpToUserId);
              final String _tmpDetail;
              if (_cursor.isNull(_cursorIndexOfDetail)) {
                _tmpDetail = null;
              } else {
                _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
              }
              _item.setDetail(_tmpDetail);
              final int _tmpAnswerStatus;
              _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
              _item.setAnswerStatus(_tmpAnswerStatus);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              _item.setCreateTime(_tmpCreateTime);
              final String _tmpExtension;
              if (_cursor.isNull(_cursorIndexOfExtension)) {
                _tmpExtension = null;
              } else {
                _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
              }
              _item.setExtension(_tmpExtension);
              _item.setFromUser(_tmpFromUserRelation);
              _item.setToUser(_tmpToUserRelation);
              _result.add(_item);
            }
            // This line is reached only after every row is built. If an exception skips it,
            // endTransaction() rolls back the read transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // Releases the shared query only when the callable is garbage-collected, because call() can
      // run many times over the LiveData's life.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Rewrites every answerStatus 0 row to answerStatus 3 in one statement. Example: statuses 0, 1,
   * 0, 2 become 3, 1, 3, 2.
   */
  @Override
  public void expireUnhandledInvites() {
    __db.assertNotSuspendingTransaction();
    // Nothing is bound here because this query has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfExpireUnhandledInvites.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfExpireUnhandledInvites.release(_stmt);
    }
  }

  /**
   * For each key that matches a row in OnlineUser, replaces the key's value with an OnlineUser
   * built from that userId. Keys with no row keep their value, which is null when called from
   * __fetchRelationshipUsersAsVIMUser, so there a null means the user has no OnlineUser row.
   */
  public final void __fetchRelationshipOnlineUserAsOnlineUser(
      @NonNull final LongSparseArray<OnlineUser> _map) {
    // An empty map returns at once, which also avoids building an IN () list with no placeholders.
    if (_map.isEmpty()) {
      return;
    }
    // 999 is SQLite's bind parameter limit; larger key sets are fetched in chunks
    if (_map.size() > 999) {
      // The helper splits the keys into batches of at most 999, calls this method on each batch
      // and copies the filled values back into _map.
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (__map) -> {
        __fetchRelationshipOnlineUserAsOnlineUser(__map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `userId` FROM `OnlineUser` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    // Adds one ? per key; the keys are then bound in keyAt order, so the number of placeholders
    // and the number of bound values agree.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      // If the userId column is missing, every value is left unchanged instead of throwing.
      if (_itemKeyIndex == -1) {
        return;
      }
      // Column 0 is used here because userId is the only selected column.
      final int _cursorIndexOfUserId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose id is not in the map are skipped, although the IN clause already limits the
        // rows to those ids.
        if (_map.containsKey(_tmpKey)) {
          final OnlineUser _item_1;
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          _item_1 = new OnlineUser(_tmpUserId);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each key with a VIMFriend built from the Friend row whose userId matches. If several
   * Friend rows share a userId, the last one the cursor returns wins because put() overwrites.
   */
  public final void __fetchRelationshipFriendAsVIMFriend(
      @NonNull final LongSparseArray<VIMFriend> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // 999 is SQLite's bind parameter limit; larger key sets are fetched in chunks
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (__map) -> {
        __fetchRelationshipFriendAsVIMFriend(__map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`userId`,`status`,`remark`,`label`,`describe`,`shieldStatus`,`tts`,`locationShare`,`extension` FROM `Friend` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes follow the order of the SELECT list above, so changing that list means
      // changing these numbers too.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserId = 1;
      final int _cursorIndexOfStatus = 2;
      final int _cursorIndexOfRemark = 3;
      final int _cursorIndexOfLabel = 4;
      final int _cursorIndexOfDescribe = 5;
      final int _cursorIndexOfShieldStatus = 6;
      final int _cursorIndexOfTts = 7;
      final int _cursorIndexOfLocationShare = 8;
      final int _cursorIndexOfExtension = 9;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final VIMFriend _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final String _tmpRemark;
          if (_cursor.isNull(_cursorIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          }
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          final int _tmpShieldStatus;
          _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
          final int _tmpTts;
          _tmpTts = _cursor.getInt(_cursorIndexOfTts);
          final int _tmpLocationShare;
          _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
          final String _tmpExtension;
          if (_cursor.isNull(_cursorIndexOfExtension)) {
            _tmpExtension = null;
          } else {
            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
          }
          _item_1 = new VIMFriend();
          _item_1.setId(_tmpId);
          _item_1.setUserId(_tmpUserId);
          _item_1.setStatus(_tmpStatus);
          _item_1.setRemark(_tmpRemark);
          _item_1.setLabel(_tmpLabel);
          _item_1.setDescribe(_tmpDescribe);
          _item_1.setShieldStatus(_tmpShieldStatus);
          _item_1.setTts(_tmpTts);
          _item_1.setLocationShare(_tmpLocationShare);
          _item_1.setExtension(_tmpExtension);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Fills each userId key with a VIMUser read from the User table, after first filling that user's
   * VIMFriend and OnlineUser in two batched lookups. This is the middle level of the chain that
   * goes from invite to user to friend and online state. Keys with no User row stay null, and if
   * several User rows share a userId, the last one read wins.
   */
  public final void __fetchRelationshipUsersAsVIMUser(
      @NonNull final LongSparseArray<VIMUser> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // 999 is SQLite's bind parameter limit; larger key sets are fetched in chunks
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (__map) -> {
        __fetchRelationshipUsersAsVIMUser(__map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`userId`,`number`,`type`,`sex`,`nick`,`avatar`,`email`,`phone`,`countryCode`,`status`,`signature`,`createTime`,`extend` FROM `User` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item;
      _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Both child maps are keyed by the same userId, so each user found adds at most one entry to
      // each map, and each map needs one query.
      final LongSparseArray<VIMFriend> _collectionFriend = new LongSparseArray<VIMFriend>();
      final LongSparseArray<OnlineUser> _collectionOnlineUser = new LongSparseArray<OnlineUser>();
      // The key loop reads column 1, which is userId in the SELECT list, while the build loop
      // reads _itemKeyIndex found by name; both point to the same column for this query.
      final int _cursorIndexOfUserId = 1;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
        _collectionFriend.put(_tmpKey, null);
        final long _tmpKey_1;
        _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
        _collectionOnlineUser.put(_tmpKey_1, null);
      }
      // Rewinds so the build loop reads every User row again after the child maps are filled.
      _cursor.moveToPosition(-1);
      // The child maps must be filled before the build loop, because each VIMUser is given its
      // friend and online user as it is created.
      __fetchRelationshipFriendAsVIMFriend(_collectionFriend);
      __fetchRelationshipOnlineUserAsOnlineUser(_collectionOnlineUser);
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfNumber = 2;
      final int _cursorIndexOfType = 3;
      final int _cursorIndexOfSex = 4;
      final int _cursorIndexOfNick = 5;
      final int _cursorIndexOfAvatar = 6;
      final int _cursorIndexOfEmail = 7;
      final int _cursorIndexOfPhone = 8;
      final int _cursorIndexOfCountryCode = 9;
      final int _cursorIndexOfStatus = 10;
      final int _cursorIndexOfSignature = 11;
      final int _cursorIndexOfCreateTime = 12;
      final int _cursorIndexOfExtend = 13;
      while (_cursor.moveToNext()) {
        final long _tmpKey_2;
        _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
        // Only keys requested by the caller are replaced, and each replacement is stored under the
        // key read from _itemKeyIndex.
        if (_map.containsKey(_tmpKey_2)) {
          final VIMUser _item_1;
          final VIMFriend _tmpFriendRelation;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
          _tmpFriendRelation = _collectionFriend.get(_tmpKey_3);
          final OnlineUser _tmpOnlineUserRelation;
          final long _tmpKey_4;
          _tmpKey_4 = _cursor.getLong(_cursorIndexOfUserId);
          _tmpOnlineUserRelation = _collectionOnlineUser.get(_tmpKey_4);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          }
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          final int _tmpSex;
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
          final String _tmpNick;
          if (_cursor.isNull(_cursorIndexOfNick)) {
            _tmpNick = null;
          } else {
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
          }
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          final String _tmpExtend;
          if (_cursor.isNull(_cursorIndexOfExtend)) {
            _tmpExtend = null;
          } else {
            _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
          }
          _item_1 = new VIMUser();
          _item_1.setId(_tmpId);
          _item_1.setUserId(_tmpUserId);
          _item_1.setNumber(_tmpNumber);
          _item_1.setType(_tmpType);
          _item_1.setSex(_tmpSex);
          _item_1.setNick(_tmpNick);
          _item_1.setAvatar(_tmpAvatar);
          _item_1.setEmail(_tmpEmail);
          _item_1.setPhone(_tmpPhone);
          _item_1.setCountryCode(_tmpCountryCode);
          _item_1.setStatus(_tmpStatus);
          _item_1.setSignature(_tmpSignature);
          _item_1.setCreateTime(_tmpCreateTime);
          _item_1.setExtend(_tmpExtend);
          // A user with no Friend row gets a null friend, and a user with no OnlineUser row gets a
          // null online user.
          _item_1.setFriend(_tmpFriendRelation);
          _item_1.setOnlineUser(_tmpOnlineUserRelation);
          _map.put(_tmpKey_2, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because every column here maps to long, int or String, none of which
   * needs a type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
