/*
 * Turns the audio of one push-to-talk burst into a stored message that grows packet by packet.
 * start creates and inserts the message row, and it must run before any audio arrives, because
 * each packet update reads that message. Audio goes to a FrameAssembler, copied or Opus-encoded
 * according to the codec. Each assembled packet comes back through onPacket, which wraps it with a
 * position marker and sequence numbers and appends its bytes to the message's local file. It also
 * rewrites the stored content when a tracked field changed and hands the message to the
 * MessageListener.
 */
package quanemex.bluetooth;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.protobuf.ByteString;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.PttMessage;

import java.util.Random;

import quanemex.database.DatabaseManager;
import quanemex.message4.Message2;
import quanemex.proto.MessageProtos.Detail2;
import quanemex.proto.MessageProtos.Details;
import quanemex.session2.MessageConverter;
import quanemex.storage.PathProvider;
import quanemex.util2.FileUtils;
import quanemex.util2.Logger2;
import quanemex.voice.AudioDataListener;
import quanemex.voice.AudioParams;
import quanemex.voice.RecordDataReceiver;

public class PttSender implements PacketListener, RecordDataReceiver, AudioDataListener {
    /**
     * Shared across instances; it starts as a random number from 0 to 1023 times one from 0 to 9,
     * and each constructor pre-increments it to get its seqId.
     */
    public static volatile int sequenceSeed =
            new Random().nextInt(1024) * (int) (System.currentTimeMillis() % 10);
    public Logger2 logger = Logger2.getInstance();
    public final String sessionKey;
    public Message2 message;
    public final AudioParams dataCodec;
    public final int burstSource;
    public int seqId;
    public boolean isFirst;
    public int pttSeq;
    public MessageListener listener;
    public FrameAssembler frameAssembler;
    /**
     * Content as last written to the database, which isChanged compares against to decide whether
     * to write again.
     */
    private String storedContent;

    public PttSender(String sessionKey, int burstSource, AudioParams dataCodec) {
        this.sessionKey = sessionKey;
        this.burstSource = burstSource;
        seqId = ++sequenceSeed;
        isFirst = true;
        this.dataCodec = dataCodec;
        frameAssembler = new FrameAssembler(getFrameCount(), this);
    }

    /**
     * Frames per packet for the FrameAssembler: SHORT_FRAME_COUNT (20) for session type 241,
     * otherwise FRAME_COUNT (25), which is also used when the key is empty.
     */
    public final int getFrameCount() {
        if (!TextUtils.isEmpty(sessionKey) && SessionKeyBuilder.getSessionType(sessionKey) == 241) {
            return SessionApi.SHORT_FRAME_COUNT;
        }
        return SessionApi.FRAME_COUNT;
    }

    public final void updateMessage(Details pttData) {
        int codec = getCodecType();
        byte[] data = pttData.getDetail3().getData().toByteArray();
        long rowid = message.getDbId();
        PttMessage pttMessage = ContentMessage.parseContent(message.getContent()).getPttMessage();
        int marker = pttData.getFirstValue();
        pttMessage.setMarker(marker);
        pttMessage.setSeq(pttData.getSecondValue());
        pttMessage.setPackageSeq(pttData.getThirdValue());
        pttMessage.setFrameCount(pttData.getDetail3().getCount21());
        pttMessage.setCodecType(codec);
        pttMessage.setSource(pttData.getFourthValue());
        pttMessage.setMonitor(0);
        // Each packet adds 20 per frame to the running time, e.g. 1000 plus 25 frames gives 1500.
        long duration = pttMessage.getTimeMillis() + pttData.getDetail3().getCount21() * 20;
        pttMessage.setTime((int) duration);
        pttMessage.setCompleted(isCompletedMarker(pttData));
        PttMessage originMessage = ContentMessage.parseContent(storedContent).getPttMessage();
        // The row is written only on a tracked change; with 25-frame packets adding 500 each, time
        // drift alone forces a write every 21st packet, since 21 times 500 is the first total
        // above 10000.
        boolean isChanged = isChanged(pttMessage, originMessage);
        String content = ContentMessage.build(pttMessage).toContent();
        // The in-memory message gets the new content and this packet's bytes every time, even when
        // the row is not written.
        message.setContent(content);
        message.setBytes(data);
        if (isChanged) {
            getDatabase().messageDao().updateContent(rowid, content);
            storedContent = content;
        }
        // codec header
        if (FileUtils.getFileLength(pttMessage.getLocalPath()) <= 0) {
            // When the file length is zero or less, the codec header is written first without
            // appending, so it precedes the first packet's bytes.
            FileUtils.writeBytes(MessageConverter.codecHeader(codec),
                    pttMessage.getLocalPath(), false);
        }
        // Packet bytes are always appended after what the file already holds.
        FileUtils.writeBytes(data, pttMessage.getLocalPath(), true);
    }

    public final boolean isCompletedMarker(Details pttData) {
        int marker = pttData.getFirstValue();
        // 2 and 3 are the markers onPacket gives a last packet, so completion is set only on the
        // final packet.
        return marker == 2
                || marker == 3;
    }

