/*
 * Abstract base for one classic Bluetooth device: it holds the BluetoothDevice, owns a BtDevFsm
 * created by openDevice, and turns the FSM's callbacks into headset and SCO state and listener
 * notifications. Subclasses supply the protocol, service UUID and buffer size, parse incoming SPP
 * bytes in onDataReceived, and send bytes through putSppSendData. Recorder start and stop become
 * SCO open and close requests, and their callbacks complete when handleScoState sees the matching
 * SCO state. Calls that go through the FSM do nothing or return false until openDevice has run.
 */
package com.prinemex.jack.btmgr.classicbase;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import com.prinemex.jack.btmgr.common.DeviceRecorderControlInterface;
import com.prinemex.jack.btmgr.util.Logger;

import java.util.UUID;

/**
 * BtDevice is the class responsible for connecting to a speciault type bluetooth Device,
 * Each Device has its own fsm(finite state machine) class, which do the communication works
 * And the Device itself does the packing and unpacking data(command namely) works
 *
 */
public abstract class BtDevice implements DeviceRecorderControlInterface {
    public Logger logger = Logger.getLogger(BtDevice.class);
    public BluetoothDevice device;
    public BtDevFsm btDevFsm;
    public BtDeviceListener listener;
    /**
     * Set true only by a connected state in handleScoState, and cleared by openDevice, closeSco
     * and a disconnected SCO state.
     */
    public boolean scoOpen;
    /**
     * Wall-clock milliseconds of the last headset disconnect, set back to 0 as soon as the headset
     * reports any other state.
     */
    public long lastDisconnectedTimestamp;
    /**
     * Set by notifyInited and never cleared in this class.
     */
    public boolean inited;
    public int headsetState;
    // control recorder start and stop interface
    public ResultCallback recorderStartCallback;
    public ResultCallback recorderStopCallback;
    /**
     * States handed to the listener's onSppStateChanged.
     */
    public static final int SPP_CONNECTED = 1;
    public static final int SPP_CONNECTING = 2;
    public static final int SPP_DISCONNECTED = 3;



    /**
     * There is one listener; every notify path checks for null, so events are dropped while none
     * is set.
     */
    public interface BtDeviceListener{
        void onConnectStateChanged(BtDevice btDev, int type, int value);
        void onScoStateChanged(BtDevice btDev, int value);
        void onInited(BtDevice btDev);
        void onClosed(BtDevice btDev);
        void onSppStateChanged(BtDevice btDev, int state);
        void onError(BtDevice btDev, int errType, BtErrorCode error);
        void onMessage(BtDevice btDev, Message msg);

    }

    @Override
    public boolean startRecorder(ResultCallback resultCallback) {
        this.recorderStartCallback = resultCallback;
        return this.openSco();
    }

    @Override
    public void stopRecorder(ResultCallback resultCallback) {
        if(recorderStartCallback != null) {
            recorderStartCallback.onResult(false);
            recorderStartCallback = null;
        }
        this.recorderStopCallback = resultCallback;
        this.closeSco();
    }

    @Override
    public int getSampleRate() {
        return 16000;
    }


    /**
     * Defaults a subclass may override.
     */
    public int getMaxRetry() {
        return 6;
    }

    public int getReconnectDelay(){
        return 0;
    }



    public int getConnectTimeout(){
        return 5000;
    }

    public abstract String getProtocolName();
    public abstract String getDeviceType();
    public abstract UUID getServiceUuid();

    public abstract int getBufferSize();
    public abstract void onDataReceived(byte[] data, int size);
    public abstract void setSeqID(String seqID);
    public abstract void getVendor();
    public abstract void getVersion();
    /**
     * Optional hooks with defaults: no validation, heartbeat on, and no own play tones.
     */
    public void getValidateData(){

    }
    public boolean isNeedValidation(){
        return false;
    }
    public boolean isNeedHeartbeat(){
        return true;
    }
    public boolean useOwnPlayTone(){
        return false;
    }

    public void processXEvent(String name, int id, Object[] val){
        logger.d("processXEvent: ");
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }
    public void setListener(BtDeviceListener listener) {
        this.listener = listener;
    }
    public BtDeviceListener getListener(){
        return this.listener;
    }

    /**
     * Rebinds this object to a device and forgets the headset state, so isHeadsetConnected is
     * false until a new HEADSET state arrives.
     */
    public void resetDevice(BluetoothDevice device){
        this.device = device;
        this.headsetState = BluetoothHeadset.STATE_DISCONNECTED;
    }

