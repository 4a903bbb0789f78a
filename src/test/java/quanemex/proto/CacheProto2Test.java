package quanemex.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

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
}
