package quanemex.message3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import quanemex.proto.MessageProto.MessageHead;

/**
 * The keys under which the router files a received message: a reply must meet the key of its
 * pending request and a notification the key its service registered.
 */
public class EventKeysTest {

    private static MessageHead head(int serviceId, int commandId, int type, int seq) {
        return MessageHead.newBuilder().setServiceId(serviceId).setCommandId(commandId)
                .setCommandType(type).setSeq(seq).build();
    }

    @Test
    public void groupNotificationMeetsTheKeyItsServiceRegistered() {
        assertEquals(EventKeys.notifyKey4(10), EventKeys.keyFromHead(head(4, 10, 2, 77)));
        // Any command type other than request or reply counts as a notification.
        assertEquals(EventKeys.notifyKey1(3), EventKeys.keyFromHead(head(1, 3, 5, 0)));
        assertNotEquals(EventKeys.notifyKey4(10), EventKeys.keyFromHead(head(5, 10, 2, 0)));
    }

    @Test
    public void replyIsMatchedBySequenceAlone() {
        MessageHead reply = head(4, 2, 1, 42);

        assertEquals(EventKeys.responseKey(head(7, 9, 0, 42)), EventKeys.keyFromHead(reply));
        assertNotEquals(EventKeys.responseKey(head(4, 2, 0, 43)), EventKeys.keyFromHead(reply));
    }
}
