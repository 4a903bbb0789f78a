/*
 * Runs a two-state machine that steps through conversations by speaking their names. Idle waits
 * until a next or previous event arrives, then builds the ordered session key list and enters
 * SwitchState. SwitchState announces the session at the current index through MediaApi and moves
 * the index on further next or previous events. It returns to idle after 5000 ms without input, or
 * on reset. sessionList and currentEvent are shared by both inner states: idle fills them before
 * switching, SwitchState reads them, and entering idle clears them. Callers only post messages
 * through the SessionSwitcher methods; the current state decides what each means.
 */
package quanemex.session;

import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.data.api.db.user.UserDatabase;
import com.melvabex.sdk.manager.VIMService;
import com.melvabex.quanemex.sdk.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import quanemex.database.DatabaseManager;
import quanemex.message4.SessionMessagePosition;
import quanemex.storage2.SettingsStore;
import quanemex.util2.IState;
import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateMachine;
import quanemex.voice.MediaApi;

public class SwitchSession extends StateMachine implements SessionSwitcher {
    public final Logger2 logger = Logger2.getInstance();
    /**
     * Ordered session keys for the current switching round. It is cleared on each entry to idle,
     * so a round never mixes keys from an earlier one.
     */
    public final List<String> sessionList;
    public final VIMService vimService;
    public final IdleState2 idleState;
    public final SwitchState switchState;
    /**
     * Event codes are the Message.what values; 1, 2, 16 and 32 are distinct, so getEventName
     * labels each one and removeEventP(EVENT_TIME_OUT) clears only timeouts.
     */
    public final int EVENT_NEXT_SESSION = 1;
    public final int EVENT_PREV_SESSION = 2;
    public final int EVENT_RESET = 1 << 4;
    public final int EVENT_TIME_OUT = 1 << 5;
    /**
     * Aliases: NEXT_SESSION_WHAT equals 1 and RESET_WHAT equals 16, so they share handling with
     * EVENT_NEXT_SESSION and EVENT_RESET.
     */
    public final int NEXT_SESSION_WHAT = EVENT_NEXT_SESSION;
    public final int RESET_WHAT = EVENT_RESET;
    // Direction chosen when leaving idle: EVENT_NEXT_SESSION or EVENT_RESET
    public int currentEvent = EVENT_NEXT_SESSION;

    /**
     * Both states are registered and idle is set as initial before start(), so the machine begins
     * in idle with an empty sessionList.
     */
    public SwitchSession(VIMService vimService) {
        super("SwitchSession");
        this.vimService = vimService;
        sessionList = new ArrayList<>();
        idleState = new IdleState2();
        switchState = new SwitchState();
        addState(idleState);
        addState(switchState);
        setInitialState(idleState);
        start();
    }

    /**
     * Posts the event to run after delay ms and logs the state it was posted from; the timeout is
     * its only caller here.
     */
    public final void sendEventH(int what, long delay) {
        logger.info("sendEvent#Event: %s, delayMs: %s, State: %s", getEventName(what), delay, getCurrentStateName());
        sendMessageDelayed(what, delay);
    }

    private String getStringById(int strId) {
        return vimService.getApplicationContext().getString(strId);
    }

    private void sendEventNow(int what) {
        logger.info("sendEvent#Event: %s, State: %s", getEventName(what), getCurrentStateName());
        sendMessage(what);
    }

    /**
     * Drops any pending messages with this code; BaseState uses it to cancel or restart the
     * timeout.
     */
    public final void removeEventP(int what) {
        logger.info("removeEvent#Event: %s, State: %s", getEventName(what), getCurrentStateName());
        removeMessages(what);
    }

    /**
     * Only enqueues the message; in idle a reset is consumed without effect.
     */
    @Override
    public void sendResetEvent() {
        sendEventNow(RESET_WHAT);
    }

    @Override
    public void sendNextEvent() {
        sendEventNow(NEXT_SESSION_WHAT);
    }

