/*
 * Drives a classic Bluetooth SPP device that sends two kinds of frame. Command frames start with
 * 0xA4 0xB4, followed by a type, a length, a fifth byte, the payload and a 16-bit sum. Encoded
 * audio frames start with 0xAA 0xBB and carry a one-byte length and no sum. parseFixedPacket finds
 * a header and fills the shared frame fields; parseVariablePacket then collects exactly
 * frameLength bytes into frameBuffer and calls handleCommand. handleCommand turns replies into
 * listener Messages or feeds audio to the Opus recorder. Requests go out through sendCommand,
 * which writes the checksum low byte first.
 */
package com.prinemex.jack.btmgr.devices.XZXDevice;

import android.os.Bundle;
import android.os.Message;

import com.prinemex.jack.btmgr.classicbase.BtDevCommonMsg;
import com.prinemex.jack.btmgr.classicbase.BtOpusCodedRecorder;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.classicbase.DefaultSppBtDevice;
import com.prinemex.jack.btmgr.common.DeviceRecorderControlInterface;

import java.util.UUID;

public class XZXBtDevice extends DefaultSppBtDevice {
    /**
     * Values stored in frameType. Command frames are marked with the literal 1, which equals
     * FRAME_TYPE_CMD.
     */
    public static final int FRAME_TYPE_CMD = 0x01;
    public static final int FRAME_TYPE_FIXED = 0x02;

    /**
     * Key state values found in the second payload byte of a type 0xFF frame.
     */
    public static final int KEY_PRESSED_STATE = 0X01;
    public static final int KEY_RELEASED_STATE = 0X02;
    public static final int KEY_CLICKED_STATE = 0X11;



    /**
     * Created in openDevice and released in closeDevice; it receives the payload of audio frames.
     */
    public BtOpusCodedRecorder recorder;

    public int frameType;
    public int cmdCode;
    /**
     * Counts every byte collected after the header: the payload plus the two checksum bytes for
     * command frames, or just the payload for audio frames.
     */
    public int frameLength;
    public int frameOffset;
    /**
     * Current size of frameBuffer. The buffer is replaced only when a frame needs more, so a
     * smaller frame reuses it and older bytes remain after frameLength.
     */
    public int bufferCapacity;
    /**
     * Running sum for a command frame: seeded with type and length in parseFixedPacket, then each
     * payload byte is added in parseVariablePacket.
     */
    public short checksum;

    public byte[] frameBuffer;

    @Override
    public int parseFixedPacket(byte[] readBuffer, int maxDataSize, int curRecvSize) {
        int curPos = curRecvSize;

        // The second clause holds whenever the first does, so scanning continues while at least
        // three bytes remain. Each position is tried as an audio header, then as a command header,
        // and otherwise skipped.
        while ((readBuffer != null && curPos + 5 <= maxDataSize)
                || (curPos + 3 <= maxDataSize)) {
            // 0xAA 0xBB header: encoded audio frame without checksum
            if (curPos + 3 <= maxDataSize) {
                if (readBuffer[curPos] == (byte) 0Xaa && readBuffer[curPos + 1] == (byte) 0Xbb) {

                    // 0xEE is used here as an internal code that makes handleCommand pass the
                    // frame to the recorder.
                    cmdCode = 0Xee;
                    frameLength = readBuffer[curPos + 2] & 0XFF;
                    frameType = FRAME_TYPE_FIXED;
                    frameOffset = 0;
                    // A zero-length audio header is consumed, but the parser stays in header mode
                    // because there is nothing to collect.
                    if (frameLength > 0) {
                        if (bufferCapacity < frameLength) {
                            bufferCapacity = frameLength;
                            frameBuffer = new byte[frameLength];
                        }
                        setParseMode(false);
                    }
                    curPos += 3;

                    break;
                }
            }

            // 0xA4 0xB4 header: command frame followed by a 2-byte checksum
            if (curPos + 5 <= maxDataSize) {
                if (readBuffer[curPos] == (byte) 0Xa4 && readBuffer[curPos + 1] == (byte) 0Xb4) {

                    cmdCode = readBuffer[curPos + 2] & 0XFF;
                    // Two is added so the checksum bytes are collected into frameBuffer along with
                    // the payload; for example, a length byte of 3 gives frameLength 5.
                    frameLength = (readBuffer[curPos + 3] & 0XFF) + 2;
                    // The seed is the type plus the payload length; the fifth header byte is
                    // skipped and not summed. With type 0x22 and 3 payload bytes, the seed is
                    // 0x25.
                    checksum = (short) (cmdCode + frameLength - 2);


                    frameType = 1;
                    // frameLength is at least 2 here, so this branch always runs for a command
                    // header.
                    if (frameLength > 0) {
                        frameOffset = 0;
                        if (bufferCapacity < frameLength) {
                            bufferCapacity = frameLength;
                            frameBuffer = new byte[frameLength];
                        }
                        setParseMode(false);
                    }
                    curPos += 5;

                    break;
                }
            }

            curPos++;
        }

        // Returns the position just past a found header, or the first position with fewer than
        // three bytes left when none is found.
        return curPos;
    }

