package quanemex.storage;

import java.io.File;

/**
 * Where recorded videos and cropped photos are saved on shared storage.
 */
public class PhotoStorage {
    public static final String savePath = StoragePaths.ROOT_DIR + File.separator + "video";
    public static final String photoDir = StoragePaths.ROOT_DIR + File.separator + "photo";
}
