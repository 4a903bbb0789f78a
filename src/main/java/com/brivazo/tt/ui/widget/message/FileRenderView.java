/*
 * Renders a file message as a card with an icon, the file name and a formatted size, and reads its
 * data from ImageMessage fields. bindMessage fills the text and sets a click handler chosen by the
 * load status at bind time. renderContent, showSending, showFailure and showStatusError then drive
 * the MGProgressbar and the icon from the message state, and some of them replace that click
 * handler. The icon is fetched through AvatarLoader only for status 3 and only when the URL
 * differs from the one tagged on the icon, so rebinding the same message does not start a second
 * request. Clicks go to a BtnImageListener that the host sets.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.g.b.f;
import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.widget.MGProgressbar;
import com.brivazo.tt.utils.AvatarLoader;
import com.brivazo.tt.utils.FileOpener;
import com.brivazo.tt.utils.FileUtils;
import com.brivazo.tt.utils.Logger;

public class FileRenderView extends MessageRenderView {

    private View messageLayout;
    private ImageView imageIcon;
    private TextView fileNameView;
    private TextView fileSizeView;
    private ImageLoadListener imageLoadListener;
    private MGProgressbar progressBar;
    /**
     * Receives onOpen and onRetry from the click handlers. The handlers set in bindMessage and
     * renderContent skip the call when it is null.
     */
    private BtnImageListener btnImageListener;
    private Logger logger = Logger.getLogger(FileRenderView.class);

    public FileRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this factory exists here, so an IMService must be supplied through setIMService after
     * creation.
     */
    public static FileRenderView create(Context context,ViewGroup parentView, boolean isMine,boolean isGroup) {
        int layoutId = isMine ? R.layout.item_mine_file_message : R.layout.item_other_file_message;
        FileRenderView view = (FileRenderView) LayoutInflater.from(context).inflate(layoutId, parentView, false);
        view.setMine(isMine);
        view.setParentView(parentView);
        view.setGrouper(isGroup);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        messageLayout = findViewById(R.id.message_layout);
        imageIcon = (ImageView) findViewById(R.id.img_file_icon);
        fileNameView = (TextView)findViewById(R.id.tv_file_name);
        fileSizeView = (TextView) findViewById(R.id.tv_file_size);

        // The bar starts as a spinner without text. The state methods below hide it once the
        // content or an error is known.
        progressBar = (MGProgressbar) findViewById(R.id.tt_image_progress);
        progressBar.setShowText(false);
        progressBar.showLoading();
    }

    @Override
    public void bindMessage(MessageEntity messageEntity,UserEntity loginUser,Context context) {
        super.bindMessage(messageEntity, loginUser,context);
        // A file message is read through ImageMessage, using its file name, size, URL, path and
        // load status.
        final ImageMessage fileMessage = (ImageMessage) messageEntity;
        final int loadStatus = fileMessage.getLoadStatus();
        // loadStatus is copied into a final local, so the handler acts on the status at bind time.
        // Status 3 opens the file, status 4 retries, and any other value makes the click do
        // nothing. A later status change only takes effect when this method, renderContent or
        // showFailure installs a new handler.
        messageLayout.setOnClickListener(new OnClickListener() {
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
        fileNameView.setText(fileMessage.getFileName());
        // formatFileSize turns the raw size from the message into display text.
        fileSizeView.setText(FileOpener.getInstance().formatFileSize(fileMessage.getFileSize()));
        logger.debug("viiews#the FileUrl is : %s,and the url is : %s,path is : %s",fileMessage.getFileUrl(),fileMessage.getUrl(),fileMessage.getPath());
    }

    @Override
    public void showFailure(MessageEntity imageMessage) {
        super.showFailure(imageMessage);
        // After a failure, every click retries and replaces the status-based handler from
        // bindMessage. This handler calls the listener without a null check, so
        // setBtnImageListener must be called before a failure is shown.
        messageLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                btnImageListener.onRetry();
            }
        });
        // loadImage only fetches when the status is 3. A failed message with any other status
        // keeps its current icon.
        loadImage(((ImageMessage) imageMessage).getUrl(),((ImageMessage) imageMessage).getLoadStatus());
        progressBar.hideAll();
        logger.debug("views#the msgFailure");

    }

    @Override
    public void showStatusError(MessageEntity imageMessage) {
        super.showStatusError(imageMessage);
        progressBar.hideAll();
        logger.debug("views#the msgStatusError");
    }

    @Override
    public void showSending(MessageEntity messageEntity) {
        logger.debug("views#the msgSendinging");
        progressBar.showLoading();
        // Only the sending side reacts here. If the local file exists, the generic unknown-type
        // icon is shown and the spinner keeps running. If the file is gone, the spinner is hidden.
        // On the receiving side the spinner stays on.
        if (isMine()) {
            if(FileUtils.isFileExist(((ImageMessage) messageEntity).getPath())){
                imageIcon.setImageResource(R.mipmap.img_file_type_unknow);
            }else{
                progressBar.hideAll();
            }
        }
    }

    @Override
    public void renderContent(MessageEntity messageEntity) {
        super.renderContent(messageEntity);
        ImageMessage imageMessage = (ImageMessage) messageEntity;
        final String url = imageMessage.getUrl();
        final int loadStatus = imageMessage.getLoadStatus();
        // A null or empty URL goes straight to showStatusError, which hides the spinner and loads
        // nothing.
        if (TextUtils.isEmpty(url)) {
            showStatusError(messageEntity);
        } else {
            // The spinner is shown first. Cases 3 and 4 hide it right away. In case 1, loadImage
            // returns without fetching because the status is not 3, so the spinner keeps running
            // until another state call. Other status values also leave it running.
            progressBar.showLoading();
            // load status: 1 not loaded, 3 loaded, 4 load failed
            switch (loadStatus) {
                case 1:
                    logger.debug("views#the MessageConstant.IMAGE_UNLOAD");
                    loadImage(url,loadStatus);
                    break;
                case 3:
                    progressBar.hideAll();
                    loadImage(url,loadStatus);
                    break;
                case 4:
                    logger.debug("views#the MessageConstant.IMAGE_LOADED_FAILURE");
                    progressBar.hideAll();
                    // For status 4, a click asks the listener to retry and replaces the handler
                    // that bindMessage set.
                    messageLayout.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if(btnImageListener != null){
                                btnImageListener.onRetry();
                            }
                        }
                    });
                    break;
            }
        }
    }

    private void loadImage(String url,int loadStatus){
        // Both conditions must hold: a non-empty URL and status 3. Any other call leaves the icon
        // and spinner as they are.
        if(!TextUtils.isEmpty(url) && loadStatus == 3){
            // The tag under glide_load_img_id holds the last URL requested for this icon. An equal
            // URL skips the request, so rebinding a recycled view to the same message does not
            // fetch again. The tag is written before the request, so a second call made before
            // completion is skipped as well.
            if(!url.equals((String) imageIcon.getTag(R.id.glide_load_img_id))) {
                imageIcon.setTag(R.id.glide_load_img_id, url);
                AvatarLoader.loadBitmap(getContext(),
                        url,
                        new f<Bitmap>(imageIcon) {
                            @Override
                            protected void a(Bitmap loadedDrawable) {
                                imageIcon.setImageBitmap(loadedDrawable);
                                progressBar.hideAll();
                            }

                            @Override
                            public void a(Exception e, Drawable errorDrawable) {
                                super.a(e, errorDrawable);
                                imageIcon.setImageResource(R.mipmap.img_message_image_error);
                                progressBar.hideAll();
                            }
                        });
            }
        }
    }

    public void setBtnImageListener(BtnImageListener btnImageListener) {
        this.btnImageListener = btnImageListener;
    }

    public void setImageLoadListener(ImageLoadListener imageLoadListener){
        this.imageLoadListener = imageLoadListener;
    }

    public View getMessageLayout() {
        return messageLayout;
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
     * onOpen is sent for a click at status 3, and onRetry for a click at status 4 or after
     * showFailure.
     */
    public interface BtnImageListener {
        void onRetry();
        void onOpen();
    }
}
