/*
 * Settings screen for hardware key behavior with three rows. The burst-key row opens
 * BurstKeyPopup, the hidden accessibility row reflects whether this app's accessibility service is
 * enabled, and the broadcast row opens BroadcastKeyDefActivity. The burst row's tip label shows
 * the stored burst key code and is exposed through getPttShowView, so the popup's listeners can
 * update it.
 */
package com.melvabex.quanemex.activity.main;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

import java.util.List;

import quanemex.prefs.PrefsManager;

public class CustomKeyActivity extends BaseActivity{

    /**
     * Tip text of the burst row; set in initView and read by initData and the popup listeners, so
     * they need initView to have run first.
     */
    private TextView tvPttShow;
    private TextView tvAccessibilityService;

    private final View.OnClickListener btnBroadcastKeyDefClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(CustomKeyActivity.this, BroadcastKeyDefActivity.class);
            startActivity(intent);
        }
    };

    private final View.OnClickListener btnAccessibilityServiceClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(CustomKeyActivity.this, AccessibilityServiceKeyDefActivity.class);
            startActivity(intent);
        }
    };

    /**
     * Built at field initialization with this activity, before any view exists; the popup only
     * touches views once clicked.
     */
    private final View.OnClickListener btnPttKeyClickListener = new BurstKeyPopup(this);

    /**
     * Scans enabled services of every feedback type and returns true on the first id containing
     * the package name; an empty list gives false.
     */
    private boolean isStartAccessibilityServiceEnable(Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        List<AccessibilityServiceInfo> serviceInfoList = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo info : serviceInfoList) {
            // Service ids are built from the component name, so a substring match on the package
            // name finds services declared by this app.
            if (info.getId().contains(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void initData() {
        int value = PrefsManager.getInstance().getInt("Global", PrefsManager.PrefKey.BURST_VALUE);
        // Zero or negative means nothing is defined: stored 25 shows "25", stored 0 shows the
        // not-defined text.
        if(value > 0){
            tvPttShow.setText(String.valueOf(value));
        } else {
            tvPttShow.setText(R.string.tv_not_defined);
        }
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.str_custom_key_defined);
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_custom_key, getBaseView());
        View burstKeyView = viewGroup.findViewById(R.id.layout_ptt_key_definition);
        TextView bKeyTextView = burstKeyView.findViewById(R.id.tv_individual_setting_name);
        bKeyTextView.setText(R.string.setting_burst_btn);
        tvPttShow = burstKeyView.findViewById(R.id.tv_individual_setting_tips);
        tvPttShow.setVisibility(View.VISIBLE);
        burstKeyView.setContentDescription(getString(R.string.setting_burst_btn));
        burstKeyView.setOnClickListener(btnPttKeyClickListener);
        View accessibilityServiceView = viewGroup.findViewById(R.id.layout_accessibility_service);
        TextView accessibilityServicetTextView = accessibilityServiceView.findViewById(R.id.tv_individual_setting_name);
        accessibilityServicetTextView.setText(R.string.setting_accessibility_btn);
        tvAccessibilityService = accessibilityServiceView.findViewById(R.id.tv_individual_setting_tips);
        tvAccessibilityService.setVisibility(View.VISIBLE);
        if (isStartAccessibilityServiceEnable(this)) {
            tvAccessibilityService.setText(R.string.str_cust_key_started);
        } else {
            tvAccessibilityService.setText(R.string.str_cust_key_stopped);
        }
        accessibilityServiceView.setContentDescription(getString(R.string.setting_accessibility_btn));
        accessibilityServiceView.setOnClickListener(btnAccessibilityServiceClickListener);
        // The row is fully configured but hidden, so its status text still updates in onResume
        // while it is not visible.
        accessibilityServiceView.setVisibility(View.GONE);
        View broadcastKeyView = viewGroup.findViewById(R.id.layout_broadcast_key_definition);
        TextView broadcastTextView = broadcastKeyView.findViewById(R.id.tv_individual_setting_name);
        broadcastTextView.setText(R.string.setting_broadcast_btn);
        broadcastKeyView.setContentDescription(getString(R.string.setting_broadcast_btn));
        broadcastKeyView.setOnClickListener(btnBroadcastKeyDefClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until initView has run; refreshing here picks up changes made in system settings
        // after the user returns.
        if (tvAccessibilityService != null) {
            if (isStartAccessibilityServiceEnable(this)) {
                tvAccessibilityService.setText(R.string.str_cust_key_started);
            } else {
                tvAccessibilityService.setText(R.string.str_cust_key_stopped);
            }
        }
    }

    /**
     * Static accessor used by the popup listeners in this package to relabel the burst row.
     */
    public static TextView getPttShowView(CustomKeyActivity context){
        return context.tvPttShow;
    }
}
