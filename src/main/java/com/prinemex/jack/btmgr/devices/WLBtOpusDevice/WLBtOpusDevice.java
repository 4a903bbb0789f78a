/*
 * Adds a codec path to the button device, chosen from the device's reply to a capability query.
 * After onStart, queryMediaAbility queues a type-31 request on the ActionProcessUtil created in
 * openDevice. The reply sets codecType, useOpus and the frame layout, reports back to that request
 * and notifies the listener. Those flags then steer the other hooks: recorder type 3 or 2,
 * heartbeat, device-played tones, and whether start and stop go out as type-52/53 frames or to the
 * superclass. Type-238 audio frames are split and fed to the recorder built by getRecorder(3).
 */
package com.prinemex.jack.btmgr.devices.WLBtOpusDevice;

import android.os.Bundle;
import android.os.Message;

import com.prinemex.jack.btmgr.classicbase.BtDevCommonMsg;
import com.prinemex.jack.btmgr.classicbase.BtOpusCodedRecorder;
import com.prinemex.jack.btmgr.classicbase.BtRecorderInterface;
import com.prinemex.jack.btmgr.classicbase.BtScoRecorder;
import com.prinemex.jack.btmgr.common.DeviceRecorderControlInterface;
import com.prinemex.jack.btmgr.devices.WLBtBtnDevice.WLBtBtnDevice;
import com.prinemex.jack.btmgr.util.ActionProcessUtil;
import com.prinemex.jack.btmgr.util.Logger;

/**
 * OPUS设备
 */

public class WLBtOpusDevice extends WLBtBtnDevice {
    public Logger logger = Logger.getLogger(WLBtOpusDevice.class);
    //1：音频帧透传
    public static final int CODEC_PASSTHROUGH = 0x01;
    //3：OPUS编码
    public static final int CODEC_OPUS = 0x03;

    /**
     * Raw codec byte from the last type-31 reply; type-238 audio is fed to the recorder only when
     * this is 3 or 1, and is ignored otherwise.
     */
    public int codecType;
    /**
     * Set only by the type-31 reply, so recording uses the SCO path until the device has answered
     * the capability query; openDevice and closeDevice leave it unchanged.
     */
    public boolean useOpus = false;//默认不使用OPUS编码
    /**
     * Chosen from the first parameter byte: 0x00 means fixed-size frames of frameSize bytes, and
     * any other value means each frame carries its own one-byte length.
     */
    public boolean variableFrameLength = false;
    /**
     * Read unsigned from the second parameter byte, so it spans 0 to 255; 0, which is also used
     * when that byte is absent, makes fixed-size type-238 audio be dropped.
     */
    public int frameSize = 0;//定长编码帧时，帧大小（本参数在variableFrameLength为false时有效）

    public BtOpusCodedRecorder opusRecorder;
    public BtScoRecorder scoRecorder2;


    /**
     * Pending callbacks, each answered once by the matching type-52 or type-53 reply and then
     * cleared.
     */
    public DeviceRecorderControlInterface.ResultCallback startCallback;
    public DeviceRecorderControlInterface.ResultCallback stopCallback;

    public byte[] mediaParams;//设备支持的媒体特性参数

    @Override
    public int getDefaultRecorderType() {
        // Values match getRecorder: 3 builds the Opus recorder and 2 the SCO one.
        if (useOpus) return 3;
        else return 2;
    }

    public ActionProcessUtil actionProcessor;//管理查询请求

    @Override
    public void openDevice() {
        super.openDevice();

        // Bound to the device state machine's handler, and it exists only between openDevice and
        // closeDevice, so queryMediaAbility does nothing outside that window.
        actionProcessor = new ActionProcessUtil("BtOpus", getBtDevFsm().getHandler());
        actionProcessor.startActionExecution();
    }

    @Override
    public void closeDevice() {
        super.closeDevice();

        if (actionProcessor != null) {
            actionProcessor.stopActionExecution();
            actionProcessor = null;
        }
    }

    public final void queryMediaAbility() {
        if (actionProcessor != null) {
            // Passed to ActionProcessUtil as the request's interval; onTimeout queues a fresh
            // query, so the device is asked again after each timeout, and the type-31 branch of
            // dispatchReceivedFrame reports the answer.
            final int queryInterval = 5 * 60;
            actionProcessor.addActionRequest(this, null, queryInterval, new ActionProcessUtil.ActionCallback() {
                @Override
                public void onError(Object argument, int err) {
                    logger.d("querySupportMediaAbility onError:" + err);
                }

                @Override
                public boolean onProcess(Object argument, Bundle data) {
                    logger.d("querySupportMediaAbility onProcess");
                    // A type-31 frame with an empty payload asks the device for its media
                    // capabilities.
                    sendFrame(31, null, 0);
                    return true;
                }

                @Override
                public void onResult(Object argument, Bundle data) {
                    logger.d("querySupportMediaAbility onResult");
                }

                @Override
                public void onTimeout(Object argument) {
                    logger.d("querySupportMediaAbility onTimeout");
                    queryMediaAbility();
                }
            });
        }
    }

    @Override
    public BtRecorderInterface getRecorder(int type) {
        if (type == 3) {
            // A new recorder is made on each call and kept in the field, so type-238 frames reach
            // the current one.
            opusRecorder = new BtOpusCodedRecorder();
            return opusRecorder;
        } else if (type == 2) {
            scoRecorder2 = new BtScoRecorder();
            return scoRecorder2;
        } else
            return null;
    }

    @Override
    public int getBufferSize() {
        return 10 * 1024;
    }

    @Override
    public void onStart() {
        super.onStart();

        queryMediaAbility();//查询设备支持的特性
    }

