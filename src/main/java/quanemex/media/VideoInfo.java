package quanemex.media;

import java.io.Serializable;

/**
 * A recorded video: its file and size in bytes.
 */
public class VideoInfo implements Serializable {

    private String filePath;
    private long fileSize;

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }
}
