/*
 * Stores MessageSource rows, replacing on conflict. It lists one sourceType's records newest
 * createTime first as SessionMessagePosition, with messageId renamed to messageDbId and createTime
 * to time.
 */
package quanemex.dao3;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

import quanemex.message4.MessageSource;
import quanemex.message4.SessionMessagePosition;

@Dao
public interface SessionMediaRecordDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MessageSource messageSource);

    /**
     * The aliases must match the field names of SessionMessagePosition, or those fields are not
     * filled.
     */
    @Query("SELECT sessionType, sessionId, messageId AS messageDbId, createTime AS time FROM SessionMediaRecord WHERE sourceType = :sourceType ORDER BY createTime DESC ")
    List<SessionMessagePosition> getSessionMediaRecords(int sourceType);
}
