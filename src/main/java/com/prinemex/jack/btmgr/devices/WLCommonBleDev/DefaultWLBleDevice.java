/*
 * Drives a BLE device through one GATT service with two characteristics: a control characteristic
 * that carries key events, and a data characteristic that carries length-prefixed command frames
 * in both directions. onReady turns on notifications for both characteristics in sequence, then
 * tells the listener the device is ready. Requests go out through sendCommand as
 * [command][length][payload] writes. Replies arrive through onCharacteristiChanged and go to
 * processCommand, which first tries a handler registered in commandHandlers by reflection and
 * otherwise falls back to the built-in reply handlers. Each decoded result reaches the
 * BleDeviceListener as an android.os.Message whose Bundle holds the value.
 */
package com.prinemex.jack.btmgr.devices.WLCommonBleDev;

import android.os.Bundle;
import android.os.Message;
import android.os.ParcelUuid;

import com.prinemex.jack.btmgr.blebase.BleAction;
import com.prinemex.jack.btmgr.blebase.BleDevCommonMsg;
import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.util.Logger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public abstract class DefaultWLBleDevice extends BleDevice {

    public final static UUID SERVICE_UUID = UUID.fromString("00004100-0000-1000-8000-00805F9B34FB");
    public final static UUID CONTROL_CHARACTERISTIC_UUID = UUID.fromString("00004101-0000-1000-8000-00805F9B34FB");
    public final static UUID DATA_CHARACTERISTIC_UUID = UUID.fromString("00004102-0000-1000-8000-00805F9B34FB");

    /**
     * Selects the command in enableCharacteristicNotification; any mode value other than
     * NOTIFICATION_MODE enables indication instead.
     */
    public final static int NOTIFICATION_MODE = 0x01;
    public final static int INDICATION_MODE = 0x02;

    /**
     * Created from getClass(), so log entries name the concrete subclass rather than this abstract
     * class.
     */
    public final Logger logger = Logger.getLogger(this.getClass());

    /**
     * Key action codes taken from byte 3 of a control frame; notifyKeyEvent turns each one into
     * its own message type.
     */
    public final static int KEY_PRESSED_CODE = 1;
    public final static int KEY_RELEASED_CODE = 2;
    public final static int KEY_CLICKED_CODE = 17;

    @Override
    public void onReliableWriteCompleted(int status) {
    }

    /**
     * Names the handler for one command: processCommand looks up a public method methodName on
     * handlerClass that takes (int, byte[]) and returns boolean, then invokes it on this device.
     * Because this is an inner class, each instance needs an enclosing device.
     */
    public class CommnadWrapper {
        public Class<?> handlerClass;
        public String methodName;
    }

    /**
     * Keyed by command byte value, with one wrapper per command, so registering the same command
     * again replaces the earlier wrapper.
     */
    public final Map<Integer, CommnadWrapper> commandHandlers = new HashMap<>();

    /**
     * Packs the two UUIDs and the enable flag into a Bundle and queues an enable-notification or
     * enable-indication action on the connection FSM; with no FSM the action is dropped and the
     * callback never runs.
     */
    public void enableCharacteristicNotification(UUID service_uuid, UUID character_uuid,
                                                 boolean enable, int mode, BleAction.BleActionCallback callback) {

        BleAction actNotification = new BleAction();
        Bundle args = new Bundle();

        if (mode == NOTIFICATION_MODE) {
            actNotification.setCmd(BleAction.BleCmd.BLE_CMD_ENABLE_NOTIFICATION);
        } else {
            actNotification.setCmd(BleAction.BleCmd.BLE_CMD_ENABLE_INDICATION);
        }
        args.putParcelable("service_uuid", new ParcelUuid(service_uuid));
        args.putParcelable("characteristic_uuid", new ParcelUuid(character_uuid));
        args.putBoolean("enable_value", enable);
        actNotification.setCmdArg(args);
        actNotification.setCallback(callback);
        if (getFsm() != null) {
            getFsm().executeBleAction(actNotification);
        }
    }

    @Override
    public void onReady() {
        // Notifications are enabled one after another: the data characteristic only after the
        // control one succeeds (result 0), and the listener's onReady only after both succeed; a
        // nonzero result at either step ends the chain and the listener is never told.
        enableCharacteristicNotification(SERVICE_UUID, CONTROL_CHARACTERISTIC_UUID, true, NOTIFICATION_MODE, new BleAction.BleActionCallback() {
            @Override
            public void onActionResult(int result, Bundle extras) {
                if (result == 0) {
                    enableCharacteristicNotification(SERVICE_UUID, DATA_CHARACTERISTIC_UUID, true, NOTIFICATION_MODE, new BleAction.BleActionCallback() {
                        @Override
                        public void onActionResult(int result, Bundle extras) {
                            BleDeviceListener listener = getListener();
                            if (result == 0) {
                                if(listener != null) {
                                    listener.onReady(getBluetoothDevice());
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    // Frame layout: [command][payload length][payload...]
    public byte[] sendCommand(WLBleCommand cmd, byte[] value, int value_len) {
        // Two header bytes plus the payload, e.g. GET_VERSION with no payload gives {0x23, 0x00}.
        // The length byte keeps only the low 8 bits of value_len, so a payload must be at most 255
        // bytes for its length to be described correctly.
        byte[] ret_value = new byte[value_len + 2];
        ret_value[0] = (byte) (cmd.getValue() & 0xFF);
        ret_value[1] = (byte) (value_len & 0xFF);
        // With a null payload the slots stay zero-filled, so callers pass null together with a
        // length of 0.
        if (value != null) {
            System.arraycopy(value, 0, ret_value, 2, value_len);
        }

        // The write result is ignored; the reply comes back later as a notification on the same
        // data characteristic and is handled by processCommand. The returned array is the frame
        // that was written.
        this.writeCharacteristicData(SERVICE_UUID,
                DATA_CHARACTERISTIC_UUID, ret_value, ret_value.length, new BleAction.BleActionCallback() {
                    @Override
                    public void onActionResult(int result, Bundle extras) {

                    }
                });
        return ret_value;
    }

    //获取蓝牙地址
    @Override
    public void getAddress() {
        // The reply is a GET_ADDRESS frame, decoded by handleGetAddressResponse unless a
        // registered handler claims it.
        sendCommand(WLBleCommand.BLE_CMD_GET_ADDRESS, null, 0);
    }

    //获取协议名称
    @Override
    public String getProtocolName() {
        return "quanemex";
    }

    //读seqID
    @Override
    public void getValidationData() {
        sendCommand(WLBleCommand.BLE_CMD_GET_SEQID, null, 0);
    }

    /**
     * Hex-encodes the reply in uppercase, two characters per byte, e.g. {0x1A, 0x0F} becomes
     * "1A0F", and posts it under "seq_id". A payload shorter than 16 bytes is reported as an empty
     * string rather than dropped, so the listener still gets a result.
     */
    public final boolean handleGetSeqIdResponse(int len, byte[] data) {
        String seqIdStr = "";
        String seqId = "";
        final char hexArray[] = {'0','1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexChars = new char[len*2];
        if(len >= 16) {
            int v;
            for(int i=0, j=0; i<len; i++) {
                v = data[i] & 0xff;
                // High nibble first, then low nibble, each used as an index into hexArray.
                hexChars[j++] = hexArray[v>>>4];
                hexChars[j++] = hexArray[v&0x0f];
            }
            seqIdStr = new String(hexChars);
            seqId = seqIdStr;
        }

        BleDeviceListener listener = getListener();
        if(listener != null) {
            Message msgVal = Message.obtain();
            msgVal.what = BleDevCommonMsg.BLE_DEV_COMMON_VALIDATION_RESULT.getValue();
            Bundle msgData = new Bundle();
            msgData.putString("seq_id", seqId);
            msgVal.setData(msgData);
            listener.onMessage(this.getBluetoothDevice(), msgVal);
        }
        return true;
    }

    //设置SeqID
    @Override
    public void setSeqID(String seqId) {
        // Decodes two hex digits into each byte, e.g. "1A0F" gives {0x1A, 0x0F}. Exactly 16 bytes
        // are framed, so the string must decode to at least 16 bytes for the copy in sendCommand
        // to succeed.
        int len = seqId.length();
        byte[] data = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            data[i / 2] = (byte) ((Character.digit(seqId.charAt(i), 16) << 4)
                    + Character.digit(seqId.charAt(i + 1), 16));
        }
        sendCommand(WLBleCommand.BLE_CMD_SET_SEQID, data, 16);
    }

    /**
     * Reports the first payload byte as an unsigned int under "result_value"; a null or empty
     * payload returns false and the listener is not notified.
     */
    public final boolean handleSetSeqIdResponse(int len, byte[] value) {

        if (len < 1 || value == null || value.length < 1) {
            return false;
        }
        int ret_value = value[0] & 0xFF;

        BleDeviceListener listener = getListener();
        if(listener != null) {
            Message msgVal = Message.obtain();
            msgVal.what = BleDevCommonMsg.BLE_DEV_COMMON_SET_SEQID_RESULT.getValue();
            Bundle msgData = new Bundle();
            msgData.putInt("result_value", ret_value);
            msgVal.setData(msgData);
            listener.onMessage(this.getBluetoothDevice(), msgVal);
        }
        return true;
    }

    //读取供应商信息
    @Override
    public void getVendor() {
        sendCommand(WLBleCommand.BLE_CMD_GET_VENDOR, null, 0);
    }

    /**
     * Reads the whole payload as text in the platform default charset and posts it under
     * "vendor_id".
     */
    public final boolean handleGetVendorResponse(int len, byte[] value) {
        String vendorId = new String(value);
        BleDeviceListener listener = getListener();
        if(listener != null) {
            Message msgVal = Message.obtain();
            msgVal.what = BleDevCommonMsg.BLE_DEV_COMMON_GET_VENDOR_RESULT.getValue();
            Bundle msgData = new Bundle();
            msgData.putString("vendor_id", vendorId);
            msgVal.setData(msgData);
            listener.onMessage(this.getBluetoothDevice(), msgVal);
        }
        return true;
    }

    //读取版本号
    @Override
    public void getVersion() {
        sendCommand(WLBleCommand.BLE_CMD_GET_VERSION, null, 0);
    }

    /**
     * Follows the same pattern as the vendor reply: the payload is decoded as text and posted
     * under "version".
     */
    public final boolean handleVersionResponse(int len, byte[] value) {
        String version = new String(value);
        BleDeviceListener listener = getListener();
        if(listener != null) {

            Message msgVal = Message.obtain();
            msgVal.what = BleDevCommonMsg.BLE_DEV_COMMON_GET_VERSION_RESULT.getValue();
            Bundle msgData = new Bundle();
            msgData.putString("version", version);
            msgVal.setData(msgData);
            listener.onMessage(this.getBluetoothDevice(), msgVal);
        }
        return true;
    }

    /**
     * A control frame must start with 0xFF and hold at least 4 bytes; byte 1 is not read, byte 2
     * is the raw key code and byte 3 the action, so {0xFF, x, 0x41, 0x01} is a press of raw key
     * 0x41. Data frames go to processCommand; empty values and other characteristics are ignored
     * here.
     */
    @Override
    public void onCharacteristiChanged(UUID service_uuid, UUID char_uuid, byte[] value) {
        int len = (value != null) ? value.length : 0;
        if(len > 0) {
            this.logger.dumpArray(value, len);
            if (char_uuid.equals(CONTROL_CHARACTERISTIC_UUID)) {
                if (value[0] == (byte) 0xFF && len >= 4) {
                    handleKeyEvent(value[2] & 0xFF, value[3] & 0xFF);
                }
            } else if (char_uuid.equals(DATA_CHARACTERISTIC_UUID)) {
                processCommand(value);
            }
        }
    }

    /**
     * Builds a message whose type follows keyAction and whose Bundle holds keyCode under "key
     * code"; an action other than the three known codes leaves the message type unset by this
     * method.
     */
    public void notifyKeyEvent(int keyCode, int keyAction) {

        if(this.getListener() != null) {
            Message keyMsg = Message.obtain();
            Bundle msgArg = new Bundle();
            keyMsg.setData(msgArg);

            if(keyAction == KEY_PRESSED_CODE) {
                keyMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_KEY_PRESSED_MSG.getValue();
            } else if(keyAction == KEY_RELEASED_CODE) {
                keyMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_KEY_RELEASED_MSG.getValue();
            } else if(keyAction == KEY_CLICKED_CODE) {
                keyMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_KEY_CLICKED_MSG.getValue();
            }
            msgArg.putInt("key code", keyCode);
            this.getListener().onMessage(this.getBluetoothDevice(), keyMsg);
        }
    }

    /**
     * Echoes the raw key code and action back to the device as a KEY_ACK frame, e.g. {0xFF, 0x02,
     * 0x41, 0x01}.
     */
    public void sendKeyAck(int keyCode, int keyAction) {
        byte[] key_data = new byte[2];
        key_data[0] = (byte)(keyCode & 0xFF);
        key_data[1] = (byte)(keyAction & 0xFF);
        sendCommand(WLBleCommand.BLE_CMD_KEY_ACK, key_data, key_data.length);
    }

    // Maps the device's raw key code to the common key code, notifies it and always acknowledges the key
    public boolean handleKeyEvent(int keyCode, int keyAction) {
        // Raw codes 0x40 to 0x50 and 0x60 map to common key codes, e.g. raw 0x41 becomes 3. Any
        // other raw code is not reported to the listener but is still acknowledged, and the method
        // then returns false.
        int bleDevKeyCode = 1;
        boolean notifyKey = true;

        switch (keyCode) {
            case 0x40:
                bleDevKeyCode = 1;
                break;
            case 0x41:
                bleDevKeyCode = 3;
                break;
            case 0x42:
                bleDevKeyCode = 4;
                break;
            case 0x43:
                bleDevKeyCode = 8;
                break;
            case 0x44:
                bleDevKeyCode = 9;
                break;
            case 0x45:
                bleDevKeyCode = 12;
                break;
            case 0x46:
                bleDevKeyCode = 13;
                break;
            case 0x47:
                bleDevKeyCode = 15;
                break;
            case 0x48:
                bleDevKeyCode = 14;
                break;
            case 0x49:
                bleDevKeyCode = 11;
                break;
            case 0x4A:
                bleDevKeyCode = 16;
                break;
            case 0x4B:
                bleDevKeyCode = 18;
                break;
            case 0x4C:
                bleDevKeyCode = 19;
                break;
            case 0x4D:
                bleDevKeyCode = 20;
                break;
            case 0x4E:
                bleDevKeyCode = 17;
                break;
            case 0x4F:
                bleDevKeyCode = 21;
                break;
            case 0x50:
                bleDevKeyCode = 22;
                break;
            case 0x60:
                bleDevKeyCode = 24;
                break;
            default:
                notifyKey = false;
                break;
        }
        if (notifyKey) {
            notifyKeyEvent(bleDevKeyCode, keyAction);
        }
        sendKeyAck(keyCode, keyAction);
        return notifyKey;
    }


    /**
     * A handler registered for one of the built-in reply commands takes it over; if that handler
     * returns false, processCommand still runs the built-in handler.
     */
    public void registerCommand(int command, CommnadWrapper wrapper) {
        if (commandHandlers != null) {
            commandHandlers.put(command, wrapper);
        }
    }

    /**
     * After removal, the command falls back to the built-in handling in processCommand, if it has
     * any.
     */
    public void unregisterCommand(int command) {
        if (commandHandlers != null && commandHandlers.containsKey(command)) {
            commandHandlers.remove(command);
        }
    }

    // Dispatches to a registered handler by reflection; unhandled common commands fall back to the built-in handlers
    public boolean processCommand(byte[] value) {
        if (value == null || value.length < 2) {
            return false;
        }
        // An unknown command byte maps to BLE_CMD_NONE, so its handler lookup uses key 0.
        WLBleCommand command = WLBleCommand.valueOf(value[0] & 0xFF);

        boolean result = false;
        int value_len = value[1] & 0xFF;
        // Rejects a frame whose declared length exceeds the bytes present; bytes past the declared
        // length are ignored. E.g. {0x23, 0x03, '1', '.', '0'} yields a 3-byte payload.
        if (value_len > value.length - 2) {
            return false;
        }
        byte[] cmd_value = new byte[value_len];
        System.arraycopy(value, 2, cmd_value, 0, value_len);

        if (commandHandlers.containsKey(command.getValue())) {
            CommnadWrapper wrapper = commandHandlers.get(command.getValue());
            try {
                Class[] method_params = new Class[2];
                method_params[0] = int.class;
                method_params[1] = byte[].class;
                String methodStr = wrapper.methodName;
                logger.d("onCommandProcess: methodStr:" + methodStr);
                logger.d("onCommandProcess: getClass:" + wrapper.handlerClass.toString());
                // getMethod finds only public methods, inherited ones included, whose parameters
                // are exactly (int, byte[]).
                Method method = wrapper.handlerClass.getMethod(wrapper.methodName, method_params);
                result = (boolean) method.invoke(this, value_len, cmd_value);
            } catch (NoSuchMethodException e) {
                result = false;
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                result = false;
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                result = false;
                e.printStackTrace();
            }
        } else {
            result = false;
        }

        // For the five common replies, a false result passes the payload to the built-in handler
        // and returns true; the {0x23, 0x03, '1', '.', '0'} frame with no handler posts version
        // "1.0". GET_ADDRESS sets result to true before falling into the GET_VENDOR case, so the
        // vendor handler is skipped. Any other command returns whatever its registered handler
        // returned, or false.
        switch (command) {
            case BLE_CMD_GET_SEQID:
                if (!result) {
                    handleGetSeqIdResponse(value_len, cmd_value);
                    return true;
                }
                break;
            case BLE_CMD_SET_SEQID:
                if (!result) {
                    handleSetSeqIdResponse(value_len, cmd_value);
                    return true;
                }
                break;
            case BLE_CMD_GET_ADDRESS:
                if (!result) {
                    handleGetAddressResponse(value_len, cmd_value);
                    result = true;
                }
                // falls through
            case BLE_CMD_GET_VENDOR:
                if (!result) {
                    handleGetVendorResponse(value_len, cmd_value);
                    return true;
                }
                break;
            case BLE_CMD_GET_VERSION:
                if (!result) {
                    handleVersionResponse(value_len, cmd_value);
                    return true;
                }
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Formats the payload as lowercase hex with no separators, e.g. {0xAB, 0x01, ...} gives
     * "ab01..."; a payload of fewer than 6 bytes is posted as an empty "address".
     */
    public final boolean handleGetAddressResponse(int len, byte[] value) {
        String addressStr = "";
        String address = "";

        final char hexArray[] = {'0','1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        char[] hexChars = new char[len*2];

        if(len >= 6) {
            int v;
            for(int i=0, j=0; i<len; i++) {
                v = value[i] & 0xff;
                hexChars[j++] = hexArray[v>>>4];
                hexChars[j++] = hexArray[v&0x0f];
            }
            addressStr = new String(hexChars);
            addressStr = addressStr.toLowerCase();
            address = addressStr;
        }

        BleDeviceListener listener = this.getListener();
        if (listener != null) {
            Message msgVal = Message.obtain();
            msgVal.what = BleDevCommonMsg.BLE_DEV_COMMON_GET_ADDRESS_RESULT.getValue();
            Bundle msgData = new Bundle();
            msgData.putString("address", address);
            msgVal.setData(msgData);
            listener.onMessage(this.getBluetoothDevice(), msgVal);
        }
        return true;
    }



}
