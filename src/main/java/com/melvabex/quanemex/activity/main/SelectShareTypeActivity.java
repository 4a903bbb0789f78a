/*
 * Shows a bottom-anchored dialog of share targets for an image URI or a QR message taken from the
 * launching intent. onCreate stores the QR message extra and the intent's data URI. onClick
 * dispatches on the view id, either to ShareUtil picture shares or to ShareActivity for in-app
 * sharing, and every click ends by finishing the dialog.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.melvabex.sdk.api.session.message.ShareQRMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.ShareUtil;

import quanemex.channel.ImageUtils;

public class SelectShareTypeActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_SHARE_QR_MSG_NAME = "select.share.qr.message.extra.name";

    private Uri imgUri;
    private ShareQRMessage shareQRMessage;

    private Bitmap getBitMap(String path) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (null == bitmap) {
                return null;
            } else {
                int imgSize = 230400;
                int imgMinQuality = 60;
                int imgQualityDecrement = 10;
                int imgQuality = 100;
                int imgBytesSize;
                do {
                    byte[] jpegBytes = ImageUtils.bitmapToJpegBytes(bitmap);
                    imgBytesSize = (null == jpegBytes) ? 0 : jpegBytes.length;
                    imgQuality -= imgQualityDecrement;
                } while (imgBytesSize > imgSize && imgQuality >= imgMinQuality);
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Pins the window to the bottom at full width and content height, and closes the activity when
     * the user touches outside it.
     */
    private void windowAttribute() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        setFinishOnTouchOutside(true);
    }

    @Override
    public void initView() {
        windowAttribute();
        setContentView(R.layout.activity_select_share_type);
        ImageView ivShareToQq = findViewById(R.id.iv_share_to_qq);
        ImageView ivShareToQzone = findViewById(R.id.iv_share_to_qzone);
        ImageView ivShareToWxSession = findViewById(R.id.iv_share_to_wx_session);
        ImageView ivShareToWxTimeLine = findViewById(R.id.iv_share_to_wx_time_line);
        ImageView ivShareToWl = findViewById(R.id.iv_share_to_wl);
        Button tvCancel = findViewById(R.id.tv_cancel);
        ivShareToQq.setOnClickListener(this);
        ivShareToQzone.setOnClickListener(this);
        ivShareToWxSession.setOnClickListener(this);
        ivShareToWxTimeLine.setOnClickListener(this);
        ivShareToWl.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    /**
     * Every click, including cancel, ends in finish(); the picture targets do nothing when imgUri
     * is null.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_share_to_qq) {
            if (null != imgUri) {
                ShareUtil.getInstance().qqSharePic(this, imgUri);
            }

        } else if (id == R.id.iv_share_to_wx_session) {
            if (null != imgUri) {
                // The session and timeline buttons differ only in the last argument, 0 or 1.
                ShareUtil.getInstance().wxSharePicture(this, imgUri, 0);
            }
        } else if (id == R.id.iv_share_to_wx_time_line) {
            if (null != imgUri) {
                ShareUtil.getInstance().wxSharePicture(this, imgUri, 1);
            }
        } else if (id == R.id.iv_share_to_wl) {
            // A QR message takes priority and is sent with content type 1; otherwise type 3 is
            // sent with the image URI as the intent data, which may be null.
            if (null != shareQRMessage) {
                Intent shareActivity = new Intent(this, ShareActivity.class);
                shareActivity.putExtra("share.content.type.extra.name", 1);
                shareActivity.putExtra("share.qr.message.content.extra.name", (Parcelable)shareQRMessage);
                startActivity(shareActivity);
            } else {
                Intent shareActivity = new Intent(this, ShareActivity.class);
                shareActivity.putExtra("share.content.type.extra.name", 3);
                shareActivity.setData(imgUri);
                startActivity(shareActivity);
            }
        }
        finish();
    }

    /**
     * The extras are read here, after super.onCreate, and are used only later, when a button is
     * tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (null != intent && intent.hasExtra(EXTRA_SHARE_QR_MSG_NAME)) {
            shareQRMessage = intent.getParcelableExtra(EXTRA_SHARE_QR_MSG_NAME);
        }
        if (null != intent) {
            imgUri = intent.getData();
        }
    }

}
