/*
 * Queues outgoing data segments for one BLE characteristic and writes them one packet at a time. A
 * four-state machine drives the work, and its states share the segment queue, the current segment
 * and a retry counter. The public methods only post messages. IdleState waits for a segment, and
 * SendingState picks the segment to work on and writes the packet at its sendingIndex.
 * WaitingResultState waits for the peer's result and then advances, retries or fails the segment,
 * while PauseState holds everything until resume or a 20 s timeout. Each finished, failed or
 * cleared segment is reported to the device listener as a BLE_DEV_COMMON_DATA_SEND_DATA_ACK
 * carrying its id.
 */
package com.prinemex.jack.btmgr.devices.WLBleDataDevice;

import android.os.Bundle;
import android.os.Message;

import com.prinemex.jack.btmgr.blebase.BleAction;
import com.prinemex.jack.btmgr.blebase.BleDevCommonMsg;
import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.blebase.BleLogFormatter;
import com.prinemex.jack.btmgr.common.State;
import com.prinemex.jack.btmgr.common.StateMachine;
import com.prinemex.jack.btmgr.devices.WLBleDataDevice.SegmentedDataPacker.PacketData;
import com.prinemex.jack.btmgr.devices.WLBleDataDevice.WLBleDataDevice.SendSegmentData;
import com.prinemex.jack.btmgr.util.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

public class SendFsm extends StateMachine{
    private final Logger logger = Logger.getLogger(SendFsm.class);

    /**
     * Message codes private to this machine; the handlers tell messages apart only by msg.what, so
     * each code here differs from the others.
     */
    private static final int MSG_KEEP_SEND_ITEM = 0x036D;
    private static final int MSG_PAUSED_TOO_LONG = 0x03DD;
    private static final int MSG_NOTIFY_WAIT_SENDING = 0x0044;
    private static final int MSG_GET_SEND_RESULT = 0x007B;
    private static final int MSG_RE_SEND_PACKET = 0x01AB;
    private static final int MSG_SEND_PACKET_DIRECT = 0x01C8;
    private static final int MSG_SEND_SEGMENT_FAILED = 0x0075;
    private static final int MSG_SEND_SEGMENT = 0x028C;
    private static final int MSG_SEND_RESUME = 0x037F;
    private static final int MSG_SEND_PAUSED = 0x0040;
    private static final int MSG_CLEAR_SEND_SEGMENT_LIST = 0x0122;

    /**
     * Counts resends of the packet now being written. It is reset to 0 when MSG_KEEP_SEND_ITEM is
     * handled, on resume, and when WaitingResultState gives up after MAX_RETRY_TIMES.
     */
    private int retryTimes = 0;
    /**
     * Written packets keyed by "id_seq" (id 7, seq 3 gives "7_3"), so writing the same packet
     * again replaces its entry instead of adding one.
     */
    private final Map<String, PacketData> packetMap;
    /**
     * Segments waiting behind curSendSegment. The list is re-sorted with Collections.sort after
     * every insertion, so its order is SendSegmentData's natural ordering, and index 0 is always
     * the next segment taken.
     */
    private final List<SendSegmentData> sendSegmentList;
    private final IdleState idleState;
    private final SendingState sendingState;
    private final WaitingResultState waitingResultState;
    private final PauseState pauseState;
    private final UUID characteristicUuid;
    private final UUID serviceUuid;
    private final BleDevice bleDevice;
    /**
     * Segment in progress, or null while idle or after a segment has failed or been cleared. Its
     * sendingIndex names the next packet to write and only moves forward on a success result.
     */
    private SendSegmentData curSendSegment;

