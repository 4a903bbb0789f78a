/*
 * Shows the confirmation after a complaint is sent. The layout's close button and the title-bar
 * back action share one listener. It sets RESULT_OK, finishes, and plays the exit animation, and
 * the reporting screen finishes itself when this result comes back.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

public class ReportSuccessActivity extends BaseActivity {

	private Logger logger = Logger.getLogger(ReportSuccessActivity.class);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());
		initViews();
	}

	/**
	 * 初始化一些控件，如关闭按钮
	 */
	private void initViews(){
		setTitleText(getString(R.string.tv_report));
		setBackIcon(R.mipmap.img_close_icon);
		View view = LayoutInflater.from(this).inflate(R.layout.activity_report_success, getRootView());
		TextView closeButton = (TextView)view.findViewById(R.id.tv_close);
		closeButton.setOnClickListener(closeClickListener);
		setBackClickListener(closeClickListener);
	}


	private View.OnClickListener closeClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// The result is set before finish so the calling activity receives it.
			setResult(RESULT_OK,null);
			finish();
			ReportSuccessActivity.this.overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.info("onDestroy");
	}
}
