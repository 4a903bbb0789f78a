package quanemex.storage;

/**
 * Sub folders of the app's external files folder (Context.getExternalFilesDir).
 */
public class StorageDirs {
    /** Map snapshots of picked locations. */
    public static final String LOCATION_IMAGE_DIR = "location_image";
}
