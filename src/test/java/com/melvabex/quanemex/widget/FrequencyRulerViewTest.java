package com.melvabex.quanemex.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The frequency ruler (87.5 to 108, a tick each 0.1) under its fixed cursor, set by the caller or
 * dragged by the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FrequencyRulerViewTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final float tickWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
            app.getResources().getDisplayMetrics());

    private FrequencyRulerView laidOutRuler() {
        return laidOut(new FrequencyRulerView(app));
    }

    private static FrequencyRulerView laidOut(FrequencyRulerView ruler) {
        ruler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        ruler.layout(0, 0, 720, 100);
        return ruler;
    }

    @Test
    public void settingTheCursorMovesTheRulerUnderIt() {
        FrequencyRulerView ruler = laidOutRuler();

        ruler.setCursorValue(90.0f);

        // The cursor is drawn at the middle of the visible area; 90.0 is tick 25.
        assertEquals(25 * tickWidth, ruler.getScrollX() + ruler.getWidth() / 2f, 1f);
    }

    @Test
    public void theCursorValueFollowsADrag() {
        FrequencyRulerView ruler = laidOutRuler();
        float before = ruler.getCursorValue();

        // Dragging the ruler ten ticks to the left brings the value ten ticks (1.0) higher.
        long now = SystemClock.uptimeMillis();
        float x = 500;
        float to = x - 10 * tickWidth;
        touch(ruler, now, MotionEvent.ACTION_DOWN, x);
        touch(ruler, now, MotionEvent.ACTION_MOVE, to);
        touch(ruler, now, MotionEvent.ACTION_UP, to);

        assertEquals(before + 1.0f, ruler.getCursorValue(), 0.01f);
    }

    @Test
    public void aDragStopsAtAMaxValueSetAfterLayout() {
        FrequencyRulerView ruler = laidOutRuler();
        ruler.setMaxValue(90.0f);
        // The next layout pass, at the same size, measures the ruler again for its new range.
        laidOut(ruler);

        // Dragging 40 ticks to the left would carry the cursor past 90.0, where the ruler now ends.
        long now = SystemClock.uptimeMillis();
        touch(ruler, now, MotionEvent.ACTION_DOWN, 500);
        touch(ruler, now, MotionEvent.ACTION_MOVE, 500 - 40 * tickWidth);
        touch(ruler, now, MotionEvent.ACTION_UP, 500 - 40 * tickWidth);

        assertEquals(90.0f, ruler.getCursorValue(), 0.01f);
    }

    @Test
    public void aTapKeepsTheValueThatWasSet() {
        FrequencyRulerView ruler = laidOutRuler();
        long now = SystemClock.uptimeMillis();
        // A drag of four and a half ticks, then the caller sets 90.0 and the user taps.
        touch(ruler, now, MotionEvent.ACTION_DOWN, 500);
        touch(ruler, now, MotionEvent.ACTION_MOVE, 500 - 4.5f * tickWidth);
        touch(ruler, now, MotionEvent.ACTION_UP, 500 - 4.5f * tickWidth);
        ruler.setCursorValue(90.0f);
        touch(ruler, now, MotionEvent.ACTION_DOWN, 300);
        touch(ruler, now, MotionEvent.ACTION_UP, 300);

        assertEquals(90.0f, ruler.getCursorValue(), 0.01f);
    }

    private static void touch(View view, long time, int action, float x) {
        MotionEvent event = MotionEvent.obtain(time, time, action, x, 50, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
