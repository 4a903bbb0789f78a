/*
 * Draws a vertical column of 27 index keys, "#" then A to Z, and reports which key a finger is
 * over. dispatchTouchEvent maps the touch y position to a key index, stores it in sel, notifies
 * the listener and the optional preview TextView when the index changes, and calls invalidate so
 * onDraw highlights that key in bold white. Lifting or cancelling the touch resets sel to -1 and
 * hides the preview. Color and size come from styled attributes read once in init.
 */
package com.melvabex.quanemex.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melvabex.quanemex.R;

/**
 * 排序索引
 */
public class SortSideBar extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String key);
    }

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;

    //  索引字母
    private final String[] initial =
            {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J"
                    , "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U"
                    , "V", "W", "X", "Y", "Z"};
    //  选中位置
    private int sel = -1;
    //  画笔
    private Paint paint = new Paint();
    //  供使用的TextView
    private TextView textDialog;
    //字体颜色
    private int textColor;
    //字体大小
    private float textSize;
    //是否将特殊符号显示在底部，默认false
    private boolean isSpecialSymbolBottom;
    /**
     * Fallback used when the attribute is absent; getDimension returns pixels, so this is 16 px,
     * not 16 sp.
     */
    private final float defaultTextSize = 16;

    public SortSideBar(Context context) {
        super(context);
        init(context, null);
    }

    public SortSideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SortSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Every constructor calls init; with null attrs the typed array yields the defaults given
     * below.
     */
    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SortSideBar);
        isSpecialSymbolBottom = typedArray.getBoolean(R.styleable.SortSideBar_is_sign_bottom, false);
        textColor = typedArray.getColor(R.styleable.SortSideBar_text_color, context.getResources().getColor(R.color.main_color));
        textSize = typedArray.getDimension(R.styleable.SortSideBar_text_size, defaultTextSize);
        typedArray.recycle();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldSel = sel;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        // The index scales y by the key count over the full height and truncates: with height 540,
        // y = 100 gives 100 / 540 * 27 = 5, which is "E"; y = -10 truncates to 0, while y = -30
        // (-1) or y at or past the bottom (27) falls outside 0..26 and is ignored below.
        final int c = (int) (y / getHeight() * initial.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sel = -1;
                invalidate();
                if (textDialog != null) {
                    textDialog.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                // The listener and preview are only updated when the index changes, so moving
                // within one key sends a single callback.
                if (oldSel != c) {
                    if (c >= 0 && c < initial.length) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(initial[c]);
                        }
                        if (textDialog != null) {
                            textDialog.setText(initial[c]);
                            textDialog.setVisibility(View.VISIBLE);
                        }
                        sel = c;
                        invalidate();
                    }
                }
                break;
        }
        // Returning true for every action keeps the whole gesture on this view, including the
        // ACTION_DOWN needed to receive the later moves.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 获取宽高
        int height = getHeight();
        int width = getWidth();
        // 获取每一个Item的高度
        int singleHeight = height / initial.length;

        for (int i = 0; i < initial.length; i++) {
            // Color, antialiasing and size are set again on each pass because paint.reset() at the
            // end of the loop clears them, along with the bold flag of the selected key.
            paint.setColor(textColor);
            // 设置抗锯齿，使字体边缘平滑
            paint.setAntiAlias(true);
            // 设置字号
            paint.setTextSize(textSize);
            if (i == sel) {
                // 选中的颜色
                paint.setColor(Color.WHITE);
                // 选中项加粗
                paint.setFakeBoldText(true);
            }
            // Centers each glyph horizontally; width / 2 is integer division before the float
            // subtraction.
            float xPos = width / 2 - paint.measureText(initial[i]) / 2;
            // The baseline sits at the bottom of slot i, so with 20 px slots "#" is drawn at y 20
            // and "A" at y 40.
            float yPos = singleHeight * (i + 1);
            //在画布上画出点(xPos,yPos)
            canvas.drawText(initial[i], xPos, yPos, paint);
            //重置画笔
            paint.reset();
        }
    }

    /**
     * May be null; dispatchTouchEvent checks for null before each call.
     */
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    /**
     * Optional preview view; the sidebar only sets its text and visibility and never positions it.
     */
    public void setTextView(TextView mTextDialog) {
        this.textDialog = mTextDialog;
    }

}
