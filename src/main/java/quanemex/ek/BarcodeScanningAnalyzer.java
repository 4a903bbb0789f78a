package quanemex.ek;

import androidx.camera.core.ImageProxy;

import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.function.Function;

import quanemex.dk.BarcodeDecoder;

/**
 * Camera frame analyzer for barcodes: reads the frame's luminance plane and decodes the barcodes
 * of the chosen ML Kit formats in it (0, FORMAT_ALL_FORMATS, reads every format).
 */
public final class BarcodeScanningAnalyzer implements Function<ImageProxy, List<Barcode>> {
    private final int formats;

    public BarcodeScanningAnalyzer(int format, int... formats) {
        int all = format;
        for (int f : formats) {
            all |= f;
        }
        this.formats = all;
    }

    @Override
    public List<Barcode> apply(ImageProxy image) {
        // The first plane of a YUV_420_888 frame is its luminance, one byte per pixel, rows
        // rowStride bytes apart.
        ImageProxy.PlaneProxy plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int rowStride = plane.getRowStride();
        byte[] data = new byte[rowStride * image.getHeight()];
        buffer.rewind();
        buffer.get(data, 0, Math.min(buffer.remaining(), data.length));
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, rowStride, image.getHeight(),
                0, 0, image.getWidth(), image.getHeight(), false);
        List<Barcode>[] found = new List[1];
        BarcodeDecoder.process(source, image.getImageInfo().getRotationDegrees(), formats).addOnSuccessListener(barcodes -> found[0] = barcodes);
        return found[0];
    }
}
