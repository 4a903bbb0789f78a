/*
 * Keeps realtime location sharing per chat session. Server notifications and startLocationRealTime
 * fill controlInfos, a map of per-session state keyed by session key, and each change calls
 * refreshLocationState to start or stop device location updates and a repeating timer. On each
 * timer tick, onLocationTimerTick rereads the local share switches, advances tick counters,
 * reports the last fresh location for sessions that are due, periodically fetches other users'
 * locations for the one session in shareSessionKey, and ages out controls whose duration has run
 * out. Results reach observers through sessionLocations and shareStatusLiveData, which the getter
 * methods filter per session.
 */
package quanemex.location2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.sdk.api.enterprise.Employee;
import com.melvabex.sdk.api.group.Member;
import com.melvabex.sdk.api.location.ILocation;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.location.UserRealtimeLocation;
import com.melvabex.sdk.api.session.SessionUser;
import com.melvabex.sdk.api.system.ShareLocationNotification;
import com.melvabex.sdk.api.user.Friend;
import com.melvabex.sdk.manager.VIMService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import quanemex.database.AppContext;
import quanemex.executor.AppExecutors;
import quanemex.location4.LocationService;
import quanemex.location4.SessionLocationState;
import quanemex.alarm.AlarmScheduler;
import quanemex.service2.ServiceFacade;
import quanemex.util2.Logger2;

public class LocationShareManager extends ServiceFacade implements ShareLocationApi, ILocation.LocationListener {
    public static final int STATE_ON = 1;
    public static final int DEFAULT_DURATION = 5;
    public final Logger2 logger = Logger2.getInstance();
    public final LocationService locationApi;
    /**
     * Lower bound in milliseconds for the device location interval; getLocationInterval never
     * returns less than this.
     */
    public final int defaultLocationInterval = 5000; // 5 seconds
    /**
     * Per-session reporting state keyed by session key; a ConcurrentHashMap because the listener,
     * the executor task and the timer all write it, and entries are removed while it is being
     * iterated.
     */
    public final Map<String, SessionLocationState> controlInfos = new ConcurrentHashMap<>();
    public final MutableLiveData<RealtimeLocationResult> sessionLocations = new MutableLiveData<>();
    /**
     * Most recent device fix, with its time replaced by getTimestamp() in milliseconds; null until
     * the first fix and again after stopLocationUpdates.
     */
    public final AtomicReference<LocationInfo> lastLocation = new AtomicReference<>();
    /**
     * The single session whose shared locations are being fetched; null or empty means none, and
     * the timer keeps running while it is set.
     */
    public String shareSessionKey = null;
    /**
     * Handle of the repeating alarm; 0 means no timer is scheduled.
     */
    public int timerId;
    public final MutableLiveData<LocationShareStatus> shareStatusLiveData;
    /**
     * Passed with every fetch of realtime locations; replaced on each startLocationRealTime call.
     */
    public final Set<Integer> requestIds = new HashSet<>();
    /**
     * Timer ticks left before the next fetch for shareSessionKey; decremented by tickCountdown and
     * reset by getPendingSessionKey.
     */
    public int refreshCountdown = DEFAULT_DURATION;

