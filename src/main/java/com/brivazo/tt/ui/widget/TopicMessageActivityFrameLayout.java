/*
 * Lays out a frame in which the child with id rl_topic_burst_send is a TopicMessagePttBurstView.
 * That child is placed at bounds stored on it beforehand, while other children and the fallback
 * cases use normal frame layout.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.brivazo.tt.R;

public class TopicMessageActivityFrameLayout extends FrameLayout {

  public TopicMessageActivityFrameLayout(Context context) {
    super(context);
  }

  public TopicMessageActivityFrameLayout(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TopicMessageActivityFrameLayout(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

    try {
      int count = getChildCount();
      for (int i = 0; i < count; i++) {
        View child = getChildAt(i);
        if (child != null && child.getVisibility() != View.GONE
            && child.getId() == R.id.rl_topic_burst_send) {
          TopicMessagePttBurstView view = (TopicMessagePttBurstView) child;

          int innerLeft = view.getmLeft();
          int innerTop = view.getmTop();
          int innerRight = view.getmRight();
          int innerBottom = view.getmBottom();
          // Zero on any side counts as bounds not yet set, so a stored left or top of 0 also falls
          // back to frame layout.
          if (innerRight == 0 || innerBottom == 0 || innerLeft == 0 || innerTop == 0) {
            super.onLayout(changed, left, top, right, bottom);
          } else {
            child.layout(innerLeft, innerTop, innerRight, innerBottom);
          }
        } else {
          super.onLayout(changed, left, top, right, bottom);
        }
      }
    } catch (Exception e) {
      // Any exception, such as a ClassCastException when a child with that id is not a
      // TopicMessagePttBurstView, falls back to plain frame layout.
      super.onLayout(changed, left, top, right, bottom);
    }
  }
}
