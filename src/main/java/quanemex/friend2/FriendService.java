/*
 * Bridges the friend and user request clients to the local UserDatabase and an optional
 * FriendListener. Request methods send a call and, in its completion lambda, write the returned
 * friends, users or invites to the database only on success, log, and then pass an OperationResult
 * to the callback if one was given. The notify handlers (onKickOut, onFriendAdded,
 * onMessageReceived, onAckReceived, onStatusChanged, onResult, onDeviceEvent) apply pushed changes
 * to the same tables, and some of them then tell the listener. Friend rows are kept only while
 * their status is 0, and non-zero statuses lead to deletion.
 */
package quanemex.friend2;

import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.FriendInvite;
import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.StagingOperationData;
import com.melvabex.sdk.api.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import quanemex.database.AppSession;
import quanemex.database.DatabaseManager;
import quanemex.friend3.ContactCache;
import quanemex.friend3.FriendApi;
import quanemex.friend3.FriendBuilder;
import quanemex.friend3.FriendListener;
import quanemex.friend3.UserInfoBuilder;
import quanemex.request.MessageListener;
import quanemex.request.RequestApi;
import quanemex.hardware.HardwareConfigJson;
import quanemex.request2.EventListener;
import quanemex.request2.RequestHandler;
import quanemex.proto.AccountProto;
import quanemex.proto.CacheProto2;
import quanemex.proto.ChatProto;
import quanemex.storage.Callback2;
import quanemex.storage.OperationResult;
import quanemex.sdk.SdkFactory;
import quanemex.util2.Logger2;

public class FriendService extends AppSession implements FriendApi, EventListener, MessageListener {
    /**
     * Shared by every handler; each one logs the counts or ids it processed, whether or not the
     * request succeeded.
     */
    public final Logger2 logger = Logger2.getInstance();

    /**
     * Initialized before the constructor body runs, so the constructor can register this object on
     * it right away.
     */
    public final RequestHandler userClient = SdkFactory.getInstance().getRequestHandler();
    public final RequestApi friendClient;
    /**
     * Stays null until setListener is called; each handler that notifies it checks for null first,
     * so events before registration only update the database.
     */
    public FriendListener listener;

    /**
     * Registers this object as the event listener on the user client and as a listener on the
     * friend client. These registrations route pushed notifications to the override handlers
     * below.
     */
    public FriendService() {
        userClient.setEventListener(this);
        friendClient = SdkFactory.getInstance().getRequestApi();
        friendClient.registerListener(this);
    }

    @Override
    public void syncFriends(long updateTime, Callback2<Long> callback) {
        friendClient.fetchDeviceInfo(updateTime, result -> {
            int dataSize = 0;
            int addSize = 0;
            int delSize = 0;
            int updateUserSize = 0;
            long latestTime = updateTime;
            if (result.isSuccess()) {
                CacheProto2.ObjectList objectList = result.getData();
                latestTime = objectList.getTimestamp();
                dataSize = objectList.getGroupCount();
                // Entries are read from getBlockList, but the loop is entered only when
                // getGroupCount is positive.
                if (dataSize > 0) {
                    UserDatabase database = getUserDatabase();
                    List<CacheProto2.Entry2> list = objectList.getBlockList();
                    List<Friend> newFriendList = new ArrayList<>();
                    List<Integer> needDeleteList = new ArrayList<>();
                    for (CacheProto2.Entry2 friendInfo : list) {
                        Friend friend = FriendFactory.toFriend(friendInfo);
                        // A status of 0 means the friendship is active and the row is upserted;
                        // any other status removes that user id locally.
                        if (friend.getStatus() == 0) {
                            newFriendList.add(friend);
                        } else {
                            needDeleteList.add(friend.getUserId());
                        }
                    }
                    addSize = newFriendList.size();
                    delSize = needDeleteList.size();
                    if (addSize > 0) {
                        database.friendDao().insertFriends(newFriendList);
                    }
                    if (delSize > 0) {
                        database.friendDao().deleteFriendsByIds(needDeleteList);
                    }
                }
                // User profiles in the same response are stored independently of the friend
                // entries, so they are written even when no friend changed.
                updateUserSize = objectList.count();
                if (updateUserSize > 0) {
                    UserDatabase database = getUserDatabase();
                    List<User> userList = new ArrayList<>();
                    for (ChatProto.UserInfo userInfo : objectList.getEntries()) {
                        userList.add(toUser(userInfo));
                    }
                    database.userDao().insertUserList(userList);
                }
            }
            logger.info("syncFriends#updateTime:[%s - > %s]  size:%s, [+ %s, - %s], updateUserSize: %s", updateTime, latestTime, dataSize, addSize, delSize, updateUserSize);
            if (callback != null) {
                callback.onResult(new OperationResult<>(result, latestTime));
            }
        });
    }

