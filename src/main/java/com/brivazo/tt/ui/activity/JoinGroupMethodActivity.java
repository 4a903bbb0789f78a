/*
 * Lets the user choose a group's join rule: anyone may join, join with a password, or join after
 * approval. Once IMService connects, the group is looked up by the "chat_session_key" extra, and
 * refreshAuthState maps its stored auth type onto the checkmarks and authType. Clicking a row
 * changes authType only on screen. Confirm sends the choice through the session manager behind a
 * loading dialog. The result comes back as a GroupEvent on the main thread, which closes the page
 * on success or shows a failure toast.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;
import com.brivazo.tt.utils.ValidationUtils;

/**
 * 设置加群方式：允许任何人加入、设置密码或需要审核
 */
public class JoinGroupMethodActivity extends BaseActivity implements View.OnClickListener {

    private Logger logger = Logger.getLogger(JoinGroupMethodActivity.class);

    private TextView confirmButton,copyView;

    private LinearLayout allowAnyoneLayout,setPwdLayout,joinPwdLayout,auditLayout;
    private ImageView allowAnyoneImg,setPwdImg,auditImg;
    private EditText pwdEdit;

    /**
     * These local codes (1 anyone, 2 password, 3 audit) differ from the group entity's codes (2
     * audit, 3 password), so a value from one set must never be compared with the other.
     */
    private int anyoneType = 1;
    private int pwdType = 2;
    private int auditType = 3;
    /**
     * Stays 0 until refreshAuthState or a row click sets it.
     */
    private int authType;

