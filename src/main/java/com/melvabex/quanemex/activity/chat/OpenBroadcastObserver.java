/*
 * Handles the result of a request to open a group broadcast. The request comes from the
 * BroadcastDialogClickListener, whose activity it uses for logging and toasts.
 */
package com.melvabex.quanemex.activity.chat;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.utils.ToolUtils;

public class OpenBroadcastObserver implements Observer<VIMResult> {
    private final BroadcastDialogClickListener dialogListener;
    public OpenBroadcastObserver(final BroadcastDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void onChanged(@Nullable VIMResult result) {
        SessionActivity.getLogger(dialogListener.activity).i("Session#Observer#open broadcast result...");
        // Null results are ignored and a success shows nothing. Only a failure becomes a toast
        // worded from its result code.
        if (null == result) return;
        if (!result.isSuccess()) {
            dialogListener.activity.showToastShort(ToolUtils.getInstance().analyzeResultCode(dialogListener.activity, result.getResultCode()));
        }
    }
}
