/*
 * Loads one page of messages for a session as LiveData, working on its own HandlerThread, which
 * starts at construction. A CHECK_LOCAL_MESSAGE event queries the local database for the ids up to
 * a start id. If too few are stored, it issues a GET_NET_MESSAGE fetch and then re-checks without
 * fetching again. It posts the page once it holds any displayable message; otherwise it steps back
 * to an earlier valid id, and it posts an empty list when none is left. Posting a result or going
 * inactive stops the thread.
 */
package quanemex.bluetooth;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.api.session.message.VIMMessage;

import java.util.Collections;
import java.util.List;

import quanemex.database.AppContext;
import quanemex.database.DatabaseManager;
import quanemex.message4.MessageDataSource;
import quanemex.message4.Session;
import quanemex.util2.Logger2;

public class MessageLoader extends MutableLiveData<List<VIMMessage>> {
    public final Logger2 logger = Logger2.getInstance();
    public final long sessionId;
    public final int sessionType;
    public final HandlerThread workerThread;
    public final Handler handler;

    /**
     * Events travel as ordinals in Message.what and are decoded through values(), so the order of
     * the constants defines each event's code.
     */
    public enum EventType {
        CHECK_LOCAL_MESSAGE,
        GET_NET_MESSAGE;

        public static EventType[] allValues() {
            return new EventType[]{
                    CHECK_LOCAL_MESSAGE,
                    GET_NET_MESSAGE
            };
        }
    }

    /**
     * Asks for a window of size ids ending at msgId; needNetMsg starts true and is cleared only on
     * the re-check that follows a network fetch.
     */
    public static class CheckMsg {
        public final int msgId;
        public final int size;
        public boolean needNetMsg;

        public CheckMsg(int startMsgId, int size) {
            this.msgId = startMsgId;
            this.size = size;
            this.needNetMsg = true;
        }

        public static int getMsgId(CheckMsg checkMsg) {
            return checkMsg.msgId;
        }

        public static int getSize(CheckMsg checkMsg) {
            return checkMsg.size;
        }

        public static boolean isNeedNetMsg(CheckMsg checkMsg) {
            return checkMsg.needNetMsg;
        }

        public CheckMsg withNetMsg(boolean getNetMsg) {
            this.needNetMsg = getNetMsg;
            return this;
        }

        @NonNull
        @Override
        public String toString() {
            return "CheckMsg (msgId:" + msgId + ",size:" + size + ",Net:" + needNetMsg + ")";
        }
    }

    public static class QueryResult {
        public final List<VIMMessage> messages;
        public final int displaySize;
        public final int nextValidMsgId;
        public final boolean needGetMsgFromNet;

        public int getLocalMessageCount() {
            if (messages == null) {
                return 0;
            }
            return messages.size();
        }

        public boolean isNeedGetMsgFromNet() {
            return needGetMsgFromNet;
        }

        public QueryResult(List<VIMMessage> messages, int displaySize, int nextValidMsgId, boolean needNetMsg) {
            this.messages = messages;
            this.displaySize = displaySize;
            this.nextValidMsgId = nextValidMsgId;
            this.needGetMsgFromNet = needNetMsg;
        }

        @NonNull
        @Override
        public String toString() {
            return String.format("displaySize/localMsgSize: %s/%s, nexValidMsgId: %s, needGetMsgFromNet: %s",
                    displaySize, getLocalMessageCount(), nextValidMsgId, needGetMsgFromNet);
        }
    }

    public static LiveData<List<VIMMessage>> create(long sessionId, int sessionType, int startMsgId) {
        return new MessageLoader(sessionId, sessionType, startMsgId);
    }

    /**
     * Window size for every local check; network fetches ask for 60 instead.
     */
    public final int getPageSize() {
        return 20;
    }

