package com.melvabex.quanemex.activity.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

/**
 * Plain web page (links, agreements, sale pages): the "extra_url" page under the "extra_title"
 * title, or under the page's own title when none is given.
 */
public class GenericWebViewActivity extends BaseActivity {

    private WebView webView;
    private String url;
    private String title;

    @Override
    public boolean needUserData() {
        return false;
    }

    @Override
    public boolean onCreateIntercept(Bundle bundle) {
        url = getIntent().getStringExtra("extra_url");
        title = getIntent().getStringExtra("extra_title");
        return TextUtils.isEmpty(url);
    }

    @Override
    public void initView() {
        LayoutInflater.from(this).inflate(R.layout.activity_generic_web_view, getBaseView());
        webView = findViewById(R.id.web_generic);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (TextUtils.isEmpty(title)) {
                    setBaseTitleText(pageTitle);
                }
            }
        });
        if (!TextUtils.isEmpty(title)) {
            setBaseTitleText(title);
        }
    }

    @Override
    public void initData() {
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
