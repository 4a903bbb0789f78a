/*
 * Runs the signed-in main screen: a four-tab ViewPager2 with matching tab buttons, a start-side
 * navigation drawer, a drop-down "more" menu, and a header showing the user, network state and
 * device state. initView looks up the views, and initData then wires them to LiveData sources for
 * user info, unread notices, socket status, BLE events and login. It also schedules a repeating
 * message-cache cleanup and registers an accelerometer listener that toggles the floating window
 * on a shake. Back and Home move the task to the background rather than finishing the screen, and
 * onDestroy removes the cleanup observer, the sensor listener and the lock-screen service.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.tencent.bugly.crashreport.CrashReport;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.SocketStatus;
import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.CreateGroupParam;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.contact.GroupTypeActivity;
import com.melvabex.quanemex.base.WxPayBaseActivity;
import com.melvabex.quanemex.service.LockScreenService;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.utils.fileutils.FileUtil;
import com.melvabex.quanemex.widget.CircleImageView;
import com.melvabex.quanemex.widget.NaviTabButton;
import com.melvabex.quanemex.widget.SimpleDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import quanemex.adapter.MainTabStateAdapter;
import quanemex.channel.AlarmHelper;
import quanemex.channel.ChannelDetail;
import quanemex.channel.ImageUtils;
import quanemex.channel.ItemClickListener;
import androidx.core.text.HtmlCompat;
import quanemex.prefs.AccountManager;
import quanemex.prefs.FeatureSwitch;
import quanemex.prefs.PrefsManager;
import quanemex.storage.StoragePaths;

/**
 * Handles two kinds of clicks: View clicks from the drawer rows (onClick(View)) and tab-index
 * clicks from the NaviTabButtons (onClick(Integer)).
 */
