/*
 * Renders a video chat message as a snapshot bubble with a progress bar and updates both as the
 * message's send and load state changes. inflate3 chooses the own or other layout and sets the
 * side, parent and group flags, then onFinishInflate finds the bubble, progress bar and message
 * layout. bindMessage and the status methods cast every message to ImageMessage, so any other
 * message type fails with a ClassCastException. The status methods hide or show the progress bar
 * and call loadVideoSnapshot, which loads only for status 3 and only when the URL differs from the
 * one tagged on the bubble. Bubble taps go to the VideoActionListener as onPlay or onRetry.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.g.b.f;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.widget.MGProgressbar;
import com.brivazo.tt.ui.widget.imagewidget.ImageBubbleView;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;

public class ChatVideoRenderView extends BaseMsgRenderView {

	private Logger logger = Logger.getLogger(ChatVideoRenderView.class);

	/**
	 * other views
	 */
	private View messageLayout;
	/**
	 * Holds the snapshot image; its glide_load_img_id tag records the last URL requested, which
	 * loadVideoSnapshot compares against.
	 */
	private ImageBubbleView imageBubbleView;
	private ImageLoadListener imageLoadListener;

    /**
     * Shows loading from inflation until a snapshot load finishes or a failure or error state
     * hides it.
     */
    private MGProgressbar progressBar;
    /**
     * Set through setBtnImageListener; bindMessage's click handler checks it for null before
     * calling it.
     */
    private VideoActionListener btnImageListener ;
	public ChatVideoRenderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 根据是否为自己发送的消息加载对应的布局
	 * @param context
	 * @param parent
	 * @param isMine
	 * @param isGrouper
	 * @return
     */
    public static ChatVideoRenderView inflate3(Context context, ViewGroup parent,
												boolean isMine,boolean isGrouper) {
		// For example, isMine true inflates item_mine_chat_video_message and false inflates
		// item_other_chat_video_message.
		int resource = isMine ? R.layout.item_mine_chat_video_message
				: R.layout.item_other_chat_video_message;

        // Passing parent supplies layout params while attachToRoot false leaves adding the view to
        // the caller; the cast needs each layout's root to be this class.
        ChatVideoRenderView chatRenderView = (ChatVideoRenderView) LayoutInflater.from(context)
				.inflate(resource, parent, false);
        chatRenderView.setMine(isMine);
        chatRenderView.setParentView(parent);
        chatRenderView.setGrouper(isGrouper);

		return chatRenderView;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// other views
		messageLayout = findViewById(R.id.message_layout);
		imageBubbleView = (ImageBubbleView) findViewById(R.id.img_chat_view);
		progressBar = (MGProgressbar) findViewById(R.id.tt_image_progress);
		// The bar starts as a plain loading indicator with no text, so a freshly inflated bubble
		// looks busy until a status method runs.
		progressBar.setShowText(false);
		progressBar.showLoading();

	}

	@Override
	public void bindMessage(MessageEntity msg,UserEntity loginIMAccount,Context ctx) {
		super.bindMessage(msg,loginIMAccount,ctx);
		// The status is read once at bind time and the handler keeps this copy: 3 taps call
		// onPlay, 4 taps call onRetry, any other value makes taps do nothing. A later status
		// change only takes effect after a rebind or another method replaces the listener.
		final int loadStatus = ((ImageMessage) msg).getLoadStatus();
		imageBubbleView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				switch (loadStatus) {
				case 3:
					if(btnImageListener != null){
						btnImageListener.onPlay();
					}
					break;
				case 4:
                    if(btnImageListener != null){
						btnImageListener.onRetry();
					}
					break;
				}
			}
		});
	}

	@Override
	public void showFailure(final MessageEntity msg) {
		super.showFailure(msg);
		final int loadStatus = ((ImageMessage) message).getLoadStatus();
		// Replaces the bind-time handler, so after a failure every tap asks for a retry whatever
		// the status was.
		imageBubbleView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
                btnImageListener.onRetry();
			}
		});

		String videoSnapshotUrl = ((ImageMessage) msg).getSnapshotUrl();
		// The snapshot only appears here when the read status is 3, because loadVideoSnapshot
		// returns early for any other value.
		loadVideoSnapshot(videoSnapshotUrl, loadStatus);

		logger.debug("views#the msgFailure");
		progressBar.hideAll();
	}

	@Override
	public void showStatusError(MessageEntity msg) {
		super.showStatusError(msg);
		logger.debug("msgStatusError");
		progressBar.hideAll();
	}

	@Override
	public void showSending(MessageEntity msg) {
		logger.debug("views#the msgSendinging");
		progressBar.showLoading();
		// Only own messages change the bubble: an existing local file shows the uploading
		// placeholder, a missing file hides the bar. Other people's messages only get the loading
		// bar.
		if (isMine()) {
			if (FileUtils.isFileExist(((ImageMessage) msg).getPath())) {
				imageBubbleView.setImageResource(R.mipmap.img_video_uploading);
			} else
				progressBar.hideAll();
		}
	}

	@Override
	public void showSuccess(MessageEntity msg) {
		super.showSuccess(msg);
		logger.debug("views#the msgSuccess");
		final ImageMessage msgImage = (ImageMessage) msg;
		final String snapshotUrl = msgImage.getSnapshotUrl();
		final int loadStatus = msgImage.getLoadStatus();

		// With no snapshot URL there is nothing to load, so the error state is shown and the bar
		// is hidden.
		if (TextUtils.isEmpty(snapshotUrl)) {
			showStatusError(msg);
		} else {
			progressBar.showLoading();

			logger.debug("views#the msgSuccess loadStatus is : %s,videoSnapshotUrl is : %s", loadStatus, snapshotUrl);
			// Status 1 keeps the bar and calls loadVideoSnapshot, which returns at once because
			// the status is not 3; 3 hides the bar and loads; 4 hides the bar and makes a tap load
			// the snapshot as if the status were 3; other values leave the bar showing.
			switch (loadStatus) {
			case 1:
				logger.debug("views#the MessageConstant.IMAGE_UNLOAD");
				loadVideoSnapshot(snapshotUrl, loadStatus);
				break;
			case 3:
				progressBar.hideAll();
				loadVideoSnapshot(snapshotUrl, loadStatus);
				break;
			case 4:
				logger.debug("views#the MessageConstant.IMAGE_LOADED_FAILURE");
				progressBar.hideAll();
				imageBubbleView.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						loadVideoSnapshot(snapshotUrl, 3);
					}
				});
				break;
			default:
				break;
			}

		}
	}

	/**
	 * 加载视频的缩略图
	 * @param snapshotUrl
     */
	private void loadVideoSnapshot(final String snapshotUrl, final int imgLoadStatus) {
		logger.debug("views#imgLoadStatus is : %s", imgLoadStatus);
		if(TextUtils.isEmpty(snapshotUrl) || imgLoadStatus != 3){
			return;
		}

		// A null or different tag starts a load; the tag is set before loading, so rebinding with
		// the same URL, as when a list reuses the view, does not start a second request.
		if (!snapshotUrl.equals((String) imageBubbleView.getTag(R.id.glide_load_img_id))) {
			logger.debug("views#the url is : %s", snapshotUrl);
			imageBubbleView.setTag(R.id.glide_load_img_id, snapshotUrl);

			// The callback is built over imageBubbleView; the overrides below put the bitmap or an
			// error image into it and hide the bar either way.
			AvatarLoader.load(getContext(), snapshotUrl, new f<Bitmap>(imageBubbleView){
				@Override
				protected void a(Bitmap resource) {
					imageBubbleView.setImageBitmap(resource);
					progressBar.hideAll();
					logger.debug("views#setResource");
				}

				@Override
				public void a(Exception e, Drawable errorDrawable) {
					super.a(e, errorDrawable);
					imageBubbleView.setImageResource(R.mipmap.img_message_image_error);
					progressBar.hideAll();
					logger.debug("views#onLoadFailed is : %s", e == null ? "onLoadFailed " : e.toString());
				}
			});


		}

	}

	public void setBtnImageListener(VideoActionListener btnImageListener){
		this.btnImageListener = btnImageListener;
	}

	/**
	 * 图片加载的回调
	 */
	public interface ImageLoadListener {
		void onLoadStart();

		void onLoadSuccess(String imgUrl);
	}

	/**
	 * 设置图片的点击事件
	 */
	public interface VideoActionListener{
		void onPlay();
		void onRetry();
	}

	public void setImageLoadListener(ImageLoadListener imageLoadListener) {
		this.imageLoadListener = imageLoadListener;
	}

	public View getMessageLayout() {
		return messageLayout;
	}

	/**
	 * Reads the inherited isMine flag that setMine writes, which showSending uses to decide
	 * whether to touch the bubble.
	 */
	public boolean isMine() {
		return isMine;
	}

	public void setMine(boolean isMine) {
		this.isMine = isMine;
	}

    public void setGrouper(boolean isGrouper) {
        this.isGrouper = isGrouper;
    }

    public void setIMService(IMService imService) {
        this.mService = imService;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public void setNormalGroup(boolean isNormalGroup) {
        this.isNormalGroup = isNormalGroup;
    }
}
