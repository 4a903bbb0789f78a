/*
 * Wraps a message entity as a plain-text message, built fresh for sending, copied from an existing
 * entity, or reloaded from the database. Fresh messages draw a new msgId from the login manager
 * and stamp both timestamps with the current time in seconds. Copies keep the source's msgId and
 * stored fields. getRawBody encrypts the content and returns it as UTF-8 bytes.
 */
package com.brivazo.tt.imservice.entity;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.Security;
import com.brivazo.tt.imservice.manager.LoginManager;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public class TextMessage extends MessageEntity implements Serializable
{

    /**
     * Each message built through this constructor consumes the next msgId, so use it only for new
     * outgoing messages.
     */
    public TextMessage() {
        msgId = LoginManager.getInstance().nextMsgId();
    }

    /**
     * Copies stored fields one by one and does not draw a new msgId; needResend is not among the
     * copied fields.
     */
    private TextMessage(MessageEntity msgEntity) {
        id = msgEntity.getId();
        msgId = msgEntity.getMsgId();
        fromId = msgEntity.getFromId();
        toId = msgEntity.getToId();
        sessionKey = msgEntity.getSessionKey();
        content = msgEntity.getContent();
        msgType = msgEntity.getMsgType();
        displayType = msgEntity.getDisplayType();
        sessionType = msgEntity.getSessionType();
        status = msgEntity.getStatus();
        created = msgEntity.getCreated();
        updated = msgEntity.getUpdated();
    }

    /**
     * 复制msg文本消息
     */
    public static TextMessage fromEntity(MessageEntity entity){
        TextMessage message = new TextMessage(entity);
        // Unlike parseFromDB, the copy is forced to status 3 and display type 1 whatever the
        // source held.
        message.setStatus(3);
        // 1: 原始文本显示类型
        message.setDisplayType(1);
        return message;
    }

    public static TextMessage parseFromDB(MessageEntity msg){
        // Rejects any entity whose display type is not 1, so only original-text rows come back as
        // TextMessage.
        if(msg.getDisplayType() != 1){
            throw new RuntimeException("#TextMessage# parseFromDB,not SHOW_ORIGIN_TEXT_TYPE");
        }
        return new TextMessage(msg);
    }

    public static TextMessage createTextMessage(String content,
                                                UserEntity fromUser,
                                                SessionEntity session) {
        TextMessage msg = new TextMessage();
        // Seconds since the epoch, truncated to int; created and updated both get this same value.
        int time = (int) (System.currentTimeMillis() / 1000);
        msg.setFromId(fromUser.getPeerId());
        msg.setToId(session.getPeerId());
        msg.setUpdated(time);
        msg.setCreated(time);

        msg.setDisplayType(1);
        msg.setNeedResend(true);
        // Message type is derived from the session type through mapShowType, e.g. session type 3
        // gives 257.
        msg.setMsgType(mapShowType(session.getSessionType()));
        msg.setStatus(1);
        msg.setContent(content);
        msg.buildSessionKey(true);

        return msg;
    }

    @Override
    public String getContent() {
        return content;
    }

    /**
     * 获取消息体，内容经加密后以utf-8编码
     */
    @Override
    public byte[] getRawBody() {
        // Stays null if UTF-8 encoding throws, and that null is what the caller receives.
        byte[] body = null;
        try {
            // 进行加密
            String msgString = new String(Security.getInstance().EncryptMsg(content));
            body = msgString.getBytes("utf-8");
        } catch (UnsupportedEncodingException e)  {
            e.printStackTrace();
        }
        return body;
    }


    // 会话类型映射为文本消息类型
    public static int mapShowType(int sessionType){
        // Session type 1 maps to 1, 3 maps to 257, and every other value, including 0 and 2, falls
        // to 17.
        switch (sessionType){
            case 1:
                return 1;
            case 3:
                return 257;
            default:
                return 17;
        }
    }
}
