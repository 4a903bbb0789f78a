/*
 * Frames protobuf messages for a Connection and routes each result, whether a response, a send
 * failure or a timeout, to a callback by its string key. init must run first, on a thread with a
 * Looper, since it sets the connection's listener and creates the Handler that
 * scheduleOverdueCheck uses. Requests sent with a callback wait in pendingRequests until a result
 * with the same key arrives, and a check every two seconds fails those past their timeout.
 */
package quanemex.message3;

import android.os.Handler;
import android.text.TextUtils;

import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import quanemex.executor.AppExecutors;
import quanemex.message2.MessageDispatcher;
import quanemex.message2.MessageWrapper;
import quanemex.connection.Connection;
import quanemex.connection.Reader;
import quanemex.proto.MessageProto.MessageHead;
import quanemex.proto.MessageProto.UnifiedMessage;
import quanemex.result.Result;
import quanemex.result.ResultCallback;
import quanemex.util2.Logger2;

public class MessageRouter implements Reader {
    public static volatile MessageRouter instance;
    public Connection network;
    public Logger2 logger = Logger2.getInstance();
    public final int CHECK_WHAT = 0x505;
    public final int CHECK_INTERVAL_MS = 2000;
    public Handler handler;
    /**
     * One-shot entries keyed by EventKeys.responseKey; dispatchResult removes each when its result
     * is delivered.
     */
    public Map<String, PendingRequest> pendingRequests = new ConcurrentHashMap<>();
    /**
     * Long-lived callbacks that stay registered across results and are consulted only when no
     * pending request holds the key.
     */
    public Map<String, ResultCallback> eventCallbacks = new ConcurrentHashMap<>();

    public static MessageRouter getInstance() {
        if (instance == null) {
            synchronized (MessageRouter.class) {
                if (instance == null) {
                    instance = new MessageRouter();
                }
            }
        }
        return instance;
    }

    @Override
    public void read(DataInput inputStream) {
        try {
            // Reads the 16-byte header encodeMessage writes: size int, flags short, four
            // long-header shorts and a version short, all skipped except the size.
            int packetSize = inputStream.readInt();
            inputStream.readShort();
            if (FrameConfig.headerLength() == FrameConfig.LONG_HEADER_LENGTH) {
                inputStream.readShort();
                inputStream.readShort();
                inputStream.readShort();
                inputStream.readShort();
            }
            inputStream.readShort();
            // The payload is the packet size minus the header, clamped at 0; a 116-byte packet
            // carries 100 bytes, and a header-only frame dispatches nothing.
            int dataSize = Math.max(packetSize - FrameConfig.headerLength(), 0);
            if (dataSize > 0) {
                byte[] raw = readPayload(inputStream, dataSize);
                dispatchResult(MessageDispatcher.parseMessage(ByteString.copyFrom(raw)));
            }
        } catch (Exception e) {
            logger.error(e.toString());
        }
    }

