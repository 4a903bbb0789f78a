/*
 * Shows one screen in two modes: an existing group notice shown read-only, or a form for writing
 * one, chosen by whether read_group_notice_id is above 0. initData reads the session key and
 * notice fields from the intent, starts an asynchronous group lookup that fills mGroupEntity, and
 * switches which layout is visible. It writes to views found in initView, so initView must run
 * first. Publishing checks both inputs, sends the content for the group, closes on success and
 * shows a decoded error otherwise.
 */
package com.melvabex.quanemex.activity.contact;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.ToolUtils;

public class EditAndReadGroupNoticeActivity extends BaseActivity {

    private Logger logger = Logger.getLogger(EditAndReadGroupNoticeActivity.class);

    private RelativeLayout rlEditGroupNotice;
    private EditText etGroupNoticeTitle;
    private EditText etGroupNoticeContent;
    private LinearLayout llReadGroupNotice;
    private TextView tvGroupNoticeTitle;
    private TextView tvReadGroupNotice;
    private Button btnIssue;
    private String curSessionKey = "";
    //群公告的id：>0 时进入群公告阅读详情，否则进入编辑界面
    private long readGroupNoticeId = 0;
    private VIMGroup mGroupEntity;
    private String noticeTitle;
    private String noticeContent;

    @Override
    public void initData() {
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        readGroupNoticeId = getIntent().getLongExtra("read_group_notice_id", 0);
        noticeTitle = getIntent().getStringExtra("read_group_notice_title");
        noticeContent = getIntent().getStringExtra("read_group_notice_content");
        // The group arrives asynchronously; until it does, mGroupEntity stays null and publish
        // taps are ignored.
        groupData().getGroup(SessionKeyBuilder.getSessionId(curSessionKey)).observe(this, group -> mGroupEntity = group);
        // The read-only views are filled in both modes, though in edit mode their layout is
        // hidden.
        tvGroupNoticeTitle.setText(noticeTitle);
        tvReadGroupNotice.setText(noticeContent);
        //有群公告，进入群公告阅读详情
        if (readGroupNoticeId > 0) {
            setBaseTitleText(getString(R.string.tv_group_notice_details));

            llReadGroupNotice.setVisibility(View.VISIBLE);
            rlEditGroupNotice.setVisibility(View.GONE);

        } else {
            //无群公告，群公告编辑界面
            setBaseTitleText(getString(R.string.tv_edit_group_notice));

            llReadGroupNotice.setVisibility(View.GONE);
            rlEditGroupNotice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_edit_and_read_group_notice, getBaseView());
        rlEditGroupNotice = view.findViewById(R.id.rl_edit_group_notice);
        etGroupNoticeTitle = view.findViewById(R.id.et_group_notice_title);
        etGroupNoticeContent = view.findViewById(R.id.et_group_notice_content);
        llReadGroupNotice = view.findViewById(R.id.ll_read_group_notice);
        tvGroupNoticeTitle = view.findViewById(R.id.tv_group_notice_title);
        tvReadGroupNotice = view.findViewById(R.id.tv_read_group_notice);
        btnIssue = view.findViewById(R.id.btn_issue);
        btnIssue.setOnClickListener(btnIssueClickListener);
    }


    /**
     * 发布群公告
     */
    private View.OnClickListener btnIssueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A tap that comes before the group has loaded does nothing and shows no message.
            if (mGroupEntity == null) {
                return;
            }
            String groupNoticeTitle = etGroupNoticeTitle.getText().toString();
            String groupNoticeContent = etGroupNoticeContent.getText().toString();
            // The title and the content must both be non-empty before anything is sent.
            if (TextUtils.isEmpty(groupNoticeTitle)) {
                showToastShort(getString(R.string.tv_pls_input_notice_title));
                return;
            }
            if (TextUtils.isEmpty(groupNoticeContent)) {
                showToastShort(getString(R.string.tv_pls_input_notice_content));
                return;
            }
            // The notice id is passed exactly as received from the intent, which is 0 when the
            // extra is absent.
            VIMManager.instance().getGroup().changeNotice(mGroupEntity.getGroupId(), readGroupNoticeId, groupNoticeContent)
                    .observe(EditAndReadGroupNoticeActivity.this, new Observer<VIMResult>() {
                        @Override
                        public void onChanged(@Nullable VIMResult result) {
                            // A null emission is ignored and the screen stays as it is.
                            if (result == null) {
                                return;
                            }
                            if (result.isSuccess()) {
                                logger.d("changeNotice.isSuccess");
                                finish();
                            } else {
                                // The numeric result code is turned into a readable message, and
                                // the screen stays open for another attempt.
                                showToastShort(ToolUtils.getInstance().analyzeResultCode(EditAndReadGroupNoticeActivity.this, result.getResultCode()));
                            }
                        }
                    });
        }
    };

}
