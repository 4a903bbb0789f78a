/*
 * Draws a green polar grid on a canvas: dashed axes with arrowheads, kilometre ticks, compass
 * letters, five dotted rings and two range lines from the origin. A finger can drag that origin.
 * onMeasure stores the view size in static fields read by the nested helper and centres the
 * origin. onDraw rebuilds the ring maps and draws the axes in view coordinates, then translates
 * the canvas to the origin for the rings and range lines. onTouchEvent moves the origin relative
 * to the centre kept from the last release and asks for a redraw.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

public class RadarView extends View {

    /**
     * Grid origin in view pixels. This starting value lasts only until onMeasure replaces it with
     * the view centre; drags replace it after that.
     */
    private Point Coordinate = new Point(1100, 500);
    private Paint mCirclePaint;//声明画笔
    private Paint mPaintLine;//声明画笔
    /**
     * Static, so every instance shares the last size measured in EXACTLY mode; both stay 0 until
     * such a measure happens.
     */
    public static int height;
    public static int width;
    /**
     * Origin at the last drag release, or the view centre after measuring; drag offsets are added
     * to it.
     */
    private int centerX;
    private int centerY;
    private Paint mTextPaint;
    private Paint mPointPaint;
    /**
     * Holds degrees 1 to 720 as floats; being a set, refilling it on each draw adds no duplicates.
     */
    private TreeSet<Float> circleDf = new TreeSet<>();
    /**
     * Each ring map keys a radian angle to a constant pixel radius, one map per ring from number1
     * to number5.
     */
    private Map<Float, Float> circleMap = new HashMap<>();
    private Map<Float, Float> circleMap2 = new HashMap<>();
    private Map<Float, Float> circleMap3 = new HashMap<>();
    private Map<Float, Float> circleMap4 = new HashMap<>();
    private Map<Float, Float> circleMap5 = new HashMap<>();
    double factLength = 0;
    /**
     * Pixels between axis ticks. With 100, each tick is one more km, which matches the 10 metres
     * per pixel used for range lines.
     */
    int level =100;
    /**
     * Ring radii in pixels; at 10 m per pixel they fall at 1 to 5 km.
     */
    int number1 = 100;
    int number2 = 200;
    int number3 = 300;
    int number4 = 400;
    int number5 = 500;

    public RadarView(Context context) {
        super(context);
        init();
    }


    /**
     * @param canvas
     * @param length 以“米”为单位
     * @param angle  角度
     */
    private void drawDataView(Canvas canvas, double length, double angle) {
        // Ten metres per pixel: 2000 m gives r = 200.
        double r = length / 10f;
        // Adding 90 turns the helper's angle, measured from the positive Y axis, into an angle
        // counter-clockwise from east on screen: x becomes r·cos(angle) and y becomes
        // −r·sin(angle), so 0 points right and 90 points up.
        double angle0 = angle + 90;

        try {
            // For length 2000 and angle 160: angle0 is 250, x = (int)(200·sin 250°) = −187 and y =
            // (int)(200·cos 250°) = −68.
            Point point = ViewHelper.getPoinByLineAndAngle(r, angle0);
            //绘制直线
            canvas.drawLine(0, 0, point.x, point.y, mPaintLine);
            //绘制点
            canvas.drawCircle(point.x, point.y, 6f, mPointPaint);
            //绘制文字
            factLength = Double.parseDouble(new DecimalFormat("#.000", DecimalFormatSymbols.getInstance(Locale.US)).format(length / 1000));
            // The round trip through the three-decimal format and back to double drops trailing
            // zeros, so 2000 m prints as 2.0km. The label sits a third of the way to the point,
            // shifted 50 px right: (−12, −22) for the 160° line, using integer division of −187
            // and −68 by 3.
            canvas.drawText(factLength + "km", (point.x / 3) + 50, point.y / 3, mTextPaint);
        } catch (Exception e) {

        }
    }

    /**
     * 功能：绘制指定坐标系内其他点坐标
     *
     * @param canvas
     * @param circleMap 角度（弧度）到长度的映射
     */
    private void drawMap(Canvas canvas, Map<Float, Float> circleMap) {
        Float length;
        Float angle;
        // Points are computed around (0, 0), so the canvas must already be translated to the
        // origin. Canvas y grows downward, so increasing angles run clockwise; for full rings this
        // makes no difference.
        Iterator iter = circleMap.keySet().iterator();
        while (iter.hasNext()) {
            angle = (Float) iter.next();
            length = circleMap.get(angle);
            final float x = (float) (length * Math.cos(angle));
            final float y = (float) (length * Math.sin(angle));
            canvas.drawPoint(x, y, mCirclePaint);
        }
    }

    /**
     * 功能：自定义坐标系
     */
    public static class ViewHelper {
        public static int ViewWidthPixels;
        public static int ViewHightPixels;
        private static int maxLevel;

        /**
         * 功能：通过直线长度和角度（度），求出另一个点坐标
         * 轴向平行且和Y轴正方向成angle度角得点（单位像素）
         *
         * @param length 像素
         * @param angle  角度（与Y轴正方向）
         * @return 坐标点
         */
        public static Point getPoinByLineAndAngle(double length, double angle) {
            // x takes the sine and y the cosine, so angle 0 lies on the positive Y axis, which
            // points down on screen.
            double radian = angle * (Math.PI / 180);
            int y = (int) (Math.cos(radian) * length);
            int x = (int) (Math.sin(radian) * length);
            return new Point(x, y);
        }

        /**
         * 功能：获取视图大小
         *
         * @return
         */
        public static Point getViewSize() {
            final Point winSize = new Point();
            winSize.x = ViewWidthPixels;
            winSize.y = ViewHightPixels;
            return winSize;
        }

        /**
         * 功能：设置自定义坐标系
         *
         * @param point
         * @param canvas
         */
        public static void setCoordinate(Point point, Canvas canvas, int level) {
            // Reads the static sizes set in onMeasure; before a measure both are 0.
            final Point winSize = getViewSize();
            final Paint textPaint = new Paint();
            textPaint.setStrokeWidth(4f);
            textPaint.setColor(Color.GREEN);
            textPaint.setTextSize(30f);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            final Paint mPaintLine = new Paint();
            mPaintLine.setStrokeWidth(4f);
            mPaintLine.setColor(Color.GREEN);//设置画笔颜色
            mPaintLine.setStyle(Paint.Style.STROKE);//设置空心
            mPaintLine.setPathEffect(new DashPathEffect(new float[]{1, 5}, 1));//设置虚线


            //绘制坐标系直线
            canvas.drawPath(getLinePath(point), mPaintLine);
            //绘制方位角
            canvas.drawLine(point.x + point.y, point.y, point.x + point.y - 40, point.y - 20, textPaint);
            // With the line above, each pair of strokes forms an arrowhead 40 px deep and 40 px
            // wide at an axis end. The horizontal ends sit point.y either side of the origin; the
            // vertical ends are the bottom edge winSize.y and the top edge 0.
            canvas.drawLine(point.x + point.y, point.y, point.x + point.y - 40, point.y + 20, textPaint);
            canvas.drawLine(point.x - point.y, point.y, point.x - point.y + 40, point.y - 20, textPaint);
            canvas.drawLine(point.x - point.y, point.y, point.x - point.y + 40, point.y + 20, textPaint);
            canvas.drawLine(point.x, winSize.y, point.x - 20, winSize.y - 40, textPaint);
            canvas.drawLine(point.x, winSize.y, point.x + 20, winSize.y - 40, textPaint);
            canvas.drawLine(point.x, 0, point.x - 20, 40, textPaint);
            canvas.drawLine(point.x, 0, point.x + 20, 40, textPaint);
            //绘制坐标系
            drawCoordinateText(canvas, point, winSize, textPaint, level);
        }

        /**
         * 功能：绘制坐标系文字描述
         *
         * @param canvas
         * @param point0 原点
         * @param winSize 视图大小
         * @param paint
         */
        private static void drawCoordinateText(Canvas canvas, Point point0, Point winSize, Paint paint, int level) {

            // One tick per 100 px of the origin's distance from the top. Origin y 500 gives zoomZ
            // 5, so the loops run i = 1 to 5 at 100 to 500 px with level 100, labelled 1km to 5km.
            // Labels divide by 100 whatever level is. An origin y below 100 draws no ticks.
            int zoomZ = point0.y / 100;

            //坐标系最大层
            maxLevel = zoomZ + 1;
            //像素单位*最大坐标系个数
            for (int i = 1; i < maxLevel; i++) {
                // Text uses the thin stroke and tick marks the thick one, so the width is reset on
                // each pass.
                paint.setStrokeWidth(2f);
                //北方向
                final int mLength = i * level;
                canvas.drawText(mLength / 100 + "km", point0.x + 20, point0.y + 10 - mLength, paint);

                paint.setStrokeWidth(5f);
                canvas.drawLine(point0.x, point0.y - mLength, point0.x + 10, point0.y - mLength, paint);
            }
            for (int i = 1; i < maxLevel; i++) {
                paint.setStrokeWidth(2f);
                //东方向
                final int mLength = i * level;
                // East labels sit 40 px below the axis and ticks rise 10 px above it; only north
                // and east get ticks.
                canvas.drawText(mLength / 100 + "km", point0.x - 20 + mLength, point0.y + 40, paint);
                paint.setStrokeWidth(5f);
                canvas.drawLine(point0.x + mLength, point0.y, point0.x + mLength, point0.y - 10, paint);
            }

            //坐标系方向
            paint.setTextSize(50f);
            //东方向
            canvas.drawText("E", point0.x + point0.y + 20, point0.y + 20, paint);
            //西方向
            canvas.drawText("W", point0.x - point0.y - 60, point0.y + 20, paint);
            //北方向
            canvas.drawText("N", point0.x - 60, 40f, paint);
            //南方向
            canvas.drawText("S", point0.x - 60, winSize.y, paint);
        }

        /**
         * 功能：返回坐标轴上的路径，路径可以被画笔绘制出来
         * 显示水平和垂直方向
         *
         * @return
         */
        public static Path getLinePath(Point point) {
            final Path path = new Path();
            path.moveTo(point.x, point.y);
            // The horizontal half-length equals point.y, matching where setCoordinate draws the E
            // and W arrowheads.
            path.lineTo(point.x + point.y, point.y);

            path.moveTo(point.x, point.y);
            path.lineTo(point.x - point.y, point.y);

            path.moveTo(point.x, point.y);
            // The vertical axis runs up past the top edge and down to the static height, which is
            // the bottom edge where the S arrowhead sits.
            path.lineTo(point.x, -width);

            path.moveTo(point.x, point.y);
            path.lineTo(point.x, height);
            return path;
        }
    }

    /**
     * Sets up the four paints used by the drawing methods; both constructors call it.
     */
    private void init() {
        //坐标系
        mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePaint.setColor(Color.GREEN);//设置画笔颜色
        mCirclePaint.setStrokeWidth(3f);
        mCirclePaint.setStyle(Paint.Style.STROKE);//设置空心
        // Round caps make each drawPoint call a round dot 3 px across.
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        DashPathEffect mEffects = new DashPathEffect(new float[]{1, 2, 4, 8}, 1);//设置虚线
        mCirclePaint.setPathEffect(mEffects);

        //直线
        mPaintLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaintLine.setColor(Color.GREEN);//设置画笔颜色
        mPaintLine.setStrokeWidth(3f);//设置画笔粗细
        mPaintLine.setAntiAlias(true);
        mPaintLine.setStyle(Paint.Style.STROKE);//设置空心
        mPaintLine.setStrokeCap(Paint.Cap.ROUND);
        DashPathEffect mEffects2 = new DashPathEffect(new float[]{5, 10}, 1);//设置虚线
        mPaintLine.setPathEffect(mEffects2);

        mPointPaint = new Paint();
        mPointPaint.setColor(Color.GREEN);//设置画笔颜色
        mPointPaint.setStrokeWidth(5f);//设置画笔粗细

        //创建画笔并初始化
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(Color.GREEN);   //设置画笔颜色
        mTextPaint.setTextSize(30f);      //设置文字大小

    }

    public RadarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    /**
     * Rebuilds the five ring maps from scratch on every draw. The radian keys come from degrees 1
     * to 720, so each ring is plotted over two turns with distinct float keys.
     */
    private void resetCircleView() {

        try {
            for (float i = 1; i <= 720; i += 1) {
                circleDf.add(i);
            }
            circleMap.clear();
            circleMap2.clear();
            circleMap3.clear();
            circleMap4.clear();
            circleMap5.clear();
            for (Iterator i = circleDf.iterator(); i.hasNext(); ) {
                float angleSd = (float) ((float) i.next() * (Math.PI / 180));
                circleMap.put(angleSd, (float) number1);
                circleMap2.put(angleSd, (float) number2);
                circleMap3.put(angleSd, (float) number3);
                circleMap4.put(angleSd, (float) number4);
                circleMap5.put(angleSd, (float) number5);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Ring radii are read from number1 to number5 on every frame, so changes to them show
            // on the next redraw.
            resetCircleView();
            // Axes are drawn in view coordinates before any translate; the rings and range lines
            // after it use coordinates relative to the origin.
            ViewHelper.setCoordinate(Coordinate, canvas, level);
            // Each save/restore pair undoes its translate, so offsets never build up across the
            // two blocks or across frames.
            canvas.save();
            canvas.translate(Coordinate.x, Coordinate.y);
            drawMap(canvas, circleMap);
            drawMap(canvas, circleMap2);
            drawMap(canvas, circleMap3);
            drawMap(canvas, circleMap4);
            drawMap(canvas, circleMap5);
            canvas.restore();
            canvas.save();
            canvas.translate(Coordinate.x, Coordinate.y);
            // Two fixed sample ranges: 2 km at 160° and 3 km at 300°.
            drawDataView(canvas, 2000, 160);
            drawDataView(canvas, 3000, 300);
            canvas.restore();
        } catch (Exception e) {

        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int widthModeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int heightModeWidth = MeasureSpec.getSize(heightMeasureSpec);
        // A mode other than EXACTLY leaves width or height at its previous static value, which is
        // 0 on the first measure.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthModeWidth;
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightModeWidth;
        }
        ViewHelper.ViewHightPixels = this.height;
        ViewHelper.ViewWidthPixels = this.width;
        centerX = this.width / 2;
        centerY = this.height / 2;
        // Every measure recentres the origin, discarding any dragged position.
        Coordinate = new Point(centerX, centerY);
        /**
         * setMeasuredDimension()或者super.onMeasure（）决定了显示控件的最终宽高。
         */
        setMeasuredDimension(width, height);
    }


    int lastX;
    int lastY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:

                // 计算偏移量
                int offsetX = x - lastX;
                int offsetY = y - lastY;

                // Moves of 30 px or less on both axes are ignored, so jitter after touch-down does
                // not shift the origin. Once past that, the origin follows the full offset from
                // the down point.
                if (Math.abs(offsetX) > 30 || Math.abs(offsetY) > 30) {

                    // Not cumulative per move event: the origin is always the stored centre plus
                    // the total offset since touch-down.
                    Coordinate = new Point(centerX + offsetX, centerY + offsetY);
                    invalidate(); // 重新绘制
                }
                break;
            case MotionEvent.ACTION_UP:
                // On release the centre takes the drawn origin, so the next drag starts from
                // where this one ended.
                centerY = Coordinate.y;
                centerX = Coordinate.x;
                break;
        }

        // Returning true for ACTION_DOWN makes the framework deliver the following MOVE and UP
        // events to this view.
        return true;
    }
}
