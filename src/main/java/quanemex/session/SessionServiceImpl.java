/*
 * Sends and receives chat messages for sessions and keeps local message and session rows in step
 * with them. Outgoing content is stored as a new row and then sent one of two ways. Sessions of
 * type 241 are encoded into framed byte payloads for getBtRfService(), and their send ids wait in
 * pendingBtSends until clearUnread reports a result. Other sessions are uploaded if needed and
 * passed to messageService. Incoming frames are assembled in pendingMessages, with PTT audio
 * appended to a local file, and then handleIncomingMessage plays audio, queues TTS, posts
 * notifications and may send an auto-reply. Each received frame re-arms an alarm under
 * obsoleteCheckKey, whose observer sweeps stale pending entries, while onStart2 registers the
 * observers that this flow depends on.
 */
package quanemex.session;

import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.gson.internal.LazilyParsedNumber;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.bluetooth.BtRfDevice;
import com.melvabex.sdk.api.bluetooth.RfConfig;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.media.MediaFile;
import com.melvabex.sdk.api.session.SessionUser;
import com.melvabex.sdk.api.session.message.AudioMessage;
import com.melvabex.sdk.api.session.message.CommandMessage;
import com.melvabex.sdk.api.session.message.ContentMessage;
import com.melvabex.sdk.api.session.message.FileMessage;
import com.melvabex.sdk.api.session.message.ImageMessage;
import com.melvabex.sdk.api.session.message.LocationMessage;
import com.melvabex.sdk.api.session.message.PttMessage;
import com.melvabex.sdk.api.session.message.RevocationMessage;
import com.melvabex.sdk.api.session.message.SOSMessage;
import com.melvabex.sdk.api.session.message.ShareQRMessage;
import com.melvabex.sdk.api.session.message.SwitchMessage;
import com.melvabex.sdk.api.session.message.SystemMessage;
import com.melvabex.sdk.api.session.message.TextMessage;
import com.melvabex.sdk.api.session.message.UrlMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.session.message.VideoMessage;
import com.melvabex.sdk.api.system.PushNotificationMessage;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.sdk.manager.account.TtsMsgContent;
import com.melvabex.sdk.manager.account.TtsMsgInfo;
import com.melvabex.sdk.manager.key.KeyEventMessage;
import com.melvabex.quanemex.sdk.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import quanemex.alarm.AlarmScheduler;
import quanemex.burst.BurstConfig;
import quanemex.session2.MessageConverter;
import quanemex.database.AppContext;
import quanemex.database.DatabaseManager;
import quanemex.executor.AppExecutors;
import quanemex.media2.MediaService;
import quanemex.message4.Message2;
import quanemex.message4.MessageDataSource;
import quanemex.message4.MessageObserver;
import quanemex.message4.MessageSource;
import quanemex.message4.Session;
import quanemex.converter.ModelConverter;
import quanemex.oss.OssAddress;
import quanemex.protocol.ChatProtos;
import quanemex.protocol.DataConverter;
import quanemex.protocol.MessageProtos;
import quanemex.protocol.MessageProtos.Packet;
import quanemex.protocol.MessageProtos.TimeData;
import quanemex.service2.ServiceFacade;
import quanemex.tts.MsgTtsHandler;
import quanemex.tts.TtsResultEvent;
import quanemex.util2.FileUtils;
import quanemex.util2.Logger2;
import quanemex.voice.BaseVoiceMsgPlayer;
import quanemex.voice.PendingVoice;
import quanemex.bluetooth.MonitoringApi;
import quanemex.bluetooth.SessionApi;
import quanemex.bluetooth.SessionRecord;
import quanemex.bluetooth.MonitoringUser;

/**
 * session service 1:1 or Group message and session;
 */
