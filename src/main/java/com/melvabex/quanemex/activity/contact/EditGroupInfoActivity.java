/*
 * Shows a group's avatar, name, class, home location and description, and lets the group's owner
 * change each of them. initData watches the group for the session id taken from the intent and
 * fills the views that initView found, so it relies on initView having run first. A click first
 * checks ownership, then opens a picker or editor under a request code. onActivityResult switches
 * on that code, checks the returned value and sends it through a group() call, showing a toast
 * only on failure. The avatar takes two round trips: the picked photo goes to the cropper through
 * handlePhotoData, and the crop result is then uploaded.
 */
package com.melvabex.quanemex.activity.contact;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.location.VoisLocation;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.GroupClassUtils;
import com.melvabex.quanemex.utils.Logger;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.DefaultEditBuilder;
import quanemex.location5.LocationImpl;
import quanemex.prefs.PrefsManager;

public class EditGroupInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Used only by handlePhotoData, to log exceptions raised while reading the picked photo or
     * opening the cropper.
     */
    private final Logger logger = Logger.getLogger(getClass());

    private ImageView imgGroupAvatar;
    private View layoutGroupName;
    private View layoutGroupLocation;
    private TextView tvGroupName;
    private TextView tvGroupDesc;
    private TextView tvGroupClass;
    private TextView tvGroupLocation;
    private RelativeLayout rlGroupDesc;
    private LinearLayout llGroupAvatar;
    private LinearLayout llGroupClass;

    /**
     * Stays null until the group observer delivers a non-null group. isGrouper treats null as "not
     * owner", so every edit is refused until the group has loaded.
     */
    private VIMGroup mGroupEntity;

    /**
     * Taken from the "chat_session_key" extra. The group id comes from it through
     * SessionKeyBuilder.getSessionId, and it is also forwarded to GroupTypeActivity.
     */
    private String curSessionKey;

    /**
     * The four request codes are distinct from each other and from the literal codes 6, 7 and 69,
     * so onActivityResult can tell each editor's result apart.
     */
    private final int INTENT_GROUP_INTRO_REQUEST_CODE = 0x8001;

    private final int INTENT_GROUP_NAME_REQUEST_CODE = 0x8002;

    private final int INTENT_SELECT_PHOTO_REQUEST_CODE = 0x8003;

    private final int INTENT_GROUP_ADDRESS_REQUEST_CODE = 0x8004;

    /**
     * Caps the name editor's input and is checked again on the result. A returned name of 17
     * characters is dropped without any server call.
     */
    private final int GROUP_NAME_LENGTH = 16;
    @Override
    public void initData() {
        curSessionKey = getIntent().getStringExtra("chat_session_key");
        // Runs on every emission of the group. A null emission is skipped, so the views keep
        // whatever they showed before.
        groupData().getGroup(SessionKeyBuilder.getSessionId(curSessionKey)).observe(this, (group1) -> {
            if (group1 != null) {
                mGroupEntity = group1;
                // An empty avatar URL falls back to the bundled default group image.
                if (!TextUtils.isEmpty(mGroupEntity.getAvatar())) {
                    GlideUtils.showImage(imgGroupAvatar, mGroupEntity.getAvatar());
                } else {
                    GlideUtils.showImage(imgGroupAvatar, R.drawable.img_default_group_avatar);
                }
                String classStr = GroupClassUtils.getInstance().getGroupClassStr(this, mGroupEntity.getGroupClass());
                // The class label is hidden when the class value maps to no string.
                if (TextUtils.isEmpty(classStr)) {
                    tvGroupClass.setVisibility(View.GONE);
                } else {
                    tvGroupClass.setVisibility(View.VISIBLE);
                    tvGroupClass.setText(classStr);
                }
                tvGroupName.setText(mGroupEntity.getGroupName());
                tvGroupLocation.setText(mGroupEntity.getHome());
                // An empty description shows a prompt string instead of blank text.
                tvGroupDesc.setText(TextUtils.isEmpty(mGroupEntity.getGroupDesc())? getString(R.string.tv_pls_call_group_edit): mGroupEntity.getGroupDesc());
            }
        });
        // The listeners are attached whether or not the group has loaded, because onClick does its
        // own ownership check.
        llGroupAvatar.setOnClickListener(this);
        layoutGroupName.setOnClickListener(this);
        llGroupClass.setOnClickListener(this);
        layoutGroupLocation.setOnClickListener(this);
        rlGroupDesc.setOnClickListener(this);
    }

    @Override
    public void initView() {
        setBaseTitleText(getString(R.string.tv_edit_group_info));
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_edit_group_info, getBaseView());
        imgGroupAvatar = rootView.findViewById(R.id.img_group_avatar);

        layoutGroupName = rootView.findViewById(R.id.layout_group_name);
        // The name row and the location row include the same layout with the same view ids, so
        // each lookup goes through its own row rather than rootView.
        TextView tvGroupNameTitle = layoutGroupName.findViewById(R.id.tv_individual_setting_name);
        tvGroupNameTitle.setText(R.string.tv_group_name);
        tvGroupName = layoutGroupName.findViewById(R.id.tv_individual_setting_tips);
        // Only the name row's value view is made visible here. The location row keeps its layout
        // default.
        tvGroupName.setVisibility(View.VISIBLE);

        layoutGroupLocation = rootView.findViewById(R.id.layout_group_location);
        TextView tvGroupLocationTitle = layoutGroupLocation.findViewById(R.id.tv_individual_setting_name);
        tvGroupLocationTitle.setText(R.string.tv_group_location);
        tvGroupLocation = layoutGroupLocation.findViewById(R.id.tv_individual_setting_tips);

        tvGroupClass = rootView.findViewById(R.id.tv_group_class);

        rlGroupDesc = rootView.findViewById(R.id.rl_group_desc);
        tvGroupDesc = rootView.findViewById(R.id.tv_group_desc);

        llGroupAvatar = rootView.findViewById(R.id.ll_group_avatar);
        llGroupClass = rootView.findViewById(R.id.ll_group_class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results go through the switch. The crop-error check below runs for any
        // result code.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                // group class picked in GroupTypeActivity
                case 6:
                    // Falls back to 0 when the extra is missing. The server call follows, and a
                    // null result is ignored.
                    int intExtra = data.getIntExtra("select_group_class", 0);
                    group().setGroupClass(mGroupEntity.getGroupId(), intExtra).observe(this, result -> {
                        if (result != null && !result.isSuccess()) {
                            showToast(result);
                        }
                    });
                    break;
                // group location text picked
                case 7:
                    // Only updates the displayed location text. No group() call is made for this
                    // request code.
                    tvGroupLocation.setText(data.getStringExtra("select_group_location"));
                    break;
                case INTENT_SELECT_PHOTO_REQUEST_CODE:
                    // Does not change the avatar itself; it opens the cropper, whose result comes
                    // back under request code 69.
                    handlePhotoData(data);
                    break;
                // cropped avatar ready
                case 69:
                    // An empty crop path shows a "photo not exist" toast instead of uploading.
                    final String sourceImageFilePath = PageJumpUtils.getCropPhotoPath(data);
                    if (!TextUtils.isEmpty(sourceImageFilePath)) {
                        group().changeGroupAvatar(mGroupEntity.getGroupId(), sourceImageFilePath).observe(this, (result -> {
                            if (!result.isSuccess()) {
                                showToast(result);
                            }
                        }));
                    } else {
                        showToastShort(R.string.tv_photo_not_exist);
                    }
                    break;
                case INTENT_GROUP_NAME_REQUEST_CODE:
                    // The editor returns its text under "base.edit.activity.content". An empty or
                    // over-long name ends the case silently.
                    String groupName = data.getStringExtra("base.edit.activity.content");
                    if (TextUtils.isEmpty(groupName)) {
                        break;
                    }
                    if (TextUtils.isEmpty(groupName) || groupName.length() > GROUP_NAME_LENGTH) {
                        break;
                    }
                    group().changeGroupName(mGroupEntity.getGroupId(), groupName).observe(this, result -> {
                        if (result != null && !result.isSuccess()) {
                            showToast(result);
                        }
                    });
                    break;
                case INTENT_GROUP_INTRO_REQUEST_CODE:
                    // Unlike the name, a bad description is reported: empty input gets the input
                    // prompt, and 201 characters get the "over 200" toast.
                    String groupDesc = data.getStringExtra("base.edit.activity.content");
                    if (TextUtils.isEmpty(groupDesc)) {
                        showToastShort(R.string.tv_please_input_group_desc);
                        break;
                    }
                    if (groupDesc.length() > 200) {
                        showToastShort(getString(R.string.tv_content_cannot_over_200));
                        break;
                    }
                    group().setGroupDesc(mGroupEntity.getGroupId(), groupDesc).observe(this, result -> {
                        if (result != null && !result.isSuccess()) {
                            showToast(result);
                        }
                    });
                    break;
                case INTENT_GROUP_ADDRESS_REQUEST_CODE:
                    // When no location comes back, an empty string is sent as the group's home
                    // address.
                    VoisLocation location = (VoisLocation) data.getSerializableExtra("location.select.result.key");
                    String address = location == null ? "" : location.getAddress();
                    group().setGroupHome(mGroupEntity.getGroupId(), address).observe(this, result -> {
                        if (!result.isSuccess()) {
                            showToast(result);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
        // crop error
        if (requestCode == 69 && resultCode == 96) {
            // This check sits outside the RESULT_OK block because result code 96 is not RESULT_OK,
            // so the switch would never see it.
            showToastShort(PageJumpUtils.getCropPhotoErrorMsg(data));
        }
    }

    /**
     * Any exception from reading the result or launching the cropper is logged and swallowed, so
     * the user gets no message for it. 640 is passed through to the crop screen as given.
     */
    private void handlePhotoData(Intent data) {
        try {
            Uri sourceUri = PageJumpUtils.getSelectPhotoResult(data);
            if (sourceUri != null) {
                PageJumpUtils.openPhotoCropActivity(this, sourceUri, 640);
            } else {
                showToastShort(R.string.tv_photo_not_exist);
            }
        } catch (Exception e) {
            logger.e(e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        // Non-owners, and anyone clicking before the group has loaded, get a toast and nothing
        // opens.
        if (!isGrouper()) {
            showToastShort(R.string.tv_user_are_not_creator_to_edit_group_param);
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_group_avatar) {
            jumpToPhotoSelect(INTENT_SELECT_PHOTO_REQUEST_CODE);
        } else if (id == R.id.layout_group_name) {
            // The editor is prefilled with the current name and limited to the same 16 characters
            // that the result check enforces.
            String content = mGroupEntity != null? mGroupEntity.getGroupName(): "";
            new DefaultEditBuilder(INTENT_GROUP_NAME_REQUEST_CODE)
                    .setContent(content)
                    .setMaxLength(GROUP_NAME_LENGTH)
                    .setTitle(getString(R.string.tv_change_group_name))
                    .setShowTitle(true)
                    .startDefaultEditDialogForResult(this);
        } else if (id == R.id.ll_group_class) {
            Intent intent = new Intent(this, GroupTypeActivity.class);
            intent.putExtra("chat_session_key", curSessionKey);
            intent.putExtra("create_group_class", 5);
            // The picked class comes back under request code 6, in the "select_group_class" extra.
            startActivityForResult(intent, 6);
        } else if (id == R.id.layout_group_location) {
            // The chosen location returns as a VoisLocation under
            // INTENT_GROUP_ADDRESS_REQUEST_CODE.
            LocationImpl.getInstance().promptAccess2(this, INTENT_GROUP_ADDRESS_REQUEST_CODE);
        } else if (id == R.id.rl_group_desc) {
            String content = mGroupEntity != null? mGroupEntity.getGroupDesc(): "";
            // The 200-character limit here matches the length check on the returned description.
            new DefaultEditBuilder(INTENT_GROUP_INTRO_REQUEST_CODE)
                    .setContent(content)
                    .setEditHint(getString(R.string.tv_please_input_group_desc))
                    .setMaxLength(200)
                    .setTitle(getString(R.string.tv_edit_group_desc))
                    .startDefaultEditForResult(this);
        }
    }

    private boolean isGrouper() {
        // Owner means the group's owner id equals the user id stored in PrefsManager.
        return mGroupEntity != null && mGroupEntity.getOwnerId() == PrefsManager.getInstance().getUserId();
    }
}
