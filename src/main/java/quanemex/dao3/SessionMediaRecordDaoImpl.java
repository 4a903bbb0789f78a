/*
 * Implements SessionMediaRecordDao, writing MessageSource records into the SessionMediaRecord
 * table and reading them back as SessionMessagePosition values. Inserts go through one insertion
 * adapter inside a transaction. The read is a one-shot synchronous query filtered by source type.
 */
package quanemex.dao3;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quanemex.message4.MessageSource;
import quanemex.message4.SessionMessagePosition;

public final class SessionMediaRecordDaoImpl implements SessionMediaRecordDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<MessageSource> insertionAdapter;

  public SessionMediaRecordDaoImpl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertionAdapter = new EntityInsertionAdapter<MessageSource>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif sends a dbId of 0 as NULL, so a new record gets no explicit id; OR REPLACE
        // deletes any row that breaks a unique constraint before inserting.
        return "INSERT OR REPLACE INTO `SessionMediaRecord` (`id`,`sessionId`,`sessionType`,`messageId`,`createTime`,`sourceType`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          final MessageSource entity) {
        // Fields are read directly and bound in the column order above; every value is a number,
        // so no null handling is needed.
        statement.bindLong(1, entity.dbId);
        statement.bindLong(2, entity.sessionId);
        statement.bindLong(3, entity.sessionType);
        statement.bindLong(4, entity.messageId);
        statement.bindLong(5, entity.createTime);
        statement.bindLong(6, entity.sourceType);
      }
    };
  }

  @Override
  public void insert(final MessageSource sourceRecord) {
    this.db.assertNotSuspendingTransaction();
    this.db.beginTransaction();
    try {
      // One record per transaction; a failure ends the transaction without
      // setTransactionSuccessful, so nothing is kept.
      this.insertionAdapter.insert(sourceRecord);
      this.db.setTransactionSuccessful();
    } finally {
      this.db.endTransaction();
    }
  }

  @Override
  public List<SessionMessagePosition> getSessionMediaRecords(final int sourceType) {
    // The aliases rename messageId to messageDbId and createTime to time. Columns are read below
    // by position 0 to 3, so this order must stay fixed.
    final String _sql = "SELECT sessionType, sessionId, messageId AS messageDbId, createTime AS time FROM SessionMediaRecord WHERE sourceType = ? ORDER BY createTime DESC ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sourceType);
    this.db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Rows come newest first; a sourceType with no records gives an empty list.
      final List<SessionMessagePosition> _result = new ArrayList<SessionMessagePosition>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SessionMessagePosition _item;
        _item = new SessionMessagePosition();
        final int _tmpSessionType;
        _tmpSessionType = _cursor.getInt(0);
        _item.setSessionType(_tmpSessionType);
        final long _tmpSessionId;
        _tmpSessionId = _cursor.getLong(1);
        _item.setSessionId(_tmpSessionId);
        final long _tmpMessageDbId;
        _tmpMessageDbId = _cursor.getLong(2);
        _item.setMessageDbId(_tmpMessageDbId);
        final long _tmpTime;
        _tmpTime = _cursor.getLong(3);
        _item.setTime(_tmpTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Both the cursor and the query are released here, since nothing observes the query
      // afterwards.
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
