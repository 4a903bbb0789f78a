/*
 * Shows a web page in a WebView after resolving its address through
 * subLogin().loadHardwareWebMenuUrl from three intent extras. onCreateIntercept copies the four
 * extras into fields. initView inflates the layout, sets the title and configures the WebView and
 * its progress bar. initData requests the final URL and loads it, or shows a toast on failure, so
 * its callback needs webViewProtocol already assigned by initView. onDestroy clears the cache and
 * releases the WebView.
 */
package com.melvabex.quanemex.activity.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

public class HardwareWebActivity extends BaseActivity {

    /**
     * Intent extra keys a launching caller must fill; onCreateIntercept reads all four, and an
     * empty one changes what it returns.
     */
    public static final String HARDWARE_IMEI_KEY  ="hardware_imei_key";
    public static final String HARDWARE_PRODUCT_KEY  ="hardware_product_key";
    public static final String WEB_NAME_KEY  ="web_name_key";
    public static final String WEB_URL_KEY  ="web_url_key";

    private WebView webViewProtocol;
    private String hardwareImei;
    private String hardwareProduct;
    private String webMenuName;
    private String webMenuUrl;
    private ProgressBar mProgressBar;

    @Override
    public void initData() {
        super.initData();
        // The callback is tied to this activity's lifecycle, and on success result.getResult() is
        // used directly as the URL to load.
        subLogin().loadHardwareWebMenuUrl(hardwareImei,hardwareProduct,webMenuUrl).observe(this, result->{
            if (result.isSuccess()){
                webViewProtocol.loadUrl(result.getResult());
            }else {
                showToast(result);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        LayoutInflater.from(this).inflate(R.layout.activity_hardware_web, getBaseView());
        setBaseTitleText(webMenuName);
        mProgressBar = findViewById(R.id.web_progress);
        webViewProtocol = findViewById(R.id.web_hardware);
        webViewProtocol.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // A finished load resets the bar to 0 instead of leaving it full: progress 40
                // shows 40, but 100 shows 0.
                if (newProgress >= 100) {
                    mProgressBar.setProgress(0);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });
        WebSettings webSettings=webViewProtocol.getSettings();
        //开启javascript支持
        webSettings.setJavaScriptEnabled(true);
        // Pages may run scripts, but content loaded from file URLs cannot read other files or any
        // other origin.
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        // Lets loaded pages use DOM storage such as localStorage.
        webSettings.setDomStorageEnabled(true);
    }

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        hardwareImei = getIntent().getStringExtra(HARDWARE_IMEI_KEY);
        hardwareProduct = getIntent().getStringExtra(HARDWARE_PRODUCT_KEY);
        webMenuName = getIntent().getStringExtra(WEB_NAME_KEY);
        webMenuUrl = getIntent().getStringExtra(WEB_URL_KEY);
        // TextUtils.isEmpty counts both null and "" as empty, so if any one extra is missing this
        // returns true without asking the base class.
        if (TextUtils.isEmpty(hardwareImei)||TextUtils.isEmpty(hardwareProduct)||TextUtils.isEmpty(webMenuName)||TextUtils.isEmpty(webMenuUrl)){
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The field is only assigned in initView, so it can still be null here.
        if (webViewProtocol != null) {
            webViewProtocol.clearCache(true);
            webViewProtocol.destroy();
        }
    }
}
