/*
 * Holds one message id, set once in the constructor and exposed read-only.
 */
package com.melvabex.sdk.api.session.message;

public class RevocationMessage {
    private int revocationMsgId;

    public RevocationMessage(int revocationMsgId) {
        this.revocationMsgId = revocationMsgId;
    }

    public int getRevocationMsgId() {
        return revocationMsgId;
    }
}
