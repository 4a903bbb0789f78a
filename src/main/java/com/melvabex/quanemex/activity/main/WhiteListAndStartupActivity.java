/*
 * Walks the user through three device settings: ignoring battery optimization, allowing
 * self-start, and turning on a floating window. The first two open a bottom dialog. It loads a
 * help page whose URL is built from the device brand, SDK level, model and product, and it has a
 * button that opens the matching system settings screen. The third saves a preference flag, then
 * either requests overlay permission or confirms it is already granted. settingDialog and
 * webViewAppFirstGuide are shared by both dialog paths. The dismiss listener clears settingDialog
 * so the next tap builds a new one, and onDestroy dismisses the dialog and destroys the WebView.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.PermissionUtil;

import quanemex.prefs.PrefsManager;

public class WhiteListAndStartupActivity extends BaseActivity implements View.OnClickListener {
    private TextView tvAppStartup, tvIgnoreBatOpt, tvOpenFloat, tvDialogContent, tvSetApp;
    private WebView webViewAppFirstGuide;
    /**
     * Holds the single guide dialog. While it is non-null, taps on either setting row build
     * nothing new, so two dialogs are never stacked.
     */
    private Dialog settingDialog;

    /**
     * Returns early if the WebView does not exist yet or the URL is empty. Each call installs a
     * new client, replacing any earlier one.
     */
    private void loadWebView(String url) {
        if (webViewAppFirstGuide == null ||
                TextUtils.isEmpty(url))
            return;
        webViewAppFirstGuide.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Refuse pages whose certificate cannot be verified
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link navigation inside this
                // WebView instead of passing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        webViewAppFirstGuide.loadUrl(url);
    }

    /**
     * Inflates the layout into the container provided by BaseActivity, under a title taken from
     * resources. The three rows share this activity as their click listener, and onClick sorts
     * them by view id.
     */
    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_hang_backstage_guide);
        View mainContentView = LayoutInflater.from(this).inflate(R.layout.activity_white_list_and_startup, getBaseView());
        tvAppStartup = mainContentView.findViewById(R.id.tv_app_start_up);
        tvIgnoreBatOpt = mainContentView.findViewById(R.id.tv_ignore_bat_opt);
        tvOpenFloat = mainContentView.findViewById(R.id.tv_open_float);
        tvAppStartup.setOnClickListener(this);
        tvIgnoreBatOpt.setOnClickListener(this);
        tvOpenFloat.setOnClickListener(this);
    }

    @Override
    public boolean needUserData() {
        return false;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_ignore_bat_opt:
                // Battery optimization exemptions start at Android 6.0 (API 23). Below that, the
                // user gets a toast and no dialog opens.
                if (IMUIHelper.getDeviceSDKLevel() < Build.VERSION_CODES.M) {
                    showToastShort(R.string.tv_current_version_no_need_setting);
                    return;
                }
                if (settingDialog == null) {
                    settingDialog = new Dialog(WhiteListAndStartupActivity.this, R.style.BottomDialog);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.app_guide_setting, null);
                    settingDialog.setContentView(dialogView);
                    settingDialog.setCanceledOnTouchOutside(false);
                    // After setContentView the view sits inside the dialog's frame, so its layout
                    // params are margin params. Width becomes the full screen width and height 80%
                    // of the screen height. For example, 1920 * 0.8 = 1536 pixels, truncated to an
                    // int.
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                    layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
                    dialogView.setLayoutParams(layoutParams);
                    tvDialogContent = dialogView.findViewById(R.id.tv_dialog_content);
                    tvSetApp = dialogView.findViewById(R.id.tv_set_app);
                    tvSetApp.setText(getString(R.string.setting));
                    webViewAppFirstGuide = dialogView.findViewById(R.id.webview_app_first_guide);
                    webViewAppFirstGuide.setVisibility(View.VISIBLE);
                    WebSettings websettings = webViewAppFirstGuide.getSettings();
                    // JavaScript, script-opened windows, a wide viewport and overview mode are
                    // enabled so the help page can run its scripts and fit the dialog width.
                    websettings.setJavaScriptEnabled(true);
                    websettings.setUseWideViewPort(true);
                    websettings.setLoadWithOverviewMode(true);
                    websettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    websettings.setLoadsImagesAutomatically(true);

                    // type=1 marks the battery optimization topic. The device values are joined
                    // into the query exactly as returned by IMUIHelper.
                    String url = "https://www.helpdocs.example/common/helpdoc/index.html?type=1&brand="
                            + IMUIHelper.getDeviceManufacturerName()
                            + "&verint=" + IMUIHelper.getDeviceSDKLevel()
                            + "&model=" + IMUIHelper.getDeviceModel()
                            + "&product=" + IMUIHelper.getDeviceProduct();
                    loadWebView(url);
                    // Opens the system screen using the application context, then dismisses the
                    // dialog. The dismiss also clears settingDialog through the dismiss listener.
                    tvSetApp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IMUIHelper.openIgnoreBatteryOptimizationActivity(getApplicationContext());
                            settingDialog.dismiss();
                        }
                    });
                    // Without clearing the field on dismiss, the null check above would block
                    // every later tap for the life of the activity.
                    settingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            settingDialog = null;
                        }
                    });

                    // The dialog was just built, so isShowing is false and show always runs here.
                    // Nothing reaches this point when a dialog already exists.
                    if (!settingDialog.isShowing()) {
                        settingDialog.show();
                    }
                }
                break;
            // Same setup as the battery branch, except the URL uses type=2 and the button opens
            // the self-start settings screen. This branch has no SDK level check.
            case R.id.tv_app_start_up:
                if (settingDialog == null) {
                    settingDialog = new Dialog(WhiteListAndStartupActivity.this, R.style.BottomDialog);
                    View dialogView = LayoutInflater.from(this).inflate(R.layout.app_guide_setting, null);
                    settingDialog.setContentView(dialogView);
                    settingDialog.setCanceledOnTouchOutside(false);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
                    layoutParams.width = getResources().getDisplayMetrics().widthPixels;
                    layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.8);
                    dialogView.setLayoutParams(layoutParams);
                    tvDialogContent = dialogView.findViewById(R.id.tv_dialog_content);
                    tvSetApp = dialogView.findViewById(R.id.tv_set_app);
                    tvSetApp.setText(getString(R.string.setting));
                    webViewAppFirstGuide = dialogView.findViewById(R.id.webview_app_first_guide);
                    webViewAppFirstGuide.setVisibility(View.VISIBLE);
                    WebSettings websettings = webViewAppFirstGuide.getSettings();
                    websettings.setJavaScriptEnabled(true);
                    websettings.setUseWideViewPort(true);
                    websettings.setLoadWithOverviewMode(true);
                    websettings.setJavaScriptCanOpenWindowsAutomatically(true);
                    websettings.setLoadsImagesAutomatically(true);
                    String url = "https://www.helpdocs.example/common/helpdoc/index.html?type=2"
                            + "&verint=" + IMUIHelper.getDeviceSDKLevel()
                            + "&brand=" + IMUIHelper.getDeviceManufacturerName()
                            + "&model=" + IMUIHelper.getDeviceModel()
                            + "&product=" + IMUIHelper.getDeviceProduct();
                    loadWebView(url);
                    tvSetApp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            IMUIHelper.openSelfStartingActivity(getApplicationContext());
                            settingDialog.dismiss();
                        }
                    });
                    settingDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            settingDialog = null;
                        }
                    });
                    if (!settingDialog.isShowing()) {
                        settingDialog.show();
                    }
                }
                break;
            case R.id.tv_open_float:
                try {
                    // The floating switch is saved as true in the "Global" preferences before the
                    // permission check, so it stays on even if permission is later refused. A
                    // failed save is only logged, and the flow continues.
                    PrefsManager.getInstance().saveBoolean("Global", PrefsManager.PrefKey.BURST_PTT_FLOAT_SWITCH, true);
                } catch (Exception e) {
                    Log.d("Exception", "onClick: " + e);
                }
                // Without overlay permission the request flow starts. With it, the user is told
                // the float is already on and updateFloatBurstOnResume is called right away.
                if (!PermissionUtil.isHasOverlayPermission(this)) {
                    PermissionUtil.requestOverlayPermission(this);
                } else {
                    showToastShort(R.string.tv_has_open_floating);
                    updateFloatBurstOnResume();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Dismissing here also clears settingDialog through the dismiss listener. The WebView is
     * destroyed and its field nulled before the base class's onDestroy runs.
     */
    @Override
    public void onDestroy() {
        if (settingDialog != null) {
            settingDialog.dismiss();
        }
        if (webViewAppFirstGuide != null) {
            webViewAppFirstGuide.destroy();
            webViewAppFirstGuide = null;
        }
        super.onDestroy();
    }

}
