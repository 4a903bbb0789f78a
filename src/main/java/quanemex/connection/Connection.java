/*
 * Contract for sending byte arrays, checking connection state and registering a Reader listener.
 */
package quanemex.connection;

public interface Connection {
    boolean send(byte[] data);

    boolean isConnected();

    void setListener(final Reader listener);
}
