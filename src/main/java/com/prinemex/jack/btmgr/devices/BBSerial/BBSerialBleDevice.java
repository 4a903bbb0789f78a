/*
 * Connects to a BLE serial module, proves the app knows the pairing password, and then exchanges
 * short ASCII commands with it. onVerifying first subscribes to the verification characteristic.
 * It then writes an AES-encrypted password whose key comes from the advertised pairing bytes, and
 * the PairRes notification decides between success, a retry by reconnecting, or final failure.
 * onReady subscribes to the key, write and read characteristics one after another and then reports
 * ready. Query methods queue a request in actionProcessUtil, write a command, and receive the
 * answer when onCharacteristiChanged hands the notification bytes to reportResult. Each answer is
 * parsed with a regex and posted to the listener as a Message.
 */
package com.prinemex.jack.btmgr.devices.BBSerial;

import android.bluetooth.BluetoothGatt;
import android.os.Bundle;
import android.os.Message;
import android.os.ParcelUuid;
import android.text.TextUtils;

import com.prinemex.jack.btmgr.blebase.BleAction;
import com.prinemex.jack.btmgr.blebase.BleDevCommonMsg;
import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.common.DeviceRecorderControlInterface;
import com.prinemex.jack.btmgr.util.ActionProcessUtil;
import com.prinemex.jack.btmgr.util.Logger;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BBSerialBleDevice extends BleDevice {
    public Logger logger = Logger.getLogger(BBSerialBleDevice.class);

    /**
     * The read and write characteristics carry query and set commands, and their notifications
     * carry the answers. The verification characteristic carries both the PS: write and the
     * PairRes reply, and the key characteristic only sends PCBKEY notifications.
     */
    public static final UUID SERVICE_UUID = UUID.fromString("d000f000-0001-a000-b000-000000000000");
    public static final UUID READ_CHARACTERISTIC_UUID = UUID.fromString("d000f001-0001-a000-b000-000000000000");
    public static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("d000f002-0001-a000-b000-000000000000");
    public static final UUID KEY_CHARACTERISTIC_UUID = UUID.fromString("d000f003-0001-a000-b000-000000000000");
    public static final UUID VERIFICATION_CHARACTERISTIC_UUID = UUID.fromString("d000f004-0001-a000-b000-000000000000");

    /**
     * Bundle key under which onCharacteristiChanged passes the raw notification bytes to
     * reportResult, and under which each request's onResult reads them back.
     */
    public static final String ACTION_RESULT_DATA_KEY = "action_result_data";

    /**
     * Extra keys used in the device-specific battery and version messages sent to the listener.
     */
    public static final String EXTRA_BATTERY_VALUE = "battery_value";
    public static final String EXTRA_BBSERIAL_VERSION = "bbserial_version";

    public Map<String, Boolean> stateMap;

    /**
     * Set to true when a verification attempt fails and retries are left; onConnectStateChanged
     * reconnects whenever a disconnect arrives while it is true.
     */
    public boolean reconnectPending;
    /**
     * Count of failed verification attempts so far; it goes back to 0 on success and again after
     * giving up.
     */
    public int verifyRetryCount;

    /**
     * Created in openBleDevice and set to null in closeBleDevice, so every query method and every
     * response dispatch needs the device to be open in between, or the call throws
     * NullPointerException.
     */
    public ActionProcessUtil actionProcessUtil;
    /**
     * Plaintext that generateEncryptKey encrypts during verification, after truncating it or
     * zero-padding it to 16 bytes.
     */
    public static final String PASSWORD = "123456";

    static public UUID getServiceUuid() {return SERVICE_UUID;}
    static public UUID getWriteCharacteristicUuid() {return WRITE_CHARACTERISTIC_UUID;}
    static public UUID getReadCharacteristicUuid() {return READ_CHARACTERISTIC_UUID;}

    /**
     * Connection policy: 20 000 and 60 000 for the connect and scan timeouts, two tries each, up
     * to ten full connects, and verification is required, so onVerifying runs as part of
     * connecting.
     */
    public BBSerialBleDevice() {
        super();
        setNeedVerified(true);
        setFullReConnectProcessFirst(true);
        setConnectingTimeout(20*1000);
        setConnectTryTimes(2);
        setScanTimeout(60*1000);
        setScanTryTimes(2);
        setFullConnectTryTimes(10);
        stateMap = new ConcurrentHashMap<>();
        verifyRetryCount = 0;
    }

    /**
     * Ignored; the ID reaches the listener through getValidationData instead.
     */
    @Override
    public void setSeqID(String seqID) {

    }

    /**
     * Queues a GetID request with a timeout argument of 5000. The write callback does nothing,
     * because the answer arrives later as a read-characteristic notification, which reportResult
     * routes to onResult.
     */
    @Override
    public void getValidationData() {
        actionProcessUtil.addActionRequest(this, null, 5000, new ActionProcessUtil.ActionCallback() {
            @Override
            public boolean onProcess(Object req, Bundle reqArgument) {
                BBSerialBleCmd getIdCmd = BBSerialBleCmd.BLE_KEY_CMD_GET_ID;
                byte[] cmd = buildCommand(getIdCmd, null);
                logger.d("getId onProcess: send command:"+new String(cmd));
                writeCharacteristicData(getServiceUuid(), getCharacteristicUuid(getIdCmd), cmd, cmd.length, new BleAction.BleActionCallback() {
                    @Override
                    public void onActionResult(int cmd, Bundle result) {

                    }
                });
                return true;
            }

            @Override
            public void onResult(Object req, Bundle result) {
                logger.d("getId onResult: ");
                byte[] data = result.getByteArray(ACTION_RESULT_DATA_KEY);
                // Group 2 is greedy, so it runs to the last ';' in the notification; for example
                // "ID:A1B2;" yields "A1B2".
                String regex = "(ID):(.*);";
                String idValue = parseResponse(data,regex,BBSerialBleCmd.BLE_KEY_CMD_GET_ID);

                // The listener always gets a validation message when one is registered, carrying
                // "" as seq_id if the reply had no match or no data.
                BleDeviceListener listener = getListener();
                if (listener != null) {
                    String id = "";
                    if (!TextUtils.isEmpty(idValue)) {
                        id = idValue;
                    }
                    Message msg = Message.obtain();
                    msg.what = BleDevCommonMsg.BLE_DEV_COMMON_VALIDATION_RESULT.getValue();
                    Bundle bundle = new Bundle();
                    bundle.putString("seq_id", id);
                    msg.setData(bundle);
                    listener.onMessage(getBluetoothDevice(), msg);
                }
            }

            @Override
            public void onTimeout(Object req) {

            }

            @Override
            public void onError(Object req, int error) {

            }
        });
    }

    /**
     * Same request pattern as getValidationData, but it sends Getversion; and parses a VER: reply.
     */
    @Override
    public void getVersion() {
        actionProcessUtil.addActionRequest(this, null, 5000, new ActionProcessUtil.ActionCallback() {
            @Override
            public boolean onProcess(Object req, Bundle reqArgument) {
                BBSerialBleCmd getVersionCmd = BBSerialBleCmd.BLE_KEY_CMD_GET_VERSION;
                byte[] cmd = buildCommand(getVersionCmd, null);
                logger.d("getVersion onProcess: send command:"+new String(cmd));
                writeCharacteristicData(getServiceUuid(), getCharacteristicUuid(getVersionCmd), cmd, cmd.length, new BleAction.BleActionCallback() {
                    @Override
                    public void onActionResult(int cmd, Bundle result) {

                    }
                });
                return true;
            }

            @Override
            public void onResult(Object req, Bundle result) {
                logger.d("getVersion onResult: ");
                byte[] data = result.getByteArray(ACTION_RESULT_DATA_KEY);
                String regex = "(VER):(.*);";
                String bbSerialVersion = parseResponse(data,regex,BBSerialBleCmd.BLE_KEY_CMD_GET_VERSION);

                // Two messages are posted for one reply, the device-specific one and the common
                // one, and both carry the same string, which is "" when parsing failed.
                BleDeviceListener listener = getListener();
                if (listener != null) {
                    Message msg = Message.obtain();
                    Bundle bundle = new Bundle();
                    msg.what = BBSerialBleMsg.BBSERAIL_GET_VERSION_RET.getValue();
                    bundle.putString(EXTRA_BBSERIAL_VERSION, bbSerialVersion);
                    msg.setData(bundle);
                    listener.onMessage(getBluetoothDevice(),msg);
                }

                if (listener != null) {
                    Message msg = Message.obtain();
                    msg.what = BleDevCommonMsg.BLE_DEV_COMMON_GET_VERSION_RESULT.getValue();
                    Bundle bundle = new Bundle();
                    bundle.putString("version",bbSerialVersion);
                    msg.setData(bundle);
                    listener.onMessage(getBluetoothDevice(),msg);
                }

            }

            @Override
            public void onTimeout(Object req) {

            }

            @Override
            public void onError(Object req, int error) {

            }
        });
    }

    /**
     * Sends Getmacid;. The regex given here is not used, because parseResponse takes a
     * byte-position path for GET_MAC.
     */
    @Override
    public void getAddress() {
        actionProcessUtil.addActionRequest(this, null, 5000, new ActionProcessUtil.ActionCallback() {
            @Override
            public boolean onProcess(Object req, Bundle reqArgument) {
                BBSerialBleCmd getMacCmd = BBSerialBleCmd.BLE_KEY_CMD_GET_MAC;
                byte[] cmd = buildCommand(getMacCmd, null);
                logger.d("getAddress onProcess: send command:"+new String(cmd));
                writeCharacteristicData(getServiceUuid(), getCharacteristicUuid(getMacCmd), cmd, cmd.length, new BleAction.BleActionCallback() {
                    @Override
                    public void onActionResult(int cmd, Bundle result) {

                    }
                });
                return true;
            }

            @Override
            public void onResult(Object req, Bundle result) {
                logger.d("getAddress onResult: ");
                byte[] data = result.getByteArray(ACTION_RESULT_DATA_KEY);
                String regex = "(MAC):(.*);";
                String macValue = parseResponse(data,regex,BBSerialBleCmd.BLE_KEY_CMD_GET_MAC);

                BleDeviceListener listener = getListener();
                // The address falls back to "" when the reply was too short to format.
                if (listener != null) {
                    Message msg = Message.obtain();
                    msg.what = BleDevCommonMsg.BLE_DEV_COMMON_GET_ADDRESS_RESULT.getValue();
                    String address = "";
                    if (!TextUtils.isEmpty(macValue)) {
                        address = macValue;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("address", address);
                    msg.setData(bundle);
                    listener.onMessage(getBluetoothDevice(),msg);
                }
            }

            @Override
            public void onTimeout(Object req) {

            }

            @Override
            public void onError(Object req, int error) {

            }
        });
    }

    /**
     * Asks for the battery level; unlike the other queries, this one posts nothing when the reply
     * cannot be parsed.
     */
    public void getBattery() {
        actionProcessUtil.addActionRequest(this, null, 5000, new ActionProcessUtil.ActionCallback() {
            @Override
            public boolean onProcess(Object req, Bundle reqArgument) {
                logger.d("getBattery onProcess: ");
                BBSerialBleCmd getBatCmd = BBSerialBleCmd.BLE_KEY_CMD_GET_BAT;
                byte[] cmd = buildCommand(getBatCmd, null);
                if (cmd != null) {
                    writeCharacteristicData(getServiceUuid(), getCharacteristicUuid(getBatCmd), cmd, cmd.length, new BleAction.BleActionCallback() {
                        @Override
                        public void onActionResult(int cmd, Bundle result) {

                        }
                    });
                }
                return true;
            }

            @Override
            public void onResult(Object req, Bundle result) {
                logger.d("getBattery onResult: ");
                byte[] data = result.getByteArray(ACTION_RESULT_DATA_KEY);
                // Needs exactly three digits, so "BAT:085;" gives "085", which Integer.valueOf
                // turns into 85, while "BAT:85;" matches nothing.
                String regex = "(BAT):(\\d{3});";
                String batValue = parseResponse(data,regex,BBSerialBleCmd.BLE_KEY_CMD_GET_BAT);
                if (!TextUtils.isEmpty(batValue)) {
                    Integer batValueInt = Integer.valueOf(batValue);
                    BleDeviceListener listener = getListener();
                    if (listener != null) {
                        Message msg = Message.obtain();
                        Bundle bundle = new Bundle();
                        msg.what = BBSerialBleMsg.BBSERAIL_GET_BATTERY_RET.getValue();
                        bundle.putInt(EXTRA_BATTERY_VALUE, batValueInt);
                        msg.setData(bundle);
                        listener.onMessage(getBluetoothDevice(),msg);
                    }
                }
            }

            @Override
            public void onTimeout(Object req) {

            }

            @Override
            public void onError(Object req, int error) {

            }
        });
    }

    @Override
    public void getVendor() {

    }

    @Override
    public String getProtocolName() {
        // Fixed protocol name and device model strings reported for this device type.
        return "zhixin";
    }

    @Override
    public String getDeviceModel() {
        return "WL-BB Serial";
    }

    /**
     * This device has no recorder, so sample rate, recorder type, recorder lookup and
     * startRecorder return 0, 0, null and false, and stopRecorder does nothing.
     */
    @Override
    public int getSampleRate() {
        return 0;
    }

    @Override
    public int getDefaultRecorderType() {
        return 0;
    }

    @Override
    public BtRecorderInterface getRecorder(int recorderType) {
        return null;
    }

    @Override
    public boolean startRecorder(DeviceRecorderControlInterface.ResultCallback callback) {
        return false;
    }

    @Override
    public void stopRecorder(DeviceRecorderControlInterface.ResultCallback callback) {

    }

    @Override
    public void onVerifying() {
        // Verification is started from here each time it is requested, including after every
        // reconnect set off by a failed PairRes.
        logger.d("onVerifying: ");
        startVerification();
    }

    @Override
    public void onScanStateChanged(int state) {

    }

    @Override
    public void onConnectStateChanged(int state, int reason) {
        // The base class handles the state change first; a reconnect then follows only for
        // disconnects that a failed verification caused through disconnectBleDevice.
        super.onConnectStateChanged(state,reason);
        if (state == BluetoothGatt.STATE_DISCONNECTED && reconnectPending) {
            connectBleDevice();
        }
    }

    @Override
    public void onError(int error) {

    }

    @Override
    public void onReady() {
        logger.d("onReady: ");
        // Notifications for data and keys are only turned on after readiness is signalled, and the
        // listener's onReady is called at the end of that chain, not here.
        enableNotifications();
    }

    /**
     * Dispatch is by characteristic; notifications from any other characteristic are dropped.
     */
    @Override
    public void onCharacteristiChanged(UUID serviceUuid, UUID characteristicUuid, byte[] data) {
        logger.d("onCharacteristiChanged");
        if (characteristicUuid.equals(VERIFICATION_CHARACTERISTIC_UUID)) {
            logger.d("onCharacteristicChanged: BLE_KEY_VERIFICATION_UUID");
            String info = new String(data);
            // A single digit is expected; 1 means success and any other digit counts as a failure.
            String regex = "(PairRes):(\\d{1});";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(info);
            if (matcher.find()) {
                String succStr = matcher.group(2);
                int succ = Integer.valueOf(succStr);
                // Worked count for failures: at 0, 1 and 2 the counter goes to 1, 2 and 3 and a
                // reconnect is scheduled; the next failure, at 3, reports -1. That makes four
                // failed attempts before the state machine hears of the failure.
                if (succ == 1) {
                    reconnectPending = false;
                    verifyRetryCount = 0;
                    // Status 0 tells the state machine that verification passed; no disconnect
                    // happens on this branch.
                    getFsm().reportVerifyResult(0,null);
                    logger.d("onResult: verify succ");
                } else {
                    logger.d("onResult: verify fail");
                    if (verifyRetryCount < 3) {
                        verifyRetryCount++;
                        reconnectPending = true;
                    } else {
                        reconnectPending = false;
                        verifyRetryCount = 0;
                        getFsm().reportVerifyResult(-1,"try 3 times failed!");
                    }
                    // The disconnect happens on both failure branches. Only when reconnectPending
                    // is true does the following STATE_DISCONNECTED lead to connectBleDevice and a
                    // new onVerifying.
                    disconnectBleDevice();
                }
            }
        } else if (characteristicUuid.equals(READ_CHARACTERISTIC_UUID)) {
            logger.d("onCharacteristicChanged: BLE_KEY_GET_UUID");
            Bundle bundle = new Bundle();
            bundle.putByteArray(ACTION_RESULT_DATA_KEY, data);
            // Read and write notifications both complete the request currently pending in the
            // queue, so get and set commands share one response path.
            actionProcessUtil.reportResult(this,bundle);
        } else if (characteristicUuid.equals(WRITE_CHARACTERISTIC_UUID)) {
            logger.d("onCharacteristiChanged: BLE_KEY_SET_UUID");
            Bundle bundle = new Bundle();
            bundle.putByteArray(ACTION_RESULT_DATA_KEY, data);
            actionProcessUtil.reportResult(this,bundle);
        } else if (characteristicUuid.equals(KEY_CHARACTERISTIC_UUID)) {
            String info = new String(data);
            logger.d("onCharacteristicChanged: onKey:"+info);
            // A digit of 1 becomes a pressed message and 0 a released one. Any other digit still
            // sends the obtained Message, with neither what nor data set.
            String regex = "(PCBKEY):(\\d{1});";
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(info);
            if (matcher.find()) {
                String codeStr = matcher.group(2);
                int keyCOde = Integer.valueOf(codeStr);

                Message msg = Message.obtain();
                if (keyCOde == 1) {
                    msg.what = BleDevCommonMsg.BLE_DEV_COMMON_KEY_PRESSED_MSG.getValue();
                    Bundle bundle = new Bundle();
                    // Both pressed and released messages carry 1 under "key code", so the value
                    // cannot tell them apart; only msg.what does.
                    bundle.putInt("key code", 1);
                    msg.setData(bundle);
                } else if (keyCOde == 0) {
                    msg.what = BleDevCommonMsg.BLE_DEV_COMMON_KEY_RELEASED_MSG.getValue();
                    Bundle bundle = new Bundle();
                    bundle.putInt("key code", 1);
                    msg.setData(bundle);
                }
                BleDeviceListener listener = getListener();
                if (listener != null) {
                    listener.onMessage(getBluetoothDevice(), msg);
                }
            }
        }
    }

    @Override
    public void onReliableWriteCompleted(int status) {

    }

    public interface BBSerialActionCallback{
        public void onActionResult(String value, int error);
    }

    // Enables notifications on the key, write and read characteristics in turn, then reports ready
    public final void enableNotifications() {
        BleAction enableKeyNotificationAction = new BleAction();
        Bundle enableKeyNotificationArg = new Bundle();
        enableKeyNotificationArg.putParcelable("service_uuid", new ParcelUuid(SERVICE_UUID));
        enableKeyNotificationArg.putParcelable("characteristic_uuid", new ParcelUuid(KEY_CHARACTERISTIC_UUID));
        enableKeyNotificationArg.putBoolean("enable_value", true);
        enableKeyNotificationAction.setCmd(BleAction.BleCmd.BLE_CMD_ENABLE_NOTIFICATION);
        enableKeyNotificationAction.setCmdArg(enableKeyNotificationArg);
        enableKeyNotificationAction.setCallback(new BleAction.BleActionCallback() {
            @Override
            public void onActionResult(int cmd, Bundle result) {
                // Each step is only issued from the previous step's callback with status 0, so the
                // three subscriptions never overlap. A non-zero status at any step ends the chain,
                // and onReady is then never reported.
                if (cmd == 0) {
                    BleAction enableWriteNotificationAction = new BleAction();
                    Bundle enableWriteNotificationArg = new Bundle();
                    enableWriteNotificationArg.putParcelable("service_uuid", new ParcelUuid(getServiceUuid()));
                    enableWriteNotificationArg.putParcelable("characteristic_uuid", new ParcelUuid(WRITE_CHARACTERISTIC_UUID));
                    enableWriteNotificationArg.putBoolean("enable_value", true);
                    enableWriteNotificationAction.setCmd(BleAction.BleCmd.BLE_CMD_ENABLE_NOTIFICATION);
                    enableWriteNotificationAction.setCmdArg(enableWriteNotificationArg);
                    enableWriteNotificationAction.setCallback(new BleAction.BleActionCallback() {
                        @Override
                        public void onActionResult(int cmd, Bundle result) {
                            if (cmd == 0) {
                                BleAction enableReadNotificationAction = new BleAction();
                                Bundle enableReadNotificationArg = new Bundle();
                                enableReadNotificationArg.putParcelable("service_uuid", new ParcelUuid(getServiceUuid()));
                                enableReadNotificationArg.putParcelable("characteristic_uuid", new ParcelUuid(READ_CHARACTERISTIC_UUID));
                                enableReadNotificationArg.putBoolean("enable_value", true);
                                enableReadNotificationAction.setCmd(BleAction.BleCmd.BLE_CMD_ENABLE_NOTIFICATION);
                                enableReadNotificationAction.setCmdArg(enableReadNotificationArg);
                                enableReadNotificationAction.setCallback(new BleAction.BleActionCallback() {
                                    @Override
                                    public void onActionResult(int cmd, Bundle result) {
                                        // Ready is only reported after all three subscriptions
                                        // have succeeded and a listener is set.
                                        if (cmd == 0 && getListener() != null) {
                                            getListener().onReady(getBluetoothDevice());
                                        }
                                    }
                                });
                                getFsm().executeBleAction(enableReadNotificationAction);
                            }
                        }
                    });
                    getFsm().executeBleAction(enableWriteNotificationAction);
                }
            }
        });
        getFsm().executeBleAction(enableKeyNotificationAction);
    }

    /**
     * Subscribes to the verification characteristic before writing to it, so the PairRes reply
     * cannot arrive before notifications are on.
     */
    public final void startVerification() {
        logger.d("verifyBle");
        BleAction verifyAction = new BleAction();
        Bundle verifyArgument = new Bundle();
        verifyAction.setCmd(BleAction.BleCmd.BLE_CMD_ENABLE_NOTIFICATION);
        verifyArgument.putParcelable("service_uuid", new ParcelUuid(SERVICE_UUID));
        verifyArgument.putParcelable("characteristic_uuid", new ParcelUuid(VERIFICATION_CHARACTERISTIC_UUID));
        verifyArgument.putBoolean("enable_value", true);
        verifyAction.setCmdArg(verifyArgument);
        verifyAction.setCallback(new BleAction.BleActionCallback() {
            @Override
            public void onActionResult(int cmd, Bundle result) {
                logger.d("onActionResult: status:"+cmd);
                // Any non-zero status for the subscription stops verification here; nothing is
                // written and no result is reported from this method.
                if (cmd == 0) {
                    byte[] pairInfo = null;
                    Map<ParcelUuid, byte[]> serviceData = getScanRecord().getServiceData();
                    Iterator<ParcelUuid> iterator = serviceData.keySet().iterator();
                    while(iterator.hasNext()) {
                        ParcelUuid uuid = iterator.next();
                        // 16-bit UUID part of the advertised service data key
                        long uuidL = uuid.getUuid().getMostSignificantBits() & 0x0000ffff00000000L;
                        // For example, most-significant bits of 0x0000ABCD00001000 mask to
                        // 0x0000ABCD00000000, and the shift gives 0xABCD.
                        long uuidShort = uuidL >> 32;
                        // The cast keeps the low 16 bits; the first service-data entry that
                        // matches supplies the pairing bytes, and the rest are ignored.
                        if ((short) uuidShort == 0x180A) {
                            pairInfo = getScanRecord().getServiceData(uuid);
                            break;
                        }
                    }
                    // If no entry matches, or key generation fails, nothing is written, so the
                    // device sends no PairRes in reply to this attempt.
                    if (pairInfo != null) {
                        byte[] encryptKey = new byte[16];
                        if (generateEncryptKey(PASSWORD, pairInfo, encryptKey)) {
                            BBSerialBleCmd verifyCmd = BBSerialBleCmd.BLE_KEY_CMD_VERIFICATION;
                            byte[] cmdData = buildCommand(verifyCmd, encryptKey);
                            if (cmdData != null) {
                                // 19 bytes is the 3-byte "PS:" prefix plus the 16 encrypted bytes;
                                // verification frames have no ';' suffix.
                                writeCharacteristicData(getServiceUuid(), getCharacteristicUuid(verifyCmd), cmdData, 19, new BleAction.BleActionCallback() {
                                    @Override
                                    public void onActionResult(int cmd, Bundle result) {
                                        logger.d("onActionResult: write data result:"+result);
                                    }
                                });
                            }
                        }
                    }
                }
            }
        });
        getFsm().executeBleAction(verifyAction);
    }

    @Override
    public boolean openBleDevice(boolean verified) {
        // The super result is returned unchanged, but the queue is created and started even when
        // that result is false.
        boolean ret =  super.openBleDevice(verified);
        // Each open builds a fresh queue on the state machine's handler, replacing any earlier
        // one.
        actionProcessUtil = new ActionProcessUtil("BBSerialAction", getFsm().getHandler());
        actionProcessUtil.startActionExecution();
        return ret;
    }

    @Override
    public boolean closeBleDevice() {
        boolean ret = super.closeBleDevice();
        // The queue is stopped before the field is cleared; queries or response notifications
        // after this point find the field null.
        actionProcessUtil.stopActionExecution();
        actionProcessUtil = null;
        return ret;
    }

    /**
     * Maps a command to the characteristic it is written to; for example GET_BAT goes to the read
     * characteristic. Commands not listed fall out of the switch and get null.
     */
    public final UUID getCharacteristicUuid(BBSerialBleCmd cmd) {
        switch (cmd) {
            case BLE_KEY_CMD_GET_MAC:
            case BLE_KEY_CMD_GET_NAME:
            case BLE_KEY_CMD_GET_BAT:
            case BLE_KEY_CMD_GET_ID:
            case BLE_KEY_CMD_GET_VERSION:
            case BLE_KEY_CMD_GET_PASSWORD:
                return READ_CHARACTERISTIC_UUID;
            case BLE_KEY_CMD_SET_CONNECT_PARA:
            case BLE_KEY_CMD_SET_BROADCAST_PARA:
            case BLE_KEY_CMD_SET_PASSWORD:
            case BLE_KEY_CMD_SET_KEY_LONG_TIME:
            case BLE_KEY_CMD_SET_RECONNECT_PARA:
            case BLE_KEY_CMD_SET_NAME:
            case BLE_KEY_CMD_SET_ID:
                return WRITE_CHARACTERISTIC_UUID;
            case BLE_KEY_CMD_VERIFICATION:
            case BLE_KEY_CMD_GET_MAC_ID:
                return VERIFICATION_CHARACTERISTIC_UUID;
        }
        return null;
    }

    /**
     * Query commands return fixed ASCII text ending in ';'. Set commands are built as prefix, args
     * and ';', so SET_NAME with "AB" gives "Setna:AB;", 9 bytes, and verification is "PS:"
     * followed by args.
     */
    public final byte[] buildCommand(BBSerialBleCmd cmd, byte[] args) {
        byte[] prefixArray = null;
        byte[] suffixArray = null;
        byte[] resultArray = null;

        switch(cmd) {
            case BLE_KEY_CMD_GET_PASSWORD:
                return "Getpass;".getBytes();
            case BLE_KEY_CMD_GET_MAC:
                return "Getmacid;".getBytes();
            case BLE_KEY_CMD_GET_VERSION:
                return "Getversion;".getBytes();
            case BLE_KEY_CMD_GET_BAT:
                return "Getbat;".getBytes();
            case BLE_KEY_CMD_GET_ID:
                return "GetID;".getBytes();
            case BLE_KEY_CMD_GET_NAME:
                return "Getname;".getBytes();
            case BLE_KEY_CMD_SET_PASSWORD:
                prefixArray = "Setpass:".getBytes();
                suffixArray = ";".getBytes();
                break;
            case BLE_KEY_CMD_SET_KEY_LONG_TIME:
                prefixArray = "Setkeylt:".getBytes();
                suffixArray = ";".getBytes();
                break;
            case BLE_KEY_CMD_SET_RECONNECT_PARA:
                prefixArray = "Setcnag:".getBytes();
                suffixArray = ";".getBytes();
                break;
            case BLE_KEY_CMD_SET_CONNECT_PARA:
                prefixArray = "Setconpra:".getBytes();
                suffixArray = ";".getBytes();
                break;
            case BLE_KEY_CMD_SET_BROADCAST_PARA:
                prefixArray = "Setadvpra:".getBytes();
                suffixArray = ";".getBytes();
                break;
            case BLE_KEY_CMD_SET_ID:
                prefixArray = "SetID:".getBytes();
                suffixArray = ";".getBytes();
                break;
            case BLE_KEY_CMD_SET_NAME:
                prefixArray = "Setna:".getBytes();
                suffixArray = ";".getBytes();
                break;
            case BLE_KEY_CMD_VERIFICATION:
                prefixArray = "PS:".getBytes();
                break;
            case BLE_KEY_CMD_GET_MAC_ID:
                return "Getmacid;".getBytes();
        }

        // The length is the sum of the non-null parts; null is returned only when no prefix was
        // chosen and args is null or empty.
        int finalLength = 0;
        if (prefixArray != null) {
            finalLength += prefixArray.length;
        }
        if (args != null) {
            finalLength += args.length;
        }
        if (suffixArray != null) {
            finalLength += suffixArray.length;
        }

        if (finalLength > 0) {
            resultArray = new byte[finalLength];
        } else {
            resultArray = null;
        }

        if (resultArray != null) {
            int offset = 0;
            if (prefixArray != null) {
                System.arraycopy(prefixArray, 0, resultArray, 0,prefixArray.length);
                offset += prefixArray.length;
            }
            if (args != null) {
                System.arraycopy(args, 0, resultArray, offset, args.length);
                offset += args.length;
            }
            if (suffixArray != null) {
                System.arraycopy(suffixArray, 0, resultArray, offset, suffixArray.length);
            }
        }
        return resultArray;
    }

    /**
     * Never returns null: the result is "" for null data, for a short MAC reply or when the regex
     * finds nothing.
     */
    public final String parseResponse(byte[] data, String regex, BBSerialBleCmd cmd) {
        String resultValue = "";
        if (data != null) {
            if (cmd == BBSerialBleCmd.BLE_KEY_CMD_GET_MAC) {
                // The MAC path ignores regex and formats bytes 4 to 9 as 12 uppercase hex digits;
                // for example 01 23 45 67 89 AB gives "0123456789AB". %02X prints a negative byte
                // as its unsigned value.
                if (data.length >= 11) {
                    resultValue = String.format("%02X%02X%02X%02X%02X%02X", data[4], data[5], data[6], data[7], data[8], data[9]);
                }
            } else {
                // Other commands decode the bytes with the platform charset and return group 2 of
                // the first match.
                String info = new String(data);
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(info);
                if (matcher.find()) {
                    resultValue = matcher.group(2);
                }
            }
        }
        return resultValue;
    }

    public final String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The mask makes bytes unsigned, and single digits get a leading zero, so {0x0A, 0xFF}
            // becomes "0AFF".
            String hex = Integer.toHexString(b & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex);
        }
        String hexStr = sb.toString();
        hexStr = hexStr.toUpperCase();
        return hexStr;
    }

    // Builds the AES key from the 4 bytes of pairing info advertised by the device
    public final boolean deriveKey(byte[] pairInfo, byte[] encryptKey) {
        // pairInfo must be exactly 4 bytes, and encryptKey must be at least 13 bytes long, since
        // index 12 is written; on false, encryptKey is left untouched.
        if (pairInfo.length != 4 || encryptKey == null) {
            return false;
        }
        // Every byte first gets the fill value, and then bytes 0 to 5, 8, 10 and 12 are
        // overwritten. Byte 5 must be written last because it is computed from bytes 1 and 2.
        Arrays.fill(encryptKey, (byte) 0xAD);
        encryptKey[0] = pairInfo[3];
        encryptKey[10] = (byte)(pairInfo[0] ^ 0xCC);
        encryptKey[12] = (byte)(pairInfo[2] & 0xEA);
        encryptKey[1] = (byte) (pairInfo[1] ^ pairInfo[0]);
        encryptKey[8] = (byte) (pairInfo[3] ^ pairInfo[2]);
        encryptKey[4] = pairInfo[1];
        encryptKey[3] = (byte) (pairInfo[2] ^ (~pairInfo[0]));
        encryptKey[2] = (byte) (pairInfo[1] ^ pairInfo[2]);
        encryptKey[5] = (byte) (encryptKey[2] ^ encryptKey[1]);
        return true;
    }

    // Encrypts the password with the derived key; the result replaces the key in encryptKey
    public final boolean generateEncryptKey(String password, byte[] pairInfo, byte[] encryptKey) {
        // Only 16-byte keys pass this check, since SecretKeySpec uses the whole array and AES
        // needs a 16-, 24- or 32-byte key.
        if (encryptKey == null || encryptKey.length < 16) {
            return false;
        }
        deriveKey(pairInfo, encryptKey);

        try {
            logger.d("getEncryptKey: before key");
            SecretKeySpec secretKeySpec = new SecretKeySpec(encryptKey, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
            byte[] password16Bytes = new byte[16];
            byte[] pa = password.getBytes();
            // The password is cut or zero-padded to exactly 16 bytes, and only the first 16 bytes
            // of the cipher output are kept.
            System.arraycopy(pa,0,password16Bytes,0,Math.min(16,pa.length));
            byte[] encryptBytes = cipher.doFinal(password16Bytes,0,16);

            Arrays.fill(encryptKey,(byte)0x0);
            System.arraycopy(encryptBytes,0,encryptKey,0,16);

            logger.d("getEncryptKey: after key");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
}
