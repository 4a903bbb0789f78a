package com.prinemex.jack.btmgr.blebase;

import android.os.ParcelUuid;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Advertising data of a BLE device, parsed from the raw scan record: a run of AD structures, each
 * [length][type][length - 1 bytes of data], ended by a zero length or the end of the bytes.
 * The device name comes from the complete (0x09) or shortened (0x08) local name, the service data
 * from the 16 (0x16), 32 (0x20) and 128-bit (0x21) service data fields.
 */
public class BleScanRecord {
    private static final int DATA_TYPE_LOCAL_NAME_SHORT = 0x08;
    private static final int DATA_TYPE_LOCAL_NAME_COMPLETE = 0x09;
    private static final int DATA_TYPE_SERVICE_DATA_16_BIT = 0x16;
    private static final int DATA_TYPE_SERVICE_DATA_32_BIT = 0x20;
    private static final int DATA_TYPE_SERVICE_DATA_128_BIT = 0x21;

    /** The Bluetooth base UUID, 00000000-0000-1000-8000-00805F9B34FB. */
    private static final long BASE_UUID_MSB = 0x0000000000001000L;
    private static final long BASE_UUID_LSB = 0x800000805F9B34FBL;

    private final String deviceName;
    private final Map<ParcelUuid, byte[]> serviceData;
    private final byte[] bytes;

    private BleScanRecord(String deviceName, Map<ParcelUuid, byte[]> serviceData, byte[] bytes) {
        this.deviceName = deviceName;
        this.serviceData = serviceData;
        this.bytes = bytes;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public Map<ParcelUuid, byte[]> getServiceData() {
        return serviceData;
    }

    public byte[] getServiceData(ParcelUuid serviceDataUuid) {
        if (serviceDataUuid == null) {
            return null;
        }
        return serviceData.get(serviceDataUuid);
    }

    /**
     * Returns null for null bytes or a structure that runs past the end of the record.
     */
    public static BleScanRecord parseFromBytes(byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        int currentPos = 0;
        String localName = null;
        Map<ParcelUuid, byte[]> serviceData = new LinkedHashMap<>();
        try {
            while (currentPos < scanRecord.length) {
                int length = scanRecord[currentPos++] & 0xFF;
                if (length == 0) {
                    break;
                }
                int dataLength = length - 1;
                int fieldType = scanRecord[currentPos++] & 0xFF;
                if (currentPos + dataLength > scanRecord.length) {
                    return null;
                }
                switch (fieldType) {
                    case DATA_TYPE_LOCAL_NAME_SHORT:
                    case DATA_TYPE_LOCAL_NAME_COMPLETE:
                        localName = new String(Arrays.copyOfRange(scanRecord, currentPos,
                                currentPos + dataLength));
                        break;
                    case DATA_TYPE_SERVICE_DATA_16_BIT:
                    case DATA_TYPE_SERVICE_DATA_32_BIT:
                    case DATA_TYPE_SERVICE_DATA_128_BIT: {
                        int uuidLength = fieldType == DATA_TYPE_SERVICE_DATA_16_BIT ? 2
                                : fieldType == DATA_TYPE_SERVICE_DATA_32_BIT ? 4 : 16;
                        if (dataLength < uuidLength) {
                            return null;
                        }
                        ParcelUuid uuid = parseUuidFrom(scanRecord, currentPos, uuidLength);
                        serviceData.put(uuid, Arrays.copyOfRange(scanRecord,
                                currentPos + uuidLength, currentPos + dataLength));
                        break;
                    }
                    default:
                        break;
                }
                currentPos += dataLength;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            return null;
        }
        return new BleScanRecord(localName, serviceData, scanRecord);
    }

    /**
     * A 16 or 32-bit UUID (little endian) is put into the base UUID; a 128-bit one is read whole,
     * little endian.
     */
    private static ParcelUuid parseUuidFrom(byte[] data, int offset, int uuidLength) {
        if (uuidLength == 16) {
            long lsb = 0;
            long msb = 0;
            for (int i = 7; i >= 0; i--) {
                lsb = (lsb << 8) | (data[offset + i] & 0xFFL);
                msb = (msb << 8) | (data[offset + 8 + i] & 0xFFL);
            }
            return new ParcelUuid(new UUID(msb, lsb));
        }
        long shortUuid = 0;
        for (int i = uuidLength - 1; i >= 0; i--) {
            shortUuid = (shortUuid << 8) | (data[offset + i] & 0xFFL);
        }
        return new ParcelUuid(new UUID(BASE_UUID_MSB + (shortUuid << 32), BASE_UUID_LSB));
    }
}
