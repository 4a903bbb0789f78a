/*
 * Test screen that scans for devices through ble(), lets the user pick a found device id from a
 * spinner, and asks the device to capture, report status and return an image. Each reply appears
 * in a timestamped log, and the decoded picture appears in an ImageView. Scan results fill idMap,
 * which updateSpinner turns into spinner entries and getSelectDeviceId maps back to raw id bytes
 * by position. Every reply passes through appendLog, which trims the log to MAX_OUTPUT_LINES and
 * scrolls to the end. An auto mode chains capture and read calls until a step fails or the stop
 * button clears autoCaptureReadImage.
 */
package com.melvabex.quanemex.activity.main;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.bluetooth.TMControlCaptureInfo;
import com.melvabex.sdk.api.bluetooth.TMControlScanResult;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.ConcurrentHashMap;

public class BtCaptureImageTestActivity extends BaseActivity {

    private TextView txtLog;
    private Spinner idSpinner;
    private ImageView ivCapture;
    /**
     * Found device ids keyed by their Arrays.toString text, so repeated scan hits for the same
     * bytes collapse into one entry.
     */
    private ConcurrentHashMap<String, byte[]> idMap = new ConcurrentHashMap<>();
    /**
     * Checked before each step of the auto loop; clearing it ends the loop once the call in
     * progress returns.
     */
    private boolean autoCaptureReadImage = false;

    private Logger logger = Logger.getLogger(getClass());

    private final int MAX_OUTPUT_LINES = 100;

    private void appendLog(String format, Object... args) {
        logger.i(format, args);
        // With no args the format is used as-is, so a result string containing % never goes
        // through String.format.
        String msg = args.length == 0 ? format : String.format(format, args);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss:SSS");
        String time = sdf.format(new Date());
        // A line break is added only when the log already holds text, so the first entry starts on
        // the first line.
        if (!txtLog.getText().toString().trim().isEmpty()) {
            txtLog.append("\r\n");
        }
        txtLog.append(time + ": " + msg);
        removeLinesFromTextView();
        // Scrolling is posted so it runs after the new text has been laid out and line positions
        // are current.
        txtLog.post(() -> {
            int scrollAmount;
            if (TextUtils.isEmpty(txtLog.getText())) {
                scrollAmount = 0;
            } else {
                // The scroll target is the bottom of the last line minus the view height; for
                // example, 20 lines of 40 px in a 500 px view gives 800 - 500 = 300. A short log
                // gives a negative value, which is clamped to 0 below.
                int lineCount = txtLog.getLineCount();
                if (lineCount > 0)
                    scrollAmount = txtLog.getLayout().getLineTop(lineCount) - txtLog.getHeight();
                else
                    scrollAmount = 0;
            }
            txtLog.scrollTo(0, Math.max(0, scrollAmount));
        });
    }

    private final AdapterView.OnItemSelectedListener idSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * Returns the id bytes at the spinner's position by indexing idMap's values in iteration
     * order, since the spinner was built from the key order of the same map; returns null when no
     * valid entry is selected.
     */
    private byte[] getSelectDeviceId() {
        int position = idSpinner.getSelectedItemPosition();
        // The spinner may still show entries from before idMap was cleared
        if (position != AdapterView.INVALID_POSITION && position < idMap.size()) {
            return idMap.values().toArray(new byte[idMap.size()][])[position];
        }
        return null;
    }

    private void handleCaptureImage(VIMResult<TMControlCaptureInfo> result) {
        // Code 0 logs the result, -120 logs "processing", and any other code logs "error"; the two
        // query buttons in initData use the same mapping.
        int code = result.getResultCode();
        String log;
        if (code == 0) {
            log = String.valueOf(result.getResult());
        } else if (code == -120) {
            log = "processing";
        } else {
            log = "error";
        }
        appendLog(log);
    }

    private void handleReadImage(VIMResult<TMControlCaptureInfo> result) {
        int code = result.getResultCode();
        TMControlCaptureInfo info = result.getResult();
        String log;
        if (code == 0) {
            // On success the payload bytes are decoded into a bitmap, and any exception during
            // decoding is appended to the log line instead of propagating.
            log = "success!!!\r\n" + info;
            try {
                byte[] data = info.getData();
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                ivCapture.setImageBitmap(bitmap);
            } catch (Exception e) {
                log += "\r\n" + e;
            }
        } else if (code == -120) {
            // For -120 the result object itself is logged.
            log = String.valueOf(info);
        } else {
            log = "error";
        }
        appendLog(log);
    }

