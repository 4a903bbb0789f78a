/*
 * Connects a messaging data-source interface to a remote RPC service and the local user database.
 * Each request method sends one call through messageService. Its callback writes any returned
 * messages, users, sessions or online counts through the database DAOs, then wraps the response in
 * an OperationResult for the caller's Callback2. Push callbacks store incoming messages, join
 * multi-packet type 3 (PTT) messages through the shared pendingMessages map, update session rows
 * and forward events to the one registered MessageObserver. Outgoing messages go either through
 * sendMessage, which keeps database state for the send, or through observeMessage, which reports
 * status changes as LiveData without writing to the database.
 */
package quanemex.session2;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.data.api.db.memory.MemoryDatabase;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.business.BusinessSessionHelper;
import com.melvabex.sdk.api.group.Group;
import com.melvabex.sdk.api.group.Member;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.PttMessage;
import com.melvabex.sdk.api.session.message.RevocationMessage;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.api.user.OnlineUser;
import com.melvabex.sdk.api.user.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.NotNull;

import quanemex.rpc.LocationPushListener;
import quanemex.proto.ChatProto;
import quanemex.proto.ConfigProto;
import quanemex.proto.MessageProtos;
import quanemex.proto.MessageProto;
import quanemex.message4.Message2;
import quanemex.message4.MessageObserver;
import quanemex.message4.Session;
import quanemex.message4.MessageSource;
import quanemex.database.AppSession;
import quanemex.util2.FileUtils;
import quanemex.util2.Logger2;
import quanemex.group2.GroupMapper;
import quanemex.util2.CommonUtils;
import quanemex.message4.MessageDataSource;
import quanemex.converter.ModelConverter;
import quanemex.database.DatabaseManager;
import quanemex.sdk.SdkFactory;
import quanemex.executor.AppExecutors;
import quanemex.storage.Callback2;
import quanemex.storage.OperationResult;
import quanemex.rpc.LocationRpcApi;
import quanemex.location4.LocationConverter;
import quanemex.message4.SessionOnlineSize;
import quanemex.group.GroupVersion;

public class MessageManager extends AppSession implements MessageDataSource, LocationPushListener {
    public final Logger2 logger = Logger2.getInstance();
    // Incomplete incoming PTT messages, keyed by "sessionType_sessionId_msgId"
    public final Map<String, Message2> pendingMessages = new ConcurrentHashMap<>();
    /**
     * Fetched once from SdkFactory in the constructor; every remote request and every push in this
     * class goes through this one service object.
     */
    public final LocationRpcApi messageService;
    /**
     * Holds a single observer that addObserver replaces on each call; it stays null until then, so
     * every notification path checks it before use.
     */
    public MessageObserver listener;

    /**
     * Registers this instance as the push listener during construction, so onLocationEvent and the
     * other push callbacks can run before any observer is set.
     */
    public MessageManager() {
        messageService = SdkFactory.getInstance().getLocationRpcApi();
        messageService.setPushListener(this);
    }

    private MemoryDatabase getMemoryDatabase() {
        return DatabaseManager.getInstance().getMemoryDatabase();
    }

