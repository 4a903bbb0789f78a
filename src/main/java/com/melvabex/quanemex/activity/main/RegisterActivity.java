/*
 * Hosts a two-page registration flow in a pager: RegisterPhoneFragment at index 0 and
 * RegisterSecondFragment at index 1. The fragments reach the host through getFragmentList and
 * jumpToSecondFragment. Both the back icon and the system back key return from page 1 to page 0,
 * and close the activity when already on page 0.
 */
package com.melvabex.quanemex.activity.main;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.widget.NotSlideViewPager;

import java.util.ArrayList;

import quanemex.adapter.HomeFragmentPagerAdapter;
import quanemex.ui.RegisterPhoneFragment;
import quanemex.ui.RegisterSecondFragment;

public class RegisterActivity extends BaseActivity {
    private NotSlideViewPager mViewPager;
    private ArrayList<Fragment> mFragmentArrayList;
    private ImageView ivAccountBack;

    private void initListener() {
        ivAccountBack.setOnClickListener(btnAccountBackListener);
    }

    private View.OnClickListener btnAccountBackListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mViewPager == null)
                return;
            // Same rule as onBackPressed: page 0 closes the activity, and any other page returns
            // to page 0.
            if (mViewPager.getCurrentItem() == 0)
                finish();
            else
                mViewPager.setCurrentItem(0);
        }
    };

    /**
     * Returns the list field itself, not a copy. It is null until onCreate has run.
     */
    public ArrayList<Fragment> getFragmentList() {
        return mFragmentArrayList;
    }

    /**
     * 跳转第二页从界面
     */
    public void jumpToSecondFragment() {
        // Index 1 is RegisterSecondFragment, per the order the list is filled in onCreate.
        if (mViewPager != null)
            mViewPager.setCurrentItem(1);
    }

    @Override
    public void onBackPressed() {
        if (mViewPager == null)
            return;
        // On page 0 the activity is finished. On any other page, the key press only moves the
        // pager back to page 0.
        if (mViewPager.getCurrentItem() == 0) {
            finish();
            super.onBackPressed();
        } else
            mViewPager.setCurrentItem(0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ivAccountBack = findViewById(R.id.iv_account_back);
        mViewPager = findViewById(R.id.view_pager_login);
        mFragmentArrayList = new ArrayList<>();
        // List order defines the page indices that the back handling and jumpToSecondFragment rely
        // on.
        mFragmentArrayList.add(new RegisterPhoneFragment());
        mFragmentArrayList.add(new RegisterSecondFragment());
        HomeFragmentPagerAdapter mLoginFragmentAdapter = new HomeFragmentPagerAdapter(getSupportFragmentManager(), mFragmentArrayList);
        mViewPager.setCurrentItem(0);
        mViewPager.setAdapter(mLoginFragmentAdapter);
        initListener();
    }

    @Override
    public boolean needUserData() {
        return false;
    }
}
