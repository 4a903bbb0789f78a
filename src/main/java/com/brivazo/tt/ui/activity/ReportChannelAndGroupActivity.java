/*
 * Lets the user file a complaint against a chat session. Tapping one of seven category labels
 * opens that category's input box and sets a numeric report type. Typing fills a shared buffer and
 * enables the title-bar report button, and pressing that button sends the type and text through
 * the IM service's topic manager. The session is looked up by the intent's key once the IM service
 * connects, which also sets the title and registers for topic events. A success event opens
 * ReportSuccessActivity for a result, and its return closes this screen too; a failure event only
 * shows a toast.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connector.IMServiceListener;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

public class ReportChannelAndGroupActivity extends BaseActivity {


	private Logger logger = Logger.getLogger(ReportChannelAndGroupActivity.class);

	/**
	 * Read from the intent in onCreate, before connecting, so the connection callback can use it
	 * to find the session.
	 */
	private String chatSessionKey;
	/**
	 * Stays null until the service connects and the session is found, and the report click does
	 * nothing while it is null.
	 */
	private SessionEntity sessionEntity;
	private IMService imService;

	/** 活动请求码*/
	private final int requestCode = 100;


	/** 投诉的内容*/
	private StringBuffer reportContent = new StringBuffer();

	/** 投诉的类型*/
	private int reportType = -1;

	/**投诉按钮*/
	private TextView reportButton;

	/**投诉内容类型视图*/
	private LinearLayout sexyLayout;
	/**
	 * toggleCategory hides all of these before showing one, so after any tap at most one category
	 * is open.
	 */
	private LinearLayout marketingLayout;
	private LinearLayout harassLayout;
	private LinearLayout politLayout;
	private LinearLayout tortLayout;
	private LinearLayout cheatLayout;
	private LinearLayout otherLayout;

	/**输入编辑框*/
	private EditText sexyEdit;
	/**
	 * All seven boxes share one TextWatcher, so whichever box was edited last decides the buffer
	 * and the button state.
	 */
	private EditText marketingEdit;
	private EditText harassEdit;
	private EditText politEdit;
	private EditText tortEdit;
	private EditText cheatEdit;
	private EditText otherEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());
		chatSessionKey = getIntent().getStringExtra("chat_session_key");
		initViews();
		// The rest of the setup waits for onIMServiceConnected below.
		imServiceListener.connect(this);
	}

	/**
	 * 初始化一些基本的控件：如，投诉按钮等
	 */
	private void initViews(){
		// The button starts disabled and grey until some box has text.
		reportButton=getTitleRightTextView();
		reportButton.setVisibility(View.VISIBLE);
		reportButton.setTextColor(getResources().getColor(R.color.module_warning_unenabled_color));
		reportButton.setText(R.string.tv_report);
		reportButton.setEnabled(false);
		// Passing the root view as parent attaches the layout to it, so the lookups below search
		// the whole root.
		View view = LayoutInflater.from(ReportChannelAndGroupActivity.this).inflate(R.layout.activity_report_channel_and_group, getRootView());
		sexyLayout = (LinearLayout)view.findViewById(R.id.ll_sexy);
		marketingLayout = (LinearLayout)view.findViewById(R.id.ll_marketing);
		harassLayout = (LinearLayout)view.findViewById(R.id.ll_harass);
		politLayout = (LinearLayout)view.findViewById(R.id.ll_polity);
		tortLayout = (LinearLayout)view.findViewById(R.id.ll_tort);
		cheatLayout = (LinearLayout)view.findViewById(R.id.ll_cheat);
		otherLayout = (LinearLayout)view.findViewById(R.id.ll_other);

		sexyEdit = (EditText)view.findViewById(R.id.et_sexy);
		marketingEdit = (EditText)view.findViewById(R.id.et_marketing);
		harassEdit = (EditText)view.findViewById(R.id.et_harass);
		politEdit = (EditText)view.findViewById(R.id.et_polity);
		tortEdit = (EditText)view.findViewById(R.id.et_tort);
		cheatEdit = (EditText)view.findViewById(R.id.et_cheat);
		otherEdit = (EditText)view.findViewById(R.id.et_other);

		reportButton.setOnClickListener(reportClickListener);
		sexyEdit.addTextChangedListener(textWatcher);
		marketingEdit.addTextChangedListener(textWatcher);
		harassEdit.addTextChangedListener(textWatcher);
		politEdit.addTextChangedListener(textWatcher);
		tortEdit.addTextChangedListener(textWatcher);
		cheatEdit.addTextChangedListener(textWatcher);
		otherEdit.addTextChangedListener(textWatcher);



	}

	/**
	 * 设置需要显示的标题内容
	 */
	private void setSessionTitle(){
		// The title is the format string filled with the session's main name, so it can only be
		// set once the session is known.
		setTitleText(String.format(getString(R.string.tv_report_title_name), sessionEntity.getMainName()));
	}


	/**
	 * 隐藏投诉内容Layout
	 */
	private void hideCategories(){
		sexyLayout.setVisibility(View.GONE);
		marketingLayout.setVisibility(View.GONE);
		harassLayout.setVisibility(View.GONE);
		politLayout.setVisibility(View.GONE);
		tortLayout.setVisibility(View.GONE);
		cheatLayout.setVisibility(View.GONE);
		otherLayout.setVisibility(View.GONE);
	}

	/**
	 * 切换当前Layout的显示状态
	 */
	private void toggleCategory(View view){
		// Tapping the category that is already open just closes it and keeps its text. Tapping
		// another category clears every box and the buffer before showing the new one.
		if(view.getVisibility() == View.VISIBLE){
			hideCategories();
		}else{
			hideCategories();
			clearInputs();
			view.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 清除输入内容
	 */
	private void clearInputs(){
		sexyEdit.setText("");
		marketingEdit.setText("");
		harassEdit.setText("");
		politEdit.setText("");
		tortEdit.setText("");
		cheatEdit.setText("");
		otherEdit.setText("");
		// Each setText("") above fires the watcher, which disables the button and appends an empty
		// string; the buffer is cleared once more afterwards.
		reportContent.setLength(0);
	}

	/**
	 * reportType is set after the toggle, whether the tap opened or closed the category. For
	 * example, tapping the cheat label gives 1, and tapping the other label gives 0.
	 */
	public void onReportClick(View view){
		switch (view.getId()){
			case R.id.tv_sexy_report:
				toggleCategory(sexyLayout);
				reportType = 6;
				break;
			case R.id.tv_marketing_report:
				toggleCategory(marketingLayout);
				reportType = 5;
				break;
			case R.id.tv_harass_report:
				toggleCategory(harassLayout);
				reportType = 4;
				break;
			case R.id.tv_polity_report:
				toggleCategory(politLayout);
				reportType = 3;
				break;
			case R.id.tv_tort_report:
				toggleCategory(tortLayout);
				reportType = 2;
				break;
			case R.id.tv_cheat_report:
				toggleCategory(cheatLayout);
				reportType = 1;
				break;
			case R.id.tv_other_report:
				toggleCategory(otherLayout);
				reportType = 0;
				break;
		}

	}


	/**
	 * 服务连接的监听器
	 */
	private IMServiceListener imServiceListener = new IMServiceListener() {
		@Override
		public void onIMServiceConnected() {
			imService = imServiceListener.getIMService();
			if (imService != null) {
				// If no session matches the key, the title is not set and the event bus is not
				// registered, so reports stay blocked by the null session.
				sessionEntity = imService.getChatSessionManager().findSession(chatSessionKey);
				if (sessionEntity != null) {
					setSessionTitle();
					registerEventBus(ReportChannelAndGroupActivity.this);
				}
			}
		}

		@Override
		public void onServiceDisconnected() {
			imService = null;
		}
	};

	/**
	 * 输入内容的监听器
	 */
	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// Emptying the buffer here, then appending the whole text in afterTextChanged, makes
			// the buffer hold only the full current text. For example, typing "b" after "a" leaves
			// "ab", not "aab".
			reportContent.setLength(0);
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			logger.info("onTextChanged");
			// The button follows only the box being edited; clearing it to zero characters
			// disables the button again.
			if(s.length() > 0){
				reportButton.setEnabled(true);
				reportButton.setTextColor(getResources().getColor(R.color.module_warning_color));
			}else{
				reportButton.setEnabled(false);
				reportButton.setTextColor(getResources().getColor(R.color.module_warning_unenabled_color));
			}
		}

		@Override
		public void afterTextChanged(Editable s) {
			logger.info("afterTextChanged");
			reportContent.append(s.toString());
		}
	};

	/**投诉按钮点击的监听器*/
	private View.OnClickListener reportClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			logger.info("report content is : %s，the Report type is ： %s", reportContent.toString(), reportType);
			// reportType -1 means no category has been picked yet. All four checks must pass
			// before the loading dialog is shown and the complaint is sent.
			if(imService != null && sessionEntity != null && reportContent.length() > 0 && reportType >= 0){
				showLoadingDialog();
				imService.getTopicManager().reqComplain(sessionEntity.getPeerId(), reportType,
						reportContent.toString());
			}
		}
	};


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		logger.info("onActivityResult");
		// Only the request code is checked, not the result code, so any return from the success
		// screen also finishes this one.
		if(requestCode == this.requestCode){
			finish();
		}
	}


	/**
	 * Delivered only after registerEventBus ran in the connection callback.
	 */
	public void onEventMainThread(TopicEvent topicEvent){
		logger.info("topicEvent is : %s", topicEvent.getEvent().toString());
		switch (topicEvent.getEvent()){
			case COMPLAIN_SUCCESS:
				dismissLoadingDialog();
				// The same requestCode field is used here so onActivityResult recognises the
				// return.
				startActivityForResult(new Intent(ReportChannelAndGroupActivity.this, ReportSuccessActivity.class),requestCode);
				this.overridePendingTransition(R.anim.tt_stay, R.anim.tt_album_exit);
				break;
			case COMPLAIN_FAILED:
				dismissLoadingDialog();
				showToast(getString(R.string.tv_operator_fail));
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.info("onDestroy");
		// Disconnects from the service and leaves the event bus together when the screen goes
		// away.
		imServiceListener.disconnect(this);
		unregisterEventBus(this);
	}
}