    /**
     * Registers the four states with IdleState as the initial one. The device and both UUIDs stay
     * fixed for the machine's lifetime, so every packet goes to the same characteristic.
     */
    public SendFsm(String name, BleDevice device, UUID serviceUuid, UUID characteristicUUID) {
        super(name);
        characteristicUuid = characteristicUUID;
        this.serviceUuid = serviceUuid;
        bleDevice = device;
        packetMap = new HashMap<>();
        sendSegmentList = new ArrayList<>();

        idleState = new IdleState();
        sendingState = new SendingState();
        waitingResultState = new WaitingResultState();
        pauseState = new PauseState();

        addState(idleState);
        addState(sendingState);
        addState(waitingResultState);
        addState(pauseState);

        setInitialState(idleState);
        logger.d("SendFsm init");
    }

    /**
     * Answers a -1 result. If WaitingResultState has a 4 s notify timer pending, the timer is
     * cancelled and the packet is written again at once; without a pending timer the message is
     * ignored, and the other states do not handle it.
     */
    public void notifySendResume() {
        sendMessage(MSG_NOTIFY_WAIT_SENDING);
    }

    /**
     * Pausing moves Idle, Sending or WaitingResult into PauseState. Resuming is handled only in
     * PauseState, where it restarts the current segment from its first packet.
     */
    public void pauseSending(boolean pause) {
        if (pause) {
            sendMessage(MSG_SEND_PAUSED);
        } else {
            sendMessage(MSG_SEND_RESUME);
        }
    }

    public void quitFsm() {
        quit();
    }

    @Override
    protected void onQuitting() {
    }

    /**
     * Adds every queued segment's packet count to the packets not yet sent in the current segment.
     * Example: queued segments of 10 and 4 packets, plus a current segment of 20 with sendingIndex
     * 5, give 14 + 15 = 29.
     */
    public int getSendPacketCount() {
        int count = 0;
        for (int index = 0; index < sendSegmentList.size(); index++) {
            count += sendSegmentList.get(index).packets.size();
        }
        if (curSendSegment != null) {
            return curSendSegment.packets.size() - curSendSegment.sendingIndex + count;
        }
        return count;
    }

    /**
     * The arguments are reordered into the message: arg0, the result code, goes into msg.obj,
     * while arg1 (id) and arg2 (seq) become msg.arg1 and msg.arg2. WaitingResultState reads them
     * back in that order.
     */
    public void sendResult(int arg0, int arg1, int arg2) {
        sendMessage(MSG_GET_SEND_RESULT, arg1, arg2, arg0);
    }

    /**
     * The segment is only posted here; the state that handles it adds it to the queue, so callers
     * must not expect it to be queued when this returns.
     */
    public void sendSegment(SendSegmentData sendSegmentData) {
        sendMessage(MSG_SEND_SEGMENT, sendSegmentData);
    }

    /**
     * Current and queued segments each get a failure ack, when a listener is set. Sending and
     * WaitingResult then go to idle, while PauseState stays paused.
     */
    public void clearSendSegmentList() {
        sendMessage(MSG_CLEAR_SEND_SEGMENT_LIST);
    }


    /*
     * idle state-begin
     */
    class IdleState extends State {

        @Override
        public void enter() {
            logger.d("enter IdleState");
        }

        @Override
        public void exit() {
            logger.d("exit IdleState");
        }

        /**
         * The segment is added before transitionTo, so SendingState.enter finds a non-empty queue
         * and takes its head. A clear request is not handled here because nothing is queued while
         * idle.
         */
        @Override
        public boolean processMessage(Message msg) {
            switch(msg.what) {
                case MSG_SEND_SEGMENT: {
                    logger.d("IdleState MSG_SEND_SEGMENT");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    sendSegmentList.add((SendSegmentData)msg.obj);
                    Collections.sort(sendSegmentList);
                    transitionTo(sendingState);
                    break;
                }

                case MSG_SEND_PAUSED: {
                    logger.d("IdleState MSG_SEND_PAUSED");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    transitionTo(pauseState);
                    break;
                }

                default:
                    return false;
            }
            return true;
        }
    }
    /*
     * idle state-end
     */

    /*
     * sending state-begin
     */
    class SendingState extends State {
        private Timer timer;

