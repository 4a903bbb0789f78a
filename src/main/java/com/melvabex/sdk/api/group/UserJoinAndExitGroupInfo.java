package com.melvabex.sdk.api.group;

import java.util.Set;

/**
 * A join or exit of a group that names the users who joined or left.
 */
public class UserJoinAndExitGroupInfo extends JoinAndExitGroupInfo {

    private Set<Integer> ids;

    public UserJoinAndExitGroupInfo(long gId) {
        super(gId);
    }

    public Set<Integer> getIds() {
        return ids;
    }

    public void setIds(Set<Integer> ids) {
        this.ids = ids;
    }
}
