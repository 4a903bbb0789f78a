package quanemex.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;


/**
 * The socket envelope of ChatProtos: a header with a repeated field and a bytes body, written to
 * bytes and read back.
 */
public class ChatProtosTest {

    @Test
    public void envelopeRoundTripsThroughBytes() throws Exception {
        byte[] body = {0, 1, 2, (byte) 0xFF};
        ChatProtos.Header header = ChatProtos.Header.newBuilder()
                .setCommandId(1).setCommandType(3).setUserId(42).setPackageSeq(7)
                .addAllExtras(Arrays.asList(5, 300, -1))
                .w();
        ChatProtos.Envelope envelope = ChatProtos.Envelope.newBuilder()
                .setHead(header)
                .setBody(com.google.protobuf.ByteString.copyFrom(body))
                .w();

        ChatProtos.Envelope read = ChatProtos.Envelope.parseFrom(envelope.toByteArray());

        assertTrue(read.hasHead());
        assertEquals(42, read.getHead().getUserId());
        assertEquals(7, read.getHead().getPackageSeq());
        assertFalse(read.getHead().hasResultCode());
        assertEquals(Arrays.asList(5, 300, -1), read.getHead().getExtrasList());
        assertArrayEquals(body, read.getBody().toByteArray());
    }

    /**
     * parseFrom reads a stream that holds one message as it is; parseDelimitedFrom reads one that
     * writeDelimitedTo framed with its length.
     */
    @Test
    public void streamsAreReadPlainByParseFromAndFramedByParseDelimitedFrom() throws Exception {
        ChatProtos.Frame frame = ChatProtos.Frame.newBuilder().setCodecType(2).setFrameCount(5).w();
        ChatProtos.Message2 message = ChatProtos.Message2.newBuilder().setMsgType(1).setExtend("hello").w();
        ChatProtos.Header header = ChatProtos.Header.newBuilder()
                .setCommandId(1).setCommandType(3).setUserId(42).setPackageSeq(7).addExtras(9).w();
        ChatProtos.Envelope envelope = ChatProtos.Envelope.newBuilder()
                .setHead(header).setBody(com.google.protobuf.ByteString.copyFrom(new byte[] {4, 5})).w();

        assertEquals(frame, ChatProtos.Frame.parseFrom(new ByteArrayInputStream(frame.toByteArray())));
        assertEquals(message, ChatProtos.Message2.parseFrom(new ByteArrayInputStream(message.toByteArray())));
        assertEquals(header, ChatProtos.Header.parseFrom(new ByteArrayInputStream(header.toByteArray())));
        assertEquals(envelope, ChatProtos.Envelope.parseFrom(new ByteArrayInputStream(envelope.toByteArray())));

        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        frame.writeDelimitedTo(framed);
        message.writeDelimitedTo(framed);
        header.writeDelimitedTo(framed);
        envelope.writeDelimitedTo(framed);
        ByteArrayInputStream in = new ByteArrayInputStream(framed.toByteArray());
        assertEquals(frame, ChatProtos.Frame.parseDelimitedFrom(in));
        assertEquals(message, ChatProtos.Message2.parseDelimitedFrom(in));
        assertEquals(header, ChatProtos.Header.parseDelimitedFrom(in));
        assertEquals(envelope, ChatProtos.Envelope.parseDelimitedFrom(in));
    }
}
