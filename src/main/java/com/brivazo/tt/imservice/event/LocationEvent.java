/*
 * Wraps a location-related signal with whichever payload suits it: either a Baidu BDLocation, or a
 * protobuf peer location paired with an int type. Each constructor fills only its own payload and
 * leaves the other null. A receiver must therefore call the getter that matches the event kind.
 */
package com.brivazo.tt.imservice.event;

import com.baidu.location.BDLocation;
import com.brivazo.tt.protobuf.IMSwitchService;

public class LocationEvent {
    /**
     * Starts as NONE, though every constructor overwrites it.
     */
    private Event event = Event.NONE;
    private BDLocation bdLocation;
    private IMSwitchService.IMP2MLocation p2mLocation;
    /**
     * Stays 0 unless the three-argument constructor or setLocationType sets it.
     */
    private int locationType = 0;

    public LocationEvent(Event event) {
        this.event = event;
    }

    public LocationEvent(Event event, int locationType, IMSwitchService.IMP2MLocation p2mLocation) {
        this.event = event;
        this.locationType = locationType;
        this.p2mLocation = p2mLocation;
    }

    public LocationEvent(Event event, BDLocation bdLocation) {
        this.event = event;
        this.bdLocation = bdLocation;
    }

    public IMSwitchService.IMP2MLocation getP2mLocation() {
        return p2mLocation;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public BDLocation getBdLocation() {
        return bdLocation;
    }

    public enum Event {
        NONE,
        LOCATION_CHECK_TIMER,
        LOCATION_P2MLOCATION,
        LOCATION_ACTIVITY_TIMER,
        LOCATION_START,
        LOCATION_STOP,
        LOCATION_BDLOCATION,
        LOCATION_SEARCH_USER,
        LOCATION_REAL_TIME_TICK;
    }

}
