/*
 * Turns a BLE link into a bulk data channel with a send path, a receive path and a small config
 * command set. sendData and sendSpecifiedData cut payloads into packets and queue them on a
 * SendFsm. Notifications on the data characteristic either feed acks and resume notices back to
 * that FSM, or go to a receive thread. There, packets are regrouped into segments and then whole
 * messages, which are reported to the listener. The four config requests go through an
 * ActionProcessUtil queue as bypass commands, and processCommand routes each device reply back
 * into that queue. openBleDevice must run first, since it creates the FSM, receive thread, packer
 * and maps that the other methods use; closeBleDevice tears them down.
 */
package com.prinemex.jack.btmgr.devices.WLBleDataDevice;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.prinemex.jack.btmgr.blebase.BleAction;
import com.prinemex.jack.btmgr.blebase.BleDevCommonMsg;
import com.prinemex.jack.btmgr.blebase.BleLogFormatter;
import com.prinemex.jack.btmgr.devices.WLCommonBleDev.DefaultWLBleDevice;
import com.prinemex.jack.btmgr.devices.WLCommonBleDev.WLBleCommand;
import com.prinemex.jack.btmgr.util.ActionProcessUtil;
import com.prinemex.jack.btmgr.util.Logger;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class WLBleDataDevice extends DefaultWLBleDevice {
    public static final Logger LOG = Logger.getLogger(WLBleDataDevice.class);
    /**
     * Created and started in openBleDevice, quit and nulled in closeBleDevice; most callers check
     * for null because calls may arrive outside that window.
     */
    public SendFsm sendFsm;
    public HandlerThread recvThread;
    public RecvHandler recvHandler;
    public SegmentedDataPacker segmentPacker;
    /**
     * Per-packet-id reception stats, written by handlePacket and pruned by removeExpiredEntries;
     * both run on the receive thread, because the cleanup timer posts back to the handler instead
     * of running on the timer thread.
     */
    public Map<Integer, RecvPacketInfo> recvPacketInfos;
    public Timer timer;

    /**
     * The one characteristic used both for outgoing data (given to SendFsm) and for incoming
     * notifications (filtered in onCharacteristiChanged).
     */
    public static final UUID DATA_CHARACTERISTIC_UUID2 = UUID.fromString("00004105-0000-1000-8000-00805F9B34FB"); // 数据传输

    public static final int MTU_MAX = 240;
    public static final int MTU_MID = 160;
    public static final int MTU_MIN = 80;
    public static final int VALUE_502 = 502;
    public static final int VALUE_903 = 903;
    public static final int VALUE_644 = 644;
    public static final int VALUE_961 = 961;
    public static final int VALUE_22 = 22;
    public static final int VALUE_7 = 7;
    public static final int VALUE_449 = 449;
    public static final int VALUE_322 = 322;
    public static final int VALUE_647 = 647;
    /**
     * Message code for the receive handler; handleRecvData posts each raw data packet under it,
     * and handleMessage ignores any other code.
     */
    public static final int MSG_RECV_PACKET = 992;
    public static final int SET_CONFIG_CMD = 0x01;
    public static final int GET_CONFIG_CMD = 0x02;
    public static final int SET_BANDWIDTH_CMD = 0x03;
    public static final int GET_BANDWIDTH_CMD = 0x04;

    /**
     * Bundle keys that processCommand fills from a bypass-command reply and that the request
     * callbacks read back in onResult.
     */
    public static final String RESULT_FLAG_KEY = "RESULT_FLAG";
    public static final String CHANNEL_INDEX_KEY = "CHANNEL_INDEX_FLAG";
    public static final String TAG_KEY = "TAG_FLAG";
    public static final String BANDWIDTH_KEY = "BANDWIDTH_FLAG";

    public ActionProcessUtil actionProcessor;

    // 分段消息
    public static class SendSegmentData implements Comparable<SendSegmentData> {
        /**
         * Flat list of every packet of every segment, in segment order, built by sendData or
         * sendSpecifiedData.
         */
        public List<SegmentedDataPacker.PacketData> packets;
        public int sendingIndex; // packets数组中下一个包的位置
        public int segmentCount;
        public int nextNotifyProgressLevel;
        public int priority;
        public long timestamp = System.currentTimeMillis();
        public long id;

        @Override
        public String toString() {
            return "SendSegmentData{" +
                    "id=" + id +
                    ", packets size=" + packets.size() +
                    ", sendingIndex=" + sendingIndex +
                    ", segmentCount=" + segmentCount +
                    ", nextNotifyProgressLevel=" + nextNotifyProgressLevel +
                    ", priority=" + priority +
                    ", timestamp=" + timestamp +
                    '}';
        }

        /**
         * 先比较优先级, 再比较时间戳
         */
        @Override
        public int compareTo(SendSegmentData o) {

            // A null argument sorts after this entry.
            if (o == null) {
                return -1;
            }

            // The reversed subtraction puts higher priority first: this priority 5 vs o priority 2
            // gives -3, so this one sorts ahead; on equal priority the older timestamp goes first.
            int diffPriority = o.priority - priority;
            if (diffPriority == 0) {
                return Long.compare(timestamp, o.timestamp);
            }

            return diffPriority;
        }

    }


    // 接收中的分段数据
    public static class SegmentWrapper {
        /**
         * Segments collected so far; once their count equals segmentCount, handlePacket rebuilds
         * the full message from them.
         */
        public List<SegmentedDataPacker.SegmentData> segments = new ArrayList<>();
        public long created = System.currentTimeMillis();
        public long updated = created;
        public int segmentCount = 0; // 分段数据的总数
        public int channelIndex; // 数据频点
        public int groupTag; // 数据组号
        public long id = 0; // 分段数据的id

        /**
         * Starts at 0 when the first segment of a message creates this record; each later segment
         * adds its packet blockNum, and the sum is reported as receive progress against
         * totalBlockCount.
         */
        public int blockIndex = 0;   // 当前已接收到的块数
        public int totalBlockCount = 0;  // 分段数据的总块数
    }

    // 接收的数据信息
    public static class RecvDataContainer {
        /**
         * Keyed by packet id; entries are removed once blockNum packets arrive, or after 60 s
         * without an update.
         */
        public Map<Integer, PacketWrapper> packetWrappers = new HashMap<>();
        /**
         * Keyed by segment id; entries are removed when the message is rebuilt, or after 600 s
         * without an update.
         */
        public Map<Long, SegmentWrapper> segmentWrappers = new HashMap<>();
        public Map<Integer, Long> packetToSegmentIds = new HashMap<>();
    }

    // 接收中的分包数据
    public static class PacketWrapper {
        /**
         * Only the first blockNum packets with this id are stored; the entry is complete when the
         * list size equals blockNum.
         */
        public List<SegmentedDataPacker.PacketData> packets = new ArrayList<>();
        public long created = System.currentTimeMillis();
        public long updated = created;
        public int id = 0;
        public int blockNum = 0;
        public int lossPercent = 0;
        public int blockSize = 0;
        public int channelIndex;
        public int groupTag;
    }

    @Override
    public void onScanStateChanged(int result) {

    }

    @Override
    public void onConnectStateChanged(int stateCode, int reason) {
        super.onConnectStateChanged(stateCode, reason);
        LOG.d("onConnectStateChanged: state:" + stateCode + " reason:" + reason);
        // State 0 is treated as a disconnect: queued data stays in the FSM and is only paused
        // until resumeSending un-pauses it.
        if (stateCode == 0) {
            if (sendFsm != null) {
                sendFsm.pauseSending(true); // 断开连接时暂停发包
            }
        }
    }

    @Override
    public void onVerifying() {

    }

    @Override
    public String getDeviceModel() {
        return "WLBleData Device";
    }

    public static class DeviceConfigData {
        public int channelIndex;
        public int bandwidthIndex;
        public int tag;

        @Override
        public String toString() {
            return "DeviceConfigData{" +
                    "channelIndex=" + channelIndex +
                    ", bandwidthIndex=" + bandwidthIndex +
                    ", tag=" + tag +
                    '}';
        }
    }

    public interface SetBandwidthCallback {
        void onSetBandwidthResult(int errorCode);
    }
    public interface SetConfigCallback {
        void onSetConfigResult(int errorCode);
    }

    public interface GetConfigCallback {
        void onGetConfigResult(int errorCode, DeviceConfigData dataValue);
    }

    public interface GetBandwidthCallback {
        void onGetBandwidthResult(int errorCode, int bandwidthIndex);
    }

    /**
     * Per-packet-id reception report sent to the listener when the entry is pruned; blockNum is
     * the expected data block count and codeNum the extra block count that, added to it, marks the
     * id complete.
     */
    public static class RecvPacketInfo implements Parcelable {
        public static final Parcelable.Creator<RecvPacketInfo> CREATOR = new Parcelable.Creator<RecvPacketInfo>() {
            @Override
            public RecvPacketInfo createFromParcel(Parcel parcel) {
                RecvPacketInfo info = new RecvPacketInfo();
                // Read order must match writeToParcel exactly: RSSI list, blockNum, codeNum,
                // recvBlockCount, blockSize, created, updated.
                info.rssiDataList = parcel.createTypedArrayList(RssiData.CREATOR);
                info.blockNum = parcel.readInt();
                info.codeNum = parcel.readInt();
                info.recvBlockCount = parcel.readInt();
                info.blockSize = parcel.readInt();
                info.created = parcel.readLong();
                info.updated = parcel.readLong();
                return info;
            }

            @Override
            public RecvPacketInfo[] newArray(int size) {
                return new RecvPacketInfo[size];
            }
        };
        public List<RssiData> rssiDataList = new ArrayList<>();
        public long created;
        public int blockNum;
        public int codeNum;
        public int blockSize;
        public int recvBlockCount;
        public long updated;

        public RecvPacketInfo() {
            created = System.currentTimeMillis();
            blockNum = 0;
            codeNum = 0;
            blockSize = 0;
            recvBlockCount = 0;
            updated = created;
        }

        public int getBlockNum() {
            return blockNum;
        }

        public int getBlockSize() {
            return blockSize;
        }

        public int getCodeNum() {
            return codeNum;
        }

        public long getCreated() {
            return created;
        }

        public int getRecvBlockCount() {
            return recvBlockCount;
        }

        public List<RssiData> getRssiDataList() {
            return rssiDataList;
        }

        public long getUpdated() {
            return updated;
        }

        @Override
        public String toString() {
            // Average RSSI uses integer division and is printed negated; for readings -60 and -70
            // the sum is -130, the average -65, and the text shows 65. An empty list prints 0.
            int rssiSum = 0;
            for (RssiData data : rssiDataList) {
                rssiSum += data.rssi;
            }
            // 输出平均rssi的相反数
            return "RecvPacketInfo{rssi=" + -(rssiDataList.size() > 0 ? rssiSum / rssiDataList.size() : 0) +
                    ", blockNum=" + blockNum +
                    ", recvBlockCount=" + recvBlockCount +
                    ", blockSize=" + blockSize +
                    ", created=" + created +
                    ", updated=" + updated +
                    "}";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            // Write order here is the contract for CREATOR.createFromParcel above; changing one
            // side without the other corrupts every field after the change.
            parcel.writeTypedList(rssiDataList);
            parcel.writeInt(blockNum);
            parcel.writeInt(codeNum);
            parcel.writeInt(recvBlockCount);
            parcel.writeInt(blockSize);
            parcel.writeLong(created);
            parcel.writeLong(updated);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static class RssiData implements Parcelable {
            public static final Parcelable.Creator<RssiData> CREATOR = new Parcelable.Creator<RssiData>() {
                @Override
                public RssiData createFromParcel(Parcel parcel) {
                    return new RssiData(parcel);
                }

                @Override
                public RssiData[] newArray(int size) {
                    return new RssiData[size];
                }
            };
            public int rssi;
            public int seq;
            public int SNR;

            /**
             * Reads fields in the same order writeToParcel writes them: rssi, seq, SNR.
             */
            public RssiData(Parcel parcel) {
                rssi = parcel.readInt();
                seq = parcel.readInt();
                SNR = parcel.readInt();
            }

            public RssiData(int rssi, int seq, int snr) {
                this.rssi = rssi;
                this.seq = seq;
                SNR = snr;
            }

            public int getRssi() {
                return rssi;
            }

            public int getSNR() {
                return SNR;
            }

            public int getSeq() {
                return seq;
            }

            @Override
            public String toString() {
                return "RssiData{rssi=" + rssi + ", seq=" + seq + ", SNR=" + SNR + "}";
            }

            @Override
            public void writeToParcel(Parcel parcel, int flags) {
                parcel.writeInt(rssi);
                parcel.writeInt(seq);
                parcel.writeInt(SNR);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }

    /**
     * Queues a set-config request with a 15 s timeout; the result arrives once through one of the
     * callbacks: the mapped device code, the processor error code, or -2 on timeout.
     */
    public void setConfig(final DeviceConfigData config, SetConfigCallback resultCallback) {

        actionProcessor.addActionRequest(this, null, 15_000, new ActionProcessUtil.ActionCallback() {
            @Override
            public boolean onProcess(Object token, Bundle extra) {
                // Layout is 7 bytes: command byte, channel byte, tag as a 4-byte little-endian
                // int, bandwidth byte; processCommand decodes a GET_CONFIG reply with the same
                // field order.
                byte[] value = new byte[VALUE_7];
                ByteBuffer bb = ByteBuffer.wrap(value);
                bb.order(ByteOrder.LITTLE_ENDIAN);
                bb.put((byte)SET_CONFIG_CMD);

                bb.put((byte)config.channelIndex);
                bb.putInt(config.tag);
                bb.put((byte)config.bandwidthIndex);

                LOG.d("set config data");
                sendCommand(WLBleCommand.BLE_CMD_BYPASS_COMMAND, value, VALUE_7);

                // Returning true reports that the command was sent, so the request stays pending
                // until a reply reaches actionProcessor.reportResult or the timeout fires.
                return true;
            }

            @Override
            public void onError(Object token, int errorCode) {
                LOG.d(BleLogFormatter.concat("set config error: ", errorCode));
                if (resultCallback != null) {
                    resultCallback.onSetConfigResult(errorCode);
                }
            }

            @Override
            public void onTimeout(Object token) {
                LOG.d("set config timeout");
                if (resultCallback != null) {
                    resultCallback.onSetConfigResult(-2);
                }
            }

            @Override
            public void onResult(Object token, Bundle result) {
                LOG.d("set config result: " + result.getInt(RESULT_FLAG_KEY));
                if (resultCallback != null) {
                    resultCallback.onSetConfigResult(result.getInt(RESULT_FLAG_KEY));
                }
            }
        });
    }

    /**
     * Queues a 1-byte get-config request with a 1 s timeout; on any nonzero result code the
     * callback receives null instead of a DeviceConfigData.
     */
    public void getConfig(GetConfigCallback resultCallback) {
        actionProcessor.addActionRequest(this, null, 1000, new ActionProcessUtil.ActionCallback() {
            @Override
            public boolean onProcess(Object token, Bundle extra) {
                byte[] value = new byte[1];
                ByteBuffer bb = ByteBuffer.wrap(value);
                bb.order(ByteOrder.LITTLE_ENDIAN);
                bb.put((byte)GET_CONFIG_CMD);

                LOG.d("get config data");
                logHexBytes("getConfig", value, 1);
                sendCommand(WLBleCommand.BLE_CMD_BYPASS_COMMAND, value, 1);

                return true;
            }

            @Override
            public void onError(Object token, int errorCode) {
                LOG.d(BleLogFormatter.concat("get config error: ", errorCode));
                if (resultCallback != null) {
                    resultCallback.onGetConfigResult(errorCode, null);
                }
            }

            @Override
            public void onTimeout(Object token) {
                LOG.d("get config timeout");
                if (resultCallback != null) {
                    resultCallback.onGetConfigResult(-2, null);
                }
            }

            @Override
            public void onResult(Object token, Bundle result) {
                LOG.d("get config result: " + result.getInt(RESULT_FLAG_KEY));
                if (resultCallback != null) {
                    int retCode = result.getInt(RESULT_FLAG_KEY);
                    if (retCode != 0) {
                        resultCallback.onGetConfigResult(retCode, null);
                        return;
                    }
                    // The three values are present only when processCommand saw a success code and
                    // at least 6 reply bytes; otherwise Bundle.getInt returns 0 for the missing
                    // keys.
                    DeviceConfigData data = new DeviceConfigData();
                    data.channelIndex = result.getInt(CHANNEL_INDEX_KEY);
                    data.tag = result.getInt(TAG_KEY);
                    data.bandwidthIndex = result.getInt(BANDWIDTH_KEY);
                    resultCallback.onGetConfigResult(retCode, data);
                }
            }
        });
    }

    /**
     * Queues a 2-byte request (command byte, bandwidth index byte) with a 1 s timeout; the index
     * is cut to its low 8 bits.
     */
    public void setBandwidth(final int bandwidthIndex, SetBandwidthCallback resultCallback) {
        actionProcessor.addActionRequest(this, null, 1000, new ActionProcessUtil.ActionCallback() {
            @Override
            public boolean onProcess(Object token, Bundle extra) {
                byte[] value = new byte[2];
                ByteBuffer bb = ByteBuffer.wrap(value);
                bb.order(ByteOrder.LITTLE_ENDIAN);
                bb.put((byte)SET_BANDWIDTH_CMD);

                bb.put((byte)bandwidthIndex);

                LOG.d("set config data");
                logHexBytes("setBandwidth", value, 2);
                sendCommand(WLBleCommand.BLE_CMD_BYPASS_COMMAND, value, 2);

                return true;
            }

            @Override
            public void onError(Object token, int errorCode) {
                LOG.d(BleLogFormatter.concat("set config error: ", errorCode));
                if (resultCallback != null) {
                    resultCallback.onSetBandwidthResult(errorCode);
                }
            }

            @Override
            public void onTimeout(Object token) {
                LOG.d("set config timeout");
                if (resultCallback != null) {
                    resultCallback.onSetBandwidthResult(-2);
                }
            }

            @Override
            public void onResult(Object token, Bundle result) {
                LOG.d("set config result: " + result.getInt(RESULT_FLAG_KEY));
                if (resultCallback != null) {
                    resultCallback.onSetBandwidthResult(result.getInt(RESULT_FLAG_KEY));
                }
            }
        });
    }

    /**
     * Queues a 1-byte get-bandwidth request; the callback gets -1 as the bandwidth index whenever
     * the result code is nonzero, including error and timeout (-2).
     */
    public void getBandwidth(GetBandwidthCallback resultCallback) {
        actionProcessor.addActionRequest(this, null, 1000, new ActionProcessUtil.ActionCallback() {
            @Override
            public boolean onProcess(Object token, Bundle extra) {
                byte[] value = new byte[1];
                ByteBuffer bb = ByteBuffer.wrap(value);
                bb.order(ByteOrder.LITTLE_ENDIAN);
                bb.put((byte)GET_BANDWIDTH_CMD);

                LOG.d("get config data");
                logHexBytes("getBandwidth", value, 1);
                sendCommand(WLBleCommand.BLE_CMD_BYPASS_COMMAND, value, 1);

                return true;
            }

            @Override
            public void onError(Object token, int errorCode) {
                LOG.d(BleLogFormatter.concat("get config error: ", errorCode));
                if (resultCallback != null) {
                    resultCallback.onGetBandwidthResult(errorCode, -1);
                }
            }

            @Override
            public void onTimeout(Object token) {
                LOG.d("get config timeout");
                if (resultCallback != null) {
                    resultCallback.onGetBandwidthResult(-2, -1);
                }
            }

            @Override
            public void onResult(Object token, Bundle result) {
                LOG.d("get config result: " + result.getInt(RESULT_FLAG_KEY));
                if (resultCallback != null) {
                    int retCode = result.getInt(RESULT_FLAG_KEY);
                    if (retCode != 0) {
                        resultCallback.onGetBandwidthResult(retCode, -1);
                        return;
                    }
                    int bandwidthIndex = result.getInt(BANDWIDTH_KEY);
                    resultCallback.onGetBandwidthResult(retCode, bandwidthIndex);
                }
            }
        });
    }

    /**
     * Clears the pause set by onConnectStateChanged on disconnect; does nothing after
     * closeBleDevice.
     */
    public void resumeSending() {
        if (sendFsm != null) {
            sendFsm.pauseSending(false);
        }
    }

    public void clearSendingBuffer() {
        LOG.d("clearSendingBuffer");
        if (sendFsm != null) {
            sendFsm.clearSendSegmentList();
        }
    }

    // 将数据分包分段后放入状态机
    public long sendData(byte[] data, final int byteCountPerSecond, int priority) { // 输入的是原始数据

        if (isConnected()) {
            // 将原始数据切分为数据段, 速率上限为300
            int peakBytePerSecond = byteCountPerSecond > 300 ? 300 : byteCountPerSecond;
            List<SegmentedDataPacker.SegmentData> segments = segmentPacker.getSegments(data, data.length, peakBytePerSecond, getCurrentMTU());

            SendSegmentData sendSegmentData = new SendSegmentData();
            sendSegmentData.priority = priority;
            // The whole message takes the id of its first segment; this assumes getSegments
            // returns at least one segment.
            sendSegmentData.id = segments.get(0).id;
            sendSegmentData.segmentCount = segments.size();
            sendSegmentData.packets = new ArrayList<>();
            sendSegmentData.sendingIndex = 0;
            sendSegmentData.nextNotifyProgressLevel = 0;

            // Per-packet rate handed to the packer is the capped rate divided by 20, with a floor
            // of 1: 300 gives 15, 10 gives 0 and is raised to 1.
            int bytesPerSecond = peakBytePerSecond / 20;
            if (bytesPerSecond == 0) {
                bytesPerSecond = 1;
            }
            int totalPackets = 0; // 数据包总数
            for (SegmentedDataPacker.SegmentData segment : segments) {
                List<SegmentedDataPacker.PacketData> packets = segmentPacker.getPackets(segment, getCurrentMTU(), bytesPerSecond);
                // Only the first packet's blockNum is summed per segment; the total is used just
                // for the log line below.
                totalPackets += packets.get(0).blockNum;
                sendSegmentData.packets.addAll(packets);
            }

            LOG.d(BleLogFormatter.concat("totalPackets: ", totalPackets));
            LOG.d("segment num:" + sendSegmentData.segmentCount);

            LOG.d("packet num:" + sendSegmentData.packets.size());
            sendFsm.sendSegment(sendSegmentData);

            return sendSegmentData.id;
        } else {
            return -1;
        }
    }

    // 发送不分包的短数据, 长度须小于64字节
    public long sendSpecifiedData(byte[] data, int priority) throws InvalidParameterException {
        LOG.d("sendSpecifiedData, connected: " + isConnected());

        if (isConnected()) {
            // 数据长度在BLE单包限制范围内
            if (data.length >= 64) {
                throw new InvalidParameterException("data length is no more than 64");
            }

            SendSegmentData sendSegmentData = new SendSegmentData();
            // No segment id exists here, so elapsed realtime in milliseconds serves as the message
            // id returned to the caller.
            sendSegmentData.id = SystemClock.elapsedRealtime();
            sendSegmentData.segmentCount = 1;
            sendSegmentData.packets = segmentPacker.getSpecifiedPacket(data);
            sendSegmentData.sendingIndex = 0;
            sendSegmentData.nextNotifyProgressLevel = 0;
            sendSegmentData.priority = priority;

            if (sendFsm != null) {
                sendFsm.sendSegment(sendSegmentData);
            }

            return sendSegmentData.id;
        }
        return -1;
    }

    @Override
    public void onReady() {
        super.onReady();
        // 设备ready后打开接收通知并协商MTU

        LOG.d("WLBleDataDevice onReady");
        // Notifications on the data characteristic must be on before any incoming data or ack
        // reaches onCharacteristiChanged; the result is only logged.
        enableCharacteristicNotification(SERVICE_UUID,  DATA_CHARACTERISTIC_UUID2, true,
                1, new BleAction.BleActionCallback() {
                    @Override
                    public void onActionResult(int errCode, Bundle data) {
                        LOG.d(BleLogFormatter.concat("SOCKET_UUID onActionResult: ", errCode));
                    }
                });

        final int adjustingMTU = 240;
        LOG.d("Negotiate mtu " + adjustingMTU);
        // MTU negotiation falls back step by step: 240 on success; else try 160; if that also
        // fails, 80 is set without a further negotiation. setCurrentMTU governs the packet sizes
        // sendData gets from the packer.
        this.negotiateMTU(adjustingMTU, new BleAction.BleActionCallback() {
            @Override
            public void onActionResult(int errCode, Bundle data) {
                if (errCode == 0) {
                    setCurrentMTU(adjustingMTU);
                    return;
                }
                // 如果出错, 则尝试使用160字节mtu, 若再次出错, 则使用80字节
                negotiateMTU(160, new BleAction.BleActionCallback() {
                    @Override
                    public void onActionResult(int errCode, Bundle data) {
                        if (errCode == 0) {
                            setCurrentMTU(160);
                            return;
                        } else {
                            setCurrentMTU(80);
                        }
                    }
                });
            }
        });
    }

    public int getSendPacketCount() {
        if (sendFsm != null) {
            return sendFsm.getSendPacketCount();
        }

        return 0;
    }


    @Override
    public boolean closeBleDevice() {
        // Resources are released in the reverse order of openBleDevice, and each reference is
        // nulled so later sends or acks find nothing to act on.
        if (sendFsm != null) {
            sendFsm.quitFsm();
            sendFsm = null;
        }
        if (recvThread != null) {
            // Quitting the looper drops any packets still queued to the receive handler.
            recvThread.quit();
            recvThread = null;
        }
        recvHandler = null;
        segmentPacker = null;
        if (actionProcessor != null) {
            actionProcessor.stopActionExecution();
            actionProcessor = null;
        }


        return super.closeBleDevice();
    }

    /**
     * Runs on recvThread's looper, so all reassembly state in recvDataContainer and
     * recvPacketInfos is touched from one thread. The device is held through a WeakReference, and
     * messages that arrive after it has been collected are ignored.
     */
    public static class RecvHandler extends Handler {

        public RecvDataContainer recvDataContainer;
        public WeakReference<WLBleDataDevice> deviceRef;
        public Timer cleanupTimer;

        public RecvHandler(@NonNull Looper looper, WLBleDataDevice dev) {
            super(looper);
            deviceRef = new WeakReference<>(dev);
            recvDataContainer = new RecvDataContainer();
        }

        /**
         * Static entry point used by the posted cleanup task so the lambda only needs the handler
         * reference.
         */
        public static void runCleanup(RecvHandler self) {
            self.removeExpiredEntries();
        }

        // 清理超时或已完成的接收记录
        public final void removeExpiredEntries() {

            // If the device has already been collected nothing is pruned, not even the handler's
            // own containers.
            WLBleDataDevice self = deviceRef.get();
            if (self != null) {
                ArrayList<RecvPacketInfo> removedList = new ArrayList<>();
                Iterator<Integer> iterator = self.recvPacketInfos.keySet().iterator();
                long now = System.currentTimeMillis();
                while (iterator.hasNext()) {
                    int packetId = iterator.next();
                    RecvPacketInfo info = self.recvPacketInfos.get(packetId);
                    assert info != null;
                    // 如果超过20s的包未完成或者已经完成, 清除该空间
                    if ((now - info.updated > 20000L) || info.recvBlockCount == info.blockNum + info.codeNum) {
                        removedList.add(info);
                        iterator.remove();
                    }
                }
                // All RecvPacketInfo entries pruned in one pass go to the listener together as a
                // single parcelable list under the key "data_type".
                if (removedList.size() > 0) {
                    if (self.getListener() != null) {
                        Message msg = new Message();
                        msg.what = BleDevCommonMsg.BLE_DEV_TURMASS_PACKET_INFO_IND.getValue();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("data_type", removedList);
                        msg.setData(bundle);
                        self.getListener().onMessage(self.getBluetoothDevice(), msg);
                    }
                }

                Iterator pid2Iterator = recvDataContainer.packetWrappers.keySet().iterator();
                long nowTime = System.currentTimeMillis();
                while (pid2Iterator.hasNext()) {
                    int pid = (int)pid2Iterator.next();
                    // Partially received packet groups are discarded after 60 s without a new
                    // packet, which also throws away the blocks they held.
                    if (nowTime - recvDataContainer.packetWrappers.get(pid).updated > 60000L) {
                        LOG.d(BleLogFormatter.concat("onRecvData: remove ", pid));
                        pid2Iterator.remove();
                    }
                }

                Iterator segmentIterator = recvDataContainer.segmentWrappers.keySet().iterator();
                nowTime = System.currentTimeMillis();
                while (segmentIterator.hasNext()) {
                    long sid = (long)segmentIterator.next();
                    // Partially received messages get a longer window, 600 s without a new
                    // segment, before being discarded.
                    if (nowTime - recvDataContainer.segmentWrappers.get(sid).updated > 600000L) {
                        LOG.d("onRecvData: remove " + sid);
                        segmentIterator.remove();
                    }
                }
            }

        }

        /**
         * Parses one framed packet, updates its reception stats, and climbs the reassembly levels:
         * packets into a segment, segments into a message. Any exception, such as a truncated
         * buffer, is caught, and that packet is dropped.
         */
        public final void handlePacket(byte[] data, WLBleDataDevice self) {
            ByteBuffer bb = ByteBuffer.wrap(data);
            bb.order(ByteOrder.LITTLE_ENDIAN);

            // The buffer is packetSize + 2 bytes long, as handleRecvData copied it with its 2-byte
            // length prefix.
            int packetSize = bb.getShort();
            try {
                SegmentedDataPacker.PacketData pkt = new SegmentedDataPacker.PacketData();
                pkt.rssi = bb.get();
                pkt.channelIndex = bb.get();
                pkt.SNR = bb.get();
                pkt.groupTag = bb.getInt();
                pkt.id = bb.getInt();
                pkt.type = bb.get();

                // 减去rssi, channelIndex, SNR和groupTag所占的长度
                short payloadSize = (short)(packetSize - 1 - 1 - 1 - 4);

                // Types 64 and 65 are single-block packets: blockNum is forced to 1 and
                // lossPercent to 5, and the dataSize field comes from the wire, not from the slice
                // length.
                if (pkt.type == 64 || pkt.type == 65) {
                    pkt.dataSize = bb.getShort();
                    pkt.data = new byte[payloadSize - 3 - 2 - 2];
                    pkt.blockNum = 1;
                    pkt.lossPercent = 5;
                    bb.get(pkt.data);
                } else {
                    pkt.lossPercent = bb.get();
                    pkt.seq = bb.getShort();
                    pkt.blockNum = bb.getShort();
                    pkt.data = new byte[payloadSize - 4 - 6];
                    pkt.dataSize = payloadSize - 4 - 6;
                    bb.get(pkt.data);
                }

                LOG.d("handleDataRecv: " + pkt.toString());

                // 按包id统计接收信息
                RecvPacketInfo recvPacketInfo;
                if (self.recvPacketInfos.containsKey(pkt.id)) {
                    recvPacketInfo = self.recvPacketInfos.get(pkt.id);
                } else {
                    recvPacketInfo = new RecvPacketInfo();
                    recvPacketInfo.blockNum = pkt.blockNum;
                    // codeNum = ceil(lossPercent * 20 * blockNum / 100), at least 1: lossPercent 5
                    // with 4 blocks gives 4; lossPercent 1 with 3 blocks gives ceil(0.6) = 1;
                    // lossPercent 0 gives 0, raised to 1.
                    recvPacketInfo.codeNum = (int)Math.ceil(1.0 * pkt.lossPercent * 20.0 * pkt.blockNum / 100.0);
                    if (recvPacketInfo.codeNum == 0) {
                        recvPacketInfo.codeNum = 1;
                    }
                    recvPacketInfo.blockSize = pkt.dataSize;
                    LOG.d("handleDataRecv: blockNum: " + pkt.blockNum + ", codeNum: " + recvPacketInfo.codeNum);
                }
                RecvPacketInfo.RssiData rssi = new RecvPacketInfo.RssiData(pkt.rssi, pkt.seq, pkt.SNR);
                assert recvPacketInfo != null;
                LOG.d("info is " + recvPacketInfo);
                recvPacketInfo.rssiDataList.add(rssi);
                recvPacketInfo.recvBlockCount++;
                recvPacketInfo.updated = System.currentTimeMillis();
                // Every block, extras included, is counted here, while only the first blockNum
                // blocks reach the packet wrapper below.
                self.recvPacketInfos.put(pkt.id, recvPacketInfo);
                LOG.d("handleDataRecv: recvBlockCount: " + recvPacketInfo.recvBlockCount);
                // Blocks beyond blockNum only update the stats; once a group has completed and its
                // wrapper was removed, later blocks with the same id are not regrouped.
                if (recvPacketInfo.recvBlockCount <= recvPacketInfo.blockNum) {
                    // 通过id判定有没有收到未收全的数据
                    PacketWrapper packet;
                    if (recvDataContainer.packetWrappers.containsKey(pkt.id)) {
                        packet = recvDataContainer.packetWrappers.get(pkt.id);
                        assert packet != null;
                        packet.updated = System.currentTimeMillis();
                    } else {
                        packet = new PacketWrapper();
                        packet.updated = packet.created;
                        packet.id = pkt.id;
                        packet.blockNum = pkt.blockNum;
                        packet.lossPercent = pkt.lossPercent;
                        packet.blockSize = pkt.dataSize;
                        packet.channelIndex = pkt.channelIndex;
                        packet.groupTag = pkt.groupTag;
                    }

                    // Progress counts the packet being added: the 3rd packet of 4 logs 75.
                    LOG.d("PG: " + (packet.packets.size() + 1) * 100 / pkt.blockNum + " %%");
                    packet.packets.add(pkt);

                    recvDataContainer.packetWrappers.put(pkt.id, packet);

                    LOG.d("PS: " + packet.packets.size() + " / " + packet.blockNum);
                    // A group is complete as soon as blockNum packets with this id are held; the
                    // wrapper is removed first, so a later packet with the same id starts a new
                    // one.
                    if (packet.packets.size() == packet.blockNum) {

                        recvDataContainer.packetWrappers.remove(pkt.id);
                        // 普通分包先恢复出分段数据, 特殊数据包直接上报
                        SegmentedDataPacker.SegmentData segment;
                        // Special packets skip segment handling and go straight to the listener
                        // with their data, channel, group tag and the RSSI sample of the
                        // completing packet.
                        if (pkt.type == 64 || pkt.type == 65) {
                            segment = null;

                            if (self.getListener() != null) {
                                Message msg = new Message();
                                msg.what = BleDevCommonMsg.BLE_DEV_COMMON_SPEC_DATA_RECV_IND.getValue();
                                Bundle bundle = new Bundle();
                                bundle.putByteArray("data_type", pkt.data);
                                bundle.putInt("channel", pkt.channelIndex);
                                bundle.putInt("group_tag", pkt.groupTag);
                                bundle.putParcelable("info", rssi);
                                msg.setData(bundle);
                                self.getListener().onMessage(self.getBluetoothDevice(), msg);
                                LOG.d("BLE_DEV_COMMON_DATA_RECV_IND data len:" + pkt.dataSize);
                            }
                        } else {
                            // The loss percent is scaled by 20 here as in the codeNum calculation,
                            // so the packer is given the same redundancy figure the stats use.
                            segment = self.segmentPacker.restoreSegmentData(packet.packets,
                                    packet.lossPercent * 20,
                                    packet.blockNum,
                                    packet.blockSize);
                            segment.channelIndex = packet.channelIndex;
                            segment.groupTag = packet.groupTag;
                        }


                        // 将segmentData都恢复出来后再判定整体数据有没有收全
                        if (segment != null) {
                            SegmentWrapper segmentInfo;
                            if (recvDataContainer.segmentWrappers.containsKey(segment.id)) {
                                segmentInfo = recvDataContainer.segmentWrappers.get(segment.id);
                                if (segmentInfo != null) {
                                    // A later segment of a known message adds its packet blockNum
                                    // to the running count and sends a progress message with
                                    // current and total block counts.
                                    segmentInfo.blockIndex += packet.blockNum;
                                    if (self.getListener() != null) {
                                        Message msg = new Message();
                                        msg.what = BleDevCommonMsg.BLE_DEV_TURMASS_RECV_PROGRESS_INFO_IND.getValue();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("msg_id", segment.id);
                                        bundle.putInt("current_block_index", segmentInfo.blockIndex);
                                        bundle.putInt("total_block_num", segmentInfo.totalBlockCount);
                                        msg.setData(bundle);
                                        self.getListener().onMessage(self.getBluetoothDevice(), msg);
                                        LOG.d("send BLE_DEV_TURMASS_RECV_PROGRESS_INFO_IND: " + segmentInfo.blockIndex + " / " + segmentInfo.totalBlockCount);
                                    }
                                }
                            } else {
                                segmentInfo = new SegmentWrapper();
                                segmentInfo.id = segment.id;
                                segmentInfo.segmentCount = segment.segmentCount;
                                segmentInfo.channelIndex = segment.channelIndex;
                                segmentInfo.groupTag = segment.groupTag;
                                // segmentType非0的分段携带整体数据信息
                                if (segment.segmentType != 0) {
                                    ByteBuffer bbSegment = ByteBuffer.wrap(segment.data);
                                    int count = bbSegment.getInt();
                                    int totalSize = bbSegment.getInt();
                                    int totalBlockNum = bbSegment.getInt();
                                    segmentInfo.totalBlockCount = totalBlockNum;
                                    segmentInfo.blockIndex = 0;
                                    LOG.d("segmentCount " + count + " totalSize " + totalSize + " totalBlockNum " + totalBlockNum);
                                    if (self.getListener() != null) {
                                        Message msg = new Message();
                                        msg.what = BleDevCommonMsg.BLE_DEV_TURMASS_RECV_DATA_INFO_IND.getValue();
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("msg_id", segment.id);
                                        bundle.putInt("segment_count", count);
                                        bundle.putInt("total_size", totalSize);
                                        bundle.putInt("total_block_num", totalBlockNum);
                                        msg.setData(bundle);
                                        self.getListener().onMessage(self.getBluetoothDevice(), msg);
                                        LOG.d("send BLE_DEV_TURMASS_RECV_DATA_INFO_IND: " + count + " / " + totalSize + " / " + totalBlockNum);
                                    }
                                }
                            }
                            assert segmentInfo != null;
                            // The record is re-put after every segment so a newly created one is
                            // stored and its updated time keeps it clear of the 600 s prune.
                            segmentInfo.updated = System.currentTimeMillis();
                            segmentInfo.segments.add(segment);
                            recvDataContainer.segmentWrappers.put(segment.id, segmentInfo);
                            // 所有分段收齐后恢复原始数据
                            if (segmentInfo.segmentCount == segmentInfo.segments.size()) {
                                SegmentedDataPacker.RestoreData restoreData = self.segmentPacker.restoreData(segmentInfo.segments);
                                if (restoreData != null) {
                                    restoreData.segmentCount = segmentInfo.channelIndex;
                                    restoreData.blockNum = segmentInfo.groupTag;

                                    if (self.getListener() != null) {
                                        Message msg = new Message();
                                        msg.what = BleDevCommonMsg.BLE_DEV_COMMON_DATA_RECV_IND.getValue();
                                        Bundle bundle = new Bundle();
                                        bundle.putByteArray("data_type", restoreData.data);
                                        bundle.putInt("channel", restoreData.segmentCount);
                                        bundle.putInt("group_tag", restoreData.blockNum);
                                        msg.setData(bundle);
                                        self.getListener().onMessage(self.getBluetoothDevice(), msg);
                                        LOG.d("BLE_DEV_COMMON_DATA_RECV_IND data len:" + restoreData.dataSize);
                                    }
                                }
                                // The record is removed even when restoreData returns null, so a
                                // failed rebuild is not retried with more segments.
                                recvDataContainer.segmentWrappers.remove(segment.id);
                            }
                        }
                    }
                }
                // 每次处理后重置定时器, 30s后再进行一次清理
                if (cleanupTimer != null) {
                    // Each packet pushes the next deferred cleanup back: the old timer is
                    // cancelled, cleanup runs now, and a new one fires 30 s after this packet.
                    cleanupTimer.cancel();
                    cleanupTimer = null;
                }

                // 清除超时或已完成的数据
                removeExpiredEntries();

                // A new Timer, and with it a new timer thread, is created per packet; the task
                // only posts to this handler, so cleanup runs on the receive thread and never
                // alongside packet handling.
                cleanupTimer = new Timer();
                cleanupTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // 在接收线程上清理, 与收包处理不并发访问同一组记录
                        RecvHandler.this.post(() -> runCleanup(RecvHandler.this));
                    }
                }, 30000L);

            } catch (Exception e) {
                e.printStackTrace();
                LOG.d("onRecvData: " + e.toString());
            }
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // Runs on the receive thread; a collected device turns the message into a no-op.
            WLBleDataDevice self = deviceRef.get();
            LOG.d("MSG_RECV_PACKET: device is not null:" + (self != null));
            switch(msg.what) {
                case MSG_RECV_PACKET: {
                    if (self != null) {
                        handlePacket((byte[]) msg.obj, self);
                    }
                    break;
                }
                default:break;
            }
        }
    }

    @Override
    public boolean openBleDevice(boolean autoConnect) {
        // Ordering matters: the send FSM, receive thread, handler, packer and stats map exist
        // before super.openBleDevice, so callbacks that start during connection find them in
        // place.
        sendFsm = new SendFsm("SendFSM", this, SERVICE_UUID, DATA_CHARACTERISTIC_UUID2);
        sendFsm.start();

        recvThread = new HandlerThread("RecvThread");
        recvThread.start();
        recvHandler = new RecvHandler(recvThread.getLooper(), this);

        segmentPacker = new SegmentedDataPacker();
        recvPacketInfos = new HashMap<>();

        boolean ret = super.openBleDevice(autoConnect);

        // 启动命令处理线程
        actionProcessor = new ActionProcessUtil("BleData", this.getFsm().getHandler());
        actionProcessor.startActionExecution();

        return ret;
    }

    @Override
    public void onCharacteristiChanged(UUID serviceId, UUID charaId, byte[] data) {
        super.onCharacteristiChanged(serviceId, charaId, data);

        // Only notifications from the data characteristic of SERVICE_UUID are parsed here; other
        // characteristics are left to the base class call above.
        if (serviceId.equals(SERVICE_UUID) && charaId.equals(DATA_CHARACTERISTIC_UUID2)) {
            handleRecvData(data);
        }
    }

    public final void logMessage(String msg) {
        LOG.d(msg);
    }

    /**
     * Formats the first length bytes as space-separated two-digit hex; length must not exceed
     * data.length.
     */
    public final void logHexBytes(String tag, byte[] data, int length) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < length; ++i) {
            stringBuilder.append(String.format("%02X ", data[i]));
        }
        LOG.d(tag + ":" + stringBuilder.toString());
    }

    /**
     * Runs on the notification callback and does no parsing of data packets itself: it copies them
     * to the receive thread, and it handles ack and resume frames directly on the send FSM.
     */
    public final void handleRecvData(byte[] data) {
        ByteBuffer bb = ByteBuffer.wrap(data);
        bb.order(ByteOrder.LITTLE_ENDIAN);

        try {
            // The first two bytes, little-endian, are either the data length or the 0xEEFF marker
            // of a control frame.
            short packetSize = bb.getShort();
            // 0xEEFF开头的为ack或通知包
            if ((packetSize & 0xffff) != 0xEEFF) {
                // The copy includes the 2-byte length prefix: a length of 40 copies 42 bytes. If
                // the notification is shorter than that, arraycopy throws and the frame is dropped
                // by the catch below.
                packetSize += 2;
                byte[] buf = new byte[packetSize];

                System.arraycopy(data, 0, buf, 0, packetSize);

                // 收到的为普通数据消息
                Message msg = recvHandler.obtainMessage();
                msg.what = MSG_RECV_PACKET;
                msg.obj = buf;
                recvHandler.sendMessage(msg);

            } else {
                short packetLen = bb.getShort();
                byte typeId = bb.get();
                byte ackCode = bb.get();

                int msgId = 0;
                short seqId = 0;
                // Type 0xa0 is an ack: ackCode is always forwarded, and message id and sequence
                // are read only when the frame length is above 2, otherwise both go to the FSM as
                // 0.
                if ((typeId & 0xff) == 0xa0) {
                    logMessage("ack from BLE Device");
                    if (packetLen > 2) {
                        msgId = bb.getInt();
                        seqId = bb.getShort();
                        logMessage("id: " + msgId + " seq: " + seqId);
                    }

                    sendFsm.sendResult(ackCode, msgId, seqId);

                } else if ((typeId & 0xff) == 0xa1) {
                    logMessage("Notification from BLE Device");
                    sendFsm.notifySendResume();
                }
            }
        } catch (Exception e) {
            logMessage("onRecvData exception " + e.toString());
            e.printStackTrace();
        }
    }

    @Override
    public boolean processCommand(byte[] data) {
        // Base-class handling wins; only commands the base class did not take are parsed here.
        boolean isHandled = super.processCommand(data);
        logMessage("onCommandProcess: " + isHandled);
        logHexBytes("onCommandProcess", data, data.length);
        if (isHandled) {
            return true;
        }

        if (data.length < 2) {
            return isHandled;
        }

        // Frame layout: command byte, payload length byte, then that many payload bytes. A frame
        // shorter than its declared length is left unhandled.
        WLBleCommand cmd = WLBleCommand.valueOf(data[0] & 0xff);
        int payloadSize = data[1] & 0xff;
        if (payloadSize > data.length - 2) {
            return isHandled;
        }
        byte[] payload = new byte[payloadSize];
        System.arraycopy(data, 2, payload, 0, payloadSize);

        if (cmd == WLBleCommand.BLE_CMD_BYPASS_COMMAND) {
            if (payloadSize < 2) {
                return isHandled;
            }
            Bundle result = new Bundle();

            ByteBuffer bb = ByteBuffer.wrap(payload);
            bb.order(ByteOrder.LITTLE_ENDIAN);
            byte cmdType = bb.get();
            byte defaultRetCode = bb.get();
            // Device code 1 means success and maps to 0; any other code is reduced by one, so 3
            // becomes 2 and 0 becomes -1.
            result.putInt(RESULT_FLAG_KEY, defaultRetCode == 1 ? 0 : defaultRetCode - 1); // 返回结果ok时统一返回0
            logMessage("configCmd: " + cmdType);
            logMessage("result: " + defaultRetCode);
            if (defaultRetCode == 1) {
                // A GET_CONFIG reply carries channel byte, 4-byte little-endian tag and bandwidth
                // byte in the same order setConfig sends them; shorter replies leave those keys
                // out of the bundle.
                if (cmdType == GET_CONFIG_CMD && bb.remaining() >= 6) {
                    byte channelIndex = bb.get();
                    int tag = bb.getInt();
                    byte bandwidthIndex = bb.get();
                    result.putInt(CHANNEL_INDEX_KEY, channelIndex);
                    result.putInt(TAG_KEY, tag);
                    result.putInt(BANDWIDTH_KEY, bandwidthIndex);
                } else if (cmdType == GET_BANDWIDTH_CMD && bb.remaining() >= 1) {
                    byte bandwidthIndex = bb.get();
                    result.putInt(BANDWIDTH_KEY, bandwidthIndex);
                }
            }
            // Any well-formed bypass reply is handed to the action processor, whatever its command
            // type, and is reported as handled even if the processor is already closed.
            if (actionProcessor != null) {
                actionProcessor.reportResult(this, result);
            }
            return true;
        }
        return isHandled;
    }
}
