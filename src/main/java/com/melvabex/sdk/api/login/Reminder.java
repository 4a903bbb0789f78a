/*
 * Serializable description of one alarm reminder, built empty and filled through setters. No field
 * gets a value beyond the Java defaults, so a fresh reminder has type 0 (TYPE_ONCE), id 0, and a
 * null name, time and day list.
 */
package com.melvabex.sdk.api.login;

import java.io.Serializable;
import java.util.List;

public class Reminder implements Serializable {

    /**
     * Values for type; setType stores any int without mapping it to these.
     */
    public static final int TYPE_ONCE = 0;
    public static final int TYPE_DAILY = 1;
    public static final int TYPE_WEEKLY = 2;
    public static final int TYPE_MONTH = 3;

    /**
     * Monday is 1 and Sunday 7, the numbering of java.time.DayOfWeek.getValue, not that of
     * java.util.Calendar, where Sunday is 1.
     */
    public static final int DAY_MONDAY = 1;
    public static final int DAY_TUESDAY = 2;
    public static final int DAY_WEDNESDAY = 3;
    public static final int DAY_THURSDAY = 4;
    public static final int DAY_FRIDAY = 5;
    public static final int DAY_SATURDAY = 6;
    public static final int DAY_SUNDAY = 7;

    private long id;
    private int alarmDuration;//闹铃播放时长。
    private String name;//闹铃名称
    private int retriggerInterval;//重复提醒间隔
    private int repeatCount;//提醒重复次数
    /**
     * Kept as a plain string; the class applies no format to it.
     */
    private String time;
    /**
     * Holds DAY_ values; stored and returned as the same list object, so edits by a caller change
     * this reminder.
     */
    private List<Integer> repeatedDays;//重复日期
    private int type;
    private long userId;

    public Reminder() {

    }

    public int getAlarmDuration() {
        return alarmDuration;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public List<Integer> getRepeatedDays() {
        return repeatedDays;
    }

    public int getRetriggerInterval() {
        return retriggerInterval;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public void setAlarmDuration(int alarmDuration) {
        this.alarmDuration = alarmDuration;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setRepeatedDays(List<Integer> repeatedDays) {
        this.repeatedDays = repeatedDays;
    }

    public void setRetriggerInterval(int retriggerInterval) {
        this.retriggerInterval = retriggerInterval;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
