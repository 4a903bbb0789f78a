/*
 * Shows two group lists as pages of a pager, each a GroupFragment built with argument 1 or 2,
 * under a pair of tabs. Tab clicks go through tabClick to selectTab, which highlights one tab and
 * moves the pager to the matching page.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.fragment.GroupFragment;
import com.brivazo.tt.ui.adapter.TabFragmentAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.NotSlideViewPager;
import com.brivazo.tt.ui.widget.TabItem;
import com.brivazo.tt.utils.Logger;

import java.util.ArrayList;

public class GroupActivity extends BaseActivity{

    Logger logger= Logger.getLogger(GroupActivity.class);
    /**
     * Indexes 0 and 1 must line up with the order of fragments and with the adapter's pages.
     */
    private TabItem[] tabItems = new TabItem[2];
    private NotSlideViewPager viewPager;
    private TabFragmentAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // Filled before initView, because the adapter is built from this list there.
        fragments.add( GroupFragment.newInstance(1));
        fragments.add( GroupFragment.newInstance(2));
        initView();
    }
    private void initView() {
    	setTitleText(R.string.group);
        ViewGroup contentView=(ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_group, getRootView());
        viewPager = (NotSlideViewPager) contentView.findViewById(R.id.vp_group_list);
        tabItems[0] = (TabItem) contentView.findViewById(R.id.tab_item_normal_group);
        tabItems[1] = (TabItem) contentView.findViewById(R.id.tab_item_temp_group);

        tabItems[0].setTabName(getString(R.string.group));
        tabItems[1].setTabName(getString(R.string.tv_more_people_chat));

        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), this, fragments);
        viewPager.setAdapter(pagerAdapter);

        // Opens on the first tab.
        selectTab(0);
    }

    private void selectTab(int position) {
        if (position < 0 || position > pagerAdapter.getCount()) {
            return;
        }
        // Clears every tab first so that only the chosen one stays selected.
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i].setSelectStatus(false);
        }
        tabItems[position].setSelectStatus(true);
        viewPager.setCurrentItem(position);
    }

    /**
     * Maps the clicked tab's view id to its page; other ids are ignored.
     */
    public void tabClick(View currentView) {
        switch (currentView.getId()) {
            case R.id.tab_item_normal_group: {
                selectTab(0);
                break;
            }
            case R.id.tab_item_temp_group: {
                selectTab(1);
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        logger.debug("onDestroy");
    }

}