    public LocationShareManager(VIMService vimService) {
        super(vimService);
        locationApi = AppContext.getInstance().getLocationService();
        shareStatusLiveData = new MutableLiveData<>();
        locationApi.registerLocationListener(notification -> {
            if (null != notification) {
                // Notifications carry id and type separately; they are joined into the same key
                // format used by controlInfos.
                String sessionKey = SessionKeyBuilder.getSessionKey(notification.getSessionId(), notification.getSessionType());
                logger.info("ShareLocationNotify#sessionKey: %s, shareSwitch: %s, frequency: %s, duration: %s", sessionKey, notification.isShareSwitch(), notification.getFrequency(), notification.getDuration());
                // A switched-on notification is stored as the session's control even when the
                // local user switch is off, so refreshSwitches can enable it later; a switched-off
                // one removes the session.
                if (notification.isShareSwitch()) {
                    boolean userShareSwitch = isLocationShareEnabled(sessionKey);
                    notification.setUserShareSwitch(userShareSwitch);
                    // Only a session that is newly tracked and locally enabled raises the system
                    // share event; repeated notifications for a tracked session just replace its
                    // state.
                    if (userShareSwitch && !controlInfos.containsKey(sessionKey)) {
                        // Setting tick to frequency makes the session due on the next timer tick,
                        // since tickCountdown first raises it to frequency + 1.
                        notification.setTick(notification.getFrequency());
                        SessionUser sessionUser = getMessageRepository().getSessionUser(sessionKey, getUserId());
                        String sessionName = sessionUser == null ? "" : sessionUser.getSessionName();
                        ShareLocationNotification realTimeNotification = new ShareLocationNotification(sessionKey);
                        realTimeNotification.setSessionName(TextUtils.isEmpty(sessionName) ? "" : sessionName);
                        getSystemEventApi().onShareLocation(realTimeNotification);
                    }
                    putControlInfo(sessionKey, notification);
                } else {
                    removeControlInfo(sessionKey);
                }
            }
        });
    }

    /**
     * Builds a default control for a session the user opened themselves: switches on, duration 30
     * timer ticks, frequency DEFAULT_DURATION ticks, tick preset so the first timer tick reports
     * at once.
     */
    public final SessionLocationState createControlInfo(@NonNull String sessionKey) {
        int type = SessionKeyBuilder.getSessionType(sessionKey);
        long id = SessionKeyBuilder.getSessionId(sessionKey);
        SessionLocationState locationRealTimeControlInfo = new SessionLocationState(id, type);
        locationRealTimeControlInfo.setShareSwitch(true);
        locationRealTimeControlInfo.setUserShareSwitch(true);
        locationRealTimeControlInfo.setDuration(30);
        locationRealTimeControlInfo.setFrequency(DEFAULT_DURATION);
        locationRealTimeControlInfo.setTick(locationRealTimeControlInfo.getFrequency());
        return locationRealTimeControlInfo;
    }

    public final void fetchSharedLocations(String sessionKey) {
        if (!TextUtils.isEmpty(sessionKey)) {
            // The callback only publishes successful results; failures are logged and dropped.
            locationApi.fetchRealtimeLocations(sessionKey, requestIds, result -> {
                logger.info("getSharedLocation#sessionKey: %s, requestIdSize: %s, isSuccess: %s", sessionKey, requestIds.size(), result.isSuccess());
                if (result.isSuccess()) {
                    postSessionLocations(sessionKey, result.getData());
                }
            });
        }
    }

    /**
     * Reads the user's own share setting from the local database, choosing the table by session
     * type: 2 uses the group member row, 1 the friend row, 17 to 20 the employee row for the
     * current corp; 8 is always enabled. Any other type, an empty key, a missing row or any
     * exception yields false.
     */
    public final boolean isLocationShareEnabled(String sessionKey) {
        try {
            if (!TextUtils.isEmpty(sessionKey)) {
                int type = SessionKeyBuilder.getSessionType(sessionKey);
                long id = SessionKeyBuilder.getSessionId(sessionKey);
                if (type == 2) {
                    Member member = getUserDatabase().groupMemberDao().getGroupMember(id, getUserId());
                    return member != null && member.getLocationShare() == STATE_ON;
                } else if (type == 1) {
                    Friend friend = getUserDatabase().friendDao().getFriend((int) id);
                    return friend != null && friend.getLocationShare() == STATE_ON;
                } else if (type == 8) {
                    return true;
                } else if (type == 17 || type == 18 || type == 19 || type == 20) {
                    Employee employee = getUserDatabase().employeeDao().findByUserId(getEnterpriseManager().getCorpNumber(), getUserId());
                    return employee != null && employee.getLocationShare() == STATE_ON;
                }
            }
        } catch (Exception e) {
            logger.warn("isOpenShareLocationLocalSwitch#ex: %s", e);
        }
        return false;
    }

