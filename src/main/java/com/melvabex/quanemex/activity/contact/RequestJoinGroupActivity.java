/*
 * Lets the user ask to join a group, either with a four-digit password or with a short written
 * reason. The request is made for the signed-in user, or for the account passed as
 * hardware_user_id. initView picks the mode from group_auth_type, and initData loads the user so
 * the reason can be prefilled with a nickname. onClick validates the input and sends the join
 * call, and joinGroupObserver closes the screen once the request is accepted. groupAuthType,
 * assigned in initView, is shared by the user observer and onClick.
 */
package com.melvabex.quanemex.activity.contact;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.utils.Validitor;
import com.melvabex.quanemex.widget.DeviceBindVfCodeView;

import quanemex.prefs.PrefsManager;

/**
 * @description: 申请加入群组
 */
public class RequestJoinGroupActivity extends BaseActivity implements View.OnClickListener {
    private Logger logger = Logger.getLogger(RequestJoinGroupActivity.class);

    /**
     * Cap on the reason's length: onClick refuses anything longer, while typing only triggers a
     * warning, so a 30-character reason is sent and a 31-character one is not.
     */
    private final int REQUEST_JOIN_GROUP_STRING_LENGTH = 30;
    private EditText etInputJoinGroupReason;
    private Button btnSubmitRequest;
    private long groupId = 0;
    /**
     * 3 selects password mode; any other value uses the written reason.
     */
    private int groupAuthType = 0;
    private TextView tvRequestJoinGroupIndicate;
    /**
     * -1 means no hardware user was passed; requests then go through group() for the signed-in
     * user instead of subGroup() with this id.
     */
    private int hardwareUserId;
    private LinearLayout llJoinGroupByPwd;
    private DeviceBindVfCodeView mVfCodeView;
    private boolean isRequestJoinByPwd;


    @Override
    public void initData() {
        groupId = getIntent().getLongExtra("group_id", 0);
        hardwareUserId = getIntent().getIntExtra("hardware_user_id", -1);
        logger.d("group#the id is : %s,and the type is : %s", groupId, groupAuthType);
        // Loads the account the request is made for, so the prefilled reason shows that account's
        // nickname.
        if (hardwareUserId != -1) {
            userData().loadUser(hardwareUserId).observe(this, userObserver);
        } else {
            userData().loadUser(PrefsManager.getInstance().getUserId()).observe(this, userObserver);
        }
    }

    private final Observer<VIMUser> userObserver = new Observer<VIMUser>() {
        @Override
        public void onChanged(VIMUser user) {
            // Null emissions are ignored; in password mode the reason field is hidden, so only its
            // hint is cleared instead of prefilling text.
            if (user == null) return;
            if (groupAuthType == 3) {
                etInputJoinGroupReason.setHint("");
            } else {
                etInputJoinGroupReason.setText(getString(R.string.tv_request_join_group_des, user.getNick()));
            }
        }
    };

    @Override
    public void initView() {

        setBaseTitleText(getString(R.string.tv_request_join_group));
        View view = LayoutInflater.from(this).inflate(R.layout.activity_request_add_group, getBaseView());
        etInputJoinGroupReason = view.findViewById(R.id.et_input_join_group_reason);
        btnSubmitRequest = view.findViewById(R.id.btn_submit_request);
        tvRequestJoinGroupIndicate = view.findViewById(R.id.tv_request_join_group_indicate);
        llJoinGroupByPwd = view.findViewById(R.id.ll_join_group_by_pwd);
        mVfCodeView = view.findViewById(R.id.layout_dbview);
        // Password mode (3) shows the code entry and hides the reason field; any other value does
        // the reverse.
        groupAuthType = getIntent().getIntExtra("group_auth_type", 0);
        if (groupAuthType == 3) {
            tvRequestJoinGroupIndicate.setText(R.string.tv_pls_input_password);
            llJoinGroupByPwd.setVisibility(View.VISIBLE);
            etInputJoinGroupReason.setVisibility(View.GONE);
        } else {
            tvRequestJoinGroupIndicate.setText(R.string.tv_join_group_reason);
            llJoinGroupByPwd.setVisibility(View.GONE);
            etInputJoinGroupReason.setVisibility(View.VISIBLE);
        }
        btnSubmitRequest.setOnClickListener(this);
        etInputJoinGroupReason.addTextChangedListener(etInputContentChangeListener);
    }


    @Override
    public void onClick(View view) {
        // Both inputs are read whatever the mode; the request is refused up front only if both are
        // empty.
        String reason = etInputJoinGroupReason.getText().toString();
        String shortPwd = mVfCodeView.getTextContent();
        if (TextUtils.isEmpty(reason) && TextUtils.isEmpty(shortPwd)) {
            showToastShort(getString(R.string.tv_input_join_group_pwd_or_reason));
            return;
        }
        if (groupAuthType == 3) {
            // In password mode the code must pass Validitor.isFourPwd, the reason is sent as an
            // empty string, and the method returns whether or not a request went out.
            if (!Validitor.isFourPwd(shortPwd)) {
                showToastShort(getString(R.string.tv_input_four_number_pwd));
            } else {
                // The loading dialog is shown on this path; joinGroupObserver dismisses it when a
                // non-null result arrives.
                showLoadingDialog();
                isRequestJoinByPwd = true;
                if (hardwareUserId != -1) {
                    subGroup().joinGroup(hardwareUserId, groupId, "", shortPwd).observe(this, joinGroupObserver);
                } else {
                    group().joinGroup(groupId, "", shortPwd).observe(this, joinGroupObserver);
                }
            }
            return;
        }
        // Reason path: a reason over the limit is refused here even though the watcher only
        // warned; the password is sent as an empty string.
        if (reason.length() > REQUEST_JOIN_GROUP_STRING_LENGTH) {
            showToastShort(getString(R.string.tv_input_content_to_long));
            return;
        }
        isRequestJoinByPwd = false;
        if (hardwareUserId != -1) {
            subGroup().joinGroup(hardwareUserId, groupId, reason, "").observe(this, joinGroupObserver);
        } else {
            group().joinGroup(groupId, reason, "").observe(this, joinGroupObserver);
        }
    }

    private final Observer<VIMResult> joinGroupObserver = new Observer<VIMResult>() {
        @Override
        public void onChanged(VIMResult result) {
            // Null results are skipped without touching the dialog.
            if (result == null) {
                return;
            }
            dismissLoadingDialog();
            // Success means the request was accepted for review, so the user is told to wait and
            // the screen closes; a failure maps the result code to a message through ToolUtils and
            // keeps the screen open.
            if (result.isSuccess()) {
                showToastShort(getString(R.string.tv_wait_audit));
                RequestJoinGroupActivity.this.finish();
            } else {
                showToastShort(ToolUtils.getInstance().analyzeResultCode(RequestJoinGroupActivity.this, result.getResultCode()));
            }
        }
    };

    private TextWatcher etInputContentChangeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the warning on every change while the text is over 30 characters but never
            // trims it; onClick does the actual enforcement.
            if (s.length() > REQUEST_JOIN_GROUP_STRING_LENGTH) {
                showToastShort(getString(R.string.tv_input_content_to_long));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
