/*
 * Implements GroupNoticeDao on a RoomDatabase, storing GroupNotice rows and reading them back
 * either as GroupNotice or as the lighter VIMGroupNotice. Writes go through one insertion adapter
 * and three reusable shared statements. Each write is acquired, bound, run inside a database
 * transaction and then released. The two observe methods bind their query once and hand it to the
 * invalidation tracker, which re-runs it whenever the GroupNotice table changes and frees it only
 * when the callable is finalized. Those LiveData reads keep only rows with status 0, newest
 * createTime first.
 */
package quanemex.dao3;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.group.VIMGroupNotice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.group.GroupNotice;

public final class GroupNoticeDaoImpl implements GroupNoticeDao {
  /**
   * Every query and transaction runs on this database, and it is passed to each adapter and
   * statement so they compile against it.
   */
  public final RoomDatabase db;

  /**
   * Writes whole GroupNotice entities; insert and insertAll share it, so both map fields to the
   * same eleven placeholders.
   */
  public final EntityInsertionAdapter<GroupNotice> insertionAdapter;

  /**
   * Each SharedSQLiteStatement keeps one compiled statement for reuse, so every acquire must be
   * paired with a release, as the update and delete methods do in their outer finally.
   */
  public final SharedSQLiteStatement deleteByNoticeIdStatement;

  public final SharedSQLiteStatement updateReadStatusByNoticeIdStatement;

  public final SharedSQLiteStatement updateReadStatusByGroupIdStatement;