    @Override
    public void onLocation(LocationInfo locationInfo) {
        // Checked before the set so only the first fix after a stop is logged.
        boolean isFirstGetLocation = (lastLocation.get() == null);
        LocationInfo current = locationInfo.deepClone();
        // Stores the fix with getTimestamp() in milliseconds rather than its own time, so
        // isLastLocationFresh and getFreshLastLocation compare against the same clock.
        current.setTime(getTimestamp() * 1000L);
        lastLocation.set(current);
        if (isFirstGetLocation) {
            logger.info("onLocation#isFirstGetLocation: %s, info: %s", isFirstGetLocation, current);
        }
    }

    public final void removeControlInfo(String key) {
        if (!TextUtils.isEmpty(key)) {
            if (controlInfos.containsKey(key)) {
                logger.debug("removeShareRealTimeLocationControl#key: %s", key);
                controlInfos.remove(key);
            }
        }
        // Runs even when the key was absent, so timer and location state are re-evaluated on every
        // call.
        refreshLocationState();
    }

    @Override
    public void startLocationRealTime(String sessionKey) {
        startLocationRealTime(sessionKey, null);
    }

    @Override
    public void startLocationRealTime(String sessionKey, Set<Integer> requestIds) {
        int size = requestIds == null ? 0 : requestIds.size();
        // The ids are replaced even when sessionKey equals the current share session, although
        // nothing else happens in that case.
        this.requestIds.clear();
        if (size > 0) {
            this.requestIds.addAll(requestIds);
        }
        // A repeated call for the session already being shared is a no-op apart from the ids and
        // the log.
        if (!TextUtils.isEmpty(sessionKey) && !sessionKey.equals(shareSessionKey)) {
            shareSessionKey = sessionKey;
            requestLocationControl(shareSessionKey, true);
            fetchSharedLocations(shareSessionKey);
            refreshCountdown = getRefreshIntervalSeconds();
            String key = shareSessionKey;
            // The database check runs off the calling thread; the key comparison afterwards drops
            // the default control if sharing was stopped or moved to another session meanwhile.
            AppExecutors.getExecutor().execute(() -> {
                boolean enabled = isLocationShareEnabled(key);
                logger.debug("startLocationRealTime#key: %s, userLocationShareSwitch: %s,  curShareSessionKey: %s ", key, enabled, shareSessionKey);
                if (enabled && Objects.equals(key, shareSessionKey)) {
                    putControlInfo(key, createControlInfo(key));
                }
            });
            // Starts the timer now because hasShareSession is already true, before the executor
            // task has added any control.
            refreshLocationState();
        }
        logger.debug("startLocationRealTime#sessionKey: %s, idSize: %s", sessionKey, size);
    }

    private void startLocationUpdates() {
        ILocation location2 = getLocation();
        if (location2 != null) {
            location2.startLocation(getLocationInterval(), this);
        }
    }

    private void stopLocationUpdates() {
        ILocation location2 = getLocation();
        if (location2 != null) {
            location2.stopLocation(this);
        }
        // Clearing the last fix makes the next onLocation count as a first fix and makes
        // isLastLocationFresh false, so a later refresh restarts updates.
        lastLocation.set(null);
    }

    @Override
    public void onResume() {
        // Cleared before clearControlInfos so its refresh sees no share session and can stop the
        // timer and post status 0.
        shareSessionKey = null;
        clearControlInfos();
        super.onResume();
    }

    public final void tickCountdown() {
        refreshCountdown -= 1;
        for (Map.Entry<String, SessionLocationState> entry : controlInfos.entrySet()) {
            SessionLocationState state = entry.getValue();
            // Ticks advance for every session, including ones whose user switch is off;
            // removeExpiredControls resets those.
            state.setTick(state.getTick() + 1);
        }
    }

