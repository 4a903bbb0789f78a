/*
 * Talks to a classic Bluetooth Serial Port Profile device using frames made of the marker 0xA4
 * 0xB4, a type byte, a length byte, a zero byte, the content and a 16-bit sum sent high byte
 * first. sendCommand builds outgoing frames. Incoming bytes go first to parseFixedPacket, which
 * finds a header, seeds the running checksum and puts the base class into variable mode.
 * parseVariablePacket then gathers the content across calls, checks the sum and switches back. The
 * fields below carry that partial frame between the two parsers, and handleCommand turns a
 * verified frame into a listener Message for a key event or the validation reply.
 */
package com.prinemex.jack.btmgr.devices.WLSPPDev;

import android.os.Bundle;
import android.os.Message;

import com.prinemex.jack.btmgr.blebase.BleLogFormatter;
import com.prinemex.jack.btmgr.classicbase.BtDevCommonMsg;
import com.prinemex.jack.btmgr.classicbase.BtDevConstant;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.classicbase.BtScoRecorder;
import com.prinemex.jack.btmgr.classicbase.DefaultSppBtDevice;
import com.prinemex.jack.btmgr.util.Logger;

import java.util.UUID;

public class WLSPPDev extends DefaultSppBtDevice {
    /**
     * Running 16-bit sum for the frame being received. parseFixedPacket seeds it from the three
     * header bytes after the marker, parseVariablePacket adds the content, and it is reset to 0
     * after each frame.
     */
    public short checksum;
    public byte cmdType;
    /**
     * Declared content length from the header, and how many content bytes have been copied into
     * contentBuffer so far. The content is complete once the two are equal.
     */
    public int cmdContentLen;
    public int cmdContentOffset;
    /**
     * Sized to the declared length when a header is found, and set to null once the frame is
     * finished.
     */
    public byte[] contentBuffer;
    public int reserved;
    public Logger logger = Logger.getLogger(WLSPPDev.class);



    @Override
    public String getDeviceType() {
        return "Device for WL Protocol1.0";
    }

    @Override
    public BtRecorderInterface getRecorder(int sampleRate) {
        // Returns a new SCO recorder on each call, whatever the rate.
        return new BtScoRecorder();
    }

    @Override
    public void setSeqID(String seqID) {

    }

    @Override
    public void getValidateData() {
        // Asks for validation data with a type 0xEF frame whose only content byte is 0x21. The
        // answer arrives as a type 0xEE frame and is handled in handleCommand.
        byte[] content = new byte[1];
        content[0] = (byte)0x21;
        sendCommand((byte) 0xef, content, 1);
    }

    @Override
    public UUID getServiceUuid() {
        // The well-known Serial Port Profile UUID.
        return UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    }

    @Override
    public void getVendor() {

    }

    @Override
    public void getVersion() {

    }

    // Frame: 0xA4 0xB4, type, length, 0x00, content, 16-bit checksum (high byte first)
    public final void sendCommand(byte cmdType, byte[] data, int len) {
        // Seven bytes of overhead: two marker bytes, type, length, the zero byte and two checksum
        // bytes. len must fit in one byte (0–255) for the length field to match the content.
        byte[] buffer = new byte[len + 7];
        short checksum = 0;
        int i = 0;

        buffer[i++] = (byte)0xA4;
        buffer[i++] = (byte)0xB4;
        buffer[i++] = cmdType;
        buffer[i++] = (byte)len;
        buffer[i++] = (byte)0x00;
        System.arraycopy(data, 0, buffer, i, len);
        i += len;

        // Sums type, length, the zero byte and the content (indices 2 to len+4), each as unsigned,
        // keeping only the low 16 bits. Example: type 0xEF with content {0x21} gives
        // 0xEF+0x01+0x00+0x21 = 0x111, which is sent as 0x01 then 0x11.
        for (int j = 2; j < len + 5; j++) {
            checksum += buffer[j] & 0xFF;
        }
        buffer[i++] = (byte) ((0xff00 & checksum) >> 8);
        buffer[i] = (byte)(0xff & checksum);

        logger.dumpArray(buffer, buffer.length);

        putSppSendData(buffer, len + 7);
    }

    @Override
    public int parseVariablePacket(byte[] buffer, int recvSize, int curRecvSize) {
        int curPos = curRecvSize;
        // The loop bound comes from the base class's current received count, while each copy is
        // clamped to recvSize. The returned position tells the caller how much of the buffer this
        // frame consumed.
        int curRecvData = getCurRecvSize();

        logger.d("curCmdContentOffset:" + cmdContentOffset + " curCmdContentLen:" + cmdContentLen);
        logger.d("curPos:" + curPos + " curRecvSize:" + curRecvData);

        while (curPos < curRecvData) {
            // Content phase: copies as much of the remaining content as the buffer holds. A frame
            // split across reads is therefore assembled over several calls through
            // cmdContentOffset.
            if (cmdContentOffset < cmdContentLen) {
                int dataShouldRead = cmdContentLen - cmdContentOffset;
                if (dataShouldRead > recvSize - curPos) {
                    dataShouldRead = recvSize - curPos;
                }
                logger.d(BleLogFormatter.concat("dataShouldRead:", dataShouldRead));
                System.arraycopy(buffer, curPos, contentBuffer, cmdContentOffset, dataShouldRead);
                cmdContentOffset += dataShouldRead;
                curPos += dataShouldRead;
            } else {
                // Checksum phase: if both checksum bytes have not arrived yet, it stops with the
                // content state kept, so they are parsed on a later call.
                if (curPos + 2 > recvSize) {
                    break;
                }
                // The received sum is read high byte first, matching sendCommand. Example: type
                // 0xFF with content {0x40, 0x01} gives 0xFF+0x02+0x00+0x40+0x01 = 0x142, expected
                // as the bytes 0x01 0x42.
                short recvChecksum = (short)(((short)(buffer[curPos] & 0XFF) << 8) + (buffer[curPos+1] & 0XFF));
                for (int i= 0; i < cmdContentLen; i++) {
                    checksum += contentBuffer[i] & 0XFF;
                }
                logger.d("recvChecksum: " + recvChecksum + " curChecksum:" + checksum);
                if (recvChecksum == checksum) {
                    handleCommand(cmdType, contentBuffer, cmdContentLen);
                }

                // The checksum bytes are consumed and the frame state cleared whether or not the
                // sum matched. A bad frame is therefore dropped, and setParseMode(true) returns
                // parsing to header search.
                curPos += 2;
                checksum = 0;
                cmdContentLen = 0;
                cmdType = 0;
                contentBuffer = null;
                setParseMode(true);
                logger.d(BleLogFormatter.concat("current curpos:", curPos));
            }
        }
        logger.d(BleLogFormatter.concat("curPos: ", curPos));
        return curPos;
    }

