/*
 * Shows and edits the logged-in user's own profile: avatar, nickname, account name, gender, region
 * and signature. Views are inflated and filled only after the IM service connects. The connector
 * callback fetches the login user and builds the views, then refreshUserInfo looks up the matching
 * contact and binds the click listeners. Each edit sends a change request through the service's
 * message manager and shows a loading dialog. The result comes back as a UserInfoEvent on the main
 * thread, which dismisses the dialog, redraws the fields and, on success, rebroadcasts
 * USER_INFO_UPDATE. Avatar changes go out to the gallery or camera and hand a file path to
 * AvatarActivity for cropping.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.imservice.event.UserInfoEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.ScreenUtil;
import com.brivazo.tt.utils.FileUtil;
import com.brivazo.tt.utils.ImagePathUtil;
import com.brivazo.tt.utils.AvatarUtil;
import com.brivazo.tt.utils.Logger;

import java.io.File;

public class MyInfoActivity extends BaseActivity {
    private LinearLayout qrCodeLayout;
    private LinearLayout avatarLayout;

    private View nicknameLayout;

    private View quanemexAccountLayout;

    private View sexLayout;

    private View areaLayout;

    private RelativeLayout signInfoLayout;

    private TextView nicknameTips;

    private TextView quanemexAccountTips;

    private TextView sexTips;

    private TextView areaTips;

    private TextView signInfoTips;

    private TextView userNameText;

    private ImageView avatarImage;

    /**
     * Both dialogs are built on the first tap and then reused, so listeners and layout set up at
     * creation stay for the activity's lifetime.
     */
    private Dialog genderDialog;
    private Dialog avatarDialog;


    Logger logger = Logger.getLogger(MyInfoActivity.class);


    private IMService imService;
    private UserEntity userEntity;
    /**
     * Limits compared with String.length(), which counts UTF-16 units: a 61-unit signature or a
     * 21-unit nickname is rejected with a toast.
     */
    private final int signMaxLength = 60;
    private final int nickMaxLength = 20;

    /**
     * Live text of the open edit dialog, updated by its TextWatcher and read when the confirm
     * button is pressed.
     */
    private String tempNickname = "";
    private String tempSignInfo = "";
    /**
     * Target file for the camera capture; it stays empty until the take-photo option has run,
     * which startAvatarCrop checks.
     */
    private String photoPath = "";


    /**
     * Everything that needs the service waits for this callback, so the view fields are null until
     * it has run.
     */
    private IMServiceConnector imServiceListener = new IMServiceConnector() {

        @Override
        public void onServiceDisconnected() {
        }

        @Override
        public void onIMServiceConnected() {
            ActivityLogger.info("onServiceConnected");
            imService = imServiceListener.getIMService();
            // 依赖service的View 初始化
            if (imService != null) {
                // ui can do sth when get the initial UI
                registerEventBus(MyInfoActivity.this);
                // The login user supplies only the peer id; the displayed values come from the
                // contact lookup in refreshUserInfo.
                userEntity = imService.getConnectionManager().getLoginUser();
                // initViews must run before refreshUserInfo, which dereferences the view fields it
                // assigns.
                initViews();
                refreshUserInfo();
            }
        }

    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The root starts empty; initViews inflates the real layout into it once the service is
        // connected.
        setContentView(getRootView());
        imServiceListener.connect(this);
    }

    /**
     * Inflating with getRootView() as parent attaches the layout directly, so each row is then
     * found inside mainLayout. The rows reuse one item layout, so each has its label set here and
     * its value TextView kept for refreshUserInfo.
     */
    private void initViews() {
        setTitleText(R.string.tv_my_infos);

        ViewGroup mainLayout = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_my_info, getRootView());

        nicknameLayout = (View) mainLayout.findViewById(R.id.layout_user_nickname);
        TextView nicknameName = (TextView) nicknameLayout.findViewById(R.id.tv_individual_setting_name);
        nicknameName.setText(R.string.createuser_nick_name);
        nicknameTips = (TextView) nicknameLayout.findViewById(R.id.tv_individual_setting_tips);

        quanemexAccountLayout = (View) mainLayout.findViewById(R.id.layout_quanemex_account);
        TextView quanemexAccountName = (TextView) quanemexAccountLayout.findViewById(R.id.tv_individual_setting_name);
        quanemexAccountName.setText(R.string.tv_quanemex_account);
        quanemexAccountTips = (TextView) quanemexAccountLayout.findViewById(R.id.tv_individual_setting_tips);


        sexLayout = (View) mainLayout.findViewById(R.id.layout_user_sex);
        TextView sexName = (TextView) sexLayout.findViewById(R.id.tv_individual_setting_name);
        sexName.setText(R.string.tv_gender);
        sexTips = (TextView) sexLayout.findViewById(R.id.tv_individual_setting_tips);


        areaLayout = (View) mainLayout.findViewById(R.id.layout_user_area);
        TextView areaName = (TextView) areaLayout.findViewById(R.id.tv_individual_setting_name);
        areaName.setText(R.string.tv_region);
        areaTips = (TextView) areaLayout.findViewById(R.id.tv_individual_setting_tips);

        signInfoLayout = (RelativeLayout) mainLayout.findViewById(R.id.rl_user_sign_infos);
        TextView signName = (TextView) signInfoLayout.findViewById(R.id.tv_individual_setting_name);
        signName.setText(R.string.my_info_sign_info);
        signInfoTips = (TextView) signInfoLayout.findViewById(R.id.tv_individual_setting_tips);

        userNameText = (TextView) mainLayout.findViewById(R.id.tv_user_name);

        avatarLayout = (LinearLayout) mainLayout.findViewById(R.id.ll_user_avatar);
        avatarImage = (ImageView) mainLayout.findViewById(R.id.img_user_avatar);
        qrCodeLayout = (LinearLayout) mainLayout.findViewById(R.id.ll_user_qrcode);

    }


    /**
     * Redraws every field from the contact record and is called again after each successful change
     * event. It returns early without binding listeners if the service or the contact is missing.
     * The region row always shows the default area string, whatever the contact holds.
     */
    private void refreshUserInfo() {
        if (null == imService) {
            logger.debug("imService is null");
            return;
        }

        // Looks the login user up as a contact by peer id, so the edited values are read from the
        // contact store rather than the connection's user object.
        final UserEntity contactEntity = imService.getMessageManager().findContact(userEntity.getPeerId());
        if (contactEntity == null) {
            logger.debug("views#the contactEntity is null");
            return;
        }

        // Rebinding on every refresh assigns the same listener objects again. The QR row then
        // starts QrCodeActivity with this contact's session key under "chat_session_key".
        avatarLayout.setOnClickListener(avatarClickListener);
        nicknameLayout.setOnClickListener(nicknameClickListener);
        signInfoLayout.setOnClickListener(signInfoClickListener);
        sexLayout.setOnClickListener(genderClickListener);

        //二维码
        IntentHelper.getInstance(this).bindStartActivityWithExtra(qrCodeLayout, QrCodeActivity.class, "chat_session_key", contactEntity.getSessionKey());


        // With no avatar URL the default image is set, so a previously loaded avatar does not
        // linger.
        if (!TextUtils.isEmpty(contactEntity.getAvatar())) {
            AvatarUtil.loadAvatar(this, contactEntity.getAvatar(), avatarImage, contactEntity.getPeerId());
        } else {
            avatarImage.setImageResource(R.mipmap.img_default_avatar);
        }

        userNameText.setText(contactEntity.getMainName());
        // The account row shows the real name, while the header and nickname row both show the
        // main name.
        quanemexAccountTips.setText(contactEntity.getRealName());

        if (TextUtils.isEmpty(contactEntity.getMainName())) {
            nicknameTips.setText("");
        } else {
            nicknameTips.setText(contactEntity.getMainName());
        }

        if (TextUtils.isEmpty(contactEntity.getSignInfo())) {
            signInfoTips.setText(R.string.my_info_sign_null);
        } else {
            signInfoTips.setText(contactEntity.getSignInfo());
        }
        //性别
        if (contactEntity.getGender() == 0) {
            // Gender code 0 shows the man label; every other code, including the 1 sent by the
            // woman option, shows the woman label.
            sexTips.setText(R.string.tv_man);
        } else {
            sexTips.setText(R.string.tv_woman);
        }
        //地区
        areaTips.setText(R.string.tv_default_area);
    }

    /**
     * Opens a two-option gender picker; choosing an option sends the change, shows the loading
     * dialog and closes the picker, and the result arrives later as a gender event.
     */
    private View.OnClickListener genderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (genderDialog == null) {
                genderDialog = new Dialog(MyInfoActivity.this, R.style.NewUIDialogStyle);
                final View dialogView = (View) LayoutInflater.from(MyInfoActivity.this).inflate(R.layout.change_gender, null);
                genderDialog.setContentView(dialogView);
                genderDialog.setCanceledOnTouchOutside(true);
                // Casting the inflated root's params assumes setContentView gave it
                // MarginLayoutParams.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
                // Leaves a 120 dp margin in total; for example, on a 1080 px wide screen where 120
                // dp converts to 360 px, the dialog is 720 px wide.
                int width = getResources().getDisplayMetrics().widthPixels - ScreenUtil.getInstance(MyInfoActivity.this).dp2px(120);
                // 设置窗口的宽度
                lp.width = width;
                dialogView.setLayoutParams(lp);
                genderDialog.getWindow().setGravity(Gravity.CENTER);
                LinearLayout manLayout = (LinearLayout) dialogView.findViewById(R.id.ll_dialog_man);
                LinearLayout womanLayout = (LinearLayout) dialogView.findViewById(R.id.ll_dialog_woman);
                final ImageView manImage = (ImageView) dialogView.findViewById(R.id.img_gender_dialog_man);
                final ImageView womanImage = (ImageView) dialogView.findViewById(R.id.img_gender_dialog_woman);
                // Which option starts checked is decided only here, on first creation, by
                // comparing the displayed gender text with a fixed literal; on later openings the
                // icons keep whatever the last tap set.
                if (sexTips.getText().toString().trim().equals("男")) {
                    manImage.setImageResource(R.mipmap.img_gender_checked_icon);
                    womanImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                } else {
                    manImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                    womanImage.setImageResource(R.mipmap.img_gender_checked_icon);
                }
                manLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        manImage.setImageResource(R.mipmap.img_gender_checked_icon);
                        womanImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                        // Sends code 0, matching the code refreshUserInfo shows as the man label.
                        imService.getMessageManager().changeGender(0);
                        showLoadingDialog();
                        genderDialog.dismiss();
                    }
                });
                womanLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        manImage.setImageResource(R.mipmap.img_gender_unchecked_icon);
                        womanImage.setImageResource(R.mipmap.img_gender_checked_icon);
                        // Sends code 1; refreshUserInfo shows any non-zero code with the woman
                        // label.
                        imService.getMessageManager().changeGender(1);
                        genderDialog.dismiss();
                        showLoadingDialog();
                    }
                });
            }
            if (!genderDialog.isShowing()) {
                genderDialog.show();
            }
        }
    };

    /**
     * Opens an edit dialog seeded with the displayed name and sends a nickname change only when
     * the text is non-empty and at most nickMaxLength long.
     */
    private View.OnClickListener nicknameClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Resetting here keeps a confirm with no typing from sending text left over from an
            // earlier dialog.
            tempNickname = userNameText.getText().toString().trim();
            showEditDialog(R.string.title_edit_nick_name, userNameText.getText().toString().trim(), 1, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // beforeTextChanged still holds the old text, but onTextChanged overwrites it
                    // with the new text on every edit, so the confirm handler sees the current
                    // input.
                    tempNickname = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tempNickname = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.isEmpty(tempNickname)) {
                        showToastRes(R.string.toast_nick_name_is_empty);
                    } else if (!TextUtils.isEmpty(tempNickname) && tempNickname.length() > nickMaxLength) {
                        showToast(getString(R.string.tv_nickname_to_long));
                    } else {
                        showLoadingDialog();
                        logger.debug("views#the newnick name is %s and the length is : %d", tempNickname, tempNickname.length());
                        // The request is keyed by the stored login id, and the loading dialog
                        // stays until a nickname success or failure event dismisses it.
                        imService.getMessageManager().changeNickName(imService.getSpConfigManager().getLoginInfo().getLoginId(), tempNickname);
                    }
                }
            });

        }
    };

    /**
     * Same flow as the nickname editor, but limited by signMaxLength and sent through
     * changeSignInfo.
     */
    private View.OnClickListener signInfoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Seeded from the displayed text. When no signature is set, that text is the
            // my_info_sign_null string, so the dialog starts empty instead.
            String shownSignInfo = signInfoTips.getText().toString().trim();
            if (shownSignInfo.equals(getString(R.string.my_info_sign_null).trim())) {
                shownSignInfo = "";
            }
            tempSignInfo = shownSignInfo;
            showEditDialog(R.string.title_edit_sign_info_name, shownSignInfo, 1, new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // As with the nickname, onTextChanged runs after this and leaves the new text
                    // in place.
                    tempSignInfo = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    tempSignInfo = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An empty signature cannot be sent, so once set, a signature can be changed
                    // here but not cleared.
                    if (TextUtils.isEmpty(tempSignInfo)) {
                        showToastRes(R.string.toast_sign_info_is_empty);
                    } else if (tempSignInfo.length() > signMaxLength) {
                        showToast(getString(R.string.tv_sign_ifo_to_long));
                    } else {
                        showLoadingDialog();
                        imService.getMessageManager().changeSignInfo(tempSignInfo);
                    }
                }
            });

        }
    };

    /**
     * Offers gallery or camera as the avatar source; both close the dialog first and then leave
     * through startActivityForResult with the codes onActivityResult switches on.
     */
    private View.OnClickListener avatarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (avatarDialog == null) {
                avatarDialog = new Dialog(MyInfoActivity.this, R.style.BottomDialog);
                final View dialogView = (View) LayoutInflater.from(MyInfoActivity.this).inflate(R.layout.change_user_avatar_dialog, null);
                avatarDialog.setContentView(dialogView);
                avatarDialog.setCanceledOnTouchOutside(true);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) dialogView.getLayoutParams();
                // Integer division runs before the multiply: 1080 px gives 360 * 2 = 720, and 1081
                // px also gives 720.
                int width = getResources().getDisplayMetrics().widthPixels / 3 * 2;
                // 设置窗口的宽度
                lp.width = width;
                dialogView.setLayoutParams(lp);
                avatarDialog.getWindow().setGravity(Gravity.CENTER);
                avatarDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);

                TextView selectPhoto = (TextView) dialogView.findViewById(R.id.tv_select_photo);
                TextView takePhoto = (TextView) dialogView.findViewById(R.id.tv_take_photo);

                selectPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        avatarDialog.dismiss();
                        Intent intentPicture = new Intent(
                                Intent.ACTION_GET_CONTENT);
                        // Any image MIME type is accepted; wrapping the intent in a chooser lets
                        // the user pick which app supplies it.
                        intentPicture.setType("image/*");
                        Intent wrapperIntent = Intent.createChooser(
                                intentPicture, null);
                        // album request
                        startActivityForResult(wrapperIntent,
                                3022);
                    }
                });
                takePhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        avatarDialog.dismiss();
                        Intent intent = new Intent(
                                MediaStore.ACTION_IMAGE_CAPTURE);
                        // A new timestamped name is chosen on each tap, so each capture gets its
                        // own file path; the camera writes to it through EXTRA_OUTPUT.
                        photoPath = FileUtil.getSavePath(System.currentTimeMillis() + ".jpg");
                        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(new File(photoPath)));
                        // camera request
                        startActivityForResult(intent,
                                3023);
                    }
                });
            }
            if (!avatarDialog.isShowing()) {
                avatarDialog.show();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, and unknown request codes fall through the
        // switch.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 3022:
                    handleGalleryResult(data);
                    break;
                case 3023:
                    // The camera result needs no returned data because the image was written to
                    // photoPath.
                    startAvatarCrop();
                    break;
            }
        }
    }

    /**
     * Passes the captured file path to AvatarActivity for cropping; any exception is only logged.
     */
    private void startAvatarCrop() {
        try {
            // Empty only if no capture was started in this instance, since photoPath is set just
            // before the camera launches.
            if (TextUtils.isEmpty(photoPath)) {
                showToastRes(R.string.toast_photo_not_exist);
            } else {
                Intent intent = new Intent(MyInfoActivity.this, AvatarActivity.class);
                intent.putExtra("crop_photo_path", photoPath);
                startActivity(intent);
            }

        } catch (Exception e) {
            logger.debug("Exception#%s", e.toString());
        }
    }


    /**
     * Resolves the picked content Uri to a file path and opens AvatarActivity on it; a missing Uri
     * or missing file gives a toast, and exceptions are only logged.
     */
    private void handleGalleryResult(Intent intent) {
        // A null result intent returns with no toast, unlike a null Uri inside it.
        if (intent == null) {
            return;
        }
        try {
            Uri currImageURI = intent.getData();
            if (null == currImageURI) {
                showToastRes(R.string.toast_photo_not_exist);
                return;
            }

            // The cropper receives a file path, not a Uri, so the file must exist locally for the
            // existence check to pass.
            String picPath = ImagePathUtil.getPathFromUri(this, currImageURI);
            if (ImagePathUtil.isFileExist(picPath)) {
                Intent intentCrop = new Intent(MyInfoActivity.this,
                        AvatarActivity.class);
                intentCrop.putExtra("crop_photo_path", picPath);
                startActivity(intentCrop);
            } else {
                showToastRes(R.string.toast_photo_not_exist);
            }
        } catch (Exception e) {
            logger.debug("Exception#%s", e.toString());
        }
    }


    /**
     * Runs on the main thread for each posted UserInfoEvent once onIMServiceConnected has
     * registered this activity.
     */
    public void onEventMainThread(UserInfoEvent event) {
        switch (event) {
            // A plain info update only redraws and leaves any loading dialog open.
            case USER_INFO_OK:
                refreshUserInfo();
                break;
            // The avatar change itself is made from AvatarActivity; this activity only hides the
            // spinner and redraws with the new avatar.
            case USER_CHANGE_AVATAR_SUCCESS:
                dismissLoadingDialog();
                // 重新刷新
                refreshUserInfo();
                break;
            case USER_CHANGE_NICK_SUCCESS:
                refreshUserInfo();
                dismissLoadingDialog();
                showToastRes(R.string.toast_change_nick_success);
                // Rebroadcasting lets other subscribers refresh the changed profile; the same
                // happens after signature and gender changes.
                postEvent(UserInfoEvent.USER_INFO_UPDATE);
                break;
            // On failure the fields are not redrawn, so the old value stays on screen.
            case USER_CHANGE_NICK_FAILURE:
                dismissLoadingDialog();
                showToastRes(R.string.toast_change_nick_failure);
                break;
            case USER_CHANGE_SIGN_INFO_SUCCESS:
                refreshUserInfo();
                dismissLoadingDialog();
                showToastRes(R.string.toast_change_sign_info_success);
                postEvent(UserInfoEvent.USER_INFO_UPDATE);
                break;
            case USER_CHANGE_SIGN_INFO_FAILURE:
                dismissLoadingDialog();
                showToastRes(R.string.toast_change_sign_info_failure);
                break;
            case USER_CHANGE_GENDER_SUCCESS:
                refreshUserInfo();
                dismissLoadingDialog();
                showToast(getString(R.string.tv_change_gender_sucess));
                postEvent(UserInfoEvent.USER_INFO_UPDATE);
                break;
            case USER_CHANGE_GENDER_FAILURE:
                dismissLoadingDialog();
                showToast(getString(R.string.tv_change_gender_fail));
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disconnects the service and unregisters from the bus even when the service never
        // connected and registration never happened.
        imServiceListener.disconnect(this);
        unregisterEventBus(this);
    }
}
