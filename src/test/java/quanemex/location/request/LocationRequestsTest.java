package quanemex.location.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvabex.sdk.api.location.LocationInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.TreeSet;

import quanemex.location4.LocationConverter;
import quanemex.message2.MessageWrapper;
import quanemex.proto.ConfigProto;
import quanemex.proto.MessageProto;

@RunWith(RobolectricTestRunner.class)
public class LocationRequestsTest {

    private static MessageProto.UnifiedMessage unwrap(MessageWrapper wrapper) {
        return wrapper.getServiceMessage();
    }

    @Test
    public void sessionQueryGoesOutAsLocationCommandOneWithTheUserIds() {
        ConfigProto.Header session = LocationConverter.buildSessionInfo(99L, 2);
        MessageProto.UnifiedMessage message = unwrap(
                LocationRequests.buildSessionQuery(session, new TreeSet<>(Arrays.asList(5, 3))));

        assertEquals(7, message.getServiceHead().getServiceId());
        assertEquals(1, message.getServiceHead().getCommandId());
        ConfigProto.Options options = message.getLocationMessage();
        assertTrue(options.hasEntry());
        assertEquals(Arrays.asList(3, 5), options.getEntry().getPagesList());
        assertFalse(options.hasExtent());
    }

    @Test
    public void missingUserIdsLeaveThePageListEmpty() {
        ConfigProto.Header session = LocationConverter.buildSessionInfo(99L, 2);
        ConfigProto.Options options = unwrap(LocationRequests.buildSessionQuery(session, null)).getLocationMessage();
        assertTrue(options.hasEntry());
        assertEquals(Collections.emptyList(), options.getEntry().getPagesList());
    }

    @Test
    public void eachCommandFillsItsOwnField() {
        ConfigProto.Bounds user = LocationConverter.buildUserLocationRequest(42, 18,
                LocationConverter.toProtoLocation(new LocationInfo(30, 120)));

        MessageProto.UnifiedMessage trace = unwrap(LocationRequests.buildTraceRequest(1, 30, user));
        assertEquals(4, trace.getServiceHead().getCommandId());
        assertTrue(trace.getLocationMessage().hasExtent());

        MessageProto.UnifiedMessage report = unwrap(LocationRequests.buildLocationRequest(user));
        assertEquals(3, report.getServiceHead().getCommandId());
        assertTrue(report.getLocationMessage().hasRange());

        MessageProto.UnifiedMessage control = unwrap(LocationRequests.buildSessionControl(
                LocationConverter.buildSessionInfo(99L, 2), LocationConverter.buildLocationControl(true)));
        assertEquals(2, control.getServiceHead().getCommandId());
        assertTrue(control.getLocationMessage().hasIdList());

        ConfigProto.Options none = unwrap(LocationRequests.packRequest(9, null)).getLocationMessage();
        assertFalse(none.hasEntry() || none.hasExtent() || none.hasRange() || none.hasIdList() || none.hasContext());
    }
}
