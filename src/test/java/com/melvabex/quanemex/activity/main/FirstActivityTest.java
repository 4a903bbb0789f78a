package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.service.CheckStartupPageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import quanemex.prefs.FeatureSwitch;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {

    @Test
    public void anUpgradeAsksForThePrivacyAgreementAndRefusingCloses() {
        FeatureSwitch.getInstance().putInt(FeatureSwitch.FeatureKey.VERSIONCODE, -1);
        ActivityController<FirstActivity> controller = Robolectric.buildActivity(FirstActivity.class).setup();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        TextView refuse = dialog.findViewById(R.id.tv_refuse);
        assertEquals("Refuse", refuse.getText().toString());
        refuse.performClick();

        assertTrue(controller.get().isFinishing());
        assertEquals(-1, FeatureSwitch.getInstance().getInt(FeatureSwitch.FeatureKey.VERSIONCODE));
    }

    @Test
    public void aLaunchImageWhoseAddressHasNoExtensionIsSavedForTheStartPage() throws Exception {
        try (ConfigHost host = new ConfigHost()) {
            startupChecked(host);

            String saved = FeatureSwitch.getInstance().getString(FeatureSwitch.FeatureKey.LOCAL_LAUNCH_IAMGE_URL);
            assertTrue(new File(saved).length() > 0);
        }
    }

    /** The launch config, whose sale and image addresses the app keeps and opens, is asked for over TLS only. */
    @Test
    public void theLaunchConfigIsAskedForOverTls() throws Exception {
        try (ConfigHost host = new ConfigHost()) {
            startupChecked(host);

            assertTrue(host.requests.toString(), host.requests.contains("https GET /launch.update HTTP/1.1"));
            assertFalse(host.requests.toString(), host.requests.stream().anyMatch(line -> line.startsWith("http ") && line.contains("/launch.update")));
        }
    }

    /** Starts the start page's check with the launch config's fixed host served by the host given, and waits until it ends. */
    private static void startupChecked(ConfigHost host) throws Exception {
        // the launch config's fixed host is served here, through the JVM's proxy setting
        ProxySelector systemProxies = ProxySelector.getDefault();
        SSLSocketFactory systemTls = HttpsURLConnection.getDefaultSSLSocketFactory();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.HTTP, host.server.getLocalSocketAddress()));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        HttpsURLConnection.setDefaultSSLSocketFactory(host.trusting.getSocketFactory());
        try {
            // a check of a test before has posted its end already
            ReflectionHelpers.setStaticField(CheckStartupPageService.class, "startupLiveData", null);
            Robolectric.buildService(CheckStartupPageService.class).create().startCommand(0, 1);
            LiveData<Boolean> checked = CheckStartupPageService.getStartupLiveData();
            for (int i = 0; i < 3000 && checked.getValue() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(Boolean.TRUE, checked.getValue());
        } finally {
            ProxySelector.setDefault(systemProxies);
            HttpsURLConnection.setDefaultSSLSocketFactory(systemTls);
        }
    }

    /**
     * The launch config's host behind a proxy port: a CONNECT is tunnelled into TLS under a
     * certificate for config.example (made with the JDK's keytool) that {@link #trusting} trusts,
     * a plain request is answered as it comes. /launch.update is the config (its image on this
     * host), any other path a PNG. Each request line is kept, after "https " or "http ".
     */
    private static final class ConfigHost implements Closeable {
        final List<String> requests = new CopyOnWriteArrayList<>();
        final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        final SSLContext trusting = SSLContext.getInstance("TLS");
        private final SSLContext tls = SSLContext.getInstance("TLS");
        private final byte[] png;

        ConfigHost() throws Exception {
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", image);
            png = image.toByteArray();
            File key = File.createTempFile("config", ".p12");
            key.delete();
            key.deleteOnExit();
            Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
                    "-genkeypair", "-alias", "host", "-keyalg", "RSA", "-keysize", "2048", "-validity", "30",
                    "-dname", "CN=config.example", "-ext", "SAN=dns:config.example",
                    "-keystore", key.getPath(), "-storetype", "PKCS12", "-storepass", "changeit", "-keypass", "changeit")
                    .redirectErrorStream(true).start();
            byte[] output = keytool.getInputStream().readAllBytes();
            assertEquals(new String(output, StandardCharsets.UTF_8), 0, keytool.waitFor());
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(key)) {
                keys.load(in, "changeit".toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, "changeit".toCharArray());
            tls.init(keyManagers.getKeyManagers(), null, null);
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("host", keys.getCertificate("host"));
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(trusted);
            trusting.init(null, trustManagers.getTrustManagers(), null);
            Thread accepting = new Thread(() -> {
                while (!server.isClosed()) {
                    try {
                        Socket client = server.accept();
                        new Thread(() -> serve(client)).start();
                    } catch (IOException e) {
                        // the host closed
                    }
                }
            });
            accepting.setDaemon(true);
            accepting.start();
        }

        private void serve(Socket client) {
            try (Socket plain = client) {
                InputStream in = plain.getInputStream();
                String line = readHead(in);
                if (line.startsWith("CONNECT ")) {
                    plain.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    plain.getOutputStream().flush();
                    SSLSocket socket = (SSLSocket) tls.getSocketFactory().createSocket(plain, "config.example", 443, true);
                    socket.setUseClientMode(false);
                    try (SSLSocket secure = socket) {
                        answer("https " + readHead(secure.getInputStream()), secure.getOutputStream());
                    }
                } else {
                    answer("http " + line, plain.getOutputStream());
                }
            } catch (IOException e) {
                // the client closed the connection
            }
        }

        private void answer(String request, OutputStream out) throws IOException {
            requests.add(request);
            byte[] body = request.split(" ")[2].endsWith("/launch.update")
                    ? "{\"url\": \"http://config.example/launch/img\", \"saleUrl\": \"\"}".getBytes(StandardCharsets.UTF_8)
                    : png;
            out.write(("HTTP/1.1 200 OK\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
            out.write(body);
            out.flush();
        }

        /** Reads a request's head and returns its first line. */
        private static String readHead(InputStream in) throws IOException {
            String first = null;
            StringBuilder line = new StringBuilder();
            for (int c; (c = in.read()) != -1; ) {
                if (c == '\n') {
                    String text = line.toString().trim();
                    if (text.isEmpty()) {
                        break;
                    }
                    first = first == null ? text : first;
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            if (first == null) {
                throw new IOException("no request");
            }
            return first;
        }

        @Override
        public void close() throws IOException {
            server.close();
        }
    }
}
