/*
 * Shows and manages one bound hardware device's details and settings, keyed by the hardware user
 * id passed in the launching Intent. initView inflates and binds every row. Then initData reads
 * the Intent extras, shows or hides rows by the device's supported features, and starts the user
 * and device-info loads, so the views must be bound before initData touches them. Results come
 * back through LiveData observers held as fields, and DeviceInfoObserver fills the device section
 * through the package-private getters and setters. onClick routes each row to another screen, a
 * web page or a confirm dialog, and onActivityResult applies the results of the name, photo-select
 * and crop pages.
 */
package com.melvabex.quanemex.activity.contact;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.login.DeviceInfo;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.chat.SessionActivity;
import com.melvabex.quanemex.base.SessionWebActivity;
import com.melvabex.quanemex.base.WxPayBaseActivity;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.DefaultEditBuilder;

import quanemex.prefs.FeatureSwitch;
import quanemex.prefs.PrefsManager;

public class HardwareInfoActivity extends WxPayBaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys read in initData. The launching screen uses them to pass the device's
     * capabilities and settings.
     */
    public static final String HARDWARE_ADMINISTRATOR_ID = "hardware_administrators_id";
    public static final String HARDWARE_SUPPORT_MONITOR_OR_NOT = "hardware_support_monitor_or_not";
    public static final String HARDWARE_SUPPORT_BUTTON_DEFINE = "hardware_support_button_define";
    public static final String HARDWARE_SUPPORT_LOCATION_OR_NOT = "hardware_support_location_or_not";
    public static final String HARDWARE_SUPPORT_REMINDER_OR_NOT = "hardware_support_reminder_or_not";
    public static final String HARDWARE_LOCATION_SHARE_KEY = "hardware_location_share_key";
    public static final String HARDWARE_EMERGENCY_FORBID_KEY = "hardware_emergency_forbid_key";
    public static final String HARDWARE_CLIENT_VERSION = "hardware_client_version";
    public static final String HARDWARE_WEB_MENU_NAME_KEY = "hardware_web_menu_name_key";
    public static final String HARDWARE_WEB_MENU_URL_KEY = "hardware_web_menu_url_key";
    private final Logger logger = Logger.getLogger(this.getClass());
    private final String REMOTE_CONTROL_VEHICLES_DEV_NAME = "VOIS";

    /**
     * Request code for the name edit page. Its result is handled in onActivityResult, which reads
     * the new name and sends it through changeNick.
     */
    private final int INTENT_DEVICE_NAME_REQUEST_CODE = 0x8001;
    /**
     * Request code for the photo picker. A picked photo goes on to the crop page, and the cropped
     * file becomes the new avatar.
     */
    private final int PHOTO_SELECT_REQUEST_CODE = 0x8002;
    /**
     * Caps the length of the name typed in the edit dialog opened from the remark row.
     */
    private final int DEVICE_NAME_MAX_LENGTH = 16;
    private View layoutMonitor;
    private View layoutCheckLocation;
    private View layoutTrackRecord;
    private View layoutPowerSaving;
    private SwitchCompat swLocationShare;
    private View layoutLocationShare;
    private View layoutButtonContact;
    private View layoutEmergencyContact;
    private View layoutReminder;
    private ImageView ivHardware;
    private TextView tvHardwareModel;
    private TextView tvHardwareImei;
    private TextView tvHardwareImeiCopy;
    private TextView tvHardwareVersion;
    private TextView tvUserNumber;
    private TextView tvHardwareActiveTime;
    private TextView tvImsi;
    private TextView tvImsiCopy;
    private TextView tvImsiExpires;
    private TextView tvRecharge;
    private TextView tvHardwareRemark;
    private Button btnUnbind;
    private Button btnMakeChat;
    private View layoutRemoteControlVehicles;
    private Dialog unbindHardwareDialog;
    private Dialog remoteShutDownDialog;
    /**
     * Set by DeviceInfoObserver once device info loads. The web menu click refuses to open while
     * this or the product is empty.
     */
    private String hardwareImei;
    private String hardwareProduct;
    /**
     * Defaults to -1 when the Intent lacks the extra. Every load, change and navigation on this
     * screen uses this id.
     */
    private int hardwareUserId;
    /**
     * Compared with the logged-in user's id to decide whether the unbind button shows.
     */
    private int hardwareAdministratorId;
    private String hardwareId;
    private String hardwareVersion;
    private View layoutWebMenu;
    /**
     * Name and url must both be non-empty for the web menu row to show.
     */
    private String webMenuName;
    private String webMenuUrl;
    /**
     * Fills the avatar, remark row and title from the device's user record, and skips a null
     * value. An empty avatar url falls back to the default drawable. The remark text set here is
     * later read as the starting content of the name edit dialog.
     */
    private final Observer<VIMUser> hardwareUserObserver = new Observer<VIMUser>() {
        @Override
        public void onChanged(VIMUser vimUser) {
            if (null == vimUser) {
                return;
            }
            String url = vimUser.getAvatar();
            if (!TextUtils.isEmpty(url)) {
                GlideUtils.showImage(ivHardware, url);
            } else {
                GlideUtils.showImage(ivHardware, R.drawable.ic_avatar_default);
            }
            tvHardwareRemark.setText(vimUser.getNick());
            setBaseTitleText(vimUser.getNick());
        }
    };

    /**
     * Called with the photo picker's result. A picked photo is sent to the crop page, whose result
     * comes back under the crop case in onActivityResult. Any exception is only logged, so the
     * user sees no message in that case.
     */
    private void handlePhotoData(Intent intent){
        try {
            Uri photoUri = PageJumpUtils.getSelectPhotoResult(intent);
            if(null != photoUri){
                PageJumpUtils.openPhotoCropActivity(HardwareInfoActivity.this, photoUri, 320);
            }else{
                showToastShort(R.string.tv_photo_not_exist);
            }
        }catch (Exception err){
            logger.e(err.getMessage());
        }
    }

    /**
     * Shared by every loadDeviceInfo call, so each refresh goes through the same device-info
     * handling.
     */
    private final Observer<VIMResult<DeviceInfo>> deviceInfoVIMResultObserver = new DeviceInfoObserver(this);

    /**
     * Package-private so RenewSimResultObserver can reload after a successful SIM renewal. Each
     * call observes the LiveData returned by the load, with this activity as lifecycle owner.
     */
    void loadDeviceInfo() {
        subLogin().loadDeviceInfo(hardwareUserId).observe(this,deviceInfoVIMResultObserver);
    }

    /**
     * These package-private getters and the two setters below exist for DeviceInfoObserver, which
     * fills these views and stores the product and IMEI here.
     */
    TextView getTvHardwareModel() {
        return tvHardwareModel;
    }

    TextView getTvHardwareImei() {
        return tvHardwareImei;
    }

    TextView getTvHardwareImeiCopy() {
        return tvHardwareImeiCopy;
    }

    TextView getTvUserNumber() {
        return tvUserNumber;
    }

    TextView getTvHardwareActiveTime() {
        return tvHardwareActiveTime;
    }

    TextView getTvImsi() {
        return tvImsi;
    }

    TextView getTvImsiCopy() {
        return tvImsiCopy;
    }

    TextView getTvImsiExpires() {
        return tvImsiExpires;
    }

    TextView getTvRecharge() {
        return tvRecharge;
    }

    void setHardwareImei(String hardwareImei) {
        this.hardwareImei = hardwareImei;
    }

    void setHardwareProduct(String hardwareProduct) {
        this.hardwareProduct = hardwareProduct;
    }

    /**
     * Sends a location share change when the user toggles the switch, and puts the switch back if
     * the request fails.
     */
    private final CompoundButton.OnCheckedChangeListener swLocationShareChangeListener = new CompoundButton.OnCheckedChangeListener() {
        private void onLocationShareResult(boolean isChecked, VIMResult result){
            dismissLoadingDialog();
            if(!result.isSuccess()){
                showToast(result);
                // On failure the switch returns to its state before the toggle after a 300 ms
                // delay.
                new Handler().postDelayed(() -> setSwitchChecked(isChecked), 300);
            }
        }

        private void setSwitchChecked(boolean isChecked){
            swLocationShare.setChecked(isChecked);
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Only changes made while the switch is pressed send a request. State set from code
            // while the switch isn't pressed sends nothing.
            if(buttonView.isPressed()){
                showLoadingDialog();
                // isChecked is the new state, so its negation is the state to restore if the
                // request fails.
                final boolean originIsChecked = !isChecked;
                subLogin().setLocationShare(hardwareUserId, isChecked).observe(HardwareInfoActivity.this, result -> onLocationShareResult(originIsChecked, result));
            }
        }
    };
    /**
     * On success the device is no longer bound, so the screen closes. On failure the server's
     * reason is shown if present, otherwise the result code is turned into a message. A null value
     * returns before the loading dialog is dismissed.
     */
    private final Observer<VIMResult> unbindHardwareObserver = result -> {
        if (null == result) {
            return;
        }
        dismissLoadingDialog();
        if (result.isSuccess()) {
            finish();
        } else {
            if (result.hasResultReason()) {
                showToastShort(result.getResultReason());
            } else {
                showToastShort(ToolUtils.getInstance().analyzeResultCode(this, result.getResultCode()));
            }
        }
    };

    /**
     * Uses the same reason-or-code message choice as the unbind observer, but shows a success
     * toast instead of closing.
     */
    private final Observer<VIMResult> shutdownHardwareResultObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult vimResult) {
            if (null == vimResult) {
                return;
            }
            dismissLoadingDialog();
            if (vimResult.isSuccess()) {
                showToastShort(R.string.tv_remote_shutdown_hardware_success);
            } else {
                if (vimResult.hasResultReason()) {
                    showToastShort(vimResult.getResultReason());
                } else {
                    showToastShort(ToolUtils.getInstance().analyzeResultCode(HardwareInfoActivity.this, vimResult.getResultCode()));
                }
            }
        }
    };

    /**
     * Used for both name and avatar changes; only a failure shows a message here.
     */
    private final Observer<VIMResult> changeHardwareUserInfoObserver = result ->{
        if(null == result){
           return;
        }
        if(!result.isSuccess()){
            showToast(result);
        }
    };

    @Override
    public void initData() {
        // hardware_id and hardware_user_id are plain string keys, and the same keys are passed on
        // to the child screens opened in onClick.
        hardwareId = getIntent().getStringExtra("hardware_id");
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
        hardwareAdministratorId = getIntent().getIntExtra(HardwareInfoActivity.HARDWARE_ADMINISTRATOR_ID, -1);
        hardwareVersion = getIntent().getStringExtra(HardwareInfoActivity.HARDWARE_CLIENT_VERSION);
        boolean hasMonitor = getIntent().getBooleanExtra(HardwareInfoActivity.HARDWARE_SUPPORT_MONITOR_OR_NOT, false);
        boolean hasButton = getIntent().getBooleanExtra(HardwareInfoActivity.HARDWARE_SUPPORT_BUTTON_DEFINE, false);
        boolean hasLocation = getIntent().getBooleanExtra(HardwareInfoActivity.HARDWARE_SUPPORT_LOCATION_OR_NOT, false);
        boolean hasMessageReminder = getIntent().getBooleanExtra(HardwareInfoActivity.HARDWARE_SUPPORT_REMINDER_OR_NOT, false);
        // Location share defaults to on and emergency-forbid defaults to off, so the emergency row
        // shows unless the caller forbids it. The other feature flags default to off, which hides
        // their rows.
        boolean locationShare = getIntent().getBooleanExtra(HardwareInfoActivity.HARDWARE_LOCATION_SHARE_KEY, true);
        boolean hasEmergencyContactForbidden = getIntent().getBooleanExtra(HardwareInfoActivity.HARDWARE_EMERGENCY_FORBID_KEY, false);
        // With no version extra, the version line is hidden rather than shown with an empty value.
        if(TextUtils.isEmpty(hardwareVersion)){
            tvHardwareVersion.setVisibility(View.GONE);
        }else{
            tvHardwareVersion.setText(getString(R.string.tv_hardware_version, hardwareVersion));
            tvHardwareVersion.setVisibility(View.VISIBLE);
        }
        webMenuName = getIntent().getStringExtra(HARDWARE_WEB_MENU_NAME_KEY);
        webMenuUrl = getIntent().getStringExtra(HARDWARE_WEB_MENU_URL_KEY);
        // The web menu row reuses the shared setting row layout, so its label is set through that
        // row's name view.
        if(!TextUtils.isEmpty(webMenuName) && !TextUtils.isEmpty(webMenuUrl)){
            TextView tvWebMenuName = layoutWebMenu.findViewById(R.id.tv_individual_setting_name);
            tvWebMenuName.setText(webMenuName);
            layoutWebMenu.setVisibility(View.VISIBLE);
        }else{
            layoutWebMenu.setVisibility(View.GONE);
        }
        userData().loadUser(hardwareUserId).observe(HardwareInfoActivity.this, hardwareUserObserver);
        // Only the device's administrator sees the unbind button. With the extra missing, the id
        // compared is -1.
        btnUnbind.setVisibility(PrefsManager.getInstance().getUserId() == hardwareAdministratorId ? View.VISIBLE : View.GONE);
        layoutMonitor.setVisibility(hasMonitor ? View.VISIBLE : View.GONE);
        layoutButtonContact.setVisibility(hasButton ? View.VISIBLE : View.GONE);
        layoutLocationShare.setVisibility(hasLocation ? View.VISIBLE : View.GONE);
        swLocationShare.setChecked(locationShare);
        // The check location, track record and power saving rows all follow the location
        // capability flag.
        layoutCheckLocation.setVisibility(hasLocation ? View.VISIBLE : View.GONE);
        layoutTrackRecord.setVisibility(hasLocation ? View.VISIBLE : View.GONE);
        layoutPowerSaving.setVisibility(hasLocation ? View.VISIBLE : View.GONE);
        layoutEmergencyContact.setVisibility(hasEmergencyContactForbidden ? View.GONE : View.VISIBLE);
        layoutReminder.setVisibility(hasMessageReminder ? View.VISIBLE : View.GONE);
        loadDeviceInfo();
        // The listener is attached after the initial setChecked, so setting the starting state
        // sends no request.
        swLocationShare.setOnCheckedChangeListener(swLocationShareChangeListener);
        btnUnbind.setOnClickListener(this);
        btnMakeChat.setOnClickListener(this);

    }

    @Override
    public void initView() {
        // Inflates into the base view container. Most rows reuse a layout whose
        // tv_individual_setting_name child holds the row title, so each title is set through the
        // row it belongs to.
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_hardware_info, getBaseView());
        ivHardware = contentView.findViewById(R.id.iv_hardware);
        tvHardwareModel = contentView.findViewById(R.id.tv_hardware_model);
        tvHardwareImei = contentView.findViewById(R.id.tv_hardware_imei);
        tvHardwareImeiCopy = contentView.findViewById(R.id.tv_hardware_imei_copy);
        tvHardwareVersion = contentView.findViewById(R.id.tv_hardware_version);
        tvUserNumber = contentView.findViewById(R.id.tv_quanemex_number);
        tvHardwareActiveTime = contentView.findViewById(R.id.tv_hardware_active_time);
        tvImsi = contentView.findViewById(R.id.tv_sim_imsi);
        tvImsiCopy = contentView.findViewById(R.id.tv_sim_imsi_copy);
        tvImsiExpires = contentView.findViewById(R.id.tv_sim_expires);
        View layoutWxRechargeRecord = contentView.findViewById(R.id.layout_wx_recharge_record);
        TextView tvWxRechargeRecord = layoutWxRechargeRecord.findViewById(R.id.tv_individual_setting_name);
        tvWxRechargeRecord.setText(R.string.label_wx_recharge_record);
        layoutWxRechargeRecord.setOnClickListener(this);
        tvRecharge = contentView.findViewById(R.id.tv_recharge);
        contentView.findViewById(R.id.ctl_hardware_avatar).setOnClickListener(this);
        View layoutHardwareAvatar = contentView.findViewById(R.id.layout_set_remark);
        TextView tvSetRemarkName = layoutHardwareAvatar.findViewById(R.id.tv_individual_setting_name);
        tvSetRemarkName.setText(R.string.tv_hardware_name);
        tvHardwareRemark = layoutHardwareAvatar.findViewById(R.id.tv_individual_setting_tips);
        layoutHardwareAvatar.setOnClickListener(this);
        layoutWebMenu = contentView.findViewById(R.id.layout_web_menu);
        layoutWebMenu.setOnClickListener(this);
        View layoutGroupManage = contentView.findViewById(R.id.layout_group_manage);
        TextView tvGroupSetting = layoutGroupManage.findViewById(R.id.tv_individual_setting_name);
        tvGroupSetting.setText(R.string.tv_group_manager);
        layoutGroupManage.setOnClickListener(this);
        View layoutContactsManage = contentView.findViewById(R.id.layout_contacts_manage);
        TextView tvContactsSetting = layoutContactsManage.findViewById(R.id.tv_individual_setting_name);
        tvContactsSetting.setText(R.string.tv_contacts_manager);
        layoutContactsManage.setOnClickListener(this);
        layoutEmergencyContact = contentView.findViewById(R.id.layout_emergency_contact);
        TextView tvEmergencyContact = layoutEmergencyContact.findViewById(R.id.tv_individual_setting_name);
        tvEmergencyContact.setText(R.string.tv_emergency_contact);
        layoutEmergencyContact.setOnClickListener(this);
        layoutButtonContact = contentView.findViewById(R.id.layout_button_contact);
        TextView tvButtonContact = layoutButtonContact.findViewById(R.id.tv_individual_setting_name);
        tvButtonContact.setText(R.string.tv_button_contact);
        layoutButtonContact.setOnClickListener(this);
        layoutMonitor = contentView.findViewById(R.id.layout_monitor);
        TextView tvLayoutMonitor = layoutMonitor.findViewById(R.id.tv_individual_setting_name);
        tvLayoutMonitor.setText(R.string.tv_hardware_monitor);
        layoutMonitor.setOnClickListener(this);
        // This row uses a switch layout, so its title and switch are found by their own child ids.
        layoutLocationShare = findViewById(R.id.layout_location_share);
        TextView tvLocationShareTitle = layoutLocationShare.findViewById(R.id.tv_msg_notice_name);
        tvLocationShareTitle.setText(R.string.share_loc);
        swLocationShare = layoutLocationShare.findViewById(R.id.switch_msg_notice);
        layoutCheckLocation = contentView.findViewById(R.id.layout_check_location);
        TextView tvCheckLocation = layoutCheckLocation.findViewById(R.id.tv_individual_setting_name);
        tvCheckLocation.setText(R.string.tv_check_location);
        layoutCheckLocation.setOnClickListener(this);
        layoutTrackRecord = contentView.findViewById(R.id.layout_track_record);
        TextView tvCTrackRecord = layoutTrackRecord.findViewById(R.id.tv_individual_setting_name);
        tvCTrackRecord.setText(R.string.tv_track_record);
        layoutTrackRecord.setOnClickListener(this);
        layoutPowerSaving = contentView.findViewById(R.id.layout_power_saving);
        TextView tvPowerSaving = layoutPowerSaving.findViewById(R.id.tv_individual_setting_name);
        tvPowerSaving.setText(R.string.tv_power_saving);
        layoutPowerSaving.setOnClickListener(this);
        layoutReminder = contentView.findViewById(R.id.layout_reminder);
        TextView tvReminder = layoutReminder.findViewById(R.id.tv_individual_setting_name);
        tvReminder.setText(R.string.tv_reminder);
        layoutReminder.setOnClickListener(this);
        View layoutVolumeSetting = contentView.findViewById(R.id.layout_volume_setting);
        TextView tvLayoutVolumeSetting = layoutVolumeSetting.findViewById(R.id.tv_individual_setting_name);
        tvLayoutVolumeSetting.setText(R.string.tv_volume_setting);
        layoutVolumeSetting.setOnClickListener(this);
        View layoutAboutDevice = contentView.findViewById(R.id.layout_about_device);
        TextView tvAboutDevice = layoutAboutDevice.findViewById(R.id.tv_individual_setting_name);
        tvAboutDevice.setText(R.string.tv_about_device);
        layoutAboutDevice.setOnClickListener(this);
        // The about row is bound and clickable, but it is hidden here and nothing in this class
        // shows it again.
        layoutAboutDevice.setVisibility(View.GONE);
        View layoutRemoteShutDown = contentView.findViewById(R.id.layout_remote_shutdown);
        TextView tvRemoteShutDown = layoutRemoteShutDown.findViewById(R.id.tv_individual_setting_name);
        tvRemoteShutDown.setText(R.string.tv_remote_shutdown);
        layoutRemoteShutDown.setOnClickListener(this);
        btnUnbind = contentView.findViewById(R.id.btn_unbind_device);
        btnMakeChat = contentView.findViewById(R.id.btn_make_chat);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach this switch, so a cancelled edit, pick or crop changes
        // nothing.
        if(Activity.RESULT_OK == resultCode){
            switch (requestCode){
                case INTENT_DEVICE_NAME_REQUEST_CODE:
                    // The edit page returns the new name in this extra, and it is sent as the
                    // device's nickname.
                    String deviceName = data.getStringExtra("base.edit.activity.content");
                    subUser().changeNick(hardwareUserId, deviceName).observe(this, changeHardwareUserInfoObserver);
                    break;
                // 69: result of the photo crop page
                case 69:
                    String imagePath = PageJumpUtils.getCropPhotoPath(data);
                    // An empty crop path means there is no image, so the user gets the not-exist
                    // toast instead of an avatar upload.
                    if(!TextUtils.isEmpty(imagePath)){
                        subUser().changeAvatar(hardwareUserId, imagePath).observe(this, changeHardwareUserInfoObserver);
                    }else{
                        showToastShort(R.string.tv_photo_not_exist);
                    }
                    break;
                case PHOTO_SELECT_REQUEST_CODE:
                    handlePhotoData(data);
                    break;
                default:
                    break;
            }
        }
        // 96: photo crop error
        if (requestCode == 69 && resultCode == 96){
            // Checked outside the RESULT_OK guard, so it runs when the crop page (request 69)
            // returns result code 96.
            showToastShort(PageJumpUtils.getCropPhotoErrorMsg(data));
        }
    }

    @Override
    public void onClick(View v) {
        // Routes each click by view id. Most child screens get the hardware id, the hardware user
        // id, or both.
        int viewId = v.getId();
        if(viewId == R.id.layout_wx_recharge_record){
            PageJumpUtils.openWxRechargeRecordActivity(this);
        }else if (viewId == R.id.ctl_hardware_avatar){
            // Starts the chain of photo select, then handlePhotoData, then crop, then avatar
            // upload.
            jumpToPhotoSelect(PHOTO_SELECT_REQUEST_CODE);
        }else if (viewId == R.id.layout_set_remark){
            String oldDeviceName = tvHardwareRemark.getText().toString();
            // Opens the edit dialog prefilled with the current remark and capped at
            // DEVICE_NAME_MAX_LENGTH. Its result comes back under the name request code.
            new DefaultEditBuilder(INTENT_DEVICE_NAME_REQUEST_CODE).setContent(oldDeviceName).setMaxLength(DEVICE_NAME_MAX_LENGTH)
                    .setTitle(getString(R.string.tv_set_device_name)).setShowTitle(true).startDefaultEditDialogForResult(HardwareInfoActivity.this);
        }else if(viewId == R.id.layout_web_menu){
            // IMEI and product come from device info, so this toast appears if the row is tapped
            // before that load has succeeded.
            if(TextUtils.isEmpty(hardwareImei) || TextUtils.isEmpty(hardwareProduct) || TextUtils.isEmpty(webMenuName) || TextUtils.isEmpty(webMenuUrl)){
                showToastShort(R.string.tv_param_invalid);
                return;
            }
            PageJumpUtils.openHardwareWebMenuActivity(HardwareInfoActivity.this, hardwareImei, hardwareProduct, webMenuName, webMenuUrl);
        }else if (viewId == R.id.layout_group_manage){
            Intent groupIntent = new Intent(HardwareInfoActivity.this, HardwareJoinSessionManageActivity.class);
            // Group and contact management open the same screen, told apart only by
            // join_session_type: 2 here and 1 for the contacts row.
            groupIntent.putExtra("join_session_type", 2);
            groupIntent.putExtra("hardware_id", hardwareId);
            groupIntent.putExtra("hardware_user_id", hardwareUserId);
            startActivity(groupIntent);
        }else if(viewId == R.id.layout_contacts_manage){
            Intent contactIntent = new Intent(HardwareInfoActivity.this, HardwareJoinSessionManageActivity.class);
            contactIntent.putExtra("join_session_type", 1);
            contactIntent.putExtra("hardware_id", hardwareId);
            contactIntent.putExtra("hardware_user_id", hardwareUserId);
            startActivity(contactIntent);
        }else if (viewId == R.id.layout_volume_setting){
            Intent volumeSettingIntent = new Intent(HardwareInfoActivity.this, HardwareVolumeSettingActivity.class);
            volumeSettingIntent.putExtra("hardware_id", hardwareId);
            volumeSettingIntent.putExtra("hardware_user_id", hardwareUserId);
            startActivity(volumeSettingIntent);
        }else if(viewId == R.id.layout_about_device){
            Intent aboutIntent = new Intent(HardwareInfoActivity.this, AboutDeviceActivity.class);
            startActivity(aboutIntent);
        }else if(viewId == R.id.layout_monitor){
            Intent monitorIntent = new Intent(this, SessionActivity.class);
            // The session key is built from the hardware user id and the single-session type. The
            // location, track and chat entries build the same key.
            monitorIntent.putExtra("chat_session_key", SessionKeyBuilder.getSessionKey(hardwareUserId, VIMConstants.SESSION_SINGLE));
            monitorIntent.putExtra("hardware_user_id", hardwareUserId);
            startActivity(monitorIntent);
        }else if (viewId == R.id.layout_check_location){
            // The feature switch chooses between a web page and the native fence screen. The web
            // page gets the session key, token and login id.
            if(FeatureSwitch.getInstance().isSessionWebEnabled()){
                PageJumpUtils.openSessionWebActivity(HardwareInfoActivity.this, new SessionWebActivity.WebParam()
                        .setUrl("https://web.service.example:9000/fence")
                        .setSessionKey(SessionKeyBuilder.getSessionKey(hardwareUserId, VIMConstants.SESSION_SINGLE))
                        .setToken(getToken())
                        .setLoginUserId(loginId())
                        .setDisplayTitle(false));
            }else{
                PageJumpUtils.openHardwareFenceActivity(this, hardwareUserId);
            }
        }else if(viewId == R.id.layout_track_record){
            // Makes the same web-or-native choice as check location, for the track history.
            if(FeatureSwitch.getInstance().isSessionWebEnabled()){
                PageJumpUtils.openSessionWebActivity(HardwareInfoActivity.this, new SessionWebActivity.WebParam()
                        .setUrl("https://web.service.example:9000/track")
                        .setSessionKey(SessionKeyBuilder.getSessionKey(hardwareUserId, VIMConstants.SESSION_SINGLE))
                        .setToken(getToken())
                        .setLoginUserId(loginId())
                        .setDisplayTitle(false));
            }else{
                PageJumpUtils.openHardwareTrackActivity(this, hardwareUserId);
            }
        }else if(viewId == R.id.layout_emergency_contact){
            Intent emgIntent = new Intent(HardwareInfoActivity.this, HardwareEmergencyContactActivity.class);
            emgIntent.putExtra("hardware_id", hardwareId);
            emgIntent.putExtra("hardware_user_id", hardwareUserId);
            startActivity(emgIntent);
        }else if(viewId == R.id.layout_button_contact){
            Intent buttonIntent = new Intent(HardwareInfoActivity.this, HardwareButtonContactActivity.class);
            buttonIntent.putExtra("hardware_id", hardwareId);
            buttonIntent.putExtra("hardware_user_id", hardwareUserId);
            startActivity(buttonIntent);
        }else if(viewId == R.id.layout_reminder){
            PageJumpUtils.openHardwareReminderActivity(this, hardwareUserId);
        } else if(viewId == R.id.layout_remote_shutdown){
            showRemoteShutDownDialog();
        } else if(viewId == R.id.layout_power_saving){
            PageJumpUtils.openHardwarePowerSettingActivity(this, hardwareUserId);
        } else if (viewId == R.id.btn_unbind_device){
            showUnbindHardwareDialog();
        } else if (viewId == R.id.btn_make_chat){
            // Opening the chat also closes this screen.
            PageJumpUtils.openChatActivity(HardwareInfoActivity.this, SessionKeyBuilder.getSessionKey(hardwareUserId, VIMConstants.SESSION_SINGLE));
            finish();
        }
    }

    /**
     * Builds the confirm dialog on first use and reuses it while it exists. Either button
     * dismisses it and clears the field, so the next call builds a fresh dialog.
     */
    public void showRemoteShutDownDialog() {
        if (null == remoteShutDownDialog) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_common_layout, null);
            remoteShutDownDialog = DialogUtils.getInstance().getDialog(HardwareInfoActivity.this, dialogView, 100);
            TextView tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
            TextView tvDialogContent = dialogView.findViewById(R.id.tv_dialog_content);
            TextView tvPositiveButton = dialogView.findViewById(R.id.tv_positive_button);
            TextView tvNegativeButton = dialogView.findViewById(R.id.tv_negative_button);
            tvDialogTitle.setVisibility(View.VISIBLE);
            tvDialogTitle.setText(R.string.tv_dialog_tips);
            tvDialogContent.setText(R.string.tv_remote_shutdown_hint);
            tvNegativeButton.setOnClickListener((v) -> {
                remoteShutDownDialog.dismiss();
                remoteShutDownDialog = null;
            });
            tvPositiveButton.setOnClickListener((v) -> {
                remoteShutDownDialog.dismiss();
                remoteShutDownDialog = null;
                // The loading dialog is dismissed by shutdownHardwareResultObserver once a
                // non-null result arrives.
                showLoadingDialog();
                subLogin().shutdown(hardwareUserId).observe(HardwareInfoActivity.this, shutdownHardwareResultObserver);
            });
        }
        // Avoids showing the same dialog twice on repeated taps.
        if (!remoteShutDownDialog.isShowing()) {
            remoteShutDownDialog.show();
        }
    }

    /**
     * Follows the same build-once, clear-on-button pattern as the shutdown dialog. Confirming
     * sends the unbind request, and success closes this screen.
     */
    public void showUnbindHardwareDialog() {
        if (null == unbindHardwareDialog) {
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_common_layout, null);
            unbindHardwareDialog = DialogUtils.getInstance().getDialog(HardwareInfoActivity.this, dialogView, 100);
            TextView tvDialogTitle = dialogView.findViewById(R.id.tv_dialog_title);
            TextView tvDialogContent = dialogView.findViewById(R.id.tv_dialog_content);
            TextView tvPositiveButton = dialogView.findViewById(R.id.tv_positive_button);
            TextView tvNegativeButton = dialogView.findViewById(R.id.tv_negative_button);
            tvDialogTitle.setVisibility(View.VISIBLE);
            tvDialogTitle.setText(R.string.tv_dialog_tips);
            tvDialogContent.setText(R.string.tv_unbind_hardware_hint);
            tvNegativeButton.setOnClickListener((v) -> {
                unbindHardwareDialog.dismiss();
                unbindHardwareDialog = null;
            });
            tvPositiveButton.setOnClickListener((v) -> {
                unbindHardwareDialog.dismiss();
                unbindHardwareDialog = null;
                showLoadingDialog();
                subLogin().unbindHardware(hardwareUserId).observe(HardwareInfoActivity.this, unbindHardwareObserver);
            });
        }
        if (!unbindHardwareDialog.isShowing()) {
            unbindHardwareDialog.show();
        }
    }
}
