/*
 * Builds the device screen's list: account hardware fetched from the login service, connected BLE
 * devices, and the Bluetooth hand-mic state, each section preceded by a hint row. Hardware
 * results, BLE events and Bluetooth events all lead to refreshDeviceList, which rebuilds the whole
 * list from the stored hardwareResult plus live SDK queries. Fetches are throttled through
 * lastFetchTime, in seconds since boot: 0 means never fetch unless forced, and 1 means a refresh
 * is due on the next resume. A login success, or a successful SIM-card renewal, forces a fetch.
 * onCreateView must run before initData, because initData wires listeners onto the views and
 * adapter created there.
 */
package quanemex.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.melvabex.sdk.api.bluetooth.BtEvent;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.sdk.api.login.Hardware;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.BindDeviceActivity;
import com.melvabex.quanemex.activity.main.BleConnectingActivity;
import com.melvabex.quanemex.activity.main.BluetoothHandMicSettingActivity;
import com.melvabex.quanemex.activity.main.WlHardwareInfoActivity;
import com.melvabex.quanemex.adapter.DeviceListAdapter;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.base.WxPayBaseActivity;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.NaviTabButton;

import java.util.ArrayList;
import java.util.List;

public class DeviceFragment extends BaseFragment {

    private NaviTabButton hardwareTab;
    private NaviTabButton bleTab;
    private DeviceListAdapter deviceAdapter;
    /**
     * Last hardware response, kept even when it failed so the list can show a failure row; null
     * means the loading row is shown.
     */
    private VIMResult<List<Hardware>> hardwareResult;
    /**
     * Throttle state in elapsedSeconds units: 0 disables unforced fetches, 1 forces the next
     * unforced check to pass, and any other value is the time of the last fetch.
     */
    private long lastFetchTime = 0;

    private void onNetLoginSuccess(Integer code) {
        fetchHardware(true);
    }

    /**
     * One-shot observer for a SIM-card renewal: on the first emission it unregisters itself, and
     * only on success does it force a hardware refetch so the renewed card shows up. It is static
     * and holds the owner explicitly, so it does not capture the enclosing fragment implicitly.
     */
    private static class HardwareRefreshObserver implements Observer<VIMResult> {

        final private DeviceFragment owner;
        final private LiveData liveData;

        HardwareRefreshObserver(final DeviceFragment owner, final LiveData liveData) {
            this.owner = owner;
            this.liveData = liveData;
        }

        @Override
        public void onChanged(VIMResult vimResult) {
            liveData.removeObserver(this);
            if (vimResult.isSuccess()) {
                refreshHardware(owner, true);
            }
        }
    }

    private void onBindDeviceClick(Integer value) {
        // Marks a refresh as due, so that fetchHardware(false) in onResume reloads the hardware
        // after returning from the binding screen.
        lastFetchTime = 1; //it indicate need check.
        Intent bind = new Intent(requireContext(), BindDeviceActivity.class);
        startActivity(bind);
    }

    private void onBleConnectClick(Integer value) {
        Intent connect = new Intent(requireContext(), BleConnectingActivity.class);
        startActivity(connect);
    }

    private void onBleEvent(BleEvent event) {
        // Only connection, ready, disconnect and close events change which BLE devices are
        // connected, so only those rebuild the list; other BLE events are ignored.
        switch (event.getEvent()) {
            case BLE_EVT_DEV_CONNECTED:
            case BLE_EVT_READY:
            case BLE_EVT_DEV_DISCONNECTED:
            case BLE_EVT_DEV_CLOSED:
                refreshDeviceList();
                break;
            default:
                break;
        }
    }

    private void onBtEvent(BtEvent event) {
        refreshDeviceList();
    }

