package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.g.b.f;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.widget.MGProgressbar;
import com.brivazo.tt.ui.widget.imagewidget.RoundedImageView;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;

/**
 * 显示地图消息
 */
public class ImageLocationRenderView extends MessageRenderView{
    private TextView locationNameView;
    private TextView addressView;
    private RoundedImageView messageImage;
    private View messageLayout;
    private ImageLoadListener imageLoadListener;
    private BtnImageListener btnImageListener;
    private MGProgressbar progressBar;
    private Logger logger = Logger.getLogger(ImageLocationRenderView.class);//日志

    public ImageLocationRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static ImageLocationRenderView create(Context context,ViewGroup parentView, boolean isMine,boolean isGroup,IMService imService) {
        int layoutId = isMine ? R.layout.item_mine_location_message : R.layout.item_other_location_message;
        ImageLocationRenderView view = (ImageLocationRenderView) LayoutInflater.from(context).inflate(layoutId, parentView, false);
        view.setMine(isMine);
        view.setParentView(parentView);
        view.setIMService(imService);
        view.setGrouper(isGroup);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageLayout = findViewById(R.id.message_layout);
        messageImage = (RoundedImageView) findViewById(R.id.img_location_message);
        progressBar = (MGProgressbar) findViewById(R.id.tt_image_progress);
        locationNameView = (TextView)findViewById(R.id.tv_location_name);
        addressView = (TextView) findViewById(R.id.tv_location_address);

        // Unlike the file card, the spinner is only set to hide its text here. It is started by
        // showSending or renderContent.
        progressBar.setShowText(false);
    }

