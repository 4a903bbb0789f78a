/*
 * Hosts two notification tabs, group and system, each a fragment from the factory shown in a pager
 * that cannot be swiped, so the page changes only through tabClick. onCreate builds both fragments
 * before initViews because the adapter receives the list when it is constructed. It then starts
 * login and asks for a sync.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.manager.LoginManager;
import com.brivazo.tt.ui.fragment.FragmentFactory;
import com.brivazo.tt.ui.adapter.TabFragmentAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.NotSlideViewPager;
import com.brivazo.tt.ui.widget.TabItem;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;

public class NotificationMessageActivity extends BaseActivity {

	private Logger logger = Logger.getLogger(NotificationMessageActivity.class);

	/**
	 * ViewPager
	 */
	private NotSlideViewPager viewPager;
	private TabFragmentAdapter tabAdapter;
	/**
	 * Index 0 is the group tab and index 1 the system tab, matching the order in which the
	 * fragments are added in onCreate.
	 */
	private TabItem[] tabItems = new TabItem[2];

	private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());
		// The list must be filled before initViews, because initViews builds the adapter from it.
		fragments.add(FragmentFactory.create(0));
		fragments.add(FragmentFactory.create(1));
		initViews();
		// Login is started and a sync requested each time this screen is created.
		LoginManager.getInstance().startLogin();
		LoginManager.getInstance().requestSync();
	}

	/**
	 * 初始化空间
	 */
	private void initViews() {
		setTitleText("通知消息");
		View view = LayoutInflater.from(this).inflate(R.layout.activity_notification_message, getRootView());
		viewPager = (NotSlideViewPager) view.findViewById(R.id.vp_notification_msg);
		tabItems[0] = (TabItem) view.findViewById(R.id.tab_item_group);
		tabItems[1] = (TabItem) view.findViewById(R.id.tab_item_system);
		tabItems[0].setTabName("群组");
		tabItems[1].setTabName("系统");
		tabAdapter = new TabFragmentAdapter(getSupportFragmentManager(), this, fragments);
		viewPager.setAdapter(tabAdapter);
		// Opens on the group tab.
		selectTab(0);
	}

	/**
	 * 选中tab
	 * 
	 * @param position
	 */
	private void selectTab(int position) {
		if (position < 0 || position > tabAdapter.getCount()) {
			return;
		}
		// Both tabs are cleared before one is marked, so only the chosen tab is shown as selected.
		tabItems[0].setSelectStatus(false);
		tabItems[1].setSelectStatus(false);
		tabItems[position].setSelectStatus(true);
		viewPager.setCurrentItem(position);
	}

	/**
	 * tab点击事件
	 */
	public void tabClick(View view) {
		// Maps each tab view to its pager index; clicks from any other id are ignored.
		switch (view.getId()) {
		case R.id.tab_item_group:
			selectTab(0);
			break;
		case R.id.tab_item_system:
			selectTab(1);
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.debug("onDestroy");
	}
}
