/*
 * Shows a static feedback page: the base activity's root view becomes the content, the feedback
 * layout is inflated into it, and the title is set.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.brivazo.tt.R;
import com.brivazo.tt.ui.base.BaseActivity;

/**
 * 意见反馈页面
 */

public class FeedBackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        LayoutInflater inflater = LayoutInflater.from(this);
        inflater.inflate(R.layout.activity_feed_back, getRootView());
        setTitleText(R.string.tv_feed_back);
    }

}
