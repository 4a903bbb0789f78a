/*
 * Drives the quit button on the settings screen. The first click inflates a bottom dialog with two
 * choices and stores it in the activity's exitAppDialog field through SettingActivity's static
 * accessors, and every click shows that dialog if it is hidden. Either choice dismisses the
 * dialog, clears the stored reference and shows the loading dialog. It then observes an SDK
 * request with the activity as lifecycle owner: logout hands its result to LogoutResultObserver,
 * and exit hands its result to ExitResultObserver.
 */
package com.melvabex.quanemex.activity.main;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.DialogUtils;

public class QuitAppClickListener implements View.OnClickListener{
    public final SettingActivity settingActivity;

    public QuitAppClickListener(final SettingActivity activity) {
        this.settingActivity = activity;
    }

    public final void logoutCurrentAccount(View view) {
        SettingActivity.getExitAppDialog(settingActivity).dismiss();
        // Clearing the reference makes the next click build a fresh dialog instead of reusing the
        // dismissed one.
        SettingActivity.setExitAppDialog(settingActivity, null);
        settingActivity.showLoadingDialog();
        // Only the logout request is wrapped this way; a thrown exception is logged with its
        // message and stack trace and goes no further.
        try {
            VIMManager.instance().getLogin().logout().observe(settingActivity, new LogoutResultObserver(this));
        } catch (Exception e) {
            settingActivity.logger.e("Exception#message = %s", e.getMessage());
            e.printStackTrace();
        }
    }

    public final void exitApp(View view) {
        SettingActivity.getExitAppDialog(settingActivity).dismiss();
        SettingActivity.setExitAppDialog(settingActivity, null);
        settingActivity.showLoadingDialog();
        VIMManager.instance().getLogin().exit().observe(settingActivity, new ExitResultObserver(this));
    }

    @SuppressLint("InflateParams")
    @Override
    public void onClick(View view) {
        // The dialog is built only while the field is null and is reused as long as it stays set.
        if (SettingActivity.getExitAppDialog(settingActivity) == null) {
            View contentView = LayoutInflater.from(settingActivity).inflate(R.layout.dialog_quit_and_close_app, null);
            SettingActivity.setExitAppDialog(settingActivity, DialogUtils.getInstance().getDialog(settingActivity, contentView, Gravity.BOTTOM));
            TextView tvCancelLogin = contentView.findViewById(R.id.tv_exit_current_account);
            TextView tvCloseApp = contentView.findViewById(R.id.tv_close_app);
            tvCancelLogin.setOnClickListener(v-> logoutCurrentAccount(v));
            tvCloseApp.setOnClickListener(v-> exitApp(v));
        }
        if (!SettingActivity.getExitAppDialog(settingActivity).isShowing()) {
            SettingActivity.getExitAppDialog(settingActivity).show();
        }
    }
}
