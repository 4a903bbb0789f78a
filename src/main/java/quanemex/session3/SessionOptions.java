/*
 * Holds the editable options of one session, keyed by a session key from which SessionKeyBuilder
 * derives the session type and id. The constructor fills in defaults, some of them chosen by
 * session type, and sets flags to -1 so every option reads as changed. Most setters store their
 * value and OR their bit into flags through markFlags, the has...Flag methods test those bits, and
 * resetFlags clears them. A caller can reset the flags, apply setters and then read the has...Flag
 * methods to see which options were written.
 */
package quanemex.session3;

import com.melvabex.common.SessionKeyBuilder;

public class SessionOptions {
    public long ownerId;
    public String name;
    public String avatar;
    public boolean enabled;
    public int kind;
    public int burstType;
    public int shutUpStatus;
    public int memberShutUpStatus;
    public int quality;
    public long memberCount;
    public int locationShare;
    public int onlineCount;
    public int tts;
    public boolean pinned;
    public int priority;
    public boolean lowBandwidth;
    public int shieldStatus;
    public int serviceStatus;
    public String category;
    public int groupType;
    public String serviceUrl;
    public int playMode;
    public String signature;
    public String staffName;
    /**
     * Change mask holding one bit per option from the flag constants below; it is -1 after
     * construction and 0 after resetFlags.
     */
    public int flags;

    /**
     * These are fixed at construction; sessionType and sessionId are parsed once from sessionKey,
     * so they always match it.
     */
    public final int userId;
    public final String sessionKey;
    public final long sessionId;
    public final int sessionType;

    /**
     * Bits 0 to 21 cover one option each; memberCount and onlineCount share flagCount, and group
     * type has no bit.
     */
    public final int flagName = 1;
    public final int flagAvatar = 1 << 1;
    public final int flagOwnerId = 1 << 2;
    public final int flagEnabled = 1 << 3;
    public final int flagKind = 1 << 4;
    public final int flagBurstType = 1 << 5;
    public final int flagShutUpStatus = 1 << 6;
    public final int flagMemberShutUpStatus = 1 << 7;
    public final int flagQuality = 1 << 8;
    public final int flagCount = 1 << 9;
    public final int flagShieldStatus = 1 << 10;
    public final int flagLocationShare = 1 << 11;
    public final int flagTts = 1 << 12;
    public final int flagPinned = 1 << 13;
    public final int flagPriority = 1 << 14;
    public final int flagPlayMode = 1 << 15;
    public final int flagSignature = 1 << 16;
    public final int flagServiceStatus = 1 << 17;
    public final int flagCategory = 1 << 18;
    public final int flagStaffName = 1 << 19;
    public final int flagServiceUrl = 1 << 20;
    public final int flagLowBandwidth = 1 << 21;

    public SessionOptions(String sessionKey, int userId){
        this.sessionKey = sessionKey;
        this.userId = userId;
        this.enabled = true;
        // Group type and service status stay -1 until their setters are called.
        this.groupType = -1;
        // Must run before the type switch below, which reads sessionType.
        sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        // sessionId is a long parsed from the key, separate from the int userId the caller passes
        // in.
        sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        kind = 0;
        burstType = 0;
        quality = 4;
        shutUpStatus = 0;
        memberShutUpStatus = 0;
        memberCount = 0;
        locationShare = 0;
        onlineCount = 0;

        // Types 1, 8 and 241 copy userId into ownerId, while type 2 leaves it at 0. Type 1
        // gets kind 2 and memberCount 2, types 2, 8 and 241 get kind 1, and any other type keeps
        // kind 0.
        if (sessionType == 1){
            ownerId = userId;
            kind = 2;
            memberCount = 2L;
        }else if(sessionType == 2){
            kind = 1;
        }else if (sessionType == 8){
            ownerId = userId;
            kind = 1;
        }else if (sessionType == 241){
            ownerId = userId;
            kind = 1;
        }
        // A tts of 1 makes hasTts true by default; priority starts at 256 and category at
        // "customer".
        tts = 1;
        pinned = false;
        priority = 256;
        lowBandwidth = false;
        playMode = 0;
        shieldStatus = 0;
        serviceStatus = -1;
        category = "customer";
        serviceUrl = "";
        staffName = "";

        // -1 marks every option as changed until the flags are reset.
        flags = -1;
    }

    public void setQuality(int quality) {
        // Setters mark their bit even when the new value equals the old one, so a flag means
        // written, not necessarily changed.
        this.quality = quality;
        markFlags(flagQuality);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        markFlags(flagAvatar);
    }

    public void setBurstType(int burstType) {
        this.burstType = burstType;
        markFlags(flagBurstType);
    }

    /**
     * Any non-zero count, including a negative one, counts as sharing location.
     */
    public boolean hasLocationShare(){
        return getLocationShare()!= 0;
    }

    public void markFlags(int flag) {
        // OR keeps earlier bits, so several setters between resets accumulate; right after
        // construction it has no effect because all bits are already set.
        flags |= flag;
    }

    public void resetFlags(){
        // Clears every change bit; call it before applying the updates whose writes should be
        // detected.
        flags = 0;
    }

    /**
     * This marks no flag, so group type changes never show up in the mask.
     */
    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public boolean hasQualityFlag() {
        // Tests one bit: with flagQuality = 256, flags 0x104 gives 0x104 & 256 = 256 > 0, so true.
        return (flags & flagQuality) > 0;
    }

    public int getQuality() {
        return quality;
    }

