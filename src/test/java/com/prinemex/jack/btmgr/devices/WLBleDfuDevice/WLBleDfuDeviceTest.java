package com.prinemex.jack.btmgr.devices.WLBleDfuDevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothDevice;
import android.os.Bundle;
import android.os.Message;
import android.os.ParcelUuid;

import com.prinemex.jack.btmgr.blebase.BleAction;
import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.blebase.BleDeviceFsm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * A firmware package sent with Secure DFU to a simulated bootloader, which answers the control
 * point the way the hardware does.
 */
@RunWith(RobolectricTestRunner.class)
public class WLBleDfuDeviceTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    private final WLBleDfuDevice device = new WLBleDfuDevice();

    /** The bootloader: objects of each type, their CRC, and the answers on the control point. */
    private class Bootloader extends BleDeviceFsm {
        final ByteArrayOutputStream[] received = {null, new ByteArrayOutputStream(), new ByteArrayOutputStream()};
        int type;

        Bootloader() {
            super("dfu-test", device);
        }

        @Override
        public void executeBleAction(BleAction action) {
            Bundle args = action.getCmdArg();
            Bundle result = new Bundle();
            if (action.getCmd() == BleAction.BleCmd.BLE_CMD_REQUEST_MTU) {
                result.putInt(EXTRA_MTU_VALUE, args.getInt(EXTRA_MTU_VALUE));
                action.getCallback().onActionResult(0, result);
                return;
            }
            byte[] value = args.getByteArray(EXTRA_RAW_DATA);
            ParcelUuid characteristic = args.getParcelable(EXTRA_CHARACTERISTIC_UUID);
            action.getCallback().onActionResult(0, result);
            if (WLBleDfuDevice.DFU_PACKET_UUID.equals(characteristic.getUuid())) {
                received[type].write(value, 0, value.length);
                return;
            }
            ByteBuffer answer = ByteBuffer.allocate(15).order(ByteOrder.LITTLE_ENDIAN);
            answer.put((byte) 0x60).put(value[0]).put((byte) 0x01);
            switch (value[0]) {
                case 0x06:
                    type = value[1];
                    answer.putInt(4096).putInt(0).putInt(0);
                    break;
                case 0x03: {
                    CRC32 crc = new CRC32();
                    byte[] data = received[type].toByteArray();
                    crc.update(data);
                    answer.putInt(data.length).putInt((int) crc.getValue());
                    break;
                }
                default:
                    break;
            }
            byte[] response = new byte[answer.position()];
            System.arraycopy(answer.array(), 0, response, 0, response.length);
            device.onCharacteristiChanged(WLBleDfuDevice.DFU_SERVICE_UUID,
                    WLBleDfuDevice.DFU_CONTROL_POINT_UUID, response);
        }
    }

    private void listen() {
        device.setListener(new BleDevice.BleDeviceListener() {
            @Override
            public void onConnecting(BluetoothDevice bluetoothDevice) {
            }

            @Override
            public void onConnected(BluetoothDevice bluetoothDevice) {
            }

            @Override
            public void onDisconnected(BluetoothDevice bluetoothDevice) {
            }

            @Override
            public void onReady(BluetoothDevice bluetoothDevice) {
            }

            @Override
            public void onClosed(BluetoothDevice bluetoothDevice) {
            }

            @Override
            public void onError(BluetoothDevice bluetoothDevice, int i) {
            }

            @Override
            public void onMessage(BluetoothDevice bluetoothDevice, Message message) {
                messages.add(DfuMessage.valueOf(message.what) + ":"
                        + message.getData().getInt(WLBleDfuDevice.EXTRA_DATA));
            }

            @Override
            public void onRssi(BluetoothDevice bluetoothDevice, int i) {
            }
        });
    }

    private File dfuPackage(byte[] dat, byte[] bin) throws Exception {
        File file = folder.newFile("fw.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file))) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write(("{\"manifest\":{\"application\":{\"bin_file\":\"app.bin\",\"dat_file\":\"app.dat\"}}}")
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("app.dat"));
            zip.write(dat);
            zip.putNextEntry(new ZipEntry("app.bin"));
            zip.write(bin);
        }
        return file;
    }

    private void awaitLast(String message) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!messages.contains(message) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue("missing " + message + " in " + messages, messages.contains(message));
    }

    @Test
    public void packageIsSentAsCheckedObjects() throws Exception {
        byte[] dat = new byte[141];
        byte[] bin = new byte[9000];
        for (int i = 0; i < bin.length; i++) {
            bin[i] = (byte) (i * 31);
        }
        dat[0] = 0x12;
        Bootloader bootloader = new Bootloader();
        device.fsm = bootloader;
        listen();
        device.init(dfuPackage(dat, bin).getAbsolutePath(), 247);
        device.startUpgrade();

        awaitLast("DFU_PROGRESS_INFO_MESSAGE:" + WLBleDfuDevice.PROGRESS_COMPLETED);
        assertArrayEquals(dat, bootloader.received[1].toByteArray());
        assertArrayEquals(bin, bootloader.received[2].toByteArray());
        assertEquals(List.of("DFU_PROGRESS_INFO_MESSAGE:-1", "DFU_PROGRESS_INFO_MESSAGE:-2",
                "DFU_PROGRESS_INFO_MESSAGE:45", "DFU_PROGRESS_INFO_MESSAGE:91", "DFU_PROGRESS_INFO_MESSAGE:100",
                "DFU_PROGRESS_INFO_MESSAGE:-5", "DFU_PROGRESS_INFO_MESSAGE:-6"), new ArrayList<>(messages));
    }

    @Test
    public void fileWithoutManifestIsRejected() throws Exception {
        File file = folder.newFile("fw.bin");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        listen();
        device.init(file.getAbsolutePath(), 247);
        device.startUpgrade();
        awaitLast("DFU_ERROR_INFO_MESSAGE:" + WLBleDfuDevice.ERROR_FILE_INVALID);
    }
}
