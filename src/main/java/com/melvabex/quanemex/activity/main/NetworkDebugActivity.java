/*
 * Debug screen for choosing the network server. On creation it locks portrait where allowed,
 * registers with AppManager until onDestroy, and shows the app version and the configured domain
 * type. The detect menu runs DomainHelper's active-domain check and shows the type and log it
 * returns; a result of type 2 also adds a third choice to the server picker. Picking a server
 * saves its type, refreshes the shown label and then resets the server address.
 */
package com.melvabex.quanemex.activity.main;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.support.network.DomainHelper;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.widget.CompatHorizontalTextMenuView;
import com.melvabex.quanemex.widget.SimpleBottomDialog;

import java.util.ArrayList;

public class NetworkDebugActivity extends AppCompatActivity {

    private TextView      txtDetectResult;
    private CompatHorizontalTextMenuView menuNetDetect, menuEditServer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // If the orientation request throws, the exception is swallowed and the page opens
            // anyway.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception e) {
        }
        setContentView(R.layout.activity_network_debug);
        AppManager.addActivity(this);
        txtDetectResult = findViewById(R.id.tv_detect_result);
        menuNetDetect = findViewById(R.id.btn_detect);
        menuEditServer = findViewById(R.id.btn_edit_server);
        updateServerDisplay();

        findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
        });
        TextView appVersionText = findViewById(R.id.tv_title);
        appVersionText.setText(IMUIHelper.getVersion(this));
        menuNetDetect.setOnclickListener(v -> {
            // Each tap starts a new check observed with this activity's lifecycle. displayDomainIp
            // is set only here, so the third server choice appears after a check reports type 2
            // and disappears after one reports any other type.
            DomainHelper.checkActiveDomain(-120).observe(this, result -> {
                int activeType = result.getActiveType();
                displayDomainIp = (activeType == 2);
                menuNetDetect.displayContent(domainTypeToDisplayStr(activeType));
                txtDetectResult.setText(result.getNetLog());
            });
        });
        menuEditServer.setOnclickListener(v -> {
            openServerConfigDialog();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppManager.removeActivity(this);
    }

    /**
     * Types 0, 1 and 2 map to the labels "1", "2" and "3"; any other value gets the fixed text at
     * the end.
     */
    private String domainTypeToDisplayStr(int type) {
        if (type == 0) {
            return "1";
        } else if (type == 1) {
            return "2";
        } else if (type == 2) {
            return "3";
        }
        return "网络故障";
    }

    private void openServerConfigDialog() {
        // Option ids are the domain types as strings, parsed back to int when an option is
        // clicked.
        ArrayList<SimpleBottomDialog.OptionItem> menuOptions = new ArrayList<SimpleBottomDialog.OptionItem>() {
            {
                add(new SimpleBottomDialog.OptionItem("0", "服务器 " + domainTypeToDisplayStr(0)));
                add(new SimpleBottomDialog.OptionItem("1", "服务器 " + domainTypeToDisplayStr(1)));
                if (displayDomainIp) {
                    add(new SimpleBottomDialog.OptionItem("2", "服务器 " + domainTypeToDisplayStr(2)));
                }
            }
        };
        SimpleBottomDialog dialog = new SimpleBottomDialog(this);
        dialog.setTitle("切换服务器").setOptionItem(menuOptions).setItemClickListener(item -> {
            // updateServerDisplay re-reads getConfigDomainType after the save, and the server
            // address is reset only after the label is refreshed.
            DomainHelper.saveServerAddress(Integer.parseInt(item.getId()));
            updateServerDisplay();
            DomainHelper.resetServerAddress();
        }).show();
    }

    /**
     * Defaults to false, so only types 0 and 1 are offered until a check reports type 2.
     */
    private boolean displayDomainIp = false;

    private void updateServerDisplay() {
        menuEditServer.displayContent(domainTypeToDisplayStr(DomainHelper.getConfigDomainType()));
    }
}
