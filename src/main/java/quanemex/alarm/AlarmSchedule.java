/*
 * Holds the settings of one alarm. The time in seconds and the period flag are fixed at
 * construction. The id, PendingIntent, callback and key/extra pair are filled in afterwards
 * through setters or directly through the public fields.
 */
package quanemex.alarm;

import android.app.PendingIntent;

import java.io.Serializable;

public class AlarmSchedule {

    public final boolean period;
    public final int secTime;

    public int alarmId;

    public PendingIntent pendingIntent;

    public AlarmCallback callback;
    public String key;
    public Serializable extra;

    public AlarmSchedule(int secTime, boolean period) {
        this.secTime = secTime;
        this.period = period;
        // The key starts as an empty string rather than null, and alarmId starts at 0 until
        // setAlarmId is called.
        key = "";
        alarmId = 0;
    }

    public void setAlarmId(int alarmId) {
        this.alarmId = alarmId;
    }

    public void setPendingIntent(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    /**
     * Sets the key and its Serializable payload together, so a key is never replaced without also
     * replacing extra.
     */
    public void setKeyValue(String key, Serializable param) {
        this.key = key;
        extra = param;
    }

    public void setCallback(AlarmCallback callback) {
        this.callback = callback;
    }
}
