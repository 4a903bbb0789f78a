/*
 * Draws an image view with green corner brackets over its content. After the normal image is
 * drawn, two short lines meet at each of the four corners of the view's bounds to form an L. Line
 * length and stroke width are given in dp and turned into pixels with the display metrics of the
 * stored context.
 */
package com.example.qrcode.defineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class MyImageView extends ImageView {

    public Context context;

    public MyImageView(Context context) {
        super(context);
        this.context = context;
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.context = context;
    }

    /**
     * dp转px
     */
    public int dpToPx(float dpValue){
        // applyDimension multiplies by the screen density and the cast truncates. For example, 18
        // dp at density 2.75 gives 49.5, which is returned as 49.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dpValue,
                context.getResources().getDisplayMetrics());
    }

    public int dpToPixels(float dpValue){
        return dpToPx(dpValue);
    }
    @Override
    public void onDraw(Canvas canvas) {
        // Any exception from drawing the image is printed and swallowed, so the corner marks are
        // still drawn on top.
        try {
            super.onDraw(canvas);
        }catch (Exception e){
            e.printStackTrace();
        }

        int width = this.getWidth(); // 获取组件宽度
        int height = this.getHeight(); // 获取组件高度
        int line = dpToPixels(18); // 四角的线长
        Paint paint = new Paint(); // 画笔
        //绿色
        paint.setColor(Color.rgb(9,187,7));
        paint.setAntiAlias(true); // 去除锯齿
        paint.setStrokeWidth(dpToPixels(5)); // 线宽

        // 左侧的两条线
        canvas.drawLine(0, 0, 0, line, paint);
        canvas.drawLine(0, 0, line, 0, paint);
        canvas.drawLine(0, height-line, 0, height, paint);
        canvas.drawLine(0, height, line, height, paint);

        // 右侧的两条线
        canvas.drawLine(width-line, 0, width, 0, paint);
        canvas.drawLine(width, 0, width, line, paint);
        canvas.drawLine(width, height-line, width, height, paint);
        canvas.drawLine(width-line, height, width, height, paint);

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
