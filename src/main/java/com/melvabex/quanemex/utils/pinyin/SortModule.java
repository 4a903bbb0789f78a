/*
 * Mutable holder pairing a peer id and a VIMUser with the sort-letter string that PinyinComparator
 * orders by; each field can be replaced through its setter after construction.
 */
package com.melvabex.quanemex.utils.pinyin;

import com.melvabex.sdk.api.user.VIMUser;

public class SortModule {
    private int peerId;
    private String sortLetters;  //显示数据拼音的首字母
    /**
     * Stored and returned as given; the constructor does no null check.
     */
    private VIMUser mUserEntity;

    public SortModule(int peerId,String sortLetters,VIMUser mUserEntity){
        this.peerId = peerId;
        this.sortLetters = sortLetters;
        this.mUserEntity = mUserEntity;
    }

    public int getPeerId() {
        return peerId;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public VIMUser getUserEntity() {
        return mUserEntity;
    }

    public void setPeerId(int peerId) {
        this.peerId = peerId;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public void setUserEntity(VIMUser mUserEntity) {
        this.mUserEntity = mUserEntity;
    }
}
