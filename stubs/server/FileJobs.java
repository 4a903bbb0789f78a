/*
 * The replacement of the app's servers, written for this project: the file store. It hands out the
 * STS credentials (/v2/aliyun/sts, made per request) and stands in for the Aliyun OSS object store
 * that the app's storage SDK reaches at https://<bucket>.oss-cn-shenzhen.aliyuncs.com/<key>. The app
 * reaches it only through the JVM's own settings: https.proxyHost/https.proxyPort (and http.*) name
 * this store's port, which answers CONNECT with TLS under a certificate for *.oss-cn-shenzhen.aliyuncs.com
 * that the trust store named by javax.net.ssl.trustStore holds (made here with the JDK's keytool).
 * Plain HTTP requests to other hosts through the proxy go to the firmware server (FirmwareJobs).
 */
package server;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/** The STS job and the object store: PUT keeps an object's bytes by bucket and key, GET returns them (or the range asked for). */
public class FileJobs {

    private static final String PASSWORD = "changeit";
    private static File keys;
    private static File trust;

    private FileJobs() {
    }

    static void register(Server server) {
        State state = server.state;
        server.on("/v2/aliyun/sts", request -> {
            JsonObject data = new JsonObject();
            String id = "STS." + UUID.randomUUID().toString().replace("-", "");
            state.stsKeys.add(id);
            data.addProperty("AccessKeyId", id);
            data.addProperty("AccessKeySecret", UUID.randomUUID().toString());
            data.addProperty("SecurityToken", UUID.randomUUID().toString());
            data.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            return data;
        });
        try {
            SSLContext tls = SSLContext.getInstance("TLS");
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keyStores())) {
                store.load(in, PASSWORD.toCharArray());
            }
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(store, PASSWORD.toCharArray());
            tls.init(factory.getKeyManagers(), null, null);
            ServerSocket socket = new ServerSocket(Integer.getInteger("server.store", 0), 50, InetAddress.getLoopbackAddress());
            state.storePort = socket.getLocalPort();
            Thread accept = new Thread(() -> {
                while (true) {
                    try {
                        Socket client = socket.accept();
                        Thread serve = new Thread(() -> serve(server, tls, client), "store");
                        serve.setDaemon(true);
                        serve.start();
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "store");
            accept.setDaemon(true);
            accept.start();
        } catch (Exception e) {
            throw new IllegalStateException("object store", e);
        }
    }

    /** The trust store that holds the store's certificate (made once a JVM; at -Dserver.trustStore if given). */
    public static synchronized String trustStore() throws IOException {
        try {
            keyStores();
        } catch (InterruptedException e) {
            throw new IOException(e);
        }
        return trust.getAbsolutePath();
    }

    private static synchronized File keyStores() throws IOException, InterruptedException {
        if (keys == null) {
            File dir = File.createTempFile("store", "");
            dir.delete();
            dir.mkdirs();
            File key = new File(dir, "key.p12");
            File cert = new File(dir, "cert.pem");
            String path = System.getProperty("server.trustStore");
            File trusted = path != null ? new File(path) : new File(dir, "trust.p12");
            trusted.delete();
            keytool("-genkeypair", "-alias", "store", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=*.oss-cn-shenzhen.aliyuncs.com", "-ext", "SAN=dns:*.oss-cn-shenzhen.aliyuncs.com,dns:oss-cn-shenzhen.aliyuncs.com",
                    "-keystore", key.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD, "-keypass", PASSWORD);
            keytool("-exportcert", "-rfc", "-alias", "store", "-keystore", key.getPath(), "-storepass", PASSWORD,
                    "-file", cert.getPath());
            keytool("-importcert", "-noprompt", "-alias", "store", "-file", cert.getPath(),
                    "-keystore", trusted.getPath(), "-storetype", "PKCS12", "-storepass", PASSWORD);
            keys = key;
            trust = trusted;
        }
        return keys;
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        String[] command = new String[args.length + 1];
        command[0] = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        System.arraycopy(args, 0, command, 1, args.length);
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        byte[] output = process.getInputStream().readAllBytes();
        if (process.waitFor() != 0) {
            throw new IOException("keytool: " + new String(output, StandardCharsets.UTF_8));
        }
    }

    /** One connection to the proxy port: a CONNECT tunnel, answered with TLS, or a plain proxied request. */
    private static void serve(Server server, SSLContext tls, Socket client) {
        try (Socket plain = client) {
            InputStream in = plain.getInputStream();
            String line = readLine(in);
            if (line.startsWith("CONNECT ")) {
                String host = line.split(" ")[1];
                while (!readLine(in).isEmpty()) {
                    // the CONNECT's headers
                }
                OutputStream out = plain.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket(plain, host.split(":")[0], 443, true);
                socket.setUseClientMode(false);
                try (SSLSocket secure = socket) {
                    InputStream secureIn = secure.getInputStream();
                    for (String next; !(next = readLine(secureIn)).isEmpty(); ) {
                        request(server, next, secureIn, secure.getOutputStream());
                    }
                }
            } else {
                request(server, line, in, plain.getOutputStream());
            }
        } catch (IOException e) {
            // the client closed the connection
        }
    }

    /** Answers one HTTP request: PUT keeps the object (with a key id that the STS job handed out), GET returns it. */
    private static void request(Server server, String line, InputStream in, OutputStream out) throws IOException {
        String[] parts = line.split(" ");
        Map<String, String> headers = new HashMap<>();
        for (String header; !(header = readLine(in)).isEmpty(); ) {
            int colon = header.indexOf(':');
            headers.put(header.substring(0, colon).trim().toLowerCase(Locale.ROOT), header.substring(colon + 1).trim());
        }
        String target = parts[1];
        String host = headers.getOrDefault("host", "");
        if (target.startsWith("http")) {
            host = target.replaceFirst("^https?://", "").replaceFirst("/.*", "");
            target = target.substring(target.indexOf('/', target.indexOf("//") + 2));
        }
        String name = host.split("\\.")[0] + target.replaceFirst("\\?.*", "");
        byte[] body = body(in, headers);
        if (!host.replaceFirst(":\\d+$", "").endsWith(".aliyuncs.com")) {
            // a plain HTTP host that the code names: the Bluetooth buttons' firmware server
            FirmwareJobs.answer(target, out);
            return;
        }
        int status = 200;
        byte[] reply = new byte[0];
        synchronized (server) {
            if ("PUT".equals(parts[0])) {
                String authorization = headers.getOrDefault("authorization", "");
                String id = authorization.replaceFirst("^OSS ", "").replaceFirst(":.*", "");
                if (server.state.stsKeys.contains(id)) {
                    server.state.objects.put(name, body);
                } else {
                    status = 403;
                }
            } else if (server.state.objects.containsKey(name)) {
                reply = server.state.objects.get(name);
            } else {
                status = 404;
            }
        }
        // A range (bytes=FROM- or FROM-TO, as the SDK asks to go on with a fetch) gets its part; one
        // that holds no byte of the object gets the whole object, as OSS answers.
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(headers.getOrDefault("range", ""));
        String part = "";
        if (status == 200 && range.matches()) {
            long from = Long.parseLong(range.group(1));
            long to = range.group(2).isEmpty() ? reply.length - 1 : Math.min(Long.parseLong(range.group(2)), reply.length - 1);
            if (from <= to) {
                part = "\r\nContent-Range: bytes " + from + "-" + to + "/" + reply.length;
                reply = Arrays.copyOfRange(reply, (int) from, (int) to + 1);
                status = 206;
            }
        }
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : status == 206 ? " Partial Content" : " Error") + part + "\r\nContent-Length: "
                + ("HEAD".equals(parts[0]) ? 0 : reply.length) + "\r\nContent-Type: application/octet-stream\r\nETag: \"" + name.hashCode()
                + "\"\r\nx-oss-request-id: " + UUID.randomUUID() + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.US_ASCII));
        if (!"HEAD".equals(parts[0])) {
            out.write(reply);
        }
        out.flush();
    }

    private static byte[] body(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (int size; (size = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) > 0; readLine(in)) {
                body.write(in.readNBytes(size));
            }
            readLine(in);
        } else {
            body.write(in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0"))));
        }
        return body.toByteArray();
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) {
                if (line.length() == 0) {
                    return "";
                }
                break;
            }
            if (c != '\r') {
                line.append((char) c);
            }
        }
        return line.toString();
    }
}
