/*
 * Shows a live map of where the members of one chat session are, and hosts a draggable
 * push-to-talk button plus a panel for whoever is currently speaking. Once the IM service
 * connects, bindSession joins the session's location sharing, starts a two-second timer and sends
 * a start switch message. Each timer tick comes back as a LocationEvent on the main thread, which
 * rebuilds every user marker from the location manager's map. onResume, onPause and onDestroy pair
 * entering and leaving the session with starting and stopping the timer and the share. Audio and
 * burst events from the service drive the volume icons, the talk-time counters and the speaker
 * panel.
 */
package com.brivazo.tt.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLayoutChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap.OnMapTouchListener;
import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.brivazo.tt.R;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.DB.sp.ConfigurationSp.CfgDimension;
import com.brivazo.tt.DB.sp.LoginConfigSp;
import com.brivazo.tt.app.IMApplication;
import com.brivazo.tt.imservice.manager.AudioDownloadManager;
import com.brivazo.tt.imservice.manager.AudioPlayerManager;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.entity.AudioMessage;
import com.brivazo.tt.imservice.entity.SwitchMessage;
import com.brivazo.tt.imservice.event.AudioEvent;
import com.brivazo.tt.imservice.event.BurstEvent;
import com.brivazo.tt.imservice.event.LocationEvent;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.protobuf.IMMessage;
import com.brivazo.tt.ui.adapter.MapUserAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.CircleImageView;
import com.brivazo.tt.ui.widget.LocationActivityFrameLayout;
import com.brivazo.tt.utils.AddressResolver;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.TimeUtils;
import com.tencent.bugly.crashreport.CrashReport;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Almost everything here goes through imService, which stays null until onServiceConnected, so the
 * lifecycle callbacks test it before touching the service.
 */