    public final void refreshSwitches() {
        for (Map.Entry<String, SessionLocationState> entry : controlInfos.entrySet()) {
            String sessionKey = entry.getKey();
            entry.getValue().setUserShareSwitch(isLocationShareEnabled(sessionKey));
        }
    }

    public final void refreshLocationState() {
        // Device updates run only while some session has its user switch on and duration left; a
        // recent fix avoids restarting them.
        if (isLocationNeeded()) {
            if (!isLastLocationFresh()) {
                startLocationUpdates();
            }
        } else {
            stopLocationUpdates();
        }
        // The timer also runs for a share session with no active control, because fetching still
        // depends on the countdown.
        if (hasActiveControl() || hasShareSession()) {
            startLocationTimer();
        } else {
            stopLocationTimer();
            // Publishes an empty status so observers fall back to 0 once nothing is shared.
            postLocationStatus(new ArrayList<>(), 0);
        }
    }

    public final void clearControlInfos() {
        controlInfos.clear();
        refreshLocationState();
    }

    /**
     * Uses the smallest session frequency, converted to milliseconds, clamped to at least
     * defaultLocationInterval. Example: frequencies 3 and 10 give 3000 and 10000, the minimum 3000
     * is raised to 5000; with no sessions -1 is also raised to 5000.
     */
    public final int getLocationInterval() {
        int interval = -1;
        for (Map.Entry<String, SessionLocationState> entry : controlInfos.entrySet()) {
            SessionLocationState state = entry.getValue();
            int providedInterval = state.getFrequency() * 1000;
            if (interval < 0 || providedInterval < interval) {
                interval = providedInterval;
            }
        }
        if (interval < defaultLocationInterval) {
            interval = defaultLocationInterval;
        }
        logger.debug("getLocationInterval#interval: %s", interval);
        return interval;
    }

    /**
     * Returns the session key for which the realtime share API should be fetched this tick.
     * <p>
     * Non-empty only when a share session is active AND its countdown has elapsed, in which
     * case the countdown is restarted. When the countdown has not yet elapsed, returns
     * {@code ""} so that no API call is made this tick.
     * </p>
     */
    public final String getPendingSessionKey() {
        if (!TextUtils.isEmpty(shareSessionKey) && refreshCountdown <= 0) {
            refreshCountdown = getRefreshIntervalSeconds();
            return shareSessionKey;
        }
        return "";
    }

    /**
     * Collects the keys of all sessions whose user switch is on, but only once at least one
     * of them still has duration left and its tick has reached its frequency.
     * <p>
     * As a side effect, resets the tick counter of every collected session to {@code 0}.
     * Returns an empty list when no session is due to report.
     * </p>
     */
    public final List<String> collectActiveSessionKeys() {
        List<SessionLocationState> states = new ArrayList<>();
        boolean isReportTime = false;
        for (Map.Entry<String, SessionLocationState> entry : controlInfos.entrySet()) {
            SessionLocationState state = entry.getValue();
            if (state.isUserShareSwitch()) {
                int duration = state.getDuration();
                int frequency = state.getFrequency();
                int currentTick = state.getTick();
                // One due session is enough; once found, every switched-on session is still
                // collected so all report together.
                if (duration > 0 && currentTick >= frequency && !isReportTime) {
                    isReportTime = true;
                }
                states.add(state);
            }
        }
        List<String> sessionKeyList = new ArrayList<>();
        // Example: A with tick 6, frequency 5, duration 10 and B with tick 2, frequency 10 both
        // have the switch on; A is due, so both keys are returned and both ticks become 0.
        if (isReportTime) {
            for (SessionLocationState state : states) {
                state.setTick(0);
                sessionKeyList.add(SessionKeyBuilder.getSessionKey(state.getSessionId(), state.getSessionType()));
            }
        }
        return sessionKeyList;
    }