    public void setEnabled(boolean enabled) {
        // Marks flagEnabled; enabled itself starts true in the constructor.
        this.enabled = enabled;
        markFlags(flagEnabled);
    }

    public boolean hasAvatarFlag() {
        return (flags & flagAvatar) > 0;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        markFlags(flagPriority);
    }

    public int getBurstType() {
        return burstType;
    }

    public void setLocationShare(int locationShare) {
        this.locationShare = locationShare;
        // Stores the raw value; hasLocationShare reads it as a boolean, while hasLocationShareFlag
        // tells whether it was written.
        markFlags(flagLocationShare);
    }

    public int getGroupType() {
        return groupType;
    }

    public void setLowBandwidth(boolean lowBandwidth) {
        this.lowBandwidth = lowBandwidth;
        markFlags(flagLowBandwidth);
    }

    public int getPriority() {
        return priority;
    }

    public void setMemberShutUpStatus(int memberShutUpStatus) {
        this.memberShutUpStatus = memberShutUpStatus;
        markFlags(flagMemberShutUpStatus);
    }

    public boolean hasLocationShareFlag() {
        return (flags &flagLocationShare) > 0;
    }

    public int getLocationShare() {
        return locationShare;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
        // Shares flagCount with setOnlineCount, so hasCountFlag cannot tell which of the two
        // counts was written.
        markFlags(flagCount);
    }

    public boolean hasTts() {
        // Any non-zero tts counts as on, including a negative one.
        return getTts() != 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getUserId() {
        return userId;
    }

    public boolean hasEnabledFlag() {
        return (flags & flagEnabled) > 0;
    }

    public void setKind(int kind) {
        this.kind = kind;
        markFlags(flagKind);
    }

    public int getMemberShutUpStatus() {
        return memberShutUpStatus;
    }

    public boolean hasPriorityFlag() {
        return (flags & flagPriority) > 0;
    }

    public void setName(String name) {
        this.name = name;
        markFlags(flagName);
    }

    public long getMemberCount() {
        return memberCount;
    }

    public boolean isLowBandwidth() {
        return lowBandwidth;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
        markFlags(flagPinned);
    }

    public boolean hasLowBandwidthFlag() {
        // flagLowBandwidth is 1 << 21 = 2097152, the highest bit in use.
        return (flags & flagLowBandwidth)> 0;
    }

    public int getKind() {
        return kind;
    }

    public boolean hasCountFlag() {
        // True after either setMemberCount or setOnlineCount.
        return (flags & flagCount)>0;
    }

    public void setOnlineCount(int onlineCount) {
        this.onlineCount = onlineCount;
        markFlags(flagCount);
    }

    public boolean hasNameFlag() {
        return (flags & flagName) > 0 ;
    }

    public String getName() {
        return name;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
        // Unlike the constructor's type-based assignment of ownerId, this marks flagOwnerId.
        markFlags(flagOwnerId);
    }

    public boolean isPinned() {
        return pinned;
    }

    public int getOnlineCount() {
        return onlineCount;
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
        markFlags(flagPlayMode);
    }

    public boolean hasPinnedFlag() {
        return (flags & flagPinned)> 0;
    }

    public boolean hasOwnerIdFlag() {
        return (flags & flagOwnerId)>0;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public void setShieldStatus(int shieldStatus) {
        this.shieldStatus = shieldStatus;
        markFlags(flagShieldStatus);
    }

    public boolean hasPlayModeFlag() {
        return (flags & flagPlayMode) > 0;
    }

    public int getPlayMode() {
        return playMode;
    }

    public void setCategory(String category) {
        // Overrides the "customer" default and marks flagCategory.
        this.category = category;
        markFlags(flagCategory);
    }

    public boolean hasShieldStatusFlag() {
        return (flags &flagShieldStatus) > 0;
    }

    public int getShieldStatus() {
        return shieldStatus;
    }


    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
        markFlags(flagServiceStatus);
    }

    public boolean hasCategoryFlag() {
        return (flags & flagCategory) > 0;
    }

    public String getCategory() {
        return category;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
        markFlags(flagServiceUrl);
    }

    public boolean hasServiceStatusFlag() {
        return (flags & flagServiceStatus)>0;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setShutUpStatus(int shutUpStatus) {
        this.shutUpStatus = shutUpStatus;
        markFlags(flagShutUpStatus);
    }

    public boolean hasServiceUrlFlag() {
        return (flags & flagServiceUrl) > 0;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setSignature(String signature) {
        this.signature = signature;
        markFlags(flagSignature);
    }

    public long getSessionId() {
        return sessionId;
    }

    public boolean hasSignatureFlag() {
        return (flags & flagSignature)>0;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
        markFlags(flagStaffName);
    }

    @Override
    public String toString() {
        // Prints the name, shown as "null" until setName is called, and the session key.
        return "[" + name + ",SessionKey:" + sessionKey + "']";
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setTts(int tts) {
        this.tts = tts;
        markFlags(flagTts);
    }

    /**
     * Parsed from sessionKey at construction, where it picks the ownerId and kind defaults.
     */
    public int getSessionType() {
        return sessionType;
    }

    public boolean hasTtsFlag() {
        // flagTts is 1 << 12 = 4096, and the bit stays set until resetFlags.
        return (flags & flagTts) >0;
    }

    public int getShutUpStatus() {
        return shutUpStatus;
    }

    public String getSignature() {
        return signature;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getTts() {
        // Returns the raw tts value; hasTts reduces it to zero or non-zero.
        return tts;
    }

}
