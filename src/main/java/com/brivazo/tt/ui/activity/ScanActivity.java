/*
 * Runs a camera scanner and turns the decoded text into navigation to a user profile, a group chat
 * or group info page, a topic conversation, or a browser view. CaptureManager drives the preview
 * and reports back through onScanResult and onScanError. A result is posted to the handler as a
 * ScanResultAction, which matches share-link prefixes or the query parameters of a home link. When
 * the target is not known locally, the action sends a server request and shows a loading dialog.
 * The reply arrives as a FriendEvent, GroupEvent or TopicEvent on the main thread and reads state
 * the action left behind (pendingGroupId, topicEntity).
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.qrcode.camera.CaptureManager;
import com.example.qrcode.camera.ScanCallback2;
import com.google.zxing.Result;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.TopicEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.manager.GroupManager;
import com.brivazo.tt.imservice.manager.UserManager;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.FriendEvent;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.ErrorCodeHelper;
import com.brivazo.tt.utils.IdDecoder;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.Logger;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Acts as the click listener for its own buttons and as the ScanCallback2 that CaptureManager
 * calls with decode results and errors.
 */
public class ScanActivity extends BaseActivity implements View.OnClickListener,
        ScanCallback2 {

    Logger logger = Logger.getLogger(ScanActivity.class);

    /**
     * Null until the service connects, and only then is the event bus registered, so no event
     * handler runs before this is set.
     */
    private IMService imService;
    /**
     * Compared by peer id in lookupUser so that scanning your own code shows a tip instead of
     * opening your profile; if it is null, that check is skipped.
     */
    private UserEntity loginEntity;
    /**
     * Written by openTopic before joinTopic is called, and read by the JOIN_SUCCESS handler to
     * open the joined topic.
     */
    private TopicEntity topicEntity;
    /**
     * Created while the activity is constructed on the main thread, so posted ScanResultActions
     * run there, on the same thread as the onEventMainThread handlers.
     */
    private Handler handler = new Handler();
    CaptureManager scanManager;
    View captureContainer;
    View cropView;
    ImageView scanLine;
    SurfaceView previewView = null;
    /**
     * Zero until openGroup asks the server for a group; GET_GROUP_INFO_SUCCESS treats any value of
     * zero or less as no pending request.
     */
    private int pendingGroupId;
    ImageView resultImage;
    Button rescanButton;
    /**
     * Passed to the gallery picker and matched by the literal case 1010 in onActivityResult, so
     * the two must stay equal.
     */
    final int requestCode = 1010;
    TextView hintText;
    private int scanSize = 768;
    TextView galleryButton;
    TextView backButton;
    TextView lightButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display awake while the camera preview is running.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The root view has to be set first because initViews inflates the scan layout into
        // getRootView().
        setContentView(getRootView());
        setTitleText(R.string.qr_code_scan);
        initViews();
        // Binding starts after the views exist; imService and the login user arrive later through
        // the listener below.
        serviceListener.connect(this);
    }

    private IMServiceListener serviceListener = new IMServiceListener() {
        @Override
        public void onIMServiceConnected() {
            ActivityLogger.debug("onServiceConnected");
            imService = serviceListener.getIMService();
            if (imService != null) {
                registerEventBus(ScanActivity.this);

                loginEntity = imService.getConnectionManager().getLoginUser();

                if (loginEntity == null) {
                    ActivityLogger.info("views#the loginEntity is null");
                }
            }
        }

        @Override
        public void onIMServiceDisconnected() {

        }
    };

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating with a parent attaches the layout to the root and returns the root, so the
        // lookups below search the whole screen.
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.activity_scan,
                getRootView());

        hintText = (TextView) layout.findViewById(R.id.scan_hint);
        hintText.setText(R.string.scan_allcode_hint);
        previewView = (SurfaceView) layout.findViewById(R.id.capture_preview);
        captureContainer = layout.findViewById(R.id.capture_container);
        cropView = layout.findViewById(R.id.capture_crop_view);
        scanLine = (ImageView) layout.findViewById(R.id.capture_scan_line);

        galleryButton = (TextView) layout.findViewById(R.id.qrcode_g_gallery);
        galleryButton.setOnClickListener(this);
        backButton = (TextView) layout.findViewById(R.id.qrcode_ic_back);
        backButton.setOnClickListener(this);
        lightButton = (TextView) layout.findViewById(R.id.iv_light);
        lightButton.setOnClickListener(this);

        rescanButton = (Button) layout
                .findViewById(R.id.service_register_rescan);
        rescanButton.setOnClickListener(this);

        resultImage = (ImageView) layout.findViewById(R.id.scan_image);
        // While this screen is in front, the volume keys adjust the media stream.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The activity is passed as both Context and callback; decodes from the camera and from
        // decodeFile both come back to onScanResult.
        scanManager = new CaptureManager(this, previewView, captureContainer,
                cropView, scanLine, scanSize, this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts scanning each time the screen returns and hides any earlier result, so the
        // rescan button only shows after a new decode.
        scanManager.resume();
        rescanButton.setVisibility(View.INVISIBLE);
        resultImage.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        scanManager.pause();
    }

    @Override
    public void onScanResult(Result rawResult, Bundle bundle) {
        // For camera scans, the captured frame from the bundle is shown; decodes from a gallery
        // file skip this step.
        if (!scanManager.isFromFile()) {
            rescanButton.setVisibility(View.VISIBLE);
            resultImage.setVisibility(View.VISIBLE);
            byte[] bytes = bundle.getByteArray("barcode_bitmap");
            Bitmap bitmap = null;
            if (bytes != null) {
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length,
                        null);
                // The decoded frame is replaced with a mutable ARGB_8888 copy before display; if
                // the bundle has no bytes, the image is cleared with null.
                bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            resultImage.setImageBitmap(bitmap);
        }

        // Shown again for both sources, so a gallery decode also leaves the rescan button
        // available.
        rescanButton.setVisibility(View.VISIBLE);
        resultImage.setVisibility(View.VISIBLE);
        logger.info("scanResult#%s", rawResult.getText());

        // Posting instead of running inline lets the camera callback return before navigation,
        // lookups or finish() happen.
        handler.post(new ScanResultAction(rawResult.getText()));
    }

    private void rescan() {
        // Acts only after a result has made the button visible; restartPreview resumes decoding
        // and the result widgets are hidden again.
        if (rescanButton.getVisibility() == View.VISIBLE) {
            rescanButton.setVisibility(View.INVISIBLE);
            resultImage.setVisibility(View.GONE);
            scanManager.restartPreview();
        }

    }

    @Override
    public void onScanError(Exception e) {
        // Every error is shown as a toast; the preview is hidden only when the message starts with
        // the tv_camera string, and a null message returns here.
        Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
        if (e.getMessage() == null
                || !e.getMessage().startsWith(getString(R.string.tv_camera))) {
            return;
        }

        previewView.setVisibility(View.INVISIBLE);
    }

    /**
     * 通过系统方法选择多媒体设备上的图片
     *
     * @param requestCode
     */
    public void pickImageFromGallery(int requestCode) {
        // The picked image's URI comes back to onActivityResult under the same request code.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1010:
                    Uri mImageCaptureUri = data.getData();
                    String[] proj = {MediaStore.Images.Media.DATA};
                    // Resolves the content URI to a file path through the MediaStore DATA column,
                    // because decodeFile takes a path.
                    Cursor cursor = getContentResolver().query(
                            mImageCaptureUri, proj, null, null, null);
                    String photo_path = null;
                    if (cursor != null) {
                        int column_index = cursor
                                .getColumnIndex(MediaStore.Images.Media.DATA);
                        // If the column is missing or the cursor is empty, photo_path stays null
                        // and nothing is decoded.
                        if (column_index >= 0 && cursor.moveToFirst()) {
                            photo_path = cursor.getString(column_index);
                        }
                        cursor.close();
                    } else {
                        // With no cursor at all, the URI's own path is used instead.
                        photo_path = mImageCaptureUri.getPath();
                    }
                    if (photo_path != null) {
                        logger.info("views#the photo_path is %s", photo_path);
                        scanManager.decodeFile(photo_path);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The buttons from initViews map as follows: rescan, gallery pick, close the screen, and
        // toggle the camera light.
        switch (view.getId()) {
            case R.id.service_register_rescan:
                rescan();
                break;
            case R.id.qrcode_g_gallery:
                pickImageFromGallery(requestCode);
                break;
            case R.id.qrcode_ic_back:
                finish();
                break;
            case R.id.iv_light:
                scanManager.toggleLight();
                break;
            default:
                break;
        }
    }

    // #################### 打开各界面以及通讯录搜索的处理 ################
    public void onEventMainThread(FriendEvent friendEvent) {
        logger.info("FriendEvent#event:%s", friendEvent.getEvent());
        switch (friendEvent.getEvent()) {
            case SEARCH_USER:
                dismissLoadingDialog();
                int status = friendEvent.getStatus();
                if (status == 0) {
                    try {
                        List<UserEntity> userInfoList = friendEvent.getUsers();
                        if (userInfoList == null || userInfoList.size() == 0) {
                            showToastRes(R.string.toast_user_not_exist);
                            break;
                        }

                        if (userInfoList.size() == 1
                                || userInfoList.size() > 1) {
                            UserEntity users = userInfoList.get(0);
                            Intent intent = new Intent(this,
                                    ExtraInfosActivity.class);
                            intent.putExtra("user_id", users.getPeerId());
                            intent.putExtra("nick", users.getMainName());
                            startActivity(intent);
                            finish();
                        }
                    } catch (Exception e) {
                        logger.error("FriendEvent#ex:%s", e.toString());
                        showToastRes(R.string.user_auth_error_failed);
                    }

                }
                break;

        }
    }

    /**
     * Reply to requestGroupInfo from openGroup. On success, the group is read from the session
     * manager by pendingGroupId and its info page is opened; the scanner stays open underneath.
     */
    public void onEventMainThread(GroupEvent groupEvent) {
        logger.info("group#onEventMainThread#event is : %s", groupEvent.getEvent()
                .toString());
        switch (groupEvent.getEvent()) {
            case GET_GROUP_INFO_FAIL:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_group_not_exist));
                break;
            case GET_GROUP_INFO_SUCCESS:
                dismissLoadingDialog();
                // A zero pendingGroupId means this screen did not ask for the group, so it is
                // reported as missing.
                if (imService == null || pendingGroupId <= 0) {
                    showToast(getString(R.string.tv_group_not_exist));
                    return;
                }
                GroupEntity groupEntity = imService.getSessionManager()
                        .getGroup(pendingGroupId);
                if (groupEntity == null) {
                    showToast(getString(R.string.tv_group_not_exist));
                    return;
                }
                IntentHelper.with(this).open(GroupInfoActivity.class,
                        "chat_session_key", groupEntity.getSessionKey());
            default:
                break;
        }
    }

    /**
     * Reply to joinTopic from openTopic; on success, the topicEntity saved there supplies the id
     * and session key for the conversation screen.
     */
    public void onEventMainThread(TopicEvent event) {
        logger.info("topic#event is : %s", event.getEvent());
        switch (event.getEvent()) {
            case JOIN_SUCCESS:
                if (topicEntity == null) {
                    showToast("话题不存在");
                    return;
                }

                Intent intent = new Intent(this, TopicMessageActivity.class);
                intent.putExtra("topic_id", topicEntity.getPeerId());
                intent.putExtra("topic_session_key", topicEntity.getSessionKey());
                startActivity(intent);
                // The camera is released before finish(), matching the direct path in openTopic.
                if (scanManager != null) {
                    scanManager.release();
                }
                finish();
                break;
            case JOIN_FAILED:
                TopicEvent.TopicSnapshot topicSnapshot = event.getTopic();
                // getCount carries the error code that ErrorCodeHelper turns into a message. For
                // code 22, the integer quotient getUnreadCount()/60 and a suffix are appended, so
                // an unread count of 150 adds 2.
                if (topicSnapshot.getCount() == 22) {
                    showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()) + topicSnapshot.getUnreadCount() / 60 + "分内");
                } else
                    showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
                logger.info("topic#NewestTopicFragment#errorCode is : %s", event.getTopic().getCount());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Releases the camera and undoes both the event-bus registration and the service binding
        // made in onCreate.
        super.onDestroy();
        scanManager.release();
        unregisterEventBus(this);
        serviceListener.disconnect(this);
    }

    /**
     * Holds the scanned text and routes it when run on the handler. content is overwritten with
     * the text after a matched prefix, so openUrl is only reached with unmodified text.
     */
    private class ScanResultAction implements Runnable {
        private String content;

        ScanResultAction(String content) {
            this.content = content;
        }

        /**
         * Local cache first: your own number shows a tip and stays on the scanner, and another
         * known user opens MemberInfoActivity and finishes. An unknown number starts a server
         * search whose answer is handled by onEventMainThread(FriendEvent).
         */
        private void lookupUser(String userId) {
            UserEntity entity = UserManager.getInstance().findUserByNumber(userId);
            if (entity != null) {
                if (loginEntity != null && entity.getPeerId() == loginEntity.getPeerId()) {
                    showToastRes(R.string.tv_scann_ower_qrcode_tips);
                } else {
                    IntentHelper.with(ScanActivity.this).open(
                            MemberInfoActivity.class, "user_id",
                            entity.getPeerId());
                    finish();
                }
            } else {
                showLoadingDialog();
                imService.getMessageManager().searchUser(userId);
            }
        }

        /**
         * Parsing throws for non-numeric text, and the exception is caught and logged by run. The
         * chat opens directly only when the group is cached and the login user is a member;
         * otherwise group info is requested.
         */
        private void openGroup(String groupIdText) {
            int groupId = Integer.parseInt(groupIdText);
            int loginId = imService.getConnectionManager().getLoginId();
            GroupEntity entity = GroupManager.getInstance().findGroup(groupId);
            if (entity != null
                    && imService.getSessionManager().isGroupMember(groupId, loginId)) {
                AppUtils.openChat(ScanActivity.this, entity.getSessionKey());
                finish();
            } else {
                logger.info("OnScanResultAction#group not in local!");
                showLoadingDialog();
                imService.getSessionManager().requestGroupInfo(groupId);
                // Written after the request is sent, but the GroupEvent handler runs on this same
                // main thread, so it cannot see the old value.
                pendingGroupId = groupId;
            }
        }

        /**
         * An unknown topic id only logs and stops. A topic already joined opens at once; otherwise
         * joinTopic is sent and the TopicEvent handler finishes navigation.
         */
        private void openTopic(String topicIdText) {
            int topicId = Integer.parseInt(topicIdText);
            topicEntity = imService.getTransferManager().getTopic(
                    topicId);
            if (topicEntity == null) {
                logger.info("topic#topicEntity is null");
                return;
            }

            if (imService.getTransferManager().isJoined(topicEntity.getPeerId())) {
                Intent intent = new Intent(ScanActivity.this,
                        TopicMessageActivity.class);
                intent.putExtra("topic_id", topicEntity.getPeerId());
                intent.putExtra("topic_session_key", topicEntity.getSessionKey());
                startActivity(intent);
                scanManager.release();
                finish();
                logger.info("topic#the event is ");
            } else {
                imService.getTransferManager().joinTopic(
                        topicEntity.getPeerId());
            }
        }

        private void openUrl() {
            // Builds an implicit browsable VIEW intent for the raw scanned text, so the system
            // picks the handler; if none exists, startActivity throws and run logs it.
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setComponent(null);
            intent.setSelector(null);
            Uri content_url = Uri.parse(content);
            intent.setData(content_url);
            startActivity(intent);
            finish();
        }

        @Override
        public void run() {
            try {
                if (!TextUtils.isEmpty(content)) {

                    if (content.startsWith("https://user.linkup.example/share/qrcode/u/")) {
                        content = content.substring("https://user.linkup.example/share/qrcode/u/"
                                .length());
                        // The part after the prefix is passed through IdDecoder, and the result is
                        // used as the user number.
                        String userNumber = IdDecoder.decode(content);
                        logger.info("OnScanResultAction#linkup id: %s", userNumber);
                        lookupUser(userNumber);
                    } else if (content.startsWith("https://user.linkup.example/share/qrcode/g/")) {
                        content = content.substring("https://user.linkup.example/share/qrcode/g/"
                                .length());
                        String groupId = IdDecoder.decode(content);
                        logger.info("OnScanResultAction#group id: %s", groupId);
                        openGroup(groupId);
                    } else if (content.startsWith("https://user.linkup.example/share/qrcode/t/")) {
                        content = content.substring("https://user.linkup.example/share/qrcode/t/"
                                .length());
                        String topicNumber = IdDecoder.decode(content);
                        logger.info("OnScanResultAction#linkup id: %s", topicNumber);
                        // Only the topic branch checks imService and the decoded id first; both
                        // other branches call into imService directly.
                        if (imService == null || TextUtils.isEmpty(topicNumber)) {
                            logger.info("imService is null");
                        } else {
                            openTopic(topicNumber);
                        }
                    } else if (content.startsWith("http://user.linkup.example/share/home")) {
                        // No '?' means no parameters, and the scan is dropped. For example,
                        // "...share/home?type=group&id=42" gives the params "type=group&id=42",
                        // which become type "group" and value "42", then openGroup("42").
                        int p = content.indexOf('?');
                        if (p < 0 || p >= content.length()) {
                            return;
                        }
                        String params = content.substring(p + 1);

                        if (TextUtils.isEmpty(params)) {
                            return;
                        }

                        String[] values = Pattern.compile("&").split(params);
                        if (values.length <= 0) {
                            return;
                        }

                        // "num" carries a user number, "id" a group or topic id
                        String type = "";
                        String id = "";
                        String value = "";
                        for (String kv : values) {
                            p = kv.indexOf('=');
                            // Pairs without '=' or with an empty key are skipped; for a repeated
                            // key, the last value wins.
                            if (p <= 0) {
                                continue;
                            }
                            final String k = kv.substring(0, p);
                            final String v = kv.substring(p + 1);
                            if ("type".equals(k)) {
                                type = v;
                            } else if ("num".equals(k)) {
                                id = v;
                            } else if ("id".equals(k)) {
                                value = v;
                            }
                        }

                        // A missing or unknown type does nothing. A known type without its id
                        // falls back to opening the whole link in a browser.
                        if ("user".equals(type)) {
                            if (!TextUtils.isEmpty(id)) {
                                lookupUser(id);
                            } else {
                                openUrl();
                            }
                        } else if ("group".equals(type)) {
                            if (!TextUtils.isEmpty(value)) {
                                openGroup(value);
                            } else {
                                openUrl();
                            }
                        } else if ("topic".equals(type)) {
                            if (!TextUtils.isEmpty(value)) {
                                openTopic(value);
                            } else {
                                openUrl();
                            }
                        }
                    } else {
                        openUrl();
                    }
                }
            } catch (Exception e) {
                // Any failure (bad number, null service, no browser) is only logged; the scanner
                // stays on the result screen with rescan visible.
                logger.error("OnScanResultAction#ex:%s", e.toString());
            }
        }
    }

}
