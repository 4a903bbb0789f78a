package quanemex.session3;

import com.melvabex.common.SessionKeyBuilder;

/**
 * Per-session settings with a change mask. Each setter ORs its bit into flags, and the has...Flag
 * methods test it.
 */
public class SessionOptions {
    public long handle;
    public String name;
    public String title;
    public boolean enabled;
    public int kind;
    public int level;
    public int mode;
    public int index;
    public int order;
    public long timestamp;
    public int unread;
    public int counter;
    public int status;
    public boolean pinned;
    public int limit;
    public boolean silent;
    public int rank;
    public int slot;
    public String tag;
    public int position;
    public String subtitle;
    public int extra;
    public String note;
    public String description;
    public int flags;

    /**
     * The type and ID are parsed from the key once in the constructor and never change afterwards.
     */
    public final int initialType;
    public final String sessionKey;
    public final long sessionId;
    public final int sessionType;

    /**
     * Each flag is a distinct bit from 0 to 21, so the initial flags of -1 make every has...Flag
     * true. A flag at bit 31 would fail the "> 0" tests, because that value is negative.
     */
    public final int flagName = 1;
    public final int flagTitle = 1 << 1;
    public final int flagId = 1 << 2;
    public final int flagEnabled = 1 << 3;
    public final int flagKind = 1 << 4;
    public final int flagLevel = 1 << 5;
    public final int flagMode = 1 << 6;
    public final int flagIndex = 1 << 7;
    public final int flagOrder = 1 << 8;
    public final int flagCounter = 1 << 9;
    public final int flagRank = 1 << 10;
    public final int flagUnread = 1 << 11;
    public final int flagStatus = 1 << 12;
    public final int flagPinned = 1 << 13;
    public final int flagLimit = 1 << 14;
    public final int flagExtra = 1 << 15;
    public final int flagNote = 1 << 16;
    public final int flagSlot = 1 << 17;
    public final int flagTag = 1 << 18;
    public final int flagDescription = 1 << 19;
    public final int flagSubtitle = 1 << 20;
    public final int flagSilent = 1 << 21;

    public SessionOptions(String sessionKey, int initialType){
        this.sessionKey = sessionKey;
        this.initialType = initialType;
        this.enabled = true;
        // Position and slot stay -1 until their setters are called.
        this.position = -1;
        sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        kind = 0;
        level = 0;
        order = 4;
        mode = 0;
        index = 0;
        timestamp = 0;
        unread = 0;
        counter = 0;

        // Types 1, 8 and 241 copy initialType into handle, while type 2 leaves it at 0. Type 1
        // gets kind 2 and timestamp 2, types 2, 8 and 241 get kind 1, and any other type keeps
        // kind 0.
        if (sessionType == 1){
            handle = initialType;
            kind = 2;
            timestamp = 2L;
        }else if(sessionType == 2){
            kind = 1;
        }else if (sessionType == 8){
            handle = initialType;
            kind = 1;
        }else if (sessionType == 241){
            handle = initialType;
            kind = 1;
        }
        status = 1;
        pinned = false;
        limit = 256;
        silent = false;
        extra = 0;
        rank = 0;
        slot = -1;
        tag = "customer";
        subtitle = "";
        description = "";

        // -1 marks every option as changed until the flags are reset.
        flags = -1;
    }

    /**
     * Setters never compare with the old value, so setting the same value still marks it as
     * changed.
     */
    public void setOrder(int order) {
        this.order = order;
        markFlags(flagOrder);
    }

    public void setTitle(String title) {
        this.title = title;
        markFlags(flagTitle);
    }

    public void setLevel(int level) {
        this.level = level;
        markFlags(flagLevel);
    }

    /**
     * Any non-zero count, including a negative one, counts as unread.
     */
    public boolean hasUnread(){
        return getUnread()!= 0;
    }

    /**
     * This only ORs bits in. They stay set until resetFlags clears them all at once.
     */
    public void markFlags(int flag) {
        flags |= flag;
    }

    /**
     * After this, every has...Flag returns false until the next setter runs.
     */
    public void resetFlags(){
        flags = 0;
    }

