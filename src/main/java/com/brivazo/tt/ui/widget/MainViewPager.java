/*
 * ViewPager that takes over a touch gesture as soon as one move step is more horizontal than
 * vertical, so children keep mainly vertical drags.
 */
package com.brivazo.tt.ui.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class MainViewPager extends ViewPager {

	public MainViewPager(Context context) {
		super(context);
	}

	public MainViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	private float lastX = 0;
	private float lastY = 0;
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		float x = event.getRawX();
		float y = event.getRawY();
		boolean result = false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// The superclass still sees the down event, so it records the start point it needs if
			// a later move is intercepted.
			super.onInterceptTouchEvent(event);
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_MOVE:
			// Deltas are measured from the previous event, not from the down point. For example, a
			// step of 5 px across and 3 px down intercepts, while 3 across and 5 down does not.
			float detalX = Math.abs(x-lastX);
			float detalY = Math.abs(y-lastY);
			if (detalX>detalY) {
				result = true;
			} 
			Log.d("views#", "deltaX:"+detalX+";deltaY:"+detalY);
			lastX = x;
			lastY = y;
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			super.onInterceptTouchEvent(event);
			break;
		default:
			break;
		}
		// Down, up and cancel never intercept here, whatever the superclass would have returned.
		return result;
	}

}
