package quanemex.storage;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * The type Cache path provider
 */
public class CachePathProvider implements PathProvider {
    /*
     * The separator
     */
    public static final String SEPARATOR = "-";

    /**
     * This counter is shared by all instances. It is bumped only through nextSequence(), which is
     * synchronized, so concurrent callers get distinct values.
     */
    public static long sequence = 0;

    public static final String AUDIO_DIR = "audio";
    public static final String TTS_DIR = "tts";
    public static final String FILE_DIR = "file";
    public static final String IMAGE_DIR = "image";

    public static synchronized long nextSequence() {
        return ++sequence;
    }

    public final String basePath;

    /**
     * Instantiates a new Cache path provider.
     */
    public CachePathProvider(String path) {
        this.basePath = path;
    }

    /**
     * An empty or null subDir leaves a trailing separator, so basePath "/cache" gives "/cache/".
     */
    public final String buildDir(String subDir) {
        String path = basePath + File.separator;
        if (!TextUtils.isEmpty(subDir)) {
            path += subDir;
        }
        return path;
    }

    @Override
    public String getFileDir() {
        return buildDir(FILE_DIR);
    }

    @Override
    public String getTtsDir() {
        return buildDir(TTS_DIR);
    }

    @Override
    public String getImageDir() {
        return buildDir(IMAGE_DIR);
    }

    @Override
    public String getAudioDir() {
        return buildDir(AUDIO_DIR);
    }

    @Override
    public String getImagePath(String identify) {
        return getImageDir() + File.separator + identify;
    }

    @Override
    public String getAudioPath(String identify) {
        return getAudioDir() + File.separator + identify;
    }

    /*
     * Create path for ptt file
     *
     * path is in audio/identify/date/callerId_time_sequence.ptt format to make
     * it sort by date
     */
    @Override
    public String createPttPath(String identify, int callerId) {
        // Get the file name for ptt
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1; month index 2 becomes "03".
        String date = String.format(Locale.getDefault(), "%04d%02d%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        String time = String.format(Locale.getDefault(), "%02d%02d%02d", calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        // Time has one-second resolution, so the sequence keeps names made within the same second
        // distinct in this process.
        long seq = nextSequence();
        String path = getAudioPath(identify)
                + File.separator + date + File.separator + callerId + "_" + time + "_" + seq
                + ".ptt";
        File f = new File(path);
        File parent = f.getParentFile();
        // Missing parent directories are created so the caller can write the file directly.
        // Existing files are not checked here.
        if (null != parent && !parent.exists()) {
            parent.mkdirs();
        }
        return path;
    }

    /*
     * File is in the tts directory with name.ext format
     */
    @Override
    public String createFilePath(String fn) {
        // Strips any directory part so the file stays in the tts directory; "." and ".." fall back
        // to a generated name.
        fn = lastNameComponent(fn);
        if (TextUtils.isEmpty(fn)) { // use timestamp as file name
            fn = System.currentTimeMillis() + "_seq_" + nextSequence();
        }
        String fileName = fn;
        String fileExt = "";
        // Splits at the last dot: "a.tar.gz" gives "a.tar" and ".gz", and ".hidden" gives an empty
        // name with extension ".hidden".
        int dotIndex = fn.lastIndexOf(".");
        if (dotIndex >= 0) {
            fileName = fn.substring(0, dotIndex);
            fileExt = fn.substring(dotIndex);
        }
        String path = getTtsDir() + File.separator + fileName;
        path = uniqueFileName(path, fileExt);
        return new File(path).getPath();
    }

    /*
     * Image is in with image/identify/callerId_datetime_sequence.ext format,
     * .jpg when no format is given
     *
     * The sequence is used to forming file name unique
     */
    @Override
    public String createImagePath(String identify, int callerId, String format) {
        Calendar calendar = Calendar.getInstance();
        String date = String.format(Locale.getDefault(), "%04d%02d%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        String time = String.format(Locale.getDefault(), "%02d%02d%02d", calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
        long seq = nextSequence();
        String filePath = getImagePath(identify) + File.separator + callerId
                + "_" + date + time + "_" + seq;
        // format is expected without a leading dot.
        String fileExt = TextUtils.isEmpty(format) ? ".jpg" : "." + format;
        filePath = uniqueFileName(filePath, fileExt);
        File f = new File(filePath);
        File parent = f.getParentFile();
        // Parent directories are created only after the unique name is picked.
        if (null != parent && !parent.exists()) {
            parent.mkdirs();
        }
        return filePath;
    }

    /*
     * Returns the last name component of fn, or an empty string for "." and ".."
     */
    private static String lastNameComponent(String fn) {
        if (TextUtils.isEmpty(fn)) {
            return fn;
        }
        String name = new File(fn).getName();
        if (".".equals(name) || "..".equals(name)) {
            return "";
        }
        return name;
    }

    /*
     * Returns prePath + fileExt if no such file exists, else prePath-N + fileExt
     * with N growing by random steps until an unused path is found
     */
    public static String uniqueFileName(String prePath, String fileExt) {
        String path = prePath + fileExt;
        File file = new File(path);
        // Existence is only checked, not reserved, so two callers can receive the same path before
        // either writes it.
        if (file.exists()) {
            String basePath = prePath + SEPARATOR;
            // Seeding from uptime makes the step sizes differ between calls.
            Random r = new Random(SystemClock.uptimeMillis());
            int index = 1;
            // i takes nine values, 1 to 10^8, with nine tries each, so there are 81 tries at most.
            // Steps start at exactly 1, trying -1 to -9, then grow up to i. If all are taken, the
            // last tried path is returned anyway.
            for (int i = 1; i < 1000000000; i *= 10) {
                for (int j = 0; j < 9; j++) {
                    path = basePath + index + fileExt;
                    File fileDup = new File(path);
                    if (!fileDup.exists()) {
                        return path;
                    }
                    index += (r.nextInt(i) + 1);
                }
            }
        }
        return path;
    }

    /**
     * Gets file path.
     */
    @Override
    public String getFilePath(String fn) {
        // Same rules as createFilePath, but the file lands in the file directory.
        fn = lastNameComponent(fn);
        if (TextUtils.isEmpty(fn)) { // use timestamp as file name
            fn = System.currentTimeMillis() + "_seq_" + nextSequence();
        }
        String fileName = fn;
        String fileExt = "";
        int dotIndex = fn.lastIndexOf(".");
        if (dotIndex >= 0) {
            fileName = fn.substring(0, dotIndex);
            fileExt = fn.substring(dotIndex);
        }
        // now file name has no ext, so operate to create unique file from orig file name
        String path = getFileDir() + File.separator + fileName;
        path = uniqueFileName(path, fileExt);
        return new File(path).getPath();
    }
}
