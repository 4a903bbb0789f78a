/*
 * Sends a GET request to the fixed ME_URL address with unionid=1 added to the shared parameters
 * from buildParams. The response reaches the caller's ResultListener through an ApiListener
 * wrapper, and the context comes from ContextHolder.
 */
package quanemex.oauth;

import android.content.Context;
import android.os.Bundle;

import quanemex.api.BaseApi;
import quanemex.auth.AuthToken;
import quanemex.callback.ResultListener;
import quanemex.net.ContextHolder;
import quanemex.net.HttpUtil;

public class QqMeRequest extends BaseApi {
    public static final String ME_URL = "https://openmobile.qq.com/oauth2.0/me";

    public QqMeRequest(Context context, AuthToken tokenKeeper) {
        super(tokenKeeper);
    }

    public void requestUnionId(final ResultListener listener) {
        Bundle params = buildParams();
        params.putString("unionid", "1");
        ApiListener callback = new ApiListener(listener);
        HttpUtil.requestAsync(token, ContextHolder.getContext(), ME_URL, params, "GET", callback);
    }
}
