/*
 * Draws a horizontal scale from minValue to maxValue in steps of interval, one tick every
 * tickWidth pixels, with a fixed cursor line at the middle of the visible area. The ruler moves
 * through the view's own scroll offset: drags call scrollTo within bounds set in onMeasure, and on
 * release the offset snaps so the center sits on the nearest tick. A value maps to index *
 * tickWidth, and a position maps back by dividing scroll plus half the width by tickWidth. Each
 * constructor calls init, which sets the range, sizes, Paint and Scroller that later calls read.
 */
package com.melvabex.quanemex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.annotation.Nullable;

import com.melvabex.quanemex.R;

public class FrequencyRulerView extends View {

    /**
     * Takes a cursor value; setOnCursorChangedListener stores the instance in the listener field.
     */
    public interface OnCursorChangedListener {
        void onCursorChanged(float value);
    }

    public FrequencyRulerView(Context context) {
        super(context);
        init(null);
    }

    private final String TAG = "FrequencyRulerView";

    private Paint paint;
    /**
     * Last scroll target computed by setCursorValue; init resets it to 0.
     */
    private float offsetX;

    private float maxValue;
    private float minValue;
    private float interval;
    private float tickWidth;

    private int textColor;
    private float textSize;
    private int majorTickColor;
    private int minorTickColor;
    private int cursorColor;

    /**
     * Number of interval steps between minValue and maxValue; the int cast truncates, so a
     * fractional last step is dropped.
     */
    private int totalTicks;

    /**
     * Pixel distance from tick 0 to the last tick, set in onMeasure and used to clamp getTickByX.
     */
    private float rulerWidth;
    /**
     * Cursor position in content coordinates, rewritten on every onDraw and read by trim.
     */
    private float centerX;

    private VelocityTracker velocityTracker;
    private OnCursorChangedListener listener;
    /**
     * Scroll limits that let the center reach tick 0 (half the width left of it) and the tick at
     * rulerWidth.
     */
    private int minScrollX;
    private int maxScrollX;
    /**
     * Scroll offset produced by the latest touch event; ACTION_UP snaps from this value.
     */
    private int newScrollX;

    private Scroller mScroller;
    /**
     * X of the previous touch event, giving the ACTION_MOVE delta.
     */
    private int mLastX;

    /**
     * With tickWidth 30, x 44 gives round(1.47) = 1 and x 46 gives 2; negative x returns 0 and x
     * past rulerWidth returns totalTicks - 1.
     */
    private int getTickByX(float x) {
        if (x < 0) {
            return 0;
        } else if (x > rulerWidth) {
            return totalTicks - 1;
        } else {
            return Math.round((x / tickWidth));
        }
    }

    /**
     * With tickWidth 30, index 10 gives 300 px, and getTickValue gives 87.5 + 10 * 0.1 = 88.5.
     */
    private float getTickX(int index) {
        return index * tickWidth;
    }

    private float getTickValue(int index) {
        return minValue + index * interval;
    }

