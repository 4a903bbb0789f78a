package quanemex.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.bluetooth.BtRfTextMessage;

import java.util.List;

/**
 * The text messages sent over the Bluetooth radio, kept in the BtRfTextMessage table of the memory
 * database together with the result each send reported.
 */
@Dao
public interface SyncGroupDao {
    /**
     * Returns the row id of the stored message.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insertTextMessage(BtRfTextMessage message);

    @Query("SELECT * FROM BtRfTextMessage ORDER BY createTime ASC")
    LiveData<List<BtRfTextMessage>> loadTextMessageList();

    @Query("UPDATE BtRfTextMessage SET btSendResult = :result WHERE btSendId == :btSendId")
    void updateSendResult(long btSendId, int result);

    @Query("DELETE FROM BtRfTextMessage")
    void deleteAll();
}
