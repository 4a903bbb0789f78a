package quanemex.location2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.enterprise.Employee;
import com.melvabex.sdk.api.location.ILocation;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.system.ReportLocationNotification;
import com.melvabex.sdk.manager.VIMService;

import quanemex.alarm.AlarmScheduler;
import quanemex.database.AppContext;
import quanemex.location4.LocationService;
import quanemex.service2.ServiceFacade;
import quanemex.util2.Logger2;

/**
 * Reports track locations on a repeating alarm while the employee's trace report frequency is
 * positive. Intervals are in seconds, and lastReportMillis is in milliseconds.
 */
public class TrackLocationReporter extends ServiceFacade
        implements ILocation.LocationListener {
    public final Logger2 logger = Logger2.getInstance();
    public final LocationService locationStore;
    public final int reportType = 1;
    public final String reportKey = "alarm.key.report.track.location";
    public int reportTaskId;
    public LiveData<Employee> employeeLiveData;
    public Observable<Object> observable;
    public Employee employee;
    public long lastReportMillis;
    public int reportInterval;
    public boolean locationUpdated = false;
    public final Observer<Employee> employeeObserver = this::onEmployeeChanged;
    public final Observer<Object> observableObserver = event -> onReportLocationTimerTick();
    public LocationInfo latestLocation = null;

    public TrackLocationReporter(VIMService service) {
        super(service);
        locationStore = AppContext.getInstance().getLocationService();
    }

    @Override
    public void onStart2() {
        super.onStart2();
        observable = getEventBus().getObservable(reportKey);
        observable.observeForever(observableObserver);
        employeeLiveData = getEnterpriseManager().loadPersonnel(getUserId());
        employeeLiveData.observeForever(employeeObserver);
    }

    @Override
    public void onResume() {
        if (null != employeeLiveData) {
            employeeLiveData.removeObserver(employeeObserver);
        }
        // Employee is cleared first, so the recomputed interval is 0 and reporting stays off until
        // onStart2 subscribes again.
        this.employee = null;
        this.reportInterval = calculateReportInterval();
        if (null != observable) {
            observable.removeObserver(observableObserver);
        }
        stopLocating();
        stopReportTask();
        super.onResume();
    }

    public final void refreshReporting() {
        // This is read before recomputing, so the notification is posted only when reporting turns
        // from off to on.
        boolean hasReportInterval = hasReportInterval();
        this.reportInterval = calculateReportInterval();
        if (hasReportInterval()) {
            // Resetting the last report makes the next fix overdue, so it is reported at once.
            lastReportMillis = 0;
            if (!hasReportInterval) {
                ReportLocationNotification event = new ReportLocationNotification();
                getSystemEventApi().onReportLocation(event);
            }
        }
        updateReportTask();
        updateLocationListening();
    }

    public final void onEmployeeChanged(Employee employee) {
        this.employee = employee;
        refreshReporting();
    }

    private void startLocating() {
        ILocation location = getLocation();
        if (null != location) {
            // The interval is scaled to milliseconds, so 60 becomes 60000.
            location.startLocation(getReportInterval() * 1_000, this);
        }
    }

    private void stopLocating() {
        ILocation location = getLocation();
        if (null != location) {
            location.stopLocation(this);
        }
        locationUpdated = false;
        // Clearing latestLocation makes the next fix count as the first, so it is reported at
        // once.
        latestLocation = null;
    }

    private int calculateReportInterval() {
        int frequency = 0;
        // With no employee the interval is 0, and negative frequencies clamp to 0, which disables
        // reporting.
        if (null != employee) {
            frequency = employee.getTraceReportFrequency();
        }

        int reportInterval = Math.max(0, frequency);
        logger.info("calculateReportLocationInterval#%s -> %s", frequency, reportInterval);
        return reportInterval;
    }

    private void updateLocationListening() {
        if (hasReportInterval()) {
            startLocating();
        } else {
            stopLocating();
        }
    }

    private void updateReportTask() {
        if (hasReportInterval()) {
            startReportTask();
        } else {
            stopReportTask();
        }
    }

    private int getReportInterval() {
        return reportInterval;
    }

    private boolean hasReportInterval() {
        return getReportInterval() > 0;
    }

    private void onReportLocationTimerTick() {
        String timeStr = null == latestLocation ? "xxx" : latestLocation.getTimeStr();
        boolean overdue = isReportOverdue();
        logger.debug("onReportLocationTimerTick#locationTime: %s, locationUpdate: %s, overdue: %s",
                timeStr, locationUpdated, overdue);
        // Only a fix received since the last report is sent, so the timer never resends one.
        if (overdue && locationUpdated) {
            reportLatestLocation();
        }
        // No fix within one interval requests locating again, or stops it when reporting is off.
        if (isLocationStale()) {
            updateLocationListening();
        }
    }

    private boolean isLocationStale() {
        long now = getTimestamp();
        // With no fix the time is 0 and the location counts as stale. With interval 60, a fix at
        // 1000 s and now 1070 s differ by 70, so it is stale.
        long locationTime = null != latestLocation ? latestLocation.getTime() / 1_000L : 0L;
        long diff = Math.abs(now - locationTime);
        return diff > getReportInterval();
    }

    private boolean isReportOverdue() {
        long now = getTimestamp();
        // The difference is taken in seconds. Once lastReportMillis is 0 it equals now, so the
        // check is overdue.
        long diff = Math.abs(lastReportMillis / 1_000L - now);
        return diff >= getReportInterval();
    }

    private void reportLatestLocation() {
        if (null != latestLocation) {
            int requireInterval = getReportInterval();
            long now = getTimestamp();
            long realInterval = Math.abs(now - lastReportMillis / 1_000L);
            // The fix is stamped with the report time, so staleness counts from this report.
            lastReportMillis = now * 1_000L;
            latestLocation.setTime(lastReportMillis);
            logger.debug("reportLocation#requireReportInterval: %s, realReportInterval: %s",
                    requireInterval, realInterval);
            // The result is only logged, and locationUpdated is cleared even if the report fails.
            locationStore.reportLocation(latestLocation, result -> {
                logger.debug("reportLocationResult#success: %s", result.isSuccess());
            });
            locationUpdated = false;
        } else {
            logger.warn("reportLocation#latestLocation is null !!!");
        }
    }

    private void startReportTask() {
        // Zero means no alarm is scheduled, so the alarm is never scheduled twice.
        if (reportTaskId == 0) {
            reportTaskId = AlarmScheduler.getInstance().schedule(reportType, true, reportKey, null);
        }
    }

    private void stopReportTask() {
        AlarmScheduler.getInstance().cancel(reportTaskId);
        reportTaskId = 0;
    }

    @Override
    public void onLocation(LocationInfo locationInfo) {
        boolean firstGetLocation = null == latestLocation;
        // Both flags are taken before latestLocation is replaced.
        boolean overdue = isReportOverdue();
        locationUpdated = true;
        latestLocation = locationInfo;
        logger.info("onLocation#isFirstGetLocation: %s, overdue: %s, info: %s",
                firstGetLocation, overdue, latestLocation);
        // Reporting happens immediately only on the first fix or when overdue, and only while
        // enabled and online. Otherwise the timer tick sends it.
        if (hasReportInterval()
                && isOnline()
                && (firstGetLocation || overdue)) {
            reportLatestLocation();
        }
    }
}
