package quanemex.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import quanemex.d8.RoomSQLiteQuery;

import com.melvabex.sdk.api.business.ServiceNotify;
import com.melvabex.sdk.api.business.VIMServiceNotify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.d8.j;
import quanemex.d8.p0;
import quanemex.d8.x0;

/**
 * Each SQL string repeats the table and column names of ServiceNotify, so renaming a column means
 * changing every string and every cursor lookup in this class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ServiceNotifyDaoImpl implements ServiceNotifyDao {
    private final p0 database;
    private final j<ServiceNotify> insertAdapter;
    private final x0 deleteBySessionKeyAndTypeStatement;
    private final x0 deleteByIdStatement;
    private final x0 updateStatusStatement;

    public ServiceNotifyDaoImpl(@NonNull final p0 __db) {
        this.database = __db;
        this.insertAdapter = new j<ServiceNotify>(__db) {
            @Override
            @NonNull
            public String e() {
                // An id of 0 is bound as NULL so that SQLite assigns a new one.
                return "INSERT OR REPLACE INTO `ServiceNotify` (`id`,`sessionKey`,`type`,`serviceId`,`serviceName`,`serviceAvatar`,`customerName`,`customerAvatar`,`staffId`,`staffName`,`staffAvatar`,`inviteDescribe`,`answerInviteStatus`,`createTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void i(@NonNull final quanemex.j8.j statement, final ServiceNotify entity
            ) {
                // Positions 1 to 14 follow the column order of the INSERT string above. Reordering
                // one side alone would store values in the wrong columns.
                statement.r3(1, entity.getId());
                if (entity.getSessionKey() == null) {
                    statement.i4(2);
                } else {
                    statement.F2(2, entity.getSessionKey());
                }
                statement.r3(3, entity.getType());
                statement.r3(4, entity.getServiceId());
                if (entity.getServiceName() == null) {
                    statement.i4(5);
                } else {
                    statement.F2(5, entity.getServiceName());
                }
                if (entity.getServiceAvatar() == null) {
                    statement.i4(6);
                } else {
                    statement.F2(6, entity.getServiceAvatar());
                }
                if (entity.getCustomerName() == null) {
                    statement.i4(7);
                } else {
                    statement.F2(7, entity.getCustomerName());
                }
                if (entity.getCustomerAvatar() == null) {
                    statement.i4(8);
                } else {
                    statement.F2(8, entity.getCustomerAvatar());
                }
                statement.r3(9, entity.getStaffId());
                if (entity.getStaffName() == null) {
                    statement.i4(10);
                } else {
                    statement.F2(10, entity.getStaffName());
                }
                if (entity.getStaffAvatar() == null) {
                    statement.i4(11);
                } else {
                    statement.F2(11, entity.getStaffAvatar());
                }
                if (entity.getInviteDescribe() == null) {
                    statement.i4(12);
                } else {
                    statement.F2(12, entity.getInviteDescribe());
                }
                statement.r3(13, entity.getAnswerInviteStatus());
                statement.r3(14, entity.getCreateTime());
            }
        };
        this.deleteBySessionKeyAndTypeStatement = new x0(__db) {
            @Override
            @NonNull
            public String e() {
                final String query =
                        "DELETE FROM ServiceNotify WHERE sessionKey == ? AND type == ?";
                return query;
            }
        };
        this.deleteByIdStatement = new x0(__db) {
            @Override
            @NonNull
            public String e() {
                final String query = "DELETE FROM ServiceNotify WHERE id == ?";
                return query;
            }
        };
        this.updateStatusStatement = new x0(__db) {
            @Override
            @NonNull
            public String e() {
                return "UPDATE ServiceNotify SET answerInviteStatus = ? WHERE sessionKey == ?";
            }
        };
    }

    @Override
    public long insert(final ServiceNotify serviceNotify) {
        // The insert sits inside try so that k() runs on every path. Q() comes after the insert,
        // so an insert that throws never reaches Q().
        database.d();
        database.e();
        try {
            final long _result = insertAdapter.m(serviceNotify);
            database.Q();
            return _result;
        } finally {
            database.k();
        }
    }

    @Override
    public VIMServiceNotify getById(final long id) {
        final String _sql = "SELECT * FROM ServiceNotify WHERE id == ?";
        // This query is used by one call only, so it is released in the finally block below,
        // unlike the one in loadByType.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 1);
        int _argIndex = 1;
        _statement.r3(_argIndex, id);
        database.d();
        final Cursor _cursor = quanemex.g8.b.f(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = quanemex.g8.a.e(_cursor, "id");
            final int _cursorIndexOfSessionKey = quanemex.g8.a.e(_cursor, "sessionKey");
            final int _cursorIndexOfType = quanemex.g8.a.e(_cursor, "type");
            final int _cursorIndexOfServiceId = quanemex.g8.a.e(_cursor, "serviceId");
            final int _cursorIndexOfServiceName = quanemex.g8.a.e(_cursor, "serviceName");
            final int _cursorIndexOfServiceAvatar = quanemex.g8.a.e(_cursor, "serviceAvatar");
            final int _cursorIndexOfCustomerName = quanemex.g8.a.e(_cursor, "customerName");
            final int _cursorIndexOfCustomerAvatar = quanemex.g8.a.e(_cursor, "customerAvatar");
            final int _cursorIndexOfStaffId = quanemex.g8.a.e(_cursor, "staffId");
            final int _cursorIndexOfStaffName = quanemex.g8.a.e(_cursor, "staffName");
            final int _cursorIndexOfStaffAvatar = quanemex.g8.a.e(_cursor, "staffAvatar");
            final int _cursorIndexOfInviteDescribe = quanemex.g8.a.e(_cursor, "inviteDescribe");
            final int _cursorIndexOfAnswerInviteStatus = quanemex.g8.a.e(_cursor, "answerInviteStatus");
            final int _cursorIndexOfCreateTime = quanemex.g8.a.e(_cursor, "createTime");
            final VIMServiceNotify _result;
            // No matching row gives null. If several rows matched, only the first would be mapped.
            if (_cursor.moveToFirst()) {
                _result = new VIMServiceNotify();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpSessionKey;
                if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                    _tmpSessionKey = null;
                } else {
                    _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                }
                _result.setSessionKey(_tmpSessionKey);
                final int _tmpType;
                // type, serviceId, staffId and answerInviteStatus are read with getInt, so only
                // the low 32 bits of a larger stored value would survive.
                _tmpType = _cursor.getInt(_cursorIndexOfType);
                _result.setType(_tmpType);
                final int _tmpServiceId;
                _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                _result.setServiceId(_tmpServiceId);
                final String _tmpServiceName;
                if (_cursor.isNull(_cursorIndexOfServiceName)) {
                    _tmpServiceName = null;
                } else {
                    _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                }
                _result.setServiceName(_tmpServiceName);
                final String _tmpServiceAvatar;
                if (_cursor.isNull(_cursorIndexOfServiceAvatar)) {
                    _tmpServiceAvatar = null;
                } else {
                    _tmpServiceAvatar = _cursor.getString(_cursorIndexOfServiceAvatar);
                }
                _result.setServiceAvatar(_tmpServiceAvatar);
                final String _tmpCustomerName;
                if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                    _tmpCustomerName = null;
                } else {
                    _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
                }
                _result.setCustomerName(_tmpCustomerName);
                final String _tmpCustomerAvatar;
                if (_cursor.isNull(_cursorIndexOfCustomerAvatar)) {
                    _tmpCustomerAvatar = null;
                } else {
                    _tmpCustomerAvatar = _cursor.getString(_cursorIndexOfCustomerAvatar);
                }
                _result.setCustomerAvatar(_tmpCustomerAvatar);
                final int _tmpStaffId;
                _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
                _result.setStaffId(_tmpStaffId);
                final String _tmpStaffName;
                if (_cursor.isNull(_cursorIndexOfStaffName)) {
                    _tmpStaffName = null;
                } else {
                    _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
                }
                _result.setStaffName(_tmpStaffName);
                final String _tmpStaffAvatar;
                if (_cursor.isNull(_cursorIndexOfStaffAvatar)) {
                    _tmpStaffAvatar = null;
                } else {
                    _tmpStaffAvatar = _cursor.getString(_cursorIndexOfStaffAvatar);
                }
                _result.setStaffAvatar(_tmpStaffAvatar);
                final String _tmpInviteDescribe;
                if (_cursor.isNull(_cursorIndexOfInviteDescribe)) {
                    _tmpInviteDescribe = null;
                } else {
                    _tmpInviteDescribe = _cursor.getString(_cursorIndexOfInviteDescribe);
                }
                _result.setInviteDescribe(_tmpInviteDescribe);
                final int _tmpAnswerInviteStatus;
                _tmpAnswerInviteStatus = _cursor.getInt(_cursorIndexOfAnswerInviteStatus);
                _result.setAnswerInviteStatus(_tmpAnswerInviteStatus);
                final long _tmpCreateTime;
                _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                _result.setCreateTime(_tmpCreateTime);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and query are both released even when mapping a column throws.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void deleteBySessionKeyAndType(final String sessionKey, final int type) {
        database.d();
        final quanemex.j8.j _stmt = deleteBySessionKeyAndTypeStatement.b();
        int _argIndex = 1;
        // With a null sessionKey the test sessionKey == NULL is never true in SQL, so the call
        // deletes no rows.
        if (sessionKey == null) {
            _stmt.i4(_argIndex);
        } else {
            _stmt.F2(_argIndex, sessionKey);
        }
        _argIndex = 2;
        _stmt.r3(_argIndex, type);
        // h(_stmt) in the outer finally runs after k(), whether or not the delete throws.
        try {
            database.e();
            try {
                _stmt.r0();
                database.Q();
            } finally {
                database.k();
            }
        } finally {
            deleteBySessionKeyAndTypeStatement.h(_stmt);
        }
    }

    @Override
    public void updateStatus(final String sessionKey, final int status) {
        database.d();
        final quanemex.j8.j _stmt = updateStatusStatement.b();
        _stmt.r3(1, status);
        if (sessionKey == null) {
            _stmt.i4(2);
        } else {
            _stmt.F2(2, sessionKey);
        }
        try {
            database.e();
            try {
                _stmt.r0();
                database.Q();
            } finally {
                database.k();
            }
        } finally {
            updateStatusStatement.h(_stmt);
        }
    }

    @Override
    public void deleteById(final long id) {
        database.d();
        final quanemex.j8.j _stmt = deleteByIdStatement.b();
        int _argIndex = 1;
        _stmt.r3(_argIndex, id);
        try {
            database.e();
            try {
                // An id that no row has deletes nothing and raises no error.
                _stmt.r0();
                database.Q();
            } finally {
                database.k();
            }
        } finally {
            deleteByIdStatement.h(_stmt);
        }
    }

    // The query and its type argument are fixed here, once. Every run of the callable below reuses
    // them, so the returned LiveData always filters on this same type.
    @Override
    public LiveData<List<VIMServiceNotify>> loadByType(final int type) {
        final String _sql = "SELECT * FROM ServiceNotify WHERE type == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 1);
        int _argIndex = 1;
        _statement.r3(_argIndex, type);
        // ServiceNotify is the only table the SELECT reads, and the only one named in this array.
        return database.p().f(new String[]{"ServiceNotify"}, false, new Callable<List<VIMServiceNotify>>() {
            @Override
            @Nullable
            public List<VIMServiceNotify> call() throws Exception {
                final Cursor _cursor = quanemex.g8.b.f(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = quanemex.g8.a.e(_cursor, "id");
                    final int _cursorIndexOfSessionKey = quanemex.g8.a.e(_cursor, "sessionKey");
                    final int _cursorIndexOfType = quanemex.g8.a.e(_cursor, "type");
                    final int _cursorIndexOfServiceId = quanemex.g8.a.e(_cursor, "serviceId");
                    final int _cursorIndexOfServiceName = quanemex.g8.a.e(_cursor, "serviceName");
                    final int _cursorIndexOfServiceAvatar = quanemex.g8.a.e(_cursor, "serviceAvatar");
                    final int _cursorIndexOfCustomerName = quanemex.g8.a.e(_cursor, "customerName");
                    final int _cursorIndexOfCustomerAvatar = quanemex.g8.a.e(_cursor, "customerAvatar");
                    final int _cursorIndexOfStaffId = quanemex.g8.a.e(_cursor, "staffId");
                    final int _cursorIndexOfStaffName = quanemex.g8.a.e(_cursor, "staffName");
                    final int _cursorIndexOfStaffAvatar = quanemex.g8.a.e(_cursor, "staffAvatar");
                    final int _cursorIndexOfInviteDescribe = quanemex.g8.a.e(_cursor, "inviteDescribe");
                    final int _cursorIndexOfAnswerInviteStatus = quanemex.g8.a.e(_cursor, "answerInviteStatus");
                    final int _cursorIndexOfCreateTime = quanemex.g8.a.e(_cursor, "createTime");
                    final List<VIMServiceNotify> _result;
                    // An empty table or no matching type gives an empty list, never null.
                    _result = new ArrayList<>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final VIMServiceNotify _item;
                        _item = new VIMServiceNotify();
                        final long _tmpId;
                        _tmpId = _cursor.getLong(_cursorIndexOfId);
                        _item.setId(_tmpId);
                        final String _tmpSessionKey;
                        if (_cursor.isNull(_cursorIndexOfSessionKey)) {
                            _tmpSessionKey = null;
                        } else {
                            _tmpSessionKey = _cursor.getString(_cursorIndexOfSessionKey);
                        }
                        _item.setSessionKey(_tmpSessionKey);
                        final int _tmpType;
                        _tmpType = _cursor.getInt(_cursorIndexOfType);
                        _item.setType(_tmpType);
                        final int _tmpServiceId;
                        _tmpServiceId = _cursor.getInt(_cursorIndexOfServiceId);
                        _item.setServiceId(_tmpServiceId);
                        final String _tmpServiceName;
                        if (_cursor.isNull(_cursorIndexOfServiceName)) {
                            _tmpServiceName = null;
                        } else {
                            _tmpServiceName = _cursor.getString(_cursorIndexOfServiceName);
                        }
                        _item.setServiceName(_tmpServiceName);
                        final String _tmpServiceAvatar;
                        if (_cursor.isNull(_cursorIndexOfServiceAvatar)) {
                            _tmpServiceAvatar = null;
                        } else {
                            _tmpServiceAvatar = _cursor.getString(_cursorIndexOfServiceAvatar);
                        }
                        _item.setServiceAvatar(_tmpServiceAvatar);
                        final String _tmpCustomerName;
                        if (_cursor.isNull(_cursorIndexOfCustomerName)) {
                            _tmpCustomerName = null;
                        } else {
                            _tmpCustomerName = _cursor.getString(_cursorIndexOfCustomerName);
                        }
                        _item.setCustomerName(_tmpCustomerName);
                        final String _tmpCustomerAvatar;
                        if (_cursor.isNull(_cursorIndexOfCustomerAvatar)) {
                            _tmpCustomerAvatar = null;
                        } else {
                            _tmpCustomerAvatar = _cursor.getString(_cursorIndexOfCustomerAvatar);
                        }
                        _item.setCustomerAvatar(_tmpCustomerAvatar);
                        final int _tmpStaffId;
                        _tmpStaffId = _cursor.getInt(_cursorIndexOfStaffId);
                        _item.setStaffId(_tmpStaffId);
                        final String _tmpStaffName;
                        if (_cursor.isNull(_cursorIndexOfStaffName)) {
                            _tmpStaffName = null;
                        } else {
                            _tmpStaffName = _cursor.getString(_cursorIndexOfStaffName);
                        }
                        _item.setStaffName(_tmpStaffName);
                        final String _tmpStaffAvatar;
                        if (_cursor.isNull(_cursorIndexOfStaffAvatar)) {
                            _tmpStaffAvatar = null;
                        } else {
                            _tmpStaffAvatar = _cursor.getString(_cursorIndexOfStaffAvatar);
                        }
                        _item.setStaffAvatar(_tmpStaffAvatar);
                        final String _tmpInviteDescribe;
                        if (_cursor.isNull(_cursorIndexOfInviteDescribe)) {
                            _tmpInviteDescribe = null;
                        } else {
                            _tmpInviteDescribe = _cursor.getString(_cursorIndexOfInviteDescribe);
                        }
                        _item.setInviteDescribe(_tmpInviteDescribe);
                        final int _tmpAnswerInviteStatus;
                        _tmpAnswerInviteStatus = _cursor.getInt(_cursorIndexOfAnswerInviteStatus);
                        _item.setAnswerInviteStatus(_tmpAnswerInviteStatus);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        _item.setCreateTime(_tmpCreateTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here. The query has to outlive this run because
                    // later runs use it too.
                    _cursor.close();
                }
            }

            // The query is shared by every run of the callable, so it is released only when the callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    // Empty because every column maps to a long, int or String, so none needs a converter.
    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
