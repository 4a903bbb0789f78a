/*
 * Reports system-notice and complaint-handling outcomes, with an optional numeric code and paging
 * counters that are set after construction.
 */
package com.brivazo.tt.imservice.event;

public class OtherEvent {
    /**
     * Public and mutable, so changing it alters what later one-argument constructions store but
     * not earlier ones.
     */
    public static int defaultId = -1;

    private Event event;
    private int eventCode;
    /**
     * pageIndex and totalCount start at 0 and change only through their setters.
     */
    private int pageIndex;
    private int totalCount;

    public OtherEvent(Event event) {
        this.event = event;
        // The code falls back to defaultId, -1, rather than the int default of 0, so a missing
        // code differs from an explicit 0.
        eventCode = defaultId;
    }

    public OtherEvent(Event event, int eventCode) {
        this.eventCode = eventCode;
        this.event = event;
    }

    public int getEventCode() {
        return eventCode;
    }

    public Event getEvent() {
        return event;
    }


    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }


    public enum Event {
        SEND_SYSTEM_NOTICE_SUCCESS,
        SEND_SYSTEM_NOTICE_FAILED,
        SEND_SYSTEM_NOTICE_NOTIFY,
        WITHDRAW_SYSTEM_NOTICE_SUCCESS,
        WITHDRAW_SYSTEM_NOTICE_FAILED,
        WITHDRAW_SYSTEM_NOTICE_NOTIFY,
        GET_SYSTEM_NOTICE_LIST,

        GET_COMPLAIN_LIST,
        PROCESS_COMPLAIN_IGNORE_SUCCESS,
        PROCESS_COMPLAIN_IGNORE_FAILED,
        PROCESS_COMPLAIN_WARN_SUCCESS,
        PROCESS_COMPLAIN_WARN_FAILED,
        PROCESS_COMPLAIN_DEL_SUCCESS,
        PROCESS_COMPLAIN_DEL_FAILED
    }
}
