/*
 * One hook with no arguments and no result, which AlarmSchedule keeps in its callback field.
 */
package quanemex.alarm;

public interface AlarmCallback {
    void onAlarm();
}
