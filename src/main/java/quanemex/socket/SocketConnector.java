/*
 * Contract for a single-connection byte transport: callers init, connect, send and disconnect,
 * while the nested listener receives the read, idle, inactive, connect, error and release events.
 */
package quanemex.socket;

public interface SocketConnector {
    void init(String ip, int port, ConnectOptions options, SocketListener listener);
    void release();
    void connect();
    boolean isConnected();
    void disconnect();
    boolean send(byte[] data2);

    class ConnectOptions {
        public int connectTimeout = 30 * 1000;
        public int idleTimeout = 0;
    }

    interface SocketListener {
        void onRead(Object msg);

        void onReaderIdle();

        void onInactive();

        void onConnected();

        void onException(Throwable cause);

        void onRelease();
    }
}