    public final int getRefreshIntervalSeconds() {
        // Example: a 10000 ms interval gives 10 ticks; 3000 ms would give 3, raised to
        // DEFAULT_DURATION, 5.
        return Math.max(getLocationInterval() / 1000, DEFAULT_DURATION);
    }

    public final LocationInfo getFreshLastLocation() {
        LocationInfo last = lastLocation.get();
        if (last != null) {
            long now = getTimestamp() * 1000L;
            // A fix older than 60 seconds is not reported; dispatchLocationReport then posts
            // status 1 instead of sending.
            if (last.getTime() + 60 * 1000L >= now) {
                return last;
            }
        }
        return null;
    }

    public final boolean hasShareSession() {
        return !TextUtils.isEmpty(shareSessionKey);
    }

    public final boolean hasActiveControl() {
        for (Map.Entry<String, SessionLocationState> entry : controlInfos.entrySet()) {
            SessionLocationState state = entry.getValue();
            if (state.isUserShareSwitch() && state.getDuration() > 0) {
                return true;
            }
        }
        return false;
    }

    public final boolean isLocationNeeded() {
        return hasActiveControl();
    }

    public final boolean isLastLocationFresh() {
        LocationInfo last = lastLocation.get();
        // getTimestamp() is in seconds and the stored time in milliseconds, hence the division;
        // abs also treats a time more than 60 seconds ahead as stale.
        return last != null && Math.abs(getTimestamp() - (last.getTime() / 1000L)) < 60L;
    }

    /**
     * Order matters: switches are refreshed before collecting so reports follow the current local
     * setting, ticks advance before the due check, and durations are decremented only after
     * reporting so the last tick still reports.
     */
    public final void onLocationTimerTick() {
        refreshSwitches();
        tickCountdown();
        dispatchLocationReport(collectActiveSessionKeys(), getFreshLastLocation());
        // An empty pending key makes fetchSharedLocations do nothing this tick.
        fetchSharedLocations(getPendingSessionKey());
        removeExpiredControls();
        // May stop the timer from inside its own tick once no controls or share session remain.
        refreshLocationState();
    }

    public final void removeExpiredControls() {
        for (Map.Entry<String, SessionLocationState> entry : controlInfos.entrySet()) {
            String key = entry.getKey();
            SessionLocationState locationRealTimeControlInfo = entry.getValue();
            int frequency = locationRealTimeControlInfo.getFrequency();
            int duration = locationRealTimeControlInfo.getDuration();
            int currentTick = locationRealTimeControlInfo.getTick();
            // Sessions collected this tick were already reset; this catches switched-off ones so
            // their ticks do not grow unbounded.
            if (currentTick >= frequency) {
                locationRealTimeControlInfo.setTick(0);
            }
            // Duration counts timer ticks: with the default 30, the 30th tick brings it to 0 and
            // the session is removed.
            locationRealTimeControlInfo.setDuration(--duration);
            if (duration <= 0) {
                // Safe during the loop because ConcurrentHashMap iterators tolerate removal; each
                // removal also re-runs refreshLocationState.
                removeControlInfo(key);
                logger.info("removeOverdueShareLocationControlInfo#session:%s, duration == 0, remove!", key);
            }
        }
    }

    public final void postSessionLocations(String sessionKey, List<UserRealtimeLocation> locations) {
        if (locations != null) {
            logger.info("addShareSessionLocationInfo#key: %s, size: %s", sessionKey, locations.size());
            // postValue allows calls from network callback threads; only the latest session's
            // result is held, so observers filter by key.
            sessionLocations.postValue(new RealtimeLocationResult(sessionKey, locations));
        }
    }

    public final void putControlInfo(String key, SessionLocationState locationRealTimeControlInfo) {
        if (locationRealTimeControlInfo != null && !TextUtils.isEmpty(key)) {
            controlInfos.put(key, locationRealTimeControlInfo);
        }
        // Refreshes even when the input was rejected.
        refreshLocationState();
    }

    public final void postLocationStatus(List<String> keyList, int status) {
        shareStatusLiveData.postValue(new LocationShareStatus(keyList, status));
    }

