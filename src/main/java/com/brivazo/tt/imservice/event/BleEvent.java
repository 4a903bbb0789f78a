/*
 * Bundles a Bluetooth LE event with the device it concerns and an optional result payload; the
 * shorter constructors pass null for whichever part is omitted. Payload records whether the result
 * answers a request or was pushed by the device, which command it belongs to, and a status, code
 * and message.
 */
package com.brivazo.tt.imservice.event;

import com.brivazo.tt.imservice.ble.BleDevice;
import com.brivazo.tt.imservice.ble.BleRequestCmd;

public class BleEvent {
    private Event event;
    private BleDevice device;
    private Payload payload;

    /**
     * Both device and payload are null for events built this way.
     */
    public BleEvent(Event event){
        this(event, null, null);
    }

    public BleEvent(Event event, BleDevice device){
        this(event, device, null);
    }

    public BleEvent(Event event, BleDevice device, Payload payload){
        this.event = event;
        this.device = device;
        this.payload = payload;
    }

    public Event getEvent() {
        return event;
    }

    public BleDevice getDevice() {
        return device;
    }

    public Payload getPayload() {
        return payload;
    }

    public static enum Event {
        BLE_SCAN_START,
        BLE_SCAN_STOP,
        BLE_SCAN_CANCEL,
        BLE_SCAN_FOUND,
        BLE_SCAN_FOUND_AUTO_CONNECT_DEVICE,
        BLE_RECONNECTING,
        BLE_CONNECT_FAILED,
        BLE_NOT_SUPPORT_DEVICE,
        BLE_CONNECT_SUCCESS,
        BLE_CONNECT_STATE_CHANGED,
        BLE_KEY_VERIFICATION_SUCCESS,
        BLE_KEY_VERIFICATION_FAIL,
        BLE_RESPONSE,
    }

    public static enum Type {
        RESPONSE, // 有命令请求，返回结果。
        NOTIFY, // 无命令请求，设备主动发送结果。
    }

    /**
     * Unlike the enclosing event, every field here has a setter, so a payload can be changed after
     * it is attached.
     */
    public static class Payload {

        private Type type;
        private BleRequestCmd cmd;
        private int status;
        private int code;
        private String message;

        public Payload(BleRequestCmd cmd, int status, int code, String message){
            // Reply form: tags the payload RESPONSE and keeps the command that was sent.
            this(Type.RESPONSE, cmd, status, code, message);
        }

        public Payload(int code, String message){
            // Notification form: no request exists, so the command is CMD_NONE and status 0; only
            // code and message carry information.
            this(Type.NOTIFY, BleRequestCmd.CMD_NONE, 0, code, message);
        }

        public Payload(Type type, BleRequestCmd cmd, int status, int code, String message){
            this.type = type;
            this.cmd = cmd;
            this.status = status;
            this.code = code;
            this.message = message;
        }

        public Type getType() {
            return type;
        }

        public void setType(Type type) {
            this.type = type;
        }

        public BleRequestCmd getCmd() {
            return cmd;
        }

        public void setCmd(BleRequestCmd cmd) {
            this.cmd = cmd;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
