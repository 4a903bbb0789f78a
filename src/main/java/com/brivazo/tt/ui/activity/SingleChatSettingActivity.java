/*
 * Settings screen for one private chat, keyed by the session key passed in the "chat_session_key"
 * intent extra. Views are inflated at once in onCreate. When the IM service connects, the session
 * is looked up and the header and two switches are filled from the configuration store. If no
 * session is found, or the service disconnects, the activity finishes. The two switches write each
 * change straight to the store under the session key. Turning text-to-voice on opens a
 * confirmation dialog, and cancel or the back key turns the switch off again.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnKeyListener;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.Logger;

public class SingleChatSettingActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(SingleChatSettingActivity.class);

    private LinearLayout titleLayout3;
    private ImageView avatarView;
    private TextView userNameView;
    private TextView signInfoView;
    private View createGroupLayout;
    private View chatTopLayout;
    private View textToVoiceLayout;

    private SwitchCompat chatTopSwitch;
    private SwitchCompat textToVoiceSwitch;

    /**
     * Read in onCreate before the service connects; every configuration read and write uses it as
     * the key.
     */
    private String sessionKey;// 会话的sessionKey
    private IMService imService;
    private SessionEntity sessionEntity;
    private Dialog voicerTipsDialog;

    /**
     * A missing session logs an error and finishes without registering for events or binding data.
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService != null) {
                sessionEntity = imService.getRecentSessionManager().findSessionEntity(sessionKey);
                if (null == sessionEntity) {
                    ActivityLogger.error("initView getCall failed,sessionKey:%s", sessionKey);
                    finish();
                } else {
                    registerEventBus(SingleChatSettingActivity.this);
                    bindData();
                }
            }
        }

        @Override
        public void onServiceDisconnected() {
            // Clears the service reference so nothing uses a dead connection, then closes the
            // screen.
            imService = null;
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        sessionKey = getIntent().getStringExtra("chat_session_key");
        // Runs before connect because bindData writes into the views that initViews looks up.
        initViews();
        imServiceListener.connect(this);
    }

    /**
     * 初始化变量
     */
    private void initViews() {
        setTitleText(getString(R.string.tv_chat_setting));
        // Inflating with the root as parent attaches the layout and returns the root view.
        View viewGroup = LayoutInflater.from(this).inflate(R.layout.activity_single_chat_setting, getRootView());

        titleLayout3 = (LinearLayout) viewGroup.findViewById(R.id.ll_title);
        avatarView = (ImageView) viewGroup.findViewById(R.id.img_user_avatar);
        userNameView = (TextView) viewGroup.findViewById(R.id.tv_user_name);
        signInfoView = (TextView) viewGroup.findViewById(R.id.tv_user_sign_infos);
        createGroupLayout = viewGroup.findViewById(R.id.layout_create_more_people_chat);
        TextView tv_create_group = (TextView) createGroupLayout.findViewById(R.id.tv_individual_setting_name);
        tv_create_group.setText(R.string.tv_create_more_people_chat);
        // The create-group row uses a shared row layout; its tips text is hidden here.
        createGroupLayout.findViewById(R.id.tv_individual_setting_tips).setVisibility(View.GONE);

        chatTopLayout = viewGroup.findViewById(R.id.layout_chat_top);
        TextView tv_top_chat = (TextView) chatTopLayout.findViewById(R.id.tv_individual_switch_setting_name);
        tv_top_chat.setText(R.string.tv_stick_top_chat);

        chatTopSwitch = (SwitchCompat) chatTopLayout.findViewById(R.id.switch_compat);

        textToVoiceLayout = viewGroup.findViewById(R.id.layout_text_to_voice);
        TextView tv_text_to_voice = (TextView) textToVoiceLayout.findViewById(R.id.tv_individual_switch_setting_name);
        tv_text_to_voice.setText(R.string.tv_text_voice_broadcast);
        textToVoiceSwitch = (SwitchCompat) textToVoiceLayout.findViewById(R.id.switch_compat);
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        // An empty avatar falls back to the default avatar resource; otherwise the avatar string
        // is loaded.
        Glide.with(this).load(TextUtils.isEmpty(sessionEntity.getAvatar()) ? R.mipmap.img_default_avatar : sessionEntity.getAvatar()).into(avatarView);
        // The session must be a UserEntity or these casts throw. A non-empty remark name is shown
        // in place of the main name.
        userNameView.setText(TextUtils.isEmpty(((UserEntity) sessionEntity).getRemarkName()) ? sessionEntity.getMainName() : ((UserEntity) sessionEntity).getRemarkName());
        if (TextUtils.isEmpty(((UserEntity) sessionEntity).getSignInfo())) {
            signInfoView.setText(R.string.tv_defualt_signinfo);
        } else {
            signInfoView.setText(((UserEntity) sessionEntity).getSignInfo());
        }
        // Each switch gets its stored state before its listener is attached, so the initial
        // setChecked does not write the value back or open the dialog.
        textToVoiceSwitch.setChecked(imService.getConfigurationSp().isTextToVoice(sessionKey));
        textToVoiceSwitch.setOnCheckedChangeListener(textToVoiceCheckListener);
        chatTopSwitch.setChecked(imService.getConfigurationSp().isSessionTop(sessionKey));
        chatTopSwitch.setOnCheckedChangeListener(chatTopCheckListener);

        // The header opens MemberInfoActivity with "user_id" set to the peer id. The create-group
        // row opens ChatMemberSelectActivity with "create_group_class" set to 2.
        IntentHelper.getInstance(this).bindStartActivityWithExtra(titleLayout3, MemberInfoActivity.class, "user_id", sessionEntity.getPeerId());

        IntentHelper.getInstance(this).bindStartActivityWithExtra(createGroupLayout, ChatMemberSelectActivity.class, "create_group_class", 2);

    }

    private OnCheckedChangeListener chatTopCheckListener = new OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            imService.getConfigurationSp().setSessionTop(sessionKey, isChecked);
        }
    };

    private OnCheckedChangeListener textToVoiceCheckListener = new OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The new value is saved before the dialog appears. When cancel or back calls
            // setChecked(false), this listener runs again, saves false and shows the closed toast.
            imService.getConfigurationSp().setTextToVoice(sessionKey, isChecked);
            if (isChecked) {
                showVoicerTipsDialog();
            } else {
                showToast(getString(R.string.tv_close_text_to_voice));
            }
        }
    };

    /**
     * 提示明细
     */
    private void showVoicerTipsDialog() {
        // The first call builds and shows the dialog. After show, isShowing is true, so the check
        // below does not show it a second time; later calls reuse the dialog.
        if (voicerTipsDialog == null) {
            voicerTipsDialog = new Dialog(this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.voicer_tips_dialog, null);
            voicerTipsDialog.setContentView(contentView);
            // Outside touches cannot dismiss it, so the dialog closes only through the buttons or
            // the back key.
            voicerTipsDialog.setCanceledOnTouchOutside(false);
            voicerTipsDialog.setOnKeyListener(voicerDialogKeyListener);
            MarginLayoutParams params = (MarginLayoutParams) contentView.getLayoutParams();
            // The dialog width is the screen width minus 100dp.
            params.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.getInstance(this).dip2px(100);
            contentView.setLayoutParams(params);
            voicerTipsDialog.getWindow().setGravity(Gravity.CENTER);
            TextView tvVoicerInfo = (TextView) contentView.findViewById(R.id.tv_voicer_infos);
            tvVoicerInfo.setText(R.string.tv_voicer_tips);
            Button cancle = (Button) contentView.findViewById(R.id.btn_voicer_cancle);
            Button comfirm = (Button) contentView.findViewById(R.id.btn_voicer_comfirm);
            comfirm.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    voicerTipsDialog.dismiss();
                    showToast(getString(R.string.tv_open_text_to_voice));
                    startActivity(new Intent(SingleChatSettingActivity.this, ChoseVoicerActivity.class));
                    // Saves true again, matching what the switch listener already wrote, after
                    // opening ChoseVoicerActivity.
                    imService.getConfigurationSp().setTextToVoice(sessionKey, true);
                }
            });
            cancle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    voicerTipsDialog.dismiss();
                    textToVoiceSwitch.setChecked(false);
                }
            });
            voicerTipsDialog.show();
        }
        if (!voicerTipsDialog.isShowing()) {
            voicerTipsDialog.show();
        }
    }

    private OnKeyListener voicerDialogKeyListener = new OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // onKey fires for both key down and key up. The second setChecked(false) changes
            // nothing, because the switch is already off. Returning false lets the dialog still
            // handle back and close.
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    textToVoiceSwitch.setChecked(false);
                    break;
            }
            return false;
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logger.info("onDestroy");
        // Releases the service binding and the event subscription made when the session was found.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }

}