        /**
         * A new segment is started only when none is in progress. When curSendSegment is set,
         * entering this state does nothing, and the caller supplies the next message. Every path
         * that enters with curSendSegment null has queued or checked for a segment first, since
         * remove(0) on an empty list would throw.
         */
        @Override
        public void enter() {
            logger.d("enter SendingState curSendSegmentData is null:" + (curSendSegment == null));

            // start a new SendSegmentData
            if (curSendSegment == null) {
                curSendSegment = sendSegmentList.remove(0);
                sendMessage(MSG_KEEP_SEND_ITEM);
            }
        }

        @Override
        public void exit() {
            logger.d("exit SendingState");
        }

        /**
         * Each packet is framed as a 2-byte little-endian length followed by packedData. A 18-byte
         * payload becomes 20 bytes that start 0x12 0x00.
         */
        private void sendPacket(PacketData packetData) {
            if (packetData != null) {
                // The packet is recorded under its id and seq before the write, so the entry is
                // there even if the write fails.
                final String key = String.format(Locale.CHINA,"%d_%d", packetData.id, packetData.seq);
                packetMap.put(key, packetData);

                int packedCnt = packetData.packedData.length;
                byte[] packedByte = new byte[2 + packedCnt];

                ByteBuffer putPacketBuffer = ByteBuffer.wrap(packedByte);
                putPacketBuffer.order(ByteOrder.LITTLE_ENDIAN);
                // The cast to short keeps only the low 16 bits of the length, so the prefix
                // matches the payload only for payloads up to 65535 bytes.
                putPacketBuffer.putShort((short)packetData.packedData.length);
                putPacketBuffer.put(packetData.packedData);

                // A non-zero callback status means the local write itself failed, so a resend is
                // posted 500 ms later. It arrives through the normal message path, where
                // WaitingResultState counts it against the retry limit.
                bleDevice.writeCharacteristicData(serviceUuid, characteristicUuid, packedByte, packedByte.length, new BleAction.BleActionCallback() {
                    @Override
                    public void onActionResult(int i, Bundle bundle) {
                        logger.d(BleLogFormatter.format("writeCharacteristicData onActionResult: ", i));
                        if (i != 0) {
                            sendMessageDelayed(MSG_RE_SEND_PACKET, 500);
                        }
                    }
                });
            }
        }