    public final void dispatchLocationReport(List<String> sessionKeyList, LocationInfo location) {
        int size = sessionKeyList == null ? 0 : sessionKeyList.size();
        // Status codes posted: 2 while sending, then 3 on success or 4 on failure; 1 when sessions
        // are due but no fresh fix exists; 0 when none are due.
        if (size > 0 && location != null) {
            postLocationStatus(sessionKeyList, 2);
            locationApi.updateSessionLocation(sessionKeyList, location, result -> {
                postLocationStatus(sessionKeyList, result.isSuccess() ? 3 : 4);
            });
        } else {
            postLocationStatus(sessionKeyList, size > 0 ? 1 : 0);
        }
    }

    @Override
    public LiveData<List<UserRealtimeLocation>> getSessionShareLocations(String sessionKey) {
        // Each call builds a new mapped LiveData; results for other sessions map to an empty list
        // rather than being skipped.
        return Transformations.map(this.sessionLocations, (Function<RealtimeLocationResult, List<UserRealtimeLocation>>) result -> {
            logger.info("getSessionShareLocations#onChange#session: %s", result == null ? "xxx" : result.getSessionKey());
            if (result != null && !TextUtils.isEmpty(sessionKey)
                    && sessionKey.equals(result.getSessionKey())) {
                return result.getLocations();
            }
            return Collections.emptyList();
        });
    }

    @Override
    public LiveData<Integer> loadSessionShareStatus(String sessionKey) {
        return Transformations.map(this.shareStatusLiveData, (Function<LocationShareStatus, Integer>) shareState -> {
            List<String> keyList = shareState.sessionKeys;
            int size = keyList == null ? 0 : keyList.size();
            // The status applies only if this session was in the last reported key list; otherwise
            // 0.
            if (!TextUtils.isEmpty(sessionKey) && size > 0 && keyList.contains(sessionKey)) {
                return shareState.status;
            } else {
                return 0;
            }
        });
    }

    @Override
    public LiveData<Integer> loadSessionShareStatus() {
        return Transformations.map(this.shareStatusLiveData, (Function<LocationShareStatus, Integer>) shareState -> {
            List<String> keyList = shareState.sessionKeys;
            int size = keyList == null ? 0 : keyList.size();
            // Reports the latest status whenever any session was in it, regardless of which.
            if (size > 0) {
                return shareState.status;
            }
            return 0;
        });
    }

    public final void requestLocationControl(final String sessionKey, boolean status) {
        if (!TextUtils.isEmpty(sessionKey)) {
            // The server result is only logged; local state does not depend on it.
            locationApi.setLocationShareSwitch(sessionKey, status, result -> {
                logger.info("reqLocationControl#sessionKey: %s, status: %s, isSuccess: %s", sessionKey, status, result.isSuccess());
            });
        }
    }

    public final synchronized void startLocationTimer() {
        // Synchronized with stopLocationTimer and guarded by timerId so repeated refreshes never
        // schedule a second repeating alarm.
        if (this.timerId == 0) {
            // Repeats every 1 scheduler unit; refreshCountdown and all durations and frequencies
            // count these ticks.
            this.timerId = AlarmScheduler.getInstance().schedule(1, true, this::onLocationTimerTick);
        }
    }

    public final synchronized void stopLocationTimer() {
        AlarmScheduler.getInstance().cancel(this.timerId);
        this.timerId = 0;
        logger.debug("stopLocationRealTimeTimer#");
    }

    @Override
    public void stopLocationRealTime(String sessionKey) {
        // Only the current share session can be stopped; other keys are ignored apart from the
        // log.
        if (!TextUtils.isEmpty(sessionKey) && sessionKey.equals(shareSessionKey)) {
            requestLocationControl(shareSessionKey, false);
            shareSessionKey = null;
            refreshLocationState();
        }
        logger.debug("stopLocationRealTime#sessionKey: %s", sessionKey);
    }
}
