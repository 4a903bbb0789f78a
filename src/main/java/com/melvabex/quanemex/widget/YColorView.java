/*
 * A square color wheel for picking a color by touch. It draws either equal pie slices of a palette
 * given through setColor or, with no palette, a sweep gradient through a fixed color list. Touch
 * down or move takes a snapshot of the view's own rendering and reads the pixel under the finger.
 * That color goes to the listener set through addOnYColorListener.
 */
package com.melvabex.quanemex.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class YColorView extends View {

    public interface OnYColorViewInterface{
        void onYColorChange(int color);
    }

    /**
     * Only one listener is held, and addOnYColorListener replaces it. onTouchEvent calls it
     * without a null check, so it must be set before the view receives touches inside its bounds.
     */
    public OnYColorViewInterface onYColorViewInterface;

    public YColorView(Context context) {
        super(context);
    }

    public YColorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    private int[] colors=null;

    /**
     * The list starts and ends with BLUE, so the gradient meets itself at 0 and 360 degrees
     * without a hard edge.
     */
    private final int[] sweepColors = new int[]{Color.BLUE, Color.RED, Color.GREEN, Color.BLACK, Color.GRAY, Color.YELLOW, Color.WHITE, Color.MAGENTA, Color.LTGRAY, Color.BLUE};

    public void addOnYColorListener(OnYColorViewInterface onYColorViewInterface){
        this.onYColorViewInterface=onYColorViewInterface;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setAntiAlias(true);

        // The wheel's diameter is the smaller side, drawn from the top-left corner. In a 300 by
        // 200 view it is a 200-pixel circle at the left.
        int widthSpace=Math.min(this.getMeasuredWidth(),this.getMeasuredHeight());

        paint.setStyle(Paint.Style.FILL);

        if(null!=colors&&colors.length>0){
            // Integer division. With 7 colors each slice is 51 degrees, and 7 × 51 = 357, so the
            // last 3 degrees stay unpainted.
            int angles=360/colors.length;
            for (int i=0; i<colors.length; i++) {
                RectF rectF = new RectF(0, 0, widthSpace, widthSpace);
                paint.setColor(colors[i]);
                canvas.drawArc(rectF,i*angles,angles,true,paint);
            }
        }
        else{
            RectF rectF = new RectF(0, 0, widthSpace, widthSpace);
            SweepGradient s;
            s = new SweepGradient(widthSpace/2f, widthSpace/2f, sweepColors,null);
            paint.setShader(s);
            // A full 360-degree arc with FILL style paints the whole disc, so useCenter makes no
            // difference here.
            canvas.drawArc(rectF,0, 360, false, paint);
        }



    }

    /**
     * Copies the drawing cache with Bitmap.createBitmap, because destroyDrawingCache afterwards
     * would otherwise release the pixels being returned. It returns null when no cache could be
     * made.
     */
    private static Bitmap createBitmapFromView(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap == null || bitmap.isRecycled()) {
            bitmap = null;
        } else {
            bitmap = Bitmap.createBitmap(bitmap);
        }
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction()== MotionEvent.ACTION_DOWN
                || event.getAction()==MotionEvent.ACTION_MOVE) {

            // Only the upper bounds are checked. A touch in the view but outside the circle reads
            // that corner's pixel, for example the background.
            if(event.getX()<this.getMeasuredWidth()&&event.getY()<this.getMeasuredHeight()){
                Bitmap bmp = createBitmapFromView(this);
                if (bmp == null) return true;
                int color = bmp.getPixel((int)Math.abs(event.getX()),(int)Math.abs(event.getY()));

                onYColorViewInterface.onYColorChange(color);
            }
        }
        // Consuming every event keeps the MOVE events coming after DOWN.
        return true;
    }

    public void setColor(int[] colors){
        this.colors=colors;
        this.postInvalidate(); // 更新UI
    }
}
