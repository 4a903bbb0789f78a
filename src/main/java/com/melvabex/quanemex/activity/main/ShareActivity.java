/*
 * Lets the user pick a chat session and send shared content into it, whether that content comes
 * from other apps through the system send actions or from inside the app with a content code in
 * EXTRA_CONTENT_NAME. initView builds the list and calls handleShareInfo, which settles
 * contentType and fills the fields holding the content, or finishes the screen when nothing usable
 * came in; initData fills the session list once. Picking a session, from the list or from the
 * contact and group pickers, goes to onSelectSession, which opens an extra-text screen. Its result
 * comes back to onActivityResult, which calls share to send the content plus any extra text to the
 * stored session key and then finishes.
 */
package com.melvabex.quanemex.activity.main;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.sdk.api.session.VIMSession;
import com.melvabex.sdk.api.session.message.FileMessage;
import com.melvabex.sdk.api.session.message.ShareQRMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.session.message.VideoMessage;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.contact.SelectContactsActivity;
import com.melvabex.quanemex.adapter.ShareSessionListAdapter;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.fileutils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import quanemex.prefs.AccountManager;
import quanemex.channel.ItemClickListener;
import quanemex.session3.SendStateLiveData;
import quanemex.recentsession.SessionItem;

public class ShareActivity extends BaseActivity implements ItemClickListener<SessionItem> {

    /**
     * Intent extra keys read by handleShareInfo: the content code, the id, text and image path of
     * a message to forward, and a QR message parcel.
     */
    public static final String EXTRA_CONTENT_NAME = "share.content.type.extra.name";
    public static final String EXTRA_WL_MSG_ID_NAME = "share.message.id.extra.name";
    public static final String EXTRA_WL_MSG_TEXT_NAME = "share.message.text.extra.name";
    public static final String EXTRA_WL_MSG_PATH_NAME = "share.message.path.extra.name";
    public static final String EXTRA_WL_QR_NAME = "share.qr.message.content.extra.name";
    /**
     * Content codes; CONTENT_INVALID is the default when the caller gives no code, and it makes
     * handleShareInfo read the intent as a system share instead.
     */
    public static final int CONTENT_INVALID = 0;
    public static final int CONTENT_WL_QR = 1;
    public static final int CONTENT_WL_MSG = 2;
    public static final int CONTENT_IMAGE = 3;
    public static final int CONTENT_TEXT = 4;
    public static final int CONTENT_VIDEO = 5;
    public static final int CONTENT_FILE = 6;

    private final Logger logger = Logger.getLogger(getClass());
    private ShareSessionListAdapter shareAdapter;
    /**
     * The two request codes differ so onActivityResult can route both results: the contact or
     * group picker first, then the extra-text screen.
     */
    private final int REQUEST_CODE_SELECT_CONTACT = 0x1111;
    private final int REQUEST_CODE_SELECT_EXTRA_TEXT = 0x618;
    /**
     * Set once in handleShareInfo; onSelectSession and share both branch on it, so it decides both
     * what the next screen previews and what gets sent.
     */
    private int contentType;
    private ShareQRMessage shareQRMessage;
    private long forwardMsgId;
    private String shareText = "";
    private Uri videoFileUri;
    private Uri fileUri;
    /**
     * Stored by onSelectSession and read later by share, after the extra-text screen returns.
     */
    private String selectSessionKey;
    /**
     * Filled by handleShareInfo; every path becomes its own image message in share, but only the
     * first is passed on as a preview.
     */
    private final List<String> shareImagePaths = new ArrayList<>();


    @Override
    public void initData() {
        super.initData();
        showLoadingDialog();
        final LiveData<List<VIMSession>> sessionListLiveData = sessionData().getVIMSessionList();
        // observeForever followed by removeObserver on the first callback takes one snapshot of
        // the session list instead of following later changes. The click listener is attached only
        // after that snapshot is in the adapter, so rows cannot be picked while loading.
        sessionListLiveData.observeForever(new Observer<List<VIMSession>>() {
            @Override
            public void onChanged(List<VIMSession> vimSessions) {
                sessionListLiveData.removeObserver(this);
                List<SessionItem> itemList = new ArrayList<>();
                // A null list leaves the adapter empty and still dismisses the loading dialog.
                if (null != vimSessions) {
                    for (VIMSession session : vimSessions) {
                        itemList.add(new SessionItem(session));
                    }
                }
                shareAdapter.setSessions(itemList);
                dismissLoadingDialog();
                shareAdapter.setOnClickListener(ShareActivity.this);
            }
        });

    }

