/*
 * Shows the app's about screen with the app and secondary version labels, user agreement and
 * privacy policy links, a filing-record web page link, a change-history dialog and a manual update
 * check. initView sets up each view it finds once. Its click handlers go to page-jump helpers, to
 * a lazily built dialog held in gradeInfoDialog, or to an update query observed against this
 * activity's lifecycle. A tap counter on the version text leads to ConfigSettingActivity.
 * onDestroy closes the dialog if it is still on screen.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.ContinuousClickSource;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ScreenTools;

import quanemex.channel.ChannelDetail;

public class AboutQuanemexActivity extends BaseActivity {
    /**
     * Created on first use and reused afterwards, so the dialog's views are inflated only once per
     * activity.
     */
    private Dialog gradeInfoDialog;
    /**
     * Kept as a field so the version-text click handler reaches the same counter that initView
     * observes.
     */
    private ContinuousClickSource source;
    private final View.OnClickListener tvUserProtocolClickListener = v -> PageJumpUtils.openUserLicenseActivity(AboutQuanemexActivity.this);
    private final View.OnClickListener tvPrivacyClickListener = v -> PageJumpUtils.openUserPrivacyActivity(AboutQuanemexActivity.this);
    private final View.OnClickListener tvBeiAnClickListener = v -> PageJumpUtils.openGenericWebView(AboutQuanemexActivity.this, "https://beian.miit.gov.cn/");

    /**
     * The first call builds, sizes and shows the dialog. Later calls only show it again after it
     * has been dismissed, and leave an already visible dialog alone.
     */
    private void showUpdateLogDialog(){
        if (gradeInfoDialog == null) {
            gradeInfoDialog = new Dialog(this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(this).inflate(
                    R.layout.dialog_voicer_tips, null);
            gradeInfoDialog.setContentView(contentView);
            gradeInfoDialog.setCanceledOnTouchOutside(true);
            // The cast assumes the params set by setContentView are margin params. Width is screen
            // width minus 60dp: on a 1080px-wide screen where dip2px(60) gives 180, the dialog is
            // 900px wide.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            params.width = getResources().getDisplayMetrics().widthPixels
                    - ScreenTools.instance(this).dip2px(60);
            contentView.setLayoutParams(params);

            gradeInfoDialog.getWindow().setGravity(Gravity.CENTER);
            TextView tvVoicerInfos = contentView
                    .findViewById(R.id.tv_voicer_infos);
            TextView tvTitle = contentView.findViewById(R.id.tv_title);
            tvTitle.setText(R.string.tv_change_history);
            tvVoicerInfos.setText(R.string.tv_grade_infos);
            LinearLayout llBtn = contentView.findViewById(R.id.ll_btn);
            // Hides the button row, so the dialog offers no buttons and is closed by touching
            // outside it.
            llBtn.setVisibility(View.GONE);
            // Lets the long change-history text scroll inside its TextView.
            tvVoicerInfos.setMovementMethod(ScrollingMovementMethod
                    .getInstance());
            // Because the dialog is shown here, the isShowing check below is false on this first
            // call and does not show it twice.
            gradeInfoDialog.show();
        }
        if (!gradeInfoDialog.isShowing()) {
            gradeInfoDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // Dismisses a still-visible dialog before the window it belongs to is destroyed.
        if (gradeInfoDialog != null && gradeInfoDialog.isShowing()) {
            gradeInfoDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_about_quanemex);
        // Inflating with the base view as root returns that container, so every lookup below
        // searches it.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_about_quanemex,getBaseView());
        TextView txtVersion = viewGroup.findViewById(R.id.txt_version);
        txtVersion.setText(IMUIHelper.getVersion(this));
        TextView txtBtmicVersion = viewGroup.findViewById(R.id.txt_btmic_version);
        ImageView imgShowGradeInfo = viewGroup.findViewById(R.id.img_show_grade_info);
        View crlCheckVersion = viewGroup.findViewById(R.id.crl_check_version);
        TextView tvAppUserPolicy = viewGroup.findViewById(R.id.tv_app_user_policy);
        TextView tvAppPrivacyPolicy = viewGroup.findViewById(R.id.tv_app_privacy_policy);
        tvAppUserPolicy.setText(Html.fromHtml(getString(R.string.tv_user_protocol_simple)));
        tvAppPrivacyPolicy.setText(Html.fromHtml(getString(R.string.tv_privacy_protocol_login)));
        tvAppUserPolicy.setOnClickListener(tvUserProtocolClickListener);
        tvAppPrivacyPolicy.setOnClickListener(tvPrivacyClickListener);
        TextView txtBeian = viewGroup.findViewById(R.id.txt_beian);
        // The formatted string is parsed as HTML, like the two policy labels above.
        txtBeian.setText(Html.fromHtml(getString(R.string.tv_label_beian_miit,"粤ICP备05000494号")));
        txtBeian.setOnClickListener(tvBeiAnClickListener);
        String version = bt().getVersion();
        // A version equal to "invalid" hides the label with INVISIBLE, which keeps its layout
        // space. The text is set either way.
        boolean isInvalid =  "invalid".equals(version);
        txtBtmicVersion.setText(String.format(getString(R.string.cur_btmic_version),version));
        txtBtmicVersion.setVisibility(isInvalid?View.INVISIBLE:View.VISIBLE);
        imgShowGradeInfo.setOnClickListener((unused)-> showUpdateLogDialog());
        // Each tap starts a new check and observes its result for this activity's lifecycle. The
        // log line records code and reason for every result, not only failures.
        crlCheckVersion.setOnClickListener((unused)-> IMUIHelper.checkUpdate().observe(this, (VIMResult vimResult) -> {
            log("clickAppUpdate#Error:[%s, %s]", vimResult.getResultCode(), vimResult.getResultReason());
            // Success with a channel detail opens the update window. Success with null means the
            // app is already current. Any failure is passed to showToast.
            if (vimResult.isSuccess()) {
                ChannelDetail appChannel = (ChannelDetail) vimResult.getResult();
                if (appChannel != null) {
                    IMUIHelper.openAppUpdateWin(this, appChannel);
                } else {
                    showToastShort(getString(R.string.tv_latest_version));
                }
            } else {
                showToast(vimResult);
            }
        }));

        // Five quick taps on the version text open the config settings
        source = new ContinuousClickSource(5,1000);
        // The observer ignores the click count and starts ConfigSettingActivity whenever the
        // counter reports.
        source.observe(this, clicks -> {
            Intent intent = new Intent(this, ConfigSettingActivity.class);
            startActivity(intent);
        });
        // Each tap only feeds the counter. The navigation happens in the observer above.
        txtVersion.setOnClickListener((unused)->{
            source.onClick();
        });
    }
}
