/*
 * Room data-access interface for StagingOperationData rows. It inserts one row or many, replacing
 * on conflict, and it deletes every row, the rows of one businessType, or the rows of one
 * businessType and batchTag; the two filtered deletes return how many rows they removed.
 */
package quanemex.dao3;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.user.StagingOperationData;

import java.util.List;

@Dao
public interface StagingOperationDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(StagingOperationData stagingOperationData);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<StagingOperationData> dataList);

    @Query("DELETE FROM StagingOperationData")
    void deleteAll();

    @Query("DELETE FROM StagingOperationData WHERE businessType = :businessType")
    int deleteByBusinessType(String businessType);

    @Query("DELETE FROM StagingOperationData WHERE businessType = :businessType AND batchTag = :batchTag")
    int deleteByBusinessTypeAndBatchTag(String businessType, String batchTag);
}
