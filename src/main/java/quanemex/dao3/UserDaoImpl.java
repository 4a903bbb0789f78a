/*
 * Reads and writes User rows through a Room database and pairs each user with its Friend and
 * OnlineUser rows by userId. Writes share one insert adapter and four single-column update
 * statements; each statement is acquired, bound, run inside a transaction and released. The
 * VIMUser readers walk one cursor twice. The first pass gathers userId keys into two
 * LongSparseArray maps, then fillFriends and fillOnlineUsers swap the null placeholders for loaded
 * objects, and the second pass builds each VIMUser and attaches those objects by key. The LiveData
 * readers keep one bound query for their whole life and rerun it whenever User, Friend or
 * OnlineUser changes.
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

import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMFriend;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Implements UserDao against the RoomDatabase given to the constructor. The insert, update and
 * one-shot read methods call assertNotSuspendingTransaction before touching the database. The
 * LiveData builders skip it because they only prepare a query, and so do fillFriends and
 * fillOnlineUsers, which the readers here call in the middle of their own work. Readers that touch
 * Friend or OnlineUser open a transaction around all their queries.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDaoImpl implements UserDao {
  // The one database that every adapter, statement and query in this class runs against;
  // getDatabase hands out this same reference.
  public final RoomDatabase database;

  // Created once in the constructor and fed by both insertUsers and insertUserList, so the column
  // order in createQuery and in bind applies to every insert made here.
  public final EntityInsertionAdapter<User> userInsertAdapter;

  // Each updater wraps one UPDATE that sets a single column on rows matching userId. acquire()
  // hands out its statement and release() takes it back, so every caller binds, runs and then
  // releases in a finally block. A statement kept after release could be handed to another caller
  // and rebound.
  public final SharedSQLiteStatement avatarUpdater;

  // Used only by setNick; the nick it writes is what getNick reads back.
  public final SharedSQLiteStatement nickUpdater;

  // Used only by setSignature; like the other updaters it changes every row whose userId matches,
  // not just the first.
  public final SharedSQLiteStatement signatureUpdater;

  // Writes the sex column and is used only by setGender, so the column name and the method name
  // differ; the readers copy the same column back through setSex.
  public final SharedSQLiteStatement sexUpdater;

  // Builds the adapter and the four updaters but runs no SQL here; each statement is only prepared
  // when a method first uses it.
  public UserDaoImpl(@NonNull final RoomDatabase __db) {
    this.database = __db;
    this.userInsertAdapter = new EntityInsertionAdapter<User>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL before it reaches the id column and leaves any
        // other id unchanged. For example, id 0 binds 0 and stores NULL, while id 42 binds 42 and
        // stores 42. OR REPLACE makes SQLite delete a row that clashes on a unique or primary key
        // and insert the new one, instead of failing the statement.
        return "INSERT OR REPLACE INTO `User` (`id`,`userId`,`number`,`type`,`sex`,`nick`,`avatar`,`email`,`phone`,`countryCode`,`status`,`signature`,`createTime`,`extend`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one User into the statement. String fields are bound as NULL when null and as text
      // otherwise. The int and long fields have no null branch, so 0 and negative values are
      // written exactly as the getters return them.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt, final User entity) {
        // Parameter indices follow the column list in createQuery() one to one: 1 is id, 2 is
        // userId, 3 is number, and so on up to 14 for extend. Reordering or adding a column there
        // means renumbering every bind here.
        stmt.bindLong(1, entity.getId());
        // userId goes through bindLong like id, so an int userId is widened to long without
        // change.
        stmt.bindLong(2, entity.getUserId());
        if (entity.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getNumber());
        }
        // type and sex are bound as numbers with no check on their range.
        stmt.bindLong(4, entity.getType());
        stmt.bindLong(5, entity.getSex());
        if (entity.getNick() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getNick());
        }
        if (entity.getAvatar() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getAvatar());
        }
        if (entity.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getEmail());
        }
        if (entity.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getPhone());
        }
        if (entity.getCountryCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, entity.getCountryCode());
        }
        // status is stored as given; loadFriends filters on Friend.status, not on this column.
        stmt.bindLong(11, entity.getStatus());
        if (entity.getSignature() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, entity.getSignature());
        }
        // createTime is stored as the long the getter returns, with no unit conversion here.
        stmt.bindLong(13, entity.getCreateTime());
        if (entity.getExtend() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, entity.getExtend());
        }
      }
    };
    this.avatarUpdater = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE User SET avatar = ? WHERE userId == ?";
        return _query;
      }
    };
    this.nickUpdater = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE User SET nick = ? WHERE userId == ?";
        return _query;
      }
    };
    this.signatureUpdater = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE User SET signature = ? WHERE userId == ?";
        return _query;
      }
    };
    this.sexUpdater = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE User SET sex = ? WHERE userId == ?";
        return _query;
      }
    };
  }

  // Inserts every element of users in one transaction, so either all rows are written or, after a
  // failure, none are. An empty array still opens and commits a transaction that writes nothing.
  @Override
  public void insertUsers(final User... users) {
    // All elements go through the same adapter call between database.beginTransaction() and
    // database.endTransaction(). If that call throws, database.setTransactionSuccessful() is
    // skipped and database.endTransaction() still runs.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      userInsertAdapter.insert(users);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Same as insertUsers but for a List: one transaction covers all elements, and an empty list
  // commits a transaction that writes nothing.
  @Override
  public void insertUserList(final List<User> list) {
    // As in insertUsers: if the list insert throws, database.setTransactionSuccessful() is skipped
    // and database.endTransaction() still runs.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      userInsertAdapter.insert(list);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Binds before the transaction opens. Parameter 1 is avatar, bound as NULL when avatar is null
  // so the column is cleared, and parameter 2 is userId. If no row has that userId, the update
  // changes zero rows and raises no error; the changed-row count from executeUpdateDelete is
  // dropped.
  @Override
  public void setAvatar(final int userId, final String avatar) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = avatarUpdater.acquire();
    if (avatar == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, avatar);
    }
    _stmt.bindLong(2, userId);
    try {
      database.beginTransaction();
      try {
        // If the update throws, database.setTransactionSuccessful() is skipped while
        // database.endTransaction() still runs.
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      // This sits in the outer finally, so avatarUpdater gets its statement back even when
      // beginTransaction or the update throws.
      avatarUpdater.release(_stmt);
    }
  }

  // Same flow as setAvatar but with nickUpdater. A null nick clears the stored nick, a userId with
  // no row changes nothing, and the statement is released in the outer finally.
  @Override
  public void setNick(final int userId, final String nick) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = nickUpdater.acquire();
    if (nick == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, nick);
    }
    _stmt.bindLong(2, userId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      nickUpdater.release(_stmt);
    }
  }

  // Same flow as setAvatar, but gender is an int, so there is no null branch and any value, 0 or
  // negative included, is written to the sex column.
  @Override
  public void setGender(final int userId, final int gender) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = sexUpdater.acquire();
    _stmt.bindLong(1, gender);
    _stmt.bindLong(2, userId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      sexUpdater.release(_stmt);
    }
  }

  // Same flow as setAvatar with signatureUpdater; a null signature writes NULL into the signature
  // column of the matching rows.
  @Override
  public void setSignature(final int userId, final String signature) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = signatureUpdater.acquire();
    if (signature == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, signature);
    }
    _stmt.bindLong(2, userId);
    try {
      database.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
      } finally {
        database.endTransaction();
      }
    } finally {
      signatureUpdater.release(_stmt);
    }
  }

  // Reads only the nick column for userId. The RoomSQLiteQuery comes from a shared pool via
  // acquire and goes back to it in finally after the cursor closes, so neither object may be used
  // after this method returns.
  @Override
  public String getNick(final int userId) {
    final String _sql = "SELECT nick FROM User WHERE userId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, userId);
    database.assertNotSuspendingTransaction();
    // Runs without a transaction because only the User table is read.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Null when no row matches or the stored nick is NULL.
      return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps the first row for userId into a plain User, with no Friend or OnlineUser lookup and
  // therefore no transaction. Returns null when no row matches; extra rows with the same userId
  // are ignored.
  @Override
  public User getUser(final int userId) {
    final String _sql = "SELECT * FROM User WHERE userId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // All 14 column indices are resolved by name once, before the cursor moves.
      // getColumnIndexOrThrow throws at once if the User table lacks any of them, before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
      final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
      final User _result;
      // moveToFirst returns false on an empty cursor, which selects the null result below.
      if(_cursor.moveToFirst()) {
        _result = new User();
        final long _tmpId;
        // id is read with getLong and userId with getInt, the same widths the insert's bind used
        // for these fields.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final int _tmpUserId;
        _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpNumber;
        // Each nullable string column checks isNull first so a stored NULL maps to a null field,
        // mirroring the null branches in bind.
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        _result.setNumber(_tmpNumber);
        final int _tmpType;
        // Integer columns are read with getInt and have no null check, unlike the string columns.
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        _result.setType(_tmpType);
        final int _tmpSex;
        _tmpSex = _cursor.getInt(_cursorIndexOfSex);
        _result.setSex(_tmpSex);
        final String _tmpNick;
        if (_cursor.isNull(_cursorIndexOfNick)) {
          _tmpNick = null;
        } else {
          _tmpNick = _cursor.getString(_cursorIndexOfNick);
        }
        _result.setNick(_tmpNick);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpEmail;
        if (_cursor.isNull(_cursorIndexOfEmail)) {
          _tmpEmail = null;
        } else {
          _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        }
        _result.setEmail(_tmpEmail);
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        _result.setPhone(_tmpPhone);
        final String _tmpCountryCode;
        if (_cursor.isNull(_cursorIndexOfCountryCode)) {
          _tmpCountryCode = null;
        } else {
          _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
        }
        _result.setCountryCode(_tmpCountryCode);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpSignature;
        if (_cursor.isNull(_cursorIndexOfSignature)) {
          _tmpSignature = null;
        } else {
          _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
        }
        _result.setSignature(_tmpSignature);
        final long _tmpCreateTime;
        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
        _result.setCreateTime(_tmpCreateTime);
        final String _tmpExtend;
        if (_cursor.isNull(_cursorIndexOfExtend)) {
          _tmpExtend = null;
        } else {
          _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
        }
        _result.setExtend(_tmpExtend);
      } else {
        // No matching row leaves _result null, and null is what the caller receives.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Loads one user as a VIMUser with its Friend and OnlineUser attached, running the User query
  // and both lookups in one transaction. Returns null when no row has userId. When several rows
  // do, the map still holds that one key, and only the first row becomes the result.
  @Override
  public VIMUser getUserDetail(final int userId) {
    final String _sql = "SELECT * FROM User WHERE userId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
        final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
        // Both maps are keyed by userId and start with a null value for each key. Putting the same
        // key twice keeps a single entry, so each userId is looked up once however many rows carry
        // it. The null stays for any key the fill step finds nothing for.
        final LongSparseArray<VIMFriend> _collectionFriend = new LongSparseArray<VIMFriend>();
        final LongSparseArray<OnlineUser> _collectionOnlineUser = new LongSparseArray<OnlineUser>();
        // The first pass only collects keys; no VIMUser is built yet because the related objects
        // have not been loaded.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
          _collectionFriend.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
          _collectionOnlineUser.put(_tmpKey_1, null);
        }
        // Puts the cursor back before the first row. moveToFirst below would reposition it anyway,
        // but the readers that loop with moveToNext depend on this rewind.
        _cursor.moveToPosition(-1);
        // Both related lookups run before any VIMUser is built, and they run between
        // database.beginTransaction() and database.endTransaction(), the same as the main query.
        fillFriends(_collectionFriend);
        fillOnlineUsers(_collectionOnlineUser);
        final VIMUser _result;
        if(_cursor.moveToFirst()) {
          final VIMFriend _tmpFriendObj;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfUserId);
          // The map now holds the VIMFriend loaded for this userId, or still null if the Friend
          // table has none, so setFriend can receive null.
          _tmpFriendObj = _collectionFriend.get(_tmpKey_2);
          final OnlineUser _tmpOnlineUserObj;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
          // Likewise, null here means no OnlineUser row exists for this userId.
          _tmpOnlineUserObj = _collectionOnlineUser.get(_tmpKey_3);
          _result = new VIMUser();
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _result.setId(_tmpId);
          final int _tmpUserId;
          // userId is read with getInt for the VIMUser field, while the map keys above read the
          // same column with getLong; both hold the same number.
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          _result.setUserId(_tmpUserId);
          final String _tmpNumber;
          if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
          } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
          }
          _result.setNumber(_tmpNumber);
          final int _tmpType;
          _tmpType = _cursor.getInt(_cursorIndexOfType);
          _result.setType(_tmpType);
          final int _tmpSex;
          _tmpSex = _cursor.getInt(_cursorIndexOfSex);
          _result.setSex(_tmpSex);
          final String _tmpNick;
          if (_cursor.isNull(_cursorIndexOfNick)) {
            _tmpNick = null;
          } else {
            _tmpNick = _cursor.getString(_cursorIndexOfNick);
          }
          _result.setNick(_tmpNick);
          final String _tmpAvatar;
          if (_cursor.isNull(_cursorIndexOfAvatar)) {
            _tmpAvatar = null;
          } else {
            _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
          }
          _result.setAvatar(_tmpAvatar);
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          _result.setEmail(_tmpEmail);
          final String _tmpPhone;
          if (_cursor.isNull(_cursorIndexOfPhone)) {
            _tmpPhone = null;
          } else {
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
          }
          _result.setPhone(_tmpPhone);
          final String _tmpCountryCode;
          if (_cursor.isNull(_cursorIndexOfCountryCode)) {
            _tmpCountryCode = null;
          } else {
            _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
          }
          _result.setCountryCode(_tmpCountryCode);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          _result.setStatus(_tmpStatus);
          final String _tmpSignature;
          if (_cursor.isNull(_cursorIndexOfSignature)) {
            _tmpSignature = null;
          } else {
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
          }
          _result.setSignature(_tmpSignature);
          final long _tmpCreateTime;
          _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
          _result.setCreateTime(_tmpCreateTime);
          final String _tmpExtend;
          if (_cursor.isNull(_cursorIndexOfExtend)) {
            _tmpExtend = null;
          } else {
            _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
          }
          _result.setExtend(_tmpExtend);
          // The related objects are attached last, after all plain columns have been copied.
          _result.setFriend(_tmpFriendObj);
          _result.setOnlineUser(_tmpOnlineUserObj);
        } else {
          _result = null;
        }
        // database.setTransactionSuccessful() is reached only after the result is built. If
        // anything above throws, it is skipped, while database.endTransaction() in the outer
        // finally still runs.
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  // Loads a VIMUser for every User row whose userId is in iUserSet, with Friend and OnlineUser
  // attached, inside one transaction. For example, {7, 9} builds SELECT * FROM User WHERE userId
  // IN (?,?), binds 7 and 9, and returns one item per matching row. An id with no User row is
  // simply absent from the list.
  @Override
  public List<VIMUser> getUsersDetail(final Set<Integer> iUserSet) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM User WHERE userId IN (");
    // A null set still gets one placeholder, bound to NULL below, so the SQL stays well formed.
    // userId IN (NULL) is never true, so the result is an empty list. An empty set appends no
    // placeholders and binds nothing.
    final int _inputSize = iUserSet == null ? 1 : iUserSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the placeholder count, so acquire sizes the query's bind slots to
    // match exactly.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (iUserSet == null) {
      _statement.bindNull(_argIndex);
    } else {
      // Binds in the set's iteration order, starting at index 1 and counting up; a null element is
      // bound as NULL and matches no row. After binding {7, 9}, _argIndex has moved from 1 to 3.
      for (Integer _item : iUserSet) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(database, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
        final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
        final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
        final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
        final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
        final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
        final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
        final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
        final LongSparseArray<VIMFriend> _collectionFriend = new LongSparseArray<VIMFriend>();
        final LongSparseArray<OnlineUser> _collectionOnlineUser = new LongSparseArray<OnlineUser>();
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
          _collectionFriend.put(_tmpKey, null);
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
          _collectionOnlineUser.put(_tmpKey_1, null);
        }
        // Without this rewind the while loop below would start past the last row, and the list
        // would come back empty.
        _cursor.moveToPosition(-1);
        fillFriends(_collectionFriend);
        fillOnlineUsers(_collectionOnlineUser);
        // Capacity is the row count. The SQL has no ORDER BY, so items follow the order SQLite
        // returns, not the set's order. Two User rows with the same userId give two items that
        // share the same related objects.
        final List<VIMUser> _result = new ArrayList<VIMUser>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final VIMFriend _tmpFriendObj;
          final long _tmpKey_2;
          _tmpKey_2 = _cursor.getLong(_cursorIndexOfUserId);
          _tmpFriendObj = _collectionFriend.get(_tmpKey_2);
          final OnlineUser _tmpOnlineUserObj;
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
          _tmpOnlineUserObj = _collectionOnlineUser.get(_tmpKey_3);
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
          _item_1.setFriend(_tmpFriendObj);
          _item_1.setOnlineUser(_tmpOnlineUserObj);
          _result.add(_item_1);
        }
        database.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      database.endTransaction();
    }
  }

  // Returns LiveData of the VIMUser list for iUserSet. The IN query is built and bound now, once,
  // so later changes to the set are not seen. The Callable reruns that same bound query each time
  // the data is recomputed. Null and empty sets behave as in getUsersDetail.
  @Override
  public LiveData<List<VIMUser>> observeUsers(final Set<Integer> iUserSet) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM User WHERE userId IN (");
    final int _inputSize = iUserSet == null ? 1 : iUserSet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    if (iUserSet == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (Integer _item : iUserSet) {
        if (_item == null) {
          _statement.bindNull(_argIndex);
        } else {
          _statement.bindLong(_argIndex, _item);
        }
        _argIndex ++;
      }
    }
    // The table array lists every table the Callable reads. A write to User, Friend or OnlineUser
    // therefore triggers a rerun, so new friend or online data reaches observers even when no User
    // row changed. The true argument marks the computation as transactional.
    return database.getInvalidationTracker().createLiveData(new String[]{"Friend","OnlineUser","User"}, true, new Callable<List<VIMUser>>() {
      @Override
      @Nullable
      public List<VIMUser> call() throws Exception {
        // call() has no assertNotSuspendingTransaction check. It opens its own transaction around
        // the User query and both fills, as getUsersDetail does.
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            final LongSparseArray<VIMFriend> _collectionFriend = new LongSparseArray<VIMFriend>();
            final LongSparseArray<OnlineUser> _collectionOnlineUser = new LongSparseArray<OnlineUser>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              _collectionFriend.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
              _collectionOnlineUser.put(_tmpKey_1, null);
            }
            // Same rewind as in getUsersDetail; each run of call() gets a fresh cursor, so this
            // affects only the current run.
            _cursor.moveToPosition(-1);
            fillFriends(_collectionFriend);
            fillOnlineUsers(_collectionOnlineUser);
            final List<VIMUser> _result = new ArrayList<VIMUser>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VIMFriend _tmpFriendObj;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpFriendObj = _collectionFriend.get(_tmpKey_2);
              final OnlineUser _tmpOnlineUserObj;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpOnlineUserObj = _collectionOnlineUser.get(_tmpKey_3);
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
              _item_1.setFriend(_tmpFriendObj);
              _item_1.setOnlineUser(_tmpOnlineUserObj);
              _result.add(_item_1);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            // Only the cursor is closed on each run; _statement stays bound for the next rerun and
            // is released in finalize.
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      // Returns the bound query to the pool when the garbage collector finalizes the Callable,
      // because call() may run many times and needs the query bound until then. Until that
      // happens, the query stays out of the pool.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Watches one user by userId. It emits a VIMUser built from the first matching row, or null when
  // none exists, and recomputes after writes to User, Friend or OnlineUser.
  @Override
  public LiveData<VIMUser> loadUser(final int userId) {
    final String _sql = "SELECT * FROM User WHERE userId == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    return database.getInvalidationTracker().createLiveData(new String[]{"Friend","OnlineUser","User"}, true, new Callable<VIMUser>() {
      @Override
      @Nullable
      public VIMUser call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            final LongSparseArray<VIMFriend> _collectionFriend = new LongSparseArray<VIMFriend>();
            final LongSparseArray<OnlineUser> _collectionOnlineUser = new LongSparseArray<OnlineUser>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              _collectionFriend.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
              _collectionOnlineUser.put(_tmpKey_1, null);
            }
            _cursor.moveToPosition(-1);
            fillFriends(_collectionFriend);
            fillOnlineUsers(_collectionOnlineUser);
            final VIMUser _result;
            // Only the first row is mapped. Further rows for the same userId are read in the key
            // pass but never turned into a VIMUser.
            if(_cursor.moveToFirst()) {
              final VIMFriend _tmpFriendObj;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpFriendObj = _collectionFriend.get(_tmpKey_2);
              final OnlineUser _tmpOnlineUserObj;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpOnlineUserObj = _collectionOnlineUser.get(_tmpKey_3);
              _result = new VIMUser();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _result.setId(_tmpId);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              _result.setUserId(_tmpUserId);
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              }
              _result.setNumber(_tmpNumber);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _result.setType(_tmpType);
              final int _tmpSex;
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
              _result.setSex(_tmpSex);
              final String _tmpNick;
              if (_cursor.isNull(_cursorIndexOfNick)) {
                _tmpNick = null;
              } else {
                _tmpNick = _cursor.getString(_cursorIndexOfNick);
              }
              _result.setNick(_tmpNick);
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _result.setAvatar(_tmpAvatar);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              _result.setEmail(_tmpEmail);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              _result.setPhone(_tmpPhone);
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              _result.setCountryCode(_tmpCountryCode);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _result.setStatus(_tmpStatus);
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              _result.setSignature(_tmpSignature);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              _result.setCreateTime(_tmpCreateTime);
              final String _tmpExtend;
              if (_cursor.isNull(_cursorIndexOfExtend)) {
                _tmpExtend = null;
              } else {
                _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
              }
              _result.setExtend(_tmpExtend);
              _result.setFriend(_tmpFriendObj);
              _result.setOnlineUser(_tmpOnlineUserObj);
            } else {
              _result = null;
            }
            // database.setTransactionSuccessful() is reached only after the result is built. If
            // mapping throws, it is skipped while database.endTransaction() still runs.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Watches the first User row whose number equals number. A null number is bound as NULL, and
  // number == NULL is never true, so the LiveData then always emits null, even if rows with a NULL
  // number exist.
  @Override
  public LiveData<VIMUser> loadUser(final String number) {
    final String _sql = "SELECT * FROM User WHERE number == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (number == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, number);
    }
    return database.getInvalidationTracker().createLiveData(new String[]{"Friend","OnlineUser","User"}, true, new Callable<VIMUser>() {
      @Override
      @Nullable
      public VIMUser call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            final LongSparseArray<VIMFriend> _collectionFriend = new LongSparseArray<VIMFriend>();
            final LongSparseArray<OnlineUser> _collectionOnlineUser = new LongSparseArray<OnlineUser>();
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              _collectionFriend.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
              _collectionOnlineUser.put(_tmpKey_1, null);
            }
            _cursor.moveToPosition(-1);
            fillFriends(_collectionFriend);
            fillOnlineUsers(_collectionOnlineUser);
            final VIMUser _result;
            if(_cursor.moveToFirst()) {
              final VIMFriend _tmpFriendObj;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpFriendObj = _collectionFriend.get(_tmpKey_2);
              final OnlineUser _tmpOnlineUserObj;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpOnlineUserObj = _collectionOnlineUser.get(_tmpKey_3);
              _result = new VIMUser();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _result.setId(_tmpId);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              _result.setUserId(_tmpUserId);
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              }
              _result.setNumber(_tmpNumber);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _result.setType(_tmpType);
              final int _tmpSex;
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
              _result.setSex(_tmpSex);
              final String _tmpNick;
              if (_cursor.isNull(_cursorIndexOfNick)) {
                _tmpNick = null;
              } else {
                _tmpNick = _cursor.getString(_cursorIndexOfNick);
              }
              _result.setNick(_tmpNick);
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _result.setAvatar(_tmpAvatar);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              _result.setEmail(_tmpEmail);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              _result.setPhone(_tmpPhone);
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              _result.setCountryCode(_tmpCountryCode);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _result.setStatus(_tmpStatus);
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              _result.setSignature(_tmpSignature);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              _result.setCreateTime(_tmpCreateTime);
              final String _tmpExtend;
              if (_cursor.isNull(_cursorIndexOfExtend)) {
                _tmpExtend = null;
              } else {
                _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
              }
              _result.setExtend(_tmpExtend);
              _result.setFriend(_tmpFriendObj);
              _result.setOnlineUser(_tmpOnlineUserObj);
            } else {
              _result = null;
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Watches every user that has a Friend row with status 0 and attaches Friend and OnlineUser data
  // to each one.
  @Override
  public LiveData<List<VIMUser>> loadFriends() {
    // The subquery takes no parameters, hence acquire(_sql, 0). fillFriends then loads Friend rows
    // for each userId without a status filter, so when one userId has several Friend rows, the
    // attached VIMFriend is the last one read.
    final String _sql = "SELECT * FROM User WHERE userId IN (SELECT userId FROM Friend WHERE status == 0)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return database.getInvalidationTracker().createLiveData(new String[]{"Friend","OnlineUser","User"}, true, new Callable<List<VIMUser>>() {
      @Override
      @Nullable
      public List<VIMUser> call() throws Exception {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, true, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfSex = CursorUtil.getColumnIndexOrThrow(_cursor, "sex");
            final int _cursorIndexOfNick = CursorUtil.getColumnIndexOrThrow(_cursor, "nick");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
            final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
            final int _cursorIndexOfCountryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "countryCode");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfSignature = CursorUtil.getColumnIndexOrThrow(_cursor, "signature");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final int _cursorIndexOfExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "extend");
            final LongSparseArray<VIMFriend> _collectionFriend = new LongSparseArray<VIMFriend>();
            final LongSparseArray<OnlineUser> _collectionOnlineUser = new LongSparseArray<OnlineUser>();
            // This first pass collects keys exactly as the other readers do; the placeholder is
            // replaced only by what fillFriends later finds.
            while (_cursor.moveToNext()) {
              final long _tmpKey = _cursor.getLong(_cursorIndexOfUserId);
              _collectionFriend.put(_tmpKey, null);
              final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfUserId);
              _collectionOnlineUser.put(_tmpKey_1, null);
            }
            _cursor.moveToPosition(-1);
            fillFriends(_collectionFriend);
            fillOnlineUsers(_collectionOnlineUser);
            final List<VIMUser> _result = new ArrayList<VIMUser>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final VIMFriend _tmpFriendObj;
              final long _tmpKey_2;
              _tmpKey_2 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpFriendObj = _collectionFriend.get(_tmpKey_2);
              final OnlineUser _tmpOnlineUserObj;
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfUserId);
              _tmpOnlineUserObj = _collectionOnlineUser.get(_tmpKey_3);
              final VIMUser _item;
              _item = new VIMUser();
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              _item.setId(_tmpId);
              final int _tmpUserId;
              _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
              _item.setUserId(_tmpUserId);
              final String _tmpNumber;
              if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
              } else {
                _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
              }
              _item.setNumber(_tmpNumber);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              _item.setType(_tmpType);
              final int _tmpSex;
              _tmpSex = _cursor.getInt(_cursorIndexOfSex);
              _item.setSex(_tmpSex);
              final String _tmpNick;
              if (_cursor.isNull(_cursorIndexOfNick)) {
                _tmpNick = null;
              } else {
                _tmpNick = _cursor.getString(_cursorIndexOfNick);
              }
              _item.setNick(_tmpNick);
              final String _tmpAvatar;
              if (_cursor.isNull(_cursorIndexOfAvatar)) {
                _tmpAvatar = null;
              } else {
                _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
              }
              _item.setAvatar(_tmpAvatar);
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
              }
              _item.setEmail(_tmpEmail);
              final String _tmpPhone;
              if (_cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
              } else {
                _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
              }
              _item.setPhone(_tmpPhone);
              final String _tmpCountryCode;
              if (_cursor.isNull(_cursorIndexOfCountryCode)) {
                _tmpCountryCode = null;
              } else {
                _tmpCountryCode = _cursor.getString(_cursorIndexOfCountryCode);
              }
              _item.setCountryCode(_tmpCountryCode);
              final int _tmpStatus;
              _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
              _item.setStatus(_tmpStatus);
              final String _tmpSignature;
              if (_cursor.isNull(_cursorIndexOfSignature)) {
                _tmpSignature = null;
              } else {
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature);
              }
              _item.setSignature(_tmpSignature);
              final long _tmpCreateTime;
              _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
              _item.setCreateTime(_tmpCreateTime);
              final String _tmpExtend;
              if (_cursor.isNull(_cursorIndexOfExtend)) {
                _tmpExtend = null;
              } else {
                _tmpExtend = _cursor.getString(_cursorIndexOfExtend);
              }
              _item.setExtend(_tmpExtend);
              _item.setFriend(_tmpFriendObj);
              _item.setOnlineUser(_tmpOnlineUserObj);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  // Fills a map whose keys are userIds. Each key with a Friend row gets a VIMFriend built from
  // that row, and each key without one keeps its current value, which is null in every caller
  // here. Works in place and returns nothing; an empty map returns at once with no query.
  public final void fillFriends(@NonNull final LongSparseArray<VIMFriend> _collectionFriend) {
    if (_collectionFriend.isEmpty()) {
      return;
    }
    // The query below binds one parameter per key and is only built for 999 keys or fewer. Larger
    // key sets go through RelationUtil.recursiveFetchLongSparseArray, with this method passed back
    // in as the callback.
    if (_collectionFriend.size() > 999) {
      // recursiveFetchLongSparseArray cuts the map into batches small enough to pass the size
      // check, runs this method on each batch, and puts the results back into _collectionFriend.
      // Callers see the same filled map either way.
      RelationUtil.recursiveFetchLongSparseArray(_collectionFriend, false, (map) -> {
        fillFriends(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The fixed column list sets the hard-coded indices 0 to 9 below; adding, dropping or
    // reordering a column here means renumbering them.
    _stringBuilder.append("SELECT `id`,`userId`,`status`,`remark`,`label`,`describe`,`shieldStatus`,`tts`,`locationShare`,`extension` FROM `Friend` WHERE `userId` IN (");
    final int _inputSize = _collectionFriend.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in index order, which for a LongSparseArray is ascending key order. IN only
    // tests membership, so the order does not change which rows come back.
    for (int i = 0; i < _collectionFriend.size(); i++) {
      final long _item = _collectionFriend.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This query is not wrapped in its own database.beginTransaction() and
    // database.endTransaction() pair. The callers in this class run it inside theirs.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      // A result without a userId column makes the method return with every value unchanged, and
      // the finally still closes the cursor.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
        // Only rows whose userId is a requested key are used, and put replaces that key's
        // placeholder. If the Friend table holds two rows for one userId, the later row in cursor
        // order overwrites the earlier one.
        if (_collectionFriend.containsKey(_tmpKey)) {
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
          _collectionFriend.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Uses the same batching and placeholder scheme as fillFriends but reads only userId. A key with
  // an OnlineUser row gets an OnlineUser built from that id, and a key without one keeps its
  // value, so a null after the fill means no OnlineUser row was found.
  public final void fillOnlineUsers(@NonNull final LongSparseArray<OnlineUser> _collectionOnlineUser) {
    if (_collectionOnlineUser.isEmpty()) {
      return;
    }
    // Over 999 keys, the map is split and refilled through this method, as in fillFriends.
    if (_collectionOnlineUser.size() > 999) {
      RelationUtil.recursiveFetchLongSparseArray(_collectionOnlineUser, false, (map) -> {
        fillOnlineUsers(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `userId` FROM `OnlineUser` WHERE `userId` IN (");
    final int _inputSize = _collectionOnlineUser.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _collectionOnlineUser.size(); i++) {
      final long _item = _collectionOnlineUser.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Like the Friend lookup, this query opens no transaction of its own.
    final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "userId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // userId is the only selected column, so index 0 is the same column _itemKeyIndex found. It
      // is read once as long for the key and once as int for the constructor.
      final int _cursorIndexOfUserId = 0;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_collectionOnlineUser.containsKey(_tmpKey)) {
          final OnlineUser _item_1;
          final int _tmpUserId;
          _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
          // The OnlineUser is built from the userId alone; no other column is loaded.
          _item_1 = new OnlineUser(_tmpUserId);
          _collectionOnlineUser.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Returns Collections.emptyList(), an immutable empty list, on every call.
  @NonNull
  public static List<Class<?>> emptyClasses() {
    return Collections.emptyList();
  }

  // Static accessor for an instance's database field; it returns the same RoomDatabase the
  // instance uses.
  public static RoomDatabase getDatabase(UserDaoImpl dao) {
    return dao.database;
  }

  // Static entry point to fillFriends on dao. The map is filled in place under the same rules, and
  // no transaction is opened here.
  public static void fetchFriends(UserDaoImpl dao, LongSparseArray<VIMFriend> map) {
    dao.fillFriends(map);
  }

  // Static entry point to fillOnlineUsers on dao, with the same in-place filling and no
  // transaction of its own.
  public static void fetchOnlineUsers(UserDaoImpl dao, LongSparseArray<OnlineUser> map) {
    dao.fillOnlineUsers(map);
  }
}
