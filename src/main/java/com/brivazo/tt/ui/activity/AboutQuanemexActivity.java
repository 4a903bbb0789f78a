/*
 * Displays the app's about page: version name, an optional Bluetooth mic firmware version, a
 * privacy-policy link and an image that opens a change-history dialog. Everything is set up
 * directly in onCreate with no service dependency. The dialog is built lazily on the first tap,
 * cached in a field and reshown on later taps. onDestroy dismisses it if it is still showing, so
 * its window does not outlive the activity.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.Logger;
import com.melvabex.bthandmic.BluetoothMicManager;

public class AboutQuanemexActivity extends BaseActivity {
	Logger logger = Logger.getLogger(AboutQuanemexActivity.class);

	private TextView versionText;
	private TextView privacyPolicyText;
	private TextView btmicVersionText;
	private ImageView gradeInfoImage;
	/**
	 * Null until the first tap on the grade-info image; afterwards reused for every later tap.
	 */
	private Dialog gradeInfoDialog;


	private View.OnClickListener gradeInfoClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			showGradeInfoDialog();
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());
		setTitleText(R.string.about);

		ViewGroup aboutQuanemexView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_about_quanemex, getRootView());

		versionText = (TextView) aboutQuanemexView.findViewById(R.id.txt_version);
		versionText.setText(AppUtils.getVersionName(this));

		btmicVersionText = (TextView)aboutQuanemexView.findViewById(R.id.txt_btmic_version);
		gradeInfoImage = (ImageView) aboutQuanemexView.findViewById(R.id.img_show_grade_info);
		privacyPolicyText = (TextView) aboutQuanemexView.findViewById(R.id.tv_app_privacy_policy);
		gradeInfoImage.setOnClickListener(gradeInfoClickListener);

		versionText.setText(AppUtils.getVersionName(this));
		// The mic firmware line becomes visible only when BluetoothMicManager reports something
		// other than the literal "invalid"; otherwise it keeps its layout visibility.
		// getFirmwareVersion is read again for the text, so the shown value is that second
		// reading.
		if(!"invalid".equals(BluetoothMicManager.getFirmwareVersion())) {
			btmicVersionText.setVisibility(View.VISIBLE);
			// cur_btmic_version is used as a format string with the firmware version as its single
			// argument.
			btmicVersionText.setText(String.format(getString(R.string.cur_btmic_version), BluetoothMicManager.getFirmwareVersion()));
		}

		IntentHelper.getInstance(this).bindStartActivity(privacyPolicyText, AboutQuanemexActivity.this, ProtocolActivity.class);
	}

	@Override
	protected void onDestroy() {
		// Dismissing before super.onDestroy keeps the dialog window from leaking when the activity
		// finishes while it is open.
		if (gradeInfoDialog != null && gradeInfoDialog.isShowing()) {
			gradeInfoDialog.dismiss();
		}
		super.onDestroy();
	}

	/**
	 * The first call builds, configures and shows the dialog; later calls reuse the cached
	 * instance and show it only if it is not already visible, so the first call never shows it
	 * twice.
	 */
	private void showGradeInfoDialog() {
		if (gradeInfoDialog == null) {
			gradeInfoDialog = new Dialog(this, R.style.BottomDialog);
			View contentView = LayoutInflater.from(this).inflate(R.layout.voicer_tips_dialog, null);

			gradeInfoDialog.setContentView(contentView);
			gradeInfoDialog.setCanceledOnTouchOutside(true);

			// Assumes the content root has MarginLayoutParams after setContentView. If dip2px(60)
			// returns 180 on a 1080-pixel-wide screen, the width becomes 1080 - 180 = 900 pixels.
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
			params.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.getInstance(this).dip2px(60); // 宽度为屏幕宽度减去60dp
			contentView.setLayoutParams(params);

			Window window = gradeInfoDialog.getWindow();
			window.setGravity(Gravity.CENTER);

			TextView verifyTipsText = (TextView) contentView.findViewById(R.id.tv_voicer_infos);
			TextView title = (TextView) contentView.findViewById(R.id.tv_title);
			title.setText(R.string.tv_change_history);
			verifyTipsText.setText(R.string.tv_grade_infos);
			LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.ll_btn);
			// The shared tips layout's button row is hidden, so the dialog is read-only and closes
			// by touching outside or pressing back.
			ll.setVisibility(View.GONE);
			// Lets long change-history text scroll inside the TextView.
			verifyTipsText.setMovementMethod(ScrollingMovementMethod.getInstance());

			gradeInfoDialog.show();
		}

		if (!gradeInfoDialog.isShowing()) {
			gradeInfoDialog.show();
		}
	}
}
