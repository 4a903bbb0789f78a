/*
 * Static helpers that pick app storage directories, delete directory trees, write and read whole
 * files or content URIs, and report free space and file length. Almost every method catches its
 * own exceptions and reports failure as a no-op, null, false or 0 rather than throwing.
 * readUriBytes goes through resolveUri, which uses hasReadableContent to decide whether the string
 * is treated as a content URI or as a file path.
 */
package quanemex.util2;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Stack;

@SuppressWarnings("unused")
public class FileUtils {
    /**
     * Uses the external cache dir when external storage is mounted or built in. It falls back to
     * the internal cache when that check fails or when getExternalCacheDir returns null.
     */
    public static String getCacheDirPath(@NonNull Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            if (context.getExternalCacheDir() != null) {
                return context.getExternalCacheDir().getPath();
            }
        }
        return context.getCacheDir().getPath();
    }

    /**
     * Wraps deleteRecursively for a path string; exceptions are printed and never thrown.
     */
    public static void deleteDirectory(final String pPath) {
        try {
            File lFile = new File(pPath);
            deleteRecursively(lFile);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Deletes a single file, or a whole directory tree without recursion; a null or missing target
     * is a no-op.
     */
    public static void deleteRecursively(File pFile) {
        try {
            if (pFile == null || !pFile.exists()) {
                return;
            }
            if (!pFile.isDirectory()) {
                pFile.delete();
                return;
            }

            // lStack holds directories still to scan. lVisited records every directory popped, so
            // they can be deleted afterwards in reverse order, children before parents, because
            // File.delete does not remove a directory that still has entries.
            Stack<File> lStack = new Stack<File>();
            Stack<File> lVisited = new Stack<File>();
            lStack.push(pFile);
            while (!lStack.isEmpty()) {
                File lChild = lStack.pop();
                lVisited.push(lChild);
                File[] files = lChild.listFiles();
                // A directory with no entries, or one that cannot be listed (listFiles returns
                // null), is deleted at once; its later delete in the visited pass then does
                // nothing.
                if (files == null || files.length <= 0) {
                    lChild.delete();
                    continue;
                }

                // Plain files are deleted immediately, and subdirectories are queued for later
                // iterations.
                for(File f : files){
                    if (f.isFile()) {
                        f.delete();
                    } else if (f.isDirectory()) {
                        lStack.push(f);
                    }
                }
            }
            // Remove the emptied directories, deepest first
            while (!lVisited.isEmpty()) {
                lVisited.pop().delete();
            }
            // The root was the first entry pushed on lVisited, so the loop above already tried it
            // last; this repeats that deletion.
            pFile.delete();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Walks the tree under targetPath, deleting regular files last modified before timeStamp.
     * Directories are kept except those found empty when scanned.
     */
    public static void deleteFilesOlderThan(String targetPath, long timeStamp) {
        // The caller passes seconds and lastModified is in milliseconds, so 60 becomes 60000.
        timeStamp *= 1000;//获取毫秒表示的时间
        try {
            Stack<String> lStack = new Stack<>();
            lStack.push(targetPath);
            // Depth-first walk over a stack of path strings; a popped path that no longer exists
            // or is not a directory is skipped.
            do {
                String path = lStack.pop();
                File lFile = new File(path);
                if (lFile.exists() && lFile.isDirectory()) {
                    File[] files = lFile.listFiles();
                    int fileCount = files != null ? files.length : 0;
                    if (fileCount > 0) {
                        for (File f : files) {
                            if (f.isFile() && f.lastModified() < timeStamp) {
                                f.delete();
                            } else if (f.isDirectory()) {
                                lStack.push(f.getPath());
                            }
                        }
                    } else {
                        // Only directories already empty when listed are removed, including
                        // targetPath itself. A directory emptied during this pass stays, because
                        // it was listed before its files were deleted.
                        lFile.delete();
                    }
                }
            } while (!lStack.empty());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Appends when append is true and truncates otherwise; try-with-resources closes the stream
     * even when write fails.
     */
    public static void writeBytes(byte[] data, String lPath, boolean append) {
        try {
            File lFile = new File(lPath);
            try (FileOutputStream outputStream = new FileOutputStream(lFile, append)) {
                outputStream.write(data);
                outputStream.flush();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Free bytes for the filesystem holding targetFile, computed as block size times available
     * blocks, e.g. 4096 × 1000 = 4096000. Returns 0 for null or when StatFs fails.
     */
    public static long getAvailableBytes(File targetFile) {
        if (targetFile == null) {
            return 0;
        }
        try {
            StatFs statFs = new StatFs(targetFile.getPath());
            return statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Same storage choice as getCacheDirPath, but for the files directory; a null from
     * getExternalFilesDir falls through to the internal files dir.
     */
    public static String getFilesDirPath(@NonNull Context context) {
        File dir;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ||
                !Environment.isExternalStorageRemovable()) {
            dir = context.getExternalFilesDir(null);
        } else {
            dir = context.getFilesDir();
        }
        if (dir != null) {
            return dir.getPath();
        }
        return context.getFilesDir().getPath();
    }

    /**
     * True only when the URI opens through the content resolver and available reports at least one
     * byte; any exception yields false.
     */
    public static boolean hasReadableContent(@NonNull Context context, @NonNull Uri uri) {
        try {
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            boolean result = inputStream.available() > 0;
            inputStream.close();
            return result;
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * The stream is read in chunks until its end. Any failure, including an
     * unresolved URI, returns null.
     */
    public static byte[] readUriBytes(@NonNull Context context, String path) {
        // The string is resolved first, so a plain file path works as well as a content URI;
        // 8192-byte reads repeat until read returns -1.
        try {
            Uri uri = resolveUri(context, path);
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, count);
            }
            inputStream.close();
            return outputStream.toByteArray();
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * Keeps the parsed URI when hasReadableContent can open it; otherwise the string is treated as
     * a file path and wrapped with Uri.fromFile. The probe opens and closes the stream, so
     * readUriBytes opens it a second time.
     */
    public static Uri resolveUri(Context context, String path) {
        try {
            Uri uri = Uri.parse(path);
            if (!hasReadableContent(context, uri)) {
                uri = Uri.fromFile(new File(path));
            }
            return uri;
        } catch (Exception ignore) {
        }
        return null;
    }

    /**
     * The buffer is sized from available() and filled by a single read; finally closes the stream
     * on success and on failure.
     */
    public static byte[] readFileBytes(String path) {
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
            byte[] buffer = new byte[fileInputStream.available()];
            fileInputStream.read(buffer);
            return buffer;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Returns 0 for an empty path, a missing file, or a file that cannot be opened for reading;
     * opening the stream acts as a readability check before File.length is returned.
     */
    public static long getFileLength(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }

        final File file = new File(filePath);
        if (!file.exists()) {
            return 0;
        }

        try {
            FileInputStream inputStream = new FileInputStream(file);
            long length = file.length();
            inputStream.close();
            return length;
        } catch (Exception ignore) {
        }
        return 0;
    }
}
