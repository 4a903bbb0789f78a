/*
 * Stores online sizes keyed by sessionKey and exposes them as LiveData; insert replaces a row that
 * clashes on a unique key, and deleteAll clears the table.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import quanemex.message4.SessionOnlineSize;

@Dao
public interface SessionOnlineSizeDao {
    @Query("SELECT size FROM SessionOnlineSize WHERE sessionKey = :sessionKey")
    LiveData<Integer> observeSize(String sessionKey);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SessionOnlineSize value);

    @Query("DELETE FROM SessionOnlineSize")
    void deleteAll();
}
