/*
 * A dialog that offers to download a firmware file for a BLE device, downloads it over HTTP into
 * app-private storage and reports progress and the result. Pressing download starts a
 * DownloadThread and switches to the progress panel; the thread enqueues an OkHttp call whose
 * callback writes the body to binFilename and posts messages to a DownloadHandler. The handler,
 * holding the dialog weakly, updates the progress text and wave, and one second after success or
 * failure passes a boolean to the listener. Abort clears the shared running flag, waits for the
 * thread and dismisses the dialog.
 */
package com.melvabex.quanemex.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Locale;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class BleDfuDownloadDialog extends Dialog
{
    private TextView dialogInfoTv;

    private TextView downloadingProgressTv;

    private TextView downloadInfoTv;

    private WaveProgress progressBar;

    private TextView downloadBtnTv;

    private TextView cancelBtnTv;

    private TextView abortBtnTv;

    private String bleName;

    private String binFilename;

    private String downloadServerUrl;

    private Logger logger = Logger.getLogger(BleDfuDownloadDialog.class);

    /**
     * Message codes handled by DownloadHandler: failure, progress with the percentage in arg1,
     * success, and the delayed result with 0 for success in arg1.
     */
    private static final int DFU_DOWNLOAD_FAIL_MSG = 225;

    private static final int DFU_DOWNLOAD_PROGRESS_MSG = 226;

    private static final int DFU_DOWNLOAD_SUCC_MSG = 227;

    private static final int DFU_DOWNLOAD_SET_RESULT = 228;

    private LinearLayout oneBtnPanel;

    private LinearLayout twoBtnsPanel;

    private FrameLayout downloadingPanel;

    private FrameLayout downloadPanel;

    private int dialogId;

    /**
     * Created while the dialog is constructed, so the no-argument Handler binds to that thread's
     * looper and the download callback's messages are handled there rather than on the network
     * thread.
     */
    private DownloadHandler handler = new DownloadHandler(this);

    private DownloadThread downloadThread;

    private DownloadDialogListener listener;

    private File baseDir = getContext().getFilesDir();

    /**
     * The request URL is downloadServerUrl with dialogId appended as text; e.g. dialogId 7 adds
     * "7" to the end.
     */
    public BleDfuDownloadDialog(@NonNull Context context, int dialogId, String bleName, String binFilename, String downloadServerUrl) {
        super(context);
        setContentView(R.layout.dialog_ble_bin_download_layout);
        this.dialogId = dialogId;
        this.bleName = bleName;
        this.binFilename = binFilename;
        this.downloadServerUrl = downloadServerUrl;
        downloadInfoTv = findViewById(R.id.tv_downloading_info);
        downloadingProgressTv = findViewById(R.id.tv_download_progress_id);
        downloadBtnTv = findViewById(R.id.tv_confirm_id);
        cancelBtnTv = findViewById(R.id.tv_cancel1_id);
        abortBtnTv = findViewById(R.id.tv_cancel2_id);
        progressBar = findViewById(R.id.waveProgress_id);
        dialogInfoTv = findViewById(R.id.tv_download_info);
        oneBtnPanel = findViewById(R.id.layout_one_btn_panel);
        twoBtnsPanel = findViewById(R.id.layout_two_btn_panel);
        downloadingPanel = findViewById(R.id.downloading_dialog_panel_id);
        downloadPanel = findViewById(R.id.download_dialog_info_panel_id);

        downloadBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download starts before the panels switch, so the progress panel appears with
                // the request already under way.
                startDownload();
                changeStepStatus(false);
            }
        });
        cancelBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        abortBtnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopDownload();
                dismiss();
            }
        });
    }

    /**
     * True shows the info panel with the download and cancel buttons; false shows the progress
     * panel with the single abort button. INVISIBLE keeps each panel's space in the layout.
     */
    public void changeStepStatus(boolean isDownloadStep) {
        if (isDownloadStep) {
            downloadingPanel.setVisibility(View.INVISIBLE);
            oneBtnPanel.setVisibility(View.INVISIBLE);
            downloadPanel.setVisibility(View.VISIBLE);
            twoBtnsPanel.setVisibility(View.VISIBLE);
        } else {
            twoBtnsPanel.setVisibility(View.INVISIBLE);
            downloadPanel.setVisibility(View.INVISIBLE);
            oneBtnPanel.setVisibility(View.VISIBLE);
            downloadingPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called by the handler for the delayed result message; without a listener the result is
     * dropped.
     */
    public void setDownloadResult(boolean downloadResult) {
        if (listener != null) {
            listener.onDownloadResult(downloadResult);
        }
    }

    public void setListener(DownloadDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Each call creates a new thread and replaces the previous reference, so stopDownload only
     * reaches the latest one.
     */
    public void startDownload() {
        downloadThread = new DownloadThread();
        downloadThread.launch();
    }
    /**
     * Null before the first download, in which case nothing happens.
     */
    public void stopDownload() {
        if (downloadThread != null)
            downloadThread.cancelAndJoin();
    }

    public void updateInfo(String info) {
        dialogInfoTv.setText(info);
    }

    /**
     * Changes the abort button's label, e.g. to the confirm text after a failure; its click still
     * stops and dismisses.
     */
    public void updateOneBtnText(String info) {
        abortBtnTv.setText(info);
    }

    /**
     * The text shows the raw percentage, while the wave gets progress * 100 / max in integer math;
     * e.g. progress 42 gives 42 with a max of 100 and 21 with a max of 200.
     */
    public void updateProgress(int progress) {
        downloadingProgressTv.setText(String.format(Locale.getDefault(), "%d%%", progress));
        progressBar.setValue(progress * 100 / progressBar.getMaxValue());
    }

    public void updateProgressInfo(String info) {
        downloadInfoTv.setText(info);
    }

    public interface DownloadDialogListener {
        void onDownloadResult(boolean downloadResult);
    }

    public class DownloadThread extends Thread {

        /**
         * Volatile because the UI thread clears it while the response callback reads it between
         * chunks.
         */
        public volatile boolean running;

        public DownloadThread() {

        }

        /**
         * Set before start so the copy loop finds it true from the first read.
         */
        public void launch() {
            running = true;

            start();
        }

        /**
         * The flag is cleared before interrupt and join so the copy loop stops at its next check;
         * an InterruptedException while waiting is only printed.
         */
        public void cancelAndJoin() {
            running = false;

            interrupt();
            try {
                join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void run() {
            // run builds the request and enqueues it, then returns; the copy loop runs on OkHttp's
            // callback thread and reads this object's running flag.
            String serverUrl = downloadServerUrl + dialogId;
            Request request = new Request.Builder()
                    .url(serverUrl)
                    .build();
            // A new client is built for each download.
            OkHttpClient okHttpClient = new OkHttpClient();


            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Message msg = handler.obtainMessage();
                    msg.what = DFU_DOWNLOAD_FAIL_MSG;
                    handler.sendMessage(msg);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    InputStream in = null;
                    FileOutputStream fos = null;
                    try {
                        byte[] buffer = new byte[4096];

                        // Any status other than 200 closes the response and reports failure
                        // without creating the file.
                        if (response.code() != 200) {
                            response.close();
                            Message msg = handler.obtainMessage();
                            msg.what = DFU_DOWNLOAD_FAIL_MSG;
                            handler.sendMessage(msg);
                        } else {
                            logger.d("tmpFilepath:" + binFilename);
                            long rbyte = 0;

                            in = response.body().byteStream();
                            // contentLength is -1 when the size is unknown, and progress then
                            // stays at 0 until the success message sets 100.
                            long sbyte = response.body().contentLength();


                            // An existing file with the same name is deleted so the new download
                            // starts from an empty file.
                            File f = getContext().getFileStreamPath(binFilename);
                            if (f.exists()) {
                                f.delete();
                            }
                            fos = getContext().openFileOutput(binFilename, Context.MODE_PRIVATE);

                            logger.d("data size:" + in.available());
                            int len = 0;
                            // running is checked before each read, so cancelling stops at a chunk
                            // boundary and leaves the bytes written so far in the file.
                            while (running && ((len = in.read(buffer)) != -1)) {
                                fos.write(buffer, 0, len);
                                rbyte += len;
                                // The product is computed in long, so large files do not overflow;
                                // e.g. 2048 of 8192 bytes gives 25.
                                int progress = sbyte > 0 ? (int) (100 * rbyte / sbyte) : 0;
                                Message msg = handler.obtainMessage();
                                msg.what = DFU_DOWNLOAD_PROGRESS_MSG;
                                msg.arg1 = progress;
                                handler.sendMessage(msg);
                            }

                            fos.flush();
                            logger.d("sum:" + rbyte);
                            // A cancelled download posts no success and, unless an exception
                            // occurs, no failure either, so no result reaches the listener.
                            if (running) {
                                Message msg = handler.obtainMessage();
                                msg.what = DFU_DOWNLOAD_SUCC_MSG;
                                handler.sendMessage(msg);
                            }
                        }

                    } catch (Exception e) {
                        // Any exception in the copy, including a failed file open or read, is
                        // printed and reported as a failure.
                        e.printStackTrace();
                        Message msg = handler.obtainMessage();
                        msg.what = DFU_DOWNLOAD_FAIL_MSG;
                        handler.sendMessage(msg);
                    } finally {
                        // Both streams are closed here whatever the outcome, each in its own try
                        // so a failing close does not skip the other.
                        if (in != null)
                            try {
                                in.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        if (fos != null)
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                    }
                }
            });
        }
    }

    /**
     * Static and holding the dialog through a WeakReference, so queued or delayed messages do not
     * keep the dialog alive; once it is collected, messages are ignored.
     */
    public static class DownloadHandler extends Handler {

        public WeakReference<BleDfuDownloadDialog> dialogRef;

        public DownloadHandler(BleDfuDownloadDialog dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            BleDfuDownloadDialog dialog = dialogRef.get();
            switch (msg.what) {
                // On failure the progress text asks to retry, the abort button gets the confirm
                // label, and the result false follows 1000 ms later.
                case DFU_DOWNLOAD_FAIL_MSG:
                    if (dialog != null) {
                        Context context = dialog.getContext();
                        dialog.updateProgressInfo(context.getResources().getString(R.string.str_download_fail_and_try));
                        dialog.updateOneBtnText(context.getResources().getString(R.string.ensure));

                        Message callbackMsg = obtainMessage();
                        callbackMsg.what = DFU_DOWNLOAD_SET_RESULT;
                        callbackMsg.arg1 = 1;
                        sendMessageDelayed(callbackMsg, 1000);
                    }
                    break;
                case DFU_DOWNLOAD_PROGRESS_MSG:
                    if (dialog != null) {
                        dialog.updateProgress(msg.arg1);
                    }
                    break;
                // Success forces the display to 100 even when the size was unknown, then sends the
                // result true 1000 ms later.
                case DFU_DOWNLOAD_SUCC_MSG:
                    if (dialog != null) {
                        Context context = dialog.getContext();
                        dialog.updateProgress(100);
                        dialog.updateProgressInfo(context.getResources().getString(R.string.str_finish_download_and_upgrade));

                        Message callbackMsg = obtainMessage();
                        callbackMsg.what = DFU_DOWNLOAD_SET_RESULT;
                        callbackMsg.arg1 = 0;
                        sendMessageDelayed(callbackMsg, 1000);
                    }
                    break;
                case DFU_DOWNLOAD_SET_RESULT:
                    if (dialog != null) {
                        // arg1 0 means success, so 1 becomes false for the listener.
                        dialog.setDownloadResult(msg.arg1 == 0);
                    }
                    break;
            }
        }
    }
}
