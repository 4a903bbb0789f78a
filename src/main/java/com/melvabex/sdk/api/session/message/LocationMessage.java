package com.melvabex.sdk.api.session.message;

/**
 * A shared location: the point, its name and address, and the map snapshot held as the image
 * (url once uploaded, local path before). locationType 0 is GCJ-02, -1 unknown.
 */
public class LocationMessage extends ImageMessage {

    private final double latitude;
    private final double longitude;
    private int locationType;
    private String locationName;
    private String locationAddress;

    public LocationMessage(double latitude, double longitude) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
        this.locationType = 0;
        this.locationName = "";
        this.locationAddress = "";
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationAddress() {
        return locationAddress;
    }

    public void setLocationAddress(String locationAddress) {
        this.locationAddress = locationAddress;
    }
}
