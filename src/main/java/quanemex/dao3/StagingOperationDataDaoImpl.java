/*
 * Implements StagingOperationDataDao on a RoomDatabase for rows that carry a business type, a
 * batch tag, a key, an optional number, a JSON text payload and a timestamp. The constructor
 * compiles one insert adapter and three shared DELETE statements. Each write acquires what it
 * needs, runs inside a transaction and hands shared statements back in a finally block. The two
 * filtered deletes return how many rows they removed, and deleteAll returns nothing.
 */
package quanemex.dao3;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvabex.sdk.api.user.StagingOperationData;

import java.util.Collections;
import java.util.List;

public final class StagingOperationDataDaoImpl implements StagingOperationDataDao {
    /**
     * Every write runs against this database and opens its transaction on it.
     */
    public final RoomDatabase database;

    /**
     * Reused by insert and insertAll; it binds the six public fields of the entity in column
     * order.
     */
    public final EntityInsertionAdapter<StagingOperationData> insertAdapter;

    /**
     * Shared statement with two placeholders: business type, then batch tag.
     */
    public final SharedSQLiteStatement deleteByTypeAndTagStatement;

    /**
     * Shared statement with one placeholder for the business type; rows of every batch tag are
     * removed.
     */
    public final SharedSQLiteStatement deleteByTypeStatement;

    /**
     * Shared statement with no placeholders; it empties the table.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    public StagingOperationDataDaoImpl(@NonNull final RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<StagingOperationData>(database) {
            @Override
            @NonNull
            public String createQuery() {
                // There is no nullif here, so each of the six values is written as given. OR
                // REPLACE deletes any row that conflicts with the new one before writing it.
                return "INSERT OR REPLACE INTO `StagingOperationData` (`businessType`,`batchTag`,`keyValue`,`keyValueNumeric`,`jsonDataPayload`,`createdAtTimestamp`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(@NonNull final SupportSQLiteStatement statement,
                    final StagingOperationData entity) {
                // Fields are read directly, not through getters. Each nullable value is bound with
                // bindNull when it is null, since bindString does not accept null.
                if (entity.businessType == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.businessType);
                }
                if (entity.batchTag == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.batchTag);
                }
                if (entity.keyValue == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.keyValue);
                }
                if (entity.keyValueNumeric == null) {
                    statement.bindNull(4);
                } else {
                    // keyValueNumeric and createdAtTimestamp are boxed; they are unboxed into
                    // bindLong only after the null check, which keeps a null from throwing
                    // NullPointerException.
                    statement.bindLong(4, entity.keyValueNumeric);
                }
                if (entity.jsonDataPayload == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.jsonDataPayload);
                }
                if (entity.createdAtTimestamp == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, entity.createdAtTimestamp);
                }
            }
        };
        this.deleteByTypeAndTagStatement = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                // Both values must match. Comparing with = means a null argument matches no row.
                final String _query = "DELETE FROM StagingOperationData WHERE businessType = ? AND batchTag = ?";
                return _query;
            }
        };
        this.deleteByTypeStatement = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM StagingOperationData WHERE businessType = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @NonNull
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM StagingOperationData";
                return _query;
            }
        };
    }

    @Override
    public void insert(final StagingOperationData data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A single entity still gets its own transaction, which endTransaction in finally
            // closes even if insert throws.
            insertAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insertAll(final List<StagingOperationData> data) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list is one transaction: a failure on any element rolls back every row
            // this call wrote, and an empty list commits nothing.
            insertAdapter.insert(data);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int deleteByBusinessTypeAndBatchTag(final String businessType, final String batchTag) {
        database.assertNotSuspendingTransaction();
        // Arguments are bound before the try; release() in the outer finally runs even if
        // executeUpdateDelete(), setTransactionSuccessful() or endTransaction() throws.
        final SupportSQLiteStatement _stmt = deleteByTypeAndTagStatement.acquire();
        int _argIndex = 1;
        // A null businessType or batchTag binds NULL. NULL = NULL is not true in SQL, so the call
        // deletes nothing and returns 0.
        if (businessType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, businessType);
        }
        _argIndex = 2;
        if (batchTag == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, batchTag);
        }
        try {
            database.beginTransaction();
            try {
                // The return value is fixed here, but endTransaction() and then release() still run
                // before the caller sees it.
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByTypeAndTagStatement.release(_stmt);
        }
    }

    @Override
    public int deleteByBusinessType(final String businessType) {
        database.assertNotSuspendingTransaction();
        // The statement is bound before the try, and the outer finally hands it back on every
        // path.
        final SupportSQLiteStatement _stmt = deleteByTypeStatement.acquire();
        int _argIndex = 1;
        if (businessType == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, businessType);
        }
        try {
            database.beginTransaction();
            try {
                // The count covers every batch tag of this business type. For example, 2 rows
                // tagged one way and 3 tagged another return 5.
                final int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteByTypeStatement.release(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // There is nothing to bind, so the statement goes straight into the try that releases it.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        try {
            database.beginTransaction();
            try {
                // The result of executeUpdateDelete() is dropped; deleteAll reports no count,
                // unlike the other deletes.
                _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllStatement.release(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // Returns no converters; each column is stored as plain text or an integer.
        return Collections.emptyList();
    }
}
