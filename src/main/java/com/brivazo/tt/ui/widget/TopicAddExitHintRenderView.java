/*
 * Inflates a linear-layout hint row and shows a caller-supplied string in its one text view,
 * styling all but the last six characters at 16 dip in the bg_login_title color. Create it with
 * inflate2, and call setData only after inflation has run onFinishInflate, which looks up the text
 * view.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.R;

public class TopicAddExitHintRenderView extends LinearLayout {

  private TextView hintText;

  public TopicAddExitHintRenderView(Context context) {
    super(context);
  }

  public TopicAddExitHintRenderView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public TopicAddExitHintRenderView(Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * With attachToRoot false, the inflated layout root itself is returned. The cast holds only if
   * that root element is this class, and the caller must add the view to parent.
   */
  public static TopicAddExitHintRenderView inflate2(Context context, ViewGroup parent) {
    return (TopicAddExitHintRenderView) LayoutInflater.from(context)
        .inflate(R.layout.tt_topic_add_exit_hint_item, parent, false);
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    hintText = (TextView) findViewById(R.id.tv_topic_add_exit_hint);
  }

  public void setData(String string) {
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string);
    ForegroundColorSpan foregroundColorSpan =
        new ForegroundColorSpan(getResources().getColor(R.color.bg_login_title));
    AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(16, true);
    // The end index is length minus six, so the string needs at least six characters: for
    // "abcdefghij" both spans cover indices 0 to 3 and the last six stay plain. The true flag
    // makes 16 a dip size.
    spannableStringBuilder.setSpan(absoluteSizeSpan, 0, string.length() - 6,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    spannableStringBuilder.setSpan(foregroundColorSpan, 0, string.length() - 6,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    hintText.setText(spannableStringBuilder);
  }
}
