/*
 * Shows one connected Bluetooth key's name, battery level and version, lets the user disconnect
 * it, and downloads an upgrade file to external storage. onCreate reads the device MAC from the
 * intent and binds to IMService. Once the service connects, the device is looked up by MAC, click
 * handlers are bound and a battery query is sent; replies come back as BleEvent objects in
 * onEventMainThread. The upgrade dialog starts an OkHttp request, and DownloadThread streams the
 * response to disk, reporting to the main thread through messageHandler with codes 1006
 * (progress), 1007 (close dialog) and 1008 (finished). The background thread and the UI share the
 * isDownloading and isFirstProgress flags.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.ble.BleDevice;
import com.brivazo.tt.imservice.ble.BleRequestCmd;
import com.brivazo.tt.imservice.event.BleEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.DataCircleProgress;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BleKitInfoActivity extends BaseActivity {
    // views
    private TextView nameText;
    /**
     * Only a GET_VERSION reply fills this; the upgrade click and both version labels in the dialog
     * read their text from it.
     */
    private TextView versionText;
    private LinearLayout upgradeLayout;
    private Button disconnectButton;
    private ImageView backImage;
    /**
     * Shows the battery percentage parsed from a GET_BAT reply.
     */
    private DataCircleProgress progressCircle;

    // util tools
    private Logger logger = Logger.getLogger(BleKitInfoActivity.class);
    /**
     * Null until onIMServiceConnected runs; each handler checks it before using the contact
     * manager.
     */
    private IMService imService;
    /**
     * Arrives in the ble_device_mac extra and is the only key used to find bleDevice.
     */
    private String bleMac;
    /**
     * Looked up once when the service connects; if no device matches the MAC it stays null and no
     * click handlers are bound.
     */
    private BleDevice bleDevice;

    // upgrade
    private final String firmwareUrl = "http://a.cphotos.bdimg.com/timg?image&quality=100&size=b4000_4000&sec=1515055319&di=4b3e5cfb892b5d91c6256c98c186e4f0&src=http://image.tianjimedia.com/uploadImages/2013/217/K313LYY4OF4P.jpg";
    /**
     * Directory under external storage that DownloadThread creates when missing; the file name is
     * appended directly, so the value must end with a slash.
     */
    private final String dataDir = Environment.getExternalStorageDirectory() + "/acme/blekit/";
    /**
     * Built lazily by showUpgradeDialog and reused on later opens; message 1007 sets it to null,
     * so the next open inflates a new view and rebinds the dialog fields below.
     */
    private Dialog upgradeDialog;
    private TextView currentVersionText;
    private TextView newestVersionText;
    private TextView upgradeDataText;
    private Button downloadButton;
    private Button installButton;
    private ProgressBar upgradeProgress;
    private final String zipPath = dataDir + "WLBB_V1.0.zip";
    private String pendingVersion = "";
    /**
     * Total download size in megabytes, formatted once per download by updateDownloadProgress.
     */
    private String totalSizeMb;
    /**
     * Written from the UI thread, the OkHttp callback and DownloadThread; while true, the download
     * button only shows a toast.
     */
    private boolean isDownloading = false;
    /**
     * True until the first progress update of a download; it is reset when the byte count reaches
     * the total, so the next download recomputes totalSizeMb.
     */
    private boolean isFirstProgress = true;
    /**
     * Always shows two decimals: 1.5 becomes 1.50 and 512 becomes 512.00.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");

    // listener
    private IMServiceListener imServiceConnector = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            // The connector may hand back null; in that case nothing else is set up and the screen
            // has no click handlers.
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                ActivityLogger.debug("imService is null");
            } else {
                //通过蓝牙ble的mac地址 获取蓝牙按键设备
                bleDevice = imService.getContactManager().findDeviceByMac(bleMac);
                if (bleDevice == null) {
                    ActivityLogger.debug("views#the bleDevice is null");
                } else {

                    // onEventMainThread closes this when the next BLE_RESPONSE arrives, whether it
                    // reports success or an error.
                    showLoadingDialog();
                    bindViewEvents();
                    // Only the battery query is sent here; its reply sets progressCircle.
                    imService.getContactManager().sendCommand(bleDevice,
                            BleRequestCmd.BLE_KEY_CMD_GET_BAT,"");
                }
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    /**
     * 断开和蓝牙的连接
     */
    private View.OnClickListener disconnectClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (imService == null) {
                logger.debug("imService is null");
            } else {
                if (bleDevice == null) {
                    showToast(getString(R.string.tv_no_connect_to_ble));
                } else {
                    // If a BLE_CONNECT_STATE_CHANGED event with a disconnected state follows,
                    // onEventMainThread finishes this activity.
                    imService.getContactManager().disconnectDevice(bleDevice);
                }
            }
        }
    };

    /**
     * 升级
     */
    private View.OnClickListener upgradeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The on-screen version gates the upgrade: until a GET_VERSION reply fills
            // versionText, a click only logs.
            String version = versionText.getText().toString();
            if (TextUtils.isEmpty(version)) {
                logger.debug("views#the ble kit version is null");
            } else {
                startUpgrade(version);
            }
        }
    };

    /**
     * 更新消息
     */
    private Handler messageHandler = new Handler() {
        // The Handler is created in a field initializer during construction on the main thread, so
        // the no-argument constructor binds it to the main Looper and this method runs on the UI
        // thread, even for messages posted by DownloadThread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1006:
                    // 下载进度
                    if (upgradeDialog != null && upgradeDialog.isShowing()) {
                        // msg.obj carries the total as a boxed Long and arg1 carries the bytes
                        // written so far; updates are dropped while the dialog is hidden, but the
                        // thread keeps writing.
                        long totalLen = (long) msg.obj;
                        logger.debug("views#toastHandler len is : %s,total len is : %s", msg.arg1, totalLen);
                        updateDownloadProgress(msg.arg1, (long) msg.obj);

                    }
                    break;
                case 1007:
                    // 关闭升级对话框
                    if (upgradeDialog != null) {
                        // Dismissing and then nulling makes showUpgradeDialog build a new dialog
                        // next time, with a fresh progress bar and the default button visibility.
                        upgradeDialog.dismiss();
                        upgradeDialog = null;
                    }
                    break;
                // The finished path is only logged; updateDownloadProgress reveals the install
                // button when the byte count equals the total.
                case 1008:
                    // 下载完成
                    logger.debug("views#toastHandler the path is : %s", (String) msg.obj);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ble_kit_info);

        // 数据的获取
        bleMac = getIntent().getStringExtra("ble_device_mac");
        // finish() does not return, so the rest of onCreate still runs before the activity closes.
        if (TextUtils.isEmpty(bleMac)) {
            showToast("蓝牙按键信息为空");
            finish();
        }
        logger.debug("views#mac bleConnectMac is : %s", bleMac);
        // 初始化控件
        nameText = (TextView) findViewById(R.id.tv_ble_kit_name);
        versionText = (TextView) findViewById(R.id.tv_ble_kit_version);
        upgradeLayout = (LinearLayout) findViewById(R.id.ll_check_upgrade);
        disconnectButton = (Button) findViewById(R.id.btn_disconnect_ble_kit);
        backImage = (ImageView) findViewById(R.id.img_back);
        progressCircle = (DataCircleProgress) findViewById(R.id.data_circle_progress);


        // Registered before the service connects so that BleEvent posts reach onEventMainThread;
        // onDestroy undoes it.
        registerEventBus(this);
        // Setup continues asynchronously in onIMServiceConnected.
        imServiceConnector.connect(this);
    }

    /**
     * 为各个控件设置点击事件
     */
    private void bindViewEvents() {
        // Called only after bleDevice is found, so a failed lookup leaves the name empty and the
        // buttons without handlers.
        nameText.setText(bleDevice.getName());

        disconnectButton.setOnClickListener(disconnectClickListener);
        upgradeLayout.setOnClickListener(upgradeClickListener);
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 开始升级
     *
     * @param version 蓝牙按键的当前版本
     */
    private void startUpgrade(String version) {
        if (imService == null) {
            logger.debug("imService is null");
        } else {

            showUpgradeDialog();
        }
    }

    private void resetUpgradeState() {
    }

    /**
     * 显示升级的提示框
     */
    private void showUpgradeDialog() {
        // Views are inflated and bound only on the first open; later opens reuse the same dialog
        // and keep its progress and button state.
        if (upgradeDialog == null) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_ble_kit_upgrade, null);

            upgradeDialog = DialogHelper.getInstance().createDialog(this, dialogView, Gravity.BOTTOM);

            upgradeDialog.setCanceledOnTouchOutside(false);
            ImageView dialogClose = (ImageView) dialogView.findViewById(R.id.img_close_dialog);
            currentVersionText = (TextView) dialogView.findViewById(R.id.tv_current_ble_kit_version);
            newestVersionText = (TextView) dialogView.findViewById(R.id.tv_newest_ble_kit_version);
            upgradeDataText = (TextView) dialogView.findViewById(R.id.tv_ble_kit_upgrade_data);
            downloadButton = (Button) dialogView.findViewById(R.id.btn_download_ble_kit_upgrade_data);
            installButton = (Button) dialogView.findViewById(R.id.btn_install_ble_kit_upgrade_data);
            upgradeProgress = (ProgressBar) dialogView.findViewById(R.id.pg_ble_kit_upgrade);

            // Both labels are formatted from the current text of versionText.
            currentVersionText.setText(String.format(getResources().getString(R.string.tv_current_ble_kit_version),
                    versionText.getText().toString()));
            newestVersionText.setText(String.format(getResources().getString(R.string.tv_newest_ble_kit_version),
                    versionText.getText().toString()));

            dialogClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only hides the dialog; upgradeDialog stays set, so a running download keeps
                    // updating these views and reopening shows the same state.
                    upgradeDialog.dismiss();
                }
            });
            downloadButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Blocks a second concurrent request; the flag is cleared by onFailure, by
                    // DownloadThread at end of stream, or by DownloadThread on an exception.
                    if (isDownloading) {
                        showToast("正在下载中...");
                    } else {
                        // 检测网络是否可用
                        if (NetworkUtils.isNetworkAvailable(BleKitInfoActivity.this)) {
                            // The request runs on OkHttp's threads; this call returns once it is
                            // queued.
                            downloadFirmware(firmwareUrl);
                            isDownloading = true;
                        } else {
                            showToast("请检查当前网络是否可用");
                            // Without a network, the dialog is dismissed but kept, so reopening
                            // shows the same view.
                            upgradeDialog.dismiss();
                        }
                    }
                }
            });
            installButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (imService == null) {
                        logger.debug("imService is null");
                    } else {

                        // Sends the same battery query as at connection; the BLE_RESPONSE branch
                        // of onEventMainThread handles the reply.
                        imService.getContactManager().sendCommand(bleDevice,BleRequestCmd.BLE_KEY_CMD_GET_BAT,"");
                    }


                }
            });
        }

        // Prevents calling show() on a dialog that is already visible.
        if (upgradeDialog != null && !upgradeDialog.isShowing()) {
            upgradeDialog.show();
        }
    }

    /**
     * 下载固件
     *
     * @param firmwareUrl 固件的url
     */
    private void downloadFirmware(String firmwareUrl) {

        // A new client is built for every download.
        OkHttpClient client = new OkHttpClient.Builder()
                .a(10L, TimeUnit.SECONDS)//单位为秒
                .b(10L, TimeUnit.SECONDS)
                .c(10L, TimeUnit.SECONDS)
                .c();
        final Request request = new Request.Builder()
                .a(firmwareUrl)
                .a()
                .d();
        Call call = client.newCall(request);
        // Both callbacks run on an OkHttp background thread; dialog changes are routed through
        // messageHandler.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast("下载失败");
                isDownloading = false;
                // 1007 closes and discards the dialog on the main thread.
                messageHandler.sendEmptyMessage(1007);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                logger.debug("views#下载成功：%s", response.h().contentLength());

                // The body is read on a separate thread, which owns the response and closes it
                // when done; the prefix becomes the saved file name.
                new DownloadThread("wlbb_5.2.1", response).start();
            }
        });
    }

    /**
     * 下载文件
     */
    private class DownloadThread extends Thread {
        /**
         * run() appends .jpg to this name and writes the file under dataDir.
         */
        private String fileNamePrefix;
        private Response response;
        /**
         * Body length from the response, which is -1 when unknown; it is sent with every progress
         * message.
         */
        private long totalLength;

        DownloadThread(String fileNamePrefix, Response response) {
            this.fileNamePrefix = fileNamePrefix;
            this.response = response;
        }

        @Override
        public void run() {
            super.run();
            FileOutputStream fos = null;
            try {
                int len = 0;
                // Running byte count, sent as arg1 after each chunk; three full 1024-byte reads
                // give 3072.
                int totalLen = 0;
                if (response != null) {
                    totalLength = response.h().contentLength();
                    InputStream is = response.h().byteStream();
                    // 1.在根目录下创建文件路径夹
                    File file = new File(dataDir);
                    // The result of mkdirs is not checked; if the folder cannot be created, the
                    // FileOutputStream constructor below throws and the catch block handles it.
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    logger.debug("views#the save path is %s", file.toString());
                    // 2.下载文件
                    file = new File(dataDir + fileNamePrefix + ".jpg");
                    // Replaces any earlier file with the same name.
                    fos = new FileOutputStream(file);
                    // Each pass reads at most 1024 bytes, so a 10,000-byte body posts at least 10
                    // progress messages.
                    byte[] buf = new byte[1024];
                    if (is != null) {
                        while ((len = is.read(buf)) != -1) {
                            totalLen += len;
                            fos.write(buf, 0, len);

                            // A new Message is created for each chunk because the handler still
                            // holds earlier ones until it processes them.
                            Message msg = new Message();
                            msg.what = 1006;
                            msg.arg1 = totalLen;
                            msg.obj = totalLength;

                            messageHandler.sendMessage(msg);

                            logger.debug("views#the len is : %s,total len is : %s", totalLen, totalLength);
                        }
                        logger.debug("views#the len is : %s,total len is : %s,isDownload", totalLen, totalLength);
                        // Cleared at normal end of stream so another download can start.
                        isDownloading = false;
                        //发送完成的消息
                        Message msg = new Message();
                        msg.what = 1008;
                        msg.obj = file.getAbsolutePath();
                        messageHandler.sendMessage(msg);
                    }

                    fos.flush();
                    fos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure while creating the folder, creating the file or reading the stream
                // clears the flag and closes the dialog through 1007, the same as a network
                // failure.
                isDownloading = false;
                showToast("下载失败");
                messageHandler.sendEmptyMessage(1007);
            } finally {
                // Runs on every path, including after the normal close above and when an exception
                // skipped that close.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
                // Closing the response releases its body and connection.
                if (response != null) {
                    response.close();
                }
            }
        }
    }

    /**
     * 处理蓝牙事件
     *
     * @param event 蓝牙事件
     */
    public void onEventMainThread(BleEvent event) {
        // The event bus calls this on the main thread while the activity is registered; events are
        // not filtered by device.
        logger.debug("views#theevent is : %s", event.getEvent().toString());
        //界面有不少的触发事件,需要处理
        switch (event.getEvent()) {
            case BLE_CONNECT_STATE_CHANGED: {
                // 只判断断开这个状态
                if (event.getDevice() != null) {
                    // The device is not compared with bleDevice, so a disconnect reported for any
                    // device finishes this screen.
                    if (event.getDevice().getState() == BleDevice.ConnectState.BLE_DISCONNECTED) {
                        finish();
                    }
                }
            }
            break;
            case BLE_RESPONSE: {
                // Any response, even an error, ends the loading dialog shown at service
                // connection.
                dismissLoadingDialog();
                BleEvent.Payload payload = event.getPayload();
                if (payload != null) {
                    if (payload.getCode() == 0) {
                        // Code 0 means success; for both commands the value arrives as the message
                        // text.
                        if (payload.getCmd() == BleRequestCmd.BLE_KEY_CMD_GET_VERSION && !TextUtils.isEmpty(payload.getMessage())) {
                            versionText.setText(payload.getMessage());
                        } else if (payload.getCmd() == BleRequestCmd.BLE_KEY_CMD_GET_BAT &&!TextUtils.isEmpty(payload.getMessage())){
                            // The battery message must be a decimal integer: "85" sets 85 percent,
                            // and any other text makes parseInt throw NumberFormatException.
                            progressCircle.setPercentValue(Integer.parseInt(payload.getMessage()));
                        } else {
                            showToast("获取蓝牙按键信息失败");
                        }
                        logger.debug("views#the event result is : %s", payload.getMessage());
                    } else {
                        showToast("获取蓝牙按键信息失败");
                    }
                } else {
                    showToast("获取蓝牙按键信息失败");
                }
                logger.debug("views#the event rescode is : %s", payload == null ? null : payload.getCode());
            }
            break;

            default:
                break;
        }
    }

    /**
     * 设置下载进度
     *
     * @param progress 已下载的长度
     * @param totalLen 文件总长度
     */
    private void updateDownloadProgress(int progress, long totalLen) {
        // A negative count or total, such as the -1 sent for an unknown length, skips the update
        // and leaves the bar and text unchanged.
        if ((progress >= 0) && (totalLen >= 0)) {
            // 只需要设置一次
            if (isFirstProgress) {
                isFirstProgress = false;

                // Converts bytes to megabytes by dividing twice by 1024: 2,097,152 bytes gives
                // 2.00.
                double totalToMB = (double) totalLen / 1024 / 1024;
                totalSizeMb = decimalFormat.format(totalToMB);

                logger.debug("views#setDownLoadProgress totalToMB is : %s,to string is : %sMB", totalToMB, decimalFormat.format(totalToMB));
            }
            // Converts downloaded bytes to kilobytes: 524,288 bytes gives 512.00, so the label
            // reads 512.00Kb/2.00M.
            double currentProgress = (double) progress / 1024;
            final String currentProgressStr = decimalFormat.format(currentProgress);
            upgradeDataText.setText(currentProgressStr + "Kb/" + totalSizeMb + "M");
            // Uses double division and then truncates: 524,288 of 2,097,152 gives 25, and 1,000 of
            // 3,000 gives 33.
            int temp = (int) ((double) progress / totalLen * 100);
            upgradeProgress.setProgress(temp);
            logger.debug("views#setDownLoadProgress currentProgress is : %skb,progress is : %s", currentProgressStr, temp);
            // Exact equality is the only completion signal; it shows the install button, hides the
            // download button and re-arms the one-time size calculation.
            if (progress == totalLen) {
                isFirstProgress = true;
                installButton.setVisibility(View.VISIBLE);
                downloadButton.setVisibility(View.GONE);
                upgradeDataText.setText("下载完成");
            }
        } else {
            // 可能进度出现异常,下载异常
            logger.debug("views#len totallen is null");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, no further BleEvent reaches onEventMainThread.
        unregisterEventBus(this);
        imServiceConnector.disconnect(this);
        logger.debug("onDestroy");
    }

}
