/*
 * Declares Room queries over the Employee table, each scoped by corpNumber. updateStatus sets
 * status to 1 for a whole corp, which removes those rows from observeOnlineEmployees, because that
 * query keeps only rows where both state and status are 0.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.enterprise.Employee;

import java.util.List;

@Dao
public interface EmployeeDao {
    /**
     * REPLACE makes an incoming employee that clashes on a unique key overwrite the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Employee> employees);

    @Query("UPDATE Employee SET status = 1 WHERE corpNumber = :corpNumber")
    int updateStatus(String corpNumber);

    @Query("DELETE FROM Employee WHERE corpNumber = :corpNumber")
    void deleteByCorpNumber(String corpNumber);


    @Query("SELECT * FROM Employee WHERE corpNumber = :corpNumber AND state = 0 AND status = 0")
    LiveData<List<Employee>> observeOnlineEmployees(String corpNumber);

    @Query("SELECT * FROM Employee WHERE corpNumber = :corpNumber")
    List<Employee> findByCorpNumber(String corpNumber);

    @Query("SELECT * FROM Employee WHERE corpNumber = :corpNumber AND quanemexUserId = :userId")
    LiveData<Employee> observeByUserId(String corpNumber, long userId);

    @Query("SELECT * FROM Employee WHERE corpNumber = :corpNumber AND quanemexUserId = :userId")
    Employee findByUserId(String corpNumber, long userId);

    /**
     * Writes the onLine column, not the status column that observeOnlineEmployees filters on; rows
     * whose quanemexUserId is not in ids are left unchanged.
     */
    @Query("UPDATE Employee SET onLine = :onlineStatus WHERE corpNumber = :corpNumber AND quanemexUserId IN (:ids)")
    void updateOnlineStatus(String corpNumber, List<Long> ids, int onlineStatus);

    @Query("SELECT * FROM Employee WHERE corpNumber = :corpNumber AND quanemexUserId IN (:ids)")
    List<Employee> findByUserIds(String corpNumber, List<Long> ids);
}