        /**
         * Writing a packet always ends in WaitingResultState, which comes back here with
         * MSG_KEEP_SEND_ITEM after a success or with MSG_SEND_PACKET_DIRECT for a retry.
         */
        @Override
        public boolean processMessage(Message msg) {
            switch(msg.what) {
                case MSG_SEND_PAUSED: {
                    logger.d("SendingState MSG_SEND_PAUSED");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    transitionTo(pauseState);
                    break;
                }

                // Before each fresh packet, the queue head can preempt the current segment. The
                // preempted segment goes back into the queue with its sendingIndex kept, so later
                // it resumes at the packet where it stopped.
                case MSG_KEEP_SEND_ITEM: {
                    logger.d("SendingState MSG_KEEP_SEND_ITEM");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    if (sendSegmentList.size() > 0) {
                        final SendSegmentData first = sendSegmentList.get(0);
                        logger.d("first priority:" + first.priority + " curSendSegmentData priority:" + curSendSegment.priority);
                        // Example: if the head has priority 3 and the current segment has priority
                        // 1, they swap; with equal priorities the current segment keeps going.
                        if (first.priority > curSendSegment.priority) {
                            sendSegmentList.remove(0);
                            sendSegmentList.add(curSendSegment);
                            Collections.sort(sendSegmentList);
                            curSendSegment = first;
                        }
                    }
                    // A new packet starts with a clean retry count; the MSG_SEND_PACKET_DIRECT
                    // path below leaves retryTimes alone, so resends through it keep counting.
                    retryTimes = 0;
                    // falls through to send the current packet
                }

                // Writes the packet at sendingIndex, or moves on when the segment has no packets
                // left.
                case MSG_SEND_PACKET_DIRECT: {
                    logger.d("SendingState MSG_SEND_PACKET_DIRECT");
                    logger.d("sendingIndex:" + curSendSegment.sendingIndex + " size:" + curSendSegment.packets.size());
                    // A segment is finished once sendingIndex reaches its packet count; an empty
                    // segment gets here at once, without writing anything.
                    if (curSendSegment.sendingIndex >= curSendSegment.packets.size()) {
                        logger.d("size of dataList is " + sendSegmentList.size());
                        // The next queued segment is taken directly instead of through enter(),
                        // because the machine is already in this state. MSG_KEEP_SEND_ITEM then
                        // gives it the preemption check and a reset retry count.
                        if (sendSegmentList.size() > 0) {
                            curSendSegment = sendSegmentList.remove(0);
                            sendMessage(MSG_KEEP_SEND_ITEM);
                            return false;
                        }
                        // With nothing left to send, curSendSegment must be null before going
                        // idle; IdleState's next segment relies on enter() finding it null.
                        curSendSegment = null;
                        transitionTo(idleState);
                        return false;
                    }
                    sendPacket(curSendSegment.packets.get(curSendSegment.sendingIndex));
                    // The result timeout starts in WaitingResultState.enter, so the 1.5 s wait for
                    // a reply is counted from this transition.
                    transitionTo(waitingResultState);
                    break;
                }

                // New segments are only queued while sending; whether they preempt the current
                // segment is decided at the next MSG_KEEP_SEND_ITEM.
                case MSG_SEND_SEGMENT: {
                    logger.d("SendingState MSG_SEND_SEGMENT");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    sendSegmentList.add((SendSegmentData)msg.obj);
                    Collections.sort(sendSegmentList);
                    break;
                }

                // Each aborted segment gets a failure ack and has its packet list emptied. Acks
                // and the reset of curSendSegment happen only when the device has a listener.
                case MSG_CLEAR_SEND_SEGMENT_LIST: {
                    logger.d("SendingState MSG_CLEAR_SEND_SEGMENT_LIST");
                    if (bleDevice.getListener() != null) {
                        if (curSendSegment != null) {
                            Message sendFailedMsg = new Message();
                            sendFailedMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_DATA_SEND_DATA_ACK.getValue();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("result_value", false);
                            bundle.putLong("msg_id", curSendSegment.id);
                            sendFailedMsg.setData(bundle);
                            bleDevice.getListener().onMessage(bleDevice.getBluetoothDevice(), sendFailedMsg);
                            curSendSegment.packets.clear();
                            curSendSegment = null;
                        }
                        for (SendSegmentData ssd: sendSegmentList) {
                            logger.d("sendSegmentDataList: " + ssd.toString());
                            Message sendFailedMsg = new Message();
                            sendFailedMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_DATA_SEND_DATA_ACK.getValue();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("result_value", false);
                            bundle.putLong("msg_id", ssd.id);
                            sendFailedMsg.setData(bundle);
                            bleDevice.getListener().onMessage(bleDevice.getBluetoothDevice(), sendFailedMsg);
                            logger.d("send BLE_DEV_COMMON_DATA_SEND_DATA_ACK failed");
                            ssd.packets.clear();
                        }
                    }
                    // The queue is emptied even when no listener is set, so queued segments are
                    // dropped without an ack in that case.
                    sendSegmentList.clear();
                    transitionTo(idleState);
                    break;
                }
                default:
                    return false;
            }
            return true;
        }
    }
    /*
     * sending state-end
     */

    /*
     * waiting result state-begin
     */
    class WaitingResultState extends State {
        /**
         * A packet gets this many resends after its first write, so at most 6 writes in all. On
         * the next resend request the whole segment is failed.
         */
        private static final int MAX_RETRY_TIMES = 5;
        /**
         * Fires 1.5 s after entering the state and posts a resend when no result has come back.
         */
        private Timer resultTimer;
        /**
         * Pending only after a -1 result. It runs for 4 s and is cancelled early by
         * MSG_NOTIFY_WAIT_SENDING.
         */
        private Timer notifyTimer;

