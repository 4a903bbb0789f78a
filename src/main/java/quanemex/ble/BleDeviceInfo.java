package quanemex.ble;

/**
 * A connected device as the validator sees it: what it says about itself, and the two requests
 * whose answers come back as messages of the device (validation data and its own address).
 */
public interface BleDeviceInfo {
    void requestValidationData();

    void requestAddress();

    String getDeviceModel();

    String getProtocolName();

    String getName();
}
