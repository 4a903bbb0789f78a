/*
 * Maps FriendEntity objects to rows of the Friend table for greenDAO. It creates and drops the
 * table, binds an entity's fields into insert and update statements, and builds or refills
 * entities from cursor columns. After an insert it writes the generated row id back to the entity.
 * Column positions follow the ordinals in Properties, so bindValues, readEntity and createTable
 * must keep that same order.
 */
package com.brivazo.tt.DB.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.brivazo.tt.DB.entity.FriendEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

public class FriendDao extends AbstractDao<FriendEntity, Long> {

    public static final String TABLENAME = "Friend";

    public static class Properties {
        /**
         * Arguments are ordinal, Java type, property name, primary-key flag and column name; the
         * ordinal is the step from offset used in readEntity and is one less than the bind index.
         */
        public final static Property Id =new Property(0, Long.class, "id", true, "_id");
        public final static Property FriendId =new Property(1, int.class, "friendId", false, "FRIEND_ID");
        public final static Property Status=new Property(2, int.class, "status", false, "STATUS");
        public final static Property Remark =new Property(3, String.class, "remark", false, "REMARK");
        public final static Property Updated=new Property(4, int.class, "updated", false, "UPDATED");
    }


    public FriendDao(DaoConfig config) {
        super(config);
    }
    
    public FriendDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement does nothing when the table already exists, instead
        // of failing. FRIEND_ID is UNIQUE, so a second plain insert for the same friendId fails
        // with a constraint error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'Friend' (" + //
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'FRIEND_ID' INTEGER NOT NULL UNIQUE ," + // 1: friendId
                "'STATUS' INTEGER NOT NULL ," + // 2: status
                "'REMARK' TEXT NOT NULL ," + // 3: remark
                "'UPDATED' INTEGER NOT NULL );"); // 4: updated
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'Friend'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, FriendEntity entity) {
        // Clearing first means a null id leaves slot 1 unbound, i.e. NULL, so SQLite assigns the
        // next AUTOINCREMENT value instead of reusing the previous entity's key.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getFriendId());
        stmt.bindLong(3, entity.getStatus());
        // Remark must be non-null: bindString rejects null and the column is NOT NULL.
        stmt.bindString(4, entity.getRemark());
        stmt.bindLong(5, entity.getUpdated());
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
 
    /** @inheritdoc */
    @Override
    public FriendEntity readEntity(Cursor cursor, int offset) {
        // Reads columns starting at offset so the same code works on a joined cursor; with offset
        // 3, id comes from column 3 and updated from column 7.
        FriendEntity entity = new FriendEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // friendId
            cursor.getInt(offset + 2), // status
            cursor.getString(offset + 3), // remark
            cursor.getInt(offset + 4) // updated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, FriendEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFriendId(cursor.getInt(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setRemark(cursor.getString(offset + 3));
        entity.setUpdated(cursor.getInt(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(FriendEntity entity, long rowId) {
        // Copies the row id SQLite generated into the entity so later updates and deletes address
        // the same row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(FriendEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
