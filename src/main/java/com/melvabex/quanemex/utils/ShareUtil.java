/*
 * Shares the app's page or images to QQ, QQ Zone and WeChat and reports outcomes with toasts. QQ
 * shares build a Bundle of keys and go through QQApi, with a ShareUiListener turning its callbacks
 * into messages. WeChat shares build a SendMessageToWX request for the WeChat SDK. The two Uri
 * overloads skip both SDKs and start the target app's share activity with an ACTION_SEND intent.
 * All of them run through the single instance from getInstance, whose one Toast is reused across
 * shares.
 */
package com.melvabex.quanemex.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.fileutils.FileUtil;

import java.util.ArrayList;
import java.util.List;

import quanemex.qq.QQApi;
import quanemex.qq.UiError;
import quanemex.qq.UiListener;

public class ShareUtil {
    /**
     * PACKAGE_MOBILE_QQ and PACKAGE_WECHAT are checked with isInstallApp before the intent-based
     * shares.
     */
    public static final String PACKAGE_MOBILE_QQ = "com.tencent.mobileqq";
    public static final String PACKAGE_QZONE = "com.qzone";
    public static final String PACKAGE_SINA = "com.sina.weibo";
    public static final String PACKAGE_WECHAT = "com.tencent.mm";
    private static ShareUtil instance = null;
    private static final Logger logger = Logger.getLogger(ShareUtil.class);
    /**
     * Shared by every showToastShort call; created on first use and updated after that.
     */
    private Toast toast;

    private ShareUtil() {}

    /**
     * Inner class so its callbacks can reach the outer instance's toast; each QQ share gets a new
     * listener holding the context it started from.
     */
    public class ShareUiListener implements UiListener {
        public final Context context;

        public ShareUiListener(Context context) {
            this.context = context;
        }

        @Override
        public void onError(UiError uiError) {
            // Logs the error code and message, then shows the message inside the share-error
            // string.
            ShareUtil.getLogger().d("UiError#errorCode = %s,errorMessage = %s", uiError.errorCode, uiError.errorMessage);
            ShareUtil.this.showToastShort(this.context, this.context.getString(R.string.tv_share_error_with_msg, uiError.errorMessage));
        }

        @Override
        public void onWarning(int code) {
            // Only code -19 shows a message; other warnings are dropped.
            if (code == -19) {
                ShareUtil.this.showToastShort(this.context, "onWarning: 请授权手Q访问分享的文件的读取权限!");
            }
        }

        @Override
        public void onComplete(Object response) {
            ShareUtil.this.showToastShort(this.context, this.context.getString(R.string.tv_share_complete));
        }

        @Override
        public void onCancel() {
            ShareUtil.this.showToastShort(this.context, this.context.getString(R.string.tv_share_cancel));
        }
    }

    public static Logger getLogger() { return logger; }

