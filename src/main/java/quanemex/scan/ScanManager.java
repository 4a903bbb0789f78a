package quanemex.scan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.melvabex.quanemex.R;

import java.io.ByteArrayOutputStream;
import java.util.List;

import quanemex.barcode.ScanResult;

/**
 * Barcode scanner behind a SurfaceView: shows the back camera's preview, moves the scan line over
 * the crop frame, and decodes the part of each preview frame that lies under the crop frame until
 * a barcode is read. Photos are decoded whole. Results and errors reach the ScanListener on the
 * main thread.
 */
public class ScanManager implements SurfaceHolder.Callback, Camera.PreviewCallback {
    /** Scan modes: one-dimensional barcodes, QR codes, or both. */
    public static final int BARCODE_MODE = 256;
    public static final int QRCODE_MODE = 512;
    public static final int ALL_MODE = 768;

    private static final int ONE_D_FORMATS = Barcode.FORMAT_CODE_128 | Barcode.FORMAT_CODE_39 | Barcode.FORMAT_CODE_93
            | Barcode.FORMAT_CODABAR | Barcode.FORMAT_EAN_13 | Barcode.FORMAT_EAN_8 | Barcode.FORMAT_ITF
            | Barcode.FORMAT_UPC_A | Barcode.FORMAT_UPC_E;

    private final Activity activity;
    private final SurfaceView scanPreview;
    private final View scanContainer;
    private final View scanCropView;
    private final ImageView scanLine;
    private final int formats;
    private final ScanListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private Camera camera;
    private boolean hasSurface;
    private boolean scanning;
    private boolean fromPhoto;
    private ToneGenerator toneGenerator;

    public ScanManager(Activity activity, SurfaceView scanPreview, View scanContainer, View scanCropView,
                       ImageView scanLine, int scanMode, ScanListener listener) {
        this.activity = activity;
        this.scanPreview = scanPreview;
        this.scanContainer = scanContainer;
        this.scanCropView = scanCropView;
        this.scanLine = scanLine;
        int bits = 0;
        if ((scanMode & BARCODE_MODE) != 0) {
            bits |= ONE_D_FORMATS;
        }
        if ((scanMode & QRCODE_MODE) != 0) {
            bits |= Barcode.FORMAT_QR_CODE;
        }
        this.formats = bits;
        this.listener = listener;
    }

