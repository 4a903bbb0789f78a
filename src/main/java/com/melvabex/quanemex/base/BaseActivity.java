/*
 * Base activity that owns the shared title-bar layout and waits for the SDK service before any
 * subclass data loads. onCreate inflates the common layout, registers the activity with AppManager
 * and calls initView. loadService then asks RestoreManager to restore the SDK, with or without
 * login, and its callback either calls initData or finishes and restarts the app. The rest gives
 * subclasses shortcuts to the VIMManager modules and permission requests returned as LiveData. It
 * also opens file and photo pickers only after permission is granted, shows one reusable loading
 * dialog, permission dialog and toast, and shows or hides the floating burst window on resume and
 * stop.
 */
package com.melvabex.quanemex.base;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.bluetooth.IBLE;
import com.melvabex.sdk.api.bluetooth.IBT;
import com.melvabex.sdk.api.business.IBusiness;
import com.melvabex.sdk.api.business.IBusinessData;
import com.melvabex.sdk.api.common.IEventBus;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.config.IConfig;
import com.melvabex.sdk.api.group.IGroup;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.ISubGroup;
import com.melvabex.sdk.api.location.IShareLocation;
import com.melvabex.sdk.api.login.ILogin;
import com.melvabex.sdk.api.login.ISubLogin;
import com.melvabex.sdk.api.media.IMedia;
import com.melvabex.sdk.api.session.ISession;
import com.melvabex.sdk.api.session.ISessionData;
import com.melvabex.sdk.api.socket.ISocket;
import com.melvabex.sdk.api.system.ISystem;
import com.melvabex.sdk.api.system.ISystemData;
import com.melvabex.sdk.api.user.ISubUser;
import com.melvabex.sdk.api.user.IUser;
import com.melvabex.sdk.api.user.IUserData;
import com.melvabex.sdk.manager.account.IAccount;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.FirstActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.InputMethodManagerUtils;
import com.melvabex.quanemex.utils.JumpPermissionSettingUtils;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.PermissionUtil;
import com.melvabex.quanemex.utils.ToolUtils;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import quanemex.burst.BurstSource;
import quanemex.channel.DesktopFloatManager;
import quanemex.prefs.PrefsManager;
import androidx.core.text.HtmlCompat;
import quanemex.restore.RestoreCallback;
import quanemex.restore.RestoreManager;

/**
 * Implements the EasyPermissions callbacks so that PermissionUtil can send rationale and request
 * results back to this activity; subclasses change behaviour by overriding the boolean hooks and
 * the initView and initData pairs.
 */
