package com.melvabex.sdk.api.login;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Remote control of a managed device. Most setters take the administrator id and deliver the
 * updated HardwareConfig. adjustVolume takes a direction, ADJUST_LOWER (-1) or ADJUST_RAISE (1),
 * not a level. setLocationMode expects a HardwareConfig LOCATION_MODE_* value from 0 to 3.
 * Device-level queries take the device user's id instead.
 */
public interface ISubLogin {

    /**
     * 调低音量。
     */
    int ADJUST_LOWER = -1;

    /**
     * 调高音量。
     */
    int ADJUST_RAISE = 1;

    /**
     * 设置围栏列表。
     * @param fence
     * @return
     */
    LiveData<VIMResult<HardwareConfig>> setGeofences(int administratorId, List<Geofence> fence);

    /**
     * 调整音量。
     * @param type {@link #ADJUST_LOWER} or {@link  #ADJUST_RAISE}
     * @return
     */
    LiveData<VIMResult<HardwareConfig>> adjustVolume(int administratorId,int type);

    /**
     * 调整定位模式。
     * @param locatorMode 关闭，低精度，中等精度，高精度 0--3
     * @return
     */
    LiveData<VIMResult<HardwareConfig>> setLocationMode(int administratorId,int locatorMode);

    /**
     * 修改是否可以实时定位。
     * @param open
     * @return
     */
    LiveData<VIMResult<HardwareConfig>> setLocationShare(int administratorId,boolean open);

    /**
     * 设置sos联系人信息。
     * @param contacts
     * @return
     */
    LiveData<VIMResult<HardwareConfig>> setEmergencyContacts(int administratorId, List<HardwareContact> contacts);

    /**
     * 设置按键与联系人的绑定信息。
     * @param buttonId
     * @return
     */
    LiveData<VIMResult<HardwareConfig>> setButtonContacts(int administratorId,Map<Long, HardwareContact> buttonId);

    /**
     * 从设备中解绑一个终端。
     * @param userId
     * @return
     */
    LiveData<VIMResult> unbindHardware(int userId);

    /**
     * 一些设备级的参数。
     * @return
     */
    LiveData<VIMResult<DeviceInfo>> loadDeviceInfo(int userId);

    /**
     * 添加一条闹钟提醒。
     * @param reminder
     *
     * @return
     */
    LiveData<VIMResult<Reminder>> addReminder(Reminder reminder);

    /**
     * 更新闹钟。
     * @param reminder
     * @return
     */
    LiveData<VIMResult<Reminder>> updateReminder(Reminder reminder);

    /**
     * 加载闹钟列表。
     * @return
     */
    LiveData<VIMResult<List<Reminder>>> loadReminders(int administratorId);

    /**
     * 删除闹钟
     * @param reminderIds
     * @return
     */
    LiveData<VIMResult<Set<Long>>> deleteReminder(int administratorId, Set<Long> reminderIds);

    /**
     * 加载轨迹信息
     * @param userId
     * @return
     */
    LiveData<VIMResult<List<TrackPoint>>> getTracks(int userId,String timestamp);

    /**
     * 获取设备支持的功能
     * @param userId
     * @return
     */
    LiveData<VIMResult<HardwareConfig>> getConfig(int userId);


    /**
     * 加载sos的短信和消息状况。
     * @return
     */
    LiveData<VIMResult<Integer>> loadSOSTimes(int userId);

    /**
     * 远程关机。
     * @param userId
     * @return
     */
    LiveData<VIMResult> shutdown(int userId);

    /**
     * sim卡续费。
     * @param orderId 订单id
     * @param channelId 支付渠道。
     * @return
     */
    LiveData<VIMResult<SimCardRenewOrder>> renewSimCardOrder(String orderId, String channelId);

    /**
     * 请求硬件网页URL。
     * @param language
     * @return
     */
    LiveData<VIMResult<String>> loadHardwareWebMenuUrl(String language, String menuName, String productCode);

}
