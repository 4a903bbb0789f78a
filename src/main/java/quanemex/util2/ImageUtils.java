/*
 * Bitmap helpers for photos: getExifRotation reads a file's EXIF orientation as 0, 90, 180 or 270
 * degrees. That angle can be passed to rotateBitmap, which returns a rotated copy. compressBitmap
 * and compressToJpeg encode a bitmap to a byte array.
 */
package quanemex.util2;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * 获取图片的旋转角度
     * @param localPath 本地路径
     * @return 图片的旋转角度
     */
    public static int getExifRotation(String localPath) {
        ExifInterface exifInterface;
        try {
            exifInterface = new ExifInterface(localPath);
            // Only the three plain rotations are mapped. Flip or transpose orientations, a missing
            // tag and read errors all give 0.
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (ori == ExifInterface.ORIENTATION_ROTATE_180)
                return 180;
            if (ori == ExifInterface.ORIENTATION_ROTATE_90)
                return 90;
            if (ori == ExifInterface.ORIENTATION_ROTATE_270)
                return 270;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public static Bitmap rotateBitmap(int rotate, Bitmap photoBmp) {
        if (photoBmp == null) {
            return null;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotate);
        // Builds a new bitmap from the full source area through the rotation matrix; the true flag
        // turns on filtering for smoother edges.
        return Bitmap.createBitmap(photoBmp, 0, 0, photoBmp.getWidth(), photoBmp.getHeight(), matrix, true);
    }

    public static byte[] compressToJpeg(Bitmap bitmap, int quality) {
        return compressBitmap(bitmap, Bitmap.CompressFormat.JPEG, quality);
    }

    /**
     * Returns null if encoding throws, for example on a null bitmap. Quality is the 0 to 100 value
     * passed to Bitmap.compress, which lossless formats such as PNG ignore.
     */
    public static byte[] compressBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality) {
        byte[] result = null;
        ByteArrayOutputStream stream = null;
        try {
            stream = new ByteArrayOutputStream();
            bitmap.compress(format, quality, stream);
            result = stream.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.flush();
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
