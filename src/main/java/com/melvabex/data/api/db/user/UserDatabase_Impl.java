/*
 * Defines, checks and serves a Room database of thirty SQLite tables, along with one DAO object
 * for each DAO type. createOpenHelper gives RoomOpenHelper an anonymous delegate that creates,
 * drops and validates the schema and forwards lifecycle events. RoomOpenHelper then decides which
 * delegate method runs when the file is created, upgraded or opened. The delegate reaches the
 * inherited mCallbacks and mDatabase fields through the static helpers, and onOpen must store the
 * handle before the invalidation tracker starts. DAO accessors build their implementations lazily
 * under this instance's monitor, and clearAllTables empties every table inside one transaction.
 */
package com.melvabex.data.api.db.user;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import quanemex.dao3.AutoReplyContentDao;
import quanemex.dao3.AutoReplyContentDaoImpl;
import quanemex.dao3.CorpDao;
import quanemex.dao3.CorpDaoImpl;
import quanemex.dao3.CorpGroupDao;
import quanemex.dao.CorpGroupDaoImpl;
import quanemex.dao3.CorpMemberDao;
import quanemex.dao3.CorpMemberDaoImpl;
import quanemex.dao3.CustomSessionGroupDao;
import quanemex.dao3.CustomSessionGroupDaoImpl;
import quanemex.dao3.DepartmentDao;
import quanemex.dao3.DepartmentDaoImpl;
import quanemex.dao3.EmployeeDao;
import quanemex.dao3.EmployeeDao2;
import quanemex.dao3.FriendDao;
import quanemex.dao3.FriendDaoImpl;
import quanemex.dao3.FriendInviteDao;
import quanemex.dao3.FriendInviteDao2;
import quanemex.dao3.GroupDao;
import quanemex.dao3.GroupDao2;
import quanemex.dao3.GroupMemberDao;
import quanemex.dao3.GroupNoticeDao;
import quanemex.dao3.GroupNoticeDaoImpl;
import quanemex.dao3.GroupNotifyDao;
import quanemex.dao3.GroupNotifyDaoImpl;
import quanemex.dao3.MemberDaoImpl;
import quanemex.dao3.MemberShutUpDao;
import quanemex.dao3.MemberShutUpDaoImpl;
import quanemex.dao3.MessageDao;
import quanemex.dao3.MessageDaoImpl;
import quanemex.dao3.MyGroupDao;
import quanemex.dao3.MyGroupDaoImpl;
import quanemex.dao3.OnlineUserDao;
import quanemex.dao3.OnlineUserDaoImpl;
import quanemex.dao3.RecommendUserDao;
import quanemex.dao3.RecommendUserDaoImpl;
import quanemex.dao3.SendingMessageDao;
import quanemex.dao3.SendingMessageDaoImpl;
import quanemex.dao3.ServiceDao;
import quanemex.dao3.ServiceDaoImpl;
import quanemex.dao3.ServiceSessionDao;
import quanemex.dao3.ServiceSessionDao2;
import quanemex.dao3.SessionConfigDao;
import quanemex.dao3.SessionConfigDaoImpl;
import quanemex.dao3.SessionDao;
import quanemex.dao3.SessionDaoImpl;
import quanemex.dao3.SessionMediaRecordDao;
import quanemex.dao3.SessionMediaRecordDaoImpl;
import quanemex.dao3.SessionOnlineSizeDao;
import quanemex.dao3.SessionOnlineSizeDaoImpl;
import quanemex.dao3.StaffDao;
import quanemex.dao3.StagingOperationDataDao;
import quanemex.dao3.StagingOperationDataDaoImpl;
import quanemex.dao3.SystemNotificationDao;
import quanemex.dao3.SystemNotificationDaoImpl;
import quanemex.dao3.UserConfigDao;
import quanemex.dao3.UserConfigDaoImpl;
import quanemex.dao3.UserDao;
import quanemex.dao3.UserDaoImpl;

