package quanemex.ui;

import com.google.zxing.MultiFormatWriter;

import java.util.EnumMap;
import java.util.Map;

import quanemex.qr.ErrorCorrectionLevel;
import quanemex.th.BarcodeFormat;
import quanemex.th.EncodeHintType;
import quanemex.th.WriterException;
import quanemex.zh.BitMatrix;

/**
 * QR code writer: encodes a text into a symbol and scales it to the requested pixel size. The
 * symbol itself is built by ZXing; the hints are handed on under ZXing's names.
 */
public final class b {
    public BitMatrix b(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        Map<com.google.zxing.EncodeHintType, Object> zxingHints = new EnumMap<>(com.google.zxing.EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<EncodeHintType, ?> hint : hints.entrySet()) {
                Object value = hint.getValue();
                if (value instanceof ErrorCorrectionLevel) {
                    value = com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.valueOf(((ErrorCorrectionLevel) value).name());
                }
                zxingHints.put(com.google.zxing.EncodeHintType.valueOf(hint.getKey().name()), value);
            }
        }
        try {
            return new BitMatrix(new MultiFormatWriter().encode(contents, com.google.zxing.BarcodeFormat.valueOf(format.name()), width, height, zxingHints));
        } catch (com.google.zxing.WriterException e) {
            throw new WriterException(e);
        }
    }
}
