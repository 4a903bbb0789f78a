package quanemex.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * A change of a friend's settings (cmd 7 of the friend service) written to bytes and read back
 * through the accessor names that the friend code reads.
 */
public class CacheProto2Test {

    @Test
    public void friendChangeRequestRoundTripsInsideRequest2() throws Exception {
        CacheProto2.Record change = CacheProto2.Record.newBuilder()
                .setPriority(12).setTitle("Ann").setSubtitle("team").setUrl("desk 3").setHeight(0).build();
        CacheProto2.Request2 sent = CacheProto2.Request2.newBuilder().setScopeOptions(change).build();

        CacheProto2.Request2 read = CacheProto2.Request2.PARSER.parseFrom(sent.toByteArray());

        assertTrue(read.hasReqChangeFriendInfo());
        assertFalse(read.hasTypeTwoField7());
        CacheProto2.Record record = read.getReqChangeFriendInfo();
        assertEquals(12, record.getUserId());
        assertEquals("Ann", record.getName());
        assertEquals("team", record.getPayloadText());
        assertTrue(record.hasUrl());
        assertEquals("desk 3", record.getSubtitle());
        assertTrue(record.hasExtra());
        assertEquals(0, record.getCount());
        assertFalse(record.hasSize());
    }

    /**
     * parseFrom reads a stream that holds one message as it is; parseDelimitedFrom reads one that
     * writeDelimitedTo framed with its length.
     */
    @Test
    public void streamsAreReadPlainByParseFromAndFramedByParseDelimitedFrom() throws Exception {
        CacheProto2.FriendBlackList blackList = CacheProto2.FriendBlackList.newBuilder().build();
        CacheProto2.Index2 index = CacheProto2.Index2.newBuilder().build();
        CacheProto2.EmptyMessage empty = CacheProto2.EmptyMessage.newBuilder().build();
        CacheProto2.Property property = CacheProto2.Property.newBuilder().setValue(1_700_000_000L).build();
        CacheProto2.IntList2 ints = CacheProto2.IntList2.newBuilder().addValues(3).addValues(5).build();
        CacheProto2.FriendInviteRequest invite = CacheProto2.FriendInviteRequest.newBuilder()
                .addItems(ChatProto.UserInfo.newBuilder().setUserId(3).setNick("a").build()).build();

        assertEquals(blackList, CacheProto2.FriendBlackList.parseFrom(new ByteArrayInputStream(blackList.toByteArray())));
        assertEquals(index, CacheProto2.Index2.parseFrom(new ByteArrayInputStream(index.toByteArray())));
        assertEquals(empty, CacheProto2.EmptyMessage.parseFrom(new ByteArrayInputStream(empty.toByteArray())));
        assertEquals(property, CacheProto2.Property.parseFrom(new ByteArrayInputStream(property.toByteArray())));
        assertEquals(ints, CacheProto2.IntList2.parseFrom(new ByteArrayInputStream(ints.toByteArray())));
        assertEquals(invite, CacheProto2.FriendInviteRequest.parseFrom(new ByteArrayInputStream(invite.toByteArray())));

        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        blackList.writeDelimitedTo(framed);
        index.writeDelimitedTo(framed);
        property.writeDelimitedTo(framed);
        ints.writeDelimitedTo(framed);
        invite.writeDelimitedTo(framed);
        ByteArrayInputStream in = new ByteArrayInputStream(framed.toByteArray());
        assertEquals(blackList, CacheProto2.FriendBlackList.parseDelimitedFrom(in));
        assertEquals(index, CacheProto2.Index2.parseDelimitedFrom(in));
        assertEquals(property, CacheProto2.Property.parseDelimitedFrom(in));
        assertEquals(ints, CacheProto2.IntList2.parseDelimitedFrom(in));
        assertEquals(invite, CacheProto2.FriendInviteRequest.parseDelimitedFrom(in));
    }
}
