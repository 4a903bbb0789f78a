/*
 * Fills the hardware detail screen from a loaded device-info result and sets up the copy and SIM
 * renewal clicks. It reads and writes the activity's views through its package-private getters,
 * and it stores the product and IMEI back into the activity, where the web menu click needs them.
 * A SIM renewal request is watched by a RenewSimResultObserver. When renewal succeeds, that
 * observer calls the activity's loadDeviceInfo, so this observer runs again with fresh data.
 */
package com.melvabex.quanemex.activity.contact;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.login.DeviceInfo;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.utils.DateUtil;

public class DeviceInfoObserver implements Observer<VIMResult<DeviceInfo>> {

    final HardwareInfoActivity activity;

    public DeviceInfoObserver(HardwareInfoActivity activity) {
        this.activity = activity;
    }

    private void onRenewSimClick(String IMSI, View view){
        // The returned LiveData is passed to the result observer so it can unsubscribe itself
        // after the first result.
        LiveData<VIMResult> liveData = activity.renewSimCard(IMSI);
        liveData.observe(activity, new RenewSimResultObserver(this,liveData));
    }

    private void onCopyImeiClick(View view){
        // Copies the view's displayed text, which is built from the tv_hardware_imei format
        // string, so it can hold more than the raw id.
        activity.copyText(activity.getTvHardwareImei().getText());
        activity.showToastShort(R.string.label_copy_success);
    }

    private void onCopyImsiClick(View view){
        activity.copyText(activity.getTvImsi().getText());
        activity.showToastShort(R.string.label_copy_success);
    }

    @Override
    public void onChanged(VIMResult<DeviceInfo> vimResult) {
        // A null value is ignored and a failure shows a toast. A success with no payload leaves
        // the views as they were.
        if(null != vimResult){
            if(!vimResult.isSuccess()){
                activity.showToast(vimResult);
            }else{
                if(null != vimResult.getResult()){
                    DeviceInfo deviceInfo = vimResult.getResult();
                    activity.setHardwareProduct(deviceInfo.getProduct());
                    activity.getTvHardwareModel().setText(activity.getString(R.string.tv_hardware_model, deviceInfo.getProduct()));
                    activity.setHardwareImei(deviceInfo.getId());
                    activity.getTvHardwareImei().setText(activity.getString(R.string.tv_hardware_imei, deviceInfo.getId()));
                    activity.getTvHardwareImeiCopy().setOnClickListener(this::onCopyImeiClick);
                    activity.getTvUserNumber().setText(activity.getString(R.string.tv_user_account, deviceInfo.getUserNumber()));
                    activity.getTvHardwareActiveTime().setText(activity.getString(R.string.tv_hardware_active_time, DateUtil.getStringDate(deviceInfo.getActiveTime())));
                    activity.getTvImsi().setText(activity.getString(R.string.label_sim_imsi, deviceInfo.getIMSI()));
                    // The SIM rows (IMSI, its copy button and the expiry line) show only when the
                    // device reports SIM info.
                    activity.getTvImsi().setVisibility(deviceInfo.isHasSimInfo() ? View.VISIBLE : View.GONE);
                    // Must follow the IMSI visibility update, because it copies that view's
                    // current visibility.
                    activity.getTvImsiCopy().setVisibility(activity.getTvImsi().getVisibility());
                    activity.getTvImsiCopy().setOnClickListener(this::onCopyImsiClick);
                    activity.getTvImsiExpires().setText(activity.getString(R.string.label_sim_expires, deviceInfo.getExpiresTime()));
                    activity.getTvImsiExpires().setVisibility(deviceInfo.isHasSimInfo() ? View.VISIBLE : View.GONE);
                    String IMSI = deviceInfo.getIMSI();
                    // Renewal needs an IMSI to send, so the button shows only when SIM info is
                    // present and the IMSI is not empty.
                    activity.getTvRecharge().setVisibility(deviceInfo.isHasSimInfo()  && !TextUtils.isEmpty(IMSI) ? View.VISIBLE : View.GONE);
                    // Listeners are replaced on every successful load, so this lambda captures the
                    // IMSI from the latest load.
                    activity.getTvRecharge().setOnClickListener((v) -> onRenewSimClick(IMSI, v));
                }
            }
        }
    }
}
