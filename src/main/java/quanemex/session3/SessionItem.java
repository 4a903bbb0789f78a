/*
 * Holds the list data for one session and records which parts of it need redrawing. Each setter
 * stores its field and ORs a bit into dirtyFlags, either directly or through updatePinyin. A
 * caller reads the isXxxDirty queries, redraws, then calls clearDirty to start collecting again.
 * The name setters all recompute through getDisplayName, so the content, pinyin and pinyinInitial
 * fields always follow whichever name currently wins the priority order, not the field just set.
 */
package quanemex.session3;

import android.text.TextUtils;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.quanemex.utils.pinyin.PinYinManager;

public class SessionItem {
    public final String sessionKey;
    public final int userId;
    public String content;
    public String pinyin;
    public String displayName;
    public String backupName;
    public String alias;
    public String nickname;
    public String account;
    public String description;
    public String pinyinInitial;

    public boolean pinned;

    public int role;
    public String groupName;
    public String remark;

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
        markDirty(FLAG_DIRTY);
    }

    public void setDescription(String description) {
        this.description = description;
        markDirty(FLAG_EXTRA);
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
        markDirty(FLAG_TITLE);
    }

    /**
     * A remark outranks every other name source, so setting it usually changes the computed name
     * and marks FLAG_NAME rather than a title bit.
     */
    public void setRemark(String remark) {
        this.remark = remark;
        updatePinyin(getDisplayName());
    }

    public void setRole(int role) {
        this.role = role;
        markDirty(FLAG_AVATAR);
    }

    public void setBackupName(String backupName) {
        this.backupName = backupName;
        markDirty(FLAG_TITLE);
    }

    /**
     * Marks FLAG_STATUS, the same bit setMuted uses, so a reader cannot tell which of the two
     * changed.
     */
    public void setSortKey(int sortKey) {
        this.sortKey = sortKey;
        markDirty(FLAG_STATUS);
    }

    public int sortKey;
    public boolean muted;

    public void setMuted(boolean muted) {
        this.muted = muted;
        markDirty(FLAG_STATUS);
    }

    /**
     * Holds this class's own FLAG_ bits, not the SessionFlags values; bits accumulate through
     * markDirty until clearDirty zeroes them.
     */
    public int dirtyFlags;

    public SessionItem(String sessionKey, int userId) {
        this.sessionKey = sessionKey;
        this.userId = userId;
        this.content = "";
        // Type 1 gets role 2, and types 2 and 8 get role 1; any other type keeps the int default
        // of 0.
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        if (sessionType == 1) {
            this.role = 2;
        } else if (sessionType == 2) {
            this.role = 1;
        } else if (sessionType == 8) {
            this.role = 1;
        }
        this.pinned = false;
        this.muted = false;
        this.sortKey = 256;
        // 255 sets every bit from 0x01 through 0x80, covering all six FLAG_ constants, so a new
        // item reports every isXxxDirty as true until the first clearDirty.
        this.dirtyFlags = 255;
    }

    /**
     * Instance constants ORed into dirtyFlags by the setters; the trailing comments name the field
     * that sets each bit.
     */
    public final int FLAG_NAME = 0x00000001;    // display name.
    public final int FLAG_TITLE = 0x00000002;   // group name or backup name.
    public final int FLAG_AVATAR = 0x00000004;  // role.
    public final int FLAG_STATUS = 0x00000008;  // sort key or mute state.
    public final int FLAG_EXTRA = 0x00000010;  // description.
    public final int FLAG_DIRTY = 0x00000020; // pinned state.

    /**
     * TextUtils.isEmpty treats null and "" alike, so a blank groupName falls through to
     * backupName, and both blank yield an empty string, never null.
     */
    public String getDisplayTitle() {
        StringBuilder titleBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(groupName)) {
            titleBuilder.append(groupName);
        } else if (!TextUtils.isEmpty(backupName)) {
            titleBuilder.append(backupName);
        } else {
            titleBuilder.append("");
        }
        return titleBuilder.toString();
    }

    /**
     * Picks the first non-blank of remark, alias, displayName, nickname and account; for example,
     * remark "" and alias "Bo" give "Bo". Returns "" when all are blank.
     */
    public final String getDisplayName() {
        StringBuilder nameBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(remark)) {
            nameBuilder.append(remark);
        } else if (!TextUtils.isEmpty(alias)) {
            nameBuilder.append(alias);
        } else if (!TextUtils.isEmpty(displayName)) {
            nameBuilder.append(displayName);
        } else if (!TextUtils.isEmpty(nickname)) {
            nameBuilder.append(nickname);
        } else if (!TextUtils.isEmpty(account)) {
            nameBuilder.append(account);
        } else {
            nameBuilder.append("");
        }
        return nameBuilder.toString();
    }

    public String getPinyinInitial() {
        return pinyinInitial;
    }

    public String getAlias() {
        return alias;
    }

    public String getDisplayNameRaw() {
        return displayName;
    }

    public String getContent() {
        return content;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public String getDescription() {
        return description;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getRemark() {
        return remark;
    }

    public int getRole() {
        return role;
    }

    public int getUserId() {
        return userId;
    }

    public int getSortKey() {
        return sortKey;
    }


    public String getNickname() {
        return nickname;
    }

    public String getAccount() {
        return account;
    }

    /**
     * Each FLAG_ value is a single low positive bit, so a masked result above zero means that bit
     * is set.
     */
    public boolean isTitleDirty() {
        return (dirtyFlags & FLAG_TITLE) > 0;
    }

    public boolean isNameDirty() {
        return (dirtyFlags & FLAG_NAME) > 0;
    }

    public boolean isPinned() {
        return pinned;
    }

    public boolean isAvatarDirty() {
        return (dirtyFlags & FLAG_AVATAR) > 0;
    }

    public boolean isStatusDirty() {
        return (dirtyFlags & FLAG_STATUS) > 0;
    }

    public boolean isMuted() {
        return muted;
    }

    public void clearDirty() {
        dirtyFlags = 0;
    }

    /**
     * Only ORs bits in, so marking never clears an earlier flag; clearDirty is the sole reset.
     */
    public void markDirty(int dirtyFlags) {
        this.dirtyFlags = dirtyFlags | this.dirtyFlags;
    }

    /**
     * Overwrites content with the given text, converts it to pinyin and falls back to "#" when
     * conversion returns empty, so charAt(0) always has a character. The initial is that first
     * character upper-cased if it lies in A–Z, otherwise "#"; for example, "zhang" gives "Z" and
     * "3abc" gives "#". Always marks FLAG_NAME, even when the result is unchanged.
     */
    public final void updatePinyin(String content) {
        this.content = content;
        String pinyinStr = PinYinManager.getInstance().toPinyin(this.content);
        this.pinyin = TextUtils.isEmpty(pinyinStr) ? "#" : pinyinStr;
        char aChar = this.pinyin.toUpperCase().charAt(0);
        this.pinyinInitial = String.valueOf(aChar <= 'Z' && aChar >= 'A' ? aChar : '#');
        markDirty(FLAG_NAME);
    }

    /**
     * Recomputes from the winning name, so setting alias while a remark exists leaves content
     * unchanged but still marks FLAG_NAME.
     */
    public void setAlias(String alias) {
        this.alias = alias;
        updatePinyin(getDisplayName());
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        updatePinyin(getDisplayName());
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        updatePinyin(getDisplayName());
    }

    public void setAccount(String account) {
        this.account = account;
        updatePinyin(getDisplayName());
    }
}