    private IMService imService;
    private String sessionKey = "";
    private GroupEntity groupEntity;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        sessionKey = getIntent().getStringExtra("chat_session_key");
        initViews();
        // Connecting after initViews means the views already exist when refreshAuthState runs
        // inside the connect callback.
        imServiceListener.connect(this);
    }

    private void initViews(){
        setTitleText(getString(R.string.tv_join_group_way));

        confirmButton = getTitleRightTextView();
        confirmButton.setText(R.string.confirm);
        confirmButton.setVisibility(View.VISIBLE);

        LayoutInflater inflater = LayoutInflater.from(this);
        View contentView = inflater.inflate(R.layout.activity_add_group_method, getRootView());
        allowAnyoneLayout = (LinearLayout) contentView.findViewById(R.id.ll_allow_anyone_add);
        allowAnyoneImg = (ImageView) contentView.findViewById(R.id.img_allow_anyone_add);
        setPwdLayout = (LinearLayout) contentView.findViewById(R.id.ll_set_pwd);
        setPwdImg = (ImageView) contentView.findViewById(R.id.img_set_pwd);
        joinPwdLayout = (LinearLayout) contentView.findViewById(R.id.ll_join_group_pwd);
        pwdEdit = (EditText) contentView.findViewById(R.id.et_join_group_pwd);
        copyView = (TextView) contentView.findViewById(R.id.tv_copy);
        auditLayout = (LinearLayout) contentView.findViewById(R.id.ll_group_audit);
        auditImg = (ImageView) contentView.findViewById(R.id.img_group_audit);
        bindListeners();
    }

    private void bindListeners(){
        allowAnyoneLayout.setOnClickListener(this);
        setPwdLayout.setOnClickListener(this);
        auditLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(confirmClickListener);

    }

    private void refreshAuthState(){
        // If no group matches the key, no checkmark is changed and groupEntity stays null, so
        // confirm does nothing.
        groupEntity = imService.getSessionManager().findGroupBySessionKey(sessionKey);
        if (groupEntity != null) {
            // 2 = audit, 3 = password, otherwise anyone may join
            if(groupEntity.getAuthType()==2){
                allowAnyoneImg.setVisibility(View.GONE);
                setPwdImg.setVisibility(View.GONE);
                auditImg.setVisibility(View.VISIBLE);
                joinPwdLayout.setVisibility(View.GONE);
                authType = auditType;
            }else if(groupEntity.getAuthType()==3) {
                allowAnyoneImg.setVisibility(View.GONE);
                setPwdImg.setVisibility(View.VISIBLE);
                auditImg.setVisibility(View.GONE);
                joinPwdLayout.setVisibility(View.VISIBLE);
                authType = pwdType;
                // The stored password is put in the box so confirming without edits keeps it.
                pwdEdit.setText(groupEntity.getAuthPassword());
            }else{
                allowAnyoneImg.setVisibility(View.VISIBLE);
                setPwdImg.setVisibility(View.GONE);
                auditImg.setVisibility(View.GONE);
                joinPwdLayout.setVisibility(View.GONE);
                authType = anyoneType;
            }
        }
    }

    /**
     * IMService 注入成功
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = getIMService();
            if (imService != null) {
                //注册IMService的监听eventbus
                registerEventBus(JoinGroupMethodActivity.this);
                refreshAuthState();
            }
        }

        @Override
        public void onServiceDisconnected() {
            imService = null;
        }
    };

    @Override
    public void onClick(View view) {
        // Each row sets authType and shows only its own checkmark, and the password box is visible
        // only for the password row; nothing is saved until confirm.
        switch (view.getId()) {
            case R.id.ll_allow_anyone_add : {
                authType = anyoneType;
                allowAnyoneImg.setVisibility(View.VISIBLE);
                setPwdImg.setVisibility(View.GONE);
                joinPwdLayout.setVisibility(View.GONE);
                auditImg.setVisibility(View.GONE);
            }
            break;
            case R.id.ll_set_pwd : {
                authType = pwdType;
                allowAnyoneImg.setVisibility(View.GONE);
                setPwdImg.setVisibility(View.VISIBLE);
                joinPwdLayout.setVisibility(View.VISIBLE);
                auditImg.setVisibility(View.GONE);
            }
            break;
            case R.id.ll_group_audit : {
                authType = auditType;
                allowAnyoneImg.setVisibility(View.GONE);
                setPwdImg.setVisibility(View.GONE);
                joinPwdLayout.setVisibility(View.GONE);
                auditImg.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    private View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Confirm is ignored silently until the service is connected and the group is loaded.
            if (imService == null){
                return;
            }
            if(groupEntity == null){
                return;
            }
            // The dialog is shown first and dismissed again at once if the password fails
            // ValidationUtils, since no request is sent in that case.
            showLoadingDialog();
            if(authType == pwdType){
                String groupPwd = pwdEdit.getText().toString();
                if(!ValidationUtils.isValidGroupPassword(groupPwd)){
                    dismissLoadingDialog();
                    showToast(getString(R.string.tv_input_effective_four_number));
                    return;
                }
                imService.getSessionManager().changeGroupAuthToPassword(groupEntity.getPeerId(),groupPwd);
            }else if(authType == auditType){
                imService.getSessionManager().changeGroupAuthToAudit(groupEntity.getPeerId());
            }else{
                imService.getSessionManager().changeGroupAuthToAnyone(groupEntity.getPeerId());
            }
        }
    };

    /**
     * EventBus calls this on the main thread because of its method name; GroupEvent types other
     * than the two below are ignored.
     */
    public void onEventMainThread(GroupEvent event){
        logger.debug("group#the event is : %s", event.getEvent().toString());
        switch (event.getEvent()){
            case CHANGE_GROUP_AUTH_TYPE_SUCCESS:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_setting_success));
                // The page closes only on success; on failure it stays open so the user can try
                // again.
                finish();
                break;
            case CHANGE_GROUP_AUTH_TYPE_FAIL:
                dismissLoadingDialog();
                showToastRes(R.string.tv_operator_fail);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The service connection is released and event delivery stops, so no GroupEvent reaches
        // this closed page.
        super.onDestroy();
        logger.debug("onDestroy");
        // 释放
        imServiceListener.disconnect(this);
        // 取消im事件监听
        unregisterEventBus(JoinGroupMethodActivity.this);
    }

}
