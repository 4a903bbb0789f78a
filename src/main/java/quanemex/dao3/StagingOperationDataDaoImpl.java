package quanemex.dao3;

import androidx.annotation.NonNull;

import com.melvabex.sdk.api.user.StagingOperationData;

import java.util.Collections;
import java.util.List;

import quanemex.d8.p0;
import quanemex.d8.x0;

/**
 * DAO for StagingOperationData; every column is a nullable object field and is bound as NULL when
 * absent.
 */
public final class StagingOperationDataDaoImpl implements StagingOperationDataDao {
    public final p0 database;

    public final quanemex.d8.j<StagingOperationData> insertAdapter;

    public final x0 deleteByTypeAndTagStatement;

    public final x0 deleteByTypeStatement;

    public final x0 deleteAllStatement;

    public StagingOperationDataDaoImpl(@NonNull final p0 database) {
        this.database = database;
        this.insertAdapter = new quanemex.d8.j<StagingOperationData>(database) {
            @Override
            @NonNull
            public String e() {
                // No nullif here, so the fields are stored as given and a conflicting row is
                // replaced outright.
                return "INSERT OR REPLACE INTO `StagingOperationData` (`businessType`,`batchTag`,`keyValue`,`keyValueNumeric`,`jsonDataPayload`,`createdAtTimestamp`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void i(@NonNull final quanemex.j8.j statement,
                    final StagingOperationData entity) {
                // Bind positions 1 to 6 must follow the column order in the INSERT text.
                if (entity.businessType == null) {
                    statement.i4(1);
                } else {
                    statement.F2(1, entity.businessType);
                }
                if (entity.batchTag == null) {
                    statement.i4(2);
                } else {
                    statement.F2(2, entity.batchTag);
                }
                if (entity.keyValue == null) {
                    statement.i4(3);
                } else {
                    statement.F2(3, entity.keyValue);
                }
                if (entity.keyValueNumeric == null) {
                    statement.i4(4);
                } else {
                    // keyValueNumeric and createdAtTimestamp are boxed; they are unboxed into r3
                    // only after the null check, which keeps a null from throwing
                    // NullPointerException.
                    statement.r3(4, entity.keyValueNumeric);
                }
                if (entity.jsonDataPayload == null) {
                    statement.i4(5);
                } else {
                    statement.F2(5, entity.jsonDataPayload);
                }
                if (entity.createdAtTimestamp == null) {
                    statement.i4(6);
                } else {
                    statement.r3(6, entity.createdAtTimestamp);
                }
            }
        };
        this.deleteByTypeAndTagStatement = new x0(database) {
            @NonNull
            @Override
            public String e() {
                // In SQL "= NULL" is never true, so a null businessType or batchTag deletes no
                // rows.
                final String _query = "DELETE FROM StagingOperationData WHERE businessType = ? AND batchTag = ?";
                return _query;
            }
        };
        this.deleteByTypeStatement = new x0(database) {
            @NonNull
            @Override
            public String e() {
                final String _query = "DELETE FROM StagingOperationData WHERE businessType = ?";
                return _query;
            }
        };
        this.deleteAllStatement = new x0(database) {
            @NonNull
            @Override
            public String e() {
                final String _query = "DELETE FROM StagingOperationData";
                return _query;
            }
        };
    }

    @Override
    public void insert(final StagingOperationData data) {
        database.d();
        database.e();
        try {
            insertAdapter.k(data);
            database.Q();
        } finally {
            database.k();
        }
    }

    @Override
    public void insertAll(final List<StagingOperationData> data) {
        database.d();
        database.e();
        try {
            insertAdapter.j(data);
            database.Q();
        } finally {
            database.k();
        }
    }

    @Override
    public int deleteByBusinessTypeAndBatchTag(final String businessType, final String batchTag) {
        database.d();
        // Arguments are bound before the try; h() in the outer finally runs even if r0(), Q() or
        // k() throws.
        final quanemex.j8.j _stmt = deleteByTypeAndTagStatement.b();
        int _argIndex = 1;
        if (businessType == null) {
            _stmt.i4(_argIndex);
        } else {
            _stmt.F2(_argIndex, businessType);
        }
        _argIndex = 2;
        if (batchTag == null) {
            _stmt.i4(_argIndex);
        } else {
            _stmt.F2(_argIndex, batchTag);
        }
        try {
            database.e();
            try {
                // The return value is fixed here, but k() and then h() still run before the caller
                // sees it.
                final int _result = _stmt.r0();
                database.Q();
                return _result;
            } finally {
                database.k();
            }
        } finally {
            deleteByTypeAndTagStatement.h(_stmt);
        }
    }

    @Override
    public int deleteByBusinessType(final String businessType) {
        database.d();
        final quanemex.j8.j _stmt = deleteByTypeStatement.b();
        int _argIndex = 1;
        // A null businessType binds NULL and, since "= NULL" never matches, removes nothing.
        if (businessType == null) {
            _stmt.i4(_argIndex);
        } else {
            _stmt.F2(_argIndex, businessType);
        }
        try {
            database.e();
            try {
                final int _result = _stmt.r0();
                database.Q();
                return _result;
            } finally {
                database.k();
            }
        } finally {
            deleteByTypeStatement.h(_stmt);
        }
    }

    @Override
    public void deleteAll() {
        database.d();
        final quanemex.j8.j _stmt = deleteAllStatement.b();
        try {
            database.e();
            try {
                // The result of r0() is dropped; deleteAll reports no count, unlike the other
                // deletes.
                _stmt.r0();
                database.Q();
            } finally {
                database.k();
            }
        } finally {
            deleteAllStatement.h(_stmt);
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed: fields are Strings or boxed numbers.
        return Collections.emptyList();
    }
}
