package quanemex.scan;

import android.os.Bundle;

import quanemex.barcode.ScanResult;

/**
 * Outcome of a ScanManager scan, called on the main thread.
 */
public interface ScanListener {
    /**
     * A barcode was read. For a camera scan, barcodeData holds the scanned area as JPEG bytes
     * under "barcode_bitmap".
     */
    void scanResult(ScanResult result, Bundle barcodeData);

    /**
     * The camera could not be used (the message starts with the tv_camera string), or a photo
     * could not be read.
     */
    void scanError(Exception e);
}
