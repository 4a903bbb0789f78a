package quanemex.hardware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.melvabex.sdk.api.login.Hardware;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import quanemex.proto.CsProto;

/**
 * The device list reply of a hardware session read from bytes and turned into Hardware entries.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class HardwareConfigJsonTest {

    @Test
    public void deviceListReplyBuildsHardwareFromPresentFields() throws Exception {
        CsProto.ItemList reply = CsProto.ItemList.newBuilder()
                .addItems(CsProto.Extension.newBuilder()
                        .setHardwareId("dev-1").setState(2).setUserId(41).setGroupLimit(8)
                        .setImsi("460001").setCreatedTimestamp(1_700_000_000L).build())
                .addItems(CsProto.Extension.newBuilder().setHardwareId("dev-2").setState(9).build())
                .build();

        CsProto.ItemList read = CsProto.ItemList.parseFrom(reply.toByteArray());
        Hardware first = HardwareConfigJson.buildHardware(read.getItems(0));
        Hardware second = HardwareConfigJson.buildHardware(read.getItems(1));

        assertEquals("dev-1", first.getId());
        assertEquals(2, first.getState());
        assertEquals(41, first.getUserId());
        assertEquals(8, first.getGroupLimit());
        assertEquals("460001", first.getImsi());
        assertEquals(1_700_000_000L, first.getCreatedTimestamp());
        // A state outside 0..3 is read as 0, and fields not sent keep the Hardware defaults.
        assertEquals(0, second.getState());
        assertEquals(new Hardware("dev-2").getUserId(), second.getUserId());
    }

    @Test
    public void missingOrBrokenConfigGivesDefaultConfig() {
        assertNotNull(HardwareConfigJson.parseHardwareConfig(null));
        assertNotNull(HardwareConfigJson.parseHardwareConfig("not json"));
    }
}
