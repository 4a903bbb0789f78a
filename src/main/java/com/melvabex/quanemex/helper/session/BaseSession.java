package com.melvabex.quanemex.helper.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.melvabex.common.SessionKeyBuilder;

import java.util.Objects;

/**
 * One row of a contact or group list: the session's key and list type with what the row shows.
 * The type is a bit set (257 friend, 258 device friend, 1024 system user, 512/576/640 groups, plus
 * 4 or 8 for owned or joined groups), so lists filter by masking it. pinyin is the sort key and
 * sortLetter the index letter shown above a section. Rows are passed between screens as parcels.
 */
public class BaseSession implements Parcelable {

    public final String sessionKey;
    public int type;
    public String name = "";
    public String avatar = "";
    public String number = "";
    public String description = "";
    public boolean online;
    public String pinyin = "#";
    public String sortLetter = "#";

    public BaseSession(String sessionKey, int type) {
        this.sessionKey = sessionKey;
        this.type = type;
    }

    protected BaseSession(Parcel in) {
        sessionKey = in.readString();
        type = in.readInt();
        name = in.readString();
        avatar = in.readString();
        number = in.readString();
        description = in.readString();
        online = in.readInt() != 0;
        pinyin = in.readString();
        sortLetter = in.readString();
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public long getSessionId() {
        return SessionKeyBuilder.getSessionId(sessionKey);
    }

    public int getSessionType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNumber() {
        return number;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getSortKey() {
        return pinyin;
    }

    public void setSortKey(String sortKey) {
        this.pinyin = sortKey;
    }

    public String getSortLetter() {
        return sortLetter;
    }

    public void setSortLetter(String sortLetter) {
        this.sortLetter = sortLetter;
    }

    /**
     * Two rows are equal when everything they show is equal, so a list rebinds a row only when
     * one of these changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseSession)) return false;
        BaseSession that = (BaseSession) o;
        return type == that.type && online == that.online
                && Objects.equals(sessionKey, that.sessionKey)
                && Objects.equals(name, that.name)
                && Objects.equals(avatar, that.avatar)
                && Objects.equals(number, that.number)
                && Objects.equals(description, that.description)
                && Objects.equals(sortLetter, that.sortLetter);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionKey, type, name, avatar, number, online, sortLetter);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sessionKey);
        dest.writeInt(type);
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(number);
        dest.writeString(description);
        dest.writeInt(online ? 1 : 0);
        dest.writeString(pinyin);
        dest.writeString(sortLetter);
    }

    public static final Creator<BaseSession> CREATOR = new Creator<BaseSession>() {
        @Override
        public BaseSession createFromParcel(Parcel in) {
            return new BaseSession(in);
        }

        @Override
        public BaseSession[] newArray(int size) {
            return new BaseSession[size];
        }
    };
}