    public void onResume() {
        decodeThread = new HandlerThread("scan-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        fromPhoto = false;
        if (hasSurface) {
            openCamera(scanPreview.getHolder());
        } else {
            scanPreview.getHolder().addCallback(this);
        }
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0.9f);
        animation.setDuration(4500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        scanLine.startAnimation(animation);
    }

    public void onPause() {
        scanning = false;
        scanLine.clearAnimation();
        closeCamera();
        if (!hasSurface) {
            scanPreview.getHolder().removeCallback(this);
        }
        if (decodeThread != null) {
            decodeThread.quitSafely();
            decodeThread = null;
            decodeHandler = null;
        }
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    /**
     * Decodes the picture at the given path; the camera scan pauses until restartScan.
     */
    public void scanPhoto(String path) {
        fromPhoto = true;
        scanning = false;
        Handler handler = decodeHandler != null ? decodeHandler : mainHandler;
        handler.post(() -> {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                postError(new Exception(activity.getString(R.string.tv_photo_not_exist)));
                return;
            }
            quanemex.dk.BarcodeDecoder.process(quanemex.dk.BarcodeDecoder.fromBitmap(bitmap), 0, formats)
                    .addOnSuccessListener(barcodes -> postResult(barcodes, null))
                    .addOnFailureListener(this::postError);
        });
    }

    /**
     * Turns the torch on when it is off and off when it is on.
     */
    public void switchLight() {
        if (camera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = camera.getParameters();
            boolean on = Camera.Parameters.FLASH_MODE_TORCH.equals(parameters.getFlashMode());
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            postError(new Exception(activity.getString(R.string.tv_camera) + ": " + e.getMessage(), e));
        }
    }

    /**
     * Goes back to scanning the camera preview after a result.
     */
    public void restartScan() {
        fromPhoto = false;
        requestFrame();
    }

    /**
     * Whether the last result came from a photo, so that there is no scanned camera area to show.
     */
    public boolean hidesResultImage() {
        return fromPhoto;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            openCamera(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    private void openCamera(SurfaceHolder holder) {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new RuntimeException("no back camera");
            }
            Camera.Parameters parameters = camera.getParameters();
            if (parameters.getSupportedFocusModes() != null
                    && parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                camera.setParameters(parameters);
            }
            camera.setDisplayOrientation(isPortrait() ? 90 : 0);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            restartScan();
        } catch (Exception e) {
            closeCamera();
            postError(new Exception(activity.getString(R.string.tv_camera) + ": " + e.getMessage(), e));
        }
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private void requestFrame() {
        scanning = camera != null && !fromPhoto;
        if (scanning) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Handler handler = decodeHandler;
        if (!scanning || data == null || handler == null) {
            return;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        int frameWidth = size.width;
        int frameHeight = size.height;
        handler.post(() -> {
            Rect crop = cropRect(frameWidth, frameHeight);
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, frameWidth, frameHeight,
                    crop.left, crop.top, crop.width(), crop.height(), false);
            quanemex.dk.BarcodeDecoder.process(source, 0, formats).addOnSuccessListener(barcodes -> {
                if (barcodes.isEmpty()) {
                    mainHandler.post(this::requestFrame);
                    return;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                new YuvImage(data, ImageFormat.NV21, frameWidth, frameHeight, null).compressToJpeg(crop, 80, out);
                postResult(barcodes, out.toByteArray());
            }).addOnFailureListener(e -> mainHandler.post(this::requestFrame));
        });
    }

    /**
     * The crop frame's place in preview frame coordinates. A portrait screen shows the landscape
     * frame turned by 90 degrees, so the frame's x runs down the screen.
     */
    private Rect cropRect(int frameWidth, int frameHeight) {
        int containerWidth = Math.max(scanContainer.getWidth(), 1);
        int containerHeight = Math.max(scanContainer.getHeight(), 1);
        int[] cropLocation = new int[2];
        int[] containerLocation = new int[2];
        scanCropView.getLocationInWindow(cropLocation);
        scanContainer.getLocationInWindow(containerLocation);
        int left = cropLocation[0] - containerLocation[0];
        int top = cropLocation[1] - containerLocation[1];
        int width = scanCropView.getWidth();
        int height = scanCropView.getHeight();
        Rect rect;
        if (isPortrait()) {
            rect = new Rect(top * frameWidth / containerHeight, left * frameHeight / containerWidth,
                    (top + height) * frameWidth / containerHeight, (left + width) * frameHeight / containerWidth);
        } else {
            rect = new Rect(left * frameWidth / containerWidth, top * frameHeight / containerHeight,
                    (left + width) * frameWidth / containerWidth, (top + height) * frameHeight / containerHeight);
        }
        // An unlaid or misplaced crop frame falls back to the whole frame.
        if (!rect.intersect(0, 0, frameWidth, frameHeight) || rect.isEmpty()) {
            rect.set(0, 0, frameWidth, frameHeight);
        }
        return rect;
    }

    private boolean isPortrait() {
        return activity.getResources().getConfiguration().orientation != android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    private void postResult(List<Barcode> barcodes, byte[] scannedArea) {
        mainHandler.post(() -> {
            if (barcodes.isEmpty()) {
                listener.scanError(new Exception(activity.getString(R.string.tv_scan_empty_result)));
                return;
            }
            scanning = false;
            if (scannedArea != null) {
                if (toneGenerator == null) {
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                }
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            }
            Bundle bundle = new Bundle();
            bundle.putByteArray("barcode_bitmap", scannedArea);
            listener.scanResult(new ScanResult(barcodes.get(0).e()), bundle);
        });
    }

    private void postError(Exception e) {
        mainHandler.post(() -> listener.scanError(e));
    }
}
