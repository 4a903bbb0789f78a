/*
 * Room DAO that replaces Staff rows on insert and reads them back by service id and staff id, one
 * at a time or by id list, either once or as LiveData yielding VIMStaff results.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Transaction;

import com.melvabex.sdk.api.business.Staff;
import com.melvabex.sdk.api.business.VIMStaff;

import java.util.List;

@Dao
public interface StaffDao2 {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertStaffs(List<Staff> staffs);

    @Query("SELECT * FROM Staff WHERE serviceId == :serviceId AND staffId == :staffId")
    @Transaction
    VIMStaff getStaff(int serviceId, int staffId);

    /**
     * Room expands :idList into one placeholder per element, so the SQL grows with the list.
     */
    @Query("SELECT * FROM Staff WHERE serviceId == :serviceId AND staffId IN (:idList)")
    @Transaction
    List<VIMStaff> getStaffsByIds(int serviceId, List<Integer> idList);

    @Query("SELECT * FROM Staff WHERE serviceId == :serviceId AND staffId == :staffId")
    @Transaction
    LiveData<VIMStaff> observeStaff(int serviceId, int staffId);

    @Query("SELECT * FROM Staff WHERE serviceId == :serviceId AND staffId IN (:idList)")
    @Transaction
    LiveData<List<VIMStaff>> observeStaffsByIds(int serviceId, List<Integer> idList);
}
