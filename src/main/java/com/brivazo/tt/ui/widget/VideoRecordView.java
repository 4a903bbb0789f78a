/*
 * Draws a circular press-and-hold record button and reports tap, record-start, too-short and
 * finished events to listeners. A touch down schedules a handler message after minPressMs, and
 * releasing earlier cancels it and counts as a tap. When the message fires, the rings animate for
 * 150 ms. If the finger is still down, a 0 to 360 degree progress arc then runs for maxDurationSec
 * seconds. Release reports too short or finished by elapsed whole seconds, while a hold that
 * completes the arc reports maxDurationSec and sets finished, so the later release reports
 * nothing.
 */
package com.brivazo.tt.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brivazo.tt.R;

public class VideoRecordView extends View {

  private static final int MSG_START_RECORD = 1;

  private float outerRadius;
  private float innerRadius;
  private int outerColor;
  private int innerColor;
  private int progressColor;
  private long minPressMs = 500;          // 记录开始的触发时间
  /**
   * init overwrites minDurationSec, maxDurationSec and strokeWidth, with attribute defaults of 0,
   * 10 and 12.
   */
  private int minDurationSec = 1;         // 最短录制时间
  private int maxDurationSec = 5;
  private float strokeWidth = 18;

  private Paint outerPaint;
  private Paint innerPaint;
  private Paint progressPaint;

  private int height;
  private int width;
  private Context context;
  private boolean showProgress;
  private float sweepAngle;

  private ValueAnimator progressAnimator;
  private float defaultOuterRadius;
  private float defaultInnerRadius;

  private long pressTime;
  private long releaseTime;
  /**
   * pressed means the finger is down and no full-length run has ended; finished marks that the arc
   * reached 360, so the release path skips its callbacks.
   */
  private boolean pressed;
  private boolean finished;

  public OnRecordListener recordListener;
  public OnTapListener tapListener;

  public interface OnRecordListener {

    void onRecordStart();

    void onRecordTooShort(int min);

    void onRecordFinished(long duration);
  }

  public interface OnTapListener {

    void onTap();
  }

  public VideoRecordView(Context context) {
    super(context);
    init(context, null);
  }

  public VideoRecordView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  public VideoRecordView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  private void init(Context context, AttributeSet attrs) {
    this.context = context;
    // Attributes are read by index from the VideoRecordView styleable: 0 minimum and 1 maximum
    // seconds, 2 progress color, 3 stroke width, 4 inner and 5 outer color.
    TypedArray typedArray =
        context.obtainStyledAttributes(attrs, R.styleable.VideoRecordView);
    minDurationSec = typedArray.getInt(0, 0);
    maxDurationSec = typedArray.getInt(1, 10);
    strokeWidth = typedArray.getDimension(3, 12);
    progressColor =
        typedArray.getColor(2, Color.parseColor("#00BB90"));
    outerColor =
        typedArray.getColor(5, Color.parseColor("#DDDDDD"));
    innerColor =
        typedArray.getColor(4, Color.parseColor("#FFFFFF"));
    typedArray.recycle();
    outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    outerPaint.setColor(outerColor);
    innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    innerPaint.setColor(innerColor);
    progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    progressPaint.setColor(progressColor);

    progressAnimator = ValueAnimator.ofFloat(0, 360);
    // A full sweep lasts the maximum duration, so with the default of 10 s the arc grows 36
    // degrees per second.
    progressAnimator.setDuration(maxDurationSec * 1000);
  }

