/*
 * Crops a photo to 320 by 320 for a topic avatar, then takes one of two paths. In the default mode
 * it returns the bytes to the caller as an extra. When "change_topic_room_avatar" is 100, it
 * uploads the image and asks the server to change the avatar. On that path, confirm starts
 * UploadAvatarThread, which uploads through FileDownloader, stores the URL in avatarUrl and posts
 * a TopicEvent. onEventMainThread then calls changeTopicAvatar on UPLOAD_AVATAR_SUCCESS and
 * finishes on CHANGE_AVATAR_SUCCESS. The IM service, and with it loginUser and event registration,
 * is connected only when topic_id is positive and the mode is 100.
 */
package com.brivazo.tt.ui.activity;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.support.IMServiceListener;
import com.brivazo.tt.imservice.event.TopicEvent;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.base.BaseActivity;
import com.brivazo.tt.ui.helper.ImageCompressor;
import com.brivazo.tt.utils.ErrorCodeHelper;
import com.brivazo.tt.utils.FileDownloader;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;
import com.open.crop.CropImageView;

import java.util.Calendar;

public class CropTopicAvatarActivity extends BaseActivity {

	private Logger logger = Logger.getLogger(AvatarActivity.class);

	private IMService imService;

	private CropImageView cropView;

	private String photoPath;

	/**
	 * Written by the upload thread and read on the main thread by onEventMainThread once the
	 * success event arrives.
	 */
	private String avatarUrl;

	private UserEntity loginUser;

	private TextView okButton;

	/**
	 * The value 100 selects upload-and-change mode; any other value, including the default -1,
	 * returns the bytes as an activity result.
	 */
	private int changeAvatarType = -1;

