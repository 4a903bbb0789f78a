/*
 * Draws up to four drawables (left, top, right, bottom) hugging the text of a centred TextView,
 * rather than at the view's edges like normal compound drawables. The constructor fills three
 * parallel arrays from XML attributes, and the setters replace them later and request a redraw. On
 * each draw, translateText first shifts the canvas so that the text plus its drawables form a
 * centred group. The superclass then draws the text, and each drawable is placed relative to the
 * view centre, half the measured text size and the compound drawable padding.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.melvabex.quanemex.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DrawableTextView extends AppCompatTextView {
    /**
     * Indexes into the three parallel arrays below, so they must stay 0 to 3.
     */
    public static final int LEFT = 0;
    public static final int TOP = 1;
    public static final int RIGHT = 2;
    public static final int BOTTOM = 3;

    /**
     * Source-only marker placed on the gravity parameters of the setters.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DrawGravity {
    }

    /**
     * Entries are null where a side has no drawable; width and height entries are in pixels for
     * the same index.
     */
    private Drawable[] drawables = new Drawable[4];
    private int[] drawableWidths = new int[4];
    private int[] drawableHeights = new int[4];

    public DrawableTextView(Context context) {
        this(context, null);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The drawing maths assumes the superclass centres the text, so a different gravity would
        // misalign the drawables from the text.
        setGravity(Gravity.CENTER);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DrawableTextView);
        drawables[LEFT] = typedArray.getDrawable(R.styleable.DrawableTextView_leftDrawable);
        drawables[TOP] = typedArray.getDrawable(R.styleable.DrawableTextView_topDrawable);
        drawables[RIGHT] = typedArray.getDrawable(R.styleable.DrawableTextView_rightDrawable);
        drawables[BOTTOM] = typedArray.getDrawable(R.styleable.DrawableTextView_bottomDrawable);
        drawableWidths[LEFT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableWidth, 0);
        drawableWidths[TOP] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableWidth, 0);
        drawableWidths[RIGHT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableWidth, 0);
        drawableWidths[BOTTOM] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableWidth, 0);
        drawableHeights[LEFT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_leftDrawableHeight, 0);
        drawableHeights[TOP] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_topDrawableHeight, 0);
        drawableHeights[RIGHT] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_rightDrawableHeight, 0);
        drawableHeights[BOTTOM] = typedArray.getDimensionPixelSize(R.styleable.DrawableTextView_bottomDrawableHeight, 0);
        // A size that is missing or not positive falls back to the drawable's intrinsic size,
        // which is -1 for a drawable that has none.
        if (drawables[LEFT] != null && drawableWidths[LEFT] <= 0) {
            drawableWidths[LEFT] = drawables[LEFT].getIntrinsicWidth();
        }
        if (drawables[TOP] != null && drawableWidths[TOP] <= 0) {
            drawableWidths[TOP] = drawables[TOP].getIntrinsicWidth();
        }
        if (drawables[RIGHT] != null && drawableWidths[RIGHT] <= 0) {
            drawableWidths[RIGHT] = drawables[RIGHT].getIntrinsicWidth();
        }
        if (drawables[BOTTOM] != null && drawableWidths[BOTTOM] <= 0) {
            drawableWidths[BOTTOM] = drawables[BOTTOM].getIntrinsicWidth();
        }
        if (drawables[LEFT] != null && drawableHeights[LEFT] <= 0) {
            drawableHeights[LEFT] = drawables[LEFT].getIntrinsicHeight();
        }
        if (drawables[TOP] != null && drawableHeights[TOP] <= 0) {
            drawableHeights[TOP] = drawables[TOP].getIntrinsicHeight();
        }
        if (drawables[RIGHT] != null && drawableHeights[RIGHT] <= 0) {
            drawableHeights[RIGHT] = drawables[RIGHT].getIntrinsicHeight();
        }
        if (drawables[BOTTOM] != null && drawableHeights[BOTTOM] <= 0) {
            drawableHeights[BOTTOM] = drawables[BOTTOM].getIntrinsicHeight();
        }
        // All attribute reads happen before this, since a recycled TypedArray must not be read
        // again.
        typedArray.recycle();
    }

    /**
     * Computes half of the extra width or height the drawables add on one side, so centring the
     * text plus drawables needs no change to layout. Integer division runs before widening to
     * double, so odd sums lose half a pixel.
     */
    private void translateText(Canvas canvas, int drawablePadding) {
        double dx = 0;
        double dy = 0;
        if (drawables[LEFT] != null && drawables[RIGHT] != null) {
            // With both sides present the padding cancels out, e.g. left 30 and right 10 give dx
            // 10.
            dx = (drawableWidths[LEFT] - drawableWidths[RIGHT]) / 2;
        } else if (drawables[LEFT] != null) {
            // E.g. width 24 and padding 8 give dx 16: the text moves right by 16 and the drawable
            // starts 16 plus half the text width left of centre, so the group is symmetric.
            dx = (drawableWidths[LEFT] + drawablePadding) / 2;
        } else if (drawables[RIGHT] != null) {
            dx = -(drawableWidths[RIGHT] + drawablePadding) / 2;
        }

        if (drawables[TOP] != null && drawables[BOTTOM] != null) {
            dy = (drawableHeights[TOP] - drawableHeights[BOTTOM]) / 2;
        } else if (drawables[TOP] != null) {
            dy = (drawableHeights[TOP] + drawablePadding) / 2;
        } else if (drawables[BOTTOM] != null) {
            dy = -(drawableHeights[BOTTOM] + drawablePadding) / 2;
        }
        // No save or restore wraps this translation, so it also applies to every drawable drawn
        // later in onDraw.
        canvas.translate((float) dx, (float) dy);
    }

    @Override
    public void onDraw(Canvas canvas) {
        int drawablePadding = getCompoundDrawablePadding();
        translateText(canvas, drawablePadding);//如果文字没有在控件中间，则移动画布到控件中间
        // Draws the text inside the already shifted canvas.
        super.onDraw(canvas);
        // Centre of the padded content area, e.g. width 200, left padding 20 and right padding 0
        // give 110.
        int centerHorizontal = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2;//控件水平中心
        int centerVertical = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2;//控件垂直中心
        // Measures the hint when the text is empty, and an empty string (width 0) when both are
        // empty, so drawables close in on the centre.
        float textWidth2 = getPaint().measureText(getText().toString().isEmpty() ? (TextUtils.isEmpty(getHint()) ? "" : getHint().toString()) : getText().toString()) / 2;//文字水平中心
        Paint.FontMetrics fontMetric = getPaint().getFontMetrics();//获取文字字符的属性
        // Ascent is negative, so descent minus ascent is the full line height.
        float textHeight2 = (fontMetric.descent - fontMetric.ascent) / 2f;//文字垂直中心
        if (drawables[LEFT] != null) {
            // Ends the drawable exactly the padding away from the text's left edge, centred
            // vertically on the content area.
            int left = (int) (centerHorizontal - drawablePadding - textWidth2 - drawableWidths[LEFT]);
            int top = centerVertical - drawableHeights[LEFT] / 2;
            drawables[LEFT].setBounds(left, top, left + drawableWidths[LEFT], top + drawableHeights[LEFT]);
            canvas.save();//保存之前的画布状态。
            drawables[LEFT].draw(canvas);
            canvas.restore();//回显之前保存的画布状态。
        }
        if (drawables[RIGHT] != null) {
            // Starts just past the text's right edge plus the padding.
            int left = (int) (centerHorizontal + textWidth2 + drawablePadding);
            int top = centerVertical - drawableHeights[RIGHT] / 2;
            drawables[RIGHT].setBounds(left, top, left + drawableWidths[RIGHT], top + drawableHeights[RIGHT]);
            canvas.save();
            drawables[RIGHT].draw(canvas);
            canvas.restore();
        }
        if (drawables[TOP] != null) {
            int left = centerHorizontal - drawableWidths[TOP] / 2;
            // Bottom edge sits the padding above the top of the text line.
            int bottom = (int) (centerVertical - textHeight2 - drawablePadding);
            drawables[TOP].setBounds(left, bottom - drawableHeights[TOP], left + drawableWidths[TOP], bottom);
            canvas.save();//保存之前的画布状态。
            drawables[TOP].draw(canvas);
            canvas.restore();//回显之前保存的画布状态。
        }
        if (drawables[BOTTOM] != null) {
            int left = centerHorizontal - drawableWidths[BOTTOM] / 2;
            // Top edge sits the padding below the bottom of the text line.
            int top = (int) (centerVertical + textHeight2 + drawablePadding);
            drawables[BOTTOM].setBounds(left, top, left + drawableWidths[BOTTOM], top + drawableHeights[BOTTOM]);
            canvas.save();//保存之前的画布状态。
            drawables[BOTTOM].draw(canvas);
            canvas.restore();//回显之前保存的画布状态。
        }
    }

    /**
     * 添加或更新图片
     *
     * @param gravity  图片位置
     * @param drawable 图片
     */
    public void setDrawable(@DrawGravity int gravity, @Nullable Drawable drawable) {
        // Gravity must be LEFT, TOP, RIGHT or BOTTOM. Passing null hides that side but keeps its
        // old size entries.
        drawables[gravity] = drawable;
        if (null != drawable) {
            // Uses intrinsic size only, unlike the constructor, which prefers XML sizes.
            drawableWidths[gravity] = drawable.getIntrinsicWidth();
            drawableHeights[gravity] = drawable.getIntrinsicHeight();
        }
        // postInvalidate lets this be called off the UI thread.
        postInvalidate();
    }

    /**
     * 同时添加或更新上下左右的图片
     *
     * @param drawables     图片
     * @param drawableWidth  图片宽度
     * @param drawableHeight 图片高度
     */
    public void setDrawables(Drawable[] drawables, int[] drawableWidth, int[] drawableHeight) {
        // Any null or short array makes the call do nothing. Longer arrays are accepted, and
        // entries after index 3 are never read.
        if (drawables == null || drawables.length < 4 || drawableWidth == null || drawableWidth.length < 4 || drawableHeight == null || drawableHeight.length < 4) {
            return;
        }
        // Keeps the caller's arrays themselves, so later changes to them by the caller show up on
        // the next draw.
        this.drawables = drawables;
        this.drawableWidths = drawableWidth;
        this.drawableHeights = drawableHeight;
        postInvalidate();
    }

    /**
     * 添加或更新图片
     *
     * @param gravity        图片位置
     * @param drawable       图片
     * @param drawableWidth  图片宽度
     * @param drawableHeight 图片高度
     */
    public void setDrawable(@DrawGravity int gravity, Drawable drawable, int drawableWidth, int drawableHeight) {
        // Sizes are stored as given with no intrinsic fallback, so zero or negative sizes give an
        // empty or inverted bound.
        drawables[gravity] = drawable;
        this.drawableWidths[gravity] = drawableWidth;
        this.drawableHeights[gravity] = drawableHeight;
        postInvalidate();
    }

}
