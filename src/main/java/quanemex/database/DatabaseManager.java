/*
 * Manages the app's Room databases: one shared system database, one in-memory database, and one
 * per-user database that is swapped when the signed-in user changes. init must run first, because
 * it stores the application context and builds the system and memory databases. createUserDatabase
 * then checks free disk space, closes any previous user's database, and builds the new one with
 * the user migration chain. It also resets transient tables. closeUserDatabase undoes that state.
 * The current user id, the open user database and the user's storage root are shared fields. Their
 * combined readiness is pushed to observers through a LiveData after each open and close.
 */
package quanemex.database;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melvabex.data.api.db.memory.MemoryDatabase;
import com.melvabex.data.api.db.system.SystemDatabase;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.quanemex.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import quanemex.executor.AppExecutors;
import quanemex.util2.FileUtils;
import quanemex.util2.Logger2;
import quanemex.storage.CachePathProvider;
import quanemex.storage.PathProvider;
import quanemex.storage2.ContentEntity;

/**
 * Reached through getInstance. Readiness is not stored on its own; it is derived from userDatabase
 * and currentUserId together, so any code that changes either field should also post
 * databaseReadyState.
 */
public class DatabaseManager {
    /**
     * Application context set by init. Every database builder and directory helper dereferences
     * it, so calling them before init throws a NullPointerException.
     */
    public Context context;
    public SystemDatabase systemDatabase;
    public UserDatabase userDatabase;
    public MemoryDatabase memoryDatabase;
    /**
     * -1 means no user. init and closeUserDatabase write -1, and isUserDatabaseReady treats -1 as
     * not ready even if a database object exists.
     */
    public int currentUserId;
    /**
     * Per-user file root: the files directory path, a separator, then the user id, so user 42 gets
     * a folder named 42. It is null whenever no user database has been switched in.
     */
    public PathProvider userStorage;
    /**
     * 200 * 1024 * 1024 = 209,715,200 bytes (200 MiB). createUserDatabase compares this with the
     * free space of the database directory.
     */
    public final long minDatabaseSpace = 200 * 1024 * 1024L;
    /**
     * 1024 * 1024 * 1024 = 1,073,741,824 bytes (1 GiB). It is required free in the files
     * directory, and is checked only after the database-directory check passes.
     */
    public final long minFilesSpace = 1024 *1024 * 1024L;

    /**
     * Fixed file name of the system database, which is the same for every user.
     */
    public final String systemDbName = "system";
    /**
     * Prefix of per-user database files. getUserDatabaseName appends an underscore and the numeric
     * id.
     */
    public final String userDbName = "user";
    /**
     * Always updated with postValue, so observers receive the value later on the main thread.
     * Several posts made before delivery collapse into the last one.
     */
    public final MutableLiveData<Boolean> databaseReadyState=new MutableLiveData<>();
    public final Logger2 logger = Logger2.getInstance();