    @Override
    public void onDeviceEvent(AccountProto.Device config) {
        if (config != null && config.hasName()) {
            String data = config.getName();
            logger.info("onSetConfigNotify# %s", data);
            if (listener != null) {
                listener.onFriendStatus(HardwareConfigJson.parseLoginUserConfig(data));
            }
        }
    }

    @Override
    public void onAckReceived(CacheProto2.Mapping notify) {
        // The invite row is keyed by the value of getCurrentUserId() first and the other user's id
        // second.
        int friendId = notify.getStatus();
        // The pushed code becomes the stored answer status. A code of 1 also creates a local
        // friend row with newFriend's defaults.
        int userId = getCurrentUserId();
        int status = notify.getCode();
        UserDatabase database = getUserDatabase();
        database.friendInviteDao().updateAnswerStatus(userId, friendId, status);
        if (status == 1) {
            Friend friend = FriendFactory.newFriend(friendId);
            database.friendDao().insertFriends(Collections.singletonList(friend));
        }
        logger.info("onAnswerFriendInviteNotify#[%s -> %s], status: %s", userId, friendId, status);
        if (listener != null) {
            // The listener gets the row read back after the update, so it sees the stored status
            // rather than the raw notification.
            listener.onInviteAccepted(database.friendInviteDao().getFriendInvite(userId, friendId));
        }
    }

    @Override
    public void searchUserByKey(String key, Callback2<List<User>> callback) {
        userClient.requestPermission(key, result -> {
            OperationResult<List<User>> operationResult = new OperationResult<>(result);
            int dataSize = 0;
            if (result.isSuccess()) {
                AccountProto.Items items = result.getData();
                dataSize = items.getItemCount();
                UserDatabase database = getUserDatabase();
                List<User> userList = new ArrayList<>();
                if (dataSize > 0) {
                    for (ChatProto.UserInfo userInfo : items.getItemList()) {
                        userList.add(toUser(userInfo));
                    }
                    database.userDao().insertUserList(userList);
                }
                operationResult.setData(userList);
            }
            logger.info("searchUserByKey#key:%s, result size:%s", key, dataSize);
            if (callback != null) {
                callback.onResult(operationResult);
            }
        });
    }

