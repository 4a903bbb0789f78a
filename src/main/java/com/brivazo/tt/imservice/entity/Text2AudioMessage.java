/*
 * Turns a stored entity into an audio message flagged as text-to-audio, with display type 7, an
 * empty audio path, zero length and read status 1.
 */
package com.brivazo.tt.imservice.entity;

import com.brivazo.tt.DB.entity.MessageEntity;

public class Text2AudioMessage extends AudioMessage {

    /**
     * Session type is not copied from the entity, and the display type is fixed to 7 whatever the
     * entity held.
     */
    private Text2AudioMessage(MessageEntity entity){
        this.id = entity.getId();
        this.msgId = entity.getMsgId();
        this.fromId = entity.getFromId();
        this.toId = entity.getToId();
        this.content = entity.getContent();
        this.msgType = entity.getMsgType();
        this.sessionKey = entity.getSessionKey();
        this.status = entity.getStatus();
        this.created = entity.getCreated();
        this.updated = entity.getUpdated();
        this.displayType = 7;
    }

    public static Text2AudioMessage createFromEntity(MessageEntity entity) {
        Text2AudioMessage message = new Text2AudioMessage(entity);
        message.setText2Audio(true);
        message.setAudioPath("");
        message.setAudioLength(0);
        message.setReadStatus(1);
        return message;
    }

    @Override
    public String getContent() {

        // Returns the copied content field directly instead of the parent's version.
        return content;
    }
}