    /**
     * Only HEADSET changes update headsetState and the disconnect timestamp; other profile types
     * are just passed to the listener. On a headset disconnect while SCO is open, closeSco runs
     * before the listener hears of the change.
     */
    public void handleConnectStateChanged(int type, int value){

        logger.d("onBtConnectStateChanged: "+type+" :"+value);
        if(type == BluetoothProfile.HEADSET){
            this.headsetState = value;
            if(value == BluetoothHeadset.STATE_DISCONNECTED) {
                this.lastDisconnectedTimestamp = System.currentTimeMillis();
                if(scoOpen){
                    // force closing the sco here
                    this.closeSco();
                }
            }
            else{
                this.lastDisconnectedTimestamp = 0;
            }

        }
        if(listener != null)
            listener.onConnectStateChanged(this, type, value);
    }
    /**
     * These three pass raw profile and SCO states into the FSM; the states are dropped while no
     * FSM exists.
     */
    public void processA2DPConnectState(int state, int prevState){
        if(btDevFsm != null){
            btDevFsm.a2dpStateChanged(state, prevState);
        }
    }
    public void processHeadsetConnectState(int state, int prevState){
        if(btDevFsm != null){
            btDevFsm.headsetStateChanged(state, prevState);
        }

    }
    public void processHeadsetScoState(int state){
        if(btDevFsm != null){
            btDevFsm.scoStateChanged(state);
        }
    }
    /**
     * On a reopen, the old FSM is detached from this device and stopped before a new one is built
     * and started. scoOpen is reset because SCO state is not carried over to the new FSM.
     */
    public void openDevice(){
        logger.d("openDevice: btDevFsm is null? "+(this.btDevFsm==null));
        scoOpen = false;
        if(this.btDevFsm != null){
            //if this is a reopening, we need stop and clear the former FSM;
            BtDevFsm fsm = this.btDevFsm;
            this.btDevFsm.detachDevice();
            fsm.stopAll();
            this.btDevFsm = null;
        }
        this.btDevFsm = new BtDevFsm(this);
        this.btDevFsm.start();
    }
    /**
     * Stops the FSM without detaching it, unlike openDevice. Afterwards every FSM-backed call
     * returns false or does nothing until openDevice runs again.
     */
    public void closeDevice(){
        logger.d("closeDevice: btDevFsm is null? "+(this.btDevFsm==null));
        if(this.btDevFsm != null){
            this.btDevFsm.stopAll();
            this.btDevFsm = null;

        }
    }
    /**
     * The result depends only on headsetState; the FSM state is logged and does not affect it.
     */
    public boolean isHeadsetConnected(){
        logger.d("isHeadsetConnected: "+(headsetState == BluetoothHeadset.STATE_CONNECTED));
        if(btDevFsm != null)
            logger.d("isHeadsetConnected: curState:"+btDevFsm.getCurState());
        return (headsetState == BluetoothProfile.STATE_CONNECTED);
    }

    /**
     * Completes whichever pending recorder callback matches the SCO transition, then tells the
     * listener about every state. Other states, such as connecting, change nothing here but still
     * reach the listener.
     */
    public void handleScoState(int state){
        if(state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED){
            scoOpen = false;
            if(this.recorderStopCallback != null) {
                this.recorderStopCallback.onResult(true);
                this.recorderStopCallback = null;
            }
        }
        else if(state == AudioManager.SCO_AUDIO_STATE_CONNECTED){
            scoOpen = true;
            if(this.recorderStartCallback != null) {
                this.recorderStartCallback.onResult(true);
                this.recorderStartCallback = null;
            }
        }

        if(listener != null)
            listener.onScoStateChanged(this, state);
    }

    /**
     * Called by the FSM: with a BluetoothProfile id (A2DP, HEADSET) value is the profile's new
     * connection state; a headset change is also handed to onConnectionStateChanged.
     */
    public void onProfileEvent(int type, int value) {
        // headsetState is read before handleConnectStateChanged overwrites it, so the hook gets
        // the true old-to-new pair, for example disconnected to connected.
        int oldHeadsetState = headsetState;
        handleConnectStateChanged(type, value);
        if (type == BluetoothProfile.HEADSET) {
            onConnectionStateChanged(oldHeadsetState, value);
        }
    }

    /**
     * Called by the FSM with one of BtDevFsm's *_ERROR_TYPE values.
     */
    public void onProfileEvent(int errType, BtErrorCode error) {
        notifyError(errType, error);
    }

    /** Both profile FSMs have read their first state. */
    public void onProfilesInitialized() {
        notifyInited();
    }

    public void onScoStateChanged(int state) {
        handleScoState(state);
    }

    public void onSppConnecting() {
        notifySppConnecting();
    }

    /** The SPP socket reads and writes: onStart prepares the parsing, then listeners hear of it. */
    public void onSppConnected() {
        onStart();
        notifySppConnected();
    }

    public void onSppDisconnected() {
        onStop();
        notifySppDisconnected();
    }

