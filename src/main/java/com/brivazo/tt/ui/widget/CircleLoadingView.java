/*
 * Draws a filled circle with a filled pie wedge on top of it, with the wedge starting at twelve
 * o'clock and running clockwise through sweepAngle degrees. The angle comes from styled
 * attributes, from setProgress as a percentage, or from rotationAnimator. onMeasure recomputes
 * both radii from the width, so the radius read from XML only lasts until the first measure pass.
 * startRadiusAnimation runs two 150 ms animators on the circle and wedge radii, and when the wedge
 * animator ends it calls startRotation, which sweeps the wedge from 0 to 360. When the rotation
 * ends, startRadiusAnimation is called again, so the two phases keep alternating.
 */
package com.brivazo.tt.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.brivazo.tt.R;
import com.brivazo.tt.utils.Logger;

public class CircleLoadingView extends View {
    private Context context;

    private int height;
    private int width;

    private ValueAnimator rotationAnimator;

    private Paint arcPaint;
    private Paint circlePaint;


    private float baseRadius;
    private float outerRadius;

    private float radius;
    private int spacing;
    private float arcRadius;

    private int circleColor;
    private int arcColor;
    /**
     * Degrees measured clockwise from the top, because onDraw starts the arc at -90.
     */
    private float sweepAngle;
    private int mode;
    private Logger logger = Logger.getLogger(CircleLoadingView.class);
    private Paint unusedPaint;

    public CircleLoadingView(Context context) {
        super(context);
        initAttributes(context, null);
    }

    public CircleLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public CircleLoadingView(Context context,
                             @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CircleLoadingView);
        // Attributes are read by position in the styleable array: 0 is mode, 1 is circle color, 2
        // is arc color, 3 is radius and 4 is sweep angle.
        mode = typedArray.getInteger(0, 0);
        arcColor = typedArray.getColor(2,
                            context.getResources().getColor(R.color.white));
        circleColor = typedArray.getColor(1,
                context.getResources().getColor(R.color.tv_sort_color));
        // The default is 50 px, and onMeasure replaces this value with half the measured width.
        radius = typedArray.getDimensionPixelSize(3, 50);
        sweepAngle = typedArray.getFloat(4, 0);
        typedArray.recycle();
        // Created once and shared with startRotation; no duration is set, so it runs for the
        // ValueAnimator default.
        rotationAnimator = ValueAnimator.ofFloat(0, 360);
        initPaints();
    }

    private void initPaints() {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setColor(arcColor);
        // FILL_AND_STROKE together with useCenter=true in onDraw gives a solid wedge instead of an
        // outline.
        arcPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleColor);
        circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        circlePaint.setStrokeCap(Paint.Cap.ROUND);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // The width is divided as an int before it becomes a float, so a width of 101 gives a
        // radius of 50 and an arcRadius of 45.
        radius = this.width / 2;
        arcRadius = radius * 0.9f;
        // The spec sizes are used whatever the spec mode is, so wrap_content gets the full size
        // the parent offers.
        setMeasuredDimension(width, height);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The centre uses integer halves, so an odd size puts it half a pixel off.
        canvas.drawCircle(width / 2, height / 2, radius, circlePaint);
        RectF oval = new RectF();
        oval.left = width / 2 - arcRadius;
        oval.right = width / 2 + arcRadius;
        oval.top = height / 2 - arcRadius;
        oval.bottom = height / 2 + arcRadius;
        // Starting at -90 puts the wedge's first edge at the top; useCenter=true joins both ends
        // to the centre.
        canvas.drawArc(oval, -90, sweepAngle, true, arcPaint);
    }

    /**
     * Converts a percentage to degrees: 25 gives 90° and 100 gives 360°. There is no clamp, and a
     * sweep of 360 or more draws the whole oval.
     */
    public void setProgress(int progress) {
        sweepAngle = progress * 3.6f;
        invalidate();
    }

    /**
     * Animates the circle radius and the arc radius, then starts the rotation.
     *
     * @param start1 start value of the circle radius
     * @param end1   end value of the circle radius
     * @param start2 start value of the arc radius
     * @param end2   end value of the arc radius
     */
    private void startRadiusAnimation(float start1, float end1, float start2, float end2) {
        // The two animators run side by side with the same duration, so the circle and the wedge
        // resize together.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start1, end1);
        valueAnimator.setDuration(150);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(start2, end2);
        valueAnimator1.setDuration(150);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                arcRadius = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        valueAnimator.start();
        valueAnimator1.start();


        // Only onAnimationEnd is used, and it arrives on a later frame, so the listener is still
        // in time even though it is added after start().
        valueAnimator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startRotation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


    }

    private void startRotation() {
        rotationAnimator.start();
        rotationAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        rotationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The start and end values are equal, so the following 150 ms radius animation
                // holds the current sizes (for example 50→50 and 45→45) and acts as a pause before
                // the next rotation.
                float sx = radius;
                float ex = radius;
                float sx1 = arcRadius;
                float ex1 = arcRadius;
                startRadiusAnimation(sx, ex, sx1, ex1);
                invalidate();

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


}