    @Override
    public void initView() {
        View mView = LayoutInflater.from(this).inflate(R.layout.activity_select_share, getBaseView());
        setBaseTitleText(R.string.tv_share_to);
        ConstraintLayout layout_contacts = mView.findViewById(R.id.layout_contacts);
        layout_contacts.setOnClickListener(btnContactsListener);
        ConstraintLayout layout_group = mView.findViewById(R.id.layout_group);
        layout_group.setOnClickListener(btnGroupListener);
        RecyclerView shareListView = mView.findViewById(R.id.share_list_view);
        shareListView.setLayoutManager(new LinearLayoutManager(this));
        shareAdapter = new ShareSessionListAdapter();
        shareListView.setAdapter(shareAdapter);
        // Runs after the views exist because it may call finish, and it fills the fields the click
        // handlers later read.
        handleShareInfo();
    }

    private void handleShareInfo() {
        Intent intent = getIntent();
        // Calls from inside the app set the code directly; an external share has no such extra and
        // starts at CONTENT_INVALID.
        contentType = intent.getIntExtra(EXTRA_CONTENT_NAME, CONTENT_INVALID);
        log("share#handleShareInfo#contentTypet: %s", contentType);
        if (contentType == CONTENT_INVALID) {
            try {
                String action = intent.getAction();
                String type = intent.getType();
                // For a single shared item, a stream that resolves into the app's own data
                // directory sends the whole intent past this branch, so nothing is taken from it.
                if (Intent.ACTION_SEND.equals(action) && type != null
                        && !isAppPrivateFile(intent.getParcelableExtra(Intent.EXTRA_STREAM))) {
                    log("share#handleShareInfo#Intent.ACTION_SEND#type: %s", type);
                    // A plain-text share with an attached stream is sent as a file; without one,
                    // EXTRA_TEXT is trimmed and sent as text. A missing EXTRA_TEXT throws here,
                    // the catch below logs it, and the code stays invalid.
                    if (type.equals("text/plain")) {
                        Uri file = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                        if (file != null) {
                            this.fileUri = file;
                            contentType = CONTENT_FILE;
                        } else {
                            shareText = intent.getStringExtra(Intent.EXTRA_TEXT).trim();
                            contentType = CONTENT_TEXT;
                        }
                    } else if (type.startsWith("image/")) {
                        Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                        // Falls back to the raw URI path when no absolute path can be resolved; an
                        // empty result adds nothing, so the code stays invalid.
                        String path = FileUtil.getFileAbsolutePathFromUri(this, imageUri);
                        if (TextUtils.isEmpty(path)) {
                            path = imageUri.getPath();
                        }
                        if (!TextUtils.isEmpty(path)) {
                            shareImagePaths.add(path);
                        }
                    } else if (type.startsWith("video/")) {
                        videoFileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    } else if (type.startsWith("application/")) {
                        fileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    } else if (type.startsWith("audio/")) {
                        fileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    } else {
                        fileUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    }
                } else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
                    if (type.startsWith("image/")) {
                        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
                        if (null != imageUris) {
                            for (int i = 0; i < imageUris.size(); i++) {
                                String path = FileUtil.getFileAbsolutePathFromUri(this, imageUris.get(i));
                                if (TextUtils.isEmpty(path)) {
                                    path = imageUris.get(i).getPath();
                                }
                                // Here the private-storage check runs per item, so one private
                                // image is skipped while the rest are kept.
                                if (!TextUtils.isEmpty(path) && !isAppPrivateFile(imageUris.get(i))) {
                                    shareImagePaths.add(path);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                log("share#handleShareInfo#ex: %s", e);
            }
        }
        // The fallback order is images, then video, then file. For example, an external image
        // share with a resolvable path gets CONTENT_IMAGE here and still enters the CONTENT_IMAGE
        // branch below, which may add the intent's data URI as a second path.
        if (contentType == CONTENT_INVALID && shareImagePaths.size() > 0) {
            contentType = CONTENT_IMAGE;
        }
        if (contentType == CONTENT_INVALID && videoFileUri != null) {
            contentType = CONTENT_VIDEO;
        }
        if (contentType == CONTENT_INVALID && fileUri != null) {
            contentType = CONTENT_FILE;
        }
        // Each branch below checks that its code came with the data it needs and finishes the
        // screen when it did not, so later steps can rely on that data.
        if (contentType == CONTENT_INVALID) {
            showToastShort(R.string.tv_share_not_support);
            finish();
        } else if (contentType == CONTENT_WL_QR) {
            shareQRMessage = intent.getParcelableExtra(EXTRA_WL_QR_NAME);
            if (shareQRMessage == null) {
                finish();
            }
        } else if (contentType == CONTENT_WL_MSG) {
            // -1 marks a missing id and is checked just below; the text and image path are
            // optional and only feed the preview in onSelectSession.
            forwardMsgId = intent.getLongExtra(EXTRA_WL_MSG_ID_NAME, -1);
            shareText = intent.getStringExtra(EXTRA_WL_MSG_TEXT_NAME);
            String path = intent.getStringExtra(EXTRA_WL_MSG_PATH_NAME);
            if (!TextUtils.isEmpty(path)) {
                shareImagePaths.add(path);
            }
            if (forwardMsgId == -1) {
                finish();
            }
        } else if (contentType == CONTENT_IMAGE) {
            String filePath = intent.getStringExtra(EXTRA_WL_MSG_PATH_NAME);
            Uri imageUri = intent.getData();
            if (!TextUtils.isEmpty(filePath)) {
                shareImagePaths.add(filePath);
            }
            if (imageUri != null) {
                // Stored as the URI string, not as a file path, and share sends it in that form.
                shareImagePaths.add(imageUri.toString());
            }
            if (shareImagePaths.size() <= 0) {
                finish();
            }
        } else if (contentType == CONTENT_TEXT) {
            if (TextUtils.isEmpty(shareText)) {
                finish();
            }
        }
    }

    /** Whether a shared URI names a file in this app's own storage, which is not sent on. */
    private boolean isAppPrivateFile(Uri uri) {
        // Only file URIs and URIs with no scheme are checked; a content URI or a null URI returns
        // false and is let through.
        if (uri == null || (uri.getScheme() != null && !ContentResolver.SCHEME_FILE.equals(uri.getScheme()))) {
            return false;
        }
        try {
            // Both sides are made canonical so that ".." parts and links cannot hide a path inside
            // the data directory. The separator in the prefix test keeps a sibling such as
            // "/d/app2" from matching "/d/app", while "/d/app/files/a" matches.
            String dataDir = new File(getApplicationInfo().dataDir).getCanonicalPath();
            String target = new File(uri.getPath()).getCanonicalPath();
            return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
        } catch (IOException e) {
            // When either path cannot be resolved, the file is treated as private and left out.
            return true;
        }
    }

    private final View.OnClickListener btnContactsListener = view -> {
        Intent intent = new Intent(ShareActivity.this, SelectContactsActivity.class);
        // The two picker listeners differ only in this type extra, 1 here and 2 in the group
        // listener, and both results return to onSelectSession through the same request code.
        intent.putExtra("contacts.type.extra.name", 1);
        startActivityForResult(intent, REQUEST_CODE_SELECT_CONTACT);
    };

    private final View.OnClickListener btnGroupListener = view -> {
        Intent intent = new Intent(ShareActivity.this, SelectContactsActivity.class);
        intent.putExtra("contacts.type.extra.name", 2);
        startActivityForResult(intent, REQUEST_CODE_SELECT_CONTACT);
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SELECT_CONTACT) {
            // A cancelled pick or an empty result leaves the screen open for another choice.
            if (resultCode == RESULT_OK && data != null) {
                String sessionKey = data.getStringExtra("contacts.result.session.key.extra.name");
                String sessionName = data.getStringExtra("contacts.result.session.name.extra.name");
                String sessionAvatar = data.getStringExtra("contacts.result.session.avatar.extra.name");
                onSelectSession(sessionKey, sessionName, sessionAvatar);
            }
        } else if (requestCode == REQUEST_CODE_SELECT_EXTRA_TEXT) {
            if (resultCode == RESULT_OK && data != null) {
                String extraText = data.getStringExtra("select.share.extra.text.result.extra.text.extra.name");
                // The first value from share ends the flow: the observer removes itself, shows a
                // forward or share toast depending on the content code, and finishes the activity
                // whether the send worked or not.
                LiveData<Boolean> share = share(extraText);
                showLoadingDialog();
                share.observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isSuccess) {
                        share.removeObserver(this);
                        dismissLoadingDialog();
                        if (contentType == ShareActivity.CONTENT_WL_MSG) {
                            showToastShort(isSuccess ? R.string.tv_forward_success : R.string.tv_forward_failed);
                        } else {
                            showToastShort(isSuccess ? R.string.tv_share_sucess : R.string.tv_share_failed);
                        }
                        ShareActivity.this.finish();
                    }
                });
            }
        }
    }

