/*
 * Callback contract that consumes incoming data through a DataInput stream.
 */
package quanemex.connection;

import java.io.DataInput;

public interface Reader {
    void read(final DataInput data);
}