public class SessionServiceImpl
        extends ServiceFacade
        implements SessionApi, MessageObserver {


    public final Logger2 logger = Logger2.getLogger();
    /**
     * Used both as the alarm key in restartObsoleteTimer and as the event-bus key that onStart2
     * subscribes obsoleteMessageObserver to, so the two must stay identical for the timed sweep to
     * reach removeObsoleteMessages.
     */
    public final String obsoleteCheckKey = "alarm.key.check.obsolete.message";
    /**
     * The sweep is moved to the io executor because it reads and writes the database and may call
     * handleIncomingMessage for timed-out PTT entries.
     */
    public final Observer<Object> obsoleteMessageObserver = o -> {
        AppExecutors.io().execute(() -> {
            removeObsoleteMessages();
        });
    };
    /**
     * Completes the text read-out that handleIncomingMessage requests through MsgTtsHandler. When
     * a TTS result with an audio URL arrives, the stored text message gets that URL and a local
     * path, and then a PendingVoice is queued unless the session is muted or the media key is
     * already queued or played.
     */
    public final Observer<TtsResultEvent> ttsResultObserver = event -> {
        if (null == event) {
            return;
        }
        TtsMsgInfo msgInfo = event.getMsgInfo();
        TtsMsgContent ttsMsgContent = event.getMsgContent();
        String url = event.getUrl();
        // A null msgInfo yields an empty key, so the early return below also guarantees msgInfo is
        // non-null inside the io task.
        String key = null != msgInfo
                ? SessionKeyBuilder.getSessionKey(msgInfo.getSessionId(), msgInfo.getSessionType()) : "";
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        AppExecutors.io().execute(() -> {
            Message2 message = getDatabase().messageDao().getUntaggedEntity(msgInfo.getSessionId(),
                    msgInfo.getSessionType(), msgInfo.getMsgId());
            if (null != message) {
                // The true flag is the same one handleIncomingMessage passes before requesting
                // TTS, so a session muted for read-out after the request is still honoured here.
                if (getMessageRepository().isSessionMuted(key, msgInfo.getSenderId(), true)) {
                    return;
                }
                // The default of 99 means a content string that does not parse skips the branch
                // below; only display type 1 (text) is updated.
                int displayType = 99;
                ContentMessage data = null;
                data = ContentMessage.parseContent(message.getContent());
                if (null != data) {
                    displayType = data.getDisplayType();
                }
                if (displayType == 1) {
                    TextMessage textMessage = data.getTextMessage();
                    if (null != textMessage) {
                        textMessage.setUrl(url);
                        textMessage.setLocalPath(getPathProvider().createPttPath(key, msgInfo.getSenderId()));
                        message.setContent(ContentMessage.build(textMessage).toContent());
                        // The content is rebuilt into both the in-memory row and the database so
                        // the URL and local path persist even if playback is skipped below.
                        getDatabase().messageDao().updateContent(message.getDbId(),
                                ContentMessage.build(textMessage).toContent());
                        long dbId = message.getDbId();
                        int senderId = message.getFromClientId();
                        // buildMediaKey(sessionKey, senderId, dbId) is the same key
                        // handleIncomingMessage uses, so these two checks stop a message from
                        // being queued or replayed twice.
                        String id = getMediaApi().buildMediaKey(key, senderId, dbId);
                        if (getMediaApi().hasPassedVoice(id)) {
                            return;
                        }
                        if (getMediaApi().hasVoice(id)) {
                            return;
                        }
                        SessionUser user = getMessageRepository().getSessionUserByName(key, senderId, message.getFromUserName());
                        BaseVoiceMsgPlayer player = BaseVoiceMsgPlayer.createFromUrl(dbId,
                                textMessage.getLocalPath(), textMessage.getUrl());
                        MediaFile mediaFile = new MediaFile(message.getDbId(), message.getMessageId(),
                                message.getCreatedTime());
                        mediaFile.setText2Audio(true);
                        // Marking the MediaFile as text-to-audio and attaching the spoken text
                        // lets the media layer tell this clip apart from received voice.
                        mediaFile.setText(ttsMsgContent.getTtsText());
                        PendingVoice pendingVoice = new PendingVoice(id, user, mediaFile, player);
                        getMediaApi().setVoice(pendingVoice);
                    }
                }
            }
        });
    };
    /**
     * Holds the id returned by AlarmScheduler.schedule, so restartObsoleteTimer can cancel the
     * previous alarm before scheduling a new one; 0 before the first schedule.
     */
    public int obsoleteCheckTimer = 0;
    /**
     * Compared directly against differences of getTimestamp() values in removeObsoleteMessages;
     * the alarm is set one unit past it.
     */
    public final int obsoleteTimeoutSeconds = 120;
    /**
     * Incoming messages still being assembled, keyed by buildMessageKey as
     * "sessionId_senderId_msgId". Entries leave through cacheMessage (completed siblings) or
     * removeObsoleteMessages (stale). A concurrent map lets the io tasks and the sweep iterate and
     * remove while others write.
     */
    public final Map<String, Message2> pendingMessages = new ConcurrentHashMap<>();
    /**
     * Maps the id returned by sendDataBySessionKey to the message that was sent, until clearUnread
     * takes it out to record the outcome. Ids that never get a result stay in the map.
     */
    public final ConcurrentHashMap<Long, Message2> pendingBtSends = new ConcurrentHashMap<>();
    /**
     * Taken from AppContext once in the constructor; sends, queries and session updates for
     * non-241 sessions all go through it.
     */
    public final MessageDataSource messageService;
    /**
     * Created lazily by startMonitoring or stopMonitoring from MonitoringUser.getInstance().
     */
    public MonitoringApi monitorService;

    public SessionServiceImpl(VIMService vimService) {
        super(vimService);
        messageService = AppContext.getInstance().getMessageDataSource();
    }

    /**
     * Turns a PTT marker into the packet flag written into an outgoing Packet: marker 0 gives 1, 1
     * gives 2, 2 gives 3, and anything else or non-PTT content (display type other than 9) gives
     * 0. decodePttMessage maps flags 1, 2, 3 back to markers 0, 1, 2, so these three values
     * round-trip.
     */
    public static int pttPacketFlag(@NonNull ContentMessage item) {
        if (item.getDisplayType() != 9) {
            return 0;
        }
        PttMessage pttMessage = item.getPttMessage();
        int marker = pttMessage.getMarker();
        if (marker == 0) {
            return 1;
        } else if (marker == 1) {
            return 2;
        } else if (marker == 2) {
            return 3;
        }
        return 0;
    }

    /**
     * Same marker-to-flag mapping as pttPacketFlag. It is used by createBtPayload for the envelope
     * header, while pttPacketFlag feeds the Packet built in encodeContentPayload.
     */
    public static int pttPacketFlagOf(@NonNull ContentMessage item) {
        if (item.getDisplayType() != 9) {
            return 0;
        }
        PttMessage pttMessage = item.getPttMessage();
        int marker = pttMessage.getMarker();
        if (marker == 0) {
            return 1;
        } else if (marker == 1) {
            return 2;
        } else if (marker == 2) {
            return 3;
        }
        return 0;
    }

    public static int currentUserIdOf(SessionServiceImpl service) {
        return service.getCurrentUserId();
    }

    /**
     * Returns the first URL-like token of the text (optional scheme, IP or domain with a known suffix,
     * optional port and path), or an empty string if there is none.
     */
    public static String extractFirstUrl(String text) {
        // Nine suffixes are listed and the loop below runs exactly nine times. It builds
        // "(top|com.cn|...|hk" and then drops the trailing "|" before ")" is appended.
        String[] domainSuffixes = {"top", "com.cn", "com", "net", "cn", "cc", "gov", "cn", "hk"};
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("(");
            for (int i = 0; i < 9; i++) {
                builder.append(domainSuffixes[i]);
                builder.append("|");
            }
            builder.deleteCharAt(builder.length() - 1);
            Matcher matcher = Pattern.compile("((https?|s?ftp|irc[6s]?|git|afp|telnet|smb)://)?((\\d{1,3}\\.\\d{1,3}\\.\\d{1,3}\\.\\d{1,3})|((www\\.|[a-zA-Z\\.\\-]+\\.)?[a-zA-Z0-9\\-]+\\."
                    + builder.append(")").toString()
                    + "(:[0-9]{1,5})?))((/[a-zA-Z0-9\\./,;\\?'\\+&%\\$#=~_\\-]*)|([^\\u4e00-\\u9fa5\\s0-9a-zA-Z\\./,;\\?'\\+&%\\$#=~_\\-]*))")
                    .matcher(text);
            matcher.find();
            return matcher.group();
        } catch (Exception ex) {
            return "";
        }
    }

    @Override
    public LiveData<VIMMessage> forwardMessage(String sessionKey, final long messageId) {
        // The new row copies only the parsed content of the stored message. A missing or
        // unparseable original yields null, and the switchMap then emits a LiveData holding null.
        LiveData<Message2> sendingMessage = createSendingMessageById(sessionKey, messageId);
        return Transformations.switchMap(sendingMessage, newMessage -> {
            if (newMessage != null) {
                // A type-241 forward is re-parsed and sent on the io executor via sendMessage.
                // Other sessions go to notifyMessageChanged, which hands the row to
                // messageService. Either way the caller observes the new row by its db id.
                if (SessionKeyBuilder.getSessionType(sessionKey) == 241) {
                    AppExecutors.io().execute(() -> {
                        ContentMessage content = ContentMessage.parseContent(newMessage.getContent());
                        sendMessage(newMessage, content);
                    });
                } else {
                    notifyMessageChanged(newMessage);
                }
                return getDatabase().messageDao().observeById(newMessage.getDbId());
            } else {
                return new MutableLiveData<>(null);
            }
        });
    }

    @Override
    public LiveData<VIMMessage> sendCmdRing(String sessionKey) {
        // A CommandMessage with argument 1 goes through the normal outgoing path, so it gets a row
        // and a message id like any other content.
        ContentMessage content = ContentMessage.build(new CommandMessage(1));
        LiveData<Message2> sending = sendContentMessage(sessionKey, content);
        return Transformations.switchMap(sending, input -> getDatabase().messageDao().observeById(input.getDbId()));
    }

    @Override
    public LiveData<VIMMessage> sendCustomData(String sessionKey, @NonNull String customData) {
        // Caps the payload at 2048 characters, e.g. a 3000-character string keeps its first 2048;
        // null becomes "".
        String cmd = customData != null ? customData.substring(0,
                Math.min(2048, customData.length())) : "";
        SwitchMessage switchData = new SwitchMessage(cmd);
        ContentMessage content = ContentMessage.build(switchData);
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        // Only session type 8 carries the last known location, the same rule as
        // createOutgoingMessage.
        LocationInfo location = sessionType == 8 ? getLocation().getLastKnownLocation() : null;
        Message2 message = MessageConverter.createMessageWithLocation(sessionId,
                sessionType, getCurrentUserId(),
                0, content, location);
        // The message is built with message id 0 and db id 0 and is never inserted here. It is
        // handed straight to messageService.observeMessage, so it skips the local row, the session
        // update and the upload dispatch that the other send methods do.
        message.setDbId(0L);
        return Transformations.map(messageService.observeMessage(message), item -> ModelConverter.toVIMMessage(item));
    }

    @Override
    public LiveData<VIMMessage> sendFile(String sessionKey, FileMessage message) {
        ContentMessage content = ContentMessage.build(message);
        LiveData<Message2> sending = sendContentMessage(sessionKey, content);
        return Transformations.switchMap(sending, input -> getDatabase().messageDao().observeById(input.getDbId()));
    }

    @Override
    public LiveData<VIMMessage> sendText(String sessionKey, String message) {
        // Text is capped at 200 characters before sending; null becomes an empty string.
        String msg = message != null ? message.substring(0,
                Math.min(200, message.length())) : "";
        ContentMessage content = ContentMessage.build(new TextMessage(msg));
        LiveData<Message2> sending = sendContentMessage(sessionKey, content);
        return Transformations.switchMap(sending, input -> getDatabase().messageDao().observeById(input.getDbId()));
    }

    @Override
    public LiveData<VIMMessage> sendImage(String sessionKey, String imageUri) {
        // Only the local path is set here. The upload happens later in dispatchByDisplayType for
        // normal sessions, or in loadImageData when encodeContentPayload builds a type-241
        // payload.
        ImageMessage message = ImageMessage.buildFromLocalPath(imageUri);
        ContentMessage content = ContentMessage.build(message);
        LiveData<Message2> sending = sendContentMessage(sessionKey, content);
        return Transformations.switchMap(sending, input -> getDatabase().messageDao().observeById(input.getDbId()));
    }

    @Override
    public LiveData<VIMMessage> sendUrl(String sessionKey, UrlMessage message) {
        ContentMessage content = ContentMessage.build(message);
        LiveData<Message2> sending = sendContentMessage(sessionKey, content);
        return Transformations.switchMap(sending, input -> getDatabase().messageDao().observeById(input.getDbId()));
    }

    @Override
    public LiveData<VIMMessage> sendLocation(String sessionKey, LocationMessage message) {
        ContentMessage content = ContentMessage.build(message);
        LiveData<Message2> sending = sendContentMessage(sessionKey, content);
        return Transformations.switchMap(sending, input -> getDatabase().messageDao().observeById(input.getDbId()));
    }

    @Override
    public LiveData<VIMMessage> sendVideo(String sessionKey, VideoMessage message) {
        ContentMessage content = ContentMessage.build(message);
        LiveData<Message2> sending = sendContentMessage(sessionKey, content);
        return Transformations.switchMap(sending, input -> getDatabase().messageDao().observeById(input.getDbId()));
    }

    @Override
    public LiveData<VIMMessage> shareQR(String sessionKey, ShareQRMessage message) {
        ContentMessage content = ContentMessage.build(message);
        LiveData<Message2> sending = sendContentMessage(sessionKey, content);
        return Transformations.switchMap(sending, input -> getDatabase().messageDao().observeById(input.getDbId()));
    }

    @Override
    public LiveData<VIMMessage> sendSOSByBtRfDevice(long btDeviceUserId, RfConfig config,
                                                    LocationInfo location, String info) {
        // SOS always goes to the type-241 session keyed by the device user id, so dispatchMessage
        // routes it to sendMessage, where encodeContentPayload encodes SOS content under display
        // type 16.
        String sessionKey = SessionKeyBuilder.getSessionKey(btDeviceUserId, 241);
        // A null config is replaced by a default RfConfig and a null location by the last known
        // one, so the SOS is sent even without caller data.
        if (null == config) {
            config = new RfConfig();
        }
        if (null == location) {
            location = getLocation().getLastKnownLocation();
        }
        SOSMessage sos = SOSMessage.buildFromContent(config, location);
        // The send time comes from getTimestamp(); encodeContentPayload later casts it to int for
        // the RfPacket.
        sos.setMessageTime(getTimestamp());
        if (!TextUtils.isEmpty(info)) {
            sos.setInfo(info);
        }
        ContentMessage content = ContentMessage.build(sos);
        LiveData<Message2> sending = sendContentMessage(sessionKey, content);
        return Transformations.switchMap(sending, input -> getDatabase().messageDao().observeById(input.getDbId()));
    }

    @Override
    public LiveData<VIMResult> setSessionRead(String sessionKey) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            long key = SessionKeyBuilder.getSessionId(sessionKey);
            int type = SessionKeyBuilder.getSessionType(sessionKey);
            // The work runs on the io executor because it reads the session row. A missing session
            // posts VIMResult(0) without contacting the server.
            Session session = getDatabase().sessionDao().getSessionByIdAndType(key, type);
            if (null != session) {
                int msgId = session.getLatestMessageId();
                long dbId = session.getDbId();
                // The remote call reports up to the session's latest message id. The local read
                // marker and the unread value 0 are written right after the call is issued, so
                // they do not wait for or depend on its result.
                messageService.loadMessages(key, type, msgId,
                        resultData -> {
                            logger.info("setSessionRead#sessionKey: %s , latestMessageId: %s, readMessageId: %s",
                                    sessionKey, msgId, resultData.isSuccess() ? resultData.getData() : "false");
                            result.postValue(toEmptyServiceResult(resultData));
                        });
                getDatabase().sessionDao().updateReadMessage(dbId, msgId, 0);
            } else {
                result.postValue(new VIMResult(0));
            }
        });
        return result;
    }

    @Override
    public String getDefaultBurstSession() {
        return getBurstApi().getDefaultSessionKey();
    }

    @Override
    public LiveData<String> loadDefaultBurstSession() {
        return getBurstApi().loadDefaultBurstSession();
    }

    @Override
    public LiveData<VIMResult<String>> setDefaultBurstSession(String sessionKey) {
        return getSettingsStore().setDefaultBurstSession(sessionKey);
    }

    @Override
    public void switchNextSessionAsDefaultBurst() {
        // Session switching is issued as a key-click event labelled "Android App" through
        // sendKeyEvent rather than by changing the default burst setting here.
        KeyEventMessage keyAction = new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_NEXT,
                "Android App");
        sendKeyEvent(keyAction);
    }

    @Override
    public void switchPrevSessionAsDefaultBurst() {
        KeyEventMessage keyAction = new KeyEventMessage(KeyEventMessage.KeyAction.KEY_CLICK_PREV,
                "Android App");
        sendKeyEvent(keyAction);
    }

    @Override
    public LiveData<VIMResult> requestBurstControl(String sessionKey, boolean forceDelData) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        // Type-241 sessions only have local data, so they are cleared locally and report
        // VIMResult(0) at once. Other sessions are cleared on the server first, and local data
        // goes only if that succeeds or forceDelData is set.
        if (sessionType == 241) {
            AppExecutors.io().execute(() -> {
                deleteSessionLocally(sessionKey);
                result.postValue(new VIMResult(0));
            });
        } else {
            messageService.clearMessages(sessionId, sessionType,
                    resultData -> {
                        if (resultData.isSuccess() || forceDelData) {
                            deleteSessionLocally(sessionKey);
                        }
                        result.postValue(toEmptyServiceResult(resultData));
                    });
        }
        return result;
    }

    @Override
    public LiveData<VIMResult> observeDisconnect() {
        // Shares its work with observeConnect; only the log line differs.
        logger.info("Login#syncSession...");
        return observeConnect();
    }

    @Override
    public LiveData<VIMResult> observeConnect() {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        // Queries message ids since the stored session-list time, passing 1 when isStandardSdk()
        // is true and 0 otherwise. On success the returned number becomes the last login time, so
        // the next call starts from it.
        long role = getSettingsStore().getSessionListTime();
        boolean logined = isStandardSdk();
        messageService.queryMessageIds(
                role, logined ? 1 : 0, resultData -> {
                    if (resultData.isSuccess()) {
                        getSettingsStore().setLastLoginTime(resultData.getData().longValue());
                    }
                    result.postValue(toEmptyServiceResult(resultData));
                }
        );
        return result;
    }

    @Override
    public LiveData<VIMMessage> revocationMessage(long messageDbId) {
        // createRevocationMessage never posts when the original row is missing, so the switchMap
        // never runs and the returned LiveData stays without a value.
        LiveData<Message2> revocationMessage = createRevocationMessage(messageDbId);
        return Transformations.switchMap(revocationMessage, newMessage -> {
            messageService.sendMessage(newMessage, resultData -> {
                logger.info("RevocationMessage#id: %s, result: %s", messageDbId, resultData.isSuccess());
                // Only a successful send marks the original row with status 3 and hands the
                // reloaded original to recallMessage; on failure the revocation row stays but the
                // original is untouched.
                if (resultData.isSuccess()) {
                    getDatabase().messageDao().updateStatus(messageDbId, 3);
                    getMessageRepository().recallMessage(getDatabase().messageDao().getMessageById(messageDbId));
                }
            });
            return getDatabase().messageDao().observeById(newMessage.getDbId());
        });
    }

    @Override
    public LiveData<VIMMessage> resendMessage(long id) {
        AppExecutors.io().execute(() -> {
            Message2 message = getDatabase().messageDao().getMessage(id);
            // Only messages with send status 3 are retried. markSending runs before
            // dispatchMessage so observers of observeById see the status change before the new
            // result arrives.
            if (message != null && message.getSendStatus() == 3) {
                ContentMessage content = ContentMessage.parseContent(message.getContent());
                getDatabase().messageDao().markSending(id);
                dispatchMessage(message, content);
            }
        });
        return getDatabase().messageDao().observeById(id);
    }

    /**
     * These four helpers all return the same getMediaService(); the upload callbacks in
     * dispatchByDisplayType each call one by content kind.
     */
    public static MediaService getFileFileStore(SessionServiceImpl service) {
        return service.getMediaService();
    }

    public static MediaService getVideoFileStore(SessionServiceImpl service) {
        return service.getMediaService();
    }

    public static MediaService getLocationFileStore(SessionServiceImpl service) {
        return service.getMediaService();
    }

    public static MediaService getShareQrFileStore(SessionServiceImpl service) {
        return service.getMediaService();
    }

    @Override
    public void burstRelease(String sessionKey) {
        BurstConfig config = BurstConfig.create().setSessionKey(sessionKey);
        getBurstApi().releaseBurst(config);
    }

    @Override
    public LiveData<VIMResult<VIMMessage>> burstRequest(String sessionKey) {
        // getBurstLevel supplies the burst source: 8 for one specific hardware name reported by
        // the login controller and 1 otherwise.
        BurstConfig config = BurstConfig.create().setSessionKey(sessionKey).setBurstSource(getBurstLevel());
        return getBurstApi().requestBurst(config);
    }

    @Override
    public void onBurstEvent(long sessionId, int sessionType, int userId, int type) {
        // Event type 8 drops every queued voice of the session and stops there. Type 9 releases
        // this client's burst only when one is held; other types are ignored.
        if (type == 8) {
            getMediaApi().removeSessionVoices(SessionKeyBuilder.getSessionKey(sessionId, sessionType));
            return;
        }
        if (type == 9 && getBurstApi().isBurst()) {
            getBurstApi().releaseBurst(null);
        }
    }

    @Override
    public LiveData<VIMResult> removeSession(String sessionKey) {
        // Passes forceDelData false, so for non-241 sessions the local rows stay when the server
        // clear fails.
        return requestBurstControl(sessionKey, false);
    }

    @Override
    public void notifyUnreadChanged(int monitorId, int status, int duration) {

    }

    @Override
    public void notifySessionRead(long sessionId, int sessionType) {
        logger.info("onRemoteOffline#[%s, %s]", sessionType, sessionId);
        // Only logs and speaks the string resource through playText; no session or message state
        // changes here.
        getMediaApi().playText(getString(R.string.remote_off_line_hint));
    }

    @Override
    public LiveData<VIMResult> startMonitoring(int ssrc) {
        // The monitoring object is fetched lazily on first use and then reused by both
        // startMonitoring and stopMonitoring.
        if (null == monitorService) {
            monitorService = MonitoringUser.getInstance();
        }
        return monitorService.startMonitoring(ssrc);
    }

    @Override
    public LiveData<VIMResult> stopMonitoring(int ssrc) {
        if (null == monitorService) {
            monitorService = MonitoringUser.getInstance();
        }
        return monitorService.stopMonitoring(ssrc);
    }

    @Override
    public LiveData<VIMResult> clearMessage(final long timestampSecond) {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            logger.info("clearMessage# %s ", timestampSecond);
            try {
                // Deletes rows created before the cutoff and files older than it in the audio,
                // image and file directories. Any exception skips the remaining steps, but the
                // finally block still posts VIMResult(0), so callers cannot tell a partial clear
                // from a full one.
                getDatabase().messageDao().deleteCreatedBefore(timestampSecond);
                FileUtils.deleteFilesOlderThan(getPathProvider().getAudioDir(), timestampSecond);
                FileUtils.deleteFilesOlderThan(getPathProvider().getImageDir(), timestampSecond);
                FileUtils.deleteFilesOlderThan(getPathProvider().getFileDir(), timestampSecond);
            } catch (Exception ex) {
            } finally {
                result.postValue(new VIMResult(0));
            }
        });
        return result;
    }

    @Override
    public LiveData<VIMResult> clearMessage() {
        MutableLiveData<VIMResult> result = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            logger.info("clearMessageAndSession#...");
            try {
                // Unlike the timed variant, this also removes every session row and the TTS
                // directory, and deletes message rows last. An exception part way leaves the later
                // steps undone while VIMResult(0) is still posted.
                getDatabase().sessionDao().deleteAll();
                FileUtils.deleteDirectory(getPathProvider().getAudioDir());
                FileUtils.deleteDirectory(getPathProvider().getImageDir());
                FileUtils.deleteDirectory(getPathProvider().getFileDir());
                FileUtils.deleteDirectory(getPathProvider().getTtsDir());
                getDatabase().messageDao().deleteAll();
            } catch (Exception ex) {
            } finally {
                result.postValue(new VIMResult(0));
            }
        });
        return result;
    }

    @Override
    public Observable<VIMMessage> getReceiveMessageObservable() {
        // The all-sessions topic; the overload below appends the session key, so one receiver can
        // listen to all traffic or to a single session.
        return getEventBus().getObservable("melvabex.session.receive.message", VIMMessage.class);
    }

    @Override
    public Observable<VIMMessage> getReceiveMessageObservable(String sessionKey) {
        return getEventBus().getObservable("melvabex.session.receive.message." + sessionKey, VIMMessage.class);
    }

    @Override
    public void updateSessionRecord(SessionRecord param) {
        long sessionId = param.getSessionId();
        int sessionType = param.getSessionType();
        int latestMsgId = param.getLatestMsgId();
        SystemMessage message = param.getLastMessage();
        String sessionKey = SessionKeyBuilder.getSessionKey(sessionId, sessionType);
        logger.debug("createSessionIfNotExist#[%s, %s], latestMsgId:%s", sessionType, sessionId, latestMsgId);
        // Stays 0 when the session row is new, so any positive remote latestMsgId triggers a
        // fetch.
        int localLatestMsgId = 0;
        Session session = getCurrentDatabase().sessionDao().getSessionByKey(sessionKey);
        if (session == null) {
            // A missing session is created from getSettingsStore().getTransferTask(sessionKey,
            // latestMsgId), with the last message content attached when one is given. An existing
            // session only has its latest-message data replaced, with "" when none is given.
            Session newSession = getSettingsStore().getTransferTask(sessionKey, latestMsgId);
            if (message != null) {
                newSession.setLatestMessageData(ContentMessage.build(message).toContent());
            }
            getCurrentDatabase().sessionDao().insertSession(newSession);
            logger.info("createSessionIfNotExist# insertSession ...");
        } else {
            localLatestMsgId = session.getLatestMessageId();
            getCurrentDatabase().sessionDao().updateLatestMessageData(session.getDbId(),
                    message != null ? ContentMessage.build(message).toContent() : "");
        }
        // Only a newer remote id fetches that single message. For example, local 5 and remote 7
        // queries {7}, while remote 5 queries nothing. The callback reads the fetched row and
        // updates the session from it.
        if (latestMsgId > localLatestMsgId) {
            Set<Integer> messageIds = Collections.singleton(latestMsgId);
            messageService.queryUnread(sessionId, sessionType, messageIds, resultData -> {
                Message2 fetched = getCurrentDatabase().messageDao().getUntaggedEntity(sessionId, sessionType,
                        latestMsgId);
                if (fetched != null) {
                    messageService.updateSessionByMessage(fetched);
                }
            });
        }
    }

    @Override
    public void addPlayListener(@NonNull String sessionKey, @NonNull DataConverter.Frame frame) {
        // Re-arming the alarm on every frame means the sweep fires obsoleteTimeoutSeconds + 1
        // after the last frame received, not after the first.
        restartObsoleteTimer();
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        AppExecutors.io().execute(() -> {
            // parseIncomingCommand also returns null for a frame whose pending message is already
            // complete, so repeated frames end in the error log below.
            Message2 message = parseIncomingCommand(sessionId, frame);
            if (null != message) {
                logger.info("BtRfDeviceReceive#id: %s, senderId: %s, [%s, %s], msgId: %s, msgType: %s",
                        message.getDbId(), message.getFromClientId(), message.getSessionType(), sessionId,
                        message.getMessageId(), message.getMessageType());
                // Non-PTT messages count as complete. A PTT message (type 3) counts as complete
                // only when its PttMessage exists and isCompleted, which gates the auto-reply in
                // handleIncomingMessage.
                boolean pttComplete = true;
                if (message.getMessageType() == 3) {
                    ContentMessage content = ContentMessage.parseContent(message.getContent());
                    PttMessage pttMessage = content.getPttMessage();
                    if (null != pttMessage && pttMessage.isCompleted()) {
                        pttComplete = true;
                    } else {
                        pttComplete = false;
                    }
                }
                handleIncomingMessage(message, pttComplete, true);
            } else {
                logger.error("BtRfDeviceReceive#parse error!!!");
            }
        });
    }

    @Override
    public void onReceiveMessage(Message2 message, boolean isCompleted) {
        // Messages delivered by messageService take the same path with fromBt false, which enables
        // refreshSessionState and lets the sender be recognised as the current user.
        handleIncomingMessage(message, isCompleted, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removes the two observers that onStart2 adds with observeForever; the
        // messageService.addObserver registration is not undone here.
        getEventBus().getObservable("com.melvabex.msg.tts.result.key",
                TtsResultEvent.class).removeObserver(ttsResultObserver);
        getEventBus().getObservable(obsoleteCheckKey).removeObserver(obsoleteMessageObserver);
    }

    @Override
    public void onStart2() {
        super.onStart2();
        getEventBus().getObservable("com.melvabex.msg.tts.result.key",
                TtsResultEvent.class).observeForever(ttsResultObserver);
        getEventBus().getObservable(obsoleteCheckKey).observeForever(obsoleteMessageObserver);
        messageService.addObserver(this);
    }

    @Override
    public void sendMessage(@NonNull Message2 message, @NonNull ContentMessage content) {
        String key = SessionKeyBuilder.getSessionKey(message.getSessionId(), message.getSessionType());
        int displayType = content.getDisplayType();
        // A null payload means the content kind is not encodable or encoding threw; it is reported
        // as result -103 without calling the sender.
        byte[] payload = encodeContentPayload(message, content);
        if (null != payload) {
            long dbId = message.getDbId();
            // For a PTT message, the last package is marked sent (tag 0, status 2, code 0) before
            // transmission and the session is updated from it. That is why handleBtSendResult
            // later ignores a zero result for that package.
            if (message.getMessageType() == 3) {
                PttMessage pttMessage = ContentMessage.parseContent(message.getContent()).getPttMessage();
                if (null != pttMessage && pttMessage.isLatestPackage()) {
                    message.setTag(0);
                    message.setSendStatus(2);
                    message.setSendResultCode(0);
                    getUserDatabase().messageDao().updateSendSuccess(dbId, 0);
                    messageService.updateSessionByMessage(message);
                }
                if (null == pttMessage || pttMessage.recommendedUpdateDisplay()) {
                    getMessageRepository().deleteMessage(getUserDatabase().messageDao().getMessageById(dbId));
                }
            }
            // Records the row as in flight; handleBtSendResult deletes this entry once a final
            // result is recorded.
            getUserDatabase().sendingMessageDao().insertIgnore(dbId);
            getDatabase().sessionMediaRecordDao().insert(MessageSource.fromAlternateMessage(message));
            // The send runs on the dedicated send thread so packets leave in order. A negative id
            // means the sender refused the data and is recorded as -101; otherwise the id is
            // parked in pendingBtSends for clearUnread.
            AppExecutors.runOnSendThread(() -> {
                long btSendId = getBtRfService().sendDataBySessionKey(key,
                        payload, getPacketSizeLimit(displayType), displayTypeToFlag(displayType));
                if (btSendId < 0) {
                    AppExecutors.io().execute(() -> {
                        logger.info("BtRfDeviceHandleSocketFailedResult#btSendId: %s, id: %s", btSendId,
                                message.getDbId());
                        handleBtSendResult(message, -101);
                    });
                } else {
                    logger.info("BtRfDevicePutSendMessage#btSendId: %s, id: %s", btSendId, message.getDbId());
                    putPendingSend(btSendId, message);
                }
            });
        } else {
            logger.info("BtRfDeviceHandleCreateMessageDataFailedResult#id: %s", message.getDbId());
            handleBtSendResult(message, -103);
        }

    }

    /**
     * Size limit passed to sendDataBySessionKey for each display type: 300 for text (1), 100 for
     * PTT (9), and 50 for all others, such as images and SOS.
     */
    public final int getPacketSizeLimit(int displayType) {
        if (displayType == 1) {
            return 300;
        } else if (displayType == 9) {
            return 100;
        }
        return 50;
    }

    /**
     * Flag passed with each send: 16 for PTT, 256 for text, 1 for everything else.
     */
    public final int displayTypeToFlag(int displayType) {
        if (displayType == 9) {
            return 16;
        } else if (displayType == 1) {
            return 256;
        }
        return 1;
    }

    @Override
    public void clearUnread(long btSendId, int errorCode) {
        // Removing the entry means each send id is handled at most once; an unknown or already
        // handled id is ignored.
        Message2 message = removePendingSend(btSendId);
        if (null != message) {
            AppExecutors.io().execute(() -> {
                logger.info("BtRfDeviceHandleResult#btSendId: %s, id: %s, errorCode: %s",
                        btSendId, message.getDbId(), errorCode);
                handleBtSendResult(message, errorCode);
            });
        }
    }

    public final LiveData<Message2> sendContentMessage(String sessionKey, ContentMessage content) {
        MutableLiveData<Message2> newMessage = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            // The row is inserted first and posted before dispatch, so observeById in the caller's
            // switchMap can attach while an upload or send is still running.
            Message2 message = createOutgoingMessage(sessionKey, content);
            newMessage.postValue(message);
            messageService.updateSessionByMessage(message);
            getMessageRepository().deleteMessage(ModelConverter.toVIMMessage(message));
            dispatchMessage(message, content);
        });
        return newMessage;
    }

    public final LiveData<Message2> createSendingMessageById(String sessionKey, long messageId) {
        LiveData<Message2> messageLiveData = getMessage(messageId);
        return Transformations.switchMap(messageLiveData, input -> {
            // A missing original or one whose content does not parse yields a LiveData holding
            // null instead of a new row.
            ContentMessage content = input != null ? ContentMessage.parseContent(input.getContent()) : null;
            if (input != null && content != null) {
                return createSendingMessage(sessionKey, content);
            } else {
                return new MutableLiveData<>(null);
            }
        });
    }

    /**
     * Same as sendContentMessage without the dispatch; forwardMessage sends the posted row itself.
     */
    public final LiveData<Message2> createSendingMessage(String sessionKey, ContentMessage content) {
        MutableLiveData<Message2> newMessage = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            Message2 message = createOutgoingMessage(sessionKey, content);
            logger.debug("createSendingMessage#id:%s, key:%s, msgId: %s",
                    message.getDbId(), sessionKey, message.getMessageId());
            messageService.updateSessionByMessage(message);
            newMessage.postValue(message);
        });
        return newMessage;
    }

    public final Message2 createOutgoingMessage(String sessionKey, ContentMessage content) {
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        // The message id is the highest stored id for the session plus one, e.g. 41 becomes 42.
        // Together with the insert it needs a background thread.
        int messageId = getDatabase().messageDao().getLatestMessageId(sessionId, sessionType) + 1;
        LocationInfo location = sessionType == 8 ? getLocation().getLastKnownLocation() : null;
        Message2 message = MessageConverter.createMessageWithLocation(sessionId,
                sessionType, getCurrentUserId(),
                messageId, content, location);
        // The id returned by insert becomes the row's db id, which all later updates and
        // observeById rely on.
        message.setDbId(getDatabase().messageDao().insert(message));
        return message;
    }

    public final LiveData<Message2> createRevocationMessage(long dbId) {
        MutableLiveData<Message2> newMessage = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            Message2 revocationMessage = getDatabase().messageDao().getMessage(dbId);
            if (null != revocationMessage) {
                int msgId = revocationMessage.getMessageId();
                ContentMessage revocation =
                        ContentMessage.build(new RevocationMessage(msgId));
                long sessionId = revocationMessage.getSessionId();
                int sessionType = revocationMessage.getSessionType();
                String sessionKey = SessionKeyBuilder.getSessionKey(sessionId, sessionType);
                // The new row uses the original message's sender id rather than
                // getCurrentUserId(), and takes the next message id in that session.
                int senderId = revocationMessage.getFromClientId();
                int id = getDatabase().messageDao().getLatestMessageId(sessionId, sessionType) + 1;
                Message2 message = MessageConverter.createMessage(sessionId,
                        sessionType, senderId,
                        id, revocation);
                long newId = getDatabase().messageDao().insert(message);
                message.setDbId(newId);
                logger.debug("createRevocationMessage#id:[%s -> %s], key:%s, msgId: [%s -> %s], senderId: %s",
                        dbId, newId, sessionKey, msgId, id, senderId);
                newMessage.postValue(message);
            }
        });
        return newMessage;
    }

    public final void dispatchMessage(@NonNull Message2 message, @NonNull ContentMessage content) {
        String sessionKey = SessionKeyBuilder.getSessionKey(message.getSessionId(), message.getSessionType());
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        // The session type is read back from a key built from the message, so the result equals
        // message.getSessionType(). Type 241 is encoded and sent by sendMessage; every other type
        // goes through upload-then-send.
        if (sessionType == 241) {
            sendMessage(message, content);
        } else {
            dispatchByDisplayType(message, content);
        }
    }

    /**
     * Fire-and-forget database update on the io executor; callers such as uploadImageThenSend do
     * not wait for it before sending.
     */
    public final void updateMessageContent(long dbId, String content) {
        AppExecutors.io().execute(() -> {
            getDatabase().messageDao().updateContent(dbId, content);
        });
    }

    public final void markSendFailed(long dbId, int errorCode) {
        AppExecutors.io().execute(() -> {
            getDatabase().messageDao().markSendFailed(dbId, errorCode);
        });
    }

    private LiveData<Message2> getMessage(long dbId) {
        MutableLiveData<Message2> newMessage = new MutableLiveData<>();
        AppExecutors.io().execute(() -> {
            Message2 message = getDatabase().messageDao().getMessage(dbId);
            newMessage.postValue(message);
        });
        return newMessage;
    }

    /**
     * Runs the upload synchronously, so it must be called off the main thread. A failed upload
     * marks the row failed with the upload's result code and nothing is sent. A successful one
     * rewrites the content with the remote URL before sending. A null callback sends the message
     * as is.
     */
    public final void sendWithUrlFallback(Message2 message, UploadCallback callback) {
        long dbId = message.getDbId();
        if (null != callback && callback.needsUpload()) {
            VIMResult<String> result = getMediaService().uploadFile(callback.getLocalPath(), callback.createUploadTask());
            if (!result.isSuccess()) {
                getDatabase().messageDao().markSendFailed(dbId, result.getResultCode());
                return;
            }
            message.setContent(callback.applyUrl(result.getResult()));
            getDatabase().messageDao().updateContent(dbId, message.getContent());
            getMessageRepository().deleteMessage(ModelConverter.toVIMMessage(message));
        }
        notifyMessageChanged(message);
    }

    public final void uploadImageThenSend(@NonNull Message2 message, @NonNull ImageMessage imageMessage) {
        long sessionId = message.getSessionId();
        int sessionType = message.getSessionType();
        int senderId = message.getFromClientId();
        // Only an image without a URL is uploaded. A failed submit is recorded as -104 and the row
        // is handed to the repository so the failure shows. An image that already has a URL, such
        // as a forwarded one, is sent directly.
        if (TextUtils.isEmpty(imageMessage.getUrl())) {
            VIMResult<String> result = getMediaService().submitImage(sessionId, sessionType, senderId,
                    imageMessage.getLocalPath());
            if (result.isSuccess()) {
                imageMessage.setUrl(result.getResult());
                message.setContent(ContentMessage.build(imageMessage).toContent());
                updateMessageContent(message.getDbId(), message.getContent());
                notifyMessageChanged(message);
            } else {
                markSendFailed(message.getDbId(), -104);
                getMessageRepository().deleteMessage(ModelConverter.toVIMMessage(message));
            }
        } else {
            notifyMessageChanged(message);
        }
    }

    public final void dispatchByDisplayType(@NonNull Message2 message,
                                            @NonNull ContentMessage content) {
        String sessionKey = SessionKeyBuilder.getSessionKey(message.getSessionId(), message.getSessionType());
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        int displayType = content.getDisplayType();
        // Display types 2 (image), 3 (location), 4 (file), 5 (video) and 6 (QR share) may need an
        // upload first. Types 1, 8 and 18 are sent directly. Any other type is neither sent nor
        // marked failed, so its row keeps its sending status.
        switch (displayType) {
            case 2:
                ImageMessage image = content.getImageMessage();
                if (null != image) {
                    uploadImageThenSend(message, image);
                }
                break;
            case 3:
                LocationMessage location = content.getLocationMessage();
                // Each callback reports an upload is needed only while the content has no remote
                // URL. Its applyUrl stores the uploaded URL and returns the rebuilt content string
                // that sendWithUrlFallback persists.
                UploadCallback locationCallback = new UploadCallback() {
                    @Override
                    public boolean needsUpload() {
                        return TextUtils.isEmpty(location.getUrl());
                    }

                    @Override
                    public String getLocalPath() {
                        return location.getLocalPath();
                    }

                    @Override
                    public OssAddress createUploadTask() {
                        return getLocationFileStore(SessionServiceImpl.this).buildImageInfo(sessionId,
                                sessionType, getCurrentUserId(), getLocalPath());
                    }

                    @Override
                    public String applyUrl(String remoteUrl) {
                        location.setUrl(remoteUrl);
                        return ContentMessage.build(location).toContent();
                    }
                };
                sendWithUrlFallback(message, locationCallback);
                break;
            case 5:
                VideoMessage video = content.getVideoMessage();
                UploadCallback videoCallback = new UploadCallback() {
                    @Override
                    public boolean needsUpload() {
                        return TextUtils.isEmpty(video.getFileUrl());
                    }

                    @Override
                    public String getLocalPath() {
                        return video.getLocalPath();
                    }

                    @Override
                    public OssAddress createUploadTask() {
                        return getVideoFileStore(SessionServiceImpl.this).buildImageInfo(sessionId,
                                sessionType, getCurrentUserId(), getLocalPath());
                    }

                    @Override
                    public String applyUrl(String remoteUrl) {
                        video.setFileUrl(remoteUrl);
                        return ContentMessage.build(video).toContent();
                    }
                };
                sendWithUrlFallback(message, videoCallback);
                break;
            case 4:
                FileMessage file = content.getFileMessage();
                UploadCallback fileCallback = new UploadCallback() {
                    @Override
                    public boolean needsUpload() {
                        return TextUtils.isEmpty(file.getFileUrl());
                    }

                    @Override
                    public String getLocalPath() {
                        return file.getLocalPath();
                    }

                    @Override
                    public OssAddress createUploadTask() {
                        return getFileFileStore(SessionServiceImpl.this).buildImageInfo(sessionId,
                                sessionType, getCurrentUserId(), getLocalPath());
                    }

                    @Override
                    public String applyUrl(String remoteUrl) {
                        file.setFileUrl(remoteUrl);
                        return ContentMessage.build(file).toContent();
                    }
                };
                sendWithUrlFallback(message, fileCallback);
                break;
            case 6:
                ShareQRMessage shareQR = content.getShareQRMessage();
                UploadCallback qrCallback = new UploadCallback() {
                    @Override
                    public boolean needsUpload() {
                        return TextUtils.isEmpty(shareQR.getUrl());
                    }

                    @Override
                    public String getLocalPath() {
                        return shareQR.getLocalPath();
                    }

                    @Override
                    public OssAddress createUploadTask() {
                        return getShareQrFileStore(SessionServiceImpl.this).buildImageInfo(sessionId,
                                sessionType, getCurrentUserId(), getLocalPath());
                    }

                    @Override
                    public String applyUrl(String remoteUrl) {
                        shareQR.setUrl(remoteUrl);
                        return ContentMessage.build(shareQR).toContent();
                    }
                };
                sendWithUrlFallback(message, qrCallback);
                break;
            case 1:
            case 8:
            case 18:
                sendWithUrlFallback(message, null);
                break;
            default:
                break;
        }
    }

    public final byte[] encodeContentPayload(@NonNull Message2 message,
                                             @NonNull ContentMessage content) {
        long sessionId = message.getSessionId();
        int displayType = content.getDisplayType();
        try {
            // Builds the framed payload for type-241 sessions. The command type given to
            // encodeBtPacket follows parseIncomingCommand's switch: 0 for text, 1 for image, 3 for
            // PTT and 4 for SOS. Any other display type returns null.
            if (displayType == 1) {
                TextMessage textMessage = content.getTextMessage();
                // The "Unicode" charset name is Java's alias for UTF-16, which writes a byte-order
                // mark; decodeTextMessage reads it back with the same name.
                byte[] data = textMessage.getText().getBytes("Unicode");
                return encodeBtPacket(0, data);
            } else if (displayType == 2) {
                ImageMessage imageMessage = content.getImageMessage();
                // If loadImageData returns null, toByteArray throws and the catch returns null,
                // which sendMessage reports as -103.
                ByteString imageData = loadImageData(sessionId, imageMessage, "jpg");
                return encodeBtPacket(1, imageData.toByteArray());
            } else if (displayType == 9) {
                PttMessage pttMessage = content.getPttMessage();
                byte[] data = message.getBytes();
                // The package sequence is the message id and the flag comes from pttPacketFlag.
                // The audio bytes held on the message are attached only when non-empty, so a
                // closing packet may carry no data.
                Packet.PacketBuilder builder = Packet.newBuilder()
                        .setPackageSeq(message.getMessageId())
                        .setPackageFlag(pttPacketFlag(content))
                        .setCodecType(pttMessage.getCodecType())
                        .setFrameCount(pttMessage.getFrameCount());
                if (null != data && data.length > 0) {
                    builder.setData(ByteString.copyFrom(data));
                }
                data = builder.w().toByteArray();
                return encodeBtPacket(3, data);
            } else if (displayType == 16) {
                SOSMessage sosMessage = content.getSOSMessage();
                MessageProtos.RfPacket.RfPacketBuilder sosBuilder = MessageProtos.RfPacket.newBuilder()
                        .setRfData(DataConverter.toProtoRfConfig(sosMessage.getContactRfConfig()))
                        .setTime((int) sosMessage.getMessageTime());
                LocationInfo locationInfo = sosMessage.getLocation();
                if (null != locationInfo) {
                    sosBuilder.setLocationData(DataConverter.toProtoLocationBasic(locationInfo));
                    logger.debug("sosLocation: (%s, %s) %s", locationInfo.getLatitude(),
                            locationInfo.getLongitude(), locationInfo.getTimeStr());
                }
                String info = sosMessage.getInfo();
                if (!TextUtils.isEmpty(info)) {
                    sosBuilder.setInfo(ByteString.copyFrom(info,
                            "Unicode"));
                }
                byte[] data = sosBuilder.w().toByteArray();
                return encodeBtPacket(4, data);
            }
            return null;
        } catch (Exception ex) {
            return null;
        }
    }

    public final void notifyMessageChanged(@NonNull Message2 message) {
        // The repository gets the row before sending and again after messageService replies,
        // reloaded from the database so it shows the send result written meanwhile.
        getMessageRepository().deleteMessage(ModelConverter.toVIMMessage(message));
        messageService.sendMessage(message, input ->
                getMessageRepository().deleteMessage(getDatabase().messageDao().getMessageById(message.getDbId()))
        );
    }

    public final void handleIncomingMessage(Message2 message, boolean pttComplete, boolean fromBt) {
        long sessionId = message.getSessionId();
        int sessionType = message.getSessionType();
        int senderId = message.getFromClientId();
        String senderName = message.getFromUserName();
        int msgId = message.getMessageId();
        String key = SessionKeyBuilder.getSessionKey(sessionId, sessionType);
        ContentMessage content = null;
        content = ContentMessage.parseContent(message.getContent());
        int displayType = content.getDisplayType();
        boolean isPtt = displayType == 9;
        // Frames from the fromBt path are never treated as own messages, even when their sender id
        // equals the current user.
        boolean fromSelf = !fromBt && senderId == getCurrentUserId();
        boolean ttsPlayed = false;
        // Only messages from messageService refresh session state; frames from the fromBt path
        // skip it.
        if (!fromBt) {
            refreshSessionState(sessionId, sessionType, senderId);
        }
        // Display type 17 is handed to the repository and stops here: no playback, read-out,
        // notification or auto-reply.
        if (displayType == 17) {
            VIMMessage sos = ModelConverter.toVIMMessage(message);
            getMessageRepository().deleteMessage(sos);
            return;
        }
        long dbId = message.getDbId();
        SessionUser user = getMessageRepository().getSessionUserByName(key, senderId, senderName);
        if (isPtt) {
            PttMessage pttMessage = content.getPttMessage();
            // Incoming PTT is skipped for own messages, muted sessions, and media keys already
            // played (hasPassedVoice). For a key already queued, the new chunk is appended to the
            // existing voice. Otherwise a new voice is created.
            if (!fromSelf && pttMessage != null && !getMessageRepository().isSessionMuted(key, senderId, false)) {
                String id = getMediaApi().buildMediaKey(key, senderId, dbId);
                if (!getMediaApi().hasPassedVoice(id)) {
                    if (getMediaApi().hasVoice(id)) {
                        getMediaApi().writeVoiceData(id, pttMessage.getTime(), message.getBytes(),
                                pttMessage.isCompleted());
                    } else {
                        // On the fromBt path audio was appended to a local file by
                        // decodePttMessage, so playback is queued only once the message is
                        // complete, from its local and remote paths. On the messageService path a
                        // streaming player is made for the codec and fed the first chunk.
                        if (fromBt) {
                            if (pttMessage.isCompleted()) {
                                BaseVoiceMsgPlayer player = BaseVoiceMsgPlayer.createFromUrl(dbId,
                                        pttMessage.getLocalPath(), pttMessage.getRemotePath());
                                MediaFile mediaFile = new MediaFile(message.getDbId(), message.getMessageId(),
                                        message.getCreatedTime());
                                mediaFile.setSource(pttMessage.getSource());
                                mediaFile.setTime(pttMessage.getTime());
                                PendingVoice pendingVoice = new PendingVoice(id, user, mediaFile, player);
                                getMediaApi().setVoice(pendingVoice);
                            }
                        } else {
                            BaseVoiceMsgPlayer player = BaseVoiceMsgPlayer.createForCodec(
                                    pttMessage.getCodecType());
                            player.writeAudio(message.getBytes(), pttMessage.isCompleted());
                            MediaFile mediaFile = new MediaFile(message.getDbId(), message.getMessageId(),
                                    message.getCreatedTime());
                            mediaFile.setSource(pttMessage.getSource());
                            mediaFile.setTime(pttMessage.getTime());
                            PendingVoice pendingVoice = new PendingVoice(id, user, mediaFile, player);
                            getMediaApi().setVoice(pendingVoice);
                        }
                    }
                    // Set for any PTT that was not already played, even a fromBt message still
                    // incomplete, so the notification below is flagged as processed.
                    ttsPlayed = true;
                }
            }
        }
        if (!fromSelf) {
            if (displayType == 10) {
                AudioMessage audioMessage = content.getAudioMessage();
                // Audio (display type 10) is queued once per media key, only when neither played
                // nor queued and the session is not muted.
                if (null != audioMessage && !getMessageRepository().isSessionMuted(key, senderId, false)) {
                    String id = getMediaApi().buildMediaKey(key, senderId, dbId);
                    if (!getMediaApi().hasPassedVoice(id) && !getMediaApi().hasVoice(id)) {
                        BaseVoiceMsgPlayer player = BaseVoiceMsgPlayer.createFromUrl(dbId,
                                audioMessage.getLocalPath(), audioMessage.getRemotePath());
                        MediaFile mediaFile = new MediaFile(message.getDbId(), message.getMessageId(),
                                message.getCreatedTime());
                        mediaFile.setSource(audioMessage.getSource());
                        mediaFile.setTime(audioMessage.getTime());
                        PendingVoice pendingVoice = new PendingVoice(id, user, mediaFile, player);
                        getMediaApi().setVoice(pendingVoice);
                        ttsPlayed = true;
                    }
                }
            }
            if (displayType == 1) {
                // The true flag selects the read-out mute setting, which ttsResultObserver checks
                // again when the audio URL arrives.
                if (!TextUtils.isEmpty(content.getText()) && !getMessageRepository().isSessionMuted(key, senderId, true)) {
                    String text = content.getText();
                    String userName = user.getUserName();
                    String sessionName = user.getSessionName();
                    String urlString = extractFirstUrl(text);
                    String ttsContent;
                    // Text with no URL found by extractFirstUrl and that is not itself a valid URL
                    // uses the text phrasing. Otherwise the URL phrasing is used and the spoken
                    // text is replaced by a fixed string, so links are never read aloud. Sessions
                    // with a name and type other than 1 use a template that includes the session
                    // name.
                    if (TextUtils.isEmpty(urlString) && !URLUtil.isValidUrl(text)) {
                        if (sessionType != 1 && !TextUtils.isEmpty(sessionName)) {
                            ttsContent = getStringWithDefault(R.string.text_session_tts_link_content, sessionName);
                        } else {
                            ttsContent = getString(R.string.text_tts_link_content);
                        }
                    } else {
                        if (sessionType != 1 && !TextUtils.isEmpty(sessionName)) {
                            ttsContent = getStringWithDefault(R.string.url_session_tts_link_content, sessionName);
                        } else {
                            ttsContent = getString(R.string.url_tts_link_content);
                        }
                        text = getString(R.string.url_tts_text);
                    }
                    // TTS task handle
                    TtsMsgContent ttsMsgContent = new TtsMsgContent(userName, ttsContent, text);
                    TtsMsgInfo ttsMsgInfo = new TtsMsgInfo(sessionId, sessionType, msgId, senderId);
                    // Only queues the TTS task; the audio URL comes back later through the event
                    // bus to ttsResultObserver.
                    MsgTtsHandler.getInstance().handleTtsTask(ttsMsgInfo, ttsMsgContent);
                    ttsPlayed = true;
                }
            }
            if (displayType == 13) {
                if (!getMessageRepository().isSessionMuted(key, senderId, false)) {
                    String tts = content.getServiceMessage().getTts();
                    if (!TextUtils.isEmpty(tts)) {
                        getMediaApi().playText(tts);
                    }
                }
            }
            // A tone plays for display type 8 only when read receipts are enabled, and for display
            // type 16 always, muted or not.
            if (displayType == 8) {
                if (getSettingsStore().isReadReceiptEnabled()) {
                    getMediaApi().playTone(33);
                }
            }
            if (displayType == 16) {
                getMediaApi().playTone(33);
            }
        }
        // A revocation looks up the original by its message id in the same session, drops any
        // queued voice for it, and recalls it. This runs for own messages too.
        if (displayType == 14) {
            RevocationMessage revocationMessage = content.getRevocationMessage();
            if (revocationMessage != null) {
                VIMMessage msg = getDatabase().messageDao().getUntaggedMessage(message.getSessionId(),
                        message.getSessionType(), revocationMessage.getRevocationMsgId());
                if (msg != null) {
                    String id = getMediaApi().buildMediaKey(msg.getSessionKey(), msg.getSenderId(),
                            msg.getId());
                    getMediaApi().removeVoice(id);
                    getMessageRepository().recallMessage(msg);
                }
            }
        }
        // Non-PTT messages always refresh the display and notify. A PTT message does so only when
        // its content recommends a display update, which avoids one notification per packet. A
        // session muted as its read-out checks it gets no notification.
        if (!isPtt || content.getPttMessage() != null &&
                content.getPttMessage().recommendedUpdateDisplay()) {
            VIMMessage vimMessage = getDatabase().messageDao().getMessageById(message.getDbId());
            getMessageRepository().deleteMessage(vimMessage);
            PushNotificationMessage pushMessage = new PushNotificationMessage(user, vimMessage);
            pushMessage.setProcessed(ttsPlayed);
            if (!getMessageRepository().isSessionMuted(key, senderId, false)) {
                getSystemEventApi().onPushMessage(pushMessage);
            }
        }
        // An auto-reply is sent only when syncing is on, the session type is 1, the message is
        // complete, it is not from this user, its message type is not 5, and it is not itself an
        // auto-reply. Marking the reply with autoReply 1 means the peer's own check stops a reply
        // loop.
        if (getSettingsStore().isSyncing() && sessionType == 1 &&
                pttComplete && !fromSelf &&
                message.getMessageType() != 5 &&
                message.getAutoReply() != 1) {
            SessionKeyBuilder.getSessionKey(senderId, 1);
            // The reply text is the local nickname, or a single space when none is stored, so the
            // text message is never empty.
            String localNick = getDatabase().userDao().getNick(getCurrentUserId());
            if (TextUtils.isEmpty(localNick)) {
                localNick = " ";
            }
            TextMessage text = new TextMessage(localNick);
            ContentMessage autoReplyContent = ContentMessage.build(text);
            // createOutgoingMessage reads and inserts rows, so this path relies on being called
            // from a background thread.
            Message2 autoReplyMessage = createOutgoingMessage(key, autoReplyContent);
            autoReplyMessage.setAutoReply(1);
            notifyMessageChanged(autoReplyMessage);
            long id = autoReplyMessage.getDbId();
            getMessageRepository().deleteMessage(getDatabase().messageDao().getMessageById(id));
        }
    }

    public final void handleBtSendResult(@NonNull final Message2 message, final int errorCode) {
        long dbId = message.getDbId();
        // Decides whether this result changes the row. Non-PTT messages always do. A PTT message
        // does only for its last package with a non-zero error, because sendMessage already
        // recorded that package's success. For example, last package with error 0 changes nothing,
        // while -101 marks it failed. Earlier PTT packages never change the row.
        boolean isPttSend = false;
        if (message.getMessageType() == 3) {
            ContentMessage content = ContentMessage.parseContent(message.getContent());
            PttMessage pttMessage = content.getPttMessage();
            isPttSend = null != pttMessage && pttMessage.isLatestPackage();
            if (isPttSend && errorCode == 0) {
                isPttSend = false;
            }
        } else {
            isPttSend = true;
        }
        logger.info("BtRfDeviceHandleBtSendResultInThread#id: %s, updateSendStatus: %s, errorCode: %s",
                message.getDbId(), isPttSend, errorCode);
        if (isPttSend) {
            if (errorCode == 0) {
                getUserDatabase().messageDao().updateSendSuccess(dbId, errorCode);
            } else {
                getUserDatabase().messageDao().markSendFailed(dbId, errorCode);
            }
            // Once a final status is written, the in-flight entry added by sendMessage is removed
            // and the reloaded row goes to the repository.
            getUserDatabase().sendingMessageDao().deleteByMessageId(dbId);
            getMessageRepository().deleteMessage(getUserDatabase().messageDao().getMessageById(dbId));
        }
    }

    public final Message2 parseIncomingCommand(final long sessionId, @NonNull DataConverter.Frame frame) {
        try {
            int senderId = frame.getUserId();
            int type = frame.getCommandType();
            byte[] payload = frame.getData();
            User user = getDatabase().userDao().getUser(senderId);
            String name = user == null ? "" : user.getNick();
            Packet pttPacket = null;
            if (type == 3) {
                // Only PTT frames (command type 3) carry a Packet, whose sequence keys successive
                // packets of one talk burst. Every other frame gets the next local message id, so
                // it always starts a new pending entry.
                pttPacket = Packet.parseFrom(payload);
            }
            int msgId = pttPacket == null ?
                    getUserDatabase().messageDao().getLatestMessageId(sessionId, 241) + 1 : pttPacket.getPackageSeq();
            int packetFlag = pttPacket == null ? 0 : pttPacket.getPackageFlag();
            // The key uses the packet sequence for PTT, while the stored row's message id comes
            // from createIncomingMessage as the next local id.
            String id = buildMessageKey(sessionId, senderId, msgId);
            Message2 message = getPendingMessage(id);
            boolean isNewMessage = message == null;
            // A pending entry that is already complete means the frame repeats a finished message,
            // so null is returned and nothing is stored again.
            boolean messageComplete = message != null && isPttComplete(message);
            if (isNewMessage) {
                message = createIncomingMessage(sessionId, senderId,
                        TextUtils.isEmpty(name) ? "" : name);
                putPendingMessage(id, message);
            }
            if (messageComplete) {
                return null;
            }
            ContentMessage content;
            final Message2 targetMessage = message;
            switch (type) {
                case 3:
                    targetMessage.setMessageType(3);
                    PttMessage pttMessage = decodePttMessage(targetMessage, pttPacket);
                    content = ContentMessage.build(pttMessage);
                    targetMessage.setContent(content.toContent());
                    break;
                case 1:
                    targetMessage.setMessageType(1);
                    ImageMessage imageMessage = decodeImageBytes(targetMessage, payload);
                    content = ContentMessage.build(imageMessage);
                    targetMessage.setContent(content.toContent());
                    logger.debug("BtRfDeviceImagePath: %s", imageMessage.getLocalPath());
                    break;
                case 2:
                    targetMessage.setMessageType(2);
                    TimeData audioData = TimeData.parseFrom(payload);
                    AudioMessage audioMessage = buildAudioMessage(targetMessage, audioData);
                    content = ContentMessage.build(audioMessage);
                    targetMessage.setContent(content.toContent());
                    break;
                case 4:
                    targetMessage.setMessageType(1);
                    MessageProtos.RfPacket rfPacket = MessageProtos.RfPacket.parseFrom(payload);
                    SOSMessage sosMessage = buildSosMessage(targetMessage, rfPacket);
                    content = ContentMessage.build(sosMessage);
                    targetMessage.setContent(content.toContent());
                    break;
                case 0:
                    targetMessage.setMessageType(1);
                    TextMessage textMessage = decodeTextMessage(targetMessage, payload);
                    content = ContentMessage.build(textMessage);
                    targetMessage.setContent(content.toContent());
                    break;
                default:
                    targetMessage.setMessageType(1);
                    targetMessage.setContent(new ContentMessage(99, "").toContent());
                    break;
            }
            targetMessage.setUpdateTime(getTimestamp());
            // Flag 2 (a middle packet, marker 1) is only kept in memory. Start, end and single
            // packets, and all non-PTT frames, are written with insert, and the returned id is
            // kept as the db id.
            if (packetFlag != 2) {
                targetMessage.setDbId(getUserDatabase().messageDao().insert(targetMessage));
            }
            cacheMessage(id, message);
            // The session row is updated only on the first frame of a message, not for each
            // packet.
            if (isNewMessage) {
                messageService.updateSessionByMessage(targetMessage);
            }
            return message;
        } catch (Exception ex) {
            logger.error("BtRfDeviceParse#ex: %s", ex);
        }
        return null;
    }

    /**
     * Envelope-based counterpart of parseIncomingCommand. The header supplies sequence, flag and
     * sender, and the body's message type picks the decoder: 0 text, 1 image, 2 audio, 3 PTT. The
     * pending-entry, storage and session rules are the same.
     */
    public final Message2 parseIncomingMessage(final long sessionId, byte[] messageByte) {
        if (messageByte != null && messageByte.length > 0) {
            CodedInputStream input = CodedInputStream.newInstance(messageByte);
            try {
                ChatProtos.Envelope envelope = ChatProtos.Envelope.parseFrom(input);
                ChatProtos.Header header = envelope.getHead();
                ChatProtos.Message2 chatMessage = ChatProtos.Message2.parseFrom(envelope.getBody());
                if (chatMessage != null) {
                    int seq = header.getPackageSeq();
                    int flag = header.getPackageFlag();
                    int senderId = header.getUserId();
                    User user = getDatabase().userDao().getUser(senderId);
                    String name = user == null ? "" : user.getNick();
                    String id = buildMessageKey(sessionId, senderId, seq);
                    Message2 message = getPendingMessage(id);
                    boolean isNewMessage = message == null;
                    boolean messageComplete = message != null && isPttComplete(message);
                    if (isNewMessage) {
                        message = createIncomingMessage(sessionId, senderId,
                                TextUtils.isEmpty(name) ? "" : name);
                        putPendingMessage(id, message);
                    }
                    if (messageComplete) {
                        return null;
                    }
                    switch (chatMessage.getMsgType()) {
                        case 0:
                            message.setMessageType(1);
                            message.setContent(ContentMessage.build(
                                    decodeTextMessageData(message, chatMessage)).toContent());
                            break;
                        case 1:
                            message.setMessageType(1);
                            ImageMessage imageMessage = decodeImageMessage(message, chatMessage);
                            message.setContent(ContentMessage.build(imageMessage).toContent());
                            logger.debug("BtRfDeviceImagePath: %s", imageMessage.getLocalPath());
                            break;
                        case 2:
                            message.setMessageType(2);
                            message.setContent(ContentMessage.build(
                                    decodeAudioMessage(message, chatMessage)).toContent());
                            break;
                        case 3:
                            message.setMessageType(3);
                            message.setContent(ContentMessage.build(
                                    decodePttPacket(message, chatMessage, seq, flag)).toContent());
                            break;
                        default:
                            message.setMessageType(1);
                            message.setContent(new ContentMessage(99, "").toContent());
                            break;
                    }
                    message.setUpdateTime(getTimestamp());
                    // As in parseIncomingCommand, flag 2 packets are not written to the database.
                    if (flag != 2) {
                        message.setDbId(getUserDatabase().messageDao().insert(message));
                    }
                    cacheMessage(id, message);
                    if (isNewMessage) {
                        messageService.updateSessionByMessage(message);
                    }
                    return message;
                }
            } catch (Exception ex) {
                logger.error("BtRfDeviceParse#ex: %s", ex);
            }
        }
        return null;
    }

    public final PttMessage decodePttMessage(@NonNull Message2 message,
                                             Packet pttPacket) {
        PttMessage pttMessage = null;
        try {
            int seq = pttPacket.getPackageSeq();
            int flag = pttPacket.getPackageFlag();
            String key = SessionKeyBuilder.getSessionKey(message.getSessionId(), message.getSessionType());
            int senderId = message.getFromClientId();
            int codecType = pttPacket.getCodecType();
            int frameCount = pttPacket.getFrameCount();
            int marker;
            // Flags 0 and 3 mark the message complete; flags 1 and 2 leave it open.
            boolean complete = flag == 0 || flag == 3;
            ContentMessage content = ContentMessage.parseContent(message.getContent());
            // Later packets reuse the PttMessage stored by the first. The first packet creates one
            // with a fresh local path and writes the codec header, overwriting any file there, so
            // later data can be appended.
            if (content.getDisplayType() == 9) {
                pttMessage = content.getPttMessage();
            } else {
                pttMessage = new PttMessage();
                String localUrl = getPathProvider().createPttPath(key, senderId);
                pttMessage.setSource(193);
                pttMessage.setCodecType(codecType);
                pttMessage.setLocalPath(localUrl);
                pttMessage.setTime(0);
                pttMessage.setPackageSeq(0);
                FileUtils.writeBytes(MessageConverter.codecHeader(codecType),
                        pttMessage.getLocalPath(), false);
            }
            // Inverse of pttPacketFlag: flag 1 gives marker 0, 2 gives 1, 3 gives 2, and any other
            // flag gives 3.
            switch (flag) {
                case 1:
                    marker = 0;
                    break;
                case 2:
                    marker = 1;
                    break;
                case 3:
                    marker = 2;
                    break;
                default:
                    marker = 3;
                    break;
            }
            pttMessage.setMarker(marker);
            pttMessage.setSeq(seq);
            // packageSeq counts the packets received. The time grows by 20 per frame each packet,
            // e.g. a 25-frame packet adds 500 to getTimeMillis().
            pttMessage.setPackageSeq(pttMessage.getPackageSeq() + 1);
            pttMessage.setMonitor(0);
            pttMessage.setCompleted(complete);
            pttMessage.setFrameCount(frameCount);
            pttMessage.setCodecType(codecType);
            pttMessage.setTime(pttMessage.getTimeMillis() + frameCount * 20);
            if (pttPacket.hasData()) {
                byte[] data = pttPacket.getData().toByteArray();
                int dataLen = data == null ? 0 : data.length;
                if (dataLen > 0) {
                    // The raw chunk is both kept on the message for streaming playback in
                    // handleIncomingMessage and appended to the local file.
                    message.setBytes(data);
                    FileUtils.writeBytes(data, pttMessage.getLocalPath(), true);
                }
            }
            logger.info("BtRfDevicePttMsgReceive: %s", pttMessage);
        } catch (Exception ex) {
            logger.error("BtRfDeviceParsePtt#ex: %s", ex);
        }
        return pttMessage;
    }

    public final PttMessage decodePttPacket(@NonNull Message2 message,
                                            @NonNull ChatProtos.Message2 chatMessage,
                                            int seq, int flag) {
        PttMessage pttMessage = null;
        try {
            String key = SessionKeyBuilder.getSessionKey(message.getSessionId(), message.getSessionType());
            int senderId = message.getFromClientId();
            CodedInputStream input = CodedInputStream.newInstance(chatMessage.getData().toByteArray());
            ChatProtos.Frame frame = ChatProtos.Frame.parseFrom(input);
            int codecType = frame.getCodecType();
            int frameCount = frame.getFrameCount();

            boolean complete = flag == 0 || flag == 3;
            ContentMessage content = ContentMessage.parseContent(message.getContent());
            if (content.getDisplayType() == 9) {
                pttMessage = content.getPttMessage();
            } else {
                pttMessage = new PttMessage();
                String localUrl = getPathProvider().createPttPath(key, senderId);
                pttMessage.setSource(193);
                pttMessage.setCodecType(codecType);
                pttMessage.setLocalPath(localUrl);
                pttMessage.setTime(0);
                pttMessage.setPackageSeq(0);
                FileUtils.writeBytes(MessageConverter.codecHeader(codecType),
                        pttMessage.getLocalPath(), false);
            }
            // Starts at 3 so flags other than 1, 2 and 3 fall to marker 3, matching
            // decodePttMessage.
            int marker = 3;
            switch (flag) {
                case 1:
                    marker = 0;
                    break;
                case 2:
                    marker = 1;
                    break;
                case 3:
                    marker = 2;
                    break;
            }
            pttMessage.setMarker(marker);
            pttMessage.setSeq(seq);
            pttMessage.setPackageSeq(pttMessage.getPackageSeq() + 1);
            pttMessage.setMonitor(0);
            pttMessage.setCompleted(complete);
            pttMessage.setFrameCount(frameCount);
            pttMessage.setCodecType(codecType);
            pttMessage.setTime(pttMessage.getTimeMillis() + frameCount * 20);
            byte[] data = frame.getPayload().toByteArray();
            int dataLen = data == null ? 0 : data.length;
            if (dataLen > 0) {
                message.setBytes(data);
                FileUtils.writeBytes(data, pttMessage.getLocalPath(), true);
            }
            logger.info("BtRfDevicePttMsgReceive: %s", pttMessage);
        } catch (Exception ex) {
            logger.error("BtRfDeviceParsePtt#ex: %s", ex);
        }
        return pttMessage;
    }

    public final AudioMessage decodeAudioMessage(@NonNull Message2 message,
                                                 @NonNull ChatProtos.Message2 chatMessage) {
        AudioMessage audioMessage = new AudioMessage();
        String key = SessionKeyBuilder.getSessionKey(message.getSessionId(), message.getSessionType());
        String localUrl =
                DatabaseManager.getInstance().getUserStorage().createPttPath(key, message.getFromClientId());
        audioMessage.setLocalPath(localUrl);

        byte[] data = chatMessage.getData().toByteArray();
        // Audio of 6 bytes or fewer writes no file and sets no codec. Longer data is written
        // whole, and detectCodec reads its first 6 bytes.
        if (data != null && data.length > 6) {
            byte[] bytes = new byte[6];
            System.arraycopy(data, 0, bytes, 0, 6);
            int codecType = MessageConverter.detectCodec(bytes);
            FileUtils.writeBytes(data, localUrl, false);
            audioMessage.setCodecType(codecType);
            if (chatMessage.hasExtend()) {
                HashMap<String, Object> attrs = ModelConverter.parseJsonMap(chatMessage.getExtend());
                int duration = 0;
                if (null != attrs && attrs.containsKey("duration")) {
                    // Gson yields LazilyParsedNumber for numbers in a parsed map, hence the cast
                    // before intValue().
                    duration = ((LazilyParsedNumber) attrs.get("duration")).intValue();
                    audioMessage.setTime(duration);
                }
            }
        }
        return audioMessage;
    }

    public final AudioMessage buildAudioMessage(@NonNull Message2 message, @NonNull TimeData timeData) {
        AudioMessage audioMessage = new AudioMessage();
        String key = SessionKeyBuilder.getSessionKey(message.getSessionId(), message.getSessionType());
        String localUrl =
                DatabaseManager.getInstance().getUserStorage().createPttPath(key, message.getFromClientId());
        audioMessage.setLocalPath(localUrl);
        // The time comes from TimeData even when the data is too short to be written.
        audioMessage.setTime(timeData.getTime());
        byte[] data = timeData.getData().toByteArray();
        if (data != null && data.length > 6) {
            byte[] bytes = new byte[6];
            System.arraycopy(data, 0, bytes, 0, 6);
            int codecType = MessageConverter.detectCodec(bytes);
            FileUtils.writeBytes(data, localUrl, false);
            audioMessage.setCodecType(codecType);
        }
        return audioMessage;
    }

    public final ImageMessage decodeImageBytes(@NonNull Message2 message, @NonNull byte[] messageByte) {
        String key = SessionKeyBuilder.getSessionKey(message.getSessionId(), message.getSessionType());
        String suffix = "jpg";
        String localUrl =
                DatabaseManager.getInstance().getUserStorage().createImagePath(key, message.getFromClientId(), suffix);
        // Empty bytes give an ImageMessage with an empty local path instead of creating a file.
        if (messageByte.length > 0) {
            FileUtils.writeBytes(messageByte, localUrl, false);
            return ImageMessage.buildFromLocalPath(localUrl);
        }
        return ImageMessage.buildFromLocalPath("");
    }

    public final ImageMessage decodeImageMessage(@NonNull Message2 message,
                                                 @NonNull ChatProtos.Message2 chatMessage) {
        String key = SessionKeyBuilder.getSessionKey(message.getSessionId(), message.getSessionType());
        HashMap<String, Object> attrs = ModelConverter.parseJsonMap(chatMessage.getExtend());
        String suffix = "jpg";
        // A "suffix" from the extend JSON replaces "jpg" only if isPlainFileSuffix accepts it.
        if (attrs.containsKey("suffix")) {
            String remoteSuffix = (String) attrs.get("suffix");
            if (isPlainFileSuffix(remoteSuffix)) {
                suffix = remoteSuffix;
            }
        }
        String localUrl =
                DatabaseManager.getInstance().getUserStorage().createImagePath(key, message.getFromClientId(), suffix);
        byte[] bytes = chatMessage.getData().toByteArray();
        if (null != bytes && bytes.length > 0) {
            FileUtils.writeBytes(bytes, localUrl, false);
            return ImageMessage.buildFromLocalPath(localUrl);
        }
        return ImageMessage.buildFromLocalPath("");
    }

    /**
     * Accepts a non-empty suffix with no slash, backslash, NUL or "..". For example, "png" passes
     * while "../x" or "a/b" fail, so the suffix cannot add directory parts to the path from
     * createImagePath.
     */
    private static boolean isPlainFileSuffix(String suffix) {
        return !TextUtils.isEmpty(suffix)
                && suffix.indexOf('/') < 0
                && suffix.indexOf('\\') < 0
                && suffix.indexOf('\0') < 0
                && !suffix.contains("..");
    }

    public final TextMessage decodeTextMessageData(@NonNull Message2 message,
                                                   @NonNull ChatProtos.Message2 chatMessage) {
        String text = "";
        try {
            // The text arrives as UTF-8 JSON whose "cnt" value is decrypted by
            // MessageConverter.decryptText. A parse or decrypt failure, or a missing key, yields
            // an empty TextMessage.
            HashMap<String, Object> attrs = ModelConverter.parseJsonMap(chatMessage.getData().toStringUtf8());
            String encrypt = "";
            if (null != attrs && attrs.containsKey("cnt")) {
                encrypt = (String) attrs.get("cnt");
                if (!TextUtils.isEmpty(encrypt)) {
                    text = MessageConverter.decryptText(encrypt);
                }
            }
        } catch (Exception ex) {
        }
        return new TextMessage(!TextUtils.isEmpty(text) ? text : "");
    }

    public final TextMessage decodeTextMessage(@NonNull Message2 message,
                                               @NonNull byte[] messageByte) {
        String text = "";
        try {
            // Reads the UTF-16 bytes written by encodeContentPayload; a decoding failure yields an
            // empty text.
            text = new String(messageByte, "Unicode");
        } catch (Exception ex) {
        }
        return new TextMessage(text != null ? text : "");
    }

    public final SOSMessage buildSosMessage(@NonNull Message2 message,
                                            @NonNull MessageProtos.RfPacket sosPacket) {

        RfConfig rfConfig = DataConverter.toRfConfig(sosPacket.getRfData());
        LocationInfo location = null;
        // Location and info are optional in the packet and are set only when present; info uses
        // the same UTF-16 encoding as the sender.
        if (sosPacket.hasLocationData()) {
            location = DataConverter.toLocationInfo(sosPacket.getLocationData());
        }
        SOSMessage sosMessage = SOSMessage.buildFromContent(rfConfig, location);
        sosMessage.setMessageTime(sosPacket.getTime());

        if (sosPacket.hasInfo()) {
            String info = "";
            try {
                info = new String(sosPacket.getInfo().toByteArray(), "Unicode");
            } catch (Exception ex) {

            }
            if (!TextUtils.isEmpty(info)) {
                sosMessage.setInfo(info);
            }
        }
        return sosMessage;
    }

    public final ChatProtos.Message2 buildPttEncoding(@NonNull ChatProtos.Message2.MessageBuilder builder,
                                                      @NonNull PttMessage pttMessage, byte[] data) {
        int dataLen = data == null ? 0 : data.length;
        ChatProtos.Frame.FrameBuilder frameBuilder = ChatProtos.Frame.newBuilder()
                .setCodecType(pttMessage.getCodecType())
                .setFrameCount(pttMessage.getFrameCount());
        // Empty or null data leaves the Frame without a payload; decodePttPacket then writes
        // nothing to the file.
        if (dataLen > 0) {
            frameBuilder.setPayload(ByteString.copyFrom(data));
        }
        ChatProtos.Frame frame = frameBuilder.w();
        ByteString bytes = frame.toByteString();
        builder.setMsgType(3).setData(bytes);
        logger.debug("BtRfDevicePttMsgCreate: %s", pttMessage);
        return builder.w();
    }

    public final ChatProtos.Message2 buildImageEncoding(@NonNull ChatProtos.Message2.MessageBuilder builder,
                                                        long sessionId,
                                                        @NonNull ImageMessage imageMessage) {
        builder.setMsgType(1);
        String suffix = "jpg";
        ByteString imageData = loadImageData(sessionId, imageMessage, suffix);
        // The "suffix" extend entry that decodeImageMessage reads is added only when image data
        // was produced.
        if (null != imageData) {
            builder.setExtend(ModelConverter.toJsonString("suffix", suffix));
            builder.setData(imageData);
        }
        return builder.w();
    }

    public final ChatProtos.Message2 buildAudioEncoding(@NonNull ChatProtos.Message2.MessageBuilder builder,
                                                        @NonNull AudioMessage audioMessage) {
        builder.setMsgType(2);
        ByteString audioData = loadAudioData(audioMessage);
        if (null != audioData) {
            builder.setData(audioData);
            // The duration is stored under "duration", the key decodeAudioMessage reads back.
            builder.setExtend(ModelConverter.toJsonString("duration", audioMessage.getTimeMillis()));
        }
        return builder.w();
    }

    public final ChatProtos.Message2 buildTextEncoding(@NonNull ChatProtos.Message2.MessageBuilder builder,
                                                       @NonNull TextMessage textMessage) {
        String text = textMessage.getText();
        // The text is encrypted and wrapped as JSON under "cnt", matching what
        // decodeTextMessageData expects.
        return builder.setMsgType(0).setData(ByteString.copyFromUtf8(ModelConverter.toJsonString("cnt",
                MessageConverter.encryptText(text)))).w();
    }

    public final ChatProtos.Message2 encodeContentMessage(@NonNull Message2 message,
                                                          @NonNull ContentMessage content) {
        long sessionId = message.getSessionId();
        ChatProtos.Message2.MessageBuilder builder = ChatProtos.Message2.newBuilder();
        int type = content.getDisplayType();
        // Only text (1), PTT (9) and image (2) can be encoded; any other type returns null, which
        // makes createBtPayload return null.
        if (1 == type) {
            TextMessage textMessage = content.getTextMessage();
            return buildTextEncoding(builder, textMessage);
        } else if (9 == type) {
            PttMessage pttMessage = content.getPttMessage();
            byte[] data = message.getBytes();
            return buildPttEncoding(builder, pttMessage, data);
        } else if (2 == type) {
            ImageMessage imageMessage = content.getImageMessage();
            return buildImageEncoding(builder, sessionId, imageMessage);
        }
        return null;
    }

    public final ByteString loadAudioData(@NonNull AudioMessage message) {
        byte[] data = FileUtils.readFileBytes(message.getLocalPath());
        if (null != data && data.length > 0) {
            return ByteString.copyFrom(data);
        }
        return null;
    }

    public final ByteString loadImageData(final long sessionId,
                                 @NonNull ImageMessage message, @NonNull String suffix) {
        // Target byte budgets passed to uploadImage: 30 KiB by default, 50 KiB when the stored
        // device's image quality is 2, and 100 KiB when it is 4. A missing device row counts as
        // quality 1.
        final int DEF_IMAGE_SIZE = 30 * 1024;
        final int MIDDLE_IMAGE_SIZE = 50 * 1024;
        final int MAX_IMAGE_SIZE = 100 * 1024;
        long imageSize = DEF_IMAGE_SIZE;
        BtRfDevice rfDevice = getSystemDatabase().btRfDeviceDao().findByDeviceId(sessionId);
        int model = rfDevice == null ? 1 : rfDevice.getImageQuality();
        if (model == 2) {
            imageSize = MIDDLE_IMAGE_SIZE;
        } else if (model == 4) {
            imageSize = MAX_IMAGE_SIZE;
        }
        MediaService.ImageInfo imageInfo = getMediaService().uploadImage(suffix, message.getLocalPath(),
                imageSize);
        if (null != imageInfo) {
            logger.debug("BtRfDevice#imageData: %s", imageInfo);
            // Only the data field of the returned ImageInfo is used; a null ImageInfo yields null.
            return ByteString.copyFrom(imageInfo.data);
        }
        return null;
    }

    public final byte[] createBtPayload(@NonNull Message2 message,
                                        @NonNull ContentMessage content) {
        try {
            int currentUserId = getCurrentUserId();
            ChatProtos.Message2 protoMessage = encodeContentMessage(message, content);
            if (null != protoMessage) {
                // The header carries the current user id, the message id as package sequence, and
                // the flag from pttPacketFlagOf; the encoded message goes in as the body. This is
                // the layout parseIncomingMessage reads.
                ChatProtos.Header header =
                        DataConverter.buildRequest(currentUserId, message.getMessageId(),
                                pttPacketFlagOf(content));
                ChatProtos.Envelope envelope =
                        ChatProtos.Envelope.newBuilder().setHead(header).setBody(protoMessage.toByteString()).w();
                return envelope.toByteArray();
            }
        } catch (Exception ex) {
            logger.error("BtRfDeviceCreate#ex: %s", ex);
        }
        return null;
    }

    public final byte[] encodeBtPacket(int type, @NonNull byte[] data) {
        return DataConverter.packFrame(getCurrentUserId(), type, data);
    }

    public final String buildMessageKey(long sessionId, int senderId, long msgId) {
        // For example, session 12, sender 7 and message 42 give "12_7_42".
        return String.format("%s_%s_%s", sessionId, senderId, msgId);
    }

    public final Message2 getPendingMessage(@NonNull String key) {
        return pendingMessages.get(key);
    }

    public final void putPendingMessage(@NonNull String key, Message2 message) {
        // Null messages are ignored, so pendingMessages never holds a null value.
        if (null != message) {
            pendingMessages.put(key, message);
        }
    }

    public final Message2 createIncomingMessage(long sessionId, int senderId, String senderName) {
        long currentTime = getTimestamp();
        Message2 message = new Message2();
        // Incoming rows always get session type 241 and the next local message id in that session.
        // They start as already sent and read.
        int msgId = getUserDatabase().messageDao().getLatestMessageId(sessionId, 241) + 1;
        message.setSessionId(sessionId);
        message.setSessionType(241);
        message.setFromClientId(senderId);
        message.setFromUserName(senderName);
        message.setMessageId(msgId);
        message.setTag(0);
        message.setAutoReply(0);
        message.setSendStatus(2);
        message.setSendResultCode(0);
        message.setReadStatus(1);
        message.setStatus(1);
        message.setLocation("");
        message.setCreatedTime(currentTime);
        message.setUpdateTime(currentTime);
        return message;
    }

    public final void cacheMessage(@NonNull String newKey, @NonNull Message2 message) {
        // After storing the entry, other completed entries from the same session and sender are
        // dropped. The current key stays even when complete, so repeats of it are still recognised
        // and skipped. The stale sweep then runs as well.
        pendingMessages.put(newKey, message);
        long sessionId = message.getSessionId();
        int senderId = message.getFromClientId();
        Set<Map.Entry<String, Message2>> entrySet = pendingMessages.entrySet();
        Iterator<Map.Entry<String, Message2>> it = entrySet.iterator();
        while (it.hasNext()) {
            Map.Entry<String, Message2> entry = it.next();
            String key = entry.getKey();
            Message2 oldMessage = entry.getValue();
            if (sessionId == oldMessage.getSessionId() &&
                    senderId == oldMessage.getFromClientId() &&
                    !newKey.equals(key) &&
                    isPttComplete(oldMessage)) {
                it.remove();
            }
        }
        removeObsoleteMessages();
    }

    public final void removeObsoleteMessages() {
        long timestamp = getTimestamp();
        for (Iterator<Map.Entry<String, Message2>> it = pendingMessages.entrySet().iterator();
             it.hasNext(); ) {
            Map.Entry<String, Message2> entry = it.next();
            Message2 oldMessage = entry.getValue();
            // An entry is stale when its update time differs from now by more than
            // obsoleteTimeoutSeconds. For example, updated at 1000 it is removed at 1121 but kept
            // at 1120. Math.abs also catches update times ahead of the clock.
            if (Math.abs(timestamp - oldMessage.getUpdateTime()) > obsoleteTimeoutSeconds) {
                if (!isPttComplete(oldMessage)) {
                    // an unfinished PTT that timed out is closed and handled as received
                    try {
                        ContentMessage content = ContentMessage.parseContent(oldMessage.getContent());
                        if (content.getDisplayType() == 9) {
                            PttMessage pttMessage = content.getPttMessage();
                            pttMessage.setCompleted(true);
                            String contentStr = ContentMessage.build(pttMessage).toContent();
                            oldMessage.setContent(contentStr);
                            // Closing the PTT is persisted first so handleIncomingMessage sees a
                            // complete message and queues playback and the notification. Any
                            // failure here is swallowed, and the entry is still removed.
                            getUserDatabase().messageDao().updateContent(oldMessage.getDbId(), contentStr);
                            handleIncomingMessage(oldMessage, true, true);
                        }
                    } catch (Exception ex) {
                    }
                }
                it.remove();
                logger.info("BtRfDeviceRemoveObsoleteMessage#id: %s, sessionId: %s, senderId: %s",
                        oldMessage.getDbId(), oldMessage.getSessionId(), oldMessage.getFromClientId());
            }
        }
    }

    public final void restartObsoleteTimer() {
        AlarmScheduler.getInstance().cancel(obsoleteCheckTimer);
        // Scheduled one past the timeout so that, when the sweep runs after the last frame, that
        // frame's entry is strictly older than obsoleteTimeoutSeconds and is caught.
        obsoleteCheckTimer = AlarmScheduler.getInstance().schedule(obsoleteCheckKey, obsoleteTimeoutSeconds + 1);
    }

    /**
     * Non-PTT content and content that fails to parse count as complete. As a result such entries
     * are evicted by cacheMessage, and repeats of their key return null from the parsers.
     */
    public final boolean isPttComplete(@NonNull Message2 message) {
        try {
            ContentMessage content = ContentMessage.parseContent(message.getContent());
            if (content.getDisplayType() == 9) {
                PttMessage pttMessage = content.getPttMessage();
                return pttMessage.isCompleted();
            }
        } catch (Exception ex) {
        }
        return true;
    }

    public final void putPendingSend(long btSendId, Message2 message) {
        pendingBtSends.put(btSendId, message);
    }

    public final Message2 removePendingSend(long btSendId) {
        return pendingBtSends.remove(btSendId);
    }

    public final void refreshSessionState(long sessionId, int sessionType, int senderId) {
        getMessageRepository().updateMessageStatus(sessionId, sessionType);
        // Besides the message's own session, the status of the pair (senderId, 1) is updated as
        // well.
        getMessageRepository().updateMessageStatus(senderId, 1);
    }

    /**
     * Queued voices are dropped first. When a session row exists it is kept but reset: read up to
     * its latest id, zero unread, latest message cleared, status 2, not pinned, not default burst.
     * Its audio and image directories and message rows are then deleted. With no row, only the
     * voices are removed.
     */
    public final void deleteSessionLocally(@NonNull String sessionKey) {
        getMediaApi().removeSessionVoices(sessionKey);
        long sessionId = SessionKeyBuilder.getSessionId(sessionKey);
        int sessionType = SessionKeyBuilder.getSessionType(sessionKey);
        Session session = getDatabase().sessionDao().getSessionByIdAndType(sessionId, sessionType);
        if (session != null) {
            session.setReadMessageId(session.getLatestMessageId());
            session.setUnReadCount(0);
            session.resetLatestMessage();
            session.setStatus(2);
            session.setOnTop(false);
            session.setDefaultBurst(false);
            getDatabase().sessionDao().updateSession(session);
            FileUtils.deleteDirectory(getPathProvider().getAudioPath(
                    SessionKeyBuilder.getSessionKey(sessionId, sessionType)));
            FileUtils.deleteDirectory(getPathProvider().getImagePath(
                    SessionKeyBuilder.getSessionKey(sessionId, sessionType)));
            getDatabase().messageDao().deleteBySession(sessionId, sessionType);
        }
    }

    public final UserDatabase getDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    /**
     * Same database as getDatabase(); both return the current user's database.
     */
    public final UserDatabase getCurrentDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    public final int getCurrentUserId() {
        return DatabaseManager.getInstance().getCurrentUserId();
    }

    public final int getBurstLevel() {
        if ("VoisChat_B5".equals(getLoginController().getHardwareName())) {
            return 8;
        }
        return 1;
    }

    /**
     * sendWithUrlFallback calls needsUpload first, then getLocalPath and createUploadTask for the
     * upload, and applyUrl with the uploaded URL to get the new content string.
     */
    public interface UploadCallback {
        OssAddress createUploadTask();

        String getLocalPath();

        String applyUrl(String val);

        boolean needsUpload();
    }

}
