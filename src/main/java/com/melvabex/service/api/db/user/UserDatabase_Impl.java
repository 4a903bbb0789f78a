/*
 * Implements the Room database behind UserDatabase: 21 tables holding users, friends, groups and
 * members, sessions and messages, services and staff, notices, notifications and settings.
 * createOpenHelper wires a RoomOpenHelper delegate that writes the schema into a new file, drops
 * it on destructive migration, and compares the tables in order against their expected shape. On
 * each open, the delegate stores the handle and starts the invalidation tracker before user
 * callbacks run. clearAllTables empties the same tables in one transaction, and
 * createInvalidationTracker watches the same names. Each DAO getter builds its implementation
 * once, under a lock on this instance, and reuses it afterwards. The table list is written out in
 * five places, so adding or renaming a table means editing all of them along with both identity
 * hash strings.
 */
package com.melvabex.service.api.db.user;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import com.melvabex.service.api.db.user.dao.AutoReplyContentDao;
import com.melvabex.service.api.db.user.dao.AutoReplyContentDaoImpl;
import com.melvabex.service.api.db.user.dao.AutoReplyDao;
import com.melvabex.service.api.db.user.dao.AutoReplyDaoImpl;
import com.melvabex.service.api.db.user.dao.CustomSessionGroupDao;
import com.melvabex.service.api.db.user.dao.CustomSessionGroupDaoImpl;
import com.melvabex.service.api.db.user.dao.FriendDao;
import com.melvabex.service.api.db.user.dao.FriendDaoImpl;
import com.melvabex.service.api.db.user.dao.FriendInviteDao;
import com.melvabex.service.api.db.user.dao.FriendInviteDaoImpl;
import com.melvabex.service.api.db.user.dao.GroupDao;
import com.melvabex.service.api.db.user.dao.GroupDaoImpl;
import com.melvabex.service.api.db.user.dao.GroupNoticeDao;
import com.melvabex.service.api.db.user.dao.GroupNoticeDaoImpl;
import com.melvabex.service.api.db.user.dao.GroupNotifyDao;
import com.melvabex.service.api.db.user.dao.GroupNotifyDaoImpl;
import com.melvabex.service.api.db.user.dao.MemberDao;
import com.melvabex.service.api.db.user.dao.MemberDaoImpl;
import com.melvabex.service.api.db.user.dao.MessageDao;
import com.melvabex.service.api.db.user.dao.MessageDaoImpl;
import com.melvabex.service.api.db.user.dao.MyGroupDao;
import com.melvabex.service.api.db.user.dao.MyGroupDaoImpl;
import com.melvabex.service.api.db.user.dao.OnlineUserDao;
import com.melvabex.service.api.db.user.dao.OnlineUserDaoImpl;
import com.melvabex.service.api.db.user.dao.RecommendUserDao;
import com.melvabex.service.api.db.user.dao.RecommendUserDaoImpl;
import com.melvabex.service.api.db.user.dao.ServiceDao;
import com.melvabex.service.api.db.user.dao.ServiceDaoImpl;
import com.melvabex.service.api.db.user.dao.ServiceSessionDao;
import com.melvabex.service.api.db.user.dao.ServiceSessionDaoImpl;
import com.melvabex.service.api.db.user.dao.SessionConfigDao;
import com.melvabex.service.api.db.user.dao.SessionConfigDaoImpl;
import com.melvabex.service.api.db.user.dao.SessionDao;
import com.melvabex.service.api.db.user.dao.SessionDaoImpl;
import com.melvabex.service.api.db.user.dao.StaffDao;
import com.melvabex.service.api.db.user.dao.StaffDaoImpl;
import com.melvabex.service.api.db.user.dao.SystemNotificationDao;
import com.melvabex.service.api.db.user.dao.SystemNotificationDaoImpl;
import com.melvabex.service.api.db.user.dao.UserConfigDao;
import com.melvabex.service.api.db.user.dao.UserConfigDaoImpl;
import com.melvabex.service.api.db.user.dao.UserDao;
import com.melvabex.service.api.db.user.dao.UserDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Supplies the concrete schema and DAO wiring for UserDatabase. It inherits mDatabase and
 * mCallbacks from RoomDatabase, which the open delegate below both reads and writes. All instances
 * of a DAO for this database come from the cache fields declared next.
 */
public final class UserDatabase_Impl extends UserDatabase {
    /**
     * Each of the 21 cache fields holds the single DAO built by its getter, and stays null until
     * the first request. volatile lets the getter's unlocked null check see a fully constructed
     * object written by another thread. Without it, the double-checked pattern could hand out an
     * instance whose fields are not yet visible. Nothing here resets a cache, so a DAO lives as
     * long as this database object.
     */
    private volatile GroupDao groupDaoCache;

    private volatile SessionDao sessionDaoCache;

    private volatile FriendDao friendDaoCache;

    private volatile MessageDao messageDaoCache;

    private volatile UserConfigDao userConfigDaoCache;

    private volatile SystemNotificationDao systemNotificationDaoCache;

    private volatile ServiceDao serviceDaoCache;

    private volatile UserDao userDaoCache;

    private volatile SessionConfigDao sessionConfigDaoCache;

    private volatile StaffDao staffDaoCache;

    private volatile OnlineUserDao onlineUserDaoCache;

    private volatile MyGroupDao myGroupDaoCache;

    private volatile MemberDao memberDaoCache;

    private volatile FriendInviteDao friendInviteDaoCache;

    private volatile GroupNoticeDao groupNoticeDaoCache;

    private volatile RecommendUserDao recommendUserDaoCache;

    private volatile AutoReplyContentDao autoReplyContentDaoCache;

    private volatile ServiceSessionDao serviceSessionDaoCache;

    private volatile AutoReplyDao autoReplyDaoCache;

    private volatile GroupNotifyDao groupNotifyDaoCache;

    private volatile CustomSessionGroupDao customSessionGroupDaoCache;

