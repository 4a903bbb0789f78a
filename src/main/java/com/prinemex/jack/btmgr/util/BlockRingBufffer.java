/*
 * Blocking byte ring buffer whose writers and readers wait on lock. addBuffer copies data in
 * chunks as free space allows and waits while the buffer is full; getBuffer waits while it is
 * empty, then copies what is available. One slot always stays empty, so a capacity of 8 holds at
 * most 7 bytes. reset wakes every waiting call and makes it give up.
 */
package com.prinemex.jack.btmgr.util;

public class BlockRingBufffer {
    public Logger logger = Logger.getLogger(BlockRingBufffer.class);
    public byte[] buffer;
    public int capacity;
    public int readIndex;
    public int writeIndex;
    /**
     * Set by reset so a woken addBuffer or getBuffer returns instead of going on; each waiter sets
     * it false just before waiting.
     */
    public boolean cleared;
    public final Object lock = new Object();

    public BlockRingBufffer(int size) {
        capacity = size;
        buffer = new byte[size];
        writeIndex = readIndex = 0;
    }

    public boolean addBuffer(byte[] buf, int len) throws InterruptedException {
        return addBuffer(buf, 0, len);
    }

    /**
     * Resets the indices without notifying, so a blocked caller stays blocked; reset is what wakes
     * them.
     */
    public void clear() {
        readIndex = writeIndex = 0;
    }

    public void destroy() {
        reset();
        buffer = null;
    }

    public int getBuffer(byte[] buf, int len) throws InterruptedException {
        return getBuffer(buf, 0, len);
    }

    /**
     * With capacity 8, readIndex 6 and writeIndex 2: (2 + 8 - 6) % 8 = 4 bytes stored.
     */
    public int getDataSize() {
        return (writeIndex + capacity - readIndex) % capacity;
    }

    /**
     * The same indices give (6 + 8 - 1 - 2) % 8 = 3 free, so stored plus free is always capacity -
     * 1.
     */
    public int getFreeSize() {
        return (readIndex + capacity - 1 - writeIndex) % capacity;
    }

    public boolean isEmpty() {
        return readIndex == writeIndex;
    }

    public boolean isFull() {
        return readIndex == ((writeIndex + 1) % capacity);
    }

    public void reset() {
        synchronized (lock) {
            cleared = true;
            logger.d("clear: should notify all that waiting.....");
            lock.notifyAll();
        }
    }

    public boolean addBuffer(byte[] buf, int offset, int length) throws InterruptedException {
        // Such a length can never fit with one slot kept empty, so it is refused at once.
        if (length > capacity - 1) {
            return false;
        }

        // The whole length fits in an empty buffer, so it is copied in one pass without waiting.
        if (isEmpty()) {
            for (int i = 0; i < length; i++) {
                buffer[writeIndex] = buf[offset + i];
                writeIndex = (writeIndex + 1) % capacity;
            }

            synchronized (lock) {
                logger.d("addBuffer: ready to notify all that wait for get buffer");
                lock.notifyAll();
            }

        } else {
            int count = 0;
            while (count < length) {
                int freeSize = getFreeSize();
                int writeSize = length - count;
                // A buffer full at entry gives writeSize 0, and the loop goes straight to waiting
                // for space.
                if (freeSize < writeSize) {
                    writeSize = freeSize;
                }

                for (int i = 0; i < writeSize; i++) {
                    buffer[writeIndex] = buf[offset + count + i];
                    writeIndex = (writeIndex + 1) % capacity;
                }

                count += writeSize;

                // A reader may have emptied the buffer and started waiting since the isEmpty check
                // above, so every chunk wakes it.
                synchronized (lock) {
                    lock.notifyAll();
                }

                // Blocks until a reader frees space. getBuffer notifies after every read.
                if (isFull()) {
                    synchronized (lock) {
                        logger.d("addBuffer: wait for empty.....");
                        // Reset only before this wait, so only a reset during the wait makes the
                        // call return false, leaving the write partly done.
                        cleared = false;
                        if (isFull()) {
                            lock.wait();
                        }
                    }

                    if (cleared) {
                        logger.d("addBuffer: clear is executed, should return");
                        cleared = false;
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public int getBuffer(byte[] buf, int offset, int length) throws InterruptedException {
        int readSize = 0;

        if (isEmpty()) {
            synchronized (lock) {
                logger.d("getBuffer: buffer is empty, wait for data");
                cleared = false;
                // Rechecking under the lock catches data added between the first check and the
                // wait.
                if (isEmpty()) {
                    lock.wait();
                }
            }

            if (cleared) {
                cleared = false;
                logger.d("getBuffer: clear is executed, should return 0");
                return 0;
            }
        }

        int dataSize = getDataSize();

        // Returns what is available, up to length, without waiting for more.
        if (dataSize < length) {
            readSize = dataSize;
        } else {
            readSize = length;
        }

        for (int i = 0; i < readSize; i++) {
            buf[offset + i] = buffer[readIndex];
            readIndex = (readIndex + 1) % capacity;
        }

        // Every read that frees space wakes the writer: one that found the buffer not yet full
        // may race with a writer that filled it and started waiting.
        if (readSize > 0) {
            synchronized (lock) {
                logger.d("getBuffer: notify all that write buffer into it");
                lock.notifyAll();
            }
        }

        return readSize;
    }
}
