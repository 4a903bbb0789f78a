/*
 * Drives an SPP device that exchanges framed binary messages. The base class feeds received bytes
 * alternately to parseFixedPacket and parseVariablePacket, switched by setParseMode.
 * parseFixedPacket finds a 0xFF marker and decodes the 8-byte header into the shared frame fields,
 * and parseVariablePacket fills the payload across reads. Once a frame is complete, handleFrame
 * turns key-event indications into listener messages and hands replies to the callback that
 * sendCommand registered in pendingCallbacks. onStart must create that map before commands can be
 * sent, and onStop fails any outstanding callbacks.
 */
package com.prinemex.jack.btmgr.devices.BEVendor;

import android.os.Bundle;
import android.os.Message;

import com.prinemex.jack.btmgr.classicbase.BtDevCommonMsg;
import com.prinemex.jack.btmgr.classicbase.BtDevConstant;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.classicbase.BtScoRecorder;
import com.prinemex.jack.btmgr.classicbase.DefaultSppBtDevice;
import com.prinemex.jack.btmgr.util.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

public class BEDev extends DefaultSppBtDevice {
    public Logger log;

    /**
     * The header fields below are written by parseFixedPacket and read by handleFrame and
     * parseVariablePacket. They are reset after every complete frame.
     */
    public short seqId;
    public short commandCode;
    public int payloadLength;
    public int frameFlags;
    public int frameType;
    public int frameStatus;
    public byte[] payload;
    /**
     * Counts how many payload bytes of the current frame have been copied so far, possibly across
     * several reads.
     */
    public int cmdContentOffset;

    public Timer timer;
    /**
     * On a reply, success is true, payload is the frame payload and cmdOffset is its length. When
     * the link stops, the call is (false, null, 0).
     */
    public interface CommandCallback {
        public void onResponse(boolean success, byte[] payload, int cmdOffset);
    }

    /**
     * Holds at most one callback per command. It is null before onStart and after onStop, and
     * sendCommand sends nothing while it is null.
     */
    public Map<BECommnad, CommandCallback> pendingCallbacks;

    public BEDev() {
        super();
        log = Logger.getLogger(BEDev.class);

    }

    @Override
    public String getProtocolName() {
        return "benshi";
    }

