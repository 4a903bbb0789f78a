package com.prinemex.jack.btmgr.devices.WL100Dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Message;

import com.prinemex.jack.btmgr.classicbase.BtDevCommonMsg;
import com.prinemex.jack.btmgr.classicbase.BtDevice;
import com.prinemex.jack.btmgr.classicbase.BtErrorCode;
import com.prinemex.jack.btmgr.classicbase.BtSppRecorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The hand microphone's SPP stream: the "@@VL-V..." greeting, then 0x06 ... 0x07 command frames
 * with a little-endian length and byte sum, 0x08 escaping the flag bytes.
 */
@RunWith(RobolectricTestRunner.class)
public class WL100BtDevTest {
    private final List<Message> messages = new ArrayList<>();
    private WL100BtDev dev;

    @Before
    public void setUp() {
        dev = new WL100BtDev();
        dev.recvBuffer = new byte[WL100BtDev.RECV_BUFFER_SIZE];
        dev.setListener(new BtDevice.BtDeviceListener() {
            @Override
            public void onConnectStateChanged(BtDevice btDev, int type, int value) {
            }

            @Override
            public void onScoStateChanged(BtDevice btDev, int value) {
            }

            @Override
            public void onInited(BtDevice btDev) {
            }

            @Override
            public void onClosed(BtDevice btDev) {
            }

            @Override
            public void onSppStateChanged(BtDevice btDev, int state) {
            }

            @Override
            public void onError(BtDevice btDev, int errType, BtErrorCode error) {
            }

            @Override
            public void onMessage(BtDevice btDev, Message msg) {
                Message copy = Message.obtain();
                copy.copyFrom(msg);
                messages.add(copy);
            }
        });
    }

    @After
    public void tearDown() {
        // stops the system time timer the greeting started
        dev.onSppDisconnected();
    }

    private void feed(byte[] data) {
        dev.onDataReceived(data, data.length);
    }

    private void greet() {
        feed("@@VL-V200abcde".getBytes(StandardCharsets.US_ASCII));
    }

    /** A single-packet frame (packet id 0x80) with its sum, escaped. */
    private static byte[] frame(int mainCmd, int subCmd, byte[] data) {
        return frame(mainCmd, subCmd, 0x80, data.length, data);
    }

    /** One chunk: packet id 0x80 carries the whole size, later ids carry their data offset. */
    private static byte[] frame(int mainCmd, int subCmd, int packetId, int sizeOrOffset, byte[] data) {
        int len = 7 + data.length;
        byte[] raw = new byte[len + 2];
        raw[0] = (byte) len;
        raw[1] = (byte) (len >> 8);
        raw[2] = (byte) mainCmd;
        raw[3] = (byte) subCmd;
        raw[4] = (byte) packetId;
        raw[5] = (byte) sizeOrOffset;
        raw[6] = (byte) (sizeOrOffset >> 8);
        System.arraycopy(data, 0, raw, 7, data.length);
        int sum = 0;
        for (int i = 0; i < len; i++) {
            sum += raw[i] & 0xFF;
        }
        raw[len] = (byte) sum;
        raw[len + 1] = (byte) (sum >> 8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x06);
        for (byte b : raw) {
            if (b >= 0x06 && b <= 0x08) {
                out.write(0x08);
                out.write(b + 0x08);
            } else {
                out.write(b);
            }
        }
        out.write(0x07);
        return out.toByteArray();
    }

    @Test
    public void greetingMakesDeviceReady() {
        greet();
        assertEquals(1, messages.size());
        assertEquals(BtDevCommonMsg.BT_DEV_COMMON_READY_IND.getValue(), messages.get(0).what);
        assertEquals("V200abcde", dev.getHandMicVersion());
        assertTrue(dev.isV200);
    }

    @Test
    public void pttFramesBecomeKeyMessages() {
        greet();
        messages.clear();
        feed(frame(0xB0, 0xB1, new byte[]{(byte) 0xE0}));
        feed(frame(0xB0, 0xB1, new byte[]{(byte) 0xE1}));
        assertEquals(2, messages.size());
        assertEquals(BtDevCommonMsg.BT_DEV_COMMON_KEY_PRESSED.getValue(), messages.get(0).what);
        assertEquals(1, messages.get(0).getData().getInt("bt key code"));
        assertEquals(BtDevCommonMsg.BT_DEV_COMMON_KEY_RELEASED.getValue(), messages.get(1).what);
    }

    @Test
    public void escapedVolumeFrameSplitOverTwoReads() {
        greet();
        messages.clear();
        // volume 7 has to be escaped as 0x08 0x0F
        byte[] frame = frame(0xB0, 0xB2, new byte[]{7});
        byte[] first = new byte[5];
        byte[] rest = new byte[frame.length - 5];
        System.arraycopy(frame, 0, first, 0, 5);
        System.arraycopy(frame, 5, rest, 0, rest.length);
        feed(first);
        assertTrue(messages.isEmpty());
        feed(rest);
        assertEquals(1, messages.size());
        assertEquals(BtDevCommonMsg.BT_DEV_COMMON_VOLUMN_CHANGED.getValue(), messages.get(0).what);
        assertEquals(7, messages.get(0).getData().getInt("volumn value"));
    }

    @Test
    public void keyPacketSentInTwoChunksIsJoined() {
        greet();
        messages.clear();
        byte[] data = new byte[60];
        data[0] = (byte) 0xE0;
        byte[] first = new byte[50];
        byte[] rest = new byte[10];
        System.arraycopy(data, 0, first, 0, 50);
        System.arraycopy(data, 50, rest, 0, 10);
        feed(frame(0xB0, 0xB1, 0x80, 60, first));
        feed(frame(0xB0, 0xB1, 0x01, 50, rest));
        assertEquals(1, messages.size());
        assertEquals(BtDevCommonMsg.BT_DEV_COMMON_KEY_PRESSED.getValue(), messages.get(0).what);
    }

    @Test
    public void voiceFrameSplitInsideItsMarkerReachesRecorder() {
        greet();
        BtSppRecorder recorder = (BtSppRecorder) dev.getRecorder(1);
        recorder.create(0, 8000);
        // "@AD@" and 124 A-law bytes of silence, the read ending after "@A"
        byte[] rest = new byte[WL100BtDev.AUDIO_FRAME_SIZE - 2];
        Arrays.fill(rest, (byte) 0xD5);
        rest[0] = 0x44;
        rest[1] = 0x40;
        feed(new byte[]{0x40, 0x41});
        feed(rest);
        assertEquals(WL100BtDev.AUDIO_FRAME_SIZE - 4, recorder.ringBuffer.countData());
    }

    @Test
    public void frameWithWrongSumIsDropped() {
        greet();
        messages.clear();
        byte[] frame = frame(0xB0, 0xB1, new byte[]{(byte) 0xE0});
        frame[frame.length - 3]++;
        feed(frame);
        assertTrue(messages.isEmpty());
    }
}
