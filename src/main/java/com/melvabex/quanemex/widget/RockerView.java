package com.melvabex.quanemex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Joystick of the remote control: dragging the knob reports its angle in degrees, counter-clockwise
 * from the right (90 is straight up), and how far it is pushed, 0 to 1. Releasing the knob
 * centres it without a report.
 */
public class RockerView extends View {

    public interface RockerViewChangeListener {
        void onRockerChange(double angle, float percent);
    }

    private final Paint outPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RockerViewChangeListener listener;
    private float pointX;
    private float pointY;
    private boolean touching;

    public RockerView(Context context) {
        this(context, null);
    }

    public RockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        outPaint.setColor(Color.LTGRAY);
        pointPaint.setColor(Color.DKGRAY);
    }

    public void setRockerViewChangeListener(RockerViewChangeListener listener) {
        this.listener = listener;
    }

    private float outRadius() {
        return Math.min(getWidth(), getHeight()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = outRadius();
        canvas.drawCircle(cx, cy, radius, outPaint);
        float x = touching ? pointX : cx;
        float y = touching ? pointY : cy;
        canvas.drawCircle(x, y, radius / 3f, pointPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - cx;
                float dy = event.getY() - cy;
                double distance = Math.hypot(dx, dy);
                float radius = outRadius();
                if (distance > radius) {
                    dx = (float) (dx * radius / distance);
                    dy = (float) (dy * radius / distance);
                    distance = radius;
                }
                pointX = cx + dx;
                pointY = cy + dy;
                touching = true;
                double angle = Math.toDegrees(Math.atan2(-dy, dx));
                if (angle < 0) {
                    angle += 360;
                }
                if (listener != null && radius > 0) {
                    listener.onRockerChange(angle, (float) (distance / radius));
                }
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
