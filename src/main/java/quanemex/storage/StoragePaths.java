package quanemex.storage;

import android.os.Environment;

import java.io.File;

/**
 * Folders of the app on shared storage.
 */
public class StoragePaths {
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + File.separator + "quanemex";
    /** Images the app writes for sharing, such as its QR code. */
    public static final String IMAGE_DIR = ROOT_DIR + File.separator + "image";
}