public class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private View.OnClickListener backClickListener;
    private ImageView imgBack;
    private TextView tvBaseTitle;
    private TextView tvBaseTitleRightText;
    private ImageView imgRightIcon;
    private Dialog loadingDialog;
    private Dialog permissionsDialog;
    private Toast toast;
    private ViewGroup baseView;
    private ConstraintLayout ctlBaseTitle;

    /**
     * Written only by the restore callback in loadService, so it stays false until RestoreManager
     * reports back, and stays false for an activity stopped by onCreateIntercept.
     */
    private boolean isServiceReady = false;

    /**
     * Taken from the runtime class, so logs name the concrete subclass rather than BaseActivity.
     */
    private final String ACTIVITY_NAME = getClass().getSimpleName();
    /**
     * The same key is used by sendRemoveSessionEvent and loadRemoveSessionEvent, so only observers
     * from that pair see these events.
     */
    private final String EVENT_KEY_REMOVE_SESSION = "event.key.remove.session";

    /**
     * Static so that code without an activity instance can reach the SDK event bus.
     */
    public static IEventBus eventBus() {
        return VIMManager.instance().getEventBus();
    }

    /**
     * Chooses the restore path: login is needed only when the subclass needs user data and the SDK
     * says the data isn't ready. For example, with needUserData true and isUserDataReady false it
     * takes restoreWithLogin; with needUserData false it always takes restoreWithoutLogin,
     * whatever the user data state.
     */
    private void loadService(Bundle savedInstanceState) {
        boolean hasSavedInstanceState = savedInstanceState != null;
        // Kept as a Boolean for the log, but unboxed by the negation below, so a null value from
        // the SDK would throw there.
        Boolean userDataReady = isUserDataReady();
        boolean needLogin = false;
        if (needUserData() && !userDataReady) {
            needLogin = true;
        }
        log("UIRestoreActivity# %s hasSavedInstanceState: %s, userDataReady: %s, needLogin: %s", ACTIVITY_NAME, hasSavedInstanceState, userDataReady, needLogin);
        // The lambda parameter hides the field, so the first line copies it into the field before
        // any check. The same savedInstanceState captured here reaches initData, so subclasses see
        // the restored bundle only after the service is ready.
        RestoreCallback callback = isServiceReady -> {
            BaseActivity.this.isServiceReady = isServiceReady;
            boolean isFinishing = isFinishing();
            this.log("UIRestoreActivityAuthCallback#[%s] isFinishing: %s, isServiceReady: %s ", ACTIVITY_NAME, isFinishing, BaseActivity.this.isServiceReady);
            if (this.isServiceReady) {
                BaseActivity.this.initData(savedInstanceState);
            } else {
                // Without a ready service this screen can't work, so it closes itself and asks
                // IMUIHelper to restart the app, passing the activity name as the reason.
                BaseActivity.this.finish();
                IMUIHelper.restartApp(getApplicationContext(), "from " + ACTIVITY_NAME);
            }
        };
        if (needLogin) {
            RestoreManager.getInstance().restoreWithLogin(this, this, callback);
        } else {
            RestoreManager.getInstance().restoreWithoutLogin(this, this, callback);
        }
    }

    public final IBLE ble() {
        return VIMManager.instance().getBle();
    }

    public final IBT bt() {
        return VIMManager.instance().getBluetooth();
    }

    public final BurstSource burstSource() {
        return BurstSource.getInstance();
    }

    public final IBusiness business() {
        return VIMManager.instance().getBusiness();
    }

    public final IBusinessData businessData() {
        return VIMManager.instance().getBusinessData();
    }

    /**
     * Combines the subclass opt-in (isSupportFloatBurst) with the background checks;
     * updateFloatBurstOnResume uses this to decide between showing and hiding.
     */
    public final boolean canShowFloatingWindow() {
        return isSupportFloatBurst() && canShowFloatingWindowInBackground();
    }

    /**
     * All three must hold: a local login, the burst PTT float enabled in DesktopFloatManager, and
     * the system overlay permission granted to this context.
     */
    public final boolean canShowFloatingWindowInBackground() {
        return VIMManager.instance().isLocalLogin()
                && floatManager().isBurstPttFloatEnabled()
                && PermissionUtil.isHasOverlayPermission(this);
    }

    /**
     * Clearing the field makes the next showToastShort build a new Toast rather than reuse the
     * cancelled one.
     */
    public void cancelToast() {
        if (toast != null) {
            toast.cancel();
            toast = null;
        }
    }

    public IConfig config() {
        return VIMManager.instance().getConfig();
    }

    /**
     * The clip gets a null label; only the text reaches the primary clipboard.
     */
    public void copyText(@NonNull CharSequence text) {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData myClip = ClipData.newPlainText(null, text);
        cmb.setPrimaryClip(myClip);
    }

    /**
     * Touches the dialog only while it is showing, and skips dismiss once the activity is
     * finishing or destroyed. The reference is dropped in both cases, so the next
     * showLoadingDialog builds a new dialog. A dialog that exists but isn't showing is kept for
     * reuse.
     */
    public void dismissLoadingDialog() {

        if (loadingDialog != null && loadingDialog.isShowing()) {

            if (!isFinishing() && !isDestroyed()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }

    }

    public final DesktopFloatManager floatManager() {
        return DesktopFloatManager.getInstance();
    }

    // Reaches the SDK's internal service through reflection to get its account manager (as BaseFragment does).
    public IAccount getAccount() {
        try {
            java.lang.reflect.Field serviceField = VIMManager.class.getDeclaredField("service");
            serviceField.setAccessible(true);
            Class<?> vimService = Class.forName("com.melvabex.sdk.manager.VIMService");
            java.lang.reflect.Method getAccountMethod = vimService.getMethod("getAccount");
            return (IAccount) getAccountMethod.invoke(serviceField.get(VIMManager.instance()));
        } catch (Exception e) {
            android.util.Log.w("BaseActivity", "getAccount#ex", e);
            return null;
        }
    }

    public ViewGroup getBaseView() {
        return baseView;
    }

    public ImageView getImgBack() {
        return imgBack;
    }

    public ImageView getImgRightIcon() {
        return imgRightIcon;
    }

    /**
     * Read from the resources' display metrics in pixels each call, so the value follows
     * configuration changes such as rotation.
     */
    public final int getScreenHeight() {
        return getResources().getDisplayMetrics().heightPixels;
    }

    public final int getScreenWidth() {
        return getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name; if the id is missing, the
     * identifier is 0 and the method returns 0 instead of throwing.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Depends on getAccount returning non-null; when that reflective lookup fails, it returns null
     * and this call throws a NullPointerException.
     */
    public String getToken() {
        return getAccount().getToken();
    }

    public TextView getTvBaseTitleRightText() {
        return tvBaseTitleRightText;
    }

    public final IGroup group() {
        return VIMManager.instance().getGroup();
    }

    public final IGroupData groupData() {
        return VIMManager.instance().getGroupData();
    }

    public boolean isLockScreenOrientationPortrait() {
        return true;
    }

    /**
     * Defaults to true; a subclass that returns false makes canShowFloatingWindow false, so
     * updateFloatBurstOnResume hides the window on that screen.
     */
    public boolean isSupportFloatBurst() {
        return true;
    }

    public final boolean isForeground() {
        return VIMManager.instance().isForeground();
    }

    public final boolean isServiceReady() {
        return isServiceReady;
    }

    public final Boolean isUserDataReady() {
        return VIMManager.instance().isUserDataReady();
    }

    public void jumpToFileSelect(String[] acceptTypes, int requestCode) {
        requestPermissions(PermissionUtil.STORAGE, getString(R.string.tv_permissions_storage_rationale))
                .observe(this, weakHasPermissions -> {
                    if (weakHasPermissions) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                            intent.setType("*/*");
                            int typeLength = acceptTypes == null ? 0 : acceptTypes.length;
                            StringBuilder typeString = new StringBuilder();
                            if (typeLength > 0) {
                                intent.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
                                for (int i = 0; i < typeLength; i++) {
                                    typeString.append(i == 0 ? "" : ",").append(acceptTypes[i]);
                                }
                            } else {
                                typeString.append("acceptTypes is null ,default */*");
                            }
                            // Read-URI grant and the openable category ask the picker for content
                            // the caller can open as a stream; the result comes back through
                            // onActivityResult with the given requestCode.
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.addCategory(Intent.CATEGORY_OPENABLE);
                            startActivityForResult(intent, requestCode);
                            log("jumpToFileSelect#type: %s", typeString.toString());
                        } catch (Exception e) {
                            showToastShort(e.toString());
                        }
                    }
                });
    }

    public void jumpToPhotoSelect(int requestCode) {
        jumpToPhotoSelect(1, requestCode);
    }

    public void jumpToPhotoSelect(int maxSelectNum, int requestCode) {
        jumpToPhotoSelect(maxSelectNum, false, requestCode);
    }

    /**
     * Storage permission is required; camera is only checked, not requested. The photo page gets
     * needCamera = false when camera permission is missing, so it opens without the camera option
     * rather than prompting.
     */
    public void jumpToPhotoSelect(int maxSelectNum, boolean withCrop, int requestCode) {
        requestPermissions(PermissionUtil.STORAGE, getString(R.string.tv_permissions_storage_rationale))
                .observe(this, weakHasPermissions -> {
                    if (weakHasPermissions) {
                        boolean needCamera = PermissionUtil.isHasPermissions(this, PermissionUtil.CAMERA);
                        PageJumpUtils.openPhotoSelectActivity(this, maxSelectNum, needCamera, withCrop, requestCode);
                    }
                });
    }

    /**
     * Opens the camera at once when permission is already held. Otherwise the rationale string is
     * parsed as HTML in legacy mode (flag 0) and the camera opens only if the request returns
     * true.
     */
    public void jumpToPhotoSelectByCamera(int requestCode) {
        if (PermissionUtil.isHasPermissions(this, PermissionUtil.CAMERA)) {
            PageJumpUtils.openPhotoSelectByCamera(this, requestCode);
        } else {
            requestPermissions(PermissionUtil.CAMERA, HtmlCompat.fromHtml(getString(R.string.tv_permissions_camera_rationale), 0)).observe(this, weakHasPermissions -> {
                if (weakHasPermissions) {
                    PageJumpUtils.openPhotoSelectByCamera(this, requestCode);
                }
            });
        }

    }

    /**
     * Listeners get the session key passed to sendRemoveSessionEvent through the shared event bus.
     */
    public Observable<String> loadRemoveSessionEvent() {
        return eventBus().getObservable(EVENT_KEY_REMOVE_SESSION, String.class);
    }

    public final void sendRemoveSessionEvent(String sessionKey) {
        eventBus().sendEvent(EVENT_KEY_REMOVE_SESSION, sessionKey);
    }

    public void log(String message, Object... args) {
        IMUIHelper.sdkLog(message, args);
    }

    public final ILogin login() {
        return VIMManager.instance().getLogin();
    }

    /**
     * Comes from the local PrefsManager store, not from the SDK login state, so it can differ from
     * isUserDataReady.
     */
    public int loginId() {
        return PrefsManager.getInstance().getUserId();
    }

    public IMedia media() {
        return VIMManager.instance().getMedia();
    }

    /**
     * A listener set through setOnBackListener replaces the default finish; passing null restores
     * it.
     */
    public void onBackClick(View view) {
        if (backClickListener != null) {
            backClickListener.onClick(view);
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        log("onCreate#%s", ACTIVITY_NAME);
        // A subclass that returns true stops the activity before the layout, AppManager
        // registration, initView and loadService, so none of the view getters or title setters may
        // be used.
        if (onCreateIntercept(savedInstanceState)) {
            finish();
            return;
        }
        // Inflated with no parent, so root layout params come from setContentView; the title views
        // below are looked up in this tree.
        baseView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_base, null);
        setContentView(baseView);
        // Removes the window's default background so only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(null);
        //加入全局的Activity管理工具类
        AppManager.addActivity(this);

        //初始化通用标题栏控件
        ctlBaseTitle = baseView.findViewById(R.id.ctl_base_title);
        imgBack = baseView.findViewById(R.id.img_back);
        tvBaseTitle = baseView.findViewById(R.id.tv_base_title);
        tvBaseTitleRightText = baseView.findViewById(R.id.tv_base_title_right_text);
        imgRightIcon = baseView.findViewById(R.id.img_right_icon);
        // initView runs at once, while initData comes later from the asynchronous restore
        // callback, so views must not depend on service data here.
        initView(savedInstanceState);
        loadService(savedInstanceState);
    }

    public boolean onCreateIntercept(Bundle bundle) {
        return false;
    }

    /**
     * Default true makes loadService take the login path when user data isn't ready; screens that
     * work without a logged-in user return false.
     */
    public boolean needUserData() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so the input method manager drops its reference to this
        // activity before teardown.
        InputMethodManagerUtils.fixInputMethodManagerLeak(this);
        super.onDestroy();
        AppManager.removeActivity(this);
        log("onDestroy#%s", ACTIVITY_NAME);
    }

    @Override
    public void onPause() {
        super.onPause();
        log("onPause#%s", ACTIVITY_NAME);
    }

    /**
     * Left empty so subclasses can override; results also reach PermissionUtil through
     * onRequestPermissionsResult.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    /**
     * Both rationale outcomes go to PermissionUtil, which owns the pending request state keyed by
     * requestCode.
     */
    @Override
    public void onRationaleAccepted(int requestCode) {
        PermissionUtil.onRationaleAccepted(this, requestCode);
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        PermissionUtil.onRationaleDenied(this, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call keeps fragment permission dispatch working; PermissionUtil then gets the
        // results with this activity as the EasyPermissions callback target.
        PermissionUtil.onRequestPermissionsResult(this, requestCode, permissions, grantResults, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the floating window reflects changes made elsewhere, such as
        // an overlay permission granted in system settings.
        updateFloatBurstOnResume();
        log("onResume#%s", ACTIVITY_NAME);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The framework save runs only when needRestart returns true. With the default false,
        // super.onSaveInstanceState is skipped and nothing is written into outState by the base
        // class.
        boolean needRestart = needRestart(outState);
        if (needRestart) {
            super.onSaveInstanceState(outState);
        }
    }

    public boolean needRestart(@NonNull Bundle outState) {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
        // On stop, the float is shown only when the whole app has left the foreground; going from
        // one activity to another in the app leaves it alone.
        updateFloatBurstOnStop();
        log("onStop#%s", ACTIVITY_NAME);
    }

    /**
     * Default chain: the bundle variant calls the no-argument one, so subclasses override
     * whichever they need; initData below follows the same pattern.
     */
    public void initView(@Nullable Bundle savedInstanceState) {
        initView();
    }

    public void initView() {

    }

    public void initData(Bundle bundle) {
        initData();
    }

    public void initData() {
    }

    /**
     * Two-step request. Foreground location is asked first; only if that is granted on API 29 (Q)
     * or later is background location asked, and its answer becomes the result. Earlier versions
     * or a denial post the first answer, for example true on API 28. Each observer removes itself
     * after its first value, so the returned LiveData gets one value.
     */
    public LiveData<Boolean> requestBackgroundLocationPermissions(CharSequence rationale) {
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>();
        LiveData<Boolean> liveData = requestPermissions(PermissionUtil.LOCATION, rationale);
        liveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean weakHasPermissions) {
                liveData.removeObserver(this);
                if (weakHasPermissions && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // String.format with no arguments only runs format processing on the resource
                    // text before it is parsed as HTML.
                    CharSequence msg = Html.fromHtml(String.format(getString(R.string.label_background_location_desc)));
                    LiveData<Boolean> backgroundLiveData = requestPermissions(PermissionUtil.BACKGROUND_LOCATION, msg);
                    backgroundLiveData.observe(BaseActivity.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean backgroundHasPermissions) {
                            backgroundLiveData.removeObserver(this);
                            mutableLiveData.postValue(backgroundHasPermissions);
                        }
                    });
                } else {
                    mutableLiveData.postValue(weakHasPermissions);
                }
            }
        });
        return mutableLiveData;
    }

    /**
     * Delegates to PermissionUtil with this activity as host; the value arrives later, after the
     * request and any rationale dialog.
     */
    public LiveData<Boolean> requestPermissions(@NonNull PermissionUtil.PermissionGroup permissionGroup, @NonNull CharSequence rationale) {
        return PermissionUtil.requestPermissions(this, permissionGroup, rationale);
    }

    public long seconds() {
        return VIMManager.instance().seconds();
    }

    public final ISession session() {
        return VIMManager.instance().getSession();
    }

    public final ISessionData sessionData() {
        return VIMManager.instance().getSessionData();
    }

    /**
     * Title setters use views found in onCreate, so they need onCreate to have run fully and not
     * been stopped by onCreateIntercept.
     */
    public void setBackIconVisibility(int visibility) {
        imgBack.setVisibility(visibility);
    }

    public void setBaseTitleBackground(int color) {
        ctlBaseTitle.setBackgroundColor(color);
    }

    /**
     * Both setters make the title visible before setting text, so a title hidden by the layout
     * shows once text is given.
     */
    public void setBaseTitleText(int id) {
        tvBaseTitle.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(id);
    }

    public void setBaseTitleText(String text) {
        tvBaseTitle.setVisibility(View.VISIBLE);
        tvBaseTitle.setText(text);
    }

    public void setBaseTitleVisible(int visible) {
        ctlBaseTitle.setVisibility(visible);
    }

    public void setOnBackListener(View.OnClickListener listener) {
        backClickListener = listener;
    }

    public void setTitleTextColor(int color) {
        tvBaseTitle.setTextColor(color);
    }

    /**
     * Lets the layout draw under the status bar: clears the translucent flag, asks for stable
     * fullscreen layout, and has the window draw a transparent status bar background itself.
     */
    public void setTranslucentStatus() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public final IShareLocation shareLocation() {
        return VIMManager.instance().getShareLocation();
    }

    /**
     * The dialog is built once and reused until dismissLoadingDialog drops it. This variant hides
     * the hint text; if a dialog already exists, its content is left as built.
     */
    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.BottomDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            TextView tvLoadingHint = view.findViewById(R.id.tv_loading_hint);
            tvLoadingHint.setVisibility(View.GONE);
            loadingDialog.setContentView(view);
            //设置点击空白处是否关闭loadingDialog的属性,false:不操作,默认值为true
            loadingDialog.setCanceledOnTouchOutside(true);
            // After setContentView the view's params come from the dialog's container and are cast
            // to MarginLayoutParams; the width is fixed at 300 pixels.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.width = 300;
            view.setLayoutParams(layoutParams);
            Window window = loadingDialog.getWindow();
            window.setGravity(Gravity.CENTER);
        }

        if (!loadingDialog.isShowing())
            loadingDialog.show();

    }

    /**
     * Same as the version above, but the hint shows the tip. The tip is applied only when the
     * dialog is built, so an already built dialog keeps its earlier text.
     */
    public void showLoadingDialog(String tip) {
        if (loadingDialog == null) {
            loadingDialog = new Dialog(this, R.style.BottomDialog);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            TextView tvLoadingHint = view.findViewById(R.id.tv_loading_hint);
            tvLoadingHint.setVisibility(View.VISIBLE);
            tvLoadingHint.setText(tip);
            loadingDialog.setContentView(view);
            //设置点击空白处是否关闭loadingDialog的属性,false:不操作,默认值为true
            loadingDialog.setCanceledOnTouchOutside(true);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            layoutParams.width = 300;
            view.setLayoutParams(layoutParams);
            Window window = loadingDialog.getWindow();
            window.setGravity(Gravity.CENTER);
        }

        if (!loadingDialog.isShowing())
            loadingDialog.show();

    }

    /**
     * Built once and shown until a button is pressed; both buttons dismiss and clear the field, so
     * the next call rebuilds it with the new tip. Confirm also opens the permission settings page
     * using the given context, not this activity.
     */
    public void showPermissionsDialog(Context context, String tip) {
        if (permissionsDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_common_layout, null);
            permissionsDialog = DialogUtils.getInstance().getDialog(this, view, 100);
            TextView tvDialogTitle = view.findViewById(R.id.tv_dialog_title);
            tvDialogTitle.setVisibility(View.GONE);
            TextView tvDialogContent = view.findViewById(R.id.tv_dialog_content);
            TextView tvConfirm = view.findViewById(R.id.tv_positive_button);
            TextView tvCancel = view.findViewById(R.id.tv_negative_button);
            tvDialogContent.setText(tip);
            tvCancel.setOnClickListener(v -> {
                permissionsDialog.dismiss();
                permissionsDialog = null;
            });
            tvConfirm.setOnClickListener(v -> {
                permissionsDialog.dismiss();
                permissionsDialog = null;
                JumpPermissionSettingUtils.jumpPermissionSetting(context);
            });
        }
        if (!permissionsDialog.isShowing())
            permissionsDialog.show();

    }

    /**
     * Message order: success string, then the server's reason text, then a message derived from
     * the result code by ToolUtils; a null result shows the generic failure string.
     */
    public void showToast(VIMResult result) {
        String failure = getString(R.string.tv_service_result_falure);
        if (result != null) {
            String msg;
            if (result.isSuccess()) {
                msg = getString(R.string.tv_success);
            } else if (result.hasResultReason()) {
                msg = result.getResultReason();
            } else {
                msg = ToolUtils.getInstance().analyzeResultCode(this, result.getResultCode());
            }
            showToastShort(msg);
        } else {
            showToastShort(failure);
        }

    }

    public void showToastShort(int stringId) {
        String msg = getResources().getString(stringId);
        showToastShort(msg);
    }

    /**
     * One Toast is reused, so quick calls replace its text instead of queuing several toasts; the
     * gravity is set again on every call.
     */
    public void showToastShort(String text) {
        if (toast == null) {
            toast = Toast.makeText(this, text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
            toast.setDuration(Toast.LENGTH_SHORT);

        }
        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.show();
    }

    public final ISocket socket() {
        return VIMManager.instance().getSocket();
    }

    /**
     * Uses the MAIN action and LAUNCHER category, matching the intent the launcher sends when it
     * starts FirstActivity.
     */
    public void startFirstActivity() {
        Intent intent = new Intent(BaseActivity.this, FirstActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        startActivity(intent);
    }

    public final ISubGroup subGroup() {
        return VIMManager.instance().getSubGroup();
    }

    public final ISubLogin subLogin() {
        return VIMManager.instance().getSubLogin();
    }

    public final ISubUser subUser() {
        return VIMManager.instance().getSubUser();
    }

    public final ISystem system() {
        return VIMManager.instance().getSystem();
    }

    public final ISystemData systemData() {
        return VIMManager.instance().getSystemData();
    }

    /**
     * Keeps the float in step with the current state: shows it when allowed and not showing, hides
     * it when not allowed and showing, and does nothing otherwise, so repeated resumes don't show
     * it twice.
     */
    public final void updateFloatBurstOnResume() {
        boolean isShowing = floatManager().isShowing();
        if (canShowFloatingWindow()) {
            if (!isShowing) {
                floatManager().show(this);
            }
        } else {
            if (isShowing) {
                floatManager().hide();
            }
        }
    }

    /**
     * Unlike the resume check, this ignores isSupportFloatBurst and only shows the window, so a
     * screen that opts out still gets the float once the app goes to the background.
     */
    public final void updateFloatBurstOnStop() {
        if (!isForeground() && canShowFloatingWindowInBackground() && !floatManager().isShowing()) {
            floatManager().show(this);
        }
    }

    public final IUser user() {
        return VIMManager.instance().getUser();
    }

    public final IUserData userData() {
        return VIMManager.instance().getUserData();
    }
}
