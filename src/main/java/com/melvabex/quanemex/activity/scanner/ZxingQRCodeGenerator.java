/*
 * Renders text as a black-and-white QR code bitmap. It encodes with UTF-8, high error correction
 * and a margin of 1, then copies each cell of the resulting matrix to one pixel. A WriterException
 * yields null instead of throwing, so callers must check the result. The single-size overload
 * produces a square image.
 */
package com.melvabex.quanemex.activity.scanner;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.HashMap;
import java.util.Map;

import quanemex.qr.ErrorCorrectionLevel;
import quanemex.ui.QrCodeWriter;

public class ZxingQRCodeGenerator {
    public static Bitmap generateQRCode(String text, int size) {
        return generateQRCode(text, size, size);
    }
    public static Bitmap generateQRCode(String text, int width, int height) {
        try {
            // The hints fix the character set, error correction and quiet-zone width, so the same
            // text always produces the same image layout.
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1); // 边距
            BitMatrix bitMatrix = new QrCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height,  hints);
            // RGB_565 has no alpha channel, which is enough for pure black and white.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            // setPixel is called once per pixel, so a 500 by 500 code makes 250,000 calls.
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    bitmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
