/*
 * Room data-access interface for the Session table. It inserts and updates whole sessions, and it
 * changes single columns such as the read position, the pin flag, the latest message, the bound
 * device key and the defaultBurst and customBurst marks. It also reads sessions by id and type, by
 * key, by type or by device key. getSortedSessionKeys, getCustomBurstSessionKeys and
 * observeSessions keep only rows whose status is 1, and they share one order with
 * observeCustomBurstSessionKeys: the defaultBurst session first, then pinned sessions, then newest
 * updateTime and newest latestMessageTime. The returned LiveData is re-emitted by Room when the
 * Session table changes.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvabex.sdk.api.session.VIMSession;

import java.util.List;
import java.util.Set;

import quanemex.message4.Session;

@Dao
public interface SessionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertSession(Session session);

    /**
     * Returns the number of rows changed, matched on the primary key; the REPLACE strategy makes a
     * unique-constraint clash delete the other row instead of failing.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int updateSession(Session session);

    @Query("UPDATE Session SET readMessageId = :readMessageId, unReadCount = :unReadCount WHERE id == :id ")
    void updateReadMessage(long id, int readMessageId, int unReadCount);

    @Query("UPDATE Session SET onTop = :top WHERE id == :id")
    void setTop(long id, boolean top);

    /**
     * This also sets status to 1, so a session that gets a message joins the status-filtered lists
     * below.
     */
    @Query("UPDATE Session SET latestMessageData = :msg, status = 1 WHERE id == :id")
    void updateLatestMessageData(long id,String msg);

    /**
     * @param oriId 原defaultBurst 会话的id
     * @param newId 新defaultBurst 会话的id
     * @param updateTime 新defaultBurst 会话更新时间
     */
    @Query("UPDATE Session SET defaultBurst = CASE id WHEN :newId THEN 1 ELSE 0 END, " +
            " status = CASE id WHEN :newId THEN 1 ELSE Session.status END, " +
            "updateTime = CASE id WHEN :newId Then :updateTime ELSE Session.updateTime END  WHERE id IN (:oriId, :newId)")
    void setDefaultBurstSession(long oriId, long newId, long updateTime);

    /**
     * The CASE has no ELSE and the first matching WHEN wins. With oriId 3, newId 7 and key k, row
     * 3 gets NULL and row 7 gets k. If oriId equals newId, that single row ends up NULL.
     */
    @Query("UPDATE Session SET bindDeviceKey = CASE id WHEN :oriId THEN NULL WHEN :newId THEN :deviceKey END WHERE id IN (:oriId, :newId)")
    void updateBindDeviceKey(long oriId, long newId, String deviceKey);

    /**
     * A null deviceKey matches no row, because comparing with NULL is never true in SQL.
     */
    @Query("UPDATE Session SET bindDeviceKey = NULL WHERE bindDeviceKey == :deviceKey")
    void clearBindDeviceKey(String deviceKey);

    /**
     * The result is a primitive long, so Room gives 0 when no row has this key.
     */
    @Query("SELECT id FROM session WHERE bindDeviceKey == :deviceKey")
    long getIdByDeviceKey(String deviceKey);

    @Query("SELECT  * FROM session WHERE sessionKey == :sessionKey")
    LiveData<Session> observeSessionByKey(String sessionKey);

    /**
     * Also 0 when no session is marked defaultBurst.
     */
    @Query("SELECT id FROM session WHERE defaultBurst == 1")
    long getDefaultBurstSessionId();

    @Query("SELECT sessionKey FROM session WHERE defaultBurst == 1")
    LiveData<String> observeDefaultBurstSessionKey();

    @Query("SELECT sessionKey FROM session WHERE bindDeviceKey == :deviceKey")
    LiveData<String> observeSessionKeyByDeviceKey(String deviceKey);

    @Query("SELECT  * FROM 'session' WHERE sessionId == :sessionId AND sessionType == :sessionType")
    Session getSessionByIdAndType(long sessionId, int sessionType);

    @Query("SELECT  * FROM 'session' WHERE sessionKey == :sessionKey")
    Session getSessionByKey(String sessionKey);

    @Query("SELECT  * FROM 'session' WHERE sessionType == :type")
    List<Session> getSessionsByType(int type);

    @Query("SELECT  * FROM session ")
    List<Session> getAllSessions();

    /**
     * The ORDER BY keys are applied in sequence. A defaultBurst row always comes first; among the
     * rest, pinned rows come before unpinned ones; ties are broken by the later updateTime, then
     * by the later latestMessageTime.
     */
    @Query("SELECT sessionKey FROM 'session'WHERE status == 1 ORDER BY defaultBurst DESC, onTop DESC, updateTime DESC, latestMessageTime DESC")
    List<String> getSortedSessionKeys();

    @Query("SELECT sessionKey FROM 'session'WHERE status == 1 AND customBurst == 1 ORDER BY defaultBurst DESC, onTop DESC, updateTime DESC, latestMessageTime  DESC")
    List<String> getCustomBurstSessionKeys();

    /**
     * Every row is rewritten, not just the listed keys. Keys in the set become 1 and all others
     * become 0, so the set replaces the whole customBurst selection.
     */
    @Query("UPDATE Session SET customBurst = CASE WHEN sessionKey IN (:keys) Then 1 ELSE 0 END ")
    void updateCustomBurstByKeys(Set<String> keys);

    /**
     * Unlike getCustomBurstSessionKeys, there is no status filter here, so customBurst rows with
     * any status are emitted.
     */
    @Query("SELECT sessionKey FROM 'session' WHERE customBurst == 1 ORDER BY defaultBurst DESC, onTop DESC, updateTime DESC, latestMessageTime  DESC")
    LiveData<List<String>> observeCustomBurstSessionKeys();

    @Query("UPDATE Session SET customBurst = :customBurst WHERE id == :id")
    void setCustomBurst(long id, boolean customBurst);

    /**
     * This applies to every row. SQLite evaluates each SET expression against the row before the
     * update, so with latestMessageId 42, readMessageId and dropMessageId both become 42 while
     * latestMessageId becomes 0.
     */
    @Query("UPDATE Session SET  readMessageId = Session.latestMessageId, dropMessageId = Session.latestMessageId, unReadCount = 0, latestMessageId = 0, latestMessageData = '', latestMessageSenderId = 0, latestMessageTime = 0")
    void resetLatestMessage();

    @Query("DELETE FROM Session")
    void deleteAll();

    /**
     * Only these columns are mapped into VIMSession. The filter and order match
     * getSortedSessionKeys, so the two lists line up row for row.
     */
    @Query("SELECT sessionId, sessionType, latestMessageSenderId, latestMessageData, latestMessageTime, unReadCount,onTop, defaultBurst, bindDeviceKey, customBurst FROM 'session'WHERE status == 1 ORDER BY defaultBurst DESC, onTop DESC, updateTime DESC, latestMessageTime DESC")
    LiveData<List<VIMSession>> observeSessions();
}
