/*
 * Stores and reads GroupVersion rows in the MyGroup table through Room, each row holding a group
 * id with its group and member version numbers. Writes go through one shared insertion adapter
 * inside a transaction. One-off reads run a pooled query and release it once the cursor is closed.
 * The observe and load methods wrap the same SQL in LiveData that reruns whenever the MyGroup
 * table is invalidated. Every synchronous method asserts it is off the main thread before touching
 * the database.
 */
package quanemex.dao3;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import quanemex.group.GroupVersion;

public final class MyGroupDaoImpl implements MyGroupDao {
    public final RoomDatabase __db;
    /**
     * Built once in the constructor and reused by insertMyGroups, so the insert SQL and the bind
     * order below stay paired for every row written.
     */
    public final EntityInsertionAdapter<GroupVersion> __insertionAdapterOfGroupVersion;

    public MyGroupDaoImpl(@NonNull final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupVersion = new EntityInsertionAdapter<GroupVersion>(__db) {
            @Override
            @NonNull
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so such a row is written without an explicit
                // id value; when a row conflicts with an existing one on a unique key, OR REPLACE
                // swaps out the old row rather than failing.
                return "INSERT OR REPLACE INTO `MyGroup` (`id`,`groupId`,`groupVersion`,`memberVersion`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(@NonNull SupportSQLiteStatement statement, GroupVersion value) {
                // Bind indexes 1 to 4 follow the column order of the SQL above, so adding a column
                // means changing both together.
                statement.bindLong(1, value.getId());
                statement.bindLong(2, value.getGroupId());
                statement.bindLong(3, value.getGroupVersion());
                statement.bindLong(4, value.getMemberVersion());
            }
        };
    }

    @Override
    public List<Long> getMyGroupIds() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT groupId FROM MyGroup", 0);
        this.__db.assertNotMainThread();
        // false means the query is not wrapped in a transaction; the cursor and the pooled query
        // are both given back in the finally block, even if reading throws.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Sized from the row count up front; a NULL groupId comes back as a null element
            // instead of being skipped, so the list length always equals the row count.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
            }
            return arrayList;
        } finally {
            cursor.close();
            // Returns the query object to Room's shared pool, so it must not be touched after this
            // point.
            query.release();
        }
    }

    @Override
    public void deleteByGroupIds(List<Long> list) {
        this.__db.assertNotMainThread();
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("DELETE FROM MyGroup WHERE groupId IN (");
        // a null list still gets one placeholder, bound to NULL below
        StringUtil.appendPlaceholders(builder, list == null ? 1 : list.size());
        builder.append(")");
        // Binding happens before the transaction starts; for a list [5, 7] the SQL is "DELETE FROM
        // MyGroup WHERE groupId IN (?,?)", with 5 bound at index 1 and 7 at index 2.
        SupportSQLiteStatement statement = this.__db.compileStatement(builder.toString());
        if (list == null) {
            // groupId IN (NULL) is never true in SQL, so a null list deletes no rows.
            statement.bindNull(1);
        } else {
            int i = 1;
            for (Long l : list) {
                if (l == null) {
                    // The index advances for null elements too, so each element keeps the
                    // placeholder that matches its list position.
                    statement.bindNull(i);
                } else {
                    statement.bindLong(i, l.longValue());
                }
                i++;
            }
        }
        this.__db.beginTransaction();
        try {
            // If the delete throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back; the statement is closed either way, and a failure to close is
            // ignored.
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            try {
                statement.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public LiveData<GroupVersion> observeMyGroup(long groupId) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MyGroup WHERE groupId == ?", 1);
        query.bindLong(1, groupId);
        // The query is bound once here and kept by the callable, which Room reruns each time the
        // MyGroup table changes; the result is null while no row matches, and only the first row
        // is read when several match.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"MyGroup"}, false, new Callable<GroupVersion>() {
            @Override
            @Nullable
            public GroupVersion call() throws Exception {
                Cursor cursor = DBUtil.query(MyGroupDaoImpl.this.__db, query, false, null);
                try {
                    // Columns are looked up by name, so the SELECT * column order does not matter,
                    // but a missing column throws before any row is read.
                    int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int indexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
                    int indexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(cursor, "groupVersion");
                    int indexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(cursor, "memberVersion");
                    GroupVersion groupVersion = null;
                    if (cursor.moveToFirst()) {
                        groupVersion = new GroupVersion();
                        groupVersion.setId(cursor.getLong(indexOfId));
                        groupVersion.setGroupId(cursor.getLong(indexOfGroupId));
                        groupVersion.setGroupVersion(cursor.getInt(indexOfGroupVersion));
                        groupVersion.setMemberVersion(cursor.getInt(indexOfMemberVersion));
                    }
                    return groupVersion;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The pooled query lives as long as this callable and is released only when the
                // callable itself is garbage collected.
                query.release();
            }
        });
    }

    @Override
    public LiveData<List<Long>> loadMyGroupIds() {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT groupId FROM MyGroup", 0);
        // This is the live form of getMyGroupIds; there is no main-thread assertion because the
        // callable runs when the LiveData is refreshed, not during this call.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"MyGroup"}, false, new Callable<List<Long>>() {
            @Override
            @Nullable
            public List<Long> call() throws Exception {
                Cursor cursor = DBUtil.query(MyGroupDaoImpl.this.__db, query, false, null);
                try {
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override
            public void finalize() {
                query.release();
            }
        });
    }

    @Override
    public void insertMyGroups(List<GroupVersion> list) {
        // All rows go in under one transaction, so if any row fails, none of the list is kept.
        this.__db.assertNotMainThread();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfGroupVersion.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public GroupVersion getMyGroup(long groupId) {
        // Uses the same query as observeMyGroup, run once; returns null when no MyGroup row has
        // this groupId.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM MyGroup WHERE groupId == ?", 1);
        query.bindLong(1, groupId);
        this.__db.assertNotMainThread();
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            int indexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "groupId");
            int indexOfGroupVersion = CursorUtil.getColumnIndexOrThrow(cursor, "groupVersion");
            int indexOfMemberVersion = CursorUtil.getColumnIndexOrThrow(cursor, "memberVersion");
            GroupVersion groupVersion = null;
            if (cursor.moveToFirst()) {
                groupVersion = new GroupVersion();
                groupVersion.setId(cursor.getLong(indexOfId));
                groupVersion.setGroupId(cursor.getLong(indexOfGroupId));
                groupVersion.setGroupVersion(cursor.getInt(indexOfGroupVersion));
                groupVersion.setMemberVersion(cursor.getInt(indexOfMemberVersion));
            }
            return groupVersion;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // An empty list tells Room that no type converters are needed for this DAO.
        return Collections.EMPTY_LIST;
    }
}