    @Override
    public boolean isNeedHeartbeat() {
        //不使用OPUS编码时，需要心跳
        return !useOpus;
    }

    @Override
    public boolean startRecorder(DeviceRecorderControlInterface.ResultCallback callback) {
        if (useOpus) {
            startCallback = callback;
            // Returns true once the request is sent; the real outcome arrives later with the
            // type-52 reply through startCallback.
            sendFrame(52, null, 0);//发送录音请求
            return true;
        } else {
            return super.startRecorder(callback);
        }
    }

    @Override
    public void stopRecorder(DeviceRecorderControlInterface.ResultCallback callback) {
        // A start still waiting for its reply is failed before stopping, so its caller is not left
        // waiting.
        if (startCallback != null) {
            startCallback.onResult(false);
            startCallback = null;
        }
        stopCallback = callback;
        if (useOpus)
            sendFrame(53, null, 0);
        else
            super.stopRecorder(callback);
    }

    @Override
    public boolean useOwnPlayTone() {
        //使用OPUS编码时，使用设备放音
        return useOpus;
    }

    @Override
    public boolean dispatchReceivedFrame() {
        // The superclass handles common frame types first; only frames it declines reach the
        // codec-specific cases below.
        boolean ret = super.dispatchReceivedFrame();
        logger.d("processCommand ret = " + ret + " curCommand = " + frameType);
        logger.dumpArray(frameBuffer,frameLength);
        if (ret) return true;
        switch (frameType) {
            case 31:
                // Payload is a codec byte at frameBuffer[0] followed by the parameters. The length is
                // clamped to 0..frameBuffer.length-1 so the copy from offset 1 stays in bounds.
                // Example: frameLength 5 gives 2 parameter bytes, frameBuffer[1..2].
                int length = frameLength - 3;//实际的特征参数内容长度
                if (length < 0) {
                    length = 0;
                }
                if (length > frameBuffer.length - 1) {
                    length = Math.max(frameBuffer.length - 1, 0);
                }
                mediaParams = new byte[length];
                codecType = frameBuffer[0];
                // Example: parameters 00 28 give fixed frames of 40 bytes, and a first parameter
                // byte of 01 makes frames variable-length. A codec byte other than 3, or no
                // parameters at all, turns Opus off.
                if (codecType == CODEC_OPUS && length > 0) {
                    System.arraycopy(frameBuffer, 1, mediaParams, 0, length);
                    if (mediaParams[0] == 0x00) {
                        variableFrameLength = false;
                        frameSize = (length >= 2) ? (mediaParams[1] & 0xFF) : 0;
                    } else
                        variableFrameLength = true;
                    useOpus = true;
                } else useOpus = false;

                // Hands the reply to the pending query request; the listener then gets
                // BT_DEV_GET_MEDIA_FEATURE_RET and can read the new fields.
                if (actionProcessor != null)
                    actionProcessor.reportResult(this, null);//回报结果

                if (getListener() != null) {   //回调给应用
                    Message msg = Message.obtain();
                    msg.what = BtDevCommonMsg.BT_DEV_GET_MEDIA_FEATURE_RET.getValue();
                    getListener().onMessage(this, msg);
                }
                return ret;

            case 52:
                // A first payload byte of 1 means the device accepted; any other value is passed
                // on as failure.
                int ret2 = (frameBuffer[0] & 0xFF);
                if (startCallback != null) {
                    startCallback.onResult(ret2 == 1);
                    startCallback = null;
                }
                break;

            case 53:
                logger.dumpArray(frameBuffer, 1);
                int ret3 = (frameBuffer[0] & 0xFF);
                if (stopCallback != null) {
                    stopCallback.onResult(ret3 == 1);
                    stopCallback = null;
                }
                break;

            case 238:

                if (opusRecorder != null && frameBuffer != null) {
                    int pos = 0;
                    if (codecType == 3) {
                        if (variableFrameLength) {
                            // Each sub-frame is a length byte followed by that many bytes.
                            // Example: frameLength 7 with 02 a b 03 c d e feeds frames of 2 and 3
                            // bytes; a length byte that overruns frameLength ends the loop and
                            // drops the tail.
                            while (pos < frameLength) {
                                int frame_len = frameBuffer[pos] & 0xFF;
                                pos++;
                                if (pos + frame_len > frameLength) {
                                    break;
                                }
                                opusRecorder.putEncodedRecordData(frameBuffer, pos, frame_len);
                                pos += frame_len;
                            }
                        } else {
                            // The payload must be an exact multiple of frameSize: frameSize 40
                            // with frameLength 80 feeds two frames, while frameLength 90 feeds
                            // none.
                            if (frameSize > 0 && frameLength % frameSize == 0) {
                                while (pos < frameLength) {
                                    opusRecorder.putEncodedRecordData(frameBuffer, pos, frameSize);
                                    pos += frameSize;
                                }
                            }
                        }
                    }else if(codecType == 1){
                        // Passthrough hands the whole payload to the recorder as one block.
                        opusRecorder.putEncodedRecordData(frameBuffer, pos, frameLength);
                    }
                }

                break;

            // Type 43 is accepted without action, so it counts as handled.
            case 43:
                break;

            default:
                // Unhandled types return the superclass result, which is false at this point, so
                // they are reported as not consumed.
                return ret;
        }

        return true;
    }

    /**
     * These static wrappers let code holding only a device reference reach its logger, its
     * capability query and sendFrame.
     */
    public static Logger getDeviceLogger(WLBtOpusDevice device) {
        return device.logger;
    }

    public static void triggerMediaAbilityQuery(WLBtOpusDevice device) {
        device.queryMediaAbility();
    }

    public static void sendCommand(WLBtOpusDevice device, int code, byte[] content, int length) {
        device.sendFrame(code, content, length);
    }
}
