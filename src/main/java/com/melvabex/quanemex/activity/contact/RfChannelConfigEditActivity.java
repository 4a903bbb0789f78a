/*
 * Edits, creates or deletes one RF channel configuration (channel index, feature code and name),
 * passed in as a ChannelItem under KEY_CHANNEL_CONFIG. onCreateIntercept takes that item, and
 * initView fills the frequency spinner, name row and feature-code entry from it. initData wires
 * the edit button to an edit or an add call, depending on whether the item already has an id. User
 * changes are written into channelConfig. Every ble() result goes to editChannelConfigObserver or
 * the delete callback, which hand the outcome back to the caller through onSuccess.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.bluetooth.RfChannel;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.RfHelper;
import com.melvabex.quanemex.widget.DefaultEditBuilder;
import com.melvabex.quanemex.widget.DeviceBindVfCodeView;
import com.melvabex.quanemex.widget.SimpleDialog;

import quanemex.channel.ChannelItem;

public class RfChannelConfigEditActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used both to receive the channel to edit and to return the saved channel, or null after a
     * deletion.
     */
    public static final String KEY_CHANNEL_CONFIG = "com.melvabex.quanemex.channel.config.key";
    public static final String KEY_EXTRA = "com.melvabex.quanemex.channel.config.extra.key";

    /**
     * Matched in onActivityResult to pick up the name typed in the edit dialog.
     */
    private final int CHANNEL_NAME_REQUEST_CODE = 1303;
    private final int CHANNEL_NAME_MAX_LENGTH = 8;

    private Spinner channelSpinner;
    private TextView tvChannelName;
    private DeviceBindVfCodeView featureCodeView;
    private ChannelItem channelConfig;
    /**
     * Maps channel index to frequency label; spinner position i shows the entry at index i, so
     * keyAt(position) recovers the channel index.
     */
    private SparseArray<String> frequencyMap;

    private final AdapterView.OnItemSelectedListener channelRfSelectListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Only the channel index changes here; updateDisplay just refreshes the name row.
            channelConfig.setChannelIndex(frequencyMap.keyAt(position));
            updateDisplay();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    private final View.OnClickListener editChannelConfigOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int featureCode = getFeatureCode();
            if (checkFeatureCode(featureCode)) {
                channelConfig.setFeatureCode(featureCode);
                editRfChannel(channelConfig.getId(), channelConfig.getChannelIndex(), channelConfig.getFeatureCode(), channelConfig.getName());
            } else {
                showToastShort(R.string.tv_channel_feature_code_valid_hint);
            }
        }
    };

    private final View.OnClickListener addChannelConfigOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int featureCode = getFeatureCode();
            if (checkFeatureCode(featureCode)) {
                channelConfig.setFeatureCode(featureCode);
                // A new channel has no id yet, so only index, feature code and name are sent; the
                // result goes to the same observer as edits.
                ble().addRfChannel(channelConfig.getChannelIndex(), channelConfig.getFeatureCode(), channelConfig.getName()).observe(RfChannelConfigEditActivity.this, editChannelConfigObserver);
            } else {
                showToastShort(R.string.tv_channel_feature_code_valid_hint);
            }
        }
    };

    private void editRfChannel(long id, int chanIdx, int featureCode, String name) {
        ble().editRfChannel(id, chanIdx, featureCode, name).observe(this, editChannelConfigObserver);
    }

    /**
     * Parses the digits typed so far; anything that fails to parse, including an empty entry,
     * becomes 0, while "0123" yields 123.
     */
    private int getFeatureCode() {
        int featureCode;
        try {
            featureCode = Integer.parseInt(featureCodeView.getTextContent());
        } catch (Exception e) {
            featureCode = 0;
        }
        return featureCode;
    }

    /**
     * Accepts 0, which is what an empty entry parses to, or a four-digit value from 1000 to 9999;
     * 123 or a partly typed "12" is rejected and nothing is sent.
     */
    private boolean checkFeatureCode(int featureCode) {
        return featureCode == 0 || (featureCode >= 1000 && featureCode <= 9999);
    }

    private final Observer<VIMResult<RfChannel>> editChannelConfigObserver = result -> {
        RfChannel channel = result.getResult();
        // -127: a channel with this configuration already exists
        if (result.getResultCode() == -127 && null != channel) {
            String name = channel.getName();
            // A channel without a name is shown with a placeholder label; the message is parsed
            // with Html.fromHtml, so the string resource may carry markup.
            if (TextUtils.isEmpty(name)) {
                name = getString(R.string.tv_channel_unknown);
            }
            Spanned content = Html.fromHtml(getString(R.string.tv_channel_config_already_present_hint, name));
            SimpleDialog dialog = new SimpleDialog.Builder()
                    .setMessage(content)
                    .setOnPositiveEvent(event -> editRfChannel(channel.getId(), channel.getChannelIndex(), channel.getFeatureCode(), channelConfig.getName()))
                    .build();
            dialog.showNow(getSupportFragmentManager(), "Dialog_CHANNEL_ALREADY_PRESENT");
        } else {
            if (result.isSuccess()) {
                onSuccess(channel);
            } else {
                showToast(result);
            }
        }
    };

    private final View.OnClickListener delChannelConfigOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A deletion reports success with a null channel, so the caller receives a null
            // KEY_CHANNEL_CONFIG.
            ble().deleteRfChannel(channelConfig.getId()).observe(RfChannelConfigEditActivity.this, result -> {
                if (result.isSuccess()) {
                    onSuccess(null);
                } else {
                    showToast(result);
                }
            });
        }
    };

    private void onSuccess(RfChannel channel) {
        // Reuses the launching intent as the result, so the extras it arrived with go back too,
        // with KEY_CHANNEL_CONFIG overwritten.
        Intent intent = getIntent();
        intent.putExtra(KEY_CHANNEL_CONFIG, null == channel ? null : ChannelItem.fromRfChannel(channel));
        intent.putExtra(KEY_EXTRA, getIntent().getBundleExtra(KEY_EXTRA));
        setResult(RESULT_OK, intent);
        finish();
    }

    private boolean savedChannel() {
        return channelConfig.hasId();
    }

    private void updateDisplay() {
        tvChannelName.setText(channelConfig.getName());
    }

    @Override
    public void initData() {
        super.initData();
        // hasId tells a stored channel from a new one: stored channels get the edit handler and a
        // visible delete button, new ones get the add handler and no delete button.
        boolean saved = savedChannel();
        TextView editBtn = findViewById(R.id.btn_edit);
        editBtn.setOnClickListener(saved ? editChannelConfigOnClick : addChannelConfigOnClick);
        TextView delBtn = findViewById(R.id.btn_del);
        delBtn.setVisibility(saved ? View.VISIBLE : View.GONE);
        delBtn.setOnClickListener(delChannelConfigOnClick);
    }

    @Override
    public void initView() {
        super.initView();
        setBaseTitleText(getString(R.string.tv_channel_edit));
        LayoutInflater.from(this).inflate(R.layout.activity_btrf_channel_config_edit, getBaseView());

        View channelNameView = findViewById(R.id.layout_channel_name);
        TextView tvChannelNameLabel = channelNameView.findViewById(R.id.tv_individual_setting_name);
        tvChannelNameLabel.setText(R.string.tv_name);
        tvChannelName = channelNameView.findViewById(R.id.tv_individual_setting_tips);
        channelNameView.setOnClickListener(this);

        channelSpinner = findViewById(R.id.spinner_channel_rf);
        // Each label is the frequency plus a unit string, using a separate unit for frequencies
        // RfHelper reports as low bandwidth.
        frequencyMap = RfHelper.getFrequencyMap();
        String[] freqList = new String[frequencyMap.size()];
        for (int i = 0; i < frequencyMap.size(); i++) {
            String frequency = frequencyMap.valueAt(i);
            boolean isLowBandwidth = RfHelper.isLowBandwidth(frequency);
            StringBuilder item = new StringBuilder().append(frequency).append(getString(isLowBandwidth ? R.string.label_frequency_unit_low_bandwidth : R.string.label_frequency_unit));
            freqList[i] = item.toString();
        }
        ArrayAdapter<String> rfFreqAdapter;
        rfFreqAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, freqList);
        rfFreqAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        channelSpinner.setAdapter(rfFreqAdapter);
        // Preselects the channel's current index; the listener registered next then keeps
        // channelConfig in step with later picks.
        channelSpinner.setSelection(frequencyMap.indexOfKey(channelConfig.getChannelIndex()));
        channelSpinner.setOnItemSelectedListener(channelRfSelectListener);

        featureCodeView = findViewById(R.id.vf_feature_code);
        if (channelConfig.getFeatureCode() != 0) {
            // Pads the code to four digits and feeds the view one character at a time, so 1234 is
            // set as "1", "2", "3", "4"; a code of 0 leaves the view empty.
            String text = String.format("%04d", channelConfig.getFeatureCode());
            if (!TextUtils.isEmpty(text)) {
                int loopLength = text.length();
                for (int i = 0; i < loopLength; i++) {
                    featureCodeView.setText(String.valueOf(text.charAt(i)));
                }
            }
        }
        updateDisplay();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            if (requestCode == CHANNEL_NAME_REQUEST_CODE) {
                String content = data.getStringExtra("base.edit.activity.content");
                // An empty name is ignored; any other input is trimmed, so "  abc " becomes "abc".
                if (!TextUtils.isEmpty(content)) {
                    channelConfig.setName(content.trim());
                }
                updateDisplay();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.layout_channel_name) {
            // Opens the shared edit dialog prefilled with the current name and limited to 8
            // characters; its result arrives in onActivityResult.
            new DefaultEditBuilder(CHANNEL_NAME_REQUEST_CODE)
                    .setContent(channelConfig.getName())
                    .setMaxLength(CHANNEL_NAME_MAX_LENGTH)
                    .setTitle(getString(R.string.label_channel_name))
                    .setShowTitle(true)
                    .startDefaultEditDialogForResult(this);
        }
    }

    @Override
    public boolean onCreateIntercept(Bundle savedInstanceState) {
        Intent bundle = getIntent();
        // Without a ChannelItem extra this returns true rather than deferring to the base class;
        // the rest of the screen dereferences channelConfig without null checks.
        channelConfig = (ChannelItem) bundle.getSerializableExtra(KEY_CHANNEL_CONFIG);
        if (null == channelConfig) {
            return true;
        }
        return super.onCreateIntercept(savedInstanceState);
    }

}