    /**
     * This marks no flag, so position changes never show up in the mask.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public boolean hasNameFlag() {
        return (flags & flagOrder) > 0;
    }

    public int getOrder() {
        return order;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        markFlags(flagEnabled);
    }

    public boolean hasTitleFlag() {
        return (flags & flagTitle) > 0;
    }

    public String getTitle() {
        return title;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        markFlags(flagLimit);
    }

    public int getLevel() {
        return level;
    }

    public void setUnread(int unread) {
        this.unread = unread;
        markFlags(flagUnread);
    }

    public int getPosition() {
        return position;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
        markFlags(flagSilent);
    }

    public int getLimit() {
        return limit;
    }

    public void setIndex(int index) {
        this.index = index;
        markFlags(flagIndex);
    }

    public boolean hasUnreadFlag() {
        return (flags &flagUnread) > 0;
    }

    public int getUnread() {
        return unread;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        markFlags(flagCounter);
    }

    public boolean hasStatus() {
        return getStatus() != 0;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getInitialType() {
        return initialType;
    }

    public boolean hasEnabledFlag() {
        return (flags & flagEnabled) > 0;
    }

    public void setKind(int kind) {
        this.kind = kind;
        markFlags(flagKind);
    }

    public int getIndex() {
        return index;
    }

    public boolean hasLimitFlag() {
        return (flags & flagLimit) > 0;
    }

    public void setName(String name) {
        this.name = name;
        markFlags(flagName);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public boolean isSilent() {
        return silent;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
        markFlags(flagPinned);
    }

    public boolean hasSilentFlag() {
        return (flags & flagSilent)> 0;
    }

    public int getKind() {
        return kind;
    }

    public boolean hasCounterFlag() {
        return (flags & flagCounter)>0;
    }

    public void setCounter(int counter) {
        this.counter = counter;
        markFlags(flagCounter);
    }

    public boolean hasNameFlagSet() {
        return (flags & flagName) > 0 ;
    }

    public String getName() {
        return name;
    }

    public void setHandle(long handle) {
        this.handle = handle;
        markFlags(flagId);
    }

    public boolean isPinned() {
        return pinned;
    }

    public int getCounter() {
        return counter;
    }

    public void setExtra(int extra) {
        this.extra = extra;
        markFlags(flagExtra);
    }

    public boolean hasPinnedFlag() {
        return (flags & flagPinned)> 0;
    }

    public boolean hasIdFlag() {
        return (flags & flagId)>0;
    }

    public long getHandle() {
        return handle;
    }

    public void setRank(int rank) {
        this.rank = rank;
        markFlags(flagRank);
    }

    public boolean hasExtraFlag() {
        return (flags & flagExtra) > 0;
    }

    public int getExtra() {
        return extra;
    }

    public void setTag(String tag) {
        this.tag = tag;
        markFlags(flagTag);
    }

    public boolean hasRankFlag() {
        return (flags &flagRank) > 0;
    }

    public int getRank() {
        return rank;
    }


    public void setSlot(int slot) {
        this.slot = slot;
        markFlags(flagSlot);
    }

    public boolean hasTagFlag() {
        return (flags & flagTag) > 0;
    }

    public String getTag() {
        return tag;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        markFlags(flagSubtitle);
    }

    public boolean hasSlotFlag() {
        return (flags & flagSlot)>0;
    }

    public int getSlot() {
        return slot;
    }

    public void setMode(int mode) {
        this.mode = mode;
        markFlags(flagMode);
    }

    public boolean hasSubtitleFlag() {
        return (flags & flagSubtitle) > 0;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setNote(String note) {
        this.note = note;
        markFlags(flagNote);
    }

    public long getSessionId() {
        return sessionId;
    }

    public boolean hasNoteFlag() {
        return (flags & flagNote)>0;
    }

    public void setDescription(String description) {
        this.description = description;
        markFlags(flagDescription);
    }

    @Override
    public String toString() {
        return "[" + name + ",SessionKey:" + sessionKey + "']";
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public void setStatus(int status) {
        this.status = status;
        markFlags(flagStatus);
    }

    public int getSessionType() {
        return sessionType;
    }

    public boolean hasStatusFlag() {
        return (flags & flagStatus) >0;
    }

    public int getMode() {
        return mode;
    }

    public String getNote() {
        return note;
    }

    public String getDescription() {
        return description;
    }

    public int getStatus() {
        return status;
    }

}
