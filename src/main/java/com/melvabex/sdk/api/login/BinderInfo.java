/*
 * Immutable pair of the id and nickname of whoever started a bind, both fixed by the constructor,
 * with no setters.
 */
package com.melvabex.sdk.api.login;

/**
 * 绑定发起人信息
 */
public class BinderInfo {
    private final int binderId;
    private final String binderNick;

    public BinderInfo(int binderId, String binderNick) {
        this.binderId = binderId;
        this.binderNick = binderNick;
    }

    /**
     * 绑定发起人id
     * @return
     */
    public int getBinderId() {
        return binderId;
    }

    /**
     * 绑定发起人昵称
     * @return
     */
    public String getBinderNick() {
        return binderNick;
    }
}
