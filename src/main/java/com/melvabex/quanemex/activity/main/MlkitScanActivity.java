/*
 * Routes every scan outcome, whether a failure message, decoded content or an empty-result string,
 * to the same handler, which receives only text and cannot tell the cases apart.
 */
package com.melvabex.quanemex.activity.main;

import androidx.annotation.NonNull;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.scanner.BaseMlkitScanActivity;

import quanemex.channel.ScanResultHandler;

public class MlkitScanActivity extends BaseMlkitScanActivity {
    @Override
    public void onScanFail(String errMsg) {
        ScanResultHandler.handleScanContent(MlkitScanActivity.this, errMsg);
    }

    @Override
    public void onScanResult(@NonNull String content) {
        ScanResultHandler.handleScanContent(MlkitScanActivity.this, content);
    }

    @Override
    public void onScanEmpty() {
        ScanResultHandler.handleScanContent(MlkitScanActivity.this, getString(R.string.tv_scan_empty_result));
    }
}
