/*
 * Wraps a VIMSession with locally held display state: name, tag, alias, remark, service type,
 * priority, state, length limit, and pin, visibility, selection and archive switches. Each setter
 * stores its value and ORs a group bit into flags. The is...Flagged methods read those bits until
 * clearFlags zeroes them, so a consumer can tell which groups were touched. Reads that go through
 * the session return a default when it is null: -1, an empty string, 0, false or null.
 */
package quanemex.recentsession;

import android.text.TextUtils;

import com.melvabex.sdk.api.session.VIMSession;
import com.melvabex.sdk.api.session.message.ContentMessage;

public class SessionItem {
    /**
     * Bit masks for flags. Each is a distinct power of two, so several can be held at once; for
     * example setTag then setPriority leaves 0x2 | 0x10 = 0x12. They are instance fields, not
     * static.
     */
    public final int flagName = 0x1;
    public final int flagTag = 0x2;
    public final int flagTitle = 0x4;
    public final int flagState = 0x8;
    public final int flagPriority = 0x10;
    public final int flagLimit = 0x20;
    public final int flagOther = 0x40;
    public final VIMSession session;
    public String displayName;
    public String tag;
    public String alias;
    public String remark;
    public String serviceType;
    public boolean pinned;
    public boolean visible;
    public int priority;
    public int maxLength;
    /**
     * OR of the masks above; starts at 0, grows through addFlags, and is reset by clearFlags.
     */
    public int flags;
    public int state;
    public boolean selected;
    public boolean archived;

    /**
     * The session may be null, and each session-backed getter checks for it. Defaults are an empty
     * tag and remark but a null name and alias, visible, service type customer, limit 256, and no
     * flags.
     */
    public SessionItem(VIMSession session) {
        this.session = session;
        flags = 0;
        displayName = null;
        tag = "";
        alias = null;
        remark = "";
        pinned = false;
        visible = true;
        selected = false;
        serviceType = "customer";
        state = 0;
        priority = 0;
        maxLength = 256;
        archived = false;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
        // Archiving is recorded under the tag bit, not a bit of its own, so isTagFlagged becomes
        // true after this call.
        addFlags(flagTag);
    }

    public int getLastMessageSenderId() {
        // -1 is returned when there is no session to ask.
        int senderId = -1;
        if (session != null) {
            senderId = session.getLatestMessageSenderId();
        }
        return senderId;
    }

    public boolean isTaxiSession() {
        return "taxi".equals(getServiceType());
    }

    public String getDeviceKey() {
        String deviceKey = "";
        if (null != session) {
            deviceKey = session.getBindDeviceKey();
        }
        return deviceKey;
    }

    /**
     * A non-empty remark wins. Otherwise alias is returned, which can be null because the
     * constructor leaves it null. For example, remark "" and alias "x" give "x", while remark ""
     * and no alias set give null.
     */
    public String getDisplayTitle() {
        if (!TextUtils.isEmpty(remark)) {
            return this.remark;
        }
        return this.alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
        // Alias and remark share the title bit, since both feed getDisplayTitle.
        addFlags(flagTitle);
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        addFlags(flagTitle);
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
        addFlags(flagOther);
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
        addFlags(flagState);
    }

    public boolean isStateIdle() {
        // State is compared as a raw number: 1 counts as idle, 16 as active, and any other value,
        // including the default 0, is neither.
        return state == 1;
    }

    public boolean isStateActive() {
        return state == 16;
    }

    public ContentMessage getLastContentMessage() {
        return null != this.session ? this.session.getContentMessage() : null;
    }

    public String getLastMessageData() {
        return null != this.session ? this.session.getLatestMessageData() : "";
    }

    public long getLastMessageTime() {
        return null != this.session ? this.session.getLatestMessageTime() : -1L;
    }

    public String getSessionKey() {
        return null != this.session ? this.session.getSessionKey() : "";
    }

    public boolean isCarpool() {
        return "carpool".equals(getServiceType());
    }

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
        addFlags(flagOther);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        addFlags(flagOther);
    }

    public boolean isVisible() {
        return visible;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public void setDisplayName(String name) {
        this.displayName = name;
        addFlags(flagName);
    }

    public String getTag() {
        return this.tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
        addFlags(flagTag);
    }

    public boolean isNameFlagged() {
        // The > 0 test works because each mask is a small positive bit. AND-ing gives either 0 or
        // the mask itself, for example 0x12 & 0x2 = 0x2.
        return (this.flags & flagName) > 0;
    }

    public boolean isTagFlagged() {
        return (this.flags & flagTag) > 0;
    }

    public boolean isTitleFlagged() {
        return (this.flags & flagTitle) > 0;
    }

    /**
     * Priority is compared as a raw number: 1 and 2 are the only values with their own tests, and
     * the default 0 matches neither.
     */
    public boolean isPriorityOne() {
        return this.priority == 1;
    }

    public boolean isPriorityHigh() {
        return this.priority == 2;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        addFlags(flagPriority);
    }

    public boolean isPriorityFlagged() {
        return (this.flags & flagPriority) > 0;
    }

    public boolean isStateFlagged() {
        return (this.flags & flagState) > 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        addFlags(flagOther);
    }

    public boolean isOtherFlagged() {
        return (this.flags & flagOther) > 0;
    }

    public boolean isLongText() {
        // Only exactly 4096 counts as long. The default of 256 and any other value do not.
        return this.maxLength == 4096;
    }

    public int getMaxLength() {
        return this.maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        addFlags(flagLimit);
    }

    public boolean isLimitFlagged() {
        return (this.flags & flagLimit) > 0;
    }

    public int getUnreadCount() {
        return null != this.session ? this.session.getUnReadCount() : 0;
    }

    public boolean isTopped() {
        return null != this.session && this.session.isOnTop();
    }

    public boolean isGroupSession() {
        // The session type is matched against fixed codes, so a session is at most one of group,
        // private or special. A null session is none of them.
        return null != this.session && this.session.getSessionType() == 8;
    }

    public boolean isPrivateSession() {
        return null != this.session && this.session.getSessionType() == 1;
    }

    public boolean isSpecialSession() {
        return null != this.session && this.session.getSessionType() == 241;
    }

    public final VIMSession getSession() {
        return this.session;
    }

    public void addFlags(int flags) {
        // ORs in the given bits without clearing any, so bits pile up across setter calls until
        // clearFlags.
        this.flags |= flags;
    }

    /**
     * Only the change bits are zeroed; the stored field values stay as they were set.
     */
    public void clearFlags() {
        this.flags = 0;
    }
}