    /**
     * The local copy of the current user is patched only after the server accepts the change, and
     * only if that user is already stored. Each field is copied only when the built message marks
     * it present, and the signature is taken from getDefaultValue when hasInputType is set.
     */
    @Override
    public void changeUserInfo(UserInfoBuilder builder, Callback2 callback) {
        AccountProto.Channel param = builder.build();
        userClient.fetchResult(param, result -> {
            if (result.isSuccess()) {
                UserDatabase database = getUserDatabase();
                User user = database.userDao().getUser(getCurrentUserId());
                if (user != null) {
                    if (param.hasTitle()) {
                        user.setNick(param.getTitle());
                    }
                    if (param.hasCount()) {
                        user.setSex(param.getCount());
                    }
                    if (param.hasSummary()) {
                        user.setAvatar(param.getSummary());
                    }
                    if (param.hasInputType()) {
                        user.setSignature(param.getDefaultValue());
                    }
                    database.userDao().insertUsers(user);
                }
            }
            logger.info("changeUserInfo# %s, success:%s", builder, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void changeFriendInfo(int subUserId, FriendBuilder builder, Callback2 callback) {
        CacheProto2.Record param = builder.build();
        friendClient.sendCommand(subUserId, param, result -> {
            logger.info("changeFriendInfo#subUserId：%s, friendInfo: %s success:%s", subUserId, builder, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void onKickOut(CacheProto2.Page packet) {
        if (packet.hasHeader()) {
            CacheProto2.Entry2 friendInfo = packet.getHeader();
            int friendUserId = friendInfo.getFlagCount();
            UserDatabase database = getUserDatabase();
            Friend oldFriend = database.friendDao().getFriend(friendUserId);
            Friend newFriend = FriendFactory.mergeFriend(oldFriend, friendInfo);
            logger.info("onChangeFriendInfoNotify#friendUserId: %s", friendUserId);
            if (newFriend.getStatus() == 0) {
                database.friendDao().insertFriends(Collections.singletonList(newFriend));
            } else {
                database.friendDao().deleteFriendsByIds(Collections.singletonList(friendUserId));
            }
        }
    }

    @Override
    public void getFriends(int subUserId, long updateTime, Callback2<ContactCache> callback) {
        friendClient.fetchHistoryPage(subUserId, updateTime, result -> {
            int dataSize = 0;
            int updateUserSize = 0;
            long latestTime = updateTime;
            ContactCache contactCache = new ContactCache();
            if (result.isSuccess()) {
                CacheProto2.ObjectList objectList = result.getData();
                latestTime = objectList.getTimestamp();
                dataSize = objectList.getGroupCount();
                if (dataSize > 0) {
                    List<CacheProto2.Entry2> list = objectList.getBlockList();
                    for (CacheProto2.Entry2 friendInfo : list) {
                        Friend friend = FriendFactory.toFriend(friendInfo);
                        if (friend.getStatus() == 0) {
                            contactCache.addFriend(friend);
                        }
                    }
                }
                updateUserSize = objectList.count();
                if (updateUserSize > 0) {
                    UserDatabase database = getUserDatabase();
                    List<User> userList = new ArrayList<>();
                    for (ChatProto.UserInfo userInfo : objectList.getEntries()) {
                        User user = toUser(userInfo);
                        userList.add(user);
                        contactCache.addUser(user);
                    }
                    database.userDao().insertUserList(userList);
                }
            }
            logger.info("getFriends#subUserId: %s, updateTime:[%s - > %s]  size:%s, updateUserSize: %s", subUserId, updateTime, latestTime, dataSize, updateUserSize);
            if (callback != null) {
                callback.onResult(new OperationResult<>(result, contactCache));
            }
        });
    }

    @Override
    public void deleteFriend(int subUserId, int toUserId, Callback2 callback) {
        friendClient.fetchSessionState(subUserId, toUserId, result -> {
            logger.info("delFriend#subUserId: %s, toUserId:%s success:%s", subUserId, toUserId, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void deleteFriendById(int friendId, Callback2 callback) {
        friendClient.fetchGroupMembers(friendId, result -> {
            if (result.isSuccess()) {
                UserDatabase database = getUserDatabase();
                database.friendDao().deleteFriendsByIds(Collections.singletonList(friendId));
            }
            logger.info("delFriend#toUserId:%s success:%s", friendId, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    /**
     * Looked up from DatabaseManager on each call rather than cached.
     */
    public final UserDatabase getUserDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    @Override
    public void syncInviteList(long updateTime, Callback2<Long> callback) {
        friendClient.fetchUserProfile(updateTime, result -> {
            int inviteSize = 0;
            int updateUserSize = 0;
            long latestTime = updateTime;
            if (result.isSuccess()) {
                CacheProto2.Batch inviteList = result.getData();
                latestTime = inviteList.getTimestamp();
                inviteSize = inviteList.getInviteCount();
                if (inviteSize > 0) {
                    UserDatabase database = getUserDatabase();
                    List<FriendInvite> friendInviteList = new ArrayList<>();
                    for (CacheProto2.FriendDeletion inviteInfo : inviteList.getInviteList()) {
                        // Each invite is converted against getCurrentUserId(), so unanswered invites
                        // whose sender matches it are stored with status 3.
                        friendInviteList.add(FriendFactory.toFriendInvite(getCurrentUserId(), inviteInfo));
                    }
                    database.friendInviteDao().insertFriendInvites(friendInviteList);
                }
                updateUserSize = inviteList.count();
                if (updateUserSize > 0) {
                    UserDatabase database = getUserDatabase();
                    List<User> userList = new ArrayList<>();
                    for (ChatProto.UserInfo userInfo : inviteList.getEntries()) {
                        userList.add(toUser(userInfo));
                    }
                    database.userDao().insertUserList(userList);
                }
            }
            logger.info("syncInviteList#inviteSize:%s, userSize: %s, latestUpdateTime: %s", inviteSize, updateUserSize, latestTime);
            if (callback != null) {
                callback.onResult(new OperationResult<>(result, latestTime));
            }
        });
    }

    @Override
    public void onFriendAdded(CacheProto2.Envelope notify) {
        // The user is stored before the friend so the log line can show the nick. The text "xxx"
        // is logged when the notification carries no body.
        User user = null;
        if (notify.hasBody()) {
            user = toUser(notify.getBody());
            getUserDatabase().userDao().insertUsers(user);
        }
        if (notify.hasHeader()) {
            // Unlike the sync paths, the pushed friend is inserted without checking its status.
            Friend friend = FriendFactory.toFriend(notify.getHeader());
            UserDatabase database = getUserDatabase();
            database.friendDao().insertFriends(Collections.singletonList(friend));
            logger.info("onAddFriendNotify#friendId: %s, userName: %s", friend.getUserId(), (user != null ? user.getNick() : "xxx"));
        }
    }

    @Override
    public void updateFriendInfo(FriendBuilder builder, Callback2 callback) {
        CacheProto2.Record param = builder.build();
        friendClient.sendRequest(param, result -> {
            if (result.isSuccess()) {
                int friendId = builder.getFriendId();
                UserDatabase database = getUserDatabase();
                Friend friend = database.friendDao().getFriend(friendId);
                if (friend != null) {
                    if (param.hasName()) {
                        friend.setRemark(param.getName());
                    }
                    if (param.hasUrl()) {
                        friend.setDescribe(param.getSubtitle());
                    }
                    if (param.hasOwner()) {
                        friend.setLabel(param.getPayloadText());
                    }
                    if (param.hasSize()) {
                        friend.setShieldStatus(param.getSize());
                    }
                    if (param.hasExtra()) {
                        friend.setTts(param.getCount());
                    }
                    if (param.hasLimit()) {
                        friend.setLocationShare(param.getLimit());
                    }
                    database.friendDao().updateFriends(friend);
                }
            }
            logger.info("changeFriendInfo#friendInfo: %s success:%s", builder, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void syncUsers(Set<Integer> userIdList, Callback2 callback) {
        int requestSize = userIdList == null ? 0 : userIdList.size();
        if (requestSize > 0) {
            friendClient.fetchMessagesByIds(userIdList, result -> {
                int dataSize = 0;
                if (result.isSuccess()) {
                    CacheProto2.Extension extension = result.getData();
                    dataSize = extension.count();
                    if (dataSize > 0) {
                        UserDatabase database = getUserDatabase();
                        List<User> userList = new ArrayList<>();
                        for (ChatProto.UserInfo userInfo : extension.getEntries()) {
                            userList.add(toUser(userInfo));
                        }
                        database.userDao().insertUserList(userList);
                    }
                }
                logger.info("syncUser#reqsize: %s success:%s, userSize: %s", requestSize, result.isSuccess(), dataSize);
                if (callback != null) {
                    callback.onResult(new OperationResult<>(result));
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(new OperationResult<>(0));
            }
        }
    }

    @Override
    public void getBlackList(int pageIndex, int pageSize, Callback2<List<User>> callback) {
        friendClient.fetchRecentContacts(pageIndex, pageSize, result -> {
            int dataSize = 0;
            List<User> userList = new ArrayList<>();
            if (result.isSuccess()) {
                CacheProto2.FriendInviteRequest friendInviteRequest = result.getData();
                dataSize = friendInviteRequest.getItemsCount();
                if (dataSize > 0) {
                    for (ChatProto.UserInfo userInfo : friendInviteRequest.getItemsList()) {
                        userList.add(toUser(userInfo));
                    }
                    UserDatabase database = getUserDatabase();
                    database.userDao().insertUserList(userList);
                }
            }
            logger.info("getBlackList#pageIndex: %s, pageSize: %s, size: %s", pageIndex, pageSize, dataSize);
            if (callback != null) {
                callback.onResult(new OperationResult<>(result, userList));
            }
        });
    }

    @Override
    public void inviteFriend(int subUserId, int toUserId, String detail, Callback2 callback) {
        friendClient.updateProfile(subUserId, toUserId, detail, "", result -> {
            logger.info("inviteFriend#subUserId: %s, toUserId:%s success:%s", subUserId, toUserId, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void setListener(FriendListener listener) {
        this.listener = listener;
    }

    @Override
    public void changeSubUserInfo(int userId, UserInfoBuilder builder, Callback2 callback) {
        AccountProto.Channel param = builder.build();
        userClient.queryStatus(userId, param, result -> {
            if (result.isSuccess()) {
                UserDatabase database = getUserDatabase();
                User user = database.userDao().getUser(userId);
                if (user != null) {
                    if (param.hasTitle()) {
                        user.setNick(param.getTitle());
                    }
                    if (param.hasCount()) {
                        user.setSex(param.getCount());
                    }
                    if (param.hasSummary()) {
                        user.setAvatar(param.getSummary());
                    }
                    if (param.hasInputType()) {
                        user.setSignature(param.getDefaultValue());
                    }
                    database.userDao().insertUsers(user);
                }
            }
            logger.info("changeUserInfo#subUserId: %s, %s , success:%s", userId, builder, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void removeFromBlackList(Set<Integer> userIdList, Callback2 callback) {
        int requestSize = userIdList == null ? 0 : userIdList.size();
        if (requestSize > 0) {
            friendClient.fetchMembersStatus(1, userIdList, result -> {
                logger.info("removeUserFromBlackList#size: %s, result: %s", requestSize, result.isSuccess());
                if (callback != null) {
                    callback.onResult(new OperationResult<>(result));
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(new OperationResult<>(0));
            }
        }
    }

    @Override
    public void onMessageReceived(CacheProto2.Item notify) {
        // A carried user profile is stored first, so the invite row written next can be shown with
        // up-to-date user data.
        boolean hasUserInfo = notify.hasValue();
        if (hasUserInfo) {
            User user = toUser(notify.getValue());
            UserDatabase database = getUserDatabase();
            database.userDao().insertUsers(user);
        }
        if (notify.hasDetail()) {
            int fromUserId = notify.getDetail().getSenderId();
            int toUserId = notify.getDetail().getStatus();
            FriendInvite friendInvite = FriendFactory.toFriendInvite(getCurrentUserId(), notify.getDetail());
            UserDatabase database = getUserDatabase();
            database.friendInviteDao().insertFriendInvites(Collections.singletonList(friendInvite));
            logger.info("onFriendInviteNotify#[%s -> %s], hasUserInfo: %s", fromUserId, toUserId, hasUserInfo);
            if (listener != null) {
                // The invite is read back by sender and receiver ids, the same pair it was stored
                // under.
                listener.onInviteReceived(database.friendInviteDao().getFriendInvite(fromUserId, toUserId));
            }
        }
    }

    @Override
    public void getOnlineFriends(Set<Integer> userIdList, Callback2 callback) {
        friendClient.syncAll(result -> {
            if (result.isSuccess()) {
                List<OnlineUser> onlineUsers = new ArrayList<>();
                UserDatabase database = getUserDatabase();
                List<Integer> dataList = database.friendDao().getAllFriendUserIds();
                int friendSize = dataList == null ? 0 : dataList.size();
                CacheProto2.IntList intList = result.getData();
                if (intList.getCount3() > 0) {
                    List<Integer> items = intList.getItemsList();
                    for (int userId : items) {
                        onlineUsers.add(new OnlineUser(userId));
                    }
                    if (dataList != null) {
                        // Mutates the list returned by the DAO, so what remains is the set of
                        // friends missing from the online list.
                        dataList.removeAll(items);
                    }
                }
                int addSize = onlineUsers.size();
                if (addSize > 0) {
                    database.onlineUserDao().insertOnlineUsers(onlineUsers);
                }
                int delSize = dataList == null ? 0 : dataList.size();
                if (delSize > 0) {
                    // friends no longer online are staged under one key and removed together
                    final String key = String.valueOf(System.currentTimeMillis());
                    // The staged rows must be written before the online-user delete that selects
                    // by the same business type and key. They are cleared afterwards so they do
                    // not accumulate.
                    List<StagingOperationData> list = StagingOperationData.buildStagingOperationData("staging_online_user", key, dataList);
                    database.stagingOperationDataDao().insertAll(list);
                    database.onlineUserDao().deleteByBusinessTypeAndBatchTag("staging_online_user", key);
                    database.stagingOperationDataDao().deleteByBusinessTypeAndBatchTag("staging_online_user", key);
                }
                logger.info("getOnlineFriend#friendSize: %s, [+%s, -%s]", friendSize, addSize, delSize);
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void onResult(AccountProto.Binding notify) {
        if (notify != null && notify.hasValue()) {
            User user = toUser(notify.getValue());
            UserDatabase database = getUserDatabase();
            database.userDao().insertUsers(user);
        }
    }

    @Override
    public void answerInvite(int toId, int fromId, int status, Callback2 callback) {
        friendClient.queryRecordRange(toId, fromId, status, "", result -> {
            logger.info("answerInvite#subUserId: %s, inviteUserId:%s status:%s, success:%s", toId, fromId, status, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void answerInviteFromUser(int fromId, int status, Callback2 callback) {
        friendClient.queryRecord(fromId, status, "", result -> {
            if (result.isSuccess()) {
                UserDatabase database = getUserDatabase();
                // Here the sender is the first key and getCurrentUserId() the second, the reverse of
                // the order in onAckReceived.
                database.friendInviteDao().updateAnswerStatus(fromId, getCurrentUserId(), status);
                if (status == 1) {
                    Friend friend = FriendFactory.newFriend(fromId);
                    database.friendDao().insertFriends(Collections.singletonList(friend));
                }
            }
            logger.info("answerInvite#inviteUserId:%s status:%s, success:%s", fromId, status, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void addToBlackList(Set<Integer> userIdList, Callback2 callback) {
        int requestSize = userIdList == null ? 0 : userIdList.size();
        if (requestSize > 0) {
            friendClient.fetchMembersStatus(0, userIdList, result -> {
                logger.info("addUserInBlackList#size: %s, result: %s", requestSize, result.isSuccess());
                if (callback != null) {
                    callback.onResult(new OperationResult<>(result));
                }
            });
        } else {
            if (callback != null) {
                callback.onResult(new OperationResult<>(0));
            }
        }
    }

    @Override
    public void onStatusChanged(CacheProto2.ValueMessage notify) {
        if (notify.hasFlag()) {
            int friendId = notify.getFlagCount();
            UserDatabase database = getUserDatabase();
            database.friendDao().deleteFriendsByIds(Collections.singletonList(friendId));
            logger.info("onDeleteFriendNotify#friendId: %s", friendId);
            if (listener != null) {
                listener.onFriendDeleted(notify.getFlagCount());
            }
        }
    }

    @Override
    public void sendInvite(int toId, String detail, Callback2 callback) {
        friendClient.submitReport(toId, detail, "", result -> {
            if (result.isSuccess()) {
                FriendInvite friendInvite = FriendFactory.newFriendInvite(getCurrentUserId(), toId, detail);
                UserDatabase database = getUserDatabase();
                database.friendInviteDao().insertFriendInvites(Collections.singletonList(friendInvite));
            }
            logger.info("inviteFriend#toUserId:%s success:%s", toId, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    @Override
    public void setConfig(int userId, String name, String value, Callback2 callback) {
        userClient.sendCommand(userId, name, value, result -> {
            logger.info("setConfig#userId: %s, name: %s, content: %s, success: %s", userId, name, value, result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }
}