public class MainActivity extends WxPayBaseActivity implements View.OnClickListener,
        ItemClickListener<Integer> {

    /**
     * onActivityResult uses this request code to tell a member-selection result from a
     * file-selection result.
     */
    private final int INTENT_SELECT_MEMBER_REQUEST_CODE = 0x8001;

    private final int INTENT_SELECT_DOWNLOAD_REQUEST_CODE = 0x8002;

    /**
     * These are bit flags OR-ed into noticeState, one per unread source. For example, pending
     * friend and system notices give 1 | 4 = 5, and clearing the system bit leaves 1.
     */
    private final int NOTICE_FRIEND = 0x01;
    private final int NOTICE_GROUP = 0x02;
    private final int NOTICE_SYSTEM = 0x04;

    private final Logger logger = Logger.getLogger(getClass());

    /**
     * Holds the tabs in page order (chat, contact, device, more); initView fills all four before
     * initData attaches listeners.
     */
    private final NaviTabButton[] mTabButtons = new NaviTabButton[4];

    private DrawerLayout drawerLayout;

    /**
     * Makes onResume start the lock-screen service only on the first resume of this instance.
     */
    private boolean firstEnterOnResume = true;
    private boolean firstLoadUserInfo = true;
    /**
     * This is a combined bitmask of NOTICE_* flags; any non-zero value shows the unread mark on
     * the contact tab.
     */
    private int noticeState = 0;
    /**
     * Stays false until an update check succeeds, so later sticky login events skip re-checking; a
     * failed check leaves it false so the next login retries.
     */
    private boolean autoCheckUpdate = false;

    private ImageView ivStatus;

    private ImageView ivAvatar;

    private CircleImageView ivDrawerLayoutAvatar;

    private TextView tvTitle;

    private TextView tvDrawerLayoutUserNick;

    private TextView tvDrawerLayoutUserAccount;

    private TextView tvStatus;

    private ImageView ivSearch;

    private ImageView ivMore;

    private ImageView ivMute;

    private ViewPager2 mainViewPager;

    private PopupWindow morePopMenu;

    private VIMUser loginUser;

    private MainTabStateAdapter mainFragmentAdapter;

    /**
     * The feature flag is set before asking, so the audio-then-storage prompt chain runs once per
     * flag state, not on every launch.
     */
    private void applyPermissionsTask() {
        if (!FeatureSwitch.getInstance().isEnabled(FeatureSwitch.FeatureKey.APPLY_PERMISSIONS_TASK)) {
            FeatureSwitch.getInstance().setEnabled(FeatureSwitch.FeatureKey.APPLY_PERMISSIONS_TASK, true);
            // The storage request is made inside the audio result callback, so the two prompts
            // appear one after the other and never overlap.
            requestPermissions(PermissionUtil.AUDIO, HtmlCompat.fromHtml(getString(R.string.tv_permissions_audio_rationale), 0))
                    .observe(this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean granted) {
                            requestPermissions(PermissionUtil.STORAGE, HtmlCompat.fromHtml(getString(R.string.tv_permissions_storage_rationale), 0))
                                    .observe(MainActivity.this, new Observer<Boolean>() {
                                        @Override
                                        public void onChanged(Boolean granted) {

                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * Takes the configured retention in hours and asks the session store to drop messages older
     * than now minus that span, in seconds. A value of zero or less turns cleanup off. Any
     * exception is logged so that a failing cleanup cannot crash the screen.
     */
    private void clearMessage() {
        try {
            int clearCacheTime = FeatureSwitch.getInstance().getInt(FeatureSwitch.FeatureKey.MESSAGE_CACHE_TIME);
            logger.i("clearMessage#time: %s", clearCacheTime);
            if (clearCacheTime > 0) {
                // Works in seconds. For example, a 24-hour setting gives the cutoff now/1000 −
                // 24·60·60 = now/1000 − 86400; the 60L keeps the product in long arithmetic.
                long cacheTime = System.currentTimeMillis() / 1000 - clearCacheTime * 60L * 60;
                session().clearMessage(cacheTime);
            }
        } catch (Exception ex) {
            logger.w("clearMessage#ex: %s", ex);
        }
    }

    /**
     * Every drawer entry shares this activity as its click listener; onClick(View) closes the
     * drawer and then routes by view id.
     */
    private void initDrawerLayout() {
        drawerLayout = findViewById(R.id.drawer_layout);
        NestedScrollView nav_view = findViewById(R.id.nav_view);
        LinearLayout ll_buy_device = nav_view.findViewById(R.id.ll_buy_device);
        LinearLayout ll_my_qr_code = nav_view.findViewById(R.id.ll_my_qr_code);
        LinearLayout ll_mine_download = nav_view.findViewById(R.id.ll_mine_download);
        LinearLayout ll_bbs = nav_view.findViewById(R.id.ll_bbs);
        LinearLayout ll_help = nav_view.findViewById(R.id.ll_help);
        LinearLayout ll_setting = nav_view.findViewById(R.id.ll_setting);
        LinearLayout ll_about = nav_view.findViewById(R.id.ll_about);
        LinearLayout ll_debug = nav_view.findViewById(R.id.ll_debug);
        ivDrawerLayoutAvatar = nav_view.findViewById(R.id.iv_user);
        tvDrawerLayoutUserNick = nav_view.findViewById(R.id.tv_user);
        tvDrawerLayoutUserAccount = nav_view.findViewById(R.id.tv_user_account);
        ImageView ivShare = nav_view.findViewById(R.id.iv_share);
        ivDrawerLayoutAvatar.setOnClickListener(this);
        ll_buy_device.setOnClickListener(this);
        ll_my_qr_code.setOnClickListener(this);
        ll_mine_download.setOnClickListener(this);
        ll_bbs.setOnClickListener(this);
        ll_help.setOnClickListener(this);
        ll_setting.setOnClickListener(this);
        ll_about.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        ll_debug.setOnClickListener(this);
        // The debug row gets a listener but is hidden here, so it cannot be tapped in normal use.
        ll_debug.setVisibility(View.GONE);
    }

    /**
     * Builds the "more" menu once, in initData; showPopupMenu only toggles it. It must run after
     * initView because the mute observer writes to ivMute.
     */
    private void initPopMenu() {
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.pop_main_layout, null);
        // The width is fixed at 184dp. showPopupMenu's 185dp x-offset is based on this width.
        morePopMenu = new PopupWindow(contentView, ScreenTools.instance(this).dip2px(184), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView addFriendTv = contentView.findViewById(R.id.layout_add_friend);
        addFriendTv.setOnClickListener(view -> {
            Intent searchIntent = new Intent(this, SearchFriendActivity.class);
            startActivity(searchIntent);
            morePopMenu.dismiss();
        });
        TextView createGroupTv = contentView.findViewById(R.id.tv_create_group);
        createGroupTv.setOnClickListener(view -> {
            Intent intent = new Intent(this, GroupTypeActivity.class);
            intent.putExtra("create_group_class", 1);
            startActivity(intent);
            morePopMenu.dismiss();
        });
        TextView scanTv = contentView.findViewById(R.id.tv_pop_scan);
        scanTv.setOnClickListener(view -> {
            morePopMenu.dismiss();
            requestPermissions(PermissionUtil.CAMERA, HtmlCompat.fromHtml(getString(R.string.tv_permissions_camera_rationale), 0)).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean granted) {
                    if (granted != null && granted) {
                        Intent scanIntent = new Intent(MainActivity.this, MlkitScanActivity.class);
                        startActivity(scanIntent);
                    }
                }
            });
        });
        TextView tv_make_group_chat = contentView.findViewById(R.id.tv_make_group_chat);
        tv_make_group_chat.setOnClickListener(view -> {
            PageJumpUtils.openCreateChatGroupSelectMemberActivity(MainActivity.this, INTENT_SELECT_MEMBER_REQUEST_CODE);
            morePopMenu.dismiss();
        });
        TextView tv_search_group = contentView.findViewById(R.id.tv_search_group);
        tv_search_group.setOnClickListener(view -> {
            Intent searchGroupIntent = new Intent(this, SearchGroupActivity.class);
            startActivity(searchGroupIntent);
            morePopMenu.dismiss();
        });
        SwitchCompat switchCompat = contentView.findViewById(R.id.sw_just_listen_current);
        // The LiveData observer sets the switch state, and setChecked fires the change listener
        // below; the isPressed check there keeps that programmatic update from being written back
        // to config.
        config().loadListenCurrentSession().observe(this, listen -> switchCompat.setChecked(listen != null && listen));
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Only a real user tap (the button is pressed) saves the new value.
            if (buttonView.isPressed()) {
                config().setListenCurrentSession(isChecked);
            }
        });
        SwitchCompat muteSwitch = contentView.findViewById(R.id.sw_one_key_mute);
        // One source drives both the switch and the header mute mark, so the two stay in step.
        config().loadGlobalMute().observe(this, mute -> {
            muteSwitch.setChecked(mute != null && mute);
            ivMute.setVisibility(mute != null && mute ? View.VISIBLE : View.GONE);
        });
        muteSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) {
                config().setGlobalMute(isChecked);
            }
        });
    }

    /**
     * Uses SENSOR_DELAY_UI pacing; ShakeListener also throttles on its own to at least 100 ms
     * between readings. onDestroy unregisters the same listener instance.
     */
    private void initSensor() {
        SensorManager manager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        manager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    /**
     * Returns true unless the BLE manager reports a non-null, non-empty connected-device
     * collection. The status text shows "phone online" when this is true and "connected device"
     * otherwise.
     */
    private boolean isDisconnectBleDevice() {
        return !(ble().getConnectedBleDevice() != null && !VIMManager.instance().getBle().getConnectedBleDevice().isEmpty());
    }

    private void jumpToFileSelect() {
        FileUtil.openSpecifyDownloadFolder(this, IMUIHelper.getPublicDownloadDir(), INTENT_SELECT_DOWNLOAD_REQUEST_CODE);
    }

    /**
     * Tab index 1 is the contact tab; it gets the unread mark whenever any NOTICE_* bit is set.
     */
    private void updateUnHandleNoticesState() {
        mTabButtons[1].setHasUnreadMsg(noticeState != 0);
    }

    /**
     * A single shared instance, so the listener registered in initSensor is the same one
     * unregistered in onDestroy.
     */
    private SensorEventListener listener = new ShakeListener(this);

    /**
     * Holds the repeating alarm LiveData. It is kept in a field because it is observed forever and
     * onDestroy must detach clearCacheObserver from this same object.
     */
    private LiveData<?> clearCacheAlarm;

    private final Observer<Object> clearCacheObserver = s -> clearMessage();

    /**
     * Writes the bundled share image to the gallery and returns its Uri through LiveData. The
     * value is set synchronously, so an observer attached right away receives it at once. On an
     * exception it delivers null, which the share handler turns into a failure toast.
     */
    private LiveData<Uri> loadAppQrCodeLocalPath() {
        MutableLiveData<Uri> liveData = new MutableLiveData<>();
        File file = new File(StoragePaths.IMAGE_DIR + File.separator + "quanemex.jpg");
        File dirFile = file.getParentFile();
        if (dirFile != null && !dirFile.exists()) {
            dirFile.mkdirs();
        }
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.img_share_app);
        try {
            // The JPEG bytes only serve as a non-empty check; saveBitmapToGallery receives the
            // bitmap itself.
            byte[] imageByte = ImageUtils.bitmapToJpegBytes(bm);
            if (imageByte != null && imageByte.length > 0) {
                Uri uri = ImageUtils.saveBitmapToGallery(this, bm, "quanemex.jpg");
                liveData.setValue(uri);
            } else {
                logger.w("views#the imageByte is null");
            }
        } catch (Exception e) {
            logger.w("saveImage# ex: %s", e);
            liveData.setValue(null);
        }
        return liveData;
    }

    /**
     * Toggles the menu: a second tap on the anchor dismisses it instead of stacking another popup.
     */
    private void showPopupMenu(View view) {
        if (morePopMenu.isShowing()) {
            morePopMenu.dismiss();
        } else {
            morePopMenu.setTouchable(true);
            morePopMenu.setBackgroundDrawable(new BitmapDrawable());
            morePopMenu.setFocusable(true);
            morePopMenu.setOutsideTouchable(true);
            // Shifts the popup left so its right edge lines up near the anchor's right edge. For
            // example, if 185dp is 555px and the anchor is 144px wide, the x-offset is −(555 −
            // 144) = −411px.
            morePopMenu.showAsDropDown(view, -(ScreenTools.instance(this).dip2px(185) - view.getWidth()), 0);
        }
    }

    public void drawerOpen() {
        drawerLayout.openDrawer(GravityCompat.START);
    }

    /**
     * Expects initView to have already looked up every view used here (pager, tab buttons, title,
     * status, avatar, mute mark). It wires all observers to this activity's lifecycle, except the
     * cache alarm, which is observed forever.
     */
    @Override
    public void initData() {
        initPopMenu();
        mainFragmentAdapter = new MainTabStateAdapter(this);
        mainViewPager.setAdapter(mainFragmentAdapter);
        // Besides syncing the tab buttons, this callback opens the drawer when a drag on the first
        // page ends without any page change.
        mainViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // This is a tri-state flag: null means "not decided for this drag yet". The first
            // scroll callback after a drag starts decides it.
            private Boolean openDrawerOnSettle = null;
            private int lastState = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                // A new drag resets the decision. Only a change from DRAGGING straight to IDLE,
                // with no SETTLING in between, can open the drawer, which is the case when the
                // drag did not move to another page.
                if (state == ViewPager2.SCROLL_STATE_DRAGGING) {
                    openDrawerOnSettle = null;
                } else if (state == ViewPager2.SCROLL_STATE_IDLE && lastState == ViewPager2.SCROLL_STATE_DRAGGING &&
                        openDrawerOnSettle != null && openDrawerOnSettle) {
                    drawerOpen();
                }
                lastState = state;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The decision is made once per drag: true only if the first scroll report is page
                // 0 with a zero pixel offset.
                if (openDrawerOnSettle == null) {
                    openDrawerOnSettle = (position == 0 && positionOffsetPixels == 0);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab buttons in step with swipes; setFragmentIndicator also sets the
                // pager to the same index without animation.
                setFragmentIndicator(position);
            }
        });
        // Passes 100 to IMUIHelper to adjust how far a drag must travel before the pager takes it.
        IMUIHelper.setViewPage2TouchSlop(mainViewPager, 100);
        for (int i = 0; i < mTabButtons.length; i++) {
            mTabButtons[i].setClickListener(this);
        }
        setFragmentIndicator(0);
        initSensor();
        initDrawerLayout();
        // Each of the three counters sets or clears only its own bit, so one source dropping to
        // zero does not hide a mark owed to another.
        userData().loadUnHandleFriendInviteCount().observe(this, count -> {
            if (count > 0) {
                noticeState |= NOTICE_FRIEND;
            } else {
                noticeState &= ~NOTICE_FRIEND;
            }
            updateUnHandleNoticesState();
        });
        groupData().loadUnHandleGroupNotifyCount().observe(this, count -> {
            if (count > 0) {
                noticeState |= NOTICE_GROUP;
            } else {
                noticeState &= ~NOTICE_GROUP;
            }
            updateUnHandleNoticesState();
        });
        systemData().loadUnReadSystemNotificationCount().observe(this, count -> {
            if (count > 0) {
                noticeState |= NOTICE_SYSTEM;
            } else {
                noticeState &= ~NOTICE_SYSTEM;
            }
            updateUnHandleNoticesState();
        });
        // Every emission refreshes the header, the drawer and the cached prefs. Account setup and
        // the crash-report id are done once per instance, guarded by firstLoadUserInfo.
        userData().loadUser(PrefsManager.getInstance().getUserId()).observe(this, vimUser -> {
            if (vimUser != null) {
                loginUser = vimUser;
                tvTitle.setText(vimUser.getNick());
                if (!TextUtils.isEmpty(vimUser.getAvatar())) {
                    GlideUtils.showImage(ivAvatar, loginUser.getAvatar());
                } else {
                    GlideUtils.showImage(ivAvatar, R.drawable.ic_avatar_default);
                }
                String userNick = loginUser.getNick();
                String userNumber = loginUser.getNumber();
                String avatar = loginUser.getAvatar();
                tvDrawerLayoutUserNick.setText(userNick);
                tvDrawerLayoutUserAccount.setText(getString(R.string.tv_user_account, userNumber));
                if (!TextUtils.isEmpty(avatar)) {
                    GlideUtils.showImage(ivDrawerLayoutAvatar, avatar);
                } else {
                    GlideUtils.showImage(ivDrawerLayoutAvatar, R.drawable.ic_avatar_default);
                }
                PrefsManager.getInstance().updateUserInfo(loginUser.getUserId(), userNick, avatar);
                // The crash reporter's user id is built from number and nick, for example
                // "1001(Ann)".
                if (firstLoadUserInfo) {
                    firstLoadUserInfo = false;
                    AccountManager.getInstance().setAccount(userNumber);
                    CrashReport.setUserId(userNumber + "(" + userNick + ")");
                }
            }
        });
        ivAvatar.setOnClickListener(view -> {
            drawerOpen();
        });
        // Sets the first status text before any socket status arrives; the observer below replaces
        // it.
        tvStatus.setText(isDisconnectBleDevice() ? R.string.tv_phone_online : R.string.tv_had_connect_device);
        socket().loadNetStatus().observe(this, new Observer<SocketStatus>() {
            private Animation rotateAnimation =
                    AnimationUtils.loadAnimation(MainActivity.this, R.anim.anim_rote);

            @Override
            public void onChanged(SocketStatus status) {
                if (status != null) {
                    // Status 2 marks the status icon as selected and shows the device text. Status
                    // 1 and 3 unselect it and show the connecting or disconnect text. Any other
                    // value leaves the header unchanged.
                    if (status.getStatus() == 2) {
                        ivStatus.setSelected(true);
                        tvStatus.setTextColor(getResources().getColor(R.color.main_gary_text_color));
                        tvStatus.setText(isDisconnectBleDevice() ? R.string.tv_phone_online : R.string.tv_had_connect_device);
                    } else if (status.getStatus() == 1) {
                        ivStatus.setSelected(false);
                        tvStatus.setTextColor(getResources().getColor(R.color.module_no_network_bg_color));
                        tvStatus.setText(R.string.network_connecting);
                    } else if (status.getStatus() == 3) {
                        ivStatus.setSelected(false);
                        tvStatus.setTextColor(getResources().getColor(R.color.module_no_network_bg_color));
                        tvStatus.setText(R.string.network_disconnect);
                    }
                }
            }
        });
        ble().getBleEventObservable().observeSticky(this, bleEvent -> {
            switch (bleEvent.getEvent()) {
                case BLE_EVT_DEV_CONNECTED:
                case BLE_EVT_READY:
                case BLE_EVT_DEV_DISCONNECTED:
                case BLE_EVT_DEV_CLOSED:
                    // Only updates while the status icon is selected (socket status 2), so a
                    // connecting or disconnected message is not overwritten by device text.
                    if (ivStatus.isSelected()) {
                        tvStatus.setText(isDisconnectBleDevice() ? R.string.tv_phone_online : R.string.tv_had_connect_device);
                    }
                    break;
                default:
            }
        });
        tvStatus.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, BleConnectingActivity.class));
        });
        ivSearch.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, LocalSearchFriendActivity.class);
            startActivity(intent);
            morePopMenu.dismiss();
        });
        ivMore.setOnClickListener(view -> {
            showPopupMenu(view);
        });
        login().getNetLoginSuccessObservable().observeSticky(this, id -> {
            logger.i("onNetLoginSuccess#user id: %s", id);
            // The sticky observable can replay the last login id on each new observe, and this
            // flag stops repeated update dialogs once a check has succeeded.
            if (!autoCheckUpdate) {
                IMUIHelper.checkUpdate().observe(MainActivity.this, updateResult -> {
                    log("onNetLoginAppUpdate#Error:[%s, %s]", updateResult.getResultCode(), updateResult.getResultReason());
                    if (updateResult.isSuccess()) {
                        // Set on any successful result, even when getResult() is null (no update
                        // offered), so the check does not run again.
                        autoCheckUpdate = true;
                        ChannelDetail update = updateResult.getResult();
                        if (update != null) {
                            IMUIHelper.openAppUpdateWin(MainActivity.this, update);
                        }
                    }
                });
            }
        });
        clearMessage();
        // 4 * 60 * 60 * 1000 = 14,400,000 ms, so cleanup repeats every 4 hours after the run just
        // above. observeForever is not bound to this activity's lifecycle, so the observer is
        // removed in onDestroy.
        clearCacheAlarm = new AlarmHelper.AlarmRequest(4 * 60 * 60 * 1000).setTag("CLEAR_CACHE").
                setRepeat(true).schedule(this);
        clearCacheAlarm.observeForever(clearCacheObserver);
        // The startup permission prompts are skipped for the channel IMUIHelper flags; other
        // builds go through applyPermissionsTask.
        if (!IMUIHelper.isHuaweiChannel()) {
            applyPermissionsTask();
        }
    }

    /**
     * Must run before initData, since initData reads every view assigned here. PrefsManager is set
     * up for the current user id before the layout is inflated.
     */
    @Override
    public void initView() {
        PrefsManager.getInstance().init(getApplicationContext(), PrefsManager.getInstance().getUserId());
        setContentView(R.layout.activity_main);
        mainViewPager = findViewById(R.id.main_view_pager);
        mTabButtons[0] = findViewById(R.id.tabbutton_chat);
        mTabButtons[1] = findViewById(R.id.tabbutton_contact);
        mTabButtons[2] = findViewById(R.id.tabbutton_device);
        mTabButtons[3] = findViewById(R.id.tabbutton_more);
        mTabButtons[0].setTitle(getString(R.string.main_chat));
        mTabButtons[0].setIndex(0);
        mTabButtons[0].setSelectedImage(getResources().getDrawable(R.drawable.img_chat_press_icon));
        mTabButtons[0].setUnselectedImage(getResources().getDrawable(R.drawable.img_chat_nor_icon));
        mTabButtons[1].setTitle(getString(R.string.main_contact));
        mTabButtons[1].setIndex(1);
        mTabButtons[1].setSelectedImage(getResources().getDrawable(R.drawable.img_contacts_pres_icon));
        mTabButtons[1].setUnselectedImage(getResources().getDrawable(R.drawable.img_contacts_nor_icon));
        mTabButtons[2].setTitle(getString(R.string.tv_device));
        mTabButtons[2].setIndex(2);
        mTabButtons[2].setSelectedImage(getResources().getDrawable(R.drawable.img_devices_pres_icon));
        mTabButtons[2].setUnselectedImage(getResources().getDrawable(R.drawable.img_devices_nor_icon));
        mTabButtons[3].setTitle(getString(R.string.tv_channel));
        mTabButtons[3].setIndex(3);
        mTabButtons[3].setSelectedImage(getResources().getDrawable(R.drawable.img_explore_select_icon));
        mTabButtons[3].setUnselectedImage(getResources().getDrawable(R.drawable.img_explore_unselect_icon));
        ivMute = findViewById(R.id.iv_mute_mark);
        tvTitle = findViewById(R.id.tv_base_title);
        tvStatus = findViewById(R.id.tv_device_connect_status);
        ivStatus = findViewById(R.id.iv_device_connect_status);
        ivSearch = findViewById(R.id.img_nav_search);
        ivAvatar = findViewById(R.id.iv_left);
        ivMore = findViewById(R.id.img_nav_more);
    }

    /**
     * Only RESULT_OK results are handled. Member selection creates a temporary group, and download
     * selection opens the chosen file in an external viewer.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCode == INTENT_SELECT_MEMBER_REQUEST_CODE) {
                if (data != null) {
                    ArrayList<Integer> friendList = data.getIntegerArrayListExtra("session.multi.select.result.friend.list.id");
                    ArrayList<Integer> hardwareList = data.getIntegerArrayListExtra("session.multi.select.result.hardware.list.id");
                    String groupName = IMUIHelper.getTmpGroupName(data.getStringArrayListExtra("session.multi.select.result.list.name"),
                            PrefsManager.getInstance().getUserName(), getString(R.string.group_chat_name));
                    CreateGroupParam param = new CreateGroupParam(2, groupName);
                    // The group type is 2 and the group class is Integer.MAX_VALUE; both values go
                    // to CreateGroupParam unchanged.
                    param.setGroupClass(Integer.MAX_VALUE);
                    if (friendList != null && friendList.size() > 0) {
                        // Copying into a HashSet removes duplicate ids, so a member picked twice
                        // is sent once.
                        param.setGroupMemberIds(new HashSet<>(friendList));
                    }
                    if (hardwareList != null && hardwareList.size() > 0) {
                        param.setSubUserIds(new HashSet<>(hardwareList));
                    }
                    group().createGroup(param).observe(this, group -> {
                        if (group != null) {
                            if (group.isSuccess()) {
                                long groupId = group.getResult().getGroupId();
                                List<Integer> failDeviceList = group.getResult().getFailSubUserIdList();
                                // A null fail list counts as zero. With any failures, the dialog
                                // lists the failed sub-user ids instead of opening the chat. For
                                // example, 2 failed devices show a message built with "2".
                                int failCount = failDeviceList == null ? 0 : failDeviceList.size();
                                if (failCount > 0) {
                                    Spanned message = Html.fromHtml(getString(R.string.tv_look_add_fail_hardware, String.valueOf(failCount)));
                                    SimpleDialog checkDeviceDialog = new SimpleDialog.Builder().setMessage(message).setOnPositiveEvent(v -> {
                                        PageJumpUtils.openHardwareListActivity(MainActivity.this, new ArrayList<>(failDeviceList));
                                    }).build();
                                    checkDeviceDialog.showNow(getSupportFragmentManager(), "Dialog_Check_Device");
                                } else {
                                    // Opens the new group's chat using a session key built from
                                    // the group id and the group session type.
                                    PageJumpUtils.openChatActivity(this, SessionKeyBuilder.getSessionKey(groupId, VIMConstants.SESSION_GROUP));
                                }
                            } else {
                                showToast(group);
                            }
                        }
                    });
                }
            } else if (requestCode == INTENT_SELECT_DOWNLOAD_REQUEST_CODE) {
                if (data != null) {
                    // A missing Intent or Uri does nothing. Otherwise the viewer gets the Uri's
                    // MIME type from the content resolver and temporary read permission on it.
                    Uri uri = data.getData();
                    if (uri != null) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(uri);
                        intent.setDataAndType(uri, getContentResolver().getType(uri));
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // Adds NEW_TASK so the external viewer starts in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing, so the main screen and its
        // observers stay alive.
        moveTaskToBack(true);
    }

    /**
     * When the launch intent carries the shortcut extra, the screen starts the first activity and
     * finishes itself, then returns true. Otherwise it returns false and normal creation goes on.
     */
    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        boolean intercept = false;
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("key.shortcut.activity.name")) {
            intercept = true;
        }
        if (intercept) {
            startFirstActivity();
            finish();
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the service that onResume started once. The sensor listener and the
        // forever-observer are removed next, since neither is bound to the lifecycle.
        LockScreenService.stopLockScreenService(this);
        ((SensorManager) getSystemService(SENSOR_SERVICE)).unregisterListener(listener);
        if (clearCacheAlarm != null) {
            clearCacheAlarm.removeObserver(clearCacheObserver);
        }
    }

    @Override
    public boolean onKeyDown(int pKeyCode, KeyEvent pEvent) {
        // Back and Home are handled like onBackPressed: the task moves to the background.
        if (pKeyCode == KeyEvent.KEYCODE_BACK || pKeyCode == KeyEvent.KEYCODE_HOME) {
            moveTaskToBack(true);
            // Returns false after moving the task back; other keys go to the superclass.
            return false;
        } else {
            return super.onKeyDown(pKeyCode, pEvent);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IMUIHelper.openShortcutActivity(this, intent);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the lock-screen service on the first resume only; later resumes skip it because
        // the flag is now false.
        if (firstEnterOnResume) {
            firstEnterOnResume = false;
            LockScreenService.startLockScreenService(MainActivity.this);
        }
    }

    @Override
    public boolean needRestart(@NonNull Bundle extra) {
        // Returns true for any extra bundle.
        return true;
    }

    /**
     * Marks exactly one tab button as selected, or none if which is out of range. The pager only
     * moves for an index within the adapter's count, so an invalid index clears the buttons but
     * keeps the page.
     */
    public void setFragmentIndicator(int which) {
        for (int i = 0; i < mTabButtons.length; i++) {
            mTabButtons[i].setSelectedButton(i == which);
        }
        // The jump has no animation (smoothScroll false), so tapping tab 3 from tab 0 does not
        // scroll through the pages in between.
        if (which >= 0 && which < mainFragmentAdapter.getItemCount()) {
            mainViewPager.setCurrentItem(which, false);
        }
    }

    @Override
    public void onClick(Integer value) {
        setFragmentIndicator(value);
    }

    @Override
    public void onClick(View v) {
        // The drawer closes with animation before routing, even for clicks from views that are not
        // in the drawer.
        drawerLayout.closeDrawer(GravityCompat.START, true);
        int id = v.getId();
        if (id == R.id.iv_user) {
            Intent intent = new Intent(MainActivity.this, MyInfoActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_buy_device) {
            PageJumpUtils.startTobaoUrlActivity(this, "https://shop.example", true);
        } else if (id == R.id.ll_my_qr_code) {
            Intent intent = new Intent(MainActivity.this, QrCodeActivity.class);
            // The QR screen gets the signed-in user's single-chat session key.
            String chatSessionKey = SessionKeyBuilder.getSessionKey(PrefsManager.getInstance().getUserId(), VIMConstants.SESSION_SINGLE);
            intent.putExtra("chat_session_key", chatSessionKey);
            startActivity(intent);
        } else if (id == R.id.ll_mine_download) {
            // The file picker opens when the permission callback fires, whether or not the
            // permission was granted.
            requestPermissions(PermissionUtil.STORAGE, getString(R.string.tv_permissions_storage_rationale)).observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean granted) {
                    jumpToFileSelect();
                }
            });
        } else if (id == R.id.ll_bbs) {
            if (AccountManager.getInstance().getCredential() != null) {
                Intent intent = new Intent(MainActivity.this, BBSActivity.class);
                intent.putExtra("login_user_name", AccountManager.getInstance().getUserName());
                intent.putExtra("login_user_pwd", AccountManager.getInstance().getCredential().getPassword());
                startActivity(intent);
            }
        } else if (id == R.id.ll_help) {
            Intent intent = new Intent(MainActivity.this, HelpCategoryActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_setting) {
            Intent intent = new Intent(MainActivity.this, SettingActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_about) {
            Intent intent = new Intent(MainActivity.this, AboutQuanemexActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_debug) {
            Intent intent = new Intent(MainActivity.this, DebugActivity.class);
            startActivity(intent);
        } else if (id == R.id.iv_share) {
            if (!IMUIHelper.isAllowToShare()) {
                showToastShort(getString(R.string.tv_not_allow_to_share));
                return;
            }
            // Returns a LiveData that already holds its value, so the observer below fires right
            // after observe is called.
            LiveData<Uri> uriLiveData = loadAppQrCodeLocalPath();
            uriLiveData.observe(this, new Observer<Uri>() {
                @Override
                public void onChanged(Uri uri) {
                    // Removes itself on the first value, so the share screen opens at most once
                    // per tap.
                    uriLiveData.removeObserver(this);
                    if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                        Intent intent = new Intent(MainActivity.this, SelectShareTypeActivity.class);
                        intent.setData(uri);
                        startActivity(intent);
                    } else {
                        showToastShort(R.string.tv_share_failed);
                    }
                }
            });
        }
    }

    /**
     * Detects a shake from accelerometer readings sampled at least 100 ms apart. Two readings
     * above the speed threshold toggle the floating window, and then detection pauses for one
     * second.
     */
    private class ShakeListener implements SensorEventListener {
        /**
         * Readings closer together than this are dropped without updating the last sample.
         */
        private final int minIntervalMs = 100;
        private final int shakeCountThreshold = 2;
        private final int resetDelayMs = 1000;
        private final MainActivity mainActivity;
        private float lastX;
        private float lastY;
        private float lastZ;
        private long lastUpdateTime;
        /**
         * This is compared with the scaled speed below. At a 100 ms interval, a change of more
         * than 30 in vector length is needed, since 30 / 100 · 10000 = 3000.
         */
        private final int shakeThreshold = 3000;
        private int shakeCount = 0;
        private boolean shakeEnabled = true;

        public ShakeListener(final MainActivity activity) {
            mainActivity = activity;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {

            // 现在检测时间
            long currentUpdateTime = System.currentTimeMillis();
            // 两次检测的时间间隔
            long timeInterval = currentUpdateTime - lastUpdateTime;
            // 判断是否达到了检测时间间隔
            if (timeInterval < minIntervalMs) return;
            // 现在的时间变成last时间
            lastUpdateTime = currentUpdateTime;

            // 获得x,y,z坐标
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // 获得x,y,z的变化值
            float deltaX = x - lastX;
            float deltaY = y - lastY;
            float deltaZ = z - lastZ;

            // 将现在的坐标变成last坐标
            lastX = x;
            lastY = y;
            lastZ = z;

            // The vector length of the change is divided by the interval in ms and scaled by
            // 10000. For example, a change of 40 over 100 ms gives 4000, which counts as a shake.
            // The first reading compares against an epoch-sized interval, so its speed is near
            // zero.
            float speed = (float) (Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000);
            if (speed > shakeThreshold) {
                logger.d("SensorEventListener#sensor shake...");
                if (shakeEnabled) {
                    shakeCount++;
                    // shakeCount resets only in ShakeResetTask, so any two qualifying readings
                    // while enabled trigger a toggle.
                    if (shakeCount >= shakeCountThreshold) {
                        shakeEnabled = false;
                        // Hides the window if it is showing. Otherwise it is shown only when the
                        // activity allows a floating window in the background.
                        boolean isFloatingWindowShow = mainActivity.floatManager().isShowing();
                        if (isFloatingWindowShow) {
                            mainActivity.floatManager().hide();
                        } else if (mainActivity.canShowFloatingWindowInBackground()) {
                            mainActivity.floatManager().show(mainActivity);
                        }
                        // Disables detection, then re-enables it after resetDelayMs (1000 ms) on
                        // this thread's looper, so one shake gesture toggles the window once
                        // rather than flipping it back and forth.
                        new Handler().postDelayed(new ShakeResetTask(this), resetDelayMs);
                    }
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        /**
         * Runs after the cooldown and restores the listener to its starting state: enabled, with a
         * count of zero.
         */
        private class ShakeResetTask implements Runnable {
            private final ShakeListener shakeListener;

            public ShakeResetTask(final ShakeListener listener) {
                shakeListener = listener;
            }

            @Override
            public void run() {
                // The count is cleared along with re-enabling, so the next toggle again needs two
                // fresh qualifying readings.
                shakeListener.shakeEnabled = true;
                shakeListener.shakeCount = 0;
            }
        }
    }
}
