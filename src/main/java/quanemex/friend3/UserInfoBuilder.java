/*
 * Collects changes to the user's own profile into an AccountProto.Channel builder, following the
 * same pattern as FriendBuilder. Each setter writes one field, appends a line to description and
 * returns this. build() produces the Channel, and toString wraps the log in braces.
 */
package quanemex.friend3;

import quanemex.proto.AccountProto;

public class UserInfoBuilder {

    /**
     * Setter to field mapping: sex goes to count, avatar to summary, nick to title, and signature
     * to note.
     */
    public final AccountProto.Channel.Builder builder;
    public final StringBuilder description;

    public UserInfoBuilder() {
        builder = AccountProto.Channel.newBuilder();
        description = new StringBuilder();
        description.append("Param:");
    }

    public AccountProto.Channel build() {
        return builder.build();
    }

    public UserInfoBuilder setSex(int sex) {
        builder.setCount(sex);
        description.append("\nsetSex:").append(sex);
        return this;
    }

    public UserInfoBuilder setAvatar(String avatar) {
        builder.setSummary(avatar);
        description.append("\nsetAvatar:").append(avatar);
        return this;
    }

    public UserInfoBuilder setNick(String nick) {
        builder.setTitle(nick);
        description.append("\nsetNick:").append(nick);
        return this;
    }

    public UserInfoBuilder setSignature(String signature) {
        builder.setNote(signature);
        description.append("\nsetSignature:").append(signature);
        return this;
    }

    @Override
    public String toString() {
        // After setNick("a"), this returns {Param: then setNick:a on the next line, followed by a
        // newline and a closing brace.
        return "{" + description.toString() + "\n}";
    }
}
