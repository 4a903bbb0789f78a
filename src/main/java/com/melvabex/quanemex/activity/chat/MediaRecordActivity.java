/*
 * Opens a camera view that can record video for up to 60 seconds and hands the recorded or
 * captured file back to the calling screen. initView inflates and configures the camera, and
 * initData then attaches the capture listener, so initView has to run first or flowCamera is still
 * null. A captured or saved file ends the screen with RESULT_OK and the file's absolute path under
 * "shoot_file_path". An error shows a toast and closes without setting a result, and tapping the
 * left control simply closes the screen.
 */
package com.melvabex.quanemex.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hbzhou.open.flowcamera.CustomCameraView;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import java.io.File;

import quanemex.camera.FlowCameraLeftClickListener;
import quanemex.camera.FlowCameraListener;

public class MediaRecordActivity extends BaseActivity {
    private final Logger logger = Logger.getLogger(getClass());
    private CustomCameraView flowCamera;
    /**
     * The capture and save callbacks return the same result, so the caller reads one key whichever
     * callback fires.
     */
    private final FlowCameraListener flowCameraListener = new FlowCameraListener() {
        @Override
        public void onFileCaptured(@NonNull File file) {
            Intent intent = new Intent();
            intent.putExtra("shoot_file_path", file.getAbsolutePath());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onFileSaved(@NonNull File file) {
            Intent intent = new Intent();
            intent.putExtra("shoot_file_path", file.getAbsolutePath());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }

        @Override
        public void onError(int errorCode, @NonNull String message, @Nullable Throwable throwable) {
            // The toast joins the code, message and throwable text with dashes, and the throwable
            // part is empty when there is none. finish() then runs without setResult, so the
            // caller gets Android's default RESULT_CANCELED.
            showToastShort(errorCode + "----" + message + "---" + (throwable == null ? "" : throwable.toString()));
            finish();
        }
    };

    private final FlowCameraLeftClickListener flowCameraLeftClickListener = new FlowCameraLeftClickListener() {
        @Override
        public void onClick() {
            finish();
        }
    };

    @Override
    public void initData() {
        super.initData();
        // flowCamera is only assigned in initView, so this relies on initView having already run.
        flowCamera.setFlowCameraListener(flowCameraListener);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        setContentView(R.layout.activity_media_record);
        flowCamera = findViewById(R.id.flowCamera);
        // Binding to this activity's lifecycle lets the camera follow the screen's start and stop.
        flowCamera.setBindToLifecycle(this);
        //设置拍摄模式
        flowCamera.setCaptureMode(259);
        //设置最长录制时间
        flowCamera.setRecordVideoMaxTime(60);
        flowCamera.setLeftClickListener(flowCameraLeftClickListener);
    }
}