  @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    width = MeasureSpec.getSize(widthMeasureSpec);
    height = MeasureSpec.getSize(heightMeasureSpec);
    // width / 2 is integer division before scaling: a 201 px width gives 100 * 0.75 = 75 for the
    // outer radius and 56.25 for the inner one. The defaults are the resting sizes that release
    // animates back to.
    defaultOuterRadius = outerRadius = width / 2 * 0.75f;
    defaultInnerRadius = innerRadius = outerRadius * 0.75f;
  }

  @Override protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    canvas.drawCircle(width / 2, height / 2, outerRadius, outerPaint);
    canvas.drawCircle(width / 2, height / 2, innerRadius, innerPaint);
    if (showProgress) {
      drawProgress(canvas);
    }
  }

  // 绘制录制百分比
  private void drawProgress(Canvas canvas) {
    progressPaint.setStrokeWidth(strokeWidth);
    progressPaint.setStyle(Paint.Style.STROKE);
    // Insetting by half the stroke keeps the whole stroke inside outerRadius: with radius 75 and
    // stroke 12 the path has radius 69 and the stroke spans 63 to 75. The arc starts at -90, the
    // top, and sweeps clockwise.
    final RectF rectF = new RectF(width / 2 - (outerRadius - strokeWidth / 2),
        height / 2 - (outerRadius - strokeWidth / 2), width / 2 + (outerRadius - strokeWidth / 2),
        height / 2 + (outerRadius - strokeWidth / 2));
    canvas.drawArc(rectF, -90, sweepAngle, false, progressPaint);
  }

  @Override public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        pressed = true;
        pressTime = System.currentTimeMillis();

        Message message = Message.obtain();
        message.what = MSG_START_RECORD;
        handler.sendMessageDelayed(message, minPressMs);
        break;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        pressed = false;
        showProgress = false;
        releaseTime = System.currentTimeMillis();
        // Releases shorter than minPressMs end here, and ACTION_CANCEL removes the pending start
        // without firing a tap.
        if (releaseTime - pressTime < minPressMs) {
          handler.removeMessages(MSG_START_RECORD);
          if (tapListener != null && event.getAction() == MotionEvent.ACTION_UP) {
            tapListener.onTap();
          }
        } else {
          // pressed is already false, so when this shrink animation ends it starts no progress
          // run.
          animateRadii(outerRadius, defaultOuterRadius, innerRadius, defaultInnerRadius);
          // Elapsed seconds come from integer division of the play time: with minDurationSec 1,
          // 999 ms gives 0 and is too short, while 1999 ms gives 1 and is reported as 1.
          if (progressAnimator != null
              && (progressAnimator.getCurrentPlayTime() / 1000) < minDurationSec && !finished) {
            if (recordListener != null) {
              recordListener.onRecordTooShort(minDurationSec);
            }
            progressAnimator.cancel();
          } else if (recordListener != null
              && progressAnimator != null
              && !finished) {
            recordListener.onRecordFinished(progressAnimator.getCurrentPlayTime() / 1000);
            progressAnimator.cancel();
          }
        }
        break;
    }
    // Consuming every event keeps the gesture's later events coming here. Since super is never
    // called, View's own click and long-click handling does not run.
    return true;
  }

  /**
   * With no Looper given, this Handler uses the looper of the thread that creates the view, so
   * messages run on that thread.
   */
  private Handler handler = new Handler() {
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case MSG_START_RECORD:
          if (recordListener != null) {
            recordListener.onRecordStart();
          }

          // Grows the outer ring by a third and shrinks the inner ring to 70 percent from their
          // current radii, e.g. 75 to 99.75 and 56.25 to 39.375.
          animateRadii(outerRadius, outerRadius * 1.33f, innerRadius, innerRadius * 0.7f);
          break;
      }
    }
  };

  private void animateRadii(float startOuterRadius, float endOuterRadius, float startInnerRadius,
      float endInnerRadius) {

    ValueAnimator outAnimator = ValueAnimator.ofFloat(startOuterRadius, endOuterRadius);
    outAnimator.setDuration(150);
    outAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        outerRadius = (float) animation.getAnimatedValue();
        invalidate();
      }
    });

    ValueAnimator inAnimator = ValueAnimator.ofFloat(startInnerRadius, endInnerRadius);
    inAnimator.setDuration(150);
    inAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        innerRadius = (float) animation.getAnimatedValue();
        invalidate();
      }
    });

    outAnimator.start();
    inAnimator.start();
    // Only the inner animation's end decides what follows: a progress run starts if the finger is
    // still down, and otherwise the rings just rest.
    inAnimator.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
        showProgress = false;
      }

      @Override public void onAnimationEnd(Animator animation) {
        if (pressed) {
          showProgress = true;
          finished = false;
          startProgressAnimation();
        }
      }

      @Override public void onAnimationCancel(Animator animation) {
      }

      @Override public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  private void startProgressAnimation() {
    // The animator is reused for every hold, so old listeners are cleared first; otherwise they
    // would pile up and fire callbacks more than once.
    progressAnimator.removeAllUpdateListeners();
    progressAnimator.removeAllListeners();
    progressAnimator.start();
    progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        sweepAngle = (float) animation.getAnimatedValue();
        invalidate();
      }
    });
    progressAnimator.addListener(new Animator.AnimatorListener() {

      @Override public void onAnimationStart(Animator animation) {
      }

      // This runs both when the sweep reaches 360 and after cancel. Release sets pressed to false
      // before cancelling, so only a full-length hold reports here.
      @Override public void onAnimationEnd(Animator animation) {
        if (recordListener != null && pressed) {
          pressed = false;
          finished = true;
          recordListener.onRecordFinished(
              maxDurationSec);
          animateRadii(outerRadius, defaultOuterRadius, innerRadius, defaultInnerRadius);
          sweepAngle = 0;
          invalidate();
        }
      }

      @Override public void onAnimationCancel(Animator animation) {
      }

      @Override public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  /**
   * Overloads View's setter by parameter type and only stores the listener used by onTouchEvent
   * and the handler.
   */
  public void setOnLongClickListener(OnRecordListener onRecordListener) {
    recordListener = onRecordListener;
  }

  /**
   * Drops a scheduled start so the current hold does not begin recording; pressed is left
   * unchanged.
   */
  public void cancelPendingRecord() {
    handler.removeMessages(MSG_START_RECORD);
  }

  public void setOnClickListener(OnTapListener tapListener) {
    this.tapListener = tapListener;
  }
}
