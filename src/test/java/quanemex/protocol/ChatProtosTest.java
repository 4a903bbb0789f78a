package quanemex.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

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
}