    @Override
    public int parseFixedPacket(byte[] readBuffer, int maxDataSize, int curRecvSize) {
        int curPos = curRecvSize;

        // Accepts a marker only when at least seven bytes remain from curPos, enough for a header
        // plus the checksum of an empty frame. If no marker is found, the first position with
        // fewer than seven bytes left is returned.
        for (curPos = curRecvSize; curPos+ 6 < maxDataSize; curPos++) {
            if (readBuffer[curPos] == (byte)0xA4 && readBuffer[curPos+1] == (byte)0xB4) {
                // Seeds the sum with type, length and the fifth header byte, so
                // parseVariablePacket only needs to add the content.
                checksum = 0;
                cmdType = readBuffer[curPos + 2];
                checksum +=  (short)(cmdType & 0XFF);
                checksum += (short) (readBuffer[curPos + 3] & 0XFF);
                checksum += (short) (readBuffer[curPos + 4] & 0XFF);
                cmdContentLen = readBuffer[curPos + 3] & 0XFF;
                cmdContentOffset = 0;

                // Switches the base class to variable mode so the following bytes go to
                // parseVariablePacket. The returned position is just past the five header bytes.
                setParseMode(false);
                curPos += 5;
                contentBuffer = new byte[cmdContentLen];
                break;
            }
        }

        return curPos;
    }


    public final void handleCommand(byte cmdType, byte[] cmdContent, int cmdContentLen) {
        logger.d("cmdType: " + String.format("%x", cmdType));

        // Only types 0xFF (key event) and 0xEE (validation reply) can produce listener messages;
        // other types are only logged.
        switch (cmdType) {
            default:
                logger.d("other command got!!!!!!!!.............");
            break;
            case (byte)0xff:
                logger.d("get len " + cmdContentLen + " data");
                logger.dumpArray(cmdContent, cmdContentLen);

                // Key frame: content byte 0 must be 0x40, and byte 1 gives the state. 0x01 is a
                // press and any other value a release, and both are reported with the PTT key
                // code.
                if (cmdContentLen > 1 && cmdContent[0] == (byte)0x40) {
                    Message message = Message.obtain();
                    Bundle bundle = new Bundle();

                    if (cmdContent[1] == (byte) 0x01) {
                        message.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_PRESSED.getValue();
                        bundle.putInt("bt key code", BtDevConstant.BT_KEY_CODE_PTT);
                        message.setData(bundle);
                    } else {
                        message.what = BtDevCommonMsg.BT_DEV_COMMON_KEY_RELEASED.getValue();
                        bundle.putInt("bt key code", BtDevConstant.BT_KEY_CODE_PTT);
                        message.setData(bundle);
                    }

                    if (getListener() != null) {
                        getListener().onMessage(this, message);
                    }

                }
            break;
            case (byte)0XEE:
                // Validation reply: content bytes 1 to 16, after the 0x21 marker, are written as
                // 32 uppercase hex characters, high nibble first (0x3C becomes "3C"). This needs
                // cmdContentLen of at least 17; shorter replies produce no message.
                if (cmdContentLen > 0 && cmdContent[0] == (byte)0x21) {
                    char[] hexChar = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
                    char[] chars = null;

                    if (cmdContentLen > 16) {
                        chars = new char[32];
                        int pos = 0;

                        for (int i = 1; i < 17; i++) {

                            byte b = cmdContent[i];

                            chars[pos++] = hexChar[(b & 0XF0) >>> 4];
                            chars[pos++] = hexChar[b & 0X0F];
                        }

                        logger.d("get UUID:" + new String(chars));

                        Message message = Message.obtain();
                        message .what = BtDevCommonMsg.BT_DEV_GET_VALIDATE_DATA_RET.getValue();
                        Bundle data = new Bundle();
                        data.putString("seqid_uuid", new String(chars));
                        // The vendor id is a fixed string, not read from the frame.
                        data.putString("vendor_id", "100A");
                        message.setData(data);

                        if (getListener() != null) {
                            getListener().onMessage(this, message);
                        }
                    }
                }
            break;
        }
    }

    @Override
    public int getSampleRate() {
        return 16000;
    }

    @Override
    public String getProtocolName() {
        return "quanemex";
    }

    @Override
    public int getDefaultRecorderType() {
        return 2;
    }
}
