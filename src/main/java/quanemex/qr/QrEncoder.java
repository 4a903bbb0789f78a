/*
 * Turns a scanned BitGrid into a ScanResult. encodeCore splits the symbol's raw bytes into blocks
 * for the version and error-correction level and passes each block through generateEcc. It then
 * joins every block's data part in block order and hands it to SymbolBuilder.build along with the
 * summed correction count. encodeWithHints adds a second, mirrored read when the first fails; the
 * other entry points only convert input or pass null hints.
 */
package quanemex.qr;

import java.util.Map;

import quanemex.ecc.EccDecoder;
import quanemex.ecc.EccException;
import quanemex.ecc.EccField;
import quanemex.grid.BitGrid;
import quanemex.grid.ScanResult;
import quanemex.scan.BadChecksumException;
import quanemex.scan.BadFormatException;
import quanemex.scan.DecodeOption;

public final class QrEncoder {
    public final EccDecoder rsEncoder = new EccDecoder(EccField.QR_FIELD);

    /**
     * Copies the block into unsigned values 0 to 255 and passes them to rsEncoder.correct with the
     * error-correction codeword count, which is length minus dataCount. It then writes back only
     * the first dataCount values, leaving the trailing codewords as read. Returns what correct
     * returns, and an EccException becomes BadChecksumException.
     */
    public final int generateEcc(byte[] codewords, int dataCount) throws BadChecksumException {
        int length = codewords.length;
        int[] values = new int[length];
        for (int i2 = 0; i2 < length; i2++) {
            values[i2] = codewords[i2] & 255;
        }
        try {
            int corrected = this.rsEncoder.correct(values, codewords.length - dataCount);
            for (int i3 = 0; i3 < dataCount; i3++) {
                codewords[i3] = (byte) values[i3];
            }
            return corrected;
        } catch (EccException e) {
            throw BadChecksumException.getInstance();
        }
    }

    public final ScanResult encodeCore(ConfigProto configProto, Map<DecodeOption, ?> map) throws BadFormatException, BadChecksumException {
        CacheProto version = configProto.readVersion();
        ErrorCorrectionLevel errorCorrectionLevel = configProto.getFormatInfo().getErrorCorrectionLevel();
        DataBlock[] split = DataBlock.split(configProto.getBytes(), version, errorCorrectionLevel);
        // This first pass only sizes the output: for blocks with 15 and 16 data codewords it is 31
        // bytes, and the second block's data then starts at index 15.
        int i = 0;
        for (DataBlock dataCount : split) {
            i += dataCount.getDataCount();
        }
        byte[] codewords = new byte[i];
        int i2 = 0;
        int i3 = 0;
        for (DataBlock dataBlock : split) {
            byte[] bytes = dataBlock.getBytes();
            int dataCount2 = dataBlock.getDataCount();
            // generateEcc rewrites bytes in place, so it must run before the copy below reads
            // them.
            i2 += generateEcc(bytes, dataCount2);
            for (int i4 = 0; i4 < dataCount2; i4++) {
                codewords[i3] = bytes[i4];
                i3++;
            }
        }
        ScanResult build = SymbolBuilder.build(codewords, version, errorCorrectionLevel, map);
        build.setCorrectedCount(i2);
        return build;
    }

    public ScanResult encode(BitGrid bitGrid) throws BadChecksumException, BadFormatException {
        return encodeWithHints(bitGrid, null);
    }

    public ScanResult encodeMatrix(boolean[][] image) throws BadChecksumException, BadFormatException {
        return encodeMatrixWithHints(image, null);
    }

    public ScanResult encodeMatrixWithHints(boolean[][] image, Map<DecodeOption, ?> map) throws BadChecksumException, BadFormatException {
        return encodeWithHints(BitGrid.fromBooleans(image), map);
    }

    public ScanResult encodeWithHints(BitGrid bitGrid, Map<DecodeOption, ?> map) throws BadFormatException, BadChecksumException {
        ConfigProto configProto = new ConfigProto(bitGrid);
        BadFormatException formatException = null;
        BadChecksumException checksumException = null;
        try {
            return encodeCore(configProto, map);
        } catch (BadFormatException e) {
            formatException = e;
        } catch (BadChecksumException e) {
            checksumException = e;
        }
        // Second attempt with the symbol read as mirrored; on failure the first error is reported
        try {
            // The results of these calls are discarded; any exception they throw lands in the
            // catch below, so the caller still sees the first attempt's error.
            configProto.clearFormatInfo();
            configProto.setMirror(true);
            configProto.readVersion();
            configProto.getFormatInfo();
            configProto.readCodewords();
            ScanResult result = encodeCore(configProto, map);
            result.setMetadata(new MirrorFlag(true));
            return result;
        } catch (BadFormatException | BadChecksumException unused) {
            // Exactly one saved exception is set, because reaching this point means the first
            // encodeCore call threw one of the two types.
            if (formatException != null) {
                throw formatException;
            }
            throw checksumException;
        }
    }
}
