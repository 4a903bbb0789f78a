package quanemex.util2;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Date;
import java.util.Locale;
import java.util.zip.GZIPOutputStream;

/**
 * The SDK's logger. Messages are format strings with %s arguments; each line goes to logcat and
 * into an in-memory ring of the latest lines, which crash reports and the log-sharing screen
 * read through getLatestLogs and getCompressedLogs.
 */
public final class Logger2 {

    private static final String TAG = "VLog";

    /**
     * How many lines the ring keeps.
     */
    private static final int MAX_LINES = 2000;

    private static final Logger2 INSTANCE = new Logger2();

    private static final ArrayDeque<String> LINES = new ArrayDeque<>();

    private Logger2() {
    }

    public static Logger2 getInstance() {
        return INSTANCE;
    }

    public static Logger2 getLogger() {
        return INSTANCE;
    }

    public void verbose(String message, Object... args) {
        write(Log.VERBOSE, message, args);
    }

    public void debug(String message, Object... args) {
        write(Log.DEBUG, message, args);
    }

    public void info(String message, Object... args) {
        write(Log.INFO, message, args);
    }

    public void log(String message, Object... args) {
        write(Log.INFO, message, args);
    }

    public void warn(String message, Object... args) {
        write(Log.WARN, message, args);
    }

    public void error(String message, Object... args) {
        write(Log.ERROR, message, args);
    }

    public void error(Throwable throwable) {
        write(Log.ERROR, Log.getStackTraceString(throwable));
    }

    /**
     * Logs a caught exception with its stack trace.
     */
    public static void log(Throwable throwable) {
        INSTANCE.error(throwable);
    }

    /**
     * The lines in the ring, oldest first, as UTF-8 text.
     */
    public static byte[] getLatestLogs() {
        StringBuilder sb = new StringBuilder();
        synchronized (LINES) {
            for (String line : LINES) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /**
     * getLatestLogs packed with gzip.
     */
    public static byte[] getCompressedLogs() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(getLatestLogs());
        } catch (IOException e) {
            Log.e(TAG, "compress logs", e);
        }
        return out.toByteArray();
    }

    private void write(int priority, String message, Object... args) {
        String text = message;
        if (args != null && args.length > 0 && message != null) {
            try {
                text = String.format(message, args);
            } catch (RuntimeException e) {
                text = message;
            }
        }
        Log.println(priority, TAG, String.valueOf(text));
        String line = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(new Date())
                + " " + "VDIWE".charAt(Math.max(0, Math.min(4, priority - Log.VERBOSE)))
                + " " + text;
        synchronized (LINES) {
            if (LINES.size() >= MAX_LINES) {
                LINES.pollFirst();
            }
            LINES.addLast(line);
        }
    }
}