  public GroupNoticeDaoImpl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<GroupNotice>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a notice not yet stored is written without an
        // explicit id; with OR REPLACE, a row that breaks a unique constraint is deleted before
        // the new one is inserted.
        return "INSERT OR REPLACE INTO `GroupNotice` (`id`,`groupId`,`noticeId`,`status`,`readStatus`,`notice`,`sendUserId`,`title`,`content`,`time`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final GroupNotice entity) {
        // Binding indices 1 to 11 follow the column list in createQuery, so adding or reordering a
        // column means changing both together.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getGroupId());
        statement.bindLong(3, entity.getNoticeId());
        statement.bindLong(4, entity.getStatus());
        statement.bindLong(5, entity.getReadStatus());
        // Null text fields are bound as SQL NULL through bindNull. Only non-null strings reach
        // bindString.
        if (entity.getNotice() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getNotice());
        }
        statement.bindLong(7, entity.getSendUserId());
        if (entity.getTitle() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getTitle());
        }
        if (entity.getContent() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getContent());
        }
        statement.bindLong(10, entity.getTime());
        statement.bindLong(11, entity.getCreateTime());
      }
    };
    this.deleteByNoticeIdStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM GroupNotice WHERE noticeId == ?";
        return _query;
      }
    };
    this.updateReadStatusByNoticeIdStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE GroupNotice SET readStatus = ? WHERE noticeId == ?";
        return _query;
      }
    };
    this.updateReadStatusByGroupIdStatement = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE GroupNotice SET readStatus = ? WHERE groupId == ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final GroupNotice... notices) {
    // Throws if the thread is inside a coroutine-based Room transaction, where this blocking call
    // must not run.
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // The whole array goes through a single call between the same beginTransaction and
      // setTransactionSuccessful/endTransaction calls as a single insert.
      this.insertionAdapter.insert(notices);
      // Reached only if every insert succeeded. On an exception, endTransaction rolls the whole
      // batch back, so one failing notice leaves none of the others stored.
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<GroupNotice> notice) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // Same path as insert but for a List; an empty list commits an empty transaction.
      this.insertionAdapter.insert(notice);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public LiveData<List<VIMGroupNotice>> observeGroupNotices(final long groupId) {
    // Only visible notices (status 0) of one group, newest createTime first. The seven columns are
    // read below by position, so their order here must match indices 0 to 6.
    final String _sql = "SELECT groupId, noticeId, sendUserId, title, content, time, readStatus FROM GroupNotice WHERE groupId == ? AND status == 0 ORDER BY createTime DESC";
    // Acquired once and bound to groupId now; the same bound query is run again on every
    // invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    // Watches the GroupNotice table outside a transaction (false). Any write to that table, such
    // as insert or updateReadStatusByGroup, makes the LiveData re-run call and post a fresh list
    // while it has active observers.
    return this.db.getInvalidationTracker().createLiveData(new String[]{"GroupNotice"}, false, new Callable<List<VIMGroupNotice>>() {
      @Override
      @Nullable
      public List<VIMGroupNotice> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Sized to the row count; a group with no visible notices yields an empty list, not
          // null.
          final List<VIMGroupNotice> _result = new ArrayList<VIMGroupNotice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final VIMGroupNotice _item;
            _item = new VIMGroupNotice();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(0);
            _item.setGroupId(_tmpGroupId);
            final long _tmpNoticeId;
            _tmpNoticeId = _cursor.getLong(1);
            _item.setNoticeId(_tmpNoticeId);
            final int _tmpSendUserId;
            _tmpSendUserId = _cursor.getInt(2);
            _item.setSendUserId(_tmpSendUserId);
            final String _tmpTitle;
            // title and content may be NULL in the table and are passed on as null rather than as
            // empty strings.
            if (_cursor.isNull(3)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(3);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(4)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(4);
            }
            _item.setContent(_tmpContent);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(5);
            _item.setTime(_tmpTime);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(6);
            _item.setReadStatus(_tmpReadStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The query stays held as long as the LiveData may re-run it, so it goes back to the pool
        // only when this callable is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<VIMGroupNotice> loadGroupLatestNotice(final long groupId) {
    // Same filter and order as observeGroupNotices plus LIMIT 1, so the emitted value is the
    // visible notice with the greatest createTime.
    final String _sql = "SELECT groupId, noticeId, sendUserId, title, content, time, readStatus FROM GroupNotice WHERE groupId == ? AND status == 0 ORDER BY createTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, groupId);
    return this.db.getInvalidationTracker().createLiveData(new String[]{"GroupNotice"}, false, new Callable<VIMGroupNotice>() {
      @Override
      @Nullable
      public VIMGroupNotice call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final VIMGroupNotice _result;
          // An empty result emits null, for example when every notice of the group has a non-zero
          // status.
          if (_cursor.moveToFirst()) {
            _result = new VIMGroupNotice();
            final long _tmpGroupId;
            _tmpGroupId = _cursor.getLong(0);
            _result.setGroupId(_tmpGroupId);
            final long _tmpNoticeId;
            _tmpNoticeId = _cursor.getLong(1);
            _result.setNoticeId(_tmpNoticeId);
            final int _tmpSendUserId;
            _tmpSendUserId = _cursor.getInt(2);
            _result.setSendUserId(_tmpSendUserId);
            final String _tmpTitle;
            if (_cursor.isNull(3)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(3);
            }
            _result.setTitle(_tmpTitle);
            final String _tmpContent;
            if (_cursor.isNull(4)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(4);
            }
            _result.setContent(_tmpContent);
            final long _tmpTime;
            _tmpTime = _cursor.getLong(5);
            _result.setTime(_tmpTime);
            final int _tmpReadStatus;
            _tmpReadStatus = _cursor.getInt(6);
            _result.setReadStatus(_tmpReadStatus);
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

  @Override
  public void deleteByNoticeId(final long noticeId) {
    this.db.assertNotSuspendingTransaction();
    // Returned in the outer finally even if the delete or commit throws, so the next caller can
    // reuse the shared statement.
    final SupportSQLiteStatement _stmt = this.deleteByNoticeIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, noticeId);
    try {
      this.db.beginTransaction();
      try {
        // Removes every row with this noticeId; an absent id deletes nothing and is not reported.
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.deleteByNoticeIdStatement.release(_stmt);
    }
  }

  @Override
  public void updateReadStatusByNotice(final long noticeId, final int readStatus) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateReadStatusByNoticeIdStatement.acquire();
    int _argIndex = 1;
    // Placeholder 1 is the SET value and 2 is the WHERE value, so readStatus is bound first even
    // though the method takes noticeId first.
    _stmt.bindLong(_argIndex, readStatus);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, noticeId);
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.updateReadStatusByNoticeIdStatement.release(_stmt);
    }
  }

  @Override
  public void updateReadStatusByGroup(final long groupId, final int readStatus) {
    this.db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.updateReadStatusByGroupIdStatement.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, readStatus);
    _argIndex = 2;
    // Applies to every notice of the group, including those with a non-zero status that the
    // observe methods hide; a group of 5 notices has all 5 updated in one statement.
    _stmt.bindLong(_argIndex, groupId);
    try {
      this.db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.db.setTransactionSuccessful();
      } finally {
        this.db.endTransaction();
      }
    } finally {
      this.updateReadStatusByGroupIdStatement.release(_stmt);
    }
  }

  @Override
  public GroupNotice getNotice(final long noticeId) {
    final String _sql = "SELECT * FROM GroupNotice WHERE noticeId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, noticeId);
    this.db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, unlike the LiveData reads.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name; a missing column
      // throws instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfNoticeId = CursorUtil.getColumnIndexOrThrow(_cursor, "noticeId");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
      final int _cursorIndexOfNotice = CursorUtil.getColumnIndexOrThrow(_cursor, "notice");
      final int _cursorIndexOfSendUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "sendUserId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final GroupNotice _result;
      // Only the first row is mapped. If several rows share this noticeId the rest are ignored,
      // and no match returns null.
      if (_cursor.moveToFirst()) {
        _result = new GroupNotice();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpGroupId;
        _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
        _result.setGroupId(_tmpGroupId);
        final long _tmpNoticeId;
        _tmpNoticeId = _cursor.getLong(_cursorIndexOfNoticeId);
        _result.setNoticeId(_tmpNoticeId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final int _tmpReadStatus;
        _tmpReadStatus = _cursor.getInt(_cursorIndexOfReadStatus);
        _result.setReadStatus(_tmpReadStatus);
        final String _tmpNotice;
        if (_cursor.isNull(_cursorIndexOfNotice)) {
          _tmpNotice = null;
        } else {
          _tmpNotice = _cursor.getString(_cursorIndexOfNotice);
        }
        _result.setNotice(_tmpNotice);
        final int _tmpSendUserId;
        _tmpSendUserId = _cursor.getInt(_cursorIndexOfSendUserId);
        _result.setSendUserId(_tmpSendUserId);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _result.setContent(_tmpContent);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        _result.setTime(_tmpTime);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, the statement is released right after its single read.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every mapped field is a number or a String.
    return Collections.emptyList();
  }
}
