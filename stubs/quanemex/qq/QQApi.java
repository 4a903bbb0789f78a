package quanemex.qq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for the QQ SDK's share entry (the QQ SDK is not served by Maven Central). Sharing to
 * QQ or Qzone is not available here, so every share reports an error to its listener.
 */
public class QQApi {

    public static final int ERROR_NOT_AVAILABLE = -6;

    private final String appId;

    private QQApi(String appId) {
        this.appId = appId;
    }

    public static QQApi createInstance(String appId, Context context) {
        return new QQApi(appId);
    }

    public void shareToQq(Activity activity, Bundle params, UiListener listener) {
        fail(listener);
    }

    public void shareToQzone(Activity activity, Bundle params, UiListener listener) {
        fail(listener);
    }

    private void fail(UiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_NOT_AVAILABLE, "QQ sharing is not available", appId));
        }
    }
}
