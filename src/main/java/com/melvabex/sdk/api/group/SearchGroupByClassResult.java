/*
 * Carries one page of a search for groups by class. The page index and class are fixed at
 * construction. The matching groups and the last-page flag are filled in afterwards through
 * setters.
 */
package com.melvabex.sdk.api.group;

import java.util.List;

public class SearchGroupByClassResult {

    private final int pageIndex;

    private final int groupClass;

    /**
     * Stays null until setGroupList is called.
     */
    private List<VIMGroup> groupList;

    private boolean lastPage;


    public SearchGroupByClassResult(int pageIndex, int groupClass) {
        this.pageIndex = pageIndex;
        this.groupClass = groupClass;
        // Starts false, so a result whose flag is never set reads as having further pages.
        this.lastPage = false;

    }

    public int getGroupClass() {
        return groupClass;
    }

    public List<VIMGroup> getGroupList() {
        return groupList;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setGroupList(List<VIMGroup> groupList) {
        this.groupList = groupList;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }
}
