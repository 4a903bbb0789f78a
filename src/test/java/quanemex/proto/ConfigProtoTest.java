package quanemex.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * A location report (cid 0 of the location service) written to bytes and read back through the
 * accessor names that the location code reads.
 */
public class ConfigProtoTest {

    @Test
    public void locationReportRoundTripsInsideOptions() throws Exception {
        ConfigProto.Reading position = ConfigProto.Reading.newBuilder()
                .setLatitude(30.25).setLongitude(120.5).setSpeed(3.5).setTime(1_700_000_000L).build();
        ConfigProto.Bounds location = ConfigProto.Bounds.newBuilder()
                .setUserId(42).setClientType(2).setLocation(position).build();
        ConfigProto.Header session = ConfigProto.Header.newBuilder().setSessionId(7L).setSessionType(1).build();
        ConfigProto.Options sent = ConfigProto.Options.newBuilder()
                .setSource(ConfigProto.Flags.newBuilder().setConfig(location).setItems(Arrays.asList(session)).build())
                .build();

        ConfigProto.Options read = ConfigProto.Options.PARSER.parseFrom(sent.toByteArray());

        assertTrue(read.hasContext());
        ConfigProto.Bounds user = read.getContext().getBounds();
        assertEquals(42, user.getDepth());
        assertTrue(user.hasSync());
        assertFalse(user.hasExtra());
        assertEquals(30.25, user.getHeader().getAngle(), 0);
        assertEquals(120.5, user.getHeader().getAverage(), 0);
        assertTrue(user.getHeader().hasBearing());
        assertEquals(3.5, user.getHeader().getMaximum(), 0);
        assertFalse(user.getHeader().hasAverage2());
        assertEquals(1_700_000_000L, user.getHeader().getTimestamp4());
        assertEquals(1, read.getContext().getElementCount());
        assertEquals(7L, read.getContext().getElementAt(0).getTimestamp());
        assertFalse(read.hasEntry());
    }
}
