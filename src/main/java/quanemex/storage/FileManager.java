package quanemex.storage;

/**
 * Sub folders of the app's external files folder used by the location screen.
 */
public class FileManager {
    /** Recorded location tracks. */
    public static final String RECORD_DIR = "record";
}
