/*
 * Test screen for the business session API. initData subscribes to service notifications and to
 * sessions loaded with status 0, appending a labelled line per item to logSb, showing it in tvLog
 * and copying the session key into editKey. Each button sends the key currently in editKey to one
 * business() call, so an arriving notification or session decides which session the buttons act
 * on. The observers use the views and StringBuilder created in initView.
 */
package com.melvabex.quanemex.activity.main;

import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.TextView;

import com.melvabex.sdk.api.business.VIMServiceSession;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

import java.util.HashSet;

public class TestBusinessActivity extends BaseActivity {
    private TextView tvLog;
    private StringBuilder logSb;
    private EditText editKey;
    private EditText editStaffId;

    @Override
    public void initData() {
        super.initData();
        business().loadNotify().observe(this, vimServiceNotify -> {
            String serviceName = vimServiceNotify.getServiceName();
            String staffName = vimServiceNotify.getStaffName();
            int type = vimServiceNotify.getType();

            logSb.append("通知: ").append("服务名称:").append(serviceName).append(" 客服名称:").append(staffName)
                    .append(" 通知类型:").append("type_").append(type).append("\n");
            tvLog.setText(logSb.toString());
            editKey.setText(vimServiceNotify.getSessionKey());
        });

        businessData().loadServiceSessionByStatus(0).observe(this, vimServiceSessions -> {
            for (VIMServiceSession vimServiceSession : vimServiceSessions) {

                String serviceName = vimServiceSession.getServiceName();
                String customerName = vimServiceSession.getCustomerName();
                int staffCount = vimServiceSession.getStaffCount();

                logSb.append("服务会话: ").append("服务名称:").append(serviceName).append(" 客户名称:").append(customerName)
                        .append(" 客服数量:").append(staffCount).append("\n");
                tvLog.setText(logSb.toString());
                // Overwritten for every session in the list, so the last session's key is the one
                // left in the field.
                editKey.setText(vimServiceSession.getSessionKey());
            }
        });

        findViewById(R.id.btn_accept).setOnClickListener(v -> {
            business().acceptSession(editKey.getText().toString());
        });
        findViewById(R.id.btn_exit).setOnClickListener(v -> {
            business().exitOrder(editKey.getText().toString());
        });
        findViewById(R.id.btn_close).setOnClickListener(v -> {
            business().closeOrder(editKey.getText().toString());
        });

        findViewById(R.id.btn_invite).setOnClickListener(v -> {
            // Double-brace set holding one staff id parsed from editStaffId; empty or non-numeric
            // text throws NumberFormatException inside the click handler.
            business().inviteSession(editKey.getText().toString(), new HashSet<Integer>() {{
                add(Integer.parseInt(editStaffId.getText().toString()));
            }}, "快来帮忙");
        });

        findViewById(R.id.btn_answer_invite).setOnClickListener(v -> {
            business().answerSessionInvite(editKey.getText().toString(), 1);
        });

        findViewById(R.id.btn_search).setOnClickListener(v -> {
            // The toast shows success or failure and the staff list size, counting 0 when the
            // result is null.
            business().searchSessionStaff(editKey.getText().toString(), 0, 0).observe(TestBusinessActivity.this, vimResult -> {
                showToastShort(String.format("查找 %s, 客服数量: %s", vimResult.isSuccess() ? "成功" : "失败",
                        vimResult.getResult() != null ? vimResult.getResult().getStaffList().size() : 0));
            });
        });

        findViewById(R.id.btn_reset).setOnClickListener(v -> {
            business().customerActiveSession(editKey.getText().toString(), "");
        });
    }

    @Override
    public void initView() {
        super.initView();
        LayoutInflater.from(this).inflate(R.layout.activity_test_quanemex, getBaseView());
        tvLog = findViewById(R.id.tv_log);
        // Only ever appended to, so the log keeps every line for the life of the screen.
        logSb = new StringBuilder();
        editKey = findViewById(R.id.et_key);
        editStaffId = findViewById(R.id.et_staff);
    }
}
