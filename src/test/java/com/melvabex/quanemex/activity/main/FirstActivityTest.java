package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.service.CheckStartupPageService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.imageio.ImageIO;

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
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().endsWith("/launch.update")
                    ? "{\"url\": \"http://config.example/launch/img\", \"saleUrl\": \"\"}".getBytes(StandardCharsets.UTF_8)
                    : png.toByteArray();
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // the launch config's fixed host is served here, through the JVM's proxy setting
        ProxySelector systemProxies = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return List.of(new Proxy(Proxy.Type.HTTP, server.getAddress()));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        try {
            Robolectric.buildService(CheckStartupPageService.class).create().startCommand(0, 1);
            LiveData<Boolean> checked = CheckStartupPageService.getStartupLiveData();
            for (int i = 0; i < 500 && checked.getValue() == null; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertEquals(Boolean.TRUE, checked.getValue());
            String saved = FeatureSwitch.getInstance().getString(FeatureSwitch.FeatureKey.LOCAL_LAUNCH_IAMGE_URL);
            assertTrue(new File(saved).length() > 0);
        } finally {
            ProxySelector.setDefault(systemProxies);
            server.stop(0);
        }
    }
}