    /**
     * Room runs each Migration only to move from its start version to its end version. A user file
     * still at version 1 therefore passes through every user migration up to 18→19 in order. This
     * step adds a nullable senderName, plus playAudioMode with DEFAULT 0, because SQLite needs a
     * default to add a NOT NULL column to a table that already has rows.
     */
    public final Migration userMigration1To2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'Message' ADD COLUMN 'senderName' TEXT ");
            database.execSQL("ALTER TABLE 'SessionConfig' ADD COLUMN 'playAudioMode' INTEGER  NOT NULL DEFAULT 0");
        }
    };
    /**
     * Existing Member and Friend rows receive tts = 1 from the DEFAULT clause. The other new
     * flags, including concernStatus on Service, start at 0.
     */
    public final Migration userMigration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'Member' ADD COLUMN 'tts' INTEGER  NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE 'Member' ADD COLUMN 'locationShare' INTEGER  NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE 'Friend' ADD COLUMN 'shieldStatus' INTEGER  NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE 'Friend' ADD COLUMN 'tts' INTEGER  NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE 'Friend' ADD COLUMN 'locationShare' INTEGER  NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE 'Service' ADD COLUMN 'concernStatus' INTEGER  NOT NULL DEFAULT 0");
        }
    };
    /**
     * OnlineUser starts here with an autoincrement id and a unique index on userId. Migration
     * 15→16 later drops it and recreates it with userId as the only key.
     */
    public final Migration userMigration3To4 = new Migration(3,4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `OnlineUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userId` INTEGER NOT NULL, `sessionKeys` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_OnlineUser_userId` ON `OnlineUser` (`userId`)");
        }
    };

    public final Migration userMigration4To5 = new Migration(4,5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'UserConfig' ADD COLUMN 'listenCurrentSession' INTEGER  NOT NULL DEFAULT 0");
        }
    };
    /**
     * The unique index on SystemNotification covers notificationId, type and createdTime together.
     * The same notificationId can therefore appear several times when type or createdTime differ.
     * Existing UserConfig and User rows get 0 in the new columns.
     */
    public final Migration userMigration5To6 = new Migration(5,6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'UserConfig' ADD COLUMN 'latestGetSubUserVersion' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE 'UserConfig' ADD COLUMN 'latestGetNotificationTime' INTEGER NOT NULL DEFAULT 0");

            database.execSQL("ALTER TABLE 'User' ADD COLUMN 'type' INTEGER NOT NULL DEFAULT 0");

            database.execSQL("CREATE TABLE IF NOT EXISTS `SystemNotification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `notificationId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `content` TEXT, `createdTime` INTEGER NOT NULL, `readStatus` INTEGER NOT NULL, `answerStatus` INTEGER NOT NULL, `extend` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SystemNotification_notificationId_type_createdTime` ON `SystemNotification` (`notificationId`, `type`, `createdTime`)");
        }
    };

    public final Migration userMigration6To7 = new Migration(6,7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'Session' ADD COLUMN 'latestSyncTime' INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * Service and Staff are dropped and recreated, so their rows are discarded rather than
     * converted. Customer, ServiceLabel and CompleteService are removed entirely. The plain DROP
     * TABLE statements here require every one of these tables to exist at version 7, or the
     * statement throws and the open fails.
     */
    public final Migration userMigration7To8 = new Migration(7, 8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE 'Service'");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Service` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `number` TEXT, `name` TEXT, `avatar` TEXT, `serviceType` INTEGER NOT NULL, `serviceClass` INTEGER NOT NULL, `intro` TEXT, `url` TEXT, `createTime` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Service_serviceId` ON `Service` (`serviceId`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `ServiceSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionKey` TEXT, `serviceId` INTEGER NOT NULL, `customerId` INTEGER NOT NULL, `status` INTEGER NOT NULL, `staffIds` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ServiceSession_sessionKey` ON `ServiceSession` (`sessionKey`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ServiceSession_serviceId_customerId` ON `ServiceSession` (`serviceId`, `customerId`)");
            database.execSQL("DROP TABLE 'Staff'");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Staff` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `serviceId` INTEGER NOT NULL, `staffId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `admin` INTEGER NOT NULL, `staffClass` INTEGER NOT NULL, `operator` INTEGER NOT NULL, `createdTime` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Staff_serviceId_staffId` ON `Staff` (`serviceId`, `staffId`)");
            database.execSQL("DROP TABLE 'Customer'");
            database.execSQL("DROP TABLE 'ServiceLabel'");
            database.execSQL("DROP TABLE 'CompleteService'");
        }
    };

    public final Migration userMigration8To9 = new Migration(8, 9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'Group' ADD COLUMN 'status' INTEGER NOT NULL DEFAULT 0");
        }
    };
    public final Migration userMigration9To10 = new Migration(9, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'ServiceSession' ADD COLUMN 'extra' TEXT ");
        }
    };

    /**
     * Adds a nullable location text to every existing message row.
     */
    public final Migration userMigration10To11 = new Migration(10, 11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'Message' ADD COLUMN 'location' TEXT");
        }
    };

    /**
     * Creates Corp, CorpGroup, CorpMember and Personnel, each with a unique index. Inserting a
     * second row with the same indexed key, such as two Corp rows sharing a number, violates that
     * index.
     */
    public final Migration userMigration11To12 = new Migration(11, 12) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `Corp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `name` TEXT, `avatar` TEXT, `ownerNumber` TEXT, `memberVersion` INTEGER NOT NULL, `currentMemberVersion` INTEGER NOT NULL, `groupVersion` INTEGER NOT NULL, `currentGroupVersion` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Corp_number` ON `Corp` (`number`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `CorpGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `corpNumber` TEXT, `groupId` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `type` INTEGER NOT NULL, `isDefault` INTEGER NOT NULL, `intro` TEXT, `burstMode` INTEGER NOT NULL, `beMute` INTEGER NOT NULL, `userCount` INTEGER NOT NULL, `memberVersion` INTEGER NOT NULL, `currentMemberVersion` INTEGER NOT NULL, `version` INTEGER NOT NULL, `latestSyncTime` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CorpGroup_groupId` ON `CorpGroup` (`groupId`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `CorpMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `userNumber` TEXT, `memberType` INTEGER NOT NULL, `sex` INTEGER NOT NULL, `nick` TEXT, `avatar` TEXT, `priority` INTEGER NOT NULL, `locationShare` INTEGER NOT NULL, `banned` INTEGER NOT NULL, `bannedTimeout` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CorpMember_userId_groupId` ON `CorpMember` (`userId`, `groupId`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Personnel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `corpNumber` TEXT, `quanemexUserId` INTEGER NOT NULL, `quanemexNumber` TEXT, `nick` TEXT, `avatar` TEXT, `sex` INTEGER NOT NULL, `phone` TEXT, `traceReportFrequency` INTEGER NOT NULL, `type` INTEGER NOT NULL, `status` INTEGER NOT NULL, `onLine` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Personnel_quanemexUserId_corpNumber` ON `Personnel` (`quanemexUserId`, `corpNumber`)");
        }
    };

    /**
     * Replaces the Message unique index with one over the same five columns, led by sessionId and
     * sessionType. SQLite can use a composite index only from its leading columns, so lookups that
     * filter on session first can now use it.
     */
    public final Migration userMigration12To13 = new Migration(12, 13) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP INDEX IF EXISTS `index_Message_messageId_tag_sessionId_sessionType_senderId` ");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Message_sessionId_sessionType_messageId_senderId_tag` ON `Message` (`sessionId`, `sessionType`, `messageId`, `senderId`, `tag`)");
        }
    };
    /**
     * Corp and Personnel are dropped and recreated, so any rows written under version 13 are lost.
     * Corp gains intro and ownerUserId; Personnel gains memberType.
     */
    public final Migration userMigration13To14 = new Migration(13, 14) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("DROP TABLE 'Corp'");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Corp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `name` TEXT, `avatar` TEXT, `intro` TEXT, `ownerUserId` INTEGER NOT NULL, `ownerNumber` TEXT, `memberVersion` INTEGER NOT NULL, `currentMemberVersion` INTEGER NOT NULL, `groupVersion` INTEGER NOT NULL, `currentGroupVersion` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Corp_number` ON `Corp` (`number`)");
            database.execSQL("DROP TABLE 'Personnel'");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Personnel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `corpNumber` TEXT, `quanemexUserId` INTEGER NOT NULL, `quanemexNumber` TEXT, `nick` TEXT, `avatar` TEXT, `sex` INTEGER NOT NULL, `phone` TEXT, `traceReportFrequency` INTEGER NOT NULL, `type` INTEGER NOT NULL, `memberType` INTEGER NOT NULL, `status` INTEGER NOT NULL, `onLine` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Personnel_quanemexUserId_corpNumber` ON `Personnel` (`quanemexUserId`, `corpNumber`)");
        }
    };
    /**
     * Uses DROP TABLE IF EXISTS, so this step also succeeds when a table is already missing.
     * Personnel is replaced by Employee, Department is new, and CorpMember shrinks to id, groupId
     * and userId. All four corp tables start empty after this step.
     */
    public final Migration userMigration14To15 = new Migration(14, 15) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            logger.info("createUserDatabase#USER_MIGRATION_14_15");
            database.execSQL("DROP TABLE IF EXISTS 'Corp'");
            database.execSQL("DROP TABLE IF EXISTS 'Personnel'");
            database.execSQL("DROP TABLE IF EXISTS 'CorpGroup'");
            database.execSQL("DROP TABLE IF EXISTS 'CorpMember'");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Corp` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` TEXT, `name` TEXT, `avatar` TEXT, `intro` TEXT, `ownerUserId` INTEGER NOT NULL, `ownerNumber` TEXT, `ownerName` TEXT, `ownerAvatar` TEXT, `ownerSex` INTEGER NOT NULL, `memberCount` INTEGER NOT NULL, `memberVersion` INTEGER NOT NULL, `currentMemberVersion` INTEGER NOT NULL, `groupCount` INTEGER NOT NULL, `groupVersion` INTEGER NOT NULL, `currentGroupVersion` INTEGER NOT NULL, `deviceCount` INTEGER NOT NULL, `deviceVersion` INTEGER NOT NULL, `currentDeviceVersion` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `extend` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Corp_number` ON `Corp` (`number`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `CorpGroup` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `corpNumber` TEXT, `groupId` INTEGER NOT NULL, `ownerId` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `type` INTEGER NOT NULL, `intro` TEXT, `burstMode` INTEGER NOT NULL, `beMute` INTEGER NOT NULL, `userCount` INTEGER NOT NULL, `memberVersion` INTEGER NOT NULL, `currentMemberVersion` INTEGER NOT NULL, `status` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `extend` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CorpGroup_groupId` ON `CorpGroup` (`groupId`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `CorpMember` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `groupId` INTEGER NOT NULL, `userId` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_CorpMember_userId_groupId` ON `CorpMember` (`userId`, `groupId`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Employee` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `corpNumber` TEXT, `quanemexUserId` INTEGER NOT NULL, `quanemexNumber` TEXT, `jobNumber` TEXT, `departmentId` INTEGER NOT NULL, `type` INTEGER NOT NULL, `position` TEXT, `nick` TEXT, `avatar` TEXT, `sex` INTEGER NOT NULL, `countryCode` TEXT, `bindPhone` TEXT, `phone` TEXT, `locationShare` INTEGER NOT NULL, `traceReportFrequency` INTEGER NOT NULL, `tts` INTEGER NOT NULL, `status` INTEGER NOT NULL, `onLine` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `extend` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Employee_quanemexUserId_corpNumber` ON `Employee` (`quanemexUserId`, `corpNumber`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `Department` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `corpNumber` TEXT, `departmentId` INTEGER NOT NULL, `name` TEXT, `displayPriority` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Department_departmentId_corpNumber` ON `Department` (`departmentId`, `corpNumber`)");
        }
    };

    /**
     * The largest user step. It adds Message, User, Friend, Group, Member, Session and
     * SystemNotification indexes and settles outgoing messages. It reworks the Employee and
     * Department keys, creates the SendingMessage, SessionMediaRecord and SessionOnlineSize
     * tables, and reshapes OnlineUser.
     */
    public final Migration userMigration15To16 = new Migration(15, 16) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // cost first holds the start timestamp and is later overwritten with the elapsed time.
            // Math.abs keeps the logged figure non-negative if the wall clock moves backward
            // during the migration.
            long cost = System.currentTimeMillis();
            logger.info("createUserDatabase#USER_MIGRATION_15_16");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_sessionId_sessionType_messageId` ON `Message` (`sessionId`, `sessionType`, `messageId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Message_createdTime` ON `Message` (`createdTime`)");
            // Only rows among the 1000 highest ids are considered. With ids 1 to 5000, for
            // example, a sendStatus 1 row at id 3500 stays as it is, while one at id 4800 becomes
            // sendStatus 3 with sendResultCode -101.
            database.execSQL("UPDATE Message SET sendStatus = 3, sendResultCode = -101 WHERE sendStatus = 1 AND id IN (" +
                    "   SELECT id FROM Message" +
                    "   ORDER BY id DESC" +
                    "   LIMIT 1000" +
                    ")");

            // Creating a unique index fails in SQLite if existing User rows already share a
            // number, which aborts this migration.
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_User_number ON User (number)");

            database.execSQL("CREATE INDEX IF NOT EXISTS index_Friend_status_userId ON Friend (status, userId)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Group_groupType` ON `Group` (`groupType`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Member_groupId_type_status` ON `Member` (`groupId`, `type`, `status`)");

            // The statement targets the table name in lowercase. SQLite matches table names
            // case-insensitively, so the index lands on the Session table.
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_Session_status_defaultBurst_onTop_updateTime_latestMessageTime` ON `session` (`status`, `defaultBurst`, `onTop`, `updateTime`, `latestMessageTime`)");

            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SystemNotification_createdTime` ON `SystemNotification` (`createdTime`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SystemNotification_readStatus` ON `SystemNotification` (`readStatus`)");

            // 修改 Employee 表
            database.execSQL("ALTER TABLE Employee ADD COLUMN cropManagerType INTEGER NOT NULL DEFAULT 0");
            // New Employee columns default to 0 for existing rows. The old unique index is then
            // dropped and recreated with corpNumber as the leading column, so queries by
            // corpNumber alone can use it.
            database.execSQL("ALTER TABLE Employee ADD COLUMN state INTEGER NOT NULL DEFAULT 0");
            database.execSQL("DROP INDEX IF EXISTS index_Employee_quanemexUserId_corpNumber");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Employee_corpNumber_quanemexUserId ON Employee (corpNumber, quanemexUserId)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_Employee_corpNumber_state_status ON Employee (corpNumber, state, status)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_Employee_corpNumber_departmentId ON Employee (corpNumber, departmentId)");
            // Same pattern for Department: a status column with default 0, then the unique key
            // reordered to put corpNumber first, plus a corpNumber,status index.
            database.execSQL("ALTER TABLE Department ADD COLUMN status INTEGER NOT NULL DEFAULT 0");
            database.execSQL("DROP INDEX IF EXISTS index_Department_departmentId_corpNumber");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Department_corpNumber_departmentId ON Department (corpNumber, departmentId)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_Department_corpNumber_status ON Department (corpNumber, status)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_CorpGroup_corpNumber ON CorpGroup (corpNumber)");

            // SendingMessage holds at most one row per messageId because of the unique index.
            // createUserDatabase empties it on every successful open.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SendingMessage` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageId` INTEGER NOT NULL, `sendStatus` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SendingMessage_messageId` ON `SendingMessage` (`messageId`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SendingMessage_sendStatus` ON `SendingMessage` (`sendStatus`)");

            // At this version SessionMediaRecord stores sessionId as TEXT. Migration 16→17 drops
            // the table and recreates it with an INTEGER sessionId.
            database.execSQL("CREATE TABLE IF NOT EXISTS `SessionMediaRecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sessionId` TEXT, `sessionType` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `createTime` INTEGER NOT NULL, `sourceType` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SessionMediaRecord_sessionId_sessionType_sourceType` ON `SessionMediaRecord` (`sessionId`, `sessionType`, `sourceType`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionMediaRecord_createTime` ON `SessionMediaRecord` (`createTime`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_SessionMediaRecord_sourceType` ON `SessionMediaRecord` (`sourceType`)");

            // OnlineUser loses its autoincrement id and sessionKeys. userId becomes the sole
            // primary key, and earlier rows are discarded. The plain CREATE TABLE cannot collide
            // because the drop runs just before it.
            database.execSQL("DROP TABLE IF EXISTS OnlineUser");
            database.execSQL("CREATE TABLE OnlineUser ( userId INTEGER NOT NULL PRIMARY KEY)");
            // SessionOnlineSize holds one row per sessionKey. Like OnlineUser, it is cleared each
            // time createUserDatabase opens the database.
            database.execSQL("CREATE TABLE IF NOT EXISTS SessionOnlineSize ( sessionKey TEXT NOT NULL PRIMARY KEY, size INTEGER NOT NULL, source TEXT)");

            cost = Math.abs(System.currentTimeMillis() - cost);
            logger.debug("createUserDatabase#DatabaseCost#USER_MIGRATION_15_16 cost: %s ms", cost);
        }
    };

    /**
     * Rebuilds the Message indexes with senderId placed before messageId in the unique key. It
     * also recreates SessionMediaRecord with an INTEGER sessionId, so media records saved under
     * version 16 are discarded.
     */
    public final Migration userMigration16To17 = new Migration(16, 17) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            long cost = System.currentTimeMillis();

            // Message 表
            database.execSQL("DROP INDEX IF EXISTS index_Message_sessionId_sessionType_messageId");
            database.execSQL("DROP INDEX IF EXISTS index_Message_sessionId_sessionType_messageId_senderId_tag");
            // 重建唯一索引
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_Message_sessionId_sessionType_senderId_messageId_tag ON `Message` (`sessionId`, `sessionType`, `senderId`, `messageId`, `tag`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_Message_sessionId_sessionType_messageId_createdTime ON `Message` (`sessionId`, `sessionType`, `messageId`, `createdTime`)");

            // SessionMediaRecord 表
            database.execSQL("DROP TABLE IF EXISTS SessionMediaRecord");
            // 创建新的表结构
            database.execSQL("CREATE TABLE SessionMediaRecord (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, sessionId INTEGER NOT NULL, sessionType INTEGER NOT NULL, messageId INTEGER NOT NULL, createTime INTEGER NOT NULL, sourceType INTEGER NOT NULL)");
            // 重建索引
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS index_SessionMediaRecord_sessionId_sessionType_sourceType ON SessionMediaRecord (sessionId, sessionType, sourceType)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_SessionMediaRecord_createTime ON SessionMediaRecord (createTime)");
            database.execSQL("CREATE INDEX IF NOT EXISTS index_SessionMediaRecord_sourceType ON SessionMediaRecord (sourceType)");


            cost = Math.abs(System.currentTimeMillis() - cost);
            logger.debug("createUserDatabase#DatabaseCost#USER_MIGRATION_16_17 cost: %s ms", cost);
        }
    };


    /**
     * StagingOperationData uses the triple businessType, batchTag and keyValue as its primary key,
     * so inserting the same triple twice conflicts. The secondary index serves range or equality
     * lookups on keyValueNumeric within one business type and batch.
     */
    public final Migration userMigration17To18 = new Migration(17, 18) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // s is the start timestamp. Only the elapsed time is logged, made non-negative with
            // Math.abs.
            long s = System.currentTimeMillis();
            database.execSQL("CREATE TABLE IF NOT EXISTS `StagingOperationData` (`businessType` TEXT NOT NULL, `batchTag` TEXT NOT NULL, `keyValue` TEXT NOT NULL, `keyValueNumeric` INTEGER, `jsonDataPayload` TEXT, `createdAtTimestamp` INTEGER, PRIMARY KEY(`businessType`, `batchTag`, `keyValue`))");
            database.execSQL("CREATE INDEX IF NOT EXISTS `idx_staging_biz_tag_keynum` ON `StagingOperationData` (`businessType`, `batchTag`, `keyValueNumeric`)");
            logger.debug("createUserDatabase#DatabaseCost#USER_MIGRATION_17_18 cost: %s ms", Math.abs(System.currentTimeMillis() - s));
        }
    };

    /**
     * bindEmail is nullable and departManagerType defaults to 0 for existing Employee rows.
     */
    public final Migration userMigration18To19 = new Migration(18, 19) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'Employee' ADD COLUMN 'bindEmail' TEXT");
            database.execSQL("ALTER TABLE 'Employee' ADD COLUMN 'departManagerType' INTEGER NOT NULL DEFAULT 0");
        }
    };

    /**
     * System migrations are chained by createSystemDatabase in the same way as the user chain.
     * KeyConfig is created without IF NOT EXISTS and with UNIQUE column constraints, so each
     * keyCode and each keyEvent can appear in one row only.
     */
    public final Migration systemMigration1To2 = new Migration(1,2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE 'KeyConfig' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, 'keyCode' INTEGER UNIQUE NOT NULL, 'keyEvent' INTEGER UNIQUE NOT NULL, 'repeatCount' INTEGER NOT NULL, 'keyAction' INTEGER NOT NULL, 'extension' TEXT)");
        }
    };
    /**
     * InvalidateUrl is unique by url. Inserting a url that is already stored conflicts with the
     * index.
     */
    public final Migration systemMigration2To3 = new Migration(2,3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `InvalidateUrl` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `createTimestamp` INTEGER NOT NULL, `extension` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_InvalidateUrl_url` ON `InvalidateUrl` (`url`)");
        }
    };

    /**
     * Adds two SystemConfig settings defaulting to 0. It also adds named unique indexes on
     * KeyConfig keyEvent and keyCode, alongside the column-level UNIQUE constraints from version
     * 2.
     */
    public final Migration systemMigration3To4 = new Migration(3,4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'SystemConfig' ADD COLUMN 'useNoVoiceDetect' INTEGER  NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE 'SystemConfig' ADD COLUMN 'toneDelayTime' INTEGER  NOT NULL DEFAULT 0");

            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_KeyConfig_keyEvent` ON `KeyConfig` (`keyEvent`)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_KeyConfig_keyCode` ON `KeyConfig` (`keyCode`)");
        }
    };

    /**
     * Existing SystemConfig rows receive toneGain 100 and presetBroadcastKey 1; the two delay
     * columns start at 0. BroadcastKeyConfig allows one row per intentAction.
     */
    public final Migration systemMigration4To5 = new Migration(4,5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'SystemConfig' ADD COLUMN 'burstRequestToneDelayTime' INTEGER  NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE 'SystemConfig' ADD COLUMN 'burstReleaseToneDelayTime' INTEGER  NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE 'SystemConfig' ADD COLUMN 'presetBroadcastKey' INTEGER  NOT NULL DEFAULT 1");
            database.execSQL("ALTER TABLE 'SystemConfig' ADD COLUMN 'toneGain' INTEGER  NOT NULL DEFAULT 100");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BroadcastKeyConfig` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `intentAction` TEXT, `event` INTEGER NOT NULL)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BroadcastKeyConfig_intentAction` ON `BroadcastKeyConfig` (`intentAction`)");
        }
    };

    /**
     * DeviceCustomSession holds one row per deviceKey, each with five fixed nullable session slots
     * and an extension text.
     */
    public final Migration systemMigration5To6 = new Migration(5,6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `DeviceCustomSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceKey` TEXT, `customSession1` TEXT, `customSession2` TEXT, `customSession3` TEXT, `customSession4` TEXT, `customSession5` TEXT, `extension` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DeviceCustomSession_deviceKey` ON `DeviceCustomSession` (`deviceKey`)");
        }
    };

    public final Migration systemMigration6To7 = new Migration(6,7) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'SystemConfig' ADD COLUMN 'playerAudioFocus' INTEGER  NOT NULL DEFAULT 0" );
        }
    };

    public final Migration systemMigration7To8 = new Migration(7,8) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'SystemConfig' ADD COLUMN 'userPhoneMic' INTEGER  NOT NULL DEFAULT 0" );
        }
    };

    /**
     * TtsMp3 is unique by text, so each distinct text string has at most one cached url and path
     * entry.
     */
    public final Migration systemMigration8To9 = new Migration(8,9) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `TtsMp3` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT, `url` TEXT, `path` TEXT, `localCreateTime` INTEGER NOT NULL, `extension` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_TtsMp3_text` ON `TtsMp3` (`text`)");
        }
    };

    /**
     * Creates BtRfDevice (unique per deviceId), BtRfRcvPacket with indexes on created, lossRate
     * and rate, and RfChannel (unique per channelIndex and featureCode pair). SystemConfig also
     * gains a nullable useGrabOrderBleMacs text.
     */
    public final Migration systemMigration9To10 = new Migration(9,10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `BtRfDevice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` INTEGER NOT NULL, `channelIndex` INTEGER NOT NULL, `featureCode` INTEGER NOT NULL, `name` TEXT, `avatar` TEXT, `audioQuality` INTEGER NOT NULL, `imageQuality` INTEGER NOT NULL, `connectionStatus` INTEGER NOT NULL, `extra` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_BtRfDevice_deviceId` ON `BtRfDevice` (`deviceId`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `BtRfRcvPacket` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rssi` INTEGER NOT NULL, `blockNum` INTEGER NOT NULL, `codeNum` INTEGER NOT NULL, `rcvBlockCount` INTEGER NOT NULL, `blockSize` INTEGER NOT NULL, `created` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `totalSize` INTEGER NOT NULL, `rate` TEXT, `lossRate` TEXT)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_BtRfRcvPacket_created` ON `BtRfRcvPacket` (`created`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_BtRfRcvPacket_lossRate` ON `BtRfRcvPacket` (`lossRate`)");
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_BtRfRcvPacket_rate` ON `BtRfRcvPacket` (`rate`)");
            database.execSQL("CREATE TABLE IF NOT EXISTS `RfChannel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `channelIndex` INTEGER NOT NULL, `featureCode` INTEGER NOT NULL, `description` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `usageTime` INTEGER NOT NULL, `extra` TEXT)");
            database.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RfChannel_channelIndex_featureCode` ON `RfChannel` (`channelIndex`, `featureCode`)");

            database.execSQL("ALTER TABLE 'SystemConfig' ADD COLUMN 'useGrabOrderBleMacs' TEXT");
        }
    };

    /**
     * New BtRfDevice and BtRfRcvPacket integer columns default to 0 for existing rows; signalInfo
     * starts null.
     */
    public final Migration systemMigration10To11 = new Migration(10,11) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'BtRfDevice' ADD COLUMN 'bandwidthIndex' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE 'BtRfRcvPacket' ADD COLUMN 'snr' INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE 'BtRfRcvPacket' ADD COLUMN 'signalInfo' TEXT");
        }
    };

    //region single object
    public static volatile DatabaseManager instance;

    /**
     * Double-checked locking: the volatile field makes the unlocked first check see a fully built
     * object, and the second check inside the lock stops two threads from both constructing one.
     * The constructor does no setup, so callers still need init.
     */
    public static DatabaseManager getInstance() {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager();
                }
            }
        }
        return instance;
    }
    //endregion

    public final String formatMegabytes(long bytes) {
        // Integer division truncates. 1,572,864 bytes (1.5 MiB) prints as "1 MB", and any value
        // below 1,048,576 bytes prints as "0 MB".
        bytes = bytes / 1024 / 1024;
        return bytes + " MB";
    }

    /**
     * Seeds the auto-reply table from a string array resource, with ids counted from 1. A
     * three-entry array yields ids 1, 2 and 3, and only id 1 is selected. createUserDatabase calls
     * this only when the table is empty.
     */
    public final void addDefaultAutoReplyContent() {
        String[] texts = context.getResources().getStringArray(R.array.defaultAutoReplyContent);
        List<ContentEntity> data = new ArrayList<>();
        long id = 1;
        for (String text : texts) {
            ContentEntity entity = new ContentEntity(text);
            // the first entry is selected by default
            entity.setSelected(id == 1);
            // The post-increment happens after setSelected has read id, so the selection check and
            // the stored id refer to the same number.
            entity.setId(id++);
            data.add(entity);
        }
        // Inserts all entries with one DAO call. It needs userDatabase to be open, which
        // createUserDatabase guarantees before calling this.
        userDatabase.autoReplyContentDao().insertAll(data);
    }

    /**
     * Builds a separate, short-lived Room instance on the same file name the user database uses.
     * It has no migrations or callbacks, and it removes the rows of every table. close runs in
     * finally even if clearing throws. Any exception is logged and not rethrown, so callers cannot
     * tell whether the clear succeeded.
     */
    public void clearUserDatabase(int userId) {
        logger.info("clearUserDatabase#userId:%s", userId);
        try {
            UserDatabase db = Room.databaseBuilder(context.getApplicationContext(), UserDatabase.class, getUserDatabaseName(userId)).build();
            try {
                db.clearAllTables();
            } finally {
                db.close();
            }
        } catch (Exception e) {
            logger.error("clearUserDatabase#ex: %s", e);
        }
    }

    /**
     * Resets user state to none and builds the system and memory databases. The user database is
     * not opened here; it waits for createUserDatabase. Only the application context is kept, so
     * the caller's Activity or Service is not held beyond this call.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        currentUserId = -1;
        userStorage = null;
        systemDatabase = createSystemDatabase();
        memoryDatabase = createMemoryDatabase();
    }

    /**
     * Opens the database of the given user.
     * Returns 0 on success, -137 when the database directory is short of space,
     * -136 when the files directory is short of space and -118 when opening fails.
     */
    public synchronized int createUserDatabase(int userId) {
        // logTime is the start mark for the whole method. Each later debug line logs the
        // cumulative time since here, not the duration of a single step.
        long logTime = System.currentTimeMillis();
        int errorCode = 0;
        long databaseDirAvailableSpace = FileUtils.getAvailableBytes(getDatabaseDirectory());
        long filesDirAvailableSpace = FileUtils.getAvailableBytes(getFilesDirectory());
        boolean rightSpace = true;
        // The database directory is checked first, so when both are short only -137 is reported.
        // For example, 150 MB free for databases and 500 MB free for files gives -137. With 300 MB
        // and 500 MB the result is -136.
        if (databaseDirAvailableSpace < minDatabaseSpace) {
            rightSpace = false;
            errorCode = -137;
        } else if (filesDirAvailableSpace < minFilesSpace) {
            rightSpace = false;
            errorCode = -136;
        }
        logger.info("createUserDatabaseInThread#userId:%s, availableDbSpace: %s, availableFilesSpace : %s", userId,
                formatMegabytes(databaseDirAvailableSpace), formatMegabytes(filesDirAvailableSpace));
        // Returns early in two cases. If space is short, any database already open stays open
        // unchanged. If the requested user is already open, the method returns 0 without
        // reopening, cleanup or a ready-state post.
        if (!rightSpace || (userDatabase != null && currentUserId == userId)) {
            return errorCode;
        }

        try {
            // The previous user's database is closed first. currentUserId and userStorage switch
            // to the new user before the build, so if anything below throws, the catch relies on
            // closeUserDatabase to reset them.
            if (userDatabase != null) {
                userDatabase.close();
            }
            currentUserId = userId;
            userStorage = new CachePathProvider(FileUtils.getFilesDirPath(context) + File.separator + userId);
            // Room opens the file lazily, so the migrations and any migration failure run at the
            // first DAO call below, which lands in the catch. No fallback is configured, so a
            // stored version the listed migrations cannot chain to the current one makes that open
            // throw.
            userDatabase = Room.databaseBuilder(context.getApplicationContext(), UserDatabase.class, getUserDatabaseName(userId))
                    .addMigrations(
                    userMigration1To2,
                    userMigration2To3,
                    userMigration3To4,
                    userMigration4To5,
                    userMigration5To6,
                    userMigration6To7,
                    userMigration7To8,
                    userMigration8To9,
                    userMigration9To10,
                    userMigration10To11,
                    userMigration11To12,
                    userMigration12To13,
                    userMigration13To14,
                    userMigration14To15,
                    userMigration15To16,
                    userMigration16To17,
                    userMigration17To18,
                    userMigration18To19
                    )
                    .addCallback(new RoomDatabase.Callback() {
                // Both callbacks only log. onCreate fires for a brand-new file, in which case Room
                // creates the schema directly and runs none of the migrations.
                @Override
                public void onCreate(@NonNull SupportSQLiteDatabase db) {
                    super.onCreate(db);
                    logger.debug("createUserDatabase#onCreate...");
                }
                @Override
                public void onOpen(@NonNull SupportSQLiteDatabase db) {
                    super.onOpen(db);
                    logger.debug("createUserDatabase#onOpen...");
                }
                    })
                    .build();
            logger.debug("createUserDatabase#databaseBuilder cost: %s ms", Math.abs(System.currentTimeMillis() - logTime));
            // Runs once userDatabase and currentUserId refer to the new user. closeUserDatabase
            // calls disconnect on the same manager, so the two calls bracket a user session.
            SessionConfigManager.getInstance().loadSessionCaches();
            logger.debug("createUserDatabase#createUserConfig cost: %s ms", Math.abs(System.currentTimeMillis() - logTime));

            // Defaults are seeded only when the table is empty. A user who deletes every entry
            // gets the default list back on the next open.
            int oriCount = userDatabase.autoReplyContentDao().count();
            if (oriCount == 0) {
                addDefaultAutoReplyContent();
            }
            logger.debug("createUserDatabase#addDefaultAutoReplyContent oriCount: %s, cost: %s ms", oriCount, Math.abs(System.currentTimeMillis() - logTime));

            // Online-user rows and session online sizes are not carried across opens. Both tables
            // are emptied every time a user database is opened successfully.
            userDatabase.onlineUserDao().deleteAll();
            userDatabase.sessionOnlineSizeDao().deleteAll();
            logger.debug("createUserDatabase#clearAllOnlineUsers cost: %s ms", Math.abs(System.currentTimeMillis() - logTime));

            // The sequence value is only logged, to record the query cost on large message tables.
            int size = userDatabase.messageDao().getLastSequence();
            logger.debug("createUserDatabase#DatabaseCost#getTotalMessageCount size: %s, cost: %s ms", size, Math.abs(System.currentTimeMillis() - logTime));

            // Uses -101, the same result code migration 15→16 writes. The SendingMessage table is
            // then emptied, so nothing remains queued from the previous run.
            userDatabase.messageDao().markSendingAsFailed(-101);
            userDatabase.sendingMessageDao().deleteAll();
            logger.debug("createUserDatabase#DatabaseCost#updateSendingMessagesToFailedStatus cost: %s ms", Math.abs(System.currentTimeMillis() - logTime));

        } catch (Exception e) {
            // On any failure the database is closed and the state reset, and -118 is returned.
            // closeUserDatabase already posts the not-ready state, so the trailing post is skipped
            // on this path.
            logger.error("createUserDatabase#database init error: %s", e);
            closeUserDatabase();
            return -118;
        }
        // Reaching this point means the space check passed, so errorCode is 0. The posted value is
        // true because userDatabase is set and currentUserId is not -1.
        databaseReadyState.postValue(isUserDatabaseReady());
        return errorCode;
    }

    /**
     * Can be called with nothing open: only disconnect and close are skipped. The fields are still
     * reset and a not-ready value is posted.
     */
    public void closeUserDatabase() {
        logger.info("closeUserDatabase#userId:%s", currentUserId);
        if (userDatabase != null) {
            SessionConfigManager.getInstance().disconnect();
            userDatabase.close();
        }
        userDatabase = null;
        currentUserId = -1;
        userStorage = null;
        databaseReadyState.postValue(isUserDatabaseReady());
    }

    /**
     * Each call builds a new in-memory database whose data exists only while that instance lives.
     * init keeps the one it creates.
     */
    public final MemoryDatabase createMemoryDatabase() {
        return Room.inMemoryDatabaseBuilder(context.getApplicationContext(), MemoryDatabase.class).build();
    }

    /**
     * User 42 maps to "user_42". createUserDatabase and clearUserDatabase both use this name, so
     * they address the same file.
     */
    public final String getUserDatabaseName(int userId) {
        return String.format("%s_%s", userDbName, userId);
    }

    /**
     * Called once from init. Each time Room opens the system database, onOpen hands
     * runSystemMaintenance to the background executor instead of running it on the opening thread.
     * runSystemMaintenance reads the systemDatabase field, which init assigns from this method's
     * return value.
     */
    public final SystemDatabase createSystemDatabase() {
        return Room.databaseBuilder(context.getApplicationContext(), SystemDatabase.class, systemDbName).addMigrations(
                systemMigration1To2,
                systemMigration2To3,
                systemMigration3To4,
                systemMigration4To5,
                systemMigration5To6,
                systemMigration6To7,
                systemMigration7To8,
                systemMigration8To9,
                systemMigration9To10,
                systemMigration10To11
        )
                .addCallback(new RoomDatabase.Callback() {
            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                super.onOpen(db);
                logger.debug("createSystemDatabase#onOpen...");
                    AppExecutors.backgroundExecutor().execute(() -> runSystemMaintenance());
            }
        }).build();
    }

    /**
     * Compares with currentUserId, which setCurrentUserId can change without any database being
     * open. When no user is set the field is -1.
     */
    public boolean isCurrentUser(int userId) {
        return userId == currentUserId;
    }

    /**
     * Creates the files directory, including missing parents, before returning it, so the
     * free-space query has a real directory to inspect.
     */
    public final File getFilesDirectory() {
        String filesDirPath = FileUtils.getFilesDirPath(context);
        File filesDir = new File(filesDirPath);
        if (!filesDir.exists()) {
            filesDir.mkdirs();
        }
        return filesDir;
    }

    /**
     * Finds the database directory by asking the context for the path of a placeholder database
     * name and taking its parent. The placeholder file itself is never created; only the parent
     * directory is made if missing.
     */
    public final File getDatabaseDirectory() {
        File dummyFile = context.getDatabasePath("dummy.db");
        File parentDir = dummyFile.getParentFile();
        if (parentDir != null && !parentDir.exists()) {
            parentDir.mkdirs();
        }
        return parentDir;
    }

    public MemoryDatabase getMemoryDatabase() {
        return memoryDatabase;
    }

    public SystemDatabase getSystemDatabase() {
        return systemDatabase;
    }

    public UserDatabase getUserDatabase() {
        return userDatabase;
    }

    /**
     * Both conditions are needed. setCurrentUserId can set a user id while userDatabase is null,
     * and after a close the id returns to -1.
     */
    public boolean isUserDatabaseReady() {
        return userDatabase != null && currentUserId != -1;
    }

    /**
     * Posts the current state on every call, so a newly attached observer gets a fresh value even
     * when nothing has changed since the last open or close.
     */
    public LiveData<Boolean> getDatabaseReadyState() {
        databaseReadyState.postValue(isUserDatabaseReady());
        return databaseReadyState;
    }

    public int getCurrentUserId() {
        return currentUserId;
    }

    /**
     * Sets the current user without opening a user database (desktop-client login), so
     * isUserDatabaseReady stays false while userDatabase is null.
     */
    public void setCurrentUserId(int userId) {
        currentUserId = userId;
    }

    /**
     * Runs on the background executor from the system database's onOpen callback. It dereferences
     * systemDatabase, so init must have assigned it.
     */
    public final void runSystemMaintenance() {
        systemDatabase.maintenanceDao().runMaintenance();
    }

    /**
     * Null until createUserDatabase switches to a user, and null again after closeUserDatabase.
     */
    public PathProvider getUserStorage() {
        return userStorage;
    }
}
