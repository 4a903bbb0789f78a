/*
 * Image helpers: decoding a file into a downsampled, EXIF-rotated Bitmap, JPEG compression, saving
 * to the media gallery, an image-picker intent, and unique names and file paths. The static
 * methods share only the sequence counter. The instance from getInstance holds a Context for
 * resolving content URIs and also fetches a JSON document over HTTP. decodeSampledBitmap chains
 * the pieces in order: readExifRotation, a bounds-only decode, calculateInSampleSize, a full
 * decode, then rotateBitmap.
 */
package quanemex.channel;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.melvabex.quanemex.utils.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class ImageUtils {
    /**
     * Joins the base name and the counter in createUniqueFile.
     */
    public static final String SEPARATOR = "-";
    /**
     * Only nextSequence changes it, under the class lock, so concurrent callers get distinct
     * values starting at 1.
     */
    public static long sequence = 0;
    public static ImageUtils instance;
    public Logger logger = Logger.getLogger(ImageUtils.class);
    public Context context;
    /**
     * Only stored and returned by its accessors in this class.
     */
    public String cachePath = null;

    public ImageUtils(Context context) {
        this.context = context;
    }

    public static Uri saveBitmapToGallery(Context context, Bitmap bitmap, String name) {
        //创建字节数组输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        //将Bitmap压缩成PNG编码，质量为100%存储
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // A null name becomes empty. On API 29 exactly, or when the name is empty, the current
        // time in seconds is appended, so an empty name becomes just that number.
        if (name == null) {
            name = "";
        }
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q || TextUtils.isEmpty(name)) {
            name += String.valueOf(System.currentTimeMillis() / 1000);
        }
        //插入图片
        String saveImageUri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
        // insertImage stores the bitmap with the name as its title and returns the new item's URI
        // as a string, which is parsed back into a Uri.
        return Uri.parse(saveImageUri);
    }

    /**
     * Returns the BitmapFactory inSampleSize for the given pixel size, with larger values decoding
     * a smaller bitmap.
     */
    public static int calculateInSampleSize(int width, int height) {
        // Odd dimensions are rounded up to even first, so 3001 becomes 3002.
        if (width % 2 == 1) {
            width += 1;
        }

        if (height % 2 == 1) {
            height += 1;
        }

        int thumbWidth = width;
        int thumbHeight = height;

        // Capping the width at the height keeps scale at most 1, so a landscape image counts as
        // square: 4000x3000 becomes 3000x3000, with scale 1.
        if (thumbWidth > thumbHeight) {
            thumbWidth = thumbHeight;
        }
        if (thumbWidth > thumbHeight) {
            thumbHeight = thumbWidth;
        }

        double scale = ((double) thumbWidth / (double) thumbHeight);

        int sampleSize = 1;
        if (scale <= 1 && scale > 0.5625) {
            // Ratios above 0.5625 use fixed height bands. For example, 3000x4000 has scale 0.75,
            // and its height of 4000 lies in [1664, 4990), giving 2.
            if (thumbHeight < 1664) {
                sampleSize = 1;
            } else if (thumbHeight >= 1664 && thumbHeight < 4990) {
                sampleSize = 2;
            } else if (thumbHeight >= 4990 && thumbHeight < 10240) {
                sampleSize = 4;
            } else {
                sampleSize = thumbHeight / 1280 == 0 ? 1 : thumbHeight / 1280;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {

            // Ratios just above one half divide the height by 1280. For example, 1080x2000 has
            // scale 0.54 and gives 2000 / 1280 = 1.
            sampleSize = thumbHeight / 1280 == 0 ? 1 : thumbHeight / 1280;
        } else {
            // Equals the width over 1280, rounded up. For example, 3000x9000 has scale 1/3, giving
            // ceil(9000 / 3840) = 3.
            sampleSize = (int) Math.ceil(thumbHeight / (1280.0 / scale));
        }
        return sampleSize;
    }

    /**
     * Returns uniqueName + fileName when that path is free, creating missing parent folders;
     * otherwise it tries paths of the form uniqueName-N + fileName.
     */
    public static String createUniqueFile(String uniqueName, String fileName) {
        String filepath = uniqueName + fileName;
        File file = new File(filepath);
        File parent = file.getParentFile();
        if (null != parent && !parent.exists()) {
            parent.mkdirs();
        }
        if (file.exists()) {
            int n = 1;
            final String sep = uniqueName + SEPARATOR;
            // The outer loop runs i = 1, 10, … 10^8, so at most 81 names are tried. The first nine
            // are -1 to -9 because nextInt(1) is always 0, and later gaps are random, up to i.
            Random random = new Random(SystemClock.uptimeMillis());
            // Nine tries per step, with random gaps growing tenfold each step
            for (int i = 1; i < 1000000000; i *= 10) {
                for (int j = 0; j < 9; j++) {
                    filepath = sep + n + fileName;
                    File outFile = new File(filepath);
                    if (!outFile.exists()) {
                        return filepath;
                    }
                    n += random.nextInt(i) + 1;
                }
            }
        }
        // Reached when no file existed at the start, or after all tries, in which case it holds
        // the last candidate tried.
        return filepath;
    }

    public static String buildUniqueName() {
        // Millisecond time plus the process-wide counter, so two calls in the same millisecond
        // still give different names.
        return System.currentTimeMillis() + "_seq_" + nextSequence();
    }

    public static int getByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    public static byte[] bitmapToJpegBytes(Bitmap bitmap) {
        return compressToJpeg(bitmap, 100);
    }

    public static byte[] compressToJpeg(Bitmap bitmap, int quality) {
        // Returns null when compression throws; the stream is closed in finally either way, and a
        // failure while closing is only logged.
        ByteArrayOutputStream baos = null;
        byte[] bytes = null;
        try {
            baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            bytes = baos.toByteArray();
        } catch (Exception e) {
            Logger.getLogger(ImageUtils.class).e(e.getMessage());
        } finally {
            if (null != baos) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    Logger.getLogger(ImageUtils.class).e(e.getMessage());
                }
            }
        }
        return bytes;
    }

    public static String getFileNameWithoutExtension(String name) {
        // Needs a slash and a later dot: "dir/photo.jpg" gives "photo", while "photo.jpg" and
        // "dir.v/photo" give null.
        int start = name.lastIndexOf("/");
        int end = name.lastIndexOf(".");
        if (start != -1 && end > start) {
            return name.substring(start + 1, end);
        } else {
            return null;
        }
    }

    /**
     * Created lazily under the class lock; the Context of the first call is kept and later ones
     * are ignored.
     */
    public static synchronized ImageUtils getInstance(Context context) {
        if (instance == null) {
            instance = new ImageUtils(context);
        }
        return instance;
    }

    public static synchronized long nextSequence() {
        return ++sequence;
    }

    public static int readExifRotation(String filePath) {
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // 读取图片中相机方向信息
            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            int degree = 0;
            // Only the three plain rotations map to degrees; every other orientation value,
            // including the mirrored ones, gives 0, as does a read failure.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
            return degree;
        } catch (IOException IE) {
            Logger.getLogger(ImageUtils.class).e(IE.getMessage());
        }
        return 0;
    }

    public static Bitmap decodeSampledBitmap(String filePath) throws IOException {
        // Returns null for a null or empty path, a missing file or any decode failure; the final
        // close may still throw IOException.
        if (null == filePath || TextUtils.isEmpty(filePath)) {
            return null;
        }
        if (!new File(filePath).exists()) {
            return null;
        }
        BufferedInputStream bis = null;
        try {
            final int degree = readExifRotation(filePath);
            bis = new BufferedInputStream(new FileInputStream(new File(filePath)));
            final BitmapFactory.Options optionsFinal = new BitmapFactory.Options();
            // The first pass reads only the dimensions into outWidth and outHeight, without
            // allocating pixels.
            optionsFinal.inJustDecodeBounds = true;
            optionsFinal.inSampleSize = 1;
            BitmapFactory.decodeStream(bis, null, optionsFinal);
            optionsFinal.inSampleSize = calculateInSampleSize(optionsFinal.outWidth, optionsFinal.outHeight);
            // The first decode used up the stream, so it is closed and the file is reopened for
            // the full decode.
            bis.close();
            bis = null;
            bis = new BufferedInputStream(new FileInputStream(new File(filePath)));
            optionsFinal.inJustDecodeBounds = false;
            // Rotation uses the EXIF degrees read before decoding; a failed decode yields null
            // through rotateBitmap.
            return rotateBitmap(degree, BitmapFactory.decodeStream(bis, null, optionsFinal));
        } catch (Exception ex) {
            Logger.getLogger(ImageUtils.class).e(ex.getMessage());
        } finally {
            if (bis != null) {
                bis.close();
            }
        }
        return null;
    }

    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        // Draws a new bitmap through a rotation matrix with filtering; rotating a 400x300 bitmap
        // by 90 gives 300x400.
        if (bitmap == null) {
            return null;
        }
        //Matrix实现图片的旋转，缩放……
        Matrix matrix = new Matrix();
        //设置旋转角度
        matrix.postRotate(angle);
        //重新绘制Bitmap
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    public String getFilePathFromUri(Uri uri) {
        // A file URI gives its path directly. Any other URI is looked up in the MediaStore data
        // column, which returns null when the column is absent or the cursor has no row.
        if (uri.getScheme().equalsIgnoreCase("file")) {
            return uri.getPath();
        } else {
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, filePathColumn, null, null, null);
            try {
                int index = cursor.getColumnIndex(filePathColumn[0]);
                if (index < 0 || !cursor.moveToFirst()) {
                    return null;
                }
                return cursor.getString(index);
            } finally {
                cursor.close();
            }
        }
    }

    public JSONObject fetchLaunchInfo() {
        // Blocks while connecting and reading, so it must run off the main thread, where Android
        // refuses network access.
        try {
            URL url = new URL("http://launch.app.example/launch.update");
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5000);
            conn.setRequestMethod("GET");
            // getInputStream throws for error statuses of 400 and above, which ends in the catch
            // and returns null; other codes than 200 disconnect and return null.
            InputStream inputStream = conn.getInputStream();
            int responseCode = conn.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                int len = 0;
                byte[] buf = new byte[1024];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // Reads the whole body in 1 KB chunks; toString decodes it with the platform
                // default charset before JSON parsing.
                while ((len = inputStream.read(buf)) != -1) {
                    baos.write(buf, 0, len);
                }
                baos.flush();
                String content = baos.toString();
                baos.close();
                inputStream.close();
                return new JSONObject(content);
            } else {
                conn.disconnect();
            }
        } catch (JSONException | IOException ie) {
            logger.e(ie.toString());
        }
        return null;
    }

    public Intent createPickImageIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }

    public String getCachePath() {
        return cachePath;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }
}