    /** The SPP streams failed; the FSM retries, so this counts as a disconnect. */
    public void onSppError() {
        onSppDisconnected();
    }

    /** The FSM quit after both profile FSMs closed. */
    public void onFsmClosed() {
        notifyClosed();
    }

    /** Hook: the SPP link is up. */
    public void onStart() {
    }

    /** Hook: the SPP link is down. */
    public void onStop() {
    }

    public void onReset() {
    }

    /** Hook: state 1 and 0 of the device's talk state. */
    public void onStateChanged(int state) {
    }

    /** Hook: the headset connection moved from oldState to newState (BluetoothProfile states). */
    public void onConnectionStateChanged(int oldState, int newState) {
    }

    public long getLastDisconnectedTimestamp() {
        return lastDisconnectedTimestamp;
    }

    /**
     * Returns an empty string rather than null when no device is bound.
     */
    public String getMac() {
        BluetoothDevice device = getDevice();
        if(device == null)
            return "";

        return device.getAddress();
    }

    @Override
    public boolean equals(Object o) {
        // Equality is decided only by Bluetooth address, so two instances for the same MAC are
        // equal whatever their subclass.
        if(o instanceof BtDevice) {
            BtDevice btDev = (BtDevice) o;

            return btDev.getDevice().getAddress().equals(device.getAddress());
        }
        return false;
    }

    public void notifyInited(){
        // inited is set before the listener runs, so isInited is already true inside onInited.
        this.inited = true;
        if(listener != null)
            this.listener.onInited(this);
    }

    public void notifyError(int type, BtErrorCode errType){
        if(listener != null)
            this.listener.onError(this, type, errType);
    }
    public void notifyClosed(){
        if(listener != null)
            this.listener.onClosed(this);
    }

    public void notifySppConnected(){
        if(listener != null)
            this.listener.onSppStateChanged(this, SPP_CONNECTED);
    }

    public void notifySppConnecting(){
        if(listener != null)
            this.listener.onSppStateChanged(this, SPP_CONNECTING);
    }
    public void notifySppDisconnected(){
        if(listener != null) {
            this.listener.onSppStateChanged(this, SPP_DISCONNECTED);
        }
    }

    /**
     * The disconnect is requested before the connect, and the results of both are ignored.
     */
    public void reconnectSpp(){
        disconnectSpp();
        connectSpp();
    }
    public void disconnect(){
        if(this.btDevFsm != null)
            btDevFsm.disconnectAll();
    }

    public boolean connectSpp(){
        if(this.btDevFsm != null){
           return this.btDevFsm.startConnectSpp();
        }
        return false;
    }

    public boolean disconnectSpp(){
        if(this.btDevFsm != null){
            return this.btDevFsm.disconnectSpp();
        }
        return false;
    }

    /**
     * Without an FSM the data is dropped and only an error is logged.
     */
    public void putSppSendData(byte[] body, int length){
        if(btDevFsm != null)
            btDevFsm.putSendingData(body, length);
        else
            logger.e("btDevFsm is null!");
    }

    public boolean isInited() {
        return inited;
    }

    public BtDevFsm getBtDevFsm() {
        return btDevFsm;
    }

    /**
     * open bluetooth headset sco audio through the device fsm
     * @return false if there is no fsm
     */
    public boolean openSco(){
        if(this.btDevFsm != null){
            logger.d("open sco");
            return this.btDevFsm.addScoForHeadset();
        }
        return false;
    }
    /**
     * close bluetooth headset sco audio through the device fsm
     * @return false if there is no fsm
     */
    public boolean closeSco(){
        // scoOpen is cleared at once, before the SCO disconnect arrives, while the stop callback
        // still waits for handleScoState.
        if(this.btDevFsm != null){
            logger.d("close sco");
            scoOpen = false;
            return btDevFsm.addScoForHeadsetAlt();
        }
        return false;
    }

    /**
     * The reply goes synchronously through onMessage, with what set to BT_DEV_GET_ADDRESS_RET
     * (0x1D). The MAC is stored under EXTRA_ADDRESS without colons and in lowercase, so
     * AA:BB:CC:11:22:33 becomes aabbcc112233. The value is empty when no device is bound, and
     * nothing is sent without a listener.
     */
    public void getAddress(){
        if(listener != null){
            String mac = getMac();
            if(!TextUtils.isEmpty(mac)){
                mac = mac.replaceAll(":", "");
                mac = mac.toLowerCase();
            }
            else{
                mac = "";
            }
            Message message = Message.obtain();
            message.what = BtDevCommonMsg.BT_DEV_GET_ADDRESS_RET.getValue();
            Bundle bundle = new Bundle();
            bundle.putString(BtDevConstant.EXTRA_ADDRESS, mac);
            message.setData(bundle);
            listener.onMessage(this, message);
        }
    }




}
