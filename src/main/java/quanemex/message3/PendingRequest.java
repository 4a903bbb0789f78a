/*
 * Pairs a callback with its creation time in whole seconds of elapsed realtime, so MessageRouter
 * can fail it once 20 seconds have passed.
 */
package quanemex.message3;

import android.os.SystemClock;

import quanemex.result.ResultCallback;

public class PendingRequest {
    public ResultCallback callback;
    public int createdAtSec;
    public int timeoutSec;

    public PendingRequest(ResultCallback callback) {
        this.callback = callback;
        createdAtSec = nowSeconds();
        timeoutSec = 20;
    }

    public ResultCallback getCallback() {
        return callback;
    }

    public final int nowSeconds() {
        // Elapsed realtime is unaffected by wall-clock changes.
        return (int)(SystemClock.elapsedRealtime() / 1000);
    }

    public boolean isExpired() {
       return nowSeconds() >= (createdAtSec + timeoutSec);
    }
}