    /**
     * Reads exactly size bytes in chunks of at most 8192, so a 20000-byte payload takes reads of
     * 8192, 8192 and 3616; readFully throws EOFException if the stream ends first.
     */
    private static byte[] readPayload(DataInput in, int size) throws IOException {
        byte[] chunk = new byte[Math.min(size, 8192)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = size;
        while (remaining > 0) {
            int n = Math.min(remaining, chunk.length);
            in.readFully(chunk, 0, n);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    /**
     * commandId must fit in 8 bits to stay clear of serviceId; service 3 and command 7 give
     * 0x0307.
     */
    public final int packServiceKey(int serviceId, int commandId) {
        return (serviceId << 8) | commandId;
    }

    /**
     * Expired entries are not removed here; dispatchResult removes each when the queued -102
     * result runs, so if a later check queues the same key again, only the first task to run finds
     * the pending entry.
     */
    public final void failOverdueRequests() {
        for (Map.Entry<String, PendingRequest> entry : pendingRequests.entrySet()) {
            String key = entry.getKey();
            PendingRequest req = entry.getValue();

            try {
                if (req.isExpired()) {
                    AppExecutors.getExecutor().execute(() -> {
                        Result result = new Result<>(-102);
                        result.setKey(key);
                        logger.info("checkOverdueResponse#key: %s", key);
                        dispatchResult(result);
                    });

                }
            } catch (Exception e) {
                logger.warn("checkOverdueResponse#ex: %s", e);
            }
        }
    }

    public void registerEventCallback(String key, ResultCallback callback) {
        if (callback != null) {
            eventCallbacks.put(key, callback);
        }
    }

    public final void dispatchResult(final Result result) {
        ResultCallback callback = null;
        String key = result.getKey();
        if (!TextUtils.isEmpty(key)) {
            // A pending request wins over an event callback for the same key and is removed so it
            // fires once; event callbacks stay. Results with an empty key, or with no callback,
            // are dropped.
            PendingRequest pending = pendingRequests.remove(key);
            if (pending != null) {
                callback = pending.getCallback();
            } else if (eventCallbacks.containsKey(key)) {
                callback = eventCallbacks.get(key);
            }
            if (callback != null) {
                callback.onResult(result);
            }
        }
    }

    public <T> void sendProtoMessage(final MessageWrapper serviceMessage, final ResultCallback<T> callback) {
        UnifiedMessage unifiedMessage = serviceMessage.getServiceMessage();
        final String key = EventKeys.responseKey(unifiedMessage.getServiceHead());
        if (callback != null) {
            // Registered before the send so the entry is already there when a response comes back.
            pendingRequests.put(key, new PendingRequest(callback));
            scheduleOverdueCheck();
        }
        // Send is not attempted when disconnected; either failure yields a -101 result on the
        // executor, reaching the pending callback if any, or an event callback under the same key.
        boolean sendRet = network.isConnected() && network.send(encodeMessage(serviceMessage));
        logger.info("sendProtoMessage#%s, sendRet: %s", serviceMessage.getInfo(), sendRet);
        if (!sendRet) {
            AppExecutors.getExecutor().execute(() -> {
                Result result = new Result<>(-101);
                result.setKey(key);
                logger.info("sendProtoMessage#key: %s", key);
                dispatchResult(result);
            });

        }
    }

    public void init(Connection connection) {
        network = connection;
        if (connection != null) {
            connection.setListener(this);
        }
        // The Handler binds to the calling thread's Looper; each check fails overdue requests and
        // reschedules itself, stopping once nothing is pending.
        handler = new Handler(msg -> {
            if (msg.what == CHECK_WHAT) {
                failOverdueRequests();
                scheduleOverdueCheck();
            }
            return true;
        });
    }

    public final byte[] encodeMessage(MessageWrapper wrapper) {
        UnifiedMessage unifiedMessage = wrapper.getServiceMessage();
        MessageHead head = unifiedMessage.getServiceHead();
        int serviceId = head.getServiceId();
        int commandId = head.getCommandId();
        int seq = head.getSeq();
        int serviceKey = packServiceKey(serviceId, commandId);
        int dataSize = unifiedMessage.getSerializedSize();
        // A 100-byte message gives a 116-byte packet: size 116, flags 6, then 0, 0xF, the service
        // key and seq as shorts, version 48, then the message bytes.
        int packetSize = dataSize + FrameConfig.headerLength();
        ByteBuffer buffer = ByteBuffer.allocate(packetSize);
        buffer.putInt(packetSize);
        buffer.putShort(FrameConfig.headerFlags());
        if (FrameConfig.headerLength() == FrameConfig.LONG_HEADER_LENGTH) {
            buffer.putShort((short) 0);
            buffer.putShort((short) 0xF);
            buffer.putShort((short) serviceKey);
            buffer.putShort((short) seq);
        }
        buffer.putShort(FrameConfig.protocolVersion());
        buffer.put(unifiedMessage.toByteArray());
        return buffer.array();
    }

    public final void scheduleOverdueCheck() {
        // The hasMessages check keeps at most one check queued, and an empty map schedules none.
        if (!handler.hasMessages(CHECK_WHAT) && pendingRequests.size() > 0) {
            handler.sendEmptyMessageDelayed(CHECK_WHAT, CHECK_INTERVAL_MS);
        }
    }
}
