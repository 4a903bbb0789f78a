/*
 * Shows a two-entry network settings menu: one entry opens WlAddWirelessNetworksActivity, the
 * other WlChangePasswordActivity. Each entry is a view in the inflated layout whose icon and label
 * are set here, and choosing either one starts its screen and finishes this one.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

public class WlHardwareNetworkConfigActivity extends BaseActivity {
    Logger logger = Logger.getLogger(WlHardwareNetworkConfigActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        setTitleText(R.string.wl_hardware_network_config);

        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup vg = (ViewGroup) inflater.inflate(R.layout.activity_wl_hardware_network_config, getRootView());

        View item1 = vg.findViewById(R.id.add_network_config); // 添加无线局域网

        View item2 = vg.findViewById(R.id.password_config); // 修改AP热点密码

        // Both entries share the child ids image and name, so each lookup goes through that
        // entry's own view rather than vg.
        item1.findViewById(R.id.image).setBackgroundResource(R.mipmap.img_unlock_wifi_four);
        ((TextView)item1.findViewById(R.id.name)).setText(R.string.wl_add_wireless_network);
        item1.setOnClickListener(addNetworkClickListener);

        item2.findViewById(R.id.image).setBackgroundResource(R.mipmap.setting_icon_change_password);
        ((TextView)item2.findViewById(R.id.name)).setText(R.string.wl_hardware_ap_change_password);
        item2.setOnClickListener(changePasswordClickListener);
    }

    private View.OnClickListener addNetworkClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(WlHardwareNetworkConfigActivity.this, WlAddWirelessNetworksActivity.class));
            // Finishing right after starting removes this menu from the back stack, so going back
            // from the next screen skips it.
            finish();
        }
    };

    private View.OnClickListener changePasswordClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            startActivity(new Intent(WlHardwareNetworkConfigActivity.this, WlChangePasswordActivity.class));
            finish();
        }
    };
}
