/*
 * Shows one of three agreement pages in a WebView. The integer "protocol" extra picks both the
 * title and the page address. The default locale picks the traditional-Chinese or simplified
 * variant. The back icon finishes the activity, and onDestroy releases the WebView.
 */
package com.melvabex.quanemex.activity.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.melvabex.quanemex.R;

import java.util.Locale;

public class ProtocolActivity extends FragmentActivity {
    private WebView webViewProtocol;

    /**
     * Each agreement has a zh and a zh-hant address. The privacy page has one address, which both
     * locale branches load.
     */
    private final String APP_REGISTER_PROTOCOL_URL_ZH = "http://license.app.example/home/license?lang=zh";
    private final String APP_REGISTER_PROTOCOL_URL_HANT = "http://license.app.example/home/license?lang=zh-hant";
    private final String MAP_NAVI_PROTOCOL_URL_ZH = "http://license.app.example/home/maplicense?lang=zh";
    private final String MAP_NAVI_PROTOCOL_URL_HANT = "http://license.app.example/home/maplicense?lang=zh-hant";
    private final String APP_PRIVACY_PROTOCOL_URL_ZH = "http://static.cdn.example/common/android/personal/privacy";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        // A missing extra defaults to 1, the registration agreement. Any value other than 1, 2 or
        // 3 keeps the layout's own title and loads no page.
        int protocolType = getIntent().getIntExtra("protocol", 1);
        TextView tvTitle = findViewById(R.id.tv_title);
        if (protocolType == 1) {
            tvTitle.setText(R.string.protocol);
        } else if (protocolType == 2) {
            tvTitle.setText(R.string.tv_map_navi_protocol);
        } else if (protocolType == 3) {
            tvTitle.setText(R.string.tv_privacy_protocol_title);
        }

        webViewProtocol = findViewById(R.id.webview_protocol);
        webViewProtocol.getSettings().setJavaScriptEnabled(true);

        Locale locale = getResources().getConfiguration().locale;
        // Only a default locale whose string form contains zh_TW gets the zh-hant pages. Every
        // other locale, non-Chinese ones included, falls into the zh branch.
        if (Locale.getDefault().toString().contains("zh_TW")) {
            if (protocolType == 1)
                webViewProtocol.loadUrl(APP_REGISTER_PROTOCOL_URL_HANT);
            else if (protocolType == 2) {
                webViewProtocol.loadUrl(MAP_NAVI_PROTOCOL_URL_HANT);
            } else if (protocolType == 3) {
                webViewProtocol.loadUrl(APP_PRIVACY_PROTOCOL_URL_ZH);
            }
        } else {
            if (protocolType == 1)
                webViewProtocol.loadUrl(APP_REGISTER_PROTOCOL_URL_ZH);
            else if (protocolType == 2) {
                webViewProtocol.loadUrl(MAP_NAVI_PROTOCOL_URL_ZH);
            } else if (protocolType == 3) {
                webViewProtocol.loadUrl(APP_PRIVACY_PROTOCOL_URL_ZH);
            }
        }

        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //  释放WebView
        if (webViewProtocol != null) {
            webViewProtocol.clearCache(true);
            webViewProtocol.destroy();
        }
    }
}