public class LocationActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(LocationActivity.class);
    /**
     * Sent both as the interval field of the location request and to startLocationShare;
     * locationRange below travels the same way. The unit is not set in this class.
     */
    private final int locationInterval = 15;
    private final int locationRange = 2;

    /**
     * Login user id, read from LoginConfigSp in bindSession; setLabel skips the marker for this
     * id, and each timer tick reads the own position with it.
     */
    private int myUserId = 0;
    private SessionEntity session;
    /**
     * Key from the "chat_session_key" extra; onNewIntent can replace it, after which the activity
     * rebinds to the new session.
     */
    private String sessionKey;
    private IMService imService = null;

    private MapView mapView = null;
    private Timer locationTimer = null;
    /**
     * Markers that addMarker has placed on the map. clearMarkers removes them from the map and
     * empties the list at the start of every tick, so the list only holds the latest round.
     */
    private List<Marker> markers = new ArrayList<>();
    /**
     * When true, the next non-null own location uses FOLLOWING mode so the map centres on the user
     * once; onResume sets it back to true.
     */
    private boolean firstLocate = true;
    /**
     * Counts timer ticks between resends of the start request; it is not reset when the timer is
     * stopped and restarted.
     */
    private int tickCount = 0;

    private LinearLayout shareNumbersLayout;
    private View userAddressLayout;
    private ImageView userGender, mapRefresh, mapBack, drawerSearch;
    private TextView userNameText, userAddressText, updateTimeText, shareAccount, drawerGroupName;
    /**
     * Coordinates of the user last centred or opened in the address panel. refreshListener asks
     * for an address only when both are non-zero, so 0 doubles as "nothing selected".
     */
    private double latitude, longitude;
    /**
     * Number of other users shown in the drawer. It is written only when loadNearbyUsers finds at
     * least one, so it keeps its previous value (0 at start) when the list comes back empty.
     */
    private int nearbyCount;
    private UserEntity loginUser;

    private MapUserAdapter mapUserAdapter;
    private RecyclerView drawerRecycler;

    private DrawerLayout drawerLayout;
    private View leftDrawer;
    private TextView shareNumbers; // 分享的用户数量

    private boolean locationShareOn;

    // 移动大小相关变量
    private LocationActivityFrameLayout moveSizeLayout;
    private RelativeLayout burstSendLayout;
    /**
     * Raw screen coordinates of the last pointer position used for the drag; once dragging starts
     * they move with each step, so each delta is relative to the previous event.
     */
    private int downRawX, downRawY;
    /**
     * Proposed new bounds of the push-to-talk button, clamped to the screen width and to
     * bottomLimit before they are applied.
     */
    private int clipLeft, clipTop, clipRight, clipBottom;
    /**
     * Height of the moveSizeLayout frame, captured once by layoutChangeListener; it stays 0 until
     * the first layout pass with a non-zero height.
     */
    private int frameHeight;
    /**
     * Becomes true once the pointer has moved more than a third of the button's width or height;
     * from then on the button follows the finger and the long-press timer is cancelled.
     */
    private boolean dragging;
    /**
     * Non-null while a press is waiting to become a long press.
     */
    private Timer longTouchTimer;
    /**
     * Cleared by onUserBurstStart so the button stays put while recording, and set again by
     * startLongTouchTimer on the next press.
     */
    private boolean moveEnabled = true;

    private View otherSessionLayout;
    private ImageView volumeLeft;
    private ImageView volumeRight;
    private LinearLayout userVolumeLayout;

    // 说话人信息
    private ImageView otherVolumeLeft, otherVolumeRight;
    private TextView otherBurstTime;
    private TextView userBurstTime; // floating view 用户说话的时间



    private TextView voiceUserName; // 当前说话人名称
    private TextView speakerAttribution; // 说话人所属的群组
    private CircleImageView voiceAvatar; // 说话人头像
    private ImageView audioSrcTypeImage; // 此时音频的来自的类型
    private Timer volumeTimer; // 设定此时的volume
    /**
     * Player of the audio currently heard from someone else; events from the volume timer read its
     * current volume. onDestroy sets it back to null.
     */
    private AudioPlayerManager.AudioPlayer audioPlayer; // 当前其他人的回话
    private Timer burstTimer; // 语音消息的时间
    private ImageView burstSendImage; // 当前说话的图片  (floating)

    private int screenWidth;
    private int screenHeight; // 屏幕的宽高
    private PowerManager powerManager;
    private WakeLock wakeLock = null;

    /**
     * Lowest y the button may reach: the smaller of the frame height and the screen height,
     * recomputed on every ACTION_DOWN.
     */
    private int bottomLimit; // 悬浮按钮可移动的下边界
    /**
     * Passed as the title to openChatSession; for group sessions showSpeakerInfo replaces the
     * speaker's name with the group's name.
     */
    private String speakerName = ""; // 此时说话人的名字
    /**
     * Last message shown in the speaker panel; openChatListener opens its session.
     */
    private MessageEntity message; //  普通消息
    private int recordSeconds;// 此时用户说话的时间
    /**
     * Seconds of the other speaker's audio shown so far, counted up by burstTimer.
     */
    private int playSeconds; // 播放的时间
    /**
     * Set when the recording UI comes up; resetBurstUi uses it to clear FLAG_KEEP_SCREEN_ON once
     * per burst.
     */
    private boolean burstActive;
    /**
     * Peer id returned by the search screen. While it is positive, every marker pass re-centres
     * the map on that user; a drawer item click puts it back to -1.
     */
    private int pendingUserId = -1; // 搜索成员的id  初始的值为-1
    private UserEntity selfUser;

    /**
     * True while the own-recording UI is not shown. onUserBurstStart sets that UI up only on the
     * change from idle to busy, and resetBurstUi restores the idle state.
     */
    private boolean burstIdle = true; // 是否是空闲状态

    /**
     * 绑定imservice
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceConnected() {
            imService = imServiceListener.getImService();
            // The activity registers with EventBus only after the service is available, because
            // its event handlers call into the service; with no service it finishes instead.
            if (imService == null) {
                finish();
                logger.info("imService is null");
                return;
            } else {
                registerEventBus(LocationActivity.this);
            }
            // 获取当前的用户信息
            loginUser = imService.getLoginManager().getLoginUser();
            // 恢复相关的会话
            bindSession();
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    /**
     * 进入搜索好友的页面
     */
    private OnClickListener searchClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Request code 100 is matched in onActivityResult, which accepts only result code 101
            // and reads the chosen peer id into pendingUserId.
            Intent mapSearchIntent = new Intent(LocationActivity.this, MapShareSearchActivity.class);
            mapSearchIntent.putExtra("chat_session_key", sessionKey);
            startActivityForResult(mapSearchIntent, 100);
        }
    };

    /**
     * 拖动对讲按钮
     */
    private OnTouchListener burstTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A press starts a 350 ms long-press timer, a move past a third of the button size
            // turns the press into a drag, and release or cancel stops any recording. The handler
            // returns true in every case, so the view keeps receiving the rest of the gesture.
            if (v.getId() == R.id.rl_burst_send) {
                // With no service, the touch is consumed and reported to Bugly's crash reporter
                // instead of starting anything.
                if (imService == null) {
                    logger.error("btnBurstSendOnTouchListener imService is null");
                    CrashReport.postCatchedException(new Throwable("BurstSendBtn OnTouchListener# IMService is null!"));
                    return true;
                }
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dragging = false;
                    startLongTouchTimer();
                    downRawX = (int) event.getRawX();
                    downRawY = (int) event.getRawY();
                    // Example: a frame of 1700 px on a 1920 px screen gives a bottom limit of
                    // 1700.
                    bottomLimit = frameHeight <= screenHeight ? frameHeight : screenHeight;
                } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!moveEnabled) {
                        return true;
                    }

                    // Example: a button with left 100 and width 120 on a 1080 px screen, moved by
                    // deltaX 50, gets proposed left 150 and right 270. Had it proposed right 1100,
                    // the clamp below would give right 1080 and left 960, keeping the width.
                    int deltaX = (int) event.getRawX() - downRawX;
                    int deltaY = (int) event.getRawY() - downRawY;

                    clipLeft = v.getLeft() + deltaX;
                    clipTop = v.getTop() + deltaY;
                    clipRight = v.getRight() + deltaX;
                    clipBottom = v.getBottom() + deltaY;

                    if (clipLeft < 0) {
                        clipLeft = 0;
                        clipRight = clipLeft + v.getWidth();
                    }

                    if (clipRight > screenWidth) {
                        clipRight = screenWidth;
                        clipLeft = clipRight - v.getWidth();
                    }

                    if (clipTop < 0) {
                        clipTop = 0;
                        clipBottom = clipTop + v.getHeight();
                    }

                    if (clipBottom > bottomLimit) {
                        clipBottom = bottomLimit;
                        clipTop = clipBottom - v.getHeight();
                    }

                    // The threshold is a third of the button: for a 120 px button, a move of 41 px
                    // or more starts dragging. Smaller jitters leave the long-press timer running.
                    if (!dragging) {
                        if (Math.abs(deltaX) > (v.getWidth() / 3) || Math.abs(deltaY) > (v.getHeight() / 3)) {
                            cancelLongTouchTimer();
                            dragging = true;
                        }
                    }

                    // Moving the view with layout() and resetting the down point makes each later
                    // delta incremental. The new bounds are saved at every step, so the button's
                    // position is persisted.
                    if (dragging) {
                        v.layout(clipLeft, clipTop, clipRight, clipBottom);
                        downRawX = (int) event.getRawX();
                        downRawY = (int) event.getRawY();
                        saveBurstPttBtnLayout(clipLeft, clipTop, clipRight, clipBottom);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    // Release cancels a pending long press, so a short tap does not start
                    // recording. It then stops any recording and hides the own volume indicator.
                    cancelLongTouchTimer();
                    stopPttRequest();
                    if (null != userVolumeLayout) {
                        if (userVolumeLayout.getVisibility() == View.VISIBLE) {
                            userVolumeLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
            return true;
        }
    };

    /**
     * 屏幕框架的布局
     */
    private OnLayoutChangeListener layoutChangeListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Reads the frame height on each layout pass and unregisters once it is non-zero, so
            // the height is captured a single time. Until then frameHeight stays 0, and so does
            // bottomLimit.
            frameHeight = moveSizeLayout.getHeight();
            if (frameHeight > 0) {
                moveSizeLayout.removeOnLayoutChangeListener(this);
            }
        }
    };

    /**
     * 打开好友的聊天界面
     */
    private OnClickListener openChatListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Opens the session of the message shown in the speaker panel, titled with
            // speakerName; showSpeakerInfo attaches this listener only after setting message.
            AppUtils.openChatSession(LocationActivity.this, message.getSessionKey(), speakerName);
        }
    };

    private OnClickListener backClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    private OnClickListener drawerOpenListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            drawerLayout.openDrawer(Gravity.START);
        }
    };

    /**
     * 关闭listDrawer
     */
    private OnMapTouchListener mapTouchListener = new OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent event) {
            // A touch on the map hides an open address panel and closes the drawer together; when
            // the panel is already hidden, the drawer is left alone.
            if (userAddressLayout != null && userAddressLayout.getVisibility() == View.VISIBLE) {
                userAddressLayout.setVisibility(View.GONE);
                drawerLayout.closeDrawer(Gravity.START);
            }
        }
    };

    /**
     * 给地图上设置点击事件--用于消除或出现用户的信息
     */
    private OnMarkerClickListener markerClickListener = new OnMarkerClickListener() {
        @Override
        public boolean onMarkerClick(Marker marker) {
            // addMarker stored the user under the "markers" key. Returning false for a marker
            // without one lets the map apply its default handling; returning true consumes the
            // click.
            UserEntity userEntity = (UserEntity) marker.getExtraInfo().get("markers");
            if (userEntity == null) {
                logger.info("views#the user address infos is null!");
                return false;
            } else {
                showUserAddress(userEntity.getPeerId());// 展示用户的经纬度
            }
            return true;
        }
    };

    private MapUserAdapter.OnItemClickListener mapUserItemClickListener = new MapUserAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Centres the map on the chosen member and clears pendingUserId, so later marker
            // passes stop re-centring on an earlier search result.
            drawerLayout.closeDrawer(Gravity.START); // left
            UserEntity userEntity = mapUserAdapter.getUser(position);
            int peerId = userEntity.getPeerId();

            moveToUser(userEntity.getPeerId());// 地图移动到该用户的位置
            pendingUserId = -1;

            // 抽屉用户的点击事件
            if (userAddressLayout.getVisibility() == View.VISIBLE) {
                userAddressLayout.setVisibility(View.GONE);// 消失
            }
        }
    };

    /**
     * 刷新好友的位置信息
     */
    private OnClickListener refreshListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // 刷新之后，获取当前好友的详细地址
            if (latitude != 0 && longitude != 0) {
                logger.info("views#the latitude is %s and the longtitude is %s", String.valueOf(latitude), String.valueOf(longitude));
                // The query string is "latitude,longitude", for example "31.2,121.5". The answer
                // arrives in addressHandler, which stops the spinning icon started below.
                AddressResolver.getInstance().requestAddress(latitude + "," + longitude, addressHandler);
                Animation refresh = AnimationUtils.loadAnimation(LocationActivity.this,
                        R.anim.map_user_info_refresh);
                mapRefresh.setAnimation(refresh);
                mapRefresh.startAnimation(refresh);
            }
        }
    };

    /**
     * 用户的详细地址信息
     */
    private Handler addressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only message code 100 carries an address. The raw response is resolved to text and
            // shown only if the panel is still open and the text is non-empty; the refresh icon
            // stops spinning either way.
            if (msg.what == 100) {
                String data = (String) msg.obj;
                logger.info("views#the data is %s", data);
                String userAddressInfos = AddressResolver.getInstance().resolveAddress(data);
                logger.info("views#the userAddressInfos is %s", userAddressInfos);

                if (userAddressText != null && userAddressLayout.getVisibility() == View.VISIBLE) {
                    if (!TextUtils.isEmpty(userAddressInfos)) {
                        userAddressText.setText(userAddressInfos);
                    }
                }
                mapRefresh.clearAnimation();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        // The session key is the only input read here. Everything that needs the service waits for
        // onServiceConnected, which calls bindSession.
        sessionKey = getIntent().getStringExtra("chat_session_key");

        // The screen size in pixels bounds the drag of the push-to-talk button.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;

        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // With reference counting off, a single release() in stopPttRequest drops the lock no
        // matter how many times it was acquired.
        wakeLock = powerManager.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.PARTIAL_WAKE_LOCK,
                "message_activity_ptt_burst");
        wakeLock.setReferenceCounted(false);

        mapView = (MapView) findViewById(R.id.mapview);
        moveSizeLayout = (LocationActivityFrameLayout) findViewById(R.id.fl_move_size);
        // The frame height can only be read after layout, so a listener captures it.
        moveSizeLayout.addOnLayoutChangeListener(layoutChangeListener);

        burstSendLayout = (RelativeLayout) findViewById(R.id.rl_burst_send);
        otherSessionLayout = findViewById(R.id.ll_other_session);
        userVolumeLayout = (LinearLayout) findViewById(R.id.ll_user_audio_volume);// 麦克风音量的动画
        otherVolumeLeft = (ImageView) findViewById(R.id.img_other_volume_left);
        otherVolumeRight = (ImageView) findViewById(R.id.img_other_volume_right);
        volumeLeft = (ImageView) findViewById(R.id.img_volume_left);
        volumeRight = (ImageView) findViewById(R.id.img_volume_right);
        otherBurstTime = (TextView) findViewById(R.id.tv_other_burst_time);
        userBurstTime = (TextView) findViewById(R.id.tv_user_burst_time);
        voiceUserName = (TextView) findViewById(R.id.tv_voice_user_name);
        speakerAttribution = (TextView) findViewById(R.id.tv_speaker_attribution);
        voiceAvatar = (CircleImageView) findViewById(R.id.img_voice_infos_avatar);
        audioSrcTypeImage = (ImageView) findViewById(R.id.img_audio_src_type);
        burstSendImage = (ImageView) findViewById(R.id.img_burst_send);

        // 左边的抽屉
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_map_layout);
        leftDrawer = findViewById(R.id.layout_left_drawer);
        shareNumbers = (TextView) findViewById(R.id.tv_share_numbers);// 共享人数
        mapBack = (ImageView) findViewById(R.id.iv_map_back);
        shareAccount = (TextView) leftDrawer.findViewById(R.id.tv_share_account);
        drawerGroupName = (TextView) leftDrawer.findViewById(R.id.tv_drawer_group_name);
        drawerSearch = (ImageView) leftDrawer.findViewById(R.id.iv_drawer_search);
        shareNumbersLayout = (LinearLayout) findViewById(R.id.ll_share_numbers);

        // 抽屉中的用户的详细信息地址
        userAddressLayout = findViewById(R.id.layout_user_address);
        userGender = (ImageView) userAddressLayout.findViewById(R.id.iv_user_gender);
        userNameText = (TextView) userAddressLayout.findViewById(R.id.tv_user_name);
        userAddressText = (TextView) userAddressLayout.findViewById(R.id.tv_user_address);
        updateTimeText = (TextView) userAddressLayout.findViewById(R.id.tv_upadata_location_time);
        mapRefresh = (ImageView) userAddressLayout.findViewById(R.id.iv_map_refresh);// 刷新好友的地址

        drawerRecycler = (RecyclerView) leftDrawer.findViewById(R.id.rv_map_drawer);
        drawerRecycler.setLayoutManager(new LinearLayoutManager(this));

        // 绑定
        imServiceListener.bind(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        logger.debug("onNewIntent");
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls see the new key. With the service connected, the
        // activity rebinds to the new session right away; otherwise onServiceConnected does it.
        setIntent(intent);
        sessionKey = getIntent().getStringExtra("chat_session_key");
        if (imService != null) {
            locationShareOn = imService.getConfigSp().getBoolean(sessionKey, CfgDimension.LOCATION_SHARE_SWITCH);
            bindSession();
        }
    }

    /**
     * 恢复session相关的信息
     */
    private void bindSession() {
        // Requires imService. The ids and the session are read first because sendStartLocation
        // builds its switch message from selfUser and session.
        myUserId = LoginConfigSp.getInstance().getLoginConfig().getLoginUserId();
        selfUser = imService.getLoginManager().getLoginUser();
        session = imService.getSessionManager().getSession(sessionKey); // 此时已经用这个id即绑定了一个session
        imService.getLocationManager().enterSession(sessionKey);// init的时候需要

        // 等待service连接启动位置
        startLocationTimer();// 启动
        // Starts the marker timer and announces the start. sendStartLocation already calls
        // startLocationShare, and the call below repeats it with the same interval and range.
        sendStartLocation(); // 启动地理位置

        locationShareOn = imService.getConfigSp().getBoolean(sessionKey, CfgDimension.LOCATION_SHARE_SWITCH);
        imService.getLocationManager().startLocationShare(sessionKey, LoginConfigSp.getInstance().getLoginConfig().getLoginUserId(),
                locationInterval, locationRange); // 设置共享位置
        mapView.getMap().setMyLocationEnabled(true); // 开启地图的定位图层
        // 当前自己的位置改变
        updateMyLocation(((IMApplication) getApplication()).getCurrentLocation());

        updateShareInfo(); // 更新分享关键信息
        burstSendLayout.setOnTouchListener(burstTouchListener); // 对讲相关按钮的touch事件监听
        mapRefresh.setOnClickListener(refreshListener); // 刷新好友的地址信息
        mapBack.setOnClickListener(backClickListener);
        shareNumbers.setOnClickListener(drawerOpenListener);
        drawerSearch.setOnClickListener(searchClickListener);

        // 对讲人数
        if (session.getSessionType() == 1) {
            // A type 1 session (read as a single peer user in getLocationMap) has no member list,
            // so the drawer and its count are hidden and the drawer is locked closed. Type 2
            // groups get an adapter and an unlocked drawer, and other types keep the layout's
            // defaults.
            leftDrawer.setVisibility(View.GONE);// 抽屉隐藏
            shareNumbersLayout.setVisibility(View.GONE);// 消失
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else if (session.getSessionType() == 2) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);// 打开
            // 搜索好友的功能
            mapUserAdapter = new MapUserAdapter(this, imService);
            drawerRecycler.setAdapter(mapUserAdapter);// 设置adapter
            mapUserAdapter.setOnItemClickListener(mapUserItemClickListener);

            leftDrawer.setVisibility(View.VISIBLE);
            shareNumbersLayout.setVisibility(View.VISIBLE);
        }

        mapView.getMap().setOnMarkerClickListener(markerClickListener);// 打开和关闭用户的信息
        mapView.getMap().setOnMapTouchListener(mapTouchListener); // 关闭drawramlayout
        // Picks up audio the service was already playing, so the speaker panel and timers show it
        // on entry.
        onAudioPlaying(); // 重新获取当前播放的audio（service）

    }

    /**
     * 更新共享的用户信息
     */
    private void updateShareInfo() {
        // Group sessions refresh the drawer list from the current locations. For a type 1 session
        // nearbyCount is never written, so the count texts show 0.
        HashMap<Integer, BDLocation> locationMap = getLocationMap();

        if (session.getSessionType() == 2 && locationMap != null) {
            loadNearbyUsers(locationMap); // 加载附近的用户
        }

        // Both labels are format strings that take the count; with 3 other users, 3 is filled into
        // each.
        String shareNumbersInfos = String.format(getString(R.string.tv_share_map_numbers), nearbyCount);
        shareNumbers.setText(shareNumbersInfos);// 左边上侧的内容
        String shareInfos = String.format(getString(R.string.tv_share_account), nearbyCount);
        shareAccount.setText(shareInfos);// 共享的条数
        drawerGroupName.setText(session.getMainName());

        mapView.getMap().setMyLocationEnabled(true);// 定位图层是否显示
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // 如果service已经连接上, 那么需要运行相关的方法
        if (imService != null) {
            imService.getLocationManager().enterSession(sessionKey);
            startLocationTimer();
            sendStartLocation();
            imService.getLocationManager().startLocationShare(sessionKey, LoginConfigSp.getInstance().getLoginConfig().getLoginUserId(), locationInterval, locationRange);
            mapView.getMap().setMyLocationEnabled(true);
        }
        // Makes the next own-location update follow the user again.
        firstLocate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        drawerLayout.closeDrawer(Gravity.START); // 关闭抽屉
        // Mirror of onResume: leaves the session, stops the tick timer and sends the stop message,
        // so no markers are refreshed while the activity is in the background.
        if (imService != null) {
            imService.getLocationManager().leaveSession(sessionKey);
            stopLocationTimer();
            sendStopLocation();
        }
    }

    /**
     * 开始计时 记录半径 每隔2秒执行一次
     */
    private void startLocationTimer() {
        logger.debug("startLocationTimer");
        // The null check keeps a second call from starting another timer; stopLocationTimer nulls
        // the field, so a later start creates a fresh one.
        if (locationTimer == null) {
            locationTimer = new Timer();
            locationTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Posted from the timer thread; onEventMainThread(LocationEvent) receives it
                    // on the main thread, where the map work happens.
                    EventBus.getDefault().post(new LocationEvent(LocationEvent.Event.LOCATION_ACTIVITY_TIMER));
                    // Ticks run every 2 s after a 2 s delay. Starting from 0, the check first
                    // passes on the 15th tick (30 s). After the reset the count restarts at 1, so
                    // later resends come every 14 ticks (28 s).
                    if (tickCount > 13) {
                        sendStartLocation();
                        tickCount = 0;
                    }
                    tickCount++;
                }
            }, 2000, 2000);// 2000 2000
        }
    }

    /**
     * 停止计时
     */
    private void stopLocationTimer() {
        logger.debug("stopLocationTimer");
        if (locationTimer != null) {
            // Timer.cancel discards the scheduled task; the field is nulled so that
            // startLocationTimer can build a new timer.
            locationTimer.cancel();
            locationTimer = null;
        }
    }

    /**
     * 清空标签
     */
    private void clearMarkers() {
        logger.debug("clearLable");
        for (Marker marker : markers) {
            marker.remove(); // 地图上移除
        }
        markers.clear();
    }

    /**
     * 为用户设置标签
     */
    private void setLabel(final int userId, BDLocation location) {
        // The own id and null locations get no marker; an unknown contact id is logged and
        // skipped.
        if (location != null && userId != myUserId) {
            UserEntity user = imService.getContactManager().getUser(userId);
            if (user == null) {
                logger.error("setLable userId: %d not exist", userId);
                return;
            } else {
                logger.info("views#the user name %s and the loaction is %s",
                        user.getMainName(), location.getLatitude() + "经纬度" + location.getLongitude());
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                LatLng latLng = new LatLng(latitude, longitude);
                // 更新用户的头像
                ViewGroup view = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.popview_location, null);
                final CircleImageView userAvatar = (CircleImageView) view.findViewById(R.id.img_user_marker_icon);
                // Without an avatar URL, the default image is used and the marker is added
                // immediately. Otherwise addMarker runs in the Glide callback, so markers appear
                // as avatars finish loading, and a failed load adds no marker for that user on
                // this pass.
                if (TextUtils.isEmpty(user.getAvatar())) {
                    userAvatar.setImageResource(R.mipmap.img_default_avatar);
                    addMarker(view, latLng, user);
                } else {
                    AvatarLoader.loadAvatarWithListener(this, user.getAvatar(), userAvatar, new RequestListener<String, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                            if (e != null) {
                                logger.error(e);
                            }
                            // Returning true tells Glide the failure has been handled.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            logger.info("views#load photo success!");
                            userAvatar.setImageBitmap(resource);
                            addMarker(view, latLng, user);
                            // Returning true tells Glide not to set the resource itself; the
                            // bitmap was already set on the view above.
                            return true;
                        }
                    });
                    // Runs for each marker with an avatar URL on every tick until pendingUserId is
                    // cleared, so the map keeps centring on the searched user.
                    if (pendingUserId > 0) {
                        moveToUser(pendingUserId);// 移动到当前的用户信息
                    }

                }
            }
        }
    }


    private void addMarker(ViewGroup view, LatLng latLng, UserEntity user) {
        // 为地图添加一个标签
        BitmapDescriptor markerDescriptor = BitmapDescriptorFactory.fromView(view);
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(markerDescriptor);
        Marker marker = (Marker) mapView.getMap().addOverlay(markerOptions);

        // 将用户的信息保存到地图的信息窗口内
        Bundle locationBundle = new Bundle();
        // The user is stored serialized in the marker's bundle; markerClickListener reads it back
        // under the same key.
        locationBundle.putSerializable("markers", user); // 保存每一个用户的信息
        marker.setExtraInfo(locationBundle);

        markers.add(marker);
    }

    /**
     * 设置自己的标签
     */
    private void updateMyLocation(BDLocation bdLocation) {
        // 设置图标的样式
        MyLocationConfiguration.LocationMode mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;
        // A null location leaves the map's location layer and firstLocate unchanged, so the follow
        // still happens on the first real fix.
        if (bdLocation != null) {
            if (firstLocate) {
                mLocationMode = MyLocationConfiguration.LocationMode.FOLLOWING;
                firstLocate = false;
            }

            MyLocationData locData = new MyLocationData.Builder()
                    .direction(bdLocation.getDirection()) // 用户的朝向
                    .latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build(); // 经度纬度
            mapView.getMap().setMyLocationData(locData);

            // 可以自定义的mylocationLayer 如果搁置起来得话 最好为null
            MyLocationConfiguration mLocationConfiguration = new MyLocationConfiguration(mLocationMode, true, null);
            mapView.getMap().setMyLocationConfigeration(mLocationConfiguration);// 设置用户的模型属性
        }
    }

    /**
     * 发送开始记录地理位置的指令
     */
    private void sendStartLocation() {
        logger.debug("sendStartRealtimeLocation");
        if (imService != null) {
            imService.getLocationManager().startLocationShare(sessionKey, LoginConfigSp.getInstance()
                    .getLoginConfig().getLoginUserId(), locationInterval, locationRange);
        }
        // The request carries locationInterval and locationRange inside a LOCATION_START switch
        // message. The message is built from selfUser and session as set in bindSession and sent
        // through the message manager.
        IMMessage.IMMsgLocationReq locationReq = IMMessage.IMMsgLocationReq.newBuilder().setInterval(locationInterval)
                .setRange(locationRange).build();
        IMMessage.IMMsgSwitchData switchData = IMMessage.IMMsgSwitchData.newBuilder()
                .setSwitchType(IMBaseDefine.SwitchMsgType.SWITCH_MSG_TYPE_LOCATION_START)
                .setLocationReq(locationReq).build();
        SwitchMessage message = SwitchMessage.createFromSwitchData(switchData, selfUser, session);
        imService.getMessageManager().sendSwitch(message);
    }

    /**
     * 发送停止地理位置的指令
     */
    private void sendStopLocation() {
        logger.debug("sendStopRealtimeLocation");
        if (imService != null) {
            imService.getLocationManager().stopLocationShare(LoginConfigSp.getInstance().getLoginConfig().getLoginUserId());
        }
        // The stop message carries only the switch type; the local share is stopped by login user
        // id rather than by session.
        IMMessage.IMMsgSwitchData switchData = IMMessage.IMMsgSwitchData.newBuilder()
                .setSwitchType(IMBaseDefine.SwitchMsgType.SWITCH_MSG_TYPE_LOCATION_STOP).build();
        SwitchMessage message = SwitchMessage.createFromSwitchData(switchData, selfUser, session);
        imService.getMessageManager().sendSwitch(message);
    }

    /**
     * 判断音频是不是在播放,通过路径
     */
    private void getSessionInfo() {
        // Starts the play timers when the download manager reports a message playing and the
        // player manager has a player for its file; a playing message without a player changes
        // nothing. When nothing is playing, finish() is posted to the current thread's looper, so
        // the activity closes after the current event returns.
        try {
            AudioMessage playAudioMsg = AudioDownloadManager.getInstance().getPlayingMessage();
            if (playAudioMsg != null && AudioDownloadManager.getInstance().isPlaying(playAudioMsg.getFilePath())) {
                audioPlayer = AudioPlayerManager.getInstance().getPlayer(playAudioMsg.getFilePath());
                if (audioPlayer == null) {
                    return;
                } else {
                    startBurstTimer(); // 开启
                    return;
                }
            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        } catch (Exception ex) {
            logger.error("getSessionInfo#ex: %s", ex);
        }
    }

    /**
     * 对讲的时间的布局
     * 开启两个计时器
     */
    private void startBurstTimer() {
        // The play time is written into this view, so without it there is nothing to time.
        if (otherBurstTime == null) {
            logger.info("the session tvUserBurstTime  is null");
            return;
        }

        // When both timers already exist, playback is already being timed and nothing is scheduled
        // again.
        if (burstTimer != null && volumeTimer != null) {
            return;
        }
        if (burstTimer == null) {
            // A new count starts at 0 and is formatted by AppUtils.formatTime.
            playSeconds = 0; // 从开始计时
            otherBurstTime.setText(AppUtils.formatTime(playSeconds));// 播放消息的时间
            burstTimer = new Timer();
        }

        if (volumeTimer == null) {
            volumeTimer = new Timer();
        }

        // Each timer gets its task once, when it is created. The tasks run until stopBurstTimer
        // cancels them.
        volumeTimer.schedule(new TimerTask() { // 播放某一条消息
            @Override
            public void run() {
                EventBus.getDefault().post(new AudioEvent(AudioEvent.Event.AUDIO_PLAY_MAX_VOLUME));
            }
        }, 100, 100);

        // The timer thread only schedules the work; the counter and its text change on the UI
        // thread, one step per second after a 1 s delay.
        burstTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() { // 此时的回话时间事件
                    public void run() {
                        playSeconds++;
                        otherBurstTime.setText(AppUtils.formatTime(playSeconds));
                    }
                });
            }
        }, 1000, 1000);
    }

    /**
     * 对讲结束停止所有的时机
     */
    private void stopBurstTimer() {
        // Both timers are cancelled and nulled so that startBurstTimer creates new ones, and
        // playSeconds restarts at 0.
        if (volumeTimer != null) {
            volumeTimer.cancel();
            volumeTimer = null;
        }

        if (burstTimer != null) {
            burstTimer.cancel();
            burstTimer = null;
            playSeconds = 0; // 从开始
        }
    }

    /**
     * 返回对应的用户的位置信息
     */
    private HashMap<Integer, BDLocation> getLocationMap() {
        HashMap<Integer, BDLocation> locationMap = null;
        // Type 1 sessions are cast to UserEntity and ask for the single peer's location; type 2
        // sessions are cast to GroupEntity and ask for all members. The result is null for other
        // types and for a group with no members.
        switch (session.getSessionType()) {
            case 1: {
                UserEntity userEntity = (UserEntity) session;
                List<Integer> users = new ArrayList<>();
                users.add(userEntity.getPeerId());
                locationMap = imService.getLocationManager().getLocations(users);

            }
            break;
            case 2: {// 当前的用户信息
                GroupEntity groupSession = (GroupEntity) session;
                List<UserEntity> groupSessions = imService.getGroupManager().getSessionMembers(session.getPeerId());
                if (groupSessions != null && groupSessions.size() > 0) {
                    List<Integer> users = new ArrayList<>();
                    for (int i = 0; i < groupSessions.size(); i++) {
                        users.add((groupSessions.get(i)).getPeerId());
                    }
                    locationMap = imService.getLocationManager().getLocations(users);
                }
            }
            break;
            default:
                break;
        }

        return locationMap;
    }

    /**
     * 开启一个对讲按钮的touch的一个timer
     * 350时间内停留
     */
    private void startLongTouchTimer() {
        // Only one long press can be pending at a time, and moveEnabled is turned back on with
        // each press. After 350 ms without a release or a drag, the event reaches
        // onEventMainThread(BurstEvent), which starts recording.
        if (longTouchTimer == null) {
            moveEnabled = true;
            longTouchTimer = new Timer();
            longTouchTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    // 开始请求长按touch
                    EventBus.getDefault().post(BurstEvent.BURST_LOCATION_LONG_TOUCH);
                }
            }, 350);
        }
    }

    private void cancelLongTouchTimer() {
        // Cancelling before 350 ms keeps the long-press event from being posted.
        if (longTouchTimer != null) {
            longTouchTimer.cancel();
            longTouchTimer = null;
        }
    }

    /**
     * 松开请求发送PTT请求按键
     */
    private void stopPttRequest() {
        // Stops the recording and releases the wake lock. Exceptions from either call are logged
        // rather than thrown out of the touch or key handler.
        try {
            AudioDownloadManager.getInstance().stopPttRecord(null);
            wakeLock.release();
        } catch (Exception ex) {
            logger.error("stopPttRequest#ex: %s", ex.toString());
        }
    }

    public void startPttRequest() {
        // Called from the long-press event and from the hardware talk key; the recording's
        // progress comes back as audio and burst events.
        AudioDownloadManager.getInstance().startPttRecord((String) null);
    }

    /**
     * 当前用户的对讲记录
     */
    private void onUserBurstStart() { // （业务层的数据事件）
        // Called on every recording volume event and on BURST_PTT_REQUEST. The layout switch runs
        // only on the first call after idle, while the elapsed-time text is refreshed on each
        // call.
        if (userBurstTime == null) {
            logger.info("the tvUserBurstTime is null");
            return;
        }

        if (burstIdle) {
            burstIdle = false;
            moveEnabled = false; // 不能够移动
            userVolumeLayout.setVisibility(View.VISIBLE);// 音量显示
            otherSessionLayout.setVisibility(View.GONE);// 关闭掉其他音频的说话显示情况
            burstSendImage.setImageResource(R.mipmap.img_intercom_big_press);
            burstActive = true;
        }

        recordSeconds = (int) imService.getAudioManager().getRecordDuration(); // 录音的毫秒 为例长度
        userBurstTime.setText(AppUtils.formatTime(recordSeconds));
    }

    private void resetBurstUi() {
        // Restores the idle look; the screen-on flag is cleared only if a burst actually started.
        burstIdle = true;
        burstSendImage.setImageResource(R.mipmap.img_intercom_big_nor);
        if (userVolumeLayout != null) {
            if (userVolumeLayout.getVisibility() == View.VISIBLE) {
                userVolumeLayout.setVisibility(View.INVISIBLE);
            }
        }

        if (burstActive) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 取消屏幕常亮
            burstActive = false;
            burstIdle = true;
        }
    }

    /**
     * 当对讲按钮拖动的时候，保存好当前按钮的位置
     */
    private void saveBurstPttBtnLayout(int left, int top, int right, int bottom) {
        // Each bound is stored under the "Global" config key, with negative values turned into 0;
        // a left of -5 is saved as 0.
        if (imService != null) {
            imService.getConfigSp().setInt("Global",
                    CfgDimension.MAP_PTT_BTN_LEFT, left > 0 ? left : 0);
            imService.getConfigSp().setInt("Global",
                    CfgDimension.MAP_PTT_BTN_TOP, top > 0 ? top : 0);
            imService.getConfigSp().setInt("Global",
                    CfgDimension.MAP_PTT_BTN_RIGHT, right > 0 ? right : 0);
            imService.getConfigSp().setInt("Global",
                    CfgDimension.MAP_PTT_BTN_BOTTOM, bottom > 0 ? bottom : 0);
            logger.info("saveBurstPttBtnLayout# [%d, %d, %d, %d]", left, top, right, bottom);
        }
    }

    /**
     * 监听键盘事件对应的事件
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The talk key code comes from config. Only its first ACTION_DOWN (repeat count 0) starts
        // recording, so holding the key does not restart it, and ACTION_UP stops it. The key is
        // consumed either way; other keys go to the default dispatch.
        if (event.getKeyCode() == ConfigurationSp.getInstance().getInt("Global",
                CfgDimension.BURST_VALUE)) {
            if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getRepeatCount() == 0)) {
                startPttRequest();
            } else if (KeyEvent.ACTION_UP == event.getAction()) {
                stopPttRequest();
            }

            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * @param messageEntity
     */
    private void onMessageReceived(MessageEntity messageEntity) {
        try {
            logger.info("message_activity#onMsgRecv");
            // Audio that is playing right now updates the speaker panel. If the player manager
            // reports nothing playing for session 0, the panel is hidden, and a message from this
            // session is also handed to the push manager. Any exception is logged and reported to
            // Bugly without escaping the event handler.
            if (messageEntity.getDisplayType() == 7) {
                return;
            }
            handleAudioMessage(messageEntity);
            if (!AudioPlayerManager.getInstance().isPlayingSession(0)) {
                if (otherSessionLayout != null && otherSessionLayout.getVisibility() == View.VISIBLE) {
                    otherSessionLayout.setVisibility(View.GONE);
                }
            }
            // ---------接受的信息在当前session中,需要显示出来---------
            if (sessionKey.equals(messageEntity.getSessionKey())) {
                imService.getPushManager().pushMessage(messageEntity, true); // push
                logger.info("chat#start pushList");
            }
        } catch (Exception exception) {
            logger.error("onMsgRecv#ex: %s", exception.toString());
            CrashReport.postCatchedException(new Throwable("onMsgRecv error", exception));
        }
    }

    private void handleAudioMessage(MessageEntity message) {
        // Non-audio messages are ignored; audio is shown only while the audio manager says its
        // file is playing.
        if (message == null || !(message instanceof AudioMessage)) {
            return;
        }

        AudioMessage msg = (AudioMessage) message;
        String filePath = msg.getFilePath();

        if (imService.getAudioManager().isPlaying(filePath)) { // 判断当前音频是否正在播放
            showSpeakerInfo(message);
            getSessionInfo();
        }
    }

    /**
     * 根据当前的信息显示用户的信息
     *
     * @param message
     */
    public void showSpeakerInfo(MessageEntity message) {
        if (null == imService) {
            logger.info("imService is null!");
            return;
        }

        // The panel is made visible before the lookups, so it stays visible with its old contents
        // if the session or the contact is missing.
        otherSessionLayout.setVisibility(View.VISIBLE);
        this.message = message;
        SessionEntity sessionEntity = imService.getSessionManager().getSession(message.getSessionKey());
        UserEntity contact = imService.getContactManager().getUser(message.getFromId());
        if (sessionEntity != null && contact != null) {
            if (!TextUtils.isEmpty(contact.getAvatar())) {// 说话人的头像
                // The avatar URL is kept as a view tag, so the same speaker's image is not
                // reloaded for every message.
                String tag = (String) voiceAvatar.getTag(R.id.contacts_load_img_id);
                if (!contact.getAvatar().equals(tag)) {
                    AvatarLoader.loadAvatar(this, contact.getAvatar(), voiceAvatar, contact.getPeerId());
                    voiceAvatar.setTag(R.id.contacts_load_img_id, contact.getAvatar());
                }
            } else {
                voiceAvatar.setImageResource(R.mipmap.img_default_avatar);
            }

            // A contact remark takes priority over the main name, both for the label and for
            // speakerName.
            if (TextUtils.isEmpty(contact.getRemark())) {
                voiceUserName.setText(contact.getMainName());// 说话人的底部
                speakerName = contact.getMainName();// 说话人的名字

            } else { // 设置备注
                voiceUserName.setText(contact.getRemark());
                speakerName = contact.getRemark();
            }

            // 设置说话人属于 群组和讨论组
            if (sessionEntity.getSessionType() == 2) {
                // For group sessions speakerName is overwritten with the group name, so
                // openChatListener titles the chat with the group. The attribution line shows the
                // group and is hidden for one-to-one sessions.
                speakerName = imService.getGroupManager().getGroupById(sessionEntity.getSessionPeerId()).getMainName();
                speakerAttribution.setText(speakerName);
                speakerAttribution.setVisibility(View.VISIBLE);
            } else if (sessionEntity.getSessionType() == 1) {
                speakerAttribution.setVisibility(View.GONE);
            }

            // 上面已经显示了用户的来源信息，下面补充下音频的来源类型
            AudioMessage audioMessage = (AudioMessage) message;
            if (audioMessage == null) {
                logger.info("views#the audioMessage is null");
                return;
            }

            // Source types 3 and 4 each get their own microphone icon; any other type hides the
            // icon.
            if (audioMessage.getSourceType() == 3) {
                audioSrcTypeImage.setVisibility(View.VISIBLE);
                audioSrcTypeImage.setImageResource(R.mipmap.img_blue_hand_mic);
            } else if (audioMessage.getSourceType() == 4) {
                audioSrcTypeImage.setVisibility(View.VISIBLE);
                audioSrcTypeImage.setImageResource(R.mipmap.img_4g_hand_mic);
            } else {
                audioSrcTypeImage.setVisibility(View.GONE);
            }

            // 点击打开会话
            otherSessionLayout.setOnClickListener(openChatListener);
        } else {
            logger.info("peerEntity is null or contact is null");
        }
    }

    /** 此时用户的录音音量*/
    private void updateUserVolume(int volume) {
        if (imService == null) {
            logger.info("imService is null");
            return;
        }

        // Volume maps to eight icon steps with bounds 200, 600, 1200, 2400, 10000, 20000 and
        // 28000. For example, 700 falls in [600, 1200) and shows step 3, and anything from 28000
        // up shows step 8.
        if (volume < 200.0) {
            volumeLeft.setImageResource(R.mipmap.img_volume_left_1);
            volumeRight.setImageResource(R.mipmap.img_volume_right_1);
        } else if (volume >= 200.0 && volume < 600) {
            volumeLeft.setImageResource(R.mipmap.img_volume_left_2);
            volumeRight.setImageResource(R.mipmap.img_volume_right_2);
        } else if (volume >= 600.0 && volume < 1200) {
            volumeLeft.setImageResource(R.mipmap.img_volume_left_3);
            volumeRight.setImageResource(R.mipmap.img_volume_right_3);
        } else if (volume >= 1200.0 && volume < 2400) {
            volumeLeft.setImageResource(R.mipmap.img_volume_left_4);
            volumeRight.setImageResource(R.mipmap.img_volume_right_4);
        } else if (volume >= 2400.0 && volume < 10000) {
            volumeLeft.setImageResource(R.mipmap.img_volume_left_5);
            volumeRight.setImageResource(R.mipmap.img_volume_right_5);
        } else if (volume >= 10000.0 && volume < 20000.0) {
            volumeLeft.setImageResource(R.mipmap.img_volume_left_6);
            volumeRight.setImageResource(R.mipmap.img_volume_right_6);
        } else if (volume >= 20000.0 && volume < 28000.0) {
            volumeLeft.setImageResource(R.mipmap.img_volume_left_7);
            volumeRight.setImageResource(R.mipmap.img_volume_right_7);
        } else if (volume >= 28000.0) {
            volumeLeft.setImageResource(R.mipmap.img_volume_left_8);
            volumeRight.setImageResource(R.mipmap.img_volume_right_8);
        }
    }

    /** 更新其他音频的音量情况 */
    private void updateOtherVolume(int volume) {
        if (imService == null) {
            logger.info("imService is null");
            return;
        }

        // Uses the same eight bands as updateUserVolume, applied to the other speaker's icons.
        if (volume < 200.0) {
            otherVolumeLeft.setImageResource(R.mipmap.img_volume_left_1);
            otherVolumeRight.setImageResource(R.mipmap.img_volume_right_1);
        } else if (volume >= 200.0 && volume < 600) {
            otherVolumeLeft.setImageResource(R.mipmap.img_volume_left_2);
            otherVolumeRight.setImageResource(R.mipmap.img_volume_right_2);
        } else if (volume >= 600.0 && volume < 1200) {
            otherVolumeLeft.setImageResource(R.mipmap.img_volume_left_3);
            otherVolumeRight.setImageResource(R.mipmap.img_volume_right_3);
        } else if (volume >= 1200.0 && volume < 2400) {
            otherVolumeLeft.setImageResource(R.mipmap.img_volume_left_4);
            otherVolumeRight.setImageResource(R.mipmap.img_volume_right_4);
        } else if (volume >= 2400.0 && volume < 10000) {
            otherVolumeLeft.setImageResource(R.mipmap.img_volume_left_5);
            otherVolumeRight.setImageResource(R.mipmap.img_volume_right_5);
        } else if (volume >= 10000.0 && volume < 20000.0) {
            otherVolumeLeft.setImageResource(R.mipmap.img_volume_left_6);
            otherVolumeRight.setImageResource(R.mipmap.img_volume_right_6);
        } else if (volume >= 20000.0 && volume < 28000.0) {
            otherVolumeLeft.setImageResource(R.mipmap.img_volume_left_7);
            otherVolumeRight.setImageResource(R.mipmap.img_volume_right_7);
        } else if (volume >= 28000.0) {
            otherVolumeLeft.setImageResource(R.mipmap.img_volume_left_8);
            otherVolumeRight.setImageResource(R.mipmap.img_volume_right_8);
        }
    }

    /**
     * 音频的播放以及录音
     */
    public void onEventMainThread(BurstEvent event) {
        switch (event) {
            case BURST_LOCATION_LONG_TOUCH: { // 长按开始说话
                // The timer has already fired, so the field is cleared and cancelLongTouchTimer
                // will not touch it. Timing of any other speaker stops before the own recording
                // begins.
                longTouchTimer = null;
                stopBurstTimer();
                startPttRequest();
            }
            break;
            case BURST_PTT_REQUEST: {
                onUserBurstStart();
            }
            break;
            case BURST_RELEASE:
            // Both release kinds restore the idle button.
            case BURST_PTT_RELEASE: {
                resetBurstUi();
            }
            break;
            case BURST_PLAYER_IDLE: {
                // When playback goes idle, the play timers stop, and the speaker panel and own
                // volume indicator are hidden if the panel was showing.
                resetBurstUi(); // 恢复大小
                stopBurstTimer();
                if ((otherSessionLayout != null) && (otherSessionLayout.getVisibility() == View.VISIBLE)) {
                    // 只有此时不是用户自己在说话的时候,才显示状态
                    otherSessionLayout.setVisibility(View.GONE);
                    userVolumeLayout.setVisibility(View.INVISIBLE);
                }
            }
            break;
        }
    }

    public void onEventMainThread(MessageEvent event) {
        MessageEvent.Event errorEvent = event.getEvent();
        // Only received messages are handled here.
        switch (errorEvent) {
            case RECEIVED_MESSAGE:
                onMessageReceived(event.getMessage());
                break;
        }
    }

    /**
     * 音频消息的通知
     */
    public void onEventMainThread(AudioEvent event) {
        switch (event.getEvent()) {
            case AUDIO_PLAYER_TIMER_TICK:
            // Tick and volume events refresh the speaker's volume icons only while a player is
            // known.
            case AUDIO_PLAY_MAX_VOLUME: {
                if (audioPlayer != null) {
                    updateOtherVolume(audioPlayer.getCurrentVolume());
                }
            }
            break;
            case AUDIO_RECORD_MAX_VOLUME: {
                // Each recording volume sample also keeps the recording UI and its elapsed-time
                // text current.
                onUserBurstStart();// 开始说话的
                updateUserVolume(event.getVolume());
            }
            break;
            case AUDIO_RECORD_TOO_LONG: { // 录音时间长短
                // An over-long recording resets the button and shows a short toast.
                resetBurstUi();// 恢复界面
                Toast.makeText(this, R.string.toast_burst_too_long, Toast.LENGTH_SHORT).show();
            }
            break;
        }// end of switch
    }

    /**
     * @param locationEvent
     */
    public void onEventMainThread(LocationEvent locationEvent) {
        logger.info("onEventMainThread event " + locationEvent.getEvent());
        // Ticks posted before the service connects are ignored.
        if (imService == null) {
            return;
        }
        switch (locationEvent.getEvent()) {
            case LOCATION_ACTIVITY_TIMER: { // 地理位置活动的通知
                // Each tick refreshes the counts, moves the own location dot to the location
                // manager's entry for myUserId, and rebuilds every marker from scratch. With 5
                // group members reporting, the own id is skipped and 4 markers are placed, fewer
                // until their avatars load.
                updateShareInfo(); // 分享的信息
                updateMyLocation(imService.getLocationManager().getLocation(myUserId));
                clearMarkers();

                HashMap<Integer, BDLocation> locationMap = getLocationMap();
                if (locationMap != null) {
                    for (Map.Entry<Integer, BDLocation> entry : locationMap.entrySet()) {
                        setLabel(entry.getKey(), entry.getValue());
                    }
                }

            }
            break;
        }
    }


    /**
     * 正在播放音频
     */
    public void onAudioPlaying() {
        logger.info("audio playing!");
        if (imService == null) {
            logger.info("imService is null!");
            return;
        }

        // 界面上的用户信息
        AudioMessage playingAudioMessage = imService.getAudioManager().getPlayingMessage();
        if (playingAudioMessage == null) {
            logger.info("the playingMessage is null!");
            return;
        }

        if (imService.getAudioManager().isPlaying(playingAudioMessage.getFilePath())) {
            showSpeakerInfo(playingAudioMessage);
            getSessionInfo();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 101 from the search screen counts. A missing extra gives -1, which
        // setLabel ignores because it needs a positive id.
        if ((requestCode == 100) && (resultCode == 101)) {
            pendingUserId = data.getIntExtra("map_user_search", -1);
            logger.info("views#接受到回传值是:%d", mapUserAdapter.getItemCount());
        }
    }


    /**
     * 通过userId去移动到当前用户所在的位置信息
     *
     * @param userId
     */
    public void moveToUser(int userId) {
        // Stores the user's coordinates for the refresh button and animates the map centre there;
        // with no known location, nothing moves.
        BDLocation userLocation = findLocation(userId);
        if (userLocation == null) {
            logger.info("views#the user address info is null!");
            return;
        } else {
            if (mapView != null) {
                LatLng latLng = new LatLng(userLocation.getLatitude(), userLocation.getLongitude());
                latitude = userLocation.getLatitude();
                longitude = userLocation.getLongitude();

                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newLatLng(latLng);

                mapView.getMap().animateMapStatus(mapStatusUpdate);// 动画的移动过去
            }
        }
    }

    /**
     * 将群中的用户加载到预备界面中 针对是特定的群中的成员
     */
    public void loadNearbyUsers(HashMap<Integer, BDLocation> locationMap) {
        if (imService == null) {
            logger.info("the imService is null!");
            return;
        }
        // Rebuilds the drawer list from the location map, leaving out the login user and unknown
        // ids. With ids 7, 8 and the own id, both contacts known, the list and count become 2; an
        // empty result leaves the adapter and nearbyCount as they were.
        ArrayList<UserEntity> userEntities = new ArrayList<>();
        userEntities.clear();
        for (Map.Entry<Integer, BDLocation> entry : locationMap.entrySet()) {
            int userId = entry.getKey();
            UserEntity user = imService.getContactManager().getUser(userId);

            // 只要不是自己的附近的用户
            if (user != null && loginUser.getPeerId() != user.getPeerId()) {
                userEntities.add(user);
            }
        }
        if (userEntities.size() > 0 && mapUserAdapter != null) {
            nearbyCount = userEntities.size();
            mapUserAdapter.setUsers(userEntities);
        }
    }

    public void showUserAddress(int userId) {
        // Opens the address panel with raw coordinates and the current time; the refresh button
        // can then replace the text with an address resolved from the stored coordinates.
        BDLocation userLocation = findLocation(userId);
        if (imService == null || userLocation == null) {
            logger.info("views#imService is null or the user locations is null!");
            return;
        }
        UserEntity user = imService.getContactManager().getUser(userId);
        userAddressLayout.setVisibility(View.VISIBLE);// 展示菜单
        latitude = userLocation.getLatitude();
        longitude = userLocation.getLongitude();
        // Gender 0 picks the boy icon; any other value picks the girl icon.
        userGender.setImageResource(user.getGender() == 0 ? // 性别
                R.mipmap.img_boy_icon : R.mipmap.img_girl_icon);

        // 经纬度
        String locationInfos = getResources().getString(R.string.tv_longitude) + userLocation.getLongitude()
                + " " + getResources().getString(R.string.tv_latitude) + userLocation.getLatitude();
        userAddressText.setText(locationInfos);// 经纬度
        updateTimeText.setText(TimeUtils.getCurrentTime()); // 展示出当前的时间
        userNameText.setText(TextUtils.isEmpty(user.getRemark()) ? user.getMainName() : user.getRemark());
    }

    /**
     * 通过userId查找位置
     *
     * @param userId
     */
    private BDLocation findLocation(int userId) {
        if (imService != null) {
            // Looks the user up in a freshly built location map and returns null when the id is
            // absent.
            HashMap<Integer, BDLocation> locationMap = getLocationMap();
            for (Map.Entry<Integer, BDLocation> entry : locationMap.entrySet()) {
                if (entry.getKey() == userId) {
                    return entry.getValue();
                }
            }
        } else {
            logger.info("the imService is null!");
        }
        return null;
    }

    @Override
    protected void onDestroy() {
        logger.debug("onDestroy");
        // Teardown order: stop ticking and the share, unregister from EventBus so no further
        // events arrive, unbind from the service, then turn off the location layer, destroy the
        // map and stop the play timers.
        super.onDestroy();
        stopLocationTimer(); // 停止当前的对讲组中的

        if (imService != null) {
            imService.getLocationManager().leaveSession(sessionKey);
            sendStopLocation();
        }

        unregisterEventBus(this);

        imServiceListener.unbind(this);

        mapView.getMap().setMyLocationEnabled(false);
        mapView.onDestroy();
        stopBurstTimer();
        audioPlayer = null;
    }
}
