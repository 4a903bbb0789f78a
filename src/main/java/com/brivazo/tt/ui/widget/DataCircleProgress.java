/*
 * Draws a ring-shaped progress indicator: a background arc, a foreground arc for the filled
 * fraction, and centred percentage text with an optional hint below it. readAttributes must run
 * before initPaints, because the paints take their sizes and colors from the fields it fills.
 * setPercentValue clamps the value and animates progressFraction from its current value to the new
 * fraction. Each animation frame writes percentValue back from the fraction and redraws, so the
 * number counts up along with the arc. onSizeChanged computes the centre, radius, arc bounds and
 * text baselines that onDraw relies on.
 */
package com.brivazo.tt.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.brivazo.tt.R;

/**
 * <b>description</b>:最原始的圆环，可设置当前值</br>
 */

public class DataCircleProgress extends View {
    private static final String TAG = DataCircleProgress.class.getSimpleName();

    private Paint progressPaint;
    private Paint backgroundPaint;
    private SweepGradient gradient;
    // data
    private boolean separateSymbol = false;
    private boolean antiAlias;

    private CharSequence hint;
    private int hintColor;
    private float hintTextSize;

    /**
     * The whole number that is displayed, rewritten on every animation frame, so during an
     * animation it trails the target.
     */
    private int percentValue;
    private float maxValue;
    private float valueOffset;
    private float valueTextSize;
    private int precision;

    private CharSequence label;
    private int labelColor;
    private float labelTextSize;

    private int backgroundColor;
    private float backgroundStrokeWidth;
    private int progressColor;
    private float progressStrokeWidth;

    /**
     * With the default of 270, the canvas is rotated so that arc angle 0 points to the top.
     */
    private float startAngle;
    private float sweepAngle;
    private long duration;
    private Point center;
    private float radius;
    private int defaultSize;

    /**
     * The filled share of sweepAngle, from 0 to 1 for values within range.
     */
    private float progressFraction;

    private TextPaint hintPaint;
    private float hintY;
    private TextPaint valuePaint;
    private float valueY;
    private TextPaint labelPaint;

    private String precisionFormat;
    private int valueColor;
    private ValueAnimator animator;
    private Context context;
    private RectF arcBounds;
    private float symbolTextSize;
    private TextPaint symbolPaint;
    private float symbolY;
    private int[] gradientColors = {0xff00ff00, 0xffffff00, 0xffff0000};

