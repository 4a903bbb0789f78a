package quanemex.dao3;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;

import quanemex.d8.p0;
import quanemex.d8.x0;
import quanemex.j8.j;

/**
 * Each statement adapter holds one fixed SQL string. Every value comes from the messageId
 * argument, so no type converters are needed.
 */
public final class SendingMessageDaoImpl implements SendingMessageDao {
  public final p0 __db;

  public final x0 __insertAdapterOfSendingMessage;

  public final x0 __deleteAdapterOfSendingMessage;

  public final x0 __deleteAllSharedSQLiteStatement;

  public SendingMessageDaoImpl(@NonNull final p0 __db) {
    this.__db = __db;
    this.__insertAdapterOfSendingMessage = new x0(__db) {
      @Override
      @NonNull
      public String e() {
        // sendStatus is always written as 1. OR IGNORE leaves a conflicting existing row
        // untouched, including its current sendStatus.
        final String _query = "INSERT OR IGNORE INTO SendingMessage(messageId, sendStatus) VALUES(?, 1)";
        return _query;
      }
    };
    this.__deleteAdapterOfSendingMessage = new x0(__db) {
      @Override
      @NonNull
      public String e() {
        final String _query = "DELETE FROM SendingMessage WHERE messageId = ?";
        return _query;
      }
    };
    this.__deleteAllSharedSQLiteStatement = new x0(__db) {
      @Override
      @NonNull
      public String e() {
        final String _query = "DELETE FROM SendingMessage";
        return _query;
      }
    };
  }

  @Override
  public long insertIgnore(final long messageId) {
    this.__db.d();
    final j _stmt = this.__insertAdapterOfSendingMessage.b();
    int _argIndex = 1;
    // SQLite placeholders are 1-based. messageId fills the only one.
    _stmt.r3(_argIndex, messageId);
    // The outer finally runs even when the inner block throws. The statement taken from the
    // adapter is always handed back to h of that same adapter.
    try {
      this.__db.e();
      try {
        final long _result = _stmt.m2();
        this.__db.Q();
        return _result;
      }  finally {
        this.__db.k();
      }
    }  finally {
      this.__insertAdapterOfSendingMessage.h(_stmt);
    }
  }

  @Override
  public int deleteByMessageId(final long messageId) {
    this.__db.d();
    final j _stmt = this.__deleteAdapterOfSendingMessage.b();
    int _argIndex = 1;
    _stmt.r3(_argIndex, messageId);
    try {
      this.__db.e();
      try {
        final int _result = _stmt.r0();
        this.__db.Q();
        return _result;
      }  finally {
        this.__db.k();
      }
    }  finally {
      this.__deleteAdapterOfSendingMessage.h(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    this.__db.d();
    final j _stmt = this.__deleteAllSharedSQLiteStatement.b();
    try {
      this.__db.e();
      try {
        final int _result = _stmt.r0();
        this.__db.Q();
        return _result;
      }  finally {
        this.__db.k();
      }
    }  finally {
      this.__deleteAllSharedSQLiteStatement.h(_stmt);
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
