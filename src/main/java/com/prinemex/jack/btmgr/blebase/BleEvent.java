/*
 * Pairs an Event kind with an optional Bundle payload. The events describe Bluetooth LE scanning,
 * connection changes, readiness, RSSI, key input, version and DFU results, and custom device
 * messages, and plain getters and setters expose both fields.
 */
package com.prinemex.jack.btmgr.blebase;

import android.os.Bundle;

public class BleEvent {
    public Event event;
    /**
     * Has no default value, so it can be null. Its keys depend on the event and are not fixed by
     * this class.
     */
    public Bundle data;

    /**
     * BLE_EVT_CUSTOMER_MSG is the open-ended member for device-specific messages.
     */
    public enum Event {
        //扫描开始
        BLE_EVT_SCAN_START,
        //扫描失败
        BLE_EVT_SCAN_FAIL,
        //扫描超时
        BLE_EVT_SCAN_TIMEOUT,
        //扫描停止
        BLE_EVT_SCAN_STOP,
        //扫描发现设备
        BLE_EVT_SCAN_FOUND,
        //扫描批量发现设备
        BLE_EVT_SCAN_BATCH_FOUND,
        //连接设备
        BLE_EVT_CONNECT_DEVICE,
        //断开设备
        BLE_EVT_DISCONNECT_DEVICE,
        //正在连接设备
        BLE_EVT_DEVICE_CONNECTING,
        //设备已连接
        BLE_EVT_DEVICE_CONNECTED,
        //设备连接已断开
        BLE_EVT_DEVICE_DISCONNECTED,
        //蓝牙设备已关闭
        BLE_EVT_DEVICE_CLOSED,
        //设备已准备完成
        BLE_EVT_READY,
        //Rssi通知
        BLE_EVT_RSSI_IND,
        //连接失败
        BLE_EVT_CONNECT_DEVICE_FAIL,

        // 连接超时
        BLE_EVT_CONNECT_TIMEOUT,
        // 验证失败
        BLE_EVT_VERIFY_FAILED,
        // 通用按键按下事件
        BLE_EVT_COMMON_KEY_PRESSED,
        // 通用按键释放事件
        BLE_EVT_COMMON_KEY_RELEASED,
        // 通用按键点击事件
        BLE_EVT_COMMON_KEY_CLICKED,
        // 版本号获取结果
        BLE_EVT_GET_VERSION_RESULT,//设备版本号
        // DFU启动结果
        BLE_EVT_DFU_ENABLE_RESULT, //DFU结果
        //设备扩展，自定义消息
        BLE_EVT_CUSTOMER_MSG
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public Bundle getData() {
        return data;
    }

    public void setData(Bundle data) {
        this.data = data;
    }
}
