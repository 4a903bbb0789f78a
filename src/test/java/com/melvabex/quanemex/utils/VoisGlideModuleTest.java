package com.melvabex.quanemex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.melvabex.sdk.OfflineSdk;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * An image that the app loads through Glide (GlideUtils) is fetched by the app's Glide module: its
 * URL loader hands it to the SDK's IOss.melvabexGet, whose request for a plain http address carries
 * the SDK's wl- headers, which Glide's own loader never sends.
 */
@RunWith(RobolectricTestRunner.class)
public class VoisGlideModuleTest {

    private HttpServer server;

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void anImageUrlLoadsThroughTheSdksFetch() throws Exception {
        OfflineSdk.start();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", png);
        List<String> appIds = new ArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            synchronized (appIds) {
                appIds.add(exchange.getRequestHeaders().getFirst("wl-appid"));
            }
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(png.toByteArray());
            }
        });
        server.start();

        LiveData<Drawable> image = GlideUtils.loadDrawable(RuntimeEnvironment.getApplication(),
                "http://127.0.0.1:" + server.getAddress().getPort() + "/avatar.png");
        for (int i = 0; i < 500 && image.getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        synchronized (appIds) {
            assertEquals(List.of("appId"), appIds);
        }
        Bitmap bitmap = ((BitmapDrawable) image.getValue()).getBitmap();
        // The served 40x30 picture, not the 48x48 placeholder that a failed load shows.
        assertTrue(bitmap.getWidth() > bitmap.getHeight());
    }
}
