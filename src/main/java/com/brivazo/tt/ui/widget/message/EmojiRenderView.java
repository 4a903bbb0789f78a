/*
 * Renders an emoji message by turning the message's text content into a raw resource id through
 * EmoticonHelper, reading that resource's bytes into memory and handing them to a GifView that
 * plays them. Each static factory inflates the mine or other layout and sets the side and group
 * flags. Inflation runs onFinishInflate, which finds the GifView that bindMessage later fills, so
 * bindMessage must come after inflation.
 */
package com.brivazo.tt.ui.widget.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.R;
import com.brivazo.tt.imservice.entity.TextMessage;
import com.brivazo.tt.imservice.service.IMService;
import com.brivazo.tt.ui.helper.EmoticonHelper;
import com.brivazo.tt.ui.widget.GifView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Emoji 消息显示
 */
public class EmojiRenderView extends MessageRenderView {
    private GifView messageContent;

    /**
     * The layout is chosen by side. With attachToRoot false the caller adds the view itself, and
     * the parent is only stored as a reference.
     */
    public static EmojiRenderView create(Context context,ViewGroup parentView, boolean isMine,boolean isGroup) {
        int layoutId = isMine ? R.layout.tt_mine_emoji_message_item : R.layout.tt_other_emoji_message_item;
        EmojiRenderView view = (EmojiRenderView) LayoutInflater.from(context).inflate(layoutId, parentView, false);
        view.setMine(isMine);
        view.setParentView(parentView);
        view.setGrouper(isGroup);
        return view;
    }

    /**
     * Same as the factory above, and it also stores the given IMService.
     */
    public static EmojiRenderView create(Context context,ViewGroup parentView, boolean isMine,boolean isGroup,IMService imService) {
        int layoutId = isMine ? R.layout.tt_mine_emoji_message_item : R.layout.tt_other_emoji_message_item;
        EmojiRenderView view = (EmojiRenderView) LayoutInflater.from(context).inflate(layoutId, parentView, false);
        view.setMine(isMine);
        view.setParentView(parentView);
        view.setGrouper(isGroup);
        view.setIMService(imService);
        return view;
    }

    public EmojiRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The cast requires the message_content view in both emoji layouts to be a GifView.
        messageContent = (GifView) findViewById(R.id.message_content);
    }

    @Override
    public void bindMessage(MessageEntity messageEntity,UserEntity loginUser,Context context) {
        super.bindMessage(messageEntity,loginUser,context);
        // The cast assumes each message bound here is a TextMessage whose content is an emoticon
        // key. getResId maps that key to the raw resource opened next.
        String content = ((TextMessage)messageEntity).getContent();
        InputStream stream = getResources().openRawResource(EmoticonHelper.getInstance(getContext()).getResId(content));
        try {
            // The buffer is sized from available(), so the resource is read into a byte array of
            // that length by a single read call.
            byte[] buffer = ByteBuffer.allocate(stream.available()).array();
            stream.read(buffer);
            // The bytes replace whatever the GifView showed for a previous message, and start
            // begins playback of the new data.
            messageContent.setBytes(buffer);
            messageContent.start();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The finally block closes the stream whether the read succeeded or threw.
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showFailure(MessageEntity messageEntity) {
        super.showFailure(messageEntity);
    }

    public ImageView getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(GifView messageContent) {
        this.messageContent = messageContent;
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

    public ViewGroup getParentView() {
        return parentView;
    }

    public void setParentView(ViewGroup parentView) {
        this.parentView = parentView;
    }

    public void setNormalGroup(boolean normalGroup) {
        this.normalGroup = normalGroup;
    }
}
