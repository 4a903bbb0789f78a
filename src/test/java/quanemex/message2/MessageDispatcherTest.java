package quanemex.message2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import quanemex.proto.MessageProto;
import quanemex.proto.Messages;

/**
 * Group replies and notifications read out of a received UnifiedMessage by their type and
 * command id.
 */
public class MessageDispatcherTest {

    private static MessageProto.UnifiedMessage received(Messages.Message2 group) throws Exception {
        MessageProto.UnifiedMessage message = MessageProto.UnifiedMessage.newBuilder().setGroupMessage(group).build();
        return MessageProto.UnifiedMessage.parseFrom(message.toByteArray());
    }

    @Test
    public void groupReplyAndNotificationAreReadFromTheirCommandFields() throws Exception {
        Messages.Message2 group = Messages.Message2.newBuilder()
                .setCreateGroupResult(Messages.Profile.newBuilder()
                        .setValue(Messages.Batch.newBuilder().setGroupId(12L).setName("team").build())
                        .addFailedSubUsers(4).build())
                .setNtfDeleteGroup(Messages.Elapsed.newBuilder().setGroupId(12L).build())
                .build();
        MessageProto.UnifiedMessage message = received(group);

        Messages.Profile reply = (Messages.Profile) MessageDispatcher.dispatchMessage(4, 2, 1, message);
        Messages.Elapsed notify = (Messages.Elapsed) MessageDispatcher.dispatchMessage(4, 10, 2, message);

        assertEquals(12L, reply.getValue().getStart());
        assertEquals("team", reply.getValue().getName());
        assertEquals(Integer.valueOf(4), reply.getCodesList().get(0));
        assertEquals(12L, notify.getGroupId());
    }

    @Test
    public void missingBodyWrongTypeOrUnknownServiceGiveNull() throws Exception {
        MessageProto.UnifiedMessage message = received(Messages.Message2.newBuilder().build());

        assertNull(MessageDispatcher.dispatchMessage(4, 2, 1, message));
        assertNull(MessageDispatcher.dispatchMessage(4, 2, 0, message));
        assertNull(MessageDispatcher.dispatchMessage(8, 2, 1, message));
    }
}
