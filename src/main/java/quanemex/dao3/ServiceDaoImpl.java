/*
 * Reads and writes the Service table through Room. Rows are written from Service objects through
 * one reusable insertion adapter, and read back as Service or VIMService objects using the same
 * ten-column mapping. Observable reads hand a Callable to the database's invalidation tracker,
 * which reruns the query each time the Service table changes while the LiveData is active; their
 * query is released only when that Callable is finalized. Blocking reads bind, query, map at most
 * one row and release the query at once in a finally block. Every lookup by id matches the
 * serviceId column, not the id column.
 */
package quanemex.dao3;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.business.VIMService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ServiceDaoImpl implements ServiceDao {
    /**
     * Every query and transaction in this class runs against this database, and the invalidation
     * tracker that drives the LiveData queries comes from it.
     */
    public final RoomDatabase database;

    /**
     * Holds the INSERT OR REPLACE statement and binds one Service per row; insertServices is its
     * only user in this class.
     */
    public final EntityInsertionAdapter<Service> insertionAdapter;

    /**
     * Only stores the database and builds the insertion adapter; no query runs here.
     */
    public ServiceDaoImpl(@androidx.annotation.NonNull final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Service>(database) {
            @Override
            @androidx.annotation.NonNull
            public String createQuery() {
                // The placeholders follow column order and are bound 1 to 10 in bind(). nullif(?,
                // 0) turns a bound id of 0 into NULL, so an entity whose id is still 0 leaves the
                // key to SQLite when `id` is an integer primary key. A nonzero id that conflicts
                // replaces the existing row because of OR REPLACE.
                return "INSERT OR REPLACE INTO `Service` (`id`,`serviceId`,`number`,`name`,`avatar`,`serviceType`,`serviceClass`,`intro`,`url`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(@androidx.annotation.NonNull final SupportSQLiteStatement statement,
                    final Service entity) {
                // Position 1 is the one wrapped in nullif, so an id of 0 bound here reaches the
                // table as NULL.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getServiceId());
                // Nullable text fields go through bindNull instead of bindString, because
                // Android's bindString rejects null; number, name, avatar, intro and url all
                // follow this pattern.
                if (entity.getNumber() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getNumber());
                }
                if (entity.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getName());
                }
                if (entity.getAvatar() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getAvatar());
                }
                // Numeric fields are bound as long with no null check, so they are always stored
                // as numbers.
                statement.bindLong(6, entity.getServiceType());
                statement.bindLong(7, entity.getServiceClass());
                if (entity.getIntro() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getIntro());
                }
                if (entity.getUrl() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getUrl());
                }
                // createTime is the tenth and last placeholder. Adding a column means changing the
                // SQL, this bind order and every cursor mapping below together.
                statement.bindLong(10, entity.getCreateTime());
            }
        };
    }

    /**
     * Observable list of every Service row mapped to VIMService. The list is rebuilt from scratch
     * on each table change, so observers receive a new list object every time.
     */
    @Override
    public LiveData<List<VIMService>> loadService() {
        final String _sql = "SELECT * FROM Service";
        // Acquired once and reused by every rerun of call(). Releasing it here would break later
        // reruns, which is why release happens in finalize().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The table array tells the tracker which table's writes trigger a rerun; false means the
        // query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[] {"Service"}, false, new Callable<List<VIMService>>() {
            @Override
            @Nullable
            public List<VIMService> call() throws Exception {
                // Runs each time the tracker recomputes the value. The false argument skips
                // copying the cursor, and no cancellation signal is passed.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column positions are resolved by name on every run, so the mapping does not
                    // depend on column order. A missing column throws IllegalArgumentException
                    // instead of reading the wrong data.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
                    final int _cursorIndexOfServiceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceClass");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    // getCount() presizes the list to the row count; an empty table yields an
                    // empty list, never null.
                    final List<VIMService> _result = new ArrayList<VIMService>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VIMService _item;
                        _item = new VIMService();
                        _item.setId(_cursor.getLong(_cursorIndexOfId));
                        _item.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
                        // Each nullable text column is checked with isNull first, so a SQL NULL
                        // becomes a Java null.
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _item.setNumber(null);
                        } else {
                            _item.setNumber(_cursor.getString(_cursorIndexOfNumber));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.setName(null);
                        } else {
                            _item.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _item.setAvatar(null);
                        } else {
                            _item.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                        }
                        _item.setServiceType(_cursor.getInt(_cursorIndexOfServiceType));
                        _item.setServiceClass(_cursor.getInt(_cursorIndexOfServiceClass));
                        if (_cursor.isNull(_cursorIndexOfIntro)) {
                            _item.setIntro(null);
                        } else {
                            _item.setIntro(_cursor.getString(_cursorIndexOfIntro));
                        }
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _item.setUrl(null);
                        } else {
                            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
                        }
                        _item.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _result.add(_item);
                    }
                    // Returned only after the loop, so observers never see a partly filled list.
                    return _result;
                } finally {
                    // Closed in finally so a mapping exception does not leak the cursor; the query
                    // itself stays acquired for the next run.
                    _cursor.close();
                }
            }

            // Releases the pooled query only when the Callable is garbage-collected, because every
            // rerun needs the same bound query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking lookup by serviceId that returns a Service, or null when no row matches.
     */
    @Override
    public Service getServiceById(final int id) {
        final String _sql = "SELECT * FROM Service WHERE serviceId == ?";
        // acquire(sql, 1) takes a pooled query with room for one bound argument, which is filled
        // at position 1 just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // Checks, before any query runs, that this blocking call is not made inside a suspending
        // transaction on this database.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
            final int _cursorIndexOfServiceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceClass");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final Service _result;
            // Only the first row is mapped. If several rows share a serviceId, the one SQLite
            // returns first wins and the rest are ignored.
            if (_cursor.moveToFirst()) {
                _result = new Service();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _result.setNumber(null);
                } else {
                    _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.setName(null);
                } else {
                    _result.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _result.setAvatar(null);
                } else {
                    _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                }
                _result.setServiceType(_cursor.getInt(_cursorIndexOfServiceType));
                _result.setServiceClass(_cursor.getInt(_cursorIndexOfServiceClass));
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _result.setIntro(null);
                } else {
                    _result.setIntro(_cursor.getString(_cursorIndexOfIntro));
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.setUrl(null);
                } else {
                    _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            } else {
                // When nothing matches the result is null, not an empty object, so callers must
                // check for null.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Unlike the LiveData variants, the query is released right after its single use.
            _statement.release();
        }
    }

    /**
     * Observable single-row counterpart of getServiceById, mapped to VIMService. It emits null
     * while no row with that serviceId exists and emits the row once one is inserted.
     */
    @Override
    public LiveData<VIMService> loadService(final int id) {
        final String _sql = "SELECT * FROM Service WHERE serviceId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once here and reused by every rerun, so this LiveData always tracks the
        // same serviceId.
        _statement.bindLong(_argIndex, id);
        return database.getInvalidationTracker().createLiveData(new String[] {"Service"}, false, new Callable<VIMService>() {
            @Override
            @Nullable
            public VIMService call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
                    final int _cursorIndexOfServiceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceClass");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    final VIMService _result;
                    if (_cursor.moveToFirst()) {
                        _result = new VIMService();
                        _result.setId(_cursor.getLong(_cursorIndexOfId));
                        _result.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _result.setNumber(null);
                        } else {
                            _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _result.setName(null);
                        } else {
                            _result.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _result.setAvatar(null);
                        } else {
                            _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                        }
                        _result.setServiceType(_cursor.getInt(_cursorIndexOfServiceType));
                        _result.setServiceClass(_cursor.getInt(_cursorIndexOfServiceClass));
                        if (_cursor.isNull(_cursorIndexOfIntro)) {
                            _result.setIntro(null);
                        } else {
                            _result.setIntro(_cursor.getString(_cursorIndexOfIntro));
                        }
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _result.setUrl(null);
                        } else {
                            _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
                        }
                        _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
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
     * Observable list of the rows whose serviceId is in serviceIds, with one IN placeholder per
     * element. For [3, 7] the SQL becomes "... IN (?,?)", two arguments are acquired, and 3 and 7
     * are bound at positions 1 and 2.
     */
    @Override
    public LiveData<List<VIMService>> getServicesByIds(final List<Integer> serviceIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * From Service WHERE serviceId IN (");
        // A null list still gets one placeholder, which is bound to NULL below; since NULL never
        // equals a value, the query returns an empty list.
        final int _inputSize = serviceIds == null ? 1 : serviceIds.size();
        // For an empty list, appendPlaceholders adds nothing, which leaves the IN list empty.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count must equal the placeholder count, or the binds below would not line
        // up with the acquired slots.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        if (serviceIds == null) {
            _statement.bindNull(_argIndex);
        } else {
            for (Integer _item : serviceIds) {
                // A null element binds NULL, which matches no row, while the remaining ids stay in
                // step with their placeholders.
                if (_item == null) {
                    _statement.bindNull(_argIndex);
                } else {
                    _statement.bindLong(_argIndex, _item);
                }
                // Advanced for every element, null or not, so each element keeps its own
                // placeholder.
                _argIndex ++;
            }
        }
        // Reruns the same bound query on each Service change. The ids were bound when this method
        // was called, so later changes to the caller's list have no effect.
        return database.getInvalidationTracker().createLiveData(new String[] {"Service"}, false, new Callable<List<VIMService>>() {
            @Override
            @Nullable
            public List<VIMService> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
                    final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
                    final int _cursorIndexOfServiceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceClass");
                    final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
                    // Rows come back in the order SQLite returns them, not in the order of
                    // serviceIds; an id with no row adds nothing.
                    final List<VIMService> _result = new ArrayList<VIMService>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VIMService _item_1;
                        _item_1 = new VIMService();
                        _item_1.setId(_cursor.getLong(_cursorIndexOfId));
                        _item_1.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _item_1.setNumber(null);
                        } else {
                            _item_1.setNumber(_cursor.getString(_cursorIndexOfNumber));
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item_1.setName(null);
                        } else {
                            _item_1.setName(_cursor.getString(_cursorIndexOfName));
                        }
                        if (_cursor.isNull(_cursorIndexOfAvatar)) {
                            _item_1.setAvatar(null);
                        } else {
                            _item_1.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                        }
                        _item_1.setServiceType(_cursor.getInt(_cursorIndexOfServiceType));
                        _item_1.setServiceClass(_cursor.getInt(_cursorIndexOfServiceClass));
                        if (_cursor.isNull(_cursorIndexOfIntro)) {
                            _item_1.setIntro(null);
                        } else {
                            _item_1.setIntro(_cursor.getString(_cursorIndexOfIntro));
                        }
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _item_1.setUrl(null);
                        } else {
                            _item_1.setUrl(_cursor.getString(_cursorIndexOfUrl));
                        }
                        _item_1.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
                        _result.add(_item_1);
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
     * Blocking lookup by serviceId like getServiceById, but mapped to VIMService; null when
     * nothing matches.
     */
    @Override
    public VIMService getVIMServiceById(final int id) {
        final String _sql = "SELECT * From Service WHERE  serviceId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfServiceId = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceId");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
            final int _cursorIndexOfServiceType = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceType");
            final int _cursorIndexOfServiceClass = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceClass");
            final int _cursorIndexOfIntro = CursorUtil.getColumnIndexOrThrow(_cursor, "intro");
            final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
            final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
            final VIMService _result;
            if (_cursor.moveToFirst()) {
                _result = new VIMService();
                _result.setId(_cursor.getLong(_cursorIndexOfId));
                _result.setServiceId(_cursor.getInt(_cursorIndexOfServiceId));
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _result.setNumber(null);
                } else {
                    _result.setNumber(_cursor.getString(_cursorIndexOfNumber));
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.setName(null);
                } else {
                    _result.setName(_cursor.getString(_cursorIndexOfName));
                }
                if (_cursor.isNull(_cursorIndexOfAvatar)) {
                    _result.setAvatar(null);
                } else {
                    _result.setAvatar(_cursor.getString(_cursorIndexOfAvatar));
                }
                _result.setServiceType(_cursor.getInt(_cursorIndexOfServiceType));
                _result.setServiceClass(_cursor.getInt(_cursorIndexOfServiceClass));
                if (_cursor.isNull(_cursorIndexOfIntro)) {
                    _result.setIntro(null);
                } else {
                    _result.setIntro(_cursor.getString(_cursorIndexOfIntro));
                }
                if (_cursor.isNull(_cursorIndexOfUrl)) {
                    _result.setUrl(null);
                } else {
                    _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
                }
                _result.setCreateTime(_cursor.getLong(_cursorIndexOfCreateTime));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Writes the whole list in one transaction. endTransaction commits only if
     * setTransactionSuccessful ran, so an exception on any row rolls back the entire batch.
     */
    @Override
    public void insertServices(final List<Service> services) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Each Service goes through bind() and INSERT OR REPLACE, so a row that conflicts on a
            // unique key is replaced instead of failing.
            insertionAdapter.insert(services);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns an empty list because every mapped field is a primitive or a String, so no type
     * converter is needed.
     */
    @androidx.annotation.NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
