/*
 * Keeps a set of Message row ids for messages that are being sent. insertIgnore adds an id with
 * sendStatus 1 and leaves an existing entry as it is. The deletes return how many rows they
 * removed.
 */
package quanemex.dao3;

import androidx.room.Dao;
import androidx.room.Query;

@Dao
public interface SendingMessageDao {

    @Query("DELETE FROM SendingMessage")
    int deleteAll();

    @Query("INSERT OR IGNORE INTO SendingMessage(messageId, sendStatus) VALUES(:messageId, 1)")
    long insertIgnore(long messageId);

    @Query("DELETE FROM SendingMessage WHERE messageId = :messageId")
    int deleteByMessageId(long messageId);
}
