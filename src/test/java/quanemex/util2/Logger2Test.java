package quanemex.util2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;

/**
 * The logs that crash reports and the log-sharing screen take from Logger2.
 */
@RunWith(RobolectricTestRunner.class)
public class Logger2Test {

    @Test
    public void compressedLogsHoldTheFormattedLines() throws Exception {
        Logger2.getInstance().info("login#uid:%s, ok:%s", 42, true);

        String text = gunzip(Logger2.getCompressedLogs());

        assertTrue(text.contains("login#uid:42, ok:true"));
    }

    @Test
    public void aBadFormatStillLogsTheMessage() {
        Logger2.getInstance().warn("rate %d%", "x");

        String text = new String(Logger2.getLatestLogs(), StandardCharsets.UTF_8);

        assertTrue(text.contains("rate %d%"));
    }

    private static String gunzip(byte[] data) throws Exception {
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}
