package com.melvabex.quanemex.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.sdk.manager.VIMService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import quanemex.media.MediaItem2;

/**
 * Picking a local video in the album grid and sending it hands the file's path back to the chat;
 * an empty file is refused and nothing is handed back.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void bindSdk() {
        // The app binds the SDK's service at start; Robolectric leaves handing its binder to the test.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VIMService.class),
                Robolectric.buildService(VIMService.class).create().get().onBind(null));
    }

    private LocalVideoActivity open(File... clips) {
        ArrayList<MediaItem2> videos = new ArrayList<>();
        for (File video : clips) {
            // The clip has a frame, so its thumbnail is its own picture, not the default image that
            // marks an unavailable file.
            ShadowMediaMetadataRetriever.addFrame(video.getAbsolutePath(), 1L,
                    Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            MediaItem2 item = new MediaItem2();
            item.setPath(video.getAbsolutePath());
            videos.add(item);
        }
        Intent intent = new Intent()
                .putExtra("chat_session_key", "1_100")
                .putExtra("video_name", "Camera")
                .putExtra("video_list", videos);
        LocalVideoActivity activity = Robolectric.buildActivity(LocalVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The user taps the first video's thumbnail to select it.
        GridView grid = activity.findViewById(R.id.gv_video);
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_video).performClick();
        return activity;
    }

    @Test
    public void sendingASelectedVideoReturnsItsPath() throws IOException {
        File video = tmp.newFile("clip.mp4");
        Files.write(video.toPath(), new byte[1024]);
        LocalVideoActivity activity = open(video);
        TextView send = activity.findViewById(R.id.tv_send_video);
        assertEquals(activity.getString(R.string.send) + "(1)", send.getText().toString());

        send.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(Collections.singletonList(video.getAbsolutePath()),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("video_list"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void deselectingAtTheLimitLowersTheCount() throws IOException {
        File[] clips = new File[6];
        for (int i = 0; i < 6; i++) {
            clips[i] = tmp.newFile("clip" + i + ".mp4");
            Files.write(clips[i].toPath(), new byte[1024]);
        }
        LocalVideoActivity activity = open(clips);
        GridView grid = activity.findViewById(R.id.gv_video);
        TextView send = activity.findViewById(R.id.tv_send_video);
        // The user picks the other five too, six being the most allowed, then taps the first again.
        for (int i = 1; i < 6; i++) {
            grid.getAdapter().getView(i, null, grid).findViewById(R.id.img_video).performClick();
        }
        assertEquals(activity.getString(R.string.send) + "(6)", send.getText().toString());

        grid.getAdapter().getView(0, null, grid).findViewById(R.id.img_video).performClick();

        assertEquals(activity.getString(R.string.send) + "(5)", send.getText().toString());
    }

    @Test
    public void anEmptyVideoIsRefused() throws IOException {
        LocalVideoActivity activity = open(tmp.newFile("empty.mp4"));

        activity.findViewById(R.id.tv_send_video).performClick();

        assertEquals(activity.getString(R.string.tv_file_size_is_zero), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertFalse(activity.isFinishing());
    }
}