/**
 * Implementation of UserDatabase over thirty tables, built on androidx.room's TableInfo and
 * InvalidationTracker. Each table name appears in five places that must agree: the CREATE
 * statements in the delegate's createAllTables, the DROP list in its dropAllTables, the expected
 * TableInfo in its onValidateSchema, the name list passed to InvalidationTracker in
 * createInvalidationTracker, and the DELETE list in clearAllTables. A table added to only
 * some of these is created but not cleared, or cleared but not validated. DAOs are built on first
 * request and then reused for the life of this instance.
 */
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Cache for the object userDao() returns, null until that accessor is first called. volatile
   * makes the write done inside the synchronized block visible to a later unlocked read, so a
   * thread that sees a non-null value here also sees the fully constructed UserDaoImpl behind it.
   * Each DAO field below is used the same way by its own accessor, and this class assigns each one
   * only inside that accessor's second null check.
   */
  public volatile UserDao userDao;

  public volatile SessionDao sessionDao;

  public volatile MessageDao messageDao;

  public volatile UserConfigDao userConfigDao;

  public volatile SessionConfigDao sessionConfigDao;

  /**
   * Filled by staffDao() with a StaffDao created directly through new, so StaffDao is a concrete
   * class here, not an interface with a separately named implementation. Its entry in
   * getRequiredTypeConverters also calls a static method on StaffDao itself. The field type, the
   * constructed class and the converter source are therefore all the same class.
   */
  public volatile StaffDao staffDao;

  public volatile ServiceDao serviceDao;

  /**
   * Filled with ServiceSessionDao2. Four DAO types use a class whose name ends in 2 instead of
   * Impl: this one, groupDao, friendInviteDao and employeeDao. For each of them the accessor and
   * the getRequiredTypeConverters entry name the same class, so replacing the implementation means
   * editing both places.
   */
  public volatile ServiceSessionDao serviceSessionDao;

  public volatile FriendDao friendDao;

  public volatile GroupMemberDao groupMemberDao;

  public volatile MyGroupDao myGroupDao;

  public volatile GroupDao groupDao;

  public volatile GroupNoticeDao groupNoticeDao;

  public volatile FriendInviteDao friendInviteDao;

  public volatile RecommendUserDao recommendUserDao;

  public volatile MemberShutUpDao memberShutUpDao;

  public volatile AutoReplyContentDao autoReplyContentDao;

  public volatile CustomSessionGroupDao customSessionGroupDao;

  public volatile GroupNotifyDao groupNotifyDao;

  public volatile OnlineUserDao onlineUserDao;

  public volatile SystemNotificationDao systemNotificationDao;

  public volatile CorpDao corpDao;

  public volatile EmployeeDao employeeDao;

  /**
   * Filled with CorpGroupDaoImpl. That class is imported from the quanemex.dao package, while
   * every other DAO interface and implementation used here comes from quanemex.dao3, so moving or
   * renaming it touches a different import than its neighbours.
   */
  public volatile CorpGroupDao corpGroupDao;

  public volatile CorpMemberDao corpMemberDao;

  public volatile DepartmentDao departmentDao;

  public volatile SendingMessageDao sendingMessageDao;

  public volatile SessionMediaRecordDao sessionMediaRecordDao;

  public volatile SessionOnlineSizeDao sessionOnlineSizeDao;

  /**
   * Last of the thirty DAO caches. Nothing in this class sets any of them back to null. A DAO
   * obtained before clearAllTables is therefore the same object afterwards and keeps working
   * against the emptied tables through the database it was given.
   */
  public volatile StagingOperationDataDao stagingOperationDataDao;

  // Accessors used by the open helper delegate below.
  public static List getCallbacksForOpen(UserDatabase_Impl impl) {
    // mCallbacks may be null, and every loop in the delegate checks for that before iterating. All
    // three callback accessors return the same list, so one registered entry receives the create,
    // open and destructive calls alike.
    return impl.mCallbacks;
  }

  /**
   * Called only by dropAllTables, after the thirty DROP statements. An onDestructiveMigration
   * callback therefore runs against a file whose schema tables are already gone and cannot read
   * the rows they held.
   */
  public static List getCallbacksForDestructive(UserDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Returns db unchanged. In the open path this store into mDatabase happens before initInternal
   * and before the open callbacks run, so both already see the new handle.
   */
  public static SupportSQLiteDatabase setDatabase(UserDatabase_Impl impl, SupportSQLiteDatabase db) {
    // The delegate's onOpen calls this with each handle RoomOpenHelper opens, so after every open
    // mDatabase refers to that handle. The returned value is the same db, and the caller ignores
    // it.
    impl.mDatabase = db;
    return db;
  }

  /**
   * Called only by the delegate's onCreate. RoomOpenHelper runs createAllTables before that
   * onCreate, so a create callback that seeds rows finds every table and index already in place.
   */
  public static List getCallbacksForCreate(UserDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Forwards to internalInitInvalidationTracker. The only caller here is the delegate's onOpen,
   * after setDatabase has stored the handle.
   */
  public static void initInternal(UserDatabase_Impl impl, SupportSQLiteDatabase db) {
    // internalInitInvalidationTracker is inherited from RoomDatabase. It hands this handle to the
    // tracker that createInvalidationTracker built, which watches the thirty table names listed
    // there. onOpen runs on every open, so the tracker is given the new handle each time the file
    // is opened.
    impl.internalInitInvalidationTracker(db);
  }

  /**
   * Lazily creates the one UserDaoImpl for this database. Trace with threads A and B calling at
   * the same moment while the field is null: both fail the first check, A takes the monitor and
   * constructs while B waits, then B enters, finds the field set at the second check and returns
   * A's object. Every later call returns through the first branch without taking the lock. The
   * other twenty-nine accessors repeat this shape, each with its own field and class.
   */
  @Override
  public UserDao userDao() {
    // Fast path with no lock. This class never reassigns the field once it is non-null, so a
    // non-null read here is already the shared instance.
    if (userDao != null) {
      return userDao;
    } else {
      // The monitor is this database object itself, shared by all thirty accessors. First-time
      // construction of two different DAOs on two threads is therefore serialized as well, and any
      // other code that synchronizes on this database waits for it.
      synchronized(this) {
        // Second check, made under the lock. Without it, a thread that lost the race would
        // construct a second UserDaoImpl and overwrite the field, and callers could end up holding
        // different DAO objects for the same database.
        if(userDao == null) {
          // The only constructor argument is this database, the same argument every DAO built in
          // this class receives, so each of them refers back to this instance.
          userDao = new UserDaoImpl(this);
        }
        // Returned while the lock is still held, so the value is the one this thread either found
        // under the lock or has just stored.
        return userDao;
      }
    }
  }

  /**
   * sessionDao() and every accessor after it follow the same two-check shape as userDao(); only
   * the field and the constructed class change. A new DAO type therefore needs three matching
   * pieces: a volatile field, an accessor copied from this pattern, and an entry in
   * getRequiredTypeConverters.
   */
  @Override
  public SessionDao sessionDao() {
    if (sessionDao != null) {
      return sessionDao;
    } else {
      synchronized(this) {
        if(sessionDao == null) {
          sessionDao = new SessionDaoImpl(this);
        }
        return sessionDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          messageDao = new MessageDaoImpl(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public UserConfigDao userConfigDao() {
    if (userConfigDao != null) {
      return userConfigDao;
    } else {
      synchronized(this) {
        if(userConfigDao == null) {
          userConfigDao = new UserConfigDaoImpl(this);
        }
        return userConfigDao;
      }
    }
  }

  @Override
  public SessionConfigDao sessionConfigDao() {
    if (sessionConfigDao != null) {
      return sessionConfigDao;
    } else {
      synchronized(this) {
        if(sessionConfigDao == null) {
          sessionConfigDao = new SessionConfigDaoImpl(this);
        }
        return sessionConfigDao;
      }
    }
  }

  @Override
  public StaffDao staffDao() {
    if (staffDao != null) {
      return staffDao;
    } else {
      synchronized(this) {
        if(staffDao == null) {
          staffDao = new StaffDao(this);
        }
        return staffDao;
      }
    }
  }

  @Override
  public ServiceDao serviceDao() {
    if (serviceDao != null) {
      return serviceDao;
    } else {
      synchronized(this) {
        if(serviceDao == null) {
          serviceDao = new ServiceDaoImpl(this);
        }
        return serviceDao;
      }
    }
  }

  @Override
  public ServiceSessionDao serviceSessionDao() {
    if (serviceSessionDao != null) {
      return serviceSessionDao;
    } else {
      synchronized(this) {
        if(serviceSessionDao == null) {
          serviceSessionDao = new ServiceSessionDao2(this);
        }
        return serviceSessionDao;
      }
    }
  }

  @Override
  public FriendDao friendDao() {
    if (friendDao != null) {
      return friendDao;
    } else {
      synchronized(this) {
        if(friendDao == null) {
          friendDao = new FriendDaoImpl(this);
        }
        return friendDao;
      }
    }
  }

  /**
   * The implementation class is MemberDaoImpl, not a class named after GroupMemberDao. The
   * GroupMemberDao entry in getRequiredTypeConverters uses the same class, so renaming or swapping
   * it means changing both places.
   */
  @Override
  public GroupMemberDao groupMemberDao() {
    if (groupMemberDao != null) {
      return groupMemberDao;
    } else {
      synchronized(this) {
        if(groupMemberDao == null) {
          groupMemberDao = new MemberDaoImpl(this);
        }
        return groupMemberDao;
      }
    }
  }

  @Override
  public MyGroupDao myGroupDao() {
    if (myGroupDao != null) {
      return myGroupDao;
    } else {
      synchronized(this) {
        if(myGroupDao == null) {
          myGroupDao = new MyGroupDaoImpl(this);
        }
        return myGroupDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    if (groupDao != null) {
      return groupDao;
    } else {
      synchronized(this) {
        if(groupDao == null) {
          groupDao = new GroupDao2(this);
        }
        return groupDao;
      }
    }
  }

  @Override
  public GroupNoticeDao groupNoticeDao() {
    if (groupNoticeDao != null) {
      return groupNoticeDao;
    } else {
      synchronized(this) {
        if(groupNoticeDao == null) {
          groupNoticeDao = new GroupNoticeDaoImpl(this);
        }
        return groupNoticeDao;
      }
    }
  }

  @Override
  public FriendInviteDao friendInviteDao() {
    if (friendInviteDao != null) {
      return friendInviteDao;
    } else {
      synchronized(this) {
        if(friendInviteDao == null) {
          friendInviteDao = new FriendInviteDao2(this);
        }
        return friendInviteDao;
      }
    }
  }

  @Override
  public RecommendUserDao recommendUserDao() {
    if (recommendUserDao != null) {
      return recommendUserDao;
    } else {
      synchronized(this) {
        if(recommendUserDao == null) {
          recommendUserDao = new RecommendUserDaoImpl(this);
        }
        return recommendUserDao;
      }
    }
  }

  @Override
  public MemberShutUpDao memberShutUpDao() {
    if (memberShutUpDao != null) {
      return memberShutUpDao;
    } else {
      synchronized(this) {
        if(memberShutUpDao == null) {
          memberShutUpDao = new MemberShutUpDaoImpl(this);
        }
        return memberShutUpDao;
      }
    }
  }

  @Override
  public AutoReplyContentDao autoReplyContentDao() {
    if (autoReplyContentDao != null) {
      return autoReplyContentDao;
    } else {
      synchronized(this) {
        if(autoReplyContentDao == null) {
          autoReplyContentDao = new AutoReplyContentDaoImpl(this);
        }
        return autoReplyContentDao;
      }
    }
  }

  @Override
  public CustomSessionGroupDao customSessionGroupDao() {
    if (customSessionGroupDao != null) {
      return customSessionGroupDao;
    } else {
      synchronized(this) {
        if(customSessionGroupDao == null) {
          customSessionGroupDao = new CustomSessionGroupDaoImpl(this);
        }
        return customSessionGroupDao;
      }
    }
  }

  @Override
  public GroupNotifyDao groupNotifyDao() {
    if (groupNotifyDao != null) {
      return groupNotifyDao;
    } else {
      synchronized(this) {
        if(groupNotifyDao == null) {
          groupNotifyDao = new GroupNotifyDaoImpl(this);
        }
        return groupNotifyDao;
      }
    }
  }

  @Override
  public OnlineUserDao onlineUserDao() {
    if (onlineUserDao != null) {
      return onlineUserDao;
    } else {
      synchronized(this) {
        if(onlineUserDao == null) {
          onlineUserDao = new OnlineUserDaoImpl(this);
        }
        return onlineUserDao;
      }
    }
  }

  @Override
  public SystemNotificationDao systemNotificationDao() {
    if (systemNotificationDao != null) {
      return systemNotificationDao;
    } else {
      synchronized(this) {
        if(systemNotificationDao == null) {
          systemNotificationDao = new SystemNotificationDaoImpl(this);
        }
        return systemNotificationDao;
      }
    }
  }

  @Override
  public CorpDao corpDao() {
    if (corpDao != null) {
      return corpDao;
    } else {
      synchronized(this) {
        if(corpDao == null) {
          corpDao = new CorpDaoImpl(this);
        }
        return corpDao;
      }
    }
  }

  @Override
  public EmployeeDao employeeDao() {
    if (employeeDao != null) {
      return employeeDao;
    } else {
      synchronized(this) {
        if(employeeDao == null) {
          employeeDao = new EmployeeDao2(this);
        }
        return employeeDao;
      }
    }
  }

  @Override
  public CorpGroupDao corpGroupDao() {
    if (corpGroupDao != null) {
      return corpGroupDao;
    } else {
      synchronized(this) {
        if(corpGroupDao == null) {
          corpGroupDao = new CorpGroupDaoImpl(this);
        }
        return corpGroupDao;
      }
    }
  }

  @Override
  public CorpMemberDao corpMemberDao() {
    if (corpMemberDao != null) {
      return corpMemberDao;
    } else {
      synchronized(this) {
        if(corpMemberDao == null) {
          corpMemberDao = new CorpMemberDaoImpl(this);
        }
        return corpMemberDao;
      }
    }
  }

  @Override
  public DepartmentDao departmentDao() {
    if (departmentDao != null) {
      return departmentDao;
    } else {
      synchronized(this) {
        if(departmentDao == null) {
          departmentDao = new DepartmentDaoImpl(this);
        }
        return departmentDao;
      }
    }
  }

  @Override
  public SendingMessageDao sendingMessageDao() {
    if (sendingMessageDao != null) {
      return sendingMessageDao;
    } else {
      synchronized(this) {
        if(sendingMessageDao == null) {
          sendingMessageDao = new SendingMessageDaoImpl(this);
        }
        return sendingMessageDao;
      }
    }
  }

  @Override
  public SessionMediaRecordDao sessionMediaRecordDao() {
    if (sessionMediaRecordDao != null) {
      return sessionMediaRecordDao;
    } else {
      synchronized(this) {
        if(sessionMediaRecordDao == null) {
          sessionMediaRecordDao = new SessionMediaRecordDaoImpl(this);
        }
        return sessionMediaRecordDao;
      }
    }
  }

  @Override
  public SessionOnlineSizeDao sessionOnlineSizeDao() {
    if (sessionOnlineSizeDao != null) {
      return sessionOnlineSizeDao;
    } else {
      synchronized(this) {
        if(sessionOnlineSizeDao == null) {
          sessionOnlineSizeDao = new SessionOnlineSizeDaoImpl(this);
        }
        return sessionOnlineSizeDao;
      }
    }
  }

  /**
   * The last accessor. Its constructed class, StagingOperationDataDaoImpl, also supplies the final
   * entry in getRequiredTypeConverters, so the accessor list and the converter map stay in the
   * same order from top to bottom.
   */
  @Override
  public StagingOperationDataDao stagingOperationDataDao() {
    if (stagingOperationDataDao != null) {
      return stagingOperationDataDao;
    } else {
      synchronized(this) {
        if(stagingOperationDataDao == null) {
          stagingOperationDataDao = new StagingOperationDataDaoImpl(this);
        }
        return stagingOperationDataDao;
      }
    }
  }

  /**
   * Builds the open helper for this database. The delegate below holds the whole schema. The first
   * string passed after it equals the identity hash that createAllTables writes into
   * room_master_table, so a schema change must change both strings together or the two stop
   * matching.
   */
  @Override
  @NonNull
  public SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Anonymous delegate. createAllTables creates every table and index, dropAllTables drops them,
    // onCreate and onOpen forward to the callback list, onPreMigrate is empty, onPostMigrate
    // forwards to DBUtil, and onValidateSchema compares the tables found in an
    // existing file against the expected shape.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(19) {
      // RoomOpenHelper calls createAllTables on a file that has no schema yet, before the
      // delegate's onCreate, and again right after dropAllTables when it falls back to a
      // destructive rebuild. The statements run one at a time in the order written, and each table
      // is created before its indexes because CREATE INDEX needs its table to exist. If a
      // statement throws, the remaining tables and the identity row are not written.
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every CREATE here uses IF NOT EXISTS. When a table already exists with an older shape, it
        // is left untouched and no error is raised; only onValidateSchema detects the difference.
        // User has two separate unique keys, userId and number. number is nullable TEXT, and SQLite
        // treats each NULL as distinct in a UNIQUE index. Any number of users may have a null
        // number, while two users with the same non-null number conflict.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `number` TEXT, `type` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `nick` TEXT, `avatar` TEXT, `email` TEXT, `phone` TEXT, `countryCode` TEXT, `status` INTEGER NOT NULL, `signature` TEXT, `createTime` INTEGER NOT NULL, `extend` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_userId` ON `User` (`userId`)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_User_number` ON `User` (`number`)");
        // Unlike most tables, Message.id lacks NOT NULL. As an INTEGER PRIMARY KEY it is the rowid
        // and still never stores NULL: inserting NULL makes SQLite assign a new id. The expected
        // column in onValidateSchema records notNull=false to match this text. Adding NOT NULL here
        // means flipping that flag too, or validation fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `messageId` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `sessionId` INTEGER NOT NULL, `sessionType` INTEGER NOT NULL, `autoReply` INTEGER NOT NULL, `tag` INTEGER NOT NULL, `senderName` TEXT, `content` TEXT, `createdTime` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL, `sendResultCode` INTEGER NOT NULL, `readStatus` INTEGER NOT NULL, `status` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `location` TEXT)");
        // Two messages clash only when all five of sessionId, sessionType, senderId, messageId and
        // tag match. Example: (7, 1, 42, 1001, 0) and (7, 1, 42, 1001, 1) differ only in tag and
        // both fit. A second row with (7, 1, 42, 1001, 0) is a UNIQUE conflict, resolved however
        // the inserting statement's conflict clause asks.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Message_sessionId_sessionType_senderId_messageId_tag` ON `Message` (`sessionId`, `sessionType`, `senderId`, `messageId`, `tag`)");
        // Non-unique and led by sessionId and sessionType, so a query over one session that
        // filters or orders by messageId can walk this index. createdTime comes last and helps
        // only after the three columns before it are fixed.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_sessionId_sessionType_messageId_createdTime` ON `Message` (`sessionId`, `sessionType`, `messageId`, `createdTime`)");
        // A lone createdTime index. Neither composite index on Message starts with createdTime,
        // and an index is matched from its leading columns, so a query over all sessions filtered
        // or ordered by time can use only this one.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_createdTime` ON `Message` (`createdTime`)");
        // Session rows have two unique keys: sessionKey alone, and the pair sessionId plus
        // sessionType. sessionKey is nullable TEXT, so sessions without a key never clash on the
        // first index but still need distinct (sessionId, sessionType) pairs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Session` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `sessionType` INTEGER NOT NULL, `sessionKey` TEXT, `readMessageId` INTEGER NOT NULL, `dropMessageId` INTEGER NOT NULL, `unReadCount` INTEGER NOT NULL, `status` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `latestMessageId` INTEGER NOT NULL, `latestMessageData` TEXT, `latestMessageSenderId` INTEGER NOT NULL, `latestMessageTime` INTEGER NOT NULL, `latestSyncTime` INTEGER NOT NULL, `onTop` INTEGER NOT NULL, `defaultBurst` INTEGER NOT NULL, `bindDeviceKey` TEXT, `customBurst` INTEGER NOT NULL)");
        // Unique on sessionKey by itself, with no userId. SessionConfig's sessionKey index, by
        // contrast, pairs it with userId, so one sessionKey names at most one Session row but may
        // appear in several SessionConfig rows, one per user.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Session_sessionKey` ON `Session` (`sessionKey`)");
        // Example: (sessionId 7, sessionType 1) and (7, 2) are two different sessions. A second
        // (7, 1) row conflicts even when its sessionKey differs from the first row's.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Session_sessionId_sessionType` ON `Session` (`sessionId`, `sessionType`)");
        // Column order decides which queries can use this index. A filter on status, or on status
        // then defaultBurst, matches its leading columns, while a filter on onTop or updateTime
        // alone does not. Reordering these columns means renaming the index and changing the
        // expected index in onValidateSchema to the same list.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Session_status_defaultBurst_onTop_updateTime_latestMessageTime` ON `Session` (`status`, `defaultBurst`, `onTop`, `updateTime`, `latestMessageTime`)");
        // UserConfig's key is a table-level PRIMARY KEY on an INTEGER column without
        // AUTOINCREMENT, and SQLite still makes such a column the rowid. A second row with an
        // existing id conflicts on the key; what happens then depends on the conflict clause of
        // the writing statement.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UserConfig` (`id` INTEGER NOT NULL, `latestGetFriendListTime` INTEGER NOT NULL, `latestGetFriendInviteListTime` INTEGER NOT NULL, `latestGetGroupInviteListTime` INTEGER NOT NULL, `latestGetGroupJoinListTime` INTEGER NOT NULL, `latestGetSessionListTime` INTEGER NOT NULL, `latestGetSubUserVersion` INTEGER NOT NULL, `latestGetNotificationTime` INTEGER NOT NULL, `globalMute` INTEGER NOT NULL, `friendShareLocation` INTEGER NOT NULL, `friendRecordQuality` INTEGER NOT NULL, `autoGlobalMute` TEXT, `autoGlobalMuteOperation` TEXT, `autoReply` INTEGER NOT NULL, `deviceLockBurstSession` INTEGER NOT NULL, `customBurstSession` INTEGER NOT NULL, `listenCurrentSession` INTEGER NOT NULL, `maxServeNumber` INTEGER NOT NULL, `staffStatus` INTEGER NOT NULL, `colleaguesVersion` INTEGER NOT NULL, `definitionLabelsVersion` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `sessionType` INTEGER NOT NULL, `sessionKey` TEXT, `userId` INTEGER NOT NULL, `priority` INTEGER NOT NULL, `mute` INTEGER NOT NULL, `text2audio` INTEGER NOT NULL, `shareLocation` INTEGER NOT NULL, `latestGetNoticeTime` INTEGER NOT NULL, `playAudioMode` INTEGER NOT NULL)");
        // SessionConfig is unique per user and session in two ways: by (sessionKey, userId) and by
        // (sessionId, sessionType, userId). Because sessionKey is nullable, two rows for user 5
        // with a null sessionKey both pass this index, and only the next index rejects them, when
        // their sessionId and sessionType also match.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SessionConfig_sessionKey_userId` ON `SessionConfig` (`sessionKey`, `userId`)");
        // This key repeats Session's own (sessionId, sessionType) key with userId added. One
        // session can therefore carry one SessionConfig row per user: users 5 and 6 can both have
        // a row for session (7, 1), but user 5 cannot have two.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SessionConfig_sessionId_sessionType_userId` ON `SessionConfig` (`sessionId`, `sessionType`, `userId`)");
        // Every Staff column is INTEGER NOT NULL. An insert that leaves any of them without a
        // value fails the NOT NULL constraint instead of storing NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Staff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `staffId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `staffClass` INTEGER NOT NULL, `operator` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL)");
        // Unique per (serviceId, staffId): staff 5 can appear under service 1 and under service 2,
        // but only once within each service.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Staff_serviceId_staffId` ON `Staff` (`serviceId`, `staffId`)");
        // Service.number is nullable TEXT with no index at all, unlike User.number and
        // Corp.number. No uniqueness is enforced on it, so two services may share a number.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `number` TEXT, `name` TEXT, `avatar` TEXT, `serviceType` INTEGER NOT NULL, `serviceClass` INTEGER NOT NULL, `intro` TEXT, `url` TEXT, `createTime` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Service_serviceId` ON `Service` (`serviceId`)");
        // staffIds is a single nullable TEXT column, not a link table, so the schema does not
        // check the ids it holds against the Staff table.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ServiceSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionKey` TEXT, `serviceId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `staffIds` TEXT, `extra` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ServiceSession_sessionKey` ON `ServiceSession` (`sessionKey`)");
        // ServiceSession has two unique keys: the nullable sessionKey, and (serviceId,
        // customerId). The second allows one row per customer per service; for example, customer 9
        // may have one row in service 1 and one in service 2.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ServiceSession_serviceId_customerId` ON `ServiceSession` (`serviceId`, `customerId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Friend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `remark` TEXT, `label` TEXT, `describe` TEXT, `shieldStatus` INTEGER NOT NULL, `tts` INTEGER NOT NULL, `locationShare` INTEGER NOT NULL, `extension` TEXT)");
        // Friend is unique on userId alone, so each other user has at most one row here whatever
        // its status. A row with a different status but the same userId conflicts with the
        // existing one.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Friend_userId` ON `Friend` (`userId`)");
        // Led by status, then userId, so a query for all friends in one status can read them from
        // this index already ordered by userId.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Friend_status_userId` ON `Friend` (`status`, `userId`)");
        // Member keeps shutUpStatus and shutUpTimeout per row, while MemberShutUp separately
        // stores startTime and stopTime per (groupId, memberId). No foreign key or trigger
        // connects the two tables, so their values are kept in step only by the code that writes
        // them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Member` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `type` INTEGER NOT NULL, `remark` TEXT, `priority` INTEGER NOT NULL, `shutUpStatus` INTEGER NOT NULL, `shutUpTimeout` INTEGER NOT NULL, `shieldStatus` INTEGER NOT NULL, `tts` INTEGER NOT NULL, `locationShare` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `extension` TEXT)");
        // The unique key lists userId before groupId, so lookups of one user's memberships use its
        // leading column, while the groupId-first index below serves per-group listings by type
        // and status. Example: user 5 may be in groups 1 and 2, but a second row for user 5 in
        // group 1 conflicts.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Member_userId_groupId` ON `Member` (`userId`, `groupId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Member_groupId_type_status` ON `Member` (`groupId`, `type`, `status`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MyGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `groupVersion` INTEGER NOT NULL, `memberVersion` INTEGER NOT NULL)");
        // MyGroup holds one row per groupId with two version numbers. Columns with the same names
        // exist in Group, but no foreign key or trigger links the two tables, so keeping them in
        // step is left to the code that writes them.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MyGroup_groupId` ON `MyGroup` (`groupId`)");
        // GROUP is an SQL keyword, so this table name must stay in backquotes in every statement
        // that names it, including the DROP and DELETE lists; an unquoted Group there is a syntax
        // error.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `groupName` TEXT, `avatar` TEXT, `number` TEXT, `ownerId` INTEGER NOT NULL, `groupVersion` INTEGER NOT NULL, `memberVersion` INTEGER NOT NULL, `currentMemberVersion` INTEGER NOT NULL, `status` INTEGER NOT NULL, `groupType` INTEGER NOT NULL, `groupClass` INTEGER NOT NULL, `publicType` INTEGER NOT NULL, `authType` INTEGER NOT NULL, `authPassword` TEXT, `burstType` INTEGER NOT NULL, `shutUpStatus` INTEGER NOT NULL, `memberLimit` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `audioSupport` INTEGER NOT NULL, `audioQuality` INTEGER NOT NULL, `audioFrame` INTEGER NOT NULL, `groupDesc` TEXT, `home` TEXT, `latitude` TEXT, `longitude` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `extend` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Group_groupId` ON `Group` (`groupId`)");
        // Non-unique index on groupType alone, separate from the unique groupId key, for filters
        // by type across all groups.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Group_groupType` ON `Group` (`groupType`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupNotice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `noticeId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `readStatus` INTEGER NOT NULL, `notice` TEXT, `sendUserId` INTEGER NOT NULL, `title` TEXT, `content` TEXT, `time` INTEGER NOT NULL, `createTime` INTEGER NOT NULL)");
        // noticeId is unique by itself, not paired with groupId, so a given noticeId can be stored
        // for only one group. A notice arriving with a known noticeId conflicts regardless of its
        // groupId.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GroupNotice_noticeId` ON `GroupNotice` (`noticeId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FriendInvite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fromUserId` INTEGER NOT NULL, `toUserId` INTEGER NOT NULL, `detail` TEXT, `answerStatus` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `extension` TEXT)");
        // The key is directional. An invite from user 1 to user 2 and one from user 2 to user 1
        // are separate rows, but a second invite from 1 to 2 conflicts with the first.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_FriendInvite_fromUserId_toUserId` ON `FriendInvite` (`fromUserId`, `toUserId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RecommendUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phone` TEXT, `userId` INTEGER NOT NULL, `name` TEXT, `recommend` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        // phone is nullable and unique, and TEXT compares exactly under the default collation.
        // Values that differ only in spacing or a leading plus sign count as different keys, while
        // any number of rows may leave phone null.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecommendUser_phone` ON `RecommendUser` (`phone`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MemberShutUp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `memberId` INTEGER NOT NULL, `startTime` INTEGER NOT NULL, `stopTime` INTEGER NOT NULL)");
        // One row per (groupId, memberId). A new startTime and stopTime for the same member in the
        // same group cannot sit beside the old row, so the write either conflicts with it or
        // replaces it, depending on the writing statement.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_MemberShutUp_groupId_memberId` ON `MemberShutUp` (`groupId`, `memberId`)");
        // AutoReplyContent, and CustomSessionGroup after it, have no index besides their key,
        // which is why their expected index sets in onValidateSchema are empty.
        db.execSQL("CREATE TABLE IF NOT EXISTS `AutoReplyContent` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT, `selected` INTEGER NOT NULL)");
        // sessionKeyList is one nullable TEXT column, not a link table. With no index on it,
        // finding the groups whose list mentions a given sessionKey means reading every row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomSessionGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `sessionKeyList` TEXT, `mute` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `GroupNotify` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `groupId` INTEGER NOT NULL, `initiatorId` INTEGER NOT NULL, `answerId` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL, `detail` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
        // Unique on (groupId, initiatorId, type), while answerId and answerStatus stay outside the
        // key, so one initiator has one row per type in a group however it is answered. Example:
        // initiator 8 in group 3 with type 1 and with type 2 gives two rows, and a second type-1
        // row conflicts.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_GroupNotify_groupId_initiatorId_type` ON `GroupNotify` (`groupId`, `initiatorId`, `type`)");
        // OnlineUser's single column is its key. As INTEGER PRIMARY KEY it is the rowid itself, so
        // the presence of a userId in this table is the entire record, and no separate index is
        // created for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OnlineUser` (`userId` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        // id lacks NOT NULL here as it does in Message, and onValidateSchema records notNull=false
        // for it. The unique key includes createdTime, so the same notificationId and type with a
        // different createdTime is stored as a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SystemNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `notificationId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, `createdTime` INTEGER NOT NULL, `readStatus` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL, `extend` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SystemNotification_notificationId_type_createdTime` ON `SystemNotification` (`notificationId`, `type`, `createdTime`)");
        // Single-column indexes on createdTime and on readStatus. The unique key has createdTime
        // third, so it cannot serve a query filtered or ordered by time alone.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SystemNotification_createdTime` ON `SystemNotification` (`createdTime`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SystemNotification_readStatus` ON `SystemNotification` (`readStatus`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Corp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `name` TEXT, `avatar` TEXT, `intro` TEXT, `ownerUserId` INTEGER NOT NULL, `ownerNumber` TEXT, `ownerName` TEXT, `ownerAvatar` TEXT, `ownerSex` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `memberVersion` INTEGER NOT NULL, `currentMemberVersion` INTEGER NOT NULL, `groupCount` INTEGER NOT NULL, `groupVersion` INTEGER NOT NULL, `currentGroupVersion` INTEGER NOT NULL, `deviceCount` INTEGER NOT NULL, `deviceVersion` INTEGER NOT NULL, `currentDeviceVersion` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `extend` TEXT)");
        // Corp.number is unique but nullable, as in User: any number of corps may lack a number,
        // but two with the same number conflict. CorpGroup, Employee and Department carry a
        // corpNumber column, but no foreign key ties them to this one, so nothing in the schema
        // rejects a corpNumber that has no matching Corp row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Corp_number` ON `Corp` (`number`)");
        // CorpGroup has its own groupId column, as Group does, and each table makes groupId unique
        // within itself. The schema declares no link between the two, so the same id may exist in
        // both, in one, or in neither.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CorpGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `corpNumber` TEXT, `groupId` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `type` INTEGER NOT NULL, `intro` TEXT, `burstMode` INTEGER NOT NULL, `beMute` INTEGER NOT NULL, `userCount` INTEGER NOT NULL, `memberVersion` INTEGER NOT NULL, `currentMemberVersion` INTEGER NOT NULL, `status` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `extend` TEXT)");
        // CorpGroup is unique on groupId alone, so a group id appears under at most one
        // corpNumber. The non-unique corpNumber index below lists the groups of one corp.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CorpGroup_groupId` ON `CorpGroup` (`groupId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_CorpGroup_corpNumber` ON `CorpGroup` (`corpNumber`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CorpMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
        // CorpMember has only id, groupId and userId, and its unique key puts userId before
        // groupId, as Member's does. The same user may belong to many corp groups, but only once
        // to each.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CorpMember_userId_groupId` ON `CorpMember` (`userId`, `groupId`)");
        // Unique by (corpNumber, quanemexUserId), so the same user may be an employee of several
        // corps. When corpNumber is null, the pair is never treated as a duplicate. The two other
        // indexes both lead with corpNumber and serve per-corp filters by state and status, or by
        // department.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Employee` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `corpNumber` TEXT, `quanemexUserId` INTEGER NOT NULL, `quanemexNumber` TEXT, `jobNumber` TEXT, `departmentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `cropManagerType` INTEGER NOT NULL, `departManagerType` INTEGER NOT NULL, `position` TEXT, `nick` TEXT, `avatar` TEXT, `sex` INTEGER NOT NULL, `countryCode` TEXT, `bindPhone` TEXT, `phone` TEXT, `bindEmail` TEXT, `locationShare` INTEGER NOT NULL, `traceReportFrequency` INTEGER NOT NULL, `tts` INTEGER NOT NULL, `state` INTEGER NOT NULL, `status` INTEGER NOT NULL, `onLine` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `extend` TEXT)");
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Employee_corpNumber_quanemexUserId` ON `Employee` (`corpNumber`, `quanemexUserId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Employee_corpNumber_state_status` ON `Employee` (`corpNumber`, `state`, `status`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Employee_corpNumber_departmentId` ON `Employee` (`corpNumber`, `departmentId`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Department` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `corpNumber` TEXT, `departmentId` INTEGER NOT NULL, `name` TEXT, `displayPriority` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        // Department ids are unique only within a corp: department 3 of corp A and department 3 of
        // corp B are separate rows. The second index, led by corpNumber then status, serves
        // per-corp listings by status.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Department_corpNumber_departmentId` ON `Department` (`corpNumber`, `departmentId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_Department_corpNumber_status` ON `Department` (`corpNumber`, `status`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SendingMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL)");
        // At most one SendingMessage row per messageId, each holding a sendStatus. The non-unique
        // index on sendStatus lets all messages in one status be found without reading every row.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SendingMessage_messageId` ON `SendingMessage` (`messageId`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SendingMessage_sendStatus` ON `SendingMessage` (`sendStatus`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionMediaRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` INTEGER NOT NULL, `sessionType` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `sourceType` INTEGER NOT NULL)");
        // Unique on (sessionId, sessionType, sourceType), with messageId outside the key, so each
        // session keeps one record per sourceType. Example: when session (7, 1) already holds
        // message 1001 for sourceType 2, a later row for message 1002 with the same sourceType
        // conflicts.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SessionMediaRecord_sessionId_sessionType_sourceType` ON `SessionMediaRecord` (`sessionId`, `sessionType`, `sourceType`)");
        // createTime and sourceType each get their own index because neither leads the unique key:
        // sourceType comes last there, and createTime is not in it at all.
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionMediaRecord_createTime` ON `SessionMediaRecord` (`createTime`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionMediaRecord_sourceType` ON `SessionMediaRecord` (`sourceType`)");
        // SessionOnlineSize is keyed by sessionKey, TEXT NOT NULL. A non-INTEGER primary key does
        // not become the rowid, so SQLite keeps a hidden rowid beside it and enforces the key
        // through an automatic index that is not one of the CREATE INDEX statements here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `SessionOnlineSize` (`sessionKey` TEXT NOT NULL, `size` INTEGER NOT NULL, `source` TEXT, PRIMARY KEY(`sessionKey`))");
        // Composite primary key of three NOT NULL TEXT columns, in the order businessType,
        // batchTag, keyValue. onValidateSchema encodes that order as key positions 1, 2, 3.
        // keyValueNumeric and createdAtTimestamp may be NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `StagingOperationData` (`businessType` TEXT NOT NULL, `batchTag` TEXT NOT NULL, `keyValue` TEXT NOT NULL, `keyValueNumeric` INTEGER, `jsonDataPayload` TEXT, `createdAtTimestamp` INTEGER, PRIMARY KEY(`businessType`, `batchTag`, `keyValue`))");
        // Not unique. It shares the first two primary-key columns and replaces keyValue with
        // keyValueNumeric, so within one businessType and batchTag, rows can be filtered or
        // ordered by their numeric value. Rows whose keyValueNumeric is NULL are still present in
        // the index.
        db.execSQL("CREATE INDEX IF NOT EXISTS `idx_staging_biz_tag_keynum` ON `StagingOperationData` (`businessType`, `batchTag`, `keyValueNumeric`)");
        // room_master_table is created here but is not in the DROP list of dropAllTables, the
        // DELETE list of clearAllTables, or the table list of createInvalidationTracker.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE with a fixed id keeps a single row. Running createAllTables again
        // overwrites the stored hash instead of adding a second row. The string must equal the
        // first hash passed to the RoomOpenHelper constructor after the delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '101f6ca20eedb10e9bb416bccc64eef8')");
      }

      // Drops every schema table. No foreign keys are declared anywhere (every foreign key set in
      // onValidateSchema is empty), so the drop order does not matter. IF EXISTS lets this run on a
      // file that holds only part of the schema.
      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this in its destructive path and then calls createAllTables, so
        // every table created there must also be listed here. A table left out would survive the
        // rebuild with its old shape and old rows, because IF NOT EXISTS makes its CREATE a no-op.
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `Message`");
        db.execSQL("DROP TABLE IF EXISTS `Session`");
        db.execSQL("DROP TABLE IF EXISTS `UserConfig`");
        db.execSQL("DROP TABLE IF EXISTS `SessionConfig`");
        db.execSQL("DROP TABLE IF EXISTS `Staff`");
        db.execSQL("DROP TABLE IF EXISTS `Service`");
        db.execSQL("DROP TABLE IF EXISTS `ServiceSession`");
        db.execSQL("DROP TABLE IF EXISTS `Friend`");
        db.execSQL("DROP TABLE IF EXISTS `Member`");
        db.execSQL("DROP TABLE IF EXISTS `MyGroup`");
        db.execSQL("DROP TABLE IF EXISTS `Group`");
        db.execSQL("DROP TABLE IF EXISTS `GroupNotice`");
        db.execSQL("DROP TABLE IF EXISTS `FriendInvite`");
        db.execSQL("DROP TABLE IF EXISTS `RecommendUser`");
        db.execSQL("DROP TABLE IF EXISTS `MemberShutUp`");
        db.execSQL("DROP TABLE IF EXISTS `AutoReplyContent`");
        db.execSQL("DROP TABLE IF EXISTS `CustomSessionGroup`");
        db.execSQL("DROP TABLE IF EXISTS `GroupNotify`");
        db.execSQL("DROP TABLE IF EXISTS `OnlineUser`");
        db.execSQL("DROP TABLE IF EXISTS `SystemNotification`");
        db.execSQL("DROP TABLE IF EXISTS `Corp`");
        db.execSQL("DROP TABLE IF EXISTS `CorpGroup`");
        db.execSQL("DROP TABLE IF EXISTS `CorpMember`");
        db.execSQL("DROP TABLE IF EXISTS `Employee`");
        db.execSQL("DROP TABLE IF EXISTS `Department`");
        db.execSQL("DROP TABLE IF EXISTS `SendingMessage`");
        db.execSQL("DROP TABLE IF EXISTS `SessionMediaRecord`");
        db.execSQL("DROP TABLE IF EXISTS `SessionOnlineSize`");
        db.execSQL("DROP TABLE IF EXISTS `StagingOperationData`");
        // Destructive callbacks run after every DROP and before RoomOpenHelper recreates the
        // tables. A callback here finds the schema tables gone, while room_master_table, which
        // this list never drops, remains.
        List list = UserDatabase_Impl.getCallbacksForDestructive(UserDatabase_Impl.this);
        if (list != null) {
          for (RoomDatabase.Callback cb2 : (List<RoomDatabase.Callback>) list) {
            cb2.onDestructiveMigration(db);
          }
        }
      }

      // RoomOpenHelper calls this once when the file is first created, after createAllTables has
      // built the schema and stored the identity hash. Each registered callback receives the same
      // handle in list order, and a null list skips the loop.
      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        List list = UserDatabase_Impl.getCallbacksForCreate(UserDatabase_Impl.this);
        if (list != null) {
          for (RoomDatabase.Callback cb2 : (List<RoomDatabase.Callback>) list) {
            cb2.onCreate(db);
          }
        }
      }

      // The order is required. The handle is stored first, then internalInitInvalidationTracker
      // runs, then open callbacks. Swapping them would let internalInitInvalidationTracker or a
      // callback run before mDatabase holds the new handle.
      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        UserDatabase_Impl.setDatabase(UserDatabase_Impl.this, db);
        UserDatabase_Impl.initInternal(UserDatabase_Impl.this, db);
        List list = UserDatabase_Impl.getCallbacksForOpen(UserDatabase_Impl.this);
        if (list != null) {
          for (RoomDatabase.Callback cb2 : (List<RoomDatabase.Callback>) list) {
            cb2.onOpen(db);
          }
        }
      }

      // Does nothing. RoomOpenHelper calls it before running the migrations supplied for an
      // upgrade, so no preparatory step, such as dropping views or triggers, happens here.
      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase dbObj) {
        // RoomOpenHelper calls this after the migrations and the schema check, and before it
        // records the new identity. DBUtil drops the triggers Room uses to keep FTS tables in
        // sync; no table in this schema is created as FTS, so on a file built only by
        // createAllTables there are none to drop.
        DBUtil.dropFtsSyncTriggers(dbObj);
      }

      // RoomOpenHelper calls this after migrations, and when it opens a file that lacks
      // room_master_table, to decide whether the tables on disk fit this schema. Tables are
      // compared one at a time in a fixed order, and the first mismatch returns at once. So when
      // both Message and Employee differ, only Message is reported, and the later tables are not
      // read.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase _db) {
        // The capacity, 14, is the number of columns put below and only sizes the map. Because the
        // map is keyed by column name, the order of columns in the CREATE text plays no part in
        // the comparison, while a renamed, added or removed column does.
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(14);
        // The arguments are name, declared type, notNull, primary-key position (0 for columns
        // outside the key), default value, and a last argument passed as 1 for every column here.
        // No CREATE statement has a DEFAULT clause, matching the null default throughout.
        // AUTOINCREMENT has no argument, so adding or removing it in CREATE is not caught by this
        // check, while a missing NOT NULL is.
        _columnsUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        // number is notNull=false because its CREATE text has no NOT NULL. Membership in a unique
        // index does not change this flag, so nullability is stated here and uniqueness separately
        // in the index set below.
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
        // Empty for every table, so no foreign keys are expected anywhere. Adding one in
        // createAllTables without adding it here makes validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(2);
        // Index arguments are name, unique flag, columns and sort orders. The order list must have
        // one entry per column: "ASC", "ASC" for a two-column index. The unique flag must match
        // whether createAllTables says CREATE UNIQUE INDEX or CREATE INDEX.
        _indicesUser.add(new TableInfo.Index("index_User_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesUser.add(new TableInfo.Index("index_User_number", true, Arrays.asList("number"), Arrays.asList("ASC")));
        // Bundles the table name, the column map, the empty foreign-key set and the index set.
        // equals compares these against what TableInfo.read finds.
        final TableInfo _infoUser = new TableInfo("User", _columnsUser, _foreignKeysUser, _indicesUser);
        // Reads the table's shape from the open file. A User table that does not exist reads back
        // with no columns, so a missing table also fails the comparison and is reported like a
        // changed one.
        final TableInfo _existingUser = TableInfo.read(_db, "User");
        if (!_infoUser.equals(_existingUser)) {
          // The text names the table, a class name in parentheses, and both shapes printed in
          // full. RoomOpenHelper turns a false result into an exception that carries this text, so
          // it is what appears when a migration leaves User in the wrong shape.
          return new RoomOpenHelper.ValidationResult(false, "User(com.melvabex.sdk.api.user.User).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(17);
        // notNull=false mirrors the missing NOT NULL on Message.id in createAllTables. Primary-key
        // position 1 still marks it as the key.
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
        _columnsMessage.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        // Exactly three indexes are expected, with unique flags true, false and false, matching
        // CREATE UNIQUE INDEX, CREATE INDEX and CREATE INDEX in createAllTables. Index columns are
        // compared as ordered lists, so swapping two columns in CREATE without swapping them here
        // fails validation even under the same index name.
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(3);
        _indicesMessage.add(new TableInfo.Index("index_Message_sessionId_sessionType_senderId_messageId_tag", true, Arrays.asList("sessionId", "sessionType", "senderId", "messageId", "tag"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        _indicesMessage.add(new TableInfo.Index("index_Message_sessionId_sessionType_messageId_createdTime", false, Arrays.asList("sessionId", "sessionType", "messageId", "createdTime"), Arrays.asList("ASC", "ASC", "ASC", "ASC")));
        _indicesMessage.add(new TableInfo.Index("index_Message_createdTime", false, Arrays.asList("createdTime"), Arrays.asList("ASC")));
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(com.melvabex.data.api.session.Message).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsSession = new HashMap<String, TableInfo.Column>(19);
        // Session.id is expected as NOT NULL at key position 1. Every AUTOINCREMENT id in this
        // schema has that shape except those of Message and SystemNotification, which lack NOT
        // NULL in CREATE.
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
        final HashSet<TableInfo.Index> _indicesSession = new HashSet<TableInfo.Index>(3);
        _indicesSession.add(new TableInfo.Index("index_Session_sessionKey", true, Arrays.asList("sessionKey"), Arrays.asList("ASC")));
        _indicesSession.add(new TableInfo.Index("index_Session_sessionId_sessionType", true, Arrays.asList("sessionId", "sessionType"), Arrays.asList("ASC", "ASC")));
        _indicesSession.add(new TableInfo.Index("index_Session_status_defaultBurst_onTop_updateTime_latestMessageTime", false, Arrays.asList("status", "defaultBurst", "onTop", "updateTime", "latestMessageTime"), Arrays.asList("ASC", "ASC", "ASC", "ASC", "ASC")));
        final TableInfo _infoSession = new TableInfo("Session", _columnsSession, _foreignKeysSession, _indicesSession);
        final TableInfo _existingSession = TableInfo.read(_db, "Session");
        if (!_infoSession.equals(_existingSession)) {
          return new RoomOpenHelper.ValidationResult(false, "Session(com.melvabex.data.api.session.Session).\n"
                  + " Expected:\n" + _infoSession + "\n"
                  + " Found:\n" + _existingSession);
        }
        // 21 columns and an empty index set. Adding an index to UserConfig in createAllTables
        // requires adding it here as well.
        final HashMap<String, TableInfo.Column> _columnsUserConfig = new HashMap<String, TableInfo.Column>(21);
        // UserConfig.id is expected as NOT NULL at key position 1, which is what the NOT NULL
        // column and the table-level PRIMARY KEY(`id`) produce. A position of 0 here would mean
        // the column is not part of the key.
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
        // autoGlobalMute and autoGlobalMuteOperation are UserConfig's only nullable columns, both
        // TEXT; each of the other nineteen columns is INTEGER NOT NULL.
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
        final HashSet<TableInfo.Index> _indicesUserConfig = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserConfig = new TableInfo("UserConfig", _columnsUserConfig, _foreignKeysUserConfig, _indicesUserConfig);
        final TableInfo _existingUserConfig = TableInfo.read(_db, "UserConfig");
        if (!_infoUserConfig.equals(_existingUserConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "UserConfig(com.melvabex.data.api.config.UserConfig).\n"
                  + " Expected:\n" + _infoUserConfig + "\n"
                  + " Found:\n" + _existingUserConfig);
        }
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
        final TableInfo _existingSessionConfig = TableInfo.read(_db, "SessionConfig");
        if (!_infoSessionConfig.equals(_existingSessionConfig)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionConfig(com.melvabex.data.api.config.SessionConfig).\n"
                  + " Expected:\n" + _infoSessionConfig + "\n"
                  + " Found:\n" + _existingSessionConfig);
        }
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
        final TableInfo _existingStaff = TableInfo.read(_db, "Staff");
        if (!_infoStaff.equals(_existingStaff)) {
          return new RoomOpenHelper.ValidationResult(false, "Staff(com.melvabex.sdk.api.business.Staff).\n"
                  + " Expected:\n" + _infoStaff + "\n"
                  + " Found:\n" + _existingStaff);
        }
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
        final TableInfo _existingService = TableInfo.read(_db, "Service");
        if (!_infoService.equals(_existingService)) {
          return new RoomOpenHelper.ValidationResult(false, "Service(com.melvabex.sdk.api.business.Service).\n"
                  + " Expected:\n" + _infoService + "\n"
                  + " Found:\n" + _existingService);
        }
        final HashMap<String, TableInfo.Column> _columnsServiceSession = new HashMap<String, TableInfo.Column>(9);
        _columnsServiceSession.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsServiceSession.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", false, 0, null, 1));
        _columnsServiceSession.put("serviceId", new TableInfo.Column("serviceId", "INTEGER", true, 0, null, 1));
        _columnsServiceSession.put("customerId", new TableInfo.Column("customerId", "INTEGER", true, 0, null, 1));
        _columnsServiceSession.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsServiceSession.put("staffIds", new TableInfo.Column("staffIds", "TEXT", false, 0, null, 1));
        _columnsServiceSession.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, 1));
        _columnsServiceSession.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsServiceSession.put("updateTime", new TableInfo.Column("updateTime", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysServiceSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesServiceSession = new HashSet<TableInfo.Index>(2);
        _indicesServiceSession.add(new TableInfo.Index("index_ServiceSession_sessionKey", true, Arrays.asList("sessionKey"), Arrays.asList("ASC")));
        _indicesServiceSession.add(new TableInfo.Index("index_ServiceSession_serviceId_customerId", true, Arrays.asList("serviceId", "customerId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoServiceSession = new TableInfo("ServiceSession", _columnsServiceSession, _foreignKeysServiceSession, _indicesServiceSession);
        final TableInfo _existingServiceSession = TableInfo.read(_db, "ServiceSession");
        if (!_infoServiceSession.equals(_existingServiceSession)) {
          return new RoomOpenHelper.ValidationResult(false, "ServiceSession(com.melvabex.sdk.api.business.ServiceSession).\n"
                  + " Expected:\n" + _infoServiceSession + "\n"
                  + " Found:\n" + _existingServiceSession);
        }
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
        final HashSet<TableInfo.Index> _indicesFriend = new HashSet<TableInfo.Index>(2);
        _indicesFriend.add(new TableInfo.Index("index_Friend_userId", true, Arrays.asList("userId"), Arrays.asList("ASC")));
        _indicesFriend.add(new TableInfo.Index("index_Friend_status_userId", false, Arrays.asList("status", "userId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFriend = new TableInfo("Friend", _columnsFriend, _foreignKeysFriend, _indicesFriend);
        final TableInfo _existingFriend = TableInfo.read(_db, "Friend");
        if (!_infoFriend.equals(_existingFriend)) {
          return new RoomOpenHelper.ValidationResult(false, "Friend(com.melvabex.sdk.api.user.Friend).\n"
                  + " Expected:\n" + _infoFriend + "\n"
                  + " Found:\n" + _existingFriend);
        }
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
        final HashSet<TableInfo.Index> _indicesMember = new HashSet<TableInfo.Index>(2);
        _indicesMember.add(new TableInfo.Index("index_Member_userId_groupId", true, Arrays.asList("userId", "groupId"), Arrays.asList("ASC", "ASC")));
        _indicesMember.add(new TableInfo.Index("index_Member_groupId_type_status", false, Arrays.asList("groupId", "type", "status"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoMember = new TableInfo("Member", _columnsMember, _foreignKeysMember, _indicesMember);
        final TableInfo _existingMember = TableInfo.read(_db, "Member");
        if (!_infoMember.equals(_existingMember)) {
          return new RoomOpenHelper.ValidationResult(false, "Member(com.melvabex.sdk.api.group.Member).\n"
                  + " Expected:\n" + _infoMember + "\n"
                  + " Found:\n" + _existingMember);
        }
        final HashMap<String, TableInfo.Column> _columnsMyGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsMyGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMyGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsMyGroup.put("groupVersion", new TableInfo.Column("groupVersion", "INTEGER", true, 0, null, 1));
        _columnsMyGroup.put("memberVersion", new TableInfo.Column("memberVersion", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMyGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMyGroup = new HashSet<TableInfo.Index>(1);
        _indicesMyGroup.add(new TableInfo.Index("index_MyGroup_groupId", true, Arrays.asList("groupId"), Arrays.asList("ASC")));
        final TableInfo _infoMyGroup = new TableInfo("MyGroup", _columnsMyGroup, _foreignKeysMyGroup, _indicesMyGroup);
        final TableInfo _existingMyGroup = TableInfo.read(_db, "MyGroup");
        if (!_infoMyGroup.equals(_existingMyGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "MyGroup(com.melvabex.data.api.group.MyGroup).\n"
                  + " Expected:\n" + _infoMyGroup + "\n"
                  + " Found:\n" + _existingMyGroup);
        }
        // Group has 29 expected columns. latitude, longitude and authPassword are declared
        // nullable TEXT; changing any of them to another type in CREATE means changing its
        // declared type here too, because the type is part of each column's comparison.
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
        final HashSet<TableInfo.Index> _indicesGroup = new HashSet<TableInfo.Index>(2);
        _indicesGroup.add(new TableInfo.Index("index_Group_groupId", true, Arrays.asList("groupId"), Arrays.asList("ASC")));
        _indicesGroup.add(new TableInfo.Index("index_Group_groupType", false, Arrays.asList("groupType"), Arrays.asList("ASC")));
        final TableInfo _infoGroup = new TableInfo("Group", _columnsGroup, _foreignKeysGroup, _indicesGroup);
        final TableInfo _existingGroup = TableInfo.read(_db, "Group");
        if (!_infoGroup.equals(_existingGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "Group(com.melvabex.sdk.api.group.Group).\n"
                  + " Expected:\n" + _infoGroup + "\n"
                  + " Found:\n" + _existingGroup);
        }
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
        // A single unique index on noticeId alone is expected. Adding groupId to it in CREATE
        // means changing both the index name and the column list here.
        _indicesGroupNotice.add(new TableInfo.Index("index_GroupNotice_noticeId", true, Arrays.asList("noticeId"), Arrays.asList("ASC")));
        final TableInfo _infoGroupNotice = new TableInfo("GroupNotice", _columnsGroupNotice, _foreignKeysGroupNotice, _indicesGroupNotice);
        final TableInfo _existingGroupNotice = TableInfo.read(_db, "GroupNotice");
        if (!_infoGroupNotice.equals(_existingGroupNotice)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupNotice(com.melvabex.data.api.group.GroupNotice).\n"
                  + " Expected:\n" + _infoGroupNotice + "\n"
                  + " Found:\n" + _existingGroupNotice);
        }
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
        // The column list runs fromUserId then toUserId, as in CREATE. An index over (toUserId,
        // fromUserId) under the same name would not compare equal.
        _indicesFriendInvite.add(new TableInfo.Index("index_FriendInvite_fromUserId_toUserId", true, Arrays.asList("fromUserId", "toUserId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoFriendInvite = new TableInfo("FriendInvite", _columnsFriendInvite, _foreignKeysFriendInvite, _indicesFriendInvite);
        final TableInfo _existingFriendInvite = TableInfo.read(_db, "FriendInvite");
        if (!_infoFriendInvite.equals(_existingFriendInvite)) {
          return new RoomOpenHelper.ValidationResult(false, "FriendInvite(com.melvabex.sdk.api.user.FriendInvite).\n"
                  + " Expected:\n" + _infoFriendInvite + "\n"
                  + " Found:\n" + _existingFriendInvite);
        }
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
        final TableInfo _existingRecommendUser = TableInfo.read(_db, "RecommendUser");
        if (!_infoRecommendUser.equals(_existingRecommendUser)) {
          return new RoomOpenHelper.ValidationResult(false, "RecommendUser(com.melvabex.data.api.user.RecommendUser).\n"
                  + " Expected:\n" + _infoRecommendUser + "\n"
                  + " Found:\n" + _existingRecommendUser);
        }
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
        final TableInfo _existingMemberShutUp = TableInfo.read(_db, "MemberShutUp");
        if (!_infoMemberShutUp.equals(_existingMemberShutUp)) {
          return new RoomOpenHelper.ValidationResult(false, "MemberShutUp(com.melvabex.data.api.group.MemberShutUp).\n"
                  + " Expected:\n" + _infoMemberShutUp + "\n"
                  + " Found:\n" + _existingMemberShutUp);
        }
        final HashMap<String, TableInfo.Column> _columnsAutoReplyContent = new HashMap<String, TableInfo.Column>(3);
        _columnsAutoReplyContent.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAutoReplyContent.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsAutoReplyContent.put("selected", new TableInfo.Column("selected", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoReplyContent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoReplyContent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoReplyContent = new TableInfo("AutoReplyContent", _columnsAutoReplyContent, _foreignKeysAutoReplyContent, _indicesAutoReplyContent);
        final TableInfo _existingAutoReplyContent = TableInfo.read(_db, "AutoReplyContent");
        if (!_infoAutoReplyContent.equals(_existingAutoReplyContent)) {
          return new RoomOpenHelper.ValidationResult(false, "AutoReplyContent(com.melvabex.data.api.config.AutoReplyContent).\n"
                  + " Expected:\n" + _infoAutoReplyContent + "\n"
                  + " Found:\n" + _existingAutoReplyContent);
        }
        final HashMap<String, TableInfo.Column> _columnsCustomSessionGroup = new HashMap<String, TableInfo.Column>(4);
        _columnsCustomSessionGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCustomSessionGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCustomSessionGroup.put("sessionKeyList", new TableInfo.Column("sessionKeyList", "TEXT", false, 0, null, 1));
        _columnsCustomSessionGroup.put("mute", new TableInfo.Column("mute", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCustomSessionGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCustomSessionGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCustomSessionGroup = new TableInfo("CustomSessionGroup", _columnsCustomSessionGroup, _foreignKeysCustomSessionGroup, _indicesCustomSessionGroup);
        final TableInfo _existingCustomSessionGroup = TableInfo.read(_db, "CustomSessionGroup");
        if (!_infoCustomSessionGroup.equals(_existingCustomSessionGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "CustomSessionGroup(com.melvabex.data.api.config.CustomSessionGroup).\n"
                  + " Expected:\n" + _infoCustomSessionGroup + "\n"
                  + " Found:\n" + _existingCustomSessionGroup);
        }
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
        final TableInfo _existingGroupNotify = TableInfo.read(_db, "GroupNotify");
        if (!_infoGroupNotify.equals(_existingGroupNotify)) {
          return new RoomOpenHelper.ValidationResult(false, "GroupNotify(com.melvabex.sdk.api.group.GroupNotify).\n"
                  + " Expected:\n" + _infoGroupNotify + "\n"
                  + " Found:\n" + _existingGroupNotify);
        }
        final HashMap<String, TableInfo.Column> _columnsOnlineUser = new HashMap<String, TableInfo.Column>(1);
        // OnlineUser's only expected column is userId, NOT NULL at key position 1, and its index
        // set is empty: the primary key needs no entry there.
        _columnsOnlineUser.put("userId", new TableInfo.Column("userId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOnlineUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOnlineUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOnlineUser = new TableInfo("OnlineUser", _columnsOnlineUser, _foreignKeysOnlineUser, _indicesOnlineUser);
        final TableInfo _existingOnlineUser = TableInfo.read(_db, "OnlineUser");
        if (!_infoOnlineUser.equals(_existingOnlineUser)) {
          return new RoomOpenHelper.ValidationResult(false, "OnlineUser(com.melvabex.sdk.api.user.OnlineUser).\n"
                  + " Expected:\n" + _infoOnlineUser + "\n"
                  + " Found:\n" + _existingOnlineUser);
        }
        final HashMap<String, TableInfo.Column> _columnsSystemNotification = new HashMap<String, TableInfo.Column>(8);
        _columnsSystemNotification.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        _columnsSystemNotification.put("notificationId", new TableInfo.Column("notificationId", "INTEGER", true, 0, null, 1));
        _columnsSystemNotification.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsSystemNotification.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, 1));
        _columnsSystemNotification.put("createdTime", new TableInfo.Column("createdTime", "INTEGER", true, 0, null, 1));
        _columnsSystemNotification.put("readStatus", new TableInfo.Column("readStatus", "INTEGER", true, 0, null, 1));
        _columnsSystemNotification.put("answerStatus", new TableInfo.Column("answerStatus", "INTEGER", true, 0, null, 1));
        _columnsSystemNotification.put("extend", new TableInfo.Column("extend", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSystemNotification = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSystemNotification = new HashSet<TableInfo.Index>(3);
        _indicesSystemNotification.add(new TableInfo.Index("index_SystemNotification_notificationId_type_createdTime", true, Arrays.asList("notificationId", "type", "createdTime"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesSystemNotification.add(new TableInfo.Index("index_SystemNotification_createdTime", false, Arrays.asList("createdTime"), Arrays.asList("ASC")));
        _indicesSystemNotification.add(new TableInfo.Index("index_SystemNotification_readStatus", false, Arrays.asList("readStatus"), Arrays.asList("ASC")));
        final TableInfo _infoSystemNotification = new TableInfo("SystemNotification", _columnsSystemNotification, _foreignKeysSystemNotification, _indicesSystemNotification);
        final TableInfo _existingSystemNotification = TableInfo.read(_db, "SystemNotification");
        if (!_infoSystemNotification.equals(_existingSystemNotification)) {
          return new RoomOpenHelper.ValidationResult(false, "SystemNotification(com.melvabex.sdk.api.system.SystemNotification).\n"
                  + " Expected:\n" + _infoSystemNotification + "\n"
                  + " Found:\n" + _existingSystemNotification);
        }
        // Corp expects 22 columns. Like CorpGroup and Employee, it ends with created and updated
        // as INTEGER NOT NULL, followed by a nullable TEXT extend.
        final HashMap<String, TableInfo.Column> _columnsCorp = new HashMap<String, TableInfo.Column>(22);
        _columnsCorp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCorp.put("number", new TableInfo.Column("number", "TEXT", false, 0, null, 1));
        _columnsCorp.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCorp.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsCorp.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
        _columnsCorp.put("ownerUserId", new TableInfo.Column("ownerUserId", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("ownerNumber", new TableInfo.Column("ownerNumber", "TEXT", false, 0, null, 1));
        _columnsCorp.put("ownerName", new TableInfo.Column("ownerName", "TEXT", false, 0, null, 1));
        _columnsCorp.put("ownerAvatar", new TableInfo.Column("ownerAvatar", "TEXT", false, 0, null, 1));
        _columnsCorp.put("ownerSex", new TableInfo.Column("ownerSex", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("memberCount", new TableInfo.Column("memberCount", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("memberVersion", new TableInfo.Column("memberVersion", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("currentMemberVersion", new TableInfo.Column("currentMemberVersion", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("groupCount", new TableInfo.Column("groupCount", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("groupVersion", new TableInfo.Column("groupVersion", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("currentGroupVersion", new TableInfo.Column("currentGroupVersion", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("deviceCount", new TableInfo.Column("deviceCount", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("deviceVersion", new TableInfo.Column("deviceVersion", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("currentDeviceVersion", new TableInfo.Column("currentDeviceVersion", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        _columnsCorp.put("extend", new TableInfo.Column("extend", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCorp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCorp = new HashSet<TableInfo.Index>(1);
        _indicesCorp.add(new TableInfo.Index("index_Corp_number", true, Arrays.asList("number"), Arrays.asList("ASC")));
        final TableInfo _infoCorp = new TableInfo("Corp", _columnsCorp, _foreignKeysCorp, _indicesCorp);
        final TableInfo _existingCorp = TableInfo.read(_db, "Corp");
        if (!_infoCorp.equals(_existingCorp)) {
          return new RoomOpenHelper.ValidationResult(false, "Corp(com.melvabex.sdk.api.enterprise.Corp).\n"
                  + " Expected:\n" + _infoCorp + "\n"
                  + " Found:\n" + _existingCorp);
        }
        final HashMap<String, TableInfo.Column> _columnsCorpGroup = new HashMap<String, TableInfo.Column>(17);
        _columnsCorpGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCorpGroup.put("corpNumber", new TableInfo.Column("corpNumber", "TEXT", false, 0, null, 1));
        _columnsCorpGroup.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsCorpGroup.put("ownerId", new TableInfo.Column("ownerId", "INTEGER", true, 0, null, 1));
        _columnsCorpGroup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsCorpGroup.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsCorpGroup.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsCorpGroup.put("intro", new TableInfo.Column("intro", "TEXT", false, 0, null, 1));
        _columnsCorpGroup.put("burstMode", new TableInfo.Column("burstMode", "INTEGER", true, 0, null, 1));
        _columnsCorpGroup.put("beMute", new TableInfo.Column("beMute", "INTEGER", true, 0, null, 1));
        _columnsCorpGroup.put("userCount", new TableInfo.Column("userCount", "INTEGER", true, 0, null, 1));
        _columnsCorpGroup.put("memberVersion", new TableInfo.Column("memberVersion", "INTEGER", true, 0, null, 1));
        _columnsCorpGroup.put("currentMemberVersion", new TableInfo.Column("currentMemberVersion", "INTEGER", true, 0, null, 1));
        _columnsCorpGroup.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsCorpGroup.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsCorpGroup.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        _columnsCorpGroup.put("extend", new TableInfo.Column("extend", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCorpGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCorpGroup = new HashSet<TableInfo.Index>(2);
        _indicesCorpGroup.add(new TableInfo.Index("index_CorpGroup_groupId", true, Arrays.asList("groupId"), Arrays.asList("ASC")));
        _indicesCorpGroup.add(new TableInfo.Index("index_CorpGroup_corpNumber", false, Arrays.asList("corpNumber"), Arrays.asList("ASC")));
        final TableInfo _infoCorpGroup = new TableInfo("CorpGroup", _columnsCorpGroup, _foreignKeysCorpGroup, _indicesCorpGroup);
        final TableInfo _existingCorpGroup = TableInfo.read(_db, "CorpGroup");
        if (!_infoCorpGroup.equals(_existingCorpGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "CorpGroup(com.melvabex.sdk.api.enterprise.CorpGroup).\n"
                  + " Expected:\n" + _infoCorpGroup + "\n"
                  + " Found:\n" + _existingCorpGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsCorpMember = new HashMap<String, TableInfo.Column>(3);
        _columnsCorpMember.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsCorpMember.put("groupId", new TableInfo.Column("groupId", "INTEGER", true, 0, null, 1));
        _columnsCorpMember.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCorpMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCorpMember = new HashSet<TableInfo.Index>(1);
        _indicesCorpMember.add(new TableInfo.Index("index_CorpMember_userId_groupId", true, Arrays.asList("userId", "groupId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoCorpMember = new TableInfo("CorpMember", _columnsCorpMember, _foreignKeysCorpMember, _indicesCorpMember);
        final TableInfo _existingCorpMember = TableInfo.read(_db, "CorpMember");
        if (!_infoCorpMember.equals(_existingCorpMember)) {
          return new RoomOpenHelper.ValidationResult(false, "CorpMember(com.melvabex.sdk.api.enterprise.CorpMember).\n"
                  + " Expected:\n" + _infoCorpMember + "\n"
                  + " Found:\n" + _existingCorpMember);
        }
        final HashMap<String, TableInfo.Column> _columnsEmployee = new HashMap<String, TableInfo.Column>(26);
        _columnsEmployee.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // corpNumber is notNull=false here, matching CREATE. Making the column NOT NULL in CREATE
        // means flipping this flag as well, or Employee fails validation.
        _columnsEmployee.put("corpNumber", new TableInfo.Column("corpNumber", "TEXT", false, 0, null, 1));
        _columnsEmployee.put("quanemexUserId", new TableInfo.Column("quanemexUserId", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("quanemexNumber", new TableInfo.Column("quanemexNumber", "TEXT", false, 0, null, 1));
        _columnsEmployee.put("jobNumber", new TableInfo.Column("jobNumber", "TEXT", false, 0, null, 1));
        _columnsEmployee.put("departmentId", new TableInfo.Column("departmentId", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("cropManagerType", new TableInfo.Column("cropManagerType", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("departManagerType", new TableInfo.Column("departManagerType", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsEmployee.put("nick", new TableInfo.Column("nick", "TEXT", false, 0, null, 1));
        _columnsEmployee.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, 1));
        _columnsEmployee.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
        _columnsEmployee.put("bindPhone", new TableInfo.Column("bindPhone", "TEXT", false, 0, null, 1));
        _columnsEmployee.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsEmployee.put("bindEmail", new TableInfo.Column("bindEmail", "TEXT", false, 0, null, 1));
        _columnsEmployee.put("locationShare", new TableInfo.Column("locationShare", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("traceReportFrequency", new TableInfo.Column("traceReportFrequency", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("tts", new TableInfo.Column("tts", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("onLine", new TableInfo.Column("onLine", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("created", new TableInfo.Column("created", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("updated", new TableInfo.Column("updated", "INTEGER", true, 0, null, 1));
        _columnsEmployee.put("extend", new TableInfo.Column("extend", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmployee = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmployee = new HashSet<TableInfo.Index>(3);
        _indicesEmployee.add(new TableInfo.Index("index_Employee_corpNumber_quanemexUserId", true, Arrays.asList("corpNumber", "quanemexUserId"), Arrays.asList("ASC", "ASC")));
        _indicesEmployee.add(new TableInfo.Index("index_Employee_corpNumber_state_status", false, Arrays.asList("corpNumber", "state", "status"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesEmployee.add(new TableInfo.Index("index_Employee_corpNumber_departmentId", false, Arrays.asList("corpNumber", "departmentId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoEmployee = new TableInfo("Employee", _columnsEmployee, _foreignKeysEmployee, _indicesEmployee);
        final TableInfo _existingEmployee = TableInfo.read(_db, "Employee");
        if (!_infoEmployee.equals(_existingEmployee)) {
          return new RoomOpenHelper.ValidationResult(false, "Employee(com.melvabex.sdk.api.enterprise.Employee).\n"
                  + " Expected:\n" + _infoEmployee + "\n"
                  + " Found:\n" + _existingEmployee);
        }
        final HashMap<String, TableInfo.Column> _columnsDepartment = new HashMap<String, TableInfo.Column>(6);
        _columnsDepartment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDepartment.put("corpNumber", new TableInfo.Column("corpNumber", "TEXT", false, 0, null, 1));
        _columnsDepartment.put("departmentId", new TableInfo.Column("departmentId", "INTEGER", true, 0, null, 1));
        _columnsDepartment.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsDepartment.put("displayPriority", new TableInfo.Column("displayPriority", "INTEGER", true, 0, null, 1));
        _columnsDepartment.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDepartment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDepartment = new HashSet<TableInfo.Index>(2);
        _indicesDepartment.add(new TableInfo.Index("index_Department_corpNumber_departmentId", true, Arrays.asList("corpNumber", "departmentId"), Arrays.asList("ASC", "ASC")));
        _indicesDepartment.add(new TableInfo.Index("index_Department_corpNumber_status", false, Arrays.asList("corpNumber", "status"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDepartment = new TableInfo("Department", _columnsDepartment, _foreignKeysDepartment, _indicesDepartment);
        final TableInfo _existingDepartment = TableInfo.read(_db, "Department");
        if (!_infoDepartment.equals(_existingDepartment)) {
          return new RoomOpenHelper.ValidationResult(false, "Department(com.melvabex.sdk.api.enterprise.Department).\n"
                  + " Expected:\n" + _infoDepartment + "\n"
                  + " Found:\n" + _existingDepartment);
        }
        final HashMap<String, TableInfo.Column> _columnsSendingMessage = new HashMap<String, TableInfo.Column>(3);
        _columnsSendingMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSendingMessage.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        _columnsSendingMessage.put("sendStatus", new TableInfo.Column("sendStatus", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSendingMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSendingMessage = new HashSet<TableInfo.Index>(2);
        _indicesSendingMessage.add(new TableInfo.Index("index_SendingMessage_messageId", true, Arrays.asList("messageId"), Arrays.asList("ASC")));
        _indicesSendingMessage.add(new TableInfo.Index("index_SendingMessage_sendStatus", false, Arrays.asList("sendStatus"), Arrays.asList("ASC")));
        final TableInfo _infoSendingMessage = new TableInfo("SendingMessage", _columnsSendingMessage, _foreignKeysSendingMessage, _indicesSendingMessage);
        final TableInfo _existingSendingMessage = TableInfo.read(_db, "SendingMessage");
        if (!_infoSendingMessage.equals(_existingSendingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "SendingMessage(com.melvabex.data.api.session.SendingMessage).\n"
                  + " Expected:\n" + _infoSendingMessage + "\n"
                  + " Found:\n" + _existingSendingMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionMediaRecord = new HashMap<String, TableInfo.Column>(6);
        _columnsSessionMediaRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsSessionMediaRecord.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 0, null, 1));
        _columnsSessionMediaRecord.put("sessionType", new TableInfo.Column("sessionType", "INTEGER", true, 0, null, 1));
        _columnsSessionMediaRecord.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 0, null, 1));
        _columnsSessionMediaRecord.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, 1));
        _columnsSessionMediaRecord.put("sourceType", new TableInfo.Column("sourceType", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionMediaRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionMediaRecord = new HashSet<TableInfo.Index>(3);
        _indicesSessionMediaRecord.add(new TableInfo.Index("index_SessionMediaRecord_sessionId_sessionType_sourceType", true, Arrays.asList("sessionId", "sessionType", "sourceType"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesSessionMediaRecord.add(new TableInfo.Index("index_SessionMediaRecord_createTime", false, Arrays.asList("createTime"), Arrays.asList("ASC")));
        _indicesSessionMediaRecord.add(new TableInfo.Index("index_SessionMediaRecord_sourceType", false, Arrays.asList("sourceType"), Arrays.asList("ASC")));
        final TableInfo _infoSessionMediaRecord = new TableInfo("SessionMediaRecord", _columnsSessionMediaRecord, _foreignKeysSessionMediaRecord, _indicesSessionMediaRecord);
        final TableInfo _existingSessionMediaRecord = TableInfo.read(_db, "SessionMediaRecord");
        if (!_infoSessionMediaRecord.equals(_existingSessionMediaRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionMediaRecord(com.melvabex.data.api.session.SessionMediaRecord).\n"
                  + " Expected:\n" + _infoSessionMediaRecord + "\n"
                  + " Found:\n" + _existingSessionMediaRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsSessionOnlineSize = new HashMap<String, TableInfo.Column>(3);
        // A TEXT column at primary-key position 1 with notNull=true. Dropping NOT NULL in
        // createAllTables would change this flag.
        _columnsSessionOnlineSize.put("sessionKey", new TableInfo.Column("sessionKey", "TEXT", true, 1, null, 1));
        _columnsSessionOnlineSize.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
        _columnsSessionOnlineSize.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSessionOnlineSize = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSessionOnlineSize = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSessionOnlineSize = new TableInfo("SessionOnlineSize", _columnsSessionOnlineSize, _foreignKeysSessionOnlineSize, _indicesSessionOnlineSize);
        final TableInfo _existingSessionOnlineSize = TableInfo.read(_db, "SessionOnlineSize");
        if (!_infoSessionOnlineSize.equals(_existingSessionOnlineSize)) {
          return new RoomOpenHelper.ValidationResult(false, "SessionOnlineSize(com.melvabex.data.api.session.SessionOnlineSize).\n"
                  + " Expected:\n" + _infoSessionOnlineSize + "\n"
                  + " Found:\n" + _existingSessionOnlineSize);
        }
        final HashMap<String, TableInfo.Column> _columnsStagingOperationData = new HashMap<String, TableInfo.Column>(6);
        // Key positions 1, 2 and 3 follow the order in PRIMARY KEY(`businessType`, `batchTag`,
        // `keyValue`). Reordering the key in createAllTables without renumbering these fails
        // validation.
        _columnsStagingOperationData.put("businessType", new TableInfo.Column("businessType", "TEXT", true, 1, null, 1));
        _columnsStagingOperationData.put("batchTag", new TableInfo.Column("batchTag", "TEXT", true, 2, null, 1));
        _columnsStagingOperationData.put("keyValue", new TableInfo.Column("keyValue", "TEXT", true, 3, null, 1));
        _columnsStagingOperationData.put("keyValueNumeric", new TableInfo.Column("keyValueNumeric", "INTEGER", false, 0, null, 1));
        _columnsStagingOperationData.put("jsonDataPayload", new TableInfo.Column("jsonDataPayload", "TEXT", false, 0, null, 1));
        _columnsStagingOperationData.put("createdAtTimestamp", new TableInfo.Column("createdAtTimestamp", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStagingOperationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStagingOperationData = new HashSet<TableInfo.Index>(1);
        // Uses the non-standard name from createAllTables. The two names must stay identical.
        _indicesStagingOperationData.add(new TableInfo.Index("idx_staging_biz_tag_keynum", false, Arrays.asList("businessType", "batchTag", "keyValueNumeric"), Arrays.asList("ASC", "ASC", "ASC")));
        final TableInfo _infoStagingOperationData = new TableInfo("StagingOperationData", _columnsStagingOperationData, _foreignKeysStagingOperationData, _indicesStagingOperationData);
        final TableInfo _existingStagingOperationData = TableInfo.read(_db, "StagingOperationData");
        if (!_infoStagingOperationData.equals(_existingStagingOperationData)) {
          return new RoomOpenHelper.ValidationResult(false, "StagingOperationData(com.melvabex.sdk.api.user.StagingOperationData).\n"
                  + " Expected:\n" + _infoStagingOperationData + "\n"
                  + " Found:\n" + _existingStagingOperationData);
        }
        // Reached only after all thirty tables have matched. A valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "101f6ca20eedb10e9bb416bccc64eef8", "8fd6b0c06a3d9bcac337b40c021b79f6");
    // Takes the context and the file name from the Room configuration and registers _openHelper as
    // the callback, so the platform helper's create, upgrade and open events reach the delegate
    // through RoomOpenHelper. A null name in the configuration gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openHelper).build();
    // The factory comes from the builder configuration. Nothing in this method asks the returned
    // helper for a database, so none of the delegate's methods has run when it returns.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    // Empty, because no table here is an FTS table; for the tracker, this map would pair FTS
    // tables with their content tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Also empty, because the schema declares no views; observers name the tables listed below
    // directly.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Thirty names, the same thirty that createAllTables creates and clearAllTables
    // clears. room_master_table is deliberately
    // absent.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","Message","Session","UserConfig","SessionConfig","Staff","Service","ServiceSession","Friend","Member","MyGroup","Group","GroupNotice","FriendInvite","RecommendUser","MemberShutUp","AutoReplyContent","CustomSessionGroup","GroupNotify","OnlineUser","SystemNotification","Corp","CorpGroup","CorpMember","Employee","Department","SendingMessage","SessionMediaRecord","SessionOnlineSize","StagingOperationData");
  }

  /**
   * Empties every table but keeps tables and indexes, so onValidateSchema still matches afterwards.
   * AUTOINCREMENT counters are kept by SQLite in sqlite_sequence, which this does not touch. If
   * User's highest id was 57, the next User row after clearing still gets 58. UserConfig and
   * OnlineUser have no AUTOINCREMENT, so in their emptied tables a new row without an explicit key
   * starts again at 1.
   */
  @Override
  public void clearAllTables() {
    // Room's main-thread check runs first, before the database is opened. A call on the main
    // thread therefore fails without touching the file, unless the builder allowed main-thread
    // queries.
    super.assertNotMainThread();
    // Getting the writable database may open the file for the first time. That runs the delegate's
    // create, upgrade or open handling, including schema validation, before any DELETE here.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Started through RoomDatabase rather than directly on _db. All thirty DELETEs share this
      // one transaction, so if any of them throws, setTransactionSuccessful is never reached and
      // endTransaction rolls back every table cleared so far. Callers see either every table
      // emptied or none.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `Session`");
      _db.execSQL("DELETE FROM `UserConfig`");
      _db.execSQL("DELETE FROM `SessionConfig`");
      _db.execSQL("DELETE FROM `Staff`");
      _db.execSQL("DELETE FROM `Service`");
      _db.execSQL("DELETE FROM `ServiceSession`");
      _db.execSQL("DELETE FROM `Friend`");
      _db.execSQL("DELETE FROM `Member`");
      _db.execSQL("DELETE FROM `MyGroup`");
      _db.execSQL("DELETE FROM `Group`");
      _db.execSQL("DELETE FROM `GroupNotice`");
      _db.execSQL("DELETE FROM `FriendInvite`");
      _db.execSQL("DELETE FROM `RecommendUser`");
      _db.execSQL("DELETE FROM `MemberShutUp`");
      _db.execSQL("DELETE FROM `AutoReplyContent`");
      _db.execSQL("DELETE FROM `CustomSessionGroup`");
      _db.execSQL("DELETE FROM `GroupNotify`");
      _db.execSQL("DELETE FROM `OnlineUser`");
      _db.execSQL("DELETE FROM `SystemNotification`");
      _db.execSQL("DELETE FROM `Corp`");
      _db.execSQL("DELETE FROM `CorpGroup`");
      _db.execSQL("DELETE FROM `CorpMember`");
      _db.execSQL("DELETE FROM `Employee`");
      _db.execSQL("DELETE FROM `Department`");
      _db.execSQL("DELETE FROM `SendingMessage`");
      _db.execSQL("DELETE FROM `SessionMediaRecord`");
      _db.execSQL("DELETE FROM `SessionOnlineSize`");
      _db.execSQL("DELETE FROM `StagingOperationData`");
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike. The transaction is ended first so that no transaction
      // is still open on this connection when the checkpoint and VACUUM run. An exception from a
      // DELETE still propagates once this block finishes.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file and releases the pages freed by the deletes. SQLite rejects VACUUM
      // while a transaction is open, and here it runs only when isWriteAheadLoggingEnabled returns
      // false.
      if (!_db.isWriteAheadLoggingEnabled()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Room reads this map when the database is initialized and checks each listed converter class
   * against the converters registered on the builder. Each value comes from a static method on the
   * class that the matching accessor constructs.
   */
  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserDao and StaffDao take their lists from differently named static methods, emptyClasses
    // and getDependencies, while the other twenty-eight entries call getRequiredConverters.
    // Whatever list each method returns is stored as is.
    _typeConvertersMap.put(UserDao.class, UserDaoImpl.emptyClasses());
    _typeConvertersMap.put(SessionDao.class, SessionDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(UserConfigDao.class, UserConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SessionConfigDao.class, SessionConfigDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StaffDao.class, StaffDao.getDependencies());
    _typeConvertersMap.put(ServiceDao.class, ServiceDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ServiceSessionDao.class, ServiceSessionDao2.getRequiredConverters());
    _typeConvertersMap.put(FriendDao.class, FriendDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GroupMemberDao.class, MemberDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MyGroupDao.class, MyGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao2.getRequiredConverters());
    _typeConvertersMap.put(GroupNoticeDao.class, GroupNoticeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(FriendInviteDao.class, FriendInviteDao2.getRequiredConverters());
    _typeConvertersMap.put(RecommendUserDao.class, RecommendUserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(MemberShutUpDao.class, MemberShutUpDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AutoReplyContentDao.class, AutoReplyContentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CustomSessionGroupDao.class, CustomSessionGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(GroupNotifyDao.class, GroupNotifyDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(OnlineUserDao.class, OnlineUserDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SystemNotificationDao.class, SystemNotificationDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CorpDao.class, CorpDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(EmployeeDao.class, EmployeeDao2.getRequiredConverters());
    _typeConvertersMap.put(CorpGroupDao.class, CorpGroupDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(CorpMemberDao.class, CorpMemberDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(DepartmentDao.class, DepartmentDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SendingMessageDao.class, SendingMessageDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SessionMediaRecordDao.class, SessionMediaRecordDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SessionOnlineSizeDao.class, SessionOnlineSizeDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(StagingOperationDataDao.class, StagingOperationDataDaoImpl.getRequiredConverters());
    // Thirty keys, one for each DAO accessor above. A DAO type added without an entry has no
    // converter requirement recorded for it.
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: no auto-migration spec classes are required, so the builder need not supply spec
    // instances for this database.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are provided. A version change is therefore handled only by
    // migrations given to the builder, or by the destructive path through dropAllTables and
    // createAllTables.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }
}
