package com.prinemex.jack.btmgr.devices.WLBleDfuDevice;

import android.os.Bundle;
import android.os.Message;
import android.os.ParcelUuid;

import com.prinemex.jack.btmgr.blebase.BleAction;
import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.blebase.BleDeviceFsm;
import com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.exception.DeviceDisconnectedException;
import com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.exception.HexFileValidationException;
import com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.exception.SizeValidationException;
import com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.exception.UploadAbortedException;
import com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.manifest.Manifest;
import com.prinemex.jack.btmgr.devices.WLBleDfuDevice.internal.manifest.ManifestFile;
import com.prinemex.jack.btmgr.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * A device in its bootloader ("I.C-Updater"), updated with the Secure DFU protocol: the
 * application's init packet and firmware image, read from a DFU zip package (manifest.json names
 * them), are sent as command and data objects over the DFU service's packet characteristic; each
 * object is created, filled, checked (CRC32) and executed through the control point.
 *
 * Progress and errors reach the listener as DfuMessage messages whose data holds
 * {@link #EXTRA_DATA} (a PROGRESS_* code or a percentage) and {@link #EXTRA_AVG_SPEED}.
 */
public class WLBleDfuDevice extends BleDevice {
    public static final UUID DFU_SERVICE_UUID = UUID.fromString("0000FE59-0000-1000-8000-00805F9B34FB");
    public static final UUID DFU_CONTROL_POINT_UUID = UUID.fromString("8EC90001-F315-4F60-9FB8-838830DAEA50");
    public static final UUID DFU_PACKET_UUID = UUID.fromString("8EC90002-F315-4F60-9FB8-838830DAEA50");

    public static final String EXTRA_DATA = "no.nordicsemi.android.dfu.extra.EXTRA_DATA";
    public static final String EXTRA_AVG_SPEED = "no.nordicsemi.android.dfu.extra.EXTRA_AVG_SPEED_B_PER_MS";

    public static final int PROGRESS_CONNECTING = -1;
    public static final int PROGRESS_STARTING = -2;
    public static final int PROGRESS_DISCONNECTING = -5;
    public static final int PROGRESS_COMPLETED = -6;
    public static final int PROGRESS_ABORTED = -7;

    public static final int ERROR_FILE_INVALID = 1;
    public static final int ERROR_DEVICE_DISCONNECTED = 2;
    public static final int ERROR_REMOTE = 3;
    public static final int ERROR_CRC = 4;
    public static final int ERROR_TIMEOUT = 5;
    public static final int ERROR_WRITE = 6;

    static final int OP_CREATE = 0x01;
    static final int OP_SET_PRN = 0x02;
    static final int OP_CALCULATE_CHECKSUM = 0x03;
    static final int OP_EXECUTE = 0x04;
    static final int OP_SELECT = 0x06;
    static final int OP_RESPONSE = 0x60;
    static final int OBJECT_COMMAND = 0x01;
    static final int OBJECT_DATA = 0x02;
    static final int RESULT_SUCCESS = 0x01;

    private static final int RESPONSE_TIMEOUT_MS = 10000;

    public final Logger log = Logger.getLogger(WLBleDfuDevice.class);
    public final BlockingQueue<byte[]> responses = new LinkedBlockingQueue<>();
    public String filePath;
    public int requestedMtu;
    public volatile boolean aborted;
    public volatile boolean connected = true;
    public Thread worker;

    /** Failure of a step of the transfer, with the ERROR_* code reported for it. */
    static class DfuException extends Exception {
        final int error;

        DfuException(int error, String message) {
            super(message);
            this.error = error;
        }
    }

    /** Outcome of one queued GATT action. */
    static class ActionResult {
        final int code;
        final Bundle data;

        ActionResult(int code, Bundle data) {
            this.code = code;
            this.data = data;
        }
    }

    /**
     * Keeps the package to send and the MTU to ask for; call before startUpgrade.
     */
    public void init(String filePath, int mtu) {
        this.filePath = filePath;
        this.requestedMtu = mtu;
        this.aborted = false;
        this.connected = true;
    }

    /**
     * Sends the package on a thread of its own. A transfer already running is left alone.
     */
    public synchronized void startUpgrade() {
        if (worker != null && worker.isAlive()) {
            return;
        }
        aborted = false;
        responses.clear();
        worker = new Thread(this::runUpgrade, "WLBleDfu");
        worker.start();
    }

    /** Stops the transfer after the packet in flight; the listener hears PROGRESS_ABORTED. */
    public void abort() {
        aborted = true;
        Thread t = worker;
        if (t != null) {
            t.interrupt();
        }
    }

    public final void runUpgrade() {
        try {
            sendProgress(PROGRESS_CONNECTING, 0f);
            ManifestFile manifestFile = new ManifestFile();
            Map<String, byte[]> files = readPackage(filePath, manifestFile);
            Manifest manifest = manifestFile.getManifest();
            byte[] initPacket = files.get(manifest.applicationDatFile);
            byte[] firmware = files.get(manifest.applicationBinFile);
            if (initPacket == null || firmware == null) {
                throw new SizeValidationException("application files missing in package");
            }
            sendProgress(PROGRESS_STARTING, 0f);
            int packetSize = negotiatePacketSize();
            writeControl(new byte[]{OP_SET_PRN, 0, 0});
            readResponse(OP_SET_PRN);

            sendObjects(OBJECT_COMMAND, initPacket, packetSize, false);
            sendObjects(OBJECT_DATA, firmware, packetSize, true);

            sendProgress(PROGRESS_DISCONNECTING, 0f);
            sendProgress(PROGRESS_COMPLETED, 0f);
        } catch (UploadAbortedException | InterruptedException e) {
            log.d("runUpgrade: aborted");
            sendProgress(PROGRESS_ABORTED, 0f);
        } catch (DeviceDisconnectedException e) {
            sendError(ERROR_DEVICE_DISCONNECTED);
        } catch (IOException | JSONException e) {
            log.e("runUpgrade: invalid package: " + e.getMessage());
            sendError(ERROR_FILE_INVALID);
        } catch (DfuException e) {
            log.e("runUpgrade: " + e.getMessage());
            sendError(e.error);
        }
    }

    /**
     * Reads the zip at path: manifest.json goes into manifestFile, every other entry is returned
     * by name.
     */
    public static Map<String, byte[]> readPackage(String path, ManifestFile manifestFile)
            throws IOException, JSONException, HexFileValidationException {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(path))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                if (!entry.isDirectory()) {
                    files.put(entry.getName(), readAll(zip));
                }
            }
        }
        byte[] manifestJson = files.remove("manifest.json");
        if (manifestJson == null) {
            throw new HexFileValidationException("no manifest.json in " + path);
        }
        JSONObject application = new JSONObject(new String(manifestJson, "UTF-8"))
                .getJSONObject("manifest").getJSONObject("application");
        Manifest manifest = new Manifest();
        manifest.applicationBinFile = application.getString("bin_file");
        manifest.applicationDatFile = application.getString("dat_file");
        manifestFile.mManifestFile = manifest;
        return files;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Asks for the MTU given to init; a packet carries the MTU less the 3-byte ATT header. */
    public final int negotiatePacketSize() throws InterruptedException, UploadAbortedException,
            DeviceDisconnectedException, DfuException {
        if (requestedMtu > DEFAULT_MTU_SIZE) {
            BleAction action = new BleAction();
            action.setCmd(BleAction.BleCmd.BLE_CMD_REQUEST_MTU);
            Bundle args = new Bundle();
            args.putInt(BleDeviceFsm.EXTRA_MTU_VALUE, requestedMtu);
            action.setCmdArg(args);
            ActionResult result = execute(action);
            if (result.code == 0 && result.data != null) {
                setCurrentMTU(result.data.getInt(BleDeviceFsm.EXTRA_MTU_VALUE, DEFAULT_MTU_SIZE));
            }
        }
        return getCurrentMTU() - 3;
    }

    /**
     * Sends data as objects of type objectType, each at most the size the device allows, checking
     * the CRC32 of everything sent so far after each object.
     */
    public final void sendObjects(int objectType, byte[] data, int packetSize, boolean reportProgress)
            throws InterruptedException, UploadAbortedException, DeviceDisconnectedException, DfuException {
        writeControl(new byte[]{OP_SELECT, (byte) objectType});
        ByteBuffer select = readResponse(OP_SELECT);
        int maxObjectSize = select.getInt();
        if (maxObjectSize <= 0) {
            throw new DfuException(ERROR_REMOTE, "object size " + maxObjectSize);
        }
        CRC32 crc = new CRC32();
        long start = System.currentTimeMillis();
        int offset = 0;
        while (offset < data.length) {
            int objectSize = Math.min(maxObjectSize, data.length - offset);
            ByteBuffer create = ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN);
            create.put((byte) OP_CREATE).put((byte) objectType).putInt(objectSize);
            writeControl(create.array());
            readResponse(OP_CREATE);

            int end = offset + objectSize;
            while (offset < end) {
                checkRunning();
                int len = Math.min(packetSize, end - offset);
                byte[] packet = new byte[len];
                System.arraycopy(data, offset, packet, 0, len);
                writePacket(packet);
                crc.update(packet);
                offset += len;
            }

            writeControl(new byte[]{OP_CALCULATE_CHECKSUM});
            ByteBuffer checksum = readResponse(OP_CALCULATE_CHECKSUM);
            int remoteOffset = checksum.getInt();
            long remoteCrc = checksum.getInt() & 0xFFFFFFFFL;
            if (remoteOffset != offset || remoteCrc != crc.getValue()) {
                throw new DfuException(ERROR_CRC, "checksum mismatch at " + offset);
            }
            writeControl(new byte[]{OP_EXECUTE});
            readResponse(OP_EXECUTE);

            if (reportProgress) {
                long elapsed = Math.max(1, System.currentTimeMillis() - start);
                sendProgress((int) (100L * offset / data.length), (float) offset / elapsed);
            }
        }
    }

    private void checkRunning() throws UploadAbortedException, DeviceDisconnectedException {
        if (aborted) {
            throw new UploadAbortedException();
        }
        if (!connected) {
            throw new DeviceDisconnectedException("device disconnected");
        }
    }

    public final void writeControl(byte[] value) throws InterruptedException, UploadAbortedException,
            DeviceDisconnectedException, DfuException {
        write(BleAction.BleCmd.BLE_CMD_WRITE_RELIABLE, DFU_CONTROL_POINT_UUID, value);
    }

    public final void writePacket(byte[] value) throws InterruptedException, UploadAbortedException,
            DeviceDisconnectedException, DfuException {
        write(BleAction.BleCmd.BLE_CMD_WRITE_DATA, DFU_PACKET_UUID, value);
    }

    private void write(BleAction.BleCmd cmd, UUID characteristic, byte[] value) throws InterruptedException,
            UploadAbortedException, DeviceDisconnectedException, DfuException {
        BleAction action = new BleAction();
        action.setCmd(cmd);
        Bundle args = new Bundle();
        args.putParcelable(BleDeviceFsm.EXTRA_SERVICE_UUID, new ParcelUuid(DFU_SERVICE_UUID));
        args.putParcelable(BleDeviceFsm.EXTRA_CHARACTERISTIC_UUID, new ParcelUuid(characteristic));
        args.putByteArray(BleDeviceFsm.EXTRA_RAW_DATA, value);
        action.setCmdArg(args);
        if (execute(action).code != 0) {
            throw new DfuException(ERROR_WRITE, "write to " + characteristic + " failed");
        }
    }

    /** Queues action on the device's FSM and waits for its result. */
    private ActionResult execute(BleAction action) throws InterruptedException, UploadAbortedException,
            DeviceDisconnectedException, DfuException {
        checkRunning();
        BleDeviceFsm fsm = getFsm();
        if (fsm == null) {
            throw new DeviceDisconnectedException("no connection");
        }
        BlockingQueue<ActionResult> done = new LinkedBlockingQueue<>();
        action.setCallback((errorCode, data) -> done.offer(new ActionResult(errorCode, data)));
        fsm.executeBleAction(action);
        ActionResult result = done.poll(RESPONSE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        checkRunning();
        if (result == null) {
            throw new DfuException(ERROR_TIMEOUT, "no result for " + action.getCmd());
        }
        return result;
    }

    /**
     * Waits for the control point's answer to opCode; returns its payload (after the 3-byte
     * header), little endian.
     */
    public final ByteBuffer readResponse(int opCode) throws InterruptedException, UploadAbortedException,
            DeviceDisconnectedException, DfuException {
        byte[] response = responses.poll(RESPONSE_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        checkRunning();
        if (response == null) {
            throw new DfuException(ERROR_TIMEOUT, "no response to op " + opCode);
        }
        if (response.length < 3 || (response[0] & 0xFF) != OP_RESPONSE || (response[1] & 0xFF) != opCode) {
            throw new DfuException(ERROR_REMOTE, "unexpected response to op " + opCode);
        }
        if ((response[2] & 0xFF) != RESULT_SUCCESS) {
            throw new DfuException(ERROR_REMOTE, "op " + opCode + " failed: " + (response[2] & 0xFF));
        }
        return ByteBuffer.wrap(response, 3, response.length - 3).slice().order(ByteOrder.LITTLE_ENDIAN);
    }

    public final void sendProgress(int progress, float avgSpeed) {
        Bundle data = new Bundle();
        data.putInt(EXTRA_DATA, progress);
        data.putFloat(EXTRA_AVG_SPEED, avgSpeed);
        sendMessage(DfuMessage.DFU_PROGRESS_INFO_MESSAGE, data);
    }

    public final void sendError(int error) {
        Bundle data = new Bundle();
        data.putInt(EXTRA_DATA, error);
        sendMessage(DfuMessage.DFU_ERROR_INFO_MESSAGE, data);
    }

    private void sendMessage(DfuMessage dfuMessage, Bundle data) {
        BleDeviceListener listener = getListener();
        if (listener != null) {
            Message msg = Message.obtain();
            msg.what = dfuMessage.getValue();
            msg.setData(data);
            listener.onMessage(getBluetoothDevice(), msg);
        }
    }

    /**
     * Control point notifications are enabled before the listener hears that the device is
     * ready.
     */
    @Override
    public void onReady() {
        BleAction action = new BleAction();
        action.setCmd(BleAction.BleCmd.BLE_CMD_ENABLE_NOTIFICATION);
        Bundle args = new Bundle();
        args.putParcelable(BleDeviceFsm.EXTRA_SERVICE_UUID, new ParcelUuid(DFU_SERVICE_UUID));
        args.putParcelable(BleDeviceFsm.EXTRA_CHARACTERISTIC_UUID, new ParcelUuid(DFU_CONTROL_POINT_UUID));
        args.putBoolean(BleDeviceFsm.EXTRA_ENABLE_VALUE, true);
        action.setCmdArg(args);
        action.setCallback((result, extras) -> {
            if (result == 0) {
                super.onReady();
            } else {
                sendError(ERROR_WRITE);
            }
        });
        if (getFsm() != null) {
            getFsm().executeBleAction(action);
        }
    }

    @Override
    public void onCharacteristiChanged(UUID serviceUuid, UUID characteristic, byte[] value) {
        if (DFU_CONTROL_POINT_UUID.equals(characteristic) && value != null) {
            responses.offer(value);
        }
    }

    @Override
    public void onConnectStateChanged(int status, int event) {
        connected = status != android.bluetooth.BluetoothGatt.STATE_DISCONNECTED;
        super.onConnectStateChanged(status, event);
    }

    @Override
    public void onReliableWriteCompleted(int status) {
    }

    @Override
    public void onScanStateChanged(int status) {
    }

    @Override
    public void onVerifying() {
    }

    @Override
    public String getDeviceModel() {
        return "WLBleDfu Device";
    }

    @Override
    public String getProtocolName() {
        return "quanemex";
    }

    @Override
    public void getValidationData() {
    }

    @Override
    public void getVendor() {
    }

    @Override
    public void getVersion() {
    }

    @Override
    public void setSeqID(String seqID) {
    }
}
