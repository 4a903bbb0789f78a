package quanemex.location4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.location.UserRealtimeLocation;

import org.junit.Test;

import quanemex.proto.ConfigProto;

public class LocationConverterTest {

    private static LocationInfo fix() {
        LocationInfo info = new LocationInfo(30.25, 120.15);
        info.setSpeed(3.5f);
        info.setAltitude(12.0);
        info.setAccuracy(8.0f);
        info.setBearing(90.0f);
        info.setTime(1_700_000_123_456L);
        return info;
    }

    @Test
    public void locationSurvivesTheRoundTripToSeconds() {
        LocationInfo back = LocationConverter.toLocationInfo(LocationConverter.toProtoLocation(fix()));
        assertEquals(30.25, back.getLatitude(), 0);
        assertEquals(120.15, back.getLongitude(), 0);
        assertEquals(3.5f, back.getSpeed(), 0);
        assertEquals(12.0, back.getAltitude(), 0);
        assertEquals(8.0f, back.getAccuracy(), 0);
        assertEquals(90.0f, back.getBearing(), 0);
        assertEquals(1_700_000_123_000L, back.getTime());
    }

    @Test
    public void userLocationKeepsSenderAndClientType() {
        ConfigProto.Bounds request = LocationConverter.buildUserLocationRequest(42, 7,
                LocationConverter.toProtoLocation(fix()));
        UserRealtimeLocation user = LocationConverter.toUserRealtimeLocation(request);
        assertEquals(42, user.getUserId());
        assertEquals(7, user.getClientType());
        assertEquals(0, user.getLocationType());
        assertEquals(30.25, user.getLocationInfo().getLatitude(), 0);
    }

    @Test
    public void shareControlBecomesSessionStateWithTickDue() {
        ConfigProto.Header session = LocationConverter.buildSessionInfo(1234L, 2);
        SessionLocationState state = LocationConverter.toSessionLocationState(session,
                LocationConverter.buildLocationControl(true));
        assertEquals(1234L, state.getSessionId());
        assertEquals(2, state.getSessionType());
        assertTrue(state.isShareSwitch());
        assertEquals(5, state.getFrequency());
        assertEquals(5, state.getTick());
        assertEquals(30, state.getDuration());
        assertFalse(LocationConverter.toSessionLocationState(session,
                LocationConverter.buildLocationControl(false)).isShareSwitch());
    }
}