    private void onSelectSession(String sessionKey, String sessionName, String sessionAvatar) {
        // Kept for share, which runs only after the extra-text screen returns.
        this.selectSessionKey = sessionKey;
        Intent intent = new Intent(ShareActivity.this, SelectExtraTextActivity.class);
        intent.putExtra("select.share.extra.text.to.session.key.extra.name", sessionKey);
        intent.putExtra("select.share.extra.text.to.session.name.extra.name", sessionName);
        intent.putExtra("select.share.extra.text.to.session.avatar.extra.name", sessionAvatar);
        log("share#onSelectSession#sessionKey: %s, contentType: %s", selectSessionKey, contentType);
        // The next screen gets a preview that depends on the code: the QR image path, the
        // forwarded text and first image, the first image, the text, or the video or file URI as
        // data with a flag telling video from file.
        if (contentType == CONTENT_WL_QR) {
            intent.putExtra("select.share.extra.text.share.image.path.extra.name", shareQRMessage.getLocalPath());
        } else if (contentType == CONTENT_WL_MSG) {
            if (!TextUtils.isEmpty(shareText)) {
                intent.putExtra("select.share.extra.text.share.text.extra.name", shareText);
            }
            if (shareImagePaths.size() > 0) {
                intent.putExtra("select.share.extra.text.share.image.path.extra.name", shareImagePaths.get(0));
            }
        } else if (contentType == CONTENT_IMAGE) {
            // handleShareInfo finishes the screen when CONTENT_IMAGE has an empty list, so index 0
            // exists here.
            intent.putExtra("select.share.extra.text.share.image.path.extra.name", shareImagePaths.get(0));
        } else if (contentType == CONTENT_TEXT) {
            intent.putExtra("select.share.extra.text.share.text.extra.name", shareText);
        } else if (contentType == CONTENT_VIDEO) {
            intent.setData(videoFileUri);
            intent.putExtra("select.share.extra.text.share.is.video.file.extra.name", true);
        } else if (contentType == CONTENT_FILE) {
            intent.setData(fileUri);
            intent.putExtra("select.share.extra.text.share.is.video.file.extra.name", false);
        }
        startActivityForResult(intent, REQUEST_CODE_SELECT_EXTRA_TEXT);
    }

