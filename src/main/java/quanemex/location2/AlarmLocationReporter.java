package quanemex.location2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.location.ILocation;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.system.ReportLocationNotification;
import com.melvabex.sdk.manager.VIMService;

import quanemex.alarm.AlarmScheduler;
import quanemex.login2.LoginConfig;
import quanemex.database.AppContext;
import quanemex.location4.LocationService;
import quanemex.service2.ServiceFacade;
import quanemex.util2.Logger2;

/**
 * Reports location on a repeating alarm while the login config enables it. Intervals are in
 * seconds, and lastReportMillis is in milliseconds.
 */
public class AlarmLocationReporter extends ServiceFacade
        implements ILocation.LocationListener {
    public final Logger2 logger = Logger2.getInstance();
    public final LocationService locationStore;
    public final int reportType = 1;
    public final String reportKey = "alarm.key.report.location";
    public int reportTaskId;
    public LiveData<LoginConfig> configLiveData;
    public Observable<Object> observable;
    public LoginConfig config;
    public long lastReportMillis;
    public int reportInterval;
    public boolean locationUpdated = false;

    public final Observer<LoginConfig> configObserver = this::onConfigChanged;
    public final Observer<Object> observableObserver = event -> onReportLocationTimerTick();

    public LocationInfo latestLocation = null;

    public AlarmLocationReporter(VIMService service) {
        super(service);
        locationStore = AppContext.getInstance().getLocationService();
    }

    private void startLocating() {
        ILocation location = getLocation();
        if (null != location) {
            // The interval is scaled to milliseconds, so 30 becomes 30000.
            location.startLocation(getReportInterval() * 1_000, this);
        }
    }

    private void stopLocating() {
        ILocation location = getLocation();
        if (null != location) {
            location.stopLocation(this);
        }
        // Clearing latestLocation makes the next fix count as the first, so it is reported at
        // once.
        locationUpdated = false;
        latestLocation = null;
    }

    @Override
    public void onStart2() {
        super.onStart2();
        observable = getEventBus().getObservable(reportKey);
        observable.observeForever(observableObserver);
        configLiveData = getLoginController().getStateLiveData();
        configLiveData.observeForever(configObserver);
    }

    @Override
    public void onResume() {
        if (null != configLiveData) {
            configLiveData.removeObserver(configObserver);
        }
        // Config is cleared first, so the recomputed interval is 0 and reporting stays off.
        this.config = null;
        this.reportInterval = calculateReportInterval();
        if (null != observable) {
            observable.removeObserver(observableObserver);
        }
        stopLocating();
        stopReportTask();
        super.onResume();
    }

    public final int calculateReportInterval() {
        int reportInterval = 0;
        // Zero, meaning disabled, without config or with the report type off. Negative values
        // clamp to 0.
        if (null != config && config.isReportLocationType()) {
            reportInterval = Math.max(0, config.getReportLocationInterval());
        }
        logger.info("calculateReportLocationInterval# %s", reportInterval);
        return reportInterval;
    }

    public final void updateLocationListening() {
        if (hasReportInterval()) {
            startLocating();
        } else {
            stopLocating();
        }
    }

    public final void updateReportTask() {
        if (hasReportInterval()) {
            startReportTask();
        } else {
            stopReportTask();
        }
    }

    public final int getReportInterval() {
        return reportInterval;
    }

    public final boolean hasReportInterval() {
        return getReportInterval() > 0;
    }

    public final void onReportLocationTimerTick() {
        String timeStr = null == latestLocation ? "xxx" : latestLocation.getTimeStr();
        boolean overdue = isReportOverdue();
        if (overdue) {
            logger.debug("onReportLocationTimerTick#locationTime: %s, locationUpdate: %s, overdue: %s",
                    timeStr, locationUpdated, overdue);
            // Only a fix received since the last report is sent, so the timer never resends one.
            if (locationUpdated) {
                reportLatestLocation();
            }
        }
        // No fix within one interval requests locating again, or stops it if reporting is off.
        if (isLocationStale()) {
            updateLocationListening();
        }
    }

    public final boolean isLocationStale() {
        long now = getTimestamp();
        // With no fix the time is 0 and the location counts as stale. With interval 60, a fix at
        // 1000 s and now 1070 s differ by 70, so it is stale.
        long locationTime = null != latestLocation ? latestLocation.getTime() / 1_000L : 0L;
        long diff = Math.abs(now - locationTime);
        return diff > getReportInterval();
    }

    public final boolean isReportOverdue() {
        long now = getTimestamp();
        // The difference is taken in seconds. Once lastReportMillis is 0 it equals now, so the
        // check is overdue.
        long diff = Math.abs(lastReportMillis / 1_000L - now);
        return diff >= getReportInterval();
    }

    public final void reportLatestLocation() {
        if (null != latestLocation) {
            int requireInterval = getReportInterval();
            long now = getTimestamp();
            long realInterval = Math.abs(now - lastReportMillis / 1_000L);
            // The fix is stamped with the report time, so staleness counts from this report.
            lastReportMillis = now * 1_000L;
            latestLocation.setTime(lastReportMillis);
            getAccount().reportLocation(requireInterval, latestLocation);
            locationUpdated = false;
        } else {
            logger.warn("reportLocation#latestLocation is null !!!");
        }
    }

    public final void startReportTask() {
        // Zero means no alarm is scheduled, so the alarm is never scheduled twice.
        if (reportTaskId == 0) {
            reportTaskId = AlarmScheduler.getInstance().schedule(reportType, true, reportKey, null);
        }
    }

    public final void stopReportTask() {
        AlarmScheduler.getInstance().cancel(reportTaskId);
        reportTaskId = 0;
    }

    public final void onConfigChanged(LoginConfig loginConfig) {
        // This is read before recomputing, so the notification fires only when reporting turns
        // from off to on.
        boolean hasReportInterval = hasReportInterval();
        this.config = loginConfig;
        this.reportInterval = calculateReportInterval();
        if (hasReportInterval()) {
            // Resetting the last report makes the next fix overdue, so it is reported immediately.
            lastReportMillis = 0;
            if (!hasReportInterval) {
                ReportLocationNotification event = new ReportLocationNotification();
                getSystemEventApi().onReportLocation(event);
            }
        }
        updateReportTask();
        updateLocationListening();
    }

    @Override
    public void onLocation(LocationInfo locationInfo) {
        boolean firstGetLocation = null == latestLocation;
        // Both flags are taken before latestLocation is replaced.
        boolean overdue = isReportOverdue();
        locationUpdated = true;
        latestLocation = locationInfo;
        if (firstGetLocation || overdue) {
            logger.info("onLocation#isFirstGetLocation: %s, overdue: %s, info: %s",
                    firstGetLocation, overdue, latestLocation);
        }
        if (hasReportInterval()
                && isOnline()
                && (firstGetLocation || overdue)) {
            reportLatestLocation();
        }
    }
}
