/*
 * Counts the bytes written without storing them; no write overload keeps data, each only adds to
 * count, which getCount() reports.
 */
package quanemex.mlkit.logging;

import androidx.annotation.NonNull;

import java.io.OutputStream;

/**
 * An OutputStream that counts, but discards, the bytes written to it.
 */
public final class ByteCounter extends OutputStream {
    public long count = 0;

    public final long getCount() {
        return count;
    }

    @Override
    public final void write(int oneByte) {
        count++;
    }

    @Override
    public final void write(byte[] b) {
        count += b.length;
    }

    @Override
    public final void write(@NonNull byte[] b, int off, int len) {
        // These range checks follow OutputStream's contract; off + len >= 0 catches int overflow,
        // e.g. off 1 with len Integer.MAX_VALUE wraps negative and would otherwise pass.
        if (off >= 0 && off <= b.length && len >= 0
                && off + len <= b.length && off + len >= 0) {
            count += len;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
