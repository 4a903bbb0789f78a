/*
 * Lets the group owner change a chat group's avatar, name, category, location and introduction
 * from one settings screen. Once the IM service connects, the group and login user are looked up
 * by the session key from the launching intent, and refreshGroupInfo redraws every row from them.
 * Each tap first checks ownership, then opens the name dialog, launches a picker for a result, or
 * hands off to the introduction editor. Changes go through the group manager, and the screen
 * reacts to the GroupEvents that report each outcome by dismissing the loading dialog and either
 * redrawing or showing a toast.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.GroupEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.IntentHelper;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.DialogHelper;
import com.brivazo.tt.utils.FileDownloader;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.GroupCategoryHelper;
import com.brivazo.tt.utils.Logger;

import java.util.Calendar;

public class EditGroupInfosActivity extends BaseActivity implements
		View.OnClickListener {
	
	private Logger logger = Logger.getLogger(EditGroupInfosActivity.class);

	private IMService imService;
	private GroupEntity group;
	private UserEntity loginUser;
	/**
	 * Read from the chat_session_key extra in onCreate and forwarded to the child activities so
	 * they resolve the same group.
	 */
	private String sessionKey;

	// 群头像
	private ImageView avatarView;
	/**
	 * Cropped image bytes, copied from CreateGroupActivity.avatarBytes when the crop screen
	 * returns.
	 */
	private byte[] avatarBytes;
	/**
	 * Written by the upload thread and read on the main thread when UPLOAD_AVATAR_SUCCESS arrives;
	 * modifyGroupAvatar is only called with a non-empty value.
	 */
	private String avatarUrl; // 头像的Url路径

	// 群名称
	private View groupNameLayout;
	private TextView groupNameTips;
	
	//群类型
	private TextView groupClassView;

	//群简介
	private RelativeLayout groupDescLayout;
	private TextView groupDescView;
	
	//群位置
	private View groupLocationLayout;
	private TextView groupLocationTips;
	
	//群名输入对话框，群头像、群类型的点击区域
	private Dialog inputDialog;
	private LinearLayout avatarLayout;
	private LinearLayout groupClassLayout;

	/**
	 * The event bus is registered and the views filled only after the service is available,
	 * because refreshGroupInfo reads from its group and login managers.
	 */
	private IMServiceListener imServiceListener = new IMServiceListener() {

		@Override
		public void onIMServiceConnected() {
			imService = imServiceListener.getIMService();
			if (imService != null) {
				registerEventBus(EditGroupInfosActivity.this);
				refreshGroupInfo();
			}
		}

		@Override
		public void onServiceDisconnected() {
			// With the reference cleared, updateGroupClass and the name dialog skip their server
			// calls until the service reconnects.
			imService = null;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getRootView());

		sessionKey = getIntent().getStringExtra("chat_session_key");
		initViews();
		// Connecting last guarantees the views created in initViews exist before
		// onIMServiceConnected fills them.
		imServiceListener.connect(this);
	}

	private void initViews() {
		//设置标题
		setTitleText(getString(R.string.tv_edit_group_info));
		
		// Inflating with the root view as parent attaches this layout to the base activity's
		// content.
		View v = LayoutInflater.from(this).inflate(
				R.layout.activity_edit_group_infos, getRootView());

		avatarView = (ImageView) v.findViewById(R.id.img_group_avatar);

		//初始化群名称
		groupNameLayout = v.findViewById(R.id.layout_group_name);
		TextView title = (TextView) groupNameLayout
				.findViewById(R.id.tv_setting_individual_name);
		title.setText(R.string.tv_group_name);
		groupNameTips = (TextView) groupNameLayout
				.findViewById(R.id.tv_setting_individual_tips);
		groupNameTips.setVisibility(View.VISIBLE);

		//初始化群位置
		groupLocationLayout = v.findViewById(R.id.layout_group_location);
		TextView locationTitle = (TextView) groupLocationLayout
				.findViewById(R.id.tv_individual_setting_name);
		locationTitle.setText(R.string.tv_group_location);
		groupLocationTips = (TextView) groupLocationLayout
				.findViewById(R.id.tv_individual_setting_tips);

		//初始化群类型
		groupClassView = (TextView) v.findViewById(R.id.tv_group_class);

		//初始化群简介
		groupDescLayout = (RelativeLayout) v.findViewById(R.id.rl_group_desc);
		groupDescView = (TextView) v.findViewById(R.id.tv_group_desc);
		
		avatarLayout = (LinearLayout)v.findViewById(R.id.ll_group_avatar);
		groupClassLayout = (LinearLayout)v.findViewById(R.id.ll_group_class);
		bindClickListeners();
	}

	private void bindClickListeners() {
		avatarLayout.setOnClickListener(this);
		groupNameLayout.setOnClickListener(this);
		groupClassLayout.setOnClickListener(this);
		groupLocationLayout.setOnClickListener(this);
		groupDescLayout.setOnClickListener(this);
		groupLocationLayout.setOnClickListener(this);
	}
	
	/**
	 * Re-reads the group from the group manager instead of reusing the old object, so the same
	 * method also redraws the screen after each successful change event. If the group or the login
	 * user can't be found, the screen closes.
	 */
	private void refreshGroupInfo() {
		group = imService.getGroupManager().findGroupBySessionKey(sessionKey);
		loginUser = imService.getLoginManager().getLoginUser();
		if (group == null || loginUser == null) {
			finish();
			return;
		}
		//设置群头像
		if (!TextUtils.isEmpty(group.getCustomAvatar())) {
			AvatarLoader.displayAvatar(this, group.getCustomAvatar(), avatarView);
			
		} else if (!TextUtils.isEmpty(group.getAvatar())) {
            AvatarLoader.displayAvatar(this, group.getAvatar(), avatarView);
		} else {
			avatarView.setImageResource(R.mipmap.img_default_group_avatar);
		}

		//设置群类型
		String className = GroupCategoryHelper.getInstance().getCategoryName(group.getGroupClass());
		// The category row text is hidden when the helper has no name for the group's class value.
		if (TextUtils.isEmpty(className)) {
			groupClassView.setVisibility(View.GONE);
		} else {
			groupClassView.setVisibility(View.VISIBLE);
			groupClassView.setText(className);
		}

		//设置群组名称
		groupNameTips.setText(group.getMainName());
		
		//设置群组位置
		groupLocationTips.setText(group.getLocation());
		
		//设置群组介绍
		groupDescView.setText(TextUtils.isEmpty(group.getDescription()) ? "赶快呼叫群组编辑吧..." : group.getDescription());
	}

	/**
	 * 判断是不是群主，只有群主才能修改群信息
	 * @return 是否是群主判定
	 */
	private boolean isGroupOwner() {
		// Ownership means the creator id equals the logged-in user's peer id; callers must already
		// have non-null group and loginUser.
		return group.getCreatorId() == loginUser.getPeerId();
	}
	
	@Override
	public void onClick(View view) {
		// The null check runs first, so isGroupOwner is never reached before the service has
		// loaded the group; non-owners get this toast for every row, the introduction included.
		if (group == null || !isGroupOwner()) {
			showToast("您不是群主，无法修改该群属性");
			return;
		}
		Intent intent;
		switch (view.getId()) {
		case R.id.ll_group_avatar:
			// Avatar flow, step one: any image is picked through a chooser and comes back under
			// request 3022.
			intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			startActivityForResult(Intent.createChooser(intent, null), 3022);
			break;
		case R.id.layout_group_name:
			showEditNameDialog();
			break;
		case R.id.ll_group_class:
			// The chosen category comes back under request 6.
			intent = new Intent(this, GroupTypeActivity.class);
			intent.putExtra("chat_session_key", sessionKey);
			intent.putExtra("create_group_class", 5);
			startActivityForResult(intent, 6);
			break;
		case R.id.layout_group_location:
			intent = new Intent(this, SelectGroupLocationActivity.class);
			intent.putExtra("chat_session_key", sessionKey);
			startActivityForResult(intent, 7);
			break;
		case R.id.rl_group_desc:
			// The introduction editor is started without a result; this screen learns of the
			// change through CHANGE_GROUP_DESC events.
			IntentHelper.getInstance(this).startActivity(EditGroupIntroduceActivity.class, "chat_session_key", sessionKey);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// -1 is Activity.RESULT_OK, so a cancelled or failed child screen changes nothing here.
		if (-1 != resultCode) {
			return;
		}
		
		switch (requestCode) {
		case 6:
			// Falls back to 0 when the extra is missing.
			int result = data.getIntExtra("select_group_class", 0);
			// 更新群组类型
			updateGroupClass(result);
			logger.debug("group#the result is : %s", result);
			break;
		case 7:
			String location = data.getStringExtra("select_group_loaction");
			// The location returned by the picker is shown directly in the row.
			groupLocationTips.setText(location);
			break;
		case 3022:
			handlePhotoData(data);
			break;
		case 105:
			// 裁剪后的头像数据
			avatarBytes = CreateGroupActivity.avatarBytes;
			if (null != avatarBytes && avatarBytes.length > 0) {
				new AvatarUploadThread(this, group.getPeerId(), avatarBytes).start();
				showLoadingDialog();
			}
			break;
		default:
			break;
		}
	}

    /**
     * 处理相册数据
     */
    private void handlePhotoData(Intent data) {
        try {
            // The path stays empty when no intent came back. The existence check then decides
            // between cropping under request 105 (avatar flow, step two) and the photo-not-found
            // toast. Any exception is only logged, so the user sees no message.
            String path="";
            if(data!=null){
                path=  FileUtils.getPath(this, data.getData()) ;
            }
            if(FileUtils.isFileExist(path)){
                Intent intent=new Intent(this,CropPhotoActivity.class);
                intent.putExtra("crop_photo_path",path);
                startActivityForResult(intent,105);
                logger.debug("views#topic#handlePhotoData path is : %s",path);
            }else{
                showToastRes(R.string.toast_photo_not_exist);
            }
        } catch (Exception e) {
            logger.warn(e.getMessage());
        }
    }

	//异步上传头像,并进行保存操作
	private  class AvatarUploadThread extends  Thread{
		private int groupId;
		private byte[] imageBytes;
		private Context context;
		private Bitmap bitmap;

		/**
		 * Decodes the bytes on the calling thread only to read the image size for the upload key;
		 * the bitmap is used nowhere else.
		 */
		AvatarUploadThread(Context context, int groupId, byte[] imageBytes) {
			this.context = context;
			this.groupId = groupId;
			this.imageBytes = imageBytes;
			this.bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
		}

		@Override
		public void run() {
			try {
				FileDownloader fileDownloader = new FileDownloader(context);
				
				//获取时间
				Calendar calendar = Calendar.getInstance();
				// The key has the form
				// group/user_<groupId>-<yyyy-MM-dd>-<HH-mm-ss>-<width>x<height>.jpg. MONTH gets +1
				// because Calendar months start at 0, and a 640 by 480 image ends the key with
				// 640x480.jpg.
				String keyLeft = String.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
				String keyRight = String.format("%02d-%02d-%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
				String key = String.format("group/user_%s-%s-%s-%s", groupId, keyLeft, keyRight, bitmap.getWidth() + "x" + bitmap.getHeight() + ".jpg");

				// A null or empty URL counts as failure. Either outcome goes back to the main
				// thread as a GroupEvent so that onEventMainThread can continue the flow.
				avatarUrl = fileDownloader.upload("weilaavatar", key, imageBytes);
				if (TextUtils.isEmpty(avatarUrl)) {
					postEvent(new GroupEvent(GroupEvent.Event.UPLOAD_AVATAR_FAILURE));
				} else {
					postEvent(new GroupEvent(GroupEvent.Event.UPLOAD_AVATAR_SUCCESS));
				}
				logger.debug("group#upLoadAvatarUrl is : %s", avatarUrl);
			} catch (Exception e) {
				// Any exception lands here, including the null bitmap that BitmapFactory returns
				// for undecodable bytes, and ends in the same failure event that dismisses the
				// loading dialog.
				postEvent(new GroupEvent(GroupEvent.Event.UPLOAD_AVATAR_FAILURE));
				logger.error(e.getMessage());
			}
		}
	}

	// 更新群类型
	private void updateGroupClass(int groupClass) {
		// Skipped silently without a service or group; otherwise the loading dialog waits for a
		// CHANGE_GROUP_CLASS event.
		if (null == imService || null == group)
			return;
		showLoadingDialog();
		imService.getGroupManager().modifyGroupClass(group.getPeerId(), groupClass);
	}

	/**
	 * 显示编辑群名称对话框
	 */
	private void showEditNameDialog() {
		// The dialog and its listeners are built once and reused. The current name is prefilled
		// only on this first build, with the cursor placed after it.
		if (null == inputDialog) {
			View v = LayoutInflater.from(this).inflate(
					R.layout.module_dialog_input_content, null);
			inputDialog = DialogHelper.getInstance().createDialog(this, v, Gravity.BOTTOM);
			final TextView dialogTitle = (TextView) v
					.findViewById(R.id.tv_dialog_title);
			TextView cancelButton = (TextView) v
					.findViewById(R.id.tv_negative_button);
			TextView submitButton = (TextView) v
					.findViewById(R.id.tv_positive_button);
			final EditText contentEdit = (EditText) v
					.findViewById(R.id.et_dialog_content);
			
			//设置标题
			dialogTitle.setText("修改群名");
			//群名字的对话框需要设置默认的值
			if (group != null) {
				contentEdit.setText(group.getMainName());
				contentEdit.setSelection(group.getMainName().length());
			}

			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					inputDialog.dismiss();
				}
			});

			submitButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The dialog closes before the name is checked, so an empty name is dropped
					// without any message.
					inputDialog.dismiss();
					String name = contentEdit.getText().toString();
					if (imService != null && group != null
							&& !TextUtils.isEmpty(name)) {
						showLoadingDialog();
						imService.getGroupManager().modifyGroupName(
								group.getPeerId(), name);
					}
				}
			});

		}
		if (!inputDialog.isShowing()) {
			inputDialog.show();
		}
	}

	/**
	 * Receives each GroupEvent on the main thread once the activity is registered. Success and
	 * notify events share branches, so a change reported from elsewhere redraws this screen the
	 * same way as one it started.
	 */
	public void onEventMainThread(GroupEvent event) {
		logger.debug("group#the event is : %s", event.getEvent().toString());
		switch (event.getEvent()) {
		case CHANGE_GROUP_DESC_NOTIFY:
		case CHANGE_GROUP_DESC_SUCCESS:
			int groupId = event.getGroupId();
			// 更新群组介绍
			if (imService != null && imService.getGroupManager().findGroup(groupId) != null) {
				groupDescView.setText(TextUtils.isEmpty(group.getDescription()) ? "赶快呼叫群组编辑吧..." : group.getDescription());
			}
			break;
		case UPLOAD_AVATAR_SUCCESS:
			//头像上传成功后,调用IM修改群头像
			if (imService != null && group != null && !TextUtils.isEmpty(avatarUrl)) {
				imService.getGroupManager().modifyGroupAvatar(group.getPeerId(), avatarUrl);
			}
			break;
		case UPLOAD_AVATAR_FAILURE:
			dismissLoadingDialog();
			showToast("变更头像失败，请重新操作");
			break;
		case CHANGE_GROUP_AVATAR_SUCCESS:
		case CHANGE_GROUP_AVATAR_NOTIFY:
			//修改群头像成功
			dismissLoadingDialog();
			refreshGroupInfo();
			break;
		case CHANGE_GROUP_AVATAR_FAIL:
			dismissLoadingDialog();
			showToast("变更头像失败，请重新操作");
			break;
		case CHANGE_GROUP_CLASS_SUCCESS:
		case CHANGE_GROUP_CLASS_NOTIFY:
			//修改群类型成功
			dismissLoadingDialog();
			refreshGroupInfo();
			break;
		case CHANGE_GROUP_CLASS_FAIL:
			dismissLoadingDialog();
			showToast("修改群组类别失败，请重新操作");
			break;
		// The name has a success branch but no notify branch, unlike the avatar and the category.
		case CHANGE_GROUP_NAME_SUCCESS:
			dismissLoadingDialog();
			refreshGroupInfo();
			break;
			
		case CHANGE_GROUP_NAME_FAIL:
		case CHANGE_GROUP_NAME_TIMEOUT:
			dismissLoadingDialog();
			showToast("操作失败，请重新操作");
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
        logger.debug("onDestroy");
		// Disconnecting and unregistering here keeps GroupEvents from reaching a destroyed
		// activity.
		imServiceListener.disconnect(this);
		unregisterEventBus(this);
	}

}
