package com.melvabex.sdk.api.enterprise;

/**
 * One corner of a corp fence. The coordinates are kept as the server's strings.
 */
public class FencePosition {

    private String longitude;
    private String latitude;

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
