/*
 * Declares a Room database at schema version 19 that holds the user, messaging, session, friend,
 * group, enterprise and notification tables listed in its annotation. Room generates the concrete
 * subclass, so each abstract method returns a DAO bound to this one database instance. Two type
 * converters are registered for the whole database, so list-typed fields in any of its entities or
 * DAO parameters can be stored without per-entity setup.
 */
package com.melvabex.data.api.db.user;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.business.ServiceSession;
import com.melvabex.sdk.api.business.Staff;
import com.melvabex.sdk.api.enterprise.Corp;
import com.melvabex.sdk.api.enterprise.CorpGroup;
import com.melvabex.sdk.api.enterprise.CorpMember;
import com.melvabex.sdk.api.enterprise.Department;
import com.melvabex.sdk.api.enterprise.Employee;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.GroupNotify;
import com.melvabex.sdk.api.group.Member;
import com.melvabex.sdk.api.system.SystemNotification;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.FriendInvite;
import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.StagingOperationData;
import com.melvabex.sdk.api.user.User;

import quanemex.converter2.IntegerListConverter;
import quanemex.converter2.StringListConverter;
import quanemex.dao3.AutoReplyContentDao;
import quanemex.dao3.CorpDao;
import quanemex.dao3.CorpGroupDao;
import quanemex.dao3.CorpMemberDao;
import quanemex.dao3.CustomSessionGroupDao;
import quanemex.dao3.DepartmentDao;
import quanemex.dao3.EmployeeDao;
import quanemex.dao3.FriendDao;
import quanemex.dao3.FriendInviteDao;
import quanemex.dao3.GroupDao;
import quanemex.dao3.GroupMemberDao;
import quanemex.dao3.GroupNoticeDao;
import quanemex.dao3.GroupNotifyDao;
import quanemex.dao3.MemberShutUpDao;
import quanemex.dao3.MessageDao;
import quanemex.dao3.MyGroupDao;
import quanemex.dao3.OnlineUserDao;
import quanemex.dao3.RecommendUserDao;
import quanemex.dao3.SendingMessageDao;
import quanemex.dao3.ServiceDao;
import quanemex.dao3.ServiceSessionDao;
import quanemex.dao3.SessionConfigDao;
import quanemex.dao3.SessionDao;
import quanemex.dao3.SessionMediaRecordDao;
import quanemex.dao3.SessionOnlineSizeDao;
import quanemex.dao3.StaffDao2;
import quanemex.dao3.StagingOperationDataDao;
import quanemex.dao3.SystemNotificationDao;
import quanemex.dao3.UserConfigDao;
import quanemex.dao3.UserDao;
import quanemex.friend3.ContactEntity;
import quanemex.group.GroupNotice;
import quanemex.group.GroupVersion;
import quanemex.group.MemberShutUp;
import quanemex.message4.Message2;
import quanemex.message4.MessageSendState;
import quanemex.message4.MessageSource;
import quanemex.message4.Session;
import quanemex.message4.SessionOnlineSize;
import quanemex.storage2.ContentEntity;
import quanemex.storage2.ConversationEntity;
import quanemex.storage2.SessionEntity;
import quanemex.storage2.SyncState;

/**
 * Every table that a DAO below queries has to appear in this list, because Room validates DAO
 * queries against it at build time. Changing any listed entity's columns needs this version
 * raised, since Room checks it against the schema stored on the device when the database opens.
 */
@Database(entities = {User.class, Message2.class, Session.class, SyncState.class,
        ConversationEntity.class, Staff.class, Service.class, ServiceSession.class, Friend.class, Member.class,
        GroupVersion.class, Group.class, GroupNotice.class, FriendInvite.class,
        ContactEntity.class, MemberShutUp.class, ContentEntity.class, SessionEntity.class, GroupNotify.class,
        OnlineUser.class,SystemNotification.class, Corp.class, CorpGroup.class, CorpMember.class,
        Employee.class, Department.class, MessageSendState.class, MessageSource.class,
        SessionOnlineSize.class, StagingOperationData.class}, version = 19)
@TypeConverters( {IntegerListConverter.class, StringListConverter.class} )
public abstract class UserDatabase extends RoomDatabase {
    // Each accessor takes no arguments and is served by the generated subclass, so callers need
    // only the database instance.
    public abstract UserDao userDao();
    public abstract MessageDao messageDao();

    public abstract SessionDao sessionDao();

    public abstract SessionMediaRecordDao sessionMediaRecordDao();

    public abstract UserConfigDao userConfigDao();

    // The accessor name drops the trailing 2 of its return type StaffDao2.
    public abstract StaffDao2 staffDao();

    public abstract ServiceDao serviceDao();

    public abstract ServiceSessionDao serviceSessionDao();

    public abstract FriendDao friendDao();

    public abstract GroupMemberDao groupMemberDao();

    public abstract MyGroupDao myGroupDao();

    public abstract GroupDao groupDao();

    public abstract GroupNoticeDao groupNoticeDao();

    public abstract FriendInviteDao friendInviteDao();

    public abstract RecommendUserDao recommendUserDao();

    public abstract AutoReplyContentDao autoReplyContentDao();

    public abstract MemberShutUpDao memberShutUpDao();

    public abstract SendingMessageDao sendingMessageDao();

    public abstract SessionConfigDao sessionConfigDao();

    public abstract CustomSessionGroupDao customSessionGroupDao();

    public abstract GroupNotifyDao groupNotifyDao();

    public abstract OnlineUserDao onlineUserDao();

    public abstract SystemNotificationDao systemNotificationDao();

    public abstract CorpDao corpDao();

    public abstract CorpGroupDao corpGroupDao();

    public abstract CorpMemberDao corpMemberDao();

    public abstract EmployeeDao employeeDao();

    public abstract DepartmentDao departmentDao();

    public abstract SessionOnlineSizeDao sessionOnlineSizeDao();

    public abstract StagingOperationDataDao stagingOperationDataDao();
}
