package com.prinemex.jack.btmgr.blebase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.ParcelUuid;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/**
 * Advertising data as scans deliver it: the name the device managers match against, and the
 * 16-bit service data BBSerialBleDevice reads its pairing info from.
 */
@RunWith(RobolectricTestRunner.class)
public class BleScanRecordTest {
    // flags, complete name "WL-BB1", service data 0x180A -> 01 02 03, end marker
    private static final byte[] RECORD = {
            0x02, 0x01, 0x06,
            0x07, 0x09, 'W', 'L', '-', 'B', 'B', '1',
            0x06, 0x16, 0x0A, 0x18, 0x01, 0x02, 0x03,
            0x00, 0x00, 0x00};

    @Test
    public void nameAndServiceDataAreRead() {
        BleScanRecord record = new BleScanResult(RECORD, null, -60).getBleScanRecord();
        assertEquals("WL-BB1", record.getDeviceName());
        Map<ParcelUuid, byte[]> serviceData = record.getServiceData();
        assertEquals(1, serviceData.size());
        ParcelUuid uuid = serviceData.keySet().iterator().next();
        long uuidShort = (uuid.getUuid().getMostSignificantBits() & 0x0000ffff00000000L) >> 32;
        assertEquals(0x180A, uuidShort);
        assertEquals(ParcelUuid.fromString("0000180A-0000-1000-8000-00805F9B34FB"), uuid);
        assertArrayEquals(new byte[]{1, 2, 3}, record.getServiceData(uuid));
        assertArrayEquals(RECORD, record.getBytes());
    }

    @Test
    public void truncatedStructureGivesNoRecord() {
        byte[] truncated = {0x07, 0x09, 'W', 'L'};
        assertNull(BleScanRecord.parseFromBytes(truncated));
        assertNull(new BleScanResult(null, null, 0).getBleScanRecord());
    }
}