        @Override
        public void enter() {
            logger.d("enter WaitingResultState");
            resultTimer = new Timer();
            // If no result arrives within 1.5 s, a resend is posted, so an unanswered
            // packet is retried about 1.5 s after it was written. The timer thread only posts a
            // message; state changes happen in processMessage.
            resultTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    logger.d("WaitingResultState waitResultTimer timeout");
                    sendMessage(MSG_RE_SEND_PACKET);
                }
            }, 1500);
        }

        /**
         * Cancelling both timers stops them from posting new resends after the state is left, but
         * a message a timer already posted is still delivered.
         */
        @Override
        public void exit() {
            logger.d("exit WaitingResultState");
            if (resultTimer != null) {
                resultTimer.cancel();
                resultTimer = null;
            }
            if (notifyTimer != null) {
                notifyTimer.cancel();
                notifyTimer = null;
            }
        }

        @Override
        public boolean processMessage(Message msg) {
            switch(msg.what) {
                // Reached once the retry limit is exceeded. The segment is abandoned, not retried,
                // and the queue moves on to the next segment.
                case MSG_SEND_SEGMENT_FAILED: {
                    logger.d("WaitingResultState MSG_SEND_SEGMENT_FAILED");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    if (bleDevice.getListener() != null) {
                        Message sendFailedMsg = new Message();
                        sendFailedMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_DATA_SEND_DATA_ACK.getValue();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("result_value", false);
                        bundle.putLong("msg_id", curSendSegment.id);
                        sendFailedMsg.setData(bundle);
                        bleDevice.getListener().onMessage(bleDevice.getBluetoothDevice(), sendFailedMsg);
                        logger.d("BLE_DEV_COMMON_DATA_SEND_DATA_ACK(failed): " + curSendSegment.toString());
                    }
                    if (curSendSegment != null) {
                        curSendSegment.packets.clear();
                        curSendSegment = null;
                    }
                    // curSendSegment is null at this point, so SendingState.enter takes the queue
                    // head.
                    if (sendSegmentList.size() > 0) {
                        transitionTo(sendingState);
                    } else {
                        transitionTo(idleState);
                    }
                    break;
                }

                // A missing notifyTimer means no -1 result is pending, or its 4 s timeout has
                // already fired, so the notification is ignored.
                case MSG_NOTIFY_WAIT_SENDING: {
                    logger.d("WaitingResultState MSG_NOTIFY_WAIT_SENDING");
                    Timer waitTimer = notifyTimer;
                    if (waitTimer == null) {
                        break;
                    }
                    waitTimer.cancel();
                    notifyTimer = null;

                    // The packet is written again through SendingState's MSG_SEND_PACKET_DIRECT
                    // handling. That path does not reset retryTimes, so this resend counts against
                    // the limit.
                    dispatchMessage(obtainMessage(MSG_SEND_PACKET_DIRECT));
                    transitionTo(sendingState);
                    break;
                }

                // Example: with retryTimes at 4, a resend is allowed and the count becomes 5. The
                // next request finds 5, resets the count and fails the segment.
                case MSG_RE_SEND_PACKET: {
                    logger.d("WaitingResultState MSG_RE_SEND_PACKET retryTimes:" + retryTimes);
                    if (retryTimes < MAX_RETRY_TIMES) {
                        retryTimes++;
                        dispatchMessage(obtainMessage(MSG_SEND_PACKET_DIRECT));
                        transitionTo(sendingState);
                    } else {
                        retryTimes = 0;
                        sendMessage(MSG_SEND_SEGMENT_FAILED);
                    }
                    break;
                }

                // The result timer is stopped first, so a late timeout cannot add a second resend
                // for a packet that has already been answered.
                case MSG_GET_SEND_RESULT: {
                    logger.d("WaitingResultState MSG_GET_SEND_RESULT");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    if (resultTimer != null) {
                        resultTimer.cancel();
                        resultTimer = null;
                    }

                    // msg.obj holds the boxed result code that sendResult put there; id and seq
                    // are only logged and not matched against the packet in flight.
                    int sendResult = (int)msg.obj;
                    int sendId = msg.arg1;
                    int sendSeq = msg.arg2;
                    logger.d("sendPacket: send result: " + sendResult + " id: " + sendId + " seq: " + sendSeq);
                    switch (sendResult) {
                        // A result of 1 is success: the index moves to the next packet before
                        // progress is measured, so the packet just confirmed is counted.
                        case 1:
                            curSendSegment.sendingIndex++;
                            int totalSize = curSendSegment.packets.size();
                            // Example: with 25 packets and sendingIndex 3, progress is 3 * 100 /
                            // 25 = 12.0.
                            float progress = (curSendSegment.sendingIndex * 100.0f) / totalSize;
                            // At most one progress message goes out per success, and the threshold
                            // rises by only 10 each time. With 3 packets, thresholds 10, 20 and 30
                            // are passed at 33.3%, 66.7% and 100%, so each success sends one.
                            if (progress >= curSendSegment.nextNotifyProgressLevel * 1.0f) {
                                Message progressMsg = new Message();
                                progressMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_SEND_PROGRESS_IND.getValue();
                                Bundle bundle = new Bundle();
                                bundle.putLong("msg_id", curSendSegment.id);
                                bundle.putFloat("result_value", progress);
                                bundle.putInt("sent", curSendSegment.sendingIndex);
                                bundle.putInt("total_size", curSendSegment.packets.size());
                                progressMsg.setData(bundle);
                                if (bleDevice.getListener() != null) {
                                    bleDevice.getListener().onMessage(bleDevice.getBluetoothDevice(), progressMsg);
                                }
                                curSendSegment.nextNotifyProgressLevel += 10;
                            }
                            // The success ack goes out here, but moving to the next segment is
                            // left to SendingState, which sees sendingIndex at the end on
                            // MSG_KEEP_SEND_ITEM.
                            if (curSendSegment.sendingIndex >= curSendSegment.packets.size()) {
                                logger.d("sendPacket: send done sendingIndex: " + curSendSegment.sendingIndex +
                                    ", packets.size: " + curSendSegment.packets.size());
                                if (bleDevice.getListener() != null) {
                                    Message sendSuccessMsg = new Message();
                                    sendSuccessMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_DATA_SEND_DATA_ACK.getValue();
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("result_value", true);
                                    bundle.putLong("msg_id", curSendSegment.id);
                                    sendSuccessMsg.setData(bundle);
                                    bleDevice.getListener().onMessage(bleDevice.getBluetoothDevice(), sendSuccessMsg);
                                    logger.d("BLE_DEV_COMMON_DATA_SEND_DATA_ACK(succ): " + curSendSegment.toString());
                                }
                            }
                            // MSG_KEEP_SEND_ITEM resets retryTimes and either writes the next
                            // packet or finishes the segment.
                            dispatchMessage(obtainMessage(MSG_KEEP_SEND_ITEM));
                            transitionTo(sendingState);
                            break;

                        // A result of -1 does not resend at once. The packet is written again
                        // either when notifySendResume arrives or after a 4 s wait, and both paths
                        // count as a retry.
                        case -1:
                            logger.d(BleLogFormatter.format("sendPacket: send failed result: ", sendResult));

                            // Any earlier notify timer is cancelled, so only one 4 s wait is
                            // pending at a time.
                            if (notifyTimer != null) {
                                notifyTimer.cancel();
                            }
                            notifyTimer = new Timer();
                            notifyTimer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    logger.d("sendPacket: wait notify timeout");
                                    sendMessage(MSG_RE_SEND_PACKET);
                                    notifyTimer = null;
                                }
                            }, 4000);
                            return false;
                        // Any other result code is treated as a failed delivery and triggers an
                        // immediate resend, which counts toward MAX_RETRY_TIMES.
                        default: {
                            logger.d(BleLogFormatter.format("sendPacket: send failed result: ", sendResult));
                            sendMessage(MSG_RE_SEND_PACKET);
                            break;
                        }
                    }
                    break;
                }

                // Leaving this state for PauseState cancels both timers; on resume the current
                // segment starts over from packet 0.
                case MSG_SEND_PAUSED: {
                    logger.d("WaitingResultState MSG_SEND_PAUSED");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    transitionTo(pauseState);
                    break;
                }

                // Segments arriving while waiting for a result are only queued; the packet in
                // flight is not affected.
                case MSG_SEND_SEGMENT: {
                    logger.d("WaitingResultState MSG_SEND_SEGMENT");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    sendSegmentList.add((SendSegmentData)msg.obj);
                    Collections.sort(sendSegmentList);
                    break;
                }

                // Same abort as in SendingState: failure acks, emptied packet lists and a return
                // to idle. Leaving this state also cancels the pending timers.
                case MSG_CLEAR_SEND_SEGMENT_LIST: {
                    logger.d("WaitingResultState MSG_CLEAR_SEND_SEGMENT_LIST");
                    if (bleDevice.getListener() != null) {
                        if (curSendSegment != null) {
                            Message sendFailedMsg = new Message();
                            sendFailedMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_DATA_SEND_DATA_ACK.getValue();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("result_value", false);
                            bundle.putLong("msg_id", curSendSegment.id);
                            sendFailedMsg.setData(bundle);
                            bleDevice.getListener().onMessage(bleDevice.getBluetoothDevice(), sendFailedMsg);
                            curSendSegment.packets.clear();
                            curSendSegment = null;
                        }
                        for (SendSegmentData ssd: sendSegmentList) {
                            logger.d("sendSegmentDataList: " + ssd.toString());
                            Message sendFailedMsg = new Message();
                            sendFailedMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_DATA_SEND_DATA_ACK.getValue();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("result_value", false);
                            bundle.putLong("msg_id", ssd.id);
                            sendFailedMsg.setData(bundle);
                            bleDevice.getListener().onMessage(bleDevice.getBluetoothDevice(), sendFailedMsg);
                            logger.d("send BLE_DEV_COMMON_DATA_SEND_DATA_ACK failed");
                            ssd.packets.clear();
                        }
                    }
                    sendSegmentList.clear();
                    transitionTo(idleState);
                    break;
                }
                default:
                    return false;
            }
            return true;
        }
    }
    /*
     * waiting result state-end
     */

    /*
     * pause state-begin
     */
    class PauseState extends State {
        /**
         * Runs only while paused; it fires after 20 s and aborts all work.
         */
        private Timer pauseTimer;

        @Override
        public void enter() {
            logger.d("enter PauseState");
            pauseTimer = new Timer();
            // A pause longer than 20 s gives up: the current and queued segments get failure acks, and the machine
            // returns to idle.
            pauseTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    logger.d("in pause state for too long");
                    sendMessage(MSG_PAUSED_TOO_LONG);
                }
            }, 20000);
        }

        /**
         * Cancelling the timer on every exit means a resume just before 20 s cannot be followed by
         * a stray timeout; enter() always creates the timer, so it is never null here.
         */
        @Override
        public void exit() {
            logger.d("exit PauseState");
            pauseTimer.cancel();
            pauseTimer = null;
        }

        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                // Resume restarts the current segment from its first packet, so any packets
                // already confirmed are sent again.
                case MSG_SEND_RESUME: {
                    logger.d("PauseState MSG_SEND_RESUME");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    if (curSendSegment != null) {
                        curSendSegment.sendingIndex = 0;
                        retryTimes = 0;
                        dispatchMessage(obtainMessage(MSG_KEEP_SEND_ITEM));
                        transitionTo(sendingState);
                    } else if (sendSegmentList.size() > 0) {
                        transitionTo(sendingState);
                    } else {
                        transitionTo(idleState);
                    }
                    break;
                }
                // Segments arriving during a pause are queued and wait for resume or the 20 s
                // timeout.
                case MSG_SEND_SEGMENT: {
                    logger.d("PauseState MSG_SEND_SEGMENT");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    sendSegmentList.add((SendSegmentData)msg.obj);
                    Collections.sort(sendSegmentList);
                    break;
                }
                // Gives up on the current segment and every queued one. When a listener is set,
                // each segment gets a failure ack and the queue is emptied.
                case MSG_PAUSED_TOO_LONG: {
                    logger.d("PauseState MSG_PAUSED_TOO_LONG");
                    logger.d("sendSegmentDataList size:" + sendSegmentList.size() + " is curSendSegment null ?:"
                        + (curSendSegment == null));
                    if (bleDevice.getListener() != null) {
                        if (curSendSegment != null) {
                            Message sendFailedMsg = new Message();
                            sendFailedMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_DATA_SEND_DATA_ACK.getValue();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("result_value", false);
                            bundle.putLong("msg_id", curSendSegment.id);
                            sendFailedMsg.setData(bundle);
                            bleDevice.getListener().onMessage(bleDevice.getBluetoothDevice(), sendFailedMsg);
                        }
                        for (SendSegmentData ssd: sendSegmentList) {
                            logger.d("sendSegmentDataList: " + ssd.toString());
                            Message sendFailedMsg = new Message();
                            sendFailedMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_DATA_SEND_DATA_ACK.getValue();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("result_value", false);
                            bundle.putLong("msg_id", ssd.id);
                            sendFailedMsg.setData(bundle);
                            bleDevice.getListener().onMessage(bleDevice.getBluetoothDevice(), sendFailedMsg);
                            logger.d("send BLE_DEV_COMMON_DATA_SEND_DATA_ACK failed");
                            ssd.packets.clear();
                        }
                        sendSegmentList.clear();
                    }
                    // curSendSegment is cleared whether or not a listener exists, so IdleState and
                    // later SendingState.enter start from null.
                    if (curSendSegment != null) {
                        curSendSegment.packets.clear();
                        curSendSegment = null;
                    }

                    transitionTo(idleState);
                    return false;
                }
                // Unlike the other states, a clear request here leaves the machine in PauseState.
                // The 20 s timer keeps running, and a later resume goes straight to idle.
                case MSG_CLEAR_SEND_SEGMENT_LIST: {
                    logger.d("PauseState MSG_CLEAR_SEND_SEGMENT_LIST");
                    if (bleDevice.getListener() != null) {
                        if (curSendSegment != null) {
                            Message sendFailedMsg = new Message();
                            sendFailedMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_DATA_SEND_DATA_ACK.getValue();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("result_value", false);
                            bundle.putLong("msg_id", curSendSegment.id);
                            sendFailedMsg.setData(bundle);
                            bleDevice.getListener().onMessage(bleDevice.getBluetoothDevice(), sendFailedMsg);
                            curSendSegment.packets.clear();
                            curSendSegment = null;
                        }
                        for (SendSegmentData ssd: sendSegmentList) {
                            logger.d("sendSegmentDataList: " + ssd.toString());
                            Message sendFailedMsg = new Message();
                            sendFailedMsg.what = BleDevCommonMsg.BLE_DEV_COMMON_DATA_SEND_DATA_ACK.getValue();
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("result_value", false);
                            bundle.putLong("msg_id", ssd.id);
                            sendFailedMsg.setData(bundle);
                            bleDevice.getListener().onMessage(bleDevice.getBluetoothDevice(), sendFailedMsg);
                            logger.d("send BLE_DEV_COMMON_DATA_SEND_DATA_ACK failed");
                            ssd.packets.clear();
                        }
                    }
                    sendSegmentList.clear();
                    break;
                }
                default:
                    return false;
            }
            return true;
        }
    }
    /*
     * pause state-end
     */

}
