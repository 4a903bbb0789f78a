/*
 * Room contract for the ServiceSession table, keyed by sessionKey. Sessions are upserted in
 * batches, deleted or given a new status by key, and read as VIMServiceSession either blocking or
 * as LiveData; a plain list of all keys is also available.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvabex.sdk.api.business.ServiceSession;
import com.melvabex.sdk.api.business.VIMServiceSession;

import java.util.List;

@Dao
public interface ServiceSessionDao {

    @Query("DELETE FROM ServiceSession WHERE sessionKey == :sessionKey")
    void deleteBySessionKey(String sessionKey);

    @Query("SELECT * FROM ServiceSession")
    @Transaction
    LiveData<List<VIMServiceSession>> observeAllServiceSessions();

    @Query("SELECT * FROM ServiceSession WHERE sessionKey == :sessionKey")
    @Transaction
    VIMServiceSession getSessionByKey(String sessionKey);

    @Query("SELECT * FROM ServiceSession WHERE sessionKey == :sessionKey")
    @Transaction
    LiveData<VIMServiceSession> loadServiceSession(String sessionKey);

    @Query("SELECT sessionKey FROM ServiceSession")
    List<String> getAllSessionKeys();

    @Query("SELECT * FROM ServiceSession WHERE status == :status")
    @Transaction
    LiveData<List<VIMServiceSession>> loadServiceSessionByStatus(int status);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSessions(List<ServiceSession> sessions);

    /**
     * A sessionKey with no row updates nothing and raises no error.
     */
    @Query("UPDATE ServiceSession SET status = :status WHERE sessionKey == :sessionKey")
    void updateStatus(String sessionKey, int status);
}
