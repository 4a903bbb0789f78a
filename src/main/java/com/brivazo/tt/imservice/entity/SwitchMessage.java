/*
 * Represents an operation message whose payload is a protobuf IMMsgSwitchData.
 * createFromSwitchData builds an outgoing message holding that payload, and getRawBody serialises
 * it. parseFromEntity rebuilds a message from a stored entity with display type 6. The payload is
 * not part of the content, so a rebuilt message has no switch data and a null body until
 * setSwitchData is called.
 */
package com.brivazo.tt.imservice.entity;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.imservice.manager.LoginManager;
import com.brivazo.tt.protobuf.IMMessage;

import java.io.Serializable;

/**
 * 操作消息
 */
public class SwitchMessage extends MessageEntity implements Serializable {

    /**
     * Serialised as the raw body; while null, getRawBody returns null.
     */
    IMMessage.IMMsgSwitchData switchData 		= null;

    public SwitchMessage(){
        super();
        this.msgId = LoginManager.getInstance().nextMsgId();
    }

    /**
     * Copies stored columns only; switchData stays null.
     */
    private SwitchMessage(MessageEntity entity){
        this.id = entity.getId();
        this.msgId = entity.getMsgId();
        this.fromId = entity.getFromId();
        this.toId = entity.getToId();
        this.sessionKey = entity.getSessionKey();
        this.content = entity.getContent();
        this.msgType = entity.getMsgType();
        this.displayType = entity.getDisplayType();
        this.sessionType = entity.getSessionType();
        this.status = entity.getStatus();
        this.created = entity.getCreated();
        this.updated = entity.getUpdated();
    }

    public static SwitchMessage parseFromEntity(MessageEntity entity){
        // Returns null rather than throwing when the display type is not 6.
        if(entity.getDisplayType()!= 6){
            return null;
        }
        SwitchMessage msg = new SwitchMessage(entity);
        return msg;
    }

    /**
     * Session type 1 maps to 4, 3 to 260, and anything else to 20.
     */
    public static int mapMsgType(int sessionType) {
        int msgType = 20;
        switch (sessionType) {
            case 1:
                msgType = 4;
                break;
            case 3:
                msgType = 260;
                break;
        }
        return msgType;
    }


    public static SwitchMessage createFromSwitchData(IMMessage.IMMsgSwitchData data, UserEntity sender, SessionEntity session){
        SwitchMessage message = new SwitchMessage();
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        message.setFromId(sender.getPeerId());
        message.setToId(session.getPeerId());
        message.setUpdated(currentTime);
        message.setCreated(currentTime);
        // Created with display type 6, which parseFromEntity requires.
        message.setDisplayType(6);
        message.setNeedResend(true);
        message.setMsgType(mapMsgType(session.getPeerType()));
        message.setStatus(3);
        message.buildSessionKey(true);
        message.switchData = data;

        return message;
    }



    @Override
    public String getContent(){
        // Always empty, so storage keeps no copy of the switch data.
        return "";
    }


    @Override
    public byte[] getRawBody() {

        return switchData != null ? switchData.toByteArray() : null;
    }
    public IMMessage.IMMsgSwitchData getSwitchData() {
        return switchData;
    }
    public void setSwitchData(IMMessage.IMMsgSwitchData switchData) {
        this.switchData = switchData;
    }

}
