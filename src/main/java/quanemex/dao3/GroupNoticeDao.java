/*
 * Declares access to GroupNotice rows. It has replacing inserts of one or more notices, a lookup
 * by notice id, and LiveData views that project a group's notices with status 0 onto
 * VIMGroupNotice, newest createTime first. It also has read-status updates for one notice or a
 * whole group, and deletion by notice id.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.group.VIMGroupNotice;

import java.util.List;

import quanemex.group.GroupNotice;

@Dao
public interface GroupNoticeDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GroupNotice... groupNotice);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<GroupNotice> list);

    @Query("SELECT * FROM GroupNotice WHERE noticeId == :noticeId")
    GroupNotice getNotice(long noticeId);

    /**
     * Same filter and order as observeGroupNotices, but LIMIT 1 keeps only the notice with the
     * largest createTime. The result is null when the group has no notice with status 0.
     */
    @Query("SELECT groupId, noticeId, sendUserId, title, content, time, readStatus FROM GroupNotice WHERE groupId == :groupId AND status == 0 ORDER BY createTime DESC LIMIT 1")
    LiveData<VIMGroupNotice> loadGroupLatestNotice(long groupId);

    @Query("SELECT groupId, noticeId, sendUserId, title, content, time, readStatus FROM GroupNotice WHERE groupId == :groupId AND status == 0 ORDER BY createTime DESC")
    LiveData<List<VIMGroupNotice>> observeGroupNotices(long groupId);

    /**
     * Sets the read status on every notice of the group, whatever its status, so notices with a
     * nonzero status are changed as well.
     */
    @Query("UPDATE GroupNotice SET readStatus = :readStatus WHERE groupId == :groupId")
    void updateReadStatusByGroup(long groupId, int readStatus);

    @Query("UPDATE GroupNotice SET readStatus = :readStatus WHERE noticeId == :noticeId")
    void updateReadStatusByNotice(long noticeId, int readStatus);

    @Query("DELETE FROM GroupNotice WHERE noticeId == :noticeId")
    void deleteByNoticeId(long noticeId);
}
