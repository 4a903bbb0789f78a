package com.melvabex.quanemex.utils.fileutils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.melvabex.sdk.api.media.PcmData;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 文件工具类: static file helpers for chat files, downloads and caches. Name, size and type
 * checks by path are those of FileTools; the rest copies content between app files, content
 * URIs and the public download folder.
 */
public class FileUtil {

    /**
     * Whether a file (not a folder) is at the path: an empty local path, which stands for the
     * working folder, has none.
     */
    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /**
     * Whether the content behind a file or content URI can be opened.
     */
    public static boolean isFileExist(Context context, Uri uri) {
        if (uri == null) {
            return false;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return isFileExist(uri.getPath());
        }
        try (android.os.ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(uri, "r")) {
            return fd != null;
        } catch (Exception e) {
            return false;
        }
    }

    public static String getFileName(String filePath) {
        return FileTools.getInstance().getFileName(filePath);
    }

    /**
     * The display name a content URI reports, or its last path segment.
     */
    public static String getFileName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception ignore) {
        }
        return uri.getLastPathSegment();
    }

    public static long getFileSize(String filePath) {
        return FileTools.getInstance().getFileSize(filePath);
    }

    /**
     * Size of the content behind the URI, or 0 when it cannot be read.
     */
    public static long getFileSize(Context context, Uri uri) {
        if (uri == null) {
            return 0;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0) {
                    return cursor.getLong(index);
                }
            }
        } catch (Exception ignore) {
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        return 0;
    }

    public static String getFileSizeStr(long size) {
        return FileTools.getInstance().getFileSizeStr(size);
    }

    public static String getFileLogoUrl(String filePath) {
        return FileTools.getInstance().getFileLogoUrl(filePath);
    }

    public static boolean isMusicFile(String path) {
        return FileTools.getInstance().isMusicFile(path);
    }

    public static boolean isPhotoFile(String path) {
        return FileTools.getInstance().isPhotoFile(path);
    }

    public static boolean isVideoFile(String path) {
        return FileTools.getInstance().isVideoFile(path);
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    public static String getAlbumDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * A content URI (through the app's file provider) for a file of the app, a file URI when the
     * provider does not serve it; null for an empty path, which names no file.
     */
    public static Uri getUriFromLocalPath(Context context, String localPath) {
        if (TextUtils.isEmpty(localPath)) {
            return null;
        }
        File file = new File(localPath);
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } catch (Exception e) {
            return Uri.fromFile(file);
        }
    }

    /**
     * The file path behind a file or media URI; for other content the content is copied into the
     * app's cache and that copy's path is returned. Null when nothing can be read.
     */
    public static String getFileAbsolutePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String name = getFileName(context, uri);
        if (name != null) {
            name = new File(name).getName();
        }
        if (TextUtils.isEmpty(name)) {
            name = String.valueOf(System.currentTimeMillis());
        }
        return copyUriToAppFile(context, uri, context.getCacheDir().getAbsolutePath() + File.separator + name);
    }

    /**
     * Copies the content behind the URI to the given path, or into that folder under the URI's
     * display name when the path is a folder. Returns the written path, null on failure.
     */
    public static String copyUriToAppFile(Context context, Uri uri, String destPath) {
        File dest = new File(destPath);
        if (dest.isDirectory()) {
            dest = new File(dest, new File(getFileName(context, uri)).getName());
        }
        if (dest.getParentFile() != null && !dest.getParentFile().exists()) {
            dest.getParentFile().mkdirs();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dest)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return dest.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Creates an empty file in the given folder of public storage (an absolute path, such as
     * IMUIHelper.getPublicDownloadPath) and returns its URI for writing; the media store gets the
     * folder relative to the storage and the type that the name's extension tells.
     */
    public static Uri createPublicDownloadFile(Context context, String subPath, String fileName) {
        File dir = new File(subPath);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(Uri.encode(fileName))));
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, dir.getAbsolutePath()
                    .substring(Environment.getExternalStorageDirectory().getAbsolutePath().length() + 1));
            return context.getContentResolver().insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return Uri.fromFile(new File(dir, fileName));
    }

    /**
     * Copies an app file into the public Download folder; returns the saved location, null on
     * failure.
     */
    public static String saveFileIntoDownload(Context context, String srcPath, String subPath, String fileName) {
        Uri uri = createPublicDownloadFile(context, subPath, fileName);
        if (uri == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(srcPath);
             OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            copy(in, out);
            return publicPath(subPath, getFileName(context, uri));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Saves the bitmap as a JPEG picture (the name gets ".jpg") in the public Download folder;
     * returns the saved location, null on failure.
     */
    public static String saveBitmapIntoDownload(Context context, Bitmap bitmap, String subPath, String fileName) {
        fileName += ".jpg";
        Uri uri = createPublicDownloadFile(context, subPath, fileName);
        if (uri == null || bitmap == null) {
            return null;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return publicPath(subPath, getFileName(context, uri));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Writes the samples as a 16-bit mono WAV file (the name gets ".wav") into the public Download
     * folder.
     */
    public static String savePcmIntoDownload(Context context, PcmData pcmData, String subPath, String fileName) {
        fileName += ".wav";
        Uri uri = createPublicDownloadFile(context, subPath, fileName);
        if (uri == null || pcmData == null) {
            return null;
        }
        short[] samples = pcmData.getData();
        int dataSize = samples.length * 2;
        int rate = pcmData.getSampleRate();
        ByteArrayOutputStream wav = new ByteArrayOutputStream(44 + dataSize);
        writeAscii(wav, "RIFF");
        writeInt(wav, 36 + dataSize);
        writeAscii(wav, "WAVEfmt ");
        writeInt(wav, 16);
        writeShort(wav, 1);
        writeShort(wav, 1);
        writeInt(wav, rate);
        writeInt(wav, rate * 2);
        writeShort(wav, 2);
        writeShort(wav, 16);
        writeAscii(wav, "data");
        writeInt(wav, dataSize);
        for (short sample : samples) {
            writeShort(wav, sample);
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            wav.writeTo(out);
            return publicPath(subPath, getFileName(context, uri));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Saves the bitmap as a JPEG file in the app's cache folder; returns its path, null on failure.
     */
    public static String saveBitmapIntoAppCache(Context context, Bitmap bitmap, String dirPath, String fileName) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bitmap.recycle();
        }
        return output.toByteArray();
    }

    /**
     * Opens the system file picker in the given folder of Download; the pick returns with the
     * request code.
     */
    public static void openSpecifyDownloadFolder(Activity activity, String subPath, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Uri folder = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents",
                    "primary:" + Environment.DIRECTORY_DOWNLOADS + "/" + subPath);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, folder);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    private static String publicPath(String subPath, String fileName) {
        return new File(subPath, fileName).getAbsolutePath();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }

    private static void writeAscii(ByteArrayOutputStream out, String text) {
        for (int i = 0; i < text.length(); i++) {
            out.write(text.charAt(i));
        }
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >> 8);
        out.write(value >> 16);
        out.write(value >> 24);
    }

    private static void writeShort(ByteArrayOutputStream out, int value) {
        out.write(value);
        out.write(value >> 8);
    }
}
