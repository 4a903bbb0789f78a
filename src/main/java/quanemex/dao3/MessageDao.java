/*
 * Declares access to Message rows. Each row has a local id and a messageId within a session given
 * by sessionId and sessionType. Read methods project rows onto VIMMessage, and write methods take
 * Message2. Send progress is kept in sendStatus: markSending sets 1; updateSentMessage and
 * updateSendSuccess set 2 and reset tag to 0; markSendFailed and markSendingAsFailed set 3.
 * markSendingAsFailed acts only on rows whose id is listed in the SendingMessage table.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.session.message.VIMMessage;

import java.util.List;

import quanemex.message4.Message2;

@Dao
public interface MessageDao {

    /**
     * BETWEEN includes both ends, so minMsgId 10 and maxMsgId 12 return messages 10, 11 and 12 if
     * their status is 1 or 3. Sorting by createdTime after messageId keeps rows that share a
     * messageId in time order.
     */
    @Query("SELECT id, messageId, senderId, sessionId, sessionType, autoReply, content, createdTime, sendStatus, sendResultCode, readStatus, status FROM Message WHERE sessionId = :sessionId   AND sessionType = :sessionType   AND messageId BETWEEN :minMsgId AND :maxMsgId   AND status IN (1, 3) ORDER BY messageId ASC, createdTime ASC")
    List<VIMMessage> getMessagesInRange(long sessionId, int sessionType,
            int minMsgId, int maxMsgId);

    /**
     * Counts distinct messageIds in the range and ignores status. Two rows both holding messageId
     * 11 count once, and rows with status 2 are counted here although getMessagesInRange leaves
     * them out.
     */
    @Query("SELECT COUNT(DISTINCT messageId) FROM Message WHERE sessionId = :sessionId   AND sessionType = :sessionType   AND messageId BETWEEN :minMsgId AND :maxMsgId")
    int countMessagesInRange(long sessionId, int sessionType,
            int minMsgId, int maxMsgId);

    /**
     * Takes the largest messageId below msgId that does not have status 2. With ids 7, 8 and 9,
     * where 9 has status 2, msgId 10 gives 8.
     */
    @Query("SELECT messageId FROM Message WHERE sessionId = :sessionId   AND sessionType = :sessionType   AND messageId < :msgId   AND status != 2 ORDER BY messageId DESC LIMIT 1")
    int getPreviousMessageId(long sessionId, int sessionType, int msgId);

    @Query("SELECT id, messageId, senderId, sessionId, sessionType, autoReply, content, createdTime, sendStatus, sendResultCode, readStatus, status FROM Message where id == :id")
    LiveData<VIMMessage> observeById(long id);

    @Query("SELECT id, messageId, senderId, sessionId, sessionType, autoReply, content, createdTime, sendStatus, sendResultCode, readStatus, status FROM Message where id == :id")
    VIMMessage getMessageById(long id);

    /**
     * tag == 0 limits the match to rows whose tag has been reset, as updateSentMessage and
     * updateSendSuccess do.
     */
    @Query("SELECT id, messageId, senderId, sessionId, sessionType, autoReply, content, createdTime, sendStatus, sendResultCode, readStatus, status FROM Message WHERE sessionType == :sessionType AND sessionId == :sessionId AND messageId ==:messageId AND tag == 0 ")
    VIMMessage getUntaggedMessage(long sessionId, int sessionType, int messageId);

    /**
     * The returned row ids follow the order of the input list.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<Message2> list);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Message2 message2);

    @Query("DELETE FROM Message")
    void deleteAll();

    /**
     * Uses strict less-than, so rows whose createdTime equals secondTimeStamp are kept.
     */
    @Query("DELETE FROM Message WHERE createdTime < :secondTimeStamp")
    void deleteCreatedBefore(long secondTimeStamp);

    @Query("DELETE FROM Message WHERE sessionId == :sessionId AND sessionType == :sessionType")
    void deleteBySession(long sessionId, int sessionType);

    @Query("SELECT * FROM Message WHERE id == :id ")
    Message2 getMessage(long id);

    @Query("SELECT * FROM Message WHERE sessionType == :sessionType AND sessionId == :sessionId AND messageId ==:messageId AND tag == 0 ")
    Message2 getUntaggedEntity(long sessionId, int sessionType, int messageId);

    @Delete
    void delete(Message2... message);

    @Query("UPDATE Message SET sendStatus = 1, sendResultCode = 0 WHERE id == :id ")
    void markSending(long id);

    /**
     * Along with marking the row sent, stores the given messageId and time on it and resets tag to
     * 0, so getUntaggedMessage can then find it by messageId.
     */
    @Query("UPDATE Message SET messageId = :messageId, tag = 0, sendStatus = 2, sendResultCode = 0, createdTime = :time WHERE id == :id ")
    void updateSentMessage(long id, int messageId, long time);

    /**
     * Only rows still at sendStatus 1 whose local id is in SendingMessage.messageId are switched
     * to 3. The return value is the number of rows changed.
     */
    @Query("UPDATE Message SET sendStatus = 3, sendResultCode = :errorCode WHERE Message.sendStatus = 1 AND Message.id IN (SELECT sm.messageId FROM SendingMessage sm)")
    int markSendingAsFailed(int errorCode);

    @Query("UPDATE Message SET sendStatus = 2, sendResultCode = :errorCode WHERE id == :id ")
    void markSendingFailed(long id, int errorCode);

    /**
     * Returns Long so that a session with no earlier message gives null rather than 0.
     */
    @Query("SELECT createdTime FROM Message WHERE sessionId = :sessionId AND sessionType = :sessionType AND messageId < :messageId  ORDER BY createdTime DESC LIMIT 1")
    Long getPreviousCreatedTime(long sessionId, int sessionType, int messageId);

    /**
     * Reads the counter SQLite keeps in sqlite_sequence for an AUTOINCREMENT table. It is the
     * largest id handed out, even if that row was deleted.
     */
    @Query("SELECT seq FROM sqlite_sequence WHERE name='Message'")
    int getLastSequence();

    @Query("UPDATE Message SET tag = 0,  sendStatus = 2, sendResultCode = :errorCode WHERE id == :id ")
    void updateSendSuccess(long id, int errorCode);

    @Query("UPDATE Message SET readStatus = :readStatus WHERE id == :id ")
    void updateReadStatus(long id, int readStatus);

    @Query("UPDATE Message SET status = :status WHERE id == :id ")
    void updateStatus(long id, int status);

    @Query("UPDATE Message SET sendStatus = 3, sendResultCode = :errorCode WHERE id == :id ")
    void markSendFailed(long id, int errorCode);

    @Query("UPDATE Message SET content = :content WHERE id == :id ")
    void updateContent(long id, String content);

    @Query("SELECT messageId FROM Message WHERE sessionId == :sessionId AND sessionType == :sessionType  ORDER BY messageId DESC LIMIT 1")
    int getLatestMessageId(long sessionId, int sessionType);

    /**
     * Returns Integer so that an unknown id gives null rather than 0.
     */
    @Query("SELECT sendStatus FROM Message WHERE id = :id")
    Integer getSendStatus(long id);
}
