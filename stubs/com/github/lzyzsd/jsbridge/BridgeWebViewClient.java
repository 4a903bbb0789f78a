package com.github.lzyzsd.jsbridge;

import android.webkit.WebViewClient;

/**
 * Stand-in for JsBridge's BridgeWebViewClient (JsBridge is not served by Maven Central): the
 * platform's WebViewClient for a BridgeWebView.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }
}