    /**
     * Sends requestLocationHistory for the session and only logs and forwards the response; no
     * local data is changed. A null callback is allowed, as in every request method here.
     */
    @Override
    public void clearMessages(long sessionId, int sessionType, Callback2 callback) {
        messageService.requestLocationHistory(sessionId, sessionType, result -> {
            logger.info("removeSession#remove session[%s, %s] result:%s", sessionType, sessionId, result.getResultCode());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    /**
     * The callback's value is the latest time from the response, or timeFrom unchanged when the
     * call fails; for example, a failed call with timeFrom 1000 reports 1000, so the caller can
     * retry from the same point.
     */
    @Override
    public void queryMessageIds(long timeFrom, int timeType, Callback2<Long> callback) {
        messageService.requestLocationStatus(timeFrom, timeType, result -> {
            long timeTo = timeFrom;
            if (result.isSuccess()) {
                MessageProto.LatestResponse customBatch = result.getData();
                timeTo = customBatch.getLatestTime();
                int size = customBatch.getSessionCount();
                logger.info("getLatestSession#time:[%s - > %s], type: %s, size:%s", timeFrom, timeTo, timeType, size);
                if (size > 0) {
                    final List<Message2> messages = new ArrayList<>();
                    final List<User> users = new ArrayList<>();
                    // For each returned entry, the message is built with buildMessage so stored
                    // content is kept, the session row is synced with the entry's sync time and
                    // read id, and senders not yet stored are queued as users.
                    for (MessageProtos.LockInfo data : customBatch.getSessionList()) {
                        final Message2 message = buildMessage(data.getMsgData());
                        messages.add(message);
                        updateSessionBySync(data.getSyncTime(), data.getReadMsgId(), message);
                        final String nickname = message.getFromUserName();
                        if (!TextUtils.isEmpty(nickname)) {
                            final int senderUid = message.getFromClientId();
                            // A sender is queued only when it has a non-empty nickname and no
                            // stored user row; the lookup sees only rows already in the database,
                            // not users queued earlier in this loop.
                            final User oldUser = getUserDatabase().userDao().getUser(senderUid);
                            if (oldUser == null) {
                                User user = ModelConverter.createUser(senderUid);
                                user.setNick(nickname);
                                users.add(user);
                            }
                        }
                        // Type 6 messages are passed to handleRevocationMessages one at a time,
                        // inside the loop and before the batch insert of this response's messages.
                        if (message.getMessageType() == 6) {
                            handleRevocationMessages(Collections.singletonList(message));
                        }
                    }
                    if (!users.isEmpty()) {
                        getUserDatabase().userDao().insertUserList(users);
                    }
                    // The messages are inserted in one batch only after every session update and
                    // revocation for the response has run.
                    getUserDatabase().messageDao().insertAll(messages);
                }
            }
            // getGroupApi().disconnect() runs after every response, whether or not it succeeded,
            // and before the caller is called back.
            getGroupApi().disconnect();
            if (callback != null) {
                callback.onResult(new OperationResult<>(result, timeTo));
            }
        });
    }

    /**
     * Any status other than 1 is sent as 0, so only 1 starts; the log label uses the same test and
     * shows STOP for every other value.
     */
    @Override
    public void markRead(int subUserId, int status, int duration, Callback2 callback) {
        messageService.requestSessionLocation(subUserId, status != 1 ? 0 : 1, duration, result -> {
            logger.debug("setMonitorControl#subUserId: %s, duration: %s, %s isSuccess: %s ", subUserId, duration,
                    status == 1 ? "START" : "STOP", result.isSuccess());
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    /**
     * The callback value is the response's msgId when it is present, otherwise startCursorId; for
     * example, a failed call or a reply without msgId, with startCursorId 40, reports 40.
     */
    @Override
    public void loadMessages(long sessionId, int sessionType, int startCursorId, Callback2<Integer> callback) {
        messageService.requestLocationPolicy(sessionId, sessionType, startCursorId, result -> {
            int maxCursorId = startCursorId;
            if (result.isSuccess()) {
                if (result.getData().hasMsgId()) {
                    maxCursorId = result.getData().getMsgId();
                }
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(result, maxCursorId));
            }
        });
    }

    /**
     * Sends the id set and, on success, stores every user info in the response as a User row,
     * converted with toUser; a null id set is logged as size 0.
     */
    @Override
    public void recallMessages(long sessionId, int sessionType, Set<Integer> messageIds, Callback2 callback) {
        messageService.requestLocationSubscribe(sessionId, sessionType, messageIds, result -> {
            int messageIdsSize = messageIds == null ? 0 : messageIds.size();
            int resultSize = 0;
            if (result.isSuccess()) {
                MessageProto.MessageIdsResponse customPageList = result.getData();
                // resultSize counts the users returned, not messages, and the log reports it next
                // to the number of ids sent.
                resultSize = customPageList.getUserCount();
                if (resultSize > 0) {
                    List<User> users = new ArrayList<>();
                    for (ChatProto.UserInfo member : customPageList.getUserList()) {
                        users.add(toUser(member));
                    }
                    getUserDatabase().userDao().insertUserList(users);
                }
            }

            logger.info("getUserInfo#[%s, %s] requestSize: %s, resultSize: %s", sessionType, sessionId, messageIdsSize, resultSize);
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    /**
     * On success, each returned user id is stored as an online user, and the session's online
     * count is stored under its session key with the tag session_online_size.
     */
    @Override
    public void resendMessages(long sessionId, int sessionType, Callback2 callback) {
        messageService.requestStopLocation(sessionId, sessionType, result -> {
            int resultSize = 0;
            if (result.isSuccess()) {
                String sessionKey = SessionKeyBuilder.getSessionKey(sessionId, sessionType);
                MessageProto.SessionInfoResponse msgOnline = result.getData();
                // The recorded size is the response's online count, not the length of the user id
                // list, so the two can differ.
                resultSize = msgOnline.getOnlineCount();
                List<OnlineUser> onlineUsers = new ArrayList<>();
                for (int userId : msgOnline.getUserIdList()) {
                    onlineUsers.add(new OnlineUser(userId));
                }
                getUserDatabase().onlineUserDao().insertOnlineUsers(onlineUsers);
                getUserDatabase().sessionOnlineSizeDao().insert(new SessionOnlineSize(sessionKey, resultSize, "session_online_size"));
            }
            logger.info("getOnlineMember#[%s, %s] size: %s", sessionType, sessionId, resultSize);
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    /**
     * On success, the inclusive range startCursorId to endCursorId is expanded into an id set, for
     * example 5 and 8 give {5, 6, 7, 8}, and the returned messages are converted and stored; when
     * start is greater than end the set is empty.
     */
    @Override
    public void deleteMessages(final long sessionId, final int sessionType, int startCursorId, int endCursorId, Callback2 callback) {
        logger.debug("GetMessage#UnreadMessage[%s, %s], %s -> %s", sessionType, sessionId, startCursorId, endCursorId);
        messageService.requestLocationUpdate(sessionId, sessionType, startCursorId, endCursorId, result -> {
            if (result.isSuccess()) {
                Set<Integer> inputMsgIds = new HashSet<>();
                for (int id = startCursorId; id <= endCursorId; id++) {
                    inputMsgIds.add(id);
                }
                convertMessages(sessionId, sessionType, inputMsgIds, result.getData().getMsgList());
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    /**
     * Requests exactly the given ids and stores whatever messages come back through
     * convertMessages, which also adds unknown senders and handles type 6 messages.
     */
    @Override
    public void queryUnread(long sessionId, int sessionType, Set<Integer> messageIds, Callback2 callback) {
        logger.debug("GetMessage#[%s, %s], ids: %s", sessionType, sessionId, CommonUtils.join(messageIds));
        messageService.requestUserLocations(sessionId, sessionType, messageIds, result -> {
            if (result.isSuccess()) {
                convertMessages(sessionId, sessionType, messageIds, result.getData().getMsgList());
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    /**
     * Returns the ids in ascending order joined by CommonUtils.join, or an empty string for a null
     * or empty set; for example {9, 2, 5} is joined in the order 2, 5, 9.
     */
    public final String sortedIdsString(Set<Integer> messageIds) {
        String repeatIdsString28;
        if (messageIds != null && messageIds.size() > 0) {
            List<Integer> sortBefore = new ArrayList<>(messageIds);
            Collections.sort(sortBefore);
            repeatIdsString28 = CommonUtils.join(sortBefore);
        } else {
            repeatIdsString28 = "";
        }
        return repeatIdsString28;
    }

    /**
     * For each id with no stored message in the session, creates an empty placeholder with
     * MessageConverter.createEmptyMessage and inserts them all in one batch; ids already stored
     * are left alone. messageIds must not be null, since it is iterated and its size is logged.
     */
    public final void insertInvalidMessages(long sessionId, int sessionType, Set<Integer> messageIds) {
        List<Message2> messages = new ArrayList<>();
        for (int cursorId : messageIds) {
            Message2 localMessage = getUserDatabase().messageDao().getUntaggedEntity(sessionId, sessionType, cursorId);
            if (localMessage == null) {
                Message2 message = MessageConverter.createEmptyMessage(sessionId, sessionType, cursorId);
                messages.add(message);
            }
        }

        if (!messages.isEmpty()) {
            getUserDatabase().messageDao().insertAll(messages);
        }
        logger.info("GetMessage#insertInvalidMsg#[%s, %s], input: %s, insert: %s", sessionType, sessionId,
                messageIds.size(), messages.size());
    }

    /**
     * Builds each server message, queues named senders that have no user row, inserts users before
     * messages, then handles type 6 messages. Returns the built messages, which is empty when the
     * server list is null or empty.
     */
    public final List<Message2> convertMessages(final long sessionId, final int sessionType,
                                                final Set<Integer> messageIds, final List<MessageProtos.Detail> serviceResultMsg) {
        final List<User> users = new ArrayList<>();
        final List<Message2> resultMsg = new ArrayList<>();
        final List<Message2> revocationMsg = new ArrayList<>();
        int serviceResultSize = 0;

        if (serviceResultMsg != null) {
            serviceResultSize = serviceResultMsg.size();
        }
        List<Long> ids = null;
        if (serviceResultSize > 0) {
            for (MessageProtos.Detail msgData : serviceResultMsg) {
                final Message2 message = buildMessage(msgData);

                resultMsg.add(message);

                final String nickname = message.getFromUserName();
                if (!TextUtils.isEmpty(nickname)) {
                    final int senderUid = message.getFromClientId();
                    final User oldUser = getUserDatabase().userDao().getUser(senderUid);
                    if (oldUser == null) {
                        User user = ModelConverter.createUser(senderUid);
                        user.setNick(nickname);
                        users.add(user);
                    }
                }
                if (message.getMessageType() == 6) {
                    revocationMsg.add(message);
                }
            }
            if (!users.isEmpty()) {
                getUserDatabase().userDao().insertUserList(users);
            }

            if (!resultMsg.isEmpty()) {
                // ids holds what insertAll returns and is only counted in the log line below.
                ids = getUserDatabase().messageDao().insertAll(resultMsg);
            }

            // Revocations are handled after the batch insert, so a target message that arrives in
            // the same batch is already stored when handleRevocationMessages looks it up, and only
            // its status changes.
            if (!revocationMsg.isEmpty()) {
                handleRevocationMessages(revocationMsg);
            }
        }
        logger.info("onGetMessage#[%s, %s], serviceResultSize: %s, getMsgSize: %s, revocationMsgSize: %s writeDbSize: %s",
                sessionType, sessionId, serviceResultSize, resultMsg.size(), revocationMsg.size(),
                ids == null ? 0 : ids.size());
        return resultMsg;
    }

    /**
     * Handles one pushed message: type 3 packets are stored and joined across pushes, type 4 is
     * only passed on, and all other types are inserted and update their session. The observer
     * hears about every push, including unfinished packets.
     */
    @Override
    public void onLocationEvent(MessageProtos.MessageNotify notifyMsg) {
        MessageProtos.Detail msgData = notifyMsg.getValue();

        final int messageId = msgData.getMsgId();
        final int msgType = msgData.getMsgType();
        final int senderId = msgData.getSenderId();
        final int sessionType = msgData.getSessionType();

        // Built straight from the push data with MessageConverter, without merging a stored copy
        // as buildMessage does.
        final Message2 message = MessageConverter.buildMessageFromData(getCurrentUserId(), msgData);
        final long sessionId = message.getSessionId();

        // A zero sender or session type is only logged as an error; the message is still processed
        // below.
        if (senderId == 0 || sessionType == 0) {
            logger.error("onReceiveMessage#error!!!senderId:%s, (%s, %s), msgType: %s, time:%s, onlineMember: %s",
                    senderId, sessionType, sessionId, msgType, msgData.getCreated(), notifyMsg.getCount());
        }

        long dbId;
        boolean completed;

        if (sessionType == 8) {
            BusinessSessionHelper.getBusinessServiceIdBySessionId(sessionId);
            BusinessSessionHelper.getBusinessCustomerIdBySessionId(sessionId);
        }

        String sessionKey = SessionKeyBuilder.getSessionKey(sessionId, sessionType);
        // Type 3 messages arrive as several pushes sharing one message id. The first push inserts
        // the row and creates the audio file. Later pushes append audio and merge packet fields
        // into the cached copy.
        if (message.getMessageType() == 3) {
            ContentMessage contentMessage = ContentMessage.parseContent(message.getContent());
            PttMessage pttMessage = contentMessage.getPttMessage();


            byte[] pcmData = message.getBytes();
            int pcmLen = 0;
            if (pcmData != null) {
                pcmLen = pcmData.length;
            }
            int curTimeMillis = pttMessage.getTimeMillis();
            completed = pttMessage.isCompleted();

            // The pending key is sessionType_sessionId_msgId; for example, session type 2, session
            // 100 and message 7 give 2_100_7.
            Message2 pendingMsg = getPendingMessage(sessionId, sessionType, messageId);
            if (pendingMsg == null) {
                logger.info("onReceiveMessage#pttMsg: %s", pttMessage);
                // The local file path is written into the content before the insert, so the stored
                // row already points at the file that the following lines create.
                String filePath = getPathProvider().createPttPath(sessionKey, senderId);
                pttMessage.setLocalPath(filePath);
                message.setContent(ContentMessage.build(pttMessage).toContent());
                dbId = getUserDatabase().messageDao().insert(message);
                message.setDbId(dbId);
                // Writing the codec header with append false starts the file fresh; the first
                // packet's audio is then appended, and later packets only append to the same path.
                FileUtils.writeBytes(MessageConverter.codecHeader(pttMessage.getCodecType()), pttMessage.getLocalPath(), false);
                if (pcmLen > 0) {
                    FileUtils.writeBytes(pcmData, pttMessage.getLocalPath(), true);
                }
                // The inserted message is cached even when this first packet is already marked
                // completed; the completed check below removes it again.
                cachePendingMessage(sessionId, sessionType, messageId, message);
                // Only the first packet updates the session, so a multi-packet message adds at
                // most one unread.
                updateSessionByMessage(message);
            } else {
                dbId = pendingMsg.getDbId();
                message.setDbId(dbId);
                // The merged message keeps the first packet's db id and creation time, so the
                // observer sees one message growing rather than a new one per packet.
                message.setCreatedTime(pendingMsg.getCreatedTime());
                ContentMessage pendingContentMessage = ContentMessage.parseContent(pendingMsg.getContent());
                PttMessage pendingPttMessage = pendingContentMessage.getPttMessage();

                pendingPttMessage.setCodecType(pttMessage.getCodecType());

                int cacheSource = pendingPttMessage.getSource();
                int curSource = pttMessage.getSource();
                // The source is replaced only when it changed and the new value is neither 1 nor
                // 5; for example, cached 2 with incoming 5 stays 2, while incoming 4 becomes 4.
                if ((curSource != cacheSource) && (curSource != 1 && curSource != 5)) {
                    pendingPttMessage.setSource(pttMessage.getSource());
                }

                pendingPttMessage.setMarker(pttMessage.getMarker());
                pendingPttMessage.setSeq(pttMessage.getSeq());
                pendingPttMessage.setPackageSeq(pttMessage.getPackageSeq());
                pendingPttMessage.setFrameCount(pttMessage.getFrameCount());
                pendingPttMessage.setMonitor(pttMessage.getMonitor());

                pendingPttMessage.setCompleted(completed);
                // Packet durations add up: a cached 1200 plus a packet of 400 stores 1600 in the
                // merged content.
                pendingPttMessage.setTime(pendingPttMessage.getTimeMillis() + curTimeMillis);
                message.setContent(ContentMessage.build(pendingPttMessage).toContent());
                cachePendingMessage(sessionId, sessionType, messageId, message);
                if (pcmLen > 0) {
                    FileUtils.writeBytes(pcmData, pendingPttMessage.getLocalPath(), true);
                }
            }

            // A completed transmission leaves the cache. The stored row's content is rewritten
            // only when earlier packets existed, since a single-packet message was inserted with
            // its final content already.
            if (completed) {
                removePendingMessage(sessionId, sessionType, messageId);
                if (pendingMsg != null) {
                    getUserDatabase().messageDao().updateContent(message.getDbId(), message.getContent());
                }
            }
        } else if (message.getMessageType() == 4) {
            // Type 4 is not stored; its db id comes from getServerTime(), and no session row is
            // changed.
            dbId = getServerTime();
            message.setDbId(dbId);
            completed = true;
        } else {
            // Every other type is inserted once and then updates or creates its session.
            dbId = getUserDatabase().messageDao().insert(message);
            message.setDbId(dbId);
            updateSessionByMessage(message);
            completed = true;
        }

        // Type 6 messages are handled after the message itself has been stored or passed on.
        if (message.getMessageType() == 6) {
            handleRevocationMessages(Collections.singletonList(message));
        }

        // Only completed messages mark the sender as an online user and get the receive log;
        // unfinished type 3 packets skip both.
        if (completed) {
            getUserDatabase().onlineUserDao().insertUserIdIgnore(senderId);
            logger.info("onReceiveMessage#id: %s, senderId: %s, [%s, %s], msgId: %s, msgType: %s", dbId, senderId,
                    sessionType, sessionId, messageId, msgType);
        }
        // Copying the field into a local keeps the null check and the call on the same observer if
        // addObserver runs meanwhile; completed is false for unfinished type 3 packets.
        MessageObserver observer = this.listener;
        if (observer != null) {
            observer.onReceiveMessage(message, completed);
        }
    }

    /**
     * For each message that carries a RevocationMessage, marks the target message with status 3,
     * creating an empty placeholder when the target is not stored yet, and writes all targets in
     * one batch. Messages without revocation content are skipped but still counted in totalSize.
     */
    public final void handleRevocationMessages(@NotNull final List<Message2> revocationMessages) {
        int totalSize = revocationMessages.size();
        int resultCount = 0;
        List<Message2> revocationResult = new ArrayList<>();
        for (Message2 message : revocationMessages) {
            final long sessionId = message.getSessionId();
            final int sessionType = message.getSessionType();
            final ContentMessage contentMessage = ContentMessage.parseContent(message.getContent());
            final RevocationMessage revocationMessage = contentMessage.getRevocationMessage();
            if (revocationMessage != null) {
                final int revocationMsgId = revocationMessage.getRevocationMsgId();
                Message2 revocationMsg = getUserDatabase().messageDao().getUntaggedEntity(sessionId, sessionType, revocationMsgId);
                if (revocationMsg == null) {
                    // A placeholder's time is set just after the latest earlier message, capped by
                    // the revocation's own creation time. For example, previous 500 and revocation
                    // 900 give 501, and previous 950 gives 900. With no positive previous value
                    // the revocation time is used.
                    final Long maxDbId = getUserDatabase().messageDao().getPreviousCreatedTime(sessionId, sessionType, revocationMsgId);
                    long curDbId = message.getCreatedTime();
                    if (maxDbId != null && maxDbId > 0) {
                        curDbId = Math.min(maxDbId + 1, curDbId);
                    }
                    revocationMsg = MessageConverter.createEmptyMessage(sessionId, sessionType, revocationMsgId);
                    revocationMsg.setFromClientId(message.getFromClientId());
                    revocationMsg.setCreatedTime(curDbId);
                    revocationMsg.setUpdateTime(curDbId);
                    resultCount++;
                }
                // Both stored targets and new placeholders get status 3 and are written through
                // the same insertAll call.
                revocationMsg.setStatus(3);
                revocationResult.add(revocationMsg);
            }
        }

        List<Long> ids = null;
        if (!revocationResult.isEmpty()) {
            ids = getUserDatabase().messageDao().insertAll(revocationResult);
        }

        logger.info("GetMessage#handleRevocationMsgSize: %s, createMessageSize: %s, writeDbIdList: %s", totalSize,
                resultCount, ids == null ? 0 : ids.size());
    }

    /**
     * Looked up from DatabaseManager on every call rather than held in a field.
     */
    public final UserDatabase getUserDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    /**
     * monitorId stays -1 when the notification has none. The values are only logged and passed to
     * the observer; no database state changes.
     */
    @Override
    public void onLocationUpdate(MessageProtos.BurstControlNotify ntfBurstControl) {
        int monitorId = -1;
        int sessionType = ntfBurstControl.getSessionType();
        long sessionId = ntfBurstControl.getSessionId();

        int burstTime = ntfBurstControl.getBurstTime();
        if (ntfBurstControl.hasMonitorId()) {
            monitorId = ntfBurstControl.getMonitorId();
        }
        logger.info("onBurstControl#[%s, %s], %s, %s", sessionType, sessionId, monitorId, burstTime);

        MessageObserver observer = this.listener;
        if (observer != null) {
            observer.onBurstEvent(sessionId, sessionType, monitorId, burstTime);
        }
    }

    /**
     * Logs status 1 as START and any other value as STOP, then passes the raw values to
     * notifyUnreadChanged unchanged.
     */
    @Override
    public void onLocationStatus(MessageProtos.MonitorControlNotify ntfMonitorControl) {
        int monitorId = ntfMonitorControl.getMonitorId();
        int status = ntfMonitorControl.getStatus();
        int duration = ntfMonitorControl.getDuration();
        logger.info("onMonitorControl#monitorId: %s, status: %s, duration: %s ", monitorId,
                (status == 1) ? "START" : "STOP", duration);
        MessageObserver observer = this.listener;
        if (observer != null) {
            observer.notifyUnreadChanged(monitorId, status, duration);
        }
    }

    /**
     * Creates or updates the session row for a synced message. The read position comes from
     * syncIndex, and unread messages are counted unless the session is shielded. A shielded
     * session adds 0 unread and moves its drop id to the message id.
     */
    public final void updateSessionBySync(long serverTimestamp, int syncIndex, Message2 message) {
        final long sessionId = message.getSessionId();
        final int sessionType = message.getSessionType();
        final int serviceMsgId = message.getMessageId();
        boolean isShield = false;
        // Type 1 sessions use the session id as a friend id and type 2 as a group id; every other
        // type is never shielded here.
        if (sessionType == 1) {
            Friend friend = getUserDatabase().friendDao().getFriend((int) sessionId);
            if (friend != null) {
                if (friend.getShieldStatus() == 1) {
                    isShield = true;
                }
            }
        } else if (sessionType == 2) {
            // Group shielding is read from the member row found with getCurrentUserId() for this
            // group.
            Member groupMember = getUserDatabase().groupMemberDao().getGroupMember(sessionId, getCurrentUserId());
            if (groupMember != null) {
                if (groupMember.getShieldStatus() == 1) {
                    isShield = true;
                }
            }
        }

        logger.debug("updateSessionBySync#[%s, %s], isShield: %s, readMessageId:%s, msgId:%s", sessionType, sessionId,
                isShield, syncIndex, serviceMsgId);
        Session session = getUserDatabase().sessionDao().getSessionByIdAndType(sessionId, sessionType);
        if (session == null) {
            Session newSession = SessionFactory.createSession(message);
            newSession.setReadMessageId(syncIndex);
            if (isShield) newSession.setDropMessageId(serviceMsgId);
            // New-session unread is the latest id minus the read id, floored at 0; for example,
            // latest 20 and read 15 give 5, and read 25 gives 0.
            int unReadCount = isShield ? 0 : Math.max(newSession.getLatestMessageId() - newSession.getReadMessageId(), 0);
            newSession.setUnReadCount(unReadCount);
            newSession.setLatestSyncTime(serverTimestamp);
            getUserDatabase().sessionDao().insertSession(newSession);

            // A new type 2 session queues a member sync from the stored group's member version, or
            // 0 when no group row exists; type 8 queries staff.
            if (sessionType == 2) {
                Group group = getUserDatabase().groupDao().getGroup(sessionId);
                getGroupRegistry().addSyncGroupTask(sessionId, group == null ? 0 : group.getCurrentMemberVersion());
            } else if (sessionType == 8) {
                getGroupApi().queryStaffsByGroup(sessionId);
            }
            logger.debug("insertSessions#[%s %s]", newSession.getSessionKey(), newSession.getSessionId());
        } else {
            // Seconds since the epoch, passed to updateUpdateTimeIfNewer.
            final long curTime = System.currentTimeMillis() / 1000;
            // The base is the higher of drop id and latest id, so ids already counted or dropped
            // add nothing; for example, drop 10, latest 12 and incoming 15 add 3 unread.
            int cacheMsgId = Math.max(session.getDropMessageId(), session.getLatestMessageId());
            int unReadCount = session.getUnReadCount();
            // The status is set to 1 only when the synced id is newer than the base, even for
            // shielded sessions that add no unread.
            if (serviceMsgId > cacheMsgId) {
                int offsetCursor = isShield ? 0 : serviceMsgId - cacheMsgId;
                unReadCount += offsetCursor;
                session.setStatus(1);
            }

            session.setReadMessageId(syncIndex);
            session.setUnReadCount(unReadCount);
            if (isShield) session.setDropMessageId(serviceMsgId);
            session.updateLatestMessage(message);
            session.updateUpdateTimeIfNewer(curTime);

            // Group or staff syncs are queued only when this sync time is later than the stored
            // one, so repeated syncs with the same time do not queue them again.
            if (serverTimestamp > session.getLatestSyncTime()) {
                session.setLatestSyncTime(serverTimestamp);

                if (sessionType == 2) {
                    Group group = getUserDatabase().groupDao().getGroup(sessionId);
                    getGroupRegistry().addSyncGroupTask(sessionId, group == null ? 0 : group.getCurrentMemberVersion());
                } else if (sessionType == 8) {
                    getGroupApi().queryStaffsByGroup(sessionId);
                }
            }
            getUserDatabase().sessionDao().updateSession(session);
            logger.debug("updateSession#[%s %s]", session.getSessionKey(), session.getSessionId());
        }
    }

    /**
     * The callback value is the number of messages converted and stored, or 0 on failure.
     */
    @Override
    public void countMessages(long sessionId, int sessionType, int minMessageId, int count, Callback2<Integer> callback) {
        // The id set comes from MessageConverter.rangeMsgIdsBySize and is used for the log minimum
        // and for convertMessages; Collections.min throws if that set is empty.
        final Set<Integer> messageIds = MessageConverter.rangeMsgIdsBySize(minMessageId, count);
        final int size = messageIds.size();
        final int minId = Collections.min(messageIds);
        messageService.requestLocationQuery(sessionId, sessionType, minMessageId, count, result -> {
            int resultSize = 0;
            int resultMinId = -1;
            if (result.isSuccess()) {
                final List<Message2> messages = convertMessages(sessionId, sessionType, messageIds, result.getData().getMsgList());
                resultSize = messages.size();
                // With no messages returned, resultMinId is minMessageId + 1, otherwise it is the
                // smallest returned id; for example, minMessageId 30 with nothing returned gives
                // 31.
                if (resultSize == 0) {
                    resultMinId = minMessageId + 1;
                } else {
                    resultMinId = Collections.min(MessageConverter.collectMsgIds(messages));
                }

                // When nothing comes back, the session's drop id is raised to resultMinId if that
                // is higher; for example, a drop id of 20 becomes 31 and a drop id of 40 stays.
                if (resultSize <= 0) {
                    Session session = getUserDatabase().sessionDao().getSessionByIdAndType(sessionId, sessionType);
                    if (session != null) {
                        if (resultMinId > session.getDropMessageId()) {
                            session.setDropMessageId(resultMinId);
                            getUserDatabase().sessionDao().updateSession(session);
                        }
                    }
                }
            }
            logger.info("GetMessage#[%s, %s] request:(%s, %s), %s -> count: %s, min: %s ", sessionType, sessionId,
                    minMessageId, minId, size, resultSize, resultMinId);
            if (callback != null) {
                callback.onResult(new OperationResult<>(result, resultSize));
            }

        });

    }

    /**
     * Sends one message or one type 3 packet. Only a first package records the sending state and
     * media record. Only a completed packet, or any other message type, writes the server id and
     * time, refreshes the session and clears the sending entry.
     */
    public final void sendMessageInternal(Message2 message, Callback2 callback) {
        final long pendingMessageDbId = message.getDbId();
        boolean firstPackage = true;
        boolean newPttMsg = true;
        if (message.getMessageType() == 3) {
            final ContentMessage outgoingContentMessage = ContentMessage.parseContent(message.getContent());
            final PttMessage outgoingPttMessage = outgoingContentMessage.getPttMessage();
            // Both flags stay true for other types; for type 3 without a PttMessage both become
            // false, so no state is recorded before or after the call.
            firstPackage = outgoingPttMessage != null && outgoingPttMessage.isFirstPackage();
            newPttMsg = outgoingPttMessage != null && outgoingPttMessage.isCompleted();
        }

        if (firstPackage) {
            // The sending entry and media record are written once per message, on its first
            // package, so later packets do not add duplicates.
            getUserDatabase().sendingMessageDao().insertIgnore(pendingMessageDbId);
            getUserDatabase().sessionMediaRecordDao().insert(MessageSource.fromAlternateMessage(message));
        }

        if (firstPackage) {
            //set sending status
            if (message.getStatus() != 1) {
                message.setStatus(1);
                getUserDatabase().messageDao().markSending(pendingMessageDbId);
            }
        }
        final String locationData = message.getLocation();
        // When the location string parses, Bounds built from the sender id, getAppType() and the
        // location are sent with the message; otherwise null is sent.
        LocationInfo coordinate = MessageConverter.parseLocationInfo(locationData);
        ConfigProto.Bounds bounds = null;
        if (coordinate != null) {
            bounds = LocationConverter.buildUserLocationRequest(message.getFromClientId(), getAppType(),
                    LocationConverter.toProtoLocation(coordinate));
        }
        // Effectively final copies so the callback lambda can read the flags.
        boolean finalFirstPackage = firstPackage;
        boolean finalNewPttMsg = newPttMsg;
        messageService.requestLocationShare(MessageConverter.buildMsgData(message), bounds, result -> {
            if (result.isSuccess()) {
                final int serviceMsgId = result.getData().getMsgId();
                final long serviceTimestamp = result.getData().getCreated();
                // isOffline is true when remote status is absent or 0, and false for any other
                // remote status.
                boolean isOffline = true;
                if (result.getData().hasRemoteStatus()) {
                    isOffline = result.getData().getRemoteStatus() == 0;
                }
                int onlineCount = 0;

                if (result.getData().hasOnlineCount()) {
                    onlineCount = result.getData().getOnlineCount();
                }
                logger.info("sendMessage#Success#[%s -> (%s_%s)], id: %s,  msgId: %s, msgType: %s, remoteOnline: %s,  onlineMemberCount: %s, package:[first:%s, last:%s]",
                        message.getFromClientId(), message.getSessionType(), message.getSessionId(), message.getDbId(),
                        serviceMsgId, message.getMessageType(), isOffline, onlineCount, finalFirstPackage, finalNewPttMsg);
                // When the remote side is reported online and the message is complete, the
                // observer is told the session is read (except for type 6), and for type 1 the
                // peer is removed from online users.
                if (!isOffline) {
                    if (finalNewPttMsg && listener != null && (message.getMessageType() != 6)) {
                        listener.notifySessionRead(message.getSessionId(), message.getSessionType());
                    }

                    if (finalNewPttMsg && (message.getSessionType() == 1)) {
                        getUserDatabase().onlineUserDao().deleteByUserId((int) message.getSessionId());
                    }
                }
                // The online count is stored under the session key with the tag
                // send_message_callback only when it is at least 1.
                if (onlineCount >= 1) {
                    String sessionKey = SessionKeyBuilder.getSessionKey(message.getSessionId(), message.getSessionType());
                    getUserDatabase().sessionOnlineSizeDao().insert(new SessionOnlineSize(sessionKey, onlineCount, "send_message_callback"));
                }

                if (finalNewPttMsg) {
                    getUserDatabase().messageDao().updateSentMessage(pendingMessageDbId, serviceMsgId, serviceTimestamp);
                }
            } else {
                int errorCode = result.getResultCode();
                logger.error("sendMessage#[%s -> (%s_%s)], id: %s, messageId: %s, errorCode: %s", message.getFromClientId(),
                        message.getSessionType(), message.getSessionId(), message.getDbId(), message.getMessageId(), errorCode);

                // Codes 10419 and 10410 go to markSendingFailed; every other failure code goes to
                // markSendFailed. Both keep the code on the row.
                if (errorCode == 10419 || errorCode == 10410) {
                    getUserDatabase().messageDao().markSendingFailed(pendingMessageDbId, errorCode);
                } else {
                    getUserDatabase().messageDao().markSendFailed(pendingMessageDbId, errorCode);
                }
                // Error 10411 on a group message sent by getCurrentUserId() refreshes the cached
                // group.
                if (errorCode == 10411 && message.getSessionType() == 2 && message.getFromClientId() == getCurrentUserId()) {
                    getGroupRegistry().onExitGroupNotify(message.getSessionId());
                }
            }

            // Runs after success or failure: the session is refreshed from the stored row, and the
            // sending entry is removed unless the stored send status is still 1 or missing.
            if (finalNewPttMsg) {
                updateSessionByMessage(getUserDatabase().messageDao().getMessage(pendingMessageDbId));
                Integer status = getUserDatabase().messageDao().getSendStatus(pendingMessageDbId);
                if (status != null && status != 1) {
                    getUserDatabase().sendingMessageDao().deleteByMessageId(pendingMessageDbId);
                }
            }
            if (callback != null) {
                callback.onResult(new OperationResult<>(result));
            }
        });
    }

    /**
     * Calls from the main looper are moved to the background executor, so the synchronous database
     * work in sendMessageInternal does not run on the main thread; calls from other threads run
     * directly.
     */
    @Override
    public void sendMessage(Message2 message, Callback2 callback) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            AppExecutors.background().execute(() -> {
                sendMessageInternal(message, callback);

            });
        } else {
            sendMessageInternal(message, callback);
        }
    }

    /**
     * Adds 1 unread unless the sender is getCurrentUserId(). A new session starts with that
     * message as read, and an existing one is rebound with SessionFactory.bindSession and set to
     * status 1.
     */
    @Override
    public void updateSessionByMessage(Message2 message) {
        logger.debug("updateSessionByMessage#msgId:%s", message.getMessageId());
        final long sessionId = message.getSessionId();
        final int sessionType = message.getSessionType();

        Session session = getUserDatabase().sessionDao().getSessionByIdAndType(sessionId, sessionType);

        if (session == null) {
            Session newSession = SessionFactory.createSession(message);
            // A new session starts read at this message, with 1 unread unless the sender is
            // getCurrentUserId().
            newSession.setReadMessageId(message.getMessageId());
            newSession.setUnReadCount(isSelfUser(message.getFromClientId()) ? 0 : 1);
            getUserDatabase().sessionDao().insertSession(newSession);
            logger.debug("insertSessions#[%s %s]", newSession.getSessionKey(), newSession.getSessionId());
        } else {
            final Session updatedSession = SessionFactory.bindSession(session, message);
            int unReadCount = updatedSession.getUnReadCount() + (isSelfUser(message.getFromClientId()) ? 0 : 1);
            updatedSession.setUnReadCount(unReadCount);
            updatedSession.setStatus(1);
            getUserDatabase().sessionDao().updateSession(updatedSession);
            logger.debug("updateSession#[%s %s],unReadCount: %s", updatedSession.getSessionKey(),
                    updatedSession.getSessionId(), unReadCount);
        }

        // For a type 2 message with status 2, a missing my-group row or group row causes the group
        // to be recorded in myGroupDao and a member sync to be queued; for example, a stored group
        // with no my-group row syncs from its current member version.
        if (sessionType == 2 && message.getStatus() == 2) {
            final GroupVersion groupVersion = getUserDatabase().myGroupDao().getMyGroup(sessionId);
            Group group = getUserDatabase().groupDao().getGroup(sessionId);
            if (groupVersion == null || group == null) {
                GroupVersion oldGroupVersion = GroupMapper.toGroupVersion(sessionId, group);
                getUserDatabase().myGroupDao().insertMyGroups(Collections.singletonList(oldGroupVersion));
                getGroupRegistry().addSyncGroupTask(sessionId, group == null ? 0 : group.getCurrentMemberVersion());
            }
        }
    }

    public final boolean isSelfUser(int serviceUserId) {
        return serviceUserId == getCurrentUserId();
    }

    /**
     * All three pending helpers build the same sessionType_sessionId_id key, so their formats must
     * stay identical for entries to be found and removed.
     */
    public final void removePendingMessage(long sessionId, int sessionType, int id) {
        String key = String.format("%s_%s_%s", sessionType, sessionId, id);
        pendingMessages.remove(key);
    }

    public final void cachePendingMessage(long sessionId, int sessionType, int msgId, Message2 message) {
        String key = String.format("%s_%s_%s", sessionType, sessionId, msgId);
        pendingMessages.put(key, message);
    }

    public final Message2 getPendingMessage(long sessionId, int sessionType, int msgId) {
        String key = String.format("%s_%s_%s", sessionType, sessionId, msgId);
        return pendingMessages.get(key);
    }

    /**
     * On success, a missing or non-positive duration becomes 60; on failure the callback receives
     * 0. The data is set after construction, so the duration replaces any value from the response.
     */
    @Override
    public void countUnreadMessages(long sessionId, int sessionType, final int burstType, Callback2<Integer> callback) {
        logger.debug("setBurstType#[%s, %s], burstType: %s", sessionType, sessionId, burstType);
        messageService.requestLocationReport(sessionId, sessionType, burstType, result -> {
            int duration = 0;
            if (result.isSuccess()) {
                if (result.getData().hasDuration()) {
                    duration = result.getData().getDuration();
                }
                if (duration <= 0) {
                    duration = 60;
                }
            }
            logger.info("setBurstType#burstType:%s, result:%s, duration:%s", burstType, result.isSuccess(), duration);
            if (callback != null) {
                OperationResult<Integer> opResult = new OperationResult<>(result);
                opResult.setData(duration);
                callback.onResult(opResult);
            }
        });
    }

    /**
     * Bonuses added to a member's own priority in existsMessage: the group owner gets 0x40,
     * members of type 2 get 0x20, and others get nothing.
     */
    public final int ownerPriority = 0x40;
    public final int adminPriority = 0x20;
    public final int memberPriority = 0x00;

    // Returns false while a higher-or-equal ranked member is still talking in a burst-controlled group
    @Override
    public boolean existsMessage(String sessionKey) {
        // Only keys of session type 2 whose stored group has a non-zero burst type are checked;
        // every other key, including an empty one, returns true.
        if (!TextUtils.isEmpty(sessionKey)) {
            final int type = SessionKeyBuilder.getSessionType(sessionKey);
            if (type == 2) {
                final long groupId = SessionKeyBuilder.getSessionId(sessionKey);
                final Group group = getUserDatabase().groupDao().getGroup(groupId);
                if (group != null && group.getBurstType() != 0) {
                    // Scans every pending type 3 message of this session; one blocking entry is
                    // enough to return false.
                    for (Map.Entry<String, Message2> item : pendingMessages.entrySet()) {
                        final Message2 pendingMessage = item.getValue();
                        final String pendingSessionKey = SessionKeyBuilder.getSessionKey(pendingMessage.getSessionId(), pendingMessage.getSessionType());
                        if (sessionKey.equals(pendingSessionKey)) {
                            final ContentMessage contentMessage = ContentMessage.parseContent(pendingMessage.getContent());
                            final PttMessage pttMessage = contentMessage.getPttMessage();
                            final long currentTime = getCurrentTime();
                            final long pendingMsgTime = pendingMessage.getCreatedTime();
                            final long durationByRecord = currentTime - pendingMsgTime;
                            logger.debug("hasBurstPermissions# %s, timeDiff: %s", sessionKey, durationByRecord);
                            // Entries that are completed, or whose createdTime is more than 3
                            // behind getCurrentTime(), are skipped.
                            if (pttMessage.isCompleted() || durationByRecord > 3) {

                                // finished or stale transmission does not block
                            } else if (group.getBurstType() == 1) {
                                // Burst type 1 blocks on any active sender, whatever the ranks.
                                return false;
                            } else if (group.getBurstType() == 2) {
                                final int senderId = pendingMessage.getFromClientId();
                                final Member sender = getUserDatabase().groupMemberDao().getGroupMember(groupId, senderId);
                                final int selfUserId = getCurrentUserId();
                                final Member selfUser = getUserDatabase().groupMemberDao().getGroupMember(groupId, selfUserId);

                                // Under burst type 2 with both member rows found, the caller is
                                // blocked unless its total priority is strictly higher. For
                                // example, an admin at 5 + 0x20 = 37 passes a plain sender at 10,
                                // while two plain members at equal priority block. A missing row
                                // does not block.
                                if (sender != null && selfUser != null) {
                                    final int groupOwnerId = group.getOwnerId();
                                    int senderPriority = sender.getPriority();
                                    int selfUserPriority = selfUser.getPriority();

                                    if (senderId == groupOwnerId) {
                                        senderPriority += ownerPriority;
                                    } else if (sender.getType() == 2) {
                                        senderPriority += adminPriority;
                                    }

                                    if (selfUserId == groupOwnerId) {
                                        selfUserPriority += ownerPriority;
                                    } else if (selfUser.getType() == 2) {
                                        selfUserPriority += adminPriority;
                                    }

                                    if (selfUserPriority <= senderPriority) {
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * Sends the message without touching the database and reports it through the returned
     * LiveData: first with status 1, then with the status set from the response. postValue lets
     * the response callback set values from any thread.
     */
    @Override
    public LiveData<Message2> observeMessage(Message2 message) {
        final MutableLiveData<Message2> result = new MutableLiveData<>();

        final String locationData = message.getLocation();
        final LocationInfo coordinate = MessageConverter.parseLocationInfo(locationData);
        ConfigProto.Bounds bounds = null;
        if (coordinate != null) {
            bounds = LocationConverter.buildUserLocationRequest(message.getFromClientId(), getAppType(),
                    LocationConverter.toProtoLocation(coordinate));
        }
        message.setStatus(1);
        result.postValue(message);
        messageService.requestLocationShare(MessageConverter.buildMsgData(message), bounds, msgResult -> {
            if (msgResult.isSuccess()) {
                final int serviceMsgId = msgResult.getData().getMsgId();
                final long serviceTimestamp = msgResult.getData().getCreated();
                // Set to false only when the response's remote status is present and non-zero; it
                // is used for logging alone.
                boolean isOnline = true;

                if (msgResult.getData().hasRemoteStatus()) {
                    isOnline = msgResult.getData().getRemoteStatus() == 0;
                }

                logger.info("sendMessage#Success#[%s -> (%s_%s)], id: %s,  msgId: %s, msgType: %s, remoteOnline: %s",
                        message.getFromClientId(), message.getSessionType(), message.getSessionId(), message.getDbId(),
                        serviceMsgId, message.getMessageType(), isOnline);

                message.setSendStatus(0);
                message.setSendResultCode(0);
                message.setStatus(2);
                // The message's creation time is replaced by the server's timestamp on success.
                message.setCreatedTime(serviceTimestamp);
                result.postValue(message);
            } else {
                final int errorCode = msgResult.getResultCode();
                logger.error("sendMessage#[%s -> (%s_%s)], id: %s, errorCode: %s", message.getFromClientId(),
                        message.getSessionType(), message.getSessionId(), message.getDbId(), errorCode);

                // Codes 10419 and 10410 end at status 2 with the error code kept and the send status
                // cleared; other failures end at status 3.
                if (errorCode == 10419 || errorCode == 10410) {
                    message.setSendStatus(0);
                    message.setSendResultCode(errorCode);
                    message.setStatus(2);
                } else {
                    message.setSendResultCode(errorCode);
                    message.setStatus(3);
                }
                result.postValue(message);
                if (errorCode == 10411 && message.getSessionType() == 2 && message.getFromClientId() == getCurrentUserId()) {
                    getGroupRegistry().onExitGroupNotify(message.getSessionId());
                }
            }
        });
        return result;
    }

    /**
     * Replaces any earlier observer; passing null stops all notifications.
     */
    @Override
    public void addObserver(MessageObserver notify) {
        this.listener = notify;
    }

    // Converts server data and keeps nickname, local data and content of an already stored copy
    public final Message2 buildMessage(@NotNull MessageProtos.Detail msgData) {
        // The stored copy is looked up by session id, type and message id. Its location and
        // content always replace the server's, even when empty, while the sender name is copied
        // only when the server's name is empty.
        Message2 message = MessageConverter.buildMessageFromData(getCurrentUserId(), msgData);
        Message2 localMessage = getUserDatabase().messageDao().getUntaggedEntity(message.getSessionId(),
                message.getSessionType(), message.getMessageId());
        if (localMessage != null) {
            if (TextUtils.isEmpty(message.getFromUserName()) && !TextUtils.isEmpty(localMessage.getFromUserName())) {
                message.setFromUserName(localMessage.getFromUserName());
            }
            message.setLocation(localMessage.getLocation());
            message.setContent(localMessage.getContent());
        }
        return message;
    }
}