	/**
	 * Sent with the change request; a value of -1 or less also prevents the service from being
	 * connected.
	 */
	private int topicId = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getRootView());

		Intent intent = getIntent();
		photoPath = intent.getStringExtra("crop_photo_path");
		topicId = intent.getIntExtra("topic_id", -1);
		changeAvatarType = intent.getIntExtra("change_topic_room_avatar", -1);
		if (photoPath == null || !FileUtils.isFileExists(photoPath)) {
			finish();
			return;
		}

		ViewGroup contentView = (ViewGroup) LayoutInflater.from(this).inflate(R.layout.activity_crop_topic_avatar,
				getRootView());
		cropView = (CropImageView) contentView.findViewById(R.id.img_topic_avatar);

		BitmapDrawable bitmap = new BitmapDrawable(Resources.getSystem(), photoPath);
		// Passes the drawable and a 320 by 320 size to a.
		cropView.a(bitmap, 320, 320);

		setTitleText(R.string.back);
		okButton = getTitleRightTextView();
		okButton.setVisibility(View.VISIBLE);
		okButton.setText(R.string.ok);
		okButton.setOnClickListener(confirmClickListener);
		
		// In every other case there is no service connection, so no TopicEvent handler is
		// registered and loginUser stays null.
		if (this.topicId > 0 && changeAvatarType == 100) {
			imServiceListener.connect(this);
		}
	}

	private View.OnClickListener confirmClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			showLoadingDialog();
			try {
				byte[] bitmapBytes = ImageCompressor.compress(cropView.getCropImage());
				
				if (changeAvatarType == 100) {// 更改话题群头像
					showLoadingDialog();
					// The first argument becomes the thread's topicId, which only appears in the
					// upload key name.
					new UploadAvatarThread(loginUser.getPeerId(), bitmapBytes).start();
				} else {
					// In return mode the compressed bytes travel back as the "crop_topic_avatar"
					// extra, and the activity finishes right away.
					Intent intent = new Intent(CropTopicAvatarActivity.this, EditTopicRoomInfoActivity.class);
					intent.putExtra("crop_topic_avatar", bitmapBytes);
					setResult(RESULT_OK, intent);
					finish();
				}
				
			} catch (Exception e) {
				// Compression errors, and a null array hitting the thread constructor, are
				// reported on this screen as an upload failure.
				logger.error(e.getMessage());
				dismissLoadingDialog();
				showToast(getString(R.string.tv_upload_img_failed));
			}

		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterEventBus(this);
		imServiceListener.disconnect(this);
	}

	private IMServiceListener imServiceListener = new IMServiceListener() {
		@Override
		public void onIMServiceConnected() {

			// Registration and loginUser both depend on a non-null service, so events reach this
			// screen only after a successful connection.
			imService = imServiceListener.getIMService();
			if (imService != null) {
				registerEventBus(CropTopicAvatarActivity.this);
				loginUser = imService.getLoginManager().getLoginInfo();
			}
		}

		@Override
		public void onServiceDisconnected() {

		}
	};

	public void onEventMainThread(TopicEvent event) {
		TopicEvent.TopicSnapshot topic = event.getTopic();
		switch (event.getEvent()) {
		case UPLOAD_AVATAR_SUCCESS:
			// The thread posts success only after assigning a non-empty avatarUrl; this starts the
			// server-side change, and the loading dialog stays up until a CHANGE_AVATAR event
			// closes it.
			if (!TextUtils.isEmpty(this.avatarUrl)) {
				imService.getTransferManager().changeTopicAvatar(topicId, avatarUrl);
			} else {
				dismissLoadingDialog();
				showToast(getString(R.string.tv_net_avatar_path_error));
			}
			break;
		case UPLOAD_AVATAR_FAILURE:
			dismissLoadingDialog();
			showToast(getString(R.string.tv_upload_img_failed));
			break;
		case CHANGE_AVATAR_SUCCESS:
			dismissLoadingDialog();
			// The avatar change is complete, so the screen closes without setting a result.
			finish();
			break;
		case CHANGE_AVATAR_FAILED:
			dismissLoadingDialog();
			if(topic != null) {
				// The snapshot's count carries the server error code that ErrorCodeHelper turns
				// into a message; without a snapshot, no toast is shown.
				showToast(ErrorCodeHelper.getInstance().getErrorMessage(event.getTopic().getCount()));
				logger.info("topic#the result code is : %s", topic.getCount());
			}
			break;
		default:
			break;
		}
	}

	private class UploadAvatarThread extends Thread {
		byte[] avatarBytes;
		Bitmap avatarBitmap;
		int topicId;
        UploadAvatarThread(int topicId, byte[] avatarBytes) {
        	this.topicId = topicId;
            this.avatarBytes = avatarBytes;
            // Decoding happens on the thread that constructs this object, so a null array throws
            // before the thread starts, and the decoded size is only used to name the upload.
            this.avatarBitmap = BitmapFactory.decodeByteArray(avatarBytes, 0, avatarBytes.length);
        }

        @Override
        public void run() {
            try {
            	final FileDownloader downloader = new FileDownloader(CropTopicAvatarActivity.this);
            	
            	Calendar calendar = Calendar.getInstance();
            	// Calendar.MONTH is zero-based, so adding 1 gives 01 to 12; January, stored as 0,
            	// formats as "01".
            	String yyyyMMdd = String.format("%04d-%02d-%02d", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
            	String HHmmss = String.format("%02d-%02d-%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
            	// The key has the form
            	// "topic/user_<id>-<yyyy-MM-dd>-<HH-mm-ss>-<width>x<height>.jpg"; for example, id
            	// 7 with a 320 by 320 bitmap ends in "-320x320.jpg".
            	String key = String.format("topic/user_%s-%s-%s-%s", this.topicId, yyyyMMdd, HHmmss, this.avatarBitmap.getWidth() + "x" + this.avatarBitmap.getHeight() + ".jpg");
				// The URL is stored in the outer field before any event is posted, so the
				// main-thread handler sees it when success arrives.
				avatarUrl = downloader.upload("weilaavatar", key, this.avatarBytes);
                if (TextUtils.isEmpty(avatarUrl)) {
                    postEvent(new TopicEvent(TopicEvent.Event.UPLOAD_AVATAR_FAILURE, null));
                } else {
                	postEvent(new TopicEvent(TopicEvent.Event.UPLOAD_AVATAR_SUCCESS, null));
                	logger.info("topic#UPLOAD_AVATAR_SUCCESSupLoadAvatarUrl is : %s", avatarUrl);
                }
            	
            	logger.info("topic#upLoadAvatarUrl is : %s", avatarUrl);
            } catch (Exception e) {
            	// Any exception, including a null bitmap from a failed decode reaching getWidth,
            	// is reported as an upload failure.
            	postEvent(new TopicEvent(TopicEvent.Event.UPLOAD_AVATAR_FAILURE, null));
                logger.error(e.getMessage());
            }
        }
    };
}
