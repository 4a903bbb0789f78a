/*
 * Hosts a camera barcode scanner screen. It inflates its layout into the base view, hands the
 * preview, container, crop and scan-line views to a ScanManager, and forwards resume and pause to
 * that manager. Results arrive through the ScanListener callbacks: a successful scan shows a
 * decoded thumbnail and a rescan button and passes the text to ScanResultHandler. A gallery pick
 * comes back through onActivityResult and is scanned as a file. initData builds the manager from
 * the views that initView found, so initView has to run first.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;

import java.util.ArrayList;

import quanemex.barcode.ScanResult;
import quanemex.channel.ScanResultHandler;
import quanemex.scan.ScanListener;
import quanemex.scan.ScanManager;

public class ScanActivity extends BaseActivity implements ScanListener, View.OnClickListener {

    Logger logger = Logger.getLogger(ScanActivity.class);

    ImageView scanLine;
    View scanContainer;
    View scanCropView;
    SurfaceView scanPreview = null;
    TextView scan_hint; // 扫码界面上方的提示文字
    TextView qrcode_g_gallery; // 相册
    TextView qrcode_ic_back; // 返回
    TextView iv_light; // 开关灯
    ImageView scan_image;
    Button rescan;
    final int PHOTO_REQUEST_CODE = 1010;
    ScanManager scanManager;

    /**
     * Passed unchanged to the ScanManager constructor, which decides what the value selects.
     */
    private int scanMode = 768;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display from sleeping while the user is aiming the camera.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getBaseView());
        setBaseTitleText(R.string.qr_code_scan);
    }

    @Override
    public void onResume() {
        super.onResume();
        // scanManager is only assigned in initData, and this check stops a resume that comes
        // before it from throwing.
        if (scanManager != null) {
            scanManager.onResume();
        }
        // Each resume puts the screen back into live-scan state by hiding the rescan button and
        // any previous result image.
        rescan.setVisibility(View.INVISIBLE);
        scan_image.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (scanManager != null) {
            scanManager.onPause();
        }
    }

    @Override
    public void initView() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Passing the base view as root attaches the layout to it and returns that root, so the
        // lookups below search the whole base view.
        View contentView = inflater.inflate(R.layout.activity_scan, getBaseView());
        scan_hint = contentView.findViewById(R.id.scan_hint);
        scan_hint.setText(R.string.scan_hint);
        scanPreview = contentView.findViewById(R.id.capture_preview);
        scanContainer = contentView.findViewById(R.id.capture_container);
        scanCropView = contentView.findViewById(R.id.capture_crop_view);
        scanLine = contentView.findViewById(R.id.capture_scan_line);
        qrcode_g_gallery = contentView.findViewById(R.id.qrcode_g_gallery);
        qrcode_ic_back = contentView.findViewById(R.id.qrcode_ic_back);
        iv_light = contentView.findViewById(R.id.iv_light);
        rescan = contentView.findViewById(R.id.service_register_rescan);
        scan_image = contentView.findViewById(R.id.scan_image);

        // Makes the hardware volume keys adjust the music stream while this screen is in front.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void initData() {
        super.initData();
        scanManager = new ScanManager(this, scanPreview, scanContainer, scanCropView, scanLine, scanMode, this);
        // 单击事件
        qrcode_g_gallery.setOnClickListener(this);
        qrcode_ic_back.setOnClickListener(this);
        iv_light.setOnClickListener(this);
        rescan.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String photo_path;
        // Only a successful return for the photo request is handled; a cancelled pick or any other
        // request code does nothing here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PHOTO_REQUEST_CODE) {
                ArrayList<String> photoPaths = PageJumpUtils.getSelectPhotoPaths(data);
                // Only the first selected path is scanned; an empty list gives "", which the next
                // check turns into a toast.
                photo_path = photoPaths.size() <= 0 ? "" : photoPaths.get(0);
                if (TextUtils.isEmpty(photo_path)) {
                    showToastShort(R.string.tv_photo_not_exist);
                    return;
                }
                logger.d("views#the photo_path is %s", photo_path);
                scanManager.scanPhoto(photo_path);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.qrcode_g_gallery) {//打开相册
            jumpToPhotoSelect(PHOTO_REQUEST_CODE);
        } else if (view.getId() == R.id.iv_light) {//打开开关
            scanManager.switchLight();
        } else if (view.getId() == R.id.qrcode_ic_back) {
            finish();
        } else if (view.getId() == R.id.service_register_rescan) {
            startScan();
        }
    }

    private void startScan() {
        // Restarting happens only while a result is shown, which is when rescan is visible; a
        // second tap after the restart finds the button hidden and does nothing.
        if (rescan.getVisibility() == View.VISIBLE) {
            rescan.setVisibility(View.INVISIBLE);
            scan_image.setVisibility(View.GONE);
            scanManager.restartScan();
        }
    }

    /**
     * Scan Result
     */
    @Override
    public void scanResult(ScanResult result, Bundle barcodeData) {
        // When the manager says it hides the result image, no thumbnail is decoded.
        if (!scanManager.hidesResultImage()) {
            rescan.setVisibility(View.VISIBLE);
            scan_image.setVisibility(View.VISIBLE);
            Bitmap barcodeBmp = null;
            // The bundle carries the barcode image as compressed bytes; if they are absent,
            // barcodeBmp stays null and the image view is cleared.
            byte[] compressedBitmap = barcodeData.getByteArray("barcode_bitmap");
            if (compressedBitmap != null) {
                barcodeBmp = BitmapFactory.decodeByteArray(compressedBitmap, 0, compressedBitmap.length, null);
                // Mutable copy:
                barcodeBmp = barcodeBmp.copy(Bitmap.Config.ARGB_8888, true);
            }
            scan_image.setImageBitmap(barcodeBmp);
        }

        // Runs on both paths, so after any result rescan is visible and the image visibility
        // follows hidesResultImage.
        rescan.setVisibility(View.VISIBLE);
        scan_image.setVisibility(scanManager.hidesResultImage() ? View.GONE : View.VISIBLE);

        String resultUrl = result.getText();
        // The decoded text is handed on as-is, whatever its format, and ScanResultHandler decides
        // how to act on it.
        ScanResultHandler.handleScanContent(this, resultUrl);
    }

    @Override
    public void scanError(Exception e) {
        // Every error is shown to the user as a long toast with its message.
        Toast.makeText(ScanActivity.this, e.getMessage(), Toast.LENGTH_LONG).show();

        // Only errors whose message begins with the camera string resource hide the preview
        // surface; a null message skips this check.
        if (e.getMessage() != null && e.getMessage().startsWith(getString(R.string.tv_camera))) {
            scanPreview.setVisibility(View.INVISIBLE);
        }
    }
}
