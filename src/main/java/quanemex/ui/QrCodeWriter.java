package quanemex.ui;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

import quanemex.qr.ErrorCorrectionLevel;

/**
 * QR code writer: encodes a text into a symbol and scales it to the requested pixel size. The
 * symbol itself is built by ZXing; an error correction level of quanemex.qr is handed on as
 * ZXing's level of the same name.
 */
public final class QrCodeWriter {
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        Map<EncodeHintType, Object> zxingHints = new EnumMap<>(EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<EncodeHintType, ?> hint : hints.entrySet()) {
                Object value = hint.getValue();
                if (value instanceof ErrorCorrectionLevel) {
                    value = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.valueOf(((ErrorCorrectionLevel) value).name());
                }
                zxingHints.put(hint.getKey(), value);
            }
        }
        return new MultiFormatWriter().encode(contents, format, width, height, zxingHints);
    }
}