    @Override
    public void sendPrevEvent() {
        sendEventNow(EVENT_PREV_SESSION);
    }

    /**
     * Label for log lines; any code other than the four events gives EVENT_UNKNOWN.
     */
    private String getEventName(int what) {
        return switch (what) {
            case EVENT_NEXT_SESSION -> "EVENT_NEXT_SESSION";
            case EVENT_PREV_SESSION -> "EVENT_PREV_SESSION";
            case EVENT_RESET -> "EVENT_RESET";
            case EVENT_TIME_OUT -> "EVENT_TIME_OUT";
            default -> "EVENT_UNKNOWN";
        };
    }

    public final UserDatabase getUserDatabaseInstance() {
        return DatabaseManager.getInstance().getUserDatabase();
    }

    public final SettingsStore getSettingsStore() {
        return vimService.getSettingsStore();
    }

    /**
     * Falls back to UN_KNOW when there is no current state or its name is empty, so each log line
     * carries a name.
     */
    public final String getCurrentStateName() {
        IState current = getCurrentState();
        String stateName = null;
        if (current != null) {
            stateName = current.getName();
        }
        if (TextUtils.isEmpty(stateName)) {
            stateName = "UN_KNOW";
        }
        return stateName;
    }

    public final MediaApi getMediaApi() {
        return vimService.getMediaApi();
    }

    public final long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    /**
     * Passes the burst flag to the DAO as 1 or 0 and logs the record count and query time in
     * milliseconds.
     */
    @Override
    public List<SessionMessagePosition> getFilteredSessions(final boolean burst) {
        long startTime = getElapsedRealtime();
        List<SessionMessagePosition> dbLatestSession = getUserDatabaseInstance().sessionMediaRecordDao()
                .getSessionMediaRecords((burst ? 1 : 0));
        logger.debug("DatabaseCost#SwitchSession getFilteredSessions size: %s,  cost: %s ms", dbLatestSession.size(), Math.abs(getElapsedRealtime() - startTime));
        return dbLatestSession;
    }

    /**
     * Shared timeout handling: a state with a positive getTimeoutMs posts EVENT_TIME_OUT on entry
     * and cancels it on exit. The default of 0 means no timeout, which is what idle keeps.
     */
    public class BaseState extends State {

        public int getTimeoutMs() {
            return 0;
        }

        /**
         * Cancels the pending timeout before posting a new one, so each call restarts the full
         * window instead of keeping an older deadline.
         */
        public void startTimeout() {
            removeEventP(EVENT_TIME_OUT);
            int ms = getTimeoutMs();
            if (ms > 0) {
                sendEventH(EVENT_TIME_OUT, ms);
            }
        }

        @Override
        public void enter() {
            logger.debug("enter#%s", getName());
            int ms = getTimeoutMs();
            if (ms > 0) {
                sendEventH(EVENT_TIME_OUT, ms);
            }
        }

        @Override
        public void exit() {
            // Removing the timeout here stops a stale one from reaching the next state.
            removeEventP(EVENT_TIME_OUT);
            logger.info("exit#%s", getName());
        }
    }

    public class SwitchState extends BaseState {
        /**
         * Index into sessionList of the session being announced, and the list size captured on
         * entry; exit resets both to 0.
         */
        public int currentIndex;
        public int sessionCount;

        @Override
        public String getName() {
            return "SwitchState";
        }

        /**
         * Five seconds without a next or previous event ends the round through EVENT_TIME_OUT.
         */
        @Override
        public int getTimeoutMs() {
            return 5000;
        }

        /**
         * Starts at index 0 and announces it at once. With an empty list, playCurrentSession sends
         * the machine straight back to idle.
         */
        @Override
        public void enter() {
            super.enter();
            currentIndex = 0;
            sessionCount = sessionList.size();
            playCurrentSession();
        }

