/*
 * This IntentService exports an audio message. On its worker thread it reads the source path and
 * destination name from the intent, gets the message's PCM data through the SDK, and saves it into
 * the public download folder via FileUtil. Success, bad input and failures are all reported as
 * toasts.
 */
package com.melvabex.quanemex.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.media.PcmData;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.fileutils.FileUtil;

public class MessageDownloadService extends IntentService {

    /**
     * Extras that callers put on the starting intent; the destination name is passed through
     * without a check here.
     */
    public static final String SOURCE_PATH_KEY = "message.download.key.source.path";

    public static final String DEST_NAME_KEY = "message.download.key.dest.name";

    public MessageDownloadService() {
        super("MessageDownloadService");
    }

    private void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * onHandleIntent runs on the worker thread, which has no looper for showing a Toast, so the
     * toast is posted to the main looper.
     */
    private void showToastOnMainThread(String message) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> showToast(message));
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String sourcePath = intent.getStringExtra(SOURCE_PATH_KEY);
            final String destName = intent.getStringExtra(DEST_NAME_KEY);
            // A null or empty path is reported without attempting the download.
            if (TextUtils.isEmpty(sourcePath)) {
                showToastOnMainThread(getString(R.string.tv_path_error));
            } else {
                try {
                    PcmData pcmData = VIMManager.instance().getMedia().getAudioMessagePcmData(sourcePath);
                    String dest = FileUtil.savePcmIntoDownload(getApplicationContext(), pcmData, IMUIHelper.getPublicDownloadPath(), destName);
                    showToastOnMainThread(getString(R.string.tv_file_save_path, dest));
                } catch (Exception e) {
                    // Any failure while reading or saving is shown by appending the exception's
                    // string form to the failure message.
                    showToastOnMainThread(getString(R.string.tv_down_load_failed) + e);
                }
            }
        } else {
            showToastOnMainThread(getString(R.string.tv_download_service_error));
        }
    }
}
