package quanemex.proto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

/**
 * A notification sync answer, whose repeated text field goes through the runtime's lazy string
 * list, written to bytes and read back.
 */
public class NotificationProtoTest {

    @Test
    public void repeatedTextRoundTripsThroughBytes() throws Exception {
        NotificationProto.RspSyncNotification rsp = NotificationProto.RspSyncNotification.newBuilder()
                .setLatestUpdated(1_700_000_000L)
                .addContent("first")
                .addAllContent(Arrays.asList("第二", ""))
                .w();

        NotificationProto.RspSyncNotification read =
                NotificationProto.RspSyncNotification.parseFrom(rsp.toByteArray());

        assertEquals(1_700_000_000L, read.getLatestUpdated());
        assertEquals(Arrays.asList("first", "第二", ""), read.getContentList());
        assertEquals("第二", read.getContentBytes(1).toStringUtf8());
    }

    @Test
    public void mergingKeepsBothListsInOrder() throws Exception {
        NotificationProto.RspSyncNotification a = NotificationProto.RspSyncNotification.newBuilder()
                .addContent("a").w();
        NotificationProto.RspSyncNotification b = NotificationProto.RspSyncNotification.newBuilder()
                .setLatestUpdated(9).addContent("b").w();

        NotificationProto.RspSyncNotification merged =
                NotificationProto.RspSyncNotification.newBuilder(a).mergeFrom(b).w();

        assertEquals(Arrays.asList("a", "b"), merged.getContentList());
        assertEquals(9, merged.getLatestUpdated());
    }
}
