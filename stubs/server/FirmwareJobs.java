/*
 * The replacement of the app's servers, written for this project: the firmware server of the
 * Bluetooth buttons, which the app reaches at a fixed plain-HTTP address (checkversion/NAME,
 * download/ID). The app reaches it only through the JVM's proxy settings (http.proxyHost and
 * http.proxyPort name the object store's port, FileJobs, which hands such requests here).
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Each device name has a firmware of its own: the version check answers its version, its id and the
 * file name that the app keeps it under; the download of the id is a DFU package (manifest.json
 * naming the init packet and the application image, the two files beside it) made for that name.
 */
public final class FirmwareJobs {

    /** The version that the server offers for every device. */
    static final String VERSION = "2.0";
    /** The names asked for, a firmware's id being its place here plus one. */
    private static final List<String> names = new ArrayList<>();

    private FirmwareJobs() {
    }

    /** Answers one request of the firmware server (its path and query), or 404 for a path it doesn't serve. */
    static void answer(String target, OutputStream out) throws IOException {
        String path = URLDecoder.decode(target.replaceFirst("\\?.*", ""), StandardCharsets.UTF_8);
        int status = 200;
        String type = "application/json";
        byte[] reply;
        synchronized (names) {
            if (path.startsWith("/checkversion/") && path.length() > "/checkversion/".length()) {
                String name = path.substring("/checkversion/".length());
                if (!names.contains(name)) {
                    names.add(name);
                }
                reply = ("{\"status\":0,\"result\":{\"id\":" + (names.indexOf(name) + 1) + ",\"version\":\"" + VERSION
                        + "\",\"filename\":\"" + name.replace('"', '_') + ".zip\"}}").getBytes(StandardCharsets.UTF_8);
            } else if (path.matches("/download/[1-9]\\d{0,8}") && Integer.parseInt(path.substring(10)) <= names.size()) {
                type = "application/zip";
                reply = dfuPackage(names.get(Integer.parseInt(path.substring(10)) - 1));
            } else {
                System.out.println("server: no firmware job for " + path);
                status = 404;
                reply = "{\"status\":1}".getBytes(StandardCharsets.UTF_8);
            }
        }
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + reply.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
        out.write(reply);
        out.flush();
    }

    /** The DFU package of the name's firmware: its init packet and an application image of 16 KB. */
    static byte[] dfuPackage(String name) throws IOException {
        byte[] image = new byte[16 * 1024];
        for (int i = 0; i < image.length; i++) {
            image[i] = (byte) (i * 31 + name.hashCode());
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"manifest\":{\"application\":{\"bin_file\":\"app.bin\",\"dat_file\":\"app.dat\"}}}"
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("app.dat"));
            zip.write(("init " + name + " " + VERSION).getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("app.bin"));
            zip.write(image);
        }
        return bytes.toByteArray();
    }
}
