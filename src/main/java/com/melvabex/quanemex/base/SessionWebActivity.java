package com.melvabex.quanemex.base;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.melvabex.quanemex.R;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Web page of a session or business service (map, order forms, driver center). The page gets
 * the login token, user id, session key and, when given, a location as query parameters of its
 * URL. The title bar shows only when asked for, and the screen can be kept on while the page is
 * open.
 */
public class SessionWebActivity extends BaseActivity {

    public static final String INTENT_KEY_WEB_PARAM = "intent.key.web.param";

    private WebParam param;
    private WebView webView;
    private ProgressBar progressBar;

    /**
     * What PageJumpUtils.openSessionWebActivity hands over; the setters chain.
     */
    public static class WebParam implements Serializable {
        private String url;
        private String token;
        private int loginUserId;
        private String sessionKey;
        private String titleText;
        private boolean displayTitle = true;
        private boolean keepOnLight;
        private boolean shareLocationEnable;
        private String latitude;
        private String longitude;
        private final LinkedHashMap<String, String> queryParams = new LinkedHashMap<>();

        public WebParam setUrl(String url) {
            this.url = url;
            return this;
        }

        public WebParam setToken(String token) {
            this.token = token;
            return this;
        }

        public WebParam setLoginUserId(int loginUserId) {
            this.loginUserId = loginUserId;
            return this;
        }

        public WebParam setSessionKey(String sessionKey) {
            this.sessionKey = sessionKey;
            return this;
        }

        public WebParam setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        public WebParam setDisplayTitle(boolean displayTitle) {
            this.displayTitle = displayTitle;
            return this;
        }

        public WebParam setKeepOnLight(boolean keepOnLight) {
            this.keepOnLight = keepOnLight;
            return this;
        }

        public WebParam setShareLocationEnable(boolean shareLocationEnable) {
            this.shareLocationEnable = shareLocationEnable;
            return this;
        }

        /**
         * An extra query parameter of the page URL, such as the role the page opens in.
         */
        public WebParam putQueryParam(String key, String value) {
            queryParams.put(key, value);
            return this;
        }

        public WebParam setLocation(String latitude, String longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
            return this;
        }

        /**
         * The page URL with the non-empty values appended as query parameters.
         */
        public String buildUrl() {
            Uri.Builder builder = Uri.parse(url).buildUpon();
            appendIfSet(builder, "token", token);
            if (loginUserId != 0) {
                builder.appendQueryParameter("userId", String.valueOf(loginUserId));
            }
            appendIfSet(builder, "sessionKey", sessionKey);
            if (shareLocationEnable) {
                builder.appendQueryParameter("shareLocation", "1");
            }
            appendIfSet(builder, "latitude", latitude);
            appendIfSet(builder, "longitude", longitude);
            for (Map.Entry<String, String> param : queryParams.entrySet()) {
                appendIfSet(builder, param.getKey(), param.getValue());
            }
            return builder.build().toString();
        }

        private static void appendIfSet(Uri.Builder builder, String key, String value) {
            if (!TextUtils.isEmpty(value)) {
                builder.appendQueryParameter(key, value);
            }
        }
    }

    @Override
    public boolean onCreateIntercept(Bundle bundle) {
        param = (WebParam) getIntent().getSerializableExtra(INTENT_KEY_WEB_PARAM);
        return param == null || TextUtils.isEmpty(param.url);
    }

    @Override
    public void initView() {
        LayoutInflater.from(this).inflate(R.layout.activity_session_web, getBaseView());
        if (param.displayTitle) {
            setBaseTitleText(TextUtils.isEmpty(param.titleText) ? "" : param.titleText);
        } else {
            setBaseTitleVisible(View.GONE);
        }
        if (param.keepOnLight) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        progressBar = findViewById(R.id.web_progress);
        webView = findViewById(R.id.web_session);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(param.shareLocationEnable);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress >= 100 ? 0 : newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (param.displayTitle && TextUtils.isEmpty(param.titleText)) {
                    setBaseTitleText(title);
                }
            }
        });
    }

    @Override
    public void initData() {
        webView.loadUrl(param.buildUrl());
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
