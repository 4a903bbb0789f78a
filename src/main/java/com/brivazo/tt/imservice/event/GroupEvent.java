/*
 * Bundles the result of a group operation or a group notification into one value: an Event kind,
 * an optional numeric code and subCode, and payloads such as member ids or public-group summaries.
 * The constructors set only the kind and the codes. Every payload is attached afterwards through
 * setters, so a receiver sees 0 or null for anything the sender did not set. GroupEvent keeps
 * PublicGroupInfo items in a list but holds no GroupUpdateInfo field, so that type stands on its
 * own.
 */
package com.brivazo.tt.imservice.event;

import java.io.Serializable;
import java.util.List;

public class GroupEvent {
    /**
     * The only field that every constructor sets. setEvent can replace it later, unlike code and
     * subCode, which have no setters.
     */
    private Event event;
    /**
     * No constructor takes it, so it reads 0 until setGroupType is called.
     */
    private int groupType;
    /**
     * Set by the two- and three-argument constructors and left at 0 by the one-argument one, so a
     * receiver cannot tell an omitted code from an explicit 0.
     */
    private int code;
    /**
     * Only the three-argument constructor sets it; otherwise it stays 0.
     */
    private int subCode;
    /**
     * Null until setPublicGroups runs. The caller's list is stored by reference, not copied, so
     * later changes to it show through the getter.
     */
    private List<PublicGroupInfo> publicGroups;

    /**
     * Null until set, and held by reference in the same way.
     */
    private List<Integer> memberIds;

    public GroupEvent(Event event) {
        this.event = event;
    }

    public GroupEvent(Event event, int code) {
        this.event = event;
        this.code = code;
    }

    public GroupEvent(Event event, int code, int subCode) {

        this.event = event;
        this.code = code;
        this.subCode = subCode;
    }

