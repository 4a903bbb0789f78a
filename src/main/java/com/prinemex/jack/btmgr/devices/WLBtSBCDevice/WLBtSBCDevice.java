/*
 * Adds an SBC recording path to the button device, enabled only after the device reports valid SBC
 * coder settings. openDevice creates the ActionProcessUtil and resets sbcReady and sbcParameter;
 * onStart then queues a type-31 capability query that is re-queued on each timeout. The type-31
 * reply is range-checked through SBCCoderParameter, and when it passes, sbcReady switches the
 * recorder type to 4, drops the heartbeat, uses device-played tones and routes start and stop
 * through type-52/53 frames. The validated settings configure the recorder built by
 * getRecorder(4), which then receives every type-238 payload.
 */
package com.prinemex.jack.btmgr.devices.WLBtSBCDevice;

import android.os.Bundle;
import android.os.Message;

import com.prinemex.jack.btmgr.classicbase.BtDevCommonMsg;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.classicbase.BtSBCCodecRecorder;
import com.prinemex.jack.btmgr.classicbase.BtScoRecorder;
import com.prinemex.jack.btmgr.common.DeviceRecorderControlInterface;
import com.prinemex.jack.btmgr.devices.WLBtBtnDevice.WLBtBtnDevice;
import com.prinemex.jack.btmgr.util.ActionProcessUtil;
import com.prinemex.jack.btmgr.util.Logger;

public class WLBtSBCDevice extends WLBtBtnDevice implements DeviceRecorderControlInterface {
    public Logger logger = Logger.getLogger(WLBtSBCDevice.class);

    public BtSBCCodecRecorder sbcRecorder;
    public BtScoRecorder scoRecorder3;

    /**
     * Set only when a type-31 reply passes validation; openDevice clears it, so each session
     * starts on the SCO path until the device answers.
     */
    public boolean sbcReady;

    public ResultCallback startCallback;
    public ResultCallback stopCallback;

    public byte[] mediaParams;//设备支持的媒体特性参数
    /**
     * Holds the last accepted coder settings, which getRecorder(4) hands to the SBC recorder;
     * openDevice recreates it with all fields at zero.
     */
    public SBCCoderParameter sbcParameter;

    @Override
    public int getDefaultRecorderType() {
        // 4 selects the SBC recorder in getRecorder and 2 the SCO one.
        if (sbcReady) return 4;
        else return 2;
    }

    public ActionProcessUtil actionProcessor;

    @Override
    public void openDevice() {
        super.openDevice();

        // Bound to the state machine's handler; queryMediaAbility does nothing while it is null,
        // before openDevice or after closeDevice.
        actionProcessor = new ActionProcessUtil("BtSbc", getBtDevFsm().getHandler());
        actionProcessor.startActionExecution();

        sbcReady = false;
        sbcParameter = new SBCCoderParameter();
    }

    @Override
    public void closeDevice() {
        super.closeDevice();

        if (actionProcessor != null) {
            actionProcessor.stopActionExecution();
            actionProcessor = null;
        }

    }

    private void queryMediaAbility() {
        if (actionProcessor != null) {
            // On timeout the callback queues a new query through the static helper, so the device
            // is asked again after each timeout.
            final int queryInterval = 5 * 60;
            actionProcessor.addActionRequest(this, null, queryInterval, new ActionProcessUtil.ActionCallback() {
                @Override
                public boolean onProcess(Object argument, Bundle data) {
                    // An empty type-31 frame requests the media capability parameters.
                    sendFrame(31, null, 0);
                    return true;
                }

                @Override
                public void onError(Object argument, int err) {

                }

                @Override
                public void onResult(Object argument, Bundle data) {

                }

                @Override
                public void onTimeout(Object argument) {
                    triggerMediaAbilityQuery(WLBtSBCDevice.this);
                }
            });
        }
    }

    @Override
    public BtRecorderInterface getRecorder(int type) {
        if (type == 4) {
            sbcRecorder = new BtSBCCodecRecorder();
            // The recorder is configured from the settings validated in the type-31 reply; a new
            // one is made on each call and kept so type-238 data reaches it.
            sbcRecorder.setSbcParameters(sbcParameter.frequency, sbcParameter.channelMode, sbcParameter.blocks,
                    sbcParameter.subbands, sbcParameter.allocation, sbcParameter.bitpool);
            return sbcRecorder;
        } else if (type == 2) {
            scoRecorder3 = new BtScoRecorder();
            return scoRecorder3;
        }

        return null;
    }

    @Override
    public void onStart() {
        super.onStart();

        queryMediaAbility();//查询设备支持的特性
    }

    @Override
    public boolean isNeedHeartbeat() {
        // The heartbeat is kept only on the SCO path.
        return !sbcReady;
    }

    @Override
    public boolean startRecorder(ResultCallback callback) {
        // Stored only in the SBC branch, where it is answered by the type-52 reply.
        if (sbcReady) {
            startCallback = callback;
            sendFrame(52, null, 0);//发送录音请求
            return true;
        }
        return super.startRecorder(callback);
    }

    @Override
    public void stopRecorder(ResultCallback callback) {
        // Fails any start still awaiting its reply before asking to stop.
        if (startCallback != null) {
            startCallback.onResult(false);
            startCallback = null;
        }

        // Stored on both paths, but only the type-53 branch below reads and clears it.
        stopCallback = callback;

        if (sbcReady)
            sendFrame(53, null, 0);
        else
            super.stopRecorder(callback);
    }