    @Override
    public UUID getServiceUuid() {
        // The standard Serial Port Profile UUID.
        return UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public int getBufferSize() {
        return 1024;
    }

    @Override
    public boolean isNeedValidation() {
        return true;
    }

    @Override
    public String getDeviceType() {
        return "BE-1 Device";
    }

    @Override
    public boolean useOwnPlayTone() {
        return true;
    }

    @Override
    public void setSeqID(String seqId) {

    }

    /**
     * Answers only when the reply payload has more than 16 bytes. Byte 0 is skipped, and bytes 1
     * to cmdOffset-1 are hex-encoded. For example, cmdOffset 17 yields 16 bytes, which become 32
     * characters. A failed or short reply produces no message.
     */
    @Override
    public void getValidateData() {
        log.d("getValidateData..........");
        sendCommand(BECommnad.CMD_GET_SEQID, null, 0, new CommandCallback() {

            @Override
            public void onResponse(boolean success, byte[] payload,
                                   int cmdOffset) {
                char hexDigits[] = {'0', '1', '2', '3', '4', '5', '6', '7',
                        '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
                if (success) {
                    if (cmdOffset > 16) {
                        int j = 0;
                        char str[] = new char[(cmdOffset - 1) * 2];
                        for (int i = 1; i < cmdOffset; i++) {
                            byte byte0 = payload[i];
                            // The masks isolate each nibble even for negative bytes. For example,
                            // byte 0xAB (-85) gives 0xA0 >>> 4 = 10, which is 'A', followed by
                            // 'B'.
                            str[j++] = hexDigits[(byte0 & 0xf0) >>> 4];
                            str[j++] = hexDigits[byte0 & 0xf];
                        }

                        log.d("get UUID:" + new String(str));

                        Message msg = Message.obtain();
                        msg.what = BtDevCommonMsg.BT_DEV_GET_VALIDATE_DATA_RET
                                .getValue();
                        Bundle data = new Bundle();
                        data.putString("seqid_uuid", new String(str));
                        data.putString("vendor_id", "100A");
                        msg.setData(data);

                        if (getListener() != null)
                            getListener().onMessage(BEDev.this, msg);
                    }
                }
            }
        });
    }

    @Override
    public void getVendor() {

    }

    /**
     * Reports a fixed version string without querying the device. It sends nothing if no listener
     * is set.
     */
    @Override
    public void getVersion() {

        if (getListener() != null) {
            Message msg = Message.obtain();
            msg.what = BtDevCommonMsg.BT_DEV_GET_VERSION_RET.getValue();
            Bundle data = new Bundle();
            data.putString("version_value", "V1.00");
            msg.setData(data);
            getListener().onMessage(BEDev.this, msg);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        log.d("onSppSocketConnected......");
        // Creating the map here is what enables sendCommand. Setting commandCode to -1 makes
        // handleFrame a no-op until a header has been parsed.
        pendingCallbacks = new HashMap<BECommnad, BEDev.CommandCallback>();
        commandCode = -1;
        setParseMode(true);

    }

    /**
     * Each pending callback is told the command failed, so no waiter is left hanging. Nulling the
     * map afterwards makes later sendCommand calls do nothing.
     */
    @Override
    public void onStop() {
        super.onStop();
        log.d("onSppSocketDisconnected.....");
        if (pendingCallbacks != null) {
            for (BECommnad cmd : pendingCallbacks.keySet()) {
                CommandCallback callback = pendingCallbacks.get(cmd);
                if (callback != null) {
                    callback.onResponse(false, null, 0);
                }
            }

            pendingCallbacks.clear();
        }
        pendingCallbacks = null;

    }

    public final void handleFrame() {
        if (commandCode == -1) {
            return;
        }

        // the high bit of the command code marks a reply
        BECommnad cmd = BECommnad.valueOf(0x7FFF & commandCode);
        // For example, header bytes 0x80 0x05 are stored as short -32763. Masking with 0x7FFF
        // gives 5, which is CMD_GET_BATTERY, and the 0x8000 test gives isReply = true.
        boolean isReply = (((0x8000) & commandCode) != 0);

        log.d("Command: " + cmd);

        // Indications are dispatched whether or not the reply bit is set, and they never touch
        // pendingCallbacks.
        if (cmd == BECommnad.CMD_TONE_PLAY_DONE_IND || cmd == BECommnad.CMD_KEY_EVENT_IND) {
            switch (cmd) {
                case CMD_KEY_EVENT_IND:
                    // Byte 0 is the key code and byte 1 the key status. Frames shorter than two
                    // bytes are dropped.
                    if (payload == null || payloadLength < 2 || payload.length < 2) {
                        break;
                    }
                    Message keyMsg = Message.obtain();
                    // Unknown key codes become BE_NONE_KEY and reach the default branch, which
                    // sends nothing.
                    BEKey key = BEKey.valueOf(0xFF & payload[0]);
                    int keyStatus = 0xFF & payload[1];
                    log.d("KEY is:" + key + " Status:" + keyStatus);
                    switch (key) {
                        case BE_PTT_KEY:
                            // Only the PTT key reports separate press and release. The PRESS and
                            // LONG statuses are ignored for it.
                            if (keyStatus == BEKey.KEY_STATUS_DOWN) {
                                Bundle data = new Bundle();
                                keyMsg.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_PRESSED.getValue();
                                data.putInt("bt key code", BtDevConstant.BT_KEY_CODE_PTT);
                                keyMsg.setData(data);
                                if (getListener() != null) {
                                    getListener().onMessage(BEDev.this, keyMsg);
                                }
                            } else if (keyStatus == BEKey.KEY_STATUS_UP) {
                                Bundle data = new Bundle();
                                keyMsg.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_RELEASED.getValue();
                                data.putInt("bt key code", BtDevConstant.BT_KEY_CODE_PTT);
                                keyMsg.setData(data);
                                if (getListener() != null) {
                                    getListener().onMessage(BEDev.this, keyMsg);
                                }
                            }
                            break;

                        // This key and the three that follow send a click on every event, whatever
                        // the status byte. A down frame and an up frame would therefore each
                        // produce a click.
                        case BE_PREV_GROUP_KEY:
                            Bundle prevData = new Bundle();
                            keyMsg.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_CLICKED.getValue();
                            prevData.putInt("bt key code", BtDevConstant.BT_KEY_CODE_PREV);
                            keyMsg.setData(prevData);
                            if (getListener() != null) {
                                getListener().onMessage(BEDev.this, keyMsg);
                            }
                            break;

                        case BE_NEXT_GROUP_KEY:
                            Bundle nextData = new Bundle();
                            keyMsg.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_CLICKED.getValue();
                            nextData.putInt("bt key code", BtDevConstant.BT_KEY_CODE_NEXT);
                            keyMsg.setData(nextData);
                            if (getListener() != null) {
                                getListener().onMessage(BEDev.this, keyMsg);
                            }
                            break;
                        case BE_SKIP_CURRENT_KEY:
                            Bundle skipData = new Bundle();
                            keyMsg.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_CLICKED.getValue();
                            skipData.putInt("bt key code", BtDevConstant.BT_KEY_CODE_PASS_CUR);
                            keyMsg.setData(skipData);
                            if (getListener() != null) {
                                getListener().onMessage(BEDev.this, keyMsg);
                            }
                            break;
                        case BE_REWIND_KEY:
                            Bundle rewindData = new Bundle();
                            keyMsg.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_CLICKED.getValue();
                            rewindData.putInt("bt key code", 10);
                            keyMsg.setData(rewindData);
                            if (getListener() != null) {
                                getListener().onMessage(BEDev.this, keyMsg);
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                default:
                    break;
            }
        } else {
            // A reply is matched by command code alone. Removing the entry delivers the callback
            // once and frees the slot so sendCommand accepts that command again. Replies with no
            // pending entry are dropped.
            if (cmd != BECommnad.CMD_NONE && isReply) {
                // handle reply
                if (pendingCallbacks.containsKey(cmd)) {
                    CommandCallback callback = pendingCallbacks.remove(cmd);
                    if (callback != null) {
                        // For a zero-length reply, the callback receives payload null and length
                        // 0.
                        callback.onResponse(true, payload, payloadLength);
                    }
                }
            }
        }

    }

    // 8-byte header: 0xFF marker, type, flags, payload length, 2 bytes at offset 4, 2-byte command code
    @Override
    public int parseFixedPacket(byte[] buffer, int dataLen,
                                   int curPos) {
        // Only positions with at least 8 bytes from them on are examined. Bytes before a marker are
        // skipped one at a time.
        int end = dataLen - 8;
        // For example, with dataLen 10 and curPos 0, end is 2, so only positions 0 to 2 are tested
        // for a marker. If none is found, 3 is returned and bytes 3 to 9 are left for a later
        // call.
        while (curPos <= end) {
            // 0xFF reads as -1 from a signed byte. frameType and frameFlags below are kept
            // sign-extended.
            if (buffer[curPos] == -1) {
                frameStatus = 0;
                frameType = buffer[curPos + 1];
                frameFlags = buffer[curPos + 2];
                // The length field is one unsigned byte, so payloads range from 0 to 255 bytes.
                payloadLength = (buffer[curPos + 3] & 0xff);
                if (payloadLength > 0) {
                    payload = new byte[payloadLength];
                } else {
                    payload = null;
                }
                // seqId and commandCode are both big-endian. For example, bytes 0x01 0x02 give
                // 0x0102.
                seqId = (short) ((((short) buffer[curPos + 4]) & 0xff));
                seqId = (short) (((seqId) << 8) + ((short) (buffer[curPos + 5]) & 0xff));
                commandCode = (short) (((short) buffer[curPos + 6]) & 0xff);
                commandCode = (short) ((commandCode << 8) + ((short) (buffer[curPos + 7]) & 0xff));
                curPos = curPos + 8;
                setParseMode(false);
                // A frame with no payload has nothing left to read, so it is dispatched here and
                // header parsing resumes at once.
                if (payloadLength == 0) {
                    handleFrame();
                    setParseMode(true);
                    cmdContentOffset = 0;
                    commandCode = 0;
                    seqId = 0;
                    frameFlags = 0;
                    frameType = 0;
                }
                // Only one header is consumed per call. The returned position points just past it,
                // so the payload parser starts there.
                break;
            }
            curPos = curPos + 1;
        }
        return curPos;
    }

    @Override
    public int parseVariablePacket(byte[] buffer, int dataLen,
                                      int curPos) {
        int curRecvSize = getCurRecvSize();
        log.d("curCmdContentOffset:" + cmdContentOffset + " curPayloadLen:" + payloadLength);
        log.d("curPos:" + curPos + " curRecvSize:" + curRecvSize);

        // Copies whatever part of the payload is available, which may be only some of it. For
        // example, with payloadLength 20 and 12 bytes left in the buffer, 12 bytes are copied and
        // the call returns. The next call copies the remaining 8 and dispatches the frame.
        while (curPos < curRecvSize
                && payloadLength > 0) {
            if (cmdContentOffset < payloadLength) {
                int dataShouldRead = payloadLength
                        - cmdContentOffset;
                if (dataShouldRead > dataLen - curPos) {
                    dataShouldRead = dataLen - curPos;
                }

                log.d("dataShouldRead:" + dataShouldRead);

                System.arraycopy(buffer, curPos, payload,
                        cmdContentOffset, dataShouldRead);
                cmdContentOffset += dataShouldRead;
                curPos += dataShouldRead;
                // Once the payload is full, the frame is handled and all header state is cleared.
                // The parser switches back to header mode, and the break returns the position
                // after the payload so any following bytes are parsed as a new frame.
                if (cmdContentOffset == payloadLength) {
                    handleFrame();
                    setParseMode(true);
                    cmdContentOffset = 0;
                    commandCode = 0;
                    seqId = 0;
                    frameFlags = 0;
                    frameType = 0;
                    payloadLength = 0;
                    payload = null;
                    break;
                }
            }
        }
        log.d("curPos: " + curPos);

        return curPos;
    }

    public final void sendCommand(BECommnad cmd, byte payload[], int payloadLen,
                             CommandCallback callback) {
        // Allows one outstanding request per command. If the same command is still pending, or
        // onStart has not run, the call is dropped silently and the callback is never invoked.
        if (pendingCallbacks != null && !pendingCallbacks.containsKey(cmd)) {
            // For example, CMD_GET_BATTERY with no payload is sent as FF 01 00 00 10 0A 00 05.
            byte[] data = new byte[8 + payloadLen];
            data[0] = (byte) 0xff;
            data[1] = 0x01;
            data[2] = 0x00;
            // One byte, matching the 0 to 255 range that parseFixedPacket reads back.
            data[3] = (byte) payloadLen; // payload Len
            data[4] = 0x10;
            data[5] = 0xa;
            short cmd_code = cmd.getValue();
            data[6] = (byte) ((cmd_code & 0xff00) >> 8);
            data[7] = (byte) (cmd_code & 0xff);

            for (int i = 0; i < payloadLen; i++) {
                data[8 + i] = payload[i];
            }
            putSppSendData(data, data.length);
            // The entry is stored even when the callback is null. That command then stays blocked
            // until its reply arrives or onStop runs.
            pendingCallbacks.put(cmd, callback);
        }
    }

    /**
     * Sends payload [0, 1] to start and [0, 2] to stop. Because no callback is passed, a second
     * tone command is dropped until the device replies to the first.
     */
    public final void sendToneCommand(boolean startPlay) {

        byte[] para = new byte[2];
        para[0] = 0;
        if (startPlay) {
            para[1] = 1;
        } else {
            para[1] = 2;
        }
        sendCommand(BECommnad.CMD_START_TONE_PLAY, para, para.length, null);
    }

    @Override
    public void onStateChanged(int state) {
        super.onStateChanged(state);
        // State 1 starts the tone and state 0 stops it. Any other state sends nothing.
        if (state == 1) {
            sendToneCommand(true);
        } else if (state == 0) {
            sendToneCommand(false);
        }
    }

    @Override
    public int getDefaultRecorderType() {
        return 2;
    }

    @Override
    public BtRecorderInterface getRecorder(int streamType) {
        // Only stream type 2, the value returned by getDefaultRecorderType, yields a recorder. All
        // other types get null.
        switch (streamType) {
            case 2:
                return new BtScoRecorder();
        }
        return null;
    }

    @Override
    public void processXEvent(String event, int type, Object[] parms) {
    }

}
