/*
 * Shows the about-device screen by setting its title and attaching its layout to the base view; it
 * loads no data.
 */
package com.melvabex.quanemex.activity.contact;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

public class AboutDeviceActivity extends BaseActivity {
    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_about_device);
        // With a root given, inflate attaches the layout and returns the root, so itemView is
        // getBaseView() itself.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_about_device,getBaseView());

    }

    @Override
    public void initData() {

    }
}