    /**
     * Both branches use the same defaults, but with attributes the text size comes from
     * getDimensionPixelSize and is rounded to whole pixels.
     */
    private void init(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RulerView);
            maxValue = ta.getFloat(R.styleable.RulerView_endValue, 108);
            minValue = ta.getFloat(R.styleable.RulerView_startValue, 87.5f);
            interval = ta.getFloat(R.styleable.RulerView_interval, 0.1f);
            tickWidth = ta.getDimension(R.styleable.RulerView_tickWidth, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()));
            textColor = ta.getColor(R.styleable.RulerView_majorTickTextColor, Color.BLACK);
            textSize = ta.getDimensionPixelSize(R.styleable.RulerView_majorTickTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
            majorTickColor = ta.getColor(R.styleable.RulerView_majorTickColor, Color.BLACK);
            minorTickColor = ta.getColor(R.styleable.RulerView_minorTickColor, Color.GRAY);
            cursorColor = ta.getColor(R.styleable.RulerView_cursorColor, Color.RED);
            // The TypedArray is returned to the system once every attribute is read.
            ta.recycle();
        } else {
            maxValue = 108;
            minValue = 87.5f;
            interval = 0.1f;
            tickWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            textColor = Color.BLACK;
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
            majorTickColor = Color.BLACK;
            minorTickColor = Color.GRAY;
            cursorColor = Color.RED;
        }

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        offsetX = 0f;
        totalTicks = (int) ((maxValue - minValue) / interval);
        // Linear interpolation gives constant speed; computeScroll reads its position each frame.
        mScroller = new Scroller(getContext(), new LinearInterpolator());
    }


    /**
     * Relies on centerX from the last onDraw. With centerX 314 and tickWidth 30: index 10, tickX
     * 300, dX -14, so scroll moves left 14 px; gaps under 0.1 px are skipped, and the int cast
     * truncates toward zero.
     */
    private void trim() {
        int tickIndex = getTickByX(centerX);
        float tickX = getTickX(tickIndex);
        float tickValue = getTickValue(tickIndex);
        float dX = tickX - centerX;
        Log.d(TAG, String.format("trim#centerX:%s, tickValue: %s, tickX: %s, dX: %s", centerX, tickValue, tickX, dX));
        if (Math.abs(dX) >= 0.1f) {
            // Stops a running scroller so computeScroll does not overwrite the snapped position.
            mScroller.abortAnimation();
            scrollTo((int) (getScrollX() + dX), 0);
            postInvalidate();
        }
    }

    /**
     * Called by the framework while drawing; while the Scroller is still active it copies the
     * current position and requests another frame.
     */
    @Override
    public void computeScroll() {
        boolean computeScrollOffset = mScroller.computeScrollOffset();
        boolean isFinished = mScroller.isFinished();
        Log.i(TAG, String.format("computeScroll#computeScrollOffset: %s, isFinished: %s", computeScrollOffset, isFinished));
        if (computeScrollOffset) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    public float getCursorValue() {
        // Reads getScrollX(), which both touch scrolling and setCursorValue move. With scroll 0,
        // width 600 and tickWidth 30: round(300 / 30) = 10, so 87.5 + 10 * 0.1 = 88.5.
        return minValue + Math.round((getScrollX() + getWidth() / 2f) / tickWidth) * interval;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        paint.setTextSize(textSize);
        paint.setStrokeWidth(5);

        for (int i = 0; i <= totalTicks; i++) {
            float tickX = getTickX(i);
            float tickValue = getTickValue(i);
            // Last digit of the value in tenths: 88.0 gives 880 % 10 = 0 (major tick), 88.3 gives
            // 883 % 10 = 3 (minor).
            float mod = Math.round(tickValue * 10) % 10;

            if (mod == 0) {
                paint.setColor(majorTickColor);
                paint.setStrokeWidth(5);
                // Major ticks reach half the height and minor ticks a quarter.
                canvas.drawLine(tickX, 0, tickX, height / 2, paint);

                paint.setColor(textColor);
                // Centers the label on the tick by subtracting half its measured width, with the
                // baseline half a text size above the bottom.
                canvas.drawText(String.valueOf(tickValue), tickX - paint.measureText(String.valueOf(tickValue)) / 2,
                        height - textSize / 2, paint);

            } else {
                paint.setColor(minorTickColor);
                paint.setStrokeWidth(2);
                canvas.drawLine(tickX, 0, tickX, height / 4, paint);
            }

        }
        // The canvas is already shifted by the scroll offset, so adding getScrollX keeps the
        // cursor at screen center while storing it in content coordinates.
        centerX = width / 2f + getScrollX();

        paint.setColor(cursorColor);
        paint.setStrokeWidth(5);
        canvas.drawLine(centerX, 0, centerX, height, paint);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are used as given, whatever the measure mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int halfWidth = width / 2;
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        // Counted again here, as setInterval, setMinValue and setMaxValue ask for a layout.
        totalTicks = (int) ((maxValue - minValue) / interval);
        rulerWidth = totalTicks * tickWidth;
        // Width 600, tickWidth 30, totalTicks 205: rulerWidth 6150, minScrollX -300, maxScrollX
        // 5850.
        minScrollX = 0 - halfWidth;
        maxScrollX = (int) (rulerWidth - halfWidth);
        Log.d(TAG, String.format("onMeasure#totalTicks: %s, tickWidth: %s, ", totalTicks, tickWidth));
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.i(TAG, "onTouchEvent#event: " + event.getAction());
        int x = (int) event.getX();
        // 新建速度跟踪器
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        // 向速度跟踪器添加事件
        velocityTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 如果惯性滑动还未结束，停止惯性滚动
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                // Records the start offset so a tap with no move still snaps from the current
                // position.
                newScrollX = getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving right gives a positive dx, which lowers the scroll and pulls the
                // content right.
                int dx = x - mLastX;
                newScrollX = getScrollX() - dx;
                // 限制滚动范围
                if (newScrollX > maxScrollX) {
                    newScrollX = maxScrollX;
                }
                if (newScrollX < minScrollX) {
                    newScrollX = minScrollX;

                }
                scrollTo(newScrollX, 0);
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Local centerX from newScrollX: with newScrollX 14 and width 600, it is 314,
                // giving tick 10, dX -14 and a scroll back to 0.
                float centerX = newScrollX + getWidth() / 2f;
                int tickIndex = getTickByX(centerX);
                float tickX = getTickX(tickIndex);
                float tickValue = getTickValue(tickIndex);
                float dX = tickX - centerX;
                Log.d(TAG, String.format("trim#centerX:%s, tickValue: %s, tickX: %s, dX: %s", this.centerX, tickValue, tickX, dX));
                if (Math.abs(dX) >= 0.1f) {
                    scrollTo((int) (newScrollX + dX), 0);
                    postInvalidate();
                }
                break;
        }
        // Saves x for the next MOVE delta; returning true keeps the rest of the gesture coming to
        // this view.
        mLastX = x;
        return true;
    }

    public void setCursorColor(int cursorColor) {
        this.cursorColor = cursorColor;
        invalidate();
    }

    /**
     * Value 88.5, minValue 87.5, interval 0.1, tickWidth 30, width 600: round(10) * 30 - 300 = 0.
     * The result is not clamped to the scroll limits, and before layout getWidth() is 0.
     */
    public void setCursorValue(float value) {
        float centerX = getWidth() / 2f;
        offsetX = Math.round((value - minValue) / interval) * tickWidth - centerX;
        scrollTo((int) offsetX, 0);
        invalidate();
    }

    /**
     * A layout request makes onMeasure recount totalTicks and the scroll limits; setMinValue and
     * setMaxValue do the same.
     */
    public void setInterval(float interval) {
        this.interval = interval;
        requestLayout();
        invalidate();
    }

    public void setMajorTickColor(int majorTickColor) {
        this.majorTickColor = majorTickColor;
        invalidate();
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        requestLayout();
        invalidate();
    }

    public void setMinValue(float minValue) {
        this.minValue = minValue;
        requestLayout();
        invalidate();
    }

    public void setMinorTickColor(int minorTickColor) {
        this.minorTickColor = minorTickColor;
        invalidate();
    }

    public void setOnCursorChangedListener(OnCursorChangedListener listener) {
        this.listener = listener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    /**
     * Only redraws, because onDraw applies textSize to the Paint each time.
     */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    /**
     * Requests layout because rulerWidth and the scroll limits depend on tickWidth.
     */
    public void setTickWidth(float tickWidth) {
        this.tickWidth = tickWidth;
        requestLayout();
        invalidate();
    }

    public FrequencyRulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FrequencyRulerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }
}