        /**
         * Next steps in the direction recorded in currentEvent, and previous steps the opposite
         * way. After entering with next, next goes forward and previous back. After entering with
         * previous (currentEvent is EVENT_RESET), next goes back and previous goes forward. Each
         * step restarts the timeout. Timeout or reset returns to idle, and every message is
         * reported as handled.
         */
        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case NEXT_SESSION_WHAT -> {
                    startTimeout();
                    moveIndex(currentEvent == EVENT_NEXT_SESSION);
                    playCurrentSession();
                }
                case EVENT_PREV_SESSION -> {
                    startTimeout();
                    moveIndex(currentEvent == EVENT_RESET);
                    playCurrentSession();
                }
                case EVENT_TIME_OUT -> transitionTo(idleState);
                case RESET_WHAT -> transitionTo(idleState);
            }
            return true;
        }

        /**
         * Wraps at both ends. With 3 sessions, forward from 2 gives 3, which wraps to 0; backward
         * from 0 gives -1, which wraps to 2.
         */
        public final void moveIndex(boolean next) {
            if (next) {
                if (++currentIndex >= sessionCount) {
                    currentIndex = 0;
                }
            } else {
                if (--currentIndex < 0) {
                    currentIndex = sessionCount - 1;
                }
            }
        }

        /**
         * An out-of-range index logs a warning, calls createStateForType(50) and leaves for idle.
         * This happens when sessionCount is 0, since index 0 is then not below the count.
         */
        public final void playCurrentSession() {
            if (currentIndex < 0 || currentIndex >= sessionCount) {
                logger.warn("index: %s, size: %s", currentIndex, sessionCount);
                getMediaApi().getRecordCache().createStateForType(50);
                transitionTo(idleState);
                return;
            }
            String sessionId = sessionList.get(currentIndex);
            // Speaks the stored name for the session key. An empty name falls back to the
            // unknown-session string, and a failed lookup speaks the not-attached string.
            VIMResult<String> sessionNameResult = getSettingsStore().getSyncResult(sessionId);
            if (sessionNameResult.isSuccess()) {
                String sessionName = sessionNameResult.getResult();
                getMediaApi().playText(TextUtils.isEmpty(sessionName) ? getStringById(R.string.unknown_session) : sessionName);
            } else {
                getMediaApi().playText(getStringById(R.string.not_attach_session));
            }
        }

        /**
         * Clears the index and count before the base exit cancels the timeout.
         */
        @Override
        public void exit() {
            currentIndex = 0;
            sessionCount = 0;
            super.exit();
        }
    }

    public class IdleState2 extends BaseState {

        @Override
        public String getName() {
            return "IdleState";
        }

        /**
         * Direction goes back to forward, and the list must be emptied because the handlers below
         * append to it with addAll.
         */
        @Override
        public void enter() {
            super.enter();
            currentEvent = EVENT_NEXT_SESSION;
            sessionList.clear();//切换至Idle需要清空sessionList
        }

        /**
         * Only next and previous leave idle. Each loads the key list, records the entry direction
         * in currentEvent and enters SwitchState. Reset and timeout are consumed without effect.
         */
        @Override
        public boolean processMessage(Message msg) {
            switch (msg.what) {
                case NEXT_SESSION_WHAT -> {
                    sessionList.addAll(getSessionListNoBurst());
                    currentEvent = EVENT_NEXT_SESSION;
                    transitionTo(switchState);
                }
                case EVENT_PREV_SESSION -> {
                    sessionList.addAll(getSessionListBurst());
                    currentEvent = EVENT_RESET;
                    transitionTo(switchState);
                }
            }
            return true;
        }

        /**
         * Custom burst keys take priority when any exist; otherwise the list is built from the
         * database without the burst filter. getSessionListBurst differs only in passing true.
         */
        public final List<String> getSessionListNoBurst() {
            List<String> localSessionList = getLocalSessionList();
            if ((localSessionList != null ? localSessionList.size() : 0) > 0) {
                return localSessionList;
            }
            return getLatestSessionList(false);
        }

        public final List<String> getSessionListBurst() {
            List<String> localSessionList = getLocalSessionList();
            if ((localSessionList != null ? localSessionList.size() : 0) > 0) {
                return localSessionList;
            }
            return getLatestSessionList(true);
        }

        /**
         * Holds custom burst session keys only when isShowTyping is on. Otherwise, or when the
         * query gives null or nothing, it returns an empty list rather than null.
         */
        public List<String> getLocalSessionList() {
            List<String> switchSessionList = new ArrayList<>();
            if (getSettingsStore().isShowTyping()) {
                List<String> prioritySessionList = getUserDatabaseInstance().sessionDao().getCustomBurstSessionKeys();
                if (prioritySessionList != null && prioritySessionList.size() > 0) {
                    switchSessionList.addAll(prioritySessionList);
                }
            }
            return switchSessionList;
        }

        /**
         * Builds keys in priority order: media-record sessions first, then sorted session keys,
         * then group ids as type 2 keys, then friend user ids as type 1 keys. Keys from the later
         * sources are skipped if already present. For example, records for A and B followed by
         * sorted keys B and C give A, B, C. On the standard SDK the merged list is then filtered.
         */
        public final List<String> getLatestSessionList(final boolean burst) {
            List<String> latestSessionKeyList = new ArrayList<>();
            long startTime = getElapsedRealtime();
            List<SessionMessagePosition> dbLatestSession = getFilteredSessions(burst);
            int dbSessionCount = dbLatestSession.size();
            if (dbSessionCount > 0) {
                for (SessionMessagePosition session : dbLatestSession) {
                    latestSessionKeyList.add(SessionKeyBuilder.getSessionKey(session.getSessionId(), session.getSessionType()));
                }
            }
            List<String> prioritySessionList = getUserDatabaseInstance().sessionDao().getSortedSessionKeys();
            if ((prioritySessionList == null ? 0 : prioritySessionList.size()) > 0) {
                for (String session : prioritySessionList) {
                    if (!latestSessionKeyList.contains(session)) {
                        latestSessionKeyList.add(session);
                    }
                }
            }
            List<Long> groupList = getUserDatabaseInstance().myGroupDao().getMyGroupIds();
            int groupCount = groupList == null ? 0 : groupList.size();
            if (groupCount > 0) {
                for (Long group : groupList) {
                    String groupSession = SessionKeyBuilder.getSessionKey(group, 2);
                    if (!latestSessionKeyList.contains(groupSession)) {
                        latestSessionKeyList.add(groupSession);
                    }
                }
            }

            List<Integer> contactList = getUserDatabaseInstance().friendDao().getAllFriendUserIds();
            int contactCount = contactList == null ? 0 : contactList.size();
            if (contactCount > 0) {
                for (Integer contact : contactList) {
                    String contactSession = SessionKeyBuilder.getSessionKey(contact, 1);
                    if (!latestSessionKeyList.contains(contactSession)) {
                        latestSessionKeyList.add(contactSession);
                    }
                }
            }

            if (vimService.isStandardSdk()) {
                // Keep only session keys the contact service accepts
                Iterator<String> iterator = latestSessionKeyList.listIterator();
                while (iterator.hasNext()) {
                    String sessionKeyStr = iterator.next();
                    if (!vimService.getEnterpriseManager().isCorpNumberValid(sessionKeyStr)) {
                        iterator.remove();
                    }
                }
            }
            long endTime = getElapsedRealtime();
            // The logged sizes are per-source counts taken before duplicates and filtered keys are
            // dropped, so they can exceed the size of the returned list.
            logger.info("getLatestSessionList#burst: %s, size:[dbLatestSession: %s, group: %s, friend: %s], useTime: %s", burst, dbSessionCount, groupCount, contactCount, endTime - startTime);
            return latestSessionKeyList;
        }

        @Override
        public void exit() {
            super.exit();
        }
    }
}
