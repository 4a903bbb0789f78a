/*
 * Relative layout that carries four layout bounds set from outside through the setm accessors.
 * TopicMessageActivityFrameLayout reads them in onLayout and places this view there when all four
 * are non-zero.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class TopicMessagePttBurstView extends RelativeLayout {

  /**
   * Parent-relative pixel bounds, all 0 until set; the frame layout treats any 0 as unset.
   */
  private int burstLeft;
  private int burstTop;
  private int burstRight;
  private int burstBottom;

  public TopicMessagePttBurstView(Context context) {
    super(context);
  }

  public TopicMessagePttBurstView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TopicMessagePttBurstView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setmLeft(int mLeft) {
    this.burstLeft = mLeft;
  }

  public void setmTop(int mTop) {
    this.burstTop = mTop;
  }

  public void setmRight(int mRight) {
    this.burstRight = mRight;
  }

  public void setmBottom(int mBottom) {
    this.burstBottom = mBottom;
  }

  public int getmLeft() {
    return burstLeft;
  }

  public int getmTop() {
    return burstTop;
  }

  public int getmRight() {
    return burstRight;
  }

  public int getmBottom() {
    return burstBottom;
  }
}
