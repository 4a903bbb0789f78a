/*
 * Shows three mutually exclusive notification modes for one group session: open, receive without
 * alert, and block. It keeps them in step with a local mute flag and the server's shield status.
 * After the IM service connects, the session is found by the intent's key; if none exists the
 * screen closes, otherwise it builds the views and derives the starting state. initSettings
 * reconciles the two stores, then attaches the listeners. Each listener acts only when its box
 * becomes checked: it updates both stores, checks its own box, unchecks the others, and locks only
 * its own box.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.sp.ConfigurationSp;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.event.SessionEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import de.greenrobot.event.EventBus;

public class GroupMessageAlertSettingsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getRootView());

        sessionKey = getIntent().getStringExtra("chat_session_key");
        // Views are not built here; initView runs in the connect callback, and only after the
        // session is found.
        imServiceListener.connect(this);
    }

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceDisconnected() {
        }

        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                logger.debug("imService is null");
                return;
            }

            // The entity is later cast to GroupEntity, so the session key must name a group.
            peer = imService.getSessionManager().findSessionEntity(sessionKey);
            if (peer == null) {
                logger.error("peerEntity is null");
                // Closes the screen when the key matches no session, because every later step
                // reads peer.
                finish();
            } else {
                registerEventBus(GroupMessageAlertSettingsActivity.this);
                initView();
                initSettings();
            }
        }
    };

    private void initView() {
        setTitleText(getString(R.string.tv_msg_notice_setting));

        LayoutInflater layoutInflater = LayoutInflater.from(this);
        ViewGroup contentView = (ViewGroup) layoutInflater.inflate(R.layout.activity_group_message_alert_settings, getRootView());

        openLayout = (LinearLayout) contentView.findViewById(R.id.ll_open);
        acceptNotNoticeLayout = (LinearLayout) contentView.findViewById(R.id.ll_accept_not_notice);
        maskMsgLayout = (LinearLayout) contentView.findViewById(R.id.ll_mask_msg);

        openCheckBox = (CheckBox) contentView.findViewById(R.id.chb_open);
        acceptNotNoticeCheckBox = (CheckBox) contentView.findViewById(R.id.chb_accept_msg_not_notice);
        maskMsgCheckBox = (CheckBox) contentView.findViewById(R.id.chb_mask_msg);

        notAcceptNewMsgView = (TextView) contentView.findViewById(R.id.tv_not_accept_new_msg);
    }

    /**
     * Sets the starting state. A true mute flag checks and locks receive-without-alert. Shield
     * status 1 overrides that, clearing the mute flag and locking the block box. If neither holds,
     * open is checked and locked.
     */
    private void initSettings() {
        //静音模式
        acceptNotNotice = ConfigurationSp.getInstance().isMuteSession(sessionKey);
        if (acceptNotNotice) {
            if (((GroupEntity) peer).getShieldStatus() != 1) {
                // With the flag true this always sends 0, the not-shielded status, so the server
                // matches the local mute.
                imService.getGroupManager().reqShieldGroup(peer.getPeerId(), !acceptNotNotice ? 1 : 0);  //同步到服务器
            }
            openCheckBox.setChecked(false);
            maskMsgCheckBox.setChecked(false);
            acceptNotNoticeCheckBox.setClickable(false);
        }
        acceptNotNoticeCheckBox.setChecked(acceptNotNotice);

        //是否开启
        if (((GroupEntity) peer).getShieldStatus() == 1) {
            maskMsg = true;
        } else if (((GroupEntity) peer).getShieldStatus() == 0) {
            maskMsg = false;
        }

        if (maskMsg) {
            // Blocking overrides muting, so the local mute flag is written as false.
            ConfigurationSp.getInstance().setMuteSession(sessionKey, !maskMsg);
            openCheckBox.setChecked(false);
            acceptNotNoticeCheckBox.setChecked(false);
            maskMsgCheckBox.setClickable(false);
            acceptNotNoticeCheckBox.setClickable(true);
        }
        maskMsgCheckBox.setChecked(maskMsg);


        if (acceptNotNotice == false && maskMsg == false) {
            openCheckBox.setChecked(true);
            openCheckBox.setClickable(false);
        }

        // Listeners are attached last, so the setChecked calls above don't send server requests.
        openCheckBox.setOnCheckedChangeListener(openListener);
        maskMsgCheckBox.setOnCheckedChangeListener(maskMsgListener);
        acceptNotNoticeCheckBox.setOnCheckedChangeListener(acceptNotNoticeListener);

    }

    /**
     * 接收消息但不提醒按钮
     */

    private CompoundButton.OnCheckedChangeListener acceptNotNoticeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Also runs on programmatic unchecks, for example when another mode is picked, and
            // then writes false.
            ConfigurationSp.getInstance().setMuteSession(sessionKey, isChecked);

            if (isChecked) {
                // isChecked is true in this branch, so the request always sends 0.
                imService.getGroupManager().reqShieldGroup(peer.getPeerId(), !isChecked ? 1 : 0);  //同步到服务器
                openCheckBox.setChecked(false);
                maskMsgCheckBox.setChecked(false);
                acceptNotNoticeCheckBox.setChecked(true);
                openCheckBox.setClickable(true);
                maskMsgCheckBox.setClickable(true);
                acceptNotNoticeCheckBox.setClickable(false);

                // Posted to the default bus so other subscribers learn the session is now muted.
                EventBus.getDefault().post(SessionEvent.SET_SESSION_MUTE);
            }
        }
    };

    /*
    屏蔽此群信息
     */
    private CompoundButton.OnCheckedChangeListener maskMsgListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Sends 1 on check and 0 on uncheck. Picking another mode unchecks this box
            // programmatically, which also sends 0.
            imService.getGroupManager().reqShieldGroup(peer.getPeerId(), !isChecked ? 0 : 1);

            if (isChecked) {
                ConfigurationSp.getInstance().setMuteSession(sessionKey, !isChecked);
                openCheckBox.setChecked(false);
                maskMsgCheckBox.setChecked(true);
                acceptNotNoticeCheckBox.setChecked(false);
                openCheckBox.setClickable(true);
                maskMsgCheckBox.setClickable(false);
                acceptNotNoticeCheckBox.setClickable(true);

            }
        }
    };

    /*
    开启
     */
    private CompoundButton.OnCheckedChangeListener openListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                // This branch runs only when checked, so it always sends 0 and clears the mute
                // flag.
                imService.getGroupManager().reqShieldGroup(peer.getPeerId(), !isChecked ? 1 : 0);
                ConfigurationSp.getInstance().setMuteSession(sessionKey, !isChecked);

                openCheckBox.setChecked(true);
                maskMsgCheckBox.setChecked(false);
                acceptNotNoticeCheckBox.setChecked(false);

                openCheckBox.setClickable(false);
                maskMsgCheckBox.setClickable(true);
                acceptNotNoticeCheckBox.setClickable(true);
            }
        }
    };

    private IMService imService;
    private Logger logger = Logger.getLogger(GroupMessageAlertSettingsActivity.class);
    private SessionEntity peer;
    private String sessionKey;
    private LinearLayout openLayout, acceptNotNoticeLayout, maskMsgLayout;
    private CheckBox openCheckBox, acceptNotNoticeCheckBox, maskMsgCheckBox;
    private TextView notAcceptNewMsgView;
    private boolean acceptNotNotice;//接收消息不提醒状态 true:接收消息但不提醒
    private boolean maskMsg = false; //屏蔽此群消息 false:不屏蔽 true:屏蔽

    @Override
    protected void onDestroy() {
        super.onDestroy();
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