    @Override
    public void bindMessage(MessageEntity messageEntity,UserEntity loginUser,Context context) {
        super.bindMessage(messageEntity,loginUser,context);
        // The status is copied into a final local, so a click on the image acts on the bind-time
        // value. Status 3 opens, status 4 retries, and any other value makes the click do nothing.
        final int loadStatus = ((ImageMessage)messageEntity).getLoadStatus();
        ImageMessage locationMessage = (ImageMessage)messageEntity;
        messageImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // load status: 3 loaded, 4 load failed
                switch (loadStatus){
                    case 3:
                        if(btnImageListener != null){
                            btnImageListener.onOpen();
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
        // Name and address are written only when a location is set. Otherwise both views are
        // cleared.
        if(locationMessage.isLocationSet()){
            locationNameView.setText(locationMessage.getLocationName());
            addressView.setText(locationMessage.getAddress());
            logger.debug("topic#render is has location");
        }else{
            locationNameView.setText("");
            addressView.setText("");
        }
    }

    @Override
    public void showFailure(MessageEntity messageEntity) {
        super.showFailure(messageEntity);
        // After a failure, every click retries and replaces the handler from bindMessage. This
        // handler calls the listener without a null check, so setBtnImageListener must be called
        // before a failure is shown.
        messageImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                btnImageListener.onRetry();
            }
        });
        if(FileUtils.isFileExist(((ImageMessage)messageEntity).getPath())){
            loadImage("file://" + ((ImageMessage)messageEntity).getPath());
        }else {
            loadImage(((ImageMessage)messageEntity).getDisplayUrl());
        }
        logger.debug("views#the msgFailure");
        // The spinner is hidden right after the load starts. The load callbacks hide it again when
        // the load ends.
        progressBar.hideAll();
    }

    @Override
    public void showStatusError(MessageEntity messageEntity) {
        super.showStatusError(messageEntity);
        progressBar.hideAll();
    }

    @Override
    public void showSending(MessageEntity messageEntity) {
        logger.debug("views#the msgSendinging");
        progressBar.showLoading();
        // Only the sending side looks for the local file, and a missing file just hides the
        // spinner. On the receiving side nothing is loaded here and the spinner keeps running.
        if (isMine()) {
            if(FileUtils.isFileExist(((ImageMessage)messageEntity).getPath())){
                loadImage("file://" + ((ImageMessage)messageEntity).getPath());
            }else{
                progressBar.hideAll();
            }
        }
    }

    @Override
    public void renderContent(MessageEntity messageEntity) {
        super.renderContent(messageEntity);
        ImageMessage imageMessage = (ImageMessage) messageEntity;
        final String imagePath = imageMessage.getPath();
        final String displayUrl = imageMessage.getDisplayUrl();
        int loadStatus = imageMessage.getLoadStatus();
        // An empty display URL is treated as a status error even when a local file exists, so no
        // image is loaded.
        if (TextUtils.isEmpty(displayUrl)) {
            showStatusError(messageEntity);
        } else {
            progressBar.showLoading();
            // load status: 1 not loaded, 3 loaded, 4 load failed
            switch (loadStatus) {
                // Cases 1 and 3 pick the source the same way: the local file for the sending side
                // when it exists, otherwise the display URL. Case 3 hides the spinner first. Case
                // 1 leaves it running until a load callback ends or loadImage finds the URL
                // already tagged.
                case 1:
                    logger.debug("views#the MessageConstant.IMAGE_UNLOAD");
                    if(isMine()){
                        if(FileUtils.isFileExist(imagePath)){
                            loadImage("file://" + imagePath);
                        }else{
                            loadImage(displayUrl);
                        }
                    }else{
                        loadImage(displayUrl);
                    }
                    break;
                case 3:
                    progressBar.hideAll();
                    if(isMine()){
                        if(FileUtils.isFileExist(imagePath)){
                            loadImage("file://" + imagePath);
                        }else{
                            loadImage(displayUrl);
                        }
                    }else{
                        loadImage(displayUrl);
                    }
                    break;
                // Any status other than 1, 3 or 4 leaves the spinner running with no load.
                case 4:
                    logger.debug("views#the MessageConstant.IMAGE_LOADED_FAILURE");
                    progressBar.hideAll();
                    // For status 4, a click requests the display URL again directly instead of
                    // calling the listener, and replaces the handler from bindMessage. A new
                    // request starts only if the tag no longer holds this URL, for example after
                    // the error branch cleared it. Otherwise the click just hides the spinner.
                    messageImage.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            loadImage(displayUrl);
                        }
                    });
                    break;
            }
        }
    }

    private void loadImage(String url) {
        // The URL must not be null. The tag under glide_load_img_id holds the last URL requested
        // for this image. It is set before the request, so repeated calls with the same URL while
        // the request is pending are skipped.
        if(!url.equals((String) messageImage.getTag(R.id.glide_load_img_id))){
            messageImage.setTag(R.id.glide_load_img_id,url);
            AvatarLoader.loadBitmap(getContext(), url,
                    new f<Bitmap>(messageImage) {
                        @Override
                        protected void a(Bitmap loadedDrawable) {
                            messageImage.setImageBitmap(loadedDrawable);
                            progressBar.hideAll();
                        }

                        @Override
                        public void a(Exception e, Drawable errorDrawable) {
                            super.a(e, errorDrawable);
                            messageImage.setImageResource(R.mipmap.img_message_image_error);
                            // Clearing the tag lets a later call with the same URL request it
                            // again. After a success the tag stays, so repeat calls only hide the
                            // spinner.
                            messageImage.setTag(R.id.glide_load_img_id, null);
                            progressBar.hideAll();
                        }
                    });
        }else{
            // The URL is already tagged, so no request is made and only the spinner is hidden.
            progressBar.hideAll();
        }
    }

    public View getMessageLayout() {
        return messageLayout;
    }

    public RoundedImageView getMessageImage() {
        return messageImage;
    }

    public boolean isMine() {
        return mine;
    }

    public void setMine(boolean mine) {
        this.mine = mine;
    }

    public void setGrouper(boolean grouper) {
        this.grouper = grouper;
    }

    public void setIMService(IMService imService) {
        this.imService = imService;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public void setBtnImageListener(BtnImageListener btnImageListener) {
        this.btnImageListener = btnImageListener;
    }

    public void setImageLoadListener(ImageLoadListener imageLoadListener){
        this.imageLoadListener = imageLoadListener;
    }

    public void setNormalGroup(boolean normalGroup) {
        this.normalGroup = normalGroup;
    }

    /**
     * A host can set this through setImageLoadListener. No method in this class calls it.
     */
    public interface ImageLoadListener{
        void onLoadStart();
        void onLoadFailed(String url);
    }

    /**
     * onOpen is sent for a click at status 3 in bindMessage's handler, and onRetry for status 4
     * there or for any click after showFailure.
     */
    public interface BtnImageListener {
        void onRetry();
        void onOpen();
    }
}
