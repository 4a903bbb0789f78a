/*
 * Extends the base notification wrapper with two long ids, a name, a URL string and an integer
 * duration. Every field is set after construction; the ids and duration read 0 and the strings
 * read null until their setters run.
 */
package com.melvabex.sdk.api.system;

public class ReminderNotification extends SystemNotificationBuilder {

    private long taskId;
    private long reminderId;
    private String name;
    private String pptUrl;
    /**
     * Stored as given, with no range check, so zero or negative values pass through unchanged.
     */
    private int alarmDuration;

    public ReminderNotification(SystemNotification reminderNotice) {
        super(reminderNotice);
    }

    public int getAlarmDuration() {
        return alarmDuration;
    }

    public String getName() {
        return name;
    }

    public String getPptUrl() {
        return pptUrl;
    }

    public long getReminderId() {
        return reminderId;
    }

    public long getTaskId() {
        return taskId;
    }

    public void setAlarmDuration(int alarmDuration) {
        this.alarmDuration = alarmDuration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPptUrl(String pptUrl) {
        this.pptUrl = pptUrl;
    }

    public void setReminderId(long reminderId) {
        this.reminderId = reminderId;
    }

    public void setTaskId(long taskId) {
        this.taskId = taskId;
    }
}
