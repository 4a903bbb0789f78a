package com.melvabex.quanemex.widget.cropImageView;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Crops a picture to a fixed size: the picture fills the view and can be dragged under a centred
 * frame with the crop's aspect ratio; getCropImage returns what lies inside the frame, scaled to
 * the crop size.
 */
public class CropImageView extends View {

    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect frame = new Rect();
    private final Rect imageBounds = new Rect();
    private Drawable drawable;
    private int cropWidth;
    private int cropHeight;
    private float offsetX;
    private float offsetY;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
    }

    public void setDrawable(Drawable drawable, int cropWidth, int cropHeight) {
        this.drawable = drawable;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        offsetX = 0;
        offsetY = 0;
        invalidate();
    }

    private void layoutBounds() {
        int width = getWidth();
        int height = getHeight();
        if (drawable == null || width == 0 || height == 0 || cropWidth <= 0 || cropHeight <= 0) {
            return;
        }
        float frameScale = Math.min(width * 0.9f / cropWidth, height * 0.9f / cropHeight);
        int fw = (int) (cropWidth * frameScale);
        int fh = (int) (cropHeight * frameScale);
        frame.set((width - fw) / 2, (height - fh) / 2, (width + fw) / 2, (height + fh) / 2);
        int iw = Math.max(1, drawable.getIntrinsicWidth());
        int ih = Math.max(1, drawable.getIntrinsicHeight());
        // The picture covers the frame at least, so the crop never shows empty space.
        float scale = Math.max(fw / (float) iw, fh / (float) ih);
        int sw = (int) (iw * scale);
        int sh = (int) (ih * scale);
        offsetX = Math.max(frame.right - sw - (width - sw) / 2f, Math.min(frame.left - (width - sw) / 2f, offsetX));
        offsetY = Math.max(frame.bottom - sh - (height - sh) / 2f, Math.min(frame.top - (height - sh) / 2f, offsetY));
        int left = (int) ((width - sw) / 2f + offsetX);
        int top = (int) ((height - sh) / 2f + offsetY);
        imageBounds.set(left, top, left + sw, top + sh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (drawable == null) {
            return;
        }
        layoutBounds();
        drawable.setBounds(imageBounds);
        drawable.draw(canvas);
        canvas.drawRect(frame, framePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offsetX += event.getX() - lastX;
                offsetY += event.getY() - lastY;
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The part of the picture inside the frame as a cropWidth x cropHeight bitmap, or null when
     * no picture is set or the view is not laid out.
     */
    public Bitmap getCropImage() {
        layoutBounds();
        if (drawable == null || frame.isEmpty()) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(cropWidth, cropHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float scale = cropWidth / (float) frame.width();
        canvas.scale(scale, scale);
        canvas.translate(-frame.left, -frame.top);
        drawable.setBounds(imageBounds);
        drawable.draw(canvas);
        return bitmap;
    }
}
