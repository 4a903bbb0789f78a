/*
 * Debug screen with several actions: it links to Bluetooth RF test pages and an image capture test
 * page, toggles the web map feature switch, opens session web pages with the current token, and
 * sends a sample URL or file message to one fixed session key. initData observes the received RF
 * packet list and writes its summary into the log text on each change.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.melvabex.sdk.api.session.message.FileMessage;
import com.melvabex.sdk.api.session.message.UrlMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.base.SessionWebActivity;
import com.melvabex.quanemex.utils.PageJumpUtils;

import quanemex.prefs.FeatureSwitch;

public class DebugActivity extends BaseActivity {

    private TextView txtLog;
    @Override
    public void initView() {
        super.initView();
        LayoutInflater.from(this).inflate(R.layout.activity_debug, getBaseView());
        setBaseTitleText("微喇调试");
        txtLog = findViewById(R.id.txt_log);
        findViewById(R.id.tv_bt_rf_send_test).setOnClickListener(v -> {
            Intent intent = new Intent(this,BtRfSendTestActivity.class);
            startActivity(intent);
        });
        findViewById(R.id.tv_bt_rf_packet_info).setOnClickListener(v -> {
            Intent intent = new Intent(this,BtRfRcvPacketListActivity.class);
            startActivity(intent);
        });
        // The switch starts from the stored flag and writes each toggle straight back to
        // FeatureSwitch, so the two stay in step without a save step.
        SwitchCompat switchCompat = findViewById(R.id.sw_web_map);
        switchCompat.setChecked(FeatureSwitch.getInstance().isWebMapEnabled());
        switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> FeatureSwitch.getInstance().setWebMapEnabled(isChecked));
        // Opens a web page without a title bar, passing the session token and keeping the screen
        // on.
        findViewById(R.id.tv_driver_center).setOnClickListener(v -> PageJumpUtils.openSessionWebActivity(this,
                new SessionWebActivity.WebParam().setDisplayTitle(false).setUrl("https://192.168.0.152:4000/taxi_manage/#/driver-center")
                        .setToken(getToken()).setKeepOnLight(true)));
        // Both send actions target the same fixed session key and use fixed sample file addresses.
        findViewById(R.id.tv_send_url_message).setOnClickListener(v -> {
            UrlMessage urlMessage = new UrlMessage("https://files.example/file/UNKOWN.png");
            urlMessage.setWebRes("www.baidu.com","百度","百度一下");
            session().sendUrl("2_33810", urlMessage);
        });
        findViewById(R.id.tv_send_file_message).setOnClickListener(v -> {
            FileMessage fileMessage = new FileMessage("https://files.example/file/ZIP.png");
            fileMessage.setRemoteFile("https://files.example/file/UNKOWN.png","百度",1254);
           session().sendFile("2_33810",fileMessage);
        });
        // Unlike the driver-center page, this one also passes the session key and login id and
        // enables location sharing.
        findViewById(R.id.tv_outside_map).setOnClickListener(v -> {
            PageJumpUtils.openSessionWebActivity(this,new SessionWebActivity.WebParam().setDisplayTitle(false)
                    .setUrl("https://192.168.0.152:5173/#/")
                    .setSessionKey("2_33810").setShareLocationEnable(true)
                    .setLoginUserId(loginId()).setToken(getToken()).setKeepOnLight(true));
        });
        findViewById(R.id.tv_capture_image).setOnClickListener(v -> {
            Intent intent = new Intent(this,BtCaptureImageTestActivity.class);
            startActivity(intent);
        });

    }

    @Override
    public void initData() {
        super.initData();
        // observe ties updates to this activity's lifecycle, so the log stops updating once it is
        // destroyed.
        ble().loadBtRfRcvPacketList().observe(this,
                btRfRcvPackets -> txtLog.setText(BtRfRcvPacketListActivity.getRcvPacketStaticInfo(btRfRcvPackets)));
    }
}
