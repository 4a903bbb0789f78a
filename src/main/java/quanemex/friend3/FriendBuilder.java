/*
 * Collects changes to a friend's settings into a CacheProto2.Record builder, while logging each
 * change as text for toString. The constructor writes friendId into the record's priority field
 * and starts the log. Each setter writes one record field, appends a line and returns this for
 * chaining. build() takes a snapshot, so later setters still change both the builder and the log.
 */
package quanemex.friend3;

import quanemex.proto.CacheProto2;

public class FriendBuilder {

    /**
     * Record field names do not match the setter names: location share goes to depth, desc to url,
     * shield status to width, label to subtitle, tts to height, and remark to title.
     */
    public final CacheProto2.Record.Builder builder;
    public final StringBuilder description;
    public final int friendId;

    public FriendBuilder(int friendId) {
        this.friendId = friendId;
        builder = CacheProto2.Record.newBuilder().setPriority(friendId);
        description = new StringBuilder();
        description.append("friendId:").append(friendId);
    }

    public CacheProto2.Record build() {
        return builder.build();
    }

    public FriendBuilder setLocationShare(int status) {
        builder.setDepth(status);
        description.append("\nsetLocationShare:").append(status);
        return this;
    }

    public FriendBuilder setDesc(String desc) {
        builder.setUrl(desc);
        description.append("\nsetDesc:").append(desc);
        return this;
    }

    public int getFriendId() {
        return friendId;
    }

    public FriendBuilder setShieldStatus(int status) {
        builder.setWidth(status);
        description.append("\nsetShieldStatus:").append(status);
        return this;
    }

    public FriendBuilder setLabel(String label) {
        builder.setSubtitle(label);
        description.append("\nsetLabel:").append(label);
        return this;
    }

    public FriendBuilder setTts(int status) {
        builder.setHeight(status);
        description.append("\nsetTts:").append(status);
        return this;
    }

    /**
     * 设置好友备注
     */
    public FriendBuilder setRemark(String remark) {
        builder.setTitle(remark);
        description.append("\nsetRemark:").append(remark);
        return this;
    }

    @Override
    public String toString() {
        // For new FriendBuilder(7).setTts(1), this returns {friendId:7 then setTts:1, each on its
        // own line, followed by a newline and a closing brace.
        return "{" + description.toString() + "\n}";
    }
}
