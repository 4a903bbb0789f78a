package quanemex.proto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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
                .setLatitude(30.25).setLongitude(120.5).setSpeed(3.5).setAccuracy(8).setTime(1_700_000_000L).build();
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
        assertEquals(8, user.getHeader().getAccuracy(), 0);
        assertEquals(1_700_000_000L, user.getHeader().getTimestamp4());
        assertEquals(1, read.getContext().getElementCount());
        assertEquals(7L, read.getContext().getElementAt(0).getTimestamp());
        assertFalse(read.hasEntry());
    }

    /**
     * parseFrom reads a stream that holds one message as it is; parseDelimitedFrom reads one that
     * writeDelimitedTo framed with its length.
     */
    @Test
    public void streamsAreReadPlainByParseFromAndFramedByParseDelimitedFrom() throws Exception {
        ConfigProto.Header header = ConfigProto.Header.newBuilder().setSessionId(7L).setSessionType(1).build();
        ConfigProto.PageInfo pageInfo = ConfigProto.PageInfo.newBuilder().setHeader(header).build();
        ConfigProto.Mapping mapping = ConfigProto.Mapping.newBuilder().build();
        ConfigProto.IdListMessage idList = ConfigProto.IdListMessage.newBuilder().addIds(3).addIds(5).build();
        ConfigProto.PageList pageList = ConfigProto.PageList.newBuilder().addPages(2).build();
        ConfigProto.EmptyMessage empty = ConfigProto.EmptyMessage.newBuilder().build();
        ConfigProto.Flags flags = ConfigProto.Flags.newBuilder().setItems(Arrays.asList(header)).build();
        ConfigProto.Counter counter = ConfigProto.Counter.newBuilder().setInterval(30).setEnabled(true).build();

        assertEquals(header, ConfigProto.Header.parseFrom(new ByteArrayInputStream(header.toByteArray())));
        assertEquals(pageInfo, ConfigProto.PageInfo.parseFrom(new ByteArrayInputStream(pageInfo.toByteArray())));
        assertEquals(mapping, ConfigProto.Mapping.parseFrom(new ByteArrayInputStream(mapping.toByteArray())));
        assertEquals(idList, ConfigProto.IdListMessage.parseFrom(new ByteArrayInputStream(idList.toByteArray())));
        assertEquals(pageList, ConfigProto.PageList.parseFrom(new ByteArrayInputStream(pageList.toByteArray())));
        assertEquals(empty, ConfigProto.EmptyMessage.parseFrom(new ByteArrayInputStream(empty.toByteArray())));
        assertEquals(flags, ConfigProto.Flags.parseFrom(new ByteArrayInputStream(flags.toByteArray())));
        ConfigProto.Counter plainCounter = ConfigProto.Counter.parseFrom(new ByteArrayInputStream(counter.toByteArray()));
        assertEquals(30, plainCounter.getInterval());
        assertTrue(plainCounter.getEnabled());

        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        header.writeDelimitedTo(framed);
        pageInfo.writeDelimitedTo(framed);
        mapping.writeDelimitedTo(framed);
        idList.writeDelimitedTo(framed);
        pageList.writeDelimitedTo(framed);
        empty.writeDelimitedTo(framed);
        flags.writeDelimitedTo(framed);
        counter.writeDelimitedTo(framed);
        ByteArrayInputStream in = new ByteArrayInputStream(framed.toByteArray());
        assertEquals(header, ConfigProto.Header.parseDelimitedFrom(in));
        assertEquals(pageInfo, ConfigProto.PageInfo.parseDelimitedFrom(in));
        assertEquals(mapping, ConfigProto.Mapping.parseDelimitedFrom(in));
        assertEquals(idList, ConfigProto.IdListMessage.parseDelimitedFrom(in));
        assertEquals(pageList, ConfigProto.PageList.parseDelimitedFrom(in));
        assertEquals(empty, ConfigProto.EmptyMessage.parseDelimitedFrom(in));
        assertEquals(flags, ConfigProto.Flags.parseDelimitedFrom(in));
        ConfigProto.Counter framedCounter = ConfigProto.Counter.parseDelimitedFrom(in);
        assertEquals(30, framedCounter.getInterval());
        assertTrue(framedCounter.getEnabled());
    }
}
