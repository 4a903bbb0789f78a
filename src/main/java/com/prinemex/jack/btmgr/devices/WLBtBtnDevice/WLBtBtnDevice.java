/*
 * Drives a classic Bluetooth button device over SPP: it frames outgoing requests and parses
 * replies, button events and audio headers. Incoming bytes first pass through parseFixedPacket,
 * which finds a header and sets the shared frame fields (type, length, checksum mode). They then
 * pass through parseVariablePacket, which fills frameBuffer and calls dispatchReceivedFrame when
 * the frame is complete; calling setParseMode(false) after a header and setParseMode(true) after a
 * payload pairs the two parsers. dispatchReceivedFrame turns each known frame type into a listener
 * Message, and every outgoing request goes through sendFrame.
 */
package com.prinemex.jack.btmgr.devices.WLBtBtnDevice;

import android.os.Bundle;
import android.os.Message;

import com.prinemex.jack.btmgr.classicbase.BtDevCommonMsg;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.classicbase.BtScoRecorder;
import com.prinemex.jack.btmgr.classicbase.DefaultSppBtDevice;
import com.prinemex.jack.btmgr.util.Logger;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class WLBtBtnDevice extends DefaultSppBtDevice {

    public Logger logger = Logger.getLogger(WLBtBtnDevice.class);

    /**
     * These are values of the action byte, the second payload byte of a button frame;
     * dispatchReceivedFrame maps them to pressed, released and clicked messages.
     */
    public static final int KEY_ACTION_PRESSED = 1;
    public static final int KEY_ACTION_RELEASED = 2;
    public static final int KEY_ACTION_CLICKED = 17;

    @Override
    public boolean isNeedHeartbeat() {
        return true;
    }

    @Override
    public String getDeviceType() {
        return "Acme Bt Device";
    }

    @Override
    public String getProtocolName() {
        return "quanemex";
    }

    @Override
    public boolean isNeedValidation() {
        return true;
    }

    @Override
    public void openDevice() {
        super.openDevice();

        // A new SCO recorder is made on each open. getRecorder returns it whatever type is asked
        // for, so it gives null before openDevice and after closeDevice.
        scoRecorder = new BtScoRecorder();

    }

    @Override
    public void closeDevice() {
        super.closeDevice();

        // The null check makes a second closeDevice skip stopping and releasing.
        if (scoRecorder != null) {
            scoRecorder.stopRecord();
            scoRecorder.release();

            scoRecorder = null;
        }
    }

    public BtScoRecorder scoRecorder;
    /**
     * A value of 1 means the frame's last two bytes are a checksum to verify; 2, used for media
     * frames, means the frame is dispatched without a check.
     */
    public int checksumMode ;

    @Override
    public BtRecorderInterface getRecorder(int recordType) {
        return scoRecorder;
    }

    @Override
    public UUID getServiceUuid() {
        // This is the standard Serial Port Profile UUID.
        return UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public int getDefaultRecorderType() {
        return 2;
    }

    /**
     * Holds the payload of the frame being assembled, and bufferPos counts the bytes filled so
     * far. These fields persist between calls, so one frame can span several reads.
     */
    public byte [] frameBuffer ;
    public int bufferPos ;

    public int frameType ;
    public int frameLength ;
    /**
     * A running 16-bit sum, seeded from the header and extended with each payload byte except the
     * last two.
     */
    public short checksum ;
    public int bufferCapacity ;

    public static final int FRAME_TYPE_COMMAND = 0x01;
    public static final int FRAME_TYPE_RESPONSE = 0x02;

    /**
     * Scans forward from bufOffset one byte at a time until it finds a header. On a header it
     * fills the frame fields and returns the offset just past the header; otherwise it returns
     * where scanning stopped.
     */
    @Override
    public int parseFixedPacket(byte[] buffer, int bufLen, int bufOffset) {

        // Scanning goes on while at least three bytes remain, which is enough for a media header;
        // a command header also needs five.
        while (buffer != null && (bufOffset + 3 + 2) <= bufLen || bufOffset + 3 <= bufLen) {

            /* get header */
            if (bufOffset + 3 <= bufLen && buffer[bufOffset] == (byte)0xaa &&
                    buffer[bufOffset + 1] == (byte)0xbb) {

                /* media data */
                frameType = 0xEE;
                // A media header is 0xaa 0xbb followed by a one-byte payload length and carries no
                // checksum; the frame is tagged with type 0xEE.
                frameLength = buffer[bufOffset + 2] & 0xff;
                checksumMode = 2 ;

                bufOffset += 3 ;
                bufferPos = 0 ;

                // A zero-length media frame is consumed as a bare header, and the parse mode is
                // left unchanged.
                if (frameLength <= 0)
                    return bufOffset ;

                // The length byte caps frameLength at 257, so once onStart has allocated 1024
                // bytes this never reallocates.
                if (bufferCapacity < frameLength) {
                    bufferCapacity = frameLength ;
                    frameBuffer = new byte[frameLength] ;
                }

            } else if (bufOffset + 5 <= bufLen && buffer[bufOffset] == (byte) 0xa4 &&
                    buffer[bufOffset + 1] == (byte) 0xb4) {

                logger.d("command type" );
                logger.dumpArray(buffer, bufLen);

                /* command/response data */
                frameType = buffer[bufOffset + 2] & 0xff;
                // A command header is 0xa4 0xb4, then type, payload length and one byte that is
                // skipped; two checksum bytes follow the payload, hence the +2.
                frameLength = (buffer[bufOffset + 3] & 0xff) + 2;
                // Seeds the checksum with type plus length, matching sendFrame, whose sum also
                // covers a fifth header byte that sendFrame leaves zero.
                checksum = (short) ((short) frameType + (short) (buffer[bufOffset + 3] & 0xff));
                checksumMode = 1 ;
                bufOffset += 5 ;

                if (frameLength <= 0)
                    return bufOffset ;

                bufferPos = 0 ;
                if (bufferCapacity < frameLength) {
                    bufferCapacity = frameLength ;
                    frameBuffer = new byte[frameLength] ;
                }
            } else {

                /* no header at this position, try the next byte */
                bufOffset++ ;
                continue;
            }

            // The header has been consumed, so the payload is read next by parseVariablePacket.
            setParseMode(false);

            return bufOffset ;
        }

        return bufOffset;
    }

    /**
     * Copies input into frameBuffer until frameLength bytes are held or the input runs out, and
     * returns the new offset. It stops after one complete frame, so any later bytes go back to
     * header scanning.
     */
    @Override
    public int parseVariablePacket(byte[] buffer, int bufLen, int bufOffset) {

        while(bufOffset < bufLen && frameBuffer != null) {
            frameBuffer[bufferPos] = buffer[bufOffset++];
            /* the last two bytes hold the checksum */
            if (bufferPos + 2 < frameLength)
                checksum += frameBuffer[bufferPos] & 0xff;

            bufferPos ++ ;
            if (bufferPos == frameLength) {

                logger.d("----------------constent----------------:" + frameLength);
                logger.dumpArray(frameBuffer, frameLength);

                if (checksumMode == 1) {
                    short checkSumGet;

                    // The checksum arrives low byte first. For example, a4 b4 23 00 00 23 00 seeds
                    // 0x23 with no payload, and 0x00<<8 plus 0x23 gives 0x23, which matches.
                    checkSumGet = (short) ((frameBuffer[frameLength - 1] & 0xff) << 8);
                    checkSumGet += frameBuffer[frameLength - 2] & 0xff;

                    logger.d("checkSumGet: " + checkSumGet + " curCheckSum:" + checksum);

                    if (checkSumGet == checksum) {
                        dispatchReceivedFrame();
                    } else {
                        logger.d("checksum fail----> checkSumGet: " + checkSumGet + " curCheckSum:" + checksum);
                    }
                } else {
                    dispatchReceivedFrame();
                }

                // The state is reset whether or not the checksum matched, so a frame that fails
                // the check is dropped.
                setParseMode(true);
                frameLength = 0 ;
                bufferPos = 0 ;
                frameType = 0 ;
                break;
            }
        }

        return bufOffset ;
    }

    /**
     * Acts on the completed frame by type, reading its payload from frameBuffer and reporting to
     * the listener if one is set. It returns false for unknown types, including media frames
     * tagged 0xEE, and for unmapped button codes.
     */
    public boolean dispatchReceivedFrame() {

        // Type 0x10 frames are read but not reported.
        if(frameType == 0x10) {

            /* nothing to handle */

            byte heartbeat = frameBuffer[0];

        } else if(frameType == 0x21) {

            // k leaves out the two checksum bytes, and each payload byte becomes two uppercase hex
            // characters.
            int k = frameLength - 2;

            char[] hexChars = new char[k * 2];
            char[] hexArray = {'0','1','2','3','4','5','6','7','8','9','A','B','C','D','E','F'};
            int v ;
            for (int j = 0; j < k; j++) {
                v = frameBuffer[j] & 0xFF;
                hexChars[j * 2] = hexArray[v >>> 4];
                hexChars[j * 2 + 1] = hexArray[v & 0x0F];
            }
            String retStr = "0" ;
            // Payloads shorter than 16 bytes are reported as "0". For example, 16 bytes 0x01 to
            // 0x10 give the 32-character string "0102...0F10".
            if (k >= 0x10)
                retStr = new String(hexChars);

            if (getListener() != null) {
                Message msg = Message.obtain();

                msg.what = BtDevCommonMsg.BT_DEV_GET_VALIDATE_DATA_RET.getValue();
                Bundle bundle = new Bundle();
                msg.setData(bundle);

                bundle.putString("seqid_uuid", retStr);

                getListener().onMessage(this, msg);
            }

        } else if(frameType == 0x31) {

            // The first payload byte is the result of a setSeqID request.
            int state = frameBuffer[0] & 0xff;

            if (getListener() != null) {
                Message msg = Message.obtain();

                msg.what = BtDevCommonMsg.BT_DEV_SET_SEQID_RET.getValue();

                Bundle bundle = new Bundle();
                msg.setData(bundle);

                bundle.putInt("result_value", state);

                getListener().onMessage(this, msg);
            }

        } else if(frameType == 0xff) {
            /* button */

            int action = frameBuffer[1] & 0xff;
            // Byte 0 selects the key code through the table below and byte 1 gives the action. A
            // code outside the table sends no message and makes the method return false.
            int state = frameBuffer[0] & 0xff;

            int keyCode = 0;

            boolean dispFlag = true;
            switch(state) {
                case 0x40:
                    keyCode = 1;
                    break;

                case 0x41:
                    keyCode = 3;
                    break;

                case 0x42:
                    keyCode = 4;
                    break;

                case 0x43:
                    keyCode = 8;
                    break;

                case 0x44:
                    keyCode = 9;
                    break;

                case 0x45:
                    keyCode = 10;
                    break;

                case 0x4f:
                    keyCode = 12;
                    break;

                case 0x60:
                    keyCode = 13;
                    break;

                default:
                    dispFlag = false ;
                    break;
            }

            if (getListener() != null && dispFlag) {
                Message msg = Message.obtain();

                Bundle bundle = new Bundle();
                msg.setData(bundle);

                if (action == KEY_ACTION_PRESSED)
                    msg.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_PRESSED.getValue();
                else if (action == KEY_ACTION_RELEASED)
                    msg.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_RELEASED.getValue();
                else if (action == KEY_ACTION_CLICKED)
                    msg.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_CLICKED.getValue();

                bundle.putInt("bt key code", keyCode);

                if (getListener() != null)
                    getListener().onMessage(this, msg);
            }

            return dispFlag ;

        } else if(frameType == 0x22) {

            // The payload, without its checksum bytes, is decoded as UTF-8.
            int k = frameLength - 2;

            byte vendor[] = new byte[k];
            System.arraycopy(frameBuffer, 0, vendor, 0, k) ;

            String retStr = new String(vendor, StandardCharsets.UTF_8);

            logger.d("vendor:" + retStr);

            if (getListener() != null) {
                Message msg = Message.obtain();

                msg.what = BtDevCommonMsg.BT_DEV_GET_VENDOR_RET.getValue();
                Bundle bundle = new Bundle();
                msg.setData(bundle);

                bundle.putString("vendor_id", retStr);

                getListener().onMessage(this, msg);
            }

        } else if(frameType == 0x23) {

            int k = frameLength - 2;

            byte ver[] = new byte[k];
            System.arraycopy(frameBuffer, 0, ver, 0, k);

            // A payload of "1.2" is reported as "Ver:1.2".
            String retStr = "Ver:" + new String(ver, StandardCharsets.UTF_8);

            logger.d("Version:" + retStr);

            if (getListener() != null) {
                Message msg = Message.obtain();

                msg.what = BtDevCommonMsg.BT_DEV_GET_VERSION_RET.getValue();
                Bundle bundle = new Bundle();
                msg.setData(bundle);

                bundle.putString("version_value", retStr);

                getListener().onMessage(this, msg);
            }

        } else {
            return false ;
        }

        return true ;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Capacity is set together with the buffer, so parseFixedPacket never needs to reallocate
        // for a frame, whose length is at most 257.
        bufferCapacity = 1024;
        frameBuffer = new byte [1024] ;
    }

    @Override
    public void onStop() {
        super.onStop();

        // A null frameBuffer stops parseVariablePacket's loop from consuming input.
        frameBuffer = null ;
    }

    @Override
    public void getValidateData() {
        logger.d("get validate data");

        // A request with no payload is a seven-byte frame, and the reply comes back as a type 0x21
        // frame.
        sendFrame(0x21, null, 0);
    }

    @Override
    public void setSeqID(String seqId) {

        // seqId must hold at least 32 hex digits, and each pair becomes one byte: "0A1B..." gives
        // 0x0A, 0x1B. A shorter string or a non-hex string throws from substring or parseInt.
        byte []buf = new byte[16] ;

        for(int i = 0; i < 16; i ++) {
            buf[i] = (byte) Integer.parseInt(seqId.substring(i * 2, i * 2 + 2), 16) ;
        }

        sendFrame(0x31, buf, 0x10);
    }

    @Override
    public void getVendor() {
        logger.d("get vendor");

        sendFrame(0x22, null, 0);
    }

    @Override
    public void getVersion() {
        logger.d("get version");

        sendFrame(0x23, null, 0);
    }

    /**
     * Builds a frame of 7+len bytes: a4 b4, type, the low byte of len, a zero byte, the data, then
     * the sum of bytes 2 through 4+len stored low byte first. For example, type 0x23 with no data
     * gives a4 b4 23 00 00 23 00. When data is not null it must hold at least len bytes.
     */
    public void sendFrame(int type, byte [] data, int len) {

        byte []sendData = new byte[7 + len] ;
        int curLen = 7 + len ;
        sendData[0] = (byte)0xa4 ;
        sendData[1] = (byte)0xb4 ;

        sendData[2] = (byte)type;
        sendData[3] = (byte)(len & 0xff) ;

        if (data != null) {
            System.arraycopy(data, 0, sendData, 5, len);
        }

        short totalNumber = 0 ;

        // The sum wraps in a short, which keeps the low 16 bits intact for the two checksum bytes.
        for(int i = 2; i < 5 + len; i ++) {
            totalNumber += sendData[i] & 0xff ;
        }

        sendData[5 + len] = (byte) (totalNumber & 0xff);
        sendData[5 + len + 1] = (byte) ((totalNumber & 0xff00) >> 8);

        logger.d("dump sendData");
        logger.dumpArray(sendData, curLen);

        putSppSendData(sendData, curLen);
    }

}
