/*
 * Builds one database session's set of greenDAO data-access objects over a shared SQLiteDatabase
 * and hands them out. The constructor takes a prototype DaoConfig for each DAO class from the
 * supplied map and clones it. It gives the clone an identity scope of the requested type and
 * builds the DAO on that clone with this session as owner. It then registers each DAO against an
 * entity class so the base session can route entity-typed calls. Callers fetch DAOs through the
 * getters. clear() empties every identity scope so later loads go back to the database instead of
 * returning cached instances.
 */
package com.brivazo.tt.DB.dao;

import android.database.sqlite.SQLiteDatabase;

import com.brivazo.tt.DB.entity.MessageEntity;
import com.brivazo.tt.DB.entity.UserEntity;
import com.brivazo.tt.DB.entity.AddressEntity;
import com.brivazo.tt.DB.entity.ComplainEntity;
import com.brivazo.tt.DB.entity.DepartmentEntity;
import com.brivazo.tt.DB.entity.FriendEntity;
import com.brivazo.tt.DB.entity.FriendInviteEntity;
import com.brivazo.tt.DB.entity.GroupEntity;
import com.brivazo.tt.DB.entity.GroupMemberNick;
import com.brivazo.tt.DB.entity.GroupNoticeEntity;
import com.brivazo.tt.DB.entity.InviteFriendEntity;
import com.brivazo.tt.DB.entity.InviteJoinGroupEntity;
import com.brivazo.tt.DB.entity.InviteUserJoinGroupEntity;
import com.brivazo.tt.DB.entity.SessionEntity;
import com.brivazo.tt.DB.entity.RequestJoinGroupEntity;
import com.brivazo.tt.DB.entity.SystemNoticeEntity;
import com.brivazo.tt.DB.entity.TopicEntity;
import com.brivazo.tt.DB.entity.TopicFavorite;
import com.brivazo.tt.DB.entity.TopicRelation;
import com.brivazo.tt.DB.entity.UserRequestJoinGroupEntity;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {
    /**
     * Per-session copies of the DAO configurations; each owns the identity scope that clear()
     * empties and that the matching DAO below reads through.
     */
    private final DaoConfig departmentDaoConfig;
    private final DaoConfig userDaoConfig;
    private final DaoConfig groupDaoConfig;
    /**
     * The cache and group-member DAOs share entity classes with other DAOs (GroupEntity,
     * UserEntity) but still get a config and identity scope of their own.
     */
    private final DaoConfig cacheGroupDaoConfig;
    private final DaoConfig inviteUserJoinGroupDaoConfig;
    private final DaoConfig inviteJoinGroupDaoConfig;
    private final DaoConfig requestJoinGroupDaoConfig;
    private final DaoConfig userRequestJoinGroupDaoConfig;
    private final DaoConfig groupMemberDaoConfig;
    private final DaoConfig groupMemberNickDaoConfig;
    private final DaoConfig groupNoticeDaoConfig;
    private final DaoConfig systemNoticeDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig sessionDaoConfig;
    private final DaoConfig friendInviteDaoConfig;
    private final DaoConfig inviteFriendDaoConfig;
    private final DaoConfig friendDaoConfig;
    private final DaoConfig addressDaoConfig;
    private final DaoConfig cacheUserDaoConfig;
    private final DaoConfig topicInfoDaoConfig;
    private final DaoConfig topicRelationDaoConfig;
    private final DaoConfig topicFavoriteDaoConfig;
    private final DaoConfig complainDaoConfig;

    /**
     * One DAO per config, each built once in the constructor and never replaced, so a getter hands
     * back the same instance for the life of the session.
     */
    private final DepartmentDao departmentDao;
    private final UserDao userDao;
    private final GroupDao groupDao;
    private final CacheGroupDao cacheGroupDao;
    private final InviteUserJoinGroupDao inviteUserJoinGroupDao;
    private final InviteJoinGroupDao inviteJoinGroupDao;
    private final RequestJoinGroupDao requestJoinGroupDao;
    private final UserRequestJoinGroupDao userRequestJoinGroupDao;
    private final GroupMemberDao groupMemberDao;
    private final GroupMemberNickDao groupMemberNickDao;
    private final GroupNoticeDao groupNoticeDao;
    private final SystemNoticeDao systemNoticeDao;
    private final MessageDao messageDao;
    private final SessionDao sessionDao;
    private final FriendInviteDao friendInviteDao;
    private final InviteFriendDao inviteFriendDao;
    private final FriendDao friendDao;

    private final AddressDao addressDao;

    private final CacheUserDao cacheUserDao;

    private final TopicInfoDao topicInfoDao;

    private final TopicRelationDao topicRelationDao;

    private final TopicFavoriteDao topicFavoriteDao;

    private final ComplainDao complainDao;

    /**
     * The map must hold an entry for every DAO class read below; a missing one makes get return
     * null and the clone call throw NullPointerException, aborting construction. The type argument
     * is applied to all twenty-three configs alike.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The base session keeps this handle for its own work, such as transactions run through
        // it.
        super(db);

        // Cloning keeps the identity scope created next private to this session; the prototype in
        // the map is left untouched and can seed further sessions with separate caches.
        departmentDaoConfig = daoConfigMap.get(DepartmentDao.class).clone();
        departmentDaoConfig.initIdentityScope(type);

        userDaoConfig = daoConfigMap.get(UserDao.class).clone();
        userDaoConfig.initIdentityScope(type);

        groupDaoConfig = daoConfigMap.get(GroupDao.class).clone();
        groupDaoConfig.initIdentityScope(type);

        cacheGroupDaoConfig = daoConfigMap.get(CacheGroupDao.class).clone();
        cacheGroupDaoConfig.initIdentityScope(type);

        inviteUserJoinGroupDaoConfig = daoConfigMap.get(InviteUserJoinGroupDao.class).clone();
        inviteUserJoinGroupDaoConfig.initIdentityScope(type);

        inviteJoinGroupDaoConfig = daoConfigMap.get(InviteJoinGroupDao.class).clone();
        inviteJoinGroupDaoConfig.initIdentityScope(type);

        requestJoinGroupDaoConfig = daoConfigMap.get(RequestJoinGroupDao.class).clone();
        requestJoinGroupDaoConfig.initIdentityScope(type);

        userRequestJoinGroupDaoConfig = daoConfigMap.get(UserRequestJoinGroupDao.class).clone();
        userRequestJoinGroupDaoConfig.initIdentityScope(type);

        groupMemberDaoConfig = daoConfigMap.get(GroupMemberDao.class).clone();
        groupMemberDaoConfig.initIdentityScope(type);

        groupMemberNickDaoConfig = daoConfigMap.get(GroupMemberNickDao.class).clone();
        groupMemberNickDaoConfig.initIdentityScope(type);

        groupNoticeDaoConfig = daoConfigMap.get(GroupNoticeDao.class).clone();
        groupNoticeDaoConfig.initIdentityScope(type);

        systemNoticeDaoConfig = daoConfigMap.get(SystemNoticeDao.class).clone();
        systemNoticeDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        sessionDaoConfig = daoConfigMap.get(SessionDao.class).clone();
        sessionDaoConfig.initIdentityScope(type);

        friendInviteDaoConfig = daoConfigMap.get(FriendInviteDao.class).clone();
        friendInviteDaoConfig.initIdentityScope(type);

        inviteFriendDaoConfig = daoConfigMap.get(InviteFriendDao.class).clone();
        inviteFriendDaoConfig.initIdentityScope(type);

        friendDaoConfig = daoConfigMap.get(FriendDao.class).clone();
        friendDaoConfig.initIdentityScope(type);

        addressDaoConfig = daoConfigMap.get(AddressDao.class).clone();
        addressDaoConfig.initIdentityScope(type);

        cacheUserDaoConfig = daoConfigMap.get(CacheUserDao.class).clone();
        cacheUserDaoConfig.initIdentityScope(type);

        topicInfoDaoConfig = daoConfigMap.get(TopicInfoDao .class).clone();
        topicInfoDaoConfig.initIdentityScope(type);

        topicRelationDaoConfig = daoConfigMap.get(TopicRelationDao.class).clone();
        topicRelationDaoConfig.initIdentityScope(type);

        topicFavoriteDaoConfig =  daoConfigMap.get(TopicFavoriteDao .class).clone();
        topicFavoriteDaoConfig.initIdentityScope(type);

        complainDaoConfig = daoConfigMap.get(ComplainDao.class).clone();
        complainDaoConfig.initIdentityScope(type);

        // DAOs are created only after every config has its scope, because each DAO takes the
        // config's identity scope when constructed and would not see a scope set up afterwards;
        // passing this ties each DAO back to the session.
        departmentDao = new DepartmentDao(departmentDaoConfig, this);
        userDao = new UserDao(userDaoConfig, this);
        groupDao = new GroupDao(groupDaoConfig, this);
        cacheGroupDao = new CacheGroupDao(cacheGroupDaoConfig, this);
        inviteUserJoinGroupDao = new InviteUserJoinGroupDao(inviteUserJoinGroupDaoConfig, this);
        inviteJoinGroupDao = new InviteJoinGroupDao(inviteJoinGroupDaoConfig, this);
        requestJoinGroupDao = new RequestJoinGroupDao(requestJoinGroupDaoConfig, this);
        userRequestJoinGroupDao = new UserRequestJoinGroupDao(userRequestJoinGroupDaoConfig, this);
        groupMemberDao = new GroupMemberDao(groupMemberDaoConfig, this);
        groupMemberNickDao = new GroupMemberNickDao(groupMemberNickDaoConfig, this);
        groupNoticeDao = new GroupNoticeDao(groupNoticeDaoConfig, this);
        systemNoticeDao = new SystemNoticeDao(systemNoticeDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        sessionDao = new SessionDao(sessionDaoConfig, this);
        friendInviteDao = new FriendInviteDao(friendInviteDaoConfig, this);
        inviteFriendDao = new InviteFriendDao(inviteFriendDaoConfig, this);
        friendDao = new FriendDao(friendDaoConfig, this);
        addressDao = new AddressDao(addressDaoConfig, this);
        cacheUserDao = new CacheUserDao(cacheUserDaoConfig, this);
        topicInfoDao = new TopicInfoDao(topicInfoDaoConfig, this);
        topicRelationDao = new TopicRelationDao(topicRelationDaoConfig, this);
        topicFavoriteDao = new TopicFavoriteDao(topicFavoriteDaoConfig, this);
        complainDao = new ComplainDao(complainDaoConfig, this);

        // Registration maps an entity class to the DAO the base session uses for entity-typed
        // calls such as insert, update, delete or load by class.
        registerDao(DepartmentEntity.class, departmentDao);
        registerDao(UserEntity.class, userDao);
        registerDao(GroupEntity.class, groupDao);
        // GroupEntity is registered a second time; the base session keeps one DAO per class in a
        // map, so this entry replaces groupDao and entity-typed calls for GroupEntity reach
        // cacheGroupDao, while getGroupDao still returns groupDao.
        registerDao(GroupEntity.class, cacheGroupDao);
        registerDao(InviteUserJoinGroupEntity.class, inviteUserJoinGroupDao);
        registerDao(InviteJoinGroupEntity.class, inviteJoinGroupDao);
        registerDao(RequestJoinGroupEntity.class, requestJoinGroupDao);
        registerDao(UserRequestJoinGroupEntity.class, userRequestJoinGroupDao);
        // Second of three UserEntity registrations, after userDao and before cacheUserDao; only
        // the last survives in the session's class-to-DAO map.
        registerDao(UserEntity.class, groupMemberDao);
        registerDao(GroupMemberNick.class, groupMemberNickDao);
        registerDao(GroupNoticeEntity.class, groupNoticeDao);
        registerDao(SystemNoticeEntity.class, systemNoticeDao);
        registerDao(MessageEntity.class, messageDao);
        registerDao(SessionEntity.class, sessionDao);
        registerDao(FriendInviteEntity.class, friendInviteDao);
        registerDao(InviteFriendEntity.class, inviteFriendDao);
        registerDao(FriendEntity.class, friendDao);
        registerDao(AddressEntity.class, addressDao);
        // Last UserEntity registration, so it is the one left in the class-to-DAO map; moving or
        // removing it changes which DAO the session's entity-typed calls for UserEntity reach.
        registerDao(UserEntity.class, cacheUserDao);
        registerDao(TopicEntity.class, topicInfoDao);
        registerDao(TopicRelation.class, topicRelationDao);
        registerDao(TopicFavorite.class, topicFavoriteDao);
        registerDao(ComplainEntity.class, complainDao);
    }

    /**
     * Empties the identity scope of all twenty-three DAOs. Entities already handed out stay in
     * memory, but later loads by key read fresh rows from the database instead of returning cached
     * instances; no rows are changed.
     */
    public void clear() {
        departmentDaoConfig.getIdentityScope().clear();
        userDaoConfig.getIdentityScope().clear();
        groupDaoConfig.getIdentityScope().clear();
        cacheGroupDaoConfig.getIdentityScope().clear();
        inviteUserJoinGroupDaoConfig.getIdentityScope().clear();
        inviteJoinGroupDaoConfig.getIdentityScope().clear();
        requestJoinGroupDaoConfig.getIdentityScope().clear();
        userRequestJoinGroupDaoConfig.getIdentityScope().clear();
        groupMemberDaoConfig.getIdentityScope().clear();
        groupMemberNickDaoConfig.getIdentityScope().clear();
        groupNoticeDaoConfig.getIdentityScope().clear();
        systemNoticeDaoConfig.getIdentityScope().clear();
        messageDaoConfig.getIdentityScope().clear();
        sessionDaoConfig.getIdentityScope().clear();
        friendInviteDaoConfig.getIdentityScope().clear();
        inviteFriendDaoConfig.getIdentityScope().clear();
        friendDaoConfig.getIdentityScope().clear();
        addressDaoConfig.getIdentityScope().clear();
        cacheUserDaoConfig.getIdentityScope().clear();
        topicInfoDaoConfig.getIdentityScope().clear();
        topicRelationDaoConfig.getIdentityScope().clear();
        topicFavoriteDaoConfig.getIdentityScope().clear();
        complainDaoConfig.getIdentityScope().clear();
    }

    /**
     * Getters return the DAOs built in the constructor; use them rather than entity-class lookups
     * when a class such as UserEntity or GroupEntity is shared by several DAOs.
     */
    public DepartmentDao getDepartmentDao() {
        return departmentDao;
    }

    public UserDao getUserDao() {
        return userDao;
    }

    public GroupDao getGroupDao() {
        return groupDao;
    }

    /**
     * Returns the DAO that also holds the final GroupEntity registration.
     */
    public CacheGroupDao getCacheGroupDao() {
        return cacheGroupDao;
    }

    public InviteUserJoinGroupDao getInviteUserJoinGroupDao() {
        return inviteUserJoinGroupDao;
    }

    public InviteJoinGroupDao getInviteJoinGroupDao() {
        return inviteJoinGroupDao;
    }

    public RequestJoinGroupDao getRequestJoinGroupDao() {
        return requestJoinGroupDao;
    }

    public UserRequestJoinGroupDao getUserRequestJoinGroupDao() {
        return userRequestJoinGroupDao;
    }

    public GroupMemberDao getGroupMemberDao() {
        return groupMemberDao;
    }

    public GroupMemberNickDao getGroupMemberNickDao() {
        return groupMemberNickDao;
    }

    public GroupNoticeDao getGroupNoticeDao() {
        return groupNoticeDao;
    }

    public SystemNoticeDao getSystemNoticeDao() {
        return systemNoticeDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public SessionDao getSessionDao() {
        return sessionDao;
    }

    public FriendInviteDao getFriendInviteDao() {
        return friendInviteDao;
    }

    public InviteFriendDao getInviteFriendDao() {
        return inviteFriendDao;
    }

    public FriendDao getFriendDao() {
        return friendDao;
    }

    public AddressDao getAddressDao() {
        return addressDao;
    }

    /**
     * Returns the DAO that the session also resolves UserEntity to for entity-typed calls.
     */
    public CacheUserDao getCacheUserDao() {
        return cacheUserDao;
    }

    public TopicInfoDao getTopicInfoDao() {
        return topicInfoDao;
    }

    public TopicRelationDao getTopicRelationDao() {
        return topicRelationDao;
    }

    public TopicFavoriteDao getTopicFavoriteDao() {
        return topicFavoriteDao;
    }

    /**
     * Like the other getters it never returns null once construction has finished, since every
     * field is assigned there.
     */
    public ComplainDao getComplainDao() {
        return complainDao;
    }

}
