/*
 * Declares access to Department rows, which are picked by corporation number and department id. It
 * offers a bulk insert that replaces on conflict, deletion of a whole corporation's rows, a lookup
 * of one row as a plain call or as LiveData, and a LiveData list of a corporation's rows whose
 * status is 0.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.enterprise.Department;

import java.util.List;

@Dao
public interface DepartmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Department> departments);

    @Query("DELETE FROM Department WHERE corpNumber == :corpNumber")
    void deleteByCorpNumber(String corpNumber);

    @Query("SELECT * FROM Department WHERE corpNumber == :corpNumber AND departmentId == :departmentId")
    Department getByCorpAndDepartment(String corpNumber, long departmentId);

    @Query("SELECT * FROM Department WHERE corpNumber == :corpNumber AND departmentId == :departmentId")
    LiveData<Department> observeByCorpAndDepartment(String corpNumber, long departmentId);

    @Query("SELECT * FROM Department WHERE corpNumber == :corpNumber AND status == 0")
    LiveData<List<Department>> observeByCorpNumber(String corpNumber);
}
