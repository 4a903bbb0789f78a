/*
 * Handles the result of the logout request started from the settings screen's quit dialog. A null
 * value is skipped, and any other value closes the loading dialog. On success it calls
 * AppManager.finishAllActivity(), sets the stored login account to an empty string and starts
 * LoginActivity from the settings activity. On failure it shows a short toast built from the
 * result code.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.utils.ToolUtils;

import quanemex.prefs.AccountManager;

public class LogoutResultObserver implements Observer<VIMResult> {
    public final QuitAppClickListener quitAppClickListener;

    public LogoutResultObserver(final QuitAppClickListener listener) {
        this.quitAppClickListener = listener;
    }

    @Override
    public void onChanged(VIMResult vimResult) {
        if (vimResult == null) return;
        quitAppClickListener.settingActivity.dismissLoadingDialog();
        if (vimResult.isSuccess()) {
            AppManager.finishAllActivity();
            AccountManager.getInstance().setLoginAccount("");
            Intent intent = new Intent(quitAppClickListener.settingActivity, LoginActivity.class);
            quitAppClickListener.settingActivity.startActivity(intent);
        } else {
            quitAppClickListener.settingActivity.showToastShort(ToolUtils.getInstance().analyzeResultCode(quitAppClickListener.settingActivity, vimResult.getResultCode()));
        }
    }

}
