/*
 * Shows a three-page swipeable guide with indicator dots and an entry button, then sends the user
 * to a login screen. Views are built only after the IM service connects, because both exit paths
 * read the saved login type from the service's LoginConfigSp; the same callback stores the app
 * version code in SystemConfigSp. The user leaves either through the button, which is visible only
 * on the last page, or by swiping left on the last page by at least a quarter of the screen width.
 * Both paths open AccountLoginActivity when the saved login type is "0" and LoginActivity
 * otherwise, then finish with an exit animation. Page changes and dot taps keep the selected dot
 * in step with the pager.
 */
package com.brivazo.tt.ui.activity;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.sp.LoginConfigSp;
import com.brivazo.tt.DB.sp.SystemConfigSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.GuidePagerAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.AppUtil;
import com.brivazo.tt.utils.Logger;

public class WelcomeActivity extends BaseActivity implements ViewPager.OnPageChangeListener,View.OnClickListener{

	Logger logger = Logger.getLogger(WelcomeActivity.class);
	private ViewPager viewPager;
	private ImageView[] indicatorDots;
	private LoginConfigSp loginConfigSp;
	
	private GuidePagerAdapter guideAdapter;
	private LinearLayout indicatorLayout;
	private TextView experienceButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		// 加载主布局放在service建立结束
		// set titlebar false
		setTitleLayoutVisibility(View.GONE);
		// Views are not built here; initViews runs from onServiceConnected once loginConfigSp is
		// available.
		imServiceListener.connect(this);
	}
	
	/**
	 * 初始化引导页和指示点
	 */
	private void initViews(){
	
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		// guideImageIds is declared further down, but field initializers run before onCreate, so
		// the array is filled by this point.
		guideAdapter = new GuidePagerAdapter(this,guideImageIds);
		indicatorLayout = (LinearLayout) findViewById(R.id.ll_indicator_dot);
		experienceButton = (TextView) findViewById(R.id.tv_immediate_experience);
		viewPager.setAdapter(guideAdapter);
		viewPager.addOnPageChangeListener(this);
		// initIndicators assumes the dot layout has at least as many children as there are guide
		// images; getChildAt returns null for a missing child.
		initIndicators();
		// The touch listener only watches gestures and returns false, so the pager still handles
		// the swipe itself.
		viewPager.setOnTouchListener(guideTouchListener);
		experienceButton.setOnClickListener(enterAppClickListener);
	}
	
	private int[] guideImageIds = new int[] {
			R.mipmap.welcome_one,
			R.mipmap.welcome_two,
			R.mipmap.welcome_three
	};
	
	private View.OnClickListener enterAppClickListener = new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			//如果上次是账号密码登录，则跳转到账号密码登录，其他，跳转到登录界面
			if ("0".equals(loginConfigSp.getLoginInfo().getLoginType())){
				
				// Login type "0" picks the account and password login screen; any other value,
				// including null, goes to LoginActivity.
				IntentHelper.getInstance(WelcomeActivity.this).startActivity(AccountLoginActivity.class);
			}else {
				
				IntentHelper.getInstance(WelcomeActivity.this).startActivity(LoginActivity.class);
			}
			// The guide is finished so that Back from the login screen does not return to it.
			finish();
			// 退出显示退出动画效果
			overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);
		}
	};
	
	private View.OnTouchListener guideTouchListener = new View.OnTouchListener() {
		
		// Down coordinates are kept across events so that ACTION_UP can measure the horizontal
		// distance of the swipe.
		float downX;
        float downY;
        float upX;
        float upY;
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
	        case MotionEvent.ACTION_DOWN: {
	            downX = event.getX();
	            downY = event.getY();
	            break;
	        	}

	        case MotionEvent.ACTION_UP: {
	            upX = event.getX();
	            upY = event.getY();

	            // The threshold is based on the display width, not on the pager's width.
	            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	            Point pX = new Point();
	            wm.getDefaultDisplay().getSize(pX);
	            int screenWidth = pX.x;

	            // 在最后一页左滑超过屏幕宽度的四分之一时进入登录界面
	            if(viewPager.getCurrentItem() == guideAdapter.getCount() - 1) {
	            	// Example: on a 1080 px wide screen the threshold is 1080 / 4 = 270, so a
	            	// swipe from x=900 to x=600 (300 px) leaves, and one from 900 to 700 (200 px)
	            	// does not.
	            	if (downX - upX > 0){
	                		if (downX - upX >= screenWidth / 4) {
	                			if ("0".equals(loginConfigSp.getLoginInfo().getLoginType())){
	                			
	                				IntentHelper.getInstance(WelcomeActivity.this).startActivity(AccountLoginActivity.class);
	                			}else {
	                				
	                				IntentHelper.getInstance(WelcomeActivity.this).startActivity(LoginActivity.class);
	                			}
	                			finish();
	                			// 退出显示退出动画效果
	                			overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);
	                		}   
	                	}

	                }
	            break;
	            }
	       }
			// Returning false leaves the event unconsumed, so the ViewPager keeps paging normally.
			return false;
		}
	};
	
	/** 初始化指示点 */
	private void initIndicators() {
		// One dot per guide image; the dots come from the existing children of the indicator
		// layout, not from new views.
		indicatorDots = new ImageView[guideImageIds.length];
		for (int i = 0; i < guideImageIds.length; i++) {
			indicatorDots[i] = (ImageView) indicatorLayout.getChildAt(i);
			// 默认都设为未选中
			indicatorDots[i].setSelected(false);
			// 给每个小点设置监听
			indicatorDots[i].setTag(i);
			indicatorDots[i].setOnClickListener(this);
		}
		// Page 0 is the first page shown, so its dot starts selected.
		indicatorDots[0].setSelected(true);
	}
	
	/** 指向guide页面 */
	private void goToPage(int page) {
		// Out-of-range pages are ignored rather than passed to the pager.
		if (page >= 0 && page < guideImageIds.length) {
			viewPager.setCurrentItem(page);
		}
	}
	
	/** 设置当前的指示点 */
	private void updateIndicator(int curPosition){
		// Positions outside the dot array are ignored so the loop and the button toggle never
		// index past it.
		if (curPosition < 0 || curPosition > indicatorDots.length - 1) {
			return;
		}
		for (int i = 0; i < indicatorDots.length; i++) {
			if (curPosition == i) {
				indicatorDots[i].setSelected(true);
			} else {
				indicatorDots[i].setSelected(false);
			}
		}
		//最后一页时显示按钮
		experienceButton.setVisibility(curPosition == indicatorDots.length - 1 ? View.VISIBLE : View.GONE);
	}
	
	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
		
	}
	
	@Override
	public void onPageSelected(int position) {
		// Keeps dots and the entry button in step with swipes as well as dot taps.
		updateIndicator(position);
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {

	}
	
	@Override
	public void onClick(View v) {
		// The tag is the Integer index set in initIndicators, so this handler only works for the
		// dot views.
		int position = (Integer) v.getTag();
		goToPage(position);
		updateIndicator(position);
	}
	
	
	private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceConnected() {
            IMService imService = imServiceListener.getIMService();
            if(imService!=null){
            	
            	// loginConfigSp is assigned before initViews attaches the listeners that read it;
            	// with a null service it stays unset and no views are built.
            	loginConfigSp = imService.getLoginConfigSp();
            	//更新版本号
            	SystemConfigSp.instance().setConfig(SystemConfigSp.SysCfgDimension.VERSIONCODE,
            			AppUtil.getVersionCode(WelcomeActivity.this));
            	// Building the views here means the guide stays blank until the service is
            	// connected.
            	initViews();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	imServiceListener.disconnect(this);
    	// guideAdapter is null when the service never connected, because initViews did not run.
    	if (guideAdapter != null) {
    		guideAdapter.release();
		}
    }
}
