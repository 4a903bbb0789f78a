/*
 * Sends two kinds of GET request, one to the user/get_simple_userinfo path and one to ME_PATH.
 * Each uses only the shared parameters from buildParams and the stored token, and returns its
 * response to the caller's ResultListener through an ApiListener. Both paths are relative, unlike
 * the full address in QqMeRequest.
 */
package quanemex.oauth;

import android.content.Context;
import android.os.Bundle;

import quanemex.api.BaseApi;
import quanemex.auth.AuthSession;
import quanemex.auth.AuthToken;
import quanemex.callback.ResultListener;
import quanemex.net.ContextHolder;
import quanemex.net.HttpUtil;

public class QqUserInfoRequest extends BaseApi {
    public static final String ME_PATH = "oauth2.0/m_me";

    public QqUserInfoRequest(Context context, AuthToken tokenKeeper) {
        super(tokenKeeper);
    }

    /**
     * Also hands an AuthSession to BaseApi along with the token.
     */
    public QqUserInfoRequest(Context context, AuthSession extra, AuthToken tokenKeeper) {
        super(extra, tokenKeeper);
    }

    public void requestSimpleUserInfo(final ResultListener listener) {
        Bundle params = buildParams();
        ApiListener callback = new ApiListener(listener);
        HttpUtil.requestAsync(token, ContextHolder.getContext(), "user/get_simple_userinfo", params, "GET", callback);
    }

    public void requestMeInfo(final ResultListener listener) {
        Bundle params = buildParams();
        ApiListener callback = new ApiListener(listener);
        HttpUtil.requestAsync(token, ContextHolder.getContext(), ME_PATH, params, "GET", callback);
    }
}
