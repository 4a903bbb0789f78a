/*
 * Ring buffer of either bytes or shorts, chosen by isByte in initBuffer; calls for the other
 * element type return 0 because that array is null. Every read and write synchronizes on the
 * buffer itself: getData waits while it is empty, putData waits until the whole length fits, and
 * each notifies after moving data. destroyBuffer sets terminated and wakes the waiters, which then
 * return 0.
 */
package com.prinemex.jack.btmgr.util;

/**
 * 环形缓冲区，可存放byte或short数据
 */
public class DataRingBuffer {
    public Logger logger = Logger.getLogger(DataRingBuffer.class);
    public int capacity;
    public byte[] byteBuffer;
    public short[] shortBuffer;
    public int writeIndex;
    public int readIndex;
    /**
     * Set true only by destroyBuffer; once true, getData and putData return 0 instead of waiting.
     */
    public boolean terminated;
    public String name;

    public DataRingBuffer(int capacity, boolean isByte) {
        initBuffer("Default", capacity, isByte);
    }

    public DataRingBuffer(String name, int capacity, boolean isByte) {
        initBuffer(name, capacity, isByte);
    }

    public final void initBuffer(String name, int capacity, boolean isByte) {
        this.capacity = capacity;
        this.name = name;

        if (isByte) {
            byteBuffer = new byte[capacity];
        } else {
            shortBuffer = new short[capacity];
        }

        readIndex = writeIndex = 0;
        terminated = false;
    }

    /**
     * Waiters cannot run until this method releases the monitor, when both indices are already 0;
     * a waiting getData then keeps waiting, and a waiting putData finds capacity - 1 free slots.
     */
    public synchronized void clearBuffer() throws InterruptedException {
        this.notifyAll();
        readIndex = writeIndex = 0;
    }

    public void destroyBuffer() {
        try {
            terminated = true;
            clearBuffer();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        shortBuffer = null;
        byteBuffer = null;
    }

    /**
     * Indices are wrapped lazily and can equal capacity between calls, which the modulo absorbs:
     * capacity 8, writeIndex 8, readIndex 5 gives (8 + 8 - 5) % 8 = 3.
     */
    public final int countData() {
        return (writeIndex + capacity - readIndex) % capacity;
    }

    /**
     * One slot stays unused so full and empty differ; the same indices give (5 + 8 - 8 - 1) % 8 =
     * 4 free.
     */
    public final int freeSpace() {
        return  (readIndex + capacity - writeIndex - 1) % capacity;
    }

    public final boolean isBufferEmpty() {
        return writeIndex == readIndex;
    }

    public synchronized int getData(short[] outBuffer, int outOffset, int length) throws InterruptedException {
        if (shortBuffer == null || terminated) {
            return 0;
        }

        // The loop rechecks after every wake, since a notify from another call does not mean data
        // arrived.
        while (isBufferEmpty()) {
            wait();

            if (terminated) {
                return 0;
            }
        }

        // Reads whatever is stored, up to length.
        if (countData() < length) {
            length = countData();
        }

        for (int i = 0; i < length; i++) {
            // Wraps an index left at capacity by the previous call before using it.
            if (readIndex >= capacity) {
                readIndex = readIndex % capacity;
            }

            outBuffer[i + outOffset] = shortBuffer[readIndex];
            readIndex = readIndex + 1;
        }

        notifyAll();
        return length;
    }

    public synchronized int getData(byte[] outBuffer, int outOffset, int length) throws InterruptedException {
        if (byteBuffer == null || terminated) {
            return 0;
        }

        while (isBufferEmpty()) {
            wait();

            if (terminated) {
                logger.d(name + ":clear is executed, exit getData");
                return 0;
            }
        }

        if (countData() < length) {
            length = countData();
        }

        for (int i = 0; i < length; i++) {
            if (readIndex >= capacity) {
                readIndex = readIndex % capacity;
            }

            outBuffer[i + outOffset] = byteBuffer[readIndex];
            readIndex = readIndex + 1;
        }

        notifyAll();
        return length;
    }

    public synchronized int getDataSize() {
        return countData();
    }

    public synchronized int getFreeSize() {
        return freeSpace();
    }

    public synchronized boolean isEmpty() {
        return isBufferEmpty();
    }

    public synchronized boolean isFull() {
        // The capacity check skips freeSpace, whose modulo would divide by zero, for a zero
        // capacity.
        return capacity > 0 && freeSpace() == 0;
    }

    public synchronized int putData(short[] inBuffer, int inOffset, int length) throws InterruptedException {
        if (shortBuffer == null || terminated) {
            return 0;
        }

        // Waits for room for the whole length, never part of it, so a length above capacity - 1
        // keeps waiting until destroyBuffer terminates the buffer.
        while (freeSpace() < length) {
            wait();

            if (terminated) {
                logger.d(name + ":clear is executed, exit putData");
                return 0;
            }
        }

        for (int i = 0; i < length; i++) {
            if (writeIndex >= capacity) {
                writeIndex = writeIndex % capacity;
            }

            shortBuffer[writeIndex] = inBuffer[i + inOffset];
            writeIndex = writeIndex + 1;
        }

        notifyAll();
        return length;
    }

    public synchronized int putData(byte[] inBuffer, int inOffset, int length) throws InterruptedException {
        if (byteBuffer == null || terminated) {
            return 0;
        }

        while (freeSpace() < length) {
            wait();

            if (terminated) {
                logger.d(name + ":clear is executed, exit putData");
                return 0;
            }
        }

        for (int i = 0; i < length; i++) {
            if (writeIndex >= capacity) {
                writeIndex = writeIndex % capacity;
            }

            byteBuffer[writeIndex] = inBuffer[i + inOffset];
            writeIndex = writeIndex + 1;
        }

        notifyAll();
        return length;
    }

    /**
     * Clears terminated and empties the buffer without notifying waiters; the arrays are left as
     * they are.
     */
    public void reInitRingBuffer() {
        terminated = false;
        readIndex = writeIndex = 0;
    }
}
