package com.melvabex.quanemex.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melvabex.quanemex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chat frame keeps the talk button where the user dragged it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MessageActivityFrameLayoutTest {

    @Test
    public void theDraggedBurstButtonKeepsItsPlaceBeforeAnotherChild() {
        Application app = RuntimeEnvironment.getApplication();
        MessageActivityFrameLayout frame = new MessageActivityFrameLayout(app);
        MessagePttBurstView burst = new MessagePttBurstView(app);
        burst.setId(R.id.rl_burst_send);
        frame.addView(burst, new FrameLayout.LayoutParams(150, 150));
        frame.addView(new TextView(app), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        // Where the user's drag left it.
        burst.setmLeft(100);
        burst.setmTop(200);
        burst.setmRight(250);
        burst.setmBottom(350);

        frame.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        frame.layout(0, 0, 720, 1000);

        assertEquals(100, burst.getLeft());
        assertEquals(200, burst.getTop());
        assertEquals(250, burst.getRight());
        assertEquals(350, burst.getBottom());
    }
}
