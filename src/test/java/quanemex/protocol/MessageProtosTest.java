package quanemex.protocol;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;

import com.google.protobuf.ByteString;

/**
 * The messages of MessageProtos read back from streams.
 */
public class MessageProtosTest {

    /**
     * parseFrom reads a stream that holds one message as it is; parseDelimitedFrom reads one that
     * writeDelimitedTo framed with its length.
     */
    @Test
    public void streamsAreReadPlainByParseFromAndFramedByParseDelimitedFrom() throws Exception {
        MessageProtos.TimeData timeData = MessageProtos.TimeData.newBuilder()
                .setTime(300).setData(ByteString.copyFrom(new byte[] {1, 2})).w();
        MessageProtos.Channel channel = MessageProtos.Channel.newBuilder()
                .setChannelIndex(3).setFeatureCode(8).setBandwidthIndex(1).w();
        MessageProtos.Location2 location = MessageProtos.Location2.newBuilder()
                .setLatitude(31.5f).setLongitude(121.25f).setTime(1700000000000L).w();
        MessageProtos.RfPacket rfPacket = MessageProtos.RfPacket.newBuilder()
                .setRfData(channel).setTime(12).setLocationData(location).w();
        MessageProtos.Packet packet = MessageProtos.Packet.newBuilder()
                .setCodecType(2).setFrameCount(5).setPackageSeq(7).setPackageFlag(1).w();

        assertEquals(timeData, MessageProtos.TimeData.parseFrom(new ByteArrayInputStream(timeData.toByteArray())));
        assertEquals(rfPacket, MessageProtos.RfPacket.parseFrom(new ByteArrayInputStream(rfPacket.toByteArray())));
        assertEquals(channel, MessageProtos.Channel.parseFrom(new ByteArrayInputStream(channel.toByteArray())));
        assertEquals(location, MessageProtos.Location2.parseFrom(new ByteArrayInputStream(location.toByteArray())));
        assertEquals(packet, MessageProtos.Packet.parseFrom(new ByteArrayInputStream(packet.toByteArray())));

        ByteArrayOutputStream framed = new ByteArrayOutputStream();
        timeData.writeDelimitedTo(framed);
        rfPacket.writeDelimitedTo(framed);
        channel.writeDelimitedTo(framed);
        location.writeDelimitedTo(framed);
        packet.writeDelimitedTo(framed);
        ByteArrayInputStream in = new ByteArrayInputStream(framed.toByteArray());
        assertEquals(timeData, MessageProtos.TimeData.parseDelimitedFrom(in));
        assertEquals(rfPacket, MessageProtos.RfPacket.parseDelimitedFrom(in));
        assertEquals(channel, MessageProtos.Channel.parseDelimitedFrom(in));
        assertEquals(location, MessageProtos.Location2.parseDelimitedFrom(in));
        assertEquals(packet, MessageProtos.Packet.parseDelimitedFrom(in));
    }
}
