/*
 * Shows one web help page whose address and title come from intent extras, in a WebView with a
 * progress bar that stays visible while the page loads.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

public class HelpActivity extends BaseActivity {

    Logger logger = Logger.getLogger(HelpActivity.class);

    private WebView webView;
    private ProgressBar progressBar;
    private String helpUrl;
    private String helpTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());

        helpUrl = getIntent().getStringExtra("open_help_url");
        helpTitle = getIntent().getStringExtra("help_title_name");

        setTitleText(helpTitle);

        View view = LayoutInflater.from(this).inflate(
                R.layout.activity_help,getRootView());
        webView = (WebView) view.findViewById(R.id.web_hlep);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar_web);

        setupWebView();
    }

    private void setupWebView() {

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(false); // 设置内置的缩放控件
        webSettings.setDefaultFontSize(18);
        webSettings.setLoadsImagesAutomatically(true); // 支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式
        // The cache mode prefers stored copies, but clearCache right after empties that cache
        // before the first load.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        webView.clearCache(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // this screen rather than handing the URL to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 100 the bar shows the percentage on a 0–100 scale; at 100 it is hidden.
                if (newProgress < 100) {
                    progressBar.setMax(100);
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        // A missing or empty extra leaves the view blank instead of loading anything.
        if (!TextUtils.isEmpty(helpUrl))
            webView.loadUrl(helpUrl);
    }

    @Override
    public void onBackPressed() {
        // Cache and history are cleared after the superclass back handling, and then finish() is
        // called as well.
        super.onBackPressed();
        webView.clearCache(true);
        webView.clearHistory();
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
