/*
 * Builds a QR card for the chat session named by the "chat_session_key" extra. In initData, a
 * group or user is loaded through LiveData, and the card's name, number, avatar, description and a
 * generated QR bitmap are filled from it. The save and share buttons capture the whole card layout
 * as an image. Save writes it to the public download folder and toasts the path. Share stores it
 * in the gallery and hands the resulting Uri, wrapped in a ShareQRMessage, to
 * SelectShareTypeActivity. Until a group or user has loaded, mQrCodeBitmap and saveQrcodeKey stay
 * null, so both buttons only show the failure toast.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.group.IGroupData;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.session.message.ShareQRMessage;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.scanner.ZxingQRCodeGenerator;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.fileutils.FileUtil;

import quanemex.channel.ImageUtils;

public class QrCodeActivity extends BaseActivity {
    private final int QRCODE_MIN_SIZE = 400;
    private final int QRCODE_MAX_SIZE = 600;

    /**
     * Acts as the "data loaded" flag for save and share. It is non-null only after an observer in
     * initData has generated the code.
     */
    private Bitmap mQrCodeBitmap;

    private View layoutQrCode;

    private ImageView imgUserAvatar;
    private ImageView imgUserQrCode;
    private TextView tvUserName;
    private TextView tvNumber;
    private TextView tvQrCodeTips;
    private TextView tvDesc;
    /**
     * Holds the group name or user nick. It becomes the saved image's file name and the message's
     * QR name, and it is reset to null at the start of initData.
     */
    private String saveQrcodeKey;
    private String currentSessionKey;
    private final Logger logger = Logger.getLogger(QrCodeActivity.class);

    /**
     * loadQrCodePath sets its value synchronously, so the observer runs as soon as it is attached
     * while the activity is active. The peer id and type come from the same session key that
     * initData used. The description is read back from tvDesc, so it matches the text shown on the
     * card.
     */
    private final View.OnClickListener btnShareClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LiveData<Uri> uriLiveData = loadQrCodePath();
            uriLiveData.observe(QrCodeActivity.this, new Observer<Uri>() {
                @Override
                public void onChanged(Uri uri) {
                    // Removing the observer on its first call means each click starts at most one
                    // share screen.
                    uriLiveData.removeObserver(this);
                    if (uri != null && !TextUtils.isEmpty(uri.toString())) {
                        long peerId = SessionKeyBuilder.getSessionId(currentSessionKey);
                        int peerType = SessionKeyBuilder.getSessionType(currentSessionKey);
                        ShareQRMessage shareQRMessage = new ShareQRMessage(peerId, peerType);
                        shareQRMessage.setLocalPath(uri.toString());
                        shareQRMessage.setQrName(saveQrcodeKey);
                        shareQRMessage.setQrDesc(tvDesc.getText().toString());
                        Intent intent = new Intent(QrCodeActivity.this, SelectShareTypeActivity.class);
                        intent.putExtra("select.share.qr.message.extra.name", shareQRMessage);
                        intent.setData(uri);
                        startActivity(intent);
                    } else
                        showToastShort(R.string.tv_qr_code_create_failed);
                }
            });
        }
    };

    /**
     * Captures the card as currently drawn, including avatar, texts and QR code. The cache bitmap
     * is copied before the cache is switched off, so the returned bitmap remains usable after the
     * cache is released.
     */
    private Bitmap getAvatarBitmap() {
        layoutQrCode.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(layoutQrCode.getDrawingCache());
        layoutQrCode.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * Returns LiveData that is already holding its value when it is returned. The value is null if
     * nothing has loaded yet, if the JPEG encoding is empty, or if any exception is thrown. The
     * JPEG bytes are only used as a check; the layout is captured a second time for the actual
     * gallery save.
     */
    private LiveData<Uri> loadQrCodePath() {
        MutableLiveData<Uri> result = new MutableLiveData<>();
        if (mQrCodeBitmap != null && !TextUtils.isEmpty(saveQrcodeKey)) {
            try {
                byte[] imageByte = ImageUtils.bitmapToJpegBytes(getAvatarBitmap());
                if (imageByte == null || imageByte.length <= 0) {
                    logger.w("views#the imageByte is null");
                    result.setValue(null);
                } else {
                    // The file is named after saveQrcodeKey. The returned Uri becomes both the
                    // message's local path and the intent data.
                    Uri uri = ImageUtils.saveBitmapToGallery(this, getAvatarBitmap(), saveQrcodeKey);
                    result.setValue(uri);
                }
            } catch (Exception e) {
                logger.w("saveImage# ex: %s", e);
                result.setValue(null);
            }
        } else
            result.setValue(null);
        return result;
    }

    /**
     * Mirrors loadQrCodePath but writes into the public download directory and yields the saved
     * path string rather than a Uri. It also yields null on the same three failures.
     */
    private LiveData<String> saveQrCodePath() {
        MutableLiveData<String> result = new MutableLiveData<>();
        if (mQrCodeBitmap != null && !TextUtils.isEmpty(saveQrcodeKey)) {
            try {
                byte[] imageByte = ImageUtils.bitmapToJpegBytes(getAvatarBitmap());
                if (imageByte == null || imageByte.length <= 0) {
                    logger.w("views#the imageByte is null");
                    result.setValue(null);
                } else {
                    String path = FileUtil.saveBitmapIntoDownload(this, getAvatarBitmap(), IMUIHelper.getPublicDownloadPath(), saveQrcodeKey);
                    result.setValue(path);
                }
            } catch (Exception e) {
                logger.w("saveImage# ex: %s", e);
                result.setValue(null);
            }
        } else
            result.setValue(null);
        return result;
    }

    /**
     * Any empty or null path, including every failure case of saveQrCodePath, shows the
     * creation-failed toast instead of the save location.
     */
    private final View.OnClickListener btnSaveQrCodeListener = v -> {
        LiveData<String> uriLiveData = saveQrCodePath();
        uriLiveData.observe(QrCodeActivity.this, s -> {
            if (!TextUtils.isEmpty(s))
                showToastShort(getResources().getString(R.string.tv_img_save_in, s));
            else
                showToastShort(R.string.tv_qr_code_create_failed);
        });
    };

    @Override
    public void initData() {
        // Without a session key, the method returns before any observer is attached. The card then
        // stays empty and both buttons report failure.
        currentSessionKey = getIntent().getStringExtra("chat_session_key");
        if (TextUtils.isEmpty(currentSessionKey)) {
            logger.d("views#the mPeerEntity is null");
            return;
        }
        saveQrcodeKey = null;
        // session type 2: group, 1: user
        if (SessionKeyBuilder.getSessionType(currentSessionKey) == 2) {
            LiveData<VIMGroup> group = groupData().getGroup(SessionKeyBuilder.getSessionId(currentSessionKey));
            // Null emissions are ignored, and the observer stays attached until a non-null group
            // arrives. After that it removes itself, so later group updates do not redraw the
            // card.
            group.observe(this, new Observer<VIMGroup>() {
                @Override
                public void onChanged(VIMGroup vimGroup) {
                    if (vimGroup != null) {
                        group.removeObserver(this);
                        setBaseTitleText(vimGroup.getGroupName());
                        tvUserName.setText(vimGroup.getGroupName());
                        saveQrcodeKey = vimGroup.getGroupName();
                        tvNumber.setText(getString(R.string.tv_group_account, vimGroup.getNumber()));
                        tvQrCodeTips.setText(R.string.tv_share_group_qr_code);
                        imgUserAvatar.setVisibility(View.VISIBLE);
                        // Temporary groups always get the fixed temporary avatar, even if they
                        // have an avatar address. Other groups use their avatar address, or the
                        // default group image if it is empty.
                        if (vimGroup.getGroupType() == IGroupData.GROUP_TYPE_TMP) {
                            GlideUtils.showImage(imgUserAvatar, R.drawable.ic_tmp_avatar);
                        } else if (!TextUtils.isEmpty(vimGroup.getAvatar())) {
                            GlideUtils.showImage(imgUserAvatar, vimGroup.getAvatar());
                        } else {
                            GlideUtils.showImage(imgUserAvatar, R.drawable.img_default_group_avatar);
                        }
                        final String qrCodeDesc = "http://qrapp.example/share/home?type=group&id=" + vimGroup.getGroupId();
                        // The side length is the view's measured width clamped to 400..600. A
                        // width of 0, when the view is not yet laid out, gives 400. A width of 800
                        // gives 600, and 500 stays 500. The encoded text carries the group id,
                        // while the user branch encodes the user number.
                        mQrCodeBitmap = ZxingQRCodeGenerator.generateQRCode(qrCodeDesc, Math.min(Math.max(imgUserQrCode.getMeasuredWidth(), QRCODE_MIN_SIZE), QRCODE_MAX_SIZE));
                        imgUserQrCode.setImageBitmap(mQrCodeBitmap);

                        // With an empty description, the builder stays empty and tvDesc is
                        // cleared. Otherwise the text is "label:description", and it is later
                        // copied into the shared message.
                        StringBuilder sb = new StringBuilder();
                        if (!TextUtils.isEmpty(vimGroup.getGroupDesc())) {
                            sb.append(getString(R.string.tv_group_desc));
                            sb.append(":");
                            sb.append(vimGroup.getGroupDesc());
                        }
                        tvDesc.setText(sb);
                    }
                }
            });
        } else if (SessionKeyBuilder.getSessionType(currentSessionKey) == 1) {
            // Same flow as the group branch, keyed by user number instead of group id. Users have
            // no temporary-avatar case.
            LiveData<VIMUser> user = userData().loadUser((int) SessionKeyBuilder.getSessionId(currentSessionKey));
            user.observe(this, new Observer<VIMUser>() {
                @Override
                public void onChanged(VIMUser vimUser) {
                    if (vimUser != null) {
                        user.removeObserver(this);
                        setBaseTitleText(vimUser.getNick());
                        tvUserName.setText(vimUser.getNick());
                        saveQrcodeKey = vimUser.getNick();
                        tvNumber.setText(getString(R.string.tv_user_account, vimUser.getNumber()));
                        tvQrCodeTips.setText(R.string.tv_scan_and_add_me);
                        imgUserAvatar.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(vimUser.getAvatar())) {
                            GlideUtils.showImage(imgUserAvatar, vimUser.getAvatar());
                        } else {
                            GlideUtils.showImage(imgUserAvatar, R.drawable.ic_avatar_default);
                        }
                        final String qrCodeDesc = "http://qrapp.example/share/home?type=user&num=" + vimUser.getNumber();
                        mQrCodeBitmap = ZxingQRCodeGenerator.generateQRCode(qrCodeDesc, Math.min(Math.max(imgUserQrCode.getMeasuredWidth(), QRCODE_MIN_SIZE), QRCODE_MAX_SIZE));
                        imgUserQrCode.setImageBitmap(mQrCodeBitmap);

                        StringBuilder sb = new StringBuilder();
                        if (!TextUtils.isEmpty(vimUser.getSignature())) {
                            sb.append(getString(R.string.tv_sign_info));
                            sb.append(":");
                            sb.append(vimUser.getSignature());
                        }
                        tvDesc.setText(sb);
                    }
                }
            });
        }
    }

    @Override
    public void initView() {
        // Inflating with getBaseView() as the parent attaches the layout and returns that parent,
        // so the lookups search the base view. The observers in initData write to these fields, so
        // they must be assigned before any observer fires.
        ViewGroup view = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_qr_code, getBaseView());
        layoutQrCode = view.findViewById(R.id.layout_qrcode);
        imgUserAvatar = view.findViewById(R.id.img_user_avatar);
        imgUserQrCode = view.findViewById(R.id.img_user_qrcode);
        tvUserName = view.findViewById(R.id.tv_user_name);
        tvNumber = view.findViewById(R.id.tv_number);
        tvQrCodeTips = view.findViewById(R.id.tv_qrcode_tips);
        tvDesc = view.findViewById(R.id.tv_desc);
        TextView tvSaveQrcode = view.findViewById(R.id.tv_save_qrcode);
        TextView tvShareQrcode = view.findViewById(R.id.tv_share_qrcode);

        tvShareQrcode.setOnClickListener(btnShareClickListener);
        tvSaveQrcode.setOnClickListener(btnSaveQrCodeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
