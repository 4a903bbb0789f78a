package quanemex.model;

import java.util.Set;

import quanemex.proto.Messages;

/**
 * What a new group is created with: its type and name, and the optional avatar, class, members,
 * sub users and public type.
 */
public class GroupCreateParam {

    private final int type;
    private final String name;
    private String avatar;
    private Integer groupClass;
    private Set<Integer> members;
    private Set<Integer> subUsers;
    private Integer publicType;

    public GroupCreateParam(int type, String name) {
        this.type = type;
        this.name = name;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setGroupClass(int groupClass) {
        this.groupClass = groupClass;
    }

    public void setMembers(Set<Integer> members) {
        this.members = members;
    }

    public void setSubUsers(Set<Integer> subUsers) {
        this.subUsers = subUsers;
    }

    public void setPublicType(int publicType) {
        this.publicType = publicType;
    }

    /**
     * The create-group request body; fields never set stay out of it.
     */
    public Messages.Metadata toProto() {
        Messages.Metadata.Builder builder = Messages.Metadata.newBuilder().setType(type).setName(name);
        if (avatar != null) {
            builder.setAvatar(avatar);
        }
        if (groupClass != null) {
            builder.setGroupClass(groupClass);
        }
        if (members != null) {
            builder.addAllMembers(members);
        }
        if (subUsers != null) {
            builder.addAllSubUsers(subUsers);
        }
        if (publicType != null) {
            builder.setPublicType(publicType);
        }
        return builder.build();
    }
}
