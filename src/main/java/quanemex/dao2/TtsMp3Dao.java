/*
 * Declares access to TtsMp3 rows: a replacing insert of any number of MediaRecord values and a
 * lookup by exact text.
 */
package quanemex.dao2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import quanemex.storage2.MediaRecord;

@Dao
public interface TtsMp3Dao {

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	void insert(MediaRecord... record);

	@Query("SELECT * FROM TtsMp3 WHERE text == :text")
	MediaRecord findByText(String text);
}
