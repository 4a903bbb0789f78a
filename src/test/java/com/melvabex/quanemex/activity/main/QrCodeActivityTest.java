package com.melvabex.quanemex.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.scanner.MlkitHandleBarcode;
import com.melvabex.quanemex.activity.scanner.OnScanListener;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.sdk.api.user.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import quanemex.burst.BurstManagerTest;
import quanemex.database.DatabaseManager;

/**
 * One's own QR card, opened for the user logged in locally (no server), saved to the download
 * folder as a picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeActivityTest {

    private final BurstManagerTest.Sdk sdk = new BurstManagerTest.Sdk();
    private ActivityController<QrCodeActivity> screen;

    @Before
    public void openOwnCard() throws Exception {
        sdk.start();
        User me = new User();
        me.setUserId(1);
        me.setNumber("1001");
        me.setNick("Alice");
        Thread store = new Thread(() -> DatabaseManager.getInstance().getUserDatabase().userDao().insertUsers(me));
        store.start();
        store.join();
        Intent intent = new Intent(sdk.app, QrCodeActivity.class)
                .putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(1, 1));
        screen = Robolectric.buildActivity(QrCodeActivity.class, intent).setup();
    }

    @After
    public void stop() {
        screen.pause().stop().destroy();
        sdk.stop();
    }

    @Test
    public void savedCodeIsAPictureInTheDownloadFolder() throws Exception {
        QrCodeActivity card = screen.get();
        assertTrue(sdk.until(() -> "Alice".equals(((TextView) card.findViewById(R.id.tv_user_name)).getText().toString())));

        card.findViewById(R.id.tv_save_qrcode).performClick();
        sdk.idle();

        String saved = new File(IMUIHelper.getPublicDownloadPath(), "Alice.jpg").getAbsolutePath();
        assertEquals(card.getString(R.string.tv_img_save_in, saved), ShadowToast.getTextOfLatestToast());
        Uri downloads = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
        try (Cursor row = card.getContentResolver().query(downloads, new String[]{MediaStore.MediaColumns._ID,
                MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.RELATIVE_PATH},
                null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals("Alice.jpg", row.getString(1));
            assertEquals("image/jpeg", row.getString(2));
            assertEquals("Download/Quanemex", row.getString(3).replaceAll("/$", ""));
            // The picture holds the card, whose code reads back as the user's.
            Bitmap picture;
            try (InputStream in = card.getContentResolver().openInputStream(ContentUris.withAppendedId(downloads, row.getLong(0)))) {
                picture = BitmapFactory.decodeStream(in);
            }
            List<String> read = new ArrayList<>();
            MlkitHandleBarcode.startScan(picture, new OnScanListener() {
                @Override
                public void onScanEmpty() {
                }

                @Override
                public void onScanFail(String message) {
                }

                @Override
                public void onScanResult(String result) {
                    read.add(result);
                }
            });
            assertEquals(List.of("http://qrapp.example/share/home?type=user&num=1001"), read);
        }
    }
}
