/*
 * Shows a QR code for a chat peer, either a user or a group, and lets the user save it to external
 * storage or share it. After the IM service connects, showPeerInfo looks up the peer by the
 * session key from the intent, fills in the name, avatar and tip, and builds the QR bitmap and the
 * share image. Save and share both write the bitmap to a JPEG on a worker thread, which reports
 * back through the handler. A save shows a toast with the folder, a share opens the share board
 * with the written path, and a failure closes the dialog and shows a toast. The saveOnly flag, set
 * by each click, tells the worker and the handler which path was taken.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.qrcode.QrCodeEncoder;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.adapter.album.ImageItem;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.ImageCompressor;
import com.brivazo.tt.ui.widget.IMGroupAvatar;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.Logger;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class QrCodeActivity extends BaseActivity {
    private Logger logger = Logger.getLogger(QrCodeActivity.class);

    /**
     * Read from the intent extra chat_session_key; showPeerInfo resolves the peer from it once the
     * service is bound.
     */
    private String sessionKey;
    private ImageView qrCodeImage;
    private TextView qrCodeTipsView;
    private TextView shareButton;
    private TextView saveQrCodeButton;
    private TextView userNameView;
    private ImageView avatarImage;
    private IMService imService;
    private SessionEntity peerEntity;
    private IMGroupAvatar groupAvatarView ;
    private Bitmap qrCodeBitmap;
    private UMImage shareImage;
    private String peerName;
    /**
     * Target folder under external storage. The worker creates it if it is missing and names each
     * file after the peer.
     */
    private final String saveDirectory = Environment.getExternalStorageDirectory()+
            "/myapp/img/";
    /**
     * Set by the click that starts a worker: true for save, false for share. The worker reads it
     * to choose message 100 or 101, and the handler's failure case reads it to pick the toast.
     */
    private boolean saveOnly = false;
    /**
     * Set only by handler message 101 and passed to the select-share activity from the custom
     * share button; it stays empty until a share has written a file.
     */
    private String qrCodePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getRootView());

        sessionKey = getIntent().getStringExtra("chat_session_key");

        initViews();

        // Binding comes after the views exist, because the peer is shown only from
        // onServiceConnected.
        imServiceListener.bind(this);
    }

    private void initViews(){
        ViewGroup qrCodeRootView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_qr_code,getRootView());
        avatarImage = (ImageView) qrCodeRootView.findViewById(R.id.img_user_avatar);
        qrCodeImage = (ImageView) qrCodeRootView.findViewById(R.id.img_user_qrcode);
        userNameView = (TextView) qrCodeRootView.findViewById(R.id.tv_user_name);
        qrCodeTipsView = (TextView) qrCodeRootView.findViewById(R.id.tv_qrcode_tips);
        saveQrCodeButton = (TextView) qrCodeRootView.findViewById(R.id.tv_save_qrcode);
        shareButton = (TextView) qrCodeRootView.findViewById(R.id.tv_share_qrcode);
        groupAvatarView = (IMGroupAvatar) qrCodeRootView.findViewById(R.id.img_group_avatar);

        shareButton.setOnClickListener(shareClickListener);
        saveQrCodeButton.setOnClickListener(saveClickListener);
    }

    private void showPeerInfo(){
        // A null result leaves the views empty. Both buttons then do nothing, because each
        // requires a bitmap and a non-empty name.
        peerEntity = imService.getRecentSessionManager().findPeerEntity(sessionKey);
        if(peerEntity == null){
            logger.debug("views#the mPeerEntity is null");
            return;
        }else{
            setTitleText(peerEntity.getName());

            userNameView.setText(peerEntity.getName());
            // session type 1 is a user, 2 is a group
            qrCodeTipsView.setText(peerEntity.getType() == 2
                    ? "分享群组二维码，邀请更多人进群聊天"
                    : getString(R.string.tv_scan_and_add_me));

            // A user peer is cast to UserEntity and an empty avatar falls back to the default user
            // picture. A type other than 1 or 2 leaves qrCodeBitmap unchanged, so it is null on
            // first display.
            if (peerEntity.getType() == 1) {
                avatarImage.setVisibility(View.VISIBLE);
                groupAvatarView.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(peerEntity.getAvatar())) {
                    AvatarLoader.loadAvatar(this, peerEntity.getAvatar(), avatarImage);
                } else {
                    avatarImage.setImageResource(R.mipmap.img_default_avatar);
                }
                qrCodeBitmap = null;
                // A 400-pixel QR code encoding a share link that ends with the user's real name.
                qrCodeBitmap = QrCodeEncoder.createQrCode("http://user.myapp.example/share/home?type=user&num=" + ((UserEntity) peerEntity).getRealName(), 400);
            } else if (peerEntity.getType() == 2) {
                // Groups with group type 1 show a single avatar, as users do. Any other group type
                // hides it and shows a composite avatar built from items fetched through the IM
                // service.
                if (((GroupEntity) peerEntity).getGroupType() == 1) {
                    avatarImage.setVisibility(View.VISIBLE);
                    groupAvatarView.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(peerEntity.getAvatar())) {
                        AvatarLoader.loadAvatar(this, peerEntity.getAvatar(), avatarImage);
                    } else {
                        avatarImage.setImageResource(R.mipmap.img_default_group_avatar);
                    }
                } else {
                    avatarImage.setVisibility(View.GONE);
                    groupAvatarView.setVisibility(View.VISIBLE);
                    ArrayList<IMGroupAvatar.GroupAvatarItem> groupAvatarItems = groupAvatarView.buildGroupAvatarItems(imService, (GroupEntity) peerEntity);
                    groupAvatarView.setGroupAvatarItems(groupAvatarItems);
                }
                qrCodeBitmap = null;
                // Group links carry the group id instead of a name.
                qrCodeBitmap = QrCodeEncoder.createQrCode("http://user.myapp.example/share/home?type=group&id=" + peerEntity.getId(), 400);
            }
            // Both buttons check this name and it names the saved file; for example, a peer called
            // Ann is written as Ann.jpg in saveDirectory.
            peerName = null;
            peerName = peerEntity.getName();
            qrCodeImage.setImageBitmap(qrCodeBitmap);
            // The share image wraps the same bitmap and is reused by both the share board and each
            // platform share.
            shareImage = new UMImage(this,qrCodeBitmap);
        }
    }

    /**
     * Worker that compresses the bitmap, writes a JPEG and posts the outcome to handler; it
     * touches no views itself.
     */
    private class SaveQrCodeThread extends Thread{
        private Bitmap decodedBitmap = null;
        private String fileName;
        private Bitmap sourceBitmap = null;

        SaveQrCodeThread(String fileName,Bitmap sourceBitmap){
            this.fileName = fileName;
            this.sourceBitmap = sourceBitmap;
        }

        @Override
        public void run() {
            super.run();
            try {
                // A null or empty compression result is only logged and no message is posted. A
                // loading dialog opened by a share then stays until onPause closes it.
                byte[] imageByte = ImageCompressor.compressToBytes(sourceBitmap);
                if(imageByte != null && imageByte.length >0){
                    decodedBitmap = BitmapFactory.decodeByteArray(imageByte, 0, imageByte.length);
                    File dir = new File(saveDirectory);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }

                    logger.debug("filepath#the save path is %s",dir.toString());
                    // The file name is the peer name plus .jpg, so saving the same peer again
                    // overwrites the earlier file.
                    File file = new File(saveDirectory+fileName+".jpg");
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(imageByte);
                    decodedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    Message message;
                    // Message 100 carries the folder for the save toast; message 101 carries the
                    // full file path for sharing.
                    if(saveOnly){
                        message = handler.obtainMessage();
                        message.obj = dir.toString();
                        message.what = 100;
                        handler.sendMessage(message);
                    }else{
                        message = handler.obtainMessage();
                        message.what = 101;
                        message.obj = file.toString();
                        handler.sendMessage(message);
                    }

                    // A media-scanner broadcast with a file URI lets the new picture show up in
                    // galleries. It is sent after the message, whichever path was taken.
                    Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.parse("file://" + file.getAbsolutePath());
                    mediaScanIntent.setData(contentUri);
                    sendBroadcast(mediaScanIntent);
                }else{
                    logger.debug("views#the imageByte is null");
                }
            } catch (Exception e) {
                e.printStackTrace();
                handler.sendEmptyMessage(102);
            }
        }
    }

    /**
     * Share first saves the file and opens the board only from handler message 101. The loading
     * dialog shown here is closed there, or in case 102 on failure.
     */
    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(qrCodeBitmap!=null&&!TextUtils.isEmpty(peerName)){
                showLoadingDialog();
                saveOnly = false;
                new SaveQrCodeThread(peerName,qrCodeBitmap).start();
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();

        // Any loading dialog left open by a share is closed whenever the activity leaves the
        // foreground.
        dismissLoadingDialog();
    }

    private void openShareBoard(){
        // The board lists five platforms plus one custom button. Its keyword, custom_share_button,
        // is matched in shareBoardListener.
        new ShareAction(QrCodeActivity.this).setDisplayList(SHARE_MEDIA.SINA,
                SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,
                SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE).
                addButton("custom_share_button","custom_share_button","ic_launcher","ic_launcher").
                withText("扫一扫二维码，加我好友").
                withMedia(shareImage).
                setShareboardclickCallback(shareBoardListener).
                open();
    }
    private ShareBoardlistener shareBoardListener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null platform means a custom button was tapped. The custom entry passes the saved
            // file path to SelectShareActivity as an ImageItem name, while a real platform shares
            // shareImage directly, with umShareListener reporting progress.
            if(share_media == null){
                if(snsPlatform.a.equals("custom_share_button")){
                    if(qrCodeBitmap!=null){
                        Intent mSelectShareIntent = new Intent(QrCodeActivity.this, SelectShareActivity.class);
                        ImageItem qrCodeImgItem = new ImageItem();
                        qrCodeImgItem.setName(qrCodePath);
                        mSelectShareIntent.putExtra("share_qrcode",qrCodeImgItem);
                        startActivity(mSelectShareIntent);
                    }
                }
            }else{
                new ShareAction(QrCodeActivity.this).setPlatform(share_media).setCallback(umShareListener)
                        .withMedia(shareImage)
                        .share();
            }
        }
    };

    /**
     * Each callback closes the loading dialog opened in onStart and shows a toast with the
     * outcome.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoadingDialog();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            dismissLoadingDialog();
            showToast(getString(R.string.tv_share_sucess));
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            dismissLoadingDialog();
            showToast(getString(R.string.tv_share_failed));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            dismissLoadingDialog();
            showToast(getString(R.string.tv_share_cancle));
        }
    };

    private View.OnClickListener saveClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Save shows no loading dialog, unlike share, so handler case 100 has none to close.
            if(qrCodeBitmap!=null&&!TextUtils.isEmpty(peerName)){
                saveOnly = true;
                new SaveQrCodeThread(peerName,qrCodeBitmap).start();
            }
        }
    };

    /**
     * Created on the main thread, so messages posted by the worker are handled on the UI thread,
     * where views and dialogs may be changed.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 100:
                    Toast.makeText(QrCodeActivity.this,getResources().getString(R.string.tv_img_save_in,(String)msg.obj),Toast.LENGTH_LONG).show();
                    break;
                case 101:
                    dismissLoadingDialog();
                    qrCodePath = (String)msg.obj;
                    openShareBoard();
                    break;
                case 102:
                    // Writing the file failed: no share board follows, so close the dialog here.
                    dismissLoadingDialog();
                    // saveOnly picks the message: a failed save reports that the code could not be
                    // created, and a failed share reports a share failure.
                    showToast(getString(saveOnly ? R.string.tv_qr_code_create_failed : R.string.tv_share_failed));
                    break;
                default:
                    break;
            }
        }
    };

    private IMServiceListener imServiceListener = new IMServiceListener() {
        @Override
        public void onServiceConnected() {
            listenerLogger.debug("onServiceConnected");
            imService = imServiceListener.getIMService();

            if (imService != null) {
                // The activity registers itself on the default EventBus only once the service is
                // available.
                EventBus.getDefault().register(QrCodeActivity.this);

                showPeerInfo();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinds the service and releases the share API before dropping the bitmap and name. A
        // worker still running keeps the bitmap reference it was constructed with.
        imServiceListener.unbind(this);
        UMShareAPI.get(this).release();
        qrCodeBitmap = null;
        peerName = null;
    }
}
