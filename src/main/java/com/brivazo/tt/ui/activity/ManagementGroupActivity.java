/*
 * Shows the group management screen for one chat session. onCreate reads the session key and
 * starts connecting to the IM service. Only when the service reports connected does the listener
 * look up the session, register for events, inflate the rows and attach click handling, so no view
 * is touched before that callback. Tapping the transfer-owner row opens the member list in
 * transfer mode, and a successful owner-change event closes this screen.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

//group info detail settings
public class ManagementGroupActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(ManagementGroupActivity.class);

    private IMService imService;

    /**
     * Taken from the launching intent's "chat_session_key" extra and passed unchanged to the
     * member list when ownership is transferred.
     */
    private String sessionKey;
    private SessionEntity sessionEntity;


    private View inviteConfirmView;
    private SwitchCompat inviteSwitch;

    private View setAdminView;
    private View bannedView;
    private TextView bannedTipsView;
    private SwitchCompat bannedSwitch;

    private View transferGrouperView;


    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            // getIMService can still return null here; in that case nothing is initialized and the
            // screen keeps only its empty root view.
            imService = getIMService();
            if (imService == null) {
                logger.info("imService is null！");
            } else {
                sessionEntity = imService.getSessionManager().findSession(sessionKey);
                registerEventBus(ManagementGroupActivity.this);
                // initView must run before bindListeners, because bindListeners reads
                // transferGrouperView, which only initView assigns.
                initView();
                bindListeners();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getRootView());
        sessionKey = getIntent().getStringExtra("chat_session_key");
        imServiceListener.connect(this);
    }

    private void bindListeners() {
        transferGrouperView.setOnClickListener(transferClickListener);
    }

    private void initView(){
        setTitleText(getString(R.string.tv_management_group));

        // The layout is inflated straight into the root view set in onCreate, so the returned
        // group is that root and the lookups below search the whole screen.
        ViewGroup containerView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_management_group, getRootView());

        inviteConfirmView = containerView.findViewById(R.id.layout_group_invite_confirm);
        ((TextView)inviteConfirmView.findViewById(R.id.tv_msg_notice_name)).setText(R.string.tv_group_invater_confirm);
        inviteSwitch = (SwitchCompat) inviteConfirmView.findViewById(R.id.switch_msg_notice);

        setAdminView = containerView.findViewById(R.id.layout_set_group_admin);
        ((TextView)setAdminView.findViewById(R.id.tv_setting_individual_name)).setText(R.string.tv_set_group_manager);

        bannedView = containerView.findViewById(R.id.layout_all_banned);
        ((TextView)bannedView.findViewById(R.id.tv_msg_notice_name)).setText(R.string.tv_all_field);
        bannedSwitch = (SwitchCompat) bannedView.findViewById(R.id.switch_msg_notice);

        transferGrouperView = containerView.findViewById(R.id.layout_transfer_grouper);
        ((TextView)transferGrouperView.findViewById(R.id.tv_setting_individual_name)).setText(R.string.tv_change_grouper);

        bannedTipsView = (TextView) containerView.findViewById(R.id.tv_all_banned_tips);
    }

    private View.OnClickListener transferClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ManagementGroupActivity.this, AllMembersActivity.class);
            intent.putExtra("chat_session_key", sessionKey);
            // Marks the member list as opened for owner transfer, with the value 0; the session
            // key above identifies the group.
            intent.putExtra("transfer_group", 0);
            startActivity(intent);
        }
    };


    /**
     * Delivered on the main thread by the event bus. After a successful owner change this screen
     * finishes, and every other group event is ignored.
     */
    public void onEventMainThread(GroupEvent event) {
        switch (event.getEvent()) {
            case CHANGE_GROUP_OWNER_SUCCESS:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the service connection and the event bus so no further GroupEvent reaches the
        // destroyed activity.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
