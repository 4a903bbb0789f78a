/*
 * Splits a byte array into segments and turns each segment into fixed-size packets, adding
 * erasure-coded parity packets through JErasure; the receiving side reverses both steps. On send,
 * getSegments runs first and then getPackets runs for each segment; on receive, restoreSegmentData
 * runs for each set of packets and then restoreData runs over the segments. When the data needs
 * more than one segment, a header segment at the front of the list carries the segment count, the
 * total size and the block total from calTotalBlockNum. The segment header and packet header
 * fields are packed little-endian. getSpecifiedPacket builds a separate pair of small packets that
 * bypass both segmenting and coding.
 */
package com.prinemex.jack.btmgr.devices.WLBleDataDevice;

import android.os.SystemClock;

import com.example.jerasure.JErasure;
import com.prinemex.jack.btmgr.util.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SegmentedDataPacker {
    public static final int DEFAULT_ALIGN_SIZE = 8;
    private final JErasure erasure;
    private final Logger logger = Logger.getLogger(SegmentedDataPacker.class);
    public SegmentedDataPacker() {
        erasure = new JErasure();
    }

    /**
     * Counts the blocks that all normal segments need: each segment's data plus its 15-byte
     * header, rounded up to whole blocks, while header segments add nothing. For example, with mtu
     * 247, effectiveSize is (247-10)/64*64 = 192, and an 8192-byte segment needs (8192+15+191)/192
     * = 43 blocks. If mtu-10 is between 0 and 63, effectiveSize is 0 and the division throws
     * ArithmeticException.
     */
    public int calTotalBlockNum(List<SegmentData> segments, int mtu) {
        int totalBlockNum = 0;
        // payload size per packet, aligned down to a multiple of 64
        int effectiveSize = (mtu - PacketData.PACKET_HEADER_SIZE) / 64 * 64;
        for (int i = 0; i < segments.size(); i++) {
            SegmentData segment = segments.get(i);
            if (segment.segmentType != SegmentData.SEGMENT_TYPE_NORMAL) {
                continue;
            }
            int segmentBlockNum = (segment.dataSize + SegmentData.SEGMENT_HEADER_SIZE + effectiveSize - 1) / effectiveSize;

            totalBlockNum += segmentBlockNum;
            logger.d("calTotalBlockNum: " + i + ", blockNum = " + segmentBlockNum + ", totalBlockNum = " + totalBlockNum);
        }
        return totalBlockNum;
    }

    /**
     * Writes the 15-byte segment header (id, seq, dataSize, segmentCount, type) in front of the
     * data. It then erasure-codes that buffer into blocks whose size is the packet payload room
     * rounded down to a multiple of 64, passing twenty times lossPercent as the third encode
     * argument. Each data block and each code block then gets its own packet with a 10-byte
     * header. Returns null when encodeNew returns null or any step throws, for example when
     * segment.data is longer than dataSize and overflows the buffer.
     */
    public List<PacketData> getPackets(SegmentData segment, int mtu, int lossPercent) {
        int maxPacketDataSize = mtu - PacketData.PACKET_HEADER_SIZE;
        int segmentPackagedSize = segment.dataSize + SegmentData.SEGMENT_HEADER_SIZE;
        byte[] segmentPackedData = new byte[segmentPackagedSize];
        try {
            ByteBuffer byteBuffer = ByteBuffer.wrap(segmentPackedData);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            byteBuffer.putLong(segment.id);
            // seq, dataSize and segmentCount keep only their low 16 bits; getSegments keeps data
            // at 20 KB or less, so dataSize fits.
            byteBuffer.putShort((short) (segment.seq & 0xFFFF));
            byteBuffer.putShort((short) (segment.dataSize & 0xFFFF));
            byteBuffer.putShort((short) (segment.segmentCount & 0xFFFF));
            byteBuffer.put((byte) (segment.segmentType & 0xFF));
            byteBuffer.put(segment.data);

            int effectiveSize = (maxPacketDataSize / 64 * 64);
            JErasure.EncodedDataNew encodedData = erasure.encodeNew(segmentPackedData, segmentPackagedSize, 20 * lossPercent, effectiveSize);
            if (encodedData != null) {
                List<PacketData> packets = new ArrayList<>();
                int blockNum = encodedData.blocks.size();
                int codeNum = encodedData.codes.size();
                int encodedDataSize = encodedData.blockSize;
                // All packets from one call share this id, taken from the uptime clock; each
                // packet stores only its low 16 bits.
                int packetId = (int) (SystemClock.elapsedRealtime() % 10000000L);
                logger.d("getPackets: blockNum = " + blockNum +
                        " codeNum = " + codeNum + " calc codes = " + Math.ceil(1.0 * blockNum * lossPercent * 20 / 100)
                        + " blockSize:" + encodedDataSize);
                int totalPacketNum = blockNum + codeNum;
                for (int i = 0; i < totalPacketNum; i++) {
                    PacketData packetData = new PacketData();
                    packetData.id = (packetId & 0xFFFF);
                    packetData.lossPercent = (byte) lossPercent;
                    packetData.blockNum = (short) blockNum;
                    packetData.data = new byte[encodedDataSize];
                    if(i < blockNum) {
                        packetData.type = PacketData.PACKET_TYPE_DATA;
                        byte[] elem = encodedData.blocks.get(i);
                        packetData.seq = (short) i;
                        System.arraycopy(elem, 0, packetData.data, 0, encodedDataSize);
                    } else {
                        // Code packets start seq again at 0, so only type tells a data block apart
                        // from a code block with the same seq.
                        packetData.type = PacketData.PACKET_TYPE_CODE;
                        byte[] elem = encodedData.codes.get(i - blockNum);
                        packetData.seq = (short) (i - blockNum);
                        System.arraycopy(elem, 0, packetData.data, 0, encodedDataSize);
                    }
                    packetData.dataSize = encodedDataSize;
                    // Header layout: int id, type byte, lossPercent byte, short seq, short
                    // blockNum (10 bytes), followed by the block.
                    packetData.packedData = new byte[packetData.dataSize + PacketData.PACKET_HEADER_SIZE];
                    ByteBuffer buffer = ByteBuffer.wrap(packetData.packedData);
                    buffer.order(ByteOrder.LITTLE_ENDIAN);
                    buffer.putInt(packetData.id);
                    buffer.put(packetData.type);
                    buffer.put(packetData.lossPercent);
                    buffer.putShort((short) (packetData.seq & 0xFFFF));
                    buffer.putShort((short) (packetData.blockNum & 0xFFFF));
                    buffer.put(packetData.data);
                    packets.add(packetData);
                }
                return packets;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Chooses the split size from channelQuality: 300 or more gives 8 KB, 200 to 299 gives 10 KB,
     * 101 to 299 not yet matched gives 15 KB, and 100 or less gives 20 KB. For example, 25000
     * bytes at quality 150 split at 15360. That gives a header segment with seq 0, then normal
     * segments of 15360 and 9640 bytes with seq 1 and 2, and all three have segmentCount 3. A
     * dataSize of 0 returns an empty list.
     */
    public List<SegmentData> getSegments(byte[] data, int dataSize, int channelQuality, int mtu) {
        List<SegmentData> segments = new ArrayList<>();
        long segmentId = (SystemClock.elapsedRealtime());
        int splitSize;
        if (channelQuality >= 300) {
            splitSize = 8 * 1024;
        } else if (channelQuality >= 200) {
            splitSize = 10 * 1024;
        } else if (channelQuality > 100) {
            splitSize = 15 * 1024;
        } else {
            splitSize = 20 * 1024;
        }
        int segmentCount = dataSize / splitSize + ((dataSize % splitSize == 0) ? 0 : 1);
        logger.d("getSegments: dataSize = " + dataSize + ", segmentCount = " + segmentCount);
        int preSegmentCount = 0;
        // A header segment is added only for two or more data segments; a single segment is sent
        // alone with seq 0 and segmentCount 1.
        if(segmentCount > 1){
            SegmentData segment = new SegmentData();
            segment.id = segmentId;
            segment.seq = 0;
            segment.segmentType = SegmentData.SEGMENT_TYPE_HEADER;
            segment.segmentCount = segmentCount + 1;
            segment.data = new byte[SegmentData.CUSTOM_HEADER_DATA_SIZE];
            segment.dataSize = segment.data.length;
            segments.add(segment);
            preSegmentCount = 1;
        }
        for (int i = 0, dataOffset = 0; i < segmentCount; i++) {
            SegmentData segment = new SegmentData();
            segment.id = segmentId;
            segment.seq = i + preSegmentCount;
            segment.segmentType = SegmentData.SEGMENT_TYPE_NORMAL;
            segment.segmentCount = segmentCount + preSegmentCount;
            int segmentDataSize = dataOffset + splitSize < dataSize ? splitSize : (dataSize - dataOffset);
            segment.data = new byte[segmentDataSize];
            // i * splitSize equals dataOffset here, because every segment before the last is
            // exactly splitSize bytes.
            System.arraycopy(data, i * splitSize, segment.data, 0, segmentDataSize);
            dataOffset += segmentDataSize;
            segment.dataSize = segmentDataSize;
            segments.add(segment);
        }
        //修改头块size和blocknum
        if(segmentCount > 1) {
            // The block total can only be counted after all normal segments exist. The header's 12
            // bytes then take segmentCount, dataSize and totalBlockNum as three ints, in
            // ByteBuffer's default big-endian order.
            int totalBlockNum = calTotalBlockNum(segments, mtu);
            SegmentData header = segments.get(0);
            ByteBuffer byteBuffer = ByteBuffer.wrap(header.data);
            byteBuffer.putInt(segmentCount);
            byteBuffer.putInt(dataSize);
            byteBuffer.putInt(totalBlockNum);
            logger.d("getSegments: segmentCount = " + segmentCount
                    + ", dataSize = " + dataSize + ", totalBlockNum = " + totalBlockNum);
        }
        return segments;
    }

    /**
     * Builds two identical copies of data with types 64 and 65, each behind a 7-byte header: int
     * id, type byte and a 16-bit length. Unlike getPackets, id is not masked to 16 bits, and seq,
     * blockNum and lossPercent stay 0.
     */
    public List<PacketData> getSpecifiedPacket(byte[] data) {
        List<PacketData> packets = new ArrayList<>();
        int packetId = (int) (SystemClock.elapsedRealtime() % 10000000L);
        for (int i = 0; i < 2; i++) {
            PacketData packetData = new PacketData();
            packetData.id = packetId;
            packetData.type = (byte) (PacketData.PACKET_TYPE_SPECIFIED + i);
            packetData.data = new byte[data.length];
            packetData.dataSize = data.length;
            System.arraycopy(data, 0, packetData.data, 0, data.length);
            packetData.packedData = new byte[data.length + PacketData.SPECIFIED_PACKET_HEADER_SIZE];
            ByteBuffer byteBuffer = ByteBuffer.wrap(packetData.packedData);
            byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
            byteBuffer.putInt(packetData.id);
            byteBuffer.put(packetData.type);
            byteBuffer.putShort((short)data.length);
            byteBuffer.put(data);
            packets.add(packetData);
        }
        return packets;
    }

    /**
     * Joins the normal segments in list order and skips header segments, so the list must already
     * be sorted by seq for the bytes to come back in their original order. segmentCount and
     * blockNum of the result stay 0.
     */
    public RestoreData restoreData(List<SegmentData> segments) {
        RestoreData restoreData = new RestoreData();
        restoreData.dataSize = 0;
        for(SegmentData segment : segments){
            if(segment.segmentType == SegmentData.SEGMENT_TYPE_NORMAL){
                restoreData.dataSize += segment.dataSize;
            }
        }
        restoreData.data = new byte[restoreData.dataSize];
        int copyPos = 0;
        for(SegmentData segment : segments){
            if(segment.segmentType == SegmentData.SEGMENT_TYPE_NORMAL) {
                System.arraycopy(segment.data, 0, restoreData.data, copyPos, segment.dataSize);
                copyPos += segment.dataSize;
            }
        }
        return restoreData;
    }

    /**
     * Files the packets into block and code maps by seq, so a repeated seq keeps the last packet
     * seen. It then decodes them and reads the 15-byte segment header back out of the restored
     * buffer. codeNum is lossPercent percent of blockNum, rounded up and never less than 1; for
     * example, lossPercent 10 and blockNum 43 give ceil(4.3) = 5. Returns null for an empty list,
     * a null decode result or a parse failure.
     */
    public SegmentData restoreSegmentData(List<PacketData> packets, int lossPercent, int blockNum, int originDataSize) {
        if (packets.size() > 0) {
            int codeNum = (int) Math.ceil(1.0 * lossPercent * blockNum / 100);
            if (codeNum == 0) {
                codeNum = 1;
            }
            HashMap<Integer, byte[]> blocks = new HashMap<>();
            HashMap<Integer, byte[]> codes = new HashMap<>();
            for(int i = 0; i < packets.size(); i++){
                PacketData packetData = packets.get(i);
                if(packetData.type == PacketData.PACKET_TYPE_DATA) {
                    blocks.put((int) packetData.seq, packetData.data);
                } else {
                    codes.put((int) packetData.seq, packetData.data);
                }
            }
            logger.d("restoreSegmentData: blockNum = " + blockNum + " codeNum = " + codeNum);
            logger.d("blocks size = " + blocks.size() + " codes size = " + codes.size());
            long start = System.currentTimeMillis();
            JErasure.DecodedDataNew decodeData = erasure.decodeNew(blocks, codes, blockNum, codeNum, originDataSize);
            logger.d("decodeData is null ? " + (decodeData == null));
            if (decodeData != null) {
                SegmentData segment = new SegmentData();
                try {
                    ByteBuffer byteBuffer = ByteBuffer.wrap(decodeData.restoredData);
                    byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    segment.id = byteBuffer.getLong();
                    segment.seq = byteBuffer.getShort() & 0xFFFF;
                    segment.dataSize = byteBuffer.getShort() & 0xFFFF;
                    segment.segmentCount = byteBuffer.getShort() & 0xFFFF;
                    segment.segmentType = byteBuffer.get() & 0xFF;
                    segment.data = new byte[segment.dataSize];
                    // The payload starts right after the 15 header bytes read above.
                    System.arraycopy(decodeData.restoredData, byteBuffer.position(), segment.data, 0, segment.dataSize);
                    return segment;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
    public static class RestoreData {
        public int segmentCount;
        public int blockNum;
        public byte[] data;
        public int dataSize;
    }
    public static class SegmentData {
        /**
         * SEGMENT_HEADER_SIZE is the 8+2+2+2+1 bytes that getPackets writes;
         * CUSTOM_HEADER_DATA_SIZE fits the three ints of the header segment.
         */
        static final int SEGMENT_HEADER_SIZE = 15;
        static final int CUSTOM_HEADER_DATA_SIZE = 12;
        static final int SEGMENT_TYPE_NORMAL = 0;
        static final int SEGMENT_TYPE_HEADER = 1;
        public long id;
        public int seq;
        public int dataSize;
        public int segmentCount;
        public int channelIndex;
        public int groupTag;
        public int segmentType;
        public byte[] data;

        @Override
        public String toString() {
            return "SegmentData{" +
                    "id=" + id +
                    "segmentCount=" + segmentCount +
                    ", seq=" + seq +
                    ", dataSize=" + dataSize +
                    ", channelIndex=" + channelIndex +
                    ", groupTag=" + groupTag +
                    ", segmentType=" + segmentType +
                    '}';
        }
    }
    public static class PacketData {
        /**
         * PACKET_HEADER_SIZE is 4+1+1+2+2 bytes and SPECIFIED_PACKET_HEADER_SIZE is 4+1+2 bytes,
         * matching the fields written by getPackets and by getSpecifiedPacket.
         */
        static final int PACKET_HEADER_SIZE = 10;
        static final int SPECIFIED_PACKET_HEADER_SIZE = 7;
        static final int PACKET_TYPE_DATA = 0;
        static final int PACKET_TYPE_CODE = 1;
        static final int PACKET_TYPE_SPECIFIED = 64;
        public byte lossPercent;
        public byte[] packedData;
        public short seq;
        public short blockNum;
        public int id;
        public int dataSize;
        public byte type;
        public byte[] data;
        public int rssi;
        public int SNR;
        public int channelIndex;
        public int groupTag;

        @Override
        public String toString() {
            return "PacketData{" +
                    "id=" + id +
                    ", type=" + type +
                    ", lossPercent=" + lossPercent +
                    ", seq=" + seq +
                    ", blockNum=" + blockNum +
                    ", dataSize=" + dataSize +
                    ", rssi=" + rssi +
                    ", channelIndex=" + channelIndex +
                    ", groupTag=" + groupTag +
                    '}';
        }
    }
}
