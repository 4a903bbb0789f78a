package com.prinemex.jack.btmgr.devices.F1Dev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The F1 device's BLE framing: JSON split into MTU-sized packets with a [seq][type|flag|num]
 * header, and joined again on receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class Wl400BleDataPackageTest {
    private final List<String> received = new ArrayList<>();

    private final Wl400BleDataPackage.Wl400BleReceiveMessage listener =
            new Wl400BleDataPackage.Wl400BleReceiveMessage() {
                @Override
                public void onNotify(int type, String msg) {
                    received.add("notify:" + type + ":" + msg);
                }

                @Override
                public void onRequest(int type, String msg) {
                    received.add("request:" + type + ":" + msg);
                }

                @Override
                public void onResponse(int type) {
                    received.add("response:" + type);
                }
            };

    @Test
    public void configSplitOverPacketsIsJoinedOnReceipt() throws Exception {
        Wl400BleDataPackage sender = new Wl400BleDataPackage(23, null);
        List<byte[]> packets = sender.getWl400ConfigData(5,
                new Wl400NetworkConfigData.Wl400NetworkConfigInfo("office-wifi", "secret-password"));
        assertTrue(packets.size() > 2);
        for (byte[] packet : packets) {
            assertTrue(packet.length <= 20);
        }
        // first, middle ..., last: type 1 (request) in the top two bits, then flag, then num
        assertEquals(0x40, packets.get(0)[1] & 0xFF);
        assertEquals(0x60 | (packets.size() - 1), packets.get(packets.size() - 1)[1] & 0xFF);

        Wl400BleDataPackage receiver = new Wl400BleDataPackage(23, listener);
        for (byte[] packet : packets) {
            receiver.onReceiveData(packet);
        }
        assertEquals(1, received.size());
        String body = received.get(0).substring("request:5:".length());
        JSONObject config = new JSONObject(body);
        assertEquals("office-wifi", config.getString("n"));
        assertEquals("secret-password", config.getString("p"));
    }

    @Test
    public void singlePacketAndStrayLastPart() {
        Wl400BleDataPackage sender = new Wl400BleDataPackage(64, null);
        List<byte[]> notify = sender.getNotifyData(3);
        assertEquals(1, notify.size());
        assertEquals(0x30, notify.get(0)[1] & 0xFF);
        List<byte[]> response = sender.getWl400ResponseData(7);

        Wl400BleDataPackage receiver = new Wl400BleDataPackage(64, listener);
        // a last part whose earlier parts never came is dropped
        receiver.onReceiveData(new byte[]{9, (byte) 0x60, '{', '}'});
        receiver.onReceiveData(notify.get(0));
        receiver.onReceiveData(response.get(0));
        assertEquals(List.of("notify:3:", "response:7"), received);
    }
}
