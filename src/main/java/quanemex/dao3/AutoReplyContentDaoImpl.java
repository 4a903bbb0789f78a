/*
 * Implements the AutoReplyContent queries on a RoomDatabase by binding each SQLite statement
 * argument by hand. The constructor builds one insertion adapter and two reusable statements. Each
 * write method binds its arguments and runs in its own transaction, which commits only after
 * setTransactionSuccessful; an exception rolls it back. Blocking reads take a pooled
 * RoomSQLiteQuery, read the cursor, and release both cursor and query in finally. The two LiveData
 * reads register AutoReplyContent with the invalidation tracker so their query reruns when that
 * table changes, and they release the query in finalize.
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
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.config.VIMAutoReplyContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.storage2.ContentEntity;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AutoReplyContentDaoImpl implements AutoReplyContentDao {
    // Database that every statement here is compiled against and every transaction is opened on.
    private final RoomDatabase __db;

    // Binds a ContentEntity to the three-column INSERT OR REPLACE; insert and insertAll both use
    // it.
    private final EntityInsertionAdapter<ContentEntity> __insertionAdapterOfContentEntity;

    // Compiled once and shared. Every acquire must be paired with a release, which the finally
    // blocks below do even when execution fails.
    private final SharedSQLiteStatement __preparedStmtOfUpdateSelection;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public AutoReplyContentDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfContentEntity = new EntityInsertionAdapter<ContentEntity>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif(?, 0) makes an entity whose id is 0 insert a NULL id rather than 0. A
                // non-zero id that already exists replaces that row.
                return "INSERT OR REPLACE INTO `AutoReplyContent` (`id`,`content`,`selected`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement, final ContentEntity entity) {
                statement.bindLong(1, entity.getId());
                if (entity.getContent() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getContent());
                }
                // The flag is stored as 1 or 0, which is what the selected == 1 queries compare
                // against.
                final int _tmp = entity.isSelected() ? 1 : 0;
                statement.bindLong(3, _tmp);
            }
        };
        this.__preparedStmtOfUpdateSelection = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // Parameters 1 and 3 take selectId, and 2 and 4 take unSelectId, as bound in
                // updateSelection.
                final String _query = "UPDATE AutoReplyContent SET selected = CASE WHEN id == ? THEN 1 WHEN id == ? THEN 0 ELSE 0 END WHERE id IN (?, ?) ";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM AutoReplyContent WHERE id == ?";
                return _query;
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public long insert(final ContentEntity autoReplyContent) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId yields the row id of the row just written.
            final long _result = __insertionAdapterOfContentEntity.insertAndReturnId(autoReplyContent);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<ContentEntity> autoReplyContentList) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The whole list goes into one transaction, so a failure on a later entity also rolls
            // back the earlier ones.
            __insertionAdapterOfContentEntity.insert(autoReplyContentList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateSelection(final long unSelectId, final long selectId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSelection.acquire();
        // Binding order mirrors the CASE. For updateSelection(3, 7), row 7 gets selected = 1 and
        // row 3 gets 0. Rows outside IN (7, 3) are untouched, so a third row that was already
        // selected stays selected.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, selectId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, unSelectId);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, selectId);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, unSelectId);
        // The transaction sits inside the outer try so the shared statement is released even if
        // beginTransaction or the update throws.
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateSelection.release(_stmt);
        }
    }

    @Override
    public void deleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                // Deleting an id that has no row changes nothing and raises no error.
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public int count() {
        final String _sql = "SELECT COUNT(*) FROM AutoReplyContent";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields one row even for an empty table; the 0 branch only covers a cursor
            // with no rows at all.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<String> observeSelectedContent() {
        final String _sql = "SELECT content From AutoReplyContent WHERE selected == 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Callable reruns whenever a write invalidates AutoReplyContent. It emits null when no
        // row is selected or when the selected row's content is NULL.
        return __db.getInvalidationTracker().createLiveData(new String[]{"AutoReplyContent"}, false, new Callable<String>() {
            @Override
            @Nullable
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        _result = _cursor.getString(0);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled query stays in use for the life of the LiveData, because every rerun
            // reuses it. It is returned to the pool only when the Callable is finalized.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public long getSelectedId() {
        final String _sql = "SELECT id From AutoReplyContent WHERE selected == 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // With no selected row the result is 0L. With several selected rows it is whichever
            // one SQLite returns first, since the query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public String getSelectedContent() {
        final String _sql = "SELECT content From AutoReplyContent WHERE selected == 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final String _result;
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getString(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<VIMAutoReplyContent>> getAll() {
        final String _sql = "SELECT id, content, selected FROM AutoReplyContent";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"AutoReplyContent"}, false, new Callable<List<VIMAutoReplyContent>>() {
            @Override
            @Nullable
            public List<VIMAutoReplyContent> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Columns are read by position 0 to 2, matching the SELECT order id, content,
                    // selected. Reordering that SELECT means changing these indices too.
                    final List<VIMAutoReplyContent> _result = new ArrayList<VIMAutoReplyContent>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final VIMAutoReplyContent _item;
                        final long _tmpId;
                        _tmpId = _cursor.getLong(0);
                        final String _tmpContent;
                        if (_cursor.isNull(1)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(1);
                        }
                        final boolean _tmpSelected;
                        final int _tmp;
                        _tmp = _cursor.getInt(2);
                        // Any non-zero stored value reads as selected, not only 1.
                        _tmpSelected = _tmp != 0;
                        _item = new VIMAutoReplyContent();
                        _item.setId(_tmpId);
                        _item.setContent(_tmpContent);
                        _item.setSelected(_tmpSelected);
                        _result.add(_item);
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
}
