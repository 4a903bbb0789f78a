/*
 * Shows the forum in a WebView and signs in through the page URL when no URL is passed in.
 * initData takes the credentials and URL from the intent, falling back to AccountManager, then
 * installs the web clients and loads the page. initView must run first, since it finds the WebView
 * and applies its settings. File uploads from the page go out as a photo pick and come back
 * through onActivityResult, and downloads are handed to an external viewer.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.CommonUtil;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;

import quanemex.prefs.AccountManager;
import quanemex.util2.CommonUtils;

public class BBSActivity extends BaseActivity implements DownloadListener {
    private Logger logger = Logger.getLogger(BBSActivity.class);

    /**
     * This request code ties onActivityResult back to a pending upload from the page.
     */
    public static final int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 2;
    /**
     * Holds the page's upload callback; it is non-null only between onShowFileChooser and the
     * matching result.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;

    private WebView webBBS;
    private TextView tvShareBBS;
    private String userName;
    private String passWord;
    private String bbsUrl;
    private String currentWebUrl;
    private ProgressBar mProgressBar;
    private String bbsTitle;

    private View.OnClickListener btnMoreNavClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!TextUtils.isEmpty(currentWebUrl)) {

            }
        }
    };

    private void initWebOptions() {
        WebSettings webSettings = webBBS.getSettings();
        // JavaScript is enabled for the forum pages. Registering this activity as DownloadListener
        // routes downloads to onDownloadStart.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSupportZoom(false);
        webBBS.setDownloadListener(this);
    }

    /**
     * Keeps the page's callback and starts photo selection. A later chooser request replaces any
     * callback still pending.
     */
    private void onenFileChooseImpleForAndroid(ValueCallback<Uri[]> filePathCallback) {
        mUploadMessageForAndroid5 = filePathCallback;
        jumpToPhotoSelect(FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5);
    }

    @Override
    public void initData() {
        userName = getIntent().getStringExtra("login_user_name");
        passWord = getIntent().getStringExtra("login_user_pwd");
        bbsUrl = getIntent().getStringExtra("bbs_url");
        // Each empty intent value falls back on its own: the name from AccountManager, the
        // password from the stored login info.
        if (TextUtils.isEmpty(userName)) {
            userName = AccountManager.getInstance().getUserName();
        }
        if (TextUtils.isEmpty(passWord)) {
            passWord = AccountManager.getInstance().getLoginInfo().getPassword();
        }
        if (TextUtils.isEmpty(bbsUrl)) {
            StringBuilder stringBuilder = new StringBuilder();
            // The login URL carries the URL-encoded user name and the lowercased MD5 of the
            // password.
            stringBuilder.append("https://bbs.app.example/index.php?c=chklogin").append("&username=").append(Uri.encode(userName)).append("&password=").append(CommonUtils.md5(passWord).toLowerCase());
            bbsUrl = stringBuilder.toString();
        }
        webBBS.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation loads in this same WebView instead of leaving for a browser,
                // and its address is kept in currentWebUrl.
                currentWebUrl = url;
                view.loadUrl(url);
                return true;
            }
        });
        webBBS.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100, and later loads do not make it
                // visible again.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The latest page title is stored in bbsTitle and logged.
                bbsTitle = title;
                logger.d("login#the stringBuilder is : %s", bbsTitle);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells WebView the callback will be answered, which
                // onActivityResult does.
                onenFileChooseImpleForAndroid(filePathCallback);
                return true;
            }
        });
        // The back key steps back through the page history while there is some. Otherwise the
        // event is not consumed and goes on to default handling.
        webBBS.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && webBBS.canGoBack()) {
                webBBS.goBack();
                return true;
            }
            return false;
        });
        webBBS.loadUrl(bbsUrl);
        // The URL may carry the password hash, so that part is masked in the log
        logger.d("login#the stringBuilder is : %s", bbsUrl.replaceAll("password=[^&]*", "password=***"));
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_quanemex_bbs));
        View rootLayout = LayoutInflater.from(this).inflate(R.layout.activity_bbs, getBaseView());
        tvShareBBS = getTvBaseTitleRightText();
        tvShareBBS.setVisibility(View.VISIBLE);
        tvShareBBS.setText(getString(R.string.tv_share));
        tvShareBBS.setTextColor(getResources().getColor(R.color.main_text_color));
        mProgressBar = findViewById(R.id.pb_progress);
        webBBS = rootLayout.findViewById(R.id.web_bbs);
        initWebOptions();
        tvShareBBS.setOnClickListener(btnMoreNavClickListener);
    }

    @Override
    public boolean needUserData() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Handles only the upload request code, and only while a callback waits. A cancelled or
        // empty pick answers with an empty array, so the page's request is still completed. The
        // callback is then cleared so it is answered only once.
        if (requestCode == FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 && mUploadMessageForAndroid5 != null) {
            Uri selectResult = null;
            if (RESULT_OK == resultCode) {
                selectResult = PageJumpUtils.getSelectPhotoResult(intent);
            }
            if (selectResult == null) {
                showToastShort(R.string.tv_photo_not_exist);
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{selectResult});
            }
            mUploadMessageForAndroid5 = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the history and the cache, including disk files (true), before destroying the
        // WebView.
        if (webBBS != null) {
            webBBS.clearHistory();
            webBBS.clearCache(true);
            webBBS.destroy();
        }
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Downloads are opened by any app that accepts a browsable VIEW intent for the URL; an
        // empty URL is ignored.
        if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            startActivity(intent);
        }
    }
}
