/*
 * Shows the logged-in user's profile (avatar, account number, nickname, gender, region and
 * signature) and lets the user change the avatar, nickname, signature and gender. initView
 * inflates the layout into the base view and binds each row's label and value views. initData then
 * observes the user LiveData to fill those values and attaches the click handlers, so it relies on
 * initView having run first. Nickname and signature edits open an edit screen for a result, and
 * the avatar goes through photo selection and then cropping; onActivityResult routes each returned
 * result by request code and sends the change through the SDK, toasting failures. Gender is
 * changed directly from a dialog without leaving the page.
 */
package com.melvabex.quanemex.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.utils.ScreenTools;
import com.melvabex.quanemex.utils.ToolUtils;
import com.melvabex.quanemex.widget.DefaultEditBuilder;

import quanemex.prefs.PrefsManager;

public class MyInfoActivity
        extends BaseActivity {

    private View llUserNickName;
    private View llQuanemexAccount;
    private View llUserSex;
    private View llUserArea;
    private ConstraintLayout ctlSignInfos;
    private ConstraintLayout ctlUserAvatar;
    private ImageView imgUserAvatar;
    private ConstraintLayout ctlUserQrCode;
    private TextView tvUserNickName;
    private TextView tvUserSex;
    private TextView tvUserArea;
    private TextView tvUserSignInfos;
    private TextView tvQuanemexAccount;
    private Dialog changeGenderDialog;
    /**
     * Latest user delivered by the loadUser observer; stays null until the first non-null
     * delivery.
     */
    private VIMUser loginUser;

    Logger logger = Logger.getLogger(MyInfoActivity.class);
    /**
     * These maximum lengths are passed to the edit screen and checked again when the edited text
     * comes back in onActivityResult.
     */
    private final int SIGN_INFO_LENGTH = 60;
    private final int MY_NICK_NAME_LENGTH = 20;
    /**
     * These request codes must stay distinct from each other and from 69, which
     * onActivityResult also matches.
     */
    private final int INTENT_NICKNAME_REQUEST_CODE = 0x8001;
    private final int INTENT_SING_INFO_REQUEST_CODE = 0x8002;
    private final int INTENT_PHOTO_SELECT_REQUEST_CODE = 0x8010;

    /**
     * Prefill for the nickname editor. It stays empty until the first loadUser delivery, so a tap
     * before that opens an empty editor.
     */
    private String newNick = "";
    /**
     * Recomputed from the signature label on every tap rather than kept in sync with the user.
     */
    private String newSignInfo = "";

    @Override
    public void initView() {
        setBaseTitleText(R.string.tv_my_info);
        // With a non-null root, inflate attaches the layout to getBaseView() and returns that
        // root, so the cast holds and later lookups search the whole inserted layout.
        ViewGroup infoView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_my_info, getBaseView());

        // Each row reuses the same item ids, so the label and value are looked up inside the row
        // view; a lookup on infoView would return the first row's views every time.
        llUserNickName = infoView.findViewById(R.id.layout_user_nickname);
        ((TextView) llUserNickName.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_nick_name);
        tvUserNickName = llUserNickName.findViewById(R.id.tv_individual_setting_tips);

        llQuanemexAccount = infoView.findViewById(R.id.layout_quanemex_account);
        ((TextView) llQuanemexAccount.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_quanemex_num);
        tvQuanemexAccount = llQuanemexAccount.findViewById(R.id.tv_individual_setting_tips);

        llUserSex = infoView.findViewById(R.id.layout_user_sex);
        ((TextView) llUserSex.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_gender);
        tvUserSex = llUserSex.findViewById(R.id.tv_individual_setting_tips);

        llUserArea = infoView.findViewById(R.id.layout_user_area);
        ((TextView) llUserArea.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_region);
        tvUserArea = llUserArea.findViewById(R.id.tv_individual_setting_tips);

        ctlSignInfos = infoView.findViewById(R.id.ctl_user_sign_infos);
        ((TextView) ctlSignInfos.findViewById(R.id.tv_individual_setting_name)).setText(R.string.tv_sign_info);
        tvUserSignInfos = ctlSignInfos.findViewById(R.id.tv_individual_setting_tips);

        ctlUserAvatar = infoView.findViewById(R.id.ctl_user_avatar);
        // The avatar image is looked up from the whole layout, not from inside its row container.
        imgUserAvatar = infoView.findViewById(R.id.img_user_avatar);

        ctlUserQrCode = infoView.findViewById(R.id.ctl_user_qrcode);
    }

    @Override
    public void initData() {
        try {
            // The observer is bound to this activity's lifecycle and may fire more than once;
            // every delivery rewrites all the labels and the nickname prefill.
            VIMManager.instance().getUserData().loadUser(PrefsManager.getInstance().getUserId())
                    .observe(this, new Observer<VIMUser>() {
                        @Override
                        public void onChanged(VIMUser user) {
                            logger.d("loadUser");
                            // A null user leaves the labels as they were.
                            if (user == null) {
                                return;
                            }
                            logger.d("loadUser#userName = %s", user.getNick());
                            loginUser = user;
                            // Keeps the nickname editor's prefill equal to the current nickname.
                            newNick = loginUser.getNick();
                            if (!TextUtils.isEmpty(loginUser.getAvatar())) {
                                GlideUtils.showImage(imgUserAvatar, loginUser.getAvatar());
                            } else {
                                GlideUtils.showImage(imgUserAvatar, R.drawable.ic_avatar_default);
                            }

                            tvQuanemexAccount.setText(loginUser.getNumber());

                            if (TextUtils.isEmpty(loginUser.getNick())) {
                                tvUserNickName.setText("");
                            } else {
                                tvUserNickName.setText(loginUser.getNick());
                            }

                            if (TextUtils.isEmpty(loginUser.getSignature())) {
                                // The signature click handler compares the label against this same
                                // placeholder to decide whether to prefill the editor empty.
                                tvUserSignInfos.setText(R.string.tv_not_fill);
                            } else {
                                tvUserSignInfos.setText(loginUser.getSignature());
                            }

                            // Any sex value other than GANDER_MAN is shown as woman, which the
                            // gender dialog then reads back from this label.
                            if (loginUser.getSex() == VIMConstants.GANDER_MAN) {
                                tvUserSex.setText(R.string.tv_man);
                            } else {
                                tvUserSex.setText(R.string.tv_woman);
                            }

                            // The region is set from a fixed string resource and does not depend
                            // on the loaded user.
                            tvUserArea.setText(R.string.China);
                        }
                    });
        } catch (Exception e) {
            // Only failures while starting the load or registering the observer land here;
            // onChanged runs later, outside this try.
            e.printStackTrace();
        }

        // Handlers are attached whether or not the load succeeded, so they must cope with
        // loginUser still being null.
        ctlUserAvatar.setOnClickListener(btnAvatarOnClickListener);
        llUserNickName.setOnClickListener(btnNameOnClickListener);
        ctlSignInfos.setOnClickListener(btnSignInfoOnClickListener);
        llUserSex.setOnClickListener(btnGenderClickListener);
        ctlUserQrCode.setOnClickListener(btnUserQrCodeClickListener);
    }

    private View.OnClickListener btnUserQrCodeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(MyInfoActivity.this, QrCodeActivity.class);
            // The key is built from the user's own id with the single-session type and passed to
            // the QR page as "chat_session_key".
            String chatSessionKey = SessionKeyBuilder
                    .getSessionKey(PrefsManager.getInstance().getUserId(), VIMConstants.SESSION_SINGLE);
            intent.putExtra("chat_session_key", chatSessionKey);
            startActivity(intent);
        }
    };


    private View.OnClickListener btnGenderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The dialog is built once and reused. Its check icons are set from the gender label
            // only at that point; on later opens they show whatever the last successful change
            // set.
            if (changeGenderDialog == null) {
                changeGenderDialog = new Dialog(MyInfoActivity.this, R.style.BottomDialog);
                final View changeGenderView = LayoutInflater.from(MyInfoActivity.this)
                        .inflate(R.layout.dialog_change_gender, null);
                changeGenderDialog.setContentView(changeGenderView);
                changeGenderDialog.setCanceledOnTouchOutside(true);

                // The dialog width is the screen width minus dip2px(120). For example, if
                // dip2px(120) returns 360 on a 1080-pixel-wide screen, the dialog is 720 pixels
                // wide.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) changeGenderView.getLayoutParams();
                layoutParams.width = getResources().getDisplayMetrics().widthPixels - ScreenTools.instance(MyInfoActivity.this).dip2px(120);
                changeGenderView.setLayoutParams(layoutParams);

                changeGenderDialog.getWindow().setGravity(Gravity.CENTER);

                final View llDialogMan = changeGenderView.findViewById(R.id.ll_dialog_man);
                final View llDialogWoman = changeGenderView.findViewById(R.id.ll_dialog_woman);
                final ImageView imgMan = changeGenderView.findViewById(R.id.img_gender_dialog_man);
                final ImageView imgWoman = changeGenderView.findViewById(R.id.img_gender_dialog_woman);
                // The label text decides which option starts checked; any text other than the man
                // string checks woman.
                if (tvUserSex.getText().toString().trim().equals(getString(R.string.tv_man))) {
                    imgMan.setImageResource(R.drawable.img_checked_icon);
                    imgWoman.setImageResource(R.drawable.img_unchecked_icon);
                } else {
                    imgMan.setImageResource(R.drawable.img_unchecked_icon);
                    imgWoman.setImageResource(R.drawable.img_checked_icon);
                }
                llDialogMan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View vv) {
                        // The dialog closes before the request is sent. A successful result only
                        // moves the check icons, which are seen on the next open, while a failure
                        // toasts the message mapped from the result code.
                        changeGenderDialog.dismiss();

                        user().changeGenderMan().observe(MyInfoActivity.this,
                                new Observer<VIMResult>() {
                                    @Override
                                    public void onChanged(VIMResult vimResult) {
                                        // Null results are ignored, so nothing changes until a
                                        // real result arrives.
                                        if (vimResult == null) {
                                            return;
                                        }
                                        if (vimResult.isSuccess()) {
                                            imgMan.setImageResource(R.drawable.img_checked_icon);
                                            imgWoman.setImageResource(R.drawable.img_unchecked_icon);
                                        } else {
                                            showToastShort(ToolUtils.getInstance
                                                    ().analyzeResultCode(MyInfoActivity.this, vimResult.getResultCode()));
                                        }
                                    }
                                });
                    }
                });
                llDialogWoman.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View vv) {
                        // Mirrors the man option, with the icons swapped on success.
                        changeGenderDialog.dismiss();
                        user().changeGenderWoman().observe(MyInfoActivity.this,
                                new Observer<VIMResult>() {
                                    @Override
                                    public void onChanged(VIMResult vimResult) {
                                        if (vimResult == null) {
                                            return;
                                        }
                                        if (vimResult.isSuccess()) {
                                            imgMan.setImageResource(R.drawable.img_unchecked_icon);
                                            imgWoman.setImageResource(R.drawable.img_checked_icon);
                                        } else {
                                            showToastShort(ToolUtils.getInstance
                                                    ().analyzeResultCode(MyInfoActivity.this, vimResult.getResultCode()));
                                        }
                                    }
                                });
                    }
                });
            }

            // Prevents show from being called on a dialog that is already visible.
            if (!changeGenderDialog.isShowing()) {
                changeGenderDialog.show();
            }
        }
    };
    private View.OnClickListener btnNameOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The request code lets onActivityResult tell this result apart. The editor is
            // prefilled with newNick and capped at 20 characters.
            new DefaultEditBuilder(INTENT_NICKNAME_REQUEST_CODE)
                    .setContent(newNick).setMaxLength(MY_NICK_NAME_LENGTH)
                    .setTitle(getString(R.string.tv_edit_nick_name))
                    .setShowTitle(true)
                    .startDefaultEditDialogForResult(MyInfoActivity.this);
        }
    };

    private View.OnClickListener btnSignInfoOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The prefill comes from the label. When no signature is set, the label holds the "not
            // filled" placeholder, and the editor is prefilled empty instead.
            newSignInfo = tvUserSignInfos.getText().toString().trim();
            if (newSignInfo.equals(getString(R.string.tv_not_fill))) {
                newSignInfo = "";
            }
            // Same flow as the nickname editor, but with the signature request code and a limit of
            // 60 characters.
            new DefaultEditBuilder(INTENT_SING_INFO_REQUEST_CODE)
                    .setContent(newSignInfo).setMaxLength(SIGN_INFO_LENGTH)
                    .setTitle(getString(R.string.tv_edit_sign_info))
                    .setShowTitle(true)
                    .startDefaultEditDialogForResult(MyInfoActivity.this);
        }
    };

    private View.OnClickListener btnAvatarOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The selected photo comes back to onActivityResult under
            // INTENT_PHOTO_SELECT_REQUEST_CODE, which then starts cropping.
            jumpToPhotoSelect(INTENT_PHOTO_SELECT_REQUEST_CODE);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit and photo results are handled only when the result is RESULT_OK. The
        // crop-failure check below looks for the crop page's error result code, 96.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case INTENT_PHOTO_SELECT_REQUEST_CODE:
                    // A picked photo is forwarded to the crop page, whose result returns under
                    // request code 69; a null uri toasts that the photo is missing.
                    Uri uri = PageJumpUtils.getSelectPhotoResult(data);
                    if (uri != null) {
                        PageJumpUtils.openPhotoCropActivity(this, uri, 320);
                    } else {
                        showToastShort(R.string.tv_photo_not_exist);
                    }
                    break;
                // cropped photo returned
                case 69:
                    String cropFilePath = PageJumpUtils.getCropPhotoPath(data);
                    if (!TextUtils.isEmpty(cropFilePath)) {
                        // Success is silent here; only a non-null failed result shows a toast.
                        user().changeAvatar(cropFilePath).observe(this, result -> {
                            if (result != null && !result.isSuccess()) {
                                showToast(result);
                            }
                        });
                    } else {
                        showToastShort(R.string.tv_photo_not_exist);
                    }
                    break;
                case INTENT_NICKNAME_REQUEST_CODE:
                    // Both edit results read the edited text from the same extra key,
                    // "base.edit.activity.content".
                    String content = data.getStringExtra("base.edit.activity.content");
                    if (TextUtils.isEmpty(content)) {
                        showToastShort(R.string.toast_nick_name_is_empty);
                        // The return leaves the whole method, which skips the crop-failure check
                        // below; that check could not match here because requestCode is not 69.
                        return;
                    }
                    // The editor's cap is checked again on the returned text. For example, 20
                    // characters are sent, while 21 characters show the too-long toast.
                    if (!TextUtils.isEmpty(content) && content.length() <= MY_NICK_NAME_LENGTH) {
                        // The nickname change goes through VIMManager.instance().getUser()
                        // directly, while the other changes call user().
                        VIMManager.instance().getUser().changeNick(content).observe(this,
                                new Observer<VIMResult>() {
                                    @Override
                                    public void onChanged(VIMResult vimResult) {
                                        if (vimResult == null) {
                                            return;
                                        }
                                        if (vimResult.isSuccess()) {
                                            showToastShort(R.string.toast_change_nick_success);
                                        } else {
                                            showToastShort(ToolUtils.getInstance
                                                    ().analyzeResultCode(MyInfoActivity.this, vimResult.getResultCode()));
                                        }
                                    }
                                });
                    } else {
                        showToastShort(getString(R.string.tv_nickname_to_long));
                    }
                    break;
                case INTENT_SING_INFO_REQUEST_CODE:
                    String signInfo = data.getStringExtra("base.edit.activity.content");
                    if (TextUtils.isEmpty(signInfo)) {
                        showToastShort(R.string.toast_sign_info_is_empty);
                        return;
                    }
                    // Exactly 60 characters are sent; 61 or more show the too-long toast.
                    if (signInfo.length() > SIGN_INFO_LENGTH) {
                        showToastShort(getString(R.string.tv_signature_to_long));
                    } else {
                        user().changeSignature(signInfo).observe(this,
                                new Observer<VIMResult>() {
                                    @Override
                                    public void onChanged(VIMResult vimResult) {
                                        if (vimResult == null) {
                                            return;
                                        }
                                        if (vimResult.isSuccess()) {
                                            showToastShort(R.string.toast_change_sign_info_success);
                                        } else {
                                            showToastShort(ToolUtils.getInstance
                                                    ().analyzeResultCode(MyInfoActivity.this, vimResult.getResultCode()));
                                        }
                                    }
                                });
                    }
                    break;
                // Results for any other request code are ignored.
                default:
            }
        }
        // photo crop failed
        if (requestCode == 69 && resultCode == 96) {
            // This check sits outside the RESULT_OK block because a failed crop returns its own
            // result code instead of RESULT_OK.
            showToastShort(PageJumpUtils.getCropPhotoErrorMsg(data));
        }
    }
}