    private void onDeviceItemClick(DeviceListAdapter.DeviceItem item) {
        // Any item click, hint rows included, schedules a refetch on the next resume, since the
        // opened screen may change the hardware.
        lastFetchTime = 1;  //it indicate need check.
        if (null != item) {
            final int type = item.getType();
            // Type 2 is a hardware row: with no hardware it opens binding, with hardware type 1 it
            // opens sub-hardware info, and with any other hardware type it opens
            // WlHardwareInfoActivity. Types 3 and 4 are BLE and hand-mic rows, and any other type
            // only sets the flag above.
            if (2 == type) {
                Hardware hardware = item.getHardware();
                if (null == hardware) {
                    Intent intent = new Intent(requireContext(), BindDeviceActivity.class);
                    startActivity(intent);
                } else {
                    if (1 == hardware.getType()) {
                        PageJumpUtils.openSubHardwareInfoActivity(requireContext(), hardware);
                    } else {
                        Intent intent = new Intent(requireContext(), WlHardwareInfoActivity.class);
                        startActivity(intent);
                    }
                }
            } else if (3 == type) {
                IBleDevice device = item.getBleDevice();
                if (null == device) {
                    Intent intent = new Intent(requireContext(), BleConnectingActivity.class);
                    startActivity(intent);
                } else {
                    PageJumpUtils.openBleKitActivity(requireContext(), device);
                }
            }else if (4 == type) {
                boolean isConnect = item.isHandMicOnline();
                if(isConnect){
                    Intent intent = new Intent(requireContext(), BluetoothHandMicSettingActivity.class);
                    startActivity(intent);
                }else{
                    // When the hand mic is offline, this opens the system Bluetooth settings so
                    // the user can pair or connect it there.
                    Intent locationIntent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(locationIntent);
                }
            }
        }
    }

    private void onRenewSimCard(String imsi) {
        FragmentActivity activity = getActivity();
        if (TextUtils.isEmpty(imsi)) {
            showToast(R.string.label_imsi_empty);
        } else if (null == activity) {
            showToast(R.string.label_attached_activity_empty);
        } else {
            // Assumes the host activity is a WxPayBaseActivity. The observer is tied to the view
            // lifecycle, so a renewal finishing after the view is destroyed triggers no refetch.
            LiveData<VIMResult> livedata = ((WxPayBaseActivity) activity).renewSimCard(imsi);
            livedata.observe(getViewLifecycleOwner(), new HardwareRefreshObserver(this, livedata));
        }
    }

    private void onHardwareResult(VIMResult vimResult) {
        // A failed load sets the due flag, so the next resume retries without waiting for the
        // 15-second window.
        if (!vimResult.isSuccess()) {
            lastFetchTime = 1;  //it indicate need check.
        }
        hardwareResult = vimResult;
        refreshDeviceList();
    }

    private static void refreshHardware(DeviceFragment owner, boolean force) {
        owner.fetchHardware(force);
    }

    private void fetchHardware(boolean force) {
        // A check is due only when lastFetchTime is set and more than 15 seconds have passed. For
        // example, with lastFetchTime 100, a resume at 110 skips (10 is not above 15) and a resume
        // at 120 fetches (20). With the flag at 1, any time after 16 seconds of uptime passes.
        boolean needCheck = 0 != lastFetchTime && (elapsedSeconds() - lastFetchTime > 15);
        if (isServiceReady() && (force || needCheck)) {
            // The timestamp is recorded before the request returns, so a resume while a fetch is
            // in flight does not start another within 15 seconds.
            lastFetchTime = elapsedSeconds();
            VIMManager.instance().getLogin().getHardware().observe(getViewLifecycleOwner(), this::onHardwareResult);
        }
    }

    /**
     * Uses the monotonic time since boot, so changing the wall clock cannot shorten or stretch the
     * throttle window.
     */
    private long elapsedSeconds() {
        return SystemClock.elapsedRealtime() / 1000;
    }

