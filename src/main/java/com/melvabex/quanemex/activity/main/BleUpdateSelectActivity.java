/*
 * Shows a list of devices that can take a firmware update and drives the update for the BLE device
 * whose address was passed in. Tapping a row sends a version-check request named after that
 * device; when the reply reports a new version, the reply's filename is stored and a download
 * dialog opens. After a successful download the BLE device is disconnected. A later
 * BLE_EVT_DEV_CLOSED for the same address launches BleDfuActivity with the filename, device name
 * and address. The address comes from the intent on first launch and from the saved state after
 * recreation.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.sdk.api.bluetooth.BleEvent;
import com.melvabex.sdk.api.bluetooth.IBleDevice;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.BleDfuDownloadDialog;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import quanemex.adapter.DfuDeviceAdapter;

public class BleUpdateSelectActivity extends BaseActivity implements DfuDeviceAdapter.DeviceItemClickListener {
    private RecyclerView recyclerView;
    private DfuDeviceAdapter bleUpdateSelectAdapter;
    private Logger logger = Logger.getLogger(BleUpdateSelectActivity.class);

    /**
     * Each item gets a 2-pixel gap at its bottom, and onDraw paints the whole canvas gray
     * underneath the items. Only the gaps show that gray, so they appear as thin divider lines.
     */
    public class ItemSpacingDecoration extends RecyclerView.ItemDecoration{
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //设置bottom方向的间隔即可
            outRect.set(0, 0, 0, 2);
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            super.onDraw(c, parent, state);

            c.drawColor(Color.GRAY);
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base view becomes the content first, and the device-list layout is then inflated
        // into it, which keeps the base title bar above the list.
        setContentView(getBaseView());
        setBaseTitleText(R.string.str_dfu_ble_devices);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_bledfu_device_list, getBaseView());
        recyclerView = viewGroup.findViewById(R.id.rv_bledfu_devicelist_id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        bleUpdateSelectAdapter = new DfuDeviceAdapter();
        recyclerView.setAdapter(bleUpdateSelectAdapter);
        recyclerView.addItemDecoration(new ItemSpacingDecoration());
        bleUpdateSelectAdapter.setListener(this);
        // On a fresh start the address is read from the launch intent. When the activity is
        // recreated it is read from the bundle written in onSaveInstanceState, and in both cases
        // it is set before initBleData looks the device up.
        if (savedInstanceState == null) saveOperationTarget(); else bleDeviceAddr = savedInstanceState.getString("device_addr");
        initBleData();
    }


    private IBleDevice connectedBleDevice;
    private String bleDeviceAddr;
    private void initBleData() {
        // The log prints true when no device is found for the address.
        connectedBleDevice = ble().getDevice(bleDeviceAddr);
        logger.d("got connected ble device: ? " + (connectedBleDevice == null));

        // finish() does not return from this method, so the event observer below is still
        // registered.
        if (connectedBleDevice == null) finish();

        // Any device-closed event dismisses an open download dialog. Only a closed event whose
        // address matches bleDeviceAddr moves on to the DFU screen, carrying the binFilename and
        // curDeviceName stored by the earlier tap and version check.
        ble().getBleEventObservable().observe(this, bleLiveDataEvent -> {
            switch (bleLiveDataEvent.getEvent()){
                case BLE_EVT_DEV_CLOSED:
                    if (bleDfuDownloadDialog != null) bleDfuDownloadDialog.dismiss();
                    if(bleDeviceAddr.equals(bleLiveDataEvent.getDevice().getAddress())){
                        Intent intent = new Intent(BleUpdateSelectActivity.this, BleDfuActivity.class);
                        intent.putExtra("ble_btn_bin_filename", binFilename);
                        intent.putExtra("intent_bluetooth_name", curDeviceName);
                        intent.putExtra("device_addr", bleDeviceAddr);
                        startActivity(intent);
                        finish();
                    }
                    break;
                default:
                    break;
            }
        });

    }

    private String curDeviceName;
    @Override
    public void onItemClick(int position) {
        logger.d("onItemClick:" + position);
        // The name is kept in a field because openDialog and the later DFU intent both read it
        // after the request has finished.
        curDeviceName = bleUpdateSelectAdapter.getDeviceName(position);

        // With no connected device the tap is logged and then ignored.
        if(connectedBleDevice != null) {
            // A new client is built on every tap, with 10-second connect, read and write timeouts.
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            OkHttpClient httpClient = builder
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
            Request request = new Request.Builder()
                    .url("http://203.0.113.10:8123/checkversion/" + bleUpdateSelectAdapter.getDeviceName(position))
                    .get()
                    .build();
            // enqueue delivers these callbacks on an OkHttp background thread, which is why every
            // toast and the dialog go through runOnUiThread.
            httpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //打印异常日志
                    logger.d("onFailure " + e.getMessage());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast toast = Toast.makeText(BleUpdateSelectActivity.this, R.string.str_ble_server_disnormal, Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // string() reads the whole body into memory and closes it.
                    String respStr = response.body().string();
                    logger.d("onResponse:" + respStr);

                    try {
                        // A missing "status", "result", "id" or "filename" key throws
                        // JSONException, which ends in the same server-error toast as a network
                        // failure. Any status other than 0 shows the already-latest toast instead.
                        JSONObject jsonObject = new JSONObject(respStr);
                        // 说明有新版本
                        if (jsonObject.getInt("status") == 0) {
                            // 加载新版本地址
                            JSONObject resultJSONObject = jsonObject.getJSONObject("result");
                            final int id = resultJSONObject.getInt("id");
                            // Written on the callback thread and read later on the main thread by
                            // openDialog and by the DFU intent.
                            binFilename = resultJSONObject.getString("filename");
                            //用runOnUiThread切换到主线程
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    openDialog(id);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Toast toast = Toast.makeText(BleUpdateSelectActivity.this, R.string.str_dfu_already_latest_version, Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();
                                }
                            });
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast toast = Toast.makeText(BleUpdateSelectActivity.this, R.string.str_ble_server_disnormal, Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }
                        });
                    }
                }
            });
        }
    }


    private String binFilename;

    private BleDfuDownloadDialog bleDfuDownloadDialog;

    private void openDialog(int id) {
        logger.d("openDialog");
        // A new dialog is built on each call and replaces the field, so the close handler only
        // dismisses the most recent one.
        bleDfuDownloadDialog = new BleDfuDownloadDialog(this, id, curDeviceName,
                binFilename, "http://203.0.113.10:8123/download/");

        bleDfuDownloadDialog.setListener(new BleDfuDownloadDialog.DownloadDialogListener(){
            @Override
            public void onDownloadResult(boolean isSuccessful) {//下载完成或失败，断开的情况

                // A failed download leaves the device connected. The observer in initBleData
                // handles the BLE_EVT_DEV_CLOSED for this address by opening the DFU screen.
                if(isSuccessful && connectedBleDevice != null) ble().disconnectBleDevice(connectedBleDevice);//断开
            }
        });

        //点空白不消失
        bleDfuDownloadDialog.setCancelable(false);
        bleDfuDownloadDialog.show();
    }


    private void saveOperationTarget() {//保存操作的设备
        Bundle bundle;
        Intent intent = getIntent();
        if(intent != null){
            bundle = intent.getExtras();
            // Reads the same "device_addr" key that onSaveInstanceState writes and onCreate
            // restores.
            bleDeviceAddr = bundle.getString("device_addr");
        }
    }

    //保存数据
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the address under the key that onCreate reads when the activity is recreated.
        outState.putString("device_addr", bleDeviceAddr);
    }

    //查询数据。
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate has already read this key and after initBleData has used it, so it
        // only reassigns the same value.
        bleDeviceAddr = savedInstanceState.getString("device_addr");
    }
}
