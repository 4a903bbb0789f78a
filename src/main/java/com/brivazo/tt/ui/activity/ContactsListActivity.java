/*
 * Shows the user's contacts or groups, chosen by the share_list extra, and shares the launching
 * intent's images, text or QR-code image into the chat the user taps. Nothing happens until the IM
 * service connects. onServiceConnected registers for events and builds the list. A tap finds the
 * chat session and opens a confirm dialog, and the dialog's send button hands messages to the
 * message manager. pendingCount and sentMessages are shared between the send methods and
 * onEventMainThread. onEventMainThread counts acknowledgements down and posts a ShareEvent on full
 * success or on the first failure.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.l;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.connection.IMServiceListener;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.entity.TextMessage;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.event.ShareEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.album.ImageItem;
import com.brivazo.tt.ui.adapter.ContactsAdapter;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.IMGroupAvatar;
import com.brivazo.tt.ui.widget.SortSideBar;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.Logger;
import com.tencent.bugly.crashreport.CrashReport;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

public class ContactsListActivity extends BaseActivity implements AdapterView.OnItemClickListener
{
    Logger logger = Logger.getLogger(ContactsListActivity.class);

    private IMService imService;
    private SortSideBar sideBar;
    private ListView listView;
    private ContactsAdapter adapter;
    private UserEntity loginUser;
    private SessionEntity sessionEntity;
    private ArrayList<ImageItem> imageItems;
    private ImageItem qrCodeItem;
    private Dialog shareDialog;
    private IMGroupAvatar groupAvatar;
    private ImageView userAvatar;
    private EditText messageEdit;
    private Button cancelButton;
    private Button sendButton;

    /**
     * Copied from the share_list extra and stays -1 when the extra is absent; then no adapter is
     * built and a tap matches neither branch in onItemClick.
     */
    private int shareType = -1;
    private String shareText = "";
    private PhotoView previewImage;
    private TextView previewText;
    private TextView toNameText;

    /**
     * Messages still waiting for ACK_SEND_MESSAGE_OK. It is reset to zero on each send tap and
     * raised by one for each message handed to the message manager.
     */
    private int pendingCount = 0;
    /**
     * Every message sent since the last send tap; the list is handed on with the success
     * ShareEvent.
     */
    private List<MessageEntity> sentMessages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentContainer());
        // The list is built in onServiceConnected, not here, because it needs the service's login,
        // contact and group managers.
        imServiceListener.connect(this);
    }

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceConnected() {
            imService = imServiceListener.getIMService();
            if (imService == null) {
                listenerLogger.info("onServiceConnected imService is null!!");

            } else {
                // Registration happens only on this path, so MessageEvents reach onEventMainThread
                // only after a non-null service has connected.
                EventBus.getDefault().register(ContactsListActivity.this);
                initContactList();
            }
        }

        @Override
        public void onServiceDisconnected() {

        }
    };

    /**
     * Reads the share payload from the intent and fills the list with contacts or groups. Any of
     * the extras may be absent, leaving imageItems, qrCodeItem or shareText null, and the send
     * paths check each before use.
     */
    private void initContactList() {
        loginUser = imService.getLoginManager().getLoginInfo();
        // Inflates the list layout into the container set as content in onCreate.
        ViewGroup personalView = (ViewGroup) LayoutInflater.from(this).inflate(
                R.layout.activity_contacts_list, getContentContainer());
        sideBar = (SortSideBar) personalView.findViewById(R.id.sidrbar_contacts);
        listView = (ListView) personalView.findViewById(R.id.listview_contacts);

        shareType = getIntent().getIntExtra("share_list", -1);
        imageItems = (ArrayList<ImageItem>) getIntent().getSerializableExtra("share_img_infos");
        qrCodeItem = (ImageItem) getIntent().getSerializableExtra("share_qrcode");
        shareText = getIntent().getStringExtra("share_text_infos");

        // 0为联系人列表，1为群组列表
        if (shareType == 0) {
            setTitleRes(R.string.main_contact);
            List<UserEntity> contactList = imService.getContactManager().getContactList();
            // The contact list is cast to ArrayList for this constructor, so it must be an
            // ArrayList at run time or the cast throws.
            adapter = new ContactsAdapter(this, (ArrayList<UserEntity>) contactList, imService,
                    0, listView);
        } else if (shareType == 1) {
            setTitleRes(R.string.tv_group_list);
            List<GroupEntity> groupList = imService.getGroupManager().getGroupList();
            adapter = new ContactsAdapter(this, groupList, imService, 1);
            // The side bar is hidden for the group list and stays visible only for contacts.
            sideBar.setVisibility(View.GONE);
        }

        // If shareType is neither 0 nor 1, adapter is still null here and the list stays empty.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        logger.info("views#the onItemClick");
        // Dropping the reference makes the next show call build a fresh dialog whose avatar,
        // preview and name match the tapped row, instead of reusing views built for an earlier
        // tap.
        if (shareDialog != null) {
            shareDialog = null;
        }

        if (shareType == 0) {
            sendToUser(position);
        } else if (shareType == 1) {
            sendToGroup(position);
        }
    }

    /**
     * Finds the chat session from the tapped contact's session key and opens a dialog for the
     * payload: a non-empty image list wins over text, and text is offered only when there are no
     * images. If a QR-code item is also present, showShareDialog runs next, finds the dialog
     * already built, and only rebinds the name and button listeners.
     */
    private void sendToUser(int position) {
        sessionEntity = imService.getSessionManager()
                .findSession(((UserEntity)adapter.getItem(position)).getSessionKey());

        if (imageItems != null && imageItems.size() > 0) {
            showMultiShareDialog(imageItems, null, sessionEntity);
        } else {
            if (!TextUtils.isEmpty(shareText)) {
                showMultiShareDialog(null, shareText, sessionEntity);
            }
        }

        if (qrCodeItem != null) {
            showShareDialog(qrCodeItem, sessionEntity);
        }
    }

    /**
     * Same flow as sendToUser, except the tapped row is a GroupEntity, so the session key comes
     * from the group.
     */
    private void sendToGroup(int position) {
        sessionEntity = imService.getSessionManager()
                .findSession(((GroupEntity)adapter.getItem(position)).getSessionKey());

        if (imageItems != null && imageItems.size() > 0) {
            showMultiShareDialog(imageItems, null, sessionEntity);
        } else {
            if (!TextUtils.isEmpty(shareText)) {
                showMultiShareDialog(null, shareText, sessionEntity);
            }
        }

        if (qrCodeItem != null) {
            showShareDialog(qrCodeItem, sessionEntity);
        }
    }

    /**
     * Builds the single-image confirm dialog on first use. On every call it then binds the
     * recipient name and the cancel and send listeners, and shows the dialog.
     */
    public void showShareDialog(final ImageItem imageItem, final SessionEntity sessionEntity) {
        if (imService == null) {
            logger.info("imService is null");
            return;
        }

        if (shareDialog == null) {
            shareDialog = new Dialog(this, R.style.BottomDialog);
            View inflateView = LayoutInflater.from(this).inflate(R.layout.share_choose_dialog, null);
            shareDialog.setCanceledOnTouchOutside(false);
            shareDialog.setContentView(inflateView);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inflateView
                    .getLayoutParams();
            // The dialog is the screen width minus 60 dp; on a 1080-pixel-wide screen where
            // dpToPx(60) gives 180, it is 900 pixels wide.
            params.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.getInstance(this).dpToPx(60);
            inflateView.setLayoutParams(params);
            shareDialog.getWindow().setGravity(Gravity.CENTER);

            groupAvatar = (IMGroupAvatar) inflateView.findViewById(R.id.avatar_share_group);
            userAvatar = (ImageView) inflateView.findViewById(R.id.img_share_user);
            cancelButton = (Button) inflateView.findViewById(R.id.btn_share_cancle);
            sendButton = (Button) inflateView.findViewById(R.id.btn_share_send);
            messageEdit = (EditText) inflateView.findViewById(R.id.et_share_extra_infos);

            toNameText = (TextView) inflateView.findViewById(R.id.tv_share_to_name);
            previewImage = (PhotoView) inflateView.findViewById(R.id.img_share_preview);
            previewText = (TextView) inflateView.findViewById(R.id.tv_share_text_preview);

            // 2为群聊，1为单聊
            if (sessionEntity.getType() == 2 &&
                    groupAvatar.buildGroupAvatarItems(imService, (GroupEntity) sessionEntity).size() > 0) {
                // Reached only for a group session whose member avatar list is non-empty. A group
                // with no avatar items matches neither branch, so neither the avatar views nor the
                // preview image are set up.
                groupAvatar.setVisibility(View.VISIBLE);
                groupAvatar.setGroupAvatarItems(groupAvatar.buildGroupAvatarItems(imService, (GroupEntity) sessionEntity));
                userAvatar.setVisibility(View.GONE);
                AvatarLoader.loadImage(this, imageItem.getName(), previewImage);
            } else if (sessionEntity.getType() == 1) {
                groupAvatar.setVisibility(View.GONE);
                // A one-to-one session with no avatar string falls back to the bundled default
                // avatar.
                if (!TextUtils.isEmpty(sessionEntity.getAvatar())) {
                    AvatarLoader.loadPeerImage(this, sessionEntity.getAvatar(),
                            userAvatar, sessionEntity.getPeerId());
                } else {
                    userAvatar.setImageResource(R.mipmap.img_default_avatar);
                }

                AvatarLoader.loadImage(this, imageItem.getName(), previewImage);
            }
        }

        // These steps run on every call, unlike the block above. A reused dialog therefore shows
        // this session's name, and the listeners capture this call's session and image.
        toNameText.setText(sessionEntity.getDisplayName());
        messageEdit.requestFocus();

        // 取消分享
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.dismiss();
            }
        });

        // A local list is used, so later taps in this activity still see the intent's
        // share_img_infos list.
        final ArrayList<ImageItem> sendItems = new ArrayList<>();

        // 确认分享
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Progress shown here is hidden again by onEventMainThread or by a send method's
                // catch block.
                shareDialog.dismiss();
                showProgress();

                // Counters are reset before any send, so acknowledgements are counted only for
                // this batch.
                pendingCount = 0;
                sentMessages.clear();

                // Builds the batch: the intent's images, or if there are none, the share text
                // (sent at once as text), then this call's image appended at the end. All images
                // go in one sendImages call. For example, two intent images plus the QR image give
                // three image messages and pendingCount 3.
                sendItems.clear();
                if (imageItems != null && imageItems.size() > 0) {
                    sendItems.addAll(imageItems);
                } else if (!TextUtils.isEmpty(shareText)) {
                    sendText(shareText, sessionEntity);
                }

                if (imageItem != null) {
                    sendItems.add(imageItem);
                }
                if (sendItems.size() > 0) {
                    sendImages(sendItems, sessionEntity);
                }

                // The typed note goes out last, after the shared content.
                if (!TextUtils.isEmpty(messageEdit.getText())) {
                    sendText(messageEdit.getText().toString(), sessionEntity);
                }
            }
        });

        // The check skips show when the dialog is already on screen, as when sendToUser or
        // sendToGroup showed it just before this call.
        if (!shareDialog.isShowing ()) {
            shareDialog.show();
        }
    }

    /**
     * Builds and wires the confirm dialog for a list of images or for plain text. Unlike
     * showShareDialog, the name and listeners are bound only while the dialog is first built, so a
     * reused dialog keeps the session and payload captured at build time.
     */
    public void showMultiShareDialog(final ArrayList<ImageItem> imageItems, final String shareText, final SessionEntity sessionEntity) {
        if (imService == null) {
            logger.info("imService is null");
            return;
        }

        if (shareDialog == null) {
            shareDialog = new Dialog(this, R.style.BottomDialog);
            View inflateView = LayoutInflater.from(this).inflate(R.layout.share_choose_dialog, null);
            shareDialog.setCanceledOnTouchOutside(false);
            shareDialog.setContentView(inflateView);

            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) inflateView
                    .getLayoutParams();
            params.width = getResources().getDisplayMetrics().widthPixels - DensityUtil.getInstance(this).dpToPx(60);
            inflateView.setLayoutParams(params);
            shareDialog.getWindow().setGravity(Gravity.CENTER);

            groupAvatar = (IMGroupAvatar) inflateView.findViewById(R.id.avatar_share_group);
            userAvatar = (ImageView) inflateView.findViewById(R.id.img_share_user);
            cancelButton = (Button) inflateView.findViewById(R.id.btn_share_cancle);
            sendButton = (Button) inflateView.findViewById(R.id.btn_share_send);
            messageEdit = (EditText) inflateView.findViewById(R.id.et_share_extra_infos);

            toNameText = (TextView) inflateView.findViewById(R.id.tv_share_to_name);
            previewImage = (PhotoView) inflateView.findViewById(R.id.img_share_preview);
            previewText = (TextView) inflateView.findViewById(R.id.tv_share_text_preview);

            // Image mode hides the text preview and previews only the first image, whatever the
            // list size.
            if (imageItems != null && imageItems.size() > 0) {
                previewText.setVisibility(View.GONE);

                if (sessionEntity.getType() == 2 &&
                        groupAvatar.buildGroupAvatarItems(imService, (GroupEntity) sessionEntity).size() > 0) {
                    groupAvatar.setVisibility(View.VISIBLE);
                    groupAvatar.setChildCorner(0);
                    groupAvatar.setGroupAvatarItems(groupAvatar.buildGroupAvatarItems(imService, (GroupEntity) sessionEntity));
                    userAvatar.setVisibility(View.GONE);

                    l.a(this).a(imageItems.get(0).getName()).a(previewImage);
                } else if (sessionEntity.getType() == 1) {
                    groupAvatar.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(sessionEntity.getAvatar())) {
                        AvatarLoader.loadPeerImage(this, sessionEntity.getAvatar(),
                                userAvatar, sessionEntity.getPeerId());
                    } else {
                        userAvatar.setImageResource(R.mipmap.img_default_avatar);
                    }

                    // In a one-to-one chat the preview goes through the peer-avatar loader, using
                    // the first image's name and the peer id.
                    AvatarLoader.loadPeerImage(this, imageItems.get(0).getName(), previewImage, sessionEntity.getPeerId());
                }
            } else {
                // Text mode swaps the image preview for the text. If shareText is also empty,
                // neither preview nor avatar is set up.
                if (!TextUtils.isEmpty(shareText)) {
                    previewImage.setVisibility(View.GONE);
                    previewText.setVisibility(View.VISIBLE);
                    previewText.setText(shareText);

                    if (sessionEntity.getType() == 2 &&
                            groupAvatar.buildGroupAvatarItems(imService, (GroupEntity) sessionEntity).size() > 0) {
                        groupAvatar.setVisibility(View.VISIBLE);
                        groupAvatar.setChildCorner(0);
                        groupAvatar.setGroupAvatarItems(groupAvatar.buildGroupAvatarItems(imService, (GroupEntity) sessionEntity));
                        userAvatar.setVisibility(View.GONE);
                    } else if (sessionEntity.getType() == 1) {
                        groupAvatar.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(sessionEntity.getAvatar())) {
                            AvatarLoader.loadPeerImage(this, sessionEntity.getAvatar(),
                                    userAvatar, sessionEntity.getPeerId());
                        } else {
                            userAvatar.setImageResource(R.mipmap.img_default_avatar);
                        }
                    }
                }
            }

            toNameText.setText(sessionEntity.getDisplayName());
            messageEdit.requestFocus();

            // 取消分享
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareDialog.dismiss();
                }
            });

            // 确认分享
            sendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareDialog.dismiss();
                    showProgress();

                    pendingCount = 0;
                    sentMessages.clear();

                    // Images take priority. Otherwise the text shown in the preview is what gets
                    // sent, so the sent text is exactly what the user saw.
                    if (imageItems != null && imageItems.size() > 0) {
                        sendImages(imageItems, sessionEntity);
                    } else if (previewText.getText().length() > 0) {
                        sendText(previewText.getText().toString(), sessionEntity);
                    }

                    if (!TextUtils.isEmpty(messageEdit.getText())) {
                        sendText(messageEdit.getText().toString(), sessionEntity);
                    }
                }
            });
        }

        if (!shareDialog.isShowing ()) {
            shareDialog.show();
        }
    }

    /**
     * Wraps each item as an image message from the logged-in user to the session, sends them all
     * in one call, then adds one pending acknowledgement per message. If building or sending
     * throws, nothing from this call is counted: the failure is reported, progress is hidden, and
     * messages from earlier sends in the same tap stay counted.
     */
    public void sendImages(ArrayList<ImageItem> imageItems, SessionEntity sessionEntity){
        try {
            ArrayList<ImageMessage> listMsg = new ArrayList<>();
            for (ImageItem imgItem : imageItems) {
                listMsg.add(ImageMessage.createFromImageItem(imgItem, loginUser,
                        sessionEntity));
            }

            imService.getMessageManager().sendImages(listMsg);
            pendingCount += listMsg.size();
            sentMessages.addAll(listMsg);
        } catch (Exception e) {
            CrashReport.postCatchedException(new Throwable("handleImagePickData error"));
            hideProgress();
            showToastRes(R.string.tv_share_failed);
        }
    }

    /**
     * Splits the text with AppUtils.splitText and sends each piece as its own message, so a text
     * split into three pieces adds three to pendingCount. An exception stops the loop, and pieces
     * already sent stay counted and recorded.
     */
    public void sendText(String text, SessionEntity sessionEntity){
        try {
            List<String> textList = AppUtils.splitText(text);
            for (String content : textList) {
                TextMessage textMessage = TextMessage.createTextMessage(
                        content, loginUser, sessionEntity);

                imService.getMessageManager().sendText(textMessage);
                pendingCount += 1;
                sentMessages.add(textMessage);
            }
        } catch (Exception e) {
            CrashReport.postCatchedException(new Throwable("handleShareText error"));
            hideProgress();
            showToastRes(R.string.tv_share_failed);
        }
    }

    /**
     * Runs on the main thread for each MessageEvent. Each OK acknowledgement decrements
     * pendingCount, and only the one that brings it exactly to zero reports success, so a batch of
     * three messages needs three acknowledgements. A timeout or failure for any single message
     * reports failure at once.
     */
    public void onEventMainThread(MessageEvent event) {
        switch (event.getEvent()) {
            case ACK_SEND_MESSAGE_OK:
                pendingCount -= 1;
                if (pendingCount == 0) {
                    hideProgress();
                    showToastRes(R.string.tv_share_sucess);
                    postEvent(new ShareEvent(ShareEvent.Event.SHARE_INFO_SUCCESS, sentMessages));
                }
                break;

            case ACK_SEND_MESSAGE_TIME_OUT:
            case ACK_SEND_MESSAGE_FAILURE:
                hideProgress();
                showToastRes(R.string.tv_share_failed);
                postEvent(new ShareEvent(ShareEvent.Event.SHARE_INFO_FAILED));

                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the service binding and the event registration taken while the activity ran.
        imServiceListener.disconnect(this);
        EventBus.getDefault().unregister(this);
    }
}
