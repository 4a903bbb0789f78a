/*
 * Declares KeyConfig access keyed by the integer keyEvent: a one-off lookup, a LiveData view of
 * the same row, a replacing insert of one or more entities, and a read of every row.
 */
package quanemex.dao2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import quanemex.storage2.KeyEventEntity;

@Dao
public interface KeyConfigDao {
    @Query("SELECT * FROM KeyConfig WHERE keyEvent == :keyEvent")
    KeyEventEntity findKeyConfig(int keyEvent);

    @Query("SELECT * FROM KeyConfig WHERE keyEvent == :keyEvent")
    LiveData<KeyEventEntity> observeKeyConfig(int keyEvent);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertKeyConfigs(KeyEventEntity... keyEvent);

    @Query("SELECT * FROM KeyConfig")
    List<KeyEventEntity> getAllKeyConfigs();
}
