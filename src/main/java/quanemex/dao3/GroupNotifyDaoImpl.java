/*
 * Stores and reads group notification rows through Room on SQLite, and returns them either bare or
 * joined with their group and users. Writes go through one insertion adapter and two shared update
 * statements. Each write runs inside its own transaction. Joined reads walk the notification
 * cursor twice. The first pass gathers distinct related keys into LongSparseArrays, the load
 * methods fill those arrays with batched IN queries, and the second pass builds each result and
 * attaches the loaded objects. loadUsers repeats the same pattern one level down for friend and
 * online rows, and the LiveData reads re-run whenever a table they depend on changes.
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

import com.melvabex.sdk.api.group.GroupNotify;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.group.VIMGroupNotify;
import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.VIMFriend;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Implements GroupNotifyDao on top of a single RoomDatabase. All statements, queries and
 * transactions go through that database, so every method must be called on a database that is
 * already open.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GroupNotifyDaoImpl implements GroupNotifyDao {
  // Shared by every method for transactions, raw queries and the invalidation tracker that drives
  // the LiveData results.
  public final RoomDatabase database;

  // Writes whole GroupNotify entities using the INSERT OR REPLACE statement and bind order defined
  // below.
  public final EntityInsertionAdapter<GroupNotify> groupNotifyInsertAdapter;

  // Holds one compiled UPDATE that is reused across calls. Each use must pair acquire() with
  // release(), or the next caller compiles a fresh statement instead of reusing this one.
  public final SharedSQLiteStatement updateAnswerStatement;

  // Reusable statement that moves every row with answerStatus 0 to answerStatus 3. It takes no
  // parameters, so acquire() can be executed without binding anything.
  public final SharedSQLiteStatement expirePendingStatement;

  // Only builds the statement holders; no SQL is compiled or run here, since each holder asks for
  // its query text when it is first used.
  public GroupNotifyDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.groupNotifyInsertAdapter = new EntityInsertionAdapter<GroupNotify>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means a row that conflicts with a unique key is overwritten rather than
        // causing an error. nullif(?, 0) sends NULL instead of an id of 0, so an entity whose id
        // is still 0 does not write key 0 and the database can assign the key itself.
        return "INSERT OR REPLACE INTO `GroupNotify` (`id`,`type`,`groupId`,`initiatorId`,`answerId`,`answerStatus`,`detail`,`createTime`,`updateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final GroupNotify entity) {
        // Bind positions are 1-based and follow the column list in createQuery(): 1 is id and 9 is
        // updateTime. Adding or reordering a column means changing both together.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getType());
        statement.bindLong(3, entity.getGroupId());
        statement.bindLong(4, entity.getInitiatorId());
        statement.bindLong(5, entity.getAnswerId());
        statement.bindLong(6, entity.getAnswerStatus());
        // detail is the only column here that may be null; it needs bindNull because bindString
        // does not accept a null value.
        if (entity.getDetail() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDetail());
        }
        statement.bindLong(8, entity.getCreateTime());
        statement.bindLong(9, entity.getUpdateTime());
      }
    };
    this.updateAnswerStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The first three placeholders are the new values and the last three select the rows,
        // which is why updateAnswer binds answerId, answerStatus and updateTime before type,
        // groupId and initiatorId. When no row matches, nothing changes and no row is inserted.
        final String _query = "UPDATE GroupNotify SET answerId = ?, answerStatus = ?, updateTime = ? WHERE type == ? AND groupId == ? AND initiatorId == ?";
        return _query;
      }
    };
    this.expirePendingStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Affects every matching row in the table at once, with no filter by group or type.
        final String _query = "UPDATE GroupNotify SET answerStatus = 3 WHERE answerStatus == 0";
        return _query;
      }
    };
  }

  // Returns an empty list because none of the columns read or written in this class goes through a
  // type converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Returns the row id reported for the written row. If the adapter throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
  // assertNotSuspendingTransaction makes Room reject the call if this thread is inside a
  // coroutine-based transaction.
  @Override
  public long insert(final GroupNotify notify) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final long _result = groupNotifyInsertAdapter.insertAndReturnId(notify);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  // Writes the whole list inside one transaction, so either every entity is written or, if any
  // insert throws, none are. An empty list commits a transaction that changes nothing.
  @Override
  public void insertAll(final List<GroupNotify> notifies) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      groupNotifyInsertAdapter.insert(notifies);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Returns every notification, newest createTime first, with its group, sending user and
  // answering user attached.
  @Override
  public LiveData<List<VIMGroupNotify>> observeAll() {
    final String _sql = "SELECT * FROM GroupNotify ORDER BY createTime DESC";
    // One statement is acquired here and reused on every re-run of call(). It is released only in
    // finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The five tables are watched because rows from each of them end up in the result: GroupNotify
    // directly, Group through loadGroups, User through loadUsers, and Friend and OnlineUser
    // through loadUsers' own lookups. A change in any one of them re-runs call(), and the true
    // flag runs each re-run as a transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"Group",
        "Friend",
        "OnlineUser",
        "User",
        "GroupNotify"}, true, new java.util.concurrent.Callable<List<VIMGroupNotify>>() {
      @Override
      @Nullable
      public List<VIMGroupNotify> call() throws Exception {
        // Holding a transaction keeps the notification query and the following group and user
        // queries on the same database state, so the attached objects match the rows that were
        // read.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
            final int _cursorIndexOfInitiatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "initiatorId");
            final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
            final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // These arrays are keyed by groupId, initiatorId and answerId and start with null
            // values. A repeated id collapses into one key, so three notifications in the same
            // group lead to a single group lookup.
            final LongSparseArray<VIMGroup> _collectionGroup = new LongSparseArray<VIMGroup>();
            final LongSparseArray<VIMUser> _collectionSendUser = new LongSparseArray<VIMUser>();
            final LongSparseArray<VIMUser> _collectionAnswerUser = new LongSparseArray<VIMUser>();
            while (_cursor.moveToNext()) {
              _collectionGroup.put(_cursor.getLong(_cursorIndexOfGroupId), null);
              _collectionSendUser.put(_cursor.getLong(_cursorIndexOfInitiatorId), null);
              _collectionAnswerUser.put(_cursor.getLong(_cursorIndexOfAnswerId), null);
            }
            // Rewinds to before the first row so the second moveToNext loop starts again at row 0;
            // without this the loop would see no rows.
            _cursor.moveToPosition(-1);
            // Sender ids and answerer ids go into separate arrays, so a user who appears in both
            // roles is loaded by two separate queries.
            loadGroups(_collectionGroup);
            loadUsers(_collectionSendUser);
            loadUsers(_collectionAnswerUser);
            final List<VIMGroupNotify> _result = new ArrayList<VIMGroupNotify>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              // get() returns null when the loader found no row for the key, so a notification
              // whose group or user row is missing is still returned, with that field left null.
              final VIMGroup _tmpGroup = _collectionGroup.get(_cursor.getLong(_cursorIndexOfGroupId));
              final VIMUser _tmpSendUser = _collectionSendUser.get(_cursor.getLong(_cursorIndexOfInitiatorId));
              final VIMUser _tmpAnswerUser = _collectionAnswerUser.get(_cursor.getLong(_cursorIndexOfAnswerId));
              final VIMGroupNotify _item;
              _item = new VIMGroupNotify();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final long _tmpGroupId;
              _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
              _item.setGroupId(_tmpGroupId);
              final int _tmpInitiatorId;
              _tmpInitiatorId = _cursor.getInt(_cursorIndexOfInitiatorId);
              _item.setInitiatorId(_tmpInitiatorId);
              final int _tmpAnswerId;
              _tmpAnswerId = _cursor.getInt(_cursorIndexOfAnswerId);
              _item.setAnswerId(_tmpAnswerId);
              final int _tmpAnswerStatus;
              _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
              _item.setAnswerStatus(_tmpAnswerStatus);
              final String _tmpDetail;
              if (_cursor.isNull(_cursorIndexOfDetail)) {
                _tmpDetail = null;
              } else {
                _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
              }
              _item.setDetail(_tmpDetail);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              _item.setCreateTime(_tmpCreateTime);
              final long _tmpUpdateTime;
              _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
              _item.setUpdateTime(_tmpUpdateTime);
              _item.setGroup(_tmpGroup);
              _item.setSendUser(_tmpSendUser);
              _item.setAnswerUser(_tmpAnswerUser);
              _result.add(_item);
            }
            // Marks the read-only transaction successful so endTransaction in the outer finally
            // commits instead of rolling back. The cursor is closed first by the inner finally.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // The shared statement can only be released here, once the LiveData's callable is garbage
      // collected, because call() may run again at any time before that.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Same two-pass join as observeAll, but for one id: it returns the notification with group and
  // users attached, or null when no row has that id. The related lookups still run when the cursor
  // is empty, but they return at once because the key arrays are empty.
  @Override
  public VIMGroupNotify findById(final long id) {
    final String _sql = "SELECT * FROM GroupNotify WHERE GroupNotify.id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
        final int _cursorIndexOfInitiatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "initiatorId");
        final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
        final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
        final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
        final LongSparseArray<VIMGroup> _collectionGroup = new LongSparseArray<VIMGroup>();
        final LongSparseArray<VIMUser> _collectionSendUser = new LongSparseArray<VIMUser>();
        final LongSparseArray<VIMUser> _collectionAnswerUser = new LongSparseArray<VIMUser>();
        while (_cursor.moveToNext()) {
          _collectionGroup.put(_cursor.getLong(_cursorIndexOfGroupId), null);
          _collectionSendUser.put(_cursor.getLong(_cursorIndexOfInitiatorId), null);
          _collectionAnswerUser.put(_cursor.getLong(_cursorIndexOfAnswerId), null);
        }
        // The first loop leaves the cursor after the last row, so it is rewound before moveToFirst
        // reads the single result.
        _cursor.moveToPosition(-1);
        loadGroups(_collectionGroup);
        loadUsers(_collectionSendUser);
        loadUsers(_collectionAnswerUser);
        final VIMGroupNotify _result;
        if (_cursor.moveToFirst()) {
          final VIMGroup _tmpGroup = _collectionGroup.get(_cursor.getLong(_cursorIndexOfGroupId));
          final VIMUser _tmpSendUser = _collectionSendUser.get(_cursor.getLong(_cursorIndexOfInitiatorId));
          final VIMUser _tmpAnswerUser = _collectionAnswerUser.get(_cursor.getLong(_cursorIndexOfAnswerId));
          _result = new VIMGroupNotify();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final long _tmpGroupId;
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
          _result.setGroupId(_tmpGroupId);
          final int _tmpInitiatorId;
          _tmpInitiatorId = _cursor.getInt(_cursorIndexOfInitiatorId);
          _result.setInitiatorId(_tmpInitiatorId);
          final int _tmpAnswerId;
          _tmpAnswerId = _cursor.getInt(_cursorIndexOfAnswerId);
          _result.setAnswerId(_tmpAnswerId);
          final int _tmpAnswerStatus;
          _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
          _result.setAnswerStatus(_tmpAnswerStatus);
          final String _tmpDetail;
          if (_cursor.isNull(_cursorIndexOfDetail)) {
            _tmpDetail = null;
          } else {
            _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
          }
          _result.setDetail(_tmpDetail);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _result.setCreateTime(_tmpCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _result.setUpdateTime(_tmpUpdateTime);
          _result.setGroup(_tmpGroup);
          _result.setSendUser(_tmpSendUser);
          _result.setAnswerUser(_tmpAnswerUser);
        } else {
          _result = null;
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Unlike the LiveData queries, this statement belongs to this single call, so it is
        // released together with the cursor.
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  // Returns a bare GroupNotify with no group or users attached, read outside any transaction. When
  // several rows share the same type, groupId and initiatorId, only the first row the cursor
  // returns is used; when none match, it returns null.
  @Override
  public GroupNotify findByTypeGroupInitiator(final int type, final long groupId,
      final int initiatorId) {
    // The three parameters are the same selectors as the WHERE clause of updateAnswerStatement, so
    // this lookup finds the rows that updateAnswer changes.
    final String _sql = "SELECT * FROM GroupNotify WHERE type == ? AND groupId == ? AND initiatorId == ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, groupId);
    _argIndex = 3;
    _statement.bindLong(_argIndex, initiatorId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfInitiatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "initiatorId");
      final int _cursorIndexOfAnswerId = CursorUtil.getColumnIndexOrThrow(_cursor, "answerId");
      final int _cursorIndexOfAnswerStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "answerStatus");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
      final GroupNotify _result;
      if (_cursor.moveToFirst()) {
        _result = new GroupNotify();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final int _tmpInitiatorId;
        _tmpInitiatorId = _cursor.getInt(_cursorIndexOfInitiatorId);
        _result.setInitiatorId(_tmpInitiatorId);
        final int _tmpAnswerId;
        _tmpAnswerId = _cursor.getInt(_cursorIndexOfAnswerId);
        _result.setAnswerId(_tmpAnswerId);
        final int _tmpAnswerStatus;
        _tmpAnswerStatus = _cursor.getInt(_cursorIndexOfAnswerStatus);
        _result.setAnswerStatus(_tmpAnswerStatus);
        final String _tmpDetail;
        if (_cursor.isNull(_cursorIndexOfDetail)) {
          _tmpDetail = null;
        } else {
          _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        }
        _result.setDetail(_tmpDetail);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final long _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Sets answerId, answerStatus and updateTime on every row matching type, groupId and
  // initiatorId. For example, updateAnswer(1, 42, 7, 9, 2, t) writes answerId 9, answerStatus 2
  // and updateTime t into each row with type 1, groupId 42 and initiatorId 7.
  @Override
  public void updateAnswer(final int type, final long groupId, final int initiatorId,
      final int answerId, final int answerStatus, final long updateTime) {
    database.assertNotSuspendingTransaction();
    // Parameters are bound before the transaction opens, while the statement is held by this call.
    // The outer finally returns it to the shared holder even if the update throws.
    final SupportSQLiteStatement _stmt = updateAnswerStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, answerId);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, answerStatus);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, updateTime);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, type);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, groupId);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, initiatorId);
    try {
      database.beginTransaction();
      try {
        // The count of changed rows that executeUpdateDelete returns is discarded, so a call that
        // matched no rows looks the same to the caller as one that did.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      updateAnswerStatement.release(_stmt);
    }
  }

  // Runs the parameterless status 0 to 3 update in its own transaction. Calling it again when no
  // row has status 0 changes nothing.
  @Override
  public void expireUnanswered() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = expirePendingStatement.acquire();
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      expirePendingStatement.release(_stmt);
    }
  }

  // Counts notifications with answerStatus 0 and re-runs the count whenever GroupNotify changes;
  // the false flag means it runs without a transaction, since it reads only one table.
  @Override
  public LiveData<Integer> observeUnansweredCount() {
    final String _sql = "SELECT COUNT(*) FROM GroupNotify WHERE answerStatus == 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[] {"GroupNotify"}, false, new java.util.concurrent.Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one non-null row, so the value is 0 when nothing is
          // pending. The null branches are never taken for this query.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Fills _map in place: each key is a Friend userId, and its value becomes the Friend row with
  // that userId. Keys with no matching row keep their null value.
  public final void loadFriends(@NonNull final LongSparseArray<VIMFriend> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // SQLite limits how many ? parameters one statement may bind. Larger maps are handed to
    // RelationUtil, which splits them into chunks of at most 999 keys, runs this method on each
    // chunk and copies the results back. For example, 2500 keys run as 999, 999 and 502.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        loadFriends(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`userId`,`status`,`remark`,`label`,`describe`,`shieldStatus`,`tts`,`locationShare`,`extension` FROM `Friend` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    // Appends one comma-separated ? per key, so three keys give IN (?,?,?). The bind loop below
    // fills them in keyAt order, starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      // If the userId column is not in the result, the method returns early and every value in
      // _map stays null.
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indices follow the order of the SELECT column list above, so adding or
      // reordering a column there means changing these indices too.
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
        final long _key = _cursor.getLong(_itemKeyIndex);
        // Filters out rows for keys that were not requested. If several Friend rows share a
        // userId, each put overwrites the previous one, so the last row the cursor returns wins.
        if (_map.containsKey(_key)) {
          final VIMFriend _item_1;
          _item_1 = new VIMFriend();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          _item_1.setUserId(_tmpUserId);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _item_1.setStatus(_tmpStatus);
          final String _tmpRemark;
          if (_cursor.isNull(_cursorIndexOfRemark)) {
            _tmpRemark = null;
          } else {
            _tmpRemark = _cursor.getString(_cursorIndexOfRemark);
          }
          _item_1.setRemark(_tmpRemark);
          final String _tmpLabel;
          if (_cursor.isNull(_cursorIndexOfLabel)) {
            _tmpLabel = null;
          } else {
            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
          }
          _item_1.setLabel(_tmpLabel);
          final String _tmpDescribe;
          if (_cursor.isNull(_cursorIndexOfDescribe)) {
            _tmpDescribe = null;
          } else {
            _tmpDescribe = _cursor.getString(_cursorIndexOfDescribe);
          }
          _item_1.setDescribe(_tmpDescribe);
          final int _tmpShieldStatus;
          _tmpShieldStatus = _cursor.getInt(_cursorIndexOfShieldStatus);
          _item_1.setShieldStatus(_tmpShieldStatus);
          final int _tmpTts;
          _tmpTts = _cursor.getInt(_cursorIndexOfTts);
          _item_1.setTts(_tmpTts);
          final int _tmpLocationShare;
          _tmpLocationShare = _cursor.getInt(_cursorIndexOfLocationShare);
          _item_1.setLocationShare(_tmpLocationShare);
          final String _tmpExtension;
          if (_cursor.isNull(_cursorIndexOfExtension)) {
            _tmpExtension = null;
          } else {
            _tmpExtension = _cursor.getString(_cursorIndexOfExtension);
          }
          _item_1.setExtension(_tmpExtension);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills _map in place with Group rows looked up by their groupId column, not by id. It uses the
  // same 999-key chunking and the same rule that missing rows leave null.
  public final void loadGroups(@NonNull final LongSparseArray<VIMGroup> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        loadGroups(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `id`,`groupId`,`groupName`,`avatar`,`number`,`ownerId`,`groupVersion`,`memberVersion`,`currentMemberVersion`,`status`,`groupType`,`groupClass`,`publicType`,`authType`,`authPassword`,`burstType`,`shutUpStatus`,`memberLimit`,`memberCount`,`audioSupport`,`audioQuality`,`audioFrame`,`groupDesc`,`home`,`latitude`,`longitude`,`createTime`,`updateTime`,`extend` FROM `Group` WHERE `groupId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "groupId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Indices 0 to 28 follow the 29 columns in the SELECT list in order, and must be kept in
      // step with it.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfGroupId = 1;
      final int _cursorIndexOfGroupName = 2;
      final int _cursorIndexOfAvatar = 3;
      final int _cursorIndexOfNumber = 4;
      final int _cursorIndexOfOwnerId = 5;
      final int _cursorIndexOfGroupVersion = 6;
      final int _cursorIndexOfMemberVersion = 7;
      final int _cursorIndexOfCurrentMemberVersion = 8;
      final int _cursorIndexOfStatus = 9;
      final int _cursorIndexOfGroupType = 10;
      final int _cursorIndexOfGroupClass = 11;
      final int _cursorIndexOfPublicType = 12;
      final int _cursorIndexOfAuthType = 13;
      final int _cursorIndexOfAuthPassword = 14;
      final int _cursorIndexOfBurstType = 15;
      final int _cursorIndexOfShutUpStatus = 16;
      final int _cursorIndexOfMemberLimit = 17;
      final int _cursorIndexOfMemberCount = 18;
      final int _cursorIndexOfAudioSupport = 19;
      final int _cursorIndexOfAudioQuality = 20;
      final int _cursorIndexOfAudioFrame = 21;
      final int _cursorIndexOfGroupDesc = 22;
      final int _cursorIndexOfHome = 23;
      final int _cursorIndexOfLatitude = 24;
      final int _cursorIndexOfLongitude = 25;
      final int _cursorIndexOfCreateTime = 26;
      final int _cursorIndexOfUpdateTime = 27;
      final int _cursorIndexOfExtend = 28;
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final VIMGroup _item_1;
          _item_1 = new VIMGroup();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final long _tmpGroupId;
          _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
          _item_1.setGroupId(_tmpGroupId);
          final String _tmpGroupName;
          if (_cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
          }
          _item_1.setGroupName(_tmpGroupName);
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          _item_1.setAvatar(_tmpAvatar);
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          }
          _item_1.setNumber(_tmpNumber);
          final int _tmpOwnerId;
          _tmpOwnerId = _cursor.getInt(_cursorIndexOfOwnerId);
          _item_1.setOwnerId(_tmpOwnerId);
          final int _tmpGroupVersion;
          _tmpGroupVersion = _cursor.getInt(_cursorIndexOfGroupVersion);
          _item_1.setGroupVersion(_tmpGroupVersion);
          final int _tmpMemberVersion;
          _tmpMemberVersion = _cursor.getInt(_cursorIndexOfMemberVersion);
          _item_1.setMemberVersion(_tmpMemberVersion);
          final int _tmpCurrentMemberVersion;
          _tmpCurrentMemberVersion = _cursor.getInt(_cursorIndexOfCurrentMemberVersion);
          _item_1.setCurrentMemberVersion(_tmpCurrentMemberVersion);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _item_1.setStatus(_tmpStatus);
          final int _tmpGroupType;
          _tmpGroupType = _cursor.getInt(_cursorIndexOfGroupType);
          _item_1.setGroupType(_tmpGroupType);
          final int _tmpGroupClass;
          _tmpGroupClass = _cursor.getInt(_cursorIndexOfGroupClass);
          _item_1.setGroupClass(_tmpGroupClass);
          final int _tmpPublicType;
          _tmpPublicType = _cursor.getInt(_cursorIndexOfPublicType);
          _item_1.setPublicType(_tmpPublicType);
          final int _tmpAuthType;
          _tmpAuthType = _cursor.getInt(_cursorIndexOfAuthType);
          _item_1.setAuthType(_tmpAuthType);
          final String _tmpAuthPassword;
          if (_cursor.isNull(_cursorIndexOfAuthPassword)) {
            _tmpAuthPassword = null;
          } else {
            _tmpAuthPassword = _cursor.getString(_cursorIndexOfAuthPassword);
          }
          _item_1.setAuthPassword(_tmpAuthPassword);
          final int _tmpBurstType;
          _tmpBurstType = _cursor.getInt(_cursorIndexOfBurstType);
          _item_1.setBurstType(_tmpBurstType);
          final int _tmpShutUpStatus;
          _tmpShutUpStatus = _cursor.getInt(_cursorIndexOfShutUpStatus);
          _item_1.setShutUpStatus(_tmpShutUpStatus);
          final int _tmpMemberLimit;
          _tmpMemberLimit = _cursor.getInt(_cursorIndexOfMemberLimit);
          _item_1.setMemberLimit(_tmpMemberLimit);
          final int _tmpMemberCount;
          _tmpMemberCount = _cursor.getInt(_cursorIndexOfMemberCount);
          _item_1.setMemberCount(_tmpMemberCount);
          final int _tmpAudioSupport;
          _tmpAudioSupport = _cursor.getInt(_cursorIndexOfAudioSupport);
          _item_1.setAudioSupport(_tmpAudioSupport);
          final int _tmpAudioQuality;
          _tmpAudioQuality = _cursor.getInt(_cursorIndexOfAudioQuality);
          _item_1.setAudioQuality(_tmpAudioQuality);
          final int _tmpAudioFrame;
          _tmpAudioFrame = _cursor.getInt(_cursorIndexOfAudioFrame);
          _item_1.setAudioFrame(_tmpAudioFrame);
          final String _tmpGroupDesc;
          if (_cursor.isNull(_cursorIndexOfGroupDesc)) {
            _tmpGroupDesc = null;
          } else {
            _tmpGroupDesc = _cursor.getString(_cursorIndexOfGroupDesc);
          }
          _item_1.setGroupDesc(_tmpGroupDesc);
          final String _tmpHome;
          if (_cursor.isNull(_cursorIndexOfHome)) {
            _tmpHome = null;
          } else {
            _tmpHome = _cursor.getString(_cursorIndexOfHome);
          }
          _item_1.setHome(_tmpHome);
          final String _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getString(_cursorIndexOfLatitude);
          }
          _item_1.setLatitude(_tmpLatitude);
          final String _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getString(_cursorIndexOfLongitude);
          }
          _item_1.setLongitude(_tmpLongitude);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _item_1.setCreateTime(_tmpCreateTime);
          final long _tmpUpdateTime;
          _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
          _item_1.setUpdateTime(_tmpUpdateTime);
          final String _tmpExtend;
          if (_cursor.isNull(_cursorIndexOfExtend)) {
            _tmpExtend = null;
          } else {
            _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
          }
          _item_1.setExtend(_tmpExtend);
          // Keyed by the groupId read from the row, which is the same value observeAll and
          // findById use to look the group up again.
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Records presence only: a userId present in OnlineUser gets an OnlineUser object built from
  // that id, while an absent userId keeps its null value, which is how VIMUser ends up with a null
  // online user.
  public final void loadOnlineUsers(@NonNull final LongSparseArray<OnlineUser> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        loadOnlineUsers(_tmpMap);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `userId` FROM `OnlineUser` WHERE `userId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfUserId = 0;
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_key)) {
          final OnlineUser _item_1;
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          _item_1 = new OnlineUser(_tmpUserId);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Fills _map with User rows keyed by userId and attaches each user's Friend and OnlineUser rows.
  // It does this with the same two-pass cursor walk that observeAll uses one level up.
  public final void loadUsers(@NonNull final LongSparseArray<VIMUser> _map) {
    if (_map.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_map, false, (_tmpMap) -> {
        loadUsers(_tmpMap);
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
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    // A cursor that is walked twice below needs every row to remain readable after the rewind.
    final Cursor _cursor = DBUtil.query(database, _stmt, true, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUserId = 1;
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
      // Both arrays are keyed by the same userId, since Friend and OnlineUser rows are matched by
      // userId and not by the User row's id.
      final LongSparseArray<VIMFriend> _collectionFriend = new LongSparseArray<VIMFriend>();
      final LongSparseArray<OnlineUser> _collectionOnlineUser = new LongSparseArray<OnlineUser>();
      while (_cursor.moveToNext()) {
        _collectionFriend.put(_cursor.getLong(_cursorIndexOfUserId), null);
        _collectionOnlineUser.put(_cursor.getLong(_cursorIndexOfUserId), null);
      }
      // Rewinds after the key-gathering loop so the build loop starts at row 0 again.
      _cursor.moveToPosition(-1);
      // Both nested lookups must finish before the build loop starts, because that loop reads
      // their results from the arrays.
      loadFriends(_collectionFriend);
      loadOnlineUsers(_collectionOnlineUser);
      while (_cursor.moveToNext()) {
        final long _key = _cursor.getLong(_itemKeyIndex);
        // Rows for keys that were not requested are skipped. Only the keys already in _map are
        // given a value, so the caller's key set never grows.
        if (_map.containsKey(_key)) {
          final VIMFriend _tmpFriend = _collectionFriend.get(_cursor.getLong(_cursorIndexOfUserId));
          final OnlineUser _tmpOnlineUser = _collectionOnlineUser.get(_cursor.getLong(_cursorIndexOfUserId));
          final VIMUser _item_1;
          _item_1 = new VIMUser();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          _item_1.setUserId(_tmpUserId);
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          }
          _item_1.setNumber(_tmpNumber);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _item_1.setType(_tmpType);
          final int _tmpSex;
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
          _item_1.setSex(_tmpSex);
          final String _tmpNick;
          if (_cursor.isNull(_cursorIndexOfNick)) {
            _tmpNick = null;
          } else {
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
          }
          _item_1.setNick(_tmpNick);
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          _item_1.setAvatar(_tmpAvatar);
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          _item_1.setEmail(_tmpEmail);
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          _item_1.setPhone(_tmpPhone);
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          _item_1.setCountryCode(_tmpCountryCode);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _item_1.setStatus(_tmpStatus);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _item_1.setSignature(_tmpSignature);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _item_1.setCreateTime(_tmpCreateTime);
          final String _tmpExtend;
          if (_cursor.isNull(_cursorIndexOfExtend)) {
            _tmpExtend = null;
          } else {
            _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
          }
          _item_1.setExtend(_tmpExtend);
          // A user with no Friend row or no OnlineUser row gets null for that field, because the
          // nested lookups leave null for missing keys.
          _item_1.setFriend(_tmpFriend);
          _item_1.setOnlineUser(_tmpOnlineUser);
          _map.put(_key, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
