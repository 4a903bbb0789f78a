/*
 * Declares the Room queries over the ServiceNotify table: insert or replace a row, read one by id,
 * delete by id or by sessionKey and type, set answerInviteStatus on every row of a sessionKey, and
 * watch all rows of one type through LiveData.
 */
package quanemex.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.business.ServiceNotify;
import com.melvabex.sdk.api.business.VIMServiceNotify;

import java.util.List;

@Dao
public interface ServiceNotifyDao {
    /**
     * Returns the row id that SQLite reports for the written row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ServiceNotify serviceNotify);

    @Query("SELECT * FROM ServiceNotify WHERE id == :id")
    VIMServiceNotify getById(long id);

    @Query("DELETE FROM ServiceNotify WHERE sessionKey == :sessionKey AND type == :type")
    void deleteBySessionKeyAndType(String sessionKey, int type);

    @Query("DELETE FROM ServiceNotify WHERE id == :id")
    void deleteById(long id);

    @Query("UPDATE ServiceNotify SET answerInviteStatus = :status WHERE sessionKey == :sessionKey")
    void updateStatus(String sessionKey, int status);

    @Query("SELECT * FROM ServiceNotify WHERE type == :type")
    LiveData<List<VIMServiceNotify>> loadByType(int type);
}
