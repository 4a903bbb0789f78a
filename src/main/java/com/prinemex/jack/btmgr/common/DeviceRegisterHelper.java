/*
 * Loads a JSON profile into the classic and BLE device registries and into a static table of burst
 * source options. registerWithProfile walks the devices array, loads each named class by
 * reflection and passes it, with its name pattern and burst type, to the builder chosen by the
 * entry's type field. It then fills burstSourceTypes from the burst_options array.
 * getBurstSourceTypeUrl only reads that table, so it finds URLs only after a profile has been
 * registered. All state here is static and shared by every caller.
 */
package com.prinemex.jack.btmgr.common;

import android.util.Log;

import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.blebase.BleDeviceBuilder;
import com.prinemex.jack.btmgr.classicbase.BtDevice;
import com.prinemex.jack.btmgr.classicbase.BtDeviceBuilder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no instance state: every field and method is static.
 */
public class DeviceRegisterHelper {
    /**
     * The fully qualified class name is used as the log tag.
     */
    public static final String TAG = DeviceRegisterHelper.class.getName();

    /**
     * Values of a device entry's type field. registerWithProfile sends 0 to the classic builder
     * and any other value, not only 1, down the BLE branch.
     */
    public static final int TYPE_BT = 0;
    public static final int TYPE_BLE = 1;
    /**
     * Keyed by sourceType and filled only by registerWithProfile. It is never cleared, so a later
     * profile replaces entries with the same sourceType but leaves the others from earlier
     * profiles in place.
     */
    public static final Map<Integer, BurstSourceTypeInfo> burstSourceTypes = new HashMap<>();

    /**
     * Returns the sourceUrl stored for the given source type. It returns an empty string when no
     * burst option with that sourceType has been registered, for example before
     * registerWithProfile has run.
     */
    public static String getBurstSourceTypeUrl(int typeValue) {
        if(burstSourceTypes.containsKey(typeValue)) {
            BurstSourceTypeInfo info = burstSourceTypes.get(typeValue);
            return info.burstSourceUrl;
        }

        return "";
    }

