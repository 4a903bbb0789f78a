/*
 * Shows the binding state of a hardware device and lets the user bind it with a six-character
 * code, unbind it, and query its data card. The layout is inflated only after the IM service
 * connects: onIMServiceConnected reads the hardware info, derives the bound and locked flags, then
 * calls initViews and refreshViews. Bind and unbind requests go to the connection manager, and
 * their outcomes come back later as LoginEvent values in onEventMainThread, which updates the
 * flags and redraws. The card query runs asynchronously and passes its result to cardHandler,
 * which opens QueryFlowActivity.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.LoginEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.protobuf.IMBaseDefine;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.CardPackageHelper;
import com.brivazo.tt.ui.widget.DeviceBindVfCodeView;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.Logger;

public class WlHardwareInfoActivity extends BaseActivity {

    Logger logger = Logger.getLogger(WlHardwareInfoActivity.class);

    /**
     * Null until onIMServiceConnected; the click handlers and the event handler dereference it,
     * and the views they are attached to exist only once it is set.
     */
    private IMService imService;

    private TextView checkFlowText;
    private DeviceBindVfCodeView vfCodeView;
    private Button bindButton;
    private Button cancelBindButton;
    private TextView bindTipsText;
    private TextView versionText;
    private TextView flowCardIdText;
    private TextView deviceIdText;
    private LinearLayout unbindLayout;
    private LinearLayout boundLayout;
    private LinearLayout flowCardIdLayout;
    private LinearLayout flowQueryLayout;
    private boolean hasVersion;
    /**
     * Local view of the binding, seeded from the hardware state on connect and changed by events;
     * refreshViews uses isBound to pick which layout is visible.
     */
    private boolean isBound = false;
    private boolean isLocked = false;
    private boolean unbindFlag = false;
    private boolean canRetryBind = true;
    /**
     * Gates the unbind dialog: cleared when an unbind is sent and restored on either unbind
     * result, so a second request cannot go out while one is pending.
     */
    private boolean canCancelBind = true;

    /**
     * iccid, versionInfo and boundDeviceId are reloaded from the connection manager on every
     * refreshViews call.
     */
    private String iccid;
    private String versionInfo;
    private String boundDeviceId;
    private String deviceName;
    /**
     * Device alias shown while bound; cleared on unbind.
     */
    private String deviceIdentifier;
    private IMBaseDefine.HardwareInfo hardwareInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // Views are not inflated here; they wait for the service callback, because refreshViews
        // reads from the service's connection manager.
        setTitleText(getString(R.string.tv_bind_devices));
        // 初始化IMservice服务
        serviceListener.connect(this);
    }

    /**
     * Called once from onIMServiceConnected; inflating with the root view attaches the layout to
     * it.
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup vg = (ViewGroup) inflater.inflate(R.layout.activity_wl_hardware_info, getRootView());

        vfCodeView = (DeviceBindVfCodeView) vg.findViewById(R.id.layout_dbview);
        bindButton = (Button) vg.findViewById(R.id.btn_request_bind);
        cancelBindButton = (Button) vg.findViewById(R.id.btn_cancel_bind);
        bindTipsText = (TextView) vg.findViewById(R.id.tv_bind_device_tips);
        deviceIdText = (TextView) vg.findViewById(R.id.tv_bind_device_id);
        unbindLayout = (LinearLayout) vg.findViewById(R.id.ll_unbind_devices);
        boundLayout = (LinearLayout) vg.findViewById(R.id.ll_has_bind_device);

        checkFlowText = (TextView) vg.findViewById(R.id.tv_check_flow);
        versionText = (TextView) vg.findViewById(R.id.tv_version_info);
        flowCardIdText = (TextView) vg.findViewById(R.id.tv_flow_card_id);
        flowCardIdLayout = (LinearLayout) vg.findViewById(R.id.ll_flow_card_id);
        flowQueryLayout = (LinearLayout) vg.findViewById(R.id.ll_flow_card_query);

        vfCodeView.setInputCompleteListener(inputCompleteListener);

        cancelBindButton.setOnClickListener(cancelClickListener);
        bindButton.setOnClickListener(bindClickListener);
        checkFlowText.setOnClickListener(queryClickListener);
    }

    /**
     * Re-reads hardware info on each call, so version, card id and the unbound device id follow
     * the connection manager, while the choice of layout follows the isBound flag instead.
     */
    private void refreshViews() {
        IMBaseDefine.HardwareInfo hardwareInfo = imService.getConnectionManager().getHardwareInfo();
        boundDeviceId = hardwareInfo.getDeviceId();
        iccid = hardwareInfo.getIccid();
        versionInfo = hardwareInfo.getVersion();
        hasVersion = hardwareInfo.hasVersion();
        if (isBound) {
            unbindLayout.setVisibility(View.GONE);
            boundLayout.setVisibility(View.VISIBLE);
            // Bound shows the alias captured on connect or bind success; unbound shows the device
            // id from the fresh hardware info.
            deviceIdText.setText(deviceIdentifier);
        } else {
            unbindLayout.setVisibility(View.VISIBLE);
            boundLayout.setVisibility(View.GONE);
            deviceIdText.setText(boundDeviceId);
        }

        // Without a version the text is left as it was, not cleared.
        if (hasVersion) {
            versionText.setText(versionInfo);
        }

        // Both the card id row and the query row are shown only when an iccid is present, and
        // hidden for null or empty.
        if (!TextUtils.isEmpty(iccid)) {
            flowCardIdText.setText(iccid);
            flowQueryLayout.setVisibility(View.VISIBLE);
            flowCardIdLayout.setVisibility(View.VISIBLE);
        }else{
            flowQueryLayout.setVisibility(View.GONE);
            flowCardIdLayout.setVisibility(View.GONE);
        }

        // Clears the code boxes on every refresh, so after a failed bind the code has to be typed
        // again.
        vfCodeView.clearContent();
    }

    /**
     * HARDWARE_BIND and HARDWARE_LOCK count as bound; every other state yields false.
     */
    private boolean isBoundState(IMBaseDefine.HardwareState state) {
        boolean isBound = false;
        switch (state) {
            case HARDWARE_BIND:
            case HARDWARE_LOCK:
                isBound = true;
                break;
        }
        return isBound;
    }

    /**
     * Only HARDWARE_LOCK counts as locked, and that state is also bound according to isBoundState.
     */
    private boolean isLockedState(IMBaseDefine.HardwareState state) {
        boolean isLocked = false;
        switch (state) {
            case HARDWARE_LOCK:
                isLocked = true;
                break;
        }
        return isLocked;
    }

    /**
     * Only logs the entered text; binding starts from bindButton, not when input completes.
     */
    private DeviceBindVfCodeView.InputCompleteListener inputCompleteListener = new DeviceBindVfCodeView.InputCompleteListener() {
        @Override
        public void onInputComplete() {
            logger.d("views#btnInputCompleteLsitener#get all text %s", vfCodeView.getTextContent());
        }

        @Override
        public void onInputDelete() {
            logger.d("views#btnInputCompleteLsitener#get all text %s", vfCodeView.getTextContent());
        }
    };


    private View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isFinishing() || imService == null) {
                return;
            }
            // While an unbind is pending, a toast is shown instead of a second confirm dialog.
            if (canCancelBind) {
                DialogHelper.getInstance().showConfirmDialog(WlHardwareInfoActivity.this,
                        R.string.tv_is_cancel_bind, confirmCancelListener);
            } else {
                showToast(getString(R.string.tv_is_disconnect));
            }
        }
    };

    private View.OnClickListener confirmCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cleared before the request so repeated confirms do nothing until an unbind result
            // event restores it.
            canCancelBind = false;
            imService.getConnectionManager().unbindHardware();
        }
    };

    private View.OnClickListener bindClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String content = vfCodeView.getTextContent();
            // Requires exactly six characters; e.g. five typed characters give the incomplete-code
            // toast and send nothing.
            if (TextUtils.isEmpty(content) || content.length() !=6) {
                showToast(getString(R.string.tv_vfcode_not_complete));
            } else {
                canRetryBind = false;
                imService.getConnectionManager().bindHardware(content);
                // The dialog stays up until the next LoginEvent arrives, since onEventMainThread
                // dismisses it first for every event.
                showLoadingDialog();
            }
        }
    };

    private View.OnClickListener queryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Without a card id nothing is queried and the user gets no feedback beyond a log
            // line.
            if (TextUtils.isEmpty(iccid)) {
                logger.d("views#the iccid is null");
            } else {
                showLoadingDialog();
                CardPackageHelper.queryAsync("https://card-api.example/cardmanager/queryPakage", iccid, new CardPackageHelper.QueryCallback() {
                    @Override
                    public void onResult(CardPackageHelper.QueryCardPackageInfoResult queryCardPackageInfoResult) {
                        // A null result only logs, so the dialog closes with nothing opened.
                        dismissLoadingDialog();
                        logger.d("views#the queryCardPackageInfoResult");
                        if (queryCardPackageInfoResult != null) {
                            // Hands the result to cardHandler, which runs on the UI thread, to
                            // start the next activity.
                            Message msg = new Message();
                            msg.what = 100;
                            msg.obj = queryCardPackageInfoResult;
                            cardHandler.sendMessage(msg);
                        } else {
                            logger.d("views#the queryCardPackageInfoResult is null and the iccid is %s", iccid);
                        }
                    }
                });

            }

        }
    };
    /**
     * Created with the looper of the thread building the activity, the UI thread; what 100 is the
     * only code it acts on.
     */
    private Handler cardHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    logger.d("views#the msg.what is %d", msg.what);
                    Intent intent = new Intent(WlHardwareInfoActivity.this, QueryFlowActivity.class);
                    // The result is passed as an intent extra under the key
                    // query_card_package_info.
                    intent.putExtra("query_card_package_info", (CardPackageHelper.QueryCardPackageInfoResult) msg.obj);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * Connects to the IM service.
     */
    private IMServiceListener serviceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            ActivityLogger.i("onServiceConnected");
            // If getIMService returns null, nothing is registered or inflated and the screen stays
            // empty.
            imService = serviceListener.getIMService();
            if (imService != null) {
                // Event registration happens only once imService is set, which onEventMainThread
                // dereferences on its first line.
                registerEventBus(WlHardwareInfoActivity.this);
                hardwareInfo = imService.getConnectionManager().getHardwareInfo();
                isBound = isBoundState(hardwareInfo.getState());
                isLocked = isLockedState(hardwareInfo.getState());
                deviceName = hardwareInfo.getDeviceId();
                // deviceName takes the device id and deviceIdentifier the alias; only the alias is
                // displayed.
                deviceIdentifier = hardwareInfo.getDeviceAlias();
                initViews();
                refreshViews();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    public void onEventMainThread(LoginEvent event) {
        // Read before the switch so the bind success case uses the state the manager holds when
        // the event arrives.
        IMBaseDefine.HardwareInfo hardwareInfo = imService.getConnectionManager().getHardwareInfo();
        // The dialog is dismissed for every LoginEvent, including types with no case below, which
        // otherwise change nothing.
        dismissLoadingDialog();
        logger.d("views#the event is %s", event.toString());
        switch (event) {
            case HARDWARE_UNBIND_FAILED:
                dismissLoadingDialog();
                showToastRes(R.string.wl_hardware_unbind_failed);
                canCancelBind = true;
                refreshViews();
                break;
            case HARDWARE_UNBIND_SUCCESS:
                // Resets all local binding state so refreshViews switches to the unbound layout
                // and shows the device id from hardware info.
                isBound = false;
                isLocked = false;
                unbindFlag = false;
                deviceName = "";
                deviceIdentifier = "";
                refreshViews();
                dismissLoadingDialog();
                canCancelBind = true;
                bindTipsText.setText(R.string.tv_input_4g_vfcode);
                bindTipsText.setTextColor(getResources().getColor(R.color.tv_sort_color));
                break;
            case HARDWARE_BIND_FAILED:
                dismissLoadingDialog();
                showToastRes(R.string.wl_hardware_bind_failed);
                canRetryBind = true;
                refreshViews();
                // Bind failures re-enable retry and turn the tip into the failure message in
                // bg_btn_color.
                bindTipsText.setText(R.string.tv_vfcode_failed);
                bindTipsText.setTextColor(getResources().getColor(R.color.bg_btn_color));
                break;
            case HARDWARE_BIND_VER_CODE_ERROR:
                dismissLoadingDialog();
                showToastRes(R.string.wl_hardware_bind_ver_code_error);
                canRetryBind = true;
                refreshViews();
                bindTipsText.setText(R.string.tv_vfcode_failed);
                bindTipsText.setTextColor(getResources().getColor(R.color.bg_btn_color));
                break;
            // This case neither refreshes nor sets canRetryBind, so the entered code stays in the
            // boxes.
            case HARDWARE_BIND_VER_CODE_OLD:
                dismissLoadingDialog();
                showToastRes(R.string.wl_hardware_bind_ver_code_old);
                bindTipsText.setText(R.string.tv_vfcode_failed);
                bindTipsText.setTextColor(getResources().getColor(R.color.bg_btn_color));
                break;
            case HARDWARE_BIND_REJECT:
                dismissLoadingDialog();
                showToastRes(R.string.wl_hardware_bind_reject);
                canRetryBind = true;
                refreshViews();
                break;
            case HARDWARE_HAS_BINDING:
                dismissLoadingDialog();
                showToastRes(R.string.wl_hardware_binding);
                refreshViews();
                break;
            case HARDWARE_HAS_BIND:
                dismissLoadingDialog();
                showToastRes(R.string.wl_hardware_has_bind);
                refreshViews();
                break;
            case HARDWARE_BIND_EXIST:
                dismissLoadingDialog();
                showToastRes(R.string.wl_hardware_bind_exist);
                refreshViews();
                bindTipsText.setText(R.string.tv_input_4g_vfcode);
                bindTipsText.setTextColor(getResources().getColor(R.color.tv_sort_color));
                break;
            case HARDWARE_BIND_SUCCESS:
                // Bound and locked come from the current hardware state rather than being assumed;
                // e.g. a state other than HARDWARE_BIND or HARDWARE_LOCK keeps the unbound layout.
                isBound = isBoundState(hardwareInfo.getState());
                isLocked = isLockedState(hardwareInfo.getState());
                deviceName = hardwareInfo.getDeviceId();
                deviceIdentifier = hardwareInfo.getDeviceAlias();
                refreshViews();
                dismissLoadingDialog();
                canRetryBind = true;
                bindTipsText.setText(R.string.tv_input_4g_vfcode);
                bindTipsText.setTextColor(getResources().getColor(R.color.tv_sort_color));
                break;
            case HARDWARE_LOCK_SUCCESS:
                // Set directly rather than read from hardware info.
                isBound = true;
                isLocked = true;
                refreshViews();
                dismissLoadingDialog();
                showToastRes(R.string.wl_lock_success);
                break;
            case HARDWARE_LOCK_FAILED:
                dismissLoadingDialog();
                showToastRes(R.string.wl_lock_failed);
                refreshViews();
                bindTipsText.setText(R.string.tv_input_4g_vfcode);
                bindTipsText.setTextColor(getResources().getColor(R.color.tv_sort_color));
                break;
            case HARDWARE_UN_LOCK_SUCCESS:
                // Unlocking leaves isBound unchanged, so the bound layout stays.
                isLocked = false;
                refreshViews();
                dismissLoadingDialog();
                showToastRes(R.string.wl_unlock_success);
                bindTipsText.setText(R.string.tv_input_4g_vfcode);
                bindTipsText.setTextColor(getResources().getColor(R.color.tv_sort_color));
                break;
            case HARDWARE_UN_LOCK_FAILED:
                dismissLoadingDialog();
                showToastRes(R.string.wl_unlock_failed);
                refreshViews();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service connection and the event subscription after the base teardown has
        // run.
        serviceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
