/*
 * Runs the app's launch page: on first run or after an upgrade it shows the privacy dialog, and
 * otherwise it decides whether to go straight on or log in locally first. onResume starts the flow
 * once per instance. Agreeing to the dialog opens WelcomeActivity for a result, and its return
 * runs the local login. The login callback calls initData, which shows a cached launch image,
 * watches CheckStartupPageService for a new image or sale link, and runs a five-second countdown.
 * onExitActivity then opens MainActivity or LoginActivity according to isLogin and closes this
 * page.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.service.CheckStartupPageService;
import com.melvabex.quanemex.utils.AppManager;
import com.melvabex.quanemex.utils.CommonUtil;
import com.melvabex.quanemex.utils.DialogUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.widget.RecycleImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import quanemex.login.LoginHelper;
import quanemex.prefs.FeatureSwitch;

public class FirstActivity extends AppCompatActivity implements View.OnClickListener {

    private final Logger logger = Logger.getLogger(getClass());
    private ConstraintLayout ctlSkipCountDown;
    private CountDownTimer mCountDownTimer;
    private TextView tvCountDown;
    private RecycleImageView imgLaunchPage, imgLogo;
    private TextView tvBuyDevice;
    /**
     * Used as the request code for WelcomeActivity, both in startActivityForResult and when
     * matching in onActivityResult.
     */
    private final int WELCOME_ACTIVITY_RESULT_CODE = 800;
    /**
     * Set either by the direct SDK check in checkAndStartFlow or by the localLogin callback, and
     * read only by onExitActivity to pick the next page.
     */
    private boolean isLogin;
    private Dialog mProtocolDialog;
    /**
     * onResume fires again after returning from WelcomeActivity or the privacy page, so this flag
     * keeps the startup flow from running twice.
     */
    private boolean isFlowExecuted = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Launched again onto an existing task: just close this entry page
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        // Any exception from locking the orientation is swallowed so the page still loads without
        // the lock.
        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (Exception ignore) {
        }
        //设置布局
        setContentView(R.layout.activity_first);
        initView();
        // Registers this page with AppManager, and onDestroy removes it again.
        AppManager.addActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //终止倒计时
        cancelCountDownTimer();
        AppManager.removeActivity(this);
        // Dismisses a still-visible privacy dialog so its window does not outlive the destroyed
        // activity.
        if (mProtocolDialog != null && mProtocolDialog.isShowing()) {
            mProtocolDialog.dismiss();
        }
    }

    private void checkAndStartFlow() {
        if (!isFinishing() && !isFlowExecuted) {
            isFlowExecuted = true;
            // True when the stored version code differs from the installed one, e.g. stored 12 and
            // installed 13, so the dialog shows again after every upgrade.
            if (isFirstEnterOrUpgrade()) {
                showPrivacyProtocolDialog();
            } else {
                // The assignment stores the SDK's local-login state and branches on it in one
                // step. When it is true, the countdown is skipped and the page exits at once.
                if (isLogin = VIMManager.instance().isLocalLogin()) {
                    onExitActivity();
                } else {
                    localLogin();
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        checkAndStartFlow();
    }

    /**
     * Returns null when the file is missing, reading throws, or BitmapFactory cannot decode the
     * stream.
     */
    private Bitmap getLocalBitmap(String url) {
        try {
            File file = new File(url);
            if (!file.exists()) {
                return null;
            }
            FileInputStream fis = new FileInputStream(url);
            Bitmap bitmap = BitmapFactory.decodeStream(fis);
            fis.close();
            return bitmap;
        } catch (IOException e) {
            logger.w("StartupPage#Exception#%s", e);
            return null;
        }
    }

    private void localLogin() {
        // initData runs only while the page is not finishing, so a late callback does not start a
        // timer or service for a closing page.
        LoginHelper.getInstance().localLogin(this, this, isLogin -> {
            this.isLogin = isLogin;
            if (!isFinishing()) {
                initData();
            }
        });
    }

    private void initData() {
        // The version code is only saved here, after the dialog and login, so refusing the dialog
        // means it appears again on the next launch.
        if (isFirstEnterOrUpgrade()) {
            setVersionCode();
        }
        String localLaunchImageUrl = FeatureSwitch.getInstance().getString(FeatureSwitch.FeatureKey.LOCAL_LAUNCH_IAMGE_URL);
        if (!TextUtils.isEmpty(localLaunchImageUrl)) {
            showImage(localLaunchImageUrl);
        } else {
            // With no cached image path, the remote launch-image URL key is also cleared.
            FeatureSwitch.getInstance().putString(FeatureSwitch.FeatureKey.LAUNCH_IMAGE_URL, "");
        }
        // The observer is bound to this activity's lifecycle. Each time it fires it reads the sale
        // link and image path from FeatureSwitch, so values stored by the service appear without a
        // restart.
        CheckStartupPageService.getStartupLiveData().observe(this, result -> {
            //不管有无启动页都要判断情况显示购买链接
            String localSaleUrl = FeatureSwitch.getInstance().getString(FeatureSwitch.FeatureKey.LOCAL_SALE_URL);
            tvBuyDevice.setVisibility(TextUtils.isEmpty(localSaleUrl) ? View.GONE : View.VISIBLE);
            String localStartUpImageUrl = FeatureSwitch.getInstance().getString(FeatureSwitch.FeatureKey.LOCAL_LAUNCH_IAMGE_URL);
            if (!TextUtils.isEmpty(localStartUpImageUrl)) {
                showImage(localStartUpImageUrl);
            }
        });
        startService(new Intent(this, CheckStartupPageService.class));
        // The countdown covers 5000 ms with a tick every 1000 ms. Rounding up makes a tick at 3998
        // ms show 4, so the label counts 5, 4, 3, 2, 1.
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //10500，先取整秒
                int mSec = (int) Math.ceil((millisUntilFinished / 1000.0));
                tvCountDown.setText(String.valueOf(mSec));
            }

            @Override
            public void onFinish() {
                onExitActivity();
            }
        };
        // Starting the timer also wires the skip button, so skipping only works once a timer
        // exists.
        startCountDownTimer();
    }

    private void initView() {
        imgLaunchPage = findViewById(R.id.img_launch_page);
        imgLogo = findViewById(R.id.img_logo);
        tvCountDown = findViewById(R.id.tv_count_down);
        ctlSkipCountDown = findViewById(R.id.ctl_skip_count_down);
        ctlSkipCountDown.setFocusable(true);
        tvBuyDevice = findViewById(R.id.tv_buy_device);
        tvBuyDevice.setOnClickListener(this);
    }

    private boolean isFirstEnterOrUpgrade() {
        return FeatureSwitch.getInstance().getInt(FeatureSwitch.FeatureKey.VERSIONCODE) != CommonUtil.getVersionCode(this);
    }

    /**
     * Logged in with a MainActivity already registered: no intent is built, and finishing simply
     * uncovers the existing one. Not logged in: LoginActivity opens.
     */
    private void onExitActivity() {
        VIMManager.instance().log(String.format("FirstActivity#onExitActivity#isLogin: %s", isLogin));
        Intent intent = null;
        if (isLogin) {
            if (!AppManager.hasActivity(MainActivity.class)) {
                intent = new Intent(FirstActivity.this, MainActivity.class);
            }
        } else {
            intent = new Intent(FirstActivity.this, LoginActivity.class);
        }
        if (intent != null) {
            startActivity(intent);
        }
        this.finish();
    }

    private void setVersionCode() {
        FeatureSwitch.getInstance().putInt(FeatureSwitch.FeatureKey.VERSIONCODE, CommonUtil.getVersionCode(this));
    }

    private void toWelcomeActivity() {
        Intent intent = new Intent(this, WelcomeActivity.class);
        startActivityForResult(intent, WELCOME_ACTIVITY_RESULT_CODE);
    }

    /**
     * The dialog cannot be cancelled by tapping outside it or by the back key, so the user must
     * pick agree or refuse. Refusing closes the page without saving the version code.
     */
    private void showPrivacyProtocolDialog() {
        View inflate = View.inflate(this, R.layout.include_privacy_protocol, null);
        mProtocolDialog = DialogUtils.getInstance().getDialog(this, inflate, 40);
        mProtocolDialog.setCanceledOnTouchOutside(false);
        mProtocolDialog.setCancelable(false);
        TextView tvPrivacyProtocol = inflate.findViewById(R.id.tv_privacy_protocol);
        TextView tvAgree = inflate.findViewById(R.id.tv_agree);
        TextView tvRefuse = inflate.findViewById(R.id.tv_refuse);
        TextView tvContent = inflate.findViewById(R.id.tv_content);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        tvPrivacyProtocol.setText(Html.fromHtml(getString(R.string.tv_read_privacy_protocol)));
        tvPrivacyProtocol.setOnClickListener((view) -> PageJumpUtils.openUserPrivacyActivity(this));
        tvAgree.setOnClickListener((view) -> {
            mProtocolDialog.dismiss();
            toWelcomeActivity();
        });
        tvRefuse.setOnClickListener((view) -> {
            mProtocolDialog.dismiss();
            finish();
        });
        mProtocolDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        logger.d("onActivityResult#requestCode: %s", requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so any result from WelcomeActivity, including backing
        // out, continues with the local login.
        if (requestCode == WELCOME_ACTIVITY_RESULT_CODE) {
            localLogin();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_buy_device) {
            String localSaleUrl = FeatureSwitch.getInstance().getString(FeatureSwitch.FeatureKey.LOCAL_SALE_URL);
            // A tap does nothing when no sale link is stored, even if the button is still visible.
            if (!TextUtils.isEmpty(localSaleUrl)) {
                PageJumpUtils.startTobaoUrlActivity(this, localSaleUrl, false);
            }
        }
    }

    /**
     * The clicked flag makes skipping one-shot. The label jumps to 0 right away, before the exit.
     */
    private final View.OnClickListener btnSkipCountDownListener = new View.OnClickListener() {
        public boolean clicked = false;

        @Override
        public void onClick(View v) {
            if (!clicked) {
                clicked = true;
                tvCountDown.setText(String.valueOf(0));
                skipCountDownTimer();
            }
        }
    };

    /**
     * onFinish is called directly so the page exits now. cancel then stops further ticks and the
     * timer's own finish.
     */
    private void skipCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.onFinish();
            mCountDownTimer.cancel();
        }
    }

    /**
     * The timer is null when initData never ran, as on the dialog path or the direct exit for a
     * logged-in user.
     */
    private void cancelCountDownTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    private void startCountDownTimer() {
        logger.i("startCountDownTimer#...");
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
        ctlSkipCountDown.setOnClickListener(btnSkipCountDownListener);
    }

    /**
     * The image is scaled to the screen width, and its height is capped at the screen height. The
     * logo gets two thirds of the space left under it. For example, a 1080x2340 screen, a
     * 1080x1920 image and a 60 px status bar give 360 px, then 240 px. A taller logo is shrunk to
     * 240 px, with 40 px margins.
     */
    private void showImage(String localLaunchImageUrl) {
        int imgHeight = 0;
        int imgWidth = 0;
        Bitmap bitmap = getLocalBitmap(localLaunchImageUrl);
        if (bitmap != null) {
            imgWidth = bitmap.getWidth();
            imgHeight = bitmap.getHeight();
            int screenWidth = ScreenTools.instance(this).getScreenWidth();
            int screenHeight = ScreenTools.instance(this).getScreenHeight();
            int statusBarHeight = ScreenTools.instance(this).getStatusBarHeight();
            double val = (double) screenWidth / imgWidth;
            int launchPageMaxHeight = (int) (imgHeight * val);
            // A 720x1600 image on a 1080-wide screen scales by 1.5 to 2400, which is clamped to
            // 2340. The logo space then becomes negative and is raised to 0.
            if (launchPageMaxHeight > screenHeight) {
                launchPageMaxHeight = screenHeight;
            }
            imgLaunchPage.setMaxWidth(screenWidth);
            imgLaunchPage.setMaxHeight(launchPageMaxHeight);
            if (!bitmap.isRecycled()) {
                imgLaunchPage.setImageBitmap(bitmap);
            }
            int logoMaxHeight = screenHeight - launchPageMaxHeight - statusBarHeight;
            if (logoMaxHeight < 0) {
                logoMaxHeight = 0;
            }
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_first_logo_null);
            if (logoBitmap != null) {
                //计算优化logo高度
                int logoHeight = logoBitmap.getHeight();
                logoMaxHeight = (int) (logoMaxHeight * (2.0d / 3.0d));
                if (logoMaxHeight <= logoHeight) {
                    logoHeight = logoMaxHeight;
                }
                int logoMargin = logoHeight / 6;
                ConstraintLayout.LayoutParams logoLayoutParams = (ConstraintLayout.LayoutParams) imgLogo.getLayoutParams();
                logoLayoutParams.width = screenWidth;
                logoLayoutParams.height = logoHeight;
                logoLayoutParams.topMargin = logoMargin;
                logoLayoutParams.bottomMargin = logoMargin;
                imgLogo.setLayoutParams(logoLayoutParams);
                if (!logoBitmap.isRecycled()) {
                    imgLogo.setImageBitmap(logoBitmap);
                }
            }
        } else {
            // An unreadable image file clears both stored URLs so the same path is not tried again
            // on the next launch.
            FeatureSwitch.getInstance().putString(FeatureSwitch.FeatureKey.LAUNCH_IMAGE_URL, "");
            FeatureSwitch.getInstance().putString(FeatureSwitch.FeatureKey.LOCAL_LAUNCH_IAMGE_URL, "");
        }
        // When decoding failed, the words "bitmap" and "null" are logged in place of the width and
        // height.
        logger.i("StartupPage#showImage: [%s, %s], path= %s", bitmap == null ? "bitmap" : imgWidth, bitmap == null ? "null" : imgHeight, localLaunchImageUrl);
    }
}
