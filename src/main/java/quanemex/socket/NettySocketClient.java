/*
 * Maintains one TCP connection over Netty on behalf of a SocketListener. init builds a fresh event
 * loop group and bootstrap, and connect opens the channel on that group and blocks a worker thread
 * until the channel closes. When the channel closes, release shuts the group down and reports
 * onRelease. Inbound bytes are split into length-prefixed frames and passed to the listener
 * through the inner handler, along with idle and lifecycle events. isConnected, send and
 * disconnect all read the shared channelFuture field, so it must be set before any of them acts,
 * and each connect cycle needs a new init.
 */
package quanemex.socket;

import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.concurrent.GenericFutureListener;

import java.util.concurrent.TimeUnit;

import quanemex.util2.Logger2;

public class NettySocketClient implements SocketConnector {
    /**
     * Created anew in each init and shut down by release, so one group serves only one connection
     * cycle.
     */
    public NioEventLoopGroup workerGroup;
    public Bootstrap bootstrap;
    public SocketListener listener;
    public final Logger2 logger = Logger2.getInstance();
    /**
     * Written by the connect task and by channelActive, and cleared after close; while it is null,
     * isConnected is false and send and disconnect do nothing.
     */
    public ChannelFuture channelFuture;
    public String ip;
    public int port;

