/*
 * Exports the SDK's compressed logs. saveCompressedLogsToCache writes them to a file in the app
 * cache. The share button's handler wraps that file in a FileProvider content URI and offers it
 * through a system share chooser. initView inflates the layout and looks up the views, while
 * initData fills in the hardware name and attaches the click handler, so initView must already
 * have run.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ConfigSettingActivity extends BaseActivity {

    private TextView tvHardwareName;

    private Button btnShareLog;

    /**
     * Static entry point that only delegates to the instance's private writer; it returns null
     * when writing failed.
     */
    public static File getLogFile(ConfigSettingActivity configSettingActivity) {
        return configSettingActivity.saveCompressedLogsToCache();
    }

    private File saveCompressedLogsToCache() {
        byte[] compressed = VIMManager.instance().getCompressedLogs();
        File cacheDir = new File(getCacheDir(), "logs");
        // The mkdirs result is not checked; if the directory cannot be made, the FileOutputStream
        // below throws and the method returns null.
        if (!cacheDir.exists()) cacheDir.mkdirs();
        // Each call overwrites the same fixed file under cache/logs, so only the latest export is
        // kept.
        File logFile = new File(cacheDir, "vlog_.bin");
        try (FileOutputStream fos = new FileOutputStream(logFile)) {
            fos.write(compressed);
            fos.flush();
        } catch (IOException e) {
            Log.e("VLog", "Failed to save compressed logs", e);
            // A null result tells the click handler to skip sharing.
            return null;
        }
        return logFile;
    }

    @Override
    public void initData() {
        tvHardwareName.setText(login().getHardwareName());
        btnShareLog.setOnClickListener(btnOpenLogPathOnClickListener);
    }
    private final View.OnClickListener btnOpenLogPathOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                File logFile = getLogFile(ConfigSettingActivity.this);
                if (logFile != null) {
                    // The authority must match a provider declared for this package, and the file
                    // must lie under a path that provider exposes; otherwise getUriForFile throws
                    // and the catch below shows the message as a toast.
                    Uri logUri = FileProvider.getUriForFile(ConfigSettingActivity.this, getPackageName() + ".fileProvider",
                            logFile);

                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("application/octet-stream");
                    intent.putExtra(Intent.EXTRA_STREAM, logUri);
                    // Lets the app picked in the chooser read the content URI without any storage
                    // permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Logs from Example Talk");
                    startActivity(Intent.createChooser(intent, "Share debug logs"));
                }
            } catch (Exception e) {
                showToastShort(e.getMessage());
            }
        }
    };


    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_config_setting));
        LayoutInflater
                .from(this)
                .inflate(R.layout.activity_config_setting, getBaseView());
        tvHardwareName = findViewById(R.id.tv_hardware_name);
        btnShareLog = findViewById(R.id.btn_share_file_log);
    }
}
