package com.king.camera.scan;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.annotation.Nullable;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.core.TorchState;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collection;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

/**
 * Stand-in for the camera scan library's scanner, built on CameraX: the back camera's preview
 * goes to the PreviewView, its frames to the analyzer on a worker thread, and the first frame that
 * reads something stops the analysis and reaches the callback on the main thread.
 */
public class a<T> extends c<T> {
    private static final String TAG = "CameraScan";

    private final Context context;
    private final LifecycleOwner lifecycleOwner;
    private final PreviewView previewView;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ListenableFuture<ProcessCameraProvider> providerFuture;
    private Camera camera;
    private volatile Function<ImageProxy, T> analyzer;
    private volatile boolean analyzeImage = true;
    private c.a<T> callback;
    private boolean playBeep;
    private boolean vibrate;
    private ToneGenerator toneGenerator;

    public a(ComponentActivity activity, PreviewView previewView) {
        this.context = activity;
        this.lifecycleOwner = activity;
        this.previewView = previewView;
    }

    @Override
    public c<T> p(@Nullable Function<ImageProxy, T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    @Override
    public c<T> x(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    @Override
    public c<T> y(boolean vibrate) {
        this.vibrate = vibrate;
        return this;
    }

    @Override
    public c<T> o(boolean analyzeImage) {
        this.analyzeImage = analyzeImage;
        return this;
    }

    @Override
    public c<T> w(@Nullable c.a<T> callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public boolean h() {
        Integer state = camera == null ? null : camera.getCameraInfo().getTorchState().getValue();
        return state != null && state == TorchState.ON;
    }

    @Override
    public void b(boolean torch) {
        if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
            camera.getCameraControl().enableTorch(torch);
        }
    }

    @Override
    public void g() {
        try {
            providerFuture = ProcessCameraProvider.getInstance(context);
        } catch (IllegalStateException e) {
            // CameraX has no camera implementation configured for this application.
            Log.w(TAG, "camera unavailable", e);
            return;
        }
        providerFuture.addListener(() -> {
            try {
                Preview preview = new Preview.Builder().build();
                preview.setSurfaceProvider(previewView.getSurfaceProvider());
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();
                analysis.setAnalyzer(executor, this::analyze);
                ProcessCameraProvider provider = providerFuture.get();
                provider.unbindAll();
                camera = provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis);
            } catch (Exception e) {
                Log.w(TAG, "camera start failed", e);
            }
        }, ContextCompat.getMainExecutor(context));
    }

    private void analyze(ImageProxy image) {
        try {
            Function<ImageProxy, T> current = analyzer;
            if (!analyzeImage || current == null) {
                return;
            }
            T result = current.apply(image);
            if (result == null || (result instanceof Collection && ((Collection<?>) result).isEmpty())) {
                return;
            }
            analyzeImage = false;
            mainHandler.post(() -> onResult(result));
        } catch (RuntimeException e) {
            Log.w(TAG, "frame analysis failed", e);
        } finally {
            image.close();
        }
    }

    private void onResult(T result) {
        if (playBeep) {
            if (toneGenerator == null) {
                toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            }
            toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        }
        if (callback != null) {
            callback.onScanResultCallback(new quanemex.wj.AnalyzeResult<>(result));
        }
    }

    @Override
    public void release() {
        analyzeImage = false;
        if (providerFuture != null && providerFuture.isDone()) {
            try {
                providerFuture.get().unbindAll();
            } catch (Exception e) {
                Log.w(TAG, "camera release failed", e);
            }
        }
        camera = null;
        executor.shutdown();
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }
}
