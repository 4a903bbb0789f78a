/*
 * Gathers bytes received from a device into a fixed buffer and lets subclasses cut them into
 * packets. onStart sizes the buffer from getBufferSize, which is 4096 here, and resets parsing
 * state. A change from connecting to connected calls connectSpp. onDataReceived appends each
 * chunk, and parseBuffer calls the fixed or variable packet parser chosen by parseMode. Unparsed
 * bytes are then moved to the front to wait for more data.
 */
package com.prinemex.jack.btmgr.classicbase;

import android.bluetooth.BluetoothProfile;

import com.prinemex.jack.btmgr.util.Logger;

public abstract class DefaultSppBtDevice extends BtDevice {
    public static final int PARSE_MODE_FIXED = 1;
    public static final int PARSE_MODE_VARIABLE = 2;
    public int parseMode;
    public int packetSize;
    public byte[] buffer;
    public int receivedSize;
    public Logger logger = Logger.getLogger(DefaultSppBtDevice.class);

    public abstract int parseFixedPacket(byte[] rawData, int recvDataSize, int pos);
    public abstract int parseVariablePacket(byte[] rawData, int recvDataSize, int pos);


    /**
     * true selects fixed parsing and false selects variable; onStart and onStop reset the mode to
     * fixed.
     */
    public void setParseMode(boolean fragment) {
        if(fragment) {
            parseMode = PARSE_MODE_FIXED;
        } else {
            parseMode = PARSE_MODE_VARIABLE;
        }
    }

    /**
     * Each parser gets the current position and returns where parsing stopped. Returning the same
     * position signals an incomplete packet and ends the loop. For example, with 10 bytes, returns
     * of 4, then 8, then 8 give a result of 8.
     */
    public int parseBuffer(byte[] recvData, int recvDataSize) {
        int processPos = 0;
        int curPos = 0;
        while(curPos < recvDataSize) {
            switch(parseMode) {
                case PARSE_MODE_FIXED:
                    processPos = parseFixedPacket(recvData, recvDataSize, curPos);
                    break;
                case PARSE_MODE_VARIABLE:
                    processPos = parseVariablePacket(recvData, recvDataSize, curPos);
                    break;
            }
            logger.d("processPos:" + processPos + " curPos:" + curPos);
            if(curPos == processPos) {
                break;
            } else {
                curPos = processPos;
            }
        }
        return curPos;
    }

    public int getCurRecvSize() {
        return receivedSize;
    }

    @Override
    public void onStart() {
        super.onStart();
        parseMode = PARSE_MODE_FIXED;
        packetSize = getBufferSize();
        buffer = new byte[packetSize];
        receivedSize = 0;
    }

    @Override
    public void onStop() {
        super.onStop();
        buffer = null;
        receivedSize = 0;
        parseMode = PARSE_MODE_FIXED;
    }

    @Override
    public void onConnectionStateChanged(int oldState, int newState) {
        super.onConnectionStateChanged(oldState, newState);
        if(oldState == BluetoothProfile.STATE_CONNECTING && newState == BluetoothProfile.STATE_CONNECTED) {
            connectSpp();
        }
    }

    @Override
    public void onDataReceived(byte[] recvData, int size) {
        // A chunk that would reach or pass packetSize is dropped whole. For example, with a
        // packetSize of 4096, a receivedSize of 4000 plus a size of 96 gives 4096, which is not
        // below the limit.
        if(receivedSize + size < packetSize) {
            System.arraycopy(recvData, 0, buffer, receivedSize, size);
            receivedSize += size;
            int processSize = parseBuffer(buffer, receivedSize);
            // Unparsed bytes move to the front. For 10 held bytes with 8 parsed, bytes 8 and 9
            // become 0 and 1, and receivedSize drops to 2.
            if(processSize < receivedSize && processSize != 0) {
                for(int i=processSize,j=0;i<receivedSize;i++,j++) {
                    buffer[j] = buffer[i];
                }
            }
            receivedSize -= processSize;
        }
    }

    @Override
    public int getBufferSize() {
        return 4096;
    }


}
