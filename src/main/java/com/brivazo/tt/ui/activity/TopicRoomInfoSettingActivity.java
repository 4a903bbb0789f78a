/*
 * Lets the user edit a topic room's name and description. The topic id comes from the "topic_id"
 * intent extra. Once the IM service connects, the activity subscribes to the event bus and loads
 * the stored topic into both inputs. Saving sends the edited name and description through the
 * transfer manager and shows a loading dialog. That dialog stays up until onEventMainThread
 * receives a change-info success or failure event.
 */
package com.brivazo.tt.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brivazo.tt.DB.entity.TopicEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.utils.Logger;

public class TopicRoomInfoSettingActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(TopicRoomInfoSettingActivity.class);
    /**
     * -1 means no id was passed; fillTopicInfo skips loading for any value of 0 or below.
     */
    private int topicId = -1;
    private IMService imService;
    /**
     * The service, the event bus and the stored topic are reached only from this callback, so both
     * inputs stay empty until the binding completes.
     */
    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                serviceLogger.debug("imService is null");
            } else {
                registerEventBus(TopicRoomInfoSettingActivity.this);
                fillTopicInfo();
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };
    private EditText topicNameInput;
    private EditText topicDescInput;
    private Button saveButton;
    private TopicEntity topicEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());

        setTitleText(getString(R.string.tv_topic_data_setting));

        // A missing extra leaves -1, which both fillTopicInfo and the save click treat as nothing
        // to load or send.
        topicId = getIntent().getIntExtra("topic_id", -1);

        View view = LayoutInflater.from(this).inflate(R.layout.activity_topic_room_info_setting, getRootView());
        topicNameInput = (EditText) view.findViewById(R.id.et_topic_room_name);
        topicDescInput = (EditText) view.findViewById(R.id.et_topic_room_desc);
        saveButton = (Button) view.findViewById(R.id.btn_topic_save);

        saveButton.setOnClickListener(saveClickListener);
        // Only the description drives the save button's enabled state; edits to the name never
        // change it.
        topicDescInput.addTextChangedListener(descTextWatcher);

        imServiceListener.connect(this);
    }

    private void fillTopicInfo() {
        // With no service or an id of 0 or below, the inputs stay unfilled and only a debug line
        // is logged.
        if ((imService == null || topicId <= 0)) {
            logger.debug("imService is null");
        } else {

            topicEntity = imService.getTransferManager().getTopic(topicId);
            // Android's setText fires descTextWatcher, so loading a stored description also sets
            // the save button: more than 10 characters enables it, fewer disables it.
            topicDescInput.setText(topicEntity.getTopicDesc());
            topicNameInput.setText(topicEntity.getTopicName());
        }
    }

    private TextWatcher descTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The test is strictly more than 10 characters of the whole current text. A
            // 10-character description keeps save disabled, and typing an 11th character enables
            // it.
            if (s.length() > 10) {
                saveButton.setEnabled(true);
            } else {
                saveButton.setEnabled(false);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The save path stops only on a missing service or a negative id. The name is checked
            // before the description, so when both are empty only the name toast shows.
            if (imService == null || topicId < 0) {
                logger.debug("imService is null");
            } else {
                String topicRoomName = topicNameInput.getText().toString();
                String topicRoomDesc = topicDescInput.getText().toString();

                if (TextUtils.isEmpty(topicRoomName)) {
                    showToast(getString(R.string.tv_topic_room_name_is_null));
                } else if (TextUtils.isEmpty(topicRoomDesc)) {
                    showToast(getString(R.string.tv_topic_room_desc_is_null));
                } else {
                    imService.getTransferManager().changeTopicInfo(topicId, topicRoomName, topicRoomDesc);
                    // The loading dialog opens after the request is sent and closes only in the
                    // CHANGE_INFO_SUCCESS or CHANGE_INFO_FAILED branch below.
                    showLoadingDialog();
                }
            }
        }
    };

    /**
     * Receives events only after the activity registers in onIMServiceConnected. Topic events
     * other than the two handled ones fall through the switch without effect.
     */
    public void onEventMainThread(TopicEvent event) {
        switch (event.getEvent()) {
            case CHANGE_INFO_SUCCESS:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_change_topic_info_success));
                break;
            case CHANGE_INFO_FAILED:
                dismissLoadingDialog();
                // When the event carries no topic snapshot, a failure only closes the loading
                // dialog and shows no toast. getCount carries the error code that is logged.
                if (event.getTopic() != null) {
                    TopicEvent.TopicSnapshot topicSnapshot = event.getTopic();
                    logger.debug("topic#errorCode is : %s", topicSnapshot.getCount());
                    showToast(getString(R.string.tv_change_topic_info_failed));
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and disconnecting here stop later events and service callbacks from
        // reaching a destroyed activity.
        unregisterEventBus(this);
        imServiceListener.disconnect(this);
        logger.debug("onDestroy#TopicRoomInfoSettingActivity");
    }
}