    @Override
    public boolean useOwnPlayTone() {
        return sbcReady;
    }

    @Override
    public boolean dispatchReceivedFrame() {
        // Common frame types go to the superclass first; only frames it declines reach this
        // switch.
        boolean ret = super.dispatchReceivedFrame();
        if (ret) return true;
        switch (frameType) {
            case 31:
                // The copy starts at offset 0, so mediaParams keeps the codec byte. Example:
                // frameLength 9 gives 7 bytes, the only size accepted below, and the cap at the
                // buffer size keeps the copy in bounds.
                int length = frameLength - 2;//实际的特征参数内容长度
                if (length < 0) {
                    length = 0;
                }
                if (length > frameBuffer.length) {
                    length = frameBuffer.length;
                }
                mediaParams = new byte[length];
                // 参数顺序为：
                // CODEC设定       ：0x02 
                // 采样频率设定    ：1字节
                // 通道模式设定    ：1字节
                // Block数设定      ：1字节
                // Subbands设定      ：1字节
                // Allocation设定      ：1字节
                // Bitpool设定      ：1字节
                System.arraycopy(frameBuffer, 0, mediaParams, 0, length);

                if (mediaParams.length > 0 && mediaParams[0] == 0x02) {   // sbc
                    int allocation;
                    int subbands;
                    int bitpool;
                    int blocks;
                    int channelMode;
                    int frequency;

                    if (mediaParams.length == 7) {

                        // Bytes are read signed, so a value of 0x80 or more becomes negative and
                        // fails the range checks in setParameters.
                        frequency = mediaParams[1];
                        channelMode = mediaParams[2];
                        blocks = mediaParams[3];
                        subbands = mediaParams[4];
                        allocation = mediaParams[5];
                        bitpool = mediaParams[6];

                        // A failed check leaves sbcReady as it was, so a device that was already
                        // SBC-ready stays that way.
                        if (sbcParameter.setParameters(frequency, channelMode,
                                blocks, subbands, allocation, bitpool)) {
                            sbcReady = true;
                            logger.d("sbc parameter is set!");
                        } else {
                            logger.e("parameters aren't valid");
                        }

                    } else {
                        logger.e("media params aren't valid");
                    }
                } else {
                    logger.e("it is not sbc media params");
                }

                // Reports to the pending query and tells the listener whether or not the
                // parameters were accepted.
                if (actionProcessor != null)
                    actionProcessor.reportResult(this, null);//回报结果

                if (getListener() != null) {   //回调给应用
                    Message msg = Message.obtain();
                    msg.what = BtDevCommonMsg.BT_DEV_GET_MEDIA_FEATURE_RET.getValue();
                    getListener().onMessage(this, msg);
                }
                return ret;

            case 52:
                // A first byte of 1 means success; the callback is cleared so each request is
                // answered only once.
                int ret2 = (frameBuffer[0] & 0xFF);
                if (startCallback != null) {
                    startCallback.onResult(ret2 == 1);
                    startCallback = null;
                }
                break;

            case 53:
                int ret3 = (frameBuffer[0] & 0xFF);
                if (stopCallback != null) {
                    stopCallback.onResult(ret3 == 1);
                    stopCallback = null;
                }
                break;

            case 238:
                if (sbcRecorder != null && frameBuffer != null) {
                    // The whole payload goes to the SBC recorder as one encoded block; nothing is
                    // fed until getRecorder(4) has created the recorder.
                    sbcRecorder.putEncodedRecordData(frameBuffer, 0, frameLength);
                }
                break;

            // Type 43 is consumed without action.
            case 43:
                break;

            default:
                // Unhandled types return the superclass result, which is false at this point.
                return ret;
        }
        return true;
    }

    /**
     * Holds SBC settings as small codes, each range-checked: frequency, channel mode and blocks 0
     * to 3, subbands and allocation 0 or 1, bitpool 0 to 32.
     */
    public class SBCCoderParameter {
        public int frequency;
        public int channelMode;
        public int blocks;
        public int subbands;
        public int allocation;
        public int bitpool;

        /**
         * Checks and stores each field in order and stops at the first bad value, so earlier
         * fields are already overwritten. Example: values 1, 0, 3, 1, 0, 40 store the first five
         * fields and reject bitpool 40.
         */
        public boolean setParameters(int frequency, int channelMode,
                              int blocks, int subbands, int allocation, int bitpool) {

            if (frequency < 0 || frequency > 3) {
                return false;
            }
            this.frequency = frequency;

            if (channelMode < 0 || channelMode > 3) {
                return false;
            }
            this.channelMode = channelMode;

            if (blocks < 0 || blocks > 3) {
                return false;
            }
            this.blocks = blocks;

            if (subbands < 0 || subbands > 1) {
                return false;
            }
            this.subbands = subbands;

            if (allocation < 0 || allocation > 1) {
                return false;
            }
            this.allocation = allocation;

            if (bitpool < 0 || bitpool > 32) {
                return false;
            }
            this.bitpool = bitpool;

            return true;
        }
    }

    /**
     * These static helpers expose sendFrame and the private capability query to code holding only
     * a device reference.
     */
    public static void sendCommand(WLBtSBCDevice device, int code, byte[] content, int length) {
        device.sendFrame(code, content, length);
    }

    public static void triggerMediaAbilityQuery(WLBtSBCDevice device) {
        device.queryMediaAbility();
    }
}
