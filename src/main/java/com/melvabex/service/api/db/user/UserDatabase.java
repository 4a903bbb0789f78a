/*
 * Declares the per-user Room database. Each of its twenty-one entities has one abstract DAO
 * getter, and the getter name matches the DAO type. Room generates the concrete subclass, and
 * callers get DAOs only through a built instance of it. DataConverter and ExtraDataConverter are
 * registered at database level, so Room can use them for fields in any of these entities and
 * parameters in any of these DAOs. This database is declared separately from SystemDatabase. Both
 * are at version 9, but each keeps its own schema and migrations.
 */
package com.melvabex.service.api.db.user;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.business.ServiceSession;
import com.melvabex.sdk.api.business.Staff;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.GroupNotify;
import com.melvabex.sdk.api.group.Member;
import com.melvabex.sdk.api.system.SystemNotification;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.FriendInvite;
import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.User;
import com.melvabex.service.api.config.AutoReply;
import com.melvabex.service.api.config.AutoReplyContent;
import com.melvabex.service.api.config.SessionConfig;
import com.melvabex.service.api.config.UserConfig;
import com.melvabex.service.api.db.converter.DataConverter;
import com.melvabex.service.api.db.converter.ExtraDataConverter;
import com.melvabex.service.api.db.user.dao.AutoReplyContentDao;
import com.melvabex.service.api.db.user.dao.AutoReplyDao;
import com.melvabex.service.api.db.user.dao.CustomSessionGroupDao;
import com.melvabex.service.api.db.user.dao.FriendDao;
import com.melvabex.service.api.db.user.dao.FriendInviteDao;
import com.melvabex.service.api.db.user.dao.GroupDao;
import com.melvabex.service.api.db.user.dao.GroupNoticeDao;
import com.melvabex.service.api.db.user.dao.GroupNotifyDao;
import com.melvabex.service.api.db.user.dao.MemberDao;
import com.melvabex.service.api.db.user.dao.MessageDao;
import com.melvabex.service.api.db.user.dao.MyGroupDao;
import com.melvabex.service.api.db.user.dao.OnlineUserDao;
import com.melvabex.service.api.db.user.dao.RecommendUserDao;
import com.melvabex.service.api.db.user.dao.ServiceDao;
import com.melvabex.service.api.db.user.dao.ServiceSessionDao;
import com.melvabex.service.api.db.user.dao.SessionConfigDao;
import com.melvabex.service.api.db.user.dao.SessionDao;
import com.melvabex.service.api.db.user.dao.StaffDao;
import com.melvabex.service.api.db.user.dao.SystemNotificationDao;
import com.melvabex.service.api.db.user.dao.UserConfigDao;
import com.melvabex.service.api.db.user.dao.UserDao;

import quanemex.chat.Message;
import quanemex.chat.Session;
import quanemex.group.CustomSessionGroup;
import quanemex.group.GroupNotice;
import quanemex.group.MyGroup;
import quanemex.user.RecommendUser;

/**
 * One Room database holds all twenty-one per-user tables, with entities from the sdk api, config
 * and quanemex packages. Changing any of them alters the schema, so version 9 must rise together with
 * a migration, or opening an existing database fails.
 */
@Database(
    entities = {
        User.class, Message.class, Session.class, UserConfig.class, SessionConfig.class,
        Staff.class, Service.class, ServiceSession.class, Friend.class, Member.class, MyGroup.class,
        Group.class, CustomSessionGroup.class, FriendInvite.class, RecommendUser.class, GroupNotice.class,
        AutoReply.class, AutoReplyContent.class, GroupNotify.class, OnlineUser.class, SystemNotification.class}, version = 9)
@TypeConverters({DataConverter.class, ExtraDataConverter.class})
public abstract class UserDatabase extends RoomDatabase {

    // Each getter is filled in by the generated subclass. A DAO can query only tables listed in
    // the entities array, so a DAO for a new table needs its entity added there and the version
    // raised.
    public abstract UserDao userDao();

    public abstract SessionDao sessionDao();

    // Message here is quanemex.chat.Message, a Room entity, not android.os.Message.
    public abstract MessageDao messageDao();

    public abstract SessionConfigDao sessionConfigDao();

    // Group, MyGroup and CustomSessionGroup are three separate tables with three separate DAOs, so
    // a change to one is not seen in the others.
    public abstract GroupDao groupDao();

    public abstract CustomSessionGroupDao customSessionGroupDao();

    public abstract AutoReplyContentDao autoReplyContentDao();

    public abstract AutoReplyDao autoReplyDao();

    public abstract UserConfigDao userConfigDao();

    public abstract MemberDao memberDao();

    // RecommendUser comes from the quanemex user package, distinct from the sdk User and
    // OnlineUser tables.
    public abstract RecommendUserDao recommendUserDao();

    public abstract FriendDao friendDao();

    public abstract FriendInviteDao friendInviteDao();

    public abstract StaffDao staffDao();

    // ServiceSession, Service and Staff are separate tables from the sdk business package.
    public abstract ServiceSessionDao serviceSessionDao();

    public abstract ServiceDao serviceDao();

    // GroupNotice and GroupNotify are different entities stored in different tables.
    public abstract GroupNoticeDao groupNoticeDao();

    public abstract MyGroupDao myGroupDao();

    public abstract OnlineUserDao onlineUserDao();

    public abstract GroupNotifyDao groupNotifyDao();

    // SystemNotification is stored per user here, apart from the system tables in SystemDatabase.
    public abstract SystemNotificationDao systemNotificationDao();

}
