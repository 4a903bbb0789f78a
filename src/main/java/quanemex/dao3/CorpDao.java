/*
 * Room access to the Corp table: saving corps with replacement, reading all corps or one by number
 * (once or as LiveData), setting a corp's member and group version numbers, and clearing the
 * table.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.enterprise.Corp;

import java.util.List;

@Dao
public interface CorpDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertCorps(Corp... corps);
  @Query("SELECT * FROM Corp")
  LiveData<List<Corp>> loadAllCorps();
  @Query("SELECT * FROM Corp WHERE number == :number")
  Corp getCorpByNumber(String number);
  @Query("SELECT * FROM Corp WHERE number == :number")
  LiveData<Corp> loadCorpLiveData(String number);
  /**
   * Changes only the row whose number matches; if none matches, nothing is written and no error is
   * raised.
   */
  @Query("UPDATE Corp SET currentMemberVersion = :memberVersion WHERE number == :number")
  void updateMemberVersion(String number, long memberVersion);
  @Query("UPDATE Corp SET currentGroupVersion = :groupVersion WHERE number == :number")
  void updateGroupVersion(String number, long groupVersion);
  @Query("DELETE FROM Corp")
  void deleteAllCorps();
}