    /**
     * Returns true only when the whole profile parses. On a JSONException it returns false, but
     * device classes registered before the failing entry stay registered, and if the failure is in
     * devices no burst option is read. A device class that cannot be found is logged and skipped
     * without changing the result. Null selects the built-in profile; an empty string fails to
     * parse and returns false.
     */
    public static boolean registerWithProfile(String profileJson) {

        try {
            // Built-in default profile used when none is supplied
            if (null == profileJson) {
                // Each device entry carries the five keys read in the loop below. Each burst
                // option also carries id and memo, which the option loop never reads.
                profileJson = "{\"devices\":[{\"type\":0,\"name_pattern\":\"VL-100.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WL100Dev.WL100BtDev\",\"burst_type\":3,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"BE-1.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.BEVendor.BEDev\",\"burst_type\":176,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"VL-V8.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtOpusDevice.WLBtOpusDevice\",\"burst_type\":1,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"DellKing.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLSPPDev.WLSPPDev\",\"burst_type\":1,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"VL-08.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.BEVendor.Bt08Device\",\"burst_type\":1,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"BIRD PUCK.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtBtnDevice.WLBtBtnDevice\",\"burst_type\":1,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"SBC-.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtSBCDevice.WLBtSBCDevice\",\"burst_type\":1,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"JYS.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtOpusDevice.WLBtOpusDevice\",\"burst_type\":181,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"OPENEAR.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtSBCDevice.WLBtSBCDevice\",\"burst_type\":1,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"SR610.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtSBCDevice.WLBtSBCDevice\",\"burst_type\":1,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"thinkplus HW.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtSBCDevice.WLBtSBCDevice\",\"burst_type\":182,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"A6.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtSBCDevice.WLBtSBCDevice\",\"burst_type\":1,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"WL_ICL_F1-.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtSBCDevice.WLBtSBCDevice\",\"burst_type\":1,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"ZNTK-008.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtNoRecordDevice.WLBtNoRecordDevice\",\"burst_type\":1,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"A1.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtSBCDevice.WLBtSBCDevice\",\"burst_type\":1,\"scan_presented\":false},{\"type\":0,\"name_pattern\":\"C1-.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBtOpusDevice.WLBtOpusDevice\",\"burst_type\":183,\"scan_presented\":false},{\"type\":1,\"name_pattern\":\"WL-BB1.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.BBSerial.BBSerialBleDevice\",\"burst_type\":177,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"WL-BB2.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.BBSerial.BBSerialBleDevice\",\"burst_type\":178,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"WL-BB3.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.BBSerial.BBSerialBleDevice\",\"burst_type\":179,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"WL-F1.+\",\"class_name\":\"com.prinemex.jack.btmgr.devices.F1Dev.F1BleDevice\",\"burst_type\":4,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"VL-AN.+\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"VL-V8.+\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleOpusDevice.WLBleOpusDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"VL-CK.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"VL-SK.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLSideKeyDevice.WLSideKeyDevice\",\"burst_type\":180,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"bolutek-.+\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"VL-100.+\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"VL-BB1.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":177,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"VL-BB2.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":178,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"Blu-PTT.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"VC-SK.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLSideKeyDevice.WLSideKeyDevice\",\"burst_type\":180,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"VC-BB1.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":177,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"VC-BB2.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":178,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"VC-BB3.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":179,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"BIRD PUCK.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"I.C-Updater.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleDfuDevice.WLBleDfuDevice\",\"burst_type\":1,\"scan_presented\":false},{\"type\":1,\"name_pattern\":\"VC-LINK.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleLinkerDevice.WLBleLinkerDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"ANG.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"WT-BS.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"ZNTK-008.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleOpusDevice.WLBleOpusDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"JK3.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"B1011.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":1,\"scan_presented\":true},{\"type\":1,\"name_pattern\":\"L5-B.*\",\"class_name\":\"com.prinemex.jack.btmgr.devices.WLBleBtnDevice.WLBleBtnDevice\",\"burst_type\":1,\"scan_presented\":true}],\"burst_options\":[{\"id\":1,\"sourceType\":1,\"sourceUrl\":\"\",\"name\":\"SOURCE_ANDROID\",\"memo\":\"语音数据来源 - 安卓机器\"},{\"id\":2,\"sourceType\":2,\"sourceUrl\":\"\",\"name\":\"SOURCE_IPHONE\",\"memo\":\"语音数据来源 - 苹果机器\"},{\"id\":3,\"sourceType\":3,\"sourceUrl\":\"\",\"name\":\"SOURCE_WL100\",\"memo\":\"语音数据来源 - 蓝牙手咪1代\"},{\"id\":4,\"sourceType\":4,\"sourceUrl\":\"\",\"name\":\"SOURCE_F1\",\"memo\":\"语音数据来源 - F1智能手咪\"},{\"id\":5,\"sourceType\":5,\"sourceUrl\":\"\",\"name\":\"SOURCE_APP\",\"memo\":\"语音数据来源 - 应用\"},{\"id\":6,\"sourceType\":176,\"sourceUrl\":\"\",\"name\":\"SOURCE_BE_1\",\"memo\":\"语音数据来源 - 二代蓝牙手咪\"},{\"id\":7,\"sourceType\":177,\"sourceUrl\":\"\",\"name\":\"SOURCE_BB1\",\"memo\":\"语音数据来源 - 蓝牙按键一代\"},{\"id\":8,\"sourceType\":178,\"sourceUrl\":\"\",\"name\":\"SOURCE_BB2\",\"memo\":\"语音数据来源 - 蓝牙按键二代\"},{\"id\":9,\"sourceType\":179,\"sourceUrl\":\"\",\"name\":\"SOURCE_BB3\",\"memo\":\"语音数据来源 - 车载按键\"},{\"id\":10,\"sourceType\":180,\"sourceUrl\":\"\",\"name\":\"SOURCE_VL_SK\",\"memo\":\"语音数据来源 - 侧按键\"},{\"id\":11,\"sourceType\":181,\"sourceUrl\":\"\",\"name\":\"SOURCE_JYS_V8\",\"memo\":\"语音数据来源 - 领唛\"},{\"id\":12,\"sourceType\":182,\"sourceUrl\":\"\",\"name\":\"SOURCE_TP_HW10\",\"memo\":\"语音数据来源 - 群怡 HW10\"},{\"id\":13,\"sourceType\":183,\"sourceUrl\":\"\",\"name\":\"SOURCE_BLUETRUM_AI\",\"memo\":\"语音数据来源 - 中科蓝讯 AI\"},{\"id\":14,\"sourceType\":192,\"sourceUrl\":\"\",\"name\":\"SOURCE_F2\",\"memo\":\"音数据来源 - 征服定制 F2\"}]}";
            }

            JSONObject jsonObject = new JSONObject(profileJson);
            // getJSONArray throws JSONException when devices is missing or not an array, which
            // ends the call with false before anything is registered.
            JSONArray devices = jsonObject.getJSONArray("devices");

            for (int i = 0; i < devices.length(); i++) {
                JSONObject device_obj = devices.getJSONObject(i);
                // Each getter throws JSONException on a missing or wrongly typed key. So one
                // malformed device entry stops the loop, leaving later device entries and every
                // burst option unregistered.
                int type = device_obj.getInt("type");
                String pattern = device_obj.getString("name_pattern");
                String className = device_obj.getString("class_name");
                int burstType = device_obj.getInt("burst_type");
                // The && short-circuits, so scan_presented is read, and required, only when type
                // is 1. For type 0 the value is false without touching the key. For a type such as
                // 2 it is also false, even though that entry takes the BLE branch.
                boolean scanPresented = (type == TYPE_BLE) && device_obj.getBoolean("scan_presented");

                Log.d(TAG, "registerWithProfile: " + className + ":" + pattern + ":" + scanPresented);

                try {
                    // A ClassNotFoundException is caught inside the loop, so a single unknown
                    // class skips only its own entry and the loop goes on to the next device.
                    Class<?> clazz = Class.forName(className);

                    if (type == TYPE_BT) {
                        // The pattern goes through the unregister call and then the register call,
                        // in that order, with the same name_pattern string each time.
                        BtDeviceBuilder.unregisterBtDeviceClass(pattern);
                        BtDeviceBuilder.registerBtDeviceClass(pattern, (Class<? extends BtDevice>) clazz, burstType);
                    } else { // BLE
                        BleDeviceBuilder.unregisterBleDeviceClass(pattern);
                        BleDeviceBuilder.registerBleDeviceClass(pattern, (Class<? extends BleDevice>) clazz, burstType, scanPresented);
                    }
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    Log.d(TAG, "class of " + className + " not found." + e.getMessage());
                }
            }

            // Read only after every device entry has been handled. A missing burst_options key
            // returns false, but the device registrations made above remain in effect.
            JSONArray burstSourceOptions = jsonObject.getJSONArray("burst_options");

            for(int i = 0; i < burstSourceOptions.length(); i++) {
                JSONObject optionObj = burstSourceOptions.getJSONObject(i);
                // A new info object is built for each option, so entries in the map never share an
                // instance.
                BurstSourceTypeInfo info = new BurstSourceTypeInfo();

                info.burstSourceType = optionObj.getInt("sourceType");
                info.burstSourceName = optionObj.getString("name");
                info.burstSourceUrl = optionObj.getString("sourceUrl");

                // A later option with the same sourceType, in this call or an earlier one,
                // overwrites the earlier one. For example, two entries with sourceType 177 leave
                // only the second in the map.
                burstSourceTypes.put(info.burstSourceType, info);
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
            Log.d(TAG, "registerWithProfile: json problem " + e.getMessage());
            // Returning from inside the catch skips the true below, so callers can tell a parse
            // failure from success.
            return false;
        }
        return true;
    }
}
