/*
 * Mutable holder for one custom session group: a numeric id, a name, a mute flag and a list of
 * session keys. Until set, id is 0 and the name and list are null. The list reference is stored
 * and returned as given.
 */
package com.melvabex.sdk.api.config;

import java.util.List;

public class VIMCustomSessionGroup {
    private long id;
    private String name;
    private boolean mute;
    private List<String> sessionKeyList;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getSessionKeyList() {
        return sessionKeyList;
    }

    public boolean isMute() {
        return mute;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSessionKeyList(List<String> sessionKeyList) {
        this.sessionKeyList = sessionKeyList;
    }
}