    public int getGroupType() {
        return groupType;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public List<Integer> getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(List<Integer> memberIds) {
        this.memberIds = memberIds;
    }

    public Event getEvent() {
        return event;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public int getCode() {
        return code;
    }

    public int getSubCode() {
        return subCode;
    }

    public List<PublicGroupInfo> getPublicGroups() {
        return publicGroups;
    }

    public void setPublicGroups(List<PublicGroupInfo> publicGroups) {
        this.publicGroups = publicGroups;
    }

    /**
     * One group's id, name and avatar, fixed by the constructor since there are no setters.
     * Because it is Serializable, any field added here must also be serializable or transient.
     */
    public static class PublicGroupInfo implements Serializable {
        private int groupId;
        private String name;
        private String avatar;

        public PublicGroupInfo(int groupId, String name, String avatar) {
            this.groupId = groupId;
            this.name = name;
            this.avatar = avatar;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }

    /**
     * Mutable holder for editable group attributes, built with the default constructor and filled
     * by setters. Strings that are never set stay null and ints stay 0. Unlike PublicGroupInfo, it
     * does not implement Serializable.
     */
    public static class GroupUpdateInfo {
        private int groupId;
        private String name;
        private String avatar;
        private String description;
        private String notice;
        private String extra;
        /**
         * The setter accepts any int and checks no range here; the same holds for publicType.
         */
        private int authType;
        private int publicType;

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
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

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getNotice() {
            return notice;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        public int getAuthType() {
            return authType;
        }

        public void setAuthType(int authType) {
            this.authType = authType;
        }

        public int getPublicType() {
            return publicType;
        }

        public void setPublicType(int publicType) {
            this.publicType = publicType;
        }
    }

    /**
     * Most operations come as a family of constants: a SUCCESS or OK, a FAIL, and for some a
     * TIMEOUT, a FAIL_BY_ variant naming a cause, or a NOTIFY. The values carry no data of their
     * own; detail travels in the outer object's fields. Inserting a constant shifts ordinal() for
     * every later one, which matters to anything stored or compared by ordinal.
     */
    public enum Event {
        NONE,
        GROUP_INFO_OK,

        GROUP_INFO_UPDATED,


        GET_GROUP_INFO_SUCCESS,
        GET_GROUP_INFO_FAIL,

        GROUP_EXIT,
        // 获取公开群列表
        GET_PUBLIC_GROUP_LIST_SUCCESS,
        GET_PUBLIC_GROUP_LIST_FAIL,

        // 管理群成员相关
        CHANGE_GROUP_MEMBER_SUCCESS,
        CHANGE_GROUP_MEMBER_FAIL,
        CHANGE_GROUP_MEMBER_TIMEOUT,

        // 修改群名字
        CHANGE_GROUP_NAME_SUCCESS,
        CHANGE_GROUP_NAME_FAIL,
        CHANGE_GROUP_NAME_TIMEOUT,

        CREATE_GROUP_OK,
        CREATE_GROUP_FAIL,
        /**
         * Distinct from CREATE_GROUP_FAIL, so a receiver that checks only that constant misses
         * this case; the same holds for the other FAIL_BY_ variants.
         */
        CREATE_GROUP_FAIL_BY_NUMBER_LIMITED,
        CREATE_GROUP_TIMEOUT,

        // 群屏蔽解屏蔽
        SHIELD_GROUP_OK,
        SHIELD_GROUP_TIMEOUT,
        SHIELD_GROUP_FAIL,

        // 修改群主
        CHANGE_GROUP_OWNER_SUCCESS,
        CHANGE_GROUP_OWNER_FAIL,
        CHANGE_GROUP_OWNER_TIMEOUT,
        CHANGE_GROUP_OWNER_NOTIFY,

        GROUP_MEMBER_PRIORITY_SET,
        SYNC_GROUP_MEMBERS,

        // 修改群成员昵称
        CHANGE_GROUP_MEMBER_NICK_SUCCESS,
        CHANGE_GROUP_MEMBER_NICK_FAIL,
        CHANGE_GROUP_MEMBER_NICK_NOTIFY,

        // 修改群头像
        CHANGE_GROUP_AVATAR_SUCCESS,
        CHANGE_GROUP_AVATAR_FAIL,
        CHANGE_GROUP_AVATAR_NOTIFY,

        // 修改群描述
        CHANGE_GROUP_DESC_SUCCESS,
        CHANGE_GROUP_DESC_FAIL,
        CHANGE_GROUP_DESC_NOTIFY,

        // 公告
        SEND_GROUP_NOTICE_SUCCESS,
        SEND_GROUP_NOTICE_FAIL,
        SEND_GROUP_NOTICE_NOTIFY,

        // 获取群公告列表
        GET_GROUP_NOTICE_LIST_SUCCESS,
        GET_GROUP_NOTICE_LIST_FAIL,
        UNREAD_GROUP_NOTICE_NOTIFY,

        // 修改群简介
        CHANGE_GROUP_HOME_SUCCESS,
        CHANGE_GROUP_HOME_FAIL,
        CHANGE_GROUP_HOME_NOTIFY,

        // 修改群类型
        CHANGE_GROUP_PUBLIC_TYPE_SUCCESS,
        CHANGE_GROUP_PUBLIC_TYPE_FAIL,

        // 修改群验证方式
        CHANGE_GROUP_AUTH_TYPE_SUCCESS,
        CHANGE_GROUP_AUTH_TYPE_FAIL,
        CHANGE_GROUP_AUTH_TYPE_NOTIFY,

        // 开通群广播
        OPEN_GROUP_BROADCAST_SUCCESS,
        OPEN_GROUP_BROADCAST_FAIL,
        OPEN_GROUP_BROADCAST_FAIL_BY_BROADCAST_EXIST,
        OPEN_GROUP_BROADCAST_NOTIFY,
        GROUP_BROADCAST_LIST_NOTIFY,

        // 关闭群广播
        CLOSE_GROUP_BROADCAST_SUCCESS,
        CLOSE_GROUP_BROADCAST_FAIL,
        CLOSE_GROUP_BROADCAST_NOTIFY,

        // 设置群成员身份
        CHANGE_GROUP_MEMBER_TYPE_SUCCESS,
        CHANGE_GROUP_MEMBER_TYPE_FAIL,
        CHANGE_GROUP_MEMBER_TYPE_NOTIFY,

        // 搜索群
        SEARCH_GROUP_SUCCESS,
        SEARCH_GROUP_FAIL,
        /**
         * A third search outcome beside success and fail, so a switch over search results needs
         * its own case for it.
         */
        SEARCH_GROUP_END,

        // 邀请入群
        INVITE_USER_JOIN_GROUP_SUCCESS,
        INVITE_USER_JOIN_GROUP_FAIL,
        INVITE_USER_JOIN_GROUP_NOTIFY,
        //查询群向用户发出的入群邀请列表
        REQUEST_INVITE_JOIN_GROUP_LIST_SUCCESS,
        REQUEST_INVITE_JOIN_GROUP_LIST_FAIL,

        // 同意邀请入群
        ACCEPT_INVITE_JOIN_GROUP_SUCCESS,
        ACCEPT_INVITE_JOIN_GROUP_FAIL,
        ACCEPT_INVITE_JOIN_GROUP_FAIL_BY_REQUEST_INVALID,
        ACCEPT_INVITE_JOIN_GROUP_NOTIFY,

        // 拒绝邀请入群
        REFUSE_INVITE_JOIN_GROUP_SUCCESS,
        REFUSE_INVITE_JOIN_GROUP_FAIL,
        REFUSE_INVITE_JOIN_GROUP_FAIL_BY_REQUEST_INVALID,
        REFUSE_INVITE_JOIN_GROUP_NOTIFY,

        // 申请入群
        REQUEST_JOIN_GROUP_SUCCESS,
        REQUEST_JOIN_GROUP_FAIL,
        REQUEST_JOIN_GROUP_FAIL_BY_PASSWORD_ERROR,
        REQUEST_JOIN_GROUP_NOTIFY,

        // 管理员同意申请入群
        ACCEPT_REQUEST_JOIN_GROUP_SUCCESS,
        ACCEPT_REQUEST_JOIN_GROUP_FAIL,
        ACCEPT_REQUEST_JOIN_GROUP_FAIL_BY_REQUEST_INVALID,
        ACCEPT_REQUEST_JOIN_GROUP_NOTIFY,

        OTHER_ADMIN_ACCEPT_REQUEST_JOIN_GROUP_NOTIFY,

        // 管理员拒绝申请入群
        REFUSE_REQUEST_JOIN_GROUP_SUCCESS,
        REFUSE_REQUEST_JOIN_GROUP_FAIL,
        REFUSE_REQUEST_JOIN_GROUP_FAIL_BY_REQUEST_INVALID,
        REFUSE_REQUEST_JOIN_GROUP_NOTIFY,

        OTHER_ADMIN_REFUSE_REQUEST_JOIN_GROUP_NOTIFY,

        // 获取群成员列表
        REQUEST_GROUP_MEMBER_SUCCESS,
        REQUEST_GROUP_MEMBER_FAIL,

        REQUEST_GROUP_ONLINE_MEMBER_SUCCESS,
        REQUEST_GROUP_ONLINE_MEMBER_FAIL,

        // 请求群申请列表
        REQUEST_JOIN_GROUP_REQ_LIST_SUCCESS,
        REQUEST_JOIN_GROUP_REQ_LIST_FAIL,

        // 临时群转化常规群
        CHANGE_TMP_GROUP_TO_NORMAL_SUCCESS,
        CHANGE_TMP_GROUP_TO_NORMAL_FAIL_BY_NUMBER_LIMITED,
        CHANGE_TMP_GROUP_TO_NORMAL_FAIL,
        CHANGE_TMP_GROUP_TO_NORMAL_NOTIFY,

        // 解散群
        DESTROY_GROUP_SUCCESS,
        DESTROY_GROUP_FAIL,
        DESTROY_GROUP_NOTIFY,

        // 修改群分类
        CHANGE_GROUP_CLASS_SUCCESS,
        CHANGE_GROUP_CLASS_FAIL,
        CHANGE_GROUP_CLASS_NOTIFY,

        /**
         * Complaint results spell failure as FAILED rather than the FAIL used by most other
         * families, so matching on suffixes must allow for both.
         */
        COMPLAIN_SUCCESS,
        COMPLAIN_FAILED,

        //上传头像的结果
        UPLOAD_AVATAR_FAILURE,
        /**
         * Its partner UPLOAD_AVATAR_FAILURE uses yet another spelling, FAILURE.
         */
        UPLOAD_AVATAR_SUCCESS,

        //更新通知消息状态
        UPDATE_NOTIFICATION_MSG_STATUS
    }
}
