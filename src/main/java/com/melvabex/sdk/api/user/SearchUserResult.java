/*
 * Holder that pairs a search key with the users it matched.
 */
package com.melvabex.sdk.api.user;

import java.util.Collections;
import java.util.List;

public class SearchUserResult {

    private String key;

    private List<VIMUser> userList;

    public SearchUserResult(String key) {
        this.key = key;
        // Starts as the shared immutable empty list, so adding to it throws
        // UnsupportedOperationException; use setUserList to replace it.
        userList = Collections.EMPTY_LIST;
    }

    public String getKey() {
        return key;
    }

    public List<VIMUser> getUserList() {
        return userList;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUserList(List<VIMUser> userList) {
        this.userList = userList;
    }
}
