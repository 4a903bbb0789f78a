/*
 * Draws a battery icon: an outlined body, a fill bar whose length follows the power level, a small
 * terminal on the right edge and the level as centred text. All sizes derive from the view's width
 * and height at draw time, so the icon scales with its layout. Border, normal fill and text
 * colours come from the Battery styleable attributes; setPower stores a new level and requests a
 * redraw.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvabex.quanemex.R;

public class BatteryTextView extends View {

    /**
     * Shown until setPower is first called.
     */
    private int mPower = 55;//当前电量
    private int borderColor;
    private int fillColor;
    private int textColor;
    private int lowPowerThreshold = 15;//低电量阀值
    private int highPowerThreshold = 100;//高电量阀值
    private int lowPowerColor = 0xffff0000;
    private int highPowerColor = 0xff00ff00;

    public BatteryTextView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Adds half a pixel on top of the density-scaled value.
     */
    private float dp2px(float dp) {
        return dp * getContext().getResources().getDisplayMetrics().density + 0.5f;
    }

    public BatteryTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Battery);
        borderColor = typedArray.getColor(R.styleable.Battery_borderColor, 0xFF000000);
        fillColor = typedArray.getColor(R.styleable.Battery_fillColor, 0xFF00FF00);
        textColor = typedArray.getColor(R.styleable.Battery_textColor, 0xFF888888);
        // Recycled once the colours are read; the TypedArray must not be used after this.
        typedArray.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();

        // A new Paint is built on every draw, so no paint state carries over between frames.
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // The stroke is a twentieth of the width, and the rectangle is inset by half of it so the
        // outer edge of the stroke touches the view edge; e.g. width 200 gives p10 = 10, p20 = 5
        // and a border from 5 to 185, leaving the last 10 px for the terminal.
        float p10 = width / 20.0f;
        float p20 = p10 / 2;
        paint.setStrokeWidth(p10);
        RectF borderRect = new RectF(p20, p20, width - p10 - p20, height - p20);
        paint.setColor(borderColor);
        canvas.drawRect(borderRect, paint);

        paint.setStrokeWidth(0);
        paint.setStyle(Paint.Style.FILL);
        // The fill spans the inside of the border, from p10 to width - 2 * p10, capped at 100%;
        // e.g. width 200 and power 55 give 10 + (200 - 30) * 55 / 100 = 103.5.
        float right = p10 + (width - 3 * p10) * Math.min(mPower, 100) / 100f;
        RectF rectF = new RectF(p10, p10, right, height - p10);

        // Red at or below 15, green at 100 or more, otherwise the fill colour from attributes.
        if (mPower <= lowPowerThreshold) {
            paint.setColor(lowPowerColor);
        } else if (mPower >= highPowerThreshold) {
            paint.setColor(highPowerColor);
        } else {
            paint.setColor(fillColor);
        }
        canvas.drawRect(rectF, paint);

        // The terminal fills the right-most p10 of the width over the middle half of the height.
        rectF = new RectF(width - p10, height * 0.25f, width, height * 0.75f);
        paint.setColor(borderColor);
        canvas.drawRect(rectF, paint);

        // Above 100 the fill is drawn full but no number is shown.
        if (!(mPower > 100)) {
            paint.setColor(textColor);
            paint.setAntiAlias(true);
            // The text is nearly as tall as the view, two dp shorter.
            paint.setTextSize(height - dp2px(2));
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            // Text is centred inside the battery body
            float baseY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + borderRect.centerY();
            canvas.drawText(String.valueOf(Math.min(mPower, 100)), borderRect.centerX(), baseY, paint);
        }
    }

    /**
     * Zero or negative levels are stored as 1, so the bar keeps a sliver and the text reads "1";
     * levels above 100 are kept and hide the text.
     */
    public void setPower(int power) {
        mPower = power;
        if (mPower <= 0) {
            mPower = 1;
        }
        invalidate();
    }
}