    /**
     * Works out the local window from localMinMsgId to startMsgId, and the part of it above the
     * session's drop id, which is the range the network is expected to fill.
     */
    public final QueryResult queryLocalMessages(@NonNull CheckMsg checkMsg) {
        int startMsgId = CheckMsg.getMsgId(checkMsg);
        int size = CheckMsg.getSize(checkMsg);
        boolean needNetMsg = CheckMsg.isNeedNetMsg(checkMsg);
        Session session = getDatabase().sessionDao().getSessionByIdAndType(getSessionId(), getSessionType());
        int dropNetMsgId = session != null ? session.getDropMessageId() : 0;
        // Example: startMsgId 50, size 20 and drop id 35 give localMinMsgId 31, netMinMsgId 36,
        // nextNetValidMsgId 35 (then reset to 0 below) and expectedNetIdSize 15.
        int localMinMsgId = Math.max(1, startMsgId - size + 1);
        int netMinMsgId = Math.max(localMinMsgId, dropNetMsgId + 1);
        int nextNetValidMsgId = netMinMsgId - 1;
        // Zero means no earlier network id is usable; with drop id 0 and the same window,
        // netMinMsgId is 31 and this stays 30.
        if (dropNetMsgId >= nextNetValidMsgId || nextNetValidMsgId <= 0) {
            nextNetValidMsgId = 0;
        }
        int expectedNetIdSize = Math.max(0, startMsgId - netMinMsgId + 1);
        int localIdSize = getDatabase().messageDao().countMessagesInRange(getSessionId(), getSessionType(), localMinMsgId, startMsgId);
        int localValidMsgId = getDatabase().messageDao().getPreviousMessageId(getSessionId(), getSessionType(), localMinMsgId);
        logger.info("GetMessage#[%s, %s], %s,\n \t\t dropNetMsgId: %s, startMsgId: %s, localMinMsgId: %s, netMinMsgId: %s, localIdSize: %s, expectedNetIdSize: %s, localValidMsgId: %s, nextNetValidMsgId: %s",
                getSessionType(), getSessionId(), checkMsg, dropNetMsgId, startMsgId, localMinMsgId, netMinMsgId, localIdSize, expectedNetIdSize, localValidMsgId, nextNetValidMsgId);
        List<VIMMessage> messages = getDatabase().messageDao().getMessagesInRange(getSessionId(), getSessionType(), localMinMsgId, startMsgId);
        // Larger of the two candidate ids below the window; handleEvent steps back to it when this
        // page shows nothing.
        int mergeValidMsgId = Math.max(localValidMsgId, nextNetValidMsgId);
        // A fetch is requested only when the request allows it and fewer messages are stored in
        // the window than expected, e.g. 12 stored against 15 expected.
        boolean needGetNetMsg = needNetMsg && expectedNetIdSize > 0 && localIdSize < expectedNetIdSize;
        // Only messages that isDisplayable accepts are counted, but the whole list, hidden ones
        // included, is what gets posted.
        int displaySize = 0;
        if (messages != null) {
            for (VIMMessage item : messages) {
                if (isDisplayable(item)) {
                    displaySize++;
                }
            }
        }
        return new QueryResult(messages, displaySize, mergeValidMsgId, needGetNetMsg);
    }

    public final UserDatabase getDatabase() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    public final MessageDataSource getMessageDataSource() {
        return AppContext.getInstance().getMessageDataSource();
    }

    public final void sendEvent(EventType event, @NonNull CheckMsg checkMsg) {
        Message msg = handler.obtainMessage();
        msg.what = event.ordinal();
        msg.obj = checkMsg;
        handler.sendMessage(msg);
    }

    /**
     * Starts the worker thread and queues the first check, so loading begins as soon as the object
     * exists.
     */
    public MessageLoader(final long sessionId, final int sessionType, final int startMsgId) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        workerThread = new HandlerThread("GetMessageServiceThread");
        workerThread.start();
        Looper looper = workerThread.getLooper();
        handler = new Handler(looper, msg ->
                MessageLoader.this.handleEvent(EventType.values()[msg.what], (CheckMsg) msg.obj));
        sendEvent(EventType.CHECK_LOCAL_MESSAGE, new CheckMsg(startMsgId, getPageSize()));
    }

    /**
     * Queued events are dropped before quitSafely, so no further check runs once a result is
     * posted or the LiveData goes inactive.
     */
    public final void quit(@NonNull String reason) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        boolean ret = false;
        if (workerThread != null) {
            ret = workerThread.quitSafely();
        }
        logger.info("quit#%s, ret: %s", reason, ret);
    }

    public final void postValueAndQuit(List<VIMMessage> messages) {
        // postValue is used because this runs on the worker thread.
        postValue(messages);
        quit("updateValueAndQuit");
    }

    public boolean isDisplayable(@NonNull VIMMessage message) {
        int displayType = message.getDisplayType();
        return displayType != 11 && displayType != 14;
    }

    public final boolean handleEvent(EventType event, @NonNull CheckMsg msg) {
        int startMsgId = CheckMsg.getMsgId(msg);
        int size = CheckMsg.getSize(msg);
        switch (event) {
            case CHECK_LOCAL_MESSAGE: {
                QueryResult result = queryLocalMessages(msg);
                logger.debug("checkLocalMsg#%s", result);
                // A needed fetch takes priority over posting, so a partly stored page is filled
                // before it is shown.
                if (result.isNeedGetMsgFromNet()) {
                    int count = 60;
                    sendEvent(EventType.GET_NET_MESSAGE, new CheckMsg(startMsgId, count));
                } else if (result.displaySize > 0) {
                    postValueAndQuit(result.messages);
                } else if (result.nextValidMsgId > 0 && result.nextValidMsgId < startMsgId) {
                    sendEvent(event, new CheckMsg(result.nextValidMsgId, getPageSize()));
                } else {
                    postValueAndQuit(Collections.emptyList());
                }
                return true;
            }
            case GET_NET_MESSAGE: {
                // The callback's result is not inspected; the same window is re-checked with
                // withNetMsg(false), so that re-check never fetches again.
                getMessageDataSource().countMessages(getSessionId(), getSessionType(), startMsgId, size,
                        result -> sendEvent(EventType.CHECK_LOCAL_MESSAGE,
                                new CheckMsg(startMsgId, getPageSize()).withNetMsg(false)));
                return true;
            }
            default:
                break;
        }
        return false;
    }

    public final long getSessionId() {
        return sessionId;
    }

    public final int getSessionType() {
        return sessionType;
    }

    /**
     * Stops the worker when the last observer goes away; nothing here restarts loading for a later
     * observer.
     */
    @Override
    public void onInactive() {
        super.onInactive();
        quit("onInactive");
    }
}
