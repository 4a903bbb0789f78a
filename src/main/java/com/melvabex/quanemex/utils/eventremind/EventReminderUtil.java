/*
 * Adds a timed event to the device calendar through the calendar content provider and attaches an
 * alert reminder to it. addReminderInCalendar inserts the event row first. It then takes the new
 * event's id from the last segment of the returned URI to insert the reminder row, so the two
 * inserts must keep this order.
 */
package com.melvabex.quanemex.utils.eventremind;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.CalendarContract.Reminders;

import java.util.Calendar;
import java.util.TimeZone;

public class EventReminderUtil {

    ContentResolver cr;
    Context appContext;

    public EventReminderUtil(ContentResolver cr, Context appContext){
        this.cr = cr;
        this.appContext = appContext;
    }

    /**
     * 返回日历内容提供者的地址：eventUri 为 true 时返回基础地址，否则返回日历表地址
     */
    private String getCalendarUriBase(boolean eventUri) {
        Uri calendarURI = null;
        try {
            calendarURI = Uri.parse(eventUri ? "content://com.android.calendar/" : "content://com.android.calendar/calendars");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendarURI.toString();
    }

    public void addReminderInCalendar(EventReminder reminder) {
        Calendar.getInstance();
        Integer toCalId = 1;  //选择默认日历

        String calUriBase = getCalendarUriBase(true);
        Uri eventUri = Uri.parse(calUriBase + "events");
        // Every event is stored with the fixed zone ID GMT+08:00, whatever the device's own zone
        // is.
        TimeZone tz = TimeZone.getTimeZone("GMT+08:00");

        ContentValues newEvent = new ContentValues();
        newEvent.put("calendar_id", toCalId);
        // 事件的标题
        newEvent.put("title", reminder.getTitle());
        newEvent.put("description",reminder.getDescription());
        newEvent.put("allDay", 0);    // 0 否；1 是——全天事件

        // Each bound adds the epoch milliseconds of two Date objects, so the time part acts as an
        // offset from the date: a date at 1,000,000 ms plus a time of 3,600,000 ms gives a start
        // one hour after the date.
        Long startTime = reminder.getDateStart().getTime() + reminder.getTimeStart().getTime();
        Long endTime = reminder.getDateEnd().getTime() + reminder.getTimeEnd().getTime();

        // 事件的开始时间
        newEvent.put("dtstart", startTime);
        // 事件的结束时间
        newEvent.put("dtend", endTime);
        // 时区
        newEvent.put("eventTimezone", tz.getID());

        //是否提醒
        newEvent.put("hasAlarm", reminder.getHasAlarm());

        Uri newEventUri = cr.insert(eventUri, newEvent);
        Uri reminderUri = Uri.parse(calUriBase + "reminders");
        ContentValues values = new ContentValues();
        values.put("event_id", Long.parseLong(newEventUri.getLastPathSegment()));
        int methodType = Reminders.METHOD_ALERT;
        values.put("method", methodType);   // 设置事件提醒方式为通知警报
        values.put("minutes", 0);    // 事件开始时提醒
        cr.insert(reminderUri, values);
    }

}