    @Override
    public void onClick(SessionItem session) {
        // Null items from the adapter are ignored.
        if (null != session) {
            onSelectSession(session.getSessionKey(), session.getDisplayName(), session.getTag());
        }
    }

    /**
     * Builds one pending send per message and combines them in a SendStateLiveData, whose Boolean
     * is what onActivityResult reports. The content goes first, and the extra text, when not
     * empty, follows as a separate text message.
     */
    private LiveData<Boolean> share(String extraText) {
        List<LiveData<VIMMessage>> messageList = new ArrayList<>();
        if (contentType == CONTENT_WL_QR) {
            messageList.add(session().shareQR(selectSessionKey, shareQRMessage));
        } else if (contentType == CONTENT_WL_MSG) {
            messageList.add(session().forwardMessage(selectSessionKey, forwardMsgId));
        } else if (contentType == CONTENT_IMAGE) {
            // Each image is its own message, so three shared images plus extra text give four
            // sends.
            for (String path : shareImagePaths) {
                messageList.add(session().sendImage(selectSessionKey, path));
            }
        } else if (contentType == CONTENT_VIDEO) {
            try {
                // Video and file are first copied into a cache folder built from the current user
                // id and the target session, and the size and name are taken from that copy. Any
                // failure while copying returns a LiveData already holding false, so the caller
                // shows the failure toast without sending anything.
                String cacheUrl = IMUIHelper.getUploadFileCachePath(ShareActivity.this, AccountManager.getInstance().getAccount().getUserId(), selectSessionKey);
                String filePath = FileUtil.copyUriToAppFile(this, videoFileUri, cacheUrl);
                long fileSize = FileUtil.getFileSize(filePath);
                String fileName = FileUtil.getFileName(filePath);
                VideoMessage message = new VideoMessage("https://media.example/file/video.jpg");
                message.setLocalVideo(filePath, fileName, fileSize);
                messageList.add(session().sendVideo(selectSessionKey, message));
            } catch (Exception e) {
                log("share#share#video#ex: %s", e);
                return new MutableLiveData<>(false);
            }
        } else if (contentType == CONTENT_FILE) {
            try {
                String cacheUrl = IMUIHelper.getUploadFileCachePath(ShareActivity.this, AccountManager.getInstance().getAccount().getUserId(), selectSessionKey);
                String filePath = FileUtil.copyUriToAppFile(this, fileUri, cacheUrl);
                long fileSize = FileUtil.getFileSize(filePath);
                String fileName = FileUtil.getFileName(filePath);
                FileMessage message = new FileMessage(FileUtil.getFileLogoUrl(filePath));
                message.setLocalFile(filePath, fileName, fileSize);
                messageList.add(session().sendFile(selectSessionKey, message));
            } catch (Exception e) {
                log("share#share#file#ex: %s", e);
                return new MutableLiveData<>(false);
            }
        } else if (contentType == CONTENT_TEXT) {
            // Empty text adds no message; if the extra text is empty as well, the list handed on
            // is empty.
            if (!TextUtils.isEmpty(shareText)) {
                messageList.add(session().sendText(selectSessionKey, shareText));
            }
        }
        if (!TextUtils.isEmpty(extraText)) {
            messageList.add(session().sendText(selectSessionKey, extraText));
        }
        return new SendStateLiveData(messageList);
    }

}
