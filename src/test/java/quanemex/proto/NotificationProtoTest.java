package quanemex.proto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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

    /**
     * parseFrom reads a stream that holds one message as it is; parseDelimitedFrom reads one that
     * writeDelimitedTo framed with its length.
     */
    @Test
    public void streamsAreReadPlainByParseFromAndFramedByParseDelimitedFrom() throws Exception {
        NotificationProto.NtfNotification ntf = NotificationProto.NtfNotification.newBuilder()
                .setContent("meeting at 9").setTransfer(true).build();
        NotificationProto.ReqSyncNotification req = NotificationProto.ReqSyncNotification.newBuilder()
                .setLatestUpdated(1_700_000_000L).build();
        NotificationProto.RspSyncNotification rsp = NotificationProto.RspSyncNotification.newBuilder()
                .setLatestUpdated(1_700_000_001L).addContent("first").build();
        NotificationProto.Notification2 notification = NotificationProto.Notification2.newBuilder()
                .setNtfNotification(ntf).build();

        assertEquals(ntf, NotificationProto.NtfNotification.parseFrom(new ByteArrayInputStream(ntf.toByteArray())));
        assertEquals(req, NotificationProto.ReqSyncNotification.parseFrom(new ByteArrayInputStream(req.toByteArray())));
        assertEquals(rsp, NotificationProto.RspSyncNotification.parseFrom(new ByteArrayInputStream(rsp.toByteArray())));
        assertEquals(notification,
                NotificationProto.Notification2.parseFrom(new ByteArrayInputStream(notification.toByteArray())));

        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        ntf.writeDelimitedTo(framed);
        req.writeDelimitedTo(framed);
        rsp.writeDelimitedTo(framed);
        notification.writeDelimitedTo(framed);
        ByteArrayInputStream in = new ByteArrayInputStream(framed.toByteArray());
        assertEquals(ntf, NotificationProto.NtfNotification.parseDelimitedFrom(in));
        assertEquals(req, NotificationProto.ReqSyncNotification.parseDelimitedFrom(in));
        assertEquals(rsp, NotificationProto.RspSyncNotification.parseDelimitedFrom(in));
        assertEquals(notification, NotificationProto.Notification2.parseDelimitedFrom(in));
    }
}
