/*
 * Implements SendingMessageDao with three reusable SQL statements over the SendingMessage table:
 * record a message id, drop one id, and clear the table. Each method acquires its statement, binds
 * it, runs it in its own transaction and hands it back, returning SQLite's result to the caller.
 */
package quanemex.dao3;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class SendingMessageDaoImpl implements SendingMessageDao {
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __insertAdapterOfSendingMessage;

  public final SharedSQLiteStatement __deleteAdapterOfSendingMessage;

  public final SharedSQLiteStatement __deleteAllSharedSQLiteStatement;

  public SendingMessageDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfSendingMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // sendStatus is fixed at 1 for every row this inserts, and OR IGNORE leaves an existing
        // conflicting row untouched instead of failing.
        final String _query = "INSERT OR IGNORE INTO SendingMessage(messageId, sendStatus) VALUES(?, 1)";
        return _query;
      }
    };
    this.__deleteAdapterOfSendingMessage = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SendingMessage WHERE messageId = ?";
        return _query;
      }
    };
    this.__deleteAllSharedSQLiteStatement = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM SendingMessage";
        return _query;
      }
    };
  }

  @Override
  public long insertIgnore(final long messageId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__insertAdapterOfSendingMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    // The outer finally runs even when the inner block throws. The statement taken from the
    // adapter is always handed back to release of that same adapter.
    try {
      this.__db.beginTransaction();
      try {
        // The new row id, or -1 when no row is written, as when OR IGNORE skips a conflict; a
        // caller can use this to tell a first insert from a repeat.
        final long _result = _stmt.executeInsert();
        this.__db.setTransactionSuccessful();
        return _result;
      }  finally {
        this.__db.endTransaction();
      }
    }  finally {
      this.__insertAdapterOfSendingMessage.release(_stmt);
    }
  }

  @Override
  public int deleteByMessageId(final long messageId) {
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__deleteAdapterOfSendingMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, messageId);
    try {
      this.__db.beginTransaction();
      try {
        // Count of deleted rows, which is 0 if the id was not present.
        final int _result = _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        return _result;
      }  finally {
        this.__db.endTransaction();
      }
    }  finally {
      this.__deleteAdapterOfSendingMessage.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    // There is no argument to bind, because the statement deletes every row.
    final SupportSQLiteStatement _stmt = this.__deleteAllSharedSQLiteStatement.acquire();
    try {
      this.__db.beginTransaction();
      try {
        // Number of rows removed, for example 3 when the table held three rows.
        final int _result = _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
        return _result;
      }  finally {
        this.__db.endTransaction();
      }
    }  finally {
      this.__deleteAllSharedSQLiteStatement.release(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty, because only long values are bound and no type converters apply.
    return Collections.emptyList();
  }
}
