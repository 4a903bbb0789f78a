/*
 * Room queries for the Service table: storing lists with replacement, and reading services by id,
 * by a set of ids or in full. Results map either to Service or to VIMService and come back once or
 * as LiveData.
 */
package quanemex.dao3;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.business.VIMService;

import java.util.List;

@Dao
public interface ServiceDao {
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void insertServices(List<Service> list);

  @Query("SELECT * FROM Service WHERE serviceId == :serviceId")
  LiveData<VIMService> loadService(int serviceId);

  @Query("SELECT * FROM Service WHERE serviceId == :serviceId")
  Service getServiceById(int serviceId);

  @Query("SELECT * From Service WHERE  serviceId == :serviceId")
  VIMService getVIMServiceById(int serviceId);

  /**
   * Room expands the list into one placeholder per id; an empty list matches no rows.
   */
  @Query("SELECT * From Service WHERE serviceId IN (:serviceIds)")
  LiveData<List<VIMService>> getServicesByIds(List<Integer> serviceIds);

  @Query("SELECT * FROM Service")
  LiveData<List<VIMService>> loadService();
}
