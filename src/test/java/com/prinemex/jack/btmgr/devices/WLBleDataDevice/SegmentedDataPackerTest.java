package com.prinemex.jack.btmgr.devices.WLBleDataDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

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
}
