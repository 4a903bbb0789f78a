package quanemex.storage;

/**
 * Maintain cache storage paths
 */
public interface PathProvider {

    /**
     * Get file directory
     */
    String getFileDir();

    /**
     * Get file path
     * <p>
     * If the file already exists, "-" and a number are appended to the name before the extension.
     *
     * @param fileName the file name
     */
    String getFilePath(String fileName);

    /**
     * Get tts directory
     */
    String getTtsDir();

    /**
     * Get image directory
     */
    String getImageDir();

    /**
     * Get audio directory
     */
    String getAudioDir();

    /**
     * Get image path
     */
    String getImagePath(String identify);

    /**
     * Get audio path
     */
    String getAudioPath(String identify);

    /**
     * Create ptt path
     */
    String createPttPath(String identify, int id);

    /**
     * Create file path in the tts directory
     * <p>
     * If the file already exists, "-" and a number are appended to the name before the extension.
     *
     * @param fileName the file name
     */
    String createFilePath(String fileName);

    /**
     * Create image path
     */
    String createImagePath(String identify, int id, String imageFormat);
}
