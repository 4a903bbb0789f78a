package quanemex.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import io.netty.buffer.ByteBuf;

@RunWith(RobolectricTestRunner.class)
public class NettySocketClientTest {

    static class Listener implements SocketConnector.SocketListener {
        final CountDownLatch connected = new CountDownLatch(1);
        final CountDownLatch read = new CountDownLatch(1);
        final CountDownLatch released = new CountDownLatch(1);
        final AtomicInteger frameSize = new AtomicInteger(-1);

        @Override public void onRead(Object msg) {
            frameSize.set(((ByteBuf) msg).readableBytes());
            read.countDown();
        }
        @Override public void onReaderIdle() { }
        @Override public void onInactive() { }
        @Override public void onConnected() { connected.countDown(); }
        @Override public void onException(Throwable cause) { }
        @Override public void onRelease() { released.countDown(); }
    }

    @Test
    public void refusedConnectionReleasesTheClient() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        NettySocketClient client = new NettySocketClient();
        Listener listener = new Listener();
        client.init("127.0.0.1", port, new SocketConnector.ConnectOptions(), listener);
        client.connect();

        assertTrue(listener.released.await(10, TimeUnit.SECONDS));
        assertFalse(client.isConnected());
    }

    @Test
    public void framesAreCutByTheirLengthFieldWhichCountsItself() throws Exception {
        try (ServerSocket server = new ServerSocket(0)) {
            NettySocketClient client = new NettySocketClient();
            Listener listener = new Listener();
            client.init("127.0.0.1", server.getLocalPort(), new SocketConnector.ConnectOptions(), listener);
            client.connect();
            try (Socket peer = server.accept()) {
                assertTrue(listener.connected.await(10, TimeUnit.SECONDS));
                DataOutputStream out = new DataOutputStream(peer.getOutputStream());
                // One frame of 4 + 3 bytes, then the first half of the next one.
                out.writeInt(7);
                out.write(new byte[]{1, 2, 3});
                out.writeInt(9);
                out.flush();
                assertTrue(listener.read.await(10, TimeUnit.SECONDS));
                assertEquals(7, listener.frameSize.get());
            } finally {
                client.disconnect();
            }
        }
    }
}
