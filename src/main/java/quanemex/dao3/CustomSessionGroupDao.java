/*
 * Room data-access interface for custom session groups. It inserts a SessionEntity, replacing any
 * conflicting row, and returns its row id; it deletes or fetches one CustomSessionGroup row by id;
 * and it exposes every group as LiveData that refreshes when the table changes.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.config.VIMCustomSessionGroup;

import java.util.List;

import quanemex.storage2.SessionEntity;

@Dao
public interface CustomSessionGroupDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SessionEntity session);

    @Query("DELETE FROM CustomSessionGroup WHERE id == :id")
    void deleteById(long id);

    @Query("SELECT * FROM CustomSessionGroup WHERE id == :id")
    SessionEntity findById(long id);

    @Query("SELECT id, name, sessionKeyList, mute FROM CUSTOMSESSIONGROUP")
    LiveData<List<VIMCustomSessionGroup>> loadCustomSessionGroup();
}