    private void removeLinesFromTextView() {
        int lineCount = txtLog.getLineCount();
        // Deletes the first line once per surplus line; for example, 103 lines with a limit of 100
        // removes three leading lines.
        if (lineCount > MAX_OUTPUT_LINES) {
            for (int i = 0; i < lineCount - MAX_OUTPUT_LINES; i++) {
                txtLog.getEditableText().delete(txtLog.getLayout().getLineStart(0), txtLog.getLayout().getLineEnd(0));
            }
        }
    }

    private void updateSpinner() {
        // The adapter is rebuilt from the current keys on each call, and the selection is reset to
        // the first entry.
        ArrayAdapter<Object> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, idMap.keySet().toArray());
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        idSpinner.setAdapter(adapter);
        idSpinner.setSelection(0);
        idSpinner.setOnItemSelectedListener(idSelectListener);
    }

    @Override
    public void initData() {
        super.initData();

        findViewById(R.id.btn_scan_device).setOnClickListener(view -> {
            appendLog("scan#...");
            // Old ids are cleared before scanning; the spinner is refreshed only when a new id
            // arrives.
            idMap.clear();
            ble().scanTmControlDevice().observe(this, result -> {
                if (result.isSuccess()) {
                    TMControlScanResult scanResult = result.getResult();
                    appendLog("scanResult:%s", scanResult);
                    // Every scan result is logged, but only results with status 1 are stored as
                    // selectable ids.
                    if (scanResult.getStatus() == 1) {
                        byte[] id = scanResult.getId();
                        String key = Arrays.toString(id);
                        idMap.put(key, id);
                        updateSpinner();
                    }
                } else {
                    showToast(result);
                }
            });
        });

        findViewById(R.id.btn_start_capture).setOnClickListener(view -> {
            appendLog("startCapture#...");
            // The id may be null when no valid entry is selected; it is passed on unchanged.
            ble().tmControlDeviceStartCapture(getSelectDeviceId()).observe(this, result -> {
                handleCaptureImage(result);
            });
        });

        findViewById(R.id.btn_query_capture).setOnClickListener(view -> {
            appendLog("queryCapture#...");
            ble().tmControlDeviceQueryInfo().observe(this, result -> {
                int code = result.getResultCode();
                String log;
                if (code == 0) {
                    log = String.valueOf(result.getResult());
                } else if (code == -120) {
                    log = "processing";
                } else {
                    log = "error";
                }
                appendLog(log);
            });
        });

        findViewById(R.id.btn_query_process).setOnClickListener(view -> {
            appendLog("queryProcess#...");
            ble().tmControlDeviceQueryProcess().observe(this, result -> {
                int code = result.getResultCode();
                String log;
                if (code == 0) {
                    log = String.valueOf(result.getResult());
                } else if (code == -120) {
                    log = "processing";
                } else {
                    log = "error";
                }
                appendLog(log);
            });
        });

        findViewById(R.id.btn_read_image).setOnClickListener(view -> {
            appendLog("readImage#...");
            // Reads the picture with a null argument rather than the selected id.
            ble().tmControlDeviceReadPicture(null).observe(this, result -> {
                handleReadImage(result);
            });
        });
        findViewById(R.id.btn_auto_capture_read_image).setOnClickListener(view -> {
            onClickAutoCaptureReadImage();
        });
        findViewById(R.id.btn_stop_auto_capture_read_image).setOnClickListener(view -> {
            autoCaptureReadImage = false;
        });
    }

    /**
     * Starts a capture, reads the picture only if the capture succeeded and auto mode is still on,
     * then calls itself again after a successful read. Each round observes new LiveData for both
     * calls.
     */
    private void onClickAutoCaptureReadImage() {
        autoCaptureReadImage = true;
        ble().tmControlDeviceStartCapture(getSelectDeviceId()).observe(this, result -> {
            handleCaptureImage(result);
            if (result.isSuccess() && autoCaptureReadImage) {
                ble().tmControlDeviceReadPicture(null).observe(this, result1 -> {
                    handleReadImage(result1);
                    if (result1.isSuccess() && autoCaptureReadImage) {
                        onClickAutoCaptureReadImage();
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // Keeps the screen on, and from API 27 also lets the activity turn the screen on.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setTurnScreenOn(true);
        }

        // The content layout is inflated into the base view first, so the findViewById calls below
        // can find its views.
        LayoutInflater.from(this).inflate(R.layout.activity_bt_capture_image_test, getBaseView());
        setBaseTitleText("图传测试");

        ivCapture = findViewById(R.id.iv_capture);
        txtLog = findViewById(R.id.txt_log);
        txtLog.setMovementMethod(ScrollingMovementMethod.getInstance());
        idSpinner = findViewById(R.id.spinner_device_id);
    }

}
