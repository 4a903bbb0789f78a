/*
 * Shows a confirmation screen for sharing content to one session, with the target's name and
 * avatar, a preview of the shared text, image or file, and a box for an extra message. Inputs come
 * from the intent extras named by the constants below and from the intent's data URI. On send, the
 * trimmed message is returned as the result under EXTRA_EXTRA_TEXT_NAME.
 */
package com.melvabex.quanemex.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.fileutils.FileUtil;

public class SelectExtraTextActivity extends BaseActivity {

    /**
     * Result extra that carries the trimmed extra message; the other constants name input extras.
     */
    public static final String EXTRA_EXTRA_TEXT_NAME = "select.share.extra.text.result.extra.text.extra.name";

    public static final String EXTRA_KEY_NAME = "select.share.extra.text.to.session.key.extra.name";
    public static final String EXTRA_NAME_NAME = "select.share.extra.text.to.session.name.extra.name";
    public static final String EXTRA_AVATAR_NAME = "select.share.extra.text.to.session.avatar.extra.name";
    public static final String EXTRA_TEXT_NAME = "select.share.extra.text.share.text.extra.name";
    public static final String EXTRA_PATH_NAME = "select.share.extra.text.share.image.path.extra.name";
    public static final String EXTRA_IS_VIDEO_FILE = "select.share.extra.text.share.is.video.file.extra.name";
    public static final String EXTRA_FILE_URI = "select.share.extra.text.share.file.uri.extra.name";

    private EditText etExtraInfo;

    @Override
    public void initView() {
        setContentView(R.layout.activity_share_content);

        TextView tvShareToName = findViewById(R.id.tv_share_to_name);
        ImageView imgShareUser = findViewById(R.id.img_share_user);
        TextView btnShareCancel = findViewById(R.id.btn_share_cancel);
        TextView btnShareSend = findViewById(R.id.btn_share_send);
        TextView tvSharePreview = findViewById(R.id.tv_share_text_preview);
        ImageView imgSharePreview = findViewById(R.id.img_share_preview);
        ImageView ivVideoTag = findViewById(R.id.iv_video_tag);
        etExtraInfo = findViewById(R.id.et_share_extra_info);

        String key = getIntent().getStringExtra(EXTRA_KEY_NAME);
        String name = getIntent().getStringExtra(EXTRA_NAME_NAME);
        String avatar = getIntent().getStringExtra(EXTRA_AVATAR_NAME);
        // The session type read from the key picks the default avatar when no avatar URL is given.
        int category = SessionKeyBuilder.getSessionType(key);
        if (!TextUtils.isEmpty(avatar)) {
            GlideUtils.showImage(imgShareUser, avatar);
        } else {
            GlideUtils.showImage(imgShareUser, IMUIHelper.getSessionDefaultAvatar(category));
        }
        tvShareToName.setText(name);


        String text = getIntent().getStringExtra(EXTRA_TEXT_NAME);
        // Missing or empty text hides the text preview instead of showing a blank line.
        if (TextUtils.isEmpty(text)) {
            tvSharePreview.setVisibility(View.GONE);
        } else {
            tvSharePreview.setText(text);
            tvSharePreview.setVisibility(View.VISIBLE);
        }

        // An image path shows the image preview; a missing or empty path hides it.
        String path = getIntent().getStringExtra(EXTRA_PATH_NAME);
        if (TextUtils.isEmpty(path)) {
            imgSharePreview.setVisibility(View.GONE);
        } else {
            GlideUtils.showImage(imgSharePreview, path, System.currentTimeMillis());
            imgSharePreview.setVisibility(View.VISIBLE);
        }


        // A file URI in the intent data takes over the preview: the image slot shows the file's
        // logo and the text slot its file name, replacing any text or image set above. The video
        // tag appears only when the video flag is set.
        Uri fileUri = getIntent().getData();
        if (fileUri != null) {
            boolean isVideo = getIntent().getBooleanExtra(EXTRA_IS_VIDEO_FILE, false);
            String filePath = FileUtil.getFileAbsolutePathFromUri(this, fileUri);
            GlideUtils.showImage(imgSharePreview, filePath, FileUtil.getFileLogoUrl(filePath));
            tvSharePreview.setText(FileUtil.getFileName(this, fileUri));
            tvSharePreview.setVisibility(View.VISIBLE);
            imgSharePreview.setVisibility(View.VISIBLE);
            if (isVideo) {
                ivVideoTag.setVisibility(View.VISIBLE);
            }
        }

        // Cancel closes without setting a result, so the caller gets the default canceled code.
        btnShareCancel.setOnClickListener(view -> finish());
        btnShareSend.setOnClickListener(btnSendOnClickListener);
    }

    /**
     * Declared after initView but assigned during construction, so it is already set when initView
     * attaches it. The message is sent trimmed and may be empty.
     */
    private final View.OnClickListener btnSendOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_EXTRA_TEXT_NAME, etExtraInfo.getText().toString().trim());
            setResult(RESULT_OK, intent);
            finish();
        }
    };
}