    public final boolean isChanged(PttMessage pre, PttMessage cur) {
        // A null on either side counts as a change, which forces a write.
        return pre == null || cur == null
                || pre.getMarker() != cur.getMarker()
                || pre.getSeq() != cur.getSeq()
                || pre.getSource() != cur.getSource()
                || Math.abs(pre.getTimeMillis() - cur.getTimeMillis()) > 10000
                || pre.isCompleted() != cur.isCompleted();
    }

    @Override
    public void onPacket(Packet data, boolean isLast) {
        int marker;
        Detail2 detail = createCodecData(data.frameCount, data.data);
        // Markers: 0 for the first packet, 1 for middle ones, 2 for the last, and 3 when the first
        // packet is also the last.
        if (isFirst) {
            isFirst = false;
            marker = 0;
            if (isLast) {
                marker = 3;
            }
        } else {
            marker = 1;
            if (isLast) {
                marker = 2;
            }
        }
        Details pttData = createPttData(marker, detail);
        //  update message
        updateMessage(pttData);
        notifyListener(message);
    }

    public final Detail2 createCodecData(int frameCount, byte[] data) {
        int size = data == null ? 0 : data.length;
        logger.debug("createCodecData#frameCount:%s, size:%s", frameCount, size);
        Detail2.DetailBuilder builder = Detail2.newBuilder()
                .setValue(frameCount);
        if (size > 0) {
            builder.setData(ByteString.copyFrom(data));
        }
        return builder.build();
    }

    @Override
    public void onAudioData(byte[] data, int len, boolean isLast) {
        // Frame codecs pass raw frames and wideband ones are Opus-encoded; audio for any other
        // codec is dropped.
        final int codec = getCodecType();
        if (MessageConverter.isFrameCodec(codec)) {
            frameAssembler.appendFrame(data, len, isLast);
        } else  if (MessageConverter.isWideband(codec)) {
            frameAssembler.appendOpusFrame(data, len, isLast);
        }
    }

    @Override
    public void onRecordData(byte[] data, int len, boolean isLast) {
       // Recorder data always goes through Opus encoding, whatever dataCodec says.
       frameAssembler.appendOpusFrame(data, len, isLast);
    }

    public final int getCodecType() {
        return dataCodec.getType();
    }


    public long start(MessageListener listener) {
        long t1 = now();
        this.listener = listener;
        message = createPttMessage(sessionKey);
        storedContent = message.getContent();
        long t2 = now();
        logger.info("startPackage#elapsedTime:%s ms", String.valueOf(t2 - t1));
        return message.getDbId();
    }

    public final Details createPttData(int marker, Detail2 codecData) {
        logger.debug("createPttData#seq:%s, marker:%s", seqId, marker);
        // pttSeq is pre-incremented, so the first packet is number 1, while seqId stays fixed for
        // the whole burst.
        return Details.newBuilder()
                .setFirstValue(marker)
                .setSecondValue(seqId)
                .setThirdValue(++pttSeq)
                .setFourthValue(burstSource)
                .setDetail3(codecData)
                .build();
    }

    public final Message2 createPttMessage(String sessionKey) {
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        int senderId = getCurrentUserId();
        final long t1 = System.currentTimeMillis();
        PttMessage pttMessage = MessageConverter.createPttMessage();
        pttMessage.setLocalPath(getPathProvider().createPttPath(sessionKey, senderId));
        ContentMessage contentMessage = ContentMessage.build(pttMessage);
        // The new message takes the next id after the session's latest stored one.
        int messageId = getDatabase().messageDao().getLatestMessageId(sessionId, sessionType) + 1;
        logger.debug("DatabaseCost#createPttMessage getLatestMessageId cost: %s ms",
                Math.abs(System.currentTimeMillis() - t1));
        // Location is attached only for session type 8.
        Message2 message = MessageConverter.createMessageWithLocation(sessionId,
                sessionType, senderId, messageId, contentMessage,
                sessionType == 8 ? VIMManager.instance().getLocation().getLastKnownLocation() : null);
        long rowId = getDatabase().messageDao().insert(message);
        // Both timings are measured from t1, so this one includes the id lookup.
        logger.debug("DatabaseCost#createPttMessage insertMessages cost: %s ms",
                Math.abs(System.currentTimeMillis() - t1));
        // The row id is kept so that updateMessage can rewrite this row's content.
        message.setDbId(rowId);
        return message;
    }

    public final long now() {
        return SystemClock.elapsedRealtime();
    }

    public final void notifyListener(Message2 message) {
        MessageListener listener = this.listener;
        if (listener != null && message != null) {
            listener.onMessage(message);
        }
    }

    public final UserDatabase getDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    public final int getCurrentUserId() {
        return DatabaseManager.getInstance().getCurrentUserId();
    }

    public PathProvider getPathProvider() {
        return DatabaseManager.getInstance().getUserStorage();
    }
}
