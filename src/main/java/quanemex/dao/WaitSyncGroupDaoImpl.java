package quanemex.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import quanemex.d8.RoomSQLiteQuery;

import java.util.Collections;
import java.util.List;

import quanemex.d8.i;
import quanemex.d8.j;
import quanemex.d8.p0;
import quanemex.d8.x0;
import quanemex.model.WaitSyncGroup;

/**
 * Each SQL string repeats the table and column names of WaitSyncGroup. A renamed column must
 * change in these strings and in every cursor lookup below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class WaitSyncGroupDaoImpl implements WaitSyncGroupDao {
    private final p0 database;
    private final j<WaitSyncGroup> insertAdapter;
    private final i<WaitSyncGroup> deleteAdapter;
    private final x0 deleteAllStatement;

    public WaitSyncGroupDaoImpl(@NonNull final p0 __db) {
        this.database = __db;
        this.insertAdapter = new j<WaitSyncGroup>(__db) {
            @Override
            @NonNull
            public String e() {
                // An id of 0 is bound as NULL so that SQLite assigns a new one.
                return "INSERT OR REPLACE INTO `WaitSyncGroup` (`id`,`groupId`,`memberVersion`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void i(@NonNull final quanemex.j8.j statement,
                    final WaitSyncGroup entity) {
                // Positions 1 to 3 follow the column order of the INSERT string: id, groupId,
                // memberVersion.
                statement.r3(1, entity.getId());
                statement.r3(2, entity.getGroupId());
                statement.r3(3, entity.getMemberVersion());
            }
        };
        this.deleteAdapter = new i<WaitSyncGroup>(__db) {
            @Override
            @NonNull
            public String e() {
                return "DELETE FROM `WaitSyncGroup` WHERE `id` = ?";
            }

            @Override
            public void i(@NonNull final quanemex.j8.j statement,
                    final WaitSyncGroup entity) {
                // Only id is bound, so an object whose id no row has deletes nothing.
                statement.r3(1, entity.getId());
            }
        };
        this.deleteAllStatement = new x0(__db) {
            @Override
            @NonNull
            public String e() {
                final String query = "DELETE FROM WaitSyncGroup";
                return query;
            }
        };
    }

    @Override
    public void insert(final WaitSyncGroup... versions) {
        database.d();
        database.e();
        try {
            // The whole array goes through before Q(). If any element throws, Q() is skipped for
            // the whole batch, and k() still runs. An empty array writes nothing.
            insertAdapter.l(versions);
            database.Q();
        } finally {
            database.k();
        }
    }

    @Override
    public void delete(final WaitSyncGroup... versions) {
        database.d();
        database.e();
        try {
            deleteAdapter.l(versions);
            database.Q();
        } finally {
            database.k();
        }
    }

    @Override
    public void deleteAll() {
        database.d();
        final quanemex.j8.j _stmt = deleteAllStatement.b();
        try {
            database.e();
            try {
                _stmt.r0();
                database.Q();
            } finally {
                database.k();
            }
        } finally {
            // The statement is handed back through h() even when the delete throws.
            deleteAllStatement.h(_stmt);
        }
    }

    @Override
    public WaitSyncGroup getGroup(final long groupId) {
        final String _sql = "SELECT * FROM WaitSyncGroup WHERE groupId == ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 1);
        int _argIndex = 1;
        _statement.r3(_argIndex, groupId);
        database.d();
        final Cursor _cursor = quanemex.g8.b.f(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = quanemex.g8.a.e(_cursor, "id");
            final int _cursorIndexOfGroupId = quanemex.g8.a.e(_cursor, "groupId");
            final int _cursorIndexOfMemberVersion = quanemex.g8.a.e(_cursor, "memberVersion");
            final WaitSyncGroup _result;
            // The query has no ORDER BY, so when several rows share a groupId it is not defined
            // which one comes first.
            if (_cursor.moveToFirst()) {
                // id is not a constructor argument of WaitSyncGroup, so it is set after the object
                // is built.
                final long _tmpGroupId;
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                final int _tmpMemberVersion;
                _tmpMemberVersion = _cursor.getInt(_cursorIndexOfMemberVersion);
                _result = new WaitSyncGroup(_tmpGroupId, _tmpMemberVersion);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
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
    public WaitSyncGroup getFirst() {
        final String _sql = "SELECT * FROM WaitSyncGroup ORDER BY groupId ASC LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 0);
        database.d();
        final Cursor _cursor = quanemex.g8.b.f(database, _statement, false, null);
        try {
            final int _cursorIndexOfId = quanemex.g8.a.e(_cursor, "id");
            final int _cursorIndexOfGroupId = quanemex.g8.a.e(_cursor, "groupId");
            final int _cursorIndexOfMemberVersion = quanemex.g8.a.e(_cursor, "memberVersion");
            final WaitSyncGroup _result;
            if (_cursor.moveToFirst()) {
                final long _tmpGroupId;
                _tmpGroupId = _cursor.getLong(_cursorIndexOfGroupId);
                final int _tmpMemberVersion;
                _tmpMemberVersion = _cursor.getInt(_cursorIndexOfMemberVersion);
                _result = new WaitSyncGroup(_tmpGroupId, _tmpMemberVersion);
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _result.setId(_tmpId);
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
    public int size() {
        final String _sql = "SELECT COUNT(groupId) FROM WaitSyncGroup";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.e(_sql, 0);
        database.d();
        final Cursor _cursor = quanemex.g8.b.f(database, _statement, false, null);
        try {
            final int _result;
            // An aggregate without GROUP BY always returns one row, so the 0 branch only covers a
            // cursor that yields none. COUNT(groupId) also skips rows whose groupId is NULL.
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

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
