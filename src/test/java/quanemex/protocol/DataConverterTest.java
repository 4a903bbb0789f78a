package quanemex.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.melvabex.sdk.api.location.LocationInfo;

import org.junit.Test;

/**
 * The frame header and the location conversions between the SDK's LocationInfo and the wire
 * message.
 */
public class DataConverterTest {

    @Test
    public void packedFrameParsesBack() {
        byte[] content = {7, 8, 9};

        DataConverter.Frame frame = DataConverter.parseFrame(DataConverter.packFrame(0x01020304, 3, content));

        assertEquals(0x01020304, frame.getUserId());
        assertEquals(3, frame.getCommandType());
        assertArrayEquals(content, frame.getData());
    }

    @Test
    public void frameHeaderRules() {
        byte[] packed = DataConverter.packFrame(1, 300, new byte[0]);
        // id big-endian, then only the low 8 bits of the type: 300 goes out as 44
        assertArrayEquals(new byte[]{0, 0, 0, 1, 44}, packed);
        assertEquals(-1, DataConverter.parseFrame(new byte[]{0, 0, 0, 1, (byte) 0xFF}).getCommandType());
        assertNull(DataConverter.parseFrame(new byte[]{0, 0, 1}));
        assertNull(DataConverter.parseFrame(new byte[0]));
        assertNull(DataConverter.parseFrame(null));
    }

    @Test
    public void locationGoesOutInSecondsAndComesBackInMilliseconds() throws Exception {
        LocationInfo info = new LocationInfo(22.5, 114.25);
        info.setTime(1_700_000_000_999L);
        info.setSpeed(3.5f);
        info.setBearing(90f);

        MessageProtos.Location2 wire = MessageProtos.Location2.parseFrom(
                DataConverter.toProtoLocation(info).toByteArray());
        LocationInfo back = DataConverter.toLocationInfo(wire);

        assertEquals(1_700_000_000L, wire.getTime());
        assertEquals(1_700_000_000_000L, back.getTime());
        assertEquals(22.5, back.getLatitude(), 1e-4);
        assertEquals(3.5f, back.getSpeed(), 0f);
        assertEquals(90f, back.getBearing(), 0f);
    }

    @Test
    public void basicLocationLeavesSpeedAndBearingUnset() {
        LocationInfo info = new LocationInfo(1, 2);
        info.setSpeed(9f);
        info.setBearing(45f);

        MessageProtos.Location2 wire = DataConverter.toProtoLocationBasic(info);
        LocationInfo back = DataConverter.toLocationInfo(wire);

        assertFalse(wire.hasSpeed());
        assertFalse(wire.hasBearing());
        assertEquals(0f, back.getSpeed(), 0f);
    }
}
