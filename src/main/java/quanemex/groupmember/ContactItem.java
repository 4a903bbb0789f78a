/*
 * Holds one row of a group member list, either a section header or a member, with the member's
 * display name, a derived pinyin string and initial letter, number, avatar, online state and a
 * role sort order. setName must run before an item is sorted or searched, because it fills the
 * pinyin and initial that compareTo and the header grouping rely on. matches filters rows by name,
 * or by number prefix for long digit keys.
 */
package quanemex.groupmember;

import android.text.TextUtils;

import com.melvabex.quanemex.utils.pinyin.PinYinManager;

import java.util.Objects;

public class ContactItem implements Comparable<ContactItem> {
    /**
     * Types 1 to 3 mark section header rows; GroupMemberSearchLiveData builds them with userId -1
     * and no name, so they must never reach compareTo or matches.
     */
    public static final int TYPE_HEADER_OWNER = 1;
    public static final int TYPE_HEADER_ADMIN = 2;
    public static final int TYPE_HEADER_NORMAL = 3;
    public static final int TYPE_MEMBER = 4;
    public static final int TYPE_OTHER = 5;

    public final int itemType;
    public final int userId;
    public boolean online;
    public String name;
    public String pinyin;
    public String pinyinInitial;
    public String number;
    public String avatar;
    /**
     * Starts at 0, which the member list files under normal members like any value other than 16
     * or 2.
     */
    public int sortOrder;

    public ContactItem(int type, int userId) {
        itemType = type;
        this.userId = userId;
        this.sortOrder = 0;
    }

    /**
     * Orders only by the one-letter initial, so members sharing a letter keep their input order
     * under a stable sort such as Collections.sort. Both items need setName called first, since
     * pinyinInitial is null until then.
     */
    @Override
    public int compareTo(ContactItem o) {
        return this.pinyinInitial.compareTo(o.pinyinInitial);
    }

    public String getAvatar() {
        return this.avatar;
    }

    public String getInitial() {
        return this.pinyinInitial;
    }

    public int getSortOrder() {
        return this.sortOrder;
    }

    /**
     * number and sortOrder are left out here and in hashCode, so the two stay consistent with each
     * other.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (null == obj || getClass() != obj.getClass()) return false;

        ContactItem that = (ContactItem) obj;
        return itemType == that.itemType &&
                userId == that.userId &&
                online == that.online &&
                Objects.equals(name, that.name) &&
                Objects.equals(pinyin, that.pinyin) &&
                Objects.equals(pinyinInitial, that.pinyinInitial) &&
                Objects.equals(avatar, that.avatar);
    }

    public String getName() {
        return this.name;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public int getItemType() {
        return itemType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(itemType, userId, name, pinyin, pinyinInitial, avatar, online);
    }

    public int getUserId() {
        return userId;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Accepts only ASCII 0 to 9; an empty key returns true, and a null key throws.
     */
    public final boolean isDigits(String key) {
        int length = key.length();
        for (int i = 0; i < length; ++i) {
            char c = key.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }

    public boolean isOnline() {
        return online;
    }

    /**
     * Only the name is lower-cased, so the key must already be lower case, as rebuildList does.
     * Example: key "12345" matches number "1234567", while "1234" is too short and can match only
     * through the name.
     */
    public boolean matches(String key) {
        if (TextUtils.isEmpty(key)) {
            return true;
        }
        if (!TextUtils.isEmpty(getName()) && getName().toLowerCase().contains(key)) {
            return true;
        }
        // Number search only for a digit key of at least 5 characters
        if (!TextUtils.isEmpty(getNumber()) && isDigits(key) && key.length() >= 5) {
            return getNumber().startsWith(key);
        }
        return false;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Example: if toPinyin returns "li", pinyin stays "li" and the initial is "L"; an empty result
     * becomes pinyin "#" with initial "#"; a result starting with "3" keeps its pinyin but gets
     * initial "#".
     */
    public void setName(String name) {
        this.name = name;
        this.pinyin = PinYinManager.getInstance().toPinyin(this.name);
        if (TextUtils.isEmpty(this.pinyin)) {
            this.pinyin = "#";
        }
        char initial = this.getPinyin().toUpperCase().charAt(0);
        if (initial > 'Z' || initial < 'A') {
            initial = '#';
        }
        this.pinyinInitial = String.valueOf(initial);
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
