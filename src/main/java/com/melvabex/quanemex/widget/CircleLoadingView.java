/*
 * Draws a filled big circle with a pie wedge of a smaller concentric circle on top, the wedge
 * sweeping clockwise from twelve o'clock by mCurrentProgress degrees. onMeasure sizes both radii
 * from the measured width, and setProgress maps a percentage to the sweep. The animation methods
 * change the radii and the sweep over time, and each update calls invalidate so onDraw repaints.
 * Once started, startAnimation runs 150 ms radius animators whose end starts the 0-to-360 sweep,
 * and the sweep's end calls startAnimation again, so the two phases alternate in a loop.
 */
package com.melvabex.quanemex.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.Logger;

public class CircleLoadingView extends View {

    private final Logger logger = Logger.getLogger(CircleLoadingView.class);

    private float x, y;//坐标
    private float mBigRadius;//大圆半径
    private float mSmallRadius;//小圆半径
    private int mWidth;
    private int mHeight;

    private int mPercent;//实际百分比
    private int mCurPercent;//当前百分比
    /**
     * Sweep in degrees, 0 to 360 for a full circle; setProgress and the progress animator write
     * it, and onDraw reads it.
     */
    private float mCurrentProgress;//当前扇形度数

    private Paint mSmallCirclePaint;//绘制小圆的画笔
    private Paint mBigCirclePaint;//绘制大圆的画笔
    private Paint mDrawCirclePanit;

    private Context mContext;//上下文
    private int mSmallCircleColor;//小圆默认颜色
    private int mBigCircleColor;//大圆默认颜色

    /**
     * Created once in initAttrs and reused by every sweep; it runs from 0 to 360 and no duration
     * is set, so ValueAnimator's default length applies.
     */
    private ValueAnimator mProgressAni;//进度动画

    //初始化属性
    private void initAttrs(Context context, AttributeSet attrs) {
        mContext = context;
        // attrs is null when the one-argument constructor is used, and every lookup below then
        // falls back to its default value.
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.CircleLoadingView);
        mCurPercent = a.getInteger(R.styleable.CircleLoadingView_current_percent, 0);
        mSmallCircleColor = a.getColor(R.styleable.CircleLoadingView_small_circle_color, mContext.getResources().getColor(R.color.white));
        mBigCircleColor = a.getColor(R.styleable.CircleLoadingView_big_circle_color, mContext.getResources().getColor(R.color.tv_sort_color));
        // This radius, 50 px by default, is replaced by half the width as soon as onMeasure runs,
        // so it only matters before the first measure.
        mBigRadius = a.getDimensionPixelSize(R.styleable.CircleLoadingView_circle_radius, 50);
        // Initial sweep in degrees, so a value of 90 shows a quarter wedge on the first draw.
        mCurrentProgress = a.getFloat(R.styleable.CircleLoadingView_circle_current_progress, 0);
        // The array must not be read after recycle, which is why every attribute is copied into a
        // field above.
        a.recycle();

        mProgressAni = ValueAnimator.ofFloat(0, 360);
        // Paints are built after the colors are read, because initPaint copies mSmallCircleColor
        // and mBigCircleColor into them.
        initPaint();
    }

    //初始化画笔
    private void initPaint() {
        mSmallCirclePaint = new Paint();
        mSmallCirclePaint.setAntiAlias(true);//抗锯齿
        mSmallCirclePaint.setColor(mSmallCircleColor);
        mSmallCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);//设置画笔风格
        mSmallCirclePaint.setStrokeCap(Paint.Cap.ROUND);//设置笔刷

        mBigCirclePaint = new Paint();
        mBigCirclePaint.setAntiAlias(true);
        mBigCirclePaint.setColor(mBigCircleColor);
        mBigCirclePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        mBigCirclePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * 大圆和小圆半径动画，结束后开始进度动画
     */
    private void startAnimation(float bStart, float bEnd, float sStart, float sEnd) {
        // bStart/bEnd drive the big radius and sStart/sEnd the small one; both last 150 ms and
        // start back to back.
        ValueAnimator bigRadiusAni = ValueAnimator.ofFloat(bStart, bEnd);
        bigRadiusAni.setDuration(150);
        bigRadiusAni.addUpdateListener(animation -> {
            mBigRadius = (float) animation.getAnimatedValue();
            invalidate();
        });

        ValueAnimator smallRadiusAni = ValueAnimator.ofFloat(sStart, sEnd);
        smallRadiusAni.setDuration(150);
        smallRadiusAni.addUpdateListener(animation -> {
            mSmallRadius = (float) animation.getAnimatedValue();
            invalidate();
        });

        bigRadiusAni.start();
        smallRadiusAni.start();
        // Only the small-radius animator's end starts the sweep; both have the same duration, so
        // the big radius has reached its end value by then.
        smallRadiusAni.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                startProgressAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    //半径动画结束，开始百分比动画
    private void startProgressAnimation() {
        // Each run restarts the shared animator from 0, so the wedge grows from nothing to a full
        // circle.
        mProgressAni.start();
        mProgressAni.addUpdateListener(animation -> {
            mCurrentProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mProgressAni.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Passing the current radii as both start and end gives a 150 ms pause with no
                // size change, after which the small animator's end listener starts the sweep
                // again.
                startAnimation(mBigRadius, mBigRadius, mSmallRadius, mSmallRadius);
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

    public CircleLoadingView(Context context) {
        super(context);
        initAttrs(context, null);
    }

    /**
     * 从布局加载时调用的构造函数
     */
    public CircleLoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public CircleLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // mWidth / 2 is integer division, so for an odd width of 201 the center sits at 100.
        canvas.drawCircle(mWidth / 2, mHeight / 2, mBigRadius, mBigCirclePaint);//绘制大圆
        // With useCenter true the arc is closed through the center into a pie wedge; -90 degrees
        // is twelve o'clock and a positive sweep runs clockwise, so 90 fills the top-right
        // quarter.
        canvas.drawArc(new RectF(mWidth / 2 - mSmallRadius, mHeight / 2 - mSmallRadius, mWidth / 2 + mSmallRadius, mHeight / 2 + mSmallRadius),
                -90, mCurrentProgress, true, mSmallCirclePaint);//绘制扇形
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The raw spec size is taken whatever the mode, so under wrap_content the view takes the
        // full size its parent offers.
        mWidth = MeasureSpec.getSize(widthMeasureSpec);
        mHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Radius follows only the width: a width of 200 gives a big radius of 100 and a small one
        // of 90, and a height smaller than the width clips the circle.
        mBigRadius = mWidth / 2;
        mSmallRadius = mBigRadius * 0.9F;
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * Maps 0..100 to 0..360 degrees, so 25 gives 90; the value is not clamped, and a running
     * progress animation overwrites it on its next frame.
     */
    public void setProgress(int percentage) {
        mCurrentProgress = percentage * 3.6F;
        invalidate();
    }
}
