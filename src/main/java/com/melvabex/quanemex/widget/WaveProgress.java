package com.melvabex.quanemex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Circular progress: a filled circle rising with value / maxValue and the percentage in the
 * middle (downloads, uploads, firmware transfer).
 */
public class WaveProgress extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float maxValue = 100f;
    private float value;

    public WaveProgress(Context context) {
        this(context, null);
    }

    public WaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        circlePaint.setColor(Color.LTGRAY);
        fillPaint.setColor(Color.rgb(0x3F, 0x7D, 0xF6));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = Math.max(0, Math.min(value, maxValue));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float stroke = circlePaint.getStrokeWidth();
        oval.set(stroke, stroke, size - stroke, size - stroke);
        float ratio = maxValue > 0 ? value / maxValue : 0;
        // The filled part is the chord segment from the bottom up to the progress level.
        float level = 1 - 2 * ratio;
        float angle = (float) Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, level))));
        canvas.drawArc(oval, 90 - angle, 2 * angle, false, fillPaint);
        canvas.drawOval(oval, circlePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(Math.round(ratio * 100) + "%", size / 2, size / 2 - (fm.ascent + fm.descent) / 2, textPaint);
    }
}
