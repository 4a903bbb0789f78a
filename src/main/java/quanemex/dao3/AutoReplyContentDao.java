/*
 * Declares Room queries on the AutoReplyContent table. Each row holds a reply text and a selected
 * flag stored as 1 or 0. Writes replace any row whose key already exists. Reads return either the
 * id or content of the selected row, a row count, or LiveData that follows the table.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.config.VIMAutoReplyContent;

import java.util.List;

import quanemex.storage2.ContentEntity;

@Dao
public interface AutoReplyContentDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<ContentEntity> autoReplyContentList);

    @Query("DELETE FROM AutoReplyContent WHERE id == :id")
    void deleteById(long id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ContentEntity autoReplyContent);

    @Query("SELECT COUNT(*) FROM AutoReplyContent")
    int count();

    @Query("SELECT content From AutoReplyContent WHERE selected == 1")
    LiveData<String> observeSelectedContent();

    @Query("SELECT id From AutoReplyContent WHERE selected == 1")
    long getSelectedId();

    @Query("SELECT content From AutoReplyContent WHERE selected == 1")
    String getSelectedContent();

    @Query("SELECT id, content, selected FROM AutoReplyContent")
    LiveData<List<VIMAutoReplyContent>> getAll();

    /**
     * Marks selectId as selected and unSelectId as unselected.
     *
     * @param unSelectId The ID to unselect.
     * @param selectId   The ID to select.
     */
    @Query("UPDATE AutoReplyContent SET selected = CASE WHEN id == :selectId THEN 1 WHEN id == :unSelectId THEN 0 ELSE 0 END WHERE id IN (:selectId, :unSelectId) ")
    void updateSelection(long unSelectId, long selectId);
}