    @Override
    public int parseVariablePacket(byte[] buffer, int recvSize, int curRecvSize) {
        int curPos = curRecvSize;

        while (curPos < recvSize) {
            // After onStop the buffer is null, so nothing is consumed.
            if (frameBuffer == null) {
                break;
            }

            frameBuffer[frameOffset] = buffer[curPos++];

            // Only payload bytes are summed, since the last two bytes are the checksum. With
            // frameLength 5, bytes 0, 1 and 2 are added and bytes 3 and 4 are not.
            if (frameOffset + 2 < frameLength) {
                checksum = (short) (checksum + (frameBuffer[frameOffset]& 0XFF));
            }

            frameOffset++;

            if (frameOffset == frameLength) {
                if (frameType == 1) {
                    // The received sum is read high byte first from the last two collected bytes.
                    // On a mismatch the frame is dropped without a message, while audio frames are
                    // never checked.
                    short recvChecksum = (short)(((frameBuffer[frameLength-2] & 0XFF) << 8) + (frameBuffer[frameLength-1] & 0XFF));
                    if (recvChecksum == checksum) {
                        handleCommand();
                    }
                } else {
                    handleCommand();
                }
                // Returns to header search, and the break ends the call right after this frame so
                // the bytes that follow are left for parseFixedPacket.
                setParseMode(true);
                frameLength = 0;
                frameOffset = 0;
                cmdCode = 0;
                break;
            }

        }

        return curPos;
    }

    @Override
    public String getDeviceType() {
        return "xzx device";
    }

    @Override
    public BtRecorderInterface getRecorder(int sampleRate) {
        return recorder;
    }

    @Override
    public void setSeqID(String seqID) {
        // seqID must hold at least 32 hex characters, and each pair becomes one byte ("3C" gives
        // 0x3C). A shorter string throws StringIndexOutOfBoundsException and a non-hex pair throws
        // NumberFormatException. The reply arrives as type 0x31.
        byte[] buffer = new byte[16];
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = (byte) Integer.parseInt(seqID.substring(i*2, i*2 + 2), 16);
        }

