/*
 * Returns the id of a newly created group together with the failSubUserIdList of sub-user ids.
 */
package com.melvabex.sdk.api.group;

import java.util.List;

public class CreateGroupResult {

    private long groupId;

    private List<Integer> failSubUserIdList;

    public List<Integer> getFailSubUserIdList() {
        return failSubUserIdList;
    }

    public int getFailSubUserSize() {
        // A null list counts as zero, so callers can read the size without a null check.
        if (failSubUserIdList == null) {
            return 0;
        }
        return failSubUserIdList.size();
    }

    public long getGroupId() {
        return groupId;
    }

    public void setFailSubUserIdList(List<Integer> failSubUserIdList) {
        this.failSubUserIdList = failSubUserIdList;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }
}
