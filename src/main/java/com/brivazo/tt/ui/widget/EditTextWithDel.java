/*
 * Turns the drawable set on the right of an EditText at construction into a clear button. The icon
 * is shown only while the field holds text, and on a focus change only while the field is also
 * focused. A tap released over it empties the text. The focus and text listeners toggle the icon
 * by swapping the right compound drawable with null while keeping the other three.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class EditTextWithDel extends EditText {
	/**
	 * The right compound drawable is captured once in init. It is null if none was set, and then
	 * showing the icon changes nothing.
	 */
	private Drawable clearDrawable;
	private boolean focused;

	public EditTextWithDel(Context context) {
		super(context);
		init();
	}

	public EditTextWithDel(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public EditTextWithDel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setFocusable(true);
		setFocusableInTouchMode(true);

		// Index 2 of the left, top, right, bottom array is the right drawable.
		clearDrawable = getCompoundDrawables()[2];

		setOnFocusChangeListener(new FocusListener());
		addTextChangedListener(new TextChangeWatcher());

		// The icon starts hidden, so text already set from XML shows it only after the next text
		// or focus change.
		setClearDrawableVisible(false);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_UP:
			// 点在右侧清除图标区域内时清空文本
			boolean touchable = event.getX() > (getWidth() - getTotalPaddingRight()) && event.getX() < (getWidth() - getPaddingRight());
			if (touchable) {
				this.setText("");
			}
			break;
		}

		// The event still goes to EditText, so cursor and focus handling continue after a clear.
		return super.onTouchEvent(event);
	}

	private void hideClearDrawable() {
		if (hasFocus()) {

		}

		setClearDrawableVisible(false);
	}

	protected void setClearDrawableVisible(boolean visible) {
		Drawable right = visible ? clearDrawable : null;
		setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
	}

	private class TextChangeWatcher implements TextWatcher {

		@Override
		public void afterTextChanged(Editable s) {
			// The icon is shown for any non-empty text, whatever the focus.
			int length = getText().toString().length();
			boolean isValid = length >= 1;
			setClearDrawableVisible(isValid);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
			
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			
		}
	}

	private class FocusListener implements OnFocusChangeListener {

		@Override
		public void onFocusChange(View v, boolean hasFocus) {
			focused = hasFocus;

			if (focused) {
				boolean isValid = getText().toString().length() >= 1;
				setClearDrawableVisible(isValid);
			} else {
				setClearDrawableVisible(false);
			}

		}

	}
}
