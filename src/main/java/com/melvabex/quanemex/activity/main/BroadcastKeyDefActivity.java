/*
 * Lists broadcast key configurations and lets the user assign an event code to each one through a
 * centered dialog. initView builds the list adapter and the preset switch. initData then observes
 * config() LiveData, merging loaded configs into the adapter and mirroring the preset flag onto
 * the switch. Tapping a row stores its position and config in fields that the dialog's option
 * listeners read at click time, and each choice is written back through config() before the dialog
 * closes. A separate screen, started for a result, returns an action string that is added to the
 * list.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.sdk.api.system.BroadcastKeyConfig;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.BroadcastKeyAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.widget.RecyclerViewItemClick;

import java.util.List;

public class BroadcastKeyDefActivity extends BaseActivity implements RecyclerViewItemClick.OnItemClickListener {

    Logger logger = Logger.getLogger(BroadcastKeyDefActivity.class);
    private BroadcastKeyAdapter mBroadcastKeyAdapter;
    /**
     * Built on first use and then reused for every later row tap.
     */
    private Dialog broadcastKeyEventSettingDialog;
    /**
     * Set in onItemClick; the dialog listeners change this object and then save it, so it must be
     * set before the dialog is shown.
     */
    private BroadcastKeyConfig selectBroadcastKeyConfig;
    private int selectPosition;
    private SwitchCompat switchPrevBroadcast;
    /**
     * Request code that onActivityResult uses to recognise the reply from the add-broadcast
     * screen.
     */
    private final int ADD_CUSTOMER_BROADCAST = 1;


    /**
     * Saves whatever event the calling listener has just set on selectBroadcastKeyConfig, then
     * closes the dialog; every option, including cancel, ends here.
     */
    private void setBroadcastKeyConfig() {
        config().setBroadcastKeyConfig(selectBroadcastKeyConfig);
        broadcastKeyEventSettingDialog.dismiss();
    }

    private void showBroadcastKeyEventSettingDialog() {
        // The dialog and its listeners are created only on the first call, and later calls just
        // show it again. This works because the listeners read the selection fields when clicked
        // rather than capturing them.
        if (broadcastKeyEventSettingDialog == null) {
            broadcastKeyEventSettingDialog = new Dialog(BroadcastKeyDefActivity.this, R.style.BottomDialog);
            View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_set_broadcast_key_event, null);
            broadcastKeyEventSettingDialog.setContentView(contentView);
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
            // The dialog content is 65% of the screen width; for example, a 1080 px wide screen
            // gives (int) 702.0 = 702 px.
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.65);
            contentView.setLayoutParams(layoutParams);
            broadcastKeyEventSettingDialog.getWindow().setGravity(Gravity.CENTER);
            broadcastKeyEventSettingDialog.getWindow().setWindowAnimations(R.style.BottomDialog);
            TextView cancelTxt = contentView.findViewById(R.id.tv_cancel);
            TextView defTxt = contentView.findViewById(R.id.tv_default);
            TextView downTxt = contentView.findViewById(R.id.tv_broadcast_key_event_ptt_down);
            TextView upTxt = contentView.findViewById(R.id.tv_broadcast_key_event_ptt_up);
            TextView clickTxt = contentView.findViewById(R.id.tv_broadcast_key_event_ptt_click);
            TextView nextSessionTxt = contentView.findViewById(R.id.tv_broadcast_key_event_next_session);
            TextView prevSessionTxt = contentView.findViewById(R.id.tv_broadcast_key_event_prev_session);
            TextView skipAudioTxt = contentView.findViewById(R.id.tv_broadcast_key_event_skip_audio);
            TextView rewindTxt = contentView.findViewById(R.id.tv_broadcast_key_event_rewind);
            cancelTxt.setOnClickListener((v)->{
                // Cancel tells the adapter the selected row was removed and saves the config with
                // event -1.
                mBroadcastKeyAdapter.notifyItemRemoved(selectPosition);
                selectBroadcastKeyConfig.setEvent(-1);
                setBroadcastKeyConfig();
            });
            defTxt.setOnClickListener((v)->{
                // Each option below writes its own fixed event code, from 1 for the default view
                // through 8 for the rewind view, then saves.
                selectBroadcastKeyConfig.setEvent(1);
                setBroadcastKeyConfig();
            });
            downTxt.setOnClickListener((v)->{
                selectBroadcastKeyConfig.setEvent(2);
                setBroadcastKeyConfig();
            });
            upTxt.setOnClickListener((v)->{
                selectBroadcastKeyConfig.setEvent(3);
                setBroadcastKeyConfig();
            });
            clickTxt.setOnClickListener((v)->{
                selectBroadcastKeyConfig.setEvent(4);
                setBroadcastKeyConfig();
            });
            nextSessionTxt.setOnClickListener((v)->{
                selectBroadcastKeyConfig.setEvent(5);
                setBroadcastKeyConfig();
            });
            prevSessionTxt.setOnClickListener((v)->{
                selectBroadcastKeyConfig.setEvent(6);
                setBroadcastKeyConfig();
            });
            skipAudioTxt.setOnClickListener((v)->{
                selectBroadcastKeyConfig.setEvent(7);
                setBroadcastKeyConfig();
            });
            rewindTxt.setOnClickListener((v)->{
                selectBroadcastKeyConfig.setEvent(8);
                setBroadcastKeyConfig();
            });
        }
        // Avoids calling show() on a dialog that is already visible, for example after a quick
        // second tap.
        if (!broadcastKeyEventSettingDialog.isShowing()) {
            broadcastKeyEventSettingDialog.show();
        }
    }

    private final CompoundButton.OnCheckedChangeListener swPrevBroadcastCheckChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isPressed() is true only for a touch by the user, so the programmatic setChecked in
            // initData's observer does not write the value straight back to config().
            if (buttonView.isPressed()) {
                config().setPresetBroadcastKey(isChecked);
            }
        }
    };

    private final View.OnClickListener btnAddCustomerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent(BroadcastKeyDefActivity.this,AddBroadcastKeyActivity.class);
            startActivityForResult(intent,ADD_CUSTOMER_BROADCAST);
        }
    };

    @Override
    public void initData() {
        // A null list is ignored; each non-null emission is merged into mBroadcastKeyAdapter,
        // which initView creates.
        config().loadBroadcastKey().observe(this, new Observer<List<BroadcastKeyConfig>>() {
            @Override
            public void onChanged(@Nullable List<BroadcastKeyConfig> broadcastKeyConfigs) {
                if(broadcastKeyConfigs != null) {
                    logger.d("loadBroadcastKey#broadcastKeyConfigs.size = %s" , broadcastKeyConfigs.size());
                    mBroadcastKeyAdapter.mergeConfigs(broadcastKeyConfigs);
                }
            }
        });
        // Any exception from subscribing to the preset flag is printed and swallowed, so initData
        // still returns normally.
        try{
            config().loadPresetBroadcastKey().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean prevBroadcastStatus) {
                    // A null value leaves the switch as it is.
                    if(prevBroadcastStatus != null) {
                        switchPrevBroadcast.setChecked(prevBroadcastStatus);
                    }
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.setting_broadcast_btn);
        ViewGroup root = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_broadcast_key_def, getBaseView());
        // The preset row reuses a shared item layout, so its label is set here and its divider is
        // hidden.
        View prevBroadcast = root.findViewById(R.id.ll_prev_broadcast_key);
        TextView nameTxt = prevBroadcast.findViewById(R.id.tv_msg_notice_name);
        nameTxt.setText(R.string.tv_prev_setting_broadcast);
        prevBroadcast.findViewById(R.id.view_cut_line).setVisibility(View.GONE);
        switchPrevBroadcast = prevBroadcast.findViewById(R.id.switch_msg_notice);
        switchPrevBroadcast.setOnCheckedChangeListener(swPrevBroadcastCheckChangeListener);
        ConstraintLayout btnAddCustomerBroadcast = root.findViewById(R.id.ctl_add_customer_broadcast);
        btnAddCustomerBroadcast.setOnClickListener(btnAddCustomerClickListener);
        RecyclerView keyList = root.findViewById(R.id.rv_broadcast_key_list);
        keyList.setLayoutManager(new LinearLayoutManager(this));
        mBroadcastKeyAdapter = new BroadcastKeyAdapter(this);
        keyList.setAdapter(mBroadcastKeyAdapter);
        mBroadcastKeyAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A key is added only when the result is OK, the request code matches, and the
        // broadcast_action extra is a non-empty string; anything else is ignored.
        if(resultCode == RESULT_OK){
            if(requestCode == ADD_CUSTOMER_BROADCAST){
                if(data != null){
                    String action = data.getStringExtra("broadcast_action");
                    if(!TextUtils.isEmpty(action)){
                        mBroadcastKeyAdapter.addBroadcastKey(action);
                    }
                }
            }
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Position and config are stored before the dialog opens because its listeners use them
        // when an option is clicked.
        selectPosition = position;
        selectBroadcastKeyConfig = mBroadcastKeyAdapter.getConfigAt(position);
        showBroadcastKeyEventSettingDialog();
    }

}
