package quanemex.dao2;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.melvabex.sdk.api.bluetooth.BtRfDevice;

/**
 * updateDevice matches by id, while updateChannel, findByDeviceId and loadBtRfDevice match by
 * deviceId. updateChannel returns 0 when no row has the deviceId, and changes every row sharing
 * it.
 */
@Dao
public interface BtRfDeviceDao {

        /**
         * @param btRfDevices insertDevice 所需要插入的设备对象
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        void insertDevices(BtRfDevice... btRfDevices);

        /**
         * @param btRfDevice 更新的设备对象
         * @return update device, 返回更新的行数
         */
        @Update(onConflict = OnConflictStrategy.REPLACE)
        int updateDevice(BtRfDevice btRfDevice);


        /**
         * updateChannel ， 更新通道配置
         *
         * @param deviceId       需要更新的设备id
         * @param channelIndex   更新的channel 索引
         * @param featureCode    更新的feature code
         * @param bandwidthIndex 更新的带宽
         * @return 更新的行数
         */
        @Query("UPDATE BtRfDevice SET channelIndex = :channelIndex, featureCode = :featureCode, bandwidthIndex = :bandwidthIndex WHERE deviceId == :deviceId")
        int updateChannel(long deviceId, int channelIndex, int featureCode, int bandwidthIndex);

        /**
         * 根据设备id 获取设备
         *
         * @param deviceId BtRfDevice.deviceId
         * @return BtRfDevice
         */
        @Query("SELECT * FROM BtRfDevice WHERE deviceId == :deviceId")
        BtRfDevice findByDeviceId(long deviceId);


        /**
         * 根据设备 id 加载 BtRfDevice 以观察其变化
         *
         * @param deviceId BtRfDevice.deviceId 目标设备
         * @return BtRfDevice 返回设备信息
         */
        @Query("SELECT * FROM BtRfDevice WHERE deviceId == :deviceId")
        LiveData<BtRfDevice> loadBtRfDevice(long deviceId);

        /**
         * 将连接状态为 2 的设备改为 3
         */
        @Query("UPDATE BtRfDevice SET connectionStatus = 3 WHERE connectionStatus == 2 ")
        void resetConnectionStatus();

}
