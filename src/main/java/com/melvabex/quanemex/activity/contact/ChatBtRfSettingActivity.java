/*
 * Shows and edits the settings of one session whose key has session type 241. It combines session
 * options (name, avatar, pinning, text-to-speech, play mode), a device record with audio and image
 * quality, a channel controller, and a map of other users' reported locations. initView builds
 * every view but leaves the quality spinners disabled. initData then binds the data, but only once
 * the map has reported loading; the map-loaded listener reaches it again when isServiceReady() is
 * true. Session options are written through config() and device attributes through ble(), while
 * photo, crop and name edits come back through onActivityResult.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.location.VoisLocation;
import com.melvabex.location.VoisMapView;
import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.bluetooth.BtRfLocation;
import com.melvabex.sdk.api.config.IConfig;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.SessionActivity;
import com.melvabex.quanemex.activity.main.MainActivity;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.CreateShortcutInfo;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.support.UserMarkerHelper;
import com.melvabex.quanemex.utils.DateUtil;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.DefaultEditBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import quanemex.channel.ChannelConfigController;
import quanemex.location5.LocationImpl;
import quanemex.session3.SessionOptions;
import quanemex.session3.SessionViewModel;
import quanemex.ui.LocationDialogFragment;

/**
 * onCreateIntercept reads curSessionKey from the intent before any view exists, and every later
 * session id and type lookup derives from that key.
 */