    public DataCircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);


    }

    private void init(Context context, AttributeSet attrs) {
        this.context = context;
        // default size
        defaultSize = ViewUtils.dp2px(this.context, 150);
        // A placeholder animator, so the first call to animateProgress can cancel it without a
        // null check.
        animator = new ValueAnimator();
        arcBounds = new RectF();
        center = new Point();
        readAttributes(attrs);
        initPaints();
        // Animates from a fraction of 0 to the attribute value; with the defaults of 50 out of
        // 100, the ring fills to 0.5.
        setPercentValue(percentValue);
    }

    private void readAttributes(AttributeSet attrs) {
        // Attributes are read by position in the CircleProgressBar styleable array, so these
        // indices must follow its declaration order.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        antiAlias = array.getBoolean(0, true);
        hint = array.getString(9);
        hintColor = array.getColor(11, Color.BLACK);
        hintTextSize = array.getDimension(10, 15);
        percentValue = array.getInt(5, 50);
        maxValue = array.getFloat(4, 100);
        precision = array.getInt(12, 0);
        precisionFormat = ViewUtils.getPrecisionFormat(precision);
        valueColor = array.getColor(14, Color.BLACK);
        valueTextSize = array.getDimension(13, 15);
        label = array.getString(6);
        labelColor = array.getColor(8, Color.BLACK);
        labelTextSize = array.getDimension(7, 30);
        progressStrokeWidth = array.getDimension(16, 15);
        startAngle = array.getFloat(1, 270);
        sweepAngle = array.getFloat(2, 360);
        backgroundColor = array.getColor(15, Color.WHITE);
        backgroundStrokeWidth = array.getDimension(19, 15);
        duration = array.getInt(3, 500);
        progressColor = array.getColor(17, Color.WHITE);
        separateSymbol = array.getBoolean(20, false);
        // Without separateSymbol, symbolTextSize stays at 0, which is harmless because symbolPaint
        // is only drawn when that flag is set.
        if (separateSymbol) {
            symbolTextSize = array.getDimension(21, 20);
        }
        array.recycle();
    }

    private void initPaints() {
        // default setting for hint's font
        hintPaint = new TextPaint();
        hintPaint.setAntiAlias(antiAlias);
        // textSize
        hintPaint.setTextSize(hintTextSize);
        // textColor
        hintPaint.setColor(hintColor);
        // centering
        hintPaint.setTextAlign(Paint.Align.CENTER);

        // value's font
        valuePaint = new TextPaint();
        valuePaint.setAntiAlias(antiAlias);
        valuePaint.setTextSize(valueTextSize);
        valuePaint.setColor(valueColor);
        valuePaint.setTextAlign(Paint.Align.CENTER);

        // label's font
        labelPaint = new TextPaint();
        labelPaint.setAntiAlias(antiAlias);
        labelPaint.setTextSize(labelTextSize);
        labelPaint.setColor(labelColor);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        // progress
        progressPaint = new Paint();
        progressPaint.setAntiAlias(antiAlias);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(progressStrokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(progressColor);
        // background
        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(antiAlias);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(backgroundStrokeWidth);
        backgroundPaint.setStrokeCap(Paint.Cap.ROUND);
        // percent symbol
        symbolPaint = new TextPaint();
        symbolPaint.setAntiAlias(antiAlias);
        symbolPaint.setTextSize(symbolTextSize);
        symbolPaint.setColor(valueColor);
        symbolPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // default size
        setMeasuredDimension(ViewUtils.measure(widthMeasureSpec, defaultSize),
                ViewUtils.measure(heightMeasureSpec, defaultSize));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d(TAG, "onSizeChanged: w = " + w + "; h = " + h +
                "; oldw = " + oldw + "; oldh = " + oldh);
        // The thicker of the two strokes sizes the ring, so both arcs fit inside the view.
        float progressWidgetRadius = Math.max(progressStrokeWidth, backgroundStrokeWidth);
        // padding
        radius = (Math.min(
                w - getPaddingLeft() - getPaddingRight() - (int) progressWidgetRadius * 2,
                h - getPaddingTop() - getPaddingBottom() - (int) progressWidgetRadius * 2))
                / 2;
        // Example: with w = h = 300, no padding and 15 px strokes, radius = (300 - 30) / 2 = 135.
        // The minimum is an int, so the halving truncates.
        center.x = w / 2;
        center.y = h / 2;
        // The bounds reach out by half a stroke: 150 - 135 - 7.5 = 7.5. A stroke is centred on its
        // path, so the outer edge lands on the view's edge.
        arcBounds.left = center.x - radius - progressWidgetRadius / 2;
        arcBounds.top = center.y - radius - progressWidgetRadius / 2;
        arcBounds.right = center.x + radius + progressWidgetRadius / 2;
        arcBounds.bottom = center.y + radius + progressWidgetRadius / 2;
        // Lifts the value baseline 25 px above the vertically centred position; the hint sits
        // below it by half of each text height plus 20 px.
        valueY = center.y + getHalfTextHeight(valuePaint) - 25;
        symbolY = center.y + getHalfTextHeight(symbolPaint) -25;

        hintY = +center.y + getHalfTextHeight(valuePaint) + getHalfTextHeight(hintPaint) + 20;

    }

    private float getHalfTextHeight(Paint paint) {
        return ViewUtils.getTextHeight(paint) / 2.0f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The text is drawn first, so any arc that overlaps it is painted on top.
        drawValueText(canvas);
        drawProgress(canvas);
    }

    private void drawValueText(Canvas canvas) {
        // draw progress value
        String ageStr;
        if (separateSymbol) {
            ageStr = percentValue + "";
        } else {
            ageStr = percentValue + "%";
        }
        // With separateSymbol set and a value above 0, the number moves 15 px left and "%" is
        // drawn to its right at the digit count × valueTextSize/3. For example, 3 digits at 45 px
        // put it at centre + 45. A value of 0 shows "0" with no symbol.
        if (separateSymbol && percentValue > 0) {
            canvas.drawText(ageStr, center.x - 15, valueY, valuePaint);
            float x = center.x + String.valueOf(percentValue).length() * valueTextSize / 3;
            canvas.drawText("%", x, symbolY + 10, symbolPaint);
        } else {
            canvas.drawText(ageStr, center.x, valueY, valuePaint);
        }
        if (hint != null) {
            canvas.drawText(hint.toString(), center.x, hintY, hintPaint);
        }
    }

    private void drawProgress(Canvas canvas) {
        canvas.save();
        // Example: a fraction of 0.5 with sweepAngle 360 gives sweep = 180. The background then
        // covers 180° to 362° and the progress arc covers 2° to 182°.
        float sweep = progressFraction * sweepAngle;
        canvas.rotate(startAngle, center.x, center.y);
        // draw background
        canvas.drawArc(arcBounds, sweep, sweepAngle - sweep + 2, false, backgroundPaint);
        // draw progress
        canvas.drawArc(arcBounds, 0 + 2, sweep, false, progressPaint);
        // Restores the canvas so the rotation does not affect later drawing.
        canvas.restore();
    }

    public CharSequence getHint() {
        return hint;
    }

    /**
     * No invalidate is called, so the new hint appears on the next redraw.
     */
    public void setHint(CharSequence hint) {
        this.hint = hint;
    }


    /**
     * Returns the current animated integer, which may not yet be the last value that was set.
     */
    public float getValue() {
        return percentValue;
    }

    /**
     * 设置当前值，不超过最大值
     */
    public void setPercentValue(int value) {
        // Values above maxValue are capped at it; values below zero pass through unchanged.
        int per = 0;

        if (value > maxValue) {
            per = (int) maxValue;
        } else {
            per = value;
        }
        // maxValue is a float, so 30 / 100 gives 0.3. Starting from the current fraction lets a
        // new value continue smoothly from a running animation.
        animateProgress(progressFraction, per / maxValue, duration);
    }

    private void animateProgress(float start, float end, long duration) {
        // Cancelling the previous animator stops two animators from writing progressFraction at
        // once.
        animator.cancel();
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progressFraction = (Float) animation.getAnimatedValue();
                // The product is truncated: a fraction of 0.299 with a maximum of 100 shows 29.
                percentValue = (int) (progressFraction * maxValue);
                invalidate();
            }
        });
        animator.start();
    }

    public int getPrecision() {
        return precision;
    }

    /**
     * Only the format string is updated; nothing is redrawn.
     */
    public void setPrecision(int precision) {
        this.precision = precision;
        precisionFormat = ViewUtils.getPrecisionFormat(precision);
    }

    /**
     * Always animates back to 0 over a fixed 1000 ms, whatever the configured duration.
     */
    public void resetProgress() {
        animateProgress(progressFraction, 0, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }
}
