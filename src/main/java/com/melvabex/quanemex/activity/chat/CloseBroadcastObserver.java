/*
 * Reports the result of a request to close a group broadcast as a short toast. It uses the
 * activity held by the GroupBroadcastObserver that made the request.
 */
package com.melvabex.quanemex.activity.chat;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.utils.ToolUtils;

public class CloseBroadcastObserver implements Observer<VIMResult> {
    private final GroupBroadcastObserver groupObserver;

    public CloseBroadcastObserver(final GroupBroadcastObserver groupObserver) {
        this.groupObserver = groupObserver;
    }

    @Override
    public void onChanged(@Nullable VIMResult result) {
        SessionActivity.getLogger(groupObserver.activity).i("Session#Observer#closeBroadcast onChanged...");
        // A null result is only logged. Any other result, success included, is turned into toast
        // text from its result code.
        if (null == result) return;
        groupObserver.activity.showToastShort(ToolUtils.getInstance().analyzeResultCode(groupObserver.activity, result.getResultCode()));
    }
}