public class ChatBtRfSettingActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Used both to start the name edit dialog in onClick and to recognise its result in
     * onActivityResult.
     */
    private final int INTENT_DEVICE_NAME_REQUEST_CODE = 0x1901;
    private final int PHOTO_SELECT_REQUEST_CODE = 0x1902;
    /**
     * Caps the name edit dialog input at 16 characters; the returned text is only trimmed
     * afterwards, not shortened again.
     */
    private final int DEVICE_NAME_MAX_LENGTH = 16;
    private final Logger logger = Logger.getLogger(getClass());
    private String curSessionKey;
    /**
     * Null until the device observer in initData delivers a record; both quality listeners send
     * nothing while it is null.
     */
    private BtRfDevice btRfDevice;
    private ChannelConfigController btRfDeviceChannelHelper;
    /**
     * Maps the quality values 1, 2 and 4 to labels. SparseArray keeps its keys sorted, so spinner
     * positions 0, 1 and 2 line up with values 1, 2 and 4 through keyAt and indexOfKey.
     */
    private final SparseArray<String> labelQualityStr = new SparseArray<>();
    private Dialog playModeSettingDialog;
    private TextView tvPlayMode;
    private ImageView ivChatAvatar;
    private TextView tvChatName;
    private SwitchCompat swChatTop;
    private SwitchCompat swTextToVoice;
    private Spinner audioSpinner, imageSpinner;
    private UserMarkerHelper userMarkerHelper;
    private VoisMapView mapView;
    /**
     * Set once the map reports loading; until then initData returns without doing anything.
     */
    private boolean mapLoaded = false;
    private final VoisMapView.OnMapLoadedListener onMapLoadedListener = new VoisMapView.OnMapLoadedListener() {
        @Override
        public void onMapLoaded() {
            mapLoaded = true;
            // The map can finish loading before or after the service is ready, so initData is
            // retried here and the mapLoaded gate covers the other ordering.
            if (isServiceReady()) {
                initData();
            }
        }
    };

    private final UserMarkerHelper.OnUserMarkerClickListener userMarkerClickListener = marker -> {
        if (marker != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(marker.getMapUser().getName());
            sb.append("-");
            // The marker time is scaled by 1000 before formatting, e.g. 1,700 becomes 1,700,000.
            // The dialog text is the user's name, a dash and that formatted time.
            sb.append(DateUtil.getMDHMString(marker.getTime() * 1000L));
            new LocationDialogFragment.Builder(marker.getLocation())
                    .setDescription(sb.toString()).create()
                    .showNow(getSupportFragmentManager(), "dialog_rf_device_location");
        }
    };

    private final CompoundButton.OnCheckedChangeListener switchTopChatOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The setChecked calls in the session observer also reach this listener, but only a
            // pressed switch writes back, so showing the stored value never re-saves it.
            if (!buttonView.isPressed()) {
                return;
            }
            config().setOnTop(curSessionKey, isChecked);
        }
    };

    private final CompoundButton.OnCheckedChangeListener switchTextToVoiceChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Same press check as the pinning switch, here guarding the text-to-speech option.
            if (!buttonView.isPressed()) {
                return;
            }
            config().setSessionTextToAudio(curSessionKey, isChecked);
        }
    };

    /**
     * Attached only in initData, so tapping the add row before data is bound does nothing.
     */
    private final View.OnClickListener channelAddOnClickListener = v -> btRfDeviceChannelHelper.onAddChannel();

    private final AdapterView.OnItemSelectedListener audioQualitySelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Turns the spinner position back into a quality value, e.g. position 2 gives keyAt(2)
            // = 4.
            int quality = labelQualityStr.keyAt(position);
            // A selection that matches the loaded device, or comes before it loads, is not sent.
            if (btRfDevice == null || btRfDevice.getAudioQuality() == quality) {
                return;
            }
            // The request is observed with this activity as owner. Its result goes to
            // changeDeviceAttrObserver, and the spinner keeps the new selection whatever that
            // result is.
            ble().changeBtRfDeviceAudioQuality(getSessionId(), quality).observe(ChatBtRfSettingActivity.this, changeDeviceAttrObserver);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private final AdapterView.OnItemSelectedListener imageQualitySelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Same position-to-value mapping as the audio spinner; both spinners share
            // labelQualityStr, so a position means the same value in each.
            int quality = labelQualityStr.keyAt(position);
            // This returns on the echo from the device observer's setSelection and on any
            // selection made before a device record exists.
            if (btRfDevice == null || btRfDevice.getImageQuality() == quality) {
                return;
            }
            ble().changeBtRfDeviceImageQuality(getSessionId(), quality).observe(ChatBtRfSettingActivity.this, changeDeviceAttrObserver);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };
    private final View.OnClickListener addShortcutClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // An empty key makes no shortcut. The id joins the local class name, an underscore and
            // the key, so each session gets its own shortcut id.
            if (!TextUtils.isEmpty(curSessionKey)) {
                String id = getLocalClassName() + "_" + curSessionKey;
                String chatName = getChatName();
                Bitmap chatAvatar = getChatBitmap();
                // The shortcut intent targets MainActivity and carries SessionActivity's simple
                // name and the session key as extras.
                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                intent.setAction(Intent.ACTION_VIEW);
                intent.putExtra("key.shortcut.activity.name", SessionActivity.class.getSimpleName());
                intent.putExtra("chat_session_key", curSessionKey);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                CreateShortcutInfo info = new CreateShortcutInfo(id, intent, chatAvatar, chatName);
                IMUIHelper.addShortCutCompat(ChatBtRfSettingActivity.this, info);
            }
        }
    };
    /**
     * Shared by every device attribute change; null and successful results stay silent and only
     * failures show a toast.
     */
    private final Observer<VIMResult> changeDeviceAttrObserver = result -> {
        if (result != null && !result.isSuccess()) {
            showToast(result);
        }
    };

    /**
     * Renders the avatar view through its drawing cache and scales it to 128 by 128 pixels for the
     * shortcut icon, then switches the cache off again.
     */
    private Bitmap getChatBitmap() {
        ivChatAvatar.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createScaledBitmap(ivChatAvatar.getDrawingCache(), 128, 128, false);
        ivChatAvatar.setDrawingCacheEnabled(false);
        return bitmap;
    }

    private String getChatName() {
        return tvChatName.getText().toString();
    }

    private long getSessionId() {
        return SessionKeyBuilder.getSessionId(curSessionKey);
    }

    private int getSessionType() {
        return SessionKeyBuilder.getSessionType(curSessionKey);
    }

    /**
     * A selected photo goes on to the crop screen with 320 passed along. Any exception from
     * reading the result or opening the crop screen is logged and dropped.
     */
    private void handlePhotoData(Intent data) {
        try {
            Uri mUri = PageJumpUtils.getSelectPhotoResult(data);
            if (mUri != null) {
                PageJumpUtils.openPhotoCropActivity(this, mUri, 320);
            } else {
                showToastShort(R.string.tv_photo_not_exist);
            }
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
    }

    /**
     * The dialog is built once and reused; each option writes its play mode through config() and
     * then dismisses. tvPlayMode is not set here, because only the session observer in initData
     * updates it.
     */
    private void showPlayModeSettingDialog() {
        if (playModeSettingDialog == null) {
            playModeSettingDialog = new Dialog(this, R.style.BottomDialog);
            View playModeSettingLayout = LayoutInflater.from(this).inflate(R.layout.dialog_set_session_play_mode, null);
            playModeSettingDialog.setContentView(playModeSettingLayout);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) playModeSettingLayout.getLayoutParams();
            // The dialog width is 65% of the screen width, e.g. a 1080 px screen gives 702 px.
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.65);
            playModeSettingLayout.setLayoutParams(params);
            playModeSettingDialog.getWindow().setGravity(Gravity.CENTER);
            playModeSettingDialog.getWindow().setWindowAnimations(R.style.BottomDialog);
            TextView mode1 = playModeSettingLayout.findViewById(R.id.tv_play_mode_1);
            TextView mode2 = playModeSettingLayout.findViewById(R.id.tv_play_mode_2);
            TextView mode3 = playModeSettingLayout.findViewById(R.id.tv_play_mode_3);
            TextView mode4 = playModeSettingLayout.findViewById(R.id.tv_play_mode_4);
            TextView mode5 = playModeSettingLayout.findViewById(R.id.tv_play_mode_5);
            mode1.setOnClickListener(v -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_0);
                playModeSettingDialog.dismiss();
            });
            mode2.setOnClickListener(v -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_1);
                playModeSettingDialog.dismiss();
            });
            mode3.setOnClickListener(v -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_2);
                playModeSettingDialog.dismiss();
            });
            mode4.setOnClickListener(v -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X1_5);
                playModeSettingDialog.dismiss();
            });
            mode5.setOnClickListener(v -> {
                config().setSessionPlayMode(curSessionKey, IConfig.PLAY_MODE_X2_0);
                playModeSettingDialog.dismiss();
            });
        }
        // The isShowing check keeps a second tap from calling show on a dialog that is already
        // visible.
        if (!playModeSettingDialog.isShowing()) {
            playModeSettingDialog.show();
        }
    }

    @Override
    public void initData() {
        logger.i("initData#mapLoaded: %s", mapLoaded);
        // Everything here is skipped until the map has loaded, including super.initData().
        if (mapLoaded) {
            super.initData();
            btRfDeviceChannelHelper.bindSession(curSessionKey);
            SessionOptions options = new SessionOptions(curSessionKey, loginId());
            // Each emission carries flags, and only flagged fields are applied. An update that
            // carries just the pinned flag, for example, leaves the shown name and avatar
            // unchanged.
            new SessionViewModel(options).observe(this, sessionOptions -> {
                if (sessionOptions.hasNameFlag()) {
                    tvChatName.setText(sessionOptions.getName());
                }
                if (sessionOptions.hasAvatarFlag()) {
                    String chatAvatar = sessionOptions.getAvatar();
                    // An empty avatar string falls back to the default avatar for this session's
                    // type.
                    if (!TextUtils.isEmpty(chatAvatar)) {
                        GlideUtils.showImage(ivChatAvatar, chatAvatar);
                    } else {
                        GlideUtils.showImage(ivChatAvatar, IMUIHelper.getSessionDefaultAvatar(getSessionType()));
                    }
                }
                if (sessionOptions.hasPinnedFlag()) {
                    swChatTop.setChecked(sessionOptions.isPinned());
                }
                if (sessionOptions.hasTtsFlag()) {
                    swTextToVoice.setChecked(sessionOptions.hasTts());
                }
                if (sessionOptions.hasPlayModeFlag()) {
                    int mode = sessionOptions.getPlayMode();
                    // Play modes outside 0 to 4 leave the play-mode text unchanged.
                    if (mode == IConfig.PLAY_MODE_X1_0) {
                        tvPlayMode.setText(R.string.tv_play_mode_1);
                    } else if (mode == IConfig.PLAY_MODE_X1_1) {
                        tvPlayMode.setText(R.string.tv_play_mode_2);
                    } else if (mode == IConfig.PLAY_MODE_X1_2) {
                        tvPlayMode.setText(R.string.tv_play_mode_3);
                    } else if (mode == IConfig.PLAY_MODE_X1_5) {
                        tvPlayMode.setText(R.string.tv_play_mode_4);
                    } else if (mode == IConfig.PLAY_MODE_X2_0) {
                        tvPlayMode.setText(R.string.tv_play_mode_5);
                    }
                }
            });
            // A device record enables both spinners and moves them to its qualities. A null record
            // leaves them as they are, which stays disabled if no record ever arrived.
            ble().loadBtRfDevice(getSessionId()).observe(this, device -> {
                this.btRfDevice = device;
                if (this.btRfDevice != null) {
                    audioSpinner.setEnabled(true);
                    audioSpinner.setSelection(labelQualityStr.indexOfKey(this.btRfDevice.getAudioQuality()));
                    imageSpinner.setEnabled(true);
                    imageSpinner.setSelection(labelQualityStr.indexOfKey(this.btRfDevice.getImageQuality()));
                }
            });
            // Listeners are attached only here, after the observers are registered, so nothing
            // done in initView can send changes.
            findViewById(R.id.layout_add_layout).setOnClickListener(channelAddOnClickListener);
            audioSpinner.setOnItemSelectedListener(audioQualitySelectListener);
            imageSpinner.setOnItemSelectedListener(imageQualitySelectListener);
            swChatTop.setOnCheckedChangeListener(switchTopChatOnCheckedChangeListener);
            swTextToVoice.setOnCheckedChangeListener(switchTextToVoiceChangeListener);
            // The entry for the logged-in user becomes myLocation, while every other uid gets a
            // marker and joins lpList. With no own entry the map just draws the others; otherwise
            // the camera moves near the own location, passing the others along. A null or empty
            // map draws nothing.
            Map<Integer, BtRfLocation> rfLocationMap = ble().getBtRfDeviceLocationMap();
            List<VoisLocation> lpList = new ArrayList<>();
            VoisLocation myLocation = null;
            if (rfLocationMap != null && !rfLocationMap.isEmpty()) {
                int mUid = loginId();
                for (Map.Entry<Integer, BtRfLocation> entry : rfLocationMap.entrySet()) {
                    int uid = entry.getKey();
                    long time = entry.getValue().getTimeStamp();
                    VoisLocation location = LocationImpl.getInstance().toVoisLocation(entry.getValue().getLocationInfo());
                    if (uid != mUid) {
                        userMarkerHelper.updateUserMarker(uid, time, location);
                        lpList.add(location);
                    } else {
                        myLocation = location;
                    }
                }
                if (myLocation == null) {
                    mapView.drawPois(lpList);
                } else {
                    mapView.moveCameraToNearby(myLocation, lpList);
                }
            }
            // Later location reports arrive as user ids. The logged-in user's id is ignored, and a
            // user whose stored location or its info is missing gets no marker update.
            ble().loadBtRfUserLocation().observe(this, userId -> {
                if (userId == loginId()) {
                    return;
                }
                BtRfLocation rfLocation = ble().getBtRfDeviceLocation(userId);
                LocationInfo info = rfLocation != null ? rfLocation.getLocationInfo() : null;
                if (info != null) {
                    VoisLocation location = LocationImpl.getInstance().toVoisLocation(info);
                    userMarkerHelper.updateUserMarker(userId, rfLocation.getTimeStamp(), location);
                }
            });
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Calls the base class's no-argument initView; savedInstanceState is passed on only to the
        // map view.
        super.initView();
        setBaseTitleText(getString(R.string.tv_chat_setting));
        LayoutInflater.from(this).inflate(R.layout.activity_btrf_chat_setting, getBaseView());
        mapView = findViewById(R.id.map_location);
        mapView.setMapCompassView(findViewById(R.id.iv_map_compass));
        mapView.setMyLocationView(findViewById(R.id.iv_my_location));
        mapView.setMapTypeView(findViewById(R.id.iv_map_type));
        mapView.setMapTrafficView(findViewById(R.id.iv_map_traffic));
        // This listener is what later sets mapLoaded and runs initData again.
        mapView.setOnMapLoadedListener(onMapLoadedListener);
        mapView.onCreate(savedInstanceState);
        userMarkerHelper = new UserMarkerHelper(this, mapView);
        userMarkerHelper.setUserMarkerClickListener(userMarkerClickListener);
        findViewById(R.id.layout_chat_avatar).setOnClickListener(this);
        ivChatAvatar = findViewById(R.id.iv_chat_avatar);
        View layoutChatName = findViewById(R.id.layout_chat_name);
        TextView tvLabelName = layoutChatName.findViewById(R.id.tv_individual_setting_name);
        tvLabelName.setText(R.string.label_chat_name);
        tvChatName = layoutChatName.findViewById(R.id.tv_individual_setting_tips);
        layoutChatName.setOnClickListener(this);
        // Created here before initData, onActivityResult and onDestroy use it, none of which check
        // it for null.
        btRfDeviceChannelHelper = new ChannelConfigController(this, R.id.spinner_channel_config);
        labelQualityStr.put(1, getString(R.string.label_low));
        labelQualityStr.put(2, getString(R.string.label_middle));
        labelQualityStr.put(4, getString(R.string.label_high));
        audioSpinner = findViewById(R.id.spinner_audio_quality);
        // The size 3 matches the three quality entries put above, and the same holds for quality1;
        // adding a quality needs both arrays enlarged.
        String[] quality = new String[3];  //数据源
        for (int i = 0; i < labelQualityStr.size(); i++) {
            quality[i] = labelQualityStr.valueAt(i);
        }
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, quality);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  //android.R.layout.simple_spinner_dropdown_item为Android内置下拉样式
        audioSpinner.setAdapter(adapter1);
        // Stays disabled until the device observer in initData supplies current values.
        audioSpinner.setEnabled(false);
        imageSpinner = findViewById(R.id.spinner_image_quality);
        String[] quality1 = new String[3];  //数据源
        for (int i = 0; i < labelQualityStr.size(); i++) {
            quality1[i] = labelQualityStr.valueAt(i);
        }
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, quality1);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  //android.R.layout.simple_spinner_dropdown_item为Android内置下拉样式
        imageSpinner.setAdapter(adapter2);
        imageSpinner.setEnabled(false);
        View layoutChatTop = findViewById(R.id.layout_chat_top);
        TextView tvMsgNoticeName = layoutChatTop.findViewById(R.id.tv_msg_notice_name);
        tvMsgNoticeName.setText(R.string.tv_stick_top_chat);
        swChatTop = layoutChatTop.findViewById(R.id.switch_msg_notice);
        View layoutTextToVoice = findViewById(R.id.layout_text_to_voice);
        TextView tvTextToVoiceName = layoutTextToVoice.findViewById(R.id.tv_msg_notice_name);
        tvTextToVoiceName.setText(R.string.tv_text_voice_broadcast);
        swTextToVoice = layoutTextToVoice.findViewById(R.id.switch_msg_notice);
        View layoutPlayMode = findViewById(R.id.layout_play_mode);
        TextView tvPlayModeName = layoutPlayMode.findViewById(R.id.tv_individual_setting_name);
        tvPlayModeName.setText(R.string.tv_play_mode);
        tvPlayMode = layoutPlayMode.findViewById(R.id.tv_individual_setting_tips);
        // Opening this dialog does not wait for initData; a choice made earlier still writes using
        // curSessionKey.
        layoutPlayMode.setOnClickListener(v -> showPlayModeSettingDialog());
        TextView tvAddShortCut = findViewById(R.id.tv_add_shortcut);
        tvAddShortCut.setOnClickListener(addShortcutClickListener);
        findViewById(R.id.layout_make_chat).setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The channel controller sees every result, whatever its request or result code, before
        // this class handles its own.
        btRfDeviceChannelHelper.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case PHOTO_SELECT_REQUEST_CODE:
                    handlePhotoData(data);
                    break;
                // crop result
                case 69:
                    // The cropped photo's path is sent as the new device avatar; an empty path
                    // shows the photo-not-exist toast instead.
                    String cropPhotoPath = PageJumpUtils.getCropPhotoPath(data);
                    if (!TextUtils.isEmpty(cropPhotoPath)) {
                        ble().changeBtRfDeviceAvatar(getSessionId(), cropPhotoPath).observe(this, changeDeviceAttrObserver);
                    } else {
                        showToastShort(R.string.tv_photo_not_exist);
                    }
                    break;
                case INTENT_DEVICE_NAME_REQUEST_CODE:
                    // The edit dialog returns its text under this extra key. An empty name is
                    // ignored, and any other name is trimmed before sending.
                    String name = data.getStringExtra("base.edit.activity.content");
                    if (!TextUtils.isEmpty(name)) {
                        ble().changeBtRfDeviceName(getSessionId(), name.trim()).observe(this, changeDeviceAttrObserver);
                    }
                    break;
                default:
            }
        }
        // crop error
        if (requestCode == 69 && resultCode == 96) {
            // This runs outside the RESULT_OK branch, because a crop error comes back with result
            // code 96 instead.
            showToastShort(PageJumpUtils.getCropPhotoErrorMsg(data));
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The avatar row opens photo selection, and the name row opens the edit dialog prefilled
        // with the name currently shown.
        if (viewId == R.id.layout_chat_avatar) {
            jumpToPhotoSelect(PHOTO_SELECT_REQUEST_CODE);
        } else if (viewId == R.id.layout_chat_name) {
            String currentName = getChatName();
            new DefaultEditBuilder(INTENT_DEVICE_NAME_REQUEST_CODE)
                    .setContent(currentName).setMaxLength(DEVICE_NAME_MAX_LENGTH)
                    .setTitle(getString(R.string.label_chat_name))
                    .setShowTitle(true).startDefaultEditDialogForResult(this);
        } else if (viewId == R.id.layout_make_chat) {
            PageJumpUtils.openChatActivity(this, curSessionKey);
            // The chat opens and this screen finishes, so it does not stay beneath the chat.
            finish();
        }
    }

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        // Returns true without consulting the base class when the key is empty or its session type
        // is not 241; for any other key the base class decides.
        if (TextUtils.isEmpty(curSessionKey) || SessionKeyBuilder.getSessionType(curSessionKey) != 241) {
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The channel helper and the markers are released before the map view itself is destroyed.
        btRfDeviceChannelHelper.release();
        userMarkerHelper.destroyMarker();
        mapView.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The map view's pause, resume and state-saving calls follow the activity's own callbacks.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
