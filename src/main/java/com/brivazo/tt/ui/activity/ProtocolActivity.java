/*
 * Shows the protocol page from the app's assets in a WebView, choosing the file by the default
 * locale.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

import java.util.Locale;

public class ProtocolActivity extends BaseActivity {

    private WebView protocolWebView;
    Logger logger = Logger.getLogger(ProtocolActivity.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        setTitleText(R.string.protocol);

        ViewGroup protocolRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_protocol,getRootView());
        protocolWebView = (WebView) protocolRootView.findViewById(R.id.webview_protocol);
        Locale locale = this.getResources().getConfiguration().locale;
        String language = Locale.getDefault().toString();
        // Locale.getDefault().toString() has the language_COUNTRY form, e.g. zh_TW. Only that
        // value gets the separate Traditional Chinese asset; every other locale, zh_CN included,
        // loads protocol.html.
        if(language.equals("zh_CN")){
            protocolWebView.loadUrl("file:///android_asset/protocol.html");
        }else if(language.equals("zh_TW")){
            protocolWebView.loadUrl("file:///android_asset/protocol-zh-rTW.html");
        }else{
            protocolWebView.loadUrl("file:///android_asset/protocol.html");
        }
    }
}
