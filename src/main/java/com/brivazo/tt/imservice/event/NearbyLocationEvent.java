/*
 * Carries a nearby-location result, which is either a list of Baidu points of interest or a
 * BDLocation, chosen by the constructor used. The event kind tells which one is present. The
 * unused payload stays null, and with no setters the contents are fixed once built.
 */
package com.brivazo.tt.imservice.event;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class NearbyLocationEvent {
    private Event event;
    private List<PoiInfo> poiList;
    private BDLocation location;

    public NearbyLocationEvent(Event event) {
        this.event = event;
    }

    public NearbyLocationEvent(List<PoiInfo> poiList, Event event) {
        this.poiList = poiList;
        this.event = event;
    }

    public NearbyLocationEvent(BDLocation location, Event event) {
        this.location = location;
        this.event = event;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }

    public BDLocation getLocation() {
        return location;
    }

    public Event getEvent() {
        return event;
    }

    public enum Event {
        NEARBY_BDLOCATION,
        NEARBY_LOCATION_POI,
        LOCATION_SCREEN_SHOT
    }
}
