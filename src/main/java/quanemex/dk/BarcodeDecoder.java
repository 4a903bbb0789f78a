package quanemex.dk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Barcode decoder for still images and camera frames. An image is reduced to its luminance and
 * every barcode found in it is read by ZXing; an image without a readable barcode gives an empty
 * list, not a failure.
 */
public final class BarcodeDecoder {
    private static final int[] FORMAT_BITS = {Barcode.FORMAT_CODE_128, Barcode.FORMAT_CODE_39,
            Barcode.FORMAT_CODE_93, Barcode.FORMAT_CODABAR, Barcode.FORMAT_DATA_MATRIX, Barcode.FORMAT_EAN_13,
            Barcode.FORMAT_EAN_8, Barcode.FORMAT_ITF, Barcode.FORMAT_QR_CODE, Barcode.FORMAT_UPC_A,
            Barcode.FORMAT_UPC_E, Barcode.FORMAT_PDF417, Barcode.FORMAT_AZTEC};
    private static final com.google.zxing.BarcodeFormat[] FORMATS = {com.google.zxing.BarcodeFormat.CODE_128,
            com.google.zxing.BarcodeFormat.CODE_39, com.google.zxing.BarcodeFormat.CODE_93,
            com.google.zxing.BarcodeFormat.CODABAR, com.google.zxing.BarcodeFormat.DATA_MATRIX,
            com.google.zxing.BarcodeFormat.EAN_13, com.google.zxing.BarcodeFormat.EAN_8,
            com.google.zxing.BarcodeFormat.ITF, com.google.zxing.BarcodeFormat.QR_CODE,
            com.google.zxing.BarcodeFormat.UPC_A, com.google.zxing.BarcodeFormat.UPC_E,
            com.google.zxing.BarcodeFormat.PDF_417, com.google.zxing.BarcodeFormat.AZTEC};

    private BarcodeDecoder() {
    }

    /**
     * The image of a bitmap, ready for decoding.
     */
    public static LuminanceSource fromBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new RGBLuminanceSource(width, height, pixels);
    }

    /**
     * The image of a picture that a content or file Uri points at.
     */
    public static LuminanceSource fromFilePath(Context context, Uri uri) throws IOException {
        // Camera photos are read at a reduced size, at most about 2048 pixels a side, which is
        // plenty for a barcode and keeps the pixel buffer small.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= 2048) {
            sampleSize *= 2;
        }
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Unable to decode image: " + uri);
        }
        return fromBitmap(bitmap);
    }

    /**
     * Decodes every barcode of any format in the image. QR and the other 2D codes read in any
     * orientation, so the rotation is not applied to the image.
     */
    public static Outcome process(LuminanceSource image, int rotation) {
        return process(image, rotation, Barcode.FORMAT_ALL_FORMATS);
    }

    /**
     * Decodes the barcodes of the given ML Kit format bits (FORMAT_ALL_FORMATS for any) in the
     * image.
     */
    public static Outcome process(LuminanceSource image, int rotation, int formats) {
        try {
            return new Outcome(decode(image, formats), null);
        } catch (RuntimeException e) {
            return new Outcome(null, e);
        }
    }

    private static List<Barcode> decode(LuminanceSource image, int formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (formats != Barcode.FORMAT_ALL_FORMATS) {
            List<com.google.zxing.BarcodeFormat> possible = new ArrayList<>();
            for (int k = 0; k < FORMAT_BITS.length; k++) {
                if ((formats & FORMAT_BITS[k]) != 0) {
                    possible.add(FORMATS[k]);
                }
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        }
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader())
                    .decodeMultiple(new BinaryBitmap(new HybridBinarizer(image)), hints);
        } catch (ReaderException e) {
            // Nothing readable in the image.
            return Collections.emptyList();
        }
        List<Barcode> barcodes = new ArrayList<>(results.length);
        for (Result result : results) {
            barcodes.add(new Barcode(result.getText()));
        }
        return barcodes;
    }

    /**
     * Outcome of one decode: the barcodes found, or the error that stopped the decoding. Listeners
     * added afterwards are called at once with whichever of the two it holds.
     */
    public static final class Outcome {
        private final List<Barcode> barcodes;
        private final Exception error;

        Outcome(List<Barcode> barcodes, Exception error) {
            this.barcodes = barcodes;
            this.error = error;
        }

        /**
         * Hands the barcodes to the listener when decoding succeeded.
         */
        public Outcome addOnSuccessListener(Consumer<List<Barcode>> listener) {
            if (error == null) {
                listener.accept(barcodes);
            }
            return this;
        }

        /**
         * Like addOnSuccessListener, but skipped once the activity is finishing or gone.
         */
        public Outcome addOnSuccessListener(Activity activity, Consumer<List<Barcode>> listener) {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                addOnSuccessListener(listener);
            }
            return this;
        }

        /**
         * Hands the error to the listener when decoding failed.
         */
        public Outcome addOnFailureListener(Consumer<Exception> listener) {
            if (error != null) {
                listener.accept(error);
            }
            return this;
        }
    }
}
