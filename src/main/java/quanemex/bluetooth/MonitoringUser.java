/*
 * Runs a two-state machine that keeps one user under monitoring and is shared through a lazily
 * created singleton. startMonitoring and stopMonitoring post START or STOP messages that carry the
 * user id and a new LiveData for the answer. From idle, START stores the request and enters the
 * monitoring state. Entering that state triggers a repeating markRead call with 1, which answers
 * the start on its first callback. STOP for the same user cancels the loop and calls markRead with
 * 0, returning to idle on success and resuming the loop on failure.
 */
package quanemex.bluetooth;

import android.os.Message;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.melvabex.common.VIMResult;

import quanemex.database.AppContext;
import quanemex.message4.MessageDataSource;
import quanemex.util2.Logger2;
import quanemex.util2.State;
import quanemex.util2.StateMachine;

public class MonitoringUser extends StateMachine implements MonitoringApi {
    /**
     * Set through double-checked locking in getInstance; volatile so that other threads see the
     * fully constructed machine.
     */
    public static volatile MonitoringUser instance;
    public final Logger2 logger = Logger2.getInstance();
    public final MessageDataSource monitorService = AppContext.getInstance().getMessageDataSource();
    public final IdleState2 idleState = new IdleState2();
    public final MonitoringState monitoringState = new MonitoringState();

    public class BaseState extends State {
        @Override
        public void enter() {
            logger.debug("enter#%s", getName());
        }

        @Override
        public void exit() {
            logger.info("exit#%s", getName());
        }

        public int getTimeout() {
            return 0;
        }
    }

    public class IdleState2 extends BaseState {
        @Override
        public boolean processMessage(Message msg) {
            int event = msg.what;
            logger.debug("processMessage# %s process event %s ", getName(), eventNameOf(event));
            // The request is stored before the transition, because the first repeat event uses
            // monitorUserId and pendingLiveData to answer the start.
            if (event == EVENT_START) {
                monitoringState.storeRequest(msg);
                transitionTo(monitoringState);
            } else if (event == EVENT_STOP) {
                MediatorLiveData<VIMResult> pendingLiveData = (MediatorLiveData<VIMResult>) msg.obj;
                if (pendingLiveData != null) {
                    pendingLiveData.postValue(new VIMResult<>(0));
                }
            }
            return true;
        }

        @Override
        public void enter() {
            super.enter();
        }

        @Override
        public void exit() {
            super.exit();
        }

        @Override
        public String getName() {
            return "IdleState";
        }
    }

    public class MonitoringState extends BaseState {
        /**
         * Holds the monitored user's id while in this state; exit sets it to -1.
         */
        public int monitorUserId;
        /**
         * The start request's LiveData, answered and then cleared by the first repeat callback.
         */
        public MediatorLiveData<VIMResult> pendingLiveData;
        // Bumped by a stop so that a repeat call already in flight does not reschedule itself.
        private volatile int repeatGeneration;

        public final void storeRequest(Message msg) {
            int userId = msg.arg1;
            MediatorLiveData<VIMResult> liveData = (MediatorLiveData<VIMResult>) msg.obj;
            this.monitorUserId = userId;
            this.pendingLiveData = liveData;
        }

        @Override
        public void enter() {
            super.enter();
            // Entry queues the first repeat at once; each later repeat is queued by the markRead
            // callback.
            sendEvent(EVENT_START_REPEAT);
        }

        @Override
        public void exit() {
            // Clearing the request here means a start answer still pending when the state is left
            // is never posted.
            monitorUserId = -1;
            pendingLiveData = null;
            super.exit();
        }

