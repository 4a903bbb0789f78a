/*
 * Collects a description for a new topic room and drives its creation through the IM service. The
 * avatar path, room name, room type and cropped avatar bytes arrive as intent extras, and a
 * description longer than ten characters enables the create button. When no avatar path was
 * passed, the cropped bytes are uploaded on a background thread first, and the returned URL is
 * used in place of the path. Each later step waits for a TopicEvent: upload success calls
 * createTopic, create success looks the topic up and joins it, and join success opens the topic's
 * message screen and closes this one. The service handle and login user are filled in only after
 * the connector starts, so a click before that only logs.
 */
package com.brivazo.tt.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.entity.TopicEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceConnector;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.FileDownloader;
import com.brivazo.tt.utils.ErrorCodeHelper;
import com.brivazo.tt.utils.Logger;

import java.util.Calendar;

public class TopicDescriptionActivity extends BaseActivity {
    private Button createButton;
    private EditText descInput;
    private String avatarPath ;
    private String roomName ;
    private int roomType ;
    private IMServiceConnector imServiceListener;
    /**
     * Written by AvatarUploadThread on its own thread and read by createTopic after
     * UPLOAD_AVATAR_SUCCESS arrives; it stays null when an avatar path came in the intent.
     */
    private String avatarUrl;
    /**
     * Cropped image bytes from the intent; null or empty bytes with no avatar path end the click
     * as a crop failure.
     */
    private byte[] avatarBytes;
    private IMService imService;
    /**
     * Login user read once the service connects; its peer id goes into the uploaded avatar's file
     * name, and it is null until then.
     */
    private UserEntity currentUser;
    private Logger logger = Logger.getLogger(TopicDescriptionActivity.class);
    /**
     * Kept from onTopicCreated so JOIN_SUCCESS can pass the topic's session key; a JOIN_SUCCESS
     * arriving while this is null is ignored.
     */
    private TopicEntity topicEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());
        // These defaults are overwritten just below: getStringExtra gives null for a missing key,
        // and the -1 default on the int extra is what createTopic rejects through roomType < 0.
        avatarPath = "";
        roomName = "";
        roomType = -1;
        avatarPath = getIntent().getStringExtra(
                "create_topic_avatar_path");
        roomName = getIntent().getStringExtra(
                "create_topic_room_name");
        roomType = getIntent().getIntExtra("create_topic_room_type", -1);
        avatarBytes = getIntent().getByteArrayExtra("crop_topic_avatar");
        logger.debug("views#topic#createTopicRoomAvatarPath is : %s,createTopicRoomName is : %s,createRoomType is : %s", avatarPath, roomName, roomType);
        initViews();
        // Registration comes before the service is bound, so events can arrive while imService is
        // still null; createTopic and onTopicCreated both check for that.
        registerEventBus(this);
        imServiceListener=new IMServiceConnector() {
            @Override
            public void onStartProcess() {
                // Runs once the service is bound; the login user is read here so a later avatar
                // upload can name its file by peer id.
                imService = imServiceListener.getIMService();
                if (imService == null) {
                    ActivityLogger.c("imService is null");
                } else {
                    currentUser = imService.getLoginManager().getLoginUser();
                }
            }

            @Override
            public void onServiceDisconnected() {
            }
        };
        imServiceListener.connect(this);
    }

    private void initViews() {
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_topic_description,getRootView());
        setTitleText(getString(R.string.tv_topic_desc));
        descInput = (EditText) viewGroup.findViewById(R.id.et_input_topic_desc);
        createButton = (Button) viewGroup.findViewById(R.id.btn_create_complete);
        descInput.addTextChangedListener(textWatcher);
        createButton.setOnClickListener(clickListener);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only more than ten characters enable the button: "abcdefghij" leaves it disabled,
            // while "abcdefghijk" enables it.
            if (s.toString().length() > 10)
                createButton.setEnabled(true);
            else
                createButton.setEnabled(false);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (imService == null) {
                logger.debug("imService is null");
            } else if(imService.getTransferManager().isCreateTopicLimited()){
                showToast(getString(R.string.tv_create_topic_limit));
            } else {
                showLoadingDialog();
                if (TextUtils.isEmpty(avatarPath)) {
                    // no local avatar path: upload the cropped avatar first
                    if (currentUser != null && avatarBytes!=null &&avatarBytes.length>0) {
                        // The upload runs off the UI thread and reports back only through
                        // UPLOAD_AVATAR_SUCCESS or UPLOAD_AVATAR_FAILURE, which continue or end
                        // the flow in onEventMainThread.
                        AvatarUploadThread avatarUploadTask = new AvatarUploadThread(currentUser.getPeerId(), avatarBytes);
                        avatarUploadTask.start();
                    } else {
                        // Without bytes or a login user there is nothing to upload, so the loading
                        // dialog just opened is closed at once.
                        showToast(getString(R.string.tv_crop_avatar_failed));
                        dismissLoadingDialog();
                    }
                } else {
                    createTopic();
                }
            }
        }
    };

    private void createTopic() {
        if (imService == null) {
            logger.debug("imService is null");
        } else {
            String createTopicRoomDesc = descInput.getText().toString();
            // Name, a non-negative type and a non-empty description are all required; a missing
            // name extra yields null, which TextUtils.isEmpty counts as empty.
            if (TextUtils.isEmpty(roomName) || roomType < 0 || TextUtils.isEmpty(createTopicRoomDesc)) {
                showToast(getString(R.string.tv_img_path_is_null));
                dismissLoadingDialog();
            } else {
                // The local path takes priority; the uploaded URL is used only when no path came
                // in the intent.
                if(!TextUtils.isEmpty(avatarPath))
                    imService.getTransferManager().createTopic(roomType, roomName, createTopicRoomDesc, avatarPath);
                else if(!TextUtils.isEmpty(avatarUrl))
                    imService.getTransferManager().createTopic(roomType, roomName, createTopicRoomDesc, avatarUrl);
                logger.debug("views#topic#upLoadAvatarUrl is : %s,createTopicRoomName is : %s,createRoomType is : %s,createTopicRoomDesc is : %s", avatarUrl, roomName, roomType, createTopicRoomDesc);
            }
        }
    }

    /**
     * A negative id counts as failure. A topic that is found is joined and the loading dialog
     * reopened, since CREATE_TOPIC_SUCCESS closed it just before; the join result arrives later as
     * JOIN_SUCCESS or JOIN_FAILED.
     */
    public void onTopicCreated(int tpoicId) {
        if (imService == null || tpoicId < 0) {
            logger.debug("imService is null");
            dismissLoadingDialog();
        } else {
            topicEntity = imService.getTransferManager().findTopic(tpoicId);
            if (topicEntity == null) {
                logger.debug("topic#topicEntity is null");
                dismissLoadingDialog();
                showToast(getString(R.string.tv_add_topic_failed));
            } else {
                imService.getTransferManager().joinTopic(tpoicId);
                showLoadingDialog();
            }
        }
    }

    /**
     * Every case but upload success closes the loading dialog; upload success keeps it open while
     * createTopic runs, and cases that need the snapshot do nothing more when it is null.
     */
    public void onEventMainThread(TopicEvent event) {
        switch (event.getEvent()) {
            case UPLOAD_AVATAR_SUCCESS:
                createTopic();
                break;
            case UPLOAD_AVATAR_FAILURE:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_upload_img_failed));
                break;
            case CREATE_TOPIC_SUCCESS:
                dismissLoadingDialog();
                if (event.getSnapshot() != null) {
                    showToast(getString(R.string.tv_create_topic_success));
                    onTopicCreated(event.getSnapshot().getTopicId());
                }
                break;
            case CREATE_TOPIC_FAILED:
                dismissLoadingDialog();
                if (event.getSnapshot() != null){
                    TopicEvent.TopicSnapshot topicSnapshot = event.getSnapshot();
                    showToast(getString(R.string.tv_create_topic_failed));
                    logger.debug("topic#result code is : %s", topicSnapshot.getResultCode());
                    // The generic failure toast is followed by a second one with the message
                    // mapped from the result code.
                    showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getSnapshot().getResultCode()));
                }
                break;
            case JOIN_SUCCESS:
                dismissLoadingDialog();
                if (event.getSnapshot() != null && topicEntity != null) {
                    int topicId = event.getSnapshot().getTopicId();
                    // Opens the message screen with the id from the event and the session key from
                    // the entity found at creation, then finishes so back does not return to this
                    // form.
                    IntentHelper.getInstance(this).startActivity(this, TopicMessageActivity.class,
                            "topic_id", topicId,
                            "topic_session_key", topicEntity.getSessionKey());
                    finish();
                }
                break;
            case JOIN_FAILED:
                dismissLoadingDialog();
                if (event.getSnapshot() != null) {
                    TopicEvent.TopicSnapshot topicSnapshot = event.getSnapshot();
                    showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getSnapshot().getResultCode()));
                    logger.debug("topic#result code is : %s", topicSnapshot.getResultCode());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Inner class, so it can write avatarUrl and call postEvent on the activity; the bitmap is
     * decoded in the constructor, on the clicking thread, and read only for its size in the file
     * name.
     */
    private class AvatarUploadThread extends Thread {
        int userId;
        Bitmap bitmap;
        byte[] avatarBytes;

        public AvatarUploadThread(int userId, byte[] avatarData) {
            this.userId = userId;
            this.avatarBytes = avatarData;
            this.bitmap = BitmapFactory.decodeByteArray(avatarData, 0, avatarData.length);
        }

        @Override
        public void run() {
            try {
                FileDownloader fileDownloader = new FileDownloader(TopicDescriptionActivity.this);
                Calendar c = Calendar.getInstance();
                // Calendar.MONTH counts from zero, hence the +1; the name takes the form
                // topic/user_<id>-YYYY-MM-DD-HH-mm-ss-<w>x<h>.jpg.
                String date = String.format("%04d-%02d-%02d", c.get(Calendar.YEAR),
                        c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
                String time = String.format("%02d-%02d-%02d", c.get(Calendar.HOUR_OF_DAY),
                        c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
                // For a 640x480 image this part is "640x480", so the name ends in "-640x480.jpg".
                String random = bitmap.getWidth() + "x" + bitmap.getHeight();
                String avatarFileName = String.format("topic/user_%s-%s-%s-%s",
                        userId, date, time, random + ".jpg");
                avatarUrl = fileDownloader.uploadFile("weilaavatar",
                        avatarFileName, avatarBytes);
                // A null or empty URL counts as a failed upload even though nothing was thrown.
                if (TextUtils.isEmpty(avatarUrl))
                    postEvent(new TopicEvent(TopicEvent.Event.UPLOAD_AVATAR_FAILURE, null));
                else {
                    postEvent(new TopicEvent(TopicEvent.Event.UPLOAD_AVATAR_SUCCESS, null));
                    logger.debug("topic#UPLOAD_AVATAR_SUCCESSupLoadAvatarUrl is : %s", avatarUrl);
                }
                logger.debug("topic#upLoadAvatarUrl is : %s", avatarUrl);
            } catch (Exception e) {
                postEvent(new TopicEvent(TopicEvent.Event.UPLOAD_AVATAR_FAILURE, null));
                logger.error(e.getMessage());
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and disconnecting here pair with the registration and connect in onCreate.
        unregisterEventBus(this);
        imServiceListener.disconnect(this);
        logger.debug("onDestroy#TopicDescriptionActivity");
    }
}
