package com.melvabex.quanemex.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.location.VoisLocation;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.PageJumpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import quanemex.album.PhotoPickerActivity;
import quanemex.burst.BurstManagerTest;
import quanemex.location7.LocationPicker;
import quanemex.prefs.PrefsManager;

/**
 * The chat screen of a friend session, opened as the program opens a chat, with the app and its
 * SDK started and a user's local data open. No server is reachable: every connection is refused,
 * so a sent text is stored and ends in the failed state that offers a resend.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionActivityTest {

    private final BurstManagerTest.Sdk sdk = new BurstManagerTest.Sdk();
    private ActivityController<SessionActivity> screen;
    private SessionActivity chat;

    @Before
    public void openFriendChat() throws Exception {
        sdk.start();
        // What the login does for the user's own settings.
        PrefsManager.getInstance().init(sdk.app, 1);
        open();
    }

    /** Opens the chat with the friend (user 2) as PageJumpUtils.openChatActivity does. */
    private void open() {
        Intent intent = new Intent(sdk.app, SessionActivity.class)
                .putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(2, 1));
        screen = Robolectric.buildActivity(SessionActivity.class, intent).setup();
        chat = screen.get();
        sdk.idle();
    }

    @After
    public void stop() {
        screen.pause().stop().destroy();
        sdk.stop();
    }

    /** The own messages in the list, in order: the item views that show their texts. */
    private List<View> shownTexts() {
        return shown(R.id.tv_my_text_message);
    }

    /** The item views in the list, in order, whose view of that id shows. */
    private List<View> shown(int id) {
        RecyclerView list = chat.findViewById(R.id.rlv_chat_message);
        List<View> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                items.add(list.getChildAt(i));
            }
        }
        return items;
    }

    /** A small picture file in the app's files. */
    private File picture(String name) throws Exception {
        File file = new File(sdk.app.getFilesDir(), name);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static boolean failed(View item) {
        return item.findViewById(R.id.iv_message_send_fail_tag).getVisibility() == View.VISIBLE
                && item.findViewById(R.id.progress_bar).getVisibility() == View.GONE;
    }

    private void send(String text) {
        ((EditText) chat.findViewById(R.id.et_msg)).setText(text);
        View button = chat.findViewById(R.id.btn_send);
        assertTrue(button.isShown() && button.isEnabled());
        button.performClick();
    }

    @Test
    public void aSentTextIsShownAndFailsWithoutServer() throws Exception {
        send("hello there");

        assertTrue(sdk.until(() -> shownTexts().size() == 1 && failed(shownTexts().get(0))));
        TextView text = shownTexts().get(0).findViewById(R.id.tv_my_text_message);
        assertEquals("hello there", text.getText().toString());
        assertEquals("", ((EditText) chat.findViewById(R.id.et_msg)).getText().toString());

        // The text is stored: the chat opened again shows it from the history, still failed.
        screen.pause().stop().destroy();
        open();
        assertTrue(sdk.until(() -> shownTexts().size() == 1 && failed(shownTexts().get(0))));
        text = shownTexts().get(0).findViewById(R.id.tv_my_text_message);
        assertEquals("hello there", text.getText().toString());
    }

    /**
     * A location picked on the map and a picture picked in the album (through the platform's
     * picker) are listed as the own location and picture messages, failed without a server.
     */
    @Test
    public void aSentLocationAndPictureAreListed() throws Exception {
        VoisLocation place = new VoisLocation(30.0, 120.0);
        place.setPoiName("West Lake");
        chat.onActivityResult(PageJumpUtils.INTENT_SELECT_LOCATION_REQUEST_CODE, Activity.RESULT_OK, new Intent()
                .putExtra(LocationPicker.SELECT_RESULT_KEY, place)
                .putExtra(LocationPicker.SCREEN_SHOT_PATH_KEY, picture("map.png").getAbsolutePath()));

        shadowOf(sdk.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chat.findViewById(R.id.iv_photo).performClick();
        sdk.idle();
        ShadowActivity.IntentForResult album = shadowOf(chat).getNextStartedActivityForResult();
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, album.intent).setup().get();
        Intent platform = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, platform.getAction());
        shadowOf(picker).receiveResult(platform, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("photo.png"))));
        shadowOf(chat).receiveResult(album.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        assertTrue(sdk.until(() -> shown(R.id.ctl_my_location_message_controller).size() == 1
                && shown(R.id.iv_chat_image_message).size() == 1 && failed(shown(R.id.iv_chat_image_message).get(0))));
        TextView name = shown(R.id.ctl_my_location_message_controller).get(0).findViewById(R.id.tv_location_name);
        assertEquals("West Lake", name.getText().toString());
    }

    /**
     * The talk button held without the microphone permission asks for it; no talk starts, so the
     * photo, emoji and text input stay usable.
     */
    @Test
    public void aTalkHeldWithoutTheMicPermissionLeavesTheInputsOpen() throws Exception {
        View talk = chat.findViewById(R.id.rl_burst_send);
        long now = SystemClock.uptimeMillis();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // the hold's timer runs on a thread of its own
        Thread.sleep(500);
        sdk.idle();
        talk.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 1, 1, 0));
        sdk.idle();

        assertTrue(chat.findViewById(R.id.iv_photo).isClickable());
        assertTrue(chat.findViewById(R.id.iv_face).isClickable());
        assertTrue(chat.findViewById(R.id.et_msg).isFocusable());
    }

    /** A text over 200 characters goes out as parts of 200, each after the one before it. */
    @Test
    public void aLongTextIsSentInPartsInOrder() throws Exception {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 250; i++) {
            text.append((char) ('a' + i % 26));
        }
        send(text.toString());

        assertTrue(sdk.until(() -> shownTexts().size() == 2 && failed(shownTexts().get(1))));
        assertEquals(text.substring(0, 200),
                ((TextView) shownTexts().get(0).findViewById(R.id.tv_my_text_message)).getText().toString());
        assertEquals(text.substring(200),
                ((TextView) shownTexts().get(1).findViewById(R.id.tv_my_text_message)).getText().toString());
        assertTrue(failed(shownTexts().get(0)));
    }

    /** A radio chat's SOS dialog that is open when the screen is made anew (as on turning the phone) closes, and the screen stays. */
    @Test
    public void anOpenSosDialogClosesWhenTheScreenIsMadeAnew() {
        screen.pause().stop().destroy();
        Intent intent = new Intent(sdk.app, SessionActivity.class)
                .putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(7, 241));
        screen = Robolectric.buildActivity(SessionActivity.class, intent).setup();
        chat = screen.get();
        sdk.idle();
        View sos = chat.findViewById(R.id.img_sos_icon);
        assertTrue(sos.isShown());
        sos.performClick();
        sdk.idle();
        assertNotNull(chat.getSupportFragmentManager().findFragmentByTag("Dialog_BtRf_SOS"));

        screen.recreate();
        chat = screen.get();
        sdk.idle();

        assertNull(chat.getSupportFragmentManager().findFragmentByTag("Dialog_BtRf_SOS"));
        assertTrue(chat.findViewById(R.id.img_sos_icon).isShown());
    }

    /** The screen made anew (as on turning the phone), the dialogs that were open shown again. */
    private androidx.fragment.app.FragmentManager madeAnew() {
        sdk.idle();
        screen.recreate();
        chat = screen.get();
        sdk.idle();
        return chat.getSupportFragmentManager();
    }

    /** A radio chat's send-wait dialog that is open when the screen is made anew keeps its session and total. */
    @Test
    public void anOpenSendWaitDialogKeepsItsTotalWhenTheScreenIsMadeAnew() {
        new quanemex.ui.WaitSendingDialogFragment(SessionKeyBuilder.getSessionKey(7, 241), 20)
                .show(chat.getSupportFragmentManager(), "bt_rf_wait_sending_dialog");
        androidx.fragment.app.DialogFragment wait = (androidx.fragment.app.DialogFragment) madeAnew()
                .findFragmentByTag("bt_rf_wait_sending_dialog");
        assertNotNull(wait);
        assertEquals(20f, ((com.melvabex.quanemex.widget.WaveProgress) wait.getDialog().findViewById(R.id.wav_progress)).getMaxValue(), 0f);
    }

    /** A location dialog that is open when the screen is made anew keeps its place. */
    @Test
    public void anOpenLocationDialogKeepsItsPlaceWhenTheScreenIsMadeAnew() {
        new quanemex.ui.LocationDialogFragment.Builder(new VoisLocation(22.5, 114.0)).setDescription("SOS")
                .create().showNow(chat.getSupportFragmentManager(), "dialog_sos_location");
        quanemex.ui.LocationDialogFragment location = (quanemex.ui.LocationDialogFragment) madeAnew()
                .findFragmentByTag("dialog_sos_location");
        assertNotNull(location);
        assertTrue(location.getDialog().isShowing());
        assertEquals(22.5, location.getLocation().getLatitude(), 0);
    }
}
