package com.prinemex.jack.btmgr.devices.WLBleDataDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.bluetooth.BluetoothDevice;
import android.os.HandlerThread;
import android.os.Message;

import com.prinemex.jack.btmgr.blebase.BleDevCommonMsg;
import com.prinemex.jack.btmgr.blebase.BleDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * A BLE radio packet set as the data device sends and receives it: a payload packed into data and
 * parity blocks restores whole from the first blockNum packets that arrive when data blocks are
 * lost on the way.
 */
@RunWith(RobolectricTestRunner.class)
public class SegmentedDataPackerTest {

    @Test
    public void lostDataBlocksAreRecoveredFromParity() {
        byte[] payload = new byte[1000];
        new Random(7).nextBytes(payload);
        SegmentedDataPacker packer = new SegmentedDataPacker();
        List<SegmentedDataPacker.SegmentData> segments = packer.getSegments(payload, payload.length, 100, 244);
        assertEquals(1, segments.size());
        // 100 bytes a second gives a loss percent of 5, scaled by 20 to one parity block a data block.
        List<SegmentedDataPacker.PacketData> sent = packer.getPackets(segments.get(0), 244, 5);
        int blockNum = sent.get(0).blockNum;
        assertEquals(2 * blockNum, sent.size());

        List<SegmentedDataPacker.PacketData> received = new ArrayList<>();
        for (SegmentedDataPacker.PacketData packet : sent) {
            boolean lost = packet.type == SegmentedDataPacker.PacketData.PACKET_TYPE_DATA && packet.seq % 2 == 0;
            if (!lost && received.size() < blockNum) {
                received.add(packet);
            }
        }
        SegmentedDataPacker.SegmentData restored = packer.restoreSegmentData(received,
                received.get(0).lossPercent * 20, blockNum, received.get(0).dataSize);
        assertArrayEquals(payload, restored.data);
    }

    /**
     * The receive records that a packet leaves behind are cleared 30 s later on the receive
     * thread, the one thread that handles packets, and their end is reported from there.
     */
    @Test
    public void unfinishedPacketIsClearedOnTheReceiveThread() throws Exception {
        WLBleDataDevice device = new WLBleDataDevice();
        device.recvPacketInfos = new HashMap<>();
        BlockingQueue<Thread> reportedOn = new LinkedBlockingQueue<>();
        device.setListener(new BleDevice.BleDeviceListener() {
            @Override public void onConnecting(BluetoothDevice bluetoothDevice) { }
            @Override public void onConnected(BluetoothDevice bluetoothDevice) { }
            @Override public void onDisconnected(BluetoothDevice bluetoothDevice) { }
            @Override public void onReady(BluetoothDevice bluetoothDevice) { }
            @Override public void onClosed(BluetoothDevice bluetoothDevice) { }
            @Override public void onError(BluetoothDevice bluetoothDevice, int i) { }
            @Override public void onRssi(BluetoothDevice bluetoothDevice, int i) { }

            @Override
            public void onMessage(BluetoothDevice bluetoothDevice, Message message) {
                if (message.what == BleDevCommonMsg.BLE_DEV_TURMASS_PACKET_INFO_IND.getValue()) {
                    reportedOn.add(Thread.currentThread());
                }
            }
        });
        HandlerThread recvThread = new HandlerThread("RecvThread");
        recvThread.start();
        WLBleDataDevice.RecvHandler handler = new WLBleDataDevice.RecvHandler(recvThread.getLooper(), device);

        // The first of two data blocks of packet 1; the second never comes.
        byte[] data = new byte[20];
        ByteBuffer bb = ByteBuffer.allocate(2 + 17 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        bb.putShort((short) (17 + data.length));
        bb.put((byte) -60).put((byte) 1).put((byte) 8).putInt(0).putInt(1);
        bb.put((byte) SegmentedDataPacker.PacketData.PACKET_TYPE_DATA).put((byte) 5).putShort((short) 0).putShort((short) 2);
        bb.put(data);
        handler.sendMessage(handler.obtainMessage(WLBleDataDevice.MSG_RECV_PACKET, bb.array()));

        Thread thread = reportedOn.poll(120, TimeUnit.SECONDS);
        assertSame(recvThread, thread);
        recvThread.quit();
    }
}
