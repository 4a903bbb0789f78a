package quanemex.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;

import org.junit.Test;

/**
 * Messages of ChatProto written to bytes and read back through the protobuf runtime.
 */
public class ChatProtoTest {

    @Test
    public void userStatusListRoundTripsThroughBytes() throws Exception {
        ChatProto.UserStatusList list = ChatProto.UserStatusList.newBuilder()
                .setUserId(7)
                .addStatusList(ChatProto.UserStatus.newBuilder().setStatusType(2).setUpdated(1_700_000_000_123L).w())
                .addStatusList(ChatProto.UserStatus.newBuilder().setClientType(18).w())
                .build();

        ChatProto.UserStatusList read = ChatProto.UserStatusList.parseFrom(list.toByteArray());

        assertEquals(7, read.getUserId());
        assertEquals(2, read.getStatusListCount());
        assertEquals(2, read.getStatusList(0).getStatusType());
        assertEquals(1_700_000_000_123L, read.getStatusList(0).getUpdated());
        assertFalse(read.getStatusList(1).hasStatusType());
        assertEquals(18, read.getStatusList(1).getClientType());
    }

    @Test
    public void stringFieldsKeepNonAsciiText() throws Exception {
        ChatProto.UserInfo info = ChatProto.UserInfo.newBuilder().setUserId(3).setNick("小明").w();

        ChatProto.UserInfo read = ChatProto.UserInfo.parseFrom(info.toByteArray());

        assertTrue(read.hasNick());
        assertEquals("小明", read.getNick());
        assertFalse(read.hasEmail());
    }

    @Test
    public void fieldsUnknownToTheTypeSurviveARoundTrip() throws Exception {
        // UserStatus names fields 1 to 3; a newer sender's field 9 is kept, not dropped.
        byte[] withExtra = concat(ChatProto.UserStatus.newBuilder().setStatusType(1).w().toByteArray(),
                new byte[]{(byte) 0x48, 0x2A});

        ChatProto.UserStatus read = ChatProto.UserStatus.parseFrom(withExtra);

        assertEquals(1, read.getStatusType());
        assertEquals(withExtra.length, read.toByteArray().length);
    }

    @Test
    public void messagesWithTheSameFieldsAreEqual() {
        ChatProto.UserInfo a = ChatProto.UserInfo.newBuilder().setUserId(1).setNick("n").build();
        ChatProto.UserInfo b = ChatProto.UserInfo.newBuilder().setNick("n").setUserId(1).build();
        ChatProto.UserInfo c = ChatProto.UserInfo.newBuilder().setUserId(2).setNick("n").build();

        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, c);
    }

    @Test
    public void truncatedBytesAreRejected() {
        byte[] bytes = ChatProto.UserInfo.newBuilder().setNick("abcdef").w().toByteArray();
        byte[] cut = java.util.Arrays.copyOf(bytes, bytes.length - 2);
        try {
            ChatProto.UserInfo.parseFrom(cut);
            fail();
        } catch (InvalidProtocolBufferException expected) {
            // the runtime's InvalidProtocolBufferException, as the generated code declares it
        }
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = java.util.Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
