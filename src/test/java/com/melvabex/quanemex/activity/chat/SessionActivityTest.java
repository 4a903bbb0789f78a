package com.melvabex.quanemex.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import quanemex.burst.BurstManagerTest;
import quanemex.prefs.PrefsManager;

/**
 * The chat screen of a friend session, opened as the program opens a chat, with the app and its
 * SDK started and a user's local data open. No server is reachable: every connection is refused,
 * so a sent text is stored and ends in the failed state that offers a resend.
 */
@RunWith(RobolectricTestRunner.class)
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
        RecyclerView list = chat.findViewById(R.id.rlv_chat_message);
        List<View> items = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tv_my_text_message) != null) {
                items.add(list.getChildAt(i));
            }
        }
        return items;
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
}
