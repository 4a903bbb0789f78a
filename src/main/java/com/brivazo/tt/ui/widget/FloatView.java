/*
 * Hosts a floating push-to-talk button, a session list and a close label in a window placed
 * through WindowManager parameters obtained from IMApplication. Its own onTouchEvent reads every
 * gesture: a 350 ms hold starts talking and a release stops it. Taps are counted for 300 ms to
 * tell a click, which toggles the session list with slide animations, from a double click, which
 * opens MainActivity. A drag past a third of the view size moves the window and saves its
 * position. The animators need the size from onMeasure, and picking a list row sets the burst
 * session and collapses the list.
 */
package com.brivazo.tt.ui.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.R;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.manager.AudioDownloadManager;
import com.brivazo.tt.imservice.manager.PeerEntityManager;
import com.brivazo.tt.imservice.entity.SessionEntity;
import com.brivazo.tt.imservice.event.SessionEvent;
import com.brivazo.tt.ui.activity.MainActivity;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.Logger;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class FloatView extends FrameLayout implements View.OnClickListener, BurstPttView.BurstPttListener {

	Logger logger = Logger.getLogger(getClass());

	private TextView closeView;
	BurstPttView burstPttView;
	private RoundListView roundListView;

	/**
	 * 相对屏幕的像素坐标
	 */
	private float rawX;
	private float rawY;

	/**
	 * These are the raw coordinates of the last ACTION_DOWN; later moves are compared with them to
	 * decide when a drag begins.
	 */
	private float downRawX;
	private float downRawY;

	/**
	 * Despite the names, screenWidth and screenHeight hold the sizes this view is measured with,
	 * set in onMeasure.
	 */
	private int screenWidth;

	private int screenHeight;

	/**
	 * 按住view的哪个位置， x 轴方向偏移和y轴偏移
	 */
	private float touchOffsetX, touchOffsetY;

	private ObjectAnimator listInXAnimator;

	private ObjectAnimator listInYAnimator;

	private ObjectAnimator listOutXAnimator;

	private ObjectAnimator listOutYAnimator;

	/**
	 * BurstPtt 复位时在XY方向上的动画
	 */
	private ObjectAnimator burstPttInXAnimator;

	private ObjectAnimator burstPttInYAnimator;

	/**
	 * BurstPtt 移出时在XY方向上的动画
	 */
	private ObjectAnimator burstPttOutXAnimator;

	private ObjectAnimator burstPttOutYAnimator;

	/**
	 * BurstPtt 的边长
	 */
	private int burstPttWidth;

	private int closeViewSize;

	/**
	 * BurstPtt 边长占view高度的比例
	 */
	private float bottomRatio = 0.98F;

	/**
	 * This value is passed to roundListView in onMeasure; together with bottomRatio it gives the
	 * 0.48 share of the view size the button slides by.
	 */
	private float centerRate = 0.5F;

	public FloatView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(attrs);
	}

	public FloatView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(attrs);
	}

	float itemWidthRatio = 0.65F;
	float itemHeightRatio = 0.35F;

	/**
	 * Backs the session list with one bold white TextView per session; each row's tag holds its
	 * SessionEntity so onClick can read it.
	 */
	private SessionAdapter listAdapter = new SessionAdapter() {

		@Override
		public int getCount() {
			// Null sessions, before getRoundListData finds any, show as an empty list.
			return sessions == null ? 0 : sessions.size();
		}

		@Override
		public Object getItem(int position) {
			return sessions.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View itemView = null;
			SessionEntity sessionEntity;
			TextView textView = null;
			try {
				sessionEntity = (SessionEntity) getItem(position);

				if (convertView == null) {
					textView = new TextView(parent.getContext());
					itemView = textView;

					textView.setMaxLines(2);
					textView.setEllipsize(TextUtils.TruncateAt.END);
					textView.setPadding(2, 2, 2, 2);
					// Row size is the scaled value of 120 multiplied by 0.65 for width and 0.35
					// for height.
					textView.setWidth((int) (DensityUtil.getInstance(getContext()).scale(120) * itemWidthRatio));
					textView.setHeight((int) (DensityUtil.getInstance(getContext()).scale(120) * itemHeightRatio));
					textView.setTextColor(Color.WHITE);
					textView.setTextSize(15);
					textView.setTypeface(Typeface.DEFAULT_BOLD);
					textView.setClickable(true);
					
				} else {
					textView = (TextView) convertView;
					itemView = convertView;
				}

				textView.setText(sessionEntity.getName());
				textView.setTag(sessionEntity);

				// The row whose key matches AudioDownloadManager's burst session key gets the
				// current-item background; alpha 100 of 255 makes either background translucent.
				if (sessionEntity.getSessionKey().equals(AudioDownloadManager.getInstance().getBurstSessionKey())) {
					textView.setBackgroundResource(R.drawable.float_list_item_current_bg);
				} else {
					textView.setBackgroundResource(R.drawable.float_list_item_normal_bg);
				}
				textView.getBackground().setAlpha(100);
				textView.setOnClickListener(FloatView.this);

			} catch (Exception e) {
				logger.e("getView#ex: %s", e.toString());
			}

			return itemView;
		}

	};

	private void initViews(AttributeSet attrs) {

		// 关闭按钮
		closeView = new TextView(getContext());
		// 浮动对讲按钮
		burstPttView = new BurstPttView(getContext());
		roundListView = new RoundListView(getContext());
		roundListView.setBackgroundColor(Color.TRANSPARENT);

		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
				Gravity.END | Gravity.TOP);

		// closePadding and closeTextSize are declared further down, but field initializers run
		// before this constructor body, so they already hold 8 and 18 here.
		closeView.setPadding(closePadding, closePadding, closePadding, closePadding);
		closeView.setText("x");
		closeView.setTextSize(18);
		closeView.setTextColor(Color.WHITE);
		closeView.setBackgroundColor(Color.parseColor("#666666"));
		closeView.getBackground().setAlpha(100);
		closeView.setTextSize(closeTextSize);
		addView(closeView, lp);

		// 先listview 再 burstPtt
		addView(roundListView);
		// Children added later draw on top, so the button stays above the list.
		addView(burstPttView);

		closeView.setVisibility(View.GONE);
		roundListView.setVisibility(View.GONE);
		roundListView.setBackgroundColor(Color.TRANSPARENT);
		burstPttView.setVisibility(View.VISIBLE);

		// With 0 nothing is built; the animators need the measured size and are created from
		// onMeasure.
		createAnimators(0);

	}

	/**
	 * Builds all eight animators on the first call with a non-zero value; a null check on
	 * burstPttOutXAnimator alone guards them, so later size changes keep the first sizes. Example:
	 * measured 400 by 300, the button moves 0.48 × 400 = 192 px left and 0.48 × 300 = 144 px down,
	 * and the list slides in from 400 px left and 300 px down.
	 */
	private void createAnimators(int propX) {

		if (propX != 0 && burstPttOutXAnimator == null) {
			burstPttOutXAnimator = ObjectAnimator.ofFloat(burstPttView, "translationX", 0, -(bottomRatio - centerRate) * screenWidth);
			burstPttOutXAnimator.setDuration(300);

			burstPttOutYAnimator = ObjectAnimator.ofFloat(burstPttView, "translationY", 0, (bottomRatio - centerRate) * screenHeight);
			burstPttOutYAnimator.setDuration(300);

			listInXAnimator = ObjectAnimator.ofFloat(roundListView, "translationX", -screenWidth, 0);
			listInXAnimator.setDuration(300);

			listInYAnimator = ObjectAnimator.ofFloat(roundListView, "translationY", screenHeight, 0);
			listInYAnimator.setDuration(300);

			burstPttInXAnimator = ObjectAnimator.ofFloat(burstPttView, "translationX", -(bottomRatio - centerRate) * screenWidth, 0);
			burstPttInXAnimator.setDuration(300);

			burstPttInYAnimator = ObjectAnimator.ofFloat(burstPttView, "translationY", (bottomRatio - centerRate) * screenHeight, 0);
			burstPttInYAnimator.setDuration(300);

			listOutXAnimator = ObjectAnimator.ofFloat(roundListView, "translationX", 0, -screenWidth);
			listOutXAnimator.setDuration(300);

			listOutYAnimator = ObjectAnimator.ofFloat(roundListView, "translationY", 0, screenHeight);
			listOutYAnimator.setDuration(300);

		}

	}

	/**
	 * Talking is allowed only while the list is hidden; an exception counts as not allowed.
	 */
	private boolean isAllowPttRequest() {
		boolean isAllowRequest = true;
		try {
			isAllowRequest = roundListView.getVisibility() == View.GONE;

		} catch (Exception e) {
			logger.e("isAllowPttRequest#ex: %s", e.toString());
			isAllowRequest = false;
		}
		return isAllowRequest;
	}

	/**
	 * This applies the same rule as isAllowPttRequest, here to gate dragging.
	 */
	private boolean isAllowMove() {
		boolean ret = true;
		try {
			ret = roundListView.getVisibility() == View.GONE;
		} catch (Exception e) {
			logger.e("isAllowMove#ex: %s", e.toString());
			ret = false;
		}
		return ret;
	}

	/**
	 * 设置recentListView显示用的adapter.
	 * @param adapter 
	 */
	public void setAdapter(BaseAdapter adapter) {
		roundListView.setAdapter(adapter);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Sizes come straight from the specs, so they are the space the parent offers; for
		// example, height 300 makes the button side (int)(300 × 0.98) = 294.
		screenWidth = MeasureSpec.getSize(widthMeasureSpec);
		screenHeight = MeasureSpec.getSize(heightMeasureSpec);
		burstPttWidth = (int) (screenHeight * bottomRatio);

		roundListView.setCenter_Rate(centerRate);

		// The close box side is the dp sum 18 + 8 = 26, converted to pixels.
		closeViewSize = DensityUtil.dpToPx(getContext(), closeTextSize + closePadding);

		// Passing the larger side means any non-zero measure triggers creation.
		createAnimators(screenWidth > screenHeight ? screenWidth : screenHeight);

	}

	private int closeTextSize = 18;
	private int closePadding = 8;

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {

		// Children are placed by hand: the close box in the top-right corner, the square button in
		// the bottom-left corner, and the list over the whole area.
		closeView.layout(screenWidth - closeViewSize, 0, screenWidth, closeViewSize);
		burstPttView.layout(0, screenHeight - burstPttWidth, burstPttWidth, screenHeight);
		roundListView.layout(0, 0, screenWidth, screenHeight);

	}

	/**
	 * The gesture state is set as follows: dragging once movement passes the threshold,
	 * longPressed once the 350 ms timer fires, clickCount counts releases inside the click window,
	 * and clickPending marks that window as open.
	 */
	private boolean dragging = false;
	boolean longPressed = false;

	private int clickCount = 0;
	private boolean clickPending = false;

	/**
	 * 单击与双击的判定等待时间
	 */
	private final static long CLICK_THRESHOLD = 300;

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		Rect frame = new Rect();
		this.getWindowVisibleDisplayFrame(frame);

		rawX = event.getRawX();
		rawY = event.getRawY();

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:

			// The finger's offset inside the view is kept so the window moves without jumping
			// under the finger.
			touchOffsetX = event.getX();
			touchOffsetY = event.getY();

			// 记录下初始时的坐标
			downRawX = rawX;
			downRawY = rawY;

			if (isAllowPttRequest()) {
				startLongPressTimer();
			}

			// Only a press with no counted taps opens the 300 ms window; a second press inside it
			// just adds to clickCount on release. Example: down at 0, up at 80, down at 150, up at
			// 230 gives clickCount 2 when the runnable runs at 300, so a double click.
			if (clickCount == 0) {
				startClickDetect();
			}

			break;

		case MotionEvent.ACTION_MOVE:

			if (!dragging && !longPressed && isAllowMove()) {
				// A drag starts once the finger moves more than a third of the view width or
				// height from the press point, for example over 100 px for a 300 px view, and it
				// cancels the pending long press.
				if (Math.abs(rawX - downRawX) > (getWidth() / 3) || Math.abs(rawY - downRawY) > (getHeight() / 3)) {
					// dragging == false 说明是第一次move
					cancelLongPress();
					dragging = true;
				}
			}

			if (dragging) {
				moveWindow();
			}
			break;

		case MotionEvent.ACTION_UP:

			// 判断长按和双击的释放操作
			if (!dragging && !longPressed) {

				if (clickPending) {
					clickCount++;
				}
			}
			// 继续执行释放处理
		case MotionEvent.ACTION_CANCEL:
			// UP has no break and falls through, so both UP and CANCEL run this. A drag or long
			// press discards counted taps so they do not also fire a click.
			if (dragging || longPressed) {
				cancelClickDetect();
			}
			// Clears longPressed and any pending timer before the next gesture.
			cancelLongPress();
			if (dragging) {
				moveWindow();
				// The final window position is saved once per drag.
				saveFloatPosition();
				dragging = false;
			}
			touchOffsetX = touchOffsetY = 0;
			// Every release, including a plain tap, calls onPttUp, which stops talking and
			// restores the idle image.
			onPttUp(burstPttView);
			break;
		}
		// Returning true consumes every event, so the view keeps receiving the whole gesture.
		return true;
	}

	/**
	 * 按当前触摸位置移动浮动窗口
	 */
	private void moveWindow() {
		WindowManager.LayoutParams wmParams = ((IMApplication) getContext().getApplicationContext()).getFloatViewWindowParams();
		WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

		// This local display height shadows the field. The y below is the gap between the view's
		// bottom edge and the display bottom: display 1920, rawY 1500, offset 50 and view height
		// 300 give 1920 − 1500 + 50 − 300 = 170, clamped at 0.
		int screenHeight = wm.getDefaultDisplay().getHeight();

		// x is the view's left edge in display pixels, clamped at 0.
		wmParams.x = (int) (rawX - touchOffsetX);
		if (wmParams.x < 0)
			wmParams.x = 0;

		// rawY: 相对屏幕左上角的坐标
		wmParams.y = (int) (screenHeight - rawY + touchOffsetY - getHeight());
		if (wmParams.y < 0)
			wmParams.y = 0;

		wm.updateViewLayout(FloatView.this, wmParams);

	}

	/**
	 * 记录BurstPtt浮动按钮位置
	 */
	private void saveFloatPosition() {
		try {
			WindowManager.LayoutParams wmParams = ((IMApplication) getContext().getApplicationContext()).getFloatViewWindowParams();
			// The x and y from the same getter moveWindow writes are stored under the "Global"
			// scope; any failure is swallowed.
			ConfigurationSp.getInstance().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_FLOAT_X, wmParams.x);
			ConfigurationSp.getInstance().setInt("Global", ConfigurationSp.CfgDimension.BURST_PTT_FLOAT_Y, wmParams.y);
		} catch (Exception e) {
		}
	}

	/**
	 * This field is non-null only while a long-press countdown is pending.
	 */
	private Timer longPressTimer = null;

	private Handler handler = new Handler();

	/**
	 * Runs on the handler's thread, so longPressed and the PTT start happen there rather than on
	 * the Timer thread.
	 */
	private Runnable longPressRunnable = new Runnable() {
		@Override
		public void run() {
			longPressed = true;
			onPttDown(burstPttView);
		}
	};

	/**
	 * The Timer fires after 350 ms on its own thread and posts to the handler; a pending timer is
	 * left as is, so repeated presses do not stack.
	 */
	private void startLongPressTimer() {
		if (longPressTimer == null) {
			longPressTimer = new Timer();
			TimerTask timerTask = new TimerTask() {
				@Override
				public void run() {
					handler.post(longPressRunnable);
				}
			};
			longPressTimer.schedule(timerTask, 350);
		}
	}

	/**
	 * Cancelling the timer and removing the posted runnable covers both a countdown still running
	 * and one that has fired but not yet run.
	 */
	private void cancelLongPress() {
		longPressed = false;
		if (longPressTimer != null) {
			longPressTimer.cancel();
			handler.removeCallbacks(longPressRunnable);
			longPressTimer = null;
		}
	}

	/**
	 * Makes the window a square of the given side and shifts it by half the change to keep it
	 * centred. The old side is the smaller of width and height. Example: old 100, new 160 moves x
	 * and y back by 30, clamped at 0; shrinking to 60 moves them forward by 20.
	 */
	private void resizeWindowParams(WindowManager.LayoutParams wmParams, int width) {
		int oldWidth = 0;
		if (wmParams.width < wmParams.height) {
			oldWidth = wmParams.width;
		} else {
			oldWidth = wmParams.height;
		}
		wmParams.width = width;
		wmParams.height = width;

		if (width > oldWidth) {
			wmParams.x -= (width - oldWidth) / 2;
			if (wmParams.x < 0)
				wmParams.x = 0;
			wmParams.y -= (width - oldWidth) / 2;
			if (wmParams.y < 0)
				wmParams.y = 0;
		} else {
			wmParams.x += (oldWidth - width) / 2;
			wmParams.y += (oldWidth - width) / 2;
		}
	}

	private Runnable clickRunnable = new Runnable() {
		@Override
		public void run() {
			// Runs 300 ms after the first press: a clickCount of 1 is a click and more is a double
			// click, while 0 (finger still down), a long press or a drag does nothing. Either way,
			// the window then closes.
			if (!longPressed && !dragging && (clickCount != 0)) {
				if (clickCount == 1) {
					onPttClick(burstPttView);
				} else if (clickCount > 1) {
					onPttDoubleClick(burstPttView);
				}
			} else {
				logger.i("burstPttBtnClickAction#do nothing...");
			}

			clickPending = false;
			clickCount = 0;
		}
	};

	private void startClickDetect() {
		clickPending = true;
		// The delay starts at the press, not the release, so a tap held past 300 ms is counted by
		// nobody.
		handler.postDelayed(clickRunnable, CLICK_THRESHOLD);
	}

	private void cancelClickDetect() {
		// Removing the runnable and zeroing the count drops the taps collected so far.
		handler.removeCallbacks(clickRunnable);
		clickCount = 0;
	}

	public BurstPttView getBurstPttView() {
		return burstPttView;
	}

	public RoundListView getRoundListView() {
		return roundListView;
	}

	/**
	 * Replaces sessions only when the manager returns a non-empty list; otherwise the adapter
	 * keeps its previous list.
	 */
	private void getRoundListData() {
		try {
			List<SessionEntity> sessionList = PeerEntityManager.getInstance().getSessionList();
			if (sessionList != null && sessionList.size() > 0) {
				listAdapter.setSessions(sessionList);
			}
		} catch (Exception e) {
			logger.e("getRoundListData#ex: %s", e.toString());
		}
	}

	abstract class SessionAdapter extends BaseAdapter {

		protected List<SessionEntity> sessions;

		/**
		 * Stores the caller's list reference and redraws the list view.
		 */
		public void setSessions(List<SessionEntity> _sessions) {
			sessions = _sessions;
			roundListView.invalidate();
		}
	}

	/**
	 * roundListView 列表项的点击回调
	 */
	@Override
	public void onClick(View v) {
		try {
			// on list item clicked
			SessionEntity sessionEntity = (SessionEntity) v.getTag();
			logger.i("onClick#recent name : %s, session key: %s", sessionEntity.getName(), sessionEntity.getSessionKey());
			// After storing the chosen key and posting RECENT_UPDATE_BURST_SESSION,
			// onPttClick(null) runs while the list is visible, so it collapses the list.
			AudioDownloadManager.getInstance().setBurstSessionKey(sessionEntity.getSessionKey());
			// 通知浮动按钮更新
			EventBus.getDefault().post(SessionEvent.RECENT_UPDATE_BURST_SESSION);
			// 直接让浮动层恢复
			onPttClick(null);
		} catch (Exception e) {
			logger.e("onClick#ex: %s", e.toString());
		}
	}

	/*
	 * burstPttView 回调
	 */

	@Override
	public boolean onPttDown(View v) {
		try {
			// Starts talking with a null argument and shows the pressed image; onPttUp reverses
			// both.
			AudioDownloadManager.getInstance().startPtt((String) null);
			burstPttView.setImageResource(R.mipmap.img_intercom_default_press);
		} catch (Exception e) {
			logger.e("onPttDown#ex: %s", e.toString());
		}

		return true;
	}

	@Override
	public boolean onPttUp(View v) {
		try {
			AudioDownloadManager.getInstance().stopPtt(null);
			burstPttView.setImageResource(R.mipmap.img_intercom_default_nor);
		} catch (Exception e) {
			logger.e("onPttUp#ex: %s", e.toString());
		}

		return true;
	}

	@Override
	public boolean onPttClick(View v) {
		try {
			// Toggles on list visibility: the visible branch slides the list out and the button
			// back, and the other loads sessions and slides both the opposite way. Visibility
			// changes at once, before the 300 ms animations run.
			if (roundListView.getVisibility() == View.VISIBLE) {
				AnimatorSet showSet = new AnimatorSet();
				showSet.play(listOutXAnimator).with(listOutYAnimator).with(burstPttInXAnimator).with(burstPttInYAnimator);
				showSet.start();
				// 隐藏列表和关闭按钮
				closeView.setVisibility(View.GONE);
				roundListView.setVisibility(View.GONE);
			} else {
				// 获取最近聊天列表
				getRoundListData();
				// The adapter is attached on each opening, after the session data has been loaded.
				roundListView.setAdapter(listAdapter);

				closeView.setVisibility(View.VISIBLE);
				roundListView.setVisibility(View.VISIBLE);
				AnimatorSet showSet = new AnimatorSet();
				showSet.play(listInXAnimator).with(listInYAnimator).with(burstPttOutXAnimator).with(burstPttOutYAnimator);
				showSet.start();
			}

			invalidate();
		} catch (Exception e) {
			logger.e("onPttClick# ex: %s", e.toString());
		}

		return true;
	}

	@Override
	public boolean onPttDoubleClick(View v) {
		try {
			final Intent appIntent = new Intent(getContext(), MainActivity.class);
			// FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
			// Activity.
			appIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			getContext().startActivity(appIntent);
		} catch (Exception e) {
			logger.e("onPttDoubleClick#ex: %s", e.toString());
		}
		return true;
	}
}
