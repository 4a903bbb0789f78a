/*
 * Draws a round speed badge. An outer circle is filled in arcColor and a white circle 10 px
 * smaller is drawn over it, which leaves a coloured ring; the speed text is centred inside, with a
 * fixed km/h label below it. Text sizes and the starting speed text come from XML attributes, and
 * the drawing size comes from onMeasure. setCurrentSpeedText stores new text and schedules a
 * redraw. Both constructors take an AttributeSet.
 */
package com.melvabex.quanemex.widget.mapwidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melvabex.quanemex.R;

/**
 * 圆形背景内显示当前速度及单位 km/h 的自定义控件。
 */

public class MapNaviCurrentSpeedView extends View {

    private String currentSpeedText;
    private float currentSpeedTextSize;
    private float unitSize;
    /**
     * Default colours; initPaint copies them into the paints, so changing these fields after
     * construction does not change the drawing.
     */
    private int arcColor = Color.parseColor("#00bb90");
    private int circlColor = Color.WHITE;
    private int speedTextColor = Color.parseColor("#00bb90");
    private int unitTextColor = Color.parseColor("#00bb90");

    private int viewWidth;
    private int viewHeight;

    private Paint arcPaint;
    private Paint bgPaint;
    private Paint speedPaint;
    private Paint unitPaint;

    public MapNaviCurrentSpeedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initAttrs must run before initPaint, because the text paints read the sizes it loads.
        initAttrs(context, attrs);
        initPaint();
    }

    public MapNaviCurrentSpeedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPaint();
    }

    /**
     * The text paints use CENTER alignment, so the x passed to drawText is the middle of the text
     * and not its left edge.
     */
    private void initPaint() {
        arcPaint = new Paint();
        arcPaint.setColor(arcColor);
        arcPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        bgPaint = new Paint();
        bgPaint.setColor(circlColor);
        bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bgPaint.setAntiAlias(true);

        speedPaint = new TextPaint();
        speedPaint.setColor(speedTextColor);
        speedPaint.setTextSize(currentSpeedTextSize);
        speedPaint.setAntiAlias(true);
        speedPaint.setTextAlign(Paint.Align.CENTER);

        unitPaint = new TextPaint();
        unitPaint.setColor(unitTextColor);
        unitPaint.setTextSize(unitSize);
        unitPaint.setAntiAlias(true);
        unitPaint.setTextAlign(Paint.Align.CENTER);
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        // When speed_text is absent, currentSpeedText is null and no speed is drawn. The 16 and 12
        // defaults are raw pixel sizes used when the size attributes are absent. The TypedArray is
        // recycled and must not be read afterwards.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MapNaviCurrentSpeedView);
        currentSpeedText = typedArray.getString(R.styleable.MapNaviCurrentSpeedView_speed_text);
        currentSpeedTextSize = typedArray.getDimension(R.styleable.MapNaviCurrentSpeedView_speed_text_size,16);
        unitSize = typedArray.getDimension(R.styleable.MapNaviCurrentSpeedView_unit_text_size,12);
        typedArray.recycle();
    }

    public String getCurrentSpeedText() {
        return currentSpeedText;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //绘制背景
        drawArc(canvas);
        //绘制速度
        drawText(canvas);
    }

    private void drawArc(Canvas canvas) {
        // The radius is half the width, not half the smaller side. For example, a width of 200
        // gives an outer radius of 100 and an inner radius of 90. Integer division means a width
        // of 201 still centres at 100.
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2, arcPaint);
        canvas.drawCircle(viewWidth / 2, viewHeight / 2, viewWidth / 2 - 10, bgPaint);
    }

    private void drawText(Canvas canvas) {
        //绘制速度
        if (currentSpeedText != null) {
            // The y value is the text baseline, so the speed digits sit just above the vertical
            // centre.
            canvas.drawText(currentSpeedText, viewWidth / 2, viewHeight / 2, speedPaint);
        }
        // The unit baseline sits 0.8 text sizes below the speed baseline. For example, a height of
        // 200 and a text size of 40 put it at 100 + 32 = 132.
        canvas.drawText("km/h", viewWidth / 2, (float) (viewHeight / 2 + currentSpeedTextSize * 0.8), unitPaint);
    }

    public void setCurrentSpeedText(String currentSpeedText) {
        this.currentSpeedText = currentSpeedText;
        // postInvalidate, unlike invalidate, can be called from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec mode is ignored and the raw sizes are used. Under wrap_content (AT_MOST), the
        // view therefore takes the full size its parent offers. This call overrides the dimension
        // that super.onMeasure set.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }
}
