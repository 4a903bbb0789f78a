/*
 * Shows a four-page image guide in a ViewPager with a row of indicator dots, and closes with
 * RESULT_OK when the user leaves from the last page. initView builds the pager and adapter, then
 * initDots binds the dot views. Swipes reach setCurDot through onPageSelected, and dot taps go
 * through onClick to both setCurView and setCurDot. There are two ways to leave. One is the text
 * button, which is visible only on the last page. The other is a left swipe on the last page that
 * covers at least a quarter of the screen width. Both set an empty result intent and finish with
 * the same animations.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

import quanemex.adapter.GuidePagerAdapter;

public class WelcomeActivity extends BaseActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private ViewPager guideViewPager;
    private GuidePagerAdapter vpAdapter;
    private ImageView[] ivIndicatorDots;
    private LinearLayout llIndicatorDot;
    private TextView tvImmediateExperience;
    /**
     * The order of these drawables is the page order. Their count sets the number of dots and the
     * index range that setCurView and setCurDot accept.
     */
    private final int[] guideResId = new int[]{R.drawable.welcome_one, R.drawable.welcome_two, R.drawable.welcome_three, R.drawable.welcome_four};
    /**
     * Returns RESULT_OK with an empty intent, so the caller learns only that the guide was
     * completed. overridePendingTransition comes after finish so that the two given animations
     * replace the default closing transition.
     */
    private final View.OnClickListener btnImmediateExperienceListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Intent resultIntent = new Intent();
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
            overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);
        }
    };
    /**
     * Remembers where the finger went down on ACTION_DOWN and compares it with the lift point on
     * ACTION_UP. The fields live on the listener, so each new gesture overwrites the last one.
     */
    private View.OnTouchListener vpOnTouchListener = new View.OnTouchListener() {
        public float downX;
        public float downY;
        public float upX;
        public float upY;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    upX = event.getX();
                    upY = event.getY();
                    // The display width in pixels is read again on every lift, so the threshold
                    // follows the current screen size.
                    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
                    Point point = new Point();
                    wm.getDefaultDisplay().getSize(point);
                    int width = point.x;

                    if (guideViewPager.getCurrentItem() == vpAdapter.getCount() - 1) {//如果当前页是最后一页
                        if (downX - upX > 0) {//如果是向左滑动
                            // Uses integer division. For example, on a 1080-pixel-wide screen the
                            // threshold is 270. A drag from x=900 to x=600 (300 pixels) closes the
                            // guide, but one ending at x=700 (200 pixels) does not.
                            if (downX - upX >= width / 4) {//如果向左滑动的距离大于屏幕宽度的四分之一

                                Intent resultIntent = new Intent();
                                setResult(Activity.RESULT_OK, resultIntent);
                                finish();
                                overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);

                            }
                        }
                    }
                    break;
            }
            // Returning false leaves the event unconsumed, so the ViewPager still does its own
            // paging for the same gesture.
            return false;
        }
    };

    /**
     * Expects the indicator layout to hold at least guideResId.length ImageView children in page
     * order. Each dot's tag stores its page index, which onClick reads back. Dot 0 starts selected
     * because the pager opens on page 0.
     */
    private void initDots() {
        ivIndicatorDots = new ImageView[guideResId.length];
        for (int i = 0; i < ivIndicatorDots.length; i++) {
            ivIndicatorDots[i] = (ImageView) llIndicatorDot.getChildAt(i);
            ivIndicatorDots[i].setSelected(false);
            ivIndicatorDots[i].setTag(i);
            ivIndicatorDots[i].setOnClickListener(this);
        }
        ivIndicatorDots[0].setSelected(true);
    }

    /**
     * Selects only the dot at index i and clears the others. Indices out of range change nothing.
     * With four pages, the button shows only for i == 3 and is GONE otherwise, so it takes no
     * space on earlier pages.
     */
    private void setCurDot(int i) {
        if (i < 0 || i > ivIndicatorDots.length - 1) {
            return;
        }
        for (int j = 0; j < ivIndicatorDots.length; j++) {
            if (i == j) {
                ivIndicatorDots[j].setSelected(true);
            } else {
                ivIndicatorDots[j].setSelected(false);
            }
        }
        if (i == ivIndicatorDots.length - 1) {
            tvImmediateExperience.setVisibility(View.VISIBLE);
        } else {
            tvImmediateExperience.setVisibility(View.GONE);
        }
    }

    /**
     * ViewPager reports an actual page change through onPageSelected, which updates the dots
     * again.
     */
    private void setCurView(int i) {
        if (i < 0 || i >= guideResId.length) {
            return;
        }
        guideViewPager.setCurrentItem(i);
    }

    /**
     * The adapter is set before initDots and before the touch listener is attached, so
     * vpAdapter.getCount() in the touch handler always has an adapter to ask.
     */
    @Override
    public void initView() {
        setContentView(R.layout.activity_welcome);
        guideViewPager = findViewById(R.id.viewpager);
        vpAdapter = new GuidePagerAdapter(this, guideResId);
        llIndicatorDot = findViewById(R.id.ll_indicator_dot);
        tvImmediateExperience = findViewById(R.id.tv_immediate_experience);

        guideViewPager.setAdapter(vpAdapter);
        guideViewPager.addOnPageChangeListener(this);

        initDots();

        guideViewPager.setOnTouchListener(vpOnTouchListener);

        tvImmediateExperience.setOnClickListener(btnImmediateExperienceListener);
    }

    @Override
    public boolean needUserData() {
        return false;
    }

    /**
     * Only the dots use this activity as their click listener, so the tag is always the Integer
     * set in initDots. Calling setCurDot directly keeps the dots right even when the tapped dot is
     * already the current page and no page change fires.
     */
    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        setCurView(position);
        setCurDot(position);
    }

    /**
     * Runs for swipes and for programmatic page changes, so the dots and the button follow
     * whichever page is visible.
     */
    @Override
    public void onPageSelected(int position) {
        setCurDot(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }
}
