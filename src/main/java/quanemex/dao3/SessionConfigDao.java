/*
 * Room DAO over the SessionConfig table, read as ConversationEntity rows keyed by sessionId,
 * sessionType and userId. Its insert replaces on conflict and returns the row id.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import quanemex.storage2.ConversationEntity;

@Dao
public interface SessionConfigDao {

    @Query("SELECT * FROM SessionConfig")
    List<ConversationEntity> getAllSessionConfigs();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSessionConfig(ConversationEntity sessionConfig);

    @Query("SELECT * FROM SessionConfig WHERE sessionId == :sessionId AND sessionType == :sessionType AND userId == :userId")
    LiveData<ConversationEntity> loadSessionConfigLive(long sessionId, int sessionType, long userId);

    @Query("SELECT * FROM SessionConfig WHERE sessionId == :sessionId AND sessionType == :sessionType AND userId == :userId")
    ConversationEntity getSessionConfig(long sessionId,int sessionType,long userId);

    /**
     * Only rows with userId 0 are read. The values come back in no guaranteed order, not in
     * sessionList order, and keys with no row are simply absent.
     */
    @Query("SELECT mute FROM SessionConfig WHERE userId == 0 AND sessionKey IN (:sessionList)")
    LiveData<List<Boolean>> getMuteStates(List<String> sessionList);
}
