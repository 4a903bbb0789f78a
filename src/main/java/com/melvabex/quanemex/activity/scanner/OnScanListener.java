/*
 * Receives the three outcomes of a scan: nothing found, failure with a message, or decoded text.
 */
package com.melvabex.quanemex.activity.scanner;

import androidx.annotation.NonNull;

public interface OnScanListener {
    void onScanEmpty(); // 无扫描结果

    void onScanFail(String message); // 扫描失败

    void onScanResult(@NonNull String result); // 扫码结果
}
