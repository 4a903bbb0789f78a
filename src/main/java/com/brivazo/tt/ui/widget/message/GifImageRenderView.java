/*
 * Renders a GIF image message: it loads the bytes for the message URL in a GifLoadTask and feeds
 * them to the GifView found under message_image. Each bindMessage starts a new task and records it
 * in currentGifTask. A task that finishes writes to the view only if it is still the current one,
 * so when a recycled view is rebound, the result for an earlier message is dropped and does not
 * overwrite the newer GIF. The factories inflate the mine or other layout and set the side and
 * group flags. They do not call setParentView.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.ImageMessage;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.widget.GifLoadTask;
import com.brivazo.tt.ui.widget.GifView;

/**
 * 显示gif消息
 */
public class GifImageRenderView extends MessageRenderView {

    private GifView messageContent;

    /**
     * The task most recently started by bindMessage. onPostExecute compares itself against it by
     * identity.
     */
    private GifLoadTask currentGifTask;

    public GifView getMessageContent() {
        return messageContent;
    }

    public static GifImageRenderView create(Context context,ViewGroup parentView, boolean isMine,boolean isGroup) {
        int layoutId = isMine ? R.layout.tt_mine_gifimage_message_item : R.layout.tt_other_gifimage_message_item;
        GifImageRenderView view = (GifImageRenderView) LayoutInflater.from(context).inflate(layoutId, parentView, false);
        view.setMine(isMine);
        view.setGrouper(isGroup);
        return view;
    }

    /**
     * Same as the factory above, and it also stores the given IMService.
     */
    public static GifImageRenderView create(Context context,ViewGroup parentView, boolean isMine,boolean isGroup,IMService imService) {
        int layoutId = isMine ? R.layout.tt_mine_gifimage_message_item : R.layout.tt_other_gifimage_message_item;
        GifImageRenderView view = (GifImageRenderView) LayoutInflater.from(context).inflate(layoutId, parentView, false);
        view.setMine(isMine);
        view.setGrouper(isGroup);
        view.setIMService(imService);
        return view;
    }

    public GifImageRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The cast requires message_image in both GIF layouts to be a GifView.
        messageContent = (GifView) findViewById(R.id.message_image);
    }

    /**
     * 绘制界面
     */
    @Override
    public void bindMessage(MessageEntity messageEntity,UserEntity loginUser,Context context) {
        super.bindMessage(messageEntity,loginUser,context);
        // The message URL is passed unchanged as the task's only argument.
        final String gifUri = ((ImageMessage)messageEntity).getUrl();
        GifLoadTask gifLoadTask = new GifLoadTask(){
            @Override
            protected void onPostExecute(Object o) {
                // For example, binding message A starts task T1. Rebinding the view to message B
                // starts T2 and makes it current. If T1 finishes later, this check returns early,
                // so A's bytes never replace B's. Older tasks are not cancelled; their results are
                // simply ignored.
                if (this != currentGifTask) {
                    return;
                }
                // The task result is cast to byte[], so the task must deliver the GIF bytes.
                setGifBytes((byte[]) o);
            }

            protected void setGifBytes(byte[] bytes){
                // The new bytes replace the previous content, and start begins playback.
                messageContent.setBytes(bytes);
                messageContent.start();
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }
        };
        // The task becomes current before execute is called, so it already passes the identity
        // check by the time its result arrives.
        currentGifTask = gifLoadTask;
        gifLoadTask.execute(gifUri);
    }

    @Override
    public void showFailure(MessageEntity messageEntity) {
        super.showFailure(messageEntity);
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
}
