/*
 * Declares a lookup of an InvalidateUrl row by exact url, and an insert of such rows that replaces
 * conflicting ones.
 */
package quanemex.dao2;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import quanemex.storage2.UrlEntity;

@Dao
public interface InvalidateUrlDao {
    @Query("SELECT * FROM InvalidateUrl WHERE url == :url")
    UrlEntity findInvalidateUrl(String url);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertInvalidateUrls(UrlEntity... invalidateUrls);
}
