/*
 * Java side of native erasure coding loaded from the "jerasure" library. Each public method fills
 * a plain holder object (EncodedData, EncodedDataNew or DecodedDataNew) with sizes and buffers,
 * passes the whole object to a private native method of the same name, and returns that object
 * when the native call reports true, or null otherwise. The holders' public fields are therefore
 * the data exchanged with native code. encodeNew pads the input and derives the block and code
 * counts before its native call. decodeNew turns maps of surviving pieces into flat zero-filled
 * buffers plus a list of erased indices.
 */
package com.example.jerasure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class JErasure {
    /**
     * Only used as WORD_SIZE * 8 = 64, the byte multiple that encodeNew pads to.
     */
    private final int WORD_SIZE = 8;

    /**
     * Copies the arguments as given, without padding or computing code counts; wordSize and
     * codeMethod keep their default values.
     */
    public EncodedData encode(byte[] data, int dataSize, int lossRate, int blockSize) {
        EncodedData encodedData = new EncodedData();
        encodedData.data = data;
        encodedData.dataSize = dataSize;
        encodedData.lossRate = lossRate;
        encodedData.blockSize = blockSize;
        encodedData.blocks = new ArrayList<>();
        encodedData.codes = new ArrayList<>();
        if (encode(encodedData)) {
            return encodedData;
        }
        return null;
    }

    private native boolean encode(EncodedData encodedData);


    /**
     * Map keys are 0-based within each map, and an absent key marks an erased piece. Block i fills
     * bytes i*blockSize up to (i+1)*blockSize of the flat blocks array, and code i fills the same
     * slice of codes.
     */
    public DecodedDataNew decodeNew(Map<Integer, byte[]> blocks, Map<Integer, byte[]> codes, int blockNum, int codeNum, int blockSize) {
        DecodedDataNew decodedDataNew = new DecodedDataNew();
        int n = blockNum + codeNum;
        decodedDataNew.erasureBlocks = new int[n];
        decodedDataNew.blockNum = blockNum;
        decodedDataNew.codeNum = codeNum;
        decodedDataNew.blockSize = blockSize;
        // Missing block indices are listed first; the remaining slots stay -1.
        int index = 0;
        // With blockNum=3, codeNum=2, block keys {0,2} and code keys {1}, erasureBlocks becomes
        // [1, 3, -1, -1, -1], because missing code 0 is reported as 3 = blockNum + 0. Setting slot
        // i to -1 never overwrites a recorded index, since index never passes i.
        for (int i = 0; i < n; i++) {
            decodedDataNew.erasureBlocks[i] = -1;
            if (i < blockNum) {
                if (!blocks.containsKey(i)) {
                    decodedDataNew.erasureBlocks[index++] = i;
                }
            } else {
                if (!codes.containsKey(i - blockNum)) {
                    decodedDataNew.erasureBlocks[index++] = i;
                }
            }
        }
        decodedDataNew.blocks = new byte[blockNum * blockSize];
        decodedDataNew.codes = new byte[codeNum * blockSize];
        for (int i = 0; i < blockNum; i++) {
            if (blocks.containsKey(i)) {
                // Each present array must hold at least blockSize bytes or arraycopy throws; any
                // bytes beyond that are ignored.
                System.arraycopy(blocks.get(i), 0, decodedDataNew.blocks, i * blockSize, blockSize);
            } else {
                Arrays.fill(decodedDataNew.blocks, i * blockSize, (i + 1) * blockSize, (byte) 0);
            }
        }
        for (int i = 0; i < codeNum; i++) {
            if (codes.containsKey(i)) {
                System.arraycopy(codes.get(i), 0, decodedDataNew.codes, i * blockSize, blockSize);
            } else {
                Arrays.fill(decodedDataNew.codes, i * blockSize, (i + 1) * blockSize, (byte) 0);
            }
        }
        if (decodeNew(decodedDataNew)) {
            return decodedDataNew;
        }
        return null;
    }

    private native boolean decodeNew(DecodedDataNew decodedDataNew);

    public EncodedDataNew encodeNew(byte[] data, int dataSize, int lossRate, int blockSize) {
        EncodedDataNew encodedData = new EncodedDataNew();
        int len;
        int blockNum;
        int predataSize = dataSize;
        int predataBlockSize = blockSize;
        // Pad the data so that every block is a multiple of WORD_SIZE * 8 bytes.
        if (predataSize < predataBlockSize) {
            // Example: dataSize=100 and blockSize=1000 rounds len up to 128, giving one block
            // whose blockSize is also 128.
            len = predataSize;
            while (len % (WORD_SIZE * 8) != 0) {
                len++;
            }
            encodedData.dataSize = len;
            blockNum = 1;
            encodedData.blockSize = encodedData.dataSize;
        } else {
            // Example: dataSize=2500 and blockSize=1000 give blockNum=3. len then rounds up to the
            // next multiple of 3*64=192, which is 2688, while blockSize keeps the requested 1000.
            blockNum = predataSize / predataBlockSize;
            if (predataSize % predataBlockSize != 0) {
                blockNum += 1;
            }
            len = predataSize;
            while (len % (blockNum * (WORD_SIZE * 8)) != 0) {
                len++;
            }
            encodedData.dataSize = len;
            encodedData.blockSize = predataBlockSize;
        }
        // lossRate is a percentage of blockNum, rounded up: 30 with 3 blocks gives ceil(0.9)=1,
        // and 0 gives no codes. The 1.0 forces floating-point division before ceil.
        int codeNum = (int) Math.ceil(lossRate * blockNum * 1.0 / 100);
        encodedData.data = new byte[encodedData.dataSize];
        encodedData.blocks = new ArrayList<>();
        encodedData.codes = new ArrayList<>();
        encodedData.blockNum = blockNum;
        encodedData.codeNum = codeNum;

        Arrays.fill(encodedData.data, (byte) 0);
        // Copies exactly dataSize bytes, so data must hold at least that many; the padded tail
        // stays zero.
        System.arraycopy(data, 0, encodedData.data, 0, dataSize);
        if (encodeNew(encodedData)) {
            return encodedData;
        }
        return null;
    }

    private native boolean encodeNew(EncodedDataNew encodedData);

    private native void clearList(List<byte[]> list);

    private native void clearArrayObject(DecodedDataNew decodedDataNew);

    public static class EncodedData {
        public byte[] data;
        public int dataSize;
        public List<byte[]> blocks;
        public List<byte[]> codes;
        public int blockSize;
        public int wordSize;
        public int lossRate;
        public String codeMethod;
    }

    public static class EncodedDataNew {
        public byte[] data;
        public List<byte[]> blocks;
        public List<byte[]> codes;
        public int blockNum;
        public int codeNum;
        public int dataSize;
        public int blockSize;

        @Override
        public String toString() {
            return "EncodedDataNew{" +
                    "blockNum=" + blockNum +
                    ", codeNum=" + codeNum +
                    ", dataSize=" + dataSize +
                    ", blockSize=" + blockSize +
                    '}';
        }
    }

    /**
     * restoredData and restoredDataSize are not set on the Java side before the native decodeNew
     * call.
     */
    public static class DecodedDataNew {
        public byte[] blocks;
        public byte[] codes;
        public byte[] restoredData;
        public int[] erasureBlocks;
        public int blockNum;
        public int codeNum;
        public int blockSize;
        public int restoredDataSize;
    }

    static {
        // Runs at class initialisation, so if the library is missing, the first use of JErasure
        // fails with UnsatisfiedLinkError.
        System.loadLibrary("jerasure");
    }
}
