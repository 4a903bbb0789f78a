/*
 * Drives a Bluetooth device that talks over an SPP serial socket. Bytes from onDataReceived gather
 * in recvBuffer and pass through the state machine in processRecvBuf. That machine first waits for
 * a version greeting, then splits the stream into 128-byte audio frames for the SPP recorder and
 * escaped command packets. Those packets are checked, reassembled across chunks and turned into
 * listener messages. Outgoing commands go through sendRawPacket and sendPacket, which cut the
 * payload into 50-byte chunks and frame each with a header, checksum and escaping before
 * putSppSendData. Higher-level helpers such as burstTalk or incomingCall act only while
 * handMicConnected is set, which the greeting does and disconnect or close undoes.
 */
package com.prinemex.jack.btmgr.devices.WL100Dev;

import android.bluetooth.BluetoothProfile;
import android.os.Bundle;
import android.os.Message;

import com.prinemex.jack.btmgr.blebase.BleLogFormatter;
import com.prinemex.jack.btmgr.classicbase.BtDevCommonMsg;
import com.prinemex.jack.btmgr.classicbase.BtDevConstant;
import com.prinemex.jack.btmgr.classicbase.BtDevice;
import com.prinemex.jack.btmgr.classicbase.BtHelper;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.classicbase.BtScoRecorder;
import com.prinemex.jack.btmgr.classicbase.BtSppRecorder;
import com.prinemex.jack.btmgr.common.DeviceRecorderControlInterface;
import com.prinemex.jack.btmgr.util.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class WL100BtDev extends BtDevice {

    public final static String HANDMIC_PACKET_MARKER= "HANDMIC_PACKET";

    public final static byte SPP_MAIN_CMD_POC_TYPE  = (byte)0xB0;
    public final static byte SPP_MAIN_CMD_KEY_TYPE  = (byte)0xC0;

    public final static byte SPP_SUB_CMD_KEY_EVENT  = (byte)0xB1;
    public final static byte SPP_SUB_CMD_VOLUME_CHANGED  = (byte)0xB2;
    public final static byte SPP_SUB_CMD_UNUSED  = (byte)0xB3;

    public final static byte SPP_KEY_SUB_CMD_C1  = (byte)0xC1;
    public final static byte SPP_KEY_SUB_CMD_C2  = (byte)0xC2;
    public final static byte SPP_KEY_SUB_CMD_C3  = (byte)0xC3;

    /**
     * Chat state bytes that burstListen, burstTalk and burstIdle send through sendPocCurState.
     */
    private final static byte CHAT_STAT_TALKING = 2;
    private final static byte CHAT_STAT_LISTENING = 1;
    private final static byte CHAT_STAT_IDLE = 3;

    public final static byte POC_KEY_PRESSED_CODE = (byte)0xE0;
    public final static byte POC_KEY_RELEASED_CODE = (byte)0xE1;
    public final static byte POC_CUR_STATE_SUB_CMD = (byte)0xE2;
    public final static byte KEY_CODE_8_CMD = (byte)0xE3;
    public final static byte KEY_CODE_9_CMD = (byte)0xE4;
    public final static byte KEY_CODE_5_CMD = (byte)0xE5;
    public final static byte KEY_CODE_6_CMD = (byte)0xE6;
    public final static byte KEY_CODE_3_CMD = (byte)0xE7;
    public final static byte KEY_CODE_4_CMD = (byte)0xE8;
    public final static byte KEY_CODE_10_CMD = (byte)0xE9;

    /**
     * A packet starts with the head byte and ends with the tail byte; any of these three values
     * inside a packet is sent as the escape byte followed by the value plus 8.
     */
    private final static byte PACKET_HEAD_FLAG  = (byte)0x06;
    private final static byte PACKET_TAIL_FLAG  = (byte)0x07;
    private final static byte PACKET_TRAN_FLAG  = (byte)0x08;

    public final static int DEFAULT_BUFFER_SIZE = 1024;

    /**
     * States used by processRecvBuf: INIT waits for the version greeting, READ_DATA scans for the
     * next packet head or audio marker, READ_AUDIO takes one audio frame and READ_CMD parses an
     * escaped packet.
     */
    public final static int RECV_STATE_INIT = 0;
    public final static int RECV_STATE_READ_DATA = 1;
    public final static int RECV_STATE_READ_AUDIO = 2;
    public final static int RECV_STATE_READ_CMD = 3;
    /**
     * Unparsed bytes wait in recvBuffer until more arrive; an incoming block that would bring the
     * total to this size or more is dropped.
     */
    public final static int RECV_BUFFER_SIZE = 4096;
    /**
     * Each audio frame includes its 4-byte marker, so 124 bytes of audio reach the recorder per
     * frame.
     */
    public final static int AUDIO_FRAME_SIZE = 128;

    public final static String VERSION_PREFIX = "VL-V";
    public final static String VERSION_V100 = "VL-V100";
    public Logger logger = Logger.getLogger(WL100BtDev.class);
    public byte[] recvBuffer;
    /**
     * Number of valid bytes at the start of recvBuffer; after each parse the unconsumed tail is
     * moved back to index 0.
     */
    public int recvOffset;
    public int recvState = RECV_STATE_INIT;
    public BtSppRecorder sppRecorder;
    public BtScoRecorder scoRecorder;
    public String handMicVersion;
    /**
     * True for any greeting that carries the version prefix but not VL-V100; it selects the name
     * encoding and whether a language packet is sent at start-up.
     */
    public boolean isV200;
    /**
     * Resends the clock after the greeting and is cancelled on SPP disconnect.
     */
    public Timer sysTimeTimer;
    public boolean handMicConnected;
    public boolean toneMuted;
    /**
     * Packet being reassembled across chunks; it is kept between calls until a chunk completes it
     * and is then cleared.
     */
    public PacketData recvPacket;

    public WL100BtDev() {
        logger.d("WL100BtDev: ");
    }

    @Override
    public void openDevice() {
        super.openDevice();
        logger.d("openDevice: ");
        // The buffer exists only between openDevice and closeDevice; onDataReceived ignores data
        // while it is null.
        recvBuffer = new byte[RECV_BUFFER_SIZE];
    }

    @Override
    public void closeDevice() {
        super.closeDevice();
        logger.d("closeDevice: ");
        recvBuffer = null;
        handMicConnected = false;
    }

    @Override
    public String getProtocolName() {
        return "quanemex";
    }

    @Override
    public int getDefaultRecorderType() {
        return 1;
    }

    @Override
    public int getBufferSize() {
        return DEFAULT_BUFFER_SIZE;
    }

    @Override
    public boolean isNeedHeartbeat() {
        return false;
    }

    @Override
    public String getDeviceType() {
        return "WL100 Device";
    }

    @Override
    public BtRecorderInterface getRecorder(int recordType) {
        // Type 1, the default from getDefaultRecorderType, gives the SPP recorder that
        // processAudioData feeds; type 2 gives the SCO recorder; any other type gives null.
        if (recordType == 1) {
            sppRecorder = new BtSppRecorder();
            return sppRecorder;
        }
        else if (recordType == 2) {
            scoRecorder = new BtScoRecorder();
            return scoRecorder;
        }
        else {
            return null;
        }
    }

    @Override
    public boolean startRecorder(DeviceRecorderControlInterface.ResultCallback callback) {
        if (callback != null) {
            callback.onResult(true);
        }
        return true;
    }

    @Override
    public void stopRecorder(DeviceRecorderControlInterface.ResultCallback callback) {
        if (callback != null) {
            callback.onResult(true);
        }
    }

    @Override
    public void getVendor() {
    }

    @Override
    public void getVersion() {
    }

    @Override
    public UUID getServiceUuid() {
        return UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    }


    @Override
    public void setSeqID(String jkyId) {
    }

    @Override
    public void onSppConnecting() {
        super.onSppConnecting();
        logger.d("onSppSocketConnecting");
        // Each new connection starts parsing from an empty buffer and waits for a fresh greeting.
        recvOffset = 0;
        recvState = RECV_STATE_INIT;
    }

    @Override
    public void onSppDisconnected() {
        super.onSppDisconnected();
        logger.d("onSppSocketDisconnected: ");
        if (sysTimeTimer != null) {
            sysTimeTimer.cancel();
            sysTimeTimer = null;
        }
        handMicConnected = false;
    }

    @Override
    public void onDataReceived(byte[] bufferData, int bufferSize) {
        int curPos = 0;

        logger.d("curRecvOffset:" + recvOffset + " bufferSize:" + bufferSize);
        if (recvBuffer == null) {
            return;
        }

        // The whole block is dropped rather than partly copied, so those bytes are lost and
        // parsing resumes on later blocks.
        if (recvOffset + bufferSize >= RECV_BUFFER_SIZE) {
            return;
        }

        try {
            System.arraycopy(bufferData, 0, recvBuffer, recvOffset, bufferSize);
            recvOffset += bufferSize;

            // Returns the index of the first byte not yet consumed; bytes from there up to
            // recvOffset belong to an incomplete packet, frame or greeting.
            curPos = processRecvBuf(recvBuffer, recvOffset);

            logger.d("curPos:" + curPos);

            // Shifts the leftover bytes to the front so the next block appends after them; with
            // recvOffset 40 and curPos 30, ten bytes move to indexes 0 to 9 and recvOffset becomes
            // 10.
            if (curPos < recvOffset) {
                int i = curPos;
                int j = 0;

                while (i < recvOffset) {
                    recvBuffer[j] = recvBuffer[i];
                    i++;
                    j++;
                }
            }
            recvOffset -= curPos;
        } catch (Exception e) {
            logger.e("there is some exception happen in onSppDataRecv " + e.getMessage());
            logger.e("curRecvSize=" + recvOffset + " curPos=" + curPos);
            e.printStackTrace();
            // Any parsing error, such as an index past the buffer, tears down and reopens the SPP
            // link instead of letting the error escape.
            disconnectSpp();
            connectSpp();
        }
    }

    @Override
    public void onProfileEvent(int linkType, int newState) {
        super.onProfileEvent(linkType, newState);
        logger.d("onBtConnectStateChanged: " + linkType + " " + newState);
        // A connected headset profile starts the SPP connection; any other headset state marks the
        // device as no longer connected.
        if (linkType == BluetoothProfile.HEADSET) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connectSpp();
            }
            else {
                handMicConnected = false;
            }
        }
    }

    /**
     * Runs the receive state machine over data[0..dataSize) and returns how many bytes were
     * consumed. Each handler returns its new position. When a handler cannot advance because its
     * unit is incomplete, the current position is returned so the caller keeps those bytes.
     */
    public final int processRecvBuf(byte[] data, int dataSize){
        int curPos = 0;
        int nextPos = 0;

        while (curPos < dataSize) {
            logger.d("processRecvBuf: recvState:" + recvState);
            switch (recvState) {
                case RECV_STATE_INIT:
                    logger.d("processRecvBuf: RECV_STATE_READ_INIT");
                    // Returns bufPos only when fewer than 14 bytes remain from there, leaving them
                    // for the next block.
                    nextPos = processInitData(data, dataSize, curPos);
                    if (nextPos == curPos) {
                        return curPos;
                    }
                    break;
                case RECV_STATE_READ_DATA:
                    logger.d("processRecvBuf: RECV_STATE_READ_DATA");
                    nextPos = processDataPacket(data, dataSize, curPos);

                    // An unchanged state means no head byte or audio marker was found. nextPos is
                    // then dataSize, with everything discarded, or the position of a marker cut
                    // off at the end of the buffer.
                    if (recvState == RECV_STATE_READ_DATA) {
                        return nextPos;
                    }
                    break;
                case RECV_STATE_READ_AUDIO:
                    logger.d("processRecvBuf: RECV_STATE_READ_AUDIO");
                    nextPos = processAudioData(data, dataSize, curPos);

                    if (nextPos == curPos) {
                        return curPos;
                    }
                    break;
                case RECV_STATE_READ_CMD:
                    logger.d("processRecvBuf: RECV_STATE_READ_CMD");
                    nextPos = processCmdData(data, dataSize, curPos);
                    if (nextPos == curPos) {
                        return curPos;
                    }
                    break;
                default:
                    break;
            }
            curPos = nextPos;
        }

        return curPos;
    }

    /**
     * Looks for a 14-byte greeting: two '@' bytes followed by 12 text bytes that contain
     * VERSION_PREFIX. Without one, it advances byte by byte until fewer than 14 bytes remain, so
     * 20 bytes with no greeting return 7 and keep the last 13. A '@@' whose text lacks the prefix
     * is skipped like any other byte.
     */
    public final int processInitData(byte[] data, int dataSize, int bufPos) {
        int initStrSize = 14;
        int curPos = bufPos;

        logger.d("initProcessor: dataSize:" + dataSize + " bufPos:" + curPos);

        while(curPos + initStrSize <= dataSize) {
            if (data[curPos] == '@'
                    && data[curPos + 1] == '@') {
                // The 12 text bytes are decoded with the platform default charset.
                String initStr = new String(data, curPos + 2, initStrSize - 2);
                logger.d("initProcessor: initStr:" + initStr);
                if (initStr.contains(VERSION_PREFIX)) {
                    handMicConnected = true;
                    isV200 = initStr.contains(VERSION_V100)? false : true;
                    logger.d("initProcessor: isV200:" + isV200);
                    // Drops the first three characters of the 12-character text.
                    handMicVersion = initStr.substring(3);
                    // Start-up order is tone level, an empty 0xFE command, the clock, then the
                    // language byte for non-VL-V100 versions; all of these go out before the ready
                    // message reaches the listener.
                    setToneVolume();
                    sendRawPacket((byte)0xFE, (byte)0, null, 0);

                    sendSystemTime();
                    if (isV200) {
                        sendLangType((byte)0);
                    }

                    curPos += initStrSize;
                    recvState = RECV_STATE_READ_DATA;

                    if (getListener() != null) {
                        Message msg = Message.obtain();
                        msg.what = BtDevCommonMsg.BT_DEV_COMMON_READY_IND.getValue();
                        getListener().onMessage(this, msg);
                    }
                    logger.d("initProcessor: Device is ready");

                    // First resend comes after 10 seconds, then one every 120 seconds; the task
                    // skips sending while handMicConnected is false.
                    sysTimeTimer = new Timer();
                    sysTimeTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            if (handMicConnected) {
                                sendSystemTime();
                            }
                        }
                    }, 10000, 120000);
                    // Returns right after the greeting so processRecvBuf continues in READ_DATA
                    // from the next byte.
                    return curPos;
                }
            }
            curPos++;
        }

        return curPos;
    }

    /**
     * Skips bytes until a packet head byte or the four-byte audio marker and switches state to
     * match. It returns the position of that byte so the next handler sees it. When the buffer
     * ends with fewer than four bytes from a 0x40, it stops there without changing state, so those
     * bytes are kept.
     */
    public final int processDataPacket(byte[] data, int dataSize, int bufPos) {
        int curPos = bufPos;

        while (curPos < dataSize) {
            if (data[curPos] == PACKET_HEAD_FLAG) {
                //found packet flag, go to processCmdData
                recvState = RECV_STATE_READ_CMD;
                logger.d("dataProcessor: got command data");
                break;
            } else if (data[curPos] == 0x40) {
                if (curPos + 3 >= dataSize) {
                    break;
                }
                if ((curPos + 3 < dataSize)
                        && data[curPos + 1] == 0x41 && data[curPos + 2] == 0x44 && data[curPos + 3] == 0x40) {
                    recvState = RECV_STATE_READ_AUDIO;
                    break;
                }
            }
            curPos++;
        }

        // Reaching the end means every scanned byte was discarded.
        if (curPos == dataSize) {
            logger.e("dataProcessor: got nothing correct");
            logger.dumpArray(data, dataSize);
        }

        return curPos;
    }

    /**
     * Needs a full 128-byte frame starting at the marker; if fewer bytes remain it returns bufPos
     * and stays in READ_AUDIO until more arrive.
     */
    public final int processAudioData(byte[] data, int dataSize, int bufPos) {
        int curPos = bufPos;
        logger.d("audioProcessor: bufPos:" + bufPos + " dataSize:" + dataSize);

        if (curPos + AUDIO_FRAME_SIZE > dataSize) {
            logger.e("dataSize: " + dataSize + " bufPos:" + curPos);
            return bufPos;
        } else {
            curPos += AUDIO_FRAME_SIZE;
        }

        if (sppRecorder != null) {
            // Skips the 4 marker bytes and passes the remaining 124; a missing recorder still
            // consumes the frame.
            if (sppRecorder.putRecordData(data, bufPos + 4, AUDIO_FRAME_SIZE - 4) == -1) {
                logger.e("audioProcessor: put raw data error!!!!");
            }
        } else {
            logger.e("btSppRecorder is null!!!!!");
        }

        recvState = RECV_STATE_READ_DATA;
        return curPos;
    }

    /**
     * Unescapes the bytes from the head byte up to the tail byte into a local buffer and hands
     * them to constructPacketData. On a tail it returns the index just past it. If the tail has
     * not arrived it returns bufPos, so the whole packet is parsed again from its head once more
     * data is in recvBuffer, which is why bufPacket can be local.
     */
    public final int processCmdData(byte[] data, int dataSize, int bufPos) {
        boolean packetParseResult = false;
        int i = bufPos;
        int bufPacket_size = 0;
        final int bufPacket_MAX_SIZE = 256;
        byte []bufPacket = new byte[bufPacket_MAX_SIZE];
        boolean isMiniPkt = false;

        for (i = bufPos; i < dataSize && bufPacket_size < bufPacket_MAX_SIZE; i++) {
            switch (data[i]) {
                case PACKET_HEAD_FLAG:
                    logger.d("cmdProcessor: PACKET_HEAD_FLAG");
                    // Reuses the packet held from earlier chunks so their payload keeps
                    // accumulating; the head byte itself adds nothing to bufPacket.
                    if (recvPacket == null) {
                        recvPacket = new PacketData();
                    }

                    break;

                case PACKET_TAIL_FLAG:
                    logger.d("cmdProcessor: PACKET_TAIL_FLAG");
                    packetParseResult = constructPacketData(bufPacket, recvPacket, bufPacket_size);

                    // A chunk that checks out but is not the last leaves recvPacket in place for
                    // the following chunks; only a complete payload is dispatched and cleared.
                    if (packetParseResult) {

                        if (recvPacket.isPacketValid) {
                            processPacketData(recvPacket);
                            recvPacket = null;
                        }
                    } else {
                        logger.d("cmdProcessor: construct packet data not finish");
                    }

                    // Steps past the tail so the returned index is the first byte after this
                    // packet.
                    i++;
                    isMiniPkt = true;
                    recvState = RECV_STATE_READ_DATA;
                    break;
                case PACKET_TRAN_FLAG:
                    logger.d("cmdProcessor: PACKET_TRAN_FLAG");
                    i++;
                    // For an escaped byte the flag is dropped and the following byte minus 8 is
                    // stored, undoing the sender's plus 8; 0x08 0x0E gives 0x06.
                    bufPacket[bufPacket_size]= (byte)( data[i] - 0x08);
                    bufPacket_size++;
                    break;
                default:
                    bufPacket[bufPacket_size] = data[i];
                    bufPacket_size++;
                    break;
            }

            if (isMiniPkt) {
                return i;
            }
        }

        // After 256 unescaped bytes with no tail, everything scanned is dropped and the search for
        // the next head resumes at i.
        if (bufPacket_size >= bufPacket_MAX_SIZE) {
            logger.e("cmdProcessor: packet too long, dropped");
            recvState = RECV_STATE_READ_DATA;
            return i;
        }

        // no complete packet yet, keep the data from the original position
        logger.d(BleLogFormatter.format("cmdProcessor: bufPos:", bufPos));
        return bufPos;
    }

    /**
     * Checks one unescaped chunk and copies its payload into curPacket. The layout is: a 2-byte
     * little-endian length covering header and payload, main command, sub command, packet id, a
     * 2-byte size or offset, the payload, and a 2-byte checksum. Returns true when the chunk is
     * accepted; curPacket.isPacketValid then says whether the whole payload is present.
     */
    public final boolean constructPacketData(byte[]rawPacketData, PacketData curPacket, int rawPacketSize) {
        int w_packetSize = 0;
        if (curPacket == null) {
            return false;
        }

        w_packetSize = (rawPacketData[0] & 0xFF);
        w_packetSize += ((rawPacketData[1] & 0xFF) << 8);

        logger.d(BleLogFormatter.format("constructPacketData: packetSize:", w_packetSize));
        // The length field excludes the checksum, so a chunk with 3 payload bytes has length 10
        // and 12 raw bytes.
        if (rawPacketSize - 2 != w_packetSize) {
            logger.d("constructPacketData: size is not consist");
            return false;
        }

        // Nine bytes is the smallest chunk: seven header bytes and the checksum, with no payload.
        if (rawPacketSize < 9 || rawPacketSize > rawPacketData.length) {
            logger.d("constructPacketData: packet size out of range");
            return false;
        }

        short bytesum = 0;
        // The checksum is the 16-bit sum of every byte before it, header included, wrapping on
        // overflow.
        for (int j =0; j< w_packetSize; j++) {
            bytesum += (short)( rawPacketData[j] & 0xFF);
        }

        short recvSum = 0;
        recvSum = (short)(rawPacketData[w_packetSize] & 0xFF);
        recvSum += (short)(((short)(rawPacketData[w_packetSize + 1]&0xFF)) << 8);
        logger.d("constructPacketData: calSum:" + bytesum + " recvSum:" + recvSum);
        if( recvSum != bytesum){
            logger.d("constructPacketData: checksum is not right");
            return false;
        }

        curPacket.mainCmd = rawPacketData[2];
        curPacket.subCmd = rawPacketData[3];
        curPacket.packetId = rawPacketData[4];

        int recv_pkt_offset = 0;
        // An id of exactly 0x80 marks a first chunk: bytes 5 and 6 hold the total payload size and
        // a fresh array is made. The packet is complete at once if this chunk carries all of it.
        if (curPacket.packetId == ((byte) 0x80)) {
            curPacket.dataSize = (rawPacketData[5]&0xFF);
            curPacket.dataSize += ((rawPacketData[6]&0xFF) << 8);
            curPacket.data = new byte[curPacket.dataSize];
            if (curPacket.dataSize == w_packetSize - 7) {
                curPacket.isPacketValid = true;
            }
        }
        else {
            // Later chunks carry their payload offset in bytes 5 and 6, and the packet is complete
            // when this chunk ends exactly at dataSize. For a 120-byte payload, chunks at offsets
            // 0, 50 and 100 carry 50, 50 and 20 bytes, and the third completes it.
            recv_pkt_offset = (rawPacketData[5]&0xFF);
            recv_pkt_offset += ((rawPacketData[6]&0xFF) << 8);
            if (curPacket.dataSize == recv_pkt_offset + (w_packetSize - 7)) {
                curPacket.isPacketValid = true;
            }
        }

        // Rejects a later chunk that arrives before any first chunk, or one that would write past
        // the payload array.
        if (curPacket.data == null || recv_pkt_offset + rawPacketSize - 9 > curPacket.data.length) {
            logger.d("constructPacketData: packet data out of range");
            curPacket.isPacketValid = false;
            return false;
        }

        for (int i = 0; i < rawPacketSize - 9; i++) {
            curPacket.data[recv_pkt_offset + i] = rawPacketData[i + 7];
        }

        return true;
    }

    /**
     * Turns a complete packet into a listener message chosen by its main command. Only data[0] is
     * read; packets with no payload or with other main commands are ignored.
     */
    public void processPacketData(PacketData packetData) {
        int keyEvent = 0;
        logger.d("processPacketData: mainCmd: " + Integer.toHexString(packetData.mainCmd) + " subCmd:" + Integer.toHexString(packetData.subCmd));
        if (packetData.data == null || packetData.data.length == 0) {
            logger.d("processPacketData: packet has no data");
            return;
        }
        switch (packetData.mainCmd) {
            case SPP_MAIN_CMD_POC_TYPE:
                byte keyCode = packetData.data[0];
                logger.d("processPacketData: SPP_MAIN_CMD_POC_TYPE");
                if (packetData.subCmd == SPP_SUB_CMD_KEY_EVENT) {
                   // A key event byte that is neither press nor release still sends a message,
                   // carrying the NONE value.
                   BtDevCommonMsg pocType = BtDevCommonMsg.BT_DEV_COMMON_NONE;

                   if (keyCode == POC_KEY_PRESSED_CODE) {
                       pocType = BtDevCommonMsg.BT_DEV_COMMON_KEY_PRESSED;
                   } else if (keyCode == POC_KEY_RELEASED_CODE) {
                       pocType = BtDevCommonMsg.BT_DEV_COMMON_KEY_RELEASED;
                   }

                   if (getListener() != null) {
                       Message msg = Message.obtain();
                       Bundle result = new Bundle();
                       msg.what = pocType.getValue();
                       result.putInt("bt key code", BtDevConstant.BT_KEY_CODE_PTT);
                       msg.setData(result);
                       getListener().onMessage(this, msg);
                   }
                } else if (packetData.subCmd == SPP_SUB_CMD_VOLUME_CHANGED) {

                    // The volume byte is signed, so values above 127 reach the listener as
                    // negative ints.
                    byte curVolume = packetData.data[0];

                    if (getListener() != null) {
                        Message msg = Message.obtain();
                        Bundle result = new Bundle();
                        msg.what = BtDevCommonMsg.BT_DEV_COMMON_VOLUMN_CHANGED.getValue();
                        result.putInt("volumn value", curVolume);
                        msg.setData(result);
                        getListener().onMessage(this, msg);
                    }
                }
                break;
            case SPP_MAIN_CMD_KEY_TYPE:
                keyCode = packetData.data[0];
                logger.d("processPacketData: SPP_MAIN_CMD_KEY_TYPE");
                logger.d("processPacketData: keyCode:" + Integer.toHexString(keyCode));

                // Maps each key byte to a key number from 3 to 10; unmapped bytes leave keyEvent
                // at 0 and nothing is sent.
                switch(keyCode) {
                    case POC_CUR_STATE_SUB_CMD:
                        keyEvent = 7;
                        break;
                    case KEY_CODE_8_CMD:
                        keyEvent = 8;
                        break;
                    case KEY_CODE_9_CMD:
                        keyEvent = 9;
                        break;
                    case KEY_CODE_5_CMD:
                        keyEvent = 5;
                        break;
                    case KEY_CODE_6_CMD:
                        keyEvent = 6;
                        break;
                    case KEY_CODE_3_CMD:
                        keyEvent = 3;
                        break;
                    case KEY_CODE_4_CMD:
                        keyEvent = 4;
                        break;
                    case KEY_CODE_10_CMD:
                        keyEvent = 10;
                        break;
                }
                if (keyEvent != 0) {
                    if (getListener() != null) {
                        Message msg = Message.obtain();
                        Bundle result = new Bundle();
                        result.putInt("bt key code", keyEvent);
                        msg.setData(result);
                        msg.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_CLICKED.getValue();
                        getListener().onMessage(this, msg);
                    }
                } else {
                    logger.d("processPacketData: KEY_EVENT_UNKNOWN");
                }

                break;
        }
    }

    /**
     * Maps the current tone volume onto device levels 0 to 5 using integer fractions of the
     * maximum. With a maximum of 15, volumes 1-5 give 1, 6-7 give 2, 8-9 give 3, 10-11 give 4 and
     * 12-15 give 5. A muted tone or zero volume gives 0, and a volume above the maximum sends
     * nothing.
     */
    public void setToneVolume() {
        int maxVolume = BtHelper.getInstance().getMaxToneVolume();
        int curVolume = BtHelper.getInstance().getCurrentToneVolume();

        if (curVolume == 0 || toneMuted == true) {
            sendToneLevel(0);
        } else if (curVolume <= maxVolume / 3) {
            sendToneLevel(1);
        } else if (curVolume <= maxVolume / 2) {
            sendToneLevel(2);
        } else if (curVolume <= maxVolume * 3 / 5) {
            sendToneLevel(3);
        } else if (curVolume <= maxVolume * 3/ 4) {
            sendToneLevel(4);
        } else if (curVolume <= maxVolume) {
            sendToneLevel(5);
        }
    }

    public final void sendDdPacket() {
        byte[] ddPacket = {0x44, 0x44};
        putSppSendData(ddPacket, ddPacket.length);
    }

    /**
     * Builds into dstData one framed chunk of dataSize payload bytes, starting at
     * preSendDataOffset, and returns its length. The unescaped body uses the layout
     * constructPacketData reads. It is then written as a head byte, the escaped body and a tail
     * byte, and packetId is incremented for each chunk.
     */
    public final int constructSendingData(PacketData packetData, byte[]dstData, int dataSize) {
        byte[] sendData = new byte[PacketData.MAX_PACKET_SIZE];
        byte index = 0;
        int sumSize = dataSize + 7;
        byte FLAG_OFFSET = 6;
        int sumOffset;
        int i =0;
        short  byteSum = 0;

        sendData[index] = (byte)(sumSize & 0xFF);
        index++;
        sendData[index] = (byte)((sumSize>>8) & 0xFF);
        index++;
        sendData[index] = packetData.mainCmd;
        index++;
        sendData[index] = packetData.subCmd;
        index++;
        // Only the first chunk, at offset 0, gets the 0x80 bit on its id and the total size in
        // bytes 5 and 6; later chunks get the plain id and their offset.
        if (packetData.preSendDataOffset > 0) {
            sendData[index] = packetData.packetId;
        }
        else {
            sendData[index] = (byte)(packetData.packetId | 0x80);
        }
        index++;
        packetData.packetId++;

        if (packetData.preSendDataOffset > 0) {
            sendData[index] = (byte)(packetData.preSendDataOffset & 0xFF);
            index++;
            sendData[index] = (byte)((packetData.preSendDataOffset >> 8) & 0xFF);
        }
        else {
            sendData[index] = (byte)(packetData.dataSize & 0xFF);
            index++;
            sendData[index] = (byte)((packetData.dataSize >> 8) & 0xFF);
        }
        index++;

        byteSum = 0;
        i =0;
        // Sums header bytes 0 to 6 here; the copy loop below adds the payload bytes, giving the
        // 16-bit checksum stored little-endian after the payload.
        while (i <= FLAG_OFFSET) {
            byteSum += ((short)(sendData[i] & 0xFF));
            i++;
        }
        i =0;
        while (i < dataSize) {
            sendData[index] = packetData.data[packetData.preSendDataOffset + i];
            byteSum += packetData.data[packetData.preSendDataOffset + i]& 0xFF;
            i++;
            index++;
        }
        logger.d(BleLogFormatter.format("constructSendingData: checkSum:", byteSum));
        sendData[index] = (byte)(byteSum&0xFF);
        index++;
        sendData[index] = (byte)((byteSum>>8)&0xFF);
        index++;

        sumOffset = 1;
        dstData[0] = PACKET_HEAD_FLAG;

        // Escaping can double each byte, so a 50-byte chunk with 59 body bytes needs at most 120
        // bytes of dstData.
        for( int j=0;j<index;j++ ){
            switch(sendData[j]){
                case PACKET_HEAD_FLAG:
                case PACKET_TAIL_FLAG:
                case PACKET_TRAN_FLAG:
                    dstData[sumOffset] = PACKET_TRAN_FLAG;
                    sumOffset += 1;
                    dstData[sumOffset] = (byte)(sendData[j] + (byte)0x08);
                    sumOffset += 1;
                    break;
                default:
                    dstData[sumOffset] = sendData[j];
                    sumOffset += 1;
                    break;
            }
        }
        dstData[sumOffset] = PACKET_TAIL_FLAG;
        sumOffset += 1;

        return sumOffset;
    }

    public final boolean sendRawPacket(byte mainCmd, byte subCmd, byte[] data, int dataSize) {
        PacketData sendPacket = new PacketData(mainCmd, subCmd, data, dataSize);
        sendPacket(sendPacket);
        return true;
    }

    /**
     * Sends the payload from sendDataOffset onward in chunks of at most 50 bytes; a 120-byte
     * payload goes as 50, 50 and 20 bytes with ids 0x80, 1 and 2. An empty payload still sends one
     * chunk carrying only the header. The offsets and id advance on the passed object itself.
     */
    public final void sendPacket(PacketData sendPacket) {
        byte[]sendData = new byte[PacketData.MAX_PACKET_SIZE];
        int sendCount = 0;

        if (sendPacket.dataSize == 0) {
            sendCount = constructSendingData(sendPacket, sendData, 0);
            putSppSendData(sendData, sendCount);
        }
        else {
            while (sendPacket.sendDataOffset < sendPacket.dataSize) {
                int nextDataSize = 0;
                if (sendPacket.sendDataOffset + PacketData.SEND_CHUNK_SIZE > sendPacket.dataSize) {
                     nextDataSize = sendPacket.dataSize - sendPacket.sendDataOffset;
                } else {
                    nextDataSize = PacketData.SEND_CHUNK_SIZE;
                }

                sendPacket.preSendDataOffset = sendPacket.sendDataOffset;
                sendPacket.sendDataOffset += nextDataSize;

                sendCount = constructSendingData(sendPacket, sendData, nextDataSize);
                putSppSendData(sendData, sendCount);
            }
        }
    }

    public boolean sendPocCmd(byte cmdId, byte cmdValue) {
        byte[] cmdData = new byte[2];
        cmdData[0] = cmdId;
        cmdData[1] = cmdValue;
        // The constant values serve here as the main and sub command bytes, and the payload is the
        // command id and value.
        sendRawPacket(POC_KEY_PRESSED_CODE, POC_KEY_RELEASED_CODE, cmdData, cmdData.length);
        return true;
    }

    public boolean sendLangType(byte langType) {
        byte[] cmdData = new byte[1];
        // Values above 2 return false without sending.
        if (langType > 2) {
            cmdData[0] = 1;
            return false;
        } else {
            cmdData[0] = langType;
        }

        sendRawPacket((byte)0xA0, (byte)0xA5, cmdData, cmdData.length);

        return true;
    }

    public final void sendToneLevel(int level) {
        byte[] cmdData = new byte[1];
        // Levels above 8 are sent as 8; a negative level leaves the byte at 0.
        if (level > 8) {
            cmdData[0] = 8;
        }
        else if (level >= 0) {
            cmdData[0] = (byte)level;
        }

        sendRawPacket((byte)0xA0, (byte)0xA4, cmdData, cmdData.length);
    }

    public boolean sendSleepInterval(byte subcmd, short intervalTime) {
        byte[] cmdData = new byte[2];
        // The interval is sent high byte first, unlike the little-endian framing fields, so 300
        // becomes 0x01 0x2C.
        cmdData[0] = (byte)((intervalTime & 0xFF00) >> 8);
        cmdData[0] = (byte)(cmdData[0] & 0xFF);

        cmdData[1] = (byte)(intervalTime & 0xFF);

        sendRawPacket((byte)0xA0, subcmd, cmdData, cmdData.length);
        return true;
    }

    public void setNormalSleepTime(int time) {
        if (handMicConnected) {
            sendSleepInterval((byte) 0xA2, (short) time);
        }
    }

    public void setDepthSleepTime(int time) {
        if (handMicConnected) {
            sendSleepInterval((byte) 0xA3, (short) time);
        }
    }

    public void setScreenSleepInterval(int time) {
        if (handMicConnected) {
            // Clamped to 10..1800 before sending.
            if (time > 1800) {
                time = 1800;
            } else if (time < 10) {
                time = 10;
            }

            sendSleepInterval((byte) 0xA1, (short) time);
        }
    }

    public boolean sendSystemTime() {
        byte[] cmdData = new byte[4];

        Calendar calendar = Calendar.getInstance();

        cmdData[0] = (byte)(calendar.get(Calendar.HOUR_OF_DAY) & 0xFF);
        cmdData[1] = (byte)(calendar.get(Calendar.MINUTE) & 0xFF);
        cmdData[2] = (byte)(calendar.get(Calendar.SECOND) & 0xFF);

        logger.d("sendSystemTime: " + cmdData[0] + " " + cmdData[1] + " " + cmdData[2]);

        // Only hour, minute and second are sent; the 3-byte size cuts off the fourth array byte.
        sendRawPacket((byte)0xD0, (byte)0xD5, cmdData, 3);
        return true;
    }


    public boolean sendName(String name, byte subCmd) {
        int nameLength = 0;

        byte[] cmdData = {};

        try {
            if (isV200) {
                // Uses UTF-16 little-endian without a byte-order mark for non-VL-V100 devices and
                // GB2312 otherwise; an unsupported charset returns false without sending.
                cmdData = name.getBytes("UnicodeLittleUnmarked");
            } else {
                cmdData = name.getBytes("gb2312");
            }

            nameLength = cmdData.length;
        } catch (UnsupportedEncodingException e) {
            return false;
        }

        sendRawPacket((byte)0xD0, subCmd, cmdData, nameLength);

        return true;
    }

    public void incomingCall(String callerName) {
        if (handMicConnected) {
            sendName(callerName, (byte) 0xD4);
            // The name goes first, then the command with value 0; finishIncomingCall sends the
            // same command with value 1.
            sendPocCmd((byte) 1, (byte) 0);
        }
    }

    public void finishIncomingCall() {
        if (handMicConnected) {
            sendPocCmd((byte) 1, (byte) 1);
        }
    }

    public void burstListen(String name) {
        if (handMicConnected) {
            sendPocCurState(CHAT_STAT_LISTENING);
            sendName(name, (byte)0xD2);
        }
    }

    public void burstTalk(String name) {
        if (handMicConnected) {
            sendPocCurState(CHAT_STAT_TALKING);
            sendName(name, (byte) 0xD1);
        } else {
            logger.e("handMicConnected == false!!!");
        }
    }

    public void burstIdle() {
        if (handMicConnected) {
            sendPocCurState(CHAT_STAT_IDLE);
        }
    }

    public boolean sendPocCurState(byte pocState) {
        byte[] cmdData = new byte[1];
        cmdData[0] = pocState;
        sendRawPacket(POC_KEY_PRESSED_CODE, POC_CUR_STATE_SUB_CMD, cmdData, cmdData.length);
        return true;
    }

    public String getHandMicVersion() {
        return handMicVersion;
    }

    public void setToneMute(boolean isToneMuted) {
        if (handMicConnected) {
            // The mute flag is stored only while connected; setToneVolume also reads it when the
            // greeting arrives.
            toneMuted = isToneMuted;
            if (isToneMuted) {
                sendToneLevel(0);
            } else {
                setToneVolume();
            }
        }
    }

    public boolean isV200() {
        return isV200;
    }

    public void chatAttach(String name) {
        if (handMicConnected) {
            sendName(name, (byte)0xD3);
        }
    }
}
