/*
 * User profile value: userId is fixed at construction, and the other fields come from the full
 * constructor or from setters. getDisplayName picks the best available label, and toString builds
 * its text from it.
 */
package com.melvabex.sdk.api.user;

import android.text.TextUtils;

public class UserBasicInfo {

    private String avatar;

    private String countryCode;

    private String extent;

    private String name;

    private String phone;

    private int sex;

    private int type;

    private String quanemexNum;

    /**
     * Final with no setter, so the id cannot change after construction.
     */
    private final long userId;

    /**
     * Leaves every string null and the ints 0, so getDisplayName returns "ID:" plus the id.
     */
    public UserBasicInfo(long userId) {
        this.userId = userId;
    }

    /**
     * Parameter order differs from field order: quanemexNum comes second and name comes after
     * avatar, so positional calls must follow the signature.
     */
    public UserBasicInfo(long userId,String quanemexNum, int type, String avatar, String name, int sex, String countryCode, String phone, String extent) {
        this(userId);
        this.name = name;
        this.quanemexNum = quanemexNum;
        this.type = type;
        this.avatar = avatar;
        this.sex = sex;
        this.countryCode = countryCode;
        this.phone = phone;
        this.extent = extent;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Tries the trimmed name, then quanemexNum, then "ID:" plus userId. A whitespace-only name is
     * skipped and quanemexNum is returned untrimmed. Example: name "  ", quanemexNum null and userId 42
     * give "ID:42".
     */
    public String getDisplayName() {
        // The null check comes first because trim on null would throw.
        if (name != null) {
            String trimmedName = name.trim();
            if (!TextUtils.isEmpty(trimmedName)) {
                return trimmedName;
            }
        }
        // TextUtils.isEmpty covers null and "", so either case falls through to the id form.
        if (!TextUtils.isEmpty(quanemexNum)) {
            return quanemexNum;
        }
        return "ID:"+userId;
    }

    public String getExtent() {
        return extent;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public String getQuanemexNum() {
        return quanemexNum;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setExtent(String extent) {
        this.extent = extent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setQuanemexNum(String quanemexNum) {
        this.quanemexNum = quanemexNum;
    }

    @Override
    public String toString() {
        // Example: "[Bob, Num:123, Id:7]". A null quanemexNum prints as "null".
        return String.format("[%s, Num:%s, Id:%s]", getDisplayName(), getQuanemexNum(), getUserId());
    }
}
