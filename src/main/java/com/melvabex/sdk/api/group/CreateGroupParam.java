/*
 * Collects the inputs for creating a group. The type and name are fixed at construction, and the
 * optional settings are added through chained setters that each return this. Every optional setter
 * also sets a matching has flag, so a reader can tell an unset value from one set to 0 or null.
 */
package com.melvabex.sdk.api.group;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Set;

public class CreateGroupParam {
    private final int type;
    private final String name;
    private int groupClass;
    private int publicType;
    private Set<Integer> groupMembers;
    private Set<Integer> subUserIds;
    private String avatarLocalPath;

    /**
     * All flags start false. Reading groupClass or publicType without checking its flag gives 0,
     * which cannot be told apart from an explicit 0.
     */
    private boolean hasAvatarLocalPath = false;
    private boolean hasGroupClass = false;
    private boolean hasPublicType = false;
    private boolean hasGroupMembers = false;
    private boolean hasSubUsers = false;


    public CreateGroupParam(@NonNull final int type,@NonNull final String name){
        this.type = type;
        this.name = name;
    }

    public String getAvatarLocalPath() {
        return avatarLocalPath;
    }

    public int getGroupClass() {
        return groupClass;
    }

    public Set<Integer> getGroupMembers() {
        return groupMembers;
    }

    public String getName() {
        return name;
    }

    public int getPublicType() {
        return publicType;
    }

    public Set<Integer> getSubUserIds() {
        return subUserIds;
    }

    public int getType() {
        return type;
    }


    public boolean isHasAvatarLocalPath() {
        return hasAvatarLocalPath;
    }

    public boolean isHasGroupClass() {
        return hasGroupClass;
    }

    public boolean isHasGroupMembers() {
        return hasGroupMembers;
    }

    public boolean isHasPublicType() {
        return hasPublicType;
    }

    public boolean isHasSubUsers() {
        return hasSubUsers;
    }

    public CreateGroupParam setAvatarLocalPath(String avatarLocalPath) {
        this.avatarLocalPath = avatarLocalPath;
        // Unlike the other setters, this flag follows the value: null or "" clears it, so
        // setAvatarLocalPath("a.png") followed by setAvatarLocalPath("") leaves hasAvatarLocalPath
        // false.
        hasAvatarLocalPath = !TextUtils.isEmpty(avatarLocalPath);
        return this;
    }

    public CreateGroupParam setGroupClass(int groupClass) {
        this.groupClass = groupClass;
        hasGroupClass = true;
        return this;
    }

    public CreateGroupParam setGroupMemberIds(Set<Integer> groupMembers) {
        this.groupMembers = groupMembers;
        // The flag turns true even for a null or empty set. The field keeps a reference to the
        // caller's set, so later changes to that set show through getGroupMembers; setSubUserIds
        // behaves the same way.
        hasGroupMembers = true;
        return this;
    }

    public CreateGroupParam setPublicType(int publicType) {
        this.publicType = publicType;
        hasPublicType = true;
        return this;
    }

    public CreateGroupParam setSubUserIds(Set<Integer> subUserIds) {
        this.subUserIds = subUserIds;
        hasSubUsers = true;
        return this;
    }
}