    /**
     * Builds a transaction tag from a type prefix and the current time in milliseconds, for
     * example webpage followed by the millisecond count; a null type gives the count alone.
     */
    private String buildTransaction(String type) {
        if (type == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return type + System.currentTimeMillis();
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still get one instance.
     */
    public static synchronized ShareUtil getInstance() {
        if (instance == null) {
            instance = new ShareUtil();
        }
        return instance;
    }

    /**
     * Scans the whole installed package list for an exact name match; a null list counts as not
     * installed.
     */
    public static boolean isInstallApp(Context context, String packageName) {
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            for (PackageInfo packageInfo : installedPackages) {
                if (packageInfo.packageName.equals(packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The context must be an Activity, since it is cast for shareToQzone; any other context throws
     * ClassCastException. The imageUrl list is passed empty.
     */
    public void qqQZoneShare(Context context) {
        QQApi qqApi = QQApi.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 0);
        bundle.putString("title", context.getString(R.string.app_name));
        bundle.putString("summary", context.getString(R.string.tv_share_desc));
        bundle.putString("targetUrl", "http://www.share-site.example");
        bundle.putStringArrayList("imageUrl", new ArrayList<>());
        qqApi.shareToQzone((Activity) context, bundle, new ShareUiListener(context));
    }

    /**
     * Like qqQZoneShare but with req_type 1 and the local image path under imageLocalUrl; the
     * context must again be an Activity.
     */
    public void qqQZoneSharePic(Context context, String imagePath) {
        QQApi qqApi = QQApi.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("imageLocalUrl", imagePath);
        bundle.putString("title", context.getString(R.string.app_name));
        bundle.putString("summary", context.getString(R.string.tv_share_desc));
        bundle.putString("targetUrl", "http://www.share-site.example");
        bundle.putStringArrayList("imageUrl", new ArrayList<>());
        qqApi.shareToQzone((Activity) context, bundle, new ShareUiListener(context));
    }

    /**
     * Sends title, summary and link to QQ; the context is cast to Activity.
     */
    public void qqShare(Context context) {
        QQApi qqApi = QQApi.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", context.getString(R.string.app_name));
        bundle.putString("summary", context.getString(R.string.tv_share_desc));
        bundle.putString("targetUrl", "http://www.share-site.example");
        qqApi.shareToQq((Activity) context, bundle, new ShareUiListener(context));
    }

    /**
     * Image-only QQ share with just req_type 5 and the local path; no title or link is set.
     */
    public void qqSharePic(Context context, String imagePath) {
        QQApi qqApi = QQApi.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", imagePath);
        qqApi.shareToQq((Activity) context, bundle, new ShareUiListener(context));
    }

    /**
     * Reuses one Toast so each new message replaces the one on screen instead of queuing behind
     * it. The Toast is built on the application context so it does not hold the calling Activity.
     */
    public void showToastShort(Context context, String text) {
        if (this.toast == null) {
            this.toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            this.toast.setText(text);
            this.toast.setDuration(Toast.LENGTH_SHORT);
        }
        this.toast.setGravity(Gravity.CENTER, 0, 0);
        this.toast.show();
    }

    public void weiboShare() {
    }

    /**
     * Shares the site link with a thumbnail; scene is passed to the request unchanged.
     */
    public void wxShare(Context context, int scene) {
        WXWebpageObject wXWebpageObject = new WXWebpageObject();
        wXWebpageObject.webpageUrl = "http://www.share-site.example";
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
        wXMediaMessage.title = context.getString(R.string.app_name);
        wXMediaMessage.description = context.getString(R.string.tv_share_desc);
        // The launcher icon is decoded and turned into bytes by FileUtil to serve as the
        // thumbnail.
        wXMediaMessage.thumbData = FileUtil.bmpToByteArray(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = wXMediaMessage;
        req.scene = scene;
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").sendReq(req);
    }

    /**
     * Shares a bitmap through the WeChat SDK with no title or description; the transaction tag has
     * its own prefix.
     */
    public void wxSharePicture(Context context, Bitmap bitmap, int scene) {
        WXImageObject wXImageObject = new WXImageObject(bitmap);
        WXMediaMessage wXMediaMessage = new WXMediaMessage();
        wXMediaMessage.mediaObject = wXImageObject;
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("imgshareappdata");
        req.message = wXMediaMessage;
        req.scene = scene;
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID").sendReq(req);
    }

    /**
     * Sends ACTION_SEND straight to WeChat without the SDK: 0 targets a chat, 1 targets the
     * timeline. Any other value sets no component, so the system resolves the intent.
     * FLAG_GRANT_READ_URI_PERMISSION lets WeChat read the uri.
     */
    public void wxSharePicture(Context context, Uri uri, int scene) {
        if (isInstallApp(context, PACKAGE_WECHAT)) {
            Intent intent = new Intent();
            if (scene == 0) {
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
            } else if (scene == 1) {
                intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI"));
            }
            intent.setAction("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return;
        }
        showToastShort(context, context.getString(R.string.tv_no_install_wx));
    }

    /**
     * Direct share to QQ without its SDK; when QQ is not installed only a toast is shown.
     */
    public void qqSharePic(Context context, Uri uri) {
        if (isInstallApp(context, PACKAGE_MOBILE_QQ)) {
            Intent intent = new Intent();
            // Targets QQ's share entry activity directly. The flag below grants QQ read access to
            // the uri.
            intent.setComponent(new ComponentName(PACKAGE_MOBILE_QQ, "com.tencent.mobileqq.activity.JumpActivity"));
            intent.setAction("android.intent.action.SEND");
            intent.setType("image/*");
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
            return;
        }
        showToastShort(context, context.getString(R.string.tv_no_install_qq));
    }
}
