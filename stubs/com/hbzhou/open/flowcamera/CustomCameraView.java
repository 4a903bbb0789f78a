package com.hbzhou.open.flowcamera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Environment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.PendingRecording;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;

import quanemex.camera.FlowCameraLeftClickListener;
import quanemex.camera.FlowCameraListener;

/**
 * Stand-in for the FlowCamera library's camera view, which no registry serves: a CameraX preview
 * with a shutter (tap for a photo, hold for a video of at most the set length) and a back button.
 * Photos go to onFileCaptured, videos to onFileSaved, failures to onError.
 */
public class CustomCameraView extends FrameLayout {
    /** Capture modes: photos only, videos only, or both. */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 257;
    public static final int BUTTON_STATE_ONLY_RECORDER = 258;
    public static final int BUTTON_STATE_BOTH = 259;

    private final PreviewView previewView;
    private final ImageCapture imageCapture = new ImageCapture.Builder().build();
    private final VideoCapture<Recorder> videoCapture = VideoCapture.withOutput(new Recorder.Builder().build());
    private FlowCameraListener flowCameraListener;
    private FlowCameraLeftClickListener leftClickListener;
    private int captureMode = BUTTON_STATE_BOTH;
    private int recordVideoMaxTime = 10;
    private Recording recording;
    private boolean recordingStarted;

    public CustomCameraView(Context context) {
        this(context, null);
    }

    public CustomCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        previewView = new PreviewView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        TextView back = new TextView(context);
        back.setText("<");
        back.setTextColor(Color.WHITE);
        back.setTextSize(24);
        back.setPadding(48, 48, 48, 48);
        back.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));

        TextView shutter = new TextView(context);
        shutter.setText("\u25CF");
        shutter.setTextColor(Color.WHITE);
        shutter.setTextSize(56);
        shutter.setPadding(48, 24, 48, 24);
        shutter.setOnTouchListener(this::onShutterTouch);
        addView(shutter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Opens the back camera for as long as the owner's lifecycle is started.
     */
    public void setBindToLifecycle(LifecycleOwner owner) {
        ListenableFuture<ProcessCameraProvider> future;
        try {
            future = ProcessCameraProvider.getInstance(getContext());
        } catch (IllegalStateException e) {
            // CameraX has no camera implementation configured for this application.
            error(0, "camera unavailable", e);
            return;
        }
        future.addListener(() -> {
            try {
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                ProcessCameraProvider provider = future.get();
                provider.unbindAll();
                provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageCapture, videoCapture);
            } catch (Exception e) {
                error(0, "camera unavailable", e);
            }
        }, ContextCompat.getMainExecutor(getContext()));
    }

    public void setCaptureMode(int captureMode) {
        this.captureMode = captureMode;
    }

    /**
     * Longest video, in seconds.
     */
    public void setRecordVideoMaxTime(int seconds) {
        this.recordVideoMaxTime = seconds;
    }

    public void setLeftClickListener(FlowCameraLeftClickListener listener) {
        this.leftClickListener = listener;
    }

    public void setFlowCameraListener(FlowCameraListener listener) {
        this.flowCameraListener = listener;
    }

    private final Runnable startRecording = this::startRecording;

    private boolean onShutterTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A hold starts a video where videos are allowed; a quick tap takes a photo.
                if (captureMode != BUTTON_STATE_ONLY_CAPTURE) {
                    postDelayed(startRecording, 500);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(startRecording);
                if (recordingStarted) {
                    stopRecording();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP && captureMode != BUTTON_STATE_ONLY_RECORDER) {
                    takePhoto();
                }
                return true;
            default:
                return false;
        }
    }

    private File outputFile(String dirType, String suffix) {
        File dir = getContext().getExternalFilesDir(dirType);
        if (dir == null) {
            dir = getContext().getCacheDir();
        }
        return new File(dir, System.currentTimeMillis() + suffix);
    }

    private void takePhoto() {
        File file = outputFile(Environment.DIRECTORY_PICTURES, ".jpg");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(),
                ContextCompat.getMainExecutor(getContext()), new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(@NonNull ImageCapture.OutputFileResults results) {
                        if (flowCameraListener != null) {
                            flowCameraListener.onFileCaptured(file);
                        }
                    }

                    @Override
                    public void onError(@NonNull ImageCaptureException e) {
                        error(e.getImageCaptureError(), String.valueOf(e.getMessage()), e);
                    }
                });
    }

    private void startRecording() {
        File file = outputFile(Environment.DIRECTORY_MOVIES, ".mp4");
        PendingRecording pending = videoCapture.getOutput().prepareRecording(getContext(),
                new FileOutputOptions.Builder(file).setDurationLimitMillis(recordVideoMaxTime * 1000L).build());
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            pending.withAudioEnabled();
        }
        recordingStarted = true;
        recording = pending.start(ContextCompat.getMainExecutor(getContext()), event -> {
            if (event instanceof VideoRecordEvent.Finalize) {
                VideoRecordEvent.Finalize finalize = (VideoRecordEvent.Finalize) event;
                recording = null;
                recordingStarted = false;
                // Reaching the length limit also ends the recording; the file is kept.
                if (!finalize.hasError() || finalize.getError() == VideoRecordEvent.Finalize.ERROR_DURATION_LIMIT_REACHED) {
                    if (flowCameraListener != null) {
                        flowCameraListener.onFileSaved(file);
                    }
                } else {
                    error(finalize.getError(), "video recording failed", finalize.getCause());
                }
            }
        });
    }

    private void stopRecording() {
        if (recording != null) {
            recording.stop();
        }
    }

    private void error(int code, String message, Throwable cause) {
        if (flowCameraListener != null) {
            flowCameraListener.onError(code, message, cause);
        }
    }
}