        @Override
        public boolean processMessage(Message msg) {
            int event = msg.what;
            logger.debug("processMessage# %s process event %s ", getName(), eventNameOf(event));
            int updatedUser;
            MediatorLiveData<VIMResult> pLiveData;
            if (event == EVENT_START) {
                updatedUser = msg.arg1;
                pLiveData = (MediatorLiveData<VIMResult>) msg.obj;
                if (pLiveData != null) {
                    // A second start while monitoring gets 0 if it names the current user and -100
                    // if it names another user, who is not switched to.
                    int retCode = (monitorUserId != updatedUser ? -100 : 0);
                    pLiveData.postValue(new VIMResult<>(retCode));
                }
            } else if (event == EVENT_START_REPEAT) {
                // The callback reschedules itself unless a stop was issued after the call was
                // made, so the loop ends when a stop removes the repeat event.
                final int generation = repeatGeneration;
                monitorService.markRead(monitorUserId, 1, 10, result -> {
                    // The next poll comes after 5 seconds on success or 2 on failure;
                    // sendDelayedEvent turns 5 into 5000 ms.
                    int delayTime = result.isSuccess() ? 5 : 2;
                    if (generation == repeatGeneration) {
                        sendDelayedEvent(EVENT_START_REPEAT, delayTime);
                    }
                    if (pendingLiveData != null) {
                        pendingLiveData.postValue(new VIMResult<>(result.getResultCode(), result.getResultReason(), null));
                        pendingLiveData = null;
                    }
                });
            } else if (event == EVENT_STOP) {
                updatedUser = msg.arg1;
                pLiveData = (MediatorLiveData<VIMResult>) msg.obj;
                // A stop for a user who is not being monitored is answered 0 without touching the
                // loop.
                if (monitorUserId != updatedUser) {
                    if (pLiveData != null) {
                        pLiveData.postValue(new VIMResult<>(0));
                    }
                } else {
                    removeEvent(EVENT_START_REPEAT);
                    repeatGeneration++;
                    monitorService.markRead(monitorUserId, 0, 10,
                            result -> {
                                if (result.isSuccess()) {
                                    // Success reaches idle through a separate event, so the
                                    // transition happens when the machine processes that event,
                                    // not inside the callback.
                                    sendEvent(EVENT_STOP_COMPLETED);
                                } else {
                                    // On failure monitoring resumes; the new repeat reads the
                                    // generation after the bump, so its callback can keep
                                    // rescheduling.
                                    sendEvent(EVENT_START_REPEAT);
                                }
                                if (pLiveData != null) {
                                    // The stop's LiveData gets markRead's code and reason whether
                                    // or not the call succeeded.
                                    pLiveData.postValue(new VIMResult<>(result.getResultCode(), result.getResultReason(), null));
                                }
                            });
                }
            } else if (event == EVENT_STOP_COMPLETED) {
                transitionTo(idleState);
            }
            return true;
        }

        @Override
        public String getName() {
            return "MonitoringState";
        }
    }

    /**
     * Message.what codes for the four events; eventNameOf maps them to names for logging.
     */
    public final int EVENT_START = 0x31;
    public final int EVENT_START_REPEAT = 0x33;
    public final int EVENT_STOP = 0x42;
    public final int EVENT_STOP_COMPLETED = 0x43;

    private String eventNameOf(int event) {
        switch (event) {
            case EVENT_START: return "EVENT_START";
            case EVENT_START_REPEAT: return "EVENT_START_REPEAT";
            case EVENT_STOP: return "EVENT_STOP";
            case EVENT_STOP_COMPLETED: return "EVENT_STOP_COMPLETED";
            default: return "UNKNOWN";
        }
    }

    private void removeEvent(int event) {
        logger.info("removeEvent# event: %s", eventNameOf(event));
        removeMessages(event);
    }

    private void sendEvent(int event) {
        logger.info("sendEvent# event: %s", eventNameOf(event));
        sendMessage(event);
    }

    /**
     * delayedTime is in seconds and is multiplied by 1000 to give the millisecond delay.
     */
    public final void sendDelayedEvent(int event, int delayedTime) {
        logger.info("sendDelayEvent# event: %s, delayTime: %s", eventNameOf(event), delayedTime);
        sendMessageDelayed(event, delayedTime * 1000L);
    }

    /**
     * States are registered and idle is set as initial before start() begins processing.
     */
    public MonitoringUser() {
        super("MonitoringUser");
        addState(idleState);
        addState(monitoringState);
        setInitialState(idleState);
        start();
    }

    public static MonitoringUser getInstance() {
        if (instance == null) {
            synchronized (MonitoringUser.class) {
                if (instance == null) {
                    instance = new MonitoringUser();
                }
            }
        }
        return instance;
    }

    @Override
    public LiveData<VIMResult> startMonitoring(int targetUserId) {
        // Each call gets a new LiveData, which the state machine answers later.
        MediatorLiveData<VIMResult> liveData = new MediatorLiveData<>();
        sendMonitorEvent(EVENT_START, targetUserId, liveData);
        return liveData;
    }

    @Override
    public LiveData<VIMResult> stopMonitoring(int targetUserId) {
        MediatorLiveData<VIMResult> liveData = new MediatorLiveData<>();
        sendMonitorEvent(EVENT_STOP, targetUserId, liveData);
        return liveData;
    }

    /**
     * Puts the user id in arg1 and the LiveData in obj, the fields that storeRequest and
     * processMessage read back.
     */
    public final void sendMonitorEvent(int event, int userId, MediatorLiveData<VIMResult> liveData) {
        logger.info("sendEvent# event: %s", eventNameOf(event));
        Message msg = Message.obtain(getHandler(), event);
        msg.arg1 = userId;
        msg.obj = liveData;
        msg.sendToTarget();
    }
}