    /**
     * Empties all 21 tables but keeps their schema, indexes and room_master_table. It must run off
     * the main thread, and the deletes commit together or not at all. AUTOINCREMENT tables keep
     * their counters in sqlite_sequence, which this method does not touch. New rows therefore
     * continue numbering after the largest id ever issued instead of starting at 1 again.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the database was built to allow main-thread
        // queries. Deleting every table and then vacuuming can take long enough to stall the UI.
        super.assertNotMainThread();
        // The handle is fetched before the try block so the finally block can still reach it after
        // endTransaction, including when a delete has thrown.
        final quanemex.j1.e _db = super.getOpenHelper().R0();
        try {
            // The transaction is opened through RoomDatabase rather than on the handle directly,
            // so Room's invalidation tracker takes part and observers of these tables learn of the
            // change once it ends.
            super.beginTransaction();
            // The order of the deletes does not matter for correctness because no table declares a
            // foreign key; onValidateSchema expects an empty foreign-key set for each one.
            _db.m("DELETE FROM `User`");
            _db.m("DELETE FROM `Message`");
            _db.m("DELETE FROM `Session`");
            _db.m("DELETE FROM `UserConfig`");
            _db.m("DELETE FROM `SessionConfig`");
            _db.m("DELETE FROM `Staff`");
            _db.m("DELETE FROM `Service`");
            _db.m("DELETE FROM `ServiceSession`");
            _db.m("DELETE FROM `Friend`");
            _db.m("DELETE FROM `Member`");
            _db.m("DELETE FROM `MyGroup`");
            // Group is quoted with backticks because GROUP is an SQL keyword, and the bare name
            // would not parse. createAllTables and dropAllTables use the same quoting.
            _db.m("DELETE FROM `Group`");
            _db.m("DELETE FROM `GroupNotice`");
            _db.m("DELETE FROM `FriendInvite`");
            _db.m("DELETE FROM `RecommendUser`");
            // MemberShutUp has no DAO getter in this class, yet it is part of the schema and is
            // emptied with the rest.
            _db.m("DELETE FROM `MemberShutUp`");
            _db.m("DELETE FROM `AutoReplyContent`");
            _db.m("DELETE FROM `CustomSessionGroup`");
            _db.m("DELETE FROM `GroupNotify`");
            _db.m("DELETE FROM `OnlineUser`");
            _db.m("DELETE FROM `SystemNotification`");
            // Marked successful only after the last delete. If any statement throws, this line is
            // skipped and endTransaction rolls every delete back, leaving all tables as they were.
            super.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is never left open on this
            // thread. The checkpoint and the conditional vacuum that follow also run after a
            // rollback.
            super.endTransaction();
            // Flush the write-ahead log and reclaim space when no outer transaction is open
            _db.T0("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.j1()) {
                _db.m("VACUUM");
            }
        }
    }

    /**
     * Builds the tracker that observers use to learn when these tables change. Its table list must
     * name every table in the schema, because a table missing from it cannot be observed.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty. No table here is an FTS table with a shadow content table, and the
        // schema defines no views that would need mapping to their underlying tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists the same 21 table names, in the same order, as clearAllTables and dropAllTables. A
        // table added to the schema must be added here as well.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","Message","Session","UserConfig","SessionConfig","Staff","Service","ServiceSession","Friend","Member","MyGroup","Group","GroupNotice","FriendInvite","RecommendUser","MemberShutUp","AutoReplyContent","CustomSessionGroup","GroupNotify","OnlineUser","SystemNotification");
    }

    /**
     * Creates the SQLite open helper that Room uses for every connection. The RoomOpenHelper wraps
     * an anonymous delegate holding the schema logic. The first string after the delegate is the
     * identity hash, which must equal the value createAllTables stores in room_master_table; the
     * second is passed as the legacy hash. The helper returned comes from the configuration's
     * factory, not from this class.
     */
    @Override
    public quanemex.j1.f createOpenHelper(final DatabaseConfiguration config) {
        // The delegate is given schema version 9, which RoomOpenHelper passes on as the version to
        // compare with the file on disk. That comparison decides whether tables are created,
        // migrated or dropped.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(9) {
            // Writes the full schema into an empty database. Every statement uses IF NOT EXISTS,
            // so tables or indexes already present are skipped instead of causing a failure. The
            // SQL must agree with onValidateSchema: any column type, nullability or index that
            // differs from the expected TableInfo fails validation.
            @Override
            public void createAllTables(final quanemex.j1.e db) {
                // User ids come from AUTOINCREMENT, while userId is a separate value, limited to
                // one row each by the unique index created next. Text columns such as nick or
                // email may be NULL. Every integer column is NOT NULL with no default, so an
                // insert that omits one fails.
                db.m("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `number` TEXT, `type` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `nick` TEXT, `avatar` TEXT, `email` TEXT, `phone` TEXT, `countryCode` TEXT, `status` INTEGER NOT NULL, `signature` TEXT, `createTime` INTEGER NOT NULL, `extend` TEXT)");
                // Because the index is UNIQUE, a second User row with the same userId conflicts.
                // What happens then depends on the conflict strategy of the inserting DAO, which
                // this class does not set.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_userId` ON `User` (`userId`)");
                // Unlike most tables, Message declares its id as INTEGER PRIMARY KEY AUTOINCREMENT
                // without NOT NULL, which is why onValidateSchema expects notNull false for it.
                // Inserting NULL for id still assigns a fresh number, as with any SQLite INTEGER
                // PRIMARY KEY.
                db.m("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `messageId` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `sessionType` INTEGER NOT NULL, `autoReply` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `senderName` TEXT, `content` TEXT, `createdTime` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `sendResultCode` INTEGER NOT NULL, `readStatus` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
                // A message is identified by all five columns together, not by messageId alone.
                // For example, (messageId 7, tag 0, sessionId 3, sessionType 1, senderId 20) and
                // (7, 0, 4, 1, 20) can both exist because sessionId differs, but inserting the
                // first combination twice violates the index.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_Message_messageId_tag_sessionId_sessionType_senderId` ON `Message` (`messageId`, `tag`, `sessionId`, `sessionType`, `senderId`)");
                // Session holds per-conversation counters (readMessageId, dropMessageId,
                // unReadCount) next to columns describing the latest message. Every column is NOT
                // NULL except sessionKey, latestMessageData and bindDeviceKey.
                db.m("CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `sessionType` INTEGER NOT NULL, `sessionKey` TEXT, `readMessageId` INTEGER NOT NULL, `dropMessageId` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, `status` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `latestMessageId` INTEGER NOT NULL, `latestMessageData` TEXT, `latestMessageSenderId` INTEGER NOT NULL, `latestMessageTime` INTEGER NOT NULL, `latestSyncTime` INTEGER NOT NULL, `onTop` INTEGER NOT NULL, `defaultBurst` INTEGER NOT NULL, `bindDeviceKey` TEXT, `customBurst` INTEGER NOT NULL)");
                // sessionKey is nullable yet unique. SQLite treats NULLs as distinct in a UNIQUE
                // index, so any number of sessions may have no key, while two rows with the same
                // non-null key conflict.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_Session_sessionKey` ON `Session` (`sessionKey`)");
                // A session is also unique by the pair sessionId and sessionType: (3, 1) and (3,
                // 2) can coexist, but a second (3, 1) cannot. A row must satisfy both indexes, so
                // it can collide on either one.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_Session_sessionId_sessionType` ON `Session` (`sessionId`, `sessionType`)");
                // UserConfig is the one table whose id has no AUTOINCREMENT and whose key is
                // declared as a table constraint, PRIMARY KEY(`id`), with id NOT NULL. Validation
                // expects primary key position 1 and notNull true for it. The table has no
                // secondary index.
                db.m("CREATE TABLE IF NOT EXISTS `UserConfig` (`id` INTEGER NOT NULL, `latestGetFriendListTime` INTEGER NOT NULL, `latestGetFriendInviteListTime` INTEGER NOT NULL, `latestGetGroupInviteListTime` INTEGER NOT NULL, `latestGetGroupJoinListTime` INTEGER NOT NULL, `latestGetSessionListTime` INTEGER NOT NULL, `latestGetSubUserVersion` INTEGER NOT NULL, `latestGetNotificationTime` INTEGER NOT NULL, `globalMute` INTEGER NOT NULL, `friendShareLocation` INTEGER NOT NULL, `friendRecordQuality` INTEGER NOT NULL, `autoGlobalMute` TEXT, `autoGlobalMuteOperation` TEXT, `autoReply` INTEGER NOT NULL, `deviceLockBurstSession` INTEGER NOT NULL, `customBurstSession` INTEGER NOT NULL, `listenCurrentSession` INTEGER NOT NULL, `maxServeNumber` INTEGER NOT NULL, `staffStatus` INTEGER NOT NULL, `colleaguesVersion` INTEGER NOT NULL, `definitionLabelsVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // SessionConfig rows are kept per session and per userId; both unique indexes that
                // follow end in userId.
                db.m("CREATE TABLE IF NOT EXISTS `SessionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `sessionType` INTEGER NOT NULL, `sessionKey` TEXT, `userId` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `text2audio` INTEGER NOT NULL, `shareLocation` INTEGER NOT NULL, `latestGetNoticeTime` INTEGER NOT NULL, `playAudioMode` INTEGER NOT NULL)");
                // When sessionKey is NULL this index never rejects a row, because NULLs are
                // distinct. Such rows are still limited by the sessionId, sessionType, userId
                // index below.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_SessionConfig_sessionKey_userId` ON `SessionConfig` (`sessionKey`, `userId`)");
                // For example, userId 20 may hold (sessionId 3, sessionType 1) only once, while
                // userId 21 may hold its own row for the same session.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_SessionConfig_sessionId_sessionType_userId` ON `SessionConfig` (`sessionId`, `sessionType`, `userId`)");
                // Staff rows pair a staffId with a serviceId. The index below makes that pair
                // unique, so the same staffId may appear under several services but only once per
                // service.
                db.m("CREATE TABLE IF NOT EXISTS `Staff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `staffId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `staffClass` INTEGER NOT NULL, `operator` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_Staff_serviceId_staffId` ON `Staff` (`serviceId`, `staffId`)");
                // Service is unique by serviceId. As in the other tables, the autoincrement id is
                // a local row number separate from serviceId.
                db.m("CREATE TABLE IF NOT EXISTS `Service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `number` TEXT, `name` TEXT, `avatar` TEXT, `serviceType` INTEGER NOT NULL, `serviceClass` INTEGER NOT NULL, `intro` TEXT, `url` TEXT, `createTime` INTEGER NOT NULL)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_Service_serviceId` ON `Service` (`serviceId`)");
                // ServiceSession stores staffIds as a single TEXT value, so this schema has no
                // per-staff rows or index for those ids.
                db.m("CREATE TABLE IF NOT EXISTS `ServiceSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionKey` TEXT, `serviceId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `staffIds` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
                // Nullable and unique, like Session.sessionKey: several rows may lack a key, but a
                // non-null key appears only once.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_ServiceSession_sessionKey` ON `ServiceSession` (`sessionKey`)");
                // Each customerId has at most one row per serviceId. For example, (serviceId 5,
                // customerId 9) can exist once, and (6, 9) is a separate, allowed row.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_ServiceSession_serviceId_customerId` ON `ServiceSession` (`serviceId`, `customerId`)");
                // Friend is unique by userId alone, so each user appears at most once in this
                // table whatever its status.
                db.m("CREATE TABLE IF NOT EXISTS `Friend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `remark` TEXT, `label` TEXT, `describe` TEXT, `shieldStatus` INTEGER NOT NULL, `tts` INTEGER NOT NULL, `locationShare` INTEGER NOT NULL, `extension` TEXT)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_Friend_userId` ON `Friend` (`userId`)");
                // Member links userId to groupId with per-membership flags such as shutUpStatus
                // and shutUpTimeout. No foreign key ties groupId to Group, so SQLite does not
                // remove Member rows when a Group row is deleted.
                db.m("CREATE TABLE IF NOT EXISTS `Member` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `remark` TEXT, `priority` INTEGER NOT NULL, `shutUpStatus` INTEGER NOT NULL, `shutUpTimeout` INTEGER NOT NULL, `shieldStatus` INTEGER NOT NULL, `tts` INTEGER NOT NULL, `locationShare` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `extension` TEXT)");
                // The index lists userId first, then groupId. Uniqueness covers the pair. Because
                // of the column order, lookups by userId alone can use the index, but lookups by
                // groupId alone cannot.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_Member_userId_groupId` ON `Member` (`userId`, `groupId`)");
                // MyGroup keeps only groupId and two version numbers. Group also has groupVersion
                // and memberVersion columns, and nothing in the schema keeps the two copies in
                // step.
                db.m("CREATE TABLE IF NOT EXISTS `MyGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `groupVersion` INTEGER NOT NULL, `memberVersion` INTEGER NOT NULL)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_MyGroup_groupId` ON `MyGroup` (`groupId`)");
                // Group is the widest table at 29 columns, and its keyword name must stay
                // backtick-quoted in every statement. latitude and longitude are TEXT, so
                // comparing them in SQL is lexicographic unless they are cast.
                db.m("CREATE TABLE IF NOT EXISTS `Group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `groupName` TEXT, `avatar` TEXT, `number` TEXT, `ownerId` INTEGER NOT NULL, `groupVersion` INTEGER NOT NULL, `memberVersion` INTEGER NOT NULL, `currentMemberVersion` INTEGER NOT NULL, `status` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupClass` INTEGER NOT NULL, `publicType` INTEGER NOT NULL, `authType` INTEGER NOT NULL, `authPassword` TEXT, `burstType` INTEGER NOT NULL, `shutUpStatus` INTEGER NOT NULL, `memberLimit` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `audioSupport` INTEGER NOT NULL, `audioQuality` INTEGER NOT NULL, `audioFrame` INTEGER NOT NULL, `groupDesc` TEXT, `home` TEXT, `latitude` TEXT, `longitude` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `extend` TEXT)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_Group_groupId` ON `Group` (`groupId`)");
                // GroupNotice is unique by noticeId across all groups, not per groupId, so the
                // same noticeId under two groups conflicts.
                db.m("CREATE TABLE IF NOT EXISTS `GroupNotice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `noticeId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `readStatus` INTEGER NOT NULL, `notice` TEXT, `sendUserId` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `time` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_GroupNotice_noticeId` ON `GroupNotice` (`noticeId`)");
                // The unique pair is ordered. An invite from user 1 to user 2 and one from user 2
                // to user 1 are distinct rows, but a second invite from 1 to 2 conflicts.
                db.m("CREATE TABLE IF NOT EXISTS `FriendInvite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `detail` TEXT, `answerStatus` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `extension` TEXT)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_FriendInvite_fromUserId_toUserId` ON `FriendInvite` (`fromUserId`, `toUserId`)");
                // RecommendUser is keyed by phone through the next index, not by userId. phone may
                // be NULL for several rows, and userId has no index.
                db.m("CREATE TABLE IF NOT EXISTS `RecommendUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone` TEXT, `userId` INTEGER NOT NULL, `name` TEXT, `recommend` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecommendUser_phone` ON `RecommendUser` (`phone`)");
                // MemberShutUp holds one startTime and stopTime pair per groupId and memberId,
                // enforced by the unique index that follows.
                db.m("CREATE TABLE IF NOT EXISTS `MemberShutUp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `stopTime` INTEGER NOT NULL)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_MemberShutUp_groupId_memberId` ON `MemberShutUp` (`groupId`, `memberId`)");
                // AutoReplyContent has no index besides its id, so the same content text may be
                // stored more than once.
                db.m("CREATE TABLE IF NOT EXISTS `AutoReplyContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `selected` INTEGER NOT NULL)");
                // CustomSessionGroup keeps its sessionKeyList in one TEXT value and has no index
                // other than id, so names need not be unique.
                db.m("CREATE TABLE IF NOT EXISTS `CustomSessionGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `sessionKeyList` TEXT, `mute` INTEGER NOT NULL)");
                // GroupNotify stores initiatorId, answerId and answerStatus together. The index
                // below limits the table to one row per group, initiator and type.
                db.m("CREATE TABLE IF NOT EXISTS `GroupNotify` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `initiatorId` INTEGER NOT NULL, `answerId` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL, `detail` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
                // For example, initiator 8 may hold one row of type 1 and one of type 2 in group
                // 4, but a second type 1 row for group 4 conflicts whatever its answerId.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_GroupNotify_groupId_initiatorId_type` ON `GroupNotify` (`groupId`, `initiatorId`, `type`)");
                // OnlineUser has one row per userId, with that user's sessionKeys packed into a
                // single TEXT value.
                db.m("CREATE TABLE IF NOT EXISTS `OnlineUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `sessionKeys` TEXT)");
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_OnlineUser_userId` ON `OnlineUser` (`userId`)");
                // Like Message, SystemNotification declares its id without NOT NULL, and
                // onValidateSchema expects notNull false for it.
                db.m("CREATE TABLE IF NOT EXISTS `SystemNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `notificationId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, `createdTime` INTEGER NOT NULL, `readStatus` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL, `extend` TEXT)");
                // Uniqueness includes createdTime, so the same notificationId and type may be
                // stored again with a different createdTime.
                db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_SystemNotification_notificationId_type_createdTime` ON `SystemNotification` (`notificationId`, `type`, `createdTime`)");
                // room_master_table is Room's own bookkeeping table. It is created with the
                // schema, but none of the other methods here clear, drop, validate or track it.
                db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The stored identity hash must equal the first hash passed to RoomOpenHelper
                // below, and Room refuses to open a file whose stored hash matches neither
                // expected value. INSERT OR REPLACE keeps a single row under the fixed id even if
                // this runs more than once.
                db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '332c9a3f9e6186b081cbff46b7697793')");
            }

            // Removes every table for a destructive migration, then notifies each registered
            // callback. IF EXISTS lets it run on a file that lacks some of these tables.
            // room_master_table is not dropped; the createAllTables run that follows replaces its
            // row.
            @Override
            public void dropAllTables(final quanemex.j1.e db) {
                // The order of the drops does not matter, since no table declares a foreign key on
                // another.
                db.m("DROP TABLE IF EXISTS `User`");
                db.m("DROP TABLE IF EXISTS `Message`");
                db.m("DROP TABLE IF EXISTS `Session`");
                db.m("DROP TABLE IF EXISTS `UserConfig`");
                db.m("DROP TABLE IF EXISTS `SessionConfig`");
                db.m("DROP TABLE IF EXISTS `Staff`");
                db.m("DROP TABLE IF EXISTS `Service`");
                db.m("DROP TABLE IF EXISTS `ServiceSession`");
                db.m("DROP TABLE IF EXISTS `Friend`");
                db.m("DROP TABLE IF EXISTS `Member`");
                db.m("DROP TABLE IF EXISTS `MyGroup`");
                db.m("DROP TABLE IF EXISTS `Group`");
                db.m("DROP TABLE IF EXISTS `GroupNotice`");
                db.m("DROP TABLE IF EXISTS `FriendInvite`");
                db.m("DROP TABLE IF EXISTS `RecommendUser`");
                db.m("DROP TABLE IF EXISTS `MemberShutUp`");
                db.m("DROP TABLE IF EXISTS `AutoReplyContent`");
                db.m("DROP TABLE IF EXISTS `CustomSessionGroup`");
                db.m("DROP TABLE IF EXISTS `GroupNotify`");
                db.m("DROP TABLE IF EXISTS `OnlineUser`");
                db.m("DROP TABLE IF EXISTS `SystemNotification`");
                // Callbacks are read only after every drop has succeeded. The list can be null, so
                // it is checked before use; each callback then receives onDestructiveMigration
                // with the emptied handle.
                final List<? extends RoomDatabase.Callback> _callbacks = UserDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    // The size is read once, so the loop visits exactly the callbacks present when
                    // it starts.
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            // Passes the newly created database to each registered callback's onCreate. Nothing is
            // written here; the schema itself comes from createAllTables.
            @Override
            public void onCreate(final quanemex.j1.e db) {
                final List<? extends RoomDatabase.Callback> _callbacks = UserDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        _callbacks.get(_i).onCreate(db);
                    }
                }
            }

            // Runs on every open. The handle is stored first and the invalidation tracker prepared
            // second, so callbacks' onOpen can already query through this database.
            @Override
            public void onOpen(final quanemex.j1.e db) {
                // mDatabase is the handle that RoomDatabase itself reads, for example in isOpen.
                // It must be set before any callback can use this database.
                UserDatabase_Impl.this.mDatabase = db;
                // Prepares the invalidation tracker on this handle before any callback runs, so
                // writes made from those callbacks are tracked.
                UserDatabase_Impl.this.internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = UserDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Callbacks run last, when both the stored handle and the tracker are
                        // ready.
                        _callbacks.get(_i).onOpen(db);
                    }
                }
            }

            // Before migrations run, DBUtil removes Room's FTS sync triggers so they cannot fire
            // on tables being rebuilt. This schema declares no FTS table.
            @Override
            public void onPreMigrate(final quanemex.j1.e db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Checks each table, in creation order, against its exact columns, foreign keys and
            // indexes. It returns on the first mismatch, so only one table is reported per failure
            // and the tables after it go unchecked. An invalid result carries the expected and
            // found descriptions; a valid result is returned only after all 21 tables match.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final quanemex.j1.e db) {
                // The map is sized to User's 14 columns. Each TableInfo.Column gives the column
                // name, the SQL type, whether NOT NULL is required, and its position in the
                // primary key, where 0 means it is not part of the key.
                final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(14);
                // id is NOT NULL and the first and only primary key column, matching INTEGER
                // PRIMARY KEY AUTOINCREMENT NOT NULL in createAllTables.
                _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                // TEXT columns are expected nullable (false) and INTEGER columns NOT NULL (true).
                // Changing either in the CREATE statement without changing it here makes
                // validation fail.
                _columnsUser.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
                _columnsUser.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsUser.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
                _columnsUser.put("nick", new TableInfo.Column("nick", "TEXT", false, 0, null, 1));
                _columnsUser.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                _columnsUser.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
                _columnsUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsUser.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                _columnsUser.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsUser.put("signature", new TableInfo.Column("signature", "TEXT", false, 0, null, 1));
                _columnsUser.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                _columnsUser.put("extend", new TableInfo.Column("extend", "TEXT", false, 0, null, 1));
                // No table declares foreign keys, so every expected set is empty, and the file's
                // tables must have none either.
                final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(1);
                // The index's name, uniqueness, column list and ASC order must all agree with the
                // CREATE UNIQUE INDEX statement in createAllTables.
                _indicesUser.add(new TableInfo.Index("index_User_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
                final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
                // TableInfo.read builds the same kind of description from what the database file
                // actually contains.
                final TableInfo _existingUser = TableInfo.read(db, "User");
                // For example, if the file's User table lacked extend, the found info would list
                // 13 columns against the 14 expected. equals would then return false and the check
                // would stop here.
                if (!_infoUser.equals(_existingUser)) {
                    // The message names the table and, in parentheses, its entity class, followed
                    // by both descriptions so the difference can be read off directly.
                    return new RoomOpenHelper.ValidationResult(false, "User(com.melvabex.sdk.api.user.User).\n"
                            + " Expected:\n" + _infoUser + "\n"
                            + " Found:\n" + _existingUser);
                }
                // Message expects 16 columns and one five-column unique index.
                final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(16);
                // notNull is false because createAllTables declares Message.id without NOT NULL.
                // Setting it to true would reject every database created by that statement.
                _columnsMessage.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("senderId", new TableInfo.Column("senderId", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("sessionType", new TableInfo.Column("sessionType", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("autoReply", new TableInfo.Column("autoReply", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("tag", new TableInfo.Column("tag", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("senderName", new TableInfo.Column("senderName", "TEXT", false, 0, null, 1));
                _columnsMessage.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsMessage.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("sendStatus", new TableInfo.Column("sendStatus", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("sendResultCode", new TableInfo.Column("sendResultCode", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("readStatus", new TableInfo.Column("readStatus", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsMessage.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(1);
                _indicesMessage.add(new TableInfo.Index("index_Message_messageId_tag_sessionId_sessionType_senderId", true, Arrays.asList("messageId", "tag", "sessionId", "sessionType", "senderId"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
                final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
                final TableInfo _existingMessage = TableInfo.read(db, "Message");
                if (!_infoMessage.equals(_existingMessage)) {
                    return new RoomOpenHelper.ValidationResult(false, "Message(com.melvabex.service.api.session.Message).\n"
                            + " Expected:\n" + _infoMessage + "\n"
                            + " Found:\n" + _existingMessage);
                }
                // Session expects two unique indexes. Both must be present and match, and an extra
                // index on the file side also makes the sets unequal.
                final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(19);
                _columnsSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSession.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
                _columnsSession.put("sessionType", new TableInfo.Column("sessionType", "INTEGER", true, 0, null, 1));
                _columnsSession.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", false, 0, null, 1));
                _columnsSession.put("readMessageId", new TableInfo.Column("readMessageId", "INTEGER", true, 0, null, 1));
                _columnsSession.put("dropMessageId", new TableInfo.Column("dropMessageId", "INTEGER", true, 0, null, 1));
                _columnsSession.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0, null, 1));
                _columnsSession.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsSession.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                _columnsSession.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
                _columnsSession.put("latestMessageId", new TableInfo.Column("latestMessageId", "INTEGER", true, 0, null, 1));
                _columnsSession.put("latestMessageData", new TableInfo.Column("latestMessageData", "TEXT", false, 0, null, 1));
                _columnsSession.put("latestMessageSenderId", new TableInfo.Column("latestMessageSenderId", "INTEGER", true, 0, null, 1));
                _columnsSession.put("latestMessageTime", new TableInfo.Column("latestMessageTime", "INTEGER", true, 0, null, 1));
                _columnsSession.put("latestSyncTime", new TableInfo.Column("latestSyncTime", "INTEGER", true, 0, null, 1));
                _columnsSession.put("onTop", new TableInfo.Column("onTop", "INTEGER", true, 0, null, 1));
                _columnsSession.put("defaultBurst", new TableInfo.Column("defaultBurst", "INTEGER", true, 0, null, 1));
                _columnsSession.put("bindDeviceKey", new TableInfo.Column("bindDeviceKey", "TEXT", false, 0, null, 1));
                _columnsSession.put("customBurst", new TableInfo.Column("customBurst", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSession = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(2);
                _indicesSession.add(new TableInfo.Index("index_Session_sessionKey", true, Arrays.asList("sessionKey"), Arrays.asList("ASC")));
                _indicesSession.add(new TableInfo.Index("index_Session_sessionId_sessionType", true, Arrays.asList("sessionId", "sessionType"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
                final TableInfo _existingSession = TableInfo.read(db, "Session");
                if (!_infoSession.equals(_existingSession)) {
                    return new RoomOpenHelper.ValidationResult(false, "Session(com.melvabex.service.api.session.Session).\n"
                            + " Expected:\n" + _infoSession + "\n"
                            + " Found:\n" + _existingSession);
                }
                // UserConfig expects 21 columns, all NOT NULL except the two autoGlobalMute text
                // columns.
                final HashMap<String, TableInfo.Column> _columnsUserConfig = new HashMap<String, TableInfo.Column>(21);
                _columnsUserConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUserConfig.put("latestGetFriendListTime", new TableInfo.Column("latestGetFriendListTime", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("latestGetFriendInviteListTime", new TableInfo.Column("latestGetFriendInviteListTime", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("latestGetGroupInviteListTime", new TableInfo.Column("latestGetGroupInviteListTime", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("latestGetGroupJoinListTime", new TableInfo.Column("latestGetGroupJoinListTime", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("latestGetSessionListTime", new TableInfo.Column("latestGetSessionListTime", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("latestGetSubUserVersion", new TableInfo.Column("latestGetSubUserVersion", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("latestGetNotificationTime", new TableInfo.Column("latestGetNotificationTime", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("globalMute", new TableInfo.Column("globalMute", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("friendShareLocation", new TableInfo.Column("friendShareLocation", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("friendRecordQuality", new TableInfo.Column("friendRecordQuality", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("autoGlobalMute", new TableInfo.Column("autoGlobalMute", "TEXT", false, 0, null, 1));
                _columnsUserConfig.put("autoGlobalMuteOperation", new TableInfo.Column("autoGlobalMuteOperation", "TEXT", false, 0, null, 1));
                _columnsUserConfig.put("autoReply", new TableInfo.Column("autoReply", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("deviceLockBurstSession", new TableInfo.Column("deviceLockBurstSession", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("customBurstSession", new TableInfo.Column("customBurstSession", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("listenCurrentSession", new TableInfo.Column("listenCurrentSession", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("maxServeNumber", new TableInfo.Column("maxServeNumber", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("staffStatus", new TableInfo.Column("staffStatus", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("colleaguesVersion", new TableInfo.Column("colleaguesVersion", "INTEGER", true, 0, null, 1));
                _columnsUserConfig.put("definitionLabelsVersion", new TableInfo.Column("definitionLabelsVersion", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserConfig = new HashSet<TableInfo.ForeignKey>(0);
                // An empty index set: UserConfig must have no index beyond its primary key, so an
                // index added only to the file fails validation.
                final HashSet<TableInfo.Index> _indicesUserConfig = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserConfig = new TableInfo("UserConfig", _columnsUserConfig, _foreignKeysUserConfig, _indicesUserConfig);
                final TableInfo _existingUserConfig = TableInfo.read(db, "UserConfig");
                if (!_infoUserConfig.equals(_existingUserConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "UserConfig(com.melvabex.service.api.config.UserConfig).\n"
                            + " Expected:\n" + _infoUserConfig + "\n"
                            + " Found:\n" + _existingUserConfig);
                }
                // SessionConfig expects two unique indexes, both ending in userId.
                final HashMap<String, TableInfo.Column> _columnsSessionConfig = new HashMap<String, TableInfo.Column>(11);
                _columnsSessionConfig.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsSessionConfig.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
                _columnsSessionConfig.put("sessionType", new TableInfo.Column("sessionType", "INTEGER", true, 0, null, 1));
                _columnsSessionConfig.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", false, 0, null, 1));
                _columnsSessionConfig.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsSessionConfig.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                _columnsSessionConfig.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, 1));
                _columnsSessionConfig.put("text2audio", new TableInfo.Column("text2audio", "INTEGER", true, 0, null, 1));
                _columnsSessionConfig.put("shareLocation", new TableInfo.Column("shareLocation", "INTEGER", true, 0, null, 1));
                _columnsSessionConfig.put("latestGetNoticeTime", new TableInfo.Column("latestGetNoticeTime", "INTEGER", true, 0, null, 1));
                _columnsSessionConfig.put("playAudioMode", new TableInfo.Column("playAudioMode", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSessionConfig = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSessionConfig = new HashSet<TableInfo.Index>(2);
                _indicesSessionConfig.add(new TableInfo.Index("index_SessionConfig_sessionKey_userId", true, Arrays.asList("sessionKey", "userId"), Arrays.asList("ASC", "ASC")));
                _indicesSessionConfig.add(new TableInfo.Index("index_SessionConfig_sessionId_sessionType_userId", true, Arrays.asList("sessionId", "sessionType", "userId"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoSessionConfig = new TableInfo("SessionConfig", _columnsSessionConfig, _foreignKeysSessionConfig, _indicesSessionConfig);
                final TableInfo _existingSessionConfig = TableInfo.read(db, "SessionConfig");
                if (!_infoSessionConfig.equals(_existingSessionConfig)) {
                    return new RoomOpenHelper.ValidationResult(false, "SessionConfig(com.melvabex.service.api.config.SessionConfig).\n"
                            + " Expected:\n" + _infoSessionConfig + "\n"
                            + " Found:\n" + _existingSessionConfig);
                }
                // Staff expects one unique index on serviceId then staffId. The column list is
                // compared in order, so an index on (staffId, serviceId) would not match.
                final HashMap<String, TableInfo.Column> _columnsStaff = new HashMap<String, TableInfo.Column>(8);
                _columnsStaff.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsStaff.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, 1));
                _columnsStaff.put("staffId", new TableInfo.Column("staffId", "INTEGER", true, 0, null, 1));
                _columnsStaff.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsStaff.put("admin", new TableInfo.Column("admin", "INTEGER", true, 0, null, 1));
                _columnsStaff.put("staffClass", new TableInfo.Column("staffClass", "INTEGER", true, 0, null, 1));
                _columnsStaff.put("operator", new TableInfo.Column("operator", "INTEGER", true, 0, null, 1));
                _columnsStaff.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysStaff = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesStaff = new HashSet<TableInfo.Index>(1);
                _indicesStaff.add(new TableInfo.Index("index_Staff_serviceId_staffId", true, Arrays.asList("serviceId", "staffId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoStaff = new TableInfo("Staff", _columnsStaff, _foreignKeysStaff, _indicesStaff);
                final TableInfo _existingStaff = TableInfo.read(db, "Staff");
                if (!_infoStaff.equals(_existingStaff)) {
                    return new RoomOpenHelper.ValidationResult(false, "Staff(com.melvabex.sdk.api.business.Staff).\n"
                            + " Expected:\n" + _infoStaff + "\n"
                            + " Found:\n" + _existingStaff);
                }
                // Service expects 10 columns and a unique index on serviceId.
                final HashMap<String, TableInfo.Column> _columnsService = new HashMap<String, TableInfo.Column>(10);
                _columnsService.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsService.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, 1));
                _columnsService.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
                _columnsService.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsService.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                _columnsService.put("serviceType", new TableInfo.Column("serviceType", "INTEGER", true, 0, null, 1));
                _columnsService.put("serviceClass", new TableInfo.Column("serviceClass", "INTEGER", true, 0, null, 1));
                _columnsService.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
                _columnsService.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
                _columnsService.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysService = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesService = new HashSet<TableInfo.Index>(1);
                _indicesService.add(new TableInfo.Index("index_Service_serviceId", true, Arrays.asList("serviceId"), Arrays.asList("ASC")));
                final TableInfo _infoService = new TableInfo("Service", _columnsService, _foreignKeysService, _indicesService);
                final TableInfo _existingService = TableInfo.read(db, "Service");
                if (!_infoService.equals(_existingService)) {
                    return new RoomOpenHelper.ValidationResult(false, "Service(com.melvabex.sdk.api.business.Service).\n"
                            + " Expected:\n" + _infoService + "\n"
                            + " Found:\n" + _existingService);
                }
                // In ServiceSession, sessionKey and staffIds are the only nullable columns, and
                // two unique indexes are expected.
                final HashMap<String, TableInfo.Column> _columnsServiceSession = new HashMap<String, TableInfo.Column>(8);
                _columnsServiceSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsServiceSession.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", false, 0, null, 1));
                _columnsServiceSession.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, 1));
                _columnsServiceSession.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, 1));
                _columnsServiceSession.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsServiceSession.put("staffIds", new TableInfo.Column("staffIds", "TEXT", false, 0, null, 1));
                _columnsServiceSession.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                _columnsServiceSession.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysServiceSession = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesServiceSession = new HashSet<TableInfo.Index>(2);
                _indicesServiceSession.add(new TableInfo.Index("index_ServiceSession_sessionKey", true, Arrays.asList("sessionKey"), Arrays.asList("ASC")));
                _indicesServiceSession.add(new TableInfo.Index("index_ServiceSession_serviceId_customerId", true, Arrays.asList("serviceId", "customerId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoServiceSession = new TableInfo("ServiceSession", _columnsServiceSession, _foreignKeysServiceSession, _indicesServiceSession);
                final TableInfo _existingServiceSession = TableInfo.read(db, "ServiceSession");
                if (!_infoServiceSession.equals(_existingServiceSession)) {
                    return new RoomOpenHelper.ValidationResult(false, "ServiceSession(com.melvabex.sdk.api.business.ServiceSession).\n"
                            + " Expected:\n" + _infoServiceSession + "\n"
                            + " Found:\n" + _existingServiceSession);
                }
                // Friend expects 10 columns and a unique index on userId.
                final HashMap<String, TableInfo.Column> _columnsFriend = new HashMap<String, TableInfo.Column>(10);
                _columnsFriend.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFriend.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsFriend.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsFriend.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
                _columnsFriend.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
                _columnsFriend.put("describe", new TableInfo.Column("describe", "TEXT", false, 0, null, 1));
                _columnsFriend.put("shieldStatus", new TableInfo.Column("shieldStatus", "INTEGER", true, 0, null, 1));
                _columnsFriend.put("tts", new TableInfo.Column("tts", "INTEGER", true, 0, null, 1));
                _columnsFriend.put("locationShare", new TableInfo.Column("locationShare", "INTEGER", true, 0, null, 1));
                _columnsFriend.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFriend = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFriend = new HashSet<TableInfo.Index>(1);
                _indicesFriend.add(new TableInfo.Index("index_Friend_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
                final TableInfo _infoFriend = new TableInfo("Friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
                final TableInfo _existingFriend = TableInfo.read(db, "Friend");
                if (!_infoFriend.equals(_existingFriend)) {
                    return new RoomOpenHelper.ValidationResult(false, "Friend(com.melvabex.sdk.api.user.Friend).\n"
                            + " Expected:\n" + _infoFriend + "\n"
                            + " Found:\n" + _existingFriend);
                }
                // For Member, the index lists userId before groupId, matching createAllTables.
                final HashMap<String, TableInfo.Column> _columnsMember = new HashMap<String, TableInfo.Column>(14);
                _columnsMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMember.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
                _columnsMember.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsMember.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsMember.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsMember.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, 1));
                _columnsMember.put("priority", new TableInfo.Column("priority", "INTEGER", true, 0, null, 1));
                _columnsMember.put("shutUpStatus", new TableInfo.Column("shutUpStatus", "INTEGER", true, 0, null, 1));
                _columnsMember.put("shutUpTimeout", new TableInfo.Column("shutUpTimeout", "INTEGER", true, 0, null, 1));
                _columnsMember.put("shieldStatus", new TableInfo.Column("shieldStatus", "INTEGER", true, 0, null, 1));
                _columnsMember.put("tts", new TableInfo.Column("tts", "INTEGER", true, 0, null, 1));
                _columnsMember.put("locationShare", new TableInfo.Column("locationShare", "INTEGER", true, 0, null, 1));
                _columnsMember.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                _columnsMember.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMember = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(1);
                _indicesMember.add(new TableInfo.Index("index_Member_userId_groupId", true, Arrays.asList("userId", "groupId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoMember = new TableInfo("Member", _columnsMember, _foreignKeysMember, _indicesMember);
                final TableInfo _existingMember = TableInfo.read(db, "Member");
                if (!_infoMember.equals(_existingMember)) {
                    return new RoomOpenHelper.ValidationResult(false, "Member(com.melvabex.sdk.api.group.Member).\n"
                            + " Expected:\n" + _infoMember + "\n"
                            + " Found:\n" + _existingMember);
                }
                // MyGroup expects four NOT NULL integer columns and a unique index on groupId.
                final HashMap<String, TableInfo.Column> _columnsMyGroup = new HashMap<String, TableInfo.Column>(4);
                _columnsMyGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMyGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
                _columnsMyGroup.put("groupVersion", new TableInfo.Column("groupVersion", "INTEGER", true, 0, null, 1));
                _columnsMyGroup.put("memberVersion", new TableInfo.Column("memberVersion", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMyGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMyGroup = new HashSet<TableInfo.Index>(1);
                _indicesMyGroup.add(new TableInfo.Index("index_MyGroup_groupId", true, Arrays.asList("groupId"), Arrays.asList("ASC")));
                final TableInfo _infoMyGroup = new TableInfo("MyGroup", _columnsMyGroup, _foreignKeysMyGroup, _indicesMyGroup);
                final TableInfo _existingMyGroup = TableInfo.read(db, "MyGroup");
                if (!_infoMyGroup.equals(_existingMyGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "MyGroup(com.melvabex.service.api.group.MyGroup).\n"
                            + " Expected:\n" + _infoMyGroup + "\n"
                            + " Found:\n" + _existingMyGroup);
                }
                // The Group map is sized for 29 columns. A column added to the Group CREATE
                // statement must also be added here, or validation fails on the column set.
                final HashMap<String, TableInfo.Column> _columnsGroup = new HashMap<String, TableInfo.Column>(29);
                _columnsGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0, null, 1));
                _columnsGroup.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
                _columnsGroup.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
                _columnsGroup.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("groupVersion", new TableInfo.Column("groupVersion", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("memberVersion", new TableInfo.Column("memberVersion", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("currentMemberVersion", new TableInfo.Column("currentMemberVersion", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("groupType", new TableInfo.Column("groupType", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("groupClass", new TableInfo.Column("groupClass", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("publicType", new TableInfo.Column("publicType", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("authType", new TableInfo.Column("authType", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("authPassword", new TableInfo.Column("authPassword", "TEXT", false, 0, null, 1));
                _columnsGroup.put("burstType", new TableInfo.Column("burstType", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("shutUpStatus", new TableInfo.Column("shutUpStatus", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("memberLimit", new TableInfo.Column("memberLimit", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("audioSupport", new TableInfo.Column("audioSupport", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("audioQuality", new TableInfo.Column("audioQuality", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("audioFrame", new TableInfo.Column("audioFrame", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("groupDesc", new TableInfo.Column("groupDesc", "TEXT", false, 0, null, 1));
                _columnsGroup.put("home", new TableInfo.Column("home", "TEXT", false, 0, null, 1));
                _columnsGroup.put("latitude", new TableInfo.Column("latitude", "TEXT", false, 0, null, 1));
                _columnsGroup.put("longitude", new TableInfo.Column("longitude", "TEXT", false, 0, null, 1));
                _columnsGroup.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
                _columnsGroup.put("extend", new TableInfo.Column("extend", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(1);
                _indicesGroup.add(new TableInfo.Index("index_Group_groupId", true, Arrays.asList("groupId"), Arrays.asList("ASC")));
                final TableInfo _infoGroup = new TableInfo("Group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
                final TableInfo _existingGroup = TableInfo.read(db, "Group");
                if (!_infoGroup.equals(_existingGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "Group(com.melvabex.sdk.api.group.Group).\n"
                            + " Expected:\n" + _infoGroup + "\n"
                            + " Found:\n" + _existingGroup);
                }
                // GroupNotice is expected to be unique on noticeId only.
                final HashMap<String, TableInfo.Column> _columnsGroupNotice = new HashMap<String, TableInfo.Column>(11);
                _columnsGroupNotice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGroupNotice.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
                _columnsGroupNotice.put("noticeId", new TableInfo.Column("noticeId", "INTEGER", true, 0, null, 1));
                _columnsGroupNotice.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
                _columnsGroupNotice.put("readStatus", new TableInfo.Column("readStatus", "INTEGER", true, 0, null, 1));
                _columnsGroupNotice.put("notice", new TableInfo.Column("notice", "TEXT", false, 0, null, 1));
                _columnsGroupNotice.put("sendUserId", new TableInfo.Column("sendUserId", "INTEGER", true, 0, null, 1));
                _columnsGroupNotice.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsGroupNotice.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsGroupNotice.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
                _columnsGroupNotice.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroupNotice = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroupNotice = new HashSet<TableInfo.Index>(1);
                _indicesGroupNotice.add(new TableInfo.Index("index_GroupNotice_noticeId", true, Arrays.asList("noticeId"), Arrays.asList("ASC")));
                final TableInfo _infoGroupNotice = new TableInfo("GroupNotice", _columnsGroupNotice, _foreignKeysGroupNotice, _indicesGroupNotice);
                final TableInfo _existingGroupNotice = TableInfo.read(db, "GroupNotice");
                if (!_infoGroupNotice.equals(_existingGroupNotice)) {
                    return new RoomOpenHelper.ValidationResult(false, "GroupNotice(com.melvabex.service.api.group.GroupNotice).\n"
                            + " Expected:\n" + _infoGroupNotice + "\n"
                            + " Found:\n" + _existingGroupNotice);
                }
                // FriendInvite expects a unique index on the ordered pair fromUserId, toUserId.
                final HashMap<String, TableInfo.Column> _columnsFriendInvite = new HashMap<String, TableInfo.Column>(7);
                _columnsFriendInvite.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsFriendInvite.put("fromUserId", new TableInfo.Column("fromUserId", "INTEGER", true, 0, null, 1));
                _columnsFriendInvite.put("toUserId", new TableInfo.Column("toUserId", "INTEGER", true, 0, null, 1));
                _columnsFriendInvite.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
                _columnsFriendInvite.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, 1));
                _columnsFriendInvite.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                _columnsFriendInvite.put("extension", new TableInfo.Column("extension", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFriendInvite = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFriendInvite = new HashSet<TableInfo.Index>(1);
                _indicesFriendInvite.add(new TableInfo.Index("index_FriendInvite_fromUserId_toUserId", true, Arrays.asList("fromUserId", "toUserId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoFriendInvite = new TableInfo("FriendInvite", _columnsFriendInvite, _foreignKeysFriendInvite, _indicesFriendInvite);
                final TableInfo _existingFriendInvite = TableInfo.read(db, "FriendInvite");
                if (!_infoFriendInvite.equals(_existingFriendInvite)) {
                    return new RoomOpenHelper.ValidationResult(false, "FriendInvite(com.melvabex.sdk.api.user.FriendInvite).\n"
                            + " Expected:\n" + _infoFriendInvite + "\n"
                            + " Found:\n" + _existingFriendInvite);
                }
                // In RecommendUser, phone is both nullable and the only column of the unique
                // index.
                final HashMap<String, TableInfo.Column> _columnsRecommendUser = new HashMap<String, TableInfo.Column>(6);
                _columnsRecommendUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsRecommendUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsRecommendUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsRecommendUser.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsRecommendUser.put("recommend", new TableInfo.Column("recommend", "INTEGER", true, 0, null, 1));
                _columnsRecommendUser.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecommendUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecommendUser = new HashSet<TableInfo.Index>(1);
                _indicesRecommendUser.add(new TableInfo.Index("index_RecommendUser_phone", true, Arrays.asList("phone"), Arrays.asList("ASC")));
                final TableInfo _infoRecommendUser = new TableInfo("RecommendUser", _columnsRecommendUser, _foreignKeysRecommendUser, _indicesRecommendUser);
                final TableInfo _existingRecommendUser = TableInfo.read(db, "RecommendUser");
                if (!_infoRecommendUser.equals(_existingRecommendUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecommendUser(com.melvabex.service.api.user.RecommendUser).\n"
                            + " Expected:\n" + _infoRecommendUser + "\n"
                            + " Found:\n" + _existingRecommendUser);
                }
                // MemberShutUp is validated like every other table, although this class has no DAO
                // getter for it.
                final HashMap<String, TableInfo.Column> _columnsMemberShutUp = new HashMap<String, TableInfo.Column>(5);
                _columnsMemberShutUp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsMemberShutUp.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
                _columnsMemberShutUp.put("memberId", new TableInfo.Column("memberId", "INTEGER", true, 0, null, 1));
                _columnsMemberShutUp.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, 1));
                _columnsMemberShutUp.put("stopTime", new TableInfo.Column("stopTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMemberShutUp = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMemberShutUp = new HashSet<TableInfo.Index>(1);
                _indicesMemberShutUp.add(new TableInfo.Index("index_MemberShutUp_groupId_memberId", true, Arrays.asList("groupId", "memberId"), Arrays.asList("ASC", "ASC")));
                final TableInfo _infoMemberShutUp = new TableInfo("MemberShutUp", _columnsMemberShutUp, _foreignKeysMemberShutUp, _indicesMemberShutUp);
                final TableInfo _existingMemberShutUp = TableInfo.read(db, "MemberShutUp");
                if (!_infoMemberShutUp.equals(_existingMemberShutUp)) {
                    return new RoomOpenHelper.ValidationResult(false, "MemberShutUp(com.melvabex.service.api.group.MemberShutUp).\n"
                            + " Expected:\n" + _infoMemberShutUp + "\n"
                            + " Found:\n" + _existingMemberShutUp);
                }
                // AutoReplyContent expects an empty index set, as CustomSessionGroup does below.
                final HashMap<String, TableInfo.Column> _columnsAutoReplyContent = new HashMap<String, TableInfo.Column>(3);
                _columnsAutoReplyContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsAutoReplyContent.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsAutoReplyContent.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAutoReplyContent = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAutoReplyContent = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAutoReplyContent = new TableInfo("AutoReplyContent", _columnsAutoReplyContent, _foreignKeysAutoReplyContent, _indicesAutoReplyContent);
                final TableInfo _existingAutoReplyContent = TableInfo.read(db, "AutoReplyContent");
                if (!_infoAutoReplyContent.equals(_existingAutoReplyContent)) {
                    return new RoomOpenHelper.ValidationResult(false, "AutoReplyContent(com.melvabex.service.api.config.AutoReplyContent).\n"
                            + " Expected:\n" + _infoAutoReplyContent + "\n"
                            + " Found:\n" + _existingAutoReplyContent);
                }
                // CustomSessionGroup expects four columns and no index, so a stray index on the
                // file fails validation.
                final HashMap<String, TableInfo.Column> _columnsCustomSessionGroup = new HashMap<String, TableInfo.Column>(4);
                _columnsCustomSessionGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsCustomSessionGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsCustomSessionGroup.put("sessionKeyList", new TableInfo.Column("sessionKeyList", "TEXT", false, 0, null, 1));
                _columnsCustomSessionGroup.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCustomSessionGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCustomSessionGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCustomSessionGroup = new TableInfo("CustomSessionGroup", _columnsCustomSessionGroup, _foreignKeysCustomSessionGroup, _indicesCustomSessionGroup);
                final TableInfo _existingCustomSessionGroup = TableInfo.read(db, "CustomSessionGroup");
                if (!_infoCustomSessionGroup.equals(_existingCustomSessionGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "CustomSessionGroup(com.melvabex.service.api.config.CustomSessionGroup).\n"
                            + " Expected:\n" + _infoCustomSessionGroup + "\n"
                            + " Found:\n" + _existingCustomSessionGroup);
                }
                // GroupNotify expects its unique index columns in the order groupId, initiatorId,
                // type.
                final HashMap<String, TableInfo.Column> _columnsGroupNotify = new HashMap<String, TableInfo.Column>(9);
                _columnsGroupNotify.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsGroupNotify.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsGroupNotify.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
                _columnsGroupNotify.put("initiatorId", new TableInfo.Column("initiatorId", "INTEGER", true, 0, null, 1));
                _columnsGroupNotify.put("answerId", new TableInfo.Column("answerId", "INTEGER", true, 0, null, 1));
                _columnsGroupNotify.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, 1));
                _columnsGroupNotify.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
                _columnsGroupNotify.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
                _columnsGroupNotify.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysGroupNotify = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesGroupNotify = new HashSet<TableInfo.Index>(1);
                _indicesGroupNotify.add(new TableInfo.Index("index_GroupNotify_groupId_initiatorId_type", true, Arrays.asList("groupId", "initiatorId", "type"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoGroupNotify = new TableInfo("GroupNotify", _columnsGroupNotify, _foreignKeysGroupNotify, _indicesGroupNotify);
                final TableInfo _existingGroupNotify = TableInfo.read(db, "GroupNotify");
                if (!_infoGroupNotify.equals(_existingGroupNotify)) {
                    return new RoomOpenHelper.ValidationResult(false, "GroupNotify(com.melvabex.sdk.api.group.GroupNotify).\n"
                            + " Expected:\n" + _infoGroupNotify + "\n"
                            + " Found:\n" + _existingGroupNotify);
                }
                // OnlineUser expects three columns and a unique index on userId.
                final HashMap<String, TableInfo.Column> _columnsOnlineUser = new HashMap<String, TableInfo.Column>(3);
                _columnsOnlineUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsOnlineUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
                _columnsOnlineUser.put("sessionKeys", new TableInfo.Column("sessionKeys", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesOnlineUser = new HashSet<TableInfo.Index>(1);
                _indicesOnlineUser.add(new TableInfo.Index("index_OnlineUser_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
                final TableInfo _infoOnlineUser = new TableInfo("OnlineUser", _columnsOnlineUser, _foreignKeysOnlineUser, _indicesOnlineUser);
                final TableInfo _existingOnlineUser = TableInfo.read(db, "OnlineUser");
                if (!_infoOnlineUser.equals(_existingOnlineUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "OnlineUser(com.melvabex.sdk.api.user.OnlineUser).\n"
                            + " Expected:\n" + _infoOnlineUser + "\n"
                            + " Found:\n" + _existingOnlineUser);
                }
                // SystemNotification is the last table checked, so reaching this point means the
                // 20 tables before it all matched.
                final HashMap<String, TableInfo.Column> _columnsSystemNotification = new HashMap<String, TableInfo.Column>(8);
                // As with Message.id, notNull is false here to match the SQL in createAllTables.
                _columnsSystemNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsSystemNotification.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, 1));
                _columnsSystemNotification.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
                _columnsSystemNotification.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
                _columnsSystemNotification.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
                _columnsSystemNotification.put("readStatus", new TableInfo.Column("readStatus", "INTEGER", true, 0, null, 1));
                _columnsSystemNotification.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, 1));
                _columnsSystemNotification.put("extend", new TableInfo.Column("extend", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSystemNotification = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSystemNotification = new HashSet<TableInfo.Index>(1);
                _indicesSystemNotification.add(new TableInfo.Index("index_SystemNotification_notificationId_type_createdTime", true, Arrays.asList("notificationId", "type", "createdTime"), Arrays.asList("ASC", "ASC", "ASC")));
                final TableInfo _infoSystemNotification = new TableInfo("SystemNotification", _columnsSystemNotification, _foreignKeysSystemNotification, _indicesSystemNotification);
                final TableInfo _existingSystemNotification = TableInfo.read(db, "SystemNotification");
                if (!_infoSystemNotification.equals(_existingSystemNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "SystemNotification(com.melvabex.sdk.api.system.SystemNotification).\n"
                            + " Expected:\n" + _infoSystemNotification + "\n"
                            + " Found:\n" + _existingSystemNotification);
                }
                // Reached only when all 21 tables matched; the null means there is no error
                // message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            // Left empty: no work runs after migrations finish.
            @Override
            public void onPostMigrate(final quanemex.j1.e db) {
            }
        }, "332c9a3f9e6186b081cbff46b7697793", "730f1e8d46f45860d903e2695547dcf7");
        // config.context, config.name and the RoomOpenHelper are the three values supplied in this
        // chain.
        final quanemex.j1.f.b _sqliteConfig = quanemex.j1.f.b.a(config.context).c(config.name).b(_openCallback).a();
        // The returned helper comes from the factory held in config.sqliteOpenHelperFactory, so
        // that factory, not this class, decides which SQLite implementation backs the database.
        final quanemex.j1.f _helper = config.sqliteOpenHelperFactory.a(_sqliteConfig);
        return _helper;
    }

    /**
     * No automatic migrations are declared, so moving between schema versions relies on migrations
     * given to the builder or on destructive migration.
     */
    @Override
    public List<quanemex.g1.c> getAutoMigrations(
            @NonNull final Map<Class<? extends quanemex.g1.b>, quanemex.g1.b> autoMigrationSpecs) {
        // Arrays.asList with no arguments gives a fixed-size empty list, so a caller that tried to
        // add to it would get an exception.
        return Arrays.asList();
    }

    /**
     * No automatic migration needs a spec class, so the returned set is empty.
     */
    @Override
    public Set<Class<? extends quanemex.g1.b>> getRequiredAutoMigrationSpecs() {
        final HashSet<Class<? extends quanemex.g1.b>> _autoMigrationSpecsSet = new HashSet<Class<? extends quanemex.g1.b>>();
        // A new mutable set is returned on each call.
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports as required.
     * Room checks this map at initialisation, and a converter listed here but not supplied through
     * the builder stops initialisation.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // There are 21 entries, one for each DAO getter below, and a new DAO needs its own entry
        // here too.
        _typeConvertersMap.put(MyGroupDao.class, MyGroupDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserConfigDao.class, UserConfigDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ServiceDao.class, ServiceDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SystemNotificationDao.class, SystemNotificationDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(UserDao.class, UserDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SessionConfigDao.class, SessionConfigDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(StaffDao.class, StaffDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ServiceSessionDao.class, ServiceSessionDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(GroupNoticeDao.class, GroupNoticeDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(OnlineUserDao.class, OnlineUserDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FriendInviteDao.class, FriendInviteDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(GroupDao.class, GroupDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(FriendDao.class, FriendDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SessionDao.class, SessionDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(MemberDao.class, MemberDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AutoReplyDao.class, AutoReplyDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CustomSessionGroupDao.class, CustomSessionGroupDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(GroupNotifyDao.class, GroupNotifyDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(RecommendUserDao.class, RecommendUserDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AutoReplyContentDao.class, AutoReplyContentDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    /**
     * Double-checked lazy creation. The unlocked read serves every call once the DAO exists, and
     * only the first callers take the lock on this instance.
     */
    @Override
    public GroupDao groupDao() {
        // A non-null value read from the volatile field is a fully constructed DAO and is returned
        // without locking.
        if (groupDaoCache != null) {
            return groupDaoCache;
        } else {
            // Every DAO getter locks on this same object, so creating one DAO briefly blocks
            // first-time creation of the others.
            synchronized(this) {
                // Checked again inside the lock, because another thread may have created the DAO
                // between the first check and acquiring the lock. Without this check, two
                // instances could be built and one of them lost.
                if(groupDaoCache == null) {
                    groupDaoCache = new GroupDaoImpl(this);
                }
                // Returned from the field inside the lock, so every caller gets the same stored
                // instance, whichever thread created it.
                return groupDaoCache;
            }
        }
    }

    /**
     * Same pattern as groupDao for sessionDaoCache: at most one SessionDaoImpl exists per database
     * instance, and it is built with this database as its argument.
     */
    @Override
    public SessionDao sessionDao() {
        if (sessionDaoCache != null) {
            return sessionDaoCache;
        } else {
            synchronized(this) {
                // Second check under the lock, as in groupDao, so racing first callers share one
                // instance.
                if(sessionDaoCache == null) {
                    sessionDaoCache = new SessionDaoImpl(this);
                }
                return sessionDaoCache;
            }
        }
    }

    /**
     * Builds FriendDaoImpl once; every later call on any thread returns that same object.
     */
    @Override
    public FriendDao friendDao() {
        if (friendDaoCache != null) {
            return friendDaoCache;
        } else {
            synchronized(this) {
                if(friendDaoCache == null) {
                    friendDaoCache = new FriendDaoImpl(this);
                }
                return friendDaoCache;
            }
        }
    }

    /**
     * Lazily creates the single MessageDaoImpl for this database, locking on this only on the
     * first call or during a race.
     */
    @Override
    public MessageDao messageDao() {
        if (messageDaoCache != null) {
            return messageDaoCache;
        } else {
            synchronized(this) {
                // A null here after taking the lock means no other thread has built the DAO yet.
                if(messageDaoCache == null) {
                    messageDaoCache = new MessageDaoImpl(this);
                }
                return messageDaoCache;
            }
        }
    }

    /**
     * Returns the one UserConfigDaoImpl for this database, created on first use with this database
     * as its argument.
     */
    @Override
    public UserConfigDao userConfigDao() {
        if (userConfigDaoCache != null) {
            return userConfigDaoCache;
        } else {
            synchronized(this) {
                if(userConfigDaoCache == null) {
                    userConfigDaoCache = new UserConfigDaoImpl(this);
                }
                return userConfigDaoCache;
            }
        }
    }

    /**
     * Same double-checked creation for SystemNotificationDaoImpl; its converters are registered
     * under SystemNotificationDao in getRequiredTypeConverters.
     */
    @Override
    public SystemNotificationDao systemNotificationDao() {
        if (systemNotificationDaoCache != null) {
            return systemNotificationDaoCache;
        } else {
            synchronized(this) {
                if(systemNotificationDaoCache == null) {
                    systemNotificationDaoCache = new SystemNotificationDaoImpl(this);
                }
                return systemNotificationDaoCache;
            }
        }
    }

    /**
     * Builds ServiceDaoImpl once under the shared lock and serves later calls from the volatile
     * field.
     */
    @Override
    public ServiceDao serviceDao() {
        if (serviceDaoCache != null) {
            return serviceDaoCache;
        } else {
            synchronized(this) {
                if(serviceDaoCache == null) {
                    serviceDaoCache = new ServiceDaoImpl(this);
                }
                return serviceDaoCache;
            }
        }
    }

    /**
     * Returns the single UserDaoImpl, created on the first call; concurrent first callers wait on
     * the lock and then receive the same instance.
     */
    @Override
    public UserDao userDao() {
        if (userDaoCache != null) {
            return userDaoCache;
        } else {
            synchronized(this) {
                if(userDaoCache == null) {
                    userDaoCache = new UserDaoImpl(this);
                }
                return userDaoCache;
            }
        }
    }

    /**
     * Lazily creates one SessionConfigDaoImpl per database instance.
     */
    @Override
    public SessionConfigDao sessionConfigDao() {
        if (sessionConfigDaoCache != null) {
            return sessionConfigDaoCache;
        } else {
            synchronized(this) {
                if(sessionConfigDaoCache == null) {
                    sessionConfigDaoCache = new SessionConfigDaoImpl(this);
                }
                return sessionConfigDaoCache;
            }
        }
    }

    /**
     * Same pattern for StaffDaoImpl; the fast path avoids locking once the field is set.
     */
    @Override
    public StaffDao staffDao() {
        if (staffDaoCache != null) {
            return staffDaoCache;
        } else {
            synchronized(this) {
                if(staffDaoCache == null) {
                    staffDaoCache = new StaffDaoImpl(this);
                }
                return staffDaoCache;
            }
        }
    }

    /**
     * Creates OnlineUserDaoImpl on first request and caches it for the life of this object.
     */
    @Override
    public OnlineUserDao onlineUserDao() {
        if (onlineUserDaoCache != null) {
            return onlineUserDaoCache;
        } else {
            synchronized(this) {
                if(onlineUserDaoCache == null) {
                    onlineUserDaoCache = new OnlineUserDaoImpl(this);
                }
                return onlineUserDaoCache;
            }
        }
    }

    /**
     * Returns the single MyGroupDaoImpl, built under the lock on this if not yet cached.
     */
    @Override
    public MyGroupDao myGroupDao() {
        if (myGroupDaoCache != null) {
            return myGroupDaoCache;
        } else {
            synchronized(this) {
                if(myGroupDaoCache == null) {
                    myGroupDaoCache = new MyGroupDaoImpl(this);
                }
                return myGroupDaoCache;
            }
        }
    }

    /**
     * Lazily builds MemberDaoImpl once and reuses it for every later call.
     */
    @Override
    public MemberDao memberDao() {
        if (memberDaoCache != null) {
            return memberDaoCache;
        } else {
            synchronized(this) {
                if(memberDaoCache == null) {
                    memberDaoCache = new MemberDaoImpl(this);
                }
                return memberDaoCache;
            }
        }
    }

    /**
     * Same double-checked creation for FriendInviteDaoImpl.
     */
    @Override
    public FriendInviteDao friendInviteDao() {
        if (friendInviteDaoCache != null) {
            return friendInviteDaoCache;
        } else {
            synchronized(this) {
                if(friendInviteDaoCache == null) {
                    friendInviteDaoCache = new FriendInviteDaoImpl(this);
                }
                return friendInviteDaoCache;
            }
        }
    }

    /**
     * Returns the cached GroupNoticeDaoImpl, creating it under the shared lock the first time.
     */
    @Override
    public GroupNoticeDao groupNoticeDao() {
        if (groupNoticeDaoCache != null) {
            return groupNoticeDaoCache;
        } else {
            synchronized(this) {
                if(groupNoticeDaoCache == null) {
                    groupNoticeDaoCache = new GroupNoticeDaoImpl(this);
                }
                return groupNoticeDaoCache;
            }
        }
    }

    /**
     * Builds RecommendUserDaoImpl once; racing callers end up with the same instance because of
     * the second check.
     */
    @Override
    public RecommendUserDao recommendUserDao() {
        if (recommendUserDaoCache != null) {
            return recommendUserDaoCache;
        } else {
            synchronized(this) {
                if(recommendUserDaoCache == null) {
                    recommendUserDaoCache = new RecommendUserDaoImpl(this);
                }
                return recommendUserDaoCache;
            }
        }
    }

    /**
     * Lazily creates the single AutoReplyContentDaoImpl for this database.
     */
    @Override
    public AutoReplyContentDao autoReplyContentDao() {
        if (autoReplyContentDaoCache != null) {
            return autoReplyContentDaoCache;
        } else {
            synchronized(this) {
                if(autoReplyContentDaoCache == null) {
                    autoReplyContentDaoCache = new AutoReplyContentDaoImpl(this);
                }
                return autoReplyContentDaoCache;
            }
        }
    }

    /**
     * Same pattern for ServiceSessionDaoImpl; the volatile read keeps the unlocked path correct.
     */
    @Override
    public ServiceSessionDao serviceSessionDao() {
        if (serviceSessionDaoCache != null) {
            return serviceSessionDaoCache;
        } else {
            synchronized(this) {
                if(serviceSessionDaoCache == null) {
                    serviceSessionDaoCache = new ServiceSessionDaoImpl(this);
                }
                return serviceSessionDaoCache;
            }
        }
    }

    /**
     * Returns the one AutoReplyDaoImpl, created on first use under the lock on this.
     */
    @Override
    public AutoReplyDao autoReplyDao() {
        if (autoReplyDaoCache != null) {
            return autoReplyDaoCache;
        } else {
            synchronized(this) {
                if(autoReplyDaoCache == null) {
                    autoReplyDaoCache = new AutoReplyDaoImpl(this);
                }
                return autoReplyDaoCache;
            }
        }
    }

    /**
     * Builds GroupNotifyDaoImpl once and serves it from the cache afterwards.
     */
    @Override
    public GroupNotifyDao groupNotifyDao() {
        if (groupNotifyDaoCache != null) {
            return groupNotifyDaoCache;
        } else {
            synchronized(this) {
                if(groupNotifyDaoCache == null) {
                    groupNotifyDaoCache = new GroupNotifyDaoImpl(this);
                }
                return groupNotifyDaoCache;
            }
        }
    }

    /**
     * This is the last of the 21 getters and uses the same locking and caching as the others. A
     * DAO added to the class needs a cache field, a getter like this one, and an entry in
     * getRequiredTypeConverters.
     */
    @Override
    public CustomSessionGroupDao customSessionGroupDao() {
        if (customSessionGroupDaoCache != null) {
            return customSessionGroupDaoCache;
        } else {
            synchronized(this) {
                if(customSessionGroupDaoCache == null) {
                    customSessionGroupDaoCache = new CustomSessionGroupDaoImpl(this);
                }
                return customSessionGroupDaoCache;
            }
        }
    }
}
