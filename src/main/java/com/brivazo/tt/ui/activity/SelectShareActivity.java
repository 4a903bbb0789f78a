/*
 * Lets a logged-in user send shared content to a chat: images or text from an ACTION_SEND or
 * ACTION_SEND_MULTIPLE intent, a QR-code image passed as an extra, or a web link with a
 * description. onCreate reads the extras and connects to the IM service. Once the service connects
 * and a login key is present, the activity registers for events, builds its views, parses the
 * intent and lists recent sessions. Tapping a session opens a confirmation dialog whose send
 * button calls sendImages and sendText; these raise pendingCount. The event handlers lower it and
 * close the activity when it reaches zero.
 */
package com.brivazo.tt.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.TopicEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.entity.RecentSessionItem;
import com.brivazo.tt.imservice.entity.TextMessage;
import com.brivazo.tt.imservice.event.MessageEvent;
import com.brivazo.tt.imservice.event.ShareEvent;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.imservice.support.IMServiceConnector;
import com.brivazo.tt.ui.adapter.RecentSessionAdapter;
import com.brivazo.tt.ui.adapter.album.AlbumHelper;
import com.brivazo.tt.ui.adapter.album.ImageItem;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.widget.IMGroupAvatar;
import com.brivazo.tt.utils.AppUtils;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.DensityUtil;
import com.brivazo.tt.utils.Logger;
import com.tencent.bugly.crashreport.CrashReport;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;

/**
 * 分享当前界面或者图片到聊天界面
 */
