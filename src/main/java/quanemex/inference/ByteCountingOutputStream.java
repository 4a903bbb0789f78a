/*
 * Counts the bytes handed to an OutputStream and discards them: each write overload only adds to
 * count, which getCount returns.
 */
package quanemex.inference;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/**
 * Output stream that discards its data and only counts the bytes written to it.
 */
public final class ByteCountingOutputStream extends OutputStream {
    public long count = 0L;

    public final long getCount() {
        return this.count;
    }

    @Override
    public final void write(int oneByte) {
        this.count++;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += (long) bytes.length;
    }

    @Override
    public final void write(@NonNull byte[] bytes, int offset, int length) {
        // The negative-sum test catches int overflow: offset 1 with length Integer.MAX_VALUE wraps
        // to a negative sum, which would pass the bytes.length test.
        if (offset < 0
                || offset > bytes.length
                || length < 0
                || offset + length > bytes.length
                || offset + length < 0) {
            throw new IndexOutOfBoundsException();
        } else {
            this.count += (long) length;
        }
    }
}
