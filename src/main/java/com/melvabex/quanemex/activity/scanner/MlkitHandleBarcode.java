/*
 * Turns a barcode decode into exactly one OnScanListener callback. handleScanResult reads only the
 * first barcode and reports empty when the list, the barcode or its text is missing. startScan
 * decodes a bitmap and routes a success through handleScanResult, and an exception or async
 * failure to onScanFail. A null listener makes every outcome silent.
 */
package com.melvabex.quanemex.activity.scanner;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import quanemex.dk.BarcodeDecoder;

public class MlkitHandleBarcode {
    public static void handleScanResult(List<Barcode> barcodes, OnScanListener listener) {
        if (barcodes == null || barcodes.isEmpty()) {
            if (listener != null) {
                listener.onScanEmpty(); // 无扫描结果
            }
            return;
        }
        // Only the first entry is used, and any further barcodes in the same image are ignored.
        Barcode barcode = barcodes.get(0);
        String result = "";
        if (barcode != null) {
            result = barcode.e();
        }
        // A null barcode leaves result as "", so it takes the same empty path as a barcode without
        // text.
        if (TextUtils.isEmpty(result)) {
            if (listener != null) {
                listener.onScanEmpty(); // 无扫描结果
            }
            return;
        }
        if (listener != null) {
            listener.onScanResult(result); // 扫码结果
        }
    }

    public static void startScan(Bitmap bitmap, OnScanListener listener) {
        if (bitmap == null) {
            if (listener != null) {
                listener.onScanEmpty();
            }
            return;
        }
        // The catch handles exceptions thrown while the work is being started. Failures reported
        // later are handled by the failure listener.
        try {
            BarcodeDecoder.process(BarcodeDecoder.fromBitmap(bitmap), 0)
                    .addOnSuccessListener(barcodes -> {
                        handleScanResult(barcodes, listener);
                    }).addOnFailureListener(e -> {
                        if (listener != null) {
                            listener.onScanFail(e.getMessage());
                        }
                    });

        } catch (Exception e) {
            if (listener != null) {
                listener.onScanFail(e.getMessage());
            }
        }
    }
}
