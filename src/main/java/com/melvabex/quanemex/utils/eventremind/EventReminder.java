package com.melvabex.quanemex.utils.eventremind;

import java.util.Date;

/**
 * A calendar event to add with EventReminderUtil: title, description, start and end (each a date
 * plus a time of day, both in milliseconds) and whether it alarms (1) or not (0).
 */
public class EventReminder {

    private final String title;
    private final String description;
    private final Date dateStart;
    private final Date timeStart;
    private final Date dateEnd;
    private final Date timeEnd;
    private final int hasAlarm;

    public EventReminder(String title, String description, Date dateStart, Date timeStart,
                         Date dateEnd, Date timeEnd, int hasAlarm) {
        this.title = title;
        this.description = description;
        this.dateStart = dateStart;
        this.timeStart = timeStart;
        this.dateEnd = dateEnd;
        this.timeEnd = timeEnd;
        this.hasAlarm = hasAlarm;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Date getDateStart() {
        return dateStart;
    }

    public Date getTimeStart() {
        return timeStart;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public Date getTimeEnd() {
        return timeEnd;
    }

    public int getHasAlarm() {
        return hasAlarm;
    }
}
