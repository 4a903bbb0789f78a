/*
 * Displays one help web page whose URL and title arrive as the intent extras "open_help_url" and
 * "help_title_name". initView reads them, inflates the layout and calls initWeb. initWeb
 * configures the WebView with JavaScript on and zoom without built-in controls, keeps link
 * navigation inside the view and drives a progress bar from load progress. The lifecycle overrides
 * pause and resume the WebView and its timers with the activity and destroy it in onDestroy.
 */
package com.melvabex.quanemex.activity.main;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

public class HelpActivity extends BaseActivity {

    private WebView webHelp;
    private String url;
    private ProgressBar webProgressBar;
    private String helpTitleName = "";

    /**
     * Static accessor that the anonymous chrome client uses to reach the outer activity's progress
     * bar.
     */
    public static ProgressBar getProgressBar(HelpActivity activity) {
        return activity.webProgressBar;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initWeb() {
        WebSettings settings = webHelp.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);

        settings.setDefaultFontSize(18);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        // LOAD_CACHE_ELSE_NETWORK serves cached content even when expired and uses the network
        // only when nothing is cached; the clearCache call below empties that cache each time the
        // view is set up.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webHelp.clearCache(true);
        webHelp.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL in this view and returning true keeps every followed link inside
                // the WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        webHelp.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Below 100 the bar is shown with max 100, so progress 40 draws at 40 of 100;
                // reaching 100 hides it.
                if (newProgress < 100) {
                    getProgressBar(HelpActivity.this).setMax(100);
                    getProgressBar(HelpActivity.this).setVisibility(View.VISIBLE);
                    getProgressBar(HelpActivity.this).setProgress(newProgress);
                } else {
                    getProgressBar(HelpActivity.this).setVisibility(View.GONE);
                }
            }
        });
        // Without a URL extra the WebView stays blank.
        if (!TextUtils.isEmpty(url)) {
            webHelp.loadUrl(url);
        }
    }

    @Override
    public void initView() {
        super.initView();
        this.url = getIntent().getStringExtra("open_help_url");
        this.helpTitleName = getIntent().getStringExtra("help_title_name");
        setBaseTitleText(helpTitleName);
        ViewGroup rootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_help, getBaseView());
        webHelp = rootView.findViewById(R.id.web_hlep);
        webProgressBar = rootView.findViewById(R.id.progress_bar_web);
        initWeb();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, then finish is called explicitly as well.
        webHelp.clearCache(true);
        webHelp.clearHistory();
        finish();
    }

    @Override
    public void onDestroy() {
        // The WebView is destroyed before the base teardown and the field is nulled so nothing
        // uses it afterwards.
        webHelp.destroy();
        webHelp = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        webHelp.onPause();
        // pauseTimers applies to every WebView in the process, and resumeTimers in onResume
        // restores them.
        webHelp.pauseTimers();
    }

    @Override
    public void onResume() {
        super.onResume();
        webHelp.resumeTimers();
        webHelp.onResume();
    }
}
