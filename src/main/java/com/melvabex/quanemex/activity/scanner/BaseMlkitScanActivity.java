/*
 * Abstract base for barcode-scanning screens that feeds both live camera frames and a picked photo
 * into MlkitHandleBarcode.handleScanResult. That method reports through the OnScanListener
 * methods, which subclasses implement. onCreate sets the layout, registers the activity with
 * AppManager, and calls initUI. initUI wires the back, photo and flashlight buttons, builds the
 * camera scanner over previewView, and requests the camera permission. onDestroy releases the
 * scanner before the base class tears down.
 */
package com.melvabex.quanemex.activity.scanner;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.king.logx.LogX;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.PermissionUtil;

import java.util.List;

public abstract class BaseMlkitScanActivity extends BaseActivity implements com.king.camera.scan.c.a<List<Barcode>>, OnScanListener {
    /**
     * Passed when opening the photo picker and matched again in onActivityResult to route the
     * picked image to processPhoto.
     */
    private final int REQUEST_CODE_PHOTO = 1321;
    private final int REQUEST_READ_STORAGE = 1328;
    private com.king.camera.scan.c<List<Barcode>> mCameraScan;
    protected PreviewView previewView;
    protected View ivFlashlight;

    private com.king.camera.scan.c<List<Barcode>> getCameraScan() {
        return mCameraScan;
    }

    /**
     * Sets up the scanner with a BarcodeScanningAnalyzer. This activity, which implements the
     * scanner's result-callback type, is handed over last, which is how onScanResultCallback
     * receives live results.
     */
    private void initCameraScan(@NonNull com.king.camera.scan.c<List<Barcode>> cameraScan) {
        cameraScan.p(new quanemex.ek.BarcodeScanningAnalyzer(0, new int[0]))
                .x(true)
                .y(true)
                .o(true)
                .w(this);
    }

    /**
     * 处理闪光灯
     */
    private void onClickFlashlight() {
        // The guard covers calls made before initUI has created the scanner.
        if (getCameraScan() != null) {
            boolean isTorch = getCameraScan().h();
            getCameraScan().b(!isTorch);
            if (ivFlashlight != null) {
                // The selected state is set to the negation of the value read before the toggle,
                // matching what was passed to b().
                ivFlashlight.setSelected(!isTorch);
            }
        }
    }

    /**
     * 处理扫描图片的结果
     */
    private void processPhoto(Uri uri) {
        // A null URI is reported through onScanFail with the empty-result message, not through
        // onScanEmpty.
        if (uri == null) {
            // 数据返回有误
            onScanFail(getString(R.string.tv_scan_empty_result));
            return;
        }
        // The catch handles exceptions thrown while the image is being loaded. Failures reported
        // later go through the failure listener, and both paths end in onScanFail.
        try {
            quanemex.dk.BarcodeDecoder.process(quanemex.dk.BarcodeDecoder.fromFilePath(this, uri), 0)
                    .addOnSuccessListener(this, barcodes -> MlkitHandleBarcode.handleScanResult(barcodes, this)).addOnFailureListener(e -> onScanFail(e.getMessage()));
        } catch (Exception e) {
            LogX.d("Exception:" + e);
            onScanFail(e.getMessage());
        }
    }

    /**
     * 释放相机
     */
    private void releaseCamera() {
        // The scanner is null if initUI never ran, for example when onCreate failed before
        // reaching it.
        if (mCameraScan != null) {
            mCameraScan.release();
        }
    }

    private void startCamera() {
        if (mCameraScan != null) {
            // If permission is denied, the screen closes. If it is granted, g() is called on the
            // scanner.
            requestPermissions(PermissionUtil.CAMERA, getString(R.string.tv_permissions_camera_rationale)).observe(this, isGranted -> {
                if (isGranted) {
                    mCameraScan.g();
                } else {
                    finish();
                }
            });
        }
    }

    /**
     * Must run after setContentView, because every lookup here reads that layout. The scanner is
     * built only after previewView is found.
     */
    public void initUI() {
        findViewById(R.id.tvBack).setOnClickListener(view -> {
            finish();
        });

        findViewById(R.id.tvPhoto).setOnClickListener(view -> {
            jumpToPhotoSelect(REQUEST_CODE_PHOTO);
        });

        previewView = findViewById(R.id.previewView);
        ivFlashlight = findViewById(R.id.tvFlashlight);
        ivFlashlight.setOnClickListener(view -> onClickFlashlight());
        mCameraScan = new com.king.camera.scan.a<>(this, previewView);
        initCameraScan(mCameraScan);
        startCamera();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and unknown request codes are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_PHOTO:
                    processPhoto(PageJumpUtils.getSelectPhotoResult(data));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ml_scanner);
        AppManager.addActivity(this);
        initUI();
    }

    @Override
    public void onDestroy() {
        // The scanner is released before super.onDestroy, and the activity leaves the AppManager
        // registry afterwards.
        releaseCamera();
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    @Override
    public void onScanResultCallback(@NonNull quanemex.wj.AnalyzeResult<List<Barcode>> result) {
        // Live results are passed to the same handler used for photo decoding, so both sources
        // report through the same three callbacks.
        getCameraScan().o(false);
        MlkitHandleBarcode.handleScanResult(result.getResult(), this);
    }
}
