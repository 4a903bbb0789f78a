/*
 * Builds a settings screen whose switches, spinners and pop-ups read and write "Global" entries in
 * the IM service's configuration store, as well as the platform music volume and the AudioConfig
 * recording mode. Nothing is inflated or bound until the service connection delivers a service:
 * initViews then finds each row's widgets, and bindData loads stored values into them before
 * attaching the listeners that persist later changes. Most switch listeners also show a toast or
 * post an event after writing, and the screen-keep and WL audio switches store the inverse of what
 * they display. The record-mode spinner maps a fixed six-entry table onto AudioConfig, and the PTT
 * key row opens a pop-up menu whose choices store a key code.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.imservice.event.BurstEvent;
import com.brivazo.tt.imservice.event.SystemEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.ScreenUtil;
import com.brivazo.tt.utils.Logger;
import com.melvabex.bthandmic.AudioConfig;

import java.util.ArrayList;
import java.util.List;

public class CommonUseActivity extends BaseActivity implements AdapterView.OnItemSelectedListener{

    private Logger logger = Logger.getLogger(CommonUseActivity.class);
    /**
     * Assigned only in the connection callback; every listener below that uses it is attached in
     * bindData, which runs only after this field has been checked to be non-null.
     */
    private IMService imService;
    /**
     * Obtained in onCreate and used only by the media-volume dialog to read and set the music
     * stream.
     */
    private AudioManager audioManager;
    private View floatLayout;
    private View textToVoiceLayout;
    private View mediaVolumeLayout;
    private View pttKeyLayout;
    private View screenKeepLayout;
    private View wlAudioLayout;
    private View soundEffectLayout;
    private View llLayout;
    private TextView pttKeyTips;
    private TextView locationShareTips;
    private SwitchCompat locationShareSwitch;
    private SwitchCompat floatSwitch;
    private SwitchCompat textToVoiceSwitch;
    private SwitchCompat screenKeepSwitch;
    private SwitchCompat wlAudioSwitch;
    private SwitchCompat soundEffectSwitch;
    private SwitchCompat llSwitch;
    private ArrayAdapter modeAdapter;
    private Spinner modeSpinner;
    private Spinner rateSpinner;
    private ArrayAdapter rateAdapter;
    /**
     * Labels for the rate spinner. The selected position (0, 1 or 2) is stored as RECORD_AMR_MODE
     * and read back as the initial selection, so the order of these entries is what the stored
     * number means.
     */
    private String[] qualityOptions = new String[] {"录音质量高", "录音质量中", "录音质量低"};
    /**
     * Built lazily by the media-volume click listener and cleared again right after it is shown.
     */
    private Dialog volumeDialog;
    /**
     * Views are inflated and bound here rather than in onCreate because bindData reads every
     * initial value through the service's config store; with no service, the screen stays without
     * its settings content.
     */
    private IMServiceConnector imServiceCallback = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = getIMService();
            if (imService == null) {
                logger.debug("imService is null");
                return;
            }
            initViews();
            bindData();
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The settings layout is inflated into this same root view later, in initViews, once the
        // service has connected.
        setContentView(getRootView());
        audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // Starts the asynchronous connection; onIMServiceConnected is the continuation that builds
        // the screen.
        imServiceCallback.connect(this);
    }

    /**
     * Each row is an included layout that reuses the same child ids (tv_msg_notice_name,
     * switch_msg_notice, tv_setting_individual_name), so every lookup goes through the row view;
     * searching the whole tree would return the first row's child every time.
     */
    private void initViews() {
        setTitleText(R.string.tv_common_use);
        // inflate with a non-null root attaches the layout to that root and returns the root
        // itself, so view is the root view that now holds the settings layout.
        ViewGroup view = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_common_use, getRootView());
        floatLayout = view.findViewById(R.id.layout_open_float);
        TextView floatText = (TextView) floatLayout.findViewById(R.id.tv_msg_notice_name);
        floatText.setText(R.string.tv_open_floating);
        floatSwitch = (SwitchCompat) floatLayout.findViewById(R.id.switch_msg_notice);

        textToVoiceLayout = view.findViewById(R.id.layout_text_to_voice);
        TextView textToVoice = (TextView) textToVoiceLayout.findViewById(R.id.tv_msg_notice_name);
        textToVoice.setText(R.string.tv_text_voice_broadcast);
        textToVoiceSwitch = (SwitchCompat) textToVoiceLayout.findViewById(R.id.switch_msg_notice);

        mediaVolumeLayout = view.findViewById(R.id.layout_media_volume_change);
        TextView changeMediaVolume = (TextView) mediaVolumeLayout.findViewById(R.id.tv_setting_individual_name);
        changeMediaVolume.setText(R.string.tv_media_volume);

        pttKeyLayout = view.findViewById(R.id.layout_ptt_key_definition);
        TextView btnDefinition = (TextView) pttKeyLayout.findViewById(R.id.tv_setting_individual_name);
        btnDefinition.setText(R.string.setting_burst_btn);
        pttKeyTips = (TextView) pttKeyLayout.findViewById(R.id.tv_setting_individual_tips);
        // The tips text is made visible so the current PTT key, filled in by bindData, can be
        // shown beside the row.
        pttKeyTips.setVisibility(View.VISIBLE);

        screenKeepLayout = view.findViewById(R.id.layout_chat_screen_keep);
        TextView screenKeepLayoutName = (TextView) screenKeepLayout.findViewById(R.id.tv_msg_notice_name);
        screenKeepLayoutName.setText(R.string.tv_screen_keep);
        screenKeepSwitch = (SwitchCompat) screenKeepLayout.findViewById(R.id.switch_msg_notice);

        llLayout = view.findViewById(R.id.layout_switch);
        TextView llLayoutName = (TextView) llLayout.findViewById(R.id.tv_msg_notice_name);
        llLayoutName.setText(getString(R.string.setting_ll_switch));
        llSwitch = (SwitchCompat) llLayout.findViewById(R.id.switch_msg_notice);

        wlAudioLayout = view.findViewById(R.id.layout_wl_audio_switch);
        TextView wlAudioLayoutName = (TextView) wlAudioLayout.findViewById(R.id.tv_msg_notice_name);
        wlAudioLayoutName.setText(getString(R.string.setting_wl_audio_process_switch));
        wlAudioSwitch = (SwitchCompat) wlAudioLayout.findViewById(R.id.switch_msg_notice);

        soundEffectLayout = view.findViewById(R.id.layout_sound_effect_enhancer);
        TextView soundEffectLayoutName = (TextView) soundEffectLayout.findViewById(R.id.tv_msg_notice_name);
        soundEffectLayoutName.setText(getString(R.string.setting_sound_effect_enhancer_switch));
        soundEffectSwitch = (SwitchCompat) soundEffectLayout.findViewById(R.id.switch_msg_notice);

        modeSpinner = (Spinner) view.findViewById(R.id.spinner_record_mode);
        rateSpinner = (Spinner) view.findViewById(R.id.spinner_record_rate);

        locationShareTips = (TextView) view.findViewById(R.id.tv_location_share_tips);
        locationShareSwitch = (SwitchCompat)view.findViewById(R.id.switch_location_share);
    }

    /**
     * Precondition: initViews has run and imService is non-null. Each block sets the widget's
     * state first and attaches its listener afterwards, so loading a stored value neither writes
     * it back nor shows a toast.
     */
    private void bindData(){
        //定位分享
        boolean isLocationShare = imService.getConfigSp().getCfg(
                "Global",
                ConfigurationSp.CfgDimension.LOCATION_SHARE_SWITCH);
        locationShareSwitch.setChecked(isLocationShare);
        // Tips visibility follows the stored flag here and again in locationShareListener, so both
        // places must agree.
        if (isLocationShare){
            locationShareTips.setVisibility(View.VISIBLE);
        }else {
            locationShareTips.setVisibility(View.GONE);
        }
        locationShareSwitch.setOnCheckedChangeListener(locationShareListener);

        //悬浮窗
        boolean isFloat = imService.getConfigSp().getCfg(
                "Global",
                ConfigurationSp.CfgDimension.BURST_PTT_FLOAT_SWITCH);
        floatSwitch.setChecked(isFloat);
        floatSwitch.setOnCheckedChangeListener(floatSwitchListener);
        //文转音
        boolean isTextToVoice = imService.getConfigSp().getCfg(
                "Global",
                ConfigurationSp.CfgDimension.TEXTTOVOICE_SWITCH);
        textToVoiceSwitch.setChecked(isTextToVoice);
        textToVoiceSwitch.setOnCheckedChangeListener(textToVoiceListener);
        //聊天界面常亮
        boolean isScreenKeep = imService.getConfigSp().getCfg(
                "Global",
                ConfigurationSp.CfgDimension.CHAT_SCREEN_KEEP);
        // CHAT_SCREEN_KEEP is stored inverted: a stored false shows the switch as on.
        // screenKeepListener writes !isChecked to keep this mapping.
        screenKeepSwitch.setChecked(!isScreenKeep);
        screenKeepSwitch.setOnCheckedChangeListener(screenKeepListener);

        //LL
        boolean llSwitchChecked = imService.getConfigSp().getCfg(
                "Global",
                ConfigurationSp.CfgDimension.LL_SWITCH
        );
        llSwitch.setChecked(llSwitchChecked);
        llSwitch.setOnCheckedChangeListener(llSwitchListener);

        // Equality, not a minimum: the LL row is shown only on API level 26 and stays hidden on 27
        // and later.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O){
            llLayout.setVisibility(View.VISIBLE);
        }else{
            llLayout.setVisibility(View.GONE);
        }
        //WL Audio Process
        boolean isWlAudioEnabled = !imService.getConfigSp().getCfg(
                "Global",
                ConfigurationSp.CfgDimension.WL_AUDIO_PROCESS_SWITCH);
        wlAudioSwitch.setChecked(isWlAudioEnabled);
        wlAudioSwitch.setOnCheckedChangeListener(wlAudioListener);
        wlAudioLayout.setVisibility(View.GONE);

        //Sound Effect Enhancer
        boolean isSoundEffectEnhancerSwitchEnabled = imService.getConfigSp().getCfg(
                "Global",
                ConfigurationSp.CfgDimension.SOUND_EFFECT_ENHANCER
        );
        soundEffectSwitch.setChecked(isSoundEffectEnhancerSwitchEnabled);
        soundEffectSwitch.setOnCheckedChangeListener(soundEffectListener);

        //媒体音量设置
        mediaVolumeLayout.setOnClickListener(mediaVolumeClickListener);

        //录音，传输质量设置
        modeAdapter = new ArrayAdapter<>(CommonUseActivity.this, android.R.layout.simple_list_item_1, getModeNames());
        modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        modeSpinner.setAdapter(modeAdapter);
        // The index returned equals the table position, because each RecordMode id equals its list
        // position. getCurrentModeIndex may also apply the default mode as a side effect before
        // the listener is attached.
        modeSpinner.setSelection(getCurrentModeIndex(), true);
        modeSpinner.setOnItemSelectedListener(this);

        rateAdapter = new ArrayAdapter<>(CommonUseActivity.this, android.R.layout.simple_list_item_1, qualityOptions);
        rateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        rateSpinner.setAdapter(rateAdapter);
        // The stored value is used directly as a spinner position, the same number
        // rateSelectedListener writes back.
        int selectRateIndex = imService.getConfigSp().getIntCfg(
                "Global",
                ConfigurationSp.CfgDimension.RECORD_AMR_MODE);
        rateSpinner.setSelection(selectRateIndex);
        rateSpinner.setOnItemSelectedListener(rateSelectedListener);

        //按键定义设置
        pttKeyLayout.setOnClickListener(pttKeyClickListener);
        int definedButtonValue = imService.getConfigSp().getIntCfg("Global", ConfigurationSp.CfgDimension.BURST_VALUE);
        // Zero or a negative value means no key is defined; any positive value is shown as the raw
        // key code number.
        if (definedButtonValue > 0){
            pttKeyTips.setText(String.valueOf(definedButtonValue));
        }else{
            pttKeyTips.setText(R.string.tv_not_defined);
        }
    }


    /**
     * Writes the flag first, then shows a toast and updates the tips visibility so the screen
     * matches what bindData would show on the next load.
     */
    private CompoundButton.OnCheckedChangeListener locationShareListener =new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            //持久化
            imService.getConfigSp().setCfg("Global",
                    ConfigurationSp.CfgDimension.LOCATION_SHARE_SWITCH, isChecked);
            int message = isChecked ? R.string.toast_open_gps : R.string.toast_close_gps;
            showToastRes(message);
            //设置隐藏和显示
            if (isChecked){
                locationShareTips.setVisibility(View.VISIBLE);
            }else{
                locationShareTips.setVisibility(View.GONE);
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener floatSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The flag is saved before the settings page opens, so it stays on even if the user
            // leaves that page without changing anything.
            imService.getConfigSp().setCfg(
                    "Global",
                    ConfigurationSp.CfgDimension.BURST_PTT_FLOAT_SWITCH,
                    isChecked
            );
            if (isChecked){
                showToastRes(R.string.tv_has_open_floating);
                //跳转到应用详情设置界面
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS ,
                        Uri.parse("package:" + getPackageName()));
                // 将用户引导至授权页面
                startActivityForResult(intent, 101);
            }else{
                showToastRes(R.string.tv_close_floating);
            }
            // Posted for both on and off, after the flag is saved, so anything that reacts to it
            // reads the new value.
            postEvent(BurstEvent.BURST_PTT_FLOAT_SWITCH);
        }
    };

    private CompoundButton.OnCheckedChangeListener textToVoiceListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            imService.getConfigSp().setCfg(
                    "Global",
                    ConfigurationSp.CfgDimension.TEXTTOVOICE_SWITCH,
                    isChecked
            );
            if (isChecked){
                showToastRes(R.string.tv_open_text_to_voice);
            }else{
                showToastRes(R.string.tv_close_text_to_voice);
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener screenKeepListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Inverted write, for example turning the switch on stores false, matching the
            // negation in bindData.
            imService.getConfigSp().setCfg(
                    "Global",
                    ConfigurationSp.CfgDimension.CHAT_SCREEN_KEEP,
                    !isChecked
            );
            if (isChecked){
                showToast(getString(R.string.tv_open_screen_keep));
            }else{
                showToast(getString(R.string.tv_close_screen_keep));
            }
        }
    };

    private CompoundButton.OnCheckedChangeListener llSwitchListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            imService.getConfigSp().setCfg("Global",
                    ConfigurationSp.CfgDimension.LL_SWITCH,
                    isChecked);
            // Posts a system event after saving. No toast is shown for this switch.
            postEvent(SystemEvent.LL_SWITCH_SETTING);
        }
    };

    private CompoundButton.OnCheckedChangeListener wlAudioListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Inverted like CHAT_SCREEN_KEEP: enabling the switch stores false.
            imService.getConfigSp().setCfg("Global",
                    ConfigurationSp.CfgDimension.WL_AUDIO_PROCESS_SWITCH,
                    !isChecked);
            int message = isChecked ? R.string.toast_open_wl_audio_process : R.string.toast_close_wl_audio_process;
            showToastRes(message);
        }
    };

    private CompoundButton.OnCheckedChangeListener soundEffectListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            imService.getConfigSp().setCfg(
                    "Global",
                    ConfigurationSp.CfgDimension.SOUND_EFFECT_ENHANCER,
                    isChecked);
            int message = isChecked?R.string.toast_open_enhancer:R.string.toast_close_enhancer;
            showToastRes(message);
        }
    };


    /**
     * One row of the record-mode table. Each id must equal its position in recordModes, because
     * the spinner position, the adapter item and getCurrentModeIndex all rely on that. It is a
     * non-static inner class, so toString can resolve nameRes through the activity's getString.
     */
    private class RecordMode{
        int id;
        int nameRes;
        int audioMode;
        int recordSrc;

        RecordMode(int id, int nameRes, int audioMode, int recordSrc){
            this.id = id;
            this.nameRes = nameRes;
            this.audioMode = audioMode;
            this.recordSrc = recordSrc;
        }

        @Override
        public String toString(){
            return "RecordMode{" +
                    "id=" + id +
                    ", modeName =" + getString(nameRes) +
                    ", audioMode=" + audioMode +
                    ", recordSrc=" + recordSrc +
                    "}";
        }
    }

    /**
     * Six combinations: audio modes 1, 2 and 3, each paired with record sources 0 and 7. The ids
     * follow the add order from 0 to 5.
     */
    private final List<RecordMode> recordModes = new ArrayList<RecordMode>(){
        {
            add(new RecordMode(0, R.string.record_mode_1, 1, 0));
            add(new RecordMode(1, R.string.record_mode_2, 1, 7));
            add(new RecordMode(2, R.string.record_mode_3, 2, 0));
            add(new RecordMode(3, R.string.record_mode_4, 2, 7));
            add(new RecordMode(4, R.string.record_mode_5, 3, 0));
            add(new RecordMode(5, R.string.record_mode_6, 3, 7));
        }
    };


    /**
     * The first table entry, id 0, used when the current AudioConfig values match no row.
     */
    private RecordMode getDefaultMode(){
        return recordModes.get(0);
    }

    /**
     * Names are built in table order, so adapter position n shows the name of the mode with id n.
     */
    private String[] getModeNames(){
        final int size = recordModes.size();
        String[] modeNames = new String[size];
        for (int i = 0; i < size; i++){
            modeNames[i] = getString(recordModes.get(i).nameRes);
        }
        return modeNames;
    }

    /**
     * A null mode, which comes from an unmatched name, is ignored and leaves AudioConfig
     * unchanged.
     */
    private void applyRecordMode(RecordMode mode){
        if (mode != null){
            int audioMode = mode.audioMode;
            int recordSrc = mode.recordSrc;
            AudioConfig.setAudioMode(audioMode);
            AudioConfig.setRecordSource(recordSrc);
            logger.info("setRecordMode#%s", mode.toString());
        }
    }

    /**
     * Returns the id of the first entry whose audio mode and record source both match AudioConfig.
     * For example, mode 2 with source 7 returns 3. With no match, it applies the default entry to
     * AudioConfig and returns 0, so the spinner and the real setting agree.
     */
    private int getCurrentModeIndex(){
        int currentAudioMode = AudioConfig.getAudioMode();
        int currentRecordSrc = AudioConfig.getRecordSource();
        for (RecordMode item : recordModes){
            if (item.audioMode == currentAudioMode && item.recordSrc == currentRecordSrc){
                return item.id;
            }
        }

        RecordMode defaultMode = getDefaultMode();
        applyRecordMode(defaultMode);
        return defaultMode.id;
    }

    /**
     * Matches by resolved display text, so the first table entry whose string equals modeName
     * wins. An empty or null name returns null.
     */
    private RecordMode findModeByName(String modeName){
        if (!TextUtils.isEmpty(modeName)){
            for (RecordMode recordMode : recordModes){
                if (modeName.equals(getString(recordMode.nameRes))){
                    return recordMode;
                }
            }
        }
        return null;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Turns the adapter's label at this position back into its table entry and applies it to
        // AudioConfig.
        applyRecordMode(findModeByName((String)modeAdapter.getItem(position)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private View.OnClickListener mediaVolumeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // On the first click, or after the field has been cleared, a fresh dialog is built and
            // its seek bar starts from the current music volume.
            if (volumeDialog == null) {
                volumeDialog = new Dialog(CommonUseActivity.this, R.style.BottomDialog);
                View contentView = LayoutInflater.from(CommonUseActivity.this)
                        .inflate(R.layout.media_volume_progress, null);
                volumeDialog.setContentView(contentView);

                volumeDialog.setCanceledOnTouchOutside(true);
                ViewGroup.MarginLayoutParams params =
                        (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
                // Width is the screen width minus 80dp, and height is 60dp. For example, a 1080px
                // screen at density 3 gives 1080 − 240 = 840px by 180px.
                params.width = getResources().getDisplayMetrics().widthPixels - ScreenUtil.instance(CommonUseActivity.this).dip2px(80);
                params.height = ScreenUtil.instance(CommonUseActivity.this).dip2px(60);
                contentView.setLayoutParams(params);
                volumeDialog.getWindow().setGravity(Gravity.CENTER);
                SeekBar seekBar =(SeekBar) contentView.findViewById(R.id.seek_bar);

                int streamMaxMusic = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                logger.debug("btnMediaVolumeListener#music max %d,current music volume %d", streamMaxMusic, currentVolume);
                // The bar's range is the music stream's own index range, so progress can be passed
                // to setStreamVolume without scaling.
                seekBar.setMax(streamMaxMusic);
                seekBar.setProgress(currentVolume);
                seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        logger.debug("onProgressChanged#seekBar progress is %d", progress);
                        // Applies every change while dragging. Flags 0 means the system volume
                        // panel is not shown.
                        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {

                    }
                });
            }

            // Clearing the field right after showing means the next click builds a new dialog and
            // reads the volume again.
            if (!volumeDialog.isShowing()) {
                volumeDialog.show();
                volumeDialog = null;
            }


        }
    };


    //弹出窗
    private View.OnClickListener pttKeyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each click inflates a new menu and replaces mPopWindow, so showPopWindow always
            // works on a freshly built window.
            initPopupWindow();
            showPopWindow(v);
        }

        // Holds the latest menu window; dismissPopWindow and showPopWindow both rely on
        // initPopupWindow having set it first.
        private PopupWindow mPopWindow;
        private void initPopupWindow() {
            ViewGroup menuGroup = (ViewGroup) LayoutInflater.from(
                    CommonUseActivity.this).inflate(R.layout.popwin_burst_btn, null);
            TextView topVolumeUpTip = (TextView) menuGroup.findViewById(R.id.txt_burst_volume_up);
            topVolumeUpTip.setOnClickListener(popItemsOnClick);
            TextView topVolumeDownTip = (TextView) menuGroup.findViewById(R.id.txt_burst_volume_down);
            topVolumeDownTip.setOnClickListener(popItemsOnClick);
            TextView topVolumeDefinedTip = (TextView) menuGroup.findViewById(R.id.txt_burst_define);
            topVolumeDefinedTip.setOnClickListener(popItemsOnClick);
            TextView topBottomCancleDefined = (TextView) menuGroup.findViewById(R.id.txt_burst_cancle_defined);
            topBottomCancleDefined.setOnClickListener(popItemsOnClick);
            // The window is 120dp wide with wrap-content height, and the focusable flag is set.
            // Its width is later read back to compute the horizontal offset.
            mPopWindow = new PopupWindow(menuGroup, ScreenUtil.instance(CommonUseActivity.this).dip2px(120),
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        private View.OnClickListener popItemsOnClick = new View.OnClickListener() {
            // Reloaded from the stored value each time the define dialog opens, so the saved key
            // code is shown when the dialog reopens.
            private int definedButtonKeyCode;
            private EditText editText;
            private Button btnCancel;
            private Button btnOK;
            @Override
            public void onClick(View v) {
                // The volume-up, volume-down and cancel items save at once. The define item only
                // opens a capture dialog, and saving waits for its OK button.
                switch (v.getId()) {
                    case R.id.txt_burst_volume_up:
                        definedButtonKeyCode = KeyEvent.KEYCODE_VOLUME_UP;
                        imService.getConfigSp().setIntCfg(
                                "Global",
                                ConfigurationSp.CfgDimension.BURST_VALUE,
                                definedButtonKeyCode);
                        // The label shows the key's name here. After the screen is rebuilt,
                        // bindData shows the stored number instead, because it is positive.
                        pttKeyTips.setText(R.string.setting_burst_btn_volume_up);
                        break;
                    case R.id.txt_burst_volume_down:
                        definedButtonKeyCode = KeyEvent.KEYCODE_VOLUME_DOWN;
                        imService.getConfigSp().setIntCfg(
                                "Global",
                                ConfigurationSp.CfgDimension.BURST_VALUE,
                                definedButtonKeyCode);
                        pttKeyTips.setText(R.string.setting_burst_btn_volume_down);
                        break;
                    case R.id.txt_burst_define:
                        definedButtonKeyCode = imService.getConfigSp().getIntCfg(
                                "Global",
                                ConfigurationSp.CfgDimension.BURST_VALUE);
                        // A new dialog is built on each open. Its buttons and key listener share
                        // definedButtonKeyCode with this listener.
                        final Dialog dialog = new Dialog(CommonUseActivity.this, R.style.NewUIDialogStyle);
                        LayoutInflater inflater  = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE); // 加载布局
                        View contentView = inflater.inflate(R.layout.definition_key_code, null); // 加载某个布局文件

                            editText = (EditText) contentView.findViewById(R.id.edit_dialog_content);
                            btnCancel = (Button) contentView.findViewById(R.id.btn_cancle);
                            btnOK = (Button) contentView.findViewById(R.id.btn_confirm);
                        // The field is disabled, so it only shows captured key codes and cannot be
                        // typed into.
                        editText.setEnabled(false);
                        // Zero means no key is defined, so the field is left empty instead of
                        // showing 0.
                        if (definedButtonKeyCode != 0) {
                            editText.setText(String.valueOf(definedButtonKeyCode));
                        }
                        dialog.setContentView(contentView);


                        btnOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Saves the last captured code, or the reloaded stored value if no
                                // key was pressed, then refreshes the row text with the same
                                // positive-or-not-defined rule as bindData.
                                imService.getConfigSp().setIntCfg(
                                        "Global",
                                        ConfigurationSp.CfgDimension.BURST_VALUE,
                                        definedButtonKeyCode);
                                if (definedButtonKeyCode > 0) {
                                    pttKeyTips.setText(String.valueOf(definedButtonKeyCode));
                                } else {
                                    pttKeyTips.setText(R.string.tv_not_defined);
                                }
                                dialog.dismiss();
                            }
                        });
                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // A key is captured only on release, so each press records one code.
                        // Returning true consumes every key, volume and Back included, so only the
                        // two buttons close the dialog.
                        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                if(event.getAction()==KeyEvent.ACTION_UP){  //Key released

                                    definedButtonKeyCode = keyCode;
                                    editText.setText(String.valueOf(keyCode));
                                }

                                return true;
                            }
                        });
                        dialog.show();
                        break;
                    case R.id.txt_burst_cancle_defined:
                        // Stores 0, which bindData and the OK handler both treat as not defined.
                        definedButtonKeyCode = 0;
                        imService.getConfigSp().setIntCfg(
                                "Global",
                                ConfigurationSp.CfgDimension.BURST_VALUE,
                                definedButtonKeyCode);
                        pttKeyTips.setText(R.string.tv_not_defined);
                        break;
                    default:
                        break;
                }
                // Runs for every item, including the define item, whose dialog has already been
                // shown by this point.
                dismissPopWindow();
            }
        };

        /**
         * 显示popupWindow
         */
        private void showPopWindow(View v) {
            // Shows the menu if it is hidden and closes it if it is already showing, so the same
            // call toggles it.
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            } else {
                mPopWindow.setFocusable(true);
                mPopWindow.setOutsideTouchable(true);
                mPopWindow.setBackgroundDrawable(getResources().getDrawable(R.color.bg_app_base_color));
                mPopWindow.update();
                mPopWindow.setTouchInterceptor(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });

                // The x offset pushes the window to the right edge, less 20px. The y offset lifts
                // it above the anchor. For example, a 1080px screen at density 3 gives x = 1080 −
                // 360 − 20 = 700, and a 150px anchor gives y = −(150 + 369) = −519.
                int xoff = ScreenUtil.instance(CommonUseActivity.this).getScreenWidth() - mPopWindow.getWidth() - 20;
                mPopWindow.showAsDropDown(v, xoff,  -(v.getHeight() + ScreenUtil.instance(CommonUseActivity.this).dip2px(123)));

            }
        }

        /**
         * 关闭popupWindow
         */
        private void dismissPopWindow() {
            // Guarded so that dismissing an item click never acts on a window that is not showing.
            if (mPopWindow.isShowing()) {
                mPopWindow.dismiss();
            }
        }
    };


    private AdapterView.OnItemSelectedListener rateSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The spinner position 0 to 2 is saved as RECORD_AMR_MODE, matching the order of
            // qualityOptions.
            if (imService != null) {
                imService.getConfigSp()
                        .setIntCfg("Global", ConfigurationSp.CfgDimension.RECORD_AMR_MODE, position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the connect call from onCreate when the activity is destroyed.
        imServiceCallback.disconnect(this);
    }
}
