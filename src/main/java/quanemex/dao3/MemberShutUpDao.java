/*
 * Room data-access interface for MemberShutUp rows. Inserts overwrite rows that clash on a key,
 * and lookups find one row by group and member or observe the row with the smallest stopTime.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import quanemex.group.MemberShutUp;

@Dao
public interface MemberShutUpDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MemberShutUp... memberShutUp);

    @Delete
    void delete(MemberShutUp... memberShutUp);

    /**
     * LIMIT 1 keeps one row even when several share the smallest stopTime. Room delivers null when
     * the table is empty.
     */
    @Query("SELECT * FROM MemberShutUp ORDER BY stopTime ASC LIMIT 1")
    LiveData<MemberShutUp> getEarliestShutUp();

    @Query("SELECT * FROM MemberShutUp WHERE groupId == :groupId AND memberId == :memberId")
    MemberShutUp findByGroupAndMember(long groupId, int memberId);
}
