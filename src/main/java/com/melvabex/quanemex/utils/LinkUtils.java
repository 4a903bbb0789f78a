/*
 * Handles touches on ClickableSpan text in a TextView. A down touch on a link selects the link's
 * text. An up touch runs the link only if it comes within 500 ms of the last down. All other
 * touches go to LinkMovementMethod.
 */
package com.melvabex.quanemex.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * TextView 链接点击处理
 */
public class LinkUtils extends LinkMovementMethod {

    /**
     * One lazily created instance serves every TextView, so lastClickTime is shared among them.
     */
    private static LinkUtils sInstance;

    public static LinkUtils getInstance() {
        if (sInstance == null) {
            sInstance = new LinkUtils();
        }
        return sInstance;
    }

    private final long CLICK_DELAY = 500L;

    private long lastClickTime;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        // Converts the touch point into layout coordinates by removing padding and adding scroll,
        // then finds the character offset under it.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    long after = System.currentTimeMillis();
                    // Example: a down at t and an up at t+300 ms runs the link. An up at t+700 ms
                    // does nothing, though the event is still consumed.
                    if (after - lastClickTime < CLICK_DELAY) {
                        links[0].onClick(widget);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(links[0]),
                            buffer.getSpanEnd(links[0]));
                    lastClickTime = System.currentTimeMillis();
                }
                // A touch on a link is always consumed here, so the parent movement method never
                // sees it.
                return true;
            } else {
                // Touching outside any link clears a highlight left by an earlier down.
                Selection.removeSelection(buffer);
            }
        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
