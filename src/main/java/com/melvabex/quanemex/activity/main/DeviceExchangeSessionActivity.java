/*
 * Lets the user choose between a default and a custom set of sessions with two switches that act
 * as an opposite pair. The state lives in the config from VIMManager. initData observes the custom
 * flag and the stored session list, tied to this activity, and copies them onto the switches, the
 * custom panel, the grid and the count. A tap on either switch flips the other one and writes the
 * flag back. Tapping the count row opens a picker, and its result is stored as the session list.
 * The observers touch views assigned in initView, so they rely on initView having already run.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvabex.sdk.VIMManager;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.Logger;

import java.util.ArrayList;

import quanemex.adapter.GridContactAdapter;

public class DeviceExchangeSessionActivity extends BaseActivity {
    Logger logger = Logger.getLogger(DeviceExchangeSessionActivity.class);

    private TextView tvSwitchCount;
    private SwitchCompat swDefault, swCustomer;
    private View llCustomerCount;
    private ConstraintLayout ctlCustomer;
    private GridView gvCustomerSwitchGroup;
    private GridContactAdapter contactsAdapter;
    /**
     * Request code that onActivityResult uses to recognise the picker's result.
     */
    private final int INTENT_SELECT_SESSION_REQUEST_CODE = 32769;

    @Override
    public void initData() {
        try {
            VIMManager.instance().getConfig().loadCustomBurstSession().observe(this, status -> {
                // A null status is skipped, so the switches and the panel keep their current
                // state.
                if (status == null) {
                    return;
                }
                // The switches are kept opposite. A true status checks the custom switch and shows
                // the custom panel, and false checks the default switch and hides the panel. These
                // setChecked calls reach the listeners, which act only while a switch is pressed.
                swDefault.setChecked(!status);
                swCustomer.setChecked(status);
                ctlCustomer.setVisibility(status ? View.VISIBLE : View.GONE);
            });
            VIMManager.instance().getConfig().loadBurstSessionList().observe(this, sessions -> {
                // Only a non-empty list updates the grid and the count text. A null or empty list
                // leaves the previous contents on screen.
                if (sessions != null && sessions.size() > 0) {
                    contactsAdapter.updateItems(sessions);
                    tvSwitchCount.setText(String.valueOf(sessions.size()));
                }
            });
        } catch (Exception e) {
            logger.e("Exception#e = %s", e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_customer_switch_device_list);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_device_exchange_session, getBaseView());
        {
            View defaultView = contentView.findViewById(R.id.layout_default_switch);
            TextView measureName = defaultView.findViewById(R.id.tv_msg_notice_name);
            measureName.setText(R.string.tv_default_switch);
            View line = defaultView.findViewById(R.id.view_cut_line);
            line.setVisibility(View.GONE);
            swDefault = defaultView.findViewById(R.id.switch_msg_notice);
            swDefault.setOnCheckedChangeListener(switchDefaultListener);
        }
        {
            View defaultView = contentView.findViewById(R.id.layout_customer_switch);
            TextView measureName = defaultView.findViewById(R.id.tv_msg_notice_name);
            measureName.setText(R.string.tv_customer_switch);
            View line = defaultView.findViewById(R.id.view_cut_line);
            line.setVisibility(View.GONE);
            swCustomer = defaultView.findViewById(R.id.switch_msg_notice);
            swCustomer.setOnCheckedChangeListener(switchCustomerListener);
        }
        {
            ctlCustomer = contentView.findViewById(R.id.ctl_customer);
            llCustomerCount = contentView.findViewById(R.id.ll_customer_switch_count);
            llCustomerCount.setOnClickListener(llSwitchCountClickListener);
            tvSwitchCount = contentView.findViewById(R.id.tv_switch_count);
            gvCustomerSwitchGroup = contentView.findViewById(R.id.gv_customer_switch_group);
            contactsAdapter = new GridContactAdapter(this);
            gvCustomerSwitchGroup.setAdapter(contactsAdapter);
        }
    }

    private final View.OnClickListener llSwitchCountClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(DeviceExchangeSessionActivity.this, SelectContactsOrGroupActivity.class);
            // Opens the picker in mode 1 and waits for its result under the session request code.
            intent.putExtra("select_contacts_or_group_type", 1);
            startActivityForResult(intent, INTENT_SELECT_SESSION_REQUEST_CODE);
        }
    };

    private final CompoundButton.OnCheckedChangeListener switchDefaultListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // isPressed tells a user tap apart from setChecked calls made in code, such as the
            // observer's updates or the other switch's listener. Without it, the pair would write
            // the flag back in a loop.
            if (buttonView.isPressed()) {
                swCustomer.setChecked(!isChecked);
                // Checking the default switch means custom is off, so the stored flag is the
                // inverse of isChecked.
                VIMManager.instance().getConfig().setCustomBurstSession(!isChecked);
            }
        }
    };

    private final CompoundButton.OnCheckedChangeListener switchCustomerListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (buttonView.isPressed()) {
                swDefault.setChecked(!isChecked);
                // For the custom switch the stored flag equals isChecked.
                VIMManager.instance().getConfig().setCustomBurstSession(isChecked);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case INTENT_SELECT_SESSION_REQUEST_CODE: {
                // The chosen entries are only written to the config here. The grid and the count
                // change only through the list observer in initData.
                ArrayList<String> sessions = data.getStringArrayListExtra("selecet_contacts_and_group_key");
                VIMManager.instance().getConfig().setBurstSession(sessions);
                break;
            }
            default:
                break;
        }
    }
}