        sendCommand(0x31, buffer, 16);
    }

    @Override
    public void getValidateData() {
        // Request with no payload; the answer arrives as a type 0x21 frame. getVendor and
        // getVersion below work the same way with 0x22 and 0x23.
        sendCommand(0x21, null, 0);
    }

    @Override
    public UUID getServiceUuid() {
        return UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public void getVendor() {
        sendCommand(0x22, null, 0);
    }

    @Override
    public void getVersion() {
        sendCommand(0x23, null, 0);
    }

    @Override
    public boolean isNeedHeartbeat() {
        return false;
    }

    @Override
    public boolean useOwnPlayTone() {
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // 1024 bytes covers any frame, since a command frame collects at most 255 + 2 bytes and an
        // audio frame at most 255.
        bufferCapacity = 1024;
        frameBuffer = new byte[bufferCapacity];
    }

    @Override
    public void onStop() {
        super.onStop();
        // bufferCapacity stays 1024, so parseFixedPacket does not reallocate the buffer.
        // parseVariablePacket therefore collects nothing until onStart runs again.
        frameBuffer = null;
    }

    public final void handleCommand() {
        // Dispatches on the cmdCode set by parseFixedPacket and reads the payload from frameBuffer
        // starting at index 0; codes not listed are ignored.
        switch (cmdCode) {
            case 0Xff:
                // Payload byte 0 selects the key and byte 1 gives its state. A key byte outside
                // 0x40–0x45 is reported as key value 0.
                int keyState = frameBuffer[1] & 0XFF;
                int keyValue = 0;

                switch (frameBuffer[0] & 0XFF) {
                    case 0X40:
                        keyValue = 1;
                    break;
                    case 0X41:
                        keyValue = 3;
                    break;
                    case 0X42:
                        keyValue = 4;
                    break;
                    case 0X43:
                        keyValue = 8;
                        break;
                    case 0X44:
                        keyValue = 9;
                        break;
                    case 0X45:
                        keyValue = 10;
                        break;
                }

                if (getListener() != null) {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();
                    message.setData(bundle);

                    // A state other than pressed, released or clicked leaves what unset.
                    if (keyState == KEY_PRESSED_STATE) {
                        message.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_PRESSED.getValue();
                    } else if (keyState == KEY_RELEASED_STATE) {
                        message.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_RELEASED.getValue();
                    } else if (keyState == KEY_CLICKED_STATE) {
                        message.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_CLICKED.getValue();
                    }
                    bundle.putInt("bt key code", keyValue);
                    getListener().onMessage(this, message);
                }
            break;
            case 0X21:
                char[] hexChars = new char[(frameLength  - 2) * 2];
                char[] hexFormat = { '0', '1', '2', '3','4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
                String seqUUID = "0";

                // Once there are at least 16 payload bytes, all of them (not just 16) become
                // uppercase hex, two characters per byte. A shorter payload is reported as the
                // string "0".
                if (frameLength  - 2 >= 16) {
                    int pos = 0;

                    for(int j = 0; j < frameLength  - 2; j++) {
                        byte b = frameBuffer[j];
                        hexChars[pos++] = hexFormat[(b & 0XF0) >>> 4];
                        hexChars[pos++] = hexFormat[b & 0X0F];
                    }
                    seqUUID = new String(hexChars);
                }

                if (getListener() != null) {
                    Message message = Message.obtain();
                    message.what = BtDevCommonMsg.BT_DEV_GET_VALIDATE_DATA_RET.getValue();
                    Bundle data = new Bundle();
                    data.putString("seqid_uuid", seqUUID);
                    message.setData(data);
                    getListener().onMessage(this, message);
                }

            break;
            case 0x22:
                // frameLength - 2 strips the checksum, and the payload bytes are turned into text
                // with the platform default charset.
                byte[] vendor = new byte[frameLength - 2];
                System.arraycopy(frameBuffer, 0, vendor, 0,  frameLength  - 2);
                String vendorStr = new String(vendor);

                if (getListener() != null) {
                    Message message = Message.obtain();
                    message.what = BtDevCommonMsg.BT_DEV_GET_VENDOR_RET.getValue();
                    Bundle data = new Bundle();
                    data.putString("vendor_id", vendorStr);
                    message.setData(data);
                    getListener().onMessage(this, message);
                }

            break;
            case 0x23:
                byte[] version = new byte[frameLength - 2];
                System.arraycopy(frameBuffer, 0, version, 0,  frameLength  - 2);
                String versionStr = new String(version);

                if (getListener() != null) {
                    Message message = Message.obtain();
                    message.what = BtDevCommonMsg.BT_DEV_GET_VERSION_RET.getValue();
                    Bundle data = new Bundle();
                    data.putString("version_value", versionStr);
                    message.setData(data);
                    getListener().onMessage(this, message);
                }

            break;
            case 0x31:
                // The result code for 0x31, 0x34 and 0x35 is the first payload byte, read as
                // unsigned (0–255).
                int retSetUUIDCode = frameBuffer[0] & 0XFF;

                if (getListener() != null) {
                    Message message = Message.obtain();
                    message.what = BtDevCommonMsg.BT_DEV_SET_SEQID_RET.getValue();
                    Bundle data = new Bundle();
                    data.putInt("result_value", retSetUUIDCode);
                    message.setData(data);
                    getListener().onMessage(this, message);
                }
            break;
            case 0x34:
                int retStartCode = frameBuffer[0] & 0XFF;

                if (getListener() != null) {
                    Message message = Message.obtain();
                    message.what = BtDevCommonMsg.BT_DEV_RECORDER_STARTED_RET.getValue();
                    Bundle data = new Bundle();
                    data.putInt("result_value", retStartCode);
                    message.setData(data);
                    getListener().onMessage(this, message);
                }
            break;
            case 0x35:
                int retStopCode = frameBuffer[0] & 0XFF;

                if (getListener() != null) {
                    Message message = Message.obtain();
                    message.what = BtDevCommonMsg.BT_DEV_RECORDER_STOPPED_RET.getValue();
                    Bundle data = new Bundle();
                    data.putInt("result_value", retStopCode);
                    message.setData(data);
                    getListener().onMessage(this, message);
                }

            break;
            case 0Xee:
                if (recorder != null && frameBuffer != null) {
                    // Audio frames carry no checksum, so frameLength is the whole encoded payload.
                    recorder.putEncodedRecordData(frameBuffer, 0, frameLength);
                }
            break;
        }
    }

    @Override
    public String getProtocolName() {
        return "quanemex";
    }

    // Frame: 0xA4 0xB4, type, length, 0x00, data, 16-bit checksum (low byte first)
    private void sendCommand(int cmdType, byte[] data, int dataLength) {
        // Seven bytes of overhead, as in received command frames. dataLength must fit in one byte,
        // and with null data the copy is skipped and the payload area stays zero-filled.
        byte[] buffer = new byte[dataLength + 7];
        int byteCount = 0;
        short checksum = 0;

        buffer[byteCount] = (byte)0xA4;
        byteCount++;
        buffer[byteCount] = (byte)0xB4;
        byteCount++;
        buffer[byteCount] = (byte)cmdType;
        byteCount++;
        buffer[byteCount] = (byte)(dataLength & 0XFF);
        byteCount++;
        buffer[byteCount] = 0x00;
        byteCount++;

        if (data != null) {
            System.arraycopy(data, 0, buffer, byteCount, dataLength);
        }
        byteCount += dataLength;

        // Sums type, length, the zero byte and the payload, then writes the result low byte first.
        // Example: getVendor sends A4 B4 22 00 00 22 00.
        for (int i = 2; i < dataLength + 5; i++) {
            checksum = (short) (checksum + (buffer[i] & 0XFF));
        }
        buffer[byteCount] = (byte)(checksum & 0XFF);
        byteCount++;
        buffer[byteCount] = (byte)((checksum & 0XFF00) >> 8);
        byteCount++;

        putSppSendData(buffer, buffer.length);

    }

    @Override
    public int getDefaultRecorderType() {
        return 3;
    }

    @Override
    public boolean startRecorder(DeviceRecorderControlInterface.ResultCallback callback) {
        // Returns true once the request is handed to putSppSendData. The device's answer comes
        // later as a type 0x34 frame, posted as BT_DEV_RECORDER_STARTED_RET.
        sendCommand(0x34, null, 0);
        return true;
    }

    @Override
    public void stopRecorder(DeviceRecorderControlInterface.ResultCallback callback) {
        // The answer comes later as a type 0x35 frame, posted as BT_DEV_RECORDER_STOPPED_RET.
        sendCommand(0x35, null, 0);
    }

    @Override
    public void closeDevice() {
        super.closeDevice();

        // The recorder is stopped and released before the reference is dropped; a later openDevice
        // creates a new one.
        if (recorder != null) {
            recorder.stopRecord();
            recorder.release();
            recorder = null;
        }
    }

    @Override
    public void openDevice() {
        super.openDevice();
        // getRecorder returns this instance, so it is null until openDevice runs.
        recorder = new BtOpusCodedRecorder();
    }
}
