/*
 * Holds one page of a staff search: the session, page index and group class it was requested for,
 * the staff found and whether this page is the last one.
 */
package com.melvabex.sdk.api.business;

import java.util.List;

public class SearchStaffResult {
    private final String sessionKey;
    private final int pageIndex;
    private final int groupClass;
    /**
     * Starts false and becomes true only through setLastPage.
     */
    private boolean lastPage;
    /**
     * Stays null until setStaffList is called, so readers must handle null as well as empty.
     */
    private List<VIMStaff> staffList;

    public SearchStaffResult(String sessionKey, int pageIndex, int groupClass) {
        this.sessionKey = sessionKey;
        this.pageIndex = pageIndex;
        this.groupClass = groupClass;
        this.lastPage = false;
    }

    public int getGroupClass() {
        return groupClass;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getSessionKey() {
        return sessionKey;
    }

    public List<VIMStaff> getStaffList() {
        return staffList;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public void setStaffList(List<VIMStaff> staffList) {
        this.staffList = staffList;
    }
}
