package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * ScrollView that does not scroll by itself to bring a focused child on screen.
 */
public class ContactScrollView extends ScrollView {
    public ContactScrollView(Context context) {
        this(context, null);
    }

    public ContactScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContactScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // Returning 0 keeps the scroll position unchanged when a child gains focus or asks for a
        // rectangle to be shown, for example a focused input field.
        return 0;
    }
}
