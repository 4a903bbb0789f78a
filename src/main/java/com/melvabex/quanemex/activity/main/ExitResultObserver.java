/*
 * Handles the result of the SDK exit request started from the settings screen's quit dialog. A
 * null value is skipped, and any other value closes the loading dialog. On success the VIMManager
 * instance is released and the app exits through AppManager; on failure a short toast shows text
 * derived from the result code.
 */
package com.melvabex.quanemex.activity.main;

import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.utils.ToolUtils;

public class ExitResultObserver implements Observer<VIMResult> {
    public final QuitAppClickListener quitAppClickListener;

    public ExitResultObserver(final QuitAppClickListener listener) {
        this.quitAppClickListener = listener;
    }

    @Override
    public void onChanged(VIMResult vimResult) {
        if (vimResult == null)
            return;
        quitAppClickListener.settingActivity.dismissLoadingDialog();
        if (vimResult.isSuccess()) {
            VIMManager.instance().release();
            AppManager.AppExit(quitAppClickListener.settingActivity);
        } else {
            quitAppClickListener.settingActivity.showToastShort(ToolUtils.getInstance().analyzeResultCode(quitAppClickListener.settingActivity, vimResult.getResultCode()));
        }
    }
}
