package quanemex.model;

import com.melvabex.sdk.api.group.IGroupData;

import quanemex.proto.Messages;

/**
 * The attributes of one group to change. Each setter marks its attribute as set and returns this,
 * so calls chain; attributes never set stay null and are left as they are on the server.
 */
public class GroupAttrParam {

    private final long groupId;
    private Integer type;
    private Integer groupClass;
    private String name;
    private String avatar;
    private Integer audioQuality;
    private Integer owner;
    private Integer shutUpStatus;
    private Integer authType;
    private String authPassword;
    private Integer burstType;
    private Integer publicType;
    private String desc;
    private String home;
    private Double latitude;
    private Double longitude;

    public GroupAttrParam(long groupId) {
        this.groupId = groupId;
    }

    public long getGroupId() {
        return groupId;
    }

    public GroupAttrParam setType(int type) {
        this.type = type;
        return this;
    }

    public GroupAttrParam setGroupClass(int groupClass) {
        this.groupClass = groupClass;
        return this;
    }

    public GroupAttrParam setName(String name) {
        this.name = name;
        return this;
    }

    public GroupAttrParam setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public GroupAttrParam setAudioQuality(int audioQuality) {
        this.audioQuality = audioQuality;
        return this;
    }

    public GroupAttrParam setOwner(int owner) {
        this.owner = owner;
        return this;
    }

    public GroupAttrParam enableKeepSilence() {
        this.shutUpStatus = IGroupData.KEEP_SILENCE_ENABLE;
        return this;
    }

    public GroupAttrParam disableKeepSilence() {
        this.shutUpStatus = IGroupData.KEEP_SILENCE_DISABLE;
        return this;
    }

    public GroupAttrParam setAuthTypeNone() {
        this.authType = IGroupData.AUTH_NONE;
        return this;
    }

    public GroupAttrParam setAuthTypeConfirm() {
        this.authType = IGroupData.AUTH_CONFIRM;
        return this;
    }

    public GroupAttrParam setAuthTypeConfirmOrPassword(String password) {
        this.authType = IGroupData.AUTH_CONFIRM_OR_PASSWORD;
        this.authPassword = password;
        return this;
    }

    public GroupAttrParam setBurstType(int burstType) {
        this.burstType = burstType;
        return this;
    }

    public GroupAttrParam setOpen() {
        this.publicType = IGroupData.PUBLIC_TYPE_OPEN;
        return this;
    }

    public GroupAttrParam setClose() {
        this.publicType = IGroupData.PUBLIC_TYPE_CLOSE;
        return this;
    }

    public GroupAttrParam setDesc(String desc) {
        this.desc = desc;
        return this;
    }

    public GroupAttrParam setHome(String home) {
        this.home = home;
        return this;
    }

    public GroupAttrParam setLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        return this;
    }

    /**
     * The change-group request body; attributes never set stay out of it, so the server keeps
     * them.
     */
    public Messages.OptionMessage toProto() {
        Messages.OptionMessage.Builder builder = Messages.OptionMessage.newBuilder().setGroupId(groupId);
        if (type != null) {
            builder.setType(type);
        }
        if (groupClass != null) {
            builder.setGroupClass(groupClass);
        }
        if (name != null) {
            builder.setName(name);
        }
        if (avatar != null) {
            builder.setAvatar(avatar);
        }
        if (audioQuality != null) {
            builder.setAudioQuality(audioQuality);
        }
        if (owner != null) {
            builder.setOwner(owner);
        }
        if (shutUpStatus != null) {
            builder.setShutUpStatus(shutUpStatus);
        }
        if (authType != null) {
            builder.setAuthType(authType);
        }
        if (authPassword != null) {
            builder.setAuthPassword(authPassword);
        }
        if (burstType != null) {
            builder.setBurstType(burstType);
        }
        if (publicType != null) {
            builder.setPublicType(publicType);
        }
        if (desc != null) {
            builder.setDesc(desc);
        }
        if (home != null) {
            builder.setHome(home);
        }
        if (latitude != null) {
            builder.setLatitude(String.valueOf(latitude));
        }
        if (longitude != null) {
            builder.setLongitude(String.valueOf(longitude));
        }
        return builder.build();
    }
}
