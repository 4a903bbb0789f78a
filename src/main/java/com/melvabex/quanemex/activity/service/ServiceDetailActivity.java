package com.melvabex.quanemex.activity.service;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.sdk.api.business.BusinessSessionHelper;

/**
 * One service of the service list: its avatar, name, number and introduction, for the
 * "service_id" extra. The screen follows the stored service as it updates. Its send button opens
 * the chat of this service with the logged-in user as its customer (session type 8).
 */
public class ServiceDetailActivity extends BaseActivity {

    private int serviceId;
    private ImageView ivAvatar;
    private TextView tvName;
    private TextView tvNumber;
    private TextView tvIntro;

    @Override
    public boolean onCreateIntercept(Bundle bundle) {
        serviceId = getIntent().getIntExtra("service_id", -1);
        return serviceId < 0;
    }

    @Override
    public void initView() {
        LayoutInflater.from(this).inflate(R.layout.activity_service_detail, getBaseView());
        setBaseTitleText(R.string.tv_service_detail);
        ivAvatar = findViewById(R.id.iv_avatar);
        tvName = findViewById(R.id.tv_name);
        tvNumber = findViewById(R.id.tv_number);
        tvIntro = findViewById(R.id.tv_intro);
        findViewById(R.id.tv_send_msg).setOnClickListener(v -> {
            PageJumpUtils.openChatActivity(this, SessionKeyBuilder.getSessionKey(
                    BusinessSessionHelper.getBusinessSessionId(serviceId, loginId()), 8));
            // The page closes after opening the chat, as the user page does for a friend.
            finish();
        });
    }

    @Override
    public void initData() {
        businessData().loadService(serviceId).observe(this, service -> {
            if (service == null) {
                return;
            }
            if (TextUtils.isEmpty(service.getAvatar())) {
                GlideUtils.showImage(ivAvatar, R.drawable.img_default_group_avatar);
            } else {
                GlideUtils.showImage(ivAvatar, service.getAvatar());
            }
            tvName.setText(service.getName());
            tvNumber.setText(service.getNumber());
            tvIntro.setText(service.getIntro());
        });
    }
}
