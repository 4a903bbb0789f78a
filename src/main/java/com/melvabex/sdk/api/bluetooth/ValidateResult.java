package com.melvabex.sdk.api.bluetooth;

/**
 * What a device reported for its validation, published through
 * IDeviceValidate.getValidateResultObservable(): the device's address, its name, model and
 * protocol, the validation data (seq id) it answered and the Bluetooth address it gave for itself.
 */
public class ValidateResult {
    public final String address;
    public final String name;
    public final String deviceModel;
    public final String protocolName;
    public final String seqId;
    public final String btAddress;

    public ValidateResult(String address, String name, String deviceModel, String protocolName,
                          String seqId, String btAddress) {
        this.address = address;
        this.name = name;
        this.deviceModel = deviceModel;
        this.protocolName = protocolName;
        this.seqId = seqId;
        this.btAddress = btAddress;
    }
}
