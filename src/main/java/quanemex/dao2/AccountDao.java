/*
 * Room DAO for the account record: observeAccount watches only the row with id 1, and
 * insertAccount stores an entity, replacing any row with the same key.
 */
package quanemex.dao2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import quanemex.storage2.LoginEntity;

@Dao
public interface AccountDao {
    /**
         * 冲突时替换。
         */
        int CONFLICT_REPLACE = 1;
        /**
         * 获取账号。
         */
        @Query("SELECT * FROM Account WHERE id == 1")
        LiveData<LoginEntity> observeAccount();

        /**
         * 插入账号。
         */
        @Insert(onConflict = CONFLICT_REPLACE)
        void insertAccount(LoginEntity account);
}