    /**
     * The final order is: remote hint, type-1 hardware, then type-0 hardware (or a loading or
     * failure row), then the BLE hint, the BLE devices or an empty BLE row, then the hand-mic hint
     * and its row. Hardware of any type other than 0 or 1 is dropped.
     */
    private void refreshDeviceList() {
        List<DeviceListAdapter.DeviceItem> otherList = new ArrayList<>();
        List<DeviceListAdapter.DeviceItem> simCardList = new ArrayList<>();
        otherList.add(DeviceListAdapter.DeviceItem.ofHint(getString(R.string.tv_remote_device)));

        // quanemex hardware devices
        if (null == hardwareResult) {
            simCardList.add(DeviceListAdapter.DeviceItem.ofNone(getString(R.string.tv_loading_device)));
        } else {
            if (!hardwareResult.isSuccess()) {
                simCardList.add(DeviceListAdapter.DeviceItem.ofNone(getString(R.string.tv_load_device_fail)));
            } else {
                final List<Hardware> hardwareList = hardwareResult.getResult();
                if (null != hardwareList && hardwareList.size() > 0) {
                    for (Hardware hardware : hardwareList) {
                        if (0 == hardware.getType()) {
                            simCardList.add(DeviceListAdapter.DeviceItem.ofDevice(hardware));
                        } else if (1 == hardware.getType()) {
                            otherList.add(DeviceListAdapter.DeviceItem.ofDevice(hardware));
                        }
                    }
                }
                // On a successful load that yielded no type-0 or type-1 hardware, otherList holds
                // only the hint, so a null-hardware row is added as the empty-state entry.
                if (otherList.size() == 1 && simCardList.size() == 0) {
                    otherList.add(DeviceListAdapter.DeviceItem.ofDevice(null));
                }
            }
        }
        List<DeviceListAdapter.DeviceItem> devices = new ArrayList<>(otherList);
        devices.addAll(simCardList);
        // ble devices
        devices.add(DeviceListAdapter.DeviceItem.ofHint(getString(R.string.tv_ble_device)));
        List<IBleDevice> bleDeviceList = VIMManager.instance().getBle().getConnectedBleDevice();
        // A null BLE list is treated as empty, which yields a single null placeholder row.
        int size = null == bleDeviceList ? 0 : bleDeviceList.size();
        if (size > 0) {
            for (IBleDevice bleDevice : bleDeviceList) {
                devices.add(DeviceListAdapter.DeviceItem.ofBle(bleDevice));
            }
        } else {
            devices.add(DeviceListAdapter.DeviceItem.ofBle(null));
        }

        devices.add(DeviceListAdapter.DeviceItem.ofHint(getString(R.string.txt_bluetooth_hand_mic)));
        boolean isConnect = VIMManager.instance().getBluetooth().isBtHandMicConnect();
        devices.add(DeviceListAdapter.DeviceItem.ofHandMic(isConnect));

        deviceAdapter.setData(devices);
    }

    @Override
    public void initData() {
        VIMManager.instance().getBle().getBleEventObservable().observe(getViewLifecycleOwner(), this::onBleEvent);
        VIMManager.instance().getBluetooth().getBtEventObservable().observe(getViewLifecycleOwner(), this::onBtEvent);
        // Every login success forces a hardware fetch, bypassing the throttle.
        VIMManager.instance().getLogin().getNetLoginSuccessObservable().observeSticky(getViewLifecycleOwner(), this::onNetLoginSuccess);
        hardwareTab.setClickListener(this::onBindDeviceClick);
        bleTab.setClickListener(this::onBleConnectClick);
        deviceAdapter.setOnClickListener(this::onDeviceItemClick);
        deviceAdapter.setCardRenewOnClickListener(this::onRenewSimCard);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View view = layoutInflater.inflate(R.layout.fragment_device, container, false);

        hardwareTab = view.findViewById(R.id.navi_add_hardware);
        hardwareTab.setTitle(getString(R.string.tv_remote_device));
        hardwareTab.setTitleSize(16.0f);
        hardwareTab.setIndex(0);
        hardwareTab.setUnselectedImage(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_add_hardware, null));
        hardwareTab.setSelectedImage(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_add_hardware, null));
        hardwareTab.setSelectedButton(false);

        bleTab = view.findViewById(R.id.navi_add_ble);
        bleTab.setTitle(getString(R.string.tv_ble_device));
        bleTab.setTitleSize(16.0f);
        bleTab.setIndex(1);
        bleTab.setUnselectedImage(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_add_ble, null));
        bleTab.setSelectedImage(ResourcesCompat.getDrawable(getResources(), R.drawable.ic_add_ble, null));
        bleTab.setSelectedButton(false);

        RecyclerView deviceList = view.findViewById(R.id.rcv_devices);
        deviceList.setLayoutManager(new LinearLayoutManager(requireContext()));
        deviceAdapter = new DeviceListAdapter(getViewLifecycleOwner());
        deviceList.setAdapter(deviceAdapter);

        // Resets the throttle for each new view, so onResume does not fetch on its own until a
        // login success or a due flag triggers it.
        lastFetchTime = 0;
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchHardware(false);
    }

}
