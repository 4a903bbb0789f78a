/*
 * Displays the guardian layout inside the base view and nothing more: initData is empty, and no
 * views or listeners are wired up.
 */
package com.melvabex.quanemex.activity.contact;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;

public class HardwareGuardianActivity extends BaseActivity {
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_hardware_guardian, getBaseView());
    }
}
