/*
 * Drives one BLE Wi-Fi provisioning device through a connection session. onInited starts an action
 * queue on the state machine's handler. onReady enables notifications, then negotiates the MTU and
 * builds the Wl400BleDataPackage codec with the result. Each notification is passed to that codec,
 * which calls back onNotify or onResponse once a whole message is in. Those callbacks collect
 * Wi-Fi entries and forward F1BleMsg codes to the listener, while configWIFI encodes credentials
 * into packets and queues their write. onFsmStopped undoes all of this and resets the MTU.
 */
package com.prinemex.jack.btmgr.devices.F1Dev;

import android.os.Bundle;
import android.os.Message;
import android.os.ParcelUuid;

import com.prinemex.jack.btmgr.blebase.BleAction;
import com.prinemex.jack.btmgr.blebase.BleDevice;
import com.prinemex.jack.btmgr.blebase.BleLogFormatter;
import com.prinemex.jack.btmgr.util.ActionProcessUtil;
import com.prinemex.jack.btmgr.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class F1BleDevice extends BleDevice implements Wl400BleDataPackage.Wl400BleReceiveMessage
{
    public Logger log = Logger.getLogger(F1BleDevice.class);

    /**
     * Bundle key under which onNotify stores each parsed Wl400WifiInfo as a Serializable.
     */
    public static final String EXTRA_WIFI_INFO = "wifi_info";
    //网络列表发送是否完成
    public boolean wifiListCompleted;

    /**
     * Filled from type-4 notifications in arrival order; only onFsmStopped clears it, so entries
     * from repeated list fetches accumulate.
     */
    public ArrayList<Wl400NetworkConfigData.Wl400WifiInfo> wifiInfoList = new ArrayList<Wl400NetworkConfigData.Wl400WifiInfo>();
    /**
     * Exists only between onInited and onFsmStopped, so configWIFI must be called within that
     * window.
     */
    public ActionProcessUtil actionProcessor;

    /**
     * Created lazily by whichever of configWIFI, onCharacteristiChanged or requestMtu runs first,
     * using the MTU current at that moment.
     */
    public Wl400BleDataPackage dataPackage;

    /**
     * Outgoing request packets from configWIFI; the head is removed once its write result arrives.
     */
    public List<byte[]> configPackets;

    // 逐包写入配网数据，每次写入结果通过actionProcessor上报
    public ActionProcessUtil.ActionCallback configCallback = new ActionProcessUtil.ActionCallback()
    {
        @Override
        public boolean onProcess(Object action, Bundle result)
        {
            log.d("onProcess: config wifi");
            // Returns false when the list is null, empty or its head is null, so no write is
            // started.
            if( (null != configPackets) && (configPackets.size() > 0) ) {

                byte[] bytes = configPackets.get(0);
                if( null != bytes ) {
                    // Writes to characteristic f413 of service f613, the same service whose f513
                    // characteristic has notifications enabled in onReady.
                    sendWriteAction(UUID.fromString("0000f613-0000-1000-8000-00805f9b34fb"), UUID.fromString("0000f413-0000-1000-8000-00805f9b34fb"), bytes, bytes.length,
                            new BleAction.BleActionCallback() {
                                @Override
                                public void onActionResult(int code, Bundle result) {
                                    // A code of 0 is reported as a result and any other code as
                                    // error -1; either way the packet is then dropped from the
                                    // list.
                                    if(code == 0) {
                                        actionProcessor.reportResult(F1BleDevice.this, null);
                                    } else {
                                        actionProcessor.reportError(F1BleDevice.this,-1);
                                    }
                                    configPackets.remove(0);
                                }
                            });

                    return true;
                }
            }
            return false;
        }

        @Override
        public void onTimeout(Object action)
        {
        }

        @Override
        public void onResult(Object action, Bundle result)
        {
        }

        @Override
        public void onError(Object action, int errorCode)
        {
        }
    };

    //设置配网信息
    public void configWIFI(int configType, String name, String password)
    {
        if (null == dataPackage) {
            dataPackage = new Wl400BleDataPackage(getCurrentMTU(), this);
        }
        // Replaces any earlier list, so packets from a previous call that are still unsent are
        // discarded.
        configPackets = dataPackage.getWl400ConfigData(configType, new Wl400NetworkConfigData.Wl400NetworkConfigInfo(name, password));

        //添加到actionprocess
        actionProcessor.addActionRequest(this, null, 15000, configCallback);
    }

    @Override
    public String getDeviceModel()
    {
        return "WL-F1 Serial";
    }

    @Override
    public void getValidationData()
    {
    }

    @Override
    public void getVendor()
    {
    }

    @Override
    public void getVersion()
    {
    }

    @Override
    public String getProtocolName()
    {
        return "quanemex";
    }

    public List<Wl400NetworkConfigData.Wl400WifiInfo> getWl400WifiInfoList()
    {
        return wifiInfoList;
    }

    //网络列表是否完成
    public boolean isWifiListGetCompleted()
    {
        return wifiListCompleted;
    }

    @Override
    public void setSeqID(String seqID)
    {
    }

    @Override
    public void onCharacteristiChanged(UUID service, UUID characteristic, byte[] msg)
    {
        if (null == dataPackage) {
            dataPackage = new Wl400BleDataPackage(getCurrentMTU(), this);
        }
        // Each notification holds one framed packet; partial messages are buffered inside
        // dataPackage until their last packet.
        dataPackage.onReceiveData(msg);
    }

    @Override
    public void onFsmStopped()
    {
        super.onFsmStopped();
        // The processor is stopped and nulled after the base teardown; configWIFI cannot be used
        // again until onInited runs.
        actionProcessor.stopActionExecution();
        actionProcessor = null;

        wifiListCompleted = false;
        wifiInfoList.clear();

        // Back to 23, the default BLE ATT MTU, so the next session starts from that value.
        setCurrentMTU(23);
        if (null != dataPackage) {
            // Drops any partly reassembled messages; nulling makes the next use rebuild the codec
            // with the then-current MTU.
            dataPackage.reset();
            dataPackage = null;
        }
    }

    @Override
    public void onInited()
    {
        super.onInited();
        // The queue runs on the state machine's handler, so config writes are ordered with the
        // other BLE actions.
        actionProcessor = new ActionProcessUtil("F1BleDevice", getFsm().getHandler());
        actionProcessor.startActionExecution();
    }

    @Override
    public void onNotify(int type, String jsonData)
    {
        BleDeviceListener listener = getListener();
        switch(type) {
        case 4:
            // Type 4 carries one Wi-Fi entry as its body; a body that fails to parse yields null
            // and is dropped without telling the listener.
            Wl400NetworkConfigData.Wl400WifiInfo wifiInfo = dataPackage.getWl400WifiInfoByJsonStr(jsonData);
            if (null != wifiInfo) {
                wifiInfoList.add(wifiInfo);

                if (null != listener) {
                    Message msg = Message.obtain();
                    Bundle data = new Bundle();
                    msg.what = F1BleMsg.F1BLE_GET_WIFI_INFO_MSG.getValue();
                    data.putSerializable(EXTRA_WIFI_INFO, wifiInfo);
                    msg.setData(data);
                    listener.onMessage(getBluetoothDevice(), msg);
                }
            }
            break;

        case 8:
            // Type 8 only marks the list as complete; its body is not read.
            wifiListCompleted = true;
            //拉取WiFi列表完毕通知
            if (null != listener) {
                Message msg = Message.obtain();
                msg.what = F1BleMsg.F1BLE_GET_WIFI_LIST_COMPLETED_MSG.getValue();
                listener.onMessage(getBluetoothDevice(), msg);
            }
            break;
        }
    }

    @Override
    public void onRequest(int type, String jsonData)
    {
    }

    @Override
    public void onResponse(int type)
    {
        log.d(BleLogFormatter.format("onResponse: type:", type));
        BleDeviceListener listener = getListener();
        // Response types 3, 0 and 2 map to ack messages; any other type is only logged.
        switch(type) {
        case 3:
            if (null != listener) {
                Message msg = Message.obtain();
                msg.what = F1BleMsg.F1BLE_GET_WIFI_LIST_ACK_MSG.getValue();
                listener.onMessage(getBluetoothDevice(), msg);
            }
            break;

        case 0:
            if (null != listener) {
                Message msg = Message.obtain();
                msg.what = F1BleMsg.F1BLE_ADD_WIFI_CONFIG_ACK_MSG.getValue();
                listener.onMessage(getBluetoothDevice(), msg);
            }
            break;

        case 2:
            if (null != listener) {
                Message msg = Message.obtain();
                msg.what = F1BleMsg.F1BLE_MODIFY_AP_CONFIG_ACK_MSG.getValue();
                listener.onMessage(getBluetoothDevice(), msg);
            }
            break;
        }
    }

    @Override
    public void onScanStateChanged(int state)
    {
    }

    @Override
    public void onReliableWriteCompleted(int code)
    {
    }

    @Override
    public void onError(int errorCode)
    {
    }

    @Override
    public void onVerifying()
    {
    }

    @Override
    public void onReady()
    {
        super.onReady();
        BleAction act = new BleAction();
        Bundle data = new Bundle();
        data.putParcelable("service_uuid", new ParcelUuid(UUID.fromString("0000f613-0000-1000-8000-00805f9b34fb")));
        data.putParcelable("characteristic_uuid", new ParcelUuid(UUID.fromString("0000f513-0000-1000-8000-00805f9b34fb")));
        data.putBoolean("enable_value", true);
        act.setCmd(BleAction.BleCmd.BLE_CMD_ENABLE_NOTIFICATION);
        act.setCmdArg(data);
        act.setCallback(new BleAction.BleActionCallback()
        {
            @Override
            public void onActionResult(int code, Bundle result) {
                // The MTU is negotiated only after notifications are enabled; if enabling fails,
                // dataPackage is created later at the current MTU.
                if (code == 0) {
                    requestMtu(203);
                }
            }
        });
        getFsm().executeBleAction(act);
    }

    public final void requestMtu(int mtu)
    {
        negotiateMTU(mtu, new BleAction.BleActionCallback()
        {
            @Override
            public void onActionResult(int code, Bundle result) {
                if (code == 0) {
                    // Takes the negotiated size from "mtu_value", falling back to 23 on failure.
                    setCurrentMTU(result.getInt("mtu_value"));
                }
                else {
                    setCurrentMTU(23);
                }

                // An existing codec, for example one built by an early notification, keeps the MTU
                // it was created with.
                if( null == dataPackage) {
                    dataPackage = new Wl400BleDataPackage(getCurrentMTU(), F1BleDevice.this);
                }
            }
        });
    }
}
