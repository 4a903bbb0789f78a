package com.melvabex.quanemex.activity.chat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.sdk.LocalServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quanemex.album.PhotoPickerActivity;
import quanemex.util2.CommonUtils;
import server.Server;

/**
 * Files through the replacement's object store (stubs/server/FileJobs.java), which the app's storage
 * SDK reaches by the JVM's proxy and trust settings that LocalServer sets: the app runs as Bob, Ann
 * is another app on a socket of her own.
 */
@RunWith(RobolectricTestRunner.class)
public class FileScreensTest {

    private Server server;
    private int ann;
    private int bob;

    @Before
    public void startServer() throws Exception {
        server = LocalServer.start();
        ann = server.state.addUser("13812345678", "86", "Ann", CommonUtils.md5("secret1")).info.getUserId();
        bob = server.state.addUser("13900001111", "86", "Bob", CommonUtils.md5("bobpass1")).info.getUserId();
    }

    @After
    public void stopServer() throws Exception {
        LocalServer.stop();
    }

    /** A picture picked in the album goes to the store, and Ann gets a message whose address the store serves. */
    @Test
    public void aSentPictureIsStoredAndItsAddressServed() throws Exception {
        LocalServer.logIn("13900001111", "bobpass1");
        try (LocalServer.Peer peer = new LocalServer.Peer("13812345678", "secret1")) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SessionActivity.class)
                    .putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(ann, 1));
            SessionActivity chat = Robolectric.buildActivity(SessionActivity.class, intent).setup().get();
            LocalServer.idle();

            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            chat.findViewById(R.id.iv_photo).performClick();
            LocalServer.idle();
            ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
            PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, album.intent).setup().get();
            Intent platform = shadowOf(picker).getNextStartedActivityForResult().intent;
            shadowOf(picker).receiveResult(platform, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
            shadowOf(chat).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

            LocalServer.await(() -> peer.messages().size() == 1);
            // a picture message is a text of the app's own markup around the picture's address
            String content = new String(Base64.getDecoder().decode(peer.messages().get(0).getText()), StandardCharsets.UTF_8);
            Matcher url = Pattern.compile("http://weilacache\\.oss-cn-shenzhen\\.aliyuncs\\.com/[\\w/.-]+").matcher(content);
            assertTrue(content, url.find());
            assertEquals(bob, peer.messages().get(0).getFromId());
            String name = "weilacache" + new URL(url.group()).getPath();
            assertTrue(server.state.objects.get(name).length > 0);
            // The address is served by the store through the same proxy setting.
            HttpURLConnection get = (HttpURLConnection) new URL(url.group()).openConnection();
            try (InputStream in = get.getInputStream()) {
                assertArrayEquals(server.state.objects.get(name), in.readAllBytes());
            }
        }
    }

    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