public class SelectShareActivity extends BaseActivity implements
		AdapterView.OnItemClickListener {

	Logger logger = Logger.getLogger(SelectShareActivity.class);
	private ListView listView;
	private RecentSessionAdapter adapter;
	/**
	 * Read from the "webUrl" extra; a web share dialog is offered only when both this and desc are
	 * non-empty.
	 */
	private String webUrl;
	private String desc;
	/**
	 * Filled by parseShareIntent from shared stream URIs; showImageShareDialog replaces its
	 * contents with the single QR item before sending.
	 */
	private ArrayList<ImageItem> imageItems;
	/**
	 * When present, a QR image takes precedence over parsed images and text in every share path.
	 */
	private ImageItem qrCodeItem;
	private IMService imService;
	private RelativeLayout groupLayout;
	private LinearLayout contactsLayout;
	private SessionEntity recentInfo;
	private AlbumHelper albumHelper;
	private Dialog shareDialog;
	private String shareText = "";
	/**
	 * Messages handed to the service but not yet confirmed. A send click resets it to 0,
	 * sendImages and sendText add to it, and each success event subtracts one; success is reported
	 * only when it returns to 0.
	 */
	private int pendingCount = 0;
	private EditText extraInfoEdit;
	private TextView toNameText;
	private PhotoView previewPhoto;
	private TextView textPreview;
	private Button cancelButton;
	private Button sendButton;
	private IMGroupAvatar groupAvatar;
	private ImageView userAvatar;
	private UserEntity loginUser;
	/**
	 * Messages from the current send click, reset with pendingCount and carried in the success
	 * ShareEvent.
	 */
	private List<MessageEntity> sentMessages = new ArrayList<MessageEntity>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The root view is installed now but stays empty; initViews inflates the share layout into
		// it only after the service connects.
		setContentView(getRootView());
		qrCodeItem = (ImageItem) getIntent().getSerializableExtra("share_qrcode");
		webUrl = getIntent().getStringExtra("webUrl");
		desc = getIntent().getStringExtra("desc");
		// Further setup is deferred to onIMServiceConnected, because the recent list and the login
		// user both come from the service.
		imServiceListener.connect(this);

	}

	/**
	 * Must run before parseShareIntent and any click handler, since it creates imageItems and
	 * albumHelper, which those use. The inflate call attaches the layout to the root view, so the
	 * returned view is the root.
	 */
	public void initViews() {
		// 初始化组建
		View contentView = LayoutInflater.from(this).inflate(
				R.layout.activity_select_share, getRootView());
		setTitleText(R.string.tv_share_to);

		listView = (ListView) contentView
				.findViewById(R.id.share_list_view);
		groupLayout = (RelativeLayout) contentView
				.findViewById(R.id.layout_group);
		contactsLayout = (LinearLayout) contentView
				.findViewById(R.id.layout_contacts);

		// A fresh list each time, so images are gathered only from the intent parsed afterwards.
		imageItems = new ArrayList<ImageItem>();
		albumHelper = AlbumHelper.getHelper(this);
		// 事件
		groupLayout.setOnClickListener(groupClickListener);
		contactsLayout.setOnClickListener(contactsClickListener);

	}

	/**
	 * Parses the intent first so imageItems and shareText are ready before any row can be tapped.
	 */
	private void showRecentList() {
		parseShareIntent();
		List<RecentSessionItem> recentSessionList = imService
				.getRecentSessionManager().getRecentSessionList();
		// With a null or empty list no adapter or click listener is set; the group and contacts
		// entries stay usable.
		if (recentSessionList != null && recentSessionList.size() > 0) {
			// 设置adapter
			adapter = new RecentSessionAdapter(this, imService);
			adapter.setData(recentSessionList);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(this);
		}

	}

	private IMServiceConnector imServiceListener = new IMServiceConnector() {
		@Override
		public void onIMServiceConnected() {
			ActivityLogger.debug("onServiceConnected");
			// Set before the null check so every later method reads the connected service from
			// this field.
			imService =  imServiceListener.getIMService();
			if (imService == null) {
				ActivityLogger
						.info("onServiceConnected imService is null!!");
			} else {

				// An empty login key means no signed-in account, so sharing is refused and the
				// activity closes without building its views.
				String curKey = imService.getLoginManager().getLoginInfo().getKey();
				if (TextUtils.isEmpty(curKey)) {
					showToast(getString(R.string.tv_not_share_tips));
					finish();
				} else {
					// Registered before any send can start, so MessageEvent and TopicEvent
					// acknowledgements reach the handlers below.
					EventBus.getDefault().register(SelectShareActivity.this);
					// Used as the sender when image and text messages are created.
					loginUser = imService.getConnectionManager().getLoginUser();
					initViews();
					showRecentList();
				}
			}
		}

		@Override
		public void onIMServiceDisconnected() {

		}
	};

	/**
	 * Hands the share over to the list screen with share_list set to 1; the contacts listener
	 * sends 0. A QR code goes alone, otherwise the parsed images and text travel together in one
	 * bundle.
	 */
	private View.OnClickListener groupClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent groupIntent = new Intent(SelectShareActivity.this,
					ContactsListActivity.class);
			groupIntent.putExtra("share_list", 1);

			if (qrCodeItem != null) {
				groupIntent.putExtra("share_qrcode", qrCodeItem);
			} else {
				Bundle bundle = new Bundle();
				bundle.putSerializable("share_img_infos", imageItems);
				bundle.putString("share_text_infos", shareText);
				groupIntent.putExtras(bundle);
			}

			startActivity(groupIntent);
		}
	};

	/**
	 * Same hand-off as the group listener, marked with share_list 0.
	 */
	private View.OnClickListener contactsClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			Intent contactIntent = new Intent(SelectShareActivity.this,
					ContactsListActivity.class);
			contactIntent.putExtra("share_list", 0);

			if (qrCodeItem != null) {
				contactIntent.putExtra("share_qrcode", qrCodeItem);
			} else {
				Bundle bundle = new Bundle();
				bundle.putSerializable("share_img_infos", imageItems);
				bundle.putString("share_text_infos", shareText);
				contactIntent.putExtras(bundle);
			}

			startActivity(contactIntent);
		}
	};

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// The row fixes the session key, and the full session entity is then looked up from the
		// recent-session manager.
		RecentSessionItem entity = adapter.getRecentItem(position);
		if (entity != null && imService != null) {
			String key =  adapter.getRecentItem(position).getSessionKey();
			recentInfo = imService.getRecentSessionManager()
					.findSession(key);
			// Each show method builds a dialog only when shareDialog is null. Clearing it makes
			// the dialog, and the send listener bound to recentInfo, get built for the session
			// just tapped instead of reusing one made for an earlier row.
			if(null!=shareDialog){
				shareDialog = null;
			}

			// The order of choice is QR code, then parsed images, then plain text. Images and text
			// never share a dialog here, because shareText is consulted only when there are no
			// images.
			if (imageItems.size() > 0 || qrCodeItem != null) {// 分享的图片消息
				if (qrCodeItem != null) {
					showImageShareDialog(entity, qrCodeItem, recentInfo);
				} else {
					showMixedShareDialog(entity, imageItems, null, recentInfo);
				}

			} else if (!TextUtils.isEmpty(shareText)) {// 分享的文本
				showMixedShareDialog(entity, null, shareText, recentInfo);
			}

			// 分享网页
			if (!TextUtils.isEmpty(webUrl) && !TextUtils.isEmpty(desc)) {
				showTextShareDialog(entity, webUrl, desc, recentInfo);
			}

		} else {
			// Also reached when the adapter returns no item or the service is not yet connected.
			logger.error("onItemClick null recentInfo -> position:%d", position);
		}

	}

	public void parseShareIntent() {
		Intent intent = getIntent();
		String action = intent.getAction();
		String type = intent.getType();
		if (Intent.ACTION_SEND.equals(action) && type != null) {
			if (type.startsWith("text/")) {
				shareText = intent.getStringExtra(Intent.EXTRA_TEXT);
			} else if (type.startsWith("image/")) {
				Uri	 imagePath = intent.getParcelableExtra(Intent.EXTRA_STREAM);
				// Cleared so a repeated parse replaces the previous image instead of adding to it.
				imageItems.clear();
				String realPath = albumHelper.getRealPath(imagePath);
				// When the album helper cannot map the URI to a file path, the raw URI path is
				// used as the image name.
				if(TextUtils.isEmpty(realPath)){
					realPath = imagePath.getPath();
					logger.info("views#TextUtils.isEmpty(imagePath) the path is %s",realPath);
				}
				ImageItem imageItem = new ImageItem();
				imageItem.setName(realPath);
				imageItems.add(imageItem);
				logger.info("views#the single img path is %s",realPath);
			}
		} else if (Intent.ACTION_SEND_MULTIPLE.equals(action) && type != null) {
			if (type.startsWith("image/")) {
				ArrayList<Uri>imageArray = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
				// A missing stream list leaves imageItems untouched; each URI otherwise becomes
				// one ImageItem, in intent order.
				if (imageArray != null) {
					imageItems.clear();
					for(int i=0;i < imageArray.size();i++){
						String	imagePath = albumHelper.getRealPath(imageArray.get(i));
						if(TextUtils.isEmpty(imagePath)){
							imagePath = imageArray.get(i).getPath();
							logger.info("views#TextUtils.isEmpty(imagePath) the path is %s",imagePath);
						}
						logger.info("views#the imagepath is %s",imagePath);
						ImageItem imageItem = new ImageItem();
						imageItem.setName(imagePath);
						imageItems.add(imageItem);
					}

				}

			}
		}
	}

	// 会话类型：1 单聊，2 群聊，3 话题
	public void showImageShareDialog(RecentSessionItem object, ImageItem imageItem,
			SessionEntity entity) {
		// Builds the dialog only when none exists, for sending one image to the chosen session
		// with optional extra text. Width is screen width minus 60 dp: if dp2px(60) gives 180 px
		// on a 1080 px screen, the dialog is 900 px wide.
		if (shareDialog == null) {
			shareDialog = new Dialog( SelectShareActivity.this,
					R.style.BottomDialog);
			View contentView = LayoutInflater.from(SelectShareActivity.this)
					.inflate(R.layout.share_choose_dialog, null);
			shareDialog.setCanceledOnTouchOutside(false);
			shareDialog.setContentView(contentView);

	 		ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
			params.width = getResources().getDisplayMetrics().widthPixels
					- DensityUtil.getInstance(SelectShareActivity.this).dp2px(60);
			contentView.setLayoutParams(params);
			shareDialog.getWindow().setGravity(Gravity.CENTER);

			ImageView topicAvatar = (ImageView)contentView.findViewById(R.id.img_topic_share);
			groupAvatar = (IMGroupAvatar)contentView.findViewById(R.id.avatar_share_group);
			userAvatar = (ImageView)contentView.findViewById(R.id.img_share_user);
			cancelButton = (Button)contentView.findViewById(R.id.btn_share_cancle);
			sendButton = (Button)contentView.findViewById(R.id.btn_share_send);
			extraInfoEdit =  (EditText)contentView.findViewById(R.id.et_share_extra_infos);
			toNameText = (TextView)contentView.findViewById(R.id.tv_share_to_name);
			previewPhoto = (PhotoView)contentView.findViewById(R.id.img_share_preview);
			textPreview = (TextView)contentView.findViewById(R.id.tv_share_text_preview);

 			// Each branch needs at least one avatar item. A session whose type matches none of the
 			// three, or that has no avatar items, gets no preview image and keeps the layout's
 			// default avatar visibility.
 			if(object.getSessionType() == 2 && object.getAvatarItems().size() >0){
				groupAvatar.setVisibility(View.VISIBLE);
				topicAvatar.setVisibility(View.GONE);
				userAvatar.setVisibility(View.GONE);
				groupAvatar.setGroupAvatarItems(object.getAvatarItems());
				AvatarLoader.loadImage(SelectShareActivity.this,imageItem.getName(),previewPhoto);
			}else if(object.getSessionType() == 1&& object.getAvatarItems().size() >0){
				groupAvatar.setVisibility(View.GONE);
				topicAvatar.setVisibility(View.GONE);
				userAvatar.setVisibility(View.VISIBLE);
				// The first avatar item stands for the other party; an empty URL falls back to the
				// bundled default avatar.
				if (!TextUtils.isEmpty(((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getAvatarUrl())) {
					AvatarLoader.loadAvatar(SelectShareActivity.this,
						((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getAvatarUrl(), userAvatar, ((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getDefaultAvatar());
				} else {
					userAvatar.setImageResource(R.mipmap.img_default_avatar);
				}
				AvatarLoader.loadImage(SelectShareActivity.this,imageItem.getName(),previewPhoto);
			} else if(object.getSessionType() == 3 && object.getAvatarItems().size() >0) {
				groupAvatar.setVisibility(View.GONE);
				userAvatar.setVisibility(View.GONE);
				topicAvatar.setVisibility(View.VISIBLE);
				// For type 3 the session entity must be a TopicEntity for these casts. The topic
				// avatar is preferred, and the general avatar is used when it is empty.
				if(TextUtils.isEmpty(((TopicEntity)entity).getTopicAvatar())){
					AvatarLoader.loadAvatar(SelectShareActivity.this,((TopicEntity)entity).getAvatar(),topicAvatar,((TopicEntity)entity).getDefaultAvatar() );
				}else{
					AvatarLoader.loadAvatar(SelectShareActivity.this,((TopicEntity)entity).getTopicAvatar(),topicAvatar,((TopicEntity)entity).getDefaultAvatar() );
				}

				AvatarLoader.loadImage(SelectShareActivity.this,imageItem.getName(),previewPhoto);
			}
			toNameText.setText(object.getName());

			// Focus goes to the extra-text field so an optional message can be typed at once.
			extraInfoEdit.requestFocus();

			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
 					shareDialog.dismiss();
 				}
			});

			// The send listener reads this field, so sending transmits exactly this one image,
			// even if the intent had supplied others.
			imageItems.clear();
			imageItems.add(imageItem);

			sendButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Counters are reset before sending so acknowledgements from this click alone
					// count toward completion. The image goes first, then any typed text as a
					// separate message.
					shareDialog.dismiss();
					showLoadingDialog();
					pendingCount = 0;
					sentMessages.clear();
					if(imageItems != null && imageItems.size() > 0 && entity != null){
						sendImages(imageItems,entity);
					}
					if(extraInfoEdit.getText().length() > 0){
						sendText(extraInfoEdit.getText().toString(),entity);
					}
				}
			});
		}

		// Guards against showing an already visible dialog when a second call for the same tap
		// reuses it.
		if (!shareDialog.isShowing()) {
			shareDialog.show();
		}

	}

	public void showTextShareDialog(RecentSessionItem object, String title,
			String descId, SessionEntity entity) {
		// Builds the web-share dialog: the title (the web URL from onItemClick) appears in the
		// text preview, and the description prefills the editable field. On send, the previewed
		// link and the edited description go out as separate text messages.
		if (shareDialog == null) {
			shareDialog = new Dialog( SelectShareActivity.this,
					R.style.BottomDialog);
			View contentView = LayoutInflater.from(SelectShareActivity.this)
					.inflate(R.layout.share_choose_dialog, null);
			shareDialog.setCanceledOnTouchOutside(false);
			shareDialog.setContentView(contentView);

			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
			params.width = getResources().getDisplayMetrics().widthPixels
					- DensityUtil.getInstance(SelectShareActivity.this).dp2px(60);
			contentView.setLayoutParams(params);
			shareDialog.getWindow().setGravity(Gravity.CENTER);

			ImageView topicAvatar = (ImageView)contentView.findViewById(R.id.img_topic_share);
			groupAvatar = (IMGroupAvatar)contentView.findViewById(R.id.avatar_share_group);
			userAvatar = (ImageView)contentView.findViewById(R.id.img_share_user);
			cancelButton = (Button)contentView.findViewById(R.id.btn_share_cancle);
			sendButton = (Button)contentView.findViewById(R.id.btn_share_send);
			extraInfoEdit =  (EditText)contentView.findViewById(R.id.et_share_extra_infos);
			toNameText = (TextView)contentView.findViewById(R.id.tv_share_to_name);
			previewPhoto = (PhotoView)contentView.findViewById(R.id.img_share_preview);
			textPreview = (TextView)contentView.findViewById(R.id.tv_share_text_preview);

			 // Text shares hide the photo preview and show the text preview in its place.
			 previewPhoto.setVisibility(View.GONE);
			textPreview.setVisibility(View.VISIBLE);
			textPreview.setText(title);

			if(object.getSessionType() == 2 && object.getAvatarItems().size() >0){
				groupAvatar.setVisibility(View.VISIBLE);
				topicAvatar.setVisibility(View.GONE);
				userAvatar.setVisibility(View.GONE);
				// Group avatars are given zero child corner radius only in this dialog.
				groupAvatar.setChildCorner(0);
				groupAvatar.setGroupAvatarItems(object.getAvatarItems());
			}else if(object.getSessionType() == 1&& object.getAvatarItems().size() >0){
				groupAvatar.setVisibility(View.GONE);
				topicAvatar.setVisibility(View.GONE);
				userAvatar.setVisibility(View.VISIBLE);
				if (!TextUtils.isEmpty(((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getAvatarUrl())) {
					AvatarLoader.loadAvatar(SelectShareActivity.this,
						((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getAvatarUrl(), userAvatar, ((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getDefaultAvatar());
				} else {
					userAvatar.setImageResource(R.mipmap.img_default_avatar);
				}
			}else if(object.getSessionType() == 3 && object.getAvatarItems().size() >0){
				topicAvatar.setVisibility(View.VISIBLE);
				groupAvatar.setVisibility(View.GONE);
				userAvatar.setVisibility(View.GONE);
				if(TextUtils.isEmpty(((TopicEntity)entity).getTopicAvatar())){
					AvatarLoader.loadAvatar(SelectShareActivity.this,((TopicEntity)entity).getAvatar(),topicAvatar,((TopicEntity)entity).getDefaultAvatar() );
				}else{
					AvatarLoader.loadAvatar(SelectShareActivity.this,((TopicEntity)entity).getTopicAvatar(),topicAvatar,((TopicEntity)entity).getDefaultAvatar() );
				}
			}
			toNameText.setText(object.getName());

			extraInfoEdit.requestFocus();
			// Set after requestFocus, so the user starts with the description ready to edit or
			// clear.
			extraInfoEdit.setText(descId);

			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					shareDialog.dismiss();
				}
			});

			sendButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					shareDialog.dismiss();
					showLoadingDialog();
					pendingCount = 0;
					sentMessages.clear();
					// Parsed images, if any, are sent instead of the previewed link; the link text
					// goes only when imageItems is empty.
					if(imageItems != null && imageItems.size() > 0 && entity != null){
						sendImages(imageItems,entity);
					}else if(textPreview.getText().length() > 0 && entity != null){
						sendText(textPreview.getText().toString(),entity);
					}

					// Runs after the branch above, so the description adds one more pending
					// message to whatever that branch sent.
					if(extraInfoEdit.getText().length() > 0){
						sendText(extraInfoEdit.getText().toString(),entity);
					}

				}
			});
		}

		if (!shareDialog.isShowing()) {
			shareDialog.show();
		}

	}

	public void showMixedShareDialog(RecentSessionItem object, ArrayList<ImageItem> imageItem, String title,
			SessionEntity entity) {
		// Builds the dialog for either a list of parsed images, previewing only the first, or
		// plain shared text; the image list wins when both are passed.
		if (shareDialog == null) {
			shareDialog = new Dialog( SelectShareActivity.this,
					R.style.BottomDialog);
			View contentView = LayoutInflater.from(SelectShareActivity.this)
					.inflate(R.layout.share_choose_dialog, null);
			shareDialog.setCanceledOnTouchOutside(false);
			shareDialog.setContentView(contentView);

			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
			params.width = getResources().getDisplayMetrics().widthPixels
					- DensityUtil.getInstance(SelectShareActivity.this).dp2px(60);
			contentView.setLayoutParams(params);
			shareDialog.getWindow().setGravity(Gravity.CENTER);

			ImageView topicAvatar = (ImageView)contentView.findViewById(R.id.img_topic_share);
			groupAvatar = (IMGroupAvatar)contentView.findViewById(R.id.avatar_share_group);
			userAvatar = (ImageView)contentView.findViewById(R.id.img_share_user);
			cancelButton = (Button)contentView.findViewById(R.id.btn_share_cancle);
			sendButton = (Button)contentView.findViewById(R.id.btn_share_send);
			extraInfoEdit =  (EditText)contentView.findViewById(R.id.et_share_extra_infos);
			toNameText = (TextView)contentView.findViewById(R.id.tv_share_to_name);
			previewPhoto = (PhotoView)contentView.findViewById(R.id.img_share_preview);
			textPreview = (TextView)contentView.findViewById(R.id.tv_share_text_preview);

 			// In the image branch the text preview is hidden. The first image is loaded with Glide
 			// for group and topic targets, and through AvatarLoader with the contact's default
 			// avatar for single chats.
 			if(imageItem != null) {
				textPreview.setVisibility(View.GONE);
				if (object.getSessionType() == 2 && object.getAvatarItems().size() > 0) {
					groupAvatar.setVisibility(View.VISIBLE);
					userAvatar.setVisibility(View.GONE);
					topicAvatar.setVisibility(View.GONE);
					groupAvatar.setGroupAvatarItems(object.getAvatarItems());
					Glide.with(SelectShareActivity.this).load(imageItem.get(0).getName()).into(previewPhoto);
				} else if (object.getSessionType() == 1 && object.getAvatarItems().size() > 0) {
					userAvatar.setVisibility(View.VISIBLE);
					groupAvatar.setVisibility(View.GONE);
					topicAvatar.setVisibility(View.GONE);
					if (!TextUtils.isEmpty(((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getAvatarUrl())) {
						AvatarLoader.loadAvatar(SelectShareActivity.this,
								((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getAvatarUrl(), userAvatar, ((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getDefaultAvatar());
					} else {
						userAvatar.setImageResource(R.mipmap.img_default_avatar);
					}
 					AvatarLoader.loadAvatar(SelectShareActivity.this,imageItem.get(0).getName(),previewPhoto, ((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getDefaultAvatar());
				} else if(object.getSessionType() == 3 && object.getAvatarItems().size() >0) {
					topicAvatar.setVisibility(View.VISIBLE);
					groupAvatar.setVisibility(View.GONE);
					userAvatar.setVisibility(View.GONE);
					if(TextUtils.isEmpty(((TopicEntity)entity).getTopicAvatar())){
						AvatarLoader.loadAvatar(SelectShareActivity.this,((TopicEntity)entity).getAvatar(),topicAvatar,((TopicEntity)entity).getDefaultAvatar() );
					}else{
						AvatarLoader.loadAvatar(SelectShareActivity.this,((TopicEntity)entity).getTopicAvatar(),topicAvatar,((TopicEntity)entity).getDefaultAvatar() );
					}
					Glide.with(SelectShareActivity.this).load(imageItem.get(0).getName()).into(previewPhoto);
				}

			}else if(!TextUtils.isEmpty(title)){
				previewPhoto.setVisibility(View.GONE);
				textPreview.setVisibility(View.VISIBLE);
				textPreview.setText(title);

				 if(object.getSessionType() == 2 && object.getAvatarItems().size() >0){
					groupAvatar.setVisibility(View.VISIBLE);
					groupAvatar.setGroupAvatarItems(object.getAvatarItems());
					userAvatar.setVisibility(View.GONE);
				}else if(object.getSessionType() == 1&& object.getAvatarItems().size() >0){
					groupAvatar.setVisibility(View.GONE);
					if (!TextUtils.isEmpty(((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getAvatarUrl())) {
						AvatarLoader.loadAvatar(SelectShareActivity.this,
								((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getAvatarUrl(), userAvatar, ((IMGroupAvatar.AvatarItem) object.getAvatarItems().get(0)).getDefaultAvatar());
					} else {
						userAvatar.setImageResource(R.mipmap.img_default_avatar);
					}
				}
			}
			toNameText.setText(object.getName());

			extraInfoEdit.requestFocus();

			cancelButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					shareDialog.dismiss();
				}
			});

			sendButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					shareDialog.dismiss();
					showLoadingDialog();
 					pendingCount = 0;
					 sentMessages.clear();
					// Uses the list passed in, not the imageItems field, so every parsed image is
					// sent even though only the first was previewed.
					if(imageItem != null && imageItem.size() > 0 && entity != null){
						sendImages(imageItem,entity);
					}else if(textPreview.getText().length() > 0 && entity != null){
						sendText(textPreview.getText().toString(),entity);
					}

					if(extraInfoEdit.getText().length() > 0){
						sendText(extraInfoEdit.getText().toString(),entity);
					}
				}
			});
		}

		if (!shareDialog.isShowing()) {
			shareDialog.show();
		}

	}

	/**
	 * Creates one image message per item, records it in sentMessages and counts it in
	 * pendingCount. Topic sessions (type 3) send each message on its own through the transfer
	 * manager. Other sessions pass the whole list to the user manager in one call. Three images
	 * add 3 to pendingCount either way. If imService is null it only logs, nothing is counted, and
	 * the loading dialog stays up.
	 */
	public void sendImages(ArrayList<ImageItem> imageItems,SessionEntity sessionEntity){
		try {
			if (imService == null) {
				logger.info("imService is null");
			}else{
 				ArrayList<ImageMessage> messageInfoList = new ArrayList<>();
				// 创建图片消息并发送
				if(sessionEntity.getSessionType() == 3){//发送topic消息
					for (ImageItem item : imageItems) {
						ImageMessage messageInfo = ImageMessage.createFromImageItem(
								item,loginUser, sessionEntity);
						imService.getTransferManager().sendMessage(messageInfo);
 						messageInfoList.add(messageInfo);
					}

				}else{//发送普通消息
					for (ImageItem item : imageItems) {
						ImageMessage messageInfo = ImageMessage.createFromImageItem(
								item,loginUser, sessionEntity);
 						messageInfoList.add(messageInfo);
					}
					imService.getUserManager().sendImageMessages(messageInfoList);
				}
				// Counted after sending: an exception in the loop skips this line, and the failure
				// is only reported through CrashReport.
				pendingCount +=messageInfoList.size();
				sentMessages.addAll(messageInfoList);

			}
		} catch (Exception e) {
			CrashReport.postCatchedException(new Throwable("handleImagePickData error"));
		}
	}

	/**
	 * Splits the text with AppUtils.splitText and sends each piece as its own message, so one
	 * input can add several to pendingCount. For example, two pieces add 2. Topic sessions send
	 * through the transfer manager and others through the user manager. Exceptions are reported
	 * through CrashReport and otherwise dropped.
	 */
	public void sendText(String text,SessionEntity sessionEntity){
		try {
			ArrayList<String> textList = AppUtils.splitText(text);

			if(sessionEntity.getSessionType() == 3){
				for (String item:textList){
					TextMessage messageInfo = TextMessage.createTextMessage(
							item, loginUser, sessionEntity);
					imService.getTransferManager().sendMessage(messageInfo);
					pendingCount ++;
					sentMessages.add(messageInfo);
				}
			}else {
				for (String item:textList){
					TextMessage messageInfo = TextMessage.createTextMessage(
							item, loginUser, sessionEntity);
					imService.getUserManager().sendMessage(messageInfo);
					pendingCount ++;
					sentMessages.add(messageInfo);
				}
			}

		} catch (Exception e) {
			CrashReport.postCatchedException(new Throwable("handleShareText error"));
		}
	}

	/**
	 * EventBus calls this on the main thread because of its onEventMainThread name. Each send
	 * acknowledgement takes one from pendingCount. With one image plus extra text, pendingCount
	 * starts at 2: the first acknowledgement makes it 1, and the second makes it 0, which reports
	 * success, posts the sent messages and closes the activity.
	 */
	public void onEventMainThread(MessageEvent event) {
 		switch (event.getEvent()) {
			case ACK_SEND_MESSAGE_OK:
				pendingCount--;
				if(pendingCount == 0){
					dismissLoadingDialog();
					showToastRes(R.string.tv_share_sucess);
					SelectShareActivity.this.postEvent(new ShareEvent(ShareEvent.Event.SHARE_INFO_SUCCESS,sentMessages));
					finish();
				}
				break;
			case ACK_SEND_MESSAGE_TIME_OUT:
			// A timeout and a failure are handled alike. The loading dialog closes and a failure
			// event is posted, but the activity stays open, so the user can pick a target again.
			case ACK_SEND_MESSAGE_FAILURE:
				dismissLoadingDialog();
				showToastRes(R.string.tv_share_failed);
				SelectShareActivity.this.postEvent(new ShareEvent(ShareEvent.Event.SHARE_INFO_FAILED));
				break;
		}
	}

	/**
	 * Does the same counting as the MessageEvent handler, for messages that went to topic sessions
	 * through the transfer manager.
	 */
	public void onEventMainThread(TopicEvent event) {
		logger.info("topic#the event is : %s", event.getEvent().toString());
 		switch (event.getEvent()) {
			case SEND_MSG_SUCCESS:
				pendingCount--;
				if(pendingCount == 0){
					dismissLoadingDialog();
					showToastRes(R.string.tv_share_sucess);
					SelectShareActivity.this.postEvent(new ShareEvent(ShareEvent.Event.SHARE_INFO_SUCCESS,sentMessages));
					finish();
				}
				break;
			// The activity stays open after a topic send fails, with the loading dialog closed.
			case SEND_MSG_FAILED:
				dismissLoadingDialog();
				showToastRes(R.string.tv_share_failed);
				SelectShareActivity.this.postEvent(new ShareEvent(ShareEvent.Event.SHARE_INFO_FAILED));
				break;
		}


	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		logger.info("onDestroy#the Activity has destory!");

		// Releases the service binding made in onCreate and stops event delivery, so no handler
		// runs on the destroyed activity.
		imServiceListener.disconnect(this);
		EventBus.getDefault().unregister(this);
	}


}
