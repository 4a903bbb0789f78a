/*
 * Drives a BLE image-capture device through one write characteristic and one notify
 * characteristic. onReady first enables notifications and then negotiates a larger MTU before
 * telling the listener the device is ready. Each command method builds a short frame whose first
 * byte is the command code and passes it to writeCommand. Replies and indications come back
 * through onCharacteristiChanged into handleResponse. That method checks the length, decodes the
 * little-endian payload into one of the Parcelable result classes and posts it to the listener as
 * a BLE_THIRD_DEVICE_MSG_IND message keyed by msg_id. Vendor, version and validation queries are
 * answered locally with fixed strings and send nothing over the radio.
 */
package com.prinemex.jack.btmgr.devices.TMControlBleDevice;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.prinemex.jack.btmgr.blebase.BleAction;
import com.prinemex.jack.btmgr.blebase.BleDevCommonMsg;
import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.util.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidParameterException;
import java.util.UUID;

/**
 * Declares no instance fields of its own. Each command writes one frame and its result arrives
 * later, so callers must match replies by the msg_id in the message Bundle, not by call order.
 */
public class TMControlBleDevice extends BleDevice {

    public static final Logger LOGGER = Logger.getLogger(TMControlBleDevice.class);

    public static final UUID SERVICE_UUID = UUID.fromString("0000FF12-0000-1000-8000-00805F9B34FB");
    public static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000FFF1-0000-1000-8000-00805F9B34FB");

    /*Command codes exchanged with the TM-control device*/
    public static final byte CMD_SCAN_DEVICE  = 0x00; // Scan device
    public static final byte CMD_START_CAPTURE = 0x01; // start capture the image
    public static final byte CMD_QUERY_INFO = 0x02; // query capture info.
    public static final byte CMD_QUERY_PROGRESS_INFO = 0x03; // query capture progress info.
    public static final byte CMD_READ_PICTURE = 0x04; // read picture info.
    /**
     * The indication codes have the top bit set: -0x7e is the byte 0x82 and -0x7d is 0x83. This
     * keeps them apart from the reply codes 0x00 to 0x04 that echo a request.
     */
    public static final byte CMD_CAPTURE_INFO_IND = -0x7e; // capture info ind.
    public static final byte CMD_CAPTURE_PROGRESS_IND = -0x7d; // capture progress info ind.

    /**
     * Common base for the result holders. status keeps the device's status byte widened to int
     * with sign extension, so a byte of 0x80 or above arrives negative, for example 0xFF becomes
     * -1.
     */
    public static class OperationResult {
        public int status;
    }

    /**
     * ids stays null unless status is 0x01. writeToParcel and the Parcel constructor must handle
     * status and then ids in the same order, or the values get mixed up after unparcelling.
     */
    public static class ScanResult extends OperationResult implements Parcelable {
        /*
         * payload include below fields:
         * 1st byte: result
         * next valid if result is 0x01: 6 bytes tm-control device ids.
         * */
        public byte[] ids;

        /**
         * Parcelable requires this static CREATOR so the receiver of the Bundle can rebuild the
         * object. It delegates to the Parcel constructor below, and each result class repeats the
         * same pattern.
         */
        public static final Parcelable.Creator<ScanResult> CREATOR = new Creator<ScanResult>() {
            @Override
            public ScanResult createFromParcel(Parcel source) {
                return new ScanResult(source);
            }

            @Override
            public ScanResult[] newArray(int size) {
                return new ScanResult[size];
            }
        };

        public ScanResult(){}
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(status);
            parcel.writeByteArray(ids);
        }

