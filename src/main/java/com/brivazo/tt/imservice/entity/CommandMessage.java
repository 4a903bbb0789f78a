/*
 * Represents a chat message that carries a short command; RING, written as "@[]", is the only
 * command it recognises. parseFromWire strips the fixed markers from received content, parseFromDB
 * wraps a stored row whose display type is 8, and buildForSend creates an outgoing message for a
 * single-peer session. getRawBody adds the markers back and encrypts the result for sending. After
 * building or parsing, commandText and content hold the same bare text.
 */
package com.brivazo.tt.imservice.entity;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.Security;
import com.brivazo.tt.imservice.manager.LoginManager;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public class CommandMessage extends MessageEntity implements Serializable{
    public enum CommandType {
        RING,
        UNKNOWN
    }

    /**
     * Bare command text with no markers. It stays empty after the copy constructor until a parse
     * method sets it.
     */
    private String commandText = "";

    private CommandMessage() {
        // Only buildForSend uses this constructor, so each outgoing command gets a new msgId from
        // LoginManager.
        this.msgId = LoginManager.getInstance().makeMsgId();
    }

    /**
     * Copies the entity's persisted fields one by one. commandText is not among them, so each
     * caller sets it afterward.
     */
    private CommandMessage(MessageEntity entity) {
        this.id = entity.getId();
        this.msgId = entity.getMsgId();
        this.fromId = entity.getFromId();
        this.toId = entity.getToId();
        this.sessionKey = entity.getSessionKey();
        this.content = entity.getContent();
        this.msgType = entity.getMsgType();
        this.sessionType = entity.getSessionType();
        this.displayType = entity.getDisplayType();
        this.status = entity.getStatus();
        this.created = entity.getCreated();
        this.updated = entity.getUpdated();
    }


    // The wire content is the command text wrapped in fixed start and end markers
    public static CommandMessage parseFromWire(MessageEntity entity) {
        String content = entity.getContent();
        // Content that is missing either marker throws a RuntimeException before any message is
        // built.
        if (!content.startsWith("*&^@~^([{:")
                || !content.endsWith(":}])^*#@#@")) {
            throw new RuntimeException("CommandMessage#no command type,cause by [start,end] is wrong!");
        }

        CommandMessage commandMessage = new CommandMessage(entity);
        // Display type 8 marks a command message; parseFromDB requires it and buildForSend sets
        // it.
        commandMessage.setDisplayType(8);

        // typeLen is the index of the first end marker after the 10-character prefix. For the RING
        // content it is 3, so the substring is (10, 13), which yields "@[]".
        int typeLen = content.substring("*&^@~^([{:".length()).indexOf(":}])^*#@#@");
        String command = content.substring("*&^@~^([{:".length(), typeLen
                + "*&^@~^([{:".length());
        commandMessage.setCommandText(command);
        // The markers are dropped from content, leaving only the bare command on the entity.
        commandMessage.setContent(command);
        // Received commands get status 3, while buildForSend uses 1.
        commandMessage.setStatus(3);
        return commandMessage;
    }

    public static CommandMessage parseFromDB(MessageEntity msgDb) {
        // Stored rows already hold the bare command, as parseFromWire leaves them, so the content
        // is used unchanged as commandText.
        if (msgDb.getDisplayType() != 8) {
            throw new RuntimeException("#CommandMessage# parseFromDB,not SHOW_COMMAND_TYPE");
        }

        CommandMessage commandMessage = new CommandMessage(msgDb);
        commandMessage.setCommandText(msgDb.getContent());
        return commandMessage;
    }

    /**
     * Session type 1 maps to 1 and session type 3 maps to 257; any other value, such as 2, maps to
     * 17.
     */
    public static int mapMessageType(int sessionType) {
        int msgType;
        switch (sessionType) {
            case 1:
                msgType = 1;
                break;
            case 3:
                msgType = 257;
                break;
            default:
                msgType = 17;
                break;
        }
        return msgType;
    }

    public static CommandMessage buildForSend(CommandType type, UserEntity userEntity,
                                              SessionEntity sessionEntity) {
        // Only peer type 1 is accepted; a null session or any other peer type throws.
        if (sessionEntity == null || sessionEntity.getPeerType() != 1) {
            throw new RuntimeException("#buildForSend# PeerEntity,not SESSION_TYPE_SINGLE");
        }
        CommandMessage msg = new CommandMessage();
        // The timestamp is whole seconds cast to int, so 3500 ms becomes 3.
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        msg.setFromId(userEntity.getPeerId());
        msg.setToId(sessionEntity.getPeerId());
        msg.setUpdated(nowTime);
        msg.setCreated(nowTime);
        msg.setDisplayType(8);
        // For UNKNOWN, toCommandString returns an empty string, so both the text and the content
        // are empty.
        msg.setCommandText(toCommandString(type));
        msg.setContent(toCommandString(type));
        // The check above leaves peer type 1 as the only possibility, so this always yields
        // message type 1.
        msg.setMsgType(mapMessageType(sessionEntity.getPeerType()));
        msg.setStatus(1);
        msg.buildSessionKey(true);
        return msg;
    }

    public String getCommandText() {
        return commandText;
    }

    private void setCommandText(String commandText) {
        this.commandText = commandText;
    }

    private static String toCommandString(CommandType commandType) {
        String commandText = "";
        switch (commandType) {
            case RING:
                commandText = "@[]";
                break;
            default:
                break;
        }
        return commandText;
    }

    public static CommandType fromCommandString(String content) {
        CommandType commandType = CommandType.UNKNOWN;
        // fromCommandString and getCommandType use the same rule: only an exact "@[]" is RING, and
        // null or any other text is UNKNOWN.
        if ("@[]".equals(content)) {
            commandType = CommandType.RING;
        }
        return commandType;
    }


    public CommandType getCommandType(){
        CommandType commandType = CommandType.UNKNOWN;
        if ("@[]".equals(commandText)) {
            commandType = CommandType.RING;
        }
        return commandType;
    }

    @Override
    public String getContent() {
        return content;
    }



    @Override
    public byte[] getRawBody(){
        byte[] encodeRawBodyBytes = null;
        String encodeRawBodyString = null;
        try {
            // Wraps the bare content in the same markers that parseFromWire expects and strips.
            encodeRawBodyString = "*&^@~^([{:" + content + ":}])^*#@#@";
            encodeRawBodyString = new String(Security.getInstance().EncryptMsg(encodeRawBodyString));
            // If UTF-8 is rejected, the stack trace is printed and the method returns null.
            encodeRawBodyBytes = encodeRawBodyString.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return encodeRawBodyBytes;

    }
}
