/*
 * Shows the chat's image messages as swipeable pages with a row of dot indicators, opening on the
 * message passed in the launching intent. onCreate only connects to the IM service. The views are
 * inflated and the pages filled in the service-connected callback, through initViews and then
 * showImages, and only when both the service and a logged-in user are present. showImages reverses
 * the sorted image list into the page list and records which page holds the intent's message. The
 * dots are built lazily on the first page selection, and onDestroy releases the adapter and
 * disconnects from the service.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.adapter.PreviewImageAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.HackyViewPager;
import com.brivazo.tt.utils.Logger;
import com.tencent.bugly.crashreport.CrashReport;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

public class PreviewMessageImagesActivity extends BaseActivity
        implements ViewPager.OnPageChangeListener {
    /**
     * Image message read from the "CUR_MESSAGE" intent extra; it picks the starting page and, when
     * there are no sorted images, it becomes the only page.
     */
    private ImageMessage currentMessage;
    private HackyViewPager viewPager;
    private PreviewImageAdapter previewAdapter;
    /**
     * Stays -1 until showImages finds the current message; it is a position in loadedMessages, and
     * initDots also compares it against dot positions.
     */
    private int currentIndex = -1;
    private LinearLayout dotContainer;
    /**
     * All view setup waits for this callback because the adapter needs both the service and the
     * login user; initViews has to run before showImages, which uses the pager it finds.
     */
    IMServiceConnector serviceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = serviceConnector.getIMService();

            if (imService == null) {
                logger.debug("the service is null！");
                return;
            }

            loginUser = imService.getLoginManager().getLoginInfo();
            if (loginUser == null) {
                logger.debug("views#the loginEntity is null");
                return;
            }

            initViews();
            showImages();
        }

        @Override
        public void onIMServiceDisconnected() {

        }
    };

    public IMService imService;
    private UserEntity loginUser;

    Logger logger = Logger
            .getLogger(PreviewMessageImagesActivity.class);
    /**
     * One dot per non-null entry of imageMessages; stays empty until the first onPageSelected.
     */
    private ArrayList<ImageView> dotViews = new ArrayList<ImageView>(); // 圆点的集合
    private ArrayList<ImageMessage> imageMessages = new ArrayList<ImageMessage>();
    /**
     * Page list handed to the adapter: the sorted images in reverse order, or just currentMessage
     * as a fallback.
     */
    private ArrayList<ImageMessage> loadedMessages = new ArrayList<ImageMessage>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the base activity's root view as the content; the screen layout is inflated into it
        // later in initViews.
        setContentView(getRootView());

        // Nothing else happens here; the rest of setup runs in onIMServiceConnected.
        serviceConnector.connect(this);
    }

    private void initViews() {
        setTitleText(R.string.tv_img_browse);
        LayoutInflater inflater = LayoutInflater.from(PreviewMessageImagesActivity.this);
        // Passing a non-null root attaches the layout to it, and inflate then returns that root,
        // so rootView is the base root view.
        ViewGroup rootView = (ViewGroup) inflater.inflate(
                R.layout.activity_preview_message_images, getRootView());

        Intent intent = getIntent();
        currentMessage = (ImageMessage) intent.getSerializableExtra("CUR_MESSAGE");

        // Replaces the empty list the field started with; the result may be null or empty, which
        // showImages and initDots both check.
        imageMessages = ImageMessage.getSortedImages();

        // 得到主界面响应图片
        viewPager = (HackyViewPager) rootView.findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(this);
        dotContainer = (LinearLayout) rootView.findViewById(R.id.viewGroup);
        setBackClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    private void showImages() {
        // Drops the existing pages before the adapter is rebuilt from loadedMessages.
        viewPager.removeAllViews();

        loadedMessages.clear();
        if (!(imageMessages == null || imageMessages.size() == 0)) {
            if (currentMessage != null) {
                logger.debug("filepath#has get the disk imgs infos!");
                for (int index = 0; index < imageMessages.size(); index++) {
                    // Walks the list from the end, so the pages run in reverse. With 3 images,
                    // index 0 reads element 2; if the current message is element 0, it is reached
                    // at index 2 and currentIndex becomes 2.
                    ImageMessage message = imageMessages.get(imageMessages.size() - index - 1);
                    if (message != null) {

                        loadedMessages.add(message);
                        // A match needs both the message id and the session key, so an equal id
                        // from another session does not count.
                        if (message.getMsgId() == currentMessage
                                .getMsgId() && currentMessage.getSessionKey().equals(
                                message.getSessionKey())) {
                            currentIndex = index;
                        }
                    }
                }
            }
        }

        // No sorted images but a message in the intent: show that one message alone. currentIndex
        // stays -1, so the pager stays on its first page.
        if (currentMessage != null && (imageMessages == null || imageMessages.size() <= 0)) {
            // 此时是判断当前的消息列表中为空;
            loadedMessages.clear();
            logger.debug("filepath#the imageList size is zero!");
            loadedMessages.add(currentMessage);
        }

        previewAdapter = new PreviewImageAdapter(PreviewMessageImagesActivity.this, loadedMessages,
                loginUser, imService);
        viewPager.setAdapter(previewAdapter);
        // Only jumps when the message was found; otherwise the pager opens at page 0, and with no
        // current message and no images it has no pages.
        if (currentIndex >= 0) {
            viewPager.setCurrentItem(currentIndex);
        }
    }

    @SuppressWarnings("deprecation")
    private void initDots() {

        try {
            // Returning here leaves dotViews empty, so every later onPageSelected calls initDots
            // again.
            if (imageMessages == null || imageMessages.size() == 0) {
                return;
            }
            dotContainer.removeAllViews();
            dotViews.clear();
            // Null entries get no dot, so the number of dots can be smaller than the list size.
            for (int i = 0; i < imageMessages.size(); i++) {
                ImageMessage msg = imageMessages.get(i);
                if (msg == null) {
                    continue;
                }

                ImageView dotView = new ImageView(PreviewMessageImagesActivity.this);
                if (i == currentIndex) {
                    dotView.setBackgroundResource(R.mipmap.tt_default_dot_down);
                } else {
                    dotView.setBackgroundResource(R.mipmap.tt_default_dot_up);
                }

                // Each dot is 12 by 12 with 5 on each side; these are raw layout values in pixels,
                // not scaled for screen density.
                dotViews.add(dotView);
                // 设置长度
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        new ViewGroup.LayoutParams(12, 12));
                params.leftMargin = 5;
                params.rightMargin = 5;
                dotContainer.addView(dotView, params);
            }
        } catch (Exception e) {
            // Any exception while building dots is reported to the crash reporter as a new
            // Throwable with a fixed text. The dot row may be left partly built.
            CrashReport.postCatchedException(new Throwable("onMsgRecv error"));
        }

    }

    // 当滑动状态改变时调用
    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    // 当前页面被滑动时调用
    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    // 当新的页面被选中时调用
    @Override
    public void onPageSelected(int index) {
        // Builds the dots on the first selection, then marks only the dot at the selected position
        // as active.
        try {

            if (dotViews == null || dotViews.isEmpty()) {
                initDots();
            }

            if (dotViews != null) {
                for (int i = 0; i < dotViews.size(); i++) {
                    if (i == index) {
                        dotViews.get(i).setBackgroundResource(R.mipmap.tt_default_dot_down);
                    } else {
                        dotViews.get(i).setBackgroundResource(R.mipmap.tt_default_dot_up);
                    }
                }
            }
        } catch (Exception e) {
            logger.error(e);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Released before the reference is cleared so the adapter can free what it holds.
        if (previewAdapter != null) {
            previewAdapter.release();
            previewAdapter = null;
        }

        // Disconnects from the IM service that onCreate connected.
        serviceConnector.disconnect(this);
        EventBus.getDefault().unregister(this);
        logger.debug("onDestroy");
    }

}