        public ScanResult(Parcel parcel) {
            status = parcel.readInt();
            ids = parcel.createByteArray();
        }
    }

    /**
     * Carries only the status byte from the reply to CMD_START_CAPTURE.
     */
    public static class StartCaptureResult extends OperationResult implements Parcelable {
        /*
         * payload include below fields:
         * 1st byte for STATUS
         * */

        public static final Parcelable.Creator<StartCaptureResult> CREATOR = new Creator<StartCaptureResult>() {
            @Override
            public StartCaptureResult createFromParcel(Parcel source) {
                return new StartCaptureResult(source);
            }

            @Override
            public StartCaptureResult[] newArray(int size) {
                return new StartCaptureResult[size];
            }
        };

        public StartCaptureResult(){}
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(status);
        }

        public StartCaptureResult(Parcel parcel) {
            status = parcel.readInt();
        }
    }

    /**
     * Used both for the reply to CMD_QUERY_INFO and for the CMD_CAPTURE_INFO_IND indication. The
     * four ints are stored exactly as received, so crc32 is negative whenever its top bit is set.
     * No scaling is applied to longitude or latitude here.
     */
    public static class QueryCaptureResult extends OperationResult implements Parcelable {
        /*
         * payload include below fields:
         * 1st byte: status
         * following 4 bytes: picture length
         * following 4 bytes: picture crc32 value
         * following 4 bytes: longitude
         * following 4 bytes: latitude
         * */
        public int picLength;
        public int crc32;
        public int longitude;
        public int latitude;

        public static final Parcelable.Creator<QueryCaptureResult> CREATOR = new Creator<QueryCaptureResult>() {
            @Override
            public QueryCaptureResult createFromParcel(Parcel source) {
                return new QueryCaptureResult(source);
            }

            @Override
            public QueryCaptureResult[] newArray(int size) {
                return new QueryCaptureResult[size];
            }
        };

        public QueryCaptureResult(){}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            // The write order here must match the read order in the Parcel constructor: status,
            // picLength, crc32, longitude, latitude.
            parcel.writeInt(status);
            parcel.writeInt(picLength);
            parcel.writeInt(crc32);
            parcel.writeInt(longitude);
            parcel.writeInt(latitude);
        }

        public QueryCaptureResult(Parcel parcel) {
            status = parcel.readInt();
            picLength = parcel.readInt();
            crc32 = parcel.readInt();
            longitude = parcel.readInt();
            latitude = parcel.readInt();
        }
    }

    /**
     * Used for the progress reply and the progress indication. A caller can derive a fraction from
     * it, for example transferBytes 2048 with picLength 8192 gives 25 percent.
     */
    public static class CaptureProgressResult extends OperationResult implements Parcelable {
        /*
         * payload include below fields:
         * 1st byte: status
         * following 4 bytes: picture length
         * following 4 bytes: already transfer bytes
         * */
        public int picLength;
        public int transferBytes;

        public static final Parcelable.Creator<CaptureProgressResult> CREATOR = new Creator<CaptureProgressResult>() {
            @Override
            public CaptureProgressResult createFromParcel(Parcel source) {
                return new CaptureProgressResult(source);
            }

            @Override
            public CaptureProgressResult[] newArray(int size) {
                return new CaptureProgressResult[size];
            }
        };

        public CaptureProgressResult(){}
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(status);
            parcel.writeInt(picLength);
            parcel.writeInt(transferBytes);
        }

        public CaptureProgressResult(Parcel parcel) {
            status = parcel.readInt();
            picLength = parcel.readInt();
            transferBytes = parcel.readInt();
        }
    }

    /**
     * offset is the value echoed in the response, not the one sent. data and offset are filled
     * only when status is 0, so a failed read arrives with offset 0 and data null.
     */
    public static class ReadPictureResult extends OperationResult implements Parcelable {
        /*
         * request include below fields:
         * following 4 bytes: offset
         * following 4 bytes: read length
         *
         * response payload include below fields:
         * 1st byte: status
         * following 4 bytes: offset
         * following data.
         * */
        public int offset;
        public byte[] data;

        public static final Parcelable.Creator<ReadPictureResult> CREATOR = new Creator<ReadPictureResult>() {
            @Override
            public ReadPictureResult createFromParcel(Parcel source) {
                return new ReadPictureResult(source);
            }

            @Override
            public ReadPictureResult[] newArray(int size) {
                return new ReadPictureResult[size];
            }
        };

        public ReadPictureResult(){}

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            parcel.writeInt(status);
            parcel.writeInt(offset);
            // Android's Parcel accepts a null array here and createByteArray returns null on the
            // other side, so a failed read survives the round trip.
            parcel.writeByteArray(data);
        }

        public ReadPictureResult(Parcel parcel) {
            status = parcel.readInt();
            offset = parcel.readInt();
            data = parcel.createByteArray();
        }
    }
    @Override
    public void onReady() {
        BleAction action = new BleAction();
        Bundle args = new Bundle();

        action.setCmd(BleAction.BleCmd.BLE_CMD_ENABLE_NOTIFICATION);
        args.putParcelable("service_uuid", new ParcelUuid(SERVICE_UUID));
        args.putParcelable("characteristic_uuid", new ParcelUuid(NOTIFY_CHARACTERISTIC_UUID));
        args.putBoolean("enable_value", true);
        action.setCmdArg(args);
        action.setCallback(new BleAction.BleActionCallback() {
            @Override
            public void onActionResult(int actionCmd, Bundle result) {
                // The listener is captured here, when notifications are enabled, and not when the
                // MTU callback later fires.
                BleDeviceListener listener = getListener();
                // Only a result code of 0 from enabling notifications continues. Any other code
                // means the listener is never told the device is ready.
                if (actionCmd == 0){
                    // The MTU callback ignores its result, so onReady reaches the listener whether
                    // or not 256 was granted.
                    negotiateMTU(256, new BleAction.BleActionCallback() {
                        @Override
                        public void onActionResult(int i, Bundle bundle) {
                            if (listener != null) {
                                listener.onReady(getBluetoothDevice());
                            }
                        }
                    });
                }
            }
        });

        // When there is no state machine the action is never run, and the listener never receives
        // onReady.
        if (getFsm() != null){
            getFsm().executeBleAction(action);
        }
    }

    @Override
    public String getDeviceModel() {
        return "TMControlBleDevice";
    }

    @Override
    public String getProtocolName() {
        return "KaiKe Protocol";
    }

    /**
     * No verification step is required for this device, and onVerifying is empty.
     */
    @Override
    public boolean isNeedVerified() {
        return false;
    }

    @Override
    public void onScanStateChanged(int state) {

    }

    @Override
    public void setSeqID(String Id) {

    }

    @Override
    public void onReliableWriteCompleted(int status) {

    }

    @Override
    public void onCharacteristiChanged(UUID serviceUUID, UUID characteristicUUID, byte[] value) {
        // Notifications from any other characteristic are ignored. Only NOTIFY_CHARACTERISTIC_UUID
        // carries protocol replies.
        if (characteristicUUID.equals(NOTIFY_CHARACTERISTIC_UUID)){
            handleResponse(value);
        }
    }

    @Override
    public void onVerifying() {

    }

    /**
     * Answered locally with a fixed string under the Bundle key "vendor_id". Nothing is written to
     * the device, and nothing happens when there is no listener.
     */
    @Override
    public void getVendor() {
        BleDeviceListener listener = getListener();

        if (listener != null) {
            Message msg = Message.obtain();
            msg.what = BleDevCommonMsg.BLE_DEV_COMMON_GET_VENDOR_RESULT.getValue();
            Bundle data = new Bundle();

            data.putString("vendor_id", "KaiKe");
            msg.setData(data);
            listener.onMessage(getBluetoothDevice(), msg);
        }
    }

    /**
     * Like getVendor, it reports a fixed version string under the Bundle key "version" without any
     * BLE exchange.
     */
    @Override
    public void getVersion() {
        BleDeviceListener listener = getListener();

        if (listener != null) {
            Message msg = Message.obtain();
            msg.what = BleDevCommonMsg.BLE_DEV_COMMON_GET_VERSION_RESULT.getValue();
            Bundle data = new Bundle();

            data.putString("version", "V1.0.0");
            msg.setData(data);
            listener.onMessage(getBluetoothDevice(), msg);
        }
    }

    /**
     * Reports a fixed seq_id string through BLE_DEV_COMMON_VALIDATION_RESULT. This matches
     * isNeedVerified returning false, since the device is never actually asked.
     */
    @Override
    public void getValidationData() {
        BleDeviceListener listener = getListener();

        if (listener != null) {
            Message msg = Message.obtain();
            msg.what = BleDevCommonMsg.BLE_DEV_COMMON_VALIDATION_RESULT.getValue();
            Bundle data = new Bundle();

            data.putString("seq_id", "00000000000000000000");
            msg.setData(data);
            listener.onMessage(getBluetoothDevice(), msg);
        }
    }

    /**
     * The frame is a single byte, CMD_SCAN_DEVICE. The outcome arrives later as a ScanResult in
     * handleResponse.
     */
    public void scanDevice(){
        LOGGER.d("scanDevice");
        byte[] cmd = {CMD_SCAN_DEVICE};
        writeCommand(cmd, cmd.length);
    }
    /**
     * Builds a 7-byte frame: the command byte followed by the six id bytes. For example, ids a..f
     * produce [0x01, a, b, c, d, e, f]. Any other length throws InvalidParameterException, and
     * null ids throw NullPointerException at ids.length.
     */
    public void startCapture(byte[] ids) throws InvalidParameterException {
        LOGGER.d("startCapture");
        byte[] cmd;
        if (ids.length != 6){
            throw new InvalidParameterException("ids length must be 6");
        }
        cmd = new byte[1 + ids.length];
        cmd[0] = CMD_START_CAPTURE;
        System.arraycopy(ids, 0 , cmd, 1, ids.length);

        writeCommand(cmd, cmd.length);
    }
    public void queryCaptureInfo(){
        LOGGER.d("queryCaptureInfo");
        byte[] cmd = {CMD_QUERY_INFO};
        writeCommand(cmd, cmd.length);
    }
    public void queryCaptureProgressInfo(){
        LOGGER.d("queryCaptureProgressInfo");
        byte[] cmd = {CMD_QUERY_PROGRESS_INFO};
        writeCommand(cmd, cmd.length);
    }

    /**
     * Builds a fixed 9-byte frame: the command byte, then offset and length as little-endian ints.
     * For example, offset 256 and length 200 give 04 00 01 00 00 C8 00 00 00. Neither value is
     * range-checked.
     */
    public void readPicture(int offset, int length){
        byte[] cmd = new byte[9];
        ByteBuffer byteBuffer = ByteBuffer.wrap(cmd);
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);

        byteBuffer.put(CMD_READ_PICTURE);
        byteBuffer.putInt(offset);
        byteBuffer.putInt(length);
        LOGGER.d("readPicture: offset:" + offset + " length:" + length);
        writeCommand(cmd, cmd.length);
    }

    /**
     * Sends every frame to WRITE_CHARACTERISTIC_UUID. The result callback is empty, so callers are
     * not told whether the write worked. They see only the replies that handleResponse decodes.
     */
    public void writeCommand(byte[] command, int length) {
        LOGGER.dumpArray(command, length);
        writeCharacteristicData(SERVICE_UUID,
                WRITE_CHARACTERISTIC_UUID,
                command,
                length,
                new BleAction.BleActionCallback() {
                    @Override
                    public void onActionResult(int status, Bundle args) {
                    }
                });
    }

    /**
     * Decodes one notification. Any reply that is too short for its command is dropped without a
     * message to the listener.
     */
    public void handleResponse(byte[] response){
        BleDeviceListener listener = getListener();
        if (response == null || response.length < 1) {
            return;
        }
        // response[0] is sign-extended to int, so the byte 0x82 becomes -126. That is why it
        // matches the case CMD_CAPTURE_INFO_IND (-0x7e).
        int cmd = response[0];
        LOGGER.dumpArray(response, response.length);

        switch (cmd){
            case CMD_SCAN_DEVICE:{
                LOGGER.d("CMD_SCAN_DEVICE");
                // wrap starts the position at index 1 with the limit at the end, so remaining()
                // equals response.length - 1, the payload after the command byte.
                ByteBuffer byteBuffer = ByteBuffer.wrap(response, 1, response.length - 1);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                if (byteBuffer.remaining() < 1) {
                    break;
                }

                ScanResult result = new ScanResult();
                result.status = byteBuffer.get();
                // Only status 0x01 carries ids, and then at least six more bytes are required. For
                // example, a 2-byte reply [0x00, 0x01] is dropped, while [0x00, 0x00] is delivered
                // with ids null.
                if (result.status == 0x01){
                    if (byteBuffer.remaining() < 6) {
                        break;
                    }
                    result.ids = new byte[6]; //constant 6 bytes
                    byteBuffer.get(result.ids);
                }

                if (listener != null){
                    Bundle data = new Bundle();
                    Message msg = Message.obtain();

                    msg.what = BleDevCommonMsg.BLE_THIRD_DEVICE_MSG_IND.getValue();
                    data.putInt("msg_id", CMD_SCAN_DEVICE);
                    data.putParcelable("result_value", result);
                    msg.setData(data);
                    listener.onMessage(getBluetoothDevice(), msg);
                }
                break;
            }
            case CMD_START_CAPTURE:{
                LOGGER.d("CMD_START_CAPTURE");
                // Reads the status directly from the array, so a reply needs only the command byte
                // and the status byte.
                if (response.length < 2) {
                    break;
                }

                StartCaptureResult result = new StartCaptureResult();
                result.status = response[1];

                if (listener != null){
                    Bundle data = new Bundle();
                    Message msg = Message.obtain();

                    msg.what = BleDevCommonMsg.BLE_THIRD_DEVICE_MSG_IND.getValue();
                    data.putInt("msg_id", CMD_START_CAPTURE);
                    data.putParcelable("result_value", result);
                    msg.setData(data);
                    listener.onMessage(getBluetoothDevice(), msg);
                }

                break;
            }
            case CMD_QUERY_INFO:{
                LOGGER.d("CMD_QUERY_INFO");
                ByteBuffer byteBuffer = ByteBuffer.wrap(response, 1, response.length - 1);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                // 17 bytes = 1 status byte + 4 ints of 4 bytes each. The whole packet must
                // therefore be at least 18 bytes, and any extra bytes are ignored.
                if (byteBuffer.remaining() < 17) {
                    break;
                }

                QueryCaptureResult result = new QueryCaptureResult();
                result.status = byteBuffer.get();
                result.picLength = byteBuffer.getInt();
                result.crc32 = byteBuffer.getInt();
                result.longitude = byteBuffer.getInt();
                result.latitude = byteBuffer.getInt();

                if (listener != null){
                    Bundle data = new Bundle();
                    Message msg = Message.obtain();
                    msg.what = BleDevCommonMsg.BLE_THIRD_DEVICE_MSG_IND.getValue();
                    data.putInt("msg_id", CMD_QUERY_INFO);
                    data.putParcelable("result_value", result);
                    msg.setData(data);
                    listener.onMessage(getBluetoothDevice(), msg);
                }
                break;
            }
            case CMD_QUERY_PROGRESS_INFO:{
                LOGGER.d("CMD_QUERY_PROGRESS_INFO");
                ByteBuffer byteBuffer = ByteBuffer.wrap(response, 1, response.length - 1);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                // 9 bytes = 1 status byte + picLength + transferBytes, so a packet of at least 10
                // bytes is needed.
                if (byteBuffer.remaining() < 9) {
                    break;
                }

                CaptureProgressResult result = new CaptureProgressResult();
                result.status = byteBuffer.get();
                result.picLength = byteBuffer.getInt();
                result.transferBytes = byteBuffer.getInt();

                if (listener != null){
                    Bundle data = new Bundle();
                    Message msg = Message.obtain();
                    msg.what = BleDevCommonMsg.BLE_THIRD_DEVICE_MSG_IND.getValue();
                    data.putInt("msg_id", CMD_QUERY_PROGRESS_INFO);
                    data.putParcelable("result_value", result);
                    msg.setData(data);
                    listener.onMessage(getBluetoothDevice(), msg);
                }
                break;
            }
            case CMD_READ_PICTURE:{
                LOGGER.d("CMD_READ_PICTURE");
                ByteBuffer byteBuffer = ByteBuffer.wrap(response, 1, response.length - 1);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                // The result is created before the length check. A bare command byte still breaks
                // out before it is delivered.
                ReadPictureResult result = new ReadPictureResult();
                if (byteBuffer.remaining() < 1) {
                    break;
                }

                result.status = byteBuffer.get();
                // For a non-zero status the result is sent with only the status set. For status 0,
                // at least the command, status and 4 offset bytes must be present.
                if (result.status == 0){
                    if (response.length < 6) {
                        break;
                    }
                    // Everything after the 6 header bytes is picture data. For example, a 206-byte
                    // notification yields offset plus 200 data bytes, and a 6-byte one yields an
                    // empty array.
                    int dataLength = response.length - 6;// CMD and status and offset length
                    result.offset = byteBuffer.getInt();
                    result.data = new byte[dataLength];
                    byteBuffer.get(result.data,0, dataLength);
                }

                if (listener != null){
                    Bundle data = new Bundle();
                    Message msg = Message.obtain();
                    msg.what = BleDevCommonMsg.BLE_THIRD_DEVICE_MSG_IND.getValue();
                    data.putInt("msg_id", CMD_READ_PICTURE);
                    data.putParcelable("result_value", result);
                    msg.setData(data);
                    listener.onMessage(getBluetoothDevice(), msg);
                }
                break;
            }
            // Same 17-byte layout and QueryCaptureResult as the CMD_QUERY_INFO reply. Only msg_id
            // tells the listener which kind of message it received.
            case CMD_CAPTURE_INFO_IND:{
                LOGGER.d("CMD_CAPTURE_INFO_IND");
                ByteBuffer byteBuffer = ByteBuffer.wrap(response, 1, response.length - 1);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                if (byteBuffer.remaining() < 17) {
                    break;
                }

                QueryCaptureResult result = new QueryCaptureResult();
                result.status = byteBuffer.get();
                result.picLength = byteBuffer.getInt();
                result.crc32 = byteBuffer.getInt();
                result.longitude = byteBuffer.getInt();
                result.latitude = byteBuffer.getInt();


                if (listener != null){
                    Bundle data = new Bundle();
                    Message msg = Message.obtain();
                    msg.what = BleDevCommonMsg.BLE_THIRD_DEVICE_MSG_IND.getValue();
                    data.putInt("msg_id", CMD_CAPTURE_INFO_IND);
                    data.putParcelable("result_value", result);
                    msg.setData(data);
                    listener.onMessage(getBluetoothDevice(), msg);
                }
                break;
            }
            // Same 9-byte layout as the progress reply, reported under msg_id
            // CMD_CAPTURE_PROGRESS_IND.
            case CMD_CAPTURE_PROGRESS_IND:{
                LOGGER.d("CMD_CAPTURE_PROGRESS_IND");
                ByteBuffer byteBuffer = ByteBuffer.wrap(response, 1, response.length - 1);
                byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                if (byteBuffer.remaining() < 9) {
                    break;
                }

                CaptureProgressResult result = new CaptureProgressResult();
                result.status = byteBuffer.get();
                result.picLength = byteBuffer.getInt();
                result.transferBytes = byteBuffer.getInt();

                if (listener != null){
                    Bundle data = new Bundle();
                    Message msg = Message.obtain();
                    msg.what = BleDevCommonMsg.BLE_THIRD_DEVICE_MSG_IND.getValue();
                    data.putInt("msg_id", CMD_CAPTURE_PROGRESS_IND);
                    data.putParcelable("result_value", result);
                    msg.setData(data);
                    listener.onMessage(getBluetoothDevice(), msg);
                }
                break;
            }
            // Unknown command bytes are logged by the dump above but otherwise ignored.
            default:
                break;
        }

    }
}
