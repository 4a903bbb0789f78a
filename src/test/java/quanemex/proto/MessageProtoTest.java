package quanemex.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.ByteString;

import java.util.Arrays;

import org.junit.Test;


/**
 * A friend answer inside the unified message written to bytes and read back the way the message
 * dispatcher and the friend code read it.
 */
public class MessageProtoTest {

    @Test
    public void friendListAnswerRoundTripsInsideUnifiedMessage() throws Exception {
        CacheProto2.Entry2 friend = CacheProto2.Entry2.newBuilder()
                .setUserId(7).setStatus(0).setRemark("Bo").setLocationShare(1).build();
        CacheProto2.ObjectList answer = CacheProto2.ObjectList.newBuilder()
                .setLatestUpdated(1_700_000_000_000L).addAllFriendInfos(Arrays.asList(friend)).build();
        MessageProto.UnifiedMessage sent = MessageProto.UnifiedMessage.newBuilder()
                .setServiceHead(MessageProto.MessageHead.newBuilder().setServiceId(2).setCommandId(0).build())
                .setFriendMessage(CacheProto2.Request2.newBuilder().setRspGetFriendInfo(answer).build())
                .build();

        MessageProto.UnifiedMessage read = MessageProto.UnifiedMessage.parseFrom(ByteString.copyFrom(sent.toByteArray()));

        assertEquals(2, read.getServiceHead().getServiceId());
        assertTrue(read.hasFriendMessage());
        assertTrue(read.getFriendMessage().hasTypeOneField0());
        CacheProto2.ObjectList list = read.getFriendMessage().getTypeOneField0();
        assertEquals(1_700_000_000_000L, list.getTimestamp());
        assertEquals(1, list.getGroupCount());
        CacheProto2.Entry2 entry = list.getBlockList().get(0);
        assertEquals(7, entry.getFlagCount());
        assertEquals("Bo", entry.getName());
        assertEquals(1, entry.getLimit());
        assertFalse(entry.hasNote());
        assertEquals(0, list.count());
    }
}