    /**
     * Stores the target and listener and prepares a bootstrap but opens nothing. With null options
     * the connect timeout falls back to 30 s and the idle timeout to 0.
     */
    @Override
    public void init(String ip, int port, ConnectOptions options, SocketListener listener) {
        logger.debug("init#[ip:%s, port:%s]", ip, port);
        this.ip = ip;
        this.port = port;
        this.listener = listener;
        workerGroup = new NioEventLoopGroup();
        bootstrap = new Bootstrap();
        bootstrap.group(workerGroup);
        bootstrap.channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.option(ChannelOption.TCP_NODELAY, true);
        bootstrap.option(ChannelOption.SO_TIMEOUT, 15000);
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, options != null ? options.connectTimeout : 30 * 1000);
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            // Each new channel gets, in order, a reader-idle detector (0 disables it), the frame
            // decoder and the listener bridge. With adjustment -4 and nothing stripped, a header
            // value of 10 yields a 10-byte frame (4 header bytes plus 6 payload bytes), and the
            // header stays at the start of the ByteBuf handed to onRead.
            @Override
            public void initChannel(SocketChannel socketChannel) {
                // Frames start with a 4-byte length field that counts itself
                socketChannel.pipeline()
                        .addLast(new IdleStateHandler(options != null ? options.idleTimeout : 0, 0, 0, TimeUnit.MILLISECONDS))
                        .addLast(new LengthFieldFrameDecoder(Integer.MAX_VALUE, 0, 4, (-4), 0),new SocketInboundHandler());
            }
        });
    }

    /**
     * Shutting down the group ends its channels. The listener is notified once and then dropped,
     * so later events and repeat calls reach no listener.
     */
    @Override
    public void release() {
        if (workerGroup != null) {
            workerGroup.shutdownGracefully();
        }
        if(listener != null) {
            listener.onRelease();
            listener = null;
        }
    }

    @Override
    public void connect() {
        // When the channel is already active, this only repeats onConnected. Otherwise the work
        // runs on a group thread, which stays blocked from the connect through the channel's whole
        // life.
        boolean connected = isConnected();
        logger.debug("connect#isConnected:%s", connected);
        if (!connected) {
            workerGroup.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        logger.debug("connect#execute...");
                        channelFuture = bootstrap.connect(ip, port).sync();
                        // Blocks until the channel closes, whether through disconnect, the peer or
                        // an error.
                        channelFuture.channel().closeFuture().sync();
                        logger.warn("connection is closed");
                        channelFuture = null;
                    } catch (Exception ex) {
                        logger.warn("connect#ex:%s", ex);
                    } finally {
                        logger.debug("connect#exit...");
                        // Runs after both a normal close and a failed connect, so every attempt
                        // ends with the group shut down and onRelease, and init must run again
                        // before the next connect.
                        release();
                    }
                }
            });
        } else {
            if (listener != null) {
                listener.onConnected();
            }
        }
    }

    @Override
    public boolean isConnected() {
        boolean connected = false;
        try {
            // Any exception while probing counts as not connected.
            connected = channelFuture != null && channelFuture.channel() != null && channelFuture.channel().isActive();
        } catch (Exception e) {
        }
        return connected;
    }

    @Override
    public void disconnect() {
        logger.warn("disConnect...");
        if (isConnected()) {
            try {
                // The close is queued on the channel's own event loop. It then fires
                // channelInactive and lets the blocked connect task finish.
                channelFuture.channel().eventLoop().execute(new Runnable() {
                    @Override
                    public void run() {
                        logger.warn("disConnect execute ...");
                        try {
                            if(channelFuture != null && channelFuture.channel() != null) {
                                channelFuture.channel().close();
                            }
                        } catch (Exception ex) {
                        }
                    }
                });
            } catch (Exception ex) {
            }
        }
    }

    @Override
    public boolean send(byte[] data2) {
        // Returns false without queuing anything when not connected or when the array is null or
        // empty.
        if (isConnected() && data2 != null && data2.length > 0) {
            try {
                channelFuture.channel().eventLoop().execute(new Runnable() {
                    @Override
                    public void run() {
                        // The bytes are copied into a new heap buffer on the event loop thread,
                        // after send has already returned.
                        ByteBuf bf = Unpooled.buffer();
                        bf.writeBytes(data2);
                        try {
                            channelFuture.channel().writeAndFlush(bf).addListener(new GenericFutureListener<ChannelFuture>() {
                                @Override
                                public void operationComplete(ChannelFuture channelFuture) {
                                    // Write failures surface only later, through onException,
                                    // never through send's return value.
                                    if (channelFuture.isSuccess()) {
                                    } else {
                                        logger.warn("send#failed: %s", channelFuture.cause());
                                        if (listener != null) {
                                            listener.onException(channelFuture.cause());
                                        }
                                    }
                                }
                            });
                        } catch (Exception ex) {
                            logger.debug("send#ex: %s",  ex);
                        }
                    }
                });
            } catch (Exception ex) {
                return false;
            }
            // True means only that the write was queued, not that it reached the peer.
            return true;
        }
        return false;
    }

    /**
     * Bridges channel events to the listener; each callback is skipped once release has set the
     * listener to null.
     */
    public class SocketInboundHandler extends ChannelInboundHandlerAdapter {

        @Override
        public void channelActive(ChannelHandlerContext ctx) throws Exception {
            logger.debug("channelActive#");
            // the listener may send at once, before connect's thread has kept the connect's future
            channelFuture = ctx.channel().newSucceededFuture();
            if (listener != null) {
                listener.onConnected();
            }
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) throws Exception {
            logger.debug("channelInactive#");
            if (listener != null) {
                listener.onInactive();
            }
        }

        @Override
        public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
            if (listener != null) {
                listener.onRead(msg);
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
            logger.warn("exceptionCaught#%s", cause);
            if (listener != null) {
                listener.onException(cause);
            }
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
            // Only reader idle is forwarded. Other idle states are logged and dropped, and
            // non-idle events continue down the pipeline.
            if (evt instanceof IdleStateEvent) {
                IdleStateEvent event = (IdleStateEvent) evt;
                IdleState state = event.state();
                logger.debug("userEventTriggered# %s", state);
                if (state == IdleState.READER_IDLE) {
                    if (listener != null) {
                        listener.onReaderIdle();
                    }
                }
            } else {
                super.userEventTriggered(ctx, evt);
            }
        }
    }

    /**
     * Passes its arguments straight to LengthFieldBasedFrameDecoder and adds no behaviour.
     */
    public class LengthFieldFrameDecoder extends LengthFieldBasedFrameDecoder {

        public LengthFieldFrameDecoder(int maxFrameLength, int lengthFieldOffset, int lengthFieldLength, int lengthAdjustment, int initialBytesToStrip) {
            super(maxFrameLength, lengthFieldOffset, lengthFieldLength, lengthAdjustment, initialBytesToStrip);
        }
    }

}
