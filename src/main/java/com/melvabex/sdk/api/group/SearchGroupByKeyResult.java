/*
 * Pairs a page index and search key, both set at construction, with the groups found for them.
 */
package com.melvabex.sdk.api.group;

import java.util.List;

public class SearchGroupByKeyResult {

    private int pageIndex;

    private String key;

    /**
     * Null until setGroupList runs. Unlike the class search result, there is no last-page flag
     * here.
     */
    private List<VIMGroup> groupList;

    public SearchGroupByKeyResult(int pageIndex, String key) {
        this.pageIndex = pageIndex;
        this.key = key;
    }

    public List<VIMGroup> getGroupList() {
        return groupList;
    }

    public String getKey() {
        return key;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setGroupList(List<VIMGroup> groupList) {
        this.groupList = groupList;
    }
}
